/*
 * Collects a folder name in a two-button dialog and passes it to an AddFolderListener. Confirm
 * checks that the text is non-empty before the callback and dismissal; cancel closes the dialog
 * and clears the field.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.hongtao.R;

import flc.ast.databinding.DialogAddFolderBinding;

import stark.common.basic.base.BaseSmartDialog;

public class AddFolderDialog extends BaseSmartDialog<DialogAddFolderBinding> implements View.OnClickListener {

    private AddFolderListener listening;
    private Context mContext;

    public interface AddFolderListener {
        void onAddFolderName(String folderName);
    }

    public AddFolderDialog(@NonNull Context context, AddFolderListener listening) {
        super(context);
        this.listening = listening;
        mContext = context;
    }

    /**
     * TextUtils.isEmpty rejects only an empty field, so a name made only of spaces still reaches
     * the listener. The listener must be set by now, either from the constructor or through
     * setListening.
     */
    private void add() {
        String folderName = mDataBinding.etFolderName.getText().toString();
        if (TextUtils.isEmpty(folderName)) {
            ToastUtils.showShort(mContext.getString(R.string.please_enter_a_folder_name));
            return;
        }
        listening.onAddFolderName(folderName);
        dismiss();
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and confirm views get this listener, so any other click here is the
        // confirm button.
        if (v == mDataBinding.tvCancel) {
            dismiss();
            mDataBinding.etFolderName.setText("");
        } else {
            add();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_folder;
    }

    public void setListening(AddFolderListener listening) {
        this.listening = listening;
    }
}
