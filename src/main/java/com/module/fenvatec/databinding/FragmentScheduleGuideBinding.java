/*
 * Binds the schedule guide screen: a ViewPager of guide pages with an indicator row, a checkbox,
 * an action button and a layout Guideline, under the app bar. inflate always defers to bind, and
 * bind fills the constructor in positional order.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding for the schedule guide fragment layout.
 */
public final class FragmentScheduleGuideBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final CheckBox agreeCheckBox;

	/**
	 * Taken from ll_indicator_layout, so despite its name it is the row of page indicators beside
	 * the pager.
	 */
	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final ViewPager pager;

	/**
	 * Parameters are positional and must match the argument order in bind. Moving one on either
	 * side alone misplaces views or fails a cast.
	 */
	public FragmentScheduleGuideBinding(@NonNull final ConstraintLayout root,
										@NonNull final FenvaTecAppbarBinding appBar,
										@NonNull final Button actionButton,
										@NonNull final CheckBox agreeCheckBox,
										@NonNull final Guideline guideLine,
										@NonNull final LinearLayout contentLayout,
										@NonNull final ViewPager pager)
	{
		this.root = root;

		this.appBar = appBar;
		this.actionButton = actionButton;

		this.agreeCheckBox = agreeCheckBox;
		this.contentLayout = contentLayout;

		this.pager = pager;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentScheduleGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_schedule_guide, parent, false);
		// The layout is added by hand only on request, so attachToParent true requires a non-null
		// parent.
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static FragmentScheduleGuideBinding bind(@NonNull View v) {
		// actionButton comes from btn_got_it and agreeCheckBox from cb_not_show_again. guide_line
		// must be a Guideline in the layout for its cast to pass.
		return new FragmentScheduleGuideBinding((ConstraintLayout) v, FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(Button) v.findViewById(com.module.fenvatec.R.id.btn_got_it), (CheckBox) v.findViewById(com.module.fenvatec.R.id.cb_not_show_again),
				(Guideline) v.findViewById(com.module.fenvatec.R.id.guide_line), (LinearLayout) v.findViewById(com.module.fenvatec.R.id.ll_indicator_layout), (ViewPager) v.findViewById(com.module.fenvatec.R.id.vp_pager));
	}
}
