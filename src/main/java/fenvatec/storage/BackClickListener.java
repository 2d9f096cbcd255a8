/*
 * Turns a click on the attached view into the storage activity's back handling, so an on-screen
 * control acts like the system back action.
 */
package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }
}
