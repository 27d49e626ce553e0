/*
 * Holds direct references to the video editing screen's views: the title bar, the player with its
 * play icon, its time labels and seek bar, and a frame for edit panels. The fields are final and
 * filled once, by the subclass constructor, from views mapped by id. Screens use these fields
 * instead of calling findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitiyVideoEditingBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final FrameLayout flVideoEditing;

    /**
     * _localFieldCount is passed up unchanged. The view arguments arrive in the same order as the
     * sViewsWithIds indices 1 to 8 in the implementation, so reordering either side would pass a
     * view into the wrong field.
     */
    protected ActivitiyVideoEditingBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, StkEvent1Container container, VideoView videoView, ImageView ivPlayStart, TextView tvCurrentTime, TextView tvTotalTime, SeekBar seekBar, FrameLayout flVideoEditing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.container = container;
        this.videoView = videoView;
        this.ivPlayStart = ivPlayStart;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.seekBar = seekBar;
        this.flVideoEditing = flVideoEditing;
    }
}
