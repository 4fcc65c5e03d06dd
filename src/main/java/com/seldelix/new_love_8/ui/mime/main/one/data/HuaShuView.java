/*
 * Callback the presenter uses to deliver a parsed, non-empty HuaShuEntity list for display.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import com.seldelix.new_love_8.entitys.HuaShuEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface HuaShuView extends BaseView {

    void ListData(List<HuaShuEntity> mList);

}
