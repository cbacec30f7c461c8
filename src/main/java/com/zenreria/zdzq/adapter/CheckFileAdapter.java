/*
 * Renders DocumentModel rows as a file-type icon with the document's title, inflating
 * check_file_item for each row.
 */
package com.zenreria.zdzq.adapter;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        int resId;
        // Maps type codes 0 to 5 to the doc, ppt, xls, txt, pdf and exe icons. Any other code, say
        // 9 or -1, falls through default to the doc icon, so resId is always assigned before use.
        switch (item.getType()) {
            case 0:
            default:
                resId = R.mipmap.cell_doc;
                break;
            case 1:
                resId = R.mipmap.cell_ppt;
                break;
            case 2:
                resId = R.mipmap.cell_xls;
                break;
            case 3:
                resId = R.mipmap.cell_txt;
                break;
            case 4:
                resId = R.mipmap.cell_pdf;
                break;
            case 5:
                resId = R.mipmap.cell_exe;
                break;
        }
        helper.setImageResource(R.id.img, resId);
        helper.setText(R.id.title, item.getTitle());
    }
}
