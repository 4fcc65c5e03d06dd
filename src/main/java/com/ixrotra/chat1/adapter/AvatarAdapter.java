/*
 * Fills each row with the avatar image whose URL the entry holds, loaded through Glide into the
 * row's ImageView.
 */
package com.ixrotra.chat1.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.chat1.entitys.AvatarEntity;

import java.util.List;

public class AvatarAdapter extends BaseRecylerAdapter<AvatarEntity> {

    private int type;

    private Context context;

    public AvatarAdapter(Context context, List<AvatarEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        // The URL is trimmed before loading, so getImgUrl must not return null. The request runs
        // at high priority, shows the same drawable while loading and on failure, and caches both
        // the source data and the decoded result on disk.
        Glide.with(context)
                .load(mDatas.get(position).getImgUrl().trim())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
