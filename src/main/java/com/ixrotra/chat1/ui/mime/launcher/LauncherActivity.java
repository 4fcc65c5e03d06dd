/*
 * Entry screen that gates startup on the stored privacy-agreement flag. onCreate sets the layout
 * and creates the presenter before checking the flag, since both branches call presenter.launch.
 * On first run a PermissionsDialog lets the user read the agreement or privacy pages, agree, or
 * exit the app. toMain prepares CoreManager with the channel type, and start then shows the splash
 * inside binding.container, opening MainActivity and finishing this activity when it completes.
 */
package com.ixrotra.chat1.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.chat1.common.App;
import com.ixrotra.chat1.databinding.ActivityLauncherBinding;
import com.ixrotra.chat1.ui.mime.main.MainActivity;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenterBase> implements LauncherView {


    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {
    }



    @Override
    public void bindEvent() {
        // The masker view swallows touches while CoreManager says they should be blocked, and
        // passes them on otherwise.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event so views beneath the mask do not receive it.
                if (CoreManager.getInstance().shouldBlockTouch())
                    return true;
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.launch
        // straight away.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }

    /**
     * 隐私协议  用户协议
     */
    private void permissionsCheck() {
        // This flag is written only by onYes, so until the user agrees the dialog appears on every
        // launch.
        boolean argeePrivacy = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!argeePrivacy) {
            showPermissionsDialog();
        } else {
            presenter.launch();
        }
    }

    /**
     * 同意 隐私权限
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {// 隐私
            @Override
            public void onNo() {//暂不使用
                // Declining exits the whole application through VTBApplication rather than just
                // finishing this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {// 用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document links open UserPrivacyOrAgreementActivity; the "type" extra
                // chooses agreement or privacy, and each passes its own App text field.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示范工作室");
                intent.putExtra("replayAppName", "OneChat");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
            }

            @Override
            public void onYes() {//同意
                // Third-party SDKs are initialised only after consent, and before launch so they
                // are ready for what follows; the agreed flag is stored last.
                VTBApplication.getInstance().initThirdSdk();
                presenter.launch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {//协议 隐私
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示范工作室");
                intent.putExtra("replayAppName","OneChat");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // The dialog is not shown if the activity is already finishing, since its window would no
        // longer be valid.
        if (!mContext.isFinishing()) dialog.show();
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher, so pressing back in MainActivity does not return
                // here.
                finish();
            }
        });
    }

    @Override
    public void toMain() {
        // The splash starts only after CoreManager reports it is prepared for App.channelType.
        CoreManager.getInstance().prepare(this, App.channelType, new CoreManager.OnPreparedListener() {
            @Override
            public void onPrepared() {
                start();

            }
        });
    }

    @Override
    public void hideLoading() {
        // Delegates to the base activity's hideLoadingDialog.
        hideLoadingDialog();
    }
}
