/*
 * Shows a pickup row and a destination row and turns taps on them into listener callbacks. Every
 * constructor runs init, which inflates one layout, caches its widgets and wires three click
 * targets to a single optional listener. Taps are dropped while no listener is set. Callers push
 * addresses in through setPickupAddress and setDestinationAddress. The clear button's visibility
 * depends on both the destination value and the flag set by setDestinationClearable, so the order
 * of those calls affects what is shown.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.databinding.ViewPickupDestinationBinding;

/**
 * Description: A view to display the pickup address and destination address
 */
public class PickupDestinationView extends RelativeLayout {

    /**
     * Inflated layout binding; the widget fields below are copied out of it once in init.
     */
    ViewPickupDestinationBinding binding;

    protected RelativeLayout layoutPickup;
    protected RelativeLayout layoutDestination;
    protected TextView tvPickup;
    protected TextView tvDestination;
    protected View separator;
    protected ImageView btnClearDestination;
    private PickupDestinationListener listener;
    /**
     * Read by setDestinationAddress when a destination arrives. It defaults to false, so that path
     * never shows the clear button until setDestinationClearable(true) is called.
     */
    private boolean isDestinationClearable;

    public PickupDestinationView(Context context) {
        super(context);
        init();
    }

    public PickupDestinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickupDestinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view adds the inflated layout as its children, so no separate addView
        // call is needed.
        binding = ViewPickupDestinationBinding.inflate(inflater, this, true);

        //Initialize widgets
        layoutPickup = binding.viewPickupDestinationPickupLayout;
        layoutDestination = binding.viewPickupDestinationDestinationLayout;
        tvPickup = binding.viewPickupDestinationPickupAddress;
        tvDestination = binding.viewPickupDestinationDestinationAddress;
        separator = binding.viewPickupDestinationSeparator;
        btnClearDestination = binding.viewPickupDestinationClearDestinationBtn;

        // Method references route to the protected handlers, so a subclass can override what each
        // tap does.
        layoutDestination.setOnClickListener(this::clickSetDestination);
        layoutPickup.setOnClickListener(this::clickSetPickup);
        btnClearDestination.setOnClickListener(this::clickClearDestination);
    }

    protected void clickSetDestination(View view) {
        if (listener != null) {
            listener.onDestinationClick();
        }
    }

    protected void clickSetPickup(View view) {
        if (listener != null) {
            listener.onPickupClick();
        }
    }

    protected void clickClearDestination(View view) {
        if (listener != null) {
            listener.onDestinationClear();
        }
    }

    /**
     * Shows a fetching label in the destination row without touching the clear button; the label
     * stays until setDestinationAddress replaces it.
     */
    public void setDestinationFetching() {
        tvDestination.setText(R.string.map_label_fetching_address);
    }

    public void setPickupDestinationListener(PickupDestinationListener listener) {
        this.listener = listener;
    }

    /**
     * A null pickup blanks the row, while a null destination shows a hint instead.
     */
    public void setPickupAddress(ArroAddress pickupAddress) {
        if (pickupAddress == null) {
            tvPickup.setText("");
        } else
            tvPickup.setText(pickupAddress.toDisplayString());
    }

    /**
     * Null shows the add-destination hint and hides the clear button. A non-null address can only
     * show the button, and only when clearable, so with the flag false the button keeps its
     * earlier visibility.
     */
    public void setDestinationAddress(ArroAddress destinationAddress) {
        if (destinationAddress == null) {
            tvDestination.setText(R.string.view_pickup_destination_add_destination_hint);
            btnClearDestination.setVisibility(GONE);
        } else {
            tvDestination.setText(destinationAddress.toDisplayString());
            if(isDestinationClearable) {
                btnClearDestination.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Applies the flag at once. True shows the button even when no destination is set, until the
     * next setDestinationAddress(null) hides it.
     */
    public void setDestinationClearable(boolean isDestinationClearable) {
        this.isDestinationClearable = isDestinationClearable;
        if(isDestinationClearable) {
            btnClearDestination.setVisibility(VISIBLE);
        }
        else {
            btnClearDestination.setVisibility(GONE);
        }
    }

    public interface PickupDestinationListener {
        void onDestinationClick();

        void onPickupClick();

        void onDestinationClear();
    }
}
