/*
 * Shows each Bizhi's smallpicture in the item_img cell, loaded by Glide asynchronously into the
 * ImageView; Tab2Adapter builds one of these per category row.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Bizhi;

public class ImageAdapter extends BaseCheckPositionAdapter<Bizhi, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bizhi item) {
        Glide.with(getContext()).load(item.smallpicture)
                .into(((ImageView) helper.getView(R.id.img)));
    }
}
