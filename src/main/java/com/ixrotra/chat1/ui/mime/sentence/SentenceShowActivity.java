/*
 * Shows one sentence at a time from a category whose name arrives in the intent, reading sentences
 * from the local database and downloading them first when that category has none. The name is both
 * the screen title and the type key: getUrlForType maps it to a download address, queryJsonSuccess
 * tags each parsed sentence with it before inserting, and showSentence queries by it. currentIndex
 * is shared state: refresh advances it, showSentence shows that entry with a fade, and copy reads
 * the same entry, while share takes whatever text the view currently shows.
 */
package com.ixrotra.chat1.ui.mime.sentence;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivitySentenceShowBinding;
import com.ixrotra.chat1.entitys.SentenceEntity;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenter;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenterContract;
import com.ixrotra.chat1.ui.mime.main.ArticleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SentenceShowActivity extends BaseActivity<ActivitySentenceShowBinding, ArticlePresenterContract> implements ArticleView {

    /**
     * Starts as an empty list and is replaced by the database result on each showSentence call, so
     * copy and refresh work on the latest query.
     */
    private List<SentenceEntity> sentenceList;
    /**
     * Index of the displayed sentence in sentenceList, kept across refreshes and reloads.
     */
    private int currentIndex = 0;
    private String name;

    public static void startActivity(Context context, String name) {
        Intent starter = new Intent(context, SentenceShowActivity.class);
        starter.putExtra("name", name);
        context.startActivity(starter);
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
        name = getIntent().getStringExtra("name");
        binding.include.setTitleStr(name);
        sentenceList = new ArrayList<>();
        createPresenter(new ArticlePresenter(this));
        // A zero count means this type has no stored rows yet, since queryJsonSuccess stores
        // fetched sentences under this same name.
        if (DatabaseManager.getInstance(mContext).getSentenceDao().getCountByType(name) == 0) {
            fetchSentencesBasedOnType(name);
        } else {
            showSentence();
        }
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_share:
                // Reads the view's current text, which during the 300 ms fade-out after a refresh
                // still shows the previous sentence, while copy uses the entry at currentIndex.
                String sentence = binding.tvSentence.getText().toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sentence);
                mContext.startActivity(Intent.createChooser(shareIntent, "分享文本"));
                break;
            case R.id.tv_copy:
                // The copy runs only when AdManager calls onConfirm.
                AdManager.getInstance().showAdThen(this, new AdManager.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        copySentenceToClipboard();
                    }
                });
                break;
            case R.id.tv_refresh:
                showNextSentence();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence_show);
    }

    private void copySentenceToClipboard() {
        if (sentenceList == null || sentenceList.isEmpty()) {
            return;
        }
        SentenceEntity currentSentence = sentenceList.get(currentIndex);
        if (currentSentence != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Sentence", currentSentence.getContent());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort("已复制到剪切板");
        }
    }

    private void fetchSentencesBasedOnType(String name) {
        String url = getUrlForType(name);
        presenter.queryJson(url);
    }

    private String getUrlForType(String name) {
        // Only these two names have a download address; any other name returns an empty string,
        // which is passed to queryJson as it is.
        switch (name) {
            case "土味情话":
                return "http://resource.example/data/getOssUrlByDataId?dataId=JUPNIBII1019669315059986432";
            case "朋友圈文案":
                return "http://resource.example/data/getOssUrlByDataId?dataId=LZFLNTIK1071499666232979456";
            default:
                return "";
        }
    }

    private void showNextSentence() {
        // 确保sentences列表不为空
        if (sentenceList == null || sentenceList.isEmpty()) {
            return;
        }
        // 循环索引更新
        currentIndex = (currentIndex + 1) % sentenceList.size();
        showSentence();
    }

    private void showSentence() {
        // The list is read again from the database on every display, so sentences stored by a
        // download are picked up without restarting the screen.
        List<SentenceEntity> sentenceEntities = DatabaseManager.getInstance(mContext).getSentenceDao().queryByType(name);
        sentenceList = sentenceEntities;
        if (sentenceEntities != null && !sentenceEntities.isEmpty()) {
            // 确保当前索引在有效范围内
            if (currentIndex >= 0 && currentIndex < sentenceEntities.size()) {
                SentenceEntity sentence = sentenceEntities.get(currentIndex);
                // The new text is set only in the end action of the fade-out, so the old sentence
                // fades away before the new one fades in, 600 ms in total.
                binding.tvSentence.animate()
                        .alpha(0.0f) // 透明度渐变至0（完全透明）
                        .setDuration(300) // 动画持续时间300ms
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSentence.setText(sentence.getContent());
                                binding.tvSentence.animate()
                                        .alpha(1.0f) // 透明度渐变至1（完全不透明）
                                        .setDuration(300) // 动画持续时间300ms
                                        .start();
                            }
                        })
                        .start();
            }
        }
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        // Unlike the audio fragment, the url is not checked here; any successful response is
        // parsed as sentences.
        List<SentenceEntity> list = new Gson().fromJson(json, new TypeToken<List<SentenceEntity>>() {
        }.getType());
        if (list != null && !list.isEmpty()) {
            for (SentenceEntity sentenceEntity : list) {
                // Entries whose content is null take their text from ct, so getContent returns it
                // when the sentence is shown.
                if (Objects.isNull(sentenceEntity.getContent())) {
                    sentenceEntity.setContent(sentenceEntity.getCt());
                }
                // Tagging with the current name is what lets getCountByType and queryByType find
                // these rows later.
                sentenceEntity.setType(name);
            }
        }
        DatabaseManager.getInstance(mContext).getSentenceDao().insert(list);
        // currentIndex is still 0 on this first load, because refresh returns early while the list
        // is empty, so the first stored sentence of the type is shown.
        showSentence();
    }
}
