/*
 * Shared, stateless click listener, one INSTANCE for any number of views, that ignores the clicked
 * view and calls NetworkUtils.c().
 */
package adddevice.wificonfig;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

public final class PreNetworkCheckClickListener implements View.OnClickListener {
    public static final PreNetworkCheckClickListener INSTANCE = new PreNetworkCheckClickListener();

    @Override
    public final void onClick(View view) {
        NetworkUtils.c();
    }
}
