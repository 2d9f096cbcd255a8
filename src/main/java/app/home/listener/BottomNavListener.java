/*
 * Turns bottom navigation taps into MainActivity view model state: the home item sets homeSelected
 * to true and the messages item sets it to false.
 */
package app.home.listener;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.module.home.MainActivity;
import com.module.home.R;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        int itemId = it.getItemId();
        boolean handled = true;
        if (itemId == R.id.navigation_home) {
            activity.getViewModel().homeSelected.setValue(Boolean.TRUE);
        } else if (itemId == R.id.navigation_messages) {
            activity.getViewModel().homeSelected.setValue(Boolean.FALSE);
        } else {
            // Any other item id leaves homeSelected unchanged; returning false tells
            // NavigationBarView not to show that item as selected.
            handled = false;
        }
        return handled;
    }
}
