/*
 * Shows the user's saved books in a three-column grid read from LitePal, newest first, and keeps
 * that grid in step with the database. initView builds the top bar, grid and listeners, then loads
 * the list. The list is reloaded after a delete and whenever an AddBookSuccessEvent arrives on the
 * main thread. The activity registers with EventBus in initView and unregisters in onDestroy, so
 * those two calls must stay paired.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MySwAdapter;
import com.zenreria.zdzq.decoration.GridSpaceItemDecoration;
import com.zenreria.zdzq.entity.AddBookSuccessEvent;
import com.zenreria.zdzq.entity.BookModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MySwActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created once in initView; loadBooks and both click listeners read it, so loadBooks must not
     * run before initView assigns it.
     */
    private MySwAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sw;
    }

    @Override
    protected void initView() {
        topbar.setTitle("我的漫画");
        EventBus.getDefault().register(this);
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        Button textBtn = topbar.addRightTextButton("添加", R.id.topbar_right_btn);
        textBtn.setTextColor(Color.BLACK);
        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is not reloaded here; the refresh comes through onUpdateEnvent when an
                // AddBookSuccessEvent is posted.
                startActivity(new Intent(mContext, InputActivity.class));
            }
        });
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Gaps of 10 dp both ways are converted to pixels for this device's density, for the same
        // 3 columns as the layout manager; the two column counts must match.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        // Starts with no data; loadBooks fills it two lines later.
        adapter = new MySwAdapter(null);
        rv.setAdapter(adapter);
        loadBooks();
        // Shown whenever the list is empty, such as when the database holds no BookModel rows.
        adapter.setEmptyView(R.layout.empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(mActivity);
                // Uses the activity's adapter field rather than the wildcard-typed parameter to
                // get a typed BookModel, whose path is the image handed to the previewer.
                preview.setImage(MySwActivity.this.adapter.getItem(position).getPath());
                preview.setEnableDragClose(true);
                preview.setShowDownButton(false);
                preview.start();
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                new QMUIDialog.MessageDialogBuilder(MySwActivity.this.mContext)
                        .setTitle("提示:")
                        .setMessage("确定要删除该书籍吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "删除", 2, (dialog, index) -> deleteBook(position, dialog, index)).show();
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }

            // Deletes by database id, then re-queries the whole table instead of removing one row,
            // so positions stay in the stored order. Here adapter is the activity field, since the
            // long-click parameter is out of scope.
            private void deleteBook(int position, QMUIDialog dialog, int index) {
                LitePal.delete(BookModel.class, adapter.getItem(position).getId());
                loadBooks();
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Queries every BookModel ordered by id descending and replaces the adapter's list; with ids
     * 1, 2 and 3 stored, the grid shows 3, 2, 1. Every caller here runs it on the main thread.
     */
    public void loadBooks() {
        List<BookModel> books = LitePal.order("id desc").find(BookModel.class);
        adapter.setList(books);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from calling loadBooks on a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the adapter update needs,
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEnvent(AddBookSuccessEvent event) {
        loadBooks();
    }
}
