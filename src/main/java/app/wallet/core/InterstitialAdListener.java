package app.wallet.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.brilerel.dcwallet.other.Constant;

/**
 * Interstitial listener: loads a new ad after each one is closed, so the next show can succeed.
 */
public final class InterstitialAdListener extends AdListener {
    public final Context context;

    public InterstitialAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdClosed() {

        Log.d(AdManager.logTag, "onAdClosed");
        // Reuses the request built in loadInterstitial, which must therefore have run first.
        AdManager.interstitialAd.loadAd(AdManager.adRequest);
        Log.w(AdManager.logTag, "Send New Ads Request................ :) ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        Log.e(AdManager.logTag, "onAdFailedToLoad...." + errorCode);
    }

    @Override
    public void onAdLeftApplication() {

        Log.d(AdManager.logTag, "onAdLeftApplication....");
        Constant.startDataLoad(context);

    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {

        Log.e(AdManager.logTag, "onAdOpened....---------------------------------------- :) ");
    }

    @Override
    public void onAdClicked() {
    }
}
