// Stand-in for XPopup (com.lxj.xpopup), which is not served.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content is the layout of getImplLayoutId(). It shows in a PopupWindow at its
 * anchor (below it for Bottom); onCreate runs once, before the first show, onDismiss on every dismiss.
 */
public abstract class BasePopupView extends FrameLayout {
    private View anchor;
    private View implView;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (window == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            window = new PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            window.setOnDismissListener(this::onDismiss);
            onCreate();
        }
        if (anchor != null) {
            window.showAsDropDown(anchor);
        } else {
            window.showAtLocation(getRootView(), 0, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }
}
