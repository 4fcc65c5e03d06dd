/*
 * Tests the launcher's consent dialog and the settings tab of the main screen. Agreeing opens
 * MainActivity and finishes the launcher, and a later launch skips the dialog. Declining finishes
 * the launcher without starting anything. The dialog's two links open the agreement and privacy
 * documents, passing the App terms, privacy and channel values. The settings tab's personalised
 * switch persists across a new main screen, and its rows open about, feedback and the two
 * documents. assertOpens and assertDocument check the intents those taps start.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;

import com.ixrotra.chat1.common.App;
import com.ixrotra.chat1.ui.mime.launcher.LauncherActivity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.lhzxyd.onechat.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start with its consent dialog, and the settings tab. */
public class LauncherTest extends AppTest {

    /**
     * This is the intent a home-screen launch sends.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private static Dialog consent() {
        // Takes the most recent dialog and requires it to be showing, so a test fails if the
        // consent dialog did not appear.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOpensMainAndLaterStartsSkipTheDialog() {
        LauncherActivity launcher = start(LauncherActivity.class, LAUNCH);
        click(consent().getWindow().getDecorView(), "同意");
        next(launcher, MainActivity.class);
        // Once MainActivity has started, the launcher is finishing.
        assertTrue(launcher.isFinishing());

        // Clears the recorded dialogs so the check below sees only what the second launch shows.
        ShadowDialog.reset();
        LauncherActivity again = start(LauncherActivity.class, LAUNCH);
        // The earlier agreement is remembered, so the second launch shows no PermissionsDialog and
        // goes straight on.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningFinishesTheAppsActivities() {
        LauncherActivity launcher = start(LauncherActivity.class, LAUNCH);
        click(consent().getWindow().getDecorView(), "暂不使用");
        assertTrue(launcher.isFinishing());
        // Declining starts no other screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenTheDocuments() {
        LauncherActivity launcher = start(LauncherActivity.class, LAUNCH);
        // Each link starts UserPrivacyOrAgreementActivity with a type extra, while the dialog
        // stays available for the next click.
        click(consent().getWindow().getDecorView(), "用户协议");
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertDocument(terms, "agreement");
        assertEquals(App.appTerms, terms.getStringExtra("app_terms"));
        click(consent().getWindow().getDecorView(), "隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertDocument(privacy, "privacy");
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        // Following the links does not end the launcher.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void settingsTabKeepsTheSwitchAndOpensItsScreens() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_my).performClick();
        Switch personalized = main.findViewById(R.id.st_gxh);
        // The switch starts out checked.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        // A newly started main screen shows the switch unchecked, so the change outlives the
        // activity that made it.
        assertFalse(((Switch) start(MainActivity.class, new Intent()).findViewById(R.id.st_gxh)).isChecked());

        assertOpens(main, R.id.ll_mine_about_us, AboutActivity.class);
        assertOpens(main, R.id.ll_mine_message, FeedbackActivity.class);
        assertDocument(assertOpens(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class), "agreement");
        Intent privacy = assertOpens(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertDocument(privacy, "privacy");
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
    }

    private static Intent assertOpens(Activity from, int id, Class<?> screen) {
        from.findViewById(id).performClick();
        // Takes the intent the tap started, so each call checks only its own tap.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertDocument(Intent intent, String type) {
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        // Document screens take their kind from the type extra, and the app name from
        // replayAppName.
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals("OneChat", intent.getStringExtra("replayAppName"));
    }
}
