/*
 * Binds the motion detection screen: app bar, an enable switch, a content layout with a detection
 * list and a divider line, and a ViewStub. inflate delegates to bind, which looks each view up by
 * id and passes them to the constructor in positional order.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the motion detection fragment layout.
 */
public final class FragmentMotionDetectionBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	/**
	 * After inflation this stub is detached from the hierarchy. A second inflate on the same field
	 * throws.
	 */
	@NonNull
	public final ViewStub firstStub;

	@NonNull
	public final View divider;

	@NonNull
	public final RecyclerView detectionList;

	@NonNull
	public final SwitchCompat enableSwitch;

	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * Positional parameters: bind supplies its eight lookups in exactly this order, so reordering
	 * here requires the same change there.
	 */
	public FragmentMotionDetectionBinding(@NonNull final ConstraintLayout root,
			@NonNull final FenvaTecAppbarBinding appBar,
			@NonNull final ViewStub firstStub,
			@NonNull final View divider,
			@NonNull final RecyclerView detectionList,
			@NonNull final SwitchCompat enableSwitch,
			@NonNull final ConstraintLayout contentLayout,
			@NonNull final TextView titleText)
	{
		this.root = root;

		this.appBar = appBar;

		this.firstStub = firstStub;
		this.divider = divider;
		this.detectionList = detectionList;

		this.enableSwitch = enableSwitch;
		this.contentLayout = contentLayout;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentMotionDetectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_motion_detection, parent, false);
		// attachToParent true requires a non-null parent, since addView is called on it.
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static FragmentMotionDetectionBinding bind(@NonNull View v) {
		// Ids carry a motion_detection prefix unlike the field names. The divider comes from
		// motion_detection_divide_line, the list from motion_detection_rv, the switch from
		// motion_detection_switch, and the final TextView from tv_motion_detection. The divider is
		// a plain View, so it cannot fail a cast.
		return new FragmentMotionDetectionBinding((ConstraintLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ViewStub) v.findViewById(com.module.fenvatec.R.id.first_stub), v.findViewById(com.module.fenvatec.R.id.motion_detection_divide_line),
				(RecyclerView) v.findViewById(com.module.fenvatec.R.id.motion_detection_rv), (SwitchCompat) v.findViewById(com.module.fenvatec.R.id.motion_detection_switch),
				(ConstraintLayout) v.findViewById(com.module.fenvatec.R.id.content_layout), (TextView) v.findViewById(com.module.fenvatec.R.id.tv_motion_detection));
	}
}
