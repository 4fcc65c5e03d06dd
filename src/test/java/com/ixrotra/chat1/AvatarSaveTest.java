/*
 * Tests the avatar viewer's save button under Robolectric. Each test opens the viewer with an
 * image address, taps save and checks that the storage prompt is showing. It then drives the
 * confirm dialog and the permission answer through the AppTest helpers. Granting storage leads to
 * a second confirm and then a JPEG file in the dearxy Pictures folder. Cancelling the prompt or
 * denying the permission leaves that folder absent.
 */
package com.ixrotra.chat1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.chat1.ui.mime.avatar.AvatarShowActivity;
import com.lhzxyd.onechat.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The avatar viewer's save, on a phone where storage is not granted yet: a JPEG in the gallery folder dearxy once the user allows it. */
public class AvatarSaveTest extends AppTest {

    /** The viewer as a tap in an avatar grid opens it, with 保存 tapped: the storage prompt on screen. */
    private static AvatarShowActivity openAndSave() {
        // The path extra carries the image address, which the content server AppTest installs as
        // HTTP proxy answers.
        AvatarShowActivity viewer = start(AvatarShowActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AvatarShowActivity.class)
                .putExtra("path", "http://resource.example/files/avatar_1.png"));
        viewer.findViewById(R.id.ic_save).performClick();
        String prompt = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // Only the start of the prompt is fixed; the text after it is not checked.
        assertTrue(prompt, prompt.startsWith("当前功能需要使用存储权限,点击确定获取\n\n存储权限--"));
        return viewer;
    }

    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");
    }

    @Test
    public void allowingStorageLeadsOnToTheSavedJpeg() throws Exception {
        AvatarShowActivity viewer = openAndSave();
        confirm();
        // Grants storage and delivers the result to the activity, which then shows a second dialog
        // asking whether to start saving.
        answerPermissions(viewer, true);
        assertEquals("点击确定开始保存", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitFor(() -> "已保存至相册".equals(toast()));
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // The first two bytes must be the JPEG start-of-image marker FF D8, so the test checks the
        // file's content and not just its name.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
    }

    @Test
    public void cancelledOrRefusedWritesNothing() {
        AvatarShowActivity viewer = openAndSave();
        // Cancelling the prompt must stop the flow before any system permission request is made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(viewer).getLastRequestedPermission());

        viewer.findViewById(R.id.ic_save).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        confirm();
        answerPermissions(viewer, false);
        // Denial opens no new dialog: the latest dialog is still the prompt, now dismissed.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(prompt.isShowing());
        // Neither path created the gallery folder, so nothing was written.
        assertFalse(folder().exists());
    }
}
