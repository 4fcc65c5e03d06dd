/*
 * Hosts the app's four main tabs, with one ViewPager2 page per fragment and one RadioButton per
 * page, and keeps the two in step both ways. initView builds the fragment list and the button list
 * in the same order, so a list index is also a page index. Checking a button moves the pager. A
 * page change checks the matching button while that button's listener is detached. Swiping is
 * turned off, so pages change only through the buttons, and an interstitial ad is requested once
 * everything is wired.
 */
package com.ixrotra.chat1.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.chat1.databinding.ActivityMainBinding;
import com.ixrotra.chat1.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.chat1.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.chat1.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.chat1.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, ArticlePresenterContract> implements ArticleView {
    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private ThreeMainFragment threeFra;
    private TwoMainFragment twoFra;
    /**
     * onPageSelected indexes this list by page position, so its order must match mFragmentList:
     * one, two, three, my.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * The order here sets the page positions the adapter uses, from 0 for oneFra to 3 for myFra.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * All four buttons share this one listener, which maps each button id to a fixed page index,
     * from rb_one at 0 to rb_my at 3.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecked events are ignored, so when one button becomes checked and another
                    // cleared, only the newly checked one moves the pager.
                    if (b) {
                        switch (compoundButton.getId()) {
                            case R.id.rb_one:
                                binding.mainPage.setCurrentItem(0);
                                break;
                            case R.id.rb_two:
                                binding.mainPage.setCurrentItem(1);
                                break;
                            case R.id.rb_three:
                                binding.mainPage.setCurrentItem(2);
                                break;
                            case R.id.rb_my:
                                binding.mainPage.setCurrentItem(3);
                                break;
                        }
                    }
                }
            };
    @Override
    public void queryJsonSuccess(String url, String data) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter=new MainPager2Adapter(this,mFragmentList);
        // ViewPager2 keeps up to 3 pages on each side of the current one, so with four pages every
        // fragment stays created whichever page is shown.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // With swiping off, onPageSelected only follows setCurrentItem calls from the button
        // listener.
        binding.mainPage.setUserInputEnabled(false);
        // Keeps the buttons in sync when the page is changed in code rather than by a tap.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Check the tab without triggering a page switch back
                RadioButton radiobutton = radiobuttons.get(position);
                radiobutton.setOnCheckedChangeListener(null);
                radiobutton.setChecked(true);
                radiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // Requested only after the pager, adapter and listeners are in place.
        AdManager.getInstance().showInterstitial(MainActivity.this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void networkstateChange(boolean isAvailable) {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
