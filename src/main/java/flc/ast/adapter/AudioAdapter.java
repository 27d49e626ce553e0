/*
 * Shares one list of paths between two row layouts, chosen by the mGrid flag. Selection state is
 * kept as a set of paths, separate from the rows themselves. Subclasses change only how a row's
 * cover image is drawn.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * A library list of file paths, shown as a list or a 2-column grid. Tapping rows selects them;
 * "more" on a row opens its details only while nothing is selected.
 */
public class AudioAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Selection is held by path value, not by position, so it stays correct when rows move. Rows
     * that hold equal paths share one selection state.
     */
    private final List<String> mSelected = new ArrayList<>();
    private boolean mGrid;

    public AudioAdapter() {
        addItemProvider(new FileProvider(1, R.layout.item_file_list));
        addItemProvider(new FileProvider(2, R.layout.item_file_grid));
    }

    @Override
    protected int getItemType(@NonNull List<? extends String> data, int position) {
        // Every row gets the same type, 2 for grid and 1 for list, so switching the layout needs
        // the full refresh that setGridLayout and setListLayout perform.
        return mGrid ? 2 : 1;
    }

    public void setGridLayout() {
        mGrid = true;
        notifyDataSetChanged();
    }

    public void setListLayout() {
        mGrid = false;
        notifyDataSetChanged();
    }

    public void toggleSelect(int position) {
        String path = getItem(position);
        // remove returns true when the path was already selected, which unselects it; only an
        // unselected path gets added. Calling this twice on the same row therefore restores its
        // state.
        if (!mSelected.remove(path)) {
            mSelected.add(path);
        }
        notifyItemChanged(position);
    }

    public boolean hasSelect() {
        return !mSelected.isEmpty();
    }

    public List<String> getSelectList() {
        // Returns a copy, so a caller that changes the returned list does not alter the selection.
        return new ArrayList<>(mSelected);
    }

    public void cancelSelect() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    /** While files are selected, "more" selects or unselects its row; otherwise it asks for the details (true). */
    public boolean handleMoreClick(int position) {
        // While a selection is active, "more" acts like a select tap and returns false so no
        // details open.
        if (hasSelect()) {
            toggleSelect(position);
            return false;
        }
        return true;
    }

    protected void bindCover(BaseViewHolder helper, String path) {
        helper.setImageResource(R.id.ivCover, R.drawable.yp);
    }

    private class FileProvider extends BaseItemProvider<String> {
        private final int type;
        private final int layoutId;

        FileProvider(int type, int layoutId) {
            this.type = type;
            this.layoutId = layoutId;
        }

        @Override
        public int getItemViewType() {
            return type;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String path) {
            helper.setText(R.id.tvName, FileUtils.getFileNameNoExtension(path));
            helper.setText(R.id.tvSize, FileUtils.getSize(path));
            bindCover(helper, path);
            // The select mark is recomputed on every bind from mSelected, so a rebound row always
            // shows its current state.
            helper.getView(R.id.ivSelect).setSelected(mSelected.contains(path));
        }
    }
}
