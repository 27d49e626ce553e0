/*
 * Binds a QR-code dialog that has no variables. The constructor resolves five views and requests
 * one rebind, and executeBindings does nothing but reset the dirty flag. hasPendingBindings
 * reflects that flag, so it is true only between invalidateAll and the next pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogFileSendQrBindingImpl extends DialogFileSendQrBinding {

    /**
     * Maps the close icon, the two text views and the QR image view to slots 1 to 4; slot 0 is the
     * root layout.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivClose, 1);
        idMap.put(R.id.tvPhone, 2);
        idMap.put(R.id.tvTransmissionSize, 3);
        idMap.put(R.id.iv_qr_code, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogFileSendQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed in idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private DialogFileSendQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[1], (ImageView) objects[4],
                (TextView) objects[2], (TextView) objects[3]);
        StkLinearLayout stkLinearLayout = (StkLinearLayout) objects[0];
        // Only the root carries an inflation tag, and this clears it.
        stkLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // No variables exist, yet every id is accepted and true is returned.
        boolean res = true;
        return res;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass is just the flag reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

}
