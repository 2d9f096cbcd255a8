/*
 * A SeekBar listener whose three callbacks all do nothing, so attaching it leaves every seek-bar
 * change unhandled.
 */
package app.recorder;

import android.widget.SeekBar;

public final class ResponseBodyTypeRef implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
