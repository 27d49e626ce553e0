// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose layout (getLayoutId) is bound at construction, so its views can be filled before
 * it shows; initView runs once when it is first created.
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mDataBinding.getRoot());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            window.setLayout(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView(mDataBinding.getRoot());
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public boolean canceledOnTouchOutside() {
        return true;
    }
}
