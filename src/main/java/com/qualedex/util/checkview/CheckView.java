/*
 * Draws a ring centred in the view and sized to its shorter side. check sets a flag and
 * invalidates, so the next onDraw paints the ring green and adds the tick. Nothing in the class
 * clears the flag again.
 */
package com.qualedex.util.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey circle that, once check() is called, turns green with a tick in it.
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private boolean checked;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Switches to the checked state. */
    public void check() {
        checked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The radius takes off the whole stroke, not half, so the ring keeps a margin: a 64 px
        // view gives stroke 4, radius 28, and an outer edge 30 px from the centre.
        float stroke = size / 16f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor(checked ? "#4CAF50" : "#BDBDBD"));
        canvas.drawCircle(cx, cy, radius, paint);
        if (checked) {
            // tickPath is reused on every draw, so without reset each frame would add three more
            // segments.
            tickPath.reset();
            // Points are fractions of the radius, so the tick scales with the view.
            tickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
            tickPath.lineTo(cx - radius * 0.12f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, paint);
        }
    }
}
