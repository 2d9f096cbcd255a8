/*
 * Same behaviour as SearchLocationSettingsListener: a single shared INSTANCE that opens the system
 * location-source settings from the application context.
 */
package adddevice.wificonfig;

import android.content.Intent;
import android.view.View;

import app.util.AppContext;

public final class WifiScanLocationSettingsListener implements View.OnClickListener {
    public static final WifiScanLocationSettingsListener INSTANCE = new WifiScanLocationSettingsListener();

    @Override
    public final void onClick(View view) {
        AppContext.getApp().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(268435456));
    }
}
