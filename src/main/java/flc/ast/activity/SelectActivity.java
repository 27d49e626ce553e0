/*
 * Lets the user pick one or several pictures or videos from the device and hands that choice back.
 * A static launcher stores the type and an optional callback, then starts the screen with a choice
 * mode (1 single, 2 multiple) and a video flag in the intent. initView reads these back and builds
 * a 3-column grid with date-header rows plus a horizontal strip of chosen items, and initData asks
 * for media permission before anything loads. Grid taps update selectMedia, selectMediaList and
 * pathList, which the strip mirrors. The right title button checks the choice, then either returns
 * a path as an activity result or passes all three to the callback.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectAdapter;
import flc.ast.adapter.SelectAdapter2;
import flc.ast.bean.SelectItem;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.StickyItemDecoration;
import flc.ast.view.MyTitleView;
import flc.ast.view.StickyHeadContainer;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Held statically so the launching screen receives the selection. The overloads that take a
     * callback replace it, and the other overloads clear it, so no earlier screen gets the
     * selection.
     */
    private static SelectCallback sCallback;

    /**
     * Receives the single pick, the multi-pick list in tap order, the matching path list and the
     * type; it is called only after the right-title checks pass.
     */
    public interface SelectCallback {
        void start(SelectMediaEntity selectMedia, List<SelectMediaEntity> selectMediaList, List<String> pathList, int type);
    }
    public static final String Type = "type";
    /**
     * Static so that the launchers which put no type extra can still give a type to initView,
     * which falls back to this value when the extra is absent.
     */
    public static int type;

    /**
     * Choice 2 means multiple selection, accepted at between two and nine items; choice 1 means a
     * single item.
     */
    public static void goToPicMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        sCallback = null;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 2)
                .putExtra(Video, false);
        context.startActivity(intent);
    }

    public static void goToPicSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        sCallback = null;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 1)
                .putExtra(Video, false);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        sCallback = null;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 2)
                .putExtra(Video, true);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        sCallback = null;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 1)
                .putExtra(Video, true);
        context.startActivity(intent);
    }

    /**
     * This overload also puts type as an intent extra, which initView prefers over the static
     * field.
     */
    public static void goToPicMultipleChoice(Context context, int type, SelectCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 2)
                .putExtra(Video, false)
                .putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type, SelectCallback callback) {
        sCallback = callback;
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 2)
                .putExtra(Video, true)
                .putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToPicSingleChoice(Context context, int type, SelectCallback callback) {
        sCallback = callback;
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 1)
                .putExtra(Video, false)
                .putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type, SelectCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(context, SelectActivity.class)
                .putExtra(Choice, 1)
                .putExtra(Video, true)
                .putExtra(Type, type);
        context.startActivity(intent);
    }

    public SelectAdapter selAdapter;
    private SelectAdapter2 selAdapter2 = new SelectAdapter2();
    private String again = "";
    /**
     * Grid index of the last single-choice pick; it starts at 0, so the first pick clears whatever
     * sits at the top of the grid.
     */
    private int oldPosition = 0;
    public static final String Choice = "choice";
    public static final String Video = "Video";
    /**
     * Kept in step with pathList: each add or remove on this list is matched on the other by the
     * media's path.
     */
    private List<SelectMediaEntity> selectMediaList = new ArrayList<>();
    /**
     * Last tapped grid item; in multiple mode it is the most recent tap, even when that tap
     * unchecked it.
     */
    private SelectMediaEntity selectMedia = null;
    private List<String> pathList = new ArrayList<>();
    private int choice = 1;
    private boolean isVideo=false;
    private Intent intent;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        Intent intent = getIntent();
        choice = intent.getIntExtra(Choice, 1);
        isVideo = intent.getBooleanExtra(Video, false);
        // The extra wins when present; the launchers without a callback set only the static field,
        // so that value is kept as the default.
        type = intent.getIntExtra(Type, type);
        selAdapter = new SelectAdapter(isVideo);
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);
        mDataBinding.myTitle.setClickTvRightTitleListener(this);

        mDataBinding.rvSelected.setAdapter(selAdapter2);
        mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mDataBinding.rvSelected.addItemDecoration(new HorizontalSpacingItemDecoration(10));
        // Only the delete icon is registered as a child click; the tap arrives in
        // onItemClickCallback, which checks the view id.
        selAdapter2.addChildClickViewIds(R.id.ivDelete);
        selAdapter2.setOnItemClickListener(this);
        selAdapter2.setOnItemChildClickListener(this);
        mDataBinding.tvSelectedCount.setText(getString(R.string.selected_materials,selectMediaList.size()));
        StickyHeadContainer headContainer = mDataBinding.stickyHeadContainer;
        // Pins a copy of the current date header above the grid; the decoration recognises header
        // rows by the SELECT_ADAPTER_HEAD view type.
        StickyItemDecoration decoration = new StickyItemDecoration(
                headContainer,
                SelectAdapter.SELECT_ADAPTER_HEAD);
        // Hides the pinned header when no header applies; otherwise it shows the header and
        // scrolls its child by the given offset.
        decoration.listener = new StickyItemDecoration.StickyHeaderListener() {
            @Override
            public void onInVisible() {
                headContainer.setVisibility(View.GONE);
            }

            @Override
            public void onScrollable(int offset) {
                headContainer.setVisibility(View.VISIBLE);
                headContainer.scrollChild(offset);
            }
        };
        headContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // dateAdded is in seconds, hence the multiplication by 1000 for millis2String; for
                // example, 86,400 becomes 86,400,000 ms. The day-level text matches the headers
                // built in getData.
                long dateAdded = ((SelectItem) selAdapter.getItem(pos)).media.getDateAdded();
                ((TextView) headContainer.findViewById(R.id.tvItemTime)).setText(TimeUtils.millis2String(dateAdded * 1000L, "yyyy年MM月dd日"));
            }
        });
        mDataBinding.rvSelect.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvRightTitle) {
            // Another picker opened over this one may have changed the static type.
            type = getIntent().getIntExtra(Type, type);
            // For these two types, any chosen item ends the screen at once with its path as the
            // result, skipping the count checks and the callback.
            if ((type == -36 || type == -33) && selectMedia != null) {
                Intent result = new Intent();
                result.putExtra("videoPath", selectMedia.getPath());
                setResult(RESULT_OK, result);
                finish();
                return;
            }
            if (choice == 1) {
                if (selectMedia == null) {
                    ToastUtils.showShort(!isVideo ? R.string.please_sel_pic : R.string.please_sel_vid);
                    return;
                }
            } else {
                // Multiple mode needs at least two items; with only one selected, the toast is
                // shown and nothing is passed on.
                if (selectMediaList.size() < 2) {
                    ToastUtils.showShort(!isVideo ? R.string.please_sel_min_pic : R.string.please_sel_min_vid);
                    return;
                }
            }


            // The screen stays open here; without a callback, a valid choice has no effect.
            if (sCallback != null) {
                sCallback.start(selectMedia, selectMediaList, pathList,type);
            }

        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Header rows carry no selectable item, so taps on them are ignored.
        if (adapter.getItemViewType(position) == SelectAdapter.SELECT_ADAPTER_HEAD)
            return;

        // Strip taps: removal unchecks the shared entity and refreshes the whole grid, because the
        // entity's grid position is not known here.
        if (adapter == selAdapter2) {
            if (view.getId() == R.id.ivDelete) {
                SelectMediaEntity item = selAdapter2.getItem(position);
                selectMediaList.remove(item);
                pathList.remove(item.getPath());
                item.setChecked(false);
                selAdapter.notifyDataSetChanged();
                selAdapter2.setList(selectMediaList);
                mDataBinding.tvSelectedCount.setText(getString(R.string.selected_materials,selectMediaList.size()));
            }
        } else {
            selectMedia = ((SelectItem) selAdapter.getItem(position)).media;
            // Single mode: uncheck the previous pick at oldPosition before checking the new one,
            // so the list then holds exactly this one item.
            if (choice == 1) {
                ((SelectItem) selAdapter.getItem(oldPosition)).media.setChecked(false);
                adapter.notifyItemChanged(oldPosition);

                ((SelectItem) selAdapter.getItem(position)).media.setChecked(true);
                oldPosition = position;
                adapter.notifyItemChanged(position);

                selectMediaList.clear();
                selectMediaList.add(selectMedia);
                selAdapter2.setList(selectMediaList);

                mDataBinding.tvSelectedCount.setText(getString(R.string.selected_materials,selectMediaList.size()));
            } else {
                SelectMediaEntity media = ((SelectItem) selAdapter.getItem(position)).media;
                if (!media.isChecked()) {
                    // Cap of nine: with 9 already chosen, 9 + 1 > 9, so the tenth tap is refused
                    // and nothing changes.
                    if(selectMediaList.size()+1 > 9){
                        ToastUtils.showShort(getText(!isVideo ? R.string.select_up_to_9_images : R.string.select_up_to_9_video));
                        return;
                    }
                    media.setChecked(true);
                    selectMediaList.add(media);
                    pathList.add(media.getPath());
                } else {
                    // Tapping a checked item unchecks it; removing by path takes the first equal
                    // entry, so the two lists stay parallel.
                    media.setChecked(false);
                    selectMediaList.remove(media);
                    pathList.remove(media.getPath());
                }
                adapter.notifyItemChanged(position);

                selAdapter2.setList(selectMediaList);
                mDataBinding.tvSelectedCount.setText(getString(R.string.selected_materials,selectMediaList.size()));
            }
        }

    }

    /**
     * Loads media off the main thread (kind 2 for video, 1 for pictures) and inserts a header row
     * before each new day. Each header and the content row after it wrap the same entity. For
     * example, days A, A, B give [head A, A0, A1, head B, B0].
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectItem>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectItem>> emitter) {
                List<SelectMediaEntity> selectMediaEntities;
                if (isVideo) {
                    selectMediaEntities = MediaQueryUtil.loadMedia(mContext, 2);
                } else {
                    selectMediaEntities = MediaQueryUtil.loadMedia(mContext, 1);
                }
                // With no media nothing is emitted, so the grid is never filled.
                if(selectMediaEntities.size() == 0) return;
                List<SelectItem> items = new ArrayList<>();
                items.add(new SelectItem(selectMediaEntities.get(0),true));
                items.add(new SelectItem(selectMediaEntities.get(0),false));
                for (int i = 1; i < selectMediaEntities.size(); i++) {
                    // Both strings use one fixed-width format, so contains acts as equality: a
                    // header starts whenever the day text differs from the previous item's.
                    boolean isHead = !TimeUtils.millis2String(selectMediaEntities.get(i - 1).getDateAdded() * 1000L, "yyyy年MM月dd日").contains(TimeUtils.millis2String(selectMediaEntities.get(i).getDateAdded() * 1000L, "yyyy年MM月dd日"));
                    items.add(new SelectItem(selectMediaEntities.get(i), isHead));
                    if (isHead)
                        items.add(new SelectItem(selectMediaEntities.get(i), false));
                }
                emitter.onNext(items);
            }

            @Override
            public void accept(List<SelectItem> selectItems) {
                selAdapter.setList(selectItems);
            }
        });
    }

    /**
     * Data loads only in onGranted; if permission is refused, the grid stays empty.
     */
    private void getPermission() {
        String desc = getString(isVideo ? R.string.get_video_permission : R.string.get_picture_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(desc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

}
