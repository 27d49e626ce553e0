package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.n;
import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

import flc.ast.activity.PlayActivity;
import flc.ast.databinding.DialogInfoStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

/**
 * Bottom sheet with duration, cover, name, path, size and times of one file. Tapping the cover
 * plays it.
 */
public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> implements View.OnClickListener {

    private boolean isVideo = true;
    private String videoPath;
    private Context mContext;

    public InfoDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private void info() {
        // Only audio sets layoutAudio visible. This method never hides it again.
        if (!isVideo) {
            mDataBinding.layoutAudio.setVisibility(View.VISIBLE);
        }
        long duration = MediaUtil.getDuration(videoPath);
        String timeFormat = k0.a(duration, "mm:ss");
        mDataBinding.tvDuration.setText(timeFormat);
        Glide.with(mContext).load(videoPath).into(mDataBinding.ivCover);
        // Selection lets a marquee-ellipsized TextView scroll a long path.
        mDataBinding.tvPath.setSelected(true);
        mDataBinding.tvName.setText(n.p(videoPath));
        mDataBinding.tvTitle.setText(n.p(videoPath));
        mDataBinding.tvPath.setText(videoPath);
        mDataBinding.tvSize.setText(n.s(videoPath));
        mDataBinding.tvSizeValue.setText(n.s(videoPath));
        // Both time fields use the same n.n value and pattern, so they always show the same text.
        mDataBinding.tvCreateTime.setText(k0.a(n.n(videoPath), "yyyy/MM/dd HH:mm:ss"));
        mDataBinding.tvModifyTime.setText(k0.a(n.n(videoPath), "yyyy/MM/dd HH:mm:ss"));
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCover.setOnClickListener(this);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.ivCover) {
            PlayActivity.goTo(mContext, videoPath);
        }
    }

    /**
     * A null or empty path is ignored. The path and type are stored before show() and info() use
     * them.
     */
    public void show(String path, boolean isVideo) {
        if (TextUtils.isEmpty(path)) return;
        videoPath = path;
        this.isVideo = isVideo;
        show();
        info();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }
}
