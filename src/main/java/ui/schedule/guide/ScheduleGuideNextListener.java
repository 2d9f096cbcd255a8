/*
 * Click listener for the schedule guide's next action.
 */
package ui.schedule.guide;

import android.view.View;

import com.module.fenvatec.guide.ScheduleGuideFragment;

public final class ScheduleGuideNextListener implements View.OnClickListener {
  public final ScheduleGuideFragment fragment;

  public ScheduleGuideNextListener(final ScheduleGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // The fragment chooses where to navigate from its current title.
    fragment.navigateByTitle();
  }
}
