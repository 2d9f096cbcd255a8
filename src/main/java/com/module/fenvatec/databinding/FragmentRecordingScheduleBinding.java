/*
 * Binds the recording schedule screen, a LinearLayout holding the app bar and a ScheduleView.
 * Construction goes through inflate, which looks the two children up directly.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.schedule.ScheduleView;

/**
 * View binding for the recording schedule fragment layout.
 */
public final class FragmentRecordingScheduleBinding implements ViewBinding
{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final ScheduleView scheduleView;

	public FragmentRecordingScheduleBinding(@NonNull final LinearLayout root,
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
	public static FragmentRecordingScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the root gets parent-based layout params. attachToParent true
		// requires a non-null parent.
		View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_recording_schedule, parent, false);
		if (attachToParent) parent.addView(v);
		// The root must be a LinearLayout and schedule_view a ScheduleView, or the cast throws
		// ClassCastException.
		return new FragmentRecordingScheduleBinding((LinearLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ScheduleView) v.findViewById(com.module.fenvatec.R.id.schedule_view));
	}
}
