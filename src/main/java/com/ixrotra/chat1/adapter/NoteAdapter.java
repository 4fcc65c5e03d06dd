/*
 * Fills each note row from the NoteEntity at its position and passes delete taps to one listener
 * the screen registers; the adapter neither removes the row nor touches storage itself. convert
 * binds the texts on every call, and the listener field is read only when a tap happens, so a
 * listener set after rows are shown still receives taps.
 */
package com.ixrotra.chat1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.chat1.entitys.NoteEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Note rows: title, content, last-modified date and a delete control. A delete tap passes on the
 * row's NoteEntity.
 */
public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {

    /**
     * One formatter per adapter; lastModified is read as epoch milliseconds and shown in the
     * device's time zone, down to the minute, so two edits within the same minute show the same
     * date text.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private OnDeleteClickListener onDeleteClickListener;

    public NoteAdapter(Context context, List<NoteEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteEntity item = mDatas.get(position);
        TextView titleView = holder.getView(R.id.tv_title);
        TextView contentView = holder.getView(R.id.tv_content);
        TextView dateView = holder.getView(R.id.tv_date);
        View deleteView = holder.getView(R.id.iv_delete);
        titleView.setText(item.getTitle());
        contentView.setText(item.getContent());
        dateView.setText(dateFormat.format(new Date(item.getLastModified())));
        // The anonymous listener captures this row's item, so a tap reports the entity bound at
        // that time; until a listener is set, a tap does nothing.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(item);
                }
            }
        });
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(NoteEntity entity);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }
}
