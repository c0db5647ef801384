/*
 * Turns a RecyclerView adapter's inserted, removed and changed range callbacks into the plain
 * onChanged() after a Timber debug log, so a subclass that overrides onChanged() reacts to all
 * three alike.
 */
package com.belmerix.launcher3.widget;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // The empty Object array fills Timber's format-argument varargs, because the message is
        // already built by concatenation.
        Timber.d("onItemRangeChanged: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]", new Object[0]);
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        Timber.d("onItemRangeInserted: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]", new Object[0]);
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        Timber.d("onItemRangeRemoved: positionStart = [" + positionStart + "], itemCount = [" + itemCount + "]", new Object[0]);
        onChanged();
    }
}
