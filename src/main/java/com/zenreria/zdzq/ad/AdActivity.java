package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the views, then calls initView().
 * The ad network is a stand-in and none is in the project: banners leave their containers empty,
 * and showAd() closes at once, so onAdClosed() runs straight away.
 */
public abstract class AdActivity extends AppCompatActivity {
    /**
     * Both are set to this in onCreate before initView, so subclasses can use them in initView but
     * not in field initializers.
     */
    protected Context mContext;
    protected AdActivity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, since ButterKnife binds views from the content just set;
        // initView runs last so the bound views exist.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        initView();
    }

    protected void showLoading(String msg) {
        // Dismisses any dialog already open, so at most one loading dialog shows at a time.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second hideLoading does nothing.
            loadingDialog = null;
        }
    }

    /**
     * Stand-in: no banner is shown.
     */
    protected void showBanner(ViewGroup container) {
    }

    /**
     * Stand-in: no banners are shown.
     */
    protected void showBanners(ViewGroup container, ViewGroup container2) {
    }

    /**
     * Stand-in: there is no ad, so it closes at once.
     */
    protected void showAd() {
        onAdClosed();
    }

    /**
     * Runs when the ad closes; screens override it and call super.
     */
    protected void onAdClosed() {
    }
}
