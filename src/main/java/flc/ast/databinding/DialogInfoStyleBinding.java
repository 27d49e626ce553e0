/*
 * Exposes seventeen views of a dialog layout as final fields so calling code can fill them
 * directly: a RoundImageView, two plain image views, a play icon, five info labels and labels for
 * name, title, path, size, size value, create time, modify time and duration. The constructor
 * forwards the binding component, root view and local field count to ViewDataBinding, then assigns
 * each view in parameter order. The only other state is a nullable click listener field; the class
 * itself only stores views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class DialogInfoStyleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView layoutAudio;

    @NonNull
    public final AppCompatImageView appCompatImageView7;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView info3;

    @NonNull
    public final TextView info4;

    @NonNull
    public final TextView info5;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final AppCompatImageView ivPlay2;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvModifyTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSizeValue;

    @NonNull
    public final TextView tvDuration;

    /**
     * One listener field for the whole layout; it is protected and nullable, and stays null until
     * a subclass assigns it.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each argument lands in the field of the same name. Many parameters share the TextView type,
     * so a caller that swaps two of them still compiles but wires the wrong label. Every view is
     * expected to be non-null, as the field annotations state.
     */
    protected DialogInfoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView layoutAudio, AppCompatImageView appCompatImageView7, TextView info1, TextView info2, TextView info3, TextView info4, TextView info5, RoundImageView ivImage, AppCompatImageView ivPlay2, TextView tvCreateTime, TextView tvPath, TextView tvModifyTime, TextView tvName, TextView tvTitle, TextView tvSize, TextView tvSizeValue, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAudio = layoutAudio;
        this.appCompatImageView7 = appCompatImageView7;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.ivImage = ivImage;
        this.ivPlay2 = ivPlay2;
        this.tvCreateTime = tvCreateTime;
        this.tvPath = tvPath;
        this.tvModifyTime = tvModifyTime;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvSize = tvSize;
        this.tvSizeValue = tvSizeValue;
        this.tvDuration = tvDuration;
    }
}
