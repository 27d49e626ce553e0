/*
 * Works like the image splice list, but for audio: each row shows the file name with its
 * extension, for example "a.mp3" for "/rec/a.mp3". Two public positions mark rows:
 * exchangePosition hides that row's swap icon, and splicePosition highlights its background.
 * Changing either field needs a refresh of the rows involved.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAudioAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Defaults to 0, so the first row hides its swap icon until this changes.
     */
    public int exchangePosition = 0;
    /**
     * -1 highlights no row until a real position is set.
     */
    public int splicePosition = -1;

    public SpliceAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));
        addItemProvider(new SpliceAudioProvider());
    }

    public class SpliceAudioProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_splice_audio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String path = (String) item;
            // Reset first because a recycled holder can carry the hidden state from its previous
            // position.
            helper.getView(R.id.ivSpliceItemExchange).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvName, FileUtils.getFileName(path));

            int pos = helper.getBindingAdapterPosition();
            if (exchangePosition == pos) {
                helper.getView(R.id.ivSpliceItemExchange).setVisibility(View.GONE);
            }
            if (splicePosition == pos) {
                helper.setBackgroundResource(R.id.rlSp, R.drawable.splicing);
            } else {
                // Resource 0 removes any earlier highlight left on the recycled view.
                helper.setBackgroundResource(R.id.rlSp, 0);
            }
        }
    }
}
