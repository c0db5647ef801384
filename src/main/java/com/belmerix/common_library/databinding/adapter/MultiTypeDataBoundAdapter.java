/*
 * Items given to setItems drive every step. getItemViewType returns each item's layoutId, and
 * RecyclerView hands that id back to onCreateViewHolder as the layout to inflate. onBindViewHolder
 * then pushes the item and the one shared callback into the holder's binding by their BR ids. A
 * layout that declares neither variable makes setVariable return false, and the value is dropped.
 */
package com.belmerix.common_library.databinding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerix.common_library.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for items of several layouts. Each item's layoutId is its view type; the
 * layout is inflated through DataBindingUtil, and every binding gets the item as listItemData and
 * the callback as listItemClickCallback.
 */
public class MultiTypeDataBoundAdapter extends RecyclerView.Adapter<MultiTypeDataBoundAdapter.DataBoundViewHolder> {

    @Nullable
    private final MultiTypeDataBoundAdapterActionCallback callback;

    /**
     * Kept as given, not copied, so changing the list outside setItems without a notify call
     * leaves the adapter out of step.
     */
    @NonNull
    private List<? extends LayoutBinding> items = new ArrayList<>();

    public MultiTypeDataBoundAdapter(@Nullable MultiTypeDataBoundAdapterActionCallback callback) {
        this.callback = callback;
    }

    @NonNull
    public List<? extends LayoutBinding> getItems() {
        return items;
    }

    public void setItems(@NonNull List<? extends LayoutBinding> items) {
        this.items = items;
        // Every row is rebound because no difference between the old and new lists is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so items that share a layout also share
        // recycled holders.
        return items.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType. attachToRoot is false because
        // RecyclerView attaches the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new DataBoundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        holder.binding.setVariable(BR.listItemData, items.get(position));
        holder.binding.setVariable(BR.listItemClickCallback, callback);
        // Applies the values now rather than on the next frame, so a recycled row does not show
        // the previous item's data while it is being laid out.
        holder.binding.executePendingBindings();
    }

    public static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ViewDataBinding binding;

        public DataBoundViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
