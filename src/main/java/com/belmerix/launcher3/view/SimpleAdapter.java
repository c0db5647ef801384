/*
 * A RecyclerView adapter base for a list of items of type T. Subclasses build and bind holders
 * through the abstract overloads, which are given the inflater and the item. The list is null
 * until setItems; getItemCount treats null as empty. Each edit method changes the list and then
 * sends the matching fine-grained notify call; a click listener, if given, gets the clicked item.
 */
package com.belmerix.launcher3.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import app.ui.listeners.ItemClickListener;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SimpleAdapter<T, K extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<K> {


    public final LayoutInflater mLayoutInflater;
    public final RequestManager mRequestManager;
    public final ItemClickListener<T> mListener;

    /**
     * Holds the caller's list itself, not a copy, so adds and removes change the caller's list,
     * and it must allow changes.
     */
    public List<T> mItems;


    public SimpleAdapter(Context context,
                         RequestManager requestManager,
                         ItemClickListener<T> listener) {
        mLayoutInflater = LayoutInflater.from(context);
        mRequestManager = requestManager;
        mListener = listener;
    }

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Returns a copy of the items and leaves the list null. It sends one range-removal call for
     * all of them; with no items it returns an immutable empty list and sends nothing.
     */
    public List<T> removeAll() {
        final int itemCount = getItemCount();
        if (itemCount == 0) {
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(mItems);
        mItems = null;
        notifyItemRangeRemoved(0, itemCount);
        return newList;
    }

    /**
     * If the position is out of range, the error is logged and null is returned; the list is
     * unchanged and no notify call is sent.
     */
    public T removeItem(int position) {
        T item = null;
        try {
            item = mItems.remove(position);
            notifyItemRemoved(position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e("removeItem: error removing item at position [" +
                    position + "] when size = [" + getItemCount() + "]");
        }
        return item;
    }

    public void addItem(int position, T item) {
        // Positions past the end go to the end: with 3 items, position 10 inserts at 3.
        position = Math.min(mItems.size(), position);
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Needs setItems to have run with a list, since items are appended to mItems. The range starts
     * at the old count: with 4 items plus 2 new ones, it notifies positions 4 and 5.
     */
    public void addItems(List<T> items) {
        final int startPosition = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
    }

    public T getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        return position < getItemCount() ? mItems.get(position) : null;
    }

    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    public abstract void onBindViewHolder(K holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {

        final T item = getItem(position);

        onBindViewHolder(holder, item, position);

        if (mListener != null) {
            // The position is read when the click happens, since inserts and removes can shift it
            // after binding; the item is the one captured at bind time. The position is
            // RecyclerView.NO_POSITION if the holder is no longer in the adapter.
            holder.itemView.setOnClickListener((v) ->
                    mListener.onItemClicked(v, item, holder.getAdapterPosition()));
        }


    }

    public abstract @NonNull K onCreateViewHolder(LayoutInflater layoutInflater,
                                                  @NonNull ViewGroup parent,
                                                  int viewType);

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(mLayoutInflater, parent, viewType);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

}
