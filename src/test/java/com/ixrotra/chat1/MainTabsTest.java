package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.lhzxyd.onechat.R;

import org.junit.Test;

/** Job 2: the bottom radio buttons switch the pages; and the binding mapper's tag rule. */
public class MainTabsTest extends AppTest {

    @Test
    public void radioButtonsSwitchPagesWithoutSwiping() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewPager2 pages = main.findViewById(R.id.main_page);
        assertFalse(pages.isUserInputEnabled());
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(expected[i], pages.getCurrentItem());
        }
    }

    @Test
    public void mapperRefusesAnotherLayoutsTag() {
        View view = new View(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        view.setTag("layout/fra_main_02_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fra_main_01));
    }
}
