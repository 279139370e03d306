/*
 * Lets the user pick a vehicle type from vehicle classes shown as tabbed pages. init inflates the
 * layout and ties a ViewPager, backed by the inner SelectVehicleTypeAdapter, to a TabLayout whose
 * titles are the class names. setVehicleTypes passes the classes and the selected type to that
 * adapter. It shows the tab strip only when there is more than one class and shows a no-tabs label
 * otherwise. Each page holds a RecyclerView with a VehicleTypeAdapter for one class. These page
 * adapters get the listener from setVehicleSelectedListener and are kept in a map by class name,
 * so a later selection change reaches pages already built.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.VehicleTypeAdapter;
import com.melrelio.arro.api.model.NearestVehiclesResponse.VehicleClass;
import com.melrelio.arro.api.model.NearestVehiclesResponse.VehicleType;
import com.melrelio.arro.arrolib.view.WrapContentHeightViewPager;
import com.melrelio.arro.databinding.ViewSelectCarTypeBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCarTypeView extends LinearLayout {

    ViewSelectCarTypeBinding binding;
    protected WrapContentHeightViewPager viewPager;
    protected TabLayout tabLayout;
    protected TextView tvNoTabs;

    private SelectVehicleTypeAdapter adapter;
    /**
     * This is handed to each VehicleTypeAdapter when its page is built. Pages built before it is
     * set keep the listener they were given.
     */
    private VehicleTypeAdapter.OnVehicleSelectionListener listener;

    public SelectCarTypeView(Context context) {
        super(context);
        init();
    }

    public SelectCarTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectCarTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewSelectCarTypeBinding.inflate(LayoutInflater.from(getContext()), this, true);

        tabLayout = binding.viewSelectCarTypeTabs;
        viewPager = binding.viewSelectCarTypePager;
        tvNoTabs = binding.viewSelectCarTypeNoTabs;

        adapter = new SelectVehicleTypeAdapter(getContext());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    public void setVehicleSelectedListener(VehicleTypeAdapter.OnVehicleSelectionListener listener) {
        this.listener = listener;
    }

    public void setVehicleTypes(VehicleType selType, List<VehicleClass> vehicleClasses) {
        // The classes are set before the selection, so the pages that get rebuilt see both. Each
        // setter triggers its own rebuild.
        if (adapter != null) {
            adapter.setVehicleTypesByClass(vehicleClasses);
            adapter.setSelectedVehicleType(selType);
        }
        // vehicleClasses must be non-null here. With 0 or 1 class, the tabs are hidden and the
        // no-tabs label is shown. With 2 classes, two tabs are shown.
        if (vehicleClasses.size() > 1) {
            tvNoTabs.setVisibility(GONE);
            tabLayout.setVisibility(VISIBLE);
        } else {
            tvNoTabs.setVisibility(VISIBLE);
            tabLayout.setVisibility(GONE);
        }
    }

    /**
     * This pager adapter builds one page per vehicle class. It keeps the current selection so that
     * new pages start with it, and it keeps the per-page adapters so that existing pages can be
     * updated.
     */
    private class SelectVehicleTypeAdapter extends PagerAdapter {
        private Context context;
        private VehicleType selectedVehicleType;
        /**
         * The map is keyed by class name, so two classes with the same name share one entry, and
         * the page built last owns it.
         */
        private Map<String, VehicleTypeAdapter> vehicleTypeAdaptersByClassId;
        private List<VehicleClass> vehicleClasses;

        SelectVehicleTypeAdapter(Context context) {
            this.context = context;
            this.vehicleTypeAdaptersByClassId = new HashMap<>();
            this.vehicleClasses = new ArrayList<>();
        }

        void setVehicleTypesByClass(List<VehicleClass> vehicleClasses) {
            // The list is stored by reference. notifyDataSetChanged makes the pager query
            // getItemPosition, which returns POSITION_NONE, so every live page is rebuilt against
            // the new list.
            this.vehicleClasses = vehicleClasses;
            notifyDataSetChanged();
        }

        void setSelectedVehicleType(VehicleType selectedVehicleType) {
            this.selectedVehicleType = selectedVehicleType;

            // Pages already built receive the new selection here. Pages built later read
            // selectedVehicleType in instantiateItem.
            for (VehicleTypeAdapter adapter : vehicleTypeAdaptersByClassId.values()) {
                adapter.setSelectedType(selectedVehicleType);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return vehicleClasses.size();
        }

        @Override
        public Object instantiateItem (ViewGroup container, int position) {
            ViewGroup pageLayout = (ViewGroup) LayoutInflater.from(context).inflate(
                    R.layout.pager_vehicle_type, container, false);

            VehicleClass vehicleClass = vehicleClasses.get(position);
            // The manager's default vertical orientation is also used as the divider direction
            // below.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            RecyclerView rv = pageLayout.findViewById(R.id.view_car_type_pager_recycler);
            VehicleTypeAdapter adapter = new VehicleTypeAdapter(vehicleClass, listener);
            adapter.setSelectedType(selectedVehicleType);

            rv.addItemDecoration(new DividerItemDecoration(getContext(),
                    layoutManager.getOrientation()));
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);

            container.addView(pageLayout);

            // Recording the adapter lets setSelectedVehicleType reach this page without rebuilding
            // it.
            vehicleTypeAdaptersByClassId.put(vehicleClass.getName(), adapter);

            return pageLayout;
        }

        @Override
        public void destroyItem (ViewGroup collection, int position, Object view) {
            // The object is the page view returned by instantiateItem, so removing it from the
            // container frees the page.
            collection.removeView((View)view);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return vehicleClasses.get(position).getName();
        }

        @Override
        public int getItemPosition (Object object) {
            // Returning POSITION_NONE means every notifyDataSetChanged destroys and
            // re-instantiates all live pages, so a new class list or selection always shows.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return v == o;
        }
    }
}
