// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** A BaseNoModelFragment with a presenter, created and joined to getIView() before initView(). */
public abstract class BaseMvpFragment<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract P createPresenter();

    public abstract IView getIView();
}
