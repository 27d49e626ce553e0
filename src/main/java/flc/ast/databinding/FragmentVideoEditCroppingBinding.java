/*
 * Holds a ScrollClipVideoTrackView and two labels for the clip's start and end. The constructor
 * sets up ViewDataBinding, then stores the three views so calling code can update the labels
 * alongside the track view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class FragmentVideoEditCroppingBinding extends ViewDataBinding {

    @NonNull
    public final ScrollClipVideoTrackView clipTrackView;

    @NonNull
    public final TextView tvClipStart;

    @NonNull
    public final TextView tvClipEnd;

    /**
     * tvClipStart comes before tvClipEnd here, the reverse of the end-then-start order in the
     * audio cropping binding. Since both are TextViews, a swapped argument would compile and
     * exchange the labels.
     */
    protected FragmentVideoEditCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollClipVideoTrackView clipTrackView, TextView tvClipStart, TextView tvClipEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipTrackView = clipTrackView;
        this.tvClipStart = tvClipStart;
        this.tvClipEnd = tvClipEnd;
    }
}
