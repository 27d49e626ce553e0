/*
 * Inflates view_my_title into itself and keeps its back icon, title, right-hand text and
 * right-hand icon. The rightText and showRightIcon XML attributes set the right text and whether
 * the right icon shows; the setters let a screen change both texts and attach click listeners to
 * the back icon, the right text and the right icon.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dongshu.hongtao.R;

/** The screens' title bar: back icon, title, and a right-hand text and icon. */
public class MyTitleView extends LinearLayout {
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRightTitle;
    private final ImageView ivRight;

    /**
     * Only the two-argument constructor exists, so the view is meant to be inflated from XML.
     */
    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views under this LinearLayout before findViewById
        // looks them up.
        LayoutInflater.from(context).inflate(R.layout.view_my_title, this, true);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRightTitle = findViewById(R.id.tvRightTitle);
        ivRight = findViewById(R.id.ivRight);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        // Without rightText, getString returns null and the text view shows nothing.
        tvRightTitle.setText(a.getString(R.styleable.MyTitleView_rightText));
        // The right icon is hidden unless showRightIcon is true.
        ivRight.setVisibility(a.getBoolean(R.styleable.MyTitleView_showRightIcon, false) ? VISIBLE : GONE);
        // Recycled once both attributes are read, as TypedArray requires.
        a.recycle();
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvRightTitle(String text) {
        tvRightTitle.setText(text);
    }

    public void setClickIvBackListener(OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setClickTvRightTitleListener(OnClickListener listener) {
        tvRightTitle.setOnClickListener(listener);
    }

    public void setClickIvRightListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    /**
     * Despite its name, this returns the right-hand icon, not the right-hand text.
     */
    public ImageView getIvRightTitle() {
        return ivRight;
    }
}
