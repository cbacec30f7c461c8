/*
 * Opens the PDF file named by the intent's path extra in a PDFView and shows the title extra in
 * the top bar. The viewer is set up once in initView, scrolling vertically with double-tap zoom on
 * and annotation rendering off.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import butterknife.BindView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;

public class PdfreadActivity extends AdActivity implements OnPageChangeListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        // Must be present, since new File(path) throws a NullPointerException when the extra is
        // missing.
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The configurator must be fully set up before load() is called, since load() starts
        // loading with the settings given so far.
        PDFView.Configurator configurator = pdfView.fromFile(new File(path));
        configurator.defaultPage(0);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        configurator.defaultPage(0);
        // Page changes are reported to this activity's onPageChanged.
        configurator.onPageChange(this);
        configurator.enableAnnotationRendering(false);
        // No password is supplied, so the file is opened without one.
        configurator.password(null);
        configurator.load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
