/*
 * Lets the user choose a PDF on the device and returns its path to the calling screen. Once
 * storage permission is held, startScan moves the work to a background thread. There scanFiles
 * gathers PDFs from the MediaStore, from PdfFileFinder and from a recursive walk of external
 * storage into one list with no repeated path. showResults then fills the list on the UI thread.
 * Tapping an entry stores it and shows an ad, and onAdClosed finishes the screen with that path as
 * the result.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.util.PdfFileFinder;
import com.zenreria.zdzq.util.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CheckFileAdapter;
import com.zenreria.zdzq.entity.DocumentModel;
import com.permissionx.guolindev.PermissionX;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckFileActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;


    /**
     * Filled by addFile on the scan thread and handed to the adapter by showResults once the scan
     * ends.
     */
    private List<DocumentModel> files;
    private CheckFileAdapter adapter;
    private File rootDir;
    /**
     * Stays null until an entry is tapped, and finishWithResult does nothing while it is null.
     */
    private DocumentModel selectedDocument;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private String fileKind;
    /**
     * The "type" extra, or -1 when it is absent; every DocumentModel built by addFile carries it.
     */
    private int fileType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        fileKind = getIntent().getStringExtra("kind");
        fileType = getIntent().getIntExtra("type", -1);
        topBar.setTitle("漫画");
        ViewGroup viewGroup = findViewById(R.id.bannerView2);
        showBanners(bannerView, viewGroup);
        files = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        rootDir = Environment.getExternalStorageDirectory();
        // Either permission is enough to scan here, while requestStoragePermission asks only for
        // MANAGE_EXTERNAL_STORAGE.
        if (PermissionX.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) || PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startScan();
        } else {
            empty_picker_media.show(false, "未授予存储权限，无法使用该功能，是否需要去授权？", "", "去授权", this::requestStoragePermission);
        }
    }


    /**
     * 递归遍历获取指定目录下的所有文件
     *
     * @param dir 目录
     */
    private void collectPdfFiles(File dir, String fileKind, int fileType) {
        // listFiles gives null for a folder that cannot be read, and such a folder is skipped
        // without error; subfolders are walked depth first.
        File[] files1 = dir.listFiles();
        if (files1 != null) {
            for (File file : files1) {
                if (file.isDirectory()) {
                    collectPdfFiles(file, fileKind, fileType);
                } else {
                    // Matched case-insensitively, like the Downloads filter in PdfFileFinder.
                    if (file.getName().toLowerCase().endsWith(".pdf")) {
                        addFile(file);
                    }
                }
                Log.i("TAG", "getAllFiles: " + file.getName());
            }
        }
    }


    /**
     * The path goes back under the "path" key, the key InputActivity.onActivityResult reads.
     */
    private void finishWithResult() {
        if (null != selectedDocument) {
            Intent intent = new Intent();
            intent.putExtra("path", selectedDocument.getPath());
            this.setResult(RESULT_OK, intent);
            CheckFileActivity.this.finish();
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        topBar.post(this::finishWithResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The position is looked up in the field adapter, not in the callback's parameter of the
        // same name; the result is sent only when the ad closes.
        selectedDocument = this.adapter.getItem(position);
        showAd();
    }

    private void showLoadingState() {
        // startScan right away hides this view again and shows the activity's own loading
        // indicator instead.
        empty_picker_media.show(true, "正在加载...", null, null, null);
        startScan();
    }

    private void requestStoragePermission(View view) {
        PermissionHelper.request(
                mActivity,
                "未授予存储权限，无法选择文件",
                this::showLoadingState,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }


    private void showResults() {
        // With no PDF found, the adapter shows the empty layout in place of a list.
        hideLoading();
        if (files.size() > 0) {
            adapter.setList(files);
        } else {
            adapter.setEmptyView(R.layout.empty);
        }
    }


    /**
     * Runs on a background thread. MediaStore, the Downloads finder and the folder walk all go
     * into files, each path once.
     */
    private void scanFiles() {
        // The sources overlap, and addFile drops a path it has already seen, so a file listed by
        // both the MediaStore query and the folder walk appears once.
        queryMediaStore();
        PdfFileFinder finder = new PdfFileFinder();
        for (String path : finder.listPdfPaths(mActivity)) {
            addFile(new File(path));
        }
        collectPdfFiles(rootDir, fileKind, fileType);
        runOnUiThread(this::showResults);
    }

    private void startScanThread() {
        new Thread(this::scanFiles).start();
    }

    private void startScan() {
        showLoading("加载中");
        empty_picker_media.hide();
        // Posting defers the thread start to a later main-thread pass, after the loading state has
        // been set.
        topBar.post(this::startScanThread);
    }

    private void queryMediaStore() {
        // 使用 ContentResolver 查询媒体存储
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        // Only rows whose MIME type is exactly application/pdf match; a PDF indexed under another
        // type is left to the other two sources.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        String[] selectionArgs = new String[]{"application/pdf"};
        Cursor cursor = mActivity.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    // A row whose DATA is null is skipped.
                    if (filePath == null) {
                        continue;
                    }
                    File file1 = new File(filePath);
                    addFile(file1);
                }
            } finally {
                cursor.close();
            }
        }
    }

    private void addFile(File file) {
        // Paths are compared as exact strings, so "/sdcard/a.pdf" and "/storage/emulated/0/a.pdf"
        // count as two entries; each add scans the whole list.
        for (DocumentModel document : files) {
            if (document.getPath().equals(file.getPath())) {
                return;
            }
        }
        files.add(new DocumentModel(file.getName(), file.getPath(), fileType));
    }


}
