/*
 * Stores the views of a rename dialog layout: an AppCompatEditText for input, a plain label and
 * two StkTextView buttons. The constructor initialises ViewDataBinding with the root view and then
 * keeps each view in a final field. No data is bound here, so callers read the entered text from
 * etInput themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final StkTextView tvRenameCancel;

    @NonNull
    public final StkTextView tvRenameDetermine;

    protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etInput, TextView textView3, StkTextView tvRenameCancel, StkTextView tvRenameDetermine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.textView3 = textView3;
        this.tvRenameCancel = tvRenameCancel;
        this.tvRenameDetermine = tvRenameDetermine;
    }
}
