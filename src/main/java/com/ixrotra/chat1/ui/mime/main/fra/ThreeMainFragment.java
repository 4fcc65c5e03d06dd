/*
 * Runs the notes tab: a list of notes read from the local database, an empty-state label, an add
 * button, and a tap and delete action on each item. showList is the only path that refreshes the
 * screen. It runs when the view is created, on every resume and after a confirmed delete, so
 * changes made in AddNoteActivity appear after returning. Deleting goes through a confirmation
 * dialog before the database is touched.
 */
package com.ixrotra.chat1.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.NoteAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.FraMain03Binding;
import com.ixrotra.chat1.entitys.NoteEntity;
import com.ixrotra.chat1.ui.mime.note.AddNoteActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private NoteAdapter noteAdapter;
    /**
     * This list is handed to NoteAdapter in initView, and showList refills it in place with clear
     * and addAll.
     */
    private List<NoteEntity> list = new ArrayList<>();

    private void deleteNote(NoteEntity note){
        // Nothing is deleted until the user confirms, and the cancel callback does nothing.
        DialogUtil.showConfirmRreceiptDialog(mContext,"", "确定删除该笔记吗?",
                new ConfirmDialog.OnDialogClickListener() {

                    @Override
                    public void confirm() {
                        // The delete runs directly inside confirm, before showList starts its
                        // query, so the re-read no longer includes the deleted note.
                        DatabaseManager.getInstance(mContext).getNoteDao().delete(note);
                        ToastUtils.showShort("删除成功");
                        showList();

                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    private void showList() {
        // The full note table is read on an io thread and the views are switched on the main
        // thread. The emitter completes after its single result.
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<NoteEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getNoteDao().queryAll());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<NoteEntity>>() {
                            @Override
                            public void accept(List<NoteEntity> noteEntities) throws Exception {
                                // An empty result only swaps which view is visible. The list and
                                // adapter keep their old contents, but they stay hidden.
                                if (noteEntities.size() == 0) {
                                    binding.tvEmpty.setVisibility(View.VISIBLE);
                                    binding.recycler.setVisibility(View.GONE);
                                } else {
                                    // A non-empty result shows the recycler again and replaces the
                                    // list contents, so a delete that leaves notes refreshes
                                    // correctly.
                                    binding.tvEmpty.setVisibility(View.GONE);
                                    binding.recycler.setVisibility(View.VISIBLE);
                                    list.clear();
                                    list.addAll(noteEntities);
                                    noteAdapter.addAllAndClear(list);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Tapping a note passes that note to AddNoteActivity.
        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                NoteEntity noteEntity = (NoteEntity)object;
                AddNoteActivity.start(mContext,noteEntity);
            }

        });
        // The adapter's delete action goes through deleteNote, so every delete is confirmed first.
        noteAdapter.setOnDeleteClickListener(new NoteAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(NoteEntity noteEntity) {
                deleteNote(noteEntity);
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        // The adapter is created before the first showList, which fills it through addAllAndClear.
        noteAdapter = new NoteAdapter(mContext,list,R.layout.item_note);
        binding.recycler.setAdapter(noteAdapter);
        showList();

        // A feed ad is placed in the layout's container view below the notes setup.
        AdManager.getInstance().showFeedAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_add://添加笔记
                // A new note opens AddNoteActivity with no note passed. The list picks it up in
                // onResume on return.
                skipAct(AddNoteActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up notes added or changed in AddNoteActivity, on top of
        // the load already done in initView.
        showList();

        AdManager.getInstance().showPageAd(getActivity(), AdPage.TAB_THREE);
    }


}
