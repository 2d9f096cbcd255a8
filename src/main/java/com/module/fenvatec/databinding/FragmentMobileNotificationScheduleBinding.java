/*
 * Binds the mobile notification schedule screen, a LinearLayout holding the app bar and a
 * ScheduleView. Only bind is offered, so the caller inflates the layout itself and passes in its
 * root.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.schedule.ScheduleView;

/**
 * View binding for the mobile notification schedule fragment layout.
 */
public final class FragmentMobileNotificationScheduleBinding implements ViewBinding
{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final ScheduleView scheduleView;

	public FragmentMobileNotificationScheduleBinding(@NonNull final LinearLayout root,
													 @NonNull final FenvaTecAppbarBinding appBar,
													 @NonNull final ScheduleView scheduleView)
	{
		this.root = root;

		this.appBar = appBar;
		this.scheduleView = scheduleView;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentMobileNotificationScheduleBinding bind(@NonNull View v) {
		// The root passed in must be a LinearLayout and schedule_view must be a ScheduleView.
		// Otherwise the cast throws ClassCastException.
		return new FragmentMobileNotificationScheduleBinding((LinearLayout) v, FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ScheduleView) v.findViewById(com.module.fenvatec.R.id.schedule_view));
	}
}
