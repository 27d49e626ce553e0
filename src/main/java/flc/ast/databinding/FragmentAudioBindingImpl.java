/*
 * Binds the audio fragment layout to the 32 typed view fields of FragmentAudioBinding. The public
 * constructor has mapBindings fill a 33-slot array, and the private constructor casts the slots
 * and triggers a first pass. That pass styles flowTop through ShapeBindingAdapter whenever bit 0x2
 * of mDirtyFlags is set, and invalidateAll is what sets that bit. setVariable accepts only id 2
 * and stores it as the click listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.hongtao.R;

import flc.ast.utils.ShapeBindingAdapter;

import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    /**
     * Maps view ids to slots 2 through 32. Slot 1 has no entry here, so mapBindings does not find
     * that view by its id. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 2);
        sViewsWithIds.put(R.id.ivSend, 3);
        sViewsWithIds.put(R.id.tvAudioTitle, 4);
        sViewsWithIds.put(R.id.ivLayout, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.rvHistory, 14);
        sViewsWithIds.put(R.id.rvFolder, 15);
        sViewsWithIds.put(R.id.rvAudio, 16);
        sViewsWithIds.put(R.id.tvPermissions, 17);
        sViewsWithIds.put(R.id.rvList, 18);
        sViewsWithIds.put(R.id.event5Container, 19);
        sViewsWithIds.put(R.id.ivAddFolder, 20);
        sViewsWithIds.put(R.id.tvEncryption, 21);
        sViewsWithIds.put(R.id.tvMove, 22);
        sViewsWithIds.put(R.id.tvShare, 23);
        sViewsWithIds.put(R.id.tvDelete, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.tvPlayTitle, 26);
        sViewsWithIds.put(R.id.appCompatImageView6, 27);
        sViewsWithIds.put(R.id.ivPrevious, 28);
        sViewsWithIds.put(R.id.ivAudioPlay, 29);
        sViewsWithIds.put(R.id.ivNext, 30);
        sViewsWithIds.put(R.id.ivTurnOffPlayback, 31);
        sViewsWithIds.put(R.id.playGroup, 32);
    }

    /**
     * Begins with all bits set. invalidateAll in the constructor replaces this with 0x2, the only
     * bit that executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the root plus slots 1 to 32. It must be larger than every index in
        // sViewsWithIds, or those views cannot be placed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters, and each
        // index must match the type of the view stored at it. For example, slot 7 is etSearch,
        // cast to AppCompatEditText.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[27],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[25], (AppCompatEditText) bindings[7],
                (StkEvent1Container) bindings[6], (StkEvent5Container) bindings[19], (Flow) bindings[2],
                (Flow) bindings[1], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[31],
                (NestedScrollView) bindings[9], (Group) bindings[32], (StkRecycleView) bindings[16],
                (RecyclerView) bindings[15], (RecyclerView) bindings[14], (StkRecycleView) bindings[18],
                (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[24], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[26],
                (TextView) bindings[23]);
        // Clears the tags on flowTop and the root before setRootTag associates the root with this
        // binding.
        flowTop.setTag(null);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reads the flags and resets them inside one lock. A flag set by another thread after this
        // point stays pending for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested. For example, after invalidateAll the flags are 0x2, so 0x2 & 2
        // is nonzero and flowTop is restyled. Once the flags are cleared, later passes skip it.
        if ((dirtyFlags & 2) != 0) {
            ShapeBindingAdapter.setStrokeAndRadius(flowTop, 0, 0, 10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 0x2, rather than OR-ing it in, discards other pending bits, but
            // 0x2 is the only bit that executeBindings uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the click-listener variable. The cast throws ClassCastException if a value of
        // another type is passed.
        if (2 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
        } else {
            // Returns false for any other id, so the caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
