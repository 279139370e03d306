/*
 * Lets the user pan a loaded image under a fixed circular selector and pinch to resize the circle,
 * then crop the circled area. setImageFile loads a file through Picasso, fitted inside
 * srcImageView, and turns on touch handling only after a successful load. Drags become opposite
 * padding on srcImageView, which shifts the image and is clamped by its intrinsic size and the
 * circle radius. Pinches set SelectorView's scale. getSelectedRegion snapshots srcImageView's
 * drawing cache and cuts a square centered on it, sized to the circle, scaled to 800×800.
 */
package com.melrelio.arro.arrolib.view.imageselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melrelio.arro.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import timber.log.Timber;

public class SelectableImageView extends RelativeLayout implements View.OnTouchListener {

    private static final String TAG = "SelectableImageView";

    ImageView srcImageView;
    SelectorView maskImageView;

    ScaleGestureDetector scaleGestureDetector;

    /**
     * oldScale is the scale committed at the end of the last pinch; newScale is the live value
     * during a pinch.
     */
    private float oldScale = 1f;
    private float newScale;

    /**
     * Padding minus the raw finger position at touch-down, so adding the current raw position
     * gives the new padding.
     */
    private float downX;
    private float downY;

    /**
     * Set when a pinch begins and cleared only on a one-pointer ACTION_UP, so drags are blocked
     * until then.
     */
    private boolean isScaling;

    private float offsetX;
    private float offsetY;

    private Picasso picasso;

    public SelectableImageView(Context context) {
        super(context);

        init(context);
    }

    public SelectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.view_selactable_image, this);
        srcImageView = v.findViewById(R.id.view_maskable_source);
        maskImageView = v.findViewById(R.id.view_maskable_mask);


        // No touch handling until an image has loaded.
        setOnTouchListener(null);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
                oldScale = newScale;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Returning false from onScale leaves the event unhandled, so the detector keeps
                // measuring the factor from the span at gesture start. The scale therefore builds
                // from oldScale rather than compounding. For example, factor 1.1 gives 0.1, and
                // newScale = oldScale + 0.2.
                float scaleDiff = factor - 1;
                newScale = oldScale + 2 * scaleDiff;
                // Clamped between 0.5 and the selector's maximum. For example, with a maximum of
                // 2.0, a value of 2.3 becomes 2.0.
                newScale = Math.min(maskImageView.getMaxScale(), Math.max(0.5f, newScale));
                maskImageView.setScale(newScale);

                return false;
            }
        });
    }

    /**
     * The crop is centered on the cached bitmap, using the circle's scaled radius truncated to
     * int. For example, a 1080×1080 cache with r = 250 gives a 500×500 square at (290, 290), which
     * is then scaled to 800×800.
     */
    public Bitmap getSelectedRegion() {

        // The drawing cache reflects the current padding, so the crop follows the panned image.
        srcImageView.setDrawingCacheEnabled(true);
        final Bitmap bmCache = Bitmap.createBitmap(srcImageView.getDrawingCache());
        int cacheWidth = bmCache.getWidth();
        int cacheHeight = bmCache.getHeight();

        int r = (int) maskImageView.getScaleRadius();

        int initialX = cacheWidth / 2 - r;
        int initialY = cacheHeight / 2 - r;
        int dimension = 2 * r;
        Bitmap initialBitmap = Bitmap.createBitmap(bmCache, initialX, initialY, dimension, dimension);

        Bitmap finalBitmap = Bitmap.createScaledBitmap(initialBitmap, 800, 800, true);
        initialBitmap.recycle();
        return finalBitmap;
    }

    public void setImageFile(File locationFile) {
        // Built lazily once per view and reused by later loads; its listener prints load failures.
        if (picasso == null) {
            Picasso.Builder builder = new Picasso.Builder(getContext());
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                    e.printStackTrace();
                }
            });
            picasso = builder.build();
        }

        picasso
                .load(locationFile)
                .fit()
                .centerInside()
                .into(srcImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Enables drag and pinch only now; invalidating redraws the overlay over
                        // the new image.
                        setOnTouchListener(SelectableImageView.this);
                        maskImageView.invalidate();
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(getContext(), "Error loading image", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Half the image's intrinsic width minus the circle radius. For example, 1200 px wide with
     * radius 250 gives 350 px of allowed shift each way.
     */
    private int getMaxPaddingX() {
        return srcImageView.getDrawable().getIntrinsicWidth() / 2 - (int) maskImageView.getScaleRadius();
    }

    private int getMaxPaddingY() {
        return srcImageView.getDrawable().getIntrinsicHeight() / 2 - (int) maskImageView.getScaleRadius();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the pinch detector first, so drag handling below sees the same
        // stream.
        scaleGestureDetector.onTouchEvent(event);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = srcImageView.getPaddingLeft() - event.getRawX();
                downY = srcImageView.getPaddingTop() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE: //aka DRAG
                if (event.getPointerCount() == 1 && !isScaling) {

                    offsetX = (int) (event.getRawX() + downX);
                    offsetY = (int) (event.getRawY() + downY);

                    getMaxPaddingX();
                    // A negative limit, when the circle is wider than the image, becomes 0 and
                    // blocks panning on that axis.
                    int maxX = Math.max(0, getMaxPaddingX());
                    int maxY = Math.max(0, getMaxPaddingY());
                    // Keeps the offset within [-maxX, maxX]. For example, with maxX = 350, an
                    // offset of 420 becomes 350 and -500 becomes -350.
                    if (offsetX > 0) offsetX = Math.min(maxX, offsetX);
                    else offsetX = Math.max(-maxX, offsetX);

                    if (offsetY > 0) offsetY = Math.min(maxY, offsetY);
                    else offsetY = Math.max(-maxY, offsetY);

                    // Equal and opposite padding on each side keeps the content size the same
                    // while shifting the image by the offset.
                    srcImageView.setPadding((int) offsetX, (int) offsetY, (int)-offsetX, (int)-offsetY);

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount() == 1) {
                    isScaling = false;
                }
                Timber.d("oX: %s oY: %s", offsetX, offsetY);

                break;
        }
        // Consuming every event keeps the later MOVE and UP events coming to this listener.
        return true;
    }
}
