/*
 * Shows one avatar image, whose location arrives in the "path" intent extra, and lets the user
 * save it to the gallery. The save button sets off a chain of steps: CoreManager.beforeAction,
 * then a storage-permission prompt, then a confirmation dialog, and finally a background thread.
 * That thread fetches the image as a bitmap through Glide and writes it as a JPEG from the UI
 * thread. The path field is set once in initView and read again by the save step.
 */
package com.ixrotra.chat1.ui.mime.avatar;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.chat1.databinding.ActivityAvatarShowBinding;
import com.ixrotra.chat1.utils.VTBStringUtils;
import com.ixrotra.chat1.utils.VTBTimeUtils;

import java.util.concurrent.ExecutionException;

/**
 * 头像展示
 */
public class AvatarShowActivity extends BaseActivity<ActivityAvatarShowBinding, BasePresenter> {

    private String path;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("情侣头像");
        // path may be null if the launching intent carried no "path" extra; it is used for both
        // display and saving.
        path = getIntent().getStringExtra("path");
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        binding.ivAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
        loadImage(path);
        CoreManager.getInstance().showOnActivity(this );

    }

    private void loadImage(String path) {
        Glide
                .with(mContext)
                .load(path)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivAvatar);

    }

    @Override
    public void onClickCallback(View view) {

        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_save) {
            // Permission is requested only after CoreManager reports completion through its
            // OnCompleteListener.
            CoreManager.getInstance().beforeAction(this, new CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    requestPermissionsForSaving();
                }
            });
        }

    }

    private void requestPermissionsForSaving() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                granted -> {
                    // If permission is refused nothing further happens; the dialog and the save
                    // run only when it is granted.
                    if (granted) {
                        showSaveDialog();
                    }
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
    }

    private void saveImageToGallery() {
        // The load runs on a new thread because submit().get() blocks until Glide has the bitmap.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(path).submit().get();
                // Writing the file and showing the toast are posted back to the UI thread.
                runOnUiThread(() -> {
                    if (null != bitmap) {
                        // The file name is the value of VTBTimeUtils.currentDateParserLong()
                        // followed by ".jpg", and the result of the save call is logged.
                        VtbLogUtil.e("Image Saved", VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true));
                        ToastUtils.showShort( "已保存至相册");
                    }
                });
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                ToastUtils.showShort( "保存失败，请重试");
            }
        }).start();
    }

    private void showSaveDialog() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                saveImageToGallery();
            }

            // Cancelling closes the prompt and saves nothing.
            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_avatar_show);
    }
}
