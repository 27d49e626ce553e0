/*
 * Concrete binding for the password layout: the constructor resolves seven views, including a Flow
 * helper and an EditText, and hands them to the parent. There are no variables or observables, so
 * a binding pass writes nothing and only clears the dirty flag set by invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import flc.ast.view.MyTitleView;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.tvPasswordHint, 2);
        sViewsWithIds.put(R.id.passwordContainer, 3);
        sViewsWithIds.put(R.id.passwordFlow, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tvModification, 6);
        sViewsWithIds.put(R.id.tvModification2, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 to 7, and the table uses slots 1 to 7. A smaller count would
        // leave no slot for R.id.tvModification2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (Flow) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the root view's tag before setRootTag puts this binding there in its place.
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
            // The flag is written under the lock, and requestRebind then runs outside it. The lock
            // is held only for the write, not while a pass is being scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
