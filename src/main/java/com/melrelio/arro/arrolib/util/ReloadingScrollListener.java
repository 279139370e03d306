package com.melrelio.arro.arrolib.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when scrolling down comes within VISIBLE_THRESHOLD rows of the end. It
 * stays quiet while loading; the owner clears that with setLoading(false) once a page has arrived.
 */
public abstract class ReloadingScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private LinearLayoutManager linearLayoutManager;
    private boolean loading = false;
    private int currentPage = 0;

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Back to the first page, not loading.
     */
    public void reset() {
        currentPage = 0;
        loading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (loading || dy <= 0 || linearLayoutManager == null) {
            return;
        }
        if (linearLayoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= linearLayoutManager.getItemCount()) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    /**
     * currentPage counts from 1 for the first page after the initial load.
     */
    public abstract void onLoadMore(int currentPage);
}
