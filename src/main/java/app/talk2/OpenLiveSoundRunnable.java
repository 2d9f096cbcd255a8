/*
 * Stateless singleton that publishes Unit on the openLiveSound bus when run.
 */
package app.talk2;

import app.livebus.BusFactory;
import kotlin.Unit;

public final class OpenLiveSoundRunnable implements Runnable {
  public static final OpenLiveSoundRunnable INSTANCE = new OpenLiveSoundRunnable();

  @Override
  public final void run() {
    BusFactory.getBus("openLiveSound", Unit.class).setValue(Unit.INSTANCE);
  }
}
