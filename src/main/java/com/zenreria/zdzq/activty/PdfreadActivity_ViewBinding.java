/*
 * Assigns PdfreadActivity's topbar and pdfView from the root view by id. A missing view, or one of
 * another type, fails here at construction rather than later; unbind releases nothing.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PdfreadActivity_ViewBinding implements Unbinder {
  @UiThread
  public PdfreadActivity_ViewBinding(PdfreadActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
