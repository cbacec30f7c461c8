/*
 * Binds MySwActivity's topbar and rv fields to views found by id in the given root view.
 * Construction fails if either id is missing or has the wrong type, and unbind leaves both fields
 * set.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MySwActivity_ViewBinding implements Unbinder {
  @UiThread
  public MySwActivity_ViewBinding(MySwActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
