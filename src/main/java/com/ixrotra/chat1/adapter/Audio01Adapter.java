/*
 * Binds audio entries to rows that show each entry's name with a play button and a download
 * button, and forwards button clicks to listeners set from outside. convert gives each row new
 * click handlers that capture the entry at that position, so a recycled row reports the entry it
 * now shows. The listeners are read when a click happens, so they may be set before or after
 * binding. While a listener is null, clicks on its button do nothing.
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

public class Audio01Adapter extends BaseRecylerAdapter<AudioEntity> {

    private int type;

    private Context context;

    private Audio01PlayListener onPlayClickListener;

    private Audio01DownloadListener onDownloadClickListener;

    public Audio01Adapter(Context context, List<AudioEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AudioEntity item = mDatas.get(position);
        TextView titleView = holder.getView(R.id.tv_title);
        ImageView playView = holder.getView(R.id.iv_play);
        ImageView downloadView = holder.getView(R.id.iv_download);
        titleView.setText(item.getName());
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onPlay(item);
                }
            }
        });
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onDownload(item);
                }
            }
        });
    }

    /**
     * Both callbacks receive the entry itself rather than its position in the list.
     */
    public interface Audio01PlayListener {
        void onPlay(AudioEntity entity);
    }

    public interface Audio01DownloadListener {
        void onDownload(AudioEntity entity);
    }

    public void setOnPlayClickListener(Audio01PlayListener listener) {
        this.onPlayClickListener = listener;
    }

    public void setOnDownloadClickListener(Audio01DownloadListener listener) {
        this.onDownloadClickListener = listener;
    }
}
