/*
 * Downloads a URL to a file on OkHttp's worker thread, copying the body in 8 KB chunks. It sends
 * progress, success and failure back through a Handler bound to the main looper. A single shared
 * instance holds one OkHttpClient, so every download reuses the same client.
 */
package com.ixrotra.chat1.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on its own thread. The listener is always called on the main
 * thread, so it may touch views.
 */
public class DownloadUtil {

    /**
     * Created on the first call to get and then reused.
     */
    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The method is synchronized so that two threads calling it at once cannot each create an
     * instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url to dir/fileName, reporting the percentage as it goes. A non-2xx answer or an I/O
     * error reports a failure.
     */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. Both callbacks run on an OkHttp thread, which is why every
        // listener call below is posted to mainHandler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // dir must already exist, because FileOutputStream does not create folders and the
                // open would fail into the catch.
                File file = new File(dir, fileName);
                // try-with-resources closes the body on every path, including the thrown error
                // just below it.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is turned into an IOException so that it takes the same
                    // failure path as a read error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // This is -1 when the server sends no length, and that case is handled where
                    // progress is computed.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            // Example: with total 20000 and sum 8192 after the first chunk, this
                            // gives 819200 / 20000 = 40. Multiplying in long keeps sum * 100 from
                            // overflowing on large files. With an unknown length, progress stays
                            // at 0.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // One message is posted per chunk, and each captures its own progress
                            // value. They arrive in order before the success post.
                            mainHandler.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when the
                    // listener reads it.
                    mainHandler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
