// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The scan frame's label. */
public class ViewfinderView extends TextView {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String text) {
        setText(text);
    }
}
