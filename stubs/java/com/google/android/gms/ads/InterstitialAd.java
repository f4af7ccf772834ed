// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd: loads locally and
// shows a full-screen dialog. loadAd marks it loaded and reports onAdLoaded from the main looper;
// show() opens the dialog (onAdOpened) and uses up the loaded ad. Tapping the "Ad" text
// (android.R.id.text1) reports onAdClicked and onAdLeftApplication (the user leaves the app); the
// Close button (android.R.id.button1) or back closes it and reports onAdClosed.
// getShownDialog() gives the dialog currently on screen, for tests.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InterstitialAd {
    private static Dialog shownDialog;

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public static Dialog getShownDialog() {
        return shownDialog;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView ad = new TextView(context);
        ad.setId(android.R.id.text1);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener == null) return;
                adListener.onAdClicked();
                adListener.onAdLeftApplication();
            }
        });
        root.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(context);
        close.setId(android.R.id.button1);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (shownDialog == dialog) shownDialog = null;
                if (adListener != null) adListener.onAdClosed();
            }
        });
        shownDialog = dialog;
        dialog.show();
        if (adListener != null) adListener.onAdOpened();
    }
}
