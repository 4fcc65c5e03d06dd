/*
 * Binds ThreeDataEntity items into recycler rows whose layout the caller supplies. Each row's
 * tv_title view shows the item's name. The base adapter holds the list in mDatas and creates the
 * holders.
 */
package com.seldelix.new_love_8.ui.mime.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.entitys.ThreeDataEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Rows of occasion or stage entries, each showing its name as the title.
 */
public class ThreeDataAdapter extends BaseRecylerAdapter<ThreeDataEntity> {

    public ThreeDataAdapter(Context context, List<ThreeDataEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The supplied layout must contain a TextView with id tv_title, because every row writes
        // into it.
        TextView titleView = holder.getView(R.id.tv_title);
        titleView.setText(mDatas.get(position).getName());
    }
}
