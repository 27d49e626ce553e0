/*
 * Binds an info dialog whose one variable is a click listener attached only to ivImage. Sixteen
 * untagged views reach the superclass through idMap slots, and the tagged ones are the root, the
 * image and the Flow helper. setVariable stores the listener under bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings snapshots and clears both under the lock before applying them. The
 * shape styling of infoFlow runs only when bit 0x2 is present.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import flc.ast.utils.ShapeBindingAdapter;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class DialogInfoStyleBindingImpl extends DialogInfoStyleBinding {

    /**
     * Slots 3 to 18 for untagged views; slots 0 to 2 are taken by tagged views.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.appCompatImageView7, 3);
        idMap.put(R.id.appCompatImageView5, 4);
        idMap.put(R.id.ivPlay2, 5);
        idMap.put(R.id.tvName, 6);
        idMap.put(R.id.tvSize, 7);
        idMap.put(R.id.tvTime, 8);
        idMap.put(R.id.tvName2, 9);
        idMap.put(R.id.tvSize2, 10);
        idMap.put(R.id.tvLocation, 11);
        idMap.put(R.id.tvCreationTime, 12);
        idMap.put(R.id.tvModificationTime, 13);
        idMap.put(R.id.info1, 14);
        idMap.put(R.id.info2, 15);
        idMap.put(R.id.info3, 16);
        idMap.put(R.id.info4, 17);
        idMap.put(R.id.info5, 18);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final Flow infoFlow;

    public DialogInfoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: three from tags and sixteen from idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, idMap));
    }

    private DialogInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[4], (AppCompatImageView) objects[3],
                (TextView) objects[14], (TextView) objects[15], (TextView) objects[16], (TextView) objects[17],
                (TextView) objects[18], (RoundImageView) objects[1], (AppCompatImageView) objects[5],
                (TextView) objects[12], (TextView) objects[11], (TextView) objects[13], (TextView) objects[6],
                (TextView) objects[9], (TextView) objects[7], (TextView) objects[10], (TextView) objects[8]);
        // Removes the inflation tags from the image, the root and the Flow helper.
        this.ivImage.setTag(null);
        StkConstraintLayout stkConstraintLayout = (StkConstraintLayout) objects[0];
        stkConstraintLayout.setTag(null);
        infoFlow = (Flow) objects[2];
        infoFlow.setTag(null);
        setRootTag(root);
        // Last step, because the scheduled pass reads ivImage and infoFlow.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean res = true;
        if (2 == variable) {
            // The value is cast without a check, so a non-listener value for id 2 throws
            // ClassCastException.
            this.mClickListener = (View.OnClickListener) value;

            synchronized (this) {
                // ORing keeps a pending full rebind: setting the listener before the first pass
                // gives 0x2 | 0x1 = 0x3, and both branches run.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            // Unknown ids return false.
            res = false;
        }
        return res;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A snapshot of the flags is taken and cleared together, so a change arriving mid-pass
            // sets a new bit and is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mClickListener;
        // 0x1: click listener changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Of all the views here, only the image gets the listener, whether the flags are 0x1,
            // 0x2 or 0x3.
            this.ivImage.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, because its arguments never change.
            ShapeBindingAdapter.setStrokeAndRadius(this.infoFlow, 0, 0, 10);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and drops any pending 0x1, which is harmless because
            // the listener branch also runs on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

}
