package com.qualedex.util.checkview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle that, once check() is called, draws a tick in it stroke by stroke.
 */
public class CheckView extends View {

    private static final long DURATION_MS = 500;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final Path drawnPath = new Path();
    private boolean checked;
    private float progress;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#BDBDBD"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor("#4CAF50"));
    }

    /** Switches to the checked state and animates the tick in. */
    public void check() {
        if (checked) {
            return;
        }
        checked = true;
        circlePaint.setColor(Color.parseColor("#4CAF50"));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 16f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke;
        circlePaint.setStrokeWidth(stroke);
        tickPaint.setStrokeWidth(stroke * 1.5f);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        if (!checked) {
            return;
        }
        tickPath.reset();
        tickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
        tickPath.lineTo(cx - radius * 0.12f, cy + radius * 0.35f);
        tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        PathMeasure measure = new PathMeasure(tickPath, false);
        drawnPath.reset();
        measure.getSegment(0, measure.getLength() * progress, drawnPath, true);
        canvas.drawPath(drawnPath, tickPaint);
    }
}
