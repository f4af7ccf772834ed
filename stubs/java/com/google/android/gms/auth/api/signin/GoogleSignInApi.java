// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi: the
// type of Auth.GoogleSignInApi, with the two calls the app makes.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
