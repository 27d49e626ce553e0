// Stand-in for XPopup (com.lxj.xpopup), which is not served.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private View atView;

        public Builder(Context context) {
        }

        /**
         * Ignores the position, unlike XPopup, which places the popup by it.
         */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setAnchor(atView);
            return popupView;
        }
    }
}
