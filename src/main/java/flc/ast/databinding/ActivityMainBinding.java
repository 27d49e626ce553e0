/*
 * Exposes the four identified views of the main layout, a FrameLayout and three TextViews, as
 * final typed fields filled once by the concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTabVideo;

    @NonNull
    public final TextView tvTabAudio;

    @NonNull
    public final TextView tvTabTools;

    /**
     * The view parameters follow field order, matching slots 1 to 4 of the subclass's id table.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvTabVideo, TextView tvTabAudio, TextView tvTabTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvTabVideo = tvTabVideo;
        this.tvTabAudio = tvTabAudio;
        this.tvTabTools = tvTabTools;
    }
}
