/*
 * Inflates dialog_delete and sends the clicks of both its texts to one handler, which tells them
 * apart by view identity.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dongshu.hongtao.R;

import flc.ast.databinding.DialogDeleteBinding;
import stark.common.basic.base.BaseSmartDialog;

/** Asks before a delete; the listener acts only on confirm. */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {
    private final DeleteListener listener;

    public interface DeleteListener {
        void onClickDelete();
    }

    public DeleteDialog(@NonNull Context context, DeleteListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first for both buttons, so the dialog is already closed when the
        // listener runs, even if it opens another dialog or throws.
        dismiss();
        if (v == mDataBinding.tvDelete) {
            // The listener is called with no null check, so the constructor needs a non-null one.
            listener.onClickDelete();
        }
    }
}
