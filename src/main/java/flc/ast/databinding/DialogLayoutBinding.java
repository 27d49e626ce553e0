/*
 * Gives typed access to a dialog layout built from a root ConstraintLayout, five icons and six
 * labels. Icons and labels come in grid, list, size, time and title pairs, plus a confirm label.
 * The constructor sets up ViewDataBinding and then stores each view once. The abstract
 * setClickListener lets a concrete subclass accept one listener for the layout, and the nullable
 * mClickListener field is there to hold it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivGrid;

    @NonNull
    public final AppCompatImageView ivList;

    @NonNull
    public final AppCompatImageView ivSize;

    @NonNull
    public final AppCompatImageView ivTime;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvGrid;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * A single listener field for the whole layout; it is null until a subclass stores a listener
     * in it.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Icons and labels alternate between the AppCompatImageView and TextView types. The argument
     * order must match the parameter order exactly, because swapping two views of the same type
     * would compile and attach the wrong one.
     */
    protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView ivGrid, AppCompatImageView ivList, AppCompatImageView ivSize, AppCompatImageView ivTime, AppCompatImageView ivTitle, TextView tvConfirm, TextView tvGrid, TextView tvList, TextView tvSize, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.ivSize = ivSize;
        this.ivTime = ivTime;
        this.ivTitle = ivTitle;
        this.tvConfirm = tvConfirm;
        this.tvGrid = tvGrid;
        this.tvList = tvList;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
