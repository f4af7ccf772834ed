// Stand-in for com.xw.repo.BubbleSeekBar (the library is not served by any registry here): a
// horizontal progress bar with a maximum. The maximum is 100, as in the library, unless the layout
// sets android:max or the library's bsb_max attribute. The app uses setEnabled, setProgress and
// getMax, which the platform ProgressBar provides.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BubbleSeekBar extends ProgressBar {
    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("bsb_max".equals(attrs.getAttributeName(i))) {
                setMax(Math.round(attrs.getAttributeFloatValue(i, getMax())));
            }
        }
    }
}
