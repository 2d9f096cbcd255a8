/*
 * Runs one playback tick: it increments a counter shared across ticks and shows the new value on
 * the dialog's seek bar.
 */
package app.recorder;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SeekBarTickTask implements Runnable {
    public final Ref.IntRef counter;
    public final Recorder recorder;

    public SeekBarTickTask(Ref.IntRef counter, Recorder recorder) {
        this.counter = counter;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(counter, "$p");
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        // The counter advances even when no dialog exists, so progress keeps its count across a
        // missing dialog. At one tick per second, three ticks give progress 3, which is in the
        // same seconds unit as the seek bar maximum.
        counter.element++;

        RecordDialog recordDialog = recorder.dialog;
        SeekBar seekBar = null;
        if (recordDialog != null) {
            seekBar = recordDialog.getSeekBar();
        }
        if (seekBar != null) {
            seekBar.setProgress(counter.element);
        }
    }
}
