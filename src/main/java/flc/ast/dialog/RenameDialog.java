/*
 * Inflates dialog_rename and routes both its texts to onClick, where confirm checks the typed name
 * and passes it to the listener given at construction; cancel only clears and closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.hongtao.R;

import flc.ast.databinding.DialogRenameBinding;
import stark.common.basic.base.BaseSmartDialog;

/** Takes a new name (without extension) and hands it to the listener. */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {
    private final RenameListener listener;

    public interface RenameListener {
        void onNewName(String newName);
    }

    public RenameDialog(@NonNull Context context, RenameListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.tvRenameDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm text reads the field; for any other click the method goes straight to
        // clearing and closing.
        if (v == mDataBinding.tvRenameDetermine) {
            String name = mDataBinding.etInput.getText().toString().trim();
            // A name that is empty after trim, such as three spaces, shows a toast and returns
            // early, so the dialog stays open with its text; " clip " is passed on as "clip".
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.please_enter_a_name);
                return;
            }
            listener.onNewName(name);
        }
        // Clearing the field before dismiss means the next show starts empty, whether the name was
        // accepted or the dialog was cancelled.
        mDataBinding.etInput.setText("");
        dismiss();
    }
}
