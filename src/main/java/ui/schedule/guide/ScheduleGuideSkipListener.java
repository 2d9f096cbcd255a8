/*
 * Skip handler for the schedule guide. It saves fragment.initialized, the checkbox state from
 * ScheduleGuideCheckListener, under the never-display key that matches the fragment's title. It
 * then always publishes on the SKIP_SCHEDULE_GUIDE_PAGE bus.
 */
package ui.schedule.guide;

import android.text.TextUtils;
import android.view.View;

import app.config.ConfigStore;
import app.livebus.BusFactory;
import com.module.fenvatec.R;
import com.module.fenvatec.guide.ScheduleGuideFragment;
import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleGuideSkipListener implements View.OnClickListener {
  public final ScheduleGuideFragment fragment;

  public ScheduleGuideSkipListener(final ScheduleGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ConfigStore cs;
    // remember the "never ask again" choice for the schedule type shown
    if (!TextUtils.isEmpty(fragment.title)) {
      final String title = fragment.title;
      // The title is matched by null-safe equality against the fragment's string resources. A
      // deterrence title, for example, writes deterrence_schedule_guide_never_display.
      if (Intrinsics.areEqual(title, fragment.getString(R.string.remote_setting_deterrence_schedule))) {
        cs = ConfigStore.getUserConfig();
        // If there is no user config, the choice is not saved but the skip still goes ahead.
        if (cs != null) {
          cs.setBoolean("deterrence_schedule_guide_never_display",
              fragment.initialized);
        }
      } else if (Intrinsics.areEqual(title,
          fragment.getString(R.string.remote_setting_mobile_notification_schedule))) {
        cs = ConfigStore.getUserConfig();
        if (cs != null) {
          cs.setBoolean("notification_schedule_guide_never_display",
              fragment.initialized);
        }
      } else if (Intrinsics.areEqual(title,
          fragment.getString(R.string.remote_setting_continuous_recording_schedule))) {
        cs = ConfigStore.getUserConfig();
        if (cs != null) {
          cs.setBoolean("recording_guide_schedule_never_display",
              fragment.initialized);
        }
      } else {
        // When the title matches none of the three, nothing is saved.
        Log.e("ScheduleGuideFragment", "This title is not found!!!");
      }
    }

    // This runs for empty and unmatched titles too; the empty string is only the event payload.
    BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String.class).postValue("");
  }
}
