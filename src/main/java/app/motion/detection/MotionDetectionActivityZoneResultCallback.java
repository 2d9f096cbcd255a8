/*
 * Applies the zone selection returned by the activity-zone screen. Only a RESULT_OK result whose
 * intent holds an integer list under "ACTIVITY_ZONE_BACK_DATA" is used; a cancelled result,
 * missing intent or missing list leaves all state untouched. The list becomes the motion rectangle
 * of the current channel and, when an original channel exists, of that channel too. publishChanged
 * then notifies observers once.
 */
package app.motion.detection;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.module.core.bean.param.MotionDetectionData;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class MotionDetectionActivityZoneResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final MotionDetectionFragment fragment;

    public MotionDetectionActivityZoneResultCallback(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<Integer> list = data.getIntegerArrayListExtra("ACTIVITY_ZONE_BACK_DATA");
                if (list != null) {
                    MotionDetectionViewModel model = this.fragment.getViewModel();
                    MotionDetectionData.ChannelBean channel = model.getRepository().channel;
                    if (channel != null) {
                        channel.setMotionRect(list);
                    }
                    // selectedIndexes is a plain field that is assigned the list and then read
                    // back, so the original channel receives the same list object that
                    // selectedIndexes holds.
                    MotionDetectionState dataHolder = model.getRepository();
                    if (dataHolder.originalChannel != null) {
                        dataHolder.selectedIndexes = list;
                        MotionDetectionData.ChannelBean originChannel = dataHolder.originalChannel;
                        List<Integer> motionRect = dataHolder.selectedIndexes;
                        originChannel.setMotionRect(motionRect);
                    }
                    // publishChanged runs whenever a list came back, even if neither channel
                    // exists.
                    model.getRepository().publishChanged();
                }
            }
        }
    }
}
