/*
 * Starts orientation listening for the albums activity: run takes the detector held in the
 * activity's dataHolder and registers an AlbumsOrientationLock built from the same activity.
 */
package albums.listeners;

import android.content.Context;

import com.module.albums.AlbumsActivity;

import app.util2.OrientationDetector;

public final class AlbumsStartTask implements Runnable {
    public final AlbumsActivity activity;

    public AlbumsStartTask(final AlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AlbumsActivity activity = this.activity;
        // The holder's value is cast directly, so it must already hold an OrientationDetector when
        // this task runs.
        OrientationDetector value = (OrientationDetector) activity.dataHolder.getValue();
        Context applicationContext = activity.getApplicationContext();
        value.startListening(applicationContext, new AlbumsOrientationLock(activity));
    }
}
