/*
 * Adapter contract for paged histories: append pages with addItems, read them back, and toggle
 * further loading.
 */
package com.melrelio.arro.arrolib.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class LoadableHistoryAdapter<T> extends RecyclerView.Adapter {
    public abstract void addItems(final List<T> items);
    public abstract List<T> getItems();
    public abstract void setCanLoad(boolean canLoad);
}
