/*
 * Exposes the views of an audio screen layout as final fields. They include a search box with its
 * icons and previous, play, next and turn-off playback icons with title labels. There are four
 * lists (history, folders, audio items and a further list), a selection Group with delete,
 * encryption, move and share labels, and two StkEvent containers. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then assigns the thirty-two
 * views in parameter order. Callers set adapters, text and listeners on these views; the only
 * extra state is a nullable click listener field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A ConstraintLayout, so its children are placed by constraints. Hiding it hides all of its
     * children with it.
     */
    @NonNull
    public final ConstraintLayout llPlay;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * Flow is a virtual helper that lays out the views it references in a chain or wrapping rows.
     * It draws nothing itself.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final Flow flowTop;

    @NonNull
    public final AppCompatImageView ivAddFolder;

    @NonNull
    public final AppCompatImageView ivAudioPlay;

    @NonNull
    public final AppCompatImageView ivLayout;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPrevious;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivSend;

    @NonNull
    public final AppCompatImageView ivTurnOffPlayback;

    /**
     * NestedScrollView can host only one direct child, so any content added in code must go inside
     * that child.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A Group applies its visibility to every view it references at once. Setting visibility on
     * llSelect can therefore override visibility set on those views one by one.
     */
    @NonNull
    public final Group llSelect;

    @NonNull
    public final StkRecycleView rvAudio;

    /**
     * rvFolder and rvHistory are plain RecyclerViews. Neither gets an adapter or layout manager
     * here, so both must come from the caller before rows appear.
     */
    @NonNull
    public final RecyclerView rvFolder;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAudioTitle;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEncryption;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvNoHistory;

    @NonNull
    public final TextView tvPermissions;

    @NonNull
    public final TextView tvPlayName;

    @NonNull
    public final TextView tvShare;

    /**
     * A nullable listener field for the layout; it is null until a subclass assigns it.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Ten parameters share the AppCompatImageView type and most of the rest are TextViews. The
     * argument order must follow this list exactly, because a swapped pair would still compile but
     * attach the wrong view to a field.
     */
    protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView6, ConstraintLayout clContent, ConstraintLayout llPlay, AppCompatEditText etSearch, StkEvent1Container event1Container, StkEvent5Container event5Container, Flow flow, Flow flowTop, AppCompatImageView ivAddFolder, AppCompatImageView ivAudioPlay, AppCompatImageView ivLayout, AppCompatImageView ivNext, AppCompatImageView ivPrevious, AppCompatImageView ivSearch, AppCompatImageView ivSend, AppCompatImageView ivTurnOffPlayback, NestedScrollView nestedScrollView, Group llSelect, StkRecycleView rvAudio, RecyclerView rvFolder, RecyclerView rvHistory, StkRecycleView rvList, TextView textView2, TextView tvAudioTitle, TextView tvDelete, TextView tvEncryption, TextView tvMove, TextView tvNoHistory, TextView tvPermissions, TextView tvPlayName, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView6 = appCompatImageView6;
        this.clContent = clContent;
        this.llPlay = llPlay;
        this.etSearch = etSearch;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flow = flow;
        this.flowTop = flowTop;
        this.ivAddFolder = ivAddFolder;
        this.ivAudioPlay = ivAudioPlay;
        this.ivLayout = ivLayout;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivSearch = ivSearch;
        this.ivSend = ivSend;
        this.ivTurnOffPlayback = ivTurnOffPlayback;
        this.nestedScrollView = nestedScrollView;
        this.llSelect = llSelect;
        this.rvAudio = rvAudio;
        this.rvFolder = rvFolder;
        this.rvHistory = rvHistory;
        this.rvList = rvList;
        this.textView2 = textView2;
        this.tvAudioTitle = tvAudioTitle;
        this.tvDelete = tvDelete;
        this.tvEncryption = tvEncryption;
        this.tvMove = tvMove;
        this.tvNoHistory = tvNoHistory;
        this.tvPermissions = tvPermissions;
        this.tvPlayName = tvPlayName;
        this.tvShare = tvShare;
    }
}
