/*
 * Receives the question and header lists through separate calls, one per request chain, each only
 * with a non-empty list.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import com.seldelix.new_love_8.entitys.HeaderEntity;
import com.seldelix.new_love_8.entitys.QuestionEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface QuestionView extends BaseView {

    void ListQuestionData(List<QuestionEntity> mList);

    void ListHeaderData(List<HeaderEntity> mList);

}
