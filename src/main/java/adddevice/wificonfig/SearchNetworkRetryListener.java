/*
 * Shared click handler, used through its single INSTANCE, that ignores the clicked view and calls
 * NetworkUtils.c with no arguments.
 */
package adddevice.wificonfig;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

public final class SearchNetworkRetryListener implements View.OnClickListener {
    public static final SearchNetworkRetryListener INSTANCE = new SearchNetworkRetryListener();

    @Override
    public final void onClick(View view) {
        NetworkUtils.c();
    }
}
