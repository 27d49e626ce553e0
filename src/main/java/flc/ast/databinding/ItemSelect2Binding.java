/*
 * Binds one selectable media row with a check image and a rounded thumbnail, plus a nullable
 * SelectMediaEntity variable kept in mMedia.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class ItemSelect2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RoundImageView ivThumb;

    @Nullable
    protected com.stark.picselect.entity.SelectMediaEntity mMedia;

    protected ItemSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, RoundImageView ivThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivThumb = ivThumb;
    }

    /**
     * Abstract, so the concrete subclass decides how the entity reaches mMedia and the views; the
     * annotation allows null.
     */
    public abstract void setMedia(@Nullable com.stark.picselect.entity.SelectMediaEntity media);
}
