package app.login;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

public class AdEventListener extends com.google.android.gms.ads.AdListener {

    public final MissionFragment owner;

    public AdEventListener(MissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e(MissionFragment.LOG_TAG, "onAdFailedToLoad....");
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        Log.e(MissionFragment.LOG_TAG, "onAdOpened....---------------------------------------- :) ");
    }

    /**
     * Leaving the app counts as engaging with the ad: task 0 starts a 30 second countdown ticking
     * each second; any other task waits for a package install broadcast.
     */
    @Override
    public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
        Log.d(MissionFragment.LOG_TAG, "onAdLeftApplication....");
        owner.viewMode = true;

        if(owner.database.getTask()==0)
            owner.countDownTimer = new HitCountdownTimer(this, 30000L, 1000L).start();
        else {
            // Set Download Task Handler Here.........................................
            owner.receiverActive = true;
            owner.receiver = new InstallReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            // The receiver is registered on the owner's context and is stored on the owner.
            owner.context.registerReceiver(owner.receiver, filter);
        }

    }

    /**
     * The failure toast shows only when no receiver is registered and viewMode was not set by
     * leaving the app.
     */
    @Override
    public void onAdClosed() {
        // Code to be executed when an ad overlay is closed.
        Log.d(MissionFragment.LOG_TAG, "onAdClosed");

        if(!owner.receiverRegistered) {
            if (!owner.viewMode) {
                if(owner.database.getTask()==0)
                    Toast.makeText(owner.context, "Click Failed", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(owner.context, "Download Task Failed", Toast.LENGTH_LONG).show();
            }
        }

        // A new interstitial is requested after every close so the next one is ready.
        owner.adLoader.loadAd(MissionFragment.adInterstitial);
        Log.w(MissionFragment.LOG_TAG, "Send New Ads Request................ :) ");
    }

}
