/*
 * Keeps the index of one checked row for a BaseQuickAdapter, so subclasses can style the row at
 * checkPosition differently.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter that remembers one checked row.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    protected int checkPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        // Redraws every row, since both the newly checked row and the previous one must change.
        notifyDataSetChanged();
    }
}
