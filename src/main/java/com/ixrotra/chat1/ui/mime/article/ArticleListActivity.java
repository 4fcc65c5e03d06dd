/*
 * Shows one article from the local Room database and fills the database from a remote JSON list on
 * first use. initView creates the presenter and, when countArticles returns 0, asks it to fetch
 * the JSON; otherwise it calls showList straight away. The presenter reports back through
 * queryJsonSuccess, which parses the list, gives each article a random count, inserts the batch
 * and then calls showList. Both paths therefore end in the same database read. showList queries
 * off the main thread and, on the main thread, wraps the first returned article in an
 * ArticleAdapter.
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
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.ixrotra.chat1.adapter.ArticleAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityArticleShowBinding;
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

public class ArticleListActivity extends BaseActivity<ActivityArticleShowBinding, ArticlePresenterContract> implements ArticleView {
    private List<ArticleEntity> list = new ArrayList<>();
    private ArticleAdapter adapter;
    private String title;

    /**
     * Runs queryArticles(1) on the io scheduler and delivers the result on the main thread; an
     * empty result leaves the RecyclerView without an adapter.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getArticleDao().queryArticles(1));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Exception {
                        // Only the first entity is shown, because ArticleAdapter takes a single
                        // article, the same way ArticleShowActivity uses it.
                        if (articleEntities.size() > 0) {
                            adapter = new ArticleAdapter(articleEntities.get(0));
                            binding.rvArticleShow.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * The title travels under the key "title", which initView reads back for the toolbar.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);

        binding.rvArticleShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // The presenter is created before the count check because the empty-table branch calls it.
        createPresenter(new ArticlePresenter(this));
        if (DatabaseManager.getInstance(mContext).getArticleDao().countArticles() == 0) {
            // This request string must equal the one tested in queryJsonSuccess, or the response
            // is ignored.
            presenter.queryJson("http://resource.content-host.example/data/getOssUrlByDataId?dataId=RSNULZTE1069307093468852224");
        } else {
            showList();
        }
        CoreManager.getInstance().attachToContainer(this, binding.container);
        CoreManager.getInstance().onPageOpened(this);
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
        setDataBindingLayout(R.layout.activity_article_show);
    }

    @Override
    public void queryJsonSuccess(String url, String response) {
        if ("http://resource.content-host.example/data/getOssUrlByDataId?dataId=RSNULZTE1069307093468852224".equals(url)) {
            Gson gson = new Gson();
            // The TypeToken keeps the List<ArticleEntity> element type, which erasure would
            // otherwise lose, so Gson builds ArticleEntity objects.
            List<ArticleEntity> list = gson.fromJson(response, new TypeToken<List<ArticleEntity>>() {
            }.getType());
            Random random = new Random();
            for (ArticleEntity articleEntity : list
            ) {
                // nextInt(8000) yields 0 to 7999, so see ends up from 2000 to 9999; a draw of 512
                // gives 2512.
                articleEntity.setSee(random.nextInt(8000) + 2000);
            }
            DatabaseManager.getInstance(mContext).getArticleDao().insert(list);
            // Re-reading through showList displays the rows as stored, with their generated ids.
            showList();
        }
    }
}
