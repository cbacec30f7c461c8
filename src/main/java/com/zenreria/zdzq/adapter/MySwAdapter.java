/*
 * Binds BookModel rows to a cover image and a title using the item_tab2_adapter layout.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BookModel;

import java.util.List;

public  class MySwAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder>{
    /**
     * Accepts null data, as MySwActivity passes, and is filled later through setList.
     */
    public MySwAdapter(@Nullable List<BookModel> data) {
        super(R.layout.item_tab2_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookModel item) {
        // Glide loads the cover from getImg() asynchronously, and a recycled cell is retargeted to
        // the new item.
        Glide.with(getContext()).load(item.getImg())
                .into((ImageView)helper.findView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
    }
}
