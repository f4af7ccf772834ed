package app.wallet.core;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brilerel.dcwallet.other.Constant;

/**
 * Helper class that manages:
 * - Loading Ads
 * - Listening to Ad Events
 * - Showing Ads
 */

public class AdManager {
    public static InterstitialAd interstitialAd;
    public static String logTag = "AdsLog";

    public static AdView bannerAd;
    public static AdRequest adRequest;

    public static void attachBanner(LinearLayout layout, Context context){
        // Both branches call bannerAd without a null check, so loadBanner must have run first.
        if(Constant.adShown) {

            // A view can have only one parent, so it is detached before being added again.
            if (bannerAd.getParent() != null) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }
            layout.addView(bannerAd);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("21429D8C69A3D7B00554F066F7FEB087")
                    .build();
            bannerAd.loadAd(adRequest);
            // The listener is set after loadAd, so a load that completes very quickly could be
            // missed.
            bannerAd.setAdListener(new BannerAdListener(context));


        } else {
            if (bannerAd.getParent() != null) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }

            bannerAd.setVisibility(View.GONE);
        }
    }

    /**
     * This only prepares the ad and the request; the first actual load happens in
     * showInterstitial.
     */
    public static void loadInterstitial(Context context, String interstitialId){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialId);
        adRequest = new AdRequest.Builder()
                        .addTestDevice("21429D8C69A3D7B00554F066F7FEB087")
                        .build();
        Log.d(logTag, "Send New Ads Request................ :) ");

    }

    public static void showInterstitial(Context context) {
        if(Constant.adShown) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

                Log.w(logTag, "Ads Is Show................ :) ");

            } else {
                // When no ad is ready yet, this call starts a load and nothing is shown this time.
                interstitialAd.loadAd(adRequest);
            }
            // A new listener is set on every call, replacing the previous one.
            interstitialAd.setAdListener(new InterstitialAdListener(context));
        }
    }

    public static void loadBanner(Context context, String bannerId){
        bannerAd = new AdView(context);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(bannerId);
    }

}
