// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView: a banner view that "loads"
// locally. loadAd shows an "Ad" label of the set size and reports onAdLoaded from the main looper
// (so a listener set right after loadAd still hears it); tapping the label reports onAdClicked and
// onAdLeftApplication, as a real banner does when the user follows it out of the app.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private TextView label;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
                showLabel();
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    private void showLabel() {
        if (label != null) return;
        label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
        int height = adSize == null ? LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
        addView(label, new LayoutParams(width, height, Gravity.CENTER_HORIZONTAL));
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener == null) return;
                adListener.onAdClicked();
                adListener.onAdLeftApplication();
            }
        });
    }
}
