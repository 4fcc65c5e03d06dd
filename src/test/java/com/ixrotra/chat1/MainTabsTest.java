/*
 * Checks three things, starting each screen through the shared start helper. MainActivity's bottom
 * radio buttons pick the ViewPager2 pages while swiping is turned off. Each listed screen finishes
 * when its title back arrow is clicked. The app's DataBinderMapperImpl refuses a view whose tag
 * names a different layout.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.ui.mime.article.ArticleListActivity;
import com.ixrotra.chat1.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.chat1.ui.mime.article.ArticleShowActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioCollectActivity;
import com.ixrotra.chat1.ui.mime.audio.AudioShowActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarListActivity;
import com.ixrotra.chat1.ui.mime.avatar.AvatarShowActivity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.ixrotra.chat1.ui.mime.note.AddNoteActivity;
import com.ixrotra.chat1.ui.mime.sentence.SentenceShowActivity;
import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.entitys.HuDongEntity;
import com.seldelix.new_love_8.ui.mime.main.three.ThreeDataActivity;
import com.seldelix.new_love_8.ui.mime.main.two.DataShowActivity;
import com.seldelix.new_love_8.ui.mime.main.two.HuDongActivity;

import org.junit.Test;

import java.util.ArrayList;

/** The bottom radio buttons switch the pages; every back arrow; the binding mapper's tag rule. */
public class MainTabsTest extends AppTest {

    @Test
    public void radioButtonsSwitchPagesWithoutSwiping() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewPager2 pages = main.findViewById(R.id.main_page);
        // Swiping is off, so the only way the current page changes in this test is a button click.
        assertFalse(pages.isUserInputEnabled());
        // The buttons pair by index with the expected pages: rb_two gives 1, rb_three 2, rb_my 3,
        // and rb_one last gives 0, so the run also proves the way back to the first page.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(expected[i], pages.getCurrentItem());
        }
    }

    @Test
    public void everyScreensBackArrowClosesIt() {
        // ArticleShowActivity is given an article whose content is an empty list rather than an
        // unset one.
        ArticleEntity article = new ArticleEntity();
        article.setContent(new ArrayList<>());
        // Each screen gets the extras this test passes for it: an int type plus an entity for
        // DataShowActivity, and string type or name values for the others; the rest start with an
        // empty intent.
        assertBackCloses(ArticleListActivity.class, new Intent());
        assertBackCloses(ArticleMoreActivity.class, new Intent());
        assertBackCloses(ArticleShowActivity.class, new Intent().putExtra("data", article));
        assertBackCloses(AudioActivity.class, new Intent());
        assertBackCloses(AudioShowActivity.class, new Intent());
        assertBackCloses(AudioCollectActivity.class, new Intent());
        assertBackCloses(AvatarListActivity.class, new Intent());
        assertBackCloses(AvatarShowActivity.class, new Intent());
        assertBackCloses(AddNoteActivity.class, new Intent());
        assertBackCloses(SentenceShowActivity.class, new Intent().putExtra("name", "土味情话"));
        assertBackCloses(DataShowActivity.class, new Intent().putExtra("type", 2).putExtra("data", new HuDongEntity()));
        assertBackCloses(HuDongActivity.class, new Intent().putExtra("type", "互动"));
        assertBackCloses(ThreeDataActivity.class, new Intent().putExtra("type", "场合"));
    }

    /**
     * The screen's simple name is the assertion message, so a failing run names the screen whose
     * back arrow did not finish it.
     */
    private static void assertBackCloses(Class<? extends Activity> screen, Intent intent) {
        Activity activity = start(screen, intent);
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(screen.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void mapperRefusesAnotherLayoutsTag() {
        // The view is tagged for fra_main_02 but is asked to bind as fra_main_01 with a null
        // binding component, and the mapper is expected to throw IllegalArgumentException rather
        // than bind it.
        View view = new View(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        view.setTag("layout/fra_main_02_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fra_main_01));
    }
}
