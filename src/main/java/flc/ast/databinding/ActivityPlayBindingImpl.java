/*
 * Concrete binding for the play layout: the constructor resolves two views by id and passes them
 * to the parent. The layout binds no data, so the only state kept is a dirty flag, which a pass
 * resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.VideoView;
import flc.ast.view.MyTitleView;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.videoView, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 gives slots 0, 1 and 2. The R.id.myTitle view goes to slot 1 and the
        // R.id.videoView view to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (VideoView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This lock pairs with the ones in hasPendingBindings and invalidateAll, so a flag written
        // on one thread is seen by the others.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        return false;
    }
}
