/*
 * Holds the views of an audio splicing layout: an add icon with a Layer helper, the root
 * ConstraintLayout, a StkRecycleView list, and delete and replace labels. The constructor forwards
 * the root to ViewDataBinding and then stores each view. List contents and click handling come
 * from calling code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioSplicingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudioSpliceAdd;

    /**
     * Layer groups the views it references, so a change made on layerAdd, such as visibility,
     * applies to all of them.
     */
    @NonNull
    public final Layer layerAdd;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StkRecycleView rvSplice;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReplace;

    protected FragmentAudioSplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudioSpliceAdd, Layer layerAdd, ConstraintLayout rootLayout, StkRecycleView rvSplice, TextView tvDelete, TextView tvReplace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioSpliceAdd = ivAudioSpliceAdd;
        this.layerAdd = layerAdd;
        this.rootLayout = rootLayout;
        this.rvSplice = rvSplice;
        this.tvDelete = tvDelete;
        this.tvReplace = tvReplace;
    }
}
