/*
 * Exercises tab one of the main screen and the screens it opens, with HTTP going through the
 * content server AppTest installs as proxy. openMain starts MainActivity before every test and
 * keeps its DatabaseManager. Each test then compares what the screens show with what the downloads
 * stored. The tests cover avatars and topics, article block lists and the article list, rebinding
 * an article row, sentences with refresh, copy and share, and a lookup answered with a code other
 * than the success code.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.adapter.ArticleItemAdapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.entitys.ArticleItem;
import com.ixrotra.chat1.entitys.AvatarEntity;
import com.ixrotra.chat1.entitys.SentenceEntity;
import com.ixrotra.chat1.ui.mime.article.ArticleListActivity;
import com.ixrotra.chat1.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.chat1.ui.mime.article.ArticleShowActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarListActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarShowActivity;
import com.ixrotra.chat1.ui.mime.main.ArticlePresenter;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.ixrotra.chat1.ui.mime.sentence.SentenceShowActivity;
import com.lhzxyd.onechat.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Tab one's downloads against the content server stand-in. */
public class ContentTabOneTest extends AppTest {

    /**
     * Both fields are set afresh in openMain before every test.
     */
    private MainActivity main;
    private DatabaseManager db;

    @Before
    public void openMain() {
        main = start(MainActivity.class, new Intent());
        db = DatabaseManager.getInstance(main);
    }

    @Test
    public void tabOneFillsAvatarsAndTopics_moreListsStoredAvatars() throws Exception {
        RecyclerView grid = main.findViewById(R.id.recycler_avatar);
        RecyclerView topics = main.findViewById(R.id.recycler);
        // Both lists fill from downloads, so the test waits until each one has rows.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && topics.getAdapter().getItemCount() > 0);
        List<AvatarEntity> stored = db.getAvatarDao().queryAvatars(120);
        // Six avatars are stored and all six appear in the grid, while the topic list shows three.
        assertEquals(6, stored.size());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(3, topics.getAdapter().getItemCount());
        // The relative path resolves against the test run's working directory. Each shown topic
        // must appear as a quoted string in this JSON.
        String topicData = new String(Files.readAllBytes(
                Paths.get("stubs/server/data/QPJZGGSV1078037625740472320.json")), StandardCharsets.UTF_8);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            String topic = text(row(topics, i), R.id.tv_content);
            assertTrue(topic, topicData.contains("\"" + topic + "\""));
            shown.add(topic);
        }
        // Three distinct values mean no topic is shown twice.
        assertEquals(3, shown.size());

