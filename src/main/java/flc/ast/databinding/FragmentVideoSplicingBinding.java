/*
 * Holds typed references to the views of the video splicing page: an add image, a StkRecycleView
 * for the clips, delete and replace texts, and a Layer and a ConstraintLayout named lLayout and
 * layer. Every field is final and set once in the constructor, so a page keeps the same view
 * objects for as long as it keeps the binding.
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

public abstract class FragmentVideoSplicingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVideoSpliceAdd;

    @NonNull
    public final Layer lLayout;

    @NonNull
    public final ConstraintLayout layer;

    @NonNull
    public final StkRecycleView rvVideoSplice;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReplace;

    protected FragmentVideoSplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoSpliceAdd, Layer lLayout, ConstraintLayout layer, StkRecycleView rvVideoSplice, TextView tvDelete, TextView tvReplace) {
        // ViewDataBinding receives the binding component, the root view and the local field count;
        // this binding declares no variables of its own, only the six views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoSpliceAdd = ivVideoSpliceAdd;
        this.lLayout = lLayout;
        this.layer = layer;
        this.rvVideoSplice = rvVideoSplice;
        this.tvDelete = tvDelete;
        this.tvReplace = tvReplace;
    }
}
