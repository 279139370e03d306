/*
 * Toolbar base that fixes the styling as final for subclasses: neutral white background, navy
 * text, elevation 8 and a toolbar that is always present. Subclasses cannot change these values.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.R;

public abstract class GreyToolbarFragment extends ToolbarFragment {

    @Override
    protected final int getToolbarBackgroundColorResId() {
        return R.color.neutralWhite;
    }

    @Override
    protected final int getToolbarFontColorResId() {
        return R.color.neutralNavyText;
    }

    @Override
    protected final int getToolbarElevation() {
        return 8;
    }

    @Override
    protected final boolean hasToolbar() {
        return true;
    }
}
