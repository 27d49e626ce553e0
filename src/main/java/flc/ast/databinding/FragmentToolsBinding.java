/*
 * Holds the views of a tools screen layout: two StkEvent1Container views, a StkEvent5Container,
 * two Flow helpers and three further labels. Eight action labels cover audio cropping, edit,
 * extract and stitching, and video cropping, stitching, upside-down and variable speed. The
 * constructor hands the root to ViewDataBinding and assigns each view in parameter order. A
 * concrete subclass implements setClickListener to accept one listener for the layout, and
 * mClickListener is the nullable field kept for it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentToolsBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent1Container event1Container2;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * Flow helpers arrange the views they reference in chains or wrapping rows. They draw nothing
     * themselves.
     */
    @NonNull
    public final Flow flow3;

    @NonNull
    public final Flow flow4;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvAudioCropping;

    @NonNull
    public final TextView tvAudioEdit;

    @NonNull
    public final TextView tvAudioExtract;

    @NonNull
    public final TextView tvAudioStitching;

    @NonNull
    public final TextView tvVideoCropping;

    @NonNull
    public final TextView tvVideoStitching;

    @NonNull
    public final TextView tvVideoUpsideDown;

    @NonNull
    public final TextView tvVideoVariableSpeed;

    /**
     * Null until a listener is supplied through setClickListener.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Eleven parameters are TextViews. Their order must match the arguments exactly, because
     * swapping two action labels would compile and attach each listener or text to the wrong
     * label.
     */
    protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent1Container event1Container2, StkEvent5Container event5Container, Flow flow3, Flow flow4, TextView textView11, TextView textView12, TextView textView7, TextView tvAudioCropping, TextView tvAudioEdit, TextView tvAudioExtract, TextView tvAudioStitching, TextView tvVideoCropping, TextView tvVideoStitching, TextView tvVideoUpsideDown, TextView tvVideoVariableSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event1Container2 = event1Container2;
        this.event5Container = event5Container;
        this.flow3 = flow3;
        this.flow4 = flow4;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView7 = textView7;
        this.tvAudioCropping = tvAudioCropping;
        this.tvAudioEdit = tvAudioEdit;
        this.tvAudioExtract = tvAudioExtract;
        this.tvAudioStitching = tvAudioStitching;
        this.tvVideoCropping = tvVideoCropping;
        this.tvVideoStitching = tvVideoStitching;
        this.tvVideoUpsideDown = tvVideoUpsideDown;
        this.tvVideoVariableSpeed = tvVideoVariableSpeed;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
