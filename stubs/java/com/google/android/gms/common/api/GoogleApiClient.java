// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient: a local
// client that records the APIs (with their options) it was built with, the managing activity and
// its connection-failure listener. Nothing remote is connected, so no failure is ever reported.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiClient {
    private final Context context;
    private final FragmentActivity activity;
    private final OnConnectionFailedListener failedListener;
    private final Map<Api<?>, Object> apis;

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        activity = builder.activity;
        failedListener = builder.failedListener;
        apis = new HashMap<Api<?>, Object>(builder.apis);
    }

    public Context getContext() {
        return context;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private FragmentActivity activity;
        private OnConnectionFailedListener failedListener;
        private final Map<Api<?>, Object> apis = new HashMap<Api<?>, Object>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            this.activity = activity;
            this.failedListener = listener;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
