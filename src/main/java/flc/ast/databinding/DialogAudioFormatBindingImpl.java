/*
 * Binds a dialog layout whose one variable is a click listener. The constructor gathers the views
 * into slots, clears their inflation tags and marks the binding dirty. setVariable stores the
 * listener, sets bit 0x1 and requests a rebind, and executeBindings later applies whichever bits
 * are pending. Bit 0x2 is set only by invalidateAll. Every read and write of the flags holds the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import flc.ast.utils.ShapeBindingAdapter;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class DialogAudioFormatBindingImpl extends DialogAudioFormatBinding {

    /**
     * Gives the array filled by mapBindings a slot for each view that carries no binding tag;
     * slots 0 to 2 are found through layout tags instead.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivPlay2, 3);
        idMap.put(R.id.appCompatImageView4, 4);
        idMap.put(R.id.tvName, 5);
        idMap.put(R.id.tvSize, 6);
        idMap.put(R.id.tvTime, 7);
        idMap.put(R.id.tvMusicFormatMp3, 8);
        idMap.put(R.id.tvMusicFormatWav, 9);
        idMap.put(R.id.tvMusicFormatAac, 10);
        idMap.put(R.id.tvMusicFormatFlac, 11);
    }

    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout contentLayout;

    public DialogAudioFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: 0 to 2 come from layout tags and 3 to 11 from idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idMap));
    }

    private DialogAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[4], (RoundImageView) objects[1],
                (AppCompatImageView) objects[3], (TextView) objects[10], (TextView) objects[11],
                (TextView) objects[8], (TextView) objects[9], (TextView) objects[5], (TextView) objects[6],
                (TextView) objects[7]);
        // Clears the binding tags that inflation put on the tagged views, so their getTag()
        // returns null afterwards.
        this.ivImage.setTag(null);
        StkConstraintLayout stkConstraintLayout = (StkConstraintLayout) objects[0];
        stkConstraintLayout.setTag(null);
        contentLayout = (LinearLayout) objects[2];
        contentLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because the rebind it requests reads contentLayout
        // and ivImage.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Any id other than 2 yields false, telling the caller this layout has no such variable.
        boolean res = true;
        if (2 == variable) {
            this.mClickListener = (View.OnClickListener) value;

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a listener set during this pass
            // raises a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mClickListener;
        // 0x1: click listener changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit. After construction the flags are 0x2, and after a later
            // setVariable(2, listener) they are 0x1, so ivImage gets the current listener in both
            // cases, null included.
            this.ivImage.setOnClickListener(onClick);
        }
        // The shape arguments are constants, so only a full rebind reapplies them: flags of 0x1
        // skip this, while 0x2 or 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            ShapeBindingAdapter.setStrokeAndRadius(this.contentLayout, 0, 0, 10);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setVariable or invalidateAll.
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
        // The local field count passed to super is 0, so no observable fields are tracked and none
        // can trigger a rebind.
        return false;
    }

}
