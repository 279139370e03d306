/*
 * Bottom-sheet behavior for view pagers that ignores the user's touch gestures until dragging is
 * switched on with setAllowDragging. Both constructors start with dragging off.
 */
package com.melrelio.arro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

public class DragControlViewPagerBottomSheetBehavior<V extends View> extends ViewPagerBottomSheetBehavior<V> {

    /**
     * Read on every touch event, so toggling it takes effect on the next gesture.
     */
    private boolean allowDragging;

    public DragControlViewPagerBottomSheetBehavior() {
        super();

        allowDragging = false;
    }

    public DragControlViewPagerBottomSheetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        allowDragging = false;
    }

    public void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false here and in onTouchEvent keeps the parent behavior from seeing touches
        // at all, so the sheet cannot be dragged by hand.
        return !allowDragging ? false : super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !allowDragging ? false : super.onTouchEvent(parent, child, event);
    }
}
