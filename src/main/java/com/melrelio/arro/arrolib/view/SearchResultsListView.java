/*
 * Results area that switches between a RecyclerView, an empty message and a progress bar. While
 * loading, only the progress bar shows. Otherwise checkIfEmpty picks the list or the empty view
 * from the adapter's item count, and an observer registered on the adapter reruns that check when
 * items change, are inserted or are removed.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;

public class SearchResultsListView extends RelativeLayout {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressBar progressBar;
    private RecyclerView.Adapter oldAdapter;
    private boolean isLoading;

    public SearchResultsListView(Context context) {
        super(context);
        init(context);
    }

    public SearchResultsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchResultsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_search_results_list, this);
        recyclerView = root.findViewById(R.id.view_search_results_recycler);
        emptyView = root.findViewById(R.id.view_search_results_empty);
        progressBar = root.findViewById(R.id.view_search_results_progress);
        // Items are laid out in a vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Leaving loading shows both the list and the empty view; checkIfEmpty then chooses between
     * them when an adapter is set.
     */
    public void setLoading(boolean isLoading) {
        recyclerView.setVisibility(isLoading ? GONE : VISIBLE);
        emptyView.setVisibility(isLoading ? GONE : VISIBLE);
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        if (!isLoading) {
            checkIfEmpty();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaching from the previous adapter stops its updates from toggling this view's
        // visibility.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(observer);
        }

        recyclerView.setAdapter(adapter);
        // The adapter must not be null, since the observer is registered on it directly.
        adapter.registerAdapterDataObserver(observer);
        checkIfEmpty();
    }

    /**
     * With no adapter set, the current visibility is left unchanged.
     */
    private void checkIfEmpty() {
        if (recyclerView.getAdapter() != null) {
            // Example: 0 items shows the empty view and hides the list; 3 items does the opposite.
            boolean emptyViewVisible = recyclerView.getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            recyclerView.setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * Only full changes, inserts and removals trigger a recheck; these are the overridden
     * callbacks that can change the item count.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };
}
