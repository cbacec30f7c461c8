/*
 * Shows, in a three-column grid, the pictures from the Bizhi table whose tags contain the title
 * passed in. A tap first asks for write-storage permission, then records the position and shows an
 * ad. onAdClosed then opens a full-screen preview of that item's smallpicture and clears the
 * position. A long press deletes the item's row and removes it from the grid.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zenreria.zdzq.util.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ImageAdapter;
import com.zenreria.zdzq.entity.Bizhi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import java.util.List;

public class MoreActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    private ImageAdapter adapter;
    /**
     * The position waiting for its preview, or -1 when there is none; it is set only after
     * permission is granted and cleared whenever an ad closes.
     */
    private int pendingPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        showBanner(fl);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new ImageAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PermissionHelper.request(mActivity, "是否授权存储权限，用于保存展示图片", new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        pendingPosition = i;
                        showAd();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                Bizhi item = adapter.getItem(i);
                // Deletes the database row and takes the picture off the list.
                LitePal.delete(Bizhi.class, item.id);
                adapter.remove(item);
                // Returns false, so the long press is not reported as handled.
                return false;
            }
        });
        // A title "cat" becomes the pattern "%cat%", which matches tags such as "pets,cat"; a
        // missing title extra becomes the text "null" in the pattern.
        List<Bizhi> all = LitePal.where("tags like ?", "%" + title + "%").find(Bizhi.class);
        adapter.setList(all);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The given text serves as both the top bar title and the tag filter.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, MoreActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        rv.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the ad closed with no tap pending; the reset below runs either way,
                // so one tap yields at most one preview.
                if (pendingPosition != -1) {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(mActivity);
                    preview.setImage(adapter.getItem(pendingPosition).smallpicture);
                    preview.setEnableDragClose(true);
                    preview.setShowDownButton(true);
                    preview.start();
                }
                pendingPosition = -1;
            }
        });
    }
}
