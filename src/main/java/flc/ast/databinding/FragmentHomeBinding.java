/*
 * Exposes the views of a home screen layout as final fields. They include labels for the video
 * title and the video and audio vaults, and a search box with search, layout and send icons. A
 * scroll area holds history, folder, video and general lists along with permission and no-history
 * labels. A selection Group carries encryption, move, share and delete labels. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and assigns the
 * twenty-four views in parameter order. FragmentHomeBindingImpl is the concrete subclass: it finds
 * each view in the inflated layout and feeds them into this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final TextView tvVideoVault;

    @NonNull
    public final TextView tvAudioVault;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivLayout;

    @NonNull
    public final AppCompatImageView ivSend;

    /**
     * NestedScrollView can host only one direct child, so further content must go inside clContent
     * or another single child.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvNoHistory;

    /**
     * rvHistory and rvFolder are plain RecyclerViews. No adapter or layout manager is set here, so
     * they stay empty until calling code supplies both.
     */
    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvFolder;

    @NonNull
    public final StkRecycleView rvVideo;

    @NonNull
    public final TextView tvPermissions;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final AppCompatImageView ivAddFolder;

    @NonNull
    public final TextView tvEncryption;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvDelete;

    /**
     * A Group sets its visibility on every view it references at once. Showing or hiding llSelect
     * therefore switches all of the views it references together.
     */
    @NonNull
    public final Group llSelect;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * The parameter order must stay in step with FragmentHomeBindingImpl, which casts binding
     * slots 1 to 24 in exactly this order. Several parameters share a type, so a reorder could
     * still compile but attach the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVideoTitle, TextView tvVideoVault, TextView tvAudioVault, StkEvent1Container event1Container, AppCompatEditText etSearch, AppCompatImageView ivSearch, AppCompatImageView ivLayout, AppCompatImageView ivSend, NestedScrollView nestedScrollView, ConstraintLayout clContent, TextView textView2, TextView tvNoHistory, RecyclerView rvHistory, RecyclerView rvFolder, StkRecycleView rvVideo, TextView tvPermissions, StkRecycleView rvList, AppCompatImageView ivAddFolder, TextView tvEncryption, TextView tvMove, TextView tvShare, TextView tvDelete, Group llSelect, StkEvent5Container event5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoVault = tvVideoVault;
        this.tvAudioVault = tvAudioVault;
        this.event1Container = event1Container;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivLayout = ivLayout;
        this.ivSend = ivSend;
        this.nestedScrollView = nestedScrollView;
        this.clContent = clContent;
        this.textView2 = textView2;
        this.tvNoHistory = tvNoHistory;
        this.rvHistory = rvHistory;
        this.rvFolder = rvFolder;
        this.rvVideo = rvVideo;
        this.tvPermissions = tvPermissions;
        this.rvList = rvList;
        this.ivAddFolder = ivAddFolder;
        this.tvEncryption = tvEncryption;
        this.tvMove = tvMove;
        this.tvShare = tvShare;
        this.tvDelete = tvDelete;
        this.llSelect = llSelect;
        this.event5Container = event5Container;
    }
}
