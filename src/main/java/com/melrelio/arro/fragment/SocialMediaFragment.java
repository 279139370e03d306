/*
 * Shows three social-network buttons, each of which opens a browser at an address taken from a
 * string resource. The screen sits under a toolbar that belongs to the hosting activity.
 * onCreateView inflates the layout and wires the @OnClick methods through ButterKnife. It then
 * looks up the toolbar that getToolbar hands to the base class.
 */
package com.melrelio.arro.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.IntentUtils;

public class SocialMediaFragment extends AquaToolbarFragment {

    /**
     * Set in onCreateView from the activity's view tree, not from this fragment's layout, and it
     * stays null until then.
     */
    Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_social_media, container, false);
        // Binding has to happen on the inflated layout before it is returned, because the @OnClick
        // ids live inside fragment_social_media.
        ButterKnife.bind(this, layout);
        // The lookup uses getActivity(), so the host activity's layout must contain toolbar_main.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        return layout;
    }

    @Override
    protected int getMenuResId() {
        // Returns -1 instead of an R.menu id; it is paired with the null click listener below.
        return -1;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_social_media;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @OnClick(R.id.btn_facebook)
    public void clickFacebook(View view) {
        // Uri.parse does not validate its input, so whatever facebook_address holds is handed to
        // IntentUtils.openBrowser unchanged. The same holds for the two handlers below.
        IntentUtils.openBrowser(getContext(), Uri.parse(getString(R.string.facebook_address)));
    }

    @OnClick(R.id.btn_twitter)
    public void clickTwitter(View view) {
        IntentUtils.openBrowser(getContext(), Uri.parse(getString(R.string.twitter_address)));
    }

    @OnClick(R.id.btn_instagram)
    public void clickInstagram(View view) {
        IntentUtils.openBrowser(getContext(), Uri.parse(getString(R.string.instagram_address)));
    }
}