        main.findViewById(R.id.tv_more).performClick();
        AvatarListActivity more = next(main, AvatarListActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        row(list, 2).performClick();
        Intent viewer = shadowOf(more).getNextStartedActivity();
        assertEquals(AvatarShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The third row of the more list passes the third stored avatar's image address to the
        // viewer, so the list follows the stored order.
        assertEquals(stored.get(2).getImgUrl(), viewer.getStringExtra("path"));
    }

    @Test
    public void articleScreenShowsFirstArticle() {
        main.findViewById(R.id.iv_yyhs).performClick();
        ArticleListActivity article = next(main, ArticleListActivity.class);
        RecyclerView blocks = article.findViewById(R.id.rv_article_show);
        // Waits until the screen has set an adapter on the list, rather than waiting for a row
        // count.
        waitFor(() -> blocks.getAdapter() != null);
        ArticleEntity first = db.getArticleDao().queryArticles(1).get(0);
        assertEquals("第一次聊天怎么开场", first.getTitle());
        // The blocks are the title row, the read-count row, then one row per content item. For
        // example, an article with three items gives five rows.
        assertEquals(2 + first.getContent().size(), blocks.getAdapter().getItemCount());
        assertEquals(first.getTitle(), text(row(blocks, 0), R.id.title_view));
        // The tips text is a number followed by 人阅读. Stripping that suffix leaves the count, which
        // must lie in 2000–9999 and equal the stored see value.
        int see = Integer.parseInt(text(row(blocks, 1), R.id.tv_tips).replace("人阅读", ""));
        assertTrue(see >= 2000 && see <= 9999);
        assertEquals(first.getSee(), see);
        assertEquals(first.getContent().get(0).getCt(), text(row(blocks, 2), R.id.text_view));
        // The second content item is an image, so its row is an ImageView rather than text.
        assertTrue(row(blocks, 3) instanceof ImageView);
        assertEquals(first.getContent().get(2).getCt(), text(row(blocks, 4), R.id.text_view));
    }

    @Test
    public void articleListOpensTappedArticle() {
        main.findViewById(R.id.iv_qgal).performClick();
        ArticleMoreActivity more = next(main, ArticleMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The list holds one row for each stored article.
        assertEquals(db.getArticleDao().countArticles(), list.getAdapter().getItemCount());
        View tapped = row(list, 1);
        String title = text(tapped, R.id.tv_title);
        assertEquals("聊天冷场了怎么办", title);
        tapped.performClick();
        ArticleShowActivity show = next(more, ArticleShowActivity.class);
        RecyclerView blocks = show.findViewById(R.id.rv_article_show);
        assertEquals(title, text(row(blocks, 0), R.id.title_view));
        // The read count shown on the list row reappears in the show screen's tips row.
        assertEquals(text(tapped, R.id.tv_see), text(row(blocks, 1), R.id.tv_tips));
    }

    @Test
    public void articleRowReboundToAnArticleWithoutImageDropsTheOldCover() {
        main.findViewById(R.id.iv_qgal).performClick();
        RecyclerView list = next(main, ArticleMoreActivity.class).findViewById(R.id.recycler);
        View row = row(list, 0);
        ImageView cover = row.findViewById(R.id.iv_image);
        // Waiting for a real cover, not the error drawable, lets the final check tell a stale
        // image from a cleared one.
        waitFor(() -> cover.getDrawable() != null && icon(cover) != R.drawable.ic_base_error); // its cover loaded
        ArticleItem words = new ArticleItem();
        words.setCt("只有文字");
        ArticleEntity plain = new ArticleEntity();
        plain.setTitle("纯文字");
        plain.setContent(Collections.singletonList(words));
        ArticleItemAdapter adapter = (ArticleItemAdapter) list.getAdapter();
        adapter.addAllAndClear(Collections.singletonList(plain));
        // Binding the same holder to a different item imitates recycling: the row now shows an
        // article with no image item.
        adapter.bindViewHolder((MyRecylerViewHolder) list.getChildViewHolder(row), 0); // the row scrolled on to the plain article
        // Advancing the clock a second lets any pending load for the old cover finish before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("纯文字", text(row, R.id.tv_title));
        // The cover falls back to the error drawable instead of keeping the previous article's
        // image.
        assertEquals(R.drawable.ic_base_error, icon(cover));
    }

    /** Runs the main looper with the clock moving, so the 300 ms fade ends and sets the text. */
    private static void waitForText(TextView view, String text) {
        // A plain idle does not move time, so each poll advances the clock by 100 ms. About three
        // polls cover the fade.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return text.contentEquals(view.getText());
        });
    }

    @Test
    public void sentencesLoadRefreshCopyAndShare() {
        main.findViewById(R.id.iv_twqh).performClick();
        SentenceShowActivity screen = next(main, SentenceShowActivity.class);
        TextView sentence = screen.findViewById(R.id.tv_sentence);
        // This type's sentences are written after their download, so the test waits until at least
        // one is stored.
        waitFor(() -> db.getSentenceDao().getCountByType("土味情话") > 0);
        List<SentenceEntity> stored = db.getSentenceDao().queryByType("土味情话");
        assertEquals(4, stored.size());
        assertEquals("你知道我的缺点是什么吗？是缺点你。", stored.get(0).getContent());
        // The first stored sentence is the one shown first.
        waitForText(sentence, stored.get(0).getContent());

        screen.findViewById(R.id.tv_refresh).performClick();
        // Refresh steps to the next stored sentence in stored order.
        waitForText(sentence, stored.get(1).getContent());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(stored.get(1).getContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy puts the shown sentence, not the first one, on the clipboard and confirms with a
        // toast.
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share wraps a send intent in a chooser, with the shown sentence as EXTRA_TEXT.
        assertEquals(stored.get(1).getContent(), send.getStringExtra(Intent.EXTRA_TEXT));

        for (int i = 2; i <= 4; i++) { // the last one wraps round to the first
            screen.findViewById(R.id.tv_refresh).performClick();
            // i % 4 gives indices 2, 3, then 0 when i is 4, because there are four stored
            // sentences.
            waitForText(sentence, stored.get(i % 4).getContent());
        }
    }

    @Test
    public void lookupWithOtherCodeShowsMessageAndStoresNothing() {
        // Opening the screen with this name first stores that type's four sentences, so the count
        // below has a known baseline.
        SentenceShowActivity screen = start(SentenceShowActivity.class, new Intent().putExtra("name", "朋友圈文案"));
        waitFor(() -> db.getSentenceDao().getCountByType("朋友圈文案") == 4);
        // Runs the lookup for an unknown data id through the presenter directly; the answer's
        // message is shown as a toast.
        new ArticlePresenter(screen).queryJson("http://resource.example/data/getOssUrlByDataId?dataId=UNKNOWN0001");
        waitFor(() -> "未知的数据".equals(ShadowToast.getTextOfLatestToast()));
        // Lets delayed work run before checking that the count stayed at four.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, db.getSentenceDao().getCountByType("朋友圈文案"));
    }
}
