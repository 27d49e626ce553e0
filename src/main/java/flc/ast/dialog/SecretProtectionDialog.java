/*
 * Either stores a security answer when none exists, or checks an entered answer against the stored
 * one and, on a match, stores an empty password. Both values live in SPUtils under "myAnswer" and
 * "myPassword". After a successful step it waits 100 ms, then calls the PasswordListener and
 * dismisses. If the dialog closes while no answer has been stored, PasswordActivity is finished.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dongshu.hongtao.R;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.PasswordActivity;
import flc.ast.databinding.DialogSecretProtectionBinding;

import stark.common.basic.base.BaseSmartDialog;

public class SecretProtectionDialog extends BaseSmartDialog<DialogSecretProtectionBinding> implements View.OnClickListener {
    public interface PasswordListener {
        void onSetPassword();
    }

    private final PasswordListener listener;

    public SecretProtectionDialog(@NonNull Context context, PasswordListener listening) {
        super(context);
        listener = listening;
    }

    // True while no security answer has been stored yet
    private boolean isSetSecretProtection() {
        return TextUtils.isEmpty(SPUtils.getInstance().getString("myAnswer", ""));
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvNextStep.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After a successful save the answer is no longer empty, so closing then leaves
                // PasswordActivity running. Closing without an answer ends it.
                if (isSetSecretProtection()) {
                    ActivityUtils.finishActivity(PasswordActivity.class);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNextStep) {
            setSecretProtection();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_secret_protection;
    }

    /**
     * Does nothing once an answer is stored. The title is set after show() and replaces the
     * layout's text.
     */
    public void showSetSecurity() {
        if (isSetSecretProtection()) {
            show();
            mDataBinding.tvTitle.setText(getContext().getString(R.string.security_settings));
        }
    }

    private void setSecretProtection() {
        String secretProtection = mDataBinding.etAnswer.getText().toString().trim();
        // Input is trimmed first, so an answer of only spaces counts as empty.
        if (TextUtils.isEmpty(secretProtection)) {
            ToastUtils.showShort(getContext().getString(R.string.please_enter_the_security));
        } else {
            if (isSetSecretProtection()) {
                SPUtils.getInstance().put("myAnswer", secretProtection);
                // The no-argument Handler posts to the current thread's Looper, so the listener
                // call and dismiss run 100 ms later on that thread.
                new Handler().postDelayed(this::onPasswordSet, 100);
            } else {
                // The trimmed input is compared with the saved value by exact, case-sensitive
                // String.equals.
                if (secretProtection.equals(SPUtils.getInstance().getString("myAnswer", ""))) {
                    SPUtils.getInstance().put("myPassword", "");
                    new Handler().postDelayed(this::onPasswordSet, 100);
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.secret_security_error));
                }
            }
        }
    }

    private void onPasswordSet() {
        if (listener != null) {
            listener.onSetPassword();
        }
        dismiss();
    }
}
