package com.ixrotra.chat1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

/** The avatar viewer's save (job 6): a JPEG in the gallery folder dearxy once storage may be written. */
public class AvatarSaveTest extends AppTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The viewer as a tap in an avatar grid opens it. */
    private static AvatarShowActivity open() {
        return start(AvatarShowActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AvatarShowActivity.class)
                .putExtra("path", "http://resource.example/files/avatar_1.png"));
    }

    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");
    }

    @Test
    public void grantedSavesJpeg() throws Exception {
        AvatarShowActivity viewer = open();
        shadowOf(viewer.getApplication()).grantPermissions(STORAGE);
        viewer.findViewById(R.id.ic_save).performClick();
        confirm();
        waitFor(() -> "已保存至相册".equals(toast()));
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
    }

    @Test
    public void refusedWritesNothing() {
        AvatarShowActivity viewer = open();
        viewer.findViewById(R.id.ic_save).performClick();
        assertArrayEquals(STORAGE, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(folder().exists());
    }
}
