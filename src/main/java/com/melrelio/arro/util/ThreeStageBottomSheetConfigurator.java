package com.melrelio.arro.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Makes a view inside a CoordinatorLayout a bottom sheet with three resting heights: collapsed at
 * collapsedHeight, half expanded at halfExpandedHeight and expanded to its full content height
 * (all in pixels).
 */
public class ThreeStageBottomSheetConfigurator {

    private final CoordinatorLayout root;
    private final View sheet;
    private final int collapsedHeight;
    private final int halfExpandedHeight;
    private final BottomSheetBehavior.BottomSheetCallback callback;

    private BottomSheetBehavior<View> behavior;

    /**
     * callback may be null.
     */
    public ThreeStageBottomSheetConfigurator(CoordinatorLayout root, View sheet, int collapsedHeight,
                                             int halfExpandedHeight,
                                             BottomSheetBehavior.BottomSheetCallback callback) {
        this.root = root;
        this.sheet = sheet;
        this.collapsedHeight = collapsedHeight;
        this.halfExpandedHeight = halfExpandedHeight;
        this.callback = callback;
    }

    public void apply() {
        // The layout may already declare the behavior; otherwise one is attached here.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        if (!(params.getBehavior() instanceof BottomSheetBehavior)) {
            params.setBehavior(new BottomSheetBehavior<View>());
        }
        behavior = BottomSheetBehavior.from(sheet);
        behavior.setFitToContents(false);
        behavior.setHideable(false);
        behavior.setPeekHeight(collapsedHeight);
        if (callback != null) {
            behavior.addBottomSheetCallback(callback);
        }

        // The offsets depend on the root and sheet heights, known only after layout, and follow
        // them when either changes.
        root.addOnLayoutChangeListener(heightListener);
        sheet.addOnLayoutChangeListener(heightListener);
        if (root.getHeight() > 0) {
            updateOffsets();
        }
        sheet.requestLayout();
    }

    public BottomSheetBehavior<View> getBehavior() {
        return behavior;
    }

    private final View.OnLayoutChangeListener heightListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom - top != oldBottom - oldTop) {
                    updateOffsets();
                }
            };

    private void updateOffsets() {
        int rootHeight = root.getHeight();
        if (rootHeight <= 0) {
            return;
        }
        // The ratio must lie strictly between 0 and 1.
        behavior.setHalfExpandedRatio(Math.max(0.01f, Math.min(0.99f, (float) halfExpandedHeight / rootHeight)));
        behavior.setExpandedOffset(Math.max(0, rootHeight - sheet.getHeight()));
    }
}
