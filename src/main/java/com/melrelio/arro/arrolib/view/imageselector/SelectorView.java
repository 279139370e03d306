/*
 * Draws a translucent black overlay with a clear circle punched through at the view center and
 * outlined in white. The circle's radius is a base of 250 times a scale set by setScale. The
 * software layer gives the view its own buffer, so the CLEAR circle erases the dim fill drawn just
 * before it. getMaxScale and getScaleRadius let the enclosing image view clamp pinches and size
 * its crop.
 */
package com.melrelio.arro.arrolib.view.imageselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectorView extends AppCompatImageView {

    private static final String TAG = "SelectorView";
    /**
     * Center of the circle, recomputed on every draw; it stays 0 until the first draw.
     */
    float maskX;
    float maskY;
    /**
     * scaleRadius is the drawn radius; radius is the base radius at scale 1.
     */
    float scaleRadius = 250;
    float radius = 250;

    private Paint borderPaint;

    public SelectorView(Context context) {
        super(context);
        init();
    }

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(5);
    }

    /**
     * Uses the base radius, not the scaled one. For example, a center of (540, 960) gives (290,
     * 710, 500, 500).
     */
    public SelectionRectangle getSelectionRectangle() {
        int width = (int) (radius * 2);
        int height = (int) (radius * 2);
        return new SelectionRectangle((int)maskX - (int)radius, (int)maskY - (int)radius, width, height);
    }

    @Override protected void onDraw(Canvas canvas) {

        // Integer division happens before the value is widened to float.
        maskX = getWidth() / 2;
        maskY = getHeight() / 2;

        // Draw background
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // An alpha of 99 out of 255 dims the content to about 39%.
        paint.setAlpha(99);
        canvas.drawRect(bounds, paint);

        // Draw circle
        paint.setAlpha(255);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The border is stroked at the same radius as the cleared circle, so its 5 px line
        // straddles the edge.
        canvas.drawCircle(maskX, maskY, scaleRadius, paint);
        canvas.drawCircle(maskX, maskY, scaleRadius, borderPaint);
    }

    public void setScale (float scale) {
        // For example, scale 1.5 gives a radius of 375.
        scaleRadius = radius * scale;
        invalidate();
    }

    public float getMaxScale() {
        // The scale at which the circle's diameter equals the smaller of the view width and
        // height. A smaller side of 1000 gives 2.0.
        return (float) Math.min(getWidth(), getHeight()) / (radius * 2);
    }

    public float getScaleRadius() {
        return scaleRadius;
    }

    public static class SelectionRectangle {

        private int x;
        private int y;
        private int width;
        private int height;

        public SelectionRectangle(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
