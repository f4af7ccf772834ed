package com.brilerel.dcwallet.WheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brilerel.dcwallet.R;

import app.wheel.model.Prize;

import java.util.List;

/**
 * The lucky wheel: a {@link PielView} with the centre button ({@code R.id.spintowin}) over it and a pointer at the
 * top. It hands data and spins to the PielView and passes the index the wheel stopped on to its listener.
 */
public class LuckyWheelView extends RelativeLayout implements PielView.SpinListener {

    /** Told the index (1 = the first prize) of the slice the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private PielView pielView;
    private LuckyRoundItemSelectedListener itemSelectedListener;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    public LuckyWheelView(Context context) {
        super(context);
        init(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lucky_wheel_layout, this, true);
        pielView = (PielView) findViewById(R.id.pieView);
        pielView.setSpinListener(this);
        pointerPaint.setColor(Color.WHITE);
    }

    public void setData(List<Prize> data) {
        pielView.setData(data);
    }

    public void setRound(int round) {
        pielView.setRound(round);
    }

    /** Spins the wheel to the prize at {@code index}, counted from 1. */
    public void rotateTo(int index) {
        pielView.rotateTo(index);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public PielView getPielView() {
        return pielView;
    }

    @Override
    public void onSpinFinished(int index) {
        if (itemSelectedListener != null) {
            itemSelectedListener.LuckyRoundItemSelected(index);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // the pointer at the top, over the wheel, pointing down at the chosen slice
        float half = Math.min(getWidth(), getHeight()) / 24f;
        float cx = pielView.getLeft() + pielView.getWidth() / 2f;
        float top = pielView.getTop();
        pointer.reset();
        pointer.moveTo(cx - half, top);
        pointer.lineTo(cx + half, top);
        pointer.lineTo(cx, top + 2.5f * half);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
