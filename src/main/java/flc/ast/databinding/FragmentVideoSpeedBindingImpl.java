/*
 * Binds the video-speed layout to FragmentVideoSpeedBinding and puts one click listener on its
 * five speed text views. setVariable with id 2 calls setClickListener, which stores the listener,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * re-applies the listener to all five views when either bit is set, which the 0x3 mask checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dongshu.hongtao.R;

import stark.common.basic.view.StkTextView;

public class FragmentVideoSpeedBindingImpl extends FragmentVideoSpeedBinding {

    /**
     * Only clInvertedMode is found by id, at slot 6. The speed views in slots 1 to 5 have no id
     * entry, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInvertedMode, 6);
    }

    /**
     * Starts at all ones, then becomes 0x2 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five speed views, and clInvertedMode.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                          Object[] bindings) {
        // Slot 6 becomes the ConstraintLayout, and slots 1 to 5 become the five StkTextView speed
        // views, in the order of the superclass parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (StkTextView) bindings[1],
                (StkTextView) bindings[2], (StkTextView) bindings[3], (StkTextView) bindings[4],
                (StkTextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the existing tags on the five speed views before the binding takes them over.
        this.tvSpeed1.setTag(null);
        this.tvSpeed2.setTag(null);
        this.tvSpeed3.setTag(null);
        this.tvSpeed4.setTag(null);
        this.tvSpeed5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored before the flag is raised, so the pass that sees bit 0x1 reads
        // this value.
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR-ing in 0x1 keeps any pending 0x2 bit, so a full rebind that is already scheduled
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. A listener set during the pass raises 0x1
        // again and is applied on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // 0x3 covers both bits. For example, the flags are 0x1 after setClickListener and 0x2
        // after invalidateAll, and either way all five views get the current listener, which may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                this.tvSpeed1.setOnClickListener(clickListener);
            }
            {
                this.tvSpeed2.setOnClickListener(clickListener);
            }
            {
                this.tvSpeed3.setOnClickListener(clickListener);
            }
            {
                this.tvSpeed4.setOnClickListener(clickListener);
            }
            {
                this.tvSpeed5.setOnClickListener(clickListener);
            }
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
            // Overwrites the flags with 0x2. That value still passes the 0x3 test, so the listener
            // is re-applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Routes through setClickListener so the flag, the property notification and the
            // rebind all follow. A value of the wrong type throws ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Other ids return false, meaning this layout does not declare them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
