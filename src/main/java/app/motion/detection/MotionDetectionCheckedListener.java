/*
 * Handles the motion-enable switch. A user toggle shows or hides the fragment's content and, when
 * the channel's stored flag differs, writes the new value and publishes a change.
 */
package app.motion.detection;

import com.module.core.bean.param.MotionDetectionData;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionViewModel;

@SuppressWarnings("all")
public final class MotionDetectionCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionCheckedListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Only react to changes made by the user, not programmatic ones
        if (compoundButton.isPressed()) {
            // Visibility is updated before the channel check, so the content follows the switch
            // even when no channel is loaded.
            this.fragment.setContentVisible(isChecked);
            MotionDetectionViewModel model = this.fragment.getViewModel();
            MotionDetectionData.ChannelBean channel = model.getRepository().channel;
            // When the channel already holds the new value, both setMotionEnable and
            // publishChanged are skipped, so a toggle that changes nothing sends no change
            // notification.
            if (channel != null && channel.getMotionEnable() != isChecked) {
                channel.setMotionEnable(isChecked);
                model.getRepository().publishChanged();
            }
        }
    }
}
