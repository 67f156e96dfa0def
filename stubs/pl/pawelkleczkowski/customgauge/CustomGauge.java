package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for CustomGauge's view: a blue arc for 0 to 100 over a grey one. */
public class CustomGauge extends View {
    private final Paint paint = new Paint();
    private int value;

    /**
     * Ignores the layout attributes that the library's gauge reads for its range, angles, colours
     * and stroke width.
     */
    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(20, 20, getWidth() - 20, getHeight() - 20);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(Color.BLUE);
        canvas.drawArc(bounds, 135, 2.7f * Math.min(value, 100), false, paint);
    }
}
