/*
 * Bottom sheet that lists a media file's details: cover, name, path, size, duration and times.
 * show stores the path and the type, opens the sheet, then fills every field from the file.
 * Tapping the cover starts playback of the same path.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

import flc.ast.activity.PlayActivity;
import flc.ast.databinding.DialogInfoStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> implements View.OnClickListener {

    /**
     * Only the value false changes the view, by making the audio layout visible.
     */
    private boolean isVideo = true;
    private String videoPath;
    private Context mContext;

    public InfoDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private void info() {
        if (!isVideo) {
            mDataBinding.layoutAudio.setVisibility(View.VISIBLE);
        }
        long duration = MediaUtil.getDuration(videoPath);
        String timeFormat = TimeUtils.millis2String(duration, "mm:ss");
        mDataBinding.tvDuration.setText(timeFormat);
        Glide.with(mContext).load(videoPath).into(mDataBinding.ivImage);
        // A TextView with marquee ellipsizing scrolls only while it is selected, so long paths can
        // scroll here.
        mDataBinding.tvPath.setSelected(true);
        // Name and title both show the full file name with its extension, and both size fields
        // show the same FileUtils.getSize text.
        mDataBinding.tvName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvTitle.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvPath.setText(videoPath);
        mDataBinding.tvSize.setText(FileUtils.getSize(videoPath));
        mDataBinding.tvSizeValue.setText(FileUtils.getSize(videoPath));
        // Both time fields use the same last-modified time and pattern, so they always show the same text.
        mDataBinding.tvCreateTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy/MM/dd HH:mm:ss"));
        mDataBinding.tvModifyTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy/MM/dd HH:mm:ss"));
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivImage.setOnClickListener(this);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.ivImage) {
            PlayActivity.goTo(mContext, videoPath);
        }
    }

    public void show(String path, boolean isVideo) {
        // A null or empty path returns before anything is stored or shown, so the previous values
        // stay.
        if (TextUtils.isEmpty(path)) return;
        videoPath = path;
        this.isVideo = isVideo;
        // The fields are filled after show(), so each call replaces the previous file's values.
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
