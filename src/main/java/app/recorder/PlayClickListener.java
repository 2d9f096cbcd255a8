/*
 * Toggles playback of the recording from the dialog's icon, using recorder.playing as the shared
 * state. When playing, a tap restores the play icon, stops the player, resets the dialog timer,
 * stops the recordCleaner tick timer and zeroes the seek bar. When idle, it shows the pause icon,
 * restarts the player's AudioTrack from the start and launches a new PlayThread. StopPlayTask and
 * ShowRecordDialogTask also clear the playing flag, so the icon and this flag stay in step.
 */
package app.recorder;

import android.media.AudioTrack;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.audio.AudioPlayer;
import app.timer.RepeatingTimer;
import com.module.customrecord.R;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class PlayClickListener implements View.OnClickListener {
    public final Recorder recorder;
    public final ImageView playButton;
    public final RecordDialog dialog;
    public final SeekBar seekBar;

    public PlayClickListener(Recorder recorder, ImageView imageView, RecordDialog recordDialog, SeekBar seekBar) {
        this.recorder = recorder;
        this.playButton = imageView;
        this.dialog = recordDialog;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        Recorder recorder = this.recorder;
        ImageView playBtn = this.playButton;
        RecordDialog dialog = this.dialog;
        SeekBar seekBar = this.seekBar;
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        Intrinsics.checkNotNullParameter(playBtn, "$playBtn");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(seekBar, "$seekBar");
        if (recorder.playing) {
            playBtn.setImageResource(R.drawable.ic_play_record);
            recorder.getMAudioPlay().stop();
            recorder.playing = false;
            dialog.resetTimer();
            // recordCleaner drives SeekBarTickTask once a second; stopping it freezes the progress
            // before the bar is zeroed.
            RepeatingTimer repeatingTimer = recorder.recordCleaner;
            if (repeatingTimer != null) {
                repeatingTimer.stop();
            }
            seekBar.setProgress(0);
            return;
        }
        playBtn.setImageResource(R.drawable.ic_pause_record);
        AudioPlayer audioPlayer = recorder.getMAudioPlay();
        // With no AudioTrack nothing plays, yet the icon shows pause and playing becomes true
        // below.
        if (audioPlayer.audioTrack != null) {
            try {
                Log.e(audioPlayer.tag, "startPlay");
                AudioTrack audioTrack = audioPlayer.audioTrack;
                if (audioTrack != null) {
                    // restart from the beginning if a playback is still running
                    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        audioTrack.stop();
                    }
                    audioTrack.play();
                }
            } catch (IllegalStateException e) {
                Log.e(audioPlayer.tag, "startPlay :" + e.getMessage());
            }
            (audioPlayer.playThread = audioPlayer.new PlayThread()).start();
        }
        recorder.playing = true;
    }
}
