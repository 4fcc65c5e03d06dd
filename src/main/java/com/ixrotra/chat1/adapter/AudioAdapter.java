/*
 * Binds audio entries to rows showing each entry's name with a play button, and passes the tapped
 * entry to a play listener. The listener field is read on every click, so it can be set at any
 * time, and taps are ignored until it is set.
 */
package com.ixrotra.chat1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.chat1.entitys.AudioEntity;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<AudioEntity> {

    private int type;

    private Context context;

    private AudioPlayListener onPlayClickListener;

    public AudioAdapter(Context context, List<AudioEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AudioEntity item = mDatas.get(position);
        TextView titleView = holder.getView(R.id.tv_title);
        ImageView playView = holder.getView(R.id.iv_play);
        titleView.setText(item.getName());
        // Replacing the handler on each bind keeps a recycled row from playing the entry it showed
        // before.
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onPlay(item);
                }
            }
        });
    }

    public interface AudioPlayListener {
        void onPlay(AudioEntity entity);
    }

    public void setOnPlayClickListener(AudioPlayListener listener) {
        this.onPlayClickListener = listener;
    }
}
