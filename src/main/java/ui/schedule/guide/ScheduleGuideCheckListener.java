/*
 * Records the user's "never ask again" choice from a checkbox on the schedule guide fragment.
 */
package ui.schedule.guide;

import android.widget.CompoundButton;

import app.util.CommonUtils;
import com.module.fenvatec.guide.ScheduleGuideFragment;
import com.tencent.mars.xlog.Log;

public final class ScheduleGuideCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ScheduleGuideFragment fragment;

  public ScheduleGuideCheckListener(final ScheduleGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // only react to changes made by the user, not programmatic ones
    if (button.isPressed()) {
      Log.d("ScheduleGuideFragment",
          CommonUtils.concatWithBoolean("Never ask again is = ", isChecked));
      // ScheduleGuideSkipListener later reads this field as the never-display flag it saves to
      // config.
      fragment.initialized = isChecked;
    }
  }
}
