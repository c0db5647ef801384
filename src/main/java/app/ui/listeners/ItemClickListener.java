/*
 * Callback for a click on an item, passing its view, the item and its position.
 */
package app.ui.listeners;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClicked(View view, T item, int position);
}
