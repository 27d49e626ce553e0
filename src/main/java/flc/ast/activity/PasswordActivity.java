/*
 * Six-digit PIN screen that guards the encryption screen. When no PIN is stored under "myPassword"
 * in SPUtils, the user types a PIN twice to set it; otherwise the input is checked against the
 * stored value. A matching PIN opens EncryptionActivity with the isVideo flag passed on, and this
 * screen closes. init builds one indicator image per digit and a text watcher that drives them.
 * SecretProtectionDialog handles security setup and changes, and reports back through
 * onSetPassword.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dongshu.hongtao.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasswordBinding;
import flc.ast.dialog.SecretProtectionDialog;
import flc.ast.utils.MaskTransformationMethod;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class PasswordActivity extends BaseAc<ActivityPasswordBinding> implements SecretProtectionDialog.PasswordListener {

    /**
     * First entry while setting a PIN; empty means the first entry is still awaited.
     */
    private String temporaryPassword;

    /**
     * Sets the input length filter, the number of indicator images, and the length that triggers
     * inputComplete.
     */
    private static int PWD_LENGTH = 6;

    private SecretProtectionDialog mSecretProtectionDialog;

    /**
     * Static so goTo can set it before launch; it is only passed on to EncryptionActivity or to a
     * relaunch.
     */
    private static boolean isVideo = true;

    public static void goTo(Context context, boolean isVideo) {
        PasswordActivity.isVideo = isVideo;
        context.startActivity(new Intent(context, PasswordActivity.class));
    }

    /**
     * Forces the soft keyboard up on the hidden input, caps it at PWD_LENGTH characters and masks
     * it. It then creates one image per digit with generated ids and hands those ids to
     * passwordFlow, which keeps the list of images it arranges.
     */
    private void init() {
        View editText = mDataBinding.etPassword;
        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            KeyboardUtils.showSoftInput(editText);

            // 强制弹出软键盘
             inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        mDataBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        mDataBinding.etPassword.setCursorVisible(false);
        mDataBinding.etPassword.setTransformationMethod(new MaskTransformationMethod());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<Integer> viewIds = new ArrayList<>();
        for (int i = 0; i < PWD_LENGTH; i++) {
            AppCompatImageView view = new AppCompatImageView(mContext);
            view.setLayoutParams(layoutParams);
            view.setImageResource(R.drawable.selector_pass);
            int viewId = View.generateViewId();
            view.setId(viewId);
            viewIds.add(viewId);
            mDataBinding.passwordContainer.addView(view);
        }
        int[] ids = new int[viewIds.size()];
        for (int i = 0; i < viewIds.size(); i++) {
            ids[i] = viewIds.get(i);
        }
        mDataBinding.passwordFlow.setReferencedIds(ids);

        mDataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Non-digits are stripped and written back; setText fires this watcher again, so
                // the method returns and the clean text is handled on that second pass. For
                // example, "12a" becomes "12" with the cursor at the end.
                String onlyNum = string.replaceAll("[^0-9]", "");
                if (!string.equals(onlyNum)) {
                    mDataBinding.etPassword.setText(onlyNum);
                    mDataBinding.etPassword.setSelection(onlyNum.length());
                    return;
                }
                int length = string.length();
                // Marks the first length indicators as selected; with 3 digits typed, images 0 to
                // 2 are selected and the rest are cleared.
                for (int i = 0; i < viewIds.size(); i++) {
                    View view = findViewById(viewIds.get(i));
                    view.setSelected(i < length);
                }
                if (length == PWD_LENGTH) {
                    inputComplete();
                }
            }
        });
    }

    private void inputComplete() {
        // isSetPassword is true when nothing is stored. In that mode the first entry is kept and
        // the hint asks for confirmation. A matching second entry opens the next screen and saves
        // the PIN, and a mismatch resets to the first step. The input is cleared on every path
        // here, which makes the watcher deselect all indicators.
        String password = mDataBinding.etPassword.getText().toString().trim();
        if (isSetPassword()) {
            if (TextUtils.isEmpty(temporaryPassword)) {
                temporaryPassword = password;
                mDataBinding.tvPasswordHint.setText(R.string.confirm_password);
            } else {
                if (password.equals(temporaryPassword)) {
                    startEncryptionActivity();
                    SPUtils.getInstance().put("myPassword", password);
                } else {
                    ToastUtils.showShort(getString(R.string.two_different_passwords));
                    mDataBinding.tvPasswordHint.setText(R.string.set_password);
                    temporaryPassword = null;
                }
            }
            mDataBinding.etPassword.setText("");
        } else {
            if (password.equals(SPUtils.getInstance().getString("myPassword",""))) {
                startEncryptionActivity();
            } else {
                wrongPassword();
            }
        }
    }

    private boolean isSetPassword() {
        // Returns true when no PIN is stored yet.
        String myPassword = SPUtils.getInstance().getString("myPassword", "");
        return TextUtils.isEmpty(myPassword);
    }

    /**
     * Hides the keyboard before finishing. If nothing has focus, it reuses or adds a zero-size
     * EditText tagged "keyboardTagView" at index 0 of the decor view and focuses it, so
     * hideSoftInput has a view to act on. finish keeps this PIN screen out of the back stack.
     */
    private void startEncryptionActivity() {
        EncryptionActivity.goTo(mContext, isVideo);

        Window window = getWindow();
        if (window != null) {
            View focusView = window.getCurrentFocus();
            if (focusView == null) {
                View decorView = window.getDecorView();
                focusView = decorView.findViewWithTag("keyboardTagView");
                if (focusView == null) {
                    focusView = new EditText(window.getContext());
                    focusView.setTag("keyboardTagView");
                    ((ViewGroup) decorView).addView(focusView, 0, 0);
                }
                focusView.requestFocus();
            }
            KeyboardUtils.hideSoftInput(focusView);
        }
        finish();
    }

    private void wrongPassword() {//密码错误
        // Switches every indicator to the error image and shakes the row sideways over 500 ms,
        // swinging from 25 down to 0. When the shake ends it shows the toast, clears the input and
        // restores the selector image.
        final int childCount = mDataBinding.passwordContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mDataBinding.passwordContainer.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                ((AppCompatImageView) childAt).setImageResource(R.drawable.pass_error);
            }
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.passwordContainer, "translationX", 0, 25, -25, 20, -20, 15, -15, 10, -10, 5, -5, 0);
        animator.setDuration(500);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showShort(getString(R.string.incorrect_password));
                mDataBinding.etPassword.setText("");
                for (int i = 0; i < childCount; i++) {
                    View childAt = mDataBinding.passwordContainer.getChildAt(i);
                    if (childAt instanceof AppCompatImageView) {
                        ((AppCompatImageView) childAt).setImageResource(R.drawable.selector_pass);
                    }
                }
            }
        });
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public void initView() {
        init();
        mSecretProtectionDialog = new SecretProtectionDialog(mContext, this);
        // When no PIN exists, the security setup dialog opens right away, the hint asks for a new
        // PIN, and both change links are hidden.
        if (isSetPassword()) {
            mSecretProtectionDialog.showSetSecurity();
            mDataBinding.tvPasswordHint.setText(R.string.set_password);
            mDataBinding.tvModification.setVisibility(View.GONE);
            mDataBinding.tvModification2.setVisibility(View.GONE);
        }
        mDataBinding.tvModification.setOnClickListener(this);
        mDataBinding.tvModification2.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both change links open the same security dialog.
        if (id == R.id.tvModification || id == R.id.tvModification2) {
            mSecretProtectionDialog.show();
        }
    }

    @Override
    public void onSetPassword() {
        goTo(mContext, isVideo);
        finish();
    }

    @Override
    public int onCreate() {
        // Supplies the layout resource for the binding.
        return R.layout.activity_password;
    }

}
