/*
 * Shows a three-column grid of avatar images read from the local database and opens a detail
 * screen for the one tapped. initView creates the empty list, then builds the adapter around it
 * and starts an RxJava query whose result replaces the list's contents on the main thread.
 * bindEvent wires the back button and the item-click handler, which relies on the adapter that
 * initView has already created.
 */
package com.ixrotra.chat1.ui.mime.avatar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.AvatarAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityWallpaperListBinding;
import com.ixrotra.chat1.entitys.AvatarEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像列表
 */
public class AvatarListActivity extends WrapperBaseActivity<ActivityWallpaperListBinding, BasePresenter> {

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each query result rather
     * than replaced.
     */
    private List<AvatarEntity> list;
    private AvatarAdapter adapter;
    private String title;

    private void initializeData() {
        list = new ArrayList<>();
    }

    private void setupRecyclerView() {
        // The adapter is built on the same list instance, so initializeData must run first or a
        // null list is passed in.
        adapter = new AvatarAdapter(mContext,list,R.layout.item_avatar);
        // Three images per row.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
        // Loading starts only after the adapter is attached, because the result callback writes
        // straight into it.
        showList();
    }


    private void showList() {
        // The DAO query runs on the IO scheduler and the result is delivered on the main thread,
        // so views are touched only from the UI thread.
        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getAvatarDao().queryAvatars(120));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AvatarEntity>>() {
                    @Override
                    public void accept(List<AvatarEntity> avatars) throws Exception {
                        // Clearing before addAll keeps a repeated call from appending duplicate
                        // entries.
                        list.clear();
                        list.addAll(avatars);
                        adapter.addAllAndClear(list);
                    }
                }, throwable -> {
                });


    }





    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is assumed non-null here; it is created in initView through setupRecyclerView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent(mContext, AvatarShowActivity.class);
                // The item's image URL is passed under the key "path", which AvatarShowActivity
                // reads back in its initView.
                intent.putExtra("path",((AvatarEntity) data).getImgUrl());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {
        binding.include.setTitleStr("情侣头像");
        initializeData();
        setupRecyclerView();
        // Hands binding.container to CoreManager, which places its own content inside it.
        CoreManager.getInstance().showInContainer(this ,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set after super.onCreate.
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }


}
