// Stand-in for the ViewPagerBottomSheet library (biz.laenger.android.vpbs is not served by any
// registry here). It is material's BottomSheetBehavior, made to follow the scrolling view of a
// ViewPager's current page instead of the first one found in any page.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * BottomSheetBehavior picks the sheet's scrolling view at layout time, as the first view with
 * nested scrolling enabled. During that search, the views on pages a ViewPager is not showing
 * have nested scrolling turned off, so the current page's view is picked. When a pager selects
 * or settles on a page, the sheet is laid out again to pick anew.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private View sheet;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // A jump is already in place when the layout runs; a smooth scroll is caught when idle.
            relayout();
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                relayout();
            }
        }

        private void relayout() {
            if (sheet != null) {
                sheet.requestLayout();
            }
        }
    };

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        sheet = child;
        final List<View> hidden = new ArrayList<>();
        hideOtherPages(child, hidden);
        try {
            return super.onLayoutChild(parent, child, layoutDirection);
        } finally {
            for (final View view : hidden) {
                ViewCompat.setNestedScrollingEnabled(view, true);
            }
        }
    }

    private void hideOtherPages(final View view, final List<View> hidden) {
        if (!(view instanceof ViewGroup) || ViewCompat.isNestedScrollingEnabled(view)) {
            return;
        }
        final ViewGroup group = (ViewGroup) view;
        // A pager not laid out yet has no page positions to judge by.
        final boolean pager = view instanceof ViewPager && view.getWidth() > 0;
        if (view instanceof ViewPager) {
            ((ViewPager) view).removeOnPageChangeListener(pageListener);
            ((ViewPager) view).addOnPageChangeListener(pageListener);
        }
        final int center = view.getScrollX() + view.getWidth() / 2;
        for (int i = 0; i < group.getChildCount(); i++) {
            final View page = group.getChildAt(i);
            if (pager && !((ViewPager.LayoutParams) page.getLayoutParams()).isDecor
                    && (page.getLeft() > center || page.getRight() <= center)) {
                disableNestedScrolling(page, hidden);
            } else {
                hideOtherPages(page, hidden);
            }
        }
    }

    private static void disableNestedScrolling(final View view, final List<View> hidden) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            hidden.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                disableNestedScrolling(((ViewGroup) view).getChildAt(i), hidden);
            }
        }
    }
}
