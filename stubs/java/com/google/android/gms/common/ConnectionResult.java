// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult: the error a
// GoogleApiClient connection failure reports.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=null, message=null}";
    }
}
