/*
 * Bottom sheet that picks a target audio format and starts converting the first selected track. A
 * format tap sets selFormat and builds an output path from the source name plus that format's
 * suffix. It then shows a progress dialog on the owning activity and hands the work to EpEditor
 * with a ConvertCallback. showAudio fills in the cover, name, size and duration before any tap.
 */
package flc.ast.dialog;

import VideoHandle.EpEditor;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

import flc.ast.activity.AudioSelectionActivity;
import flc.ast.activity.ConvertCallback;
import flc.ast.databinding.DialogAudioFormatBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatDialog extends BaseSmartDialog<DialogAudioFormatBinding> implements View.OnClickListener {

    public interface AudioFormatListener {

    }

    private AudioFormatListener mAudioFormatListener;

    private AudioFormat selFormat = AudioFormat.MP3;

    private String mPath;

    public AudioFormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvMusicFormatAac.setOnClickListener(this);
        mDataBinding.tvMusicFormatFlac.setOnClickListener(this);
        mDataBinding.tvMusicFormatMp3.setOnClickListener(this);
        mDataBinding.tvMusicFormatWav.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMusicFormatAac:
                selFormat = AudioFormat.AAC;
                break;
            case R.id.tvMusicFormatFlac:
                selFormat = AudioFormat.FLAC;
                break;
            case R.id.tvMusicFormatMp3:
                selFormat = AudioFormat.MP3;
                break;
            case R.id.tvMusicFormatWav:
                selFormat = AudioFormat.WAV;
                break;
        }

        // Without a listener no conversion runs, and the tap only closes the sheet. The listener
        // must be an AudioSelectionActivity.AudioSelectionListener, since the cast reaches its
        // activity and adapter. The selected path list must be non-empty, because index 0 is read.
        if (mAudioFormatListener != null) {
            AudioSelectionActivity.AudioSelectionListener audioSelectionListener = (AudioSelectionActivity.AudioSelectionListener) mAudioFormatListener;
            List<String> list = audioSelectionListener.activity.mAudioSelectAdapter.getSelectedPaths();
            String editSrcPath = list.get(0);
            String audioName = FileUtils.getFileNameNoExtension(editSrcPath);
            // Example: for a source of /music/song.flac with AAC chosen, the name is "song" plus
            // the AAC suffix, and WorkPathUtil turns that name into the output path.
            StringBuilder sb = new StringBuilder(audioName);
            sb.append(selFormat.getSuffix());
            //生成新的目标文件路径（输出音频路径）,文件路径由audioName决定
            String editDstPath = WorkPathUtil.generateAudioFilePathByName(sb.toString());
            audioSelectionListener.activity.showDialog(audioSelectionListener.activity.getString(R.string.handling));
            // ConvertCallback receives the listener and the output path, so it handles the result;
            // the sheet is dismissed right after this call returns.
            EpEditor.audioFormatConvert(editSrcPath, editDstPath, new ConvertCallback(audioSelectionListener, editDstPath));
        }
        dismiss();
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_format;
    }

    public void setIListener(AudioFormatListener listener) {
        mAudioFormatListener = listener;
    }

    public void showAudio(String path) {
        show(path);
    }

    private void show(String path) {
        // A null or empty path neither shows the sheet nor changes mPath.
        if (TextUtils.isEmpty(path)) return;
        mPath = path;
        show();
        info(path);
    }

    private void info(String path) {
        // Glide loads the cover from the audio path itself. The size goes in the artist field, and
        // the MediaUtil duration in milliseconds is shown as minutes and seconds.
        Glide.with(getContext()).load(path).into(mDataBinding.ivImage);
        String audioName = FileUtils.getFileName(path);
        mDataBinding.tvMusicName.setText(audioName);
        String size = FileUtils.getSize(path);
        mDataBinding.tvMusicArtist.setText(size);
        long duration = MediaUtil.getDuration(path);
        String timeFormat = TimeUtils.millis2String(duration, "mm:ss");
        mDataBinding.tvMusicDuration.setText(timeFormat);
    }
}
