/*
 * Click listener that ignores the clicked view and publishes Unit on the close_live_fun bus.
 */
package app.talk2;

import android.view.View;

import app.livebus.BusFactory;

import kotlin.Unit;

public final class AudioSettingClickListener implements View.OnClickListener {
  public static final AudioSettingClickListener INSTANCE = new AudioSettingClickListener();

  @Override
  public final void onClick(View it) {
    BusFactory.getBus("close_live_fun", Unit.class).setValue(Unit.INSTANCE);
  }
}
