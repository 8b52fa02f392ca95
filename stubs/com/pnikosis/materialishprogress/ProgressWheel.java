// Stand-in for the progress wheel library's view: while it spins it draws one turning arc.
package com.pnikosis.materialishprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean spinning;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Stops spinning. */
    public void b() {
        spinning = false;
        invalidate();
    }

    /** Starts spinning. */
    public void c() {
        spinning = true;
        invalidate();
    }

    public boolean a() {
        return spinning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (spinning) {
            float inset = paint.getStrokeWidth();
            float start = SystemClock.uptimeMillis() % 1000 * 0.36f;
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, start, 270, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
