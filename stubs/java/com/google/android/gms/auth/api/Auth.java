// Stand-in for Google Play services' com.google.android.gms.auth.api.Auth: the Google sign-in API
// and its entry points. There is no Google account service here: getSignInIntent asks whoever
// handles it (the user, or a test) for an account, and getSignInResultFromIntent builds the account
// only from the returned Intent's extras "email", "id", "displayName" and "photoUrl". A missing
// Intent or one without an email is a failed sign-in; no account is ever made up.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class Auth {
    private static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** Status codes of GoogleSignInStatusCodes: the user gave no account, or no usable one. */
    private static final int SIGN_IN_CANCELLED = 12501;
    private static final int SIGN_IN_FAILED = 12500;

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(SIGN_IN_ACTION).setPackage(client.getContext().getPackageName());
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
            String email = data.getStringExtra("email");
            if (email == null) return new GoogleSignInResult(null, new Status(SIGN_IN_FAILED));
            String photoUrl = data.getStringExtra("photoUrl");
            GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("id"), email,
                    data.getStringExtra("displayName"), photoUrl == null ? null : Uri.parse(photoUrl));
            return new GoogleSignInResult(account, new Status(0));
        }
    };

    private Auth() {
    }
}
