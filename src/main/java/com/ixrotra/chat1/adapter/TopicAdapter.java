/*
 * Fills each topic row with the TopicEntity's getCt text and passes copy taps to one listener set
 * by the screen; the adapter does no copying itself.
 */
package com.ixrotra.chat1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.chat1.entitys.TopicEntity;

import java.util.List;

/**
 * Topic rows: the topic text and a copy control. A copy tap passes on the row's TopicEntity.
 */
public class TopicAdapter extends BaseRecylerAdapter<TopicEntity> {

    /**
     * Null until setOnCopyClickListener is called.
     */
    private OnCopyClickListener onCopyClickListener;

    public TopicAdapter(Context context, List<TopicEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TopicEntity item = mDatas.get(position);
        TextView contentView = holder.getView(R.id.tv_content);
        TextView copyView = holder.getView(R.id.tv_copy);
        contentView.setText(item.getCt());
        // The listener is looked up at tap time and the row's item is captured, so a tap passes
        // the entity last bound to this row; with no listener set, the tap is ignored.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCopyClickListener != null) {
                    onCopyClickListener.onCopyClick(item);
                }
            }
        });
    }

    public interface OnCopyClickListener {
        void onCopyClick(TopicEntity entity);
    }

    public void setOnCopyClickListener(OnCopyClickListener listener) {
        this.onCopyClickListener = listener;
    }
}
