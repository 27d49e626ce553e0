package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

/** AudioAdapter's list for videos: the cover is the video's frame. */
public class VideoAdapter extends AudioAdapter {

    @Override
    protected void bindCover(BaseViewHolder helper, String path) {
        Glide.with(helper.itemView).load(path).into((ImageView) helper.getView(R.id.ivCover));
    }
}
