/*
 * Checks recycler lists filled from stored and fetched content. Tab two of the main screen shows
 * four of the seven stored tracks. The HuDong and ThreeData screens each list three rows, and
 * tapping a row opens DataShowActivity with that row's title and text. Each test starts its
 * screen, waits for the adapter to fill, and lays out rows through AppTest helpers.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.ui.mime.main.three.ThreeDataActivity;
import com.seldelix.new_love_8.ui.mime.main.two.DataShowActivity;
import com.seldelix.new_love_8.ui.mime.main.two.HuDongActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** Tab two's tracks and the other version's two-step lists. */
public class ContentListsTest extends AppTest {

    @Test
    public void tabTwoShowsFourStoredTracks() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_two).performClick();
        RecyclerView songs = main.findViewById(R.id.rv_song_list);
        // The track list loads asynchronously, so the test waits before counting.
        waitFor(() -> songs.getAdapter().getItemCount() > 0);
        assertEquals(4, songs.getAdapter().getItemCount());
        Set<String> stored = new HashSet<>();
        // Reading up to 60 rows, more than the seven stored, puts every stored name in the set.
        // Each shown row only has to be among them; the display order is not checked.
        for (AudioEntity audio : DatabaseManager.getInstance(main).getAudioDao().queryAudioList(60)) {
            stored.add(audio.getName());
        }
        assertEquals(7, stored.size());
        for (int i = 0; i < 4; i++) {
            assertTrue(stored.contains(text(row(songs, i), R.id.tv_title)));
        }
    }

    /** Opens the screen with its type, waits for its list, taps row pos and returns the DataShowActivity. */
    private static DataShowActivity openRow(Class<? extends Activity> cls, String type, int pos, String rowTitle) {
        Activity screen = start(cls, new Intent().putExtra("type", type));
        RecyclerView list = screen.findViewById(R.id.data_rec);
        // The type extra picks the list, and both lists used here hold exactly three entries.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View tapped = row(list, pos);
        assertEquals(rowTitle, text(tapped, R.id.tv_title));
        tapped.performClick();
        // next fails unless the tap started DataShowActivity, then brings that activity up with
        // the intent the tap produced.
        return next(screen, DataShowActivity.class);
    }

    @Test
    public void huDongListOpensTappedRow() {
        DataShowActivity show = openRow(HuDongActivity.class, "互动话题", 1, "猜歌名");
        assertEquals("猜歌名", text(show.getWindow().getDecorView(), R.id.text_tit));
        assertEquals("哼一段旋律，让对方猜出歌名。", text(show.getWindow().getDecorView(), R.id.text_con));
    }

    @Test
    public void threeDataListOpensTappedRow() {
        DataShowActivity show = openRow(ThreeDataActivity.class, "聊天场合", 2, "对方心情不好");
        assertEquals("对方心情不好", text(show.getWindow().getDecorView(), R.id.text_tit));
        assertEquals("先耐心倾听，再给一个温暖的拥抱。", text(show.getWindow().getDecorView(), R.id.text_con));
    }
}
