/*
 * Builds the first tab: a three-column avatar grid, a list of three random discussion topics, and
 * shortcut buttons to article and sentence screens. initView creates the adapters and the
 * presenter. It asks for avatar JSON only when the local avatar table is empty and otherwise reads
 * avatars straight from the database. Topic JSON is requested every time. Replies reach
 * queryJsonSuccess, which tells them apart by URL: avatars are stored and then reloaded from the
 * database through showList, while topics are sampled and shown directly.
 */
package com.ixrotra.chat1.ui.mime.main.fra;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.AvatarAdapter;
import com.ixrotra.chat1.adapter.TopicAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.FraMain01Binding;
import com.ixrotra.chat1.entitys.AvatarEntity;
import com.ixrotra.chat1.entitys.TopicEntity;
import com.ixrotra.chat1.ui.mime.article.ArticleListActivity;
import com.ixrotra.chat1.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarListActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarShowActivity;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenter;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenterContract;
import com.ixrotra.chat1.ui.mime.main.ArticleView;
import com.ixrotra.chat1.ui.mime.sentence.SentenceShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, ArticlePresenterContract> implements ArticleView {
    private AvatarAdapter avatarAdapter;
    private TopicAdapter topicAdapter;
    /**
     * The fragment owns both lists and gives them to their adapters. Reloads refill them with
     * clear and addAll rather than reassigning them.
     */
    private List<AvatarEntity> avatarEntities = new ArrayList<>();
    private List<TopicEntity> topicEntities = new ArrayList<>();

    // Picks count distinct random items; returns the whole list if it has no more than count items
    private List<TopicEntity> getRandomData(List<TopicEntity> dataList, int count) {
        List<TopicEntity> resultList = new ArrayList<>();
        if(dataList==null)return resultList;
        if(dataList.isEmpty())return resultList;

        Random random = new Random();
        int size = dataList.size();
        // When count >= size, the caller's own list object is returned rather than a new one. For
        // example, 2 topics with count 3 returns both. A count of zero or less skips the loop
        // below and yields the empty resultList.
        if (count >= size) {
            return dataList;
        }

        // Indices are drawn until count distinct ones are collected, and repeats are discarded.
        // For example, size 10 and count 3 with draws 4, 4, 7, 1 give [4, 7, 1]. Results follow
        // draw order, not list order.
        List<Integer> indexList = new ArrayList<>();
        while (indexList.size() < count) {
            int index = random.nextInt(size);
            if (!indexList.contains(index)) {
                indexList.add(index);
            }
        }

        for (int index : indexList) {
            resultList.add(dataList.get(index));
        }

        return resultList;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void queryJsonSuccess(String url, String data) {
        // A reply is handled only when url matches exactly one of the strings passed to queryJson
        // in initView; any other URL is ignored.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112".equals(url)) {
            List<AvatarEntity> list = new Gson().fromJson(data, new TypeToken<List<AvatarEntity>>() {}.getType());
            // The avatars are inserted before showList, so the database read that follows includes
            // the ones just downloaded.
            DatabaseManager.getInstance(mContext).getAvatarDao().insert(list);
            showList();
        }else if ("http://resource.example/data/getOssUrlByDataId?dataId=QPJZGGSV1078037625740472320".equals(url)) {

            List<TopicEntity> topicList = new Gson().fromJson(data, new TypeToken<List<TopicEntity>>() { }.getType());
            topicEntities.clear();
            // A null or empty parse result gives an empty selection through getRandomData's
            // guards, which clears the topic list.
            topicEntities.addAll(getRandomData(topicList,3));
            topicAdapter.addAllAndClear(topicEntities);
        }

    }
    private void showList() {
        // The loading dialog opened here is closed in the subscriber, once the database read is
        // delivered.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                // The read happens on an io thread, and the result is handled on the main thread
                // because the adapter and dialog are touched there.
                emitter.onNext(DatabaseManager.getInstance(mContext).getAvatarDao().queryAvatars(60));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AvatarEntity>>() {
                    @Override
                    public void accept(List<AvatarEntity> avatars) throws Exception {
                        hideLoadingDialog();
                        // A null or empty result leaves the grid as it was, though the dialog is
                        // still hidden.
                        if (avatars!= null && !avatars.isEmpty()) {
                            avatarEntities.clear();
                            avatarEntities.addAll(avatars);
                            avatarAdapter.addAllAndClear(avatarEntities);
                        }
                    }
                });

    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both adapters are created in initView, so it must have run before this, or these calls
        // fail on null.
        avatarAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent(mContext, AvatarShowActivity.class);
                // The clicked item is cast to AvatarEntity, and its image URL is passed under the
                // "path" extra.
                intent.putExtra("path", ((AvatarEntity)object).getImgUrl());
                startActivity(intent);
            }
        });
        topicAdapter.setOnCopyClickListener(new TopicAdapter.OnCopyClickListener() {
            @Override
            public void onCopyClick(TopicEntity entity) {
                String str = entity.getCt();
                // The topic's ct text is copied as plain text, and a short toast confirms it.
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("话题讨论", str));
                ToastUtils.showShort("复制成功！");
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // A fresh list replaces the one from the field initializer, and the adapter is built on
        // this new object.
        avatarEntities = new ArrayList<>();
        // Avatars are shown three per row; the topics below use a vertical list.
        binding.recyclerAvatar.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.recyclerAvatar.addItemDecoration(new ItemDecorationPading(16));
        avatarAdapter = new AvatarAdapter(mContext,avatarEntities,R.layout.item_avatar);
        binding.recyclerAvatar.setAdapter(avatarAdapter);


        topicEntities = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        topicAdapter = new TopicAdapter(mContext,topicEntities,R.layout.item_sentence);
        binding.recycler.setAdapter(topicAdapter);

        // The presenter must exist before the queryJson calls below. Replies come back through
        // this fragment's ArticleView methods.
        createPresenter(new ArticlePresenter(this));
        // Download avatars only when the local table is still empty
        if(DatabaseManager.getInstance(mContext).getAvatarDao().count() ==0 ){
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112");
        }else {
            showList();
        }
        // Topics are requested on every initView, so each new view shows a fresh random pick of
        // three.
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=QPJZGGSV1078037625740472320");

        AdManager.getInstance().showBanner(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        // Each shortcut passes a category title string to the screen it opens. The three list
        // buttons use ArticleListActivity, case stories use ArticleMoreActivity, and the two
        // sentence buttons use SentenceShowActivity.
        switch (view.getId()) {
            case R.id.tv_more://更多头像
                skipAct(AvatarListActivity.class);
                break;
            case R.id.iv_yyhs://邀约话术
                ArticleListActivity.start(mContext,"邀约话术");
                break;
            case R.id.iv_jpy://交朋友
                ArticleListActivity.start(mContext,"交朋友");
                break;
            case R.id.iv_kcb://开场白
                ArticleListActivity.start(mContext,"开场白");
                break;
            case R.id.iv_qgal://情感案例
                ArticleMoreActivity.start(mContext,"情感案例");
                break;
            case R.id.iv_twqh://土味情话
                SentenceShowActivity.startActivity(mContext,"土味情话");
                break;
            case R.id.iv_pyqwa://朋友圈文案
                SentenceShowActivity.startActivity(mContext,"朋友圈文案");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tab's page ad is requested on every resume.
        AdManager.getInstance().showPageAd(getActivity(),AdPage.TAB_ONE);
    }
}
