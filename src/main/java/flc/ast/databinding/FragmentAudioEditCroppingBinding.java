/*
 * Keeps a StkAudioTrackView with start and end time labels for an audio cropping layout. The
 * constructor sets up ViewDataBinding and stores the three views, so calling code can update the
 * labels next to the track.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public abstract class FragmentAudioEditCroppingBinding extends ViewDataBinding {

    @NonNull
    public final StkAudioTrackView audioTrackView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * The end-time label comes before the start-time label in this parameter list. Both are
     * TextViews, so passing them the other way round would compile and swap the labels.
     */
    protected FragmentAudioEditCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount, StkAudioTrackView audioTrackView, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioTrackView = audioTrackView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
}
