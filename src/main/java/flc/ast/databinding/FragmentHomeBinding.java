package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final TextView tvVideoVault;

    @NonNull
    public final TextView tvAudioVault;

    @NonNull
    public final StkRecycleView rvVideo;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVideoTitle, TextView tvVideoVault, TextView tvAudioVault, StkRecycleView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoVault = tvVideoVault;
        this.tvAudioVault = tvAudioVault;
        this.rvVideo = rvVideo;
    }
}
