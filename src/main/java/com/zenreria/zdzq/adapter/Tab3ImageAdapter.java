/*
 * Shows each Bizhi's smallpicture in the item_imgtab3 cell via Glide; it matches ImageAdapter
 * except for the layout it inflates.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Bizhi;

public class Tab3ImageAdapter extends BaseCheckPositionAdapter<Bizhi, BaseViewHolder> {
    public Tab3ImageAdapter() {
        super(R.layout.item_imgtab3);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bizhi item) {
        Glide.with(getContext()).load(item.smallpicture)
                .into((ImageView) helper.getView(R.id.img));
    }
}
