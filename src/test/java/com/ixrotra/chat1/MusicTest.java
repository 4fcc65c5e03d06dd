/*
 * Drives the music tab of MainActivity and the screens it opens. These are the player with its
 * play, pause, next, previous and collect controls, the collection list, and a category list with
 * its download. Before each test every track URL is registered with ShadowMediaPlayer,
 * MainActivity is started, and TwoMainFragment's page is opened through rb_two. The tests that
 * read tracks from the database first wait until the audio DAO holds one row per entry of NAMES,
 * and rely on its stored order matching NAMES.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.ui.mime.audio.AudioActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioCollectActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioShowActivity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.ixrotra.chat1.ui.mime.main.fra.TwoMainFragment;
import com.lhzxyd.onechat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The player, the collection and a category's download, from the music tab. */
public class MusicTest extends AppTest {

    /** The server's tracks in stored order; track_N.mp3 is the N-th. */
    private static final List<String> NAMES = Arrays.asList("晚风", "星河", "微光", "海边", "雨后", "午后", "远方");

    /**
     * Set anew in openMusicTab before each test and shared by its clicks; page is the music
     * fragment's root view.
     */
    private MainActivity main;
    private View page;

    @Before
    public void openMusicTab() {
        // Registers track_1 to track_7 as 60000 ms long with a zero preparation delay, because
        // ShadowMediaPlayer refuses a data source that has no media info or exception registered.
        for (int i = 1; i <= NAMES.size(); i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://resource.example/files/track_" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        main = start(MainActivity.class, new Intent());
        page = tab(main, R.id.rb_two, TwoMainFragment.class).requireView();
    }

    @Test
    public void playerPlaysPausesMovesOnAndCollects() {
        // The collection is opened once before anything is collected, and its empty hint must
        // become visible.
        page.findViewById(R.id.iv_sc).performClick();
        AudioCollectActivity none = next(main, AudioCollectActivity.class);
        waitFor(() -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        // Starting at row 0, the loop moves down while the row's title is 远方, the last of NAMES,
        // so the row kept always has a following track.
        RecyclerView songs = page.findViewById(R.id.rv_song_list);
        View row = row(songs, 0);
        for (int i = 1; text(row, R.id.tv_title).equals("远方"); i++) {
            row = row(songs, i); // a track that has a next one
        }
        // The expected next title is the following entry of NAMES; for 星河, at index 1, it is 微光.
        String nextName = NAMES.get(NAMES.indexOf(text(row, R.id.tv_title)) + 1);
        // A one-element array lets the create listener keep the latest MediaPlayer the shadow
        // creates, which the lambda could not assign to a plain local.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        row.findViewById(R.id.iv_play).performClick();
        AudioShowActivity show = next(main, AudioShowActivity.class);
        ImageView play = show.findViewById(R.id.iv_play);
        // The asserts here tie aa_qyy_ic18 to playing and aa_qyy_ic19 to paused.
        waitFor(() -> icon(play) == R.mipmap.aa_qyy_ic18);
        assertTrue(player[0].isPlaying());
        play.performClick();
        assertFalse(player[0].isPlaying());
        assertEquals(R.mipmap.aa_qyy_ic19, icon(play));

        TextView name = show.findViewById(R.id.tv_title);
        // The track list loads in the background; next moves on only once it is there.
        waitFor(() -> {
            if (!nextName.contentEquals(name.getText())) {
                show.findViewById(R.id.iv_next).performClick();
            }
            return nextName.contentEquals(name.getText());
        });
        // player[0] now holds the player created for the next track, which must start playing
        // again by itself.
        waitFor(() -> player[0].isPlaying() && icon(play) == R.mipmap.aa_qyy_ic18);

        // After the 已收藏 toast the test waits for the DAO to list a collected audio before
        // reopening the collection, so the list is read only after the save has landed.
        show.findViewById(R.id.iv_title_right).performClick();
        assertEquals("已收藏", toast());
        waitFor(() -> !DatabaseManager.getInstance(main).getAudioDao().getCollectedAudios().isEmpty());
        page.findViewById(R.id.iv_sc).performClick();
        AudioCollectActivity collection = next(main, AudioCollectActivity.class);
        RecyclerView collected = collection.findViewById(R.id.recycler);
        // Exactly one row, the track moved on to, and the empty hint hidden.
        assertEquals(nextName, text(row(collected, 0), R.id.tv_title));
        assertEquals(1, collected.getAdapter().getItemCount());
        assertEquals(View.GONE, collection.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void categoryDownloadSavesTheTrackAndCloses() throws Exception {
        RecyclerView songs = page.findViewById(R.id.rv_song_list);
        // Waits for the tab's list to show four rows, so its data has loaded before the category
        // is tapped.
        waitFor(() -> songs.getAdapter().getItemCount() == 4);
        page.findViewById(R.id.iv_01).performClick();
        AudioActivity category = next(main, AudioActivity.class);
        View row = row(category.findViewById(R.id.recycler), 0);
        // The first category row is 晚风, the first of NAMES, so its file is track_1.mp3.
        assertEquals("晚风", text(row, R.id.tv_title));
        row.findViewById(R.id.iv_download).performClick();
        // The download asks for a confirmation, then the storage permission, then another
        // confirmation, in that order.
        confirm();
        answerPermissions(category, true);
        confirm();
        waitFor(category::isFinishing);
        // The saved file under the public music folder must match, byte for byte, the server
        // stub's track_1.mp3, read relative to the working directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "dearxy/com.lhzxyd.onechat/track_1.mp3");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/track_1.mp3")),
                Files.readAllBytes(saved.toPath()));
        assertEquals("保存成功", toast());
    }

    @Test
    public void playerStopsAtTheEndsOfTheList() {
        // Index 6 is the last of the seven stored tracks and index 0 the first; each end is
        // checked with its only neighbour.
        List<AudioEntity> stored = storedTracks();
        assertEnd(stored.get(6), R.id.iv_pre, stored.get(5), R.id.iv_next, "已经是最后一首歌");
        assertEnd(stored.get(0), R.id.iv_next, stored.get(1), R.id.iv_pre, "已经是第一首歌");
    }

    /** From track end, once the list is there (a step inward moves), steps back out and once more. */
    private static void assertEnd(AudioEntity end, int inward, AudioEntity neighbour, int outward, String toast) {
        AudioShowActivity show = start(AudioShowActivity.class, new Intent().putExtra("AudioEntity", end));
        TextView name = show.findViewById(R.id.tv_title);
        // Clicks inward only while the end track is still showing, repeating until the neighbour
        // appears; this shows the list has loaded.
        waitFor(() -> {
            if (end.getName().contentEquals(name.getText())) {
                show.findViewById(inward).performClick();
            }
            return neighbour.getName().contentEquals(name.getText());
        });
        // The first outward click returns to the end track; the second must show the end toast and
        // leave the title unchanged.
        show.findViewById(outward).performClick();
        assertEquals(end.getName(), name.getText().toString());
        show.findViewById(outward).performClick();
        assertEquals(toast, toast());
        assertEquals(end.getName(), name.getText().toString());
    }

    @Test
    public void categoryRefusesAFastSecondTapAndReportsAFailedDownload() {
        // Its URL's last segment has no extension, and the row is written back so the category
        // screen reads the new URL.
        AudioEntity first = storedTracks().get(0);
        first.setUrl("http://resource.example/files/missing"); // a last segment with no extension
        DatabaseManager.getInstance(main).getAudioDao().update(first);
        page.findViewById(R.id.iv_01).performClick();
        AudioActivity category = next(main, AudioActivity.class);
        View row = row(category.findViewById(R.id.recycler), 0);
        // Two quick taps: the second gives the too-fast toast, and the first started activity is
        // the player while the next is null, so exactly one player was started.
        row.findViewById(R.id.iv_play).performClick();
        row.findViewById(R.id.iv_play).performClick();
        assertEquals("点击过快请稍后点击哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(AudioShowActivity.class.getName(),
                shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(category).getNextStartedActivity());

        // Permissions are granted up front, so no permission prompt comes and a single
        // confirmation starts the download.
        shadowOf(category.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.findViewById(R.id.iv_download).performClick();
        confirm();
        // The failed download only toasts 下载失败; the category screen stays open.
        waitFor(() -> "下载失败".equals(toast()));
        assertFalse(category.isFinishing());
    }

    @Test
    public void playerReportsATrackThatFailsToLoadAndDoesNotPlayIt() {
        AudioEntity broken = storedTracks().get(0);
        broken.setUrl("http://resource.example/files/missing.mp3");
        // The shadow throws this IOException when the URL is set as the data source, and the toast
        // must carry its message.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getUrl()), new IOException("not found"));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        AudioShowActivity show = start(AudioShowActivity.class, new Intent().putExtra("AudioEntity", broken));
        waitFor(() -> "播放失败: not found".equals(toast()));
        ImageView play = show.findViewById(R.id.iv_play);
        // Pressing play after the failure must neither start the player nor switch to the playing
        // icon.
        play.performClick();
        assertFalse(player[0].isPlaying());
        assertEquals(R.mipmap.aa_qyy_ic19, icon(play));
    }

    @Test
    public void leavingThePlayerWhileTheTrackLoadsEndsQuietly() {
        List<Runnable> loading = new ArrayList<>();
        // AsyncTask work is collected into the list instead of being run, so the test chooses when
        // loading happens.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        ActivityController<AudioShowActivity> show = Robolectric.buildActivity(AudioShowActivity.class,
                new Intent().putExtra("AudioEntity", storedTracks().get(0))).setup();
        // The loading work has finished when the screen is destroyed, and idling the main looper
        // afterwards hands any posted result to an already destroyed screen; the test passes only
        // if this throws nothing.
        loading.forEach(Runnable::run); // the track is prepared as the user leaves, before the screen hears of it
        show.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(show.get().isDestroyed());
    }

    private List<AudioEntity> storedTracks() {
        // Waits until all seven tracks are stored, then reads them through queryAudioList.
        waitFor(() -> DatabaseManager.getInstance(main).getAudioDao().getAudioCount() == NAMES.size());
        return DatabaseManager.getInstance(main).getAudioDao().queryAudioList(60);
    }
}
