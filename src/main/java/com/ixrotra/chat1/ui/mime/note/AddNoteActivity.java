/*
 * Lets the user write a new diary note or edit an existing one passed in through start as a
 * serializable extra. onCreate sets the layout, then reads that extra and copies its title and
 * content into the two fields. Tapping save runs saveNoteBook only from the ad manager's confirm
 * callback; it checks the input, stores the note and closes the screen.
 */
package com.ixrotra.chat1.ui.mime.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityAddNoteBinding;
import com.ixrotra.chat1.entitys.NoteEntity;
import com.ixrotra.chat1.utils.VTBTimeUtils;

public class AddNoteActivity extends BaseActivity<ActivityAddNoteBinding, BasePresenter> {
    /**
     * Null for a new note and set from the intent when editing; saveNoteBook creates it when still
     * null, and its id then decides between insert and update.
     */
    private NoteEntity noteEntity;

    private void handleIntent() {
        // A missing extra, or a null passed to start, leaves noteEntity null and the fields empty.
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("entity");
        if (noteEntity != null) {
            initData(noteEntity);
        }
    }

    private void initData(NoteEntity noteEntity) {
        binding.etAddTitle.setText(noteEntity.getTitle());
        binding.etAddContent.setText(noteEntity.getContent());
    }

    private void saveNoteBook() {
        // Both values are trimmed, so input of only spaces counts as empty and is rejected below;
        // the trimmed text is what gets saved.
        String title = binding.etAddTitle.getText().toString().trim();
        String content = binding.etAddContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (noteEntity == null) {
            noteEntity = new NoteEntity();
        }
        noteEntity.setContent(content);
        noteEntity.setTitle(title);
        // The timestamp is refreshed on every save, for new and edited notes alike.
        noteEntity.setLastModified(VTBTimeUtils.currentDateParserLong());
        // An id of 0 marks a note never stored, such as one built just above, so it is inserted; a
        // note loaded from the intent with a non-zero id is updated instead.
        if (noteEntity.getId() == 0) {
            DatabaseManager.getInstance(mContext).getNoteDao().insert(noteEntity);
        } else {
            DatabaseManager.getInstance(mContext).getNoteDao().update(noteEntity);
        }
        ToastUtils.showShort("保存成功");
        // Reached only after a save; the two validation failures return early and keep the screen
        // open with its input.
        finish();
    }

    public static void start(Context context, NoteEntity noteEntity) {
        Intent starter = new Intent(context, AddNoteActivity.class);
        starter.putExtra("entity", noteEntity);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeAddNoteBook.setTitleStr("添加日记");
        AdManager.getInstance().showBanner(this, binding.container);
        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_add_note:
                // The note is written only when AdManager calls onConfirm, not directly on the
                // tap.
                AdManager.getInstance().showAdThen(this, new AdManager.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        saveNoteBook();
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note);
        // Must follow setDataBindingLayout because initData writes into the binding's text fields.
        handleIntent();
    }
}
