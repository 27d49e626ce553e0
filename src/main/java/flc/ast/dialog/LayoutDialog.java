/*
 * An attached popup that lets the user pick a view mode (list or grid) and a sort key (time, title
 * or size), shows a check image beside each current pick, and reports both picks when it closes.
 * onCreate sets the defaults to list and time and binds the layout. onClick updates one pick per
 * tap and redraws the checks. onDismiss hands the final pair to the SortListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.dongshu.hongtao.R;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.DialogLayoutBinding;

import stark.common.basic.utils.FastClickUtil;

public class LayoutDialog extends AttachPopupView implements View.OnClickListener {

    public Tag viewType;
    public Tag sortType;
    public DialogLayoutBinding binding;
    @Keep
    public enum Tag {
        list, grid, time, title, size
    }

    public interface SortListener {
        void onClickSort(Tag viewType, Tag sortType);
    }

    public SortListener sortListener;

    public LayoutDialog(@NonNull Context context, SortListener sortListener) {
        super(context);
        this.sortListener = sortListener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // List and grid taps change only viewType, and tvSelect closes the popup. Any other
        // clicked view is treated as a sort option, so its tag must be a Tag or the cast throws
        // ClassCastException.
        if (viewId == R.id.tvList || viewId == R.id.tvGrid) {
            viewType = (Tag) v.getTag();
        } else if (viewId == R.id.tvSelect) {
            // Repeated fast taps on tvSelect are ignored, so dismiss is not requested again while
            // the popup is already closing.
            if (FastClickUtil.isFastClick()) return;
            dismiss();
        } else {
            sortType = (Tag) v.getTag();
        }

        // Show the check marks only next to the selected view type and sort type
        int childCount = binding.rootLayout.getChildCount();
        // Only AppCompatImageView children are touched. Each image is hidden first and shown again
        // if its tag equals either pick. For example, with grid and size chosen, exactly the
        // images tagged grid and size stay VISIBLE. INVISIBLE keeps their space in the layout.
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.rootLayout.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                Tag tag = (Tag) childAt.getTag();
                childAt.setVisibility(INVISIBLE);
                if (viewType == tag || sortType == tag) {
                    childAt.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        viewType = Tag.list;
        sortType = Tag.time;
        // If binding fails, the popup has no click listener, and onClick would also fail on the
        // null binding.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.setClickListener(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (sortListener != null) {
            // This runs on every dismiss, not only after tvSelect, and reports whatever picks are
            // current.
            sortListener.onClickSort(viewType, sortType);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_layout;
    }
}
