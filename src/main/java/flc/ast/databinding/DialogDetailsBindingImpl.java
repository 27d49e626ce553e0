/*
 * Binds a details dialog whose one variable is a click listener shared by the image and six action
 * text views. The constructor slots the views, clears their inflation tags and forces a full
 * rebind. setVariable and setClickListener both go through setClickListener, which sets bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock,
 * re-attaches the listener on either bit, and styles the Flow helper only on a full rebind.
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

public class DialogDetailsBindingImpl extends DialogDetailsBinding {

    /**
     * Slots 9 to 13 for views without binding tags; slots 0 to 8 are filled from layout tags.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivPlay2, 9);
        idMap.put(R.id.appCompatImageView4, 10);
        idMap.put(R.id.tvName, 11);
        idMap.put(R.id.tvSize, 12);
        idMap.put(R.id.tvTime, 13);
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final Flow detailsFlow;

    public DialogDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 8 from layout tags and 9 to 13 from idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idMap));
    }

    private DialogDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[10], (RoundImageView) objects[1],
                (AppCompatImageView) objects[9], (TextView) objects[5], (TextView) objects[7],
                (TextView) objects[6], (TextView) objects[8], (TextView) objects[11], (TextView) objects[3],
                (TextView) objects[4], (TextView) objects[12], (TextView) objects[13]);
        // Removes the inflation tags from each tagged view, including the six action views whose
        // listeners are bound later.
        this.ivImage.setTag(null);
        StkConstraintLayout stkConstraintLayout = (StkConstraintLayout) objects[0];
        stkConstraintLayout.setTag(null);
        detailsFlow = (Flow) objects[2];
        detailsFlow.setTag(null);
        this.tvFirstAction.setTag(null);
        this.tvSecondAction.setTag(null);
        this.tvThirdAction.setTag(null);
        this.tvFourthAction.setTag(null);
        this.tvFifthAction.setTag(null);
        this.tvSixthAction.setTag(null);
        setRootTag(root);
        // Placed after all field assignments, since the rebind it requests touches every tagged
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean res = true;
        if (2 == variable) {
            // Delegates so that both entry points set the same bit and send the same notification.
            setClickListener((View.OnClickListener) value);
        } else {
            // Ids other than 2 are rejected with false.
            res = false;
        }
        return res;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a listener set before the first pass still gets the
            // shape applied: 0x2 | 0x1 = 0x3 runs both branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a concurrent setClickListener
            // sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mClickListener;
        // 0x1: click listener changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, so it must tell them apart itself. Flags of 0x1,
            // 0x2 or 0x3 all reach this branch.
            this.ivImage.setOnClickListener(onClick);
            this.tvFirstAction.setOnClickListener(onClick);
            this.tvSecondAction.setOnClickListener(onClick);
            this.tvThirdAction.setOnClickListener(onClick);
            this.tvFourthAction.setOnClickListener(onClick);
            this.tvFifthAction.setOnClickListener(onClick);
            this.tvSixthAction.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Constant arguments, so this runs only when bit 0x2 is set and is skipped after a
            // plain listener change (flags 0x1).
            ShapeBindingAdapter.setStrokeAndRadius(this.detailsFlow, 0, 0, 10);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

}
