/*
 * Binds the inverted-video layout to FragmentVideoInvertedBinding. It holds a mode container and
 * normal and inverted text views under a FrameLayout root. mapBindings puts them in slots 1 to 3,
 * and the private constructor casts them into the superclass fields. Binding passes have nothing
 * to apply and only clear mDirtyFlags.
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

public class FragmentVideoInvertedBindingImpl extends FragmentVideoInvertedBinding {

    /**
     * Puts clInvertedMode at slot 1, tvNormal at 2, and tvInverted at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInvertedMode, 1);
        sViewsWithIds.put(R.id.tvNormal, 2);
        sViewsWithIds.put(R.id.tvInverted, 3);
    }

    /**
     * Begins at -1, and the constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoInvertedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus three mapped views gives 4 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentVideoInvertedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                             Object[] bindings) {
        // Slot 3 (tvInverted) is passed before slot 2 (tvNormal) to follow the superclass
        // parameter order. Slot 0 must be a FrameLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (StkTextView) bindings[3],
                (StkTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is clearing the flags, so hasPendingBindings then returns false.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every variable id and discards the value.
        return true;
    }

}
