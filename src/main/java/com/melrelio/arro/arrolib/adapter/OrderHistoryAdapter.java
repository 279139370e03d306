/*
 * Shows paged order history as a flat list of date headers and trip rows, plus a loading row at
 * the end while more pages can load. addItems maps each page of OrderHistory into date and event
 * list items and appends them, and setCanLoad adds or removes the loading row. The view type comes
 * from the position: when canLoad is true the extra last position is the loading row, and
 * otherwise the class of the list item decides. Trip rows read the item after them to set their
 * bottom margin, and they send ride-again and row taps to the listener given at construction.
 */
package com.melrelio.arro.arrolib.adapter;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.TripHistoryUtils;
import com.melrelio.arro.controller.model.OrderHistoryListItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class OrderHistoryAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_DATE = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADING = 2;
    /**
     * Listener passed to this adapter; trip rows reach it through their enclosing adapter.
     */
    private OrderHistoryListener listener;

    /**
     * Starts true, so an empty adapter still shows one loading row.
     */
    private boolean canLoad = true;
    private List<OrderHistoryListItem> orders = new ArrayList<>();

    public OrderHistoryAdapter(OrderHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Each page's mapped items go on the end of the flat list; existing entries are never
     * replaced.
     */
    public void addItems(final List<OrderHistory> orders) {
        this.orders.addAll(TripHistoryUtils.mapHistory(orders));
        notifyDataSetChanged();
    }

    /**
     * The field updates at once, but the full refresh is posted to the calling thread's looper and
     * runs after this call returns; passing the current value posts nothing.
     */
    public void setCanLoad(final boolean canLoad) {
        if (canLoad != this.canLoad)
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });

        this.canLoad = canLoad;
    }

    @Override
    public int getItemViewType(final int position) {
        // Handle "Loading" view
        if (canLoad) {
            // With canLoad true the count is one more than the list size; e.g. 5 orders give a
            // count of 6, and position 5 is the loading row.
            final boolean isLast = position == getItemCount() - 1;
            if (isLast)
                return TYPE_LOADING;
        }

        // Reached only for positions inside the list, so this lookup is in range.
        if (orders.get(position) instanceof OrderHistoryListItem.DateItem)
            return TYPE_DATE;

        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == TYPE_LOADING) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

        if (viewType == TYPE_DATE) {
            // Date view
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_date, parent, false);
            return new DateViewHolder(view);
        }

        // Create item view
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trip_history, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The loading row has nothing to bind and falls through both checks.
        if (getItemViewType(position) == TYPE_DATE)
            ((DateViewHolder)holder).bind((OrderHistoryListItem.DateItem)orders.get(position));

        // Trip rows also get the next list item, or null for the last one, which bind uses for
        // spacing.
        if (getItemViewType(position) == TYPE_ITEM) {
            ((EventViewHolder)holder).bind((OrderHistoryListItem.EventItem) orders.get(position),
                    position < orders.size() - 1 ? orders.get(position + 1) : null);
        }
    }

    @Override
    public int getItemCount() {
        return canLoad ? orders.size() + 1 : orders.size();
    }

    /**
     * Returns only the histories behind event rows, in list order, dropping date headers; the
     * loading row is not in the list.
     */
    public List<OrderHistory> getItems() {
        return orders.stream().filter(item -> item instanceof OrderHistoryListItem.EventItem)
                .map(item -> ((OrderHistoryListItem.EventItem)item).getHistory()).collect(Collectors.toList());
    }

    private class EventViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView tripImage;
        public TextView tripTitle;
        public TextView tripDescription;
        public TextView tripFare;
        public LinearLayout tripStatusContainer;
        public TextView tripStatus;
        public ImageButton retryButton;

        public EventViewHolder(final View container) {
            super(container);
            this.container = container;
            this.tripImage = container.findViewById(R.id.list_item_trip_history_image_trip_type);
            this.tripTitle = container.findViewById(R.id.order_title);
            this.tripDescription = container.findViewById(R.id.order_description);
            this.tripFare = container.findViewById(R.id.order_fare);
            this.tripStatusContainer = container.findViewById(R.id.order_status_container);
            this.tripStatus = container.findViewById(R.id.order_status);
            this.retryButton = container.findViewById(R.id.ride_again);
        }

        public void bind(final OrderHistoryListItem.EventItem eventItem, final OrderHistoryListItem nextItem) {
            final OrderHistory history = eventItem.getHistory();
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency, which aborts this bind.
            final Currency currency = Currency.getInstance(history.getCurrencyCode());
            if (history.getVehicleTypeDetails() != null
                    && !TextUtils.isEmpty(history.getVehicleTypeDetails().getImageUrlHistory())) {
                Picasso.with(container.getContext())
                        .load(history.getVehicleTypeDetails().getImageUrlHistory())
                        .into(tripImage);
            } else {
                // With no image URL, any pending load is cancelled and the image view is cleared.
                Picasso.with(container.getContext()).cancelRequest(tripImage);
                tripImage.setImageDrawable(null);
            }

            final String vehicleName = history.getVehicleTypeDetails() != null ? history.getVehicleTypeDetails().getName() : "";
            final String time = ConversionUtils.isoTimeToFormat(history.getPickupTimestamp(), "h:mm a");
            // Null or empty parts are dropped before joining; e.g. "Sedan" with a formatted time
            // of "3:05 PM" gives "Sedan, 3:05 PM", and with no vehicle details only the time
            // remains.
            final String title = Stream.of(vehicleName, time)
                    .filter(s -> s != null && !s.isEmpty())
                    .collect(Collectors.joining(", "));

            tripTitle.setText(title);
            tripDescription.setText(history.getPickupLocationDescription());
            tripFare.setText(ConversionUtils.integerCentsToCurrencyString(history.getTripTotalCents(), currency));
            // Underscores become spaces and only the first letter stays upper case; e.g.
            // "IN_PROGRESS" becomes "In progress".
            tripStatus.setText(capitalizeFirst(history.getStatus().replace("_", " ")));
            // The status picks the tint: COMPLETED gets the green resource, CANCELED the red one,
            // and any other status grey.
            tripStatusContainer.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(container.getContext(),
                    Objects.equals(history.getStatus(), "COMPLETED") ? R.color.rating_green
                    : Objects.equals(history.getStatus(), "CANCELED") ? R.color.arro_red_700
                    : R.color.grey_400)));

            // Update margin
            final int bottomMarginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    nextItem instanceof OrderHistoryListItem.EventItem ? 16 : 20,
                    container.getResources().getDisplayMetrics());
            ((ViewGroup.MarginLayoutParams)container.getLayoutParams()).bottomMargin = bottomMarginPx;

            // Add visibility for Ride Again button
            final boolean showRetry = history.getTripType() == OrderHistory.TripType.HAIL
                    && Objects.equals(history.getStatus(), "COMPLETED");
            // Ride again shows only for HAIL trips whose status is COMPLETED.
            retryButton.setVisibility(showRetry ? View.VISIBLE : View.GONE);
            // Both lambdas capture this bind's history and call the listener with no null check,
            // so a listener must be supplied at construction.
            retryButton.setOnClickListener(view -> listener.onAgainClick(history));
            container.setOnClickListener(view -> listener.onPastClick(history));
        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {
        TextView date;

        public DateViewHolder(final View container) {
            super(container);
            this.date = container.findViewById(R.id.date_text);
        }

        public void bind(final OrderHistoryListItem.DateItem dataItem) {
            this.date.setText(dataItem.getDate());
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(final View container) {
            super(container);
        }
    }

    public interface OrderHistoryListener {
        void onAgainClick(final OrderHistory history);
        void onPastClick(final OrderHistory history);
    }

    /**
     * Expects a non-empty string; substring(0, 1) throws StringIndexOutOfBoundsException on an
     * empty status.
     */
    private static String capitalizeFirst(final String val) {
        return val.substring(0, 1).toUpperCase() + val.substring(1).toLowerCase();
    }
}
