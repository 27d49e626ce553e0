/*
 * Lists video files as rows, each showing an image loaded by Glide from the file path and the file
 * name without its extension.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoHistoryAdapter extends StkProviderMultiAdapter<String> {
    public VideoHistoryAdapter() {
        addItemProvider(new VideoHistoryProvider());
    }

    public class VideoHistoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String path = (String) item;
            // Glide is given the video path directly and draws into ivPlay; context is inherited
            // from the base adapter, not declared here.
            Glide.with(context).load(path).into((ImageView) helper.getView(R.id.ivPlay));
            // For example "/movies/clip.mp4" is shown as "clip".
            helper.setText(R.id.tvName, FileUtils.getFileNameNoExtension(path));
        }
    }
}
