/*
 * Runs a three-page swipeable introduction that leads into registration. onCreate binds the
 * layout, caches the pager, dot and container views, and wires the two buttons. It then gives the
 * pager an adapter built from three page layouts and registers this activity for page changes.
 * When a page is selected, the shared container's background color and the three indicator dots
 * switch to match it. Either button starts RegistrationActivity with a start-state extra and
 * finishes this screen.
 */
package com.melrelio.arro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.ActivityValuePropBinding;

public class ValuePropActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    ImageView circle1;
    ImageView circle2;
    ImageView circle3;
    RelativeLayout container;
    private ActivityValuePropBinding binding;

    /**
     * Pager adapter whose page count is the length of the layout array. Each page is inflated on
     * demand from the resource id at its position, and the inflated view itself serves as that
     * page's key object.
     */
    public static class ValuePropPagerAdapter extends PagerAdapter {

        private Context context;
        private int[] layouts;

        public ValuePropPagerAdapter(Context context, int[] layouts) {
            this.context = context;
            this.layouts = layouts;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot false so the container's layout params apply without
            // attaching it; the explicit addView below performs the single attach.
            ViewGroup layout = (ViewGroup) inflater.inflate(layouts[position], container, false);
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned, so casting it back to View and
            // removing it undoes that add.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view as its own
            // key.
            return view == object;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityValuePropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setAdapter below, since it is what assigns viewPager; reversing the
        // order would throw on a null field.
        initViews();
        initListeners();

        int[] layouts = {R.layout.value_prop_page_fast, R.layout.value_prop_page_easy, R.layout.value_prop_page_safe};
        ValuePropPagerAdapter adapter = new ValuePropPagerAdapter(this, layouts);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    private void initViews() {
        viewPager = binding.valuePropPager;
        circle1 = binding.valuePropCircle1;
        circle2 = binding.valuePropCircle2;
        circle3 = binding.valuePropCircle3;
        container = binding.container;
    }

    private void initListeners() {
        binding.buttonValuePropSignIn.setOnClickListener(view -> signIn());
        binding.buttonValuePropSignUp.setOnClickListener(view -> signUp());
    }

    /* click listener for the Sign In button*/
    public void signIn() {
        // Builds the registration intent with the START_SIGN_IN start state.
        Intent registrationIntent = new Intent(this, RegistrationActivity.class);
        registrationIntent.putExtra(RegistrationActivity.EXTRAS_START_STATE, RegistrationActivity.START_SIGN_IN);
        startActivity(registrationIntent);
        // Finishing after startActivity drops this intro from the back stack, so Back from
        // registration does not return here.
        finish();
    }

    /* click listener for the Sign Up button*/
    public void signUp() {
        // Same as signIn except for the START_SIGN_UP start state.
        Intent registrationIntent = new Intent(this, RegistrationActivity.class);
        registrationIntent.putExtra(RegistrationActivity.EXTRAS_START_STATE, RegistrationActivity.START_SIGN_UP);
        startActivity(registrationIntent);
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Position 0 gives arroAqua and 1 gives arroAmber; every other position falls through to
        // arroRed, so selecting page 2 sets red.
        container.setBackgroundColor(ContextCompat.getColor(this, i == 0 ? R.color.arroAqua : i == 1 ? R.color.arroAmber : R.color.arroRed));
        // Exactly one dot is active for positions 0 to 2. For example, position 1 makes circle2
        // active and circles 1 and 3 inactive.
        circle1.setImageResource(i == 0 ? R.drawable.oval_active : R.drawable.oval_inactive);
        circle2.setImageResource(i == 1 ? R.drawable.oval_active : R.drawable.oval_inactive);
        circle3.setImageResource(i == 2 ? R.drawable.oval_active : R.drawable.oval_inactive);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
