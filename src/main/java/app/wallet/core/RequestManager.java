package app.wallet.core;


import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class RequestManager {
    public static Context appContext;
    public RequestQueue requestQueue;
    /**
     * A lazily created process-wide singleton; the Context passed on later calls is ignored.
     */
    public static RequestManager instance;

    public RequestManager(Context cx) {
        appContext = cx;
    }

    public static synchronized RequestManager getInstance(Context cx) {
        if (null == instance) instance = new RequestManager(cx);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Each request gets a 50 s timeout and 5 retries with backoff multiplier 1.0, so the
        // timeout does not grow between retries.
        req.setRetryPolicy(new DefaultRetryPolicy(50000,5,1.0f));
        // The queue is created on first use from the application context.
        if (null == requestQueue) requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(appContext.getApplicationContext());
        requestQueue.add(req);
    }
}
