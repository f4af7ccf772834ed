package com.brilerel.dcwallet.WheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.wheel.WheelAnimListener;
import app.wheel.model.Prize;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel itself: one slice per prize, filled with the prize's colour ({@link Prize#color}) and labelled with its
 * text. {@link #rotateTo(int)} turns it, over the set number of full turns, until the pointer at the top stands on
 * the slice asked for; when it stops, the spin listener is told that index. Indexes count the prizes from 1.
 */
public class PielView extends View {

    /** Told the index the wheel stopped on. */
    public interface SpinListener {
        void onSpinFinished(int index);
    }

    private List<Prize> items = new ArrayList<>();
    private int round = 1;
    private int spinResult;
    private boolean spinning;
    private SpinListener spinListener;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PielView(Context context) {
        this(context, null);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.WHITE);
        rimPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()));
    }

    public void setData(List<Prize> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setSpinListener(SpinListener listener) {
        this.spinListener = listener;
    }

    public boolean isSpinning() {
        return spinning;
    }

    /**
     * Turns the wheel clockwise by {@code round} full turns plus what brings the middle of slice {@code index}
     * (1 = the first prize) under the pointer at the top.
     */
    public void rotateTo(int index) {
        if (spinning || items.isEmpty()) {
            return;
        }
        spinResult = index;
        float sweep = 360f / items.size();
        // Start from where the wheel stands now, within one turn, so it does not jump back.
        setRotation(getRotation() % 360f);
        float target = 360f * round + 270f - sweep * (index - 1) - sweep / 2f;
        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(round * 1000L + 900L)
                .setListener(new WheelAnimListener(this))
                .rotation(target)
                .start();
    }

    public static void setSpinning(PielView view, boolean spinning) {
        view.spinning = spinning;
    }

    public static SpinListener getSpinListener(PielView view) {
        return view.spinListener;
    }

    public static int getSpinResult(PielView view) {
        return view.spinResult;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float inset = rimPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        float radius = bounds.width() / 2f;
        float sweep = 360f / items.size();

        for (int i = 0; i < items.size(); i++) {
            Prize prize = items.get(i);
            float start = sweep * i;
            slicePaint.setColor(prize.color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);

            // the label reads outwards along the middle of its slice
            canvas.save();
            canvas.rotate(start + sweep / 2f, cx, cy);
            canvas.drawText(prize.text, cx + radius * 0.72f, cy - (textPaint.ascent() + textPaint.descent()) / 2f,
                    textPaint);
            canvas.restore();
        }
        canvas.drawCircle(cx, cy, radius, rimPaint);
    }
}
