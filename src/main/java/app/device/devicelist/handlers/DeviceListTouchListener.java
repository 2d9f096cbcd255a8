/*
 * Shared touch listener that, on any touch, resets the surface mode of the registry's current
 * player and then clears the registry, without consuming the event.
 */
package app.device.devicelist.handlers;

import android.view.MotionEvent;
import android.view.View;


import app.player.PlayerRegistry;
import app.player.surface.BasePlayer;

/**
 * 设备列表触摸监听，重置并清除当前播放器
 */
public final class DeviceListTouchListener implements View.OnTouchListener {

    /**
     * 单例，不需要每次都创建一个新的
     */
    public static final DeviceListTouchListener INSTANCE = new DeviceListTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BasePlayer currentPlayer = PlayerRegistry.INSTANCE.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.resetSurfaceMode();
        }
        // The registry is cleared even when it was already null, so after any touch it holds no
        // player.
        PlayerRegistry.INSTANCE.setCurrentPlayer(null);
        // Returning false lets the touched view handle the event as usual.
        return false;
    }
}
