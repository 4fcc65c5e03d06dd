/*
 * Tests database behaviour that the screen tests depend on but don't check directly. One test
 * covers how tab two splits the seven stored tracks across three category buttons. Another checks
 * that sentence counts and queries are filtered by type. A third checks that an article's content
 * items come back with the same type and text after storing. The fields share one DatabaseManager
 * taken from the test application.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.chat1.dao.ArticleDao;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.dao.SentenceDao;
import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.entitys.ArticleItem;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.entitys.SentenceEntity;
import com.ixrotra.chat1.ui.mime.audio.AudioActivity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.ixrotra.chat1.ui.mime.main.fra.TwoMainFragment;
import com.lhzxyd.onechat.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The database rules the screens rest on that their tests don't take. */
public class DaoRulesTest extends AppTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseManager db = DatabaseManager.getInstance(app);

    @Test
    public void categoriesShowThirdsOfTheTable() {
        MainActivity main = start(MainActivity.class, new Intent());
        View page = tab(main, R.id.rb_two, TwoMainFragment.class).requireView();
        // Track rows arrive from a download, so the test waits for all seven to be stored.
        waitFor(() -> db.getAudioDao().getAudioCount() == 7);
        List<AudioEntity> stored = db.getAudioDao().queryAudioList(7);
        // 7 rows: slices of 2 at offsets 0, 2, 4; the last slice also takes the 7th row.
        int[] buttons = {R.id.iv_01, R.id.iv_02, R.id.iv_03};
        for (int i = 0; i < 3; i++) {
            page.findViewById(buttons[i]).performClick();
            // Each button starts a new AudioActivity, which next brings up from the main screen's
            // latest started intent.
            RecyclerView list = next(main, AudioActivity.class).findViewById(R.id.recycler);
            assertEquals(stored.get(2 * i).getName(), text(row(list, 0), R.id.tv_title));
            assertEquals(stored.get(2 * i + 1).getName(), text(row(list, 1), R.id.tv_title));
            // For i = 2 the slice reads rows 4 and 5 and also row 6, so the third list holds three
            // tracks.
            assertEquals(i < 2 ? 2 : 3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void sentencesKeptApartByType() {
        SentenceDao dao = db.getSentenceDao();
        // Two rows have one type and one row the other; counts and queries must keep them apart.
        dao.insert(Arrays.asList(sentence("土味情话", "a"), sentence("朋友圈文案", "b"), sentence("土味情话", "c")));
        assertEquals(2, dao.getCountByType("土味情话"));
        List<SentenceEntity> moments = dao.queryByType("朋友圈文案");
        assertEquals(1, moments.size());
        assertEquals("b", moments.get(0).getContent());
    }

    private static SentenceEntity sentence(String type, String content) {
        SentenceEntity sentence = new SentenceEntity();
        sentence.setType(type);
        sentence.setContent(content);
        return sentence;
    }

    @Test
    public void articleContentSurvivesStoreAndReadBack() {
        ArticleDao dao = db.getArticleDao();
        ArticleEntity article = new ArticleEntity();
        article.setTitle("开场");
        // The texts contain quotes, a newline, markup, a query string, a backslash, escape-like
        // sequences and a line separator. The read-back must keep every character of each.
        article.setContent(Arrays.asList(item(0, "从他的\"头像\"聊起，\n多问一句<br>it's ok。"),
                item(1, "http://resource.example/files/article_1.png?w=1&h=2"),
                item(0, "写作 u003d 或 u0026，路径 C:\\users\\x，第一行\u2028第二行")));
        dao.insert(Collections.singletonList(article));
        List<ArticleItem> back = dao.queryArticles(1).get(0).getContent();
        assertEquals(3, back.size());
        // Items are compared position by position, so a change of order would also fail.
        for (int i = 0; i < 3; i++) {
            assertEquals(article.getContent().get(i).getType(), back.get(i).getType());
            assertEquals(article.getContent().get(i).getCt(), back.get(i).getCt());
        }
    }

    private static ArticleItem item(int type, String ct) {
        ArticleItem item = new ArticleItem();
        item.setType(type);
        item.setCt(ct);
        return item;
    }
}
