/*
 * Lists articles from the local Room database and opens the tapped one in ArticleShowActivity.
 * initView builds an ArticleItemAdapter over the list field. It then either asks the presenter for
 * the remote JSON when countArticles returns 0 or calls showList directly. queryJsonSuccess parses
 * that JSON, gives each article a random count from 2000 to 9999, inserts the batch and calls
 * showList, so the list always comes from a database read. showList queries on the io scheduler
 * and refills the list field and the adapter on the main thread.
 */
package com.ixrotra.chat1.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.ArticleItemAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityArticleMoreBinding;
import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenter;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenterContract;
import com.ixrotra.chat1.ui.mime.main.ArticleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ArticleMoreActivity extends BaseActivity<ActivityArticleMoreBinding, ArticlePresenterContract> implements ArticleView {
    private List<ArticleEntity> list = new ArrayList<>();
    private ArticleItemAdapter adapter;
    private String title;

    /**
     * Passes 120 to queryArticles; the list field is cleared before refilling, so repeated calls
     * replace its contents rather than append to them.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getArticleDao().queryArticles(120));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Exception {
                        list.clear();
                        list.addAll(articleEntities);
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * The string stored under "data" becomes the toolbar title in initView.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, ArticleMoreActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The adapter is created in initView, so event binding needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object o) {
                // Items are ArticleEntity rows from showList; the whole entity, content included,
                // is passed on as a Serializable extra.
                ArticleEntity articleEntity = (ArticleEntity) o;
                ArticleShowActivity.start(mContext, articleEntity);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("data");
        binding.include.setTitleStr(title);

        // The adapter starts on an empty list; showList fills it once the database read returns.
        list = new ArrayList<>();
        adapter = new ArticleItemAdapter(mContext, list, R.layout.item_article);

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);

        // The presenter must exist before the empty-table branch calls queryJson.
        createPresenter(new ArticlePresenter(this));
        if (DatabaseManager.getInstance(mContext).getArticleDao().countArticles() == 0) {
            // This string must match the one compared in queryJsonSuccess.
            presenter.queryJson("http://resource.content-host.example/data/getOssUrlByDataId?dataId=RSNULZTE1069307093468852224");
        } else {
            showList();
        }
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_article_more, whose recycler view initView configures.
        setDataBindingLayout(R.layout.activity_article_more);
    }

    @Override
    public void queryJsonSuccess(String url, String response) {
        if ("http://resource.content-host.example/data/getOssUrlByDataId?dataId=RSNULZTE1069307093468852224".equals(url)) {
            Gson gson = new Gson();
            // The TypeToken preserves the generic element type, so Gson creates ArticleEntity
            // objects rather than maps.
            List<ArticleEntity> list = gson.fromJson(response, new TypeToken<List<ArticleEntity>>() {
            }.getType());
            Random random = new Random();
            for (ArticleEntity articleEntity : list
            ) {
                // nextInt(8000) returns 0 to 7999, so see falls in 2000 to 9999; a draw of 7999
                // gives 9999.
                articleEntity.setSee(random.nextInt(8000) + 2000);
            }
            DatabaseManager.getInstance(mContext).getArticleDao().insert(list);
            // Reading back through showList lists the stored rows with their generated ids.
            showList();
        }
    }
}
