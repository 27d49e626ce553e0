// Stand-in for XPopup (com.lxj.xpopup), which is not served.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup attached to the view it was built with (XPopup.Builder.atView). */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
