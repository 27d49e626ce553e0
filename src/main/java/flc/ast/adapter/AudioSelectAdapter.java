/*
 * Shows audio files as selectable rows with name, size and duration, and tracks the picks by
 * adapter position in a sparse array. Each row's icon shows whether a non-empty path is stored at
 * that row's position. getSelectedPaths gathers the stored paths in ascending position order.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;

public class AudioSelectAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Keyed by adapter position; a position counts as selected only while it maps to a non-empty
     * string, so a null or empty value reads as unselected.
     */
    public SparseArray<String> selectedPaths;

    public AudioSelectAdapter() {
        addItemProvider(new AudioSelectProvider());
        selectedPaths = new SparseArray<>();
    }

    public class AudioSelectProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String path = (String) item;
            helper.setText(R.id.tvName, FileUtils.getFileNameNoExtension(path));
            helper.setText(R.id.tvSize, FileUtils.getSize(path));
            // The result of MediaUtil.getDuration is treated as milliseconds and formatted with
            // the "mm:ss" pattern through TimeUtils.
            helper.setText(R.id.tvTime, TimeUtils.millis2String(MediaUtil.getDuration(path), "mm:ss"));
            // Selection is looked up by the holder's current binding position rather than by path,
            // so the same path at two positions is tracked as two separate entries.
            int pos = helper.getBindingAdapterPosition();
            if (!TextUtils.isEmpty(selectedPaths.get(pos))) {
                helper.setImageResource(R.id.ivSelect, R.drawable.axzz);
            } else {
                helper.setImageResource(R.id.ivSelect, R.drawable.awxz);
            }
        }
    }

    /**
     * Walks the sparse array in ascending key order and skips cleared entries, so the list follows
     * row order rather than the order of picking, and it is empty when nothing is selected.
     */
    public List<String> getSelectedPaths() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            if (!TextUtils.isEmpty(selectedPaths.valueAt(i))) {
                list.add(selectedPaths.valueAt(i));
            }
        }
        return list;
    }
}
