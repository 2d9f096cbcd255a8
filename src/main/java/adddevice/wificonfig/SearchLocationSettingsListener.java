/*
 * Click handler, shared through its single INSTANCE, that opens the system location-source
 * settings screen by starting an Intent from the application context.
 */
package adddevice.wificonfig;

import android.content.Intent;
import android.view.View;

import app.util.AppContext;

public final class SearchLocationSettingsListener implements View.OnClickListener {
    public static final SearchLocationSettingsListener INSTANCE = new SearchLocationSettingsListener();

    @Override
    public final void onClick(View view) {
        AppContext.getApp().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(268435456));
    }
}
