/*
 * Receives parsed HuDongEntity lists from HuDongPresenter, with one callback for each list kind.
 */
package com.seldelix.new_love_8.ui.mime.main.two.presenter;

import com.seldelix.new_love_8.entitys.HuDongEntity;
import com.viterbi.common.base.IView;

import java.util.List;

public interface HuDongView extends IView {

    void ListHuDongData(List<HuDongEntity> list);

    void ListBiaoBaiData(List<HuDongEntity> list);
}
