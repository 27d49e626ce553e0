/*
 * Lists audio file paths as rows, each showing only the file name without its extension, with a
 * single provider of view type 1 binding every row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AudioHistoryAdapter extends StkProviderMultiAdapter<String> {
    public AudioHistoryAdapter() {
        addItemProvider(new AudioHistoryProvider());
    }

    public class AudioHistoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // The item is cast straight to String, so the adapter's data must hold file paths; a
            // path such as "/music/song.mp3" is shown as "song".
            helper.setText(R.id.tvName, FileUtils.getFileNameNoExtension((String) item));
        }
    }
}
