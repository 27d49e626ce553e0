/*
 * Binds a media row made of a background TextView and a RoundImageView named tvName, with two
 * layout variables: the SelectMediaEntity shown and whether the row is selected.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class ItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBg;

    @NonNull
    public final RoundImageView tvName;

    @Nullable
    protected com.stark.picselect.entity.SelectMediaEntity mMedia;

    @Nullable
    protected boolean mSelected;

    protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBg, RoundImageView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBg = tvBg;
        this.tvName = tvName;
    }

    public abstract void setMedia(@Nullable com.stark.picselect.entity.SelectMediaEntity media);

    /**
     * Takes a primitive boolean, so the selected state can never be null; mSelected stays false
     * until this is first called.
     */
    public abstract void setSelected(boolean selected);
}
