package com.ixrotra.chat1.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.entitys.ArticleItem;

import java.util.List;

/**
 * Binds article cards showing a cover image, the title and the read count.
 */
public class ArticleItemAdapter extends BaseRecylerAdapter<ArticleEntity> {

    private Context context;

    private boolean loaded = false;

    public ArticleItemAdapter( Context context, List<ArticleEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        TextView titleView = holder.itemView.findViewById(R.id.tv_title);
        TextView seeView = holder.itemView.findViewById(R.id.tv_see);
        ArticleEntity entity = mDatas.get(position);
        seeView.setText(entity.getSee() + "人阅读");
        boolean hasImg = false;
        // Show only the first image of the article as its cover
        for (ArticleItem item : entity.getContent()) {
            // Here only type 1 counts as an image, whereas ArticleAdapter treats any non-zero type
            // as an image. If the article has no type-1 item, imageView is cleared below.
            if (item.getType() == 1) {
                Glide.with(context)
                        .load(item.getCt())
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .into(imageView);
                hasImg = true;
            }
            // Stops after the first image, so a later image never overwrites the cover.
            if (hasImg) {
                break;
            }
        }
        if (!hasImg) {
            Glide.with(context).clear(imageView);
        }
        titleView.setText(entity.getTitle());
    }
}
