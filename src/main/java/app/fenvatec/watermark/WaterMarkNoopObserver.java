/*
 * One stateless, shared observer that ignores every value it receives.
 */
package app.fenvatec.watermark;

import androidx.lifecycle.Observer;


public final class WaterMarkNoopObserver implements Observer {
    public static final WaterMarkNoopObserver instance = new WaterMarkNoopObserver();

    @Override
    public final void onChanged(Object obj) {
    }
}
