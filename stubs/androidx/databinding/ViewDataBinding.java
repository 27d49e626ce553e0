// Stand-in for the androidx.databinding runtime, which is not served (the annotations come from databinding-common).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of every binding. mapBindings finds a layout's views: the root by its
 * "layout/NAME_0" tag, other views by a "binding_N" tag or by their id in viewsWithIds.
 * requestRebind runs the pending bindings at once.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View root) {
        // Uses the view's plain tag, which androidx leaves free by keeping the binding under its
        // own tag id.
        root.setTag(this);
    }

    static ViewDataBinding getBinding(View root) {
        Object tag = root.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected void requestRebind() {
        // Binds at once on the calling thread, where androidx schedules it for the next frame.
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Empty here; androidx notifies the registered property-change callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Ignores includes, so included layouts stay unmapped, unlike androidx.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String t = (String) tag;
            index = Integer.parseInt(t.substring(t.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
