package app.wallet.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.brilerel.dcwallet.other.Constant;

/**
 * Banner listener: retries the load on failure and reveals the view once an ad arrives.
 */
public final class BannerAdListener extends AdListener {
    public final Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Retries straight away on every failure with a plain request, so repeated failures cause
        // repeated requests.
        AdManager.bannerAd.loadAd(adRequest);
    }

    @Override
    public void onAdLeftApplication() {

        Constant.startDataLoad(context);

    }

    @Override
    public void onAdLoaded() {

        // Needed because attachBanner sets the view to GONE when ads are off.
        AdManager.bannerAd.setVisibility(View.VISIBLE);
    }
}
