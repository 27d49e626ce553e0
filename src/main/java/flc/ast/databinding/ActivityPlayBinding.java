/*
 * Holds the two identified views of the play layout, the title view and a VideoView, as final
 * fields set once by the concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.MyTitleView;

public abstract class ActivityPlayBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final VideoView videoView;

    /**
     * The VideoView is passed as a reference, so playback calls on the field act on the widget on
     * screen.
     */
    protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.videoView = videoView;
    }
}
