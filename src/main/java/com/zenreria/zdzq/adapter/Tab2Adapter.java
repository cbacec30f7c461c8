/*
 * Renders each classmodel as a titled row holding a four-column grid of up to four matching Bizhi
 * images. A tapped image is forwarded to the BizhiSelectListener that the owner sets.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.util.BizhiSelectListener;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.entity.classmodel;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Adapter extends BaseCheckPositionAdapter<classmodel, BaseViewHolder> {

    /**
     * Read at tap time, so it can be set after rows are bound; while it is null, taps are ignored.
     */
    private BizhiSelectListener listener = null;

    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, classmodel item) {
        helper.setText(R.id.tv1, item.title);
        RecyclerView rv = helper.getView(R.id.rv1);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ImageAdapter imageAdapter = new ImageAdapter();
        rv.setAdapter(imageAdapter);
        // Matches Bizhi whose tags contain the title anywhere, so a title of cat finds tags of
        // cute cat. This query and a new ImageAdapter run on every bind, on the binding thread.
        List<Bizhi> list = LitePal.where("tags like ?","%"+item.title+ "%").limit(4).find(Bizhi.class);
        imageAdapter.setList(list);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!=null){
                    listener.onBizhiSelected(imageAdapter.getItem(position));
                }
            }
        });
    }


    public void setListener(BizhiSelectListener listener){
        this.listener = listener;
    }
}
