/*
 * Plays an audio entry handed over in the launching intent, keeps a seek bar and time labels in
 * step with a MediaPlayer, and lets the user pause, resume, step through a list read from the
 * database and toggle a collected flag that is written back. initView reads the entity, starts the
 * list query in the background and calls playAudioEntity. playAudioEntity resets the shared
 * player, prepares it on an AsyncTask and starts it on the UI thread once the prepared flag is
 * set. A Handler tick loop refreshes the bar each second while playing. onDestroy releases and
 * nulls the player, which later callbacks check before use.
 */
package com.ixrotra.chat1.ui.mime.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.lhzxyd.onechat.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.chat1.dao.DatabaseManager;
import com.ixrotra.chat1.databinding.ActivityAudioShowBinding;
import com.ixrotra.chat1.entitys.AudioEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BasePresenter> {


    private MediaPlayer mediaPlayer;
    private AudioEntity audioEntity;
    /**
     * Created with no looper argument, so it binds to the thread constructing the activity and
     * posts its ticks to the UI thread.
     */
    private Handler handler = new Handler();
    private String path;
    // Set once the current track is prepared; only then may the player start.
    private boolean prepared;
    // 添加播放列表
    private List<AudioEntity> audioList;

    /**
     * The extra key must match the one initView reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, AudioEntity entity) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("AudioEntity", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("音乐播放");
        binding.include2.ivTitleRight.setVisibility(View.VISIBLE);

        audioEntity = (AudioEntity) getIntent().getSerializableExtra("AudioEntity");
        // Created even when no entity arrives, so the play button's isPlaying call always has a
        // player; prepared stays false, so it is never started.
        mediaPlayer = new MediaPlayer();

        if (Objects.nonNull(audioEntity)) {
            toggleCollectionStatusBasedOnAudio(audioEntity); // 根据当前歌曲设置收藏状态

            // The query is asynchronous and audioList stays null until it returns. A tap before
            // then gives index -1: next checks -1 < 0 - 1, which is false, and previous checks -1
            // > 0, also false, so each only shows its end-of-list toast.
            loadAudioList();

            binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek; the tick loop's own setProgress calls would otherwise
                    // seek the player to where it already is. Progress is in milliseconds because
                    // the max is set to the duration.
                    if (fromUser && mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            binding.tvTitle.setText(audioEntity.getName());

            path = audioEntity.getUrl();

            playAudioEntity(audioEntity);
        }

        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().register(this);
    }

    private void loadAudioList() {
        Observable.create((ObservableEmitter<List<AudioEntity>> emitter) -> {
                    // Runs on the io scheduler; the subscriber below gets the result on the main
                    // thread.
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAudioDao().queryAudioList(60));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // A null or empty result leaves audioList untouched, so stepping keeps
                            // reporting the ends of the list.
                            if (list != null && !list.isEmpty()) {
                                audioList = list;
                                if (audioEntity != null) {
                                    // 找到当前歌曲在audioList中的位置，并更新audioEntity的引用
                                    for (int i = 0; i < audioList.size(); i++) {
                                        // The match is by id, and audioEntity is then swapped for
                                        // the list's own instance, so indexOf in getCurrentIndex,
                                        // which compares by equals, finds it.
                                        if (audioList.get(i).get_id() == audioEntity.get_id()) {
                                            audioEntity = audioList.get(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        },
                        e -> {
                            ToastUtils.showShort("加载列表失败");
                        });
    }

    @SuppressLint("StaticFieldLeak")
    private void playAudioEntity(AudioEntity entity) {
        audioEntity = entity;
        binding.tvTitle.setText(audioEntity.getName());
        String url = audioEntity.getUrl();

        // reset returns the player to the idle state, since setDataSource may only be called
        // there.
        resetMediaPlayer();
        // Cleared before loading begins, so a play tap during loading does not start a player that
        // is not yet prepared.
        prepared = false;

        new AsyncTask<Void, Void, Void>() {
            private void showProgress(int progress, MediaPlayer mediaPlayer) {
                binding.progress.setProgress(progress);
                binding.start.setText(formatTime(progress));
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // prepare blocks until the source is ready, which is why this runs in
                    // doInBackground.
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepare();
                    prepared = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown from the UI thread, not from the background worker.
                    runOnUiThread(() -> {
                        ToastUtils.showShort("播放失败: " + e.getMessage());
                    });
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A track that failed to load, or a screen left meanwhile, is not started.
                if (!prepared || mediaPlayer == null) {
                    return;
                }
                mediaPlayer.start();
                // The duration is in milliseconds, the same unit as the seek bar and formatTime.
                int duration = mediaPlayer.getDuration();

                binding.progress.setMax(duration);
                binding.end.setText(formatTime(duration));
                binding.start.setText(formatTime(0));
                binding.ivPlay.setImageResource(R.mipmap.aa_qyy_ic18);

                // Drops any tick loop left from an earlier track, so only one loop runs at a time.
                handler.removeCallbacksAndMessages(null);
                updateSeekBar();

                // At the end isPlaying turns false and the tick loop stops before reaching the
                // end, so the bar and label are set to the full duration here.
                mediaPlayer.setOnCompletionListener(mp -> {
                    showProgress(duration, mp);
                });
            }
        }.execute();
    }

    /**
     * The first tick comes after one second. Each tick reposts itself only while the player is
     * playing, so a pause, the end of the track or a nulled player ends the loop.
     */
    private void updateSeekBar() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    binding.progress.setProgress(currentPosition);
                    binding.start.setText(formatTime(currentPosition));
                    binding.end.setText(formatTime(mediaPlayer.getDuration()));
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Turns milliseconds into mm:ss. For example, 185000 gives 185 % 60 = 5 seconds and 3 minutes,
     * so the text is "03:05". Minutes are taken modulo 60.
     */
    private String formatTime(int duration) {
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Keeps one player instance for every track and builds a new one only if none exists.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                toggleCollectionStatus();
                break;
            case R.id.iv_play:
                // Pausing also removes the pending tick. Resuming restarts the tick loop, and it
                // resumes only a prepared track, so a tap during loading or after a failed load
                // does nothing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.ivPlay.setImageResource(R.mipmap.aa_qyy_ic19);
                    handler.removeCallbacksAndMessages(null);
                } else if (prepared) {
                    mediaPlayer.start();
                    binding.ivPlay.setImageResource(R.mipmap.aa_qyy_ic18);
                    updateSeekBar();
                }
                break;
            case R.id.iv_pre:
                playPreviousAudio();
                break;
            case R.id.iv_next:
                playNextAudio();
                break;
        }
    }

    /**
     * The flag is flipped on the in-memory entity. After loadAudioList this is the list's own
     * instance, so stepping away and back shows the new state. The old value chooses the icon and
     * toast.
     */
    private void toggleCollectionStatus() {
        if (audioEntity == null) return;
        boolean isCollected = audioEntity.isCollected();
        audioEntity.setCollected(!isCollected);

        if (isCollected) {
            binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_qyy_ic14);
            ToastUtils.showShort("已取消收藏");
        } else {
            binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_qyy_ic15);
            ToastUtils.showShort("已收藏");
        }

        updateCollectionStatusInDb();
    }

    private void updateCollectionStatusInDb() {
        Observable.create(emitter -> {
                    // Writes the whole entity through the DAO on the io thread and completes
                    // without emitting; failures reach the error callback below.
                    DatabaseManager.getInstance(mContext).getAudioDao().update(audioEntity);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                        },
                        throwable -> {
                            Log.e("TAG", "Error updating collection status: ", throwable);
                            ToastUtils.showShort("收藏操作失败：" + throwable.getMessage());
                        });
    }

    /**
     * Only sets the title-bar icon to match the entity's flag and leaves the flag itself
     * unchanged.
     */
    private void toggleCollectionStatusBasedOnAudio(AudioEntity currentAudio) {
        if (currentAudio.isCollected()) {
            binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_qyy_ic15);
        } else {
            binding.include2.ivTitleRight.setImageResource(R.mipmap.aa_qyy_ic14);
        }
    }

    private void playNextAudio() {
        int currentIndex = getCurrentIndex();
        // With five entries and the current one at index 4, 4 < 4 is false, so the toast is shown
        // instead of playing.
        if (currentIndex < getAudioListSize() - 1) {
            AudioEntity nextAudio = getAudioFromList(currentIndex + 1);
            playAudioEntity(nextAudio);
            toggleCollectionStatusBasedOnAudio(nextAudio); // 根据下一首歌曲设置收藏状态
        } else {
            ToastUtils.showShort("已经是最后一首歌");
        }
    }

    private void playPreviousAudio() {
        int currentIndex = getCurrentIndex();
        if (currentIndex > 0) {
            AudioEntity previousAudio = getAudioFromList(currentIndex - 1);
            playAudioEntity(previousAudio);
            toggleCollectionStatusBasedOnAudio(previousAudio); // 根据上一首歌曲设置收藏状态
        } else {
            ToastUtils.showShort("已经是第一首歌");
        }
    }

    private int getCurrentIndex() {
        // Returns -1 when the list or the entity is missing, or when the entity is not in the
        // list.
        return (audioList != null && audioEntity != null) ? audioList.indexOf(audioEntity) : -1;
    }

    private AudioEntity getAudioFromList(int index) {
        // Callers pass an index already checked against the list size, so get stays in range.
        return (audioList != null && !audioList.isEmpty()) ? audioList.get(index) : null;
    }

    private int getAudioListSize() {
        return audioList == null ? 0 : audioList.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is nulled after release so the tick loop's and the loading task's null checks
        // stop them from touching a released player.
        if (mediaPlayer != null) {
            // Releasing frees the player's native resources; setting it to null afterwards lets
            // the null checks in the tick loop and the loading task skip it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Drops any tick still queued, so none runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

}
