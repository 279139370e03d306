/*
 * Toolbar base that fixes the styling as final: aqua background, white text, no elevation and a
 * toolbar that is always present. Subclasses may still override the menu defaults.
 */
package com.melrelio.arro.arrolib.fragment;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;

public abstract class AquaToolbarFragment extends ToolbarFragment {

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        // -1 is the menu resource id used when a subclass supplies none.
        return -1;
    }

    @Override
    protected final int getToolbarBackgroundColorResId() {
        return R.color.arroAqua;
    }

    @Override
    protected final int getToolbarFontColorResId() {
        return android.R.color.white;
    }

    @Override
    protected final int getToolbarElevation() {
        return 0;
    }

    @Override
    protected final boolean hasToolbar() {
        return true;
    }
}
