/*
 * Shows one text, passed in through newInstance, in an auto-fitting text view. That view sits
 * inside a container whose width and height are swapped after its first layout. The toolbar
 * settings go to AquaToolbarFragment: the activity's main toolbar, a fixed title, no drawer
 * toggle, and -1 and null for the menu id and click listener.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;

import me.grantland.widget.AutofitTextView;

public class MedallionFragment extends AquaToolbarFragment {


    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    private static final String EXTRAS_MEDALLION_TEXT = "extras_medallion_text";
    /**
     * Set only in onViewCreated, so getToolbar returns null before then.
     */
    private Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_medallion_title;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return -1;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    public static MedallionFragment newInstance(String text) {
        Bundle b = new Bundle();
        b.putString(EXTRAS_MEDALLION_TEXT, text);
        MedallionFragment f = new MedallionFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medallion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar belongs to the hosting activity, not to this fragment's layout.
        toolbar = requireActivity().findViewById(R.id.toolbar_main);

        AutofitTextView medallionText = view.findViewById(R.id.medallion_text);
        // With no arguments the layout's own text is kept, and a missing key gives an empty
        // string.
        if (getArguments() != null)
            medallionText.setText(getArguments().getString(EXTRAS_MEDALLION_TEXT, ""));

        final View rotatedContainer = view.findViewById(R.id.rotated_container);
        rotatedContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first because setLayoutParams below triggers another layout, which would
                // otherwise swap the sizes back again.
                rotatedContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int originalWidth = rotatedContainer.getWidth();
                int originalHeight = rotatedContainer.getHeight();

                // Swaps the measured sizes, then shifts the view by half the difference so its
                // center stays in place. For example, 300 wide by 600 high becomes params of 600
                // by 300, with translationY 150 and translationX -150.
                ViewGroup.LayoutParams params = rotatedContainer.getLayoutParams();
                params.width = originalHeight;
                params.height = originalWidth;
                rotatedContainer.setLayoutParams(params);

                rotatedContainer.setTranslationY((originalHeight - originalWidth) / 2f);
                rotatedContainer.setTranslationX((originalWidth - originalHeight) / 2f);
            }
        });
    }

}
