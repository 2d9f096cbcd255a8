/*
 * Opens the activity-zone screen for a result on every emission of the observed LiveData, whatever
 * the value. It packs the preview info, the device's full motion-detection data, the current
 * channel when present, and the column and row values into a Bundle. The Bundle is stored under
 * "PREVIEW_BUNDLE" and the intent goes to the launcher passed in by the fragment.
 */
package app.motion.detection;

import android.content.Intent;
import android.os.Bundle;

import com.module.core.bean.param.MotionDetectionData;
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneActivity;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionActivityZoneLaunchObserver implements androidx.lifecycle.Observer {

    public final MotionDetectionFragment fragment;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public MotionDetectionActivityZoneLaunchObserver(MotionDetectionFragment fragment, androidx.activity.result.ActivityResultLauncher activityResultLauncher) {
        this.fragment = fragment;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onChanged(Object obj) {
        Intent intent = new Intent(this.fragment.requireContext(), ActivityZoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PREVIEW_DATA", this.fragment.getActivityViewModel().getPreviewInfo());
        bundle.putParcelable("MOTION_DETECTION_ALL_DATA", this.fragment.getActivityViewModel().getDeviceState().data);
        MotionDetectionData.ChannelBean channel = this.fragment.getViewModel().getRepository().channel;
        // The channel key is left out of the Bundle when no channel is set, so the receiving
        // screen sees it as absent, not null.
        if (channel != null) {
            bundle.putParcelable("MOTION_DETECTION_CHANNEL_DATA", channel);
        }
        bundle.putInt("COL", this.fragment.getViewModel().getRepository().columnCount);
        // The "ROW" extra is filled from the repository's pendingType, while "COL" takes
        // columnCount.
        bundle.putInt("ROW", this.fragment.getViewModel().getRepository().pendingType);
        intent.putExtra("PREVIEW_BUNDLE", bundle);
        this.launcher.launch(intent);
    }
}
