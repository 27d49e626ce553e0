/*
 * Gives the audio editing screen direct access to its views: the title bar, two event containers,
 * the play icon, the time labels, the progress bar and the frame that hosts the editing panels.
 * Every field is final, non-null and set once, by the constructor, from views the implementation
 * finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAudioEditingBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final FrameLayout flAudioEdit;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * The constructor arguments follow the slot order 1 to 8 of sViewsWithIds in
     * ActivityAudioEditingBindingImpl; the two files must be changed together, or views will be
     * cast to the wrong types.
     */
    protected ActivityAudioEditingBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, StkEvent1Container event1Container, ImageView ivPlayStart, TextView tvCurrentTime, TextView tvTotalTime, SeekBar sbProgress, FrameLayout flAudioEdit, StkEvent5Container event5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleView = myTitleView;
        this.event1Container = event1Container;
        this.ivPlayStart = ivPlayStart;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.sbProgress = sbProgress;
        this.flAudioEdit = flAudioEdit;
        this.event5Container = event5Container;
    }
}
