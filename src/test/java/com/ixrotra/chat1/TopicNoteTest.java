/*
 * Covers tab one's topic copy and tab three's notes. Copying puts a topic row's text on the
 * clipboard and shows a toast. A note is refused without a title or with blank content, then
 * saved, edited in place under the same id, and deleted after a confirmation. MainActivity is run
 * through an ActivityController so that pausing and resuming it after an editor closes lets the
 * notes list refresh.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.dao.NoteDao;
import com.ixrotra.chat1.entitys.NoteEntity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.ixrotra.chat1.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.chat1.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.chat1.ui.mime.note.AddNoteActivity;
import com.lhzxyd.onechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Tab one's topic copy and tab three's notes: list, editor, delete. */
public class TopicNoteTest extends AppTest {

    @Test
    public void copyPutsTheTopicOnTheClipboard() {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView topics = tab(main, R.id.rb_one, OneMainFragment.class).requireView().findViewById(R.id.recycler);
        // The third topic row is used, and its text must be non-empty so the clipboard comparison
        // means something.
        View row = row(topics, 2);
        String topic = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
        assertFalse(topic.isEmpty());
        row.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(topic, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", toast());
    }

    @Test
    public void noteIsAddedEditedAndDeleted() {
        // The controller brings MainActivity back (pause, resume) when an editor closes, as the phone does.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        View page = tab(main, R.id.rb_three, ThreeMainFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.recycler);
        View empty = page.findViewById(R.id.tv_empty);
        NoteDao notes = DatabaseManager.getInstance(main).getNoteDao();
        // The notes list must start out empty, with its empty hint shown.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        page.findViewById(R.id.iv_add).performClick();
        AddNoteActivity add = next(main, AddNoteActivity.class);
        ((EditText) add.findViewById(R.id.et_add_content)).setText("去海边");
        // With content but no title the editor toasts 请输入标题 and stores nothing.
        add.findViewById(R.id.iv_add_note).performClick();
        assertEquals("请输入标题", toast());
        assertTrue(notes.queryAll().isEmpty());
        ((EditText) add.findViewById(R.id.et_add_title)).setText("周末");
        ((EditText) add.findViewById(R.id.et_add_content)).setText(" ");
        // Content of a single space is refused like empty content, with 请输入内容 and still no stored
        // note.
        add.findViewById(R.id.iv_add_note).performClick();
        assertEquals("请输入内容", toast());
        assertTrue(notes.queryAll().isEmpty());
        ((EditText) add.findViewById(R.id.et_add_content)).setText("去海边");
        add.findViewById(R.id.iv_add_note).performClick();
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        // The stored id is kept so the edit can be shown to update this row rather than add
        // another.
        long id = notes.queryAll().get(0).getId();
        // Pausing and resuming MainActivity stands in for returning from the closed editor, after
        // which the list must show the new note.
        home.pause().resume();
        waitFor(() -> empty.getVisibility() == View.GONE);
        View row = row(list, 0);
        assertEquals("周末", text(row, R.id.tv_title));

        // Tapping the row opens the editor already filled with the note's title.
        row.performClick();
        AddNoteActivity edit = next(main, AddNoteActivity.class);
        EditText title = edit.findViewById(R.id.et_add_title);
        assertEquals("周末", title.getText().toString());
        title.setText("周日");
        edit.findViewById(R.id.iv_add_note).performClick();
        assertTrue(edit.isFinishing());
        // Still a single note with the same id and the new title, so saving an opened note updates
        // it in place.
        List<NoteEntity> stored = notes.queryAll();
        assertEquals(1, stored.size());
        assertEquals(id, stored.get(0).getId());
        assertEquals("周日", stored.get(0).getTitle());
        home.pause().resume();
        waitFor(() -> "周日".equals(text(row(list, 0), R.id.tv_title)));

        // Deleting asks for a confirmation; after it the list is empty again, the DAO holds
        // nothing and 删除成功 is toasted.
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        confirm();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(notes.queryAll().isEmpty());
        assertEquals("删除成功", toast());
    }
}
