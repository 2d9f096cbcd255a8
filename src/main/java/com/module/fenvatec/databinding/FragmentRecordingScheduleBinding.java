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

	/**
	 * Nested binding for the included app bar; its views are reached through this object.
	 */
	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final ScheduleView scheduleView;

	/**
	 * The schedule view and app bar must belong to the same inflated layout as the root.
	 */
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
}
