/*
 * Starts LauncherActivity the way a home screen does and clicks 同意 in the latest dialog, then
 * follows on to MainActivity. It waits for the avatar list to fill and a further three seconds of
 * wall time for image loads. Then it lays the window out at 1080 by 1920, prints each visible text
 * inside that area, and draws the window into a PNG. The NATIVE graphics mode makes Robolectric
 * render real pixels, so the saved image shows the screen.
 */
package com.ixrotra.chat1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.ui.mime.launcher.LauncherActivity;
import com.ixrotra.chat1.ui.mime.main.MainActivity;
import com.lhzxyd.onechat.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command: the launcher as the phone starts it, consent agreed, on to
 * MainActivity; prints the texts on screen and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // The intent carries ACTION_MAIN and CATEGORY_LAUNCHER.
        LauncherActivity launcher = start(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.getWindow().getDecorView(), "同意");
        MainActivity main = next(launcher, MainActivity.class);
        RecyclerView avatars = main.findViewById(R.id.recycler_avatar);
        waitFor(() -> avatars.getAdapter().getItemCount() > 0);
        // Let Glide's image loads land before drawing.
        long settled = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > settled);
        View root = main.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080 by 1920 fixes every view's bounds before
        // printTexts clips against them and before the draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen reached: " + main.getClass().getSimpleName());
        printTexts(root, 0, 0);
        // The PNG is written with quality 100, which PNG compression ignores; the target directory
        // has to exist, or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
    }

    /** Prints the texts of the views inside the 1080x1920 screen (the other tabs' pages lie beside it). */
    private static void printTexts(View view, int x, int y) {
        // x and y arrive as the parent's screen origin less its scroll, and adding this view's
        // left and top gives its own screen position.
        x += view.getLeft();
        y += view.getTop();
        // A hidden or entirely off-screen view is skipped with all its children; a tab page laid
        // out at left 1080 gives x = 1080 and is never printed.
        if (view.getVisibility() != View.VISIBLE || x >= 1080 || y >= 1920
                || x + view.getWidth() <= 0 || y + view.getHeight() <= 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child gets this view's origin less its scroll offsets, so scrolled content
                // is placed where it appears on screen.
                printTexts(((ViewGroup) view).getChildAt(i), x - view.getScrollX(), y - view.getScrollY());
            }
        }
    }
}
