/*
 * Shows one third of the stored audio rows, picked by the type passed in the launch intent, and
 * lets the user open an item for playback or save it as an MP3. initView reads the intent extras,
 * builds the list, reads the total row count and then calls showList. showList queries its slice
 * on an IO thread and fills the adapter on the main thread. A download tap goes through a storage
 * permission request, then a confirm dialog, then downFile, which writes into the public music
 * folder and closes the screen once the file is saved. Play taps are throttled by isFastClick.
 */
package com.ixrotra.chat1.ui.mime.audio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lhzxyd.onechat.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.chat1.adapter.Audio01Adapter;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityAudioBinding;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.utils.DimenUtil;
import com.ixrotra.chat1.utils.DownloadUtil;
import com.ixrotra.chat1.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends WrapperBaseActivity<ActivityAudioBinding, BasePresenter> {
    /**
     * Returns true when less than MIN_DELAY_TIME ms have passed since the previous call.
     * lastClickTime moves on every call, rejected ones included, so with taps at 0, 800 and 1700
     * ms the second and third are both refused (gaps of 800 and 900, each under 1000). Because the
     * timestamp is static, it is shared by every instance of this activity.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = false;
        if (time - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }

    /**
     * Time in ms of the last isFastClick call; it starts at 0, so the first call after the process
     * starts is never treated as fast.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;
    String name;
    int type;
    long totalCount;
    Audio01Adapter audioAdapter;
    /**
     * Holds the rows last shown; showList replaces it as a whole before handing it to the adapter.
     */
    private List<AudioEntity> audioEntities = new ArrayList<>();
    /**
     * Saves fileUrl as name + type, where type is the extension such as ".mp3", under the public
     * Music directory in dearxy/<package name>. The directory is created on first use, and if
     * mkdirs fails the download is never started. On failure only a toast and a log entry are
     * produced and the screen stays open.
     */
    private void downFile(String name, String fileUrl, String type) {
        String packageName = getPackageName();
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        String dirPath = appDir.getAbsolutePath() + "/dearxy/" + packageName;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean isDirCreated = dir.mkdirs();
            if (!isDirCreated) {
                ToastUtils.showShort("创建文件夹失败");
                return;
            }
        }
        DownloadUtil.get().download(fileUrl, dirPath, name + type, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                ToastUtils.showShort("保存成功");
                // The saved path goes to the media scanner so the file shows up in music listings;
                // the scan callback only logs.
                MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // 扫描完成后的回调
                        Log.d("TAG", "File scanned: " + path);
                    }
                });
                // Closes this list screen as soon as a save succeeds, without waiting for the scan
                // to finish.
                finish();
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("TAG", "" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                ToastUtils.showShort("下载失败");
                Log.d("TAG", "" + e);
            }
        });
    }
    /**
     * Asks for read and write external storage and shows the prompt text before the system
     * request. Only a granted result goes on to the confirm dialog; a denial ends the flow here
     * with no message.
     */
    private void downloadAudioEntity(String url) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,"", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),  new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean result) {
                if (result) {
                    showConfirmDialog(url);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    private void showConfirmDialog(String url) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存音乐", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Takes the text after the last '/' without its extension, so ".../music/rain.mp3"
                // and ".../music/rain" both give "rain". The saved file always ends in ".mp3",
                // whatever the source extension is.
                String musicName= url.substring(url.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "");
                downFile(musicName, url, ".mp3");
            }

            @Override
            public void cancel() {

            }
        });
    }
    private void showList() {
        showLoadingDialog();
        // Integer division splits the table into three slices. For example, 10 rows give
        // pageSize 3, so types 1, 2 and 3 start at 0, 3 and 6. Type 3 also takes the last
        // totalCount % 3 rows.
        long pageSize=(totalCount)/3;
        Observable<List<AudioEntity>> objectObservable = Observable.create(emitter -> {
            switch (type) {
                case 1:
                default:
                    // Type 1 and any other value, including the -1 default from initView, read the
                    // first slice. With fewer than 3 rows pageSize is 0, so types 1 and 2 ask for
                    // zero rows and type 3 takes every row.
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().getAudioPage(0, (int) pageSize));
                    break;
                case 2 :
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().getAudioPage((int) pageSize, (int) pageSize));
                    break;
                case 3:
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().getAudioPage((int) (2 * pageSize), (int) (totalCount - 2 * pageSize)));
                    break;
            }
        });
        objectObservable.subscribeOn(Schedulers.io())                                  // 设置上行游发射数据在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())                    // 设置下游收数据在主线程中执行
                .subscribe(new Consumer<List<AudioEntity>>() {            // 订阅，进行数据接收之后的处理
                    @Override
                    public void accept(List<AudioEntity> list) throws Exception {
                        hideLoadingDialog();
                        // A null or empty result leaves the adapter showing whatever it already
                        // held.
                        if(list != null && !list.isEmpty()){
                            audioEntities.clear();
                            audioEntities.addAll(list);
                            audioAdapter.addAllAndClear(audioEntities);
                        }
                    }
                });
    }
    /**
     * Starts the screen; name becomes the title and type selects the slice that showList loads.
     */
    public static void startActivity(Context context, String name, int type) {
        Intent it = new Intent(context, AudioActivity.class);
        it.putExtra("name", name);
        it.putExtra("type", type);
        context.startActivity(it);
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
        audioAdapter.setOnPlayClickListener(new Audio01Adapter.Audio01PlayListener() {
            @Override
            public void onPlay(AudioEntity data) {
                if (isFastClick()) {
                    Toast.makeText(mContext, "点击过快请稍后点击哦~", Toast.LENGTH_SHORT).show();
                }else{
                    AudioShowActivity.startActivity(mContext,data);
                }
            }
        });
        audioAdapter.setOnDownloadClickListener(new Audio01Adapter.Audio01DownloadListener() {
            @Override
            public void onDownload(AudioEntity data) {
                // Items with an empty URL are ignored, with no message.
                if (!data.getUrl().isEmpty()) {
                    downloadAudioEntity(data.getUrl());
                }
            }
        });
    }

    @Override
    public void initView() {
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", -1);
        binding.include2.setTitleStr(name);
        audioAdapter = new Audio01Adapter(mContext, new ArrayList<>(), R.layout.item_audio_01);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading((int) DimenUtil.dp2px(mContext,16)));
        binding.recycler.setAdapter(audioAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
        // The count is read on the calling thread before showList, which needs it to size the
        // slices, and it is not read again while the screen is open.
        totalCount = DatabaseManager.getInstance(mContext).getAudioDao().getAudioCount();
        showList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio);
    }
}
