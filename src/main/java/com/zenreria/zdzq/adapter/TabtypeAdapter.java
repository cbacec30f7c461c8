/*
 * Lists the tab names from CommonUtils.getTabNames() and draws the row at the inherited
 * checkPosition as selected, with white text on tab1_typesel; all other rows get black text on
 * tab1_typenor.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.util.CommonUtils;

public class TabtypeAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public TabtypeAdapter() {
        super(R.layout.item_tab1_type, CommonUtils.getTabNames());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);
        String color;
        // The item's position is found by looking its string up in the data, so two equal names
        // both resolve to the index of the first one.
        if (checkPosition == getItemPosition(item)) {
            helper.setBackgroundResource(R.id.tv1, R.mipmap.tab1_typesel);
            color = "#ffffff";
        } else {
            helper.setBackgroundResource(R.id.tv1, R.mipmap.tab1_typenor);
            color = "#000000";
        }
        helper.setTextColor(R.id.tv1, Color.parseColor(color));
    }
}
