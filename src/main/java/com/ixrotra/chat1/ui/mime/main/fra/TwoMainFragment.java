/*
 * Shows a vertical list of audio entries read from the local database, filling that database from
 * a remote JSON list the first time. initView ties the RecyclerView to the audioEntities list. If
 * the audio table has no rows, it asks the presenter for the JSON; otherwise it loads rows at
 * once. queryJsonSuccess stores the parsed entries and reloads through showList, so the list on
 * screen comes from the database and not straight from the network response. Buttons open category
 * screens or the favourites screen, or reload the list, and an item's play control opens the
 * playback screen.
 */
package com.ixrotra.chat1.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.AudioAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.FraMain02Binding;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.ui.mime.audio.AudioActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioCollectActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioShowActivity;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenter;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenterContract;
import com.ixrotra.chat1.ui.mime.main.ArticleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, ArticlePresenterContract> implements ArticleView {
    /**
     * Backing list handed to the adapter in initView; showList empties and refills this same
     * object in place before passing it to the adapter.
     */
    private List<AudioEntity> audioEntities = new ArrayList<>();
    private AudioAdapter audioAdapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses audioAdapter, so this relies on initView having already built it; otherwise this
        // line throws a NullPointerException.
        audioAdapter.setOnPlayClickListener(new AudioAdapter.AudioPlayListener() {
            @Override
            public void onPlay(AudioEntity audioEntity) {
                AudioShowActivity.startActivity(mContext, audioEntity);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Recreated before the adapter is built, so each initView starts from an empty list.
        audioEntities = new ArrayList<>();
        binding.rvSongList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvSongList.addItemDecoration(new ItemDecorationPading(16));
        audioAdapter = new AudioAdapter(mContext, audioEntities, R.layout.item_audio);
        binding.rvSongList.setAdapter(audioAdapter);
        // The presenter is created before the count check because the empty-table branch at once
        // calls presenter.queryJson.
        createPresenter(new ArticlePresenter(this));
        // Download the audio list only when the local database is still empty
        if (DatabaseManager.getInstance(mContext).getAudioDao().getAudioCount() == 0) {
            // The reply arrives in queryJsonSuccess, which only reacts to this exact URL string,
            // so the two literals must stay identical.
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=RDJMAPCO991417667636441088");
        } else {
            showList();
        }
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    private void showList() {
        // Shown here and dismissed in the subscriber, on the main thread, once the query returns.
        showLoadingDialog();
        // The DAO query runs on an IO thread and the result is delivered on the main thread, so
        // the database read stays off the UI thread while list and adapter updates stay on it.
        Observable.<List<AudioEntity>>create(emitter -> {
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().queryList(4));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioEntity>>() {
                    @Override
                    public void accept(List<AudioEntity> list) throws Exception {
                        hideLoadingDialog();
                        // A null or empty result leaves the items already on screen unchanged;
                        // only the dialog is closed.
                        if (list != null && !list.isEmpty()) {
                            audioEntities.clear();
                            audioEntities.addAll(list);
                            audioAdapter.addAllAndClear(audioEntities);
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_01:
                // Each category button opens AudioActivity with its own title and the number 1, 2
                // or 3.
                AudioActivity.startActivity(mContext, "氛围感音乐", 1);
                break;
            case R.id.iv_02:
                AudioActivity.startActivity(mContext, "节奏控必听", 2);
                break;
            case R.id.iv_03:
                AudioActivity.startActivity(mContext, "休闲午后", 3);
                break;
            case R.id.iv_sc:
                skipAct(AudioCollectActivity.class);
                break;
            case R.id.tv_hyh:
                // Reruns the database query, refreshing the list without going back to the
                // network.
                showList();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so each return to this screen requests
        // the page ad again.
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.TWO_MAIN);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        if ("http://resource.example/data/getOssUrlByDataId?dataId=RDJMAPCO991417667636441088".equals(url)) {
            // This local list shadows the field; the parsed entries are only written to the
            // database, and showList then reads them back to fill the screen.
            List<AudioEntity> audioEntities = new Gson().fromJson(json, new TypeToken<List<AudioEntity>>() {
            }.getType());
            // After this insert the audio count is no longer zero, so later initView calls skip
            // the download.
            DatabaseManager.getInstance(mContext).getAudioDao().insert(audioEntities);
            showList();
        }
    }
}
