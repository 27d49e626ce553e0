/*
 * Exposes the nine identified views of the file-transfer layout as final typed fields, among them
 * two RecyclerViews and two StkEvent containers. The concrete subclass resolves them and passes
 * them in, and the parent class keeps the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final RecyclerView rvAudio;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * Keep the argument order in step with the subclass's casts. rvVideo and rvAudio are both
     * RecyclerViews, so swapping those two would still compile and pass the casts, but each field
     * would be bound to the other list.
     */
    protected ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, StkEvent1Container event1Container, LinearLayout tabContainer, TextView tvVideo, TextView tvAudio, RecyclerView rvVideo, RecyclerView rvAudio, TextView tvConfirm, StkEvent5Container event5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.event1Container = event1Container;
        this.tabContainer = tabContainer;
        this.tvVideo = tvVideo;
        this.tvAudio = tvAudio;
        this.rvVideo = rvVideo;
        this.rvAudio = rvAudio;
        this.tvConfirm = tvConfirm;
        this.event5Container = event5Container;
    }
}
