/*
 * Binds each dmmodel to an item_tab1_ row: mnane goes to tv1, mcontent to tv2, and img is loaded
 * into iv1.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.dmmodel;

public class Tab1Adapter extends BaseCheckPositionAdapter<dmmodel, BaseViewHolder> {
    public Tab1Adapter() {
        super(R.layout.item_tab1_);
    }

    @Override
    protected void convert(BaseViewHolder helper, dmmodel item) {
        helper.setText(R.id.tv2, item.mcontent);
        helper.setText(R.id.tv1, item.mnane);
        // Glide fetches the image asynchronously, while the text is set at once.
        Glide.with(getContext()).load(item.img).into(((ImageView) helper.getView(R.id.iv1)));
    }


}
