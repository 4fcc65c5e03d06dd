/*
 * Builds the "my" settings tab: a switch that mirrors AdManager's personalized-ad setting, and
 * rows that open the about, feedback, terms and privacy screens or the system permission page.
 * initView loads the stored setting before it attaches the listener. bindEvent routes every click
 * through onClickCallback, and onResume requests this tab's page ad.
 */
package com.ixrotra.chat1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.chat1.common.App;
import com.ixrotra.chat1.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter>{
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout binding forwards view clicks here, and onClickCallback then dispatches them
        // by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalizedEnabled = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch is set before its listener is attached, so loading the stored value does not
        // trigger a write back through setPersonalizedEnabled.
        binding.stGxh.setChecked(personalizedEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle stores the new value at once, using the host activity as the
                // context.
                AdManager.getInstance().setPersonalizedEnabled(getActivity(),b);
            }
        });

        // While this row stays gone it cannot be tapped, so the ll_yinsi_setting branch below is
        // only reached if the row is made visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }
    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // intent is declared outside the switch so the terms and privacy branches can each assign
        // it.
        switch (view.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The terms and privacy rows open the same screen, and the "type" extra, set to an
                // enum constant's name, picks the document. The two intents differ only in their
                // last extras: app_terms here, and channelType and app_privacy for privacy.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Software Co.");
                intent.putExtra("replayAppName", "OneChat");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Software Co.");
                intent.putExtra("replayAppName", "OneChat");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();


                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the tab's page ad is requested each time the fragment
        // comes back to the foreground.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.TAB_MY);
    }
}
