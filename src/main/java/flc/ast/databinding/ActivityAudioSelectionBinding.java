/*
 * Holds final references to the four identified views of the audio-selection layout, so screen
 * code can reach them without repeated findViewById calls. A concrete subclass finds the views and
 * passes them to the protected constructor, and the androidx ViewDataBinding parent keeps the root
 * view and the binding machinery.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAudioSelectionBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final RecyclerView rvAudioList;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * The first three arguments go to the parent untouched, and the view arguments follow in field
     * order. Every field is final, so the views are fixed for the life of the binding.
     */
    protected ActivityAudioSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, StkEvent1Container event1Container, RecyclerView rvAudioList, StkEvent5Container event5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleView = myTitleView;
        this.event1Container = event1Container;
        this.rvAudioList = rvAudioList;
        this.event5Container = event5Container;
    }
}
