/*
 * Displays one article passed in by the caller. start puts the ArticleEntity into the Intent as a
 * Serializable extra under "data", and initView reads it back and hands it to an ArticleAdapter on
 * a vertical RecyclerView. No presenter is created, and the back button is the only handled click.
 */
package com.ixrotra.chat1.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.chat1.adapter.ArticleAdapter;
import com.ixrotra.chat1.databinding.ActivityArticleShowBinding;
import com.ixrotra.chat1.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityArticleShowBinding, BasePresenter> {
    private Bundle bundle;
    private ArticleEntity data;
    ArticleAdapter adapter;

    private List<ArticleEntity> listAda = new ArrayList<>();
    private String text = "";

    /**
     * ArticleEntity and its ArticleItem parts implement Serializable, which is what lets the
     * entity go into putExtra.
     */
    public static void start(Context context, ArticleEntity data) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // Expects the extra written by start; the cast relies on that key holding an
        // ArticleEntity.
        data = (ArticleEntity) bundle.getSerializable("data");

        binding.rvArticleShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ArticleAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);

        // Reports the page as opened to CoreManager, without the container attach that
        // ArticleListActivity does.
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
}
