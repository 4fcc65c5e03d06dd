/*
 * Lists the audio rows marked as collected, loading them on an IO thread and switching between an
 * empty-state text and the list on the main thread. initView sets up the list and runs the first
 * load, and onResume loads again so changes made while the user was away appear on return. Tapping
 * an item opens AudioShowActivity, throttled by this class's own isFastClick timestamp.
 */
package com.ixrotra.chat1.ui.mime.audio;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.AudioAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityAudioCollectBinding;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.utils.DimenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AudioCollectActivity extends WrapperBaseActivity<ActivityAudioCollectBinding, BasePresenter> {
    /**
     * Same one-second throttle as in AudioActivity, but with its own static timestamp, so a tap on
     * that screen does not block a tap here. Every call moves lastClickTime, so tapping steadily
     * faster than once per second keeps being refused.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = false;
        if (time - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }

    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;
    String name;
    int type;
    long totalCount;
    AudioAdapter audioAdapter;
    private List<AudioEntity> audioEntities = new ArrayList<>();
    private void showList() {
        showLoadingDialog();
        // Emits one list and never calls onComplete; the subscriber reacts only to onNext and to
        // errors.
        Observable<List<AudioEntity>> objectObservable = Observable.create(emitter -> {
                emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().getCollectedAudios());
        });
        objectObservable.subscribeOn(Schedulers.io())                                  // 设置上行游发射数据在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())                    // 设置下游收数据在主线程中执行
                .subscribe(new Consumer<List<AudioEntity>>() {            // 订阅，进行数据接收之后的处理
                    @Override
                    public void accept(List<AudioEntity> list) throws Exception {
                        hideLoadingDialog();
                        // A null or empty result shows the empty text and hides the list, but the
                        // old rows stay in audioEntities and in the adapter.
                        boolean isEmpty=list == null || list.isEmpty();
                        binding.tvEmpty.setVisibility(isEmpty?View.VISIBLE:View.GONE);
                        binding.recycler.setVisibility(isEmpty?View.GONE:View.VISIBLE);
                        if (isEmpty) {
                            return;
                        }
                        // Skips resetting the adapter when the new list equals the held one
                        // element by element under List.equals, which avoids a redraw on each
                        // resume when nothing changed.
                        if(!audioEntities.equals(list)){
                            audioEntities.clear();
                            audioEntities.addAll(list);
                            audioAdapter.addAllAndClear(audioEntities);
                        }
                    }
                },throwable -> hideLoadingDialog());
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
        audioAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                if (isFastClick()) {
                    Toast.makeText(mContext, "点击过快请稍后点击哦~", Toast.LENGTH_SHORT).show();
                }else{
                    AudioShowActivity.startActivity(mContext, (AudioEntity) data);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("我的收藏");
        audioAdapter = new AudioAdapter(mContext, new ArrayList<>(), R.layout.item_audio_02);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading((int) DimenUtil.dp2px(mContext,16)));
        binding.recycler.setAdapter(audioAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
        showList();
        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_collect);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }
}
