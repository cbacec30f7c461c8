/*
 * Builds the home screen in initView: a horizontal tab strip, a list of entries parsed from
 * assets/dm.json, a list of categories from assets/class.json and a three-column grid of every
 * Bizhi in the LitePal database. A category tap opens MoreActivity with the category title and a
 * picture tap opens a full-screen preview. The PDF button starts CheckFileActivity for a result,
 * which onActivityResult passes on to PdfreadActivity with the file's name as title.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.google.gson.Gson;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab1Adapter;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.adapter.Tab3ImageAdapter;
import com.zenreria.zdzq.adapter.TabtypeAdapter;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.entity.classmodel;
import com.zenreria.zdzq.entity.dmmodel;
import com.zenreria.zdzq.util.CommonUtils;

import org.litepal.LitePal;

import java.io.File;
import java.util.Arrays;

/**
 * The home screen: tabs, the bundled entries and categories, all pictures, and the way to the
 * comics and the PDF reader.
 */
public class MainActivity extends AdActivity {
    /**
     * Request code that onActivityResult matches to recognise the PDF picker's answer.
     */
    private static final int REQUEST_PDF = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TabtypeAdapter tabtypeAdapter = new TabtypeAdapter();
        rvType.setAdapter(tabtypeAdapter);
        // Only records the tapped position; the adapter then redraws every tab, so the old tab
        // loses its checked look.
        tabtypeAdapter.setOnItemClickListener((adapter, view, position) -> tabtypeAdapter.setCheckPosition(position));

        Gson gson = new Gson();
        RecyclerView rvTab1 = findViewById(R.id.rv_tab1);
        rvTab1.setLayoutManager(new LinearLayoutManager(mContext));
        Tab1Adapter tab1Adapter = new Tab1Adapter();
        rvTab1.setAdapter(tab1Adapter);
        // Gson parses the asset text into an array, which Arrays.asList wraps as the adapter's
        // list.
        tab1Adapter.setList(Arrays.asList(gson.fromJson(CommonUtils.readAssetText("dm.json"), dmmodel[].class)));

        RecyclerView rvTab2 = findViewById(R.id.rv_tab2);
        rvTab2.setLayoutManager(new LinearLayoutManager(mContext));
        Tab2Adapter tab2Adapter = new Tab2Adapter();
        rvTab2.setAdapter(tab2Adapter);
        tab2Adapter.setList(Arrays.asList(gson.fromJson(CommonUtils.readAssetText("class.json"), classmodel[].class)));
        // The tapped category's title goes to MoreActivity, and pictures that the adapter reports
        // through its own listener open in the same preview as a grid tap.
        tab2Adapter.setOnItemClickListener((adapter, view, position) -> MoreActivity.start(mContext, tab2Adapter.getItem(position).title));
        tab2Adapter.setListener(this::preview);

        RecyclerView rvTab3 = findViewById(R.id.rv_tab3);
        rvTab3.setLayoutManager(new GridLayoutManager(mContext, 3));
        Tab3ImageAdapter tab3Adapter = new Tab3ImageAdapter();
        rvTab3.setAdapter(tab3Adapter);
        // Reads the whole Bizhi table, so App must have started LitePal on the copied database
        // before this screen is built.
        tab3Adapter.setList(LitePal.findAll(Bizhi.class));
        tab3Adapter.setOnItemClickListener((adapter, view, position) -> preview(tab3Adapter.getItem(position)));

        findViewById(R.id.btn_mine).setOnClickListener(v -> startActivity(new Intent(mContext, MySwActivity.class)));
        // Type 4 is passed together with kind pdf, and the picker's answer carries the chosen
        // file's path under the extra path.
        findViewById(R.id.btn_pdf).setOnClickListener(v -> startActivityForResult(new Intent(mContext, CheckFileActivity.class)
                .putExtra("kind", "pdf").putExtra("type", 4), REQUEST_PDF));
        ((TextView) findViewById(R.id.tv_beian)).setText(CommonUtils.getBeianResId());
    }

    /**
     * Shows one picture full screen through the ImagePreview singleton; the preview closes by
     * dragging and offers a download button.
     */
    private void preview(Bizhi bizhi) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(mActivity);
        preview.setImage(bizhi.smallpicture);
        preview.setEnableDragClose(true);
        preview.setShowDownButton(true);
        preview.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PDF pick opens the reader, titled with the file name, so
        // /sdcard/Download/book.pdf opens as book.pdf.
        if (requestCode == REQUEST_PDF && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            startActivity(new Intent(mContext, PdfreadActivity.class)
                    .putExtra("path", path).putExtra("title", new File(path).getName()));
        }
    }
}
