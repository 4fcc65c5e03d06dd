/*
 * View callback that receives the parsed ThreeEntity list from ThreeListPresenter.
 */
package com.seldelix.new_love_8.ui.mime.main.three.presenter.list;

import com.seldelix.new_love_8.entitys.ThreeEntity;
import com.viterbi.common.base.IView;

import java.util.List;

public interface ThreeListView extends IView {
    void ListData(List<ThreeEntity> list);
}
