/*
 * Gives every screen one set-up order: bind the layout, hook the title's back icon, then run
 * initView and initData. Subclasses return their layout id from onCreate(), and may expose a title
 * bar by overriding getMyTitle. A single progress dialog per activity is created lazily and reused
 * across showDialog calls.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.view.MyTitleView;

/**
 * The app's activities: the layout of onCreate() is bound, the title bar's back icon finishes,
 * then initView() and initData() run. View clicks go to onClickCallback, list item and item
 * child clicks to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates the subclass's layout and binds it; this must come before getMyTitle, initView
        // and initData, because overrides of those read mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        MyTitleView title = getMyTitle();
        if (title != null) {
            // The back icon goes through onBackPressed rather than finish, so any back handling a
            // subclass adds also applies here.
            title.setClickIvBackListener(v -> onBackPressed());
        }
        // initView runs before initData, so views and listeners exist by the time data loads.
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks use the same callback as whole-row clicks; an override that must tell them
        // apart has to check view.
        onItemClickCallback(adapter, view, position);
    }

    /**
     * The default null leaves the back icon unhooked; screens with a title bar override this.
     */
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showDialog(String msg) {
        // The dialog is built on first use and kept. Later calls only change the message, and call
        // show() only when the dialog is hidden, so repeated calls never stack dialogs.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
