/*
 * Connects the secret-protection dialog layout to the typed view fields of
 * DialogSecretProtectionBinding. The layout binds no variables or expressions, so each binding
 * pass does nothing. The public constructor has ViewDataBinding.mapBindings collect the views into
 * a ten-slot array, and the private constructor casts each slot into the superclass fields.
 * mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dongshu.hongtao.R;

import stark.common.basic.view.StkTextView;

public class DialogSecretProtectionBindingImpl extends DialogSecretProtectionBinding {

    /**
     * Maps each layout view id to a fixed slot in the bindings array. Slot 0 is the root, so the
     * ids fill slots 1 to 9, which is why mapBindings is asked for 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 1);
        sViewsWithIds.put(R.id.tvSecretProtectionTitle, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.etAnswer, 6);
        sViewsWithIds.put(R.id.tvNextStep, 7);
        sViewsWithIds.put(R.id.layer, 8);
        sViewsWithIds.put(R.id.layer2, 9);
    }

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll narrows it to
     * 0x1. Any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogSecretProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private DialogSecretProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                              Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, etAnswer was put at 6, so
        // bindings[6] is cast to AppCompatEditText, and a mismatch would throw ClassCastException
        // here.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[6], (Layer) bindings[8], (Layer) bindings[9],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (StkTextView) bindings[7], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the flags. After that,
            // hasPendingBindings reports false until the next invalidateAll.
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
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every variable id, and the value is not kept.
        return true;
    }

}
