/*
 * Receives occasion and stage lists through separate callbacks, each called only with a non-empty
 * list.
 */
package com.seldelix.new_love_8.ui.mime.main.three.data;

import com.seldelix.new_love_8.entitys.ThreeDataEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ThreeDataView extends BaseView {

    void ListChangHeData(List<ThreeDataEntity> mList);

    void ListJieDuanData(List<ThreeDataEntity> mList);

}
