/*
 * Declares the binding for the details dialog layout: twelve final view references (two
 * AppCompatImageViews, a RoundImageView and nine TextViews) plus a nullable click listener.
 * Subclasses fill the views once through the protected constructor and must implement
 * setClickListener, the only abstract method here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class DialogDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAudioIcon;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final AppCompatImageView ivPlay2;

    /**
     * The fields run Third, Fifth, Fourth, Sixth rather than in numeric order, and the constructor
     * follows the same order. Pass arguments by position, not by the number in the name.
     */
    @NonNull
    public final TextView tvThirdAction;

    @NonNull
    public final TextView tvFifthAction;

    @NonNull
    public final TextView tvFourthAction;

    @NonNull
    public final TextView tvSixthAction;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvFirstAction;

    @NonNull
    public final TextView tvSecondAction;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvDuration;

    /**
     * Null until a listener is set. It is protected, so the subclass's setClickListener can store
     * the value here.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected DialogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAudioIcon, RoundImageView ivImage, AppCompatImageView ivPlay2, TextView tvThirdAction, TextView tvFifthAction, TextView tvFourthAction, TextView tvSixthAction, TextView tvName, TextView tvFirstAction, TextView tvSecondAction, TextView tvArtist, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioIcon = ivAudioIcon;
        this.ivImage = ivImage;
        this.ivPlay2 = ivPlay2;
        this.tvThirdAction = tvThirdAction;
        this.tvFifthAction = tvFifthAction;
        this.tvFourthAction = tvFourthAction;
        this.tvSixthAction = tvSixthAction;
        this.tvName = tvName;
        this.tvFirstAction = tvFirstAction;
        this.tvSecondAction = tvSecondAction;
        this.tvArtist = tvArtist;
        this.tvDuration = tvDuration;
    }

    /**
     * Accepts null; what a null listener does is left to the subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
