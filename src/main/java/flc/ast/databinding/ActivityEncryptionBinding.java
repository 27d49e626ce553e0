/*
 * Gives typed, final access to the fifteen identified views of the encryption layout: an EditText,
 * a RecyclerView, two LinearLayouts, four TextViews and five ImageViews, plus the title and
 * StkEvent1Container views. The concrete subclass resolves them once and passes them through the
 * protected constructor. After that the references never change, though the views they point to
 * stay live widgets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityEncryptionBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final StkEvent1Container event1Container;

    /**
     * Holds the widget itself, so reading its text gives what is currently typed, not a value
     * captured at binding time.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final LinearLayout llAudioPlay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivAudioPlay;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivTurnOffPlayback;

    /**
     * The fifteen view parameters must keep this order, which matches slots 1 to 15 in the
     * subclass's id table. The first three arguments go straight to ViewDataBinding.
     */
    protected ActivityEncryptionBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, StkEvent1Container event1Container, EditText etSearch, ImageView ivSearch, RecyclerView rvList, LinearLayout llSelect, TextView tvMove, TextView tvShare, TextView tvDelete, LinearLayout llAudioPlay, TextView tvName, ImageView ivPrevious, ImageView ivAudioPlay, ImageView ivNext, ImageView ivTurnOffPlayback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.event1Container = event1Container;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.llSelect = llSelect;
        this.tvMove = tvMove;
        this.tvShare = tvShare;
        this.tvDelete = tvDelete;
        this.llAudioPlay = llAudioPlay;
        this.tvName = tvName;
        this.ivPrevious = ivPrevious;
        this.ivAudioPlay = ivAudioPlay;
        this.ivNext = ivNext;
        this.ivTurnOffPlayback = ivTurnOffPlayback;
    }
}
