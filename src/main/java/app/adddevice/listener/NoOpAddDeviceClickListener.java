/*
 * Shared stateless click handler that takes a click and does nothing with it.
 */
package app.adddevice.listener;

public final class NoOpAddDeviceClickListener implements android.view.View.OnClickListener {
    public static final NoOpAddDeviceClickListener INSTANCE = new NoOpAddDeviceClickListener();

    public final void onClick(android.view.View view) {
        // 不执行任何操作
    }
}
