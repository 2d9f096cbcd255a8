/*
 * Binds the night vision screen: first, second, third and fourth option rows, mode and light
 * RadioGroups, a scroll container, the app bar, a ViewStub, title and footer text, and a divider.
 * bind builds the object through a 23-argument positional constructor and then fills five public,
 * non-final description views. Those five are populated only when the binding comes from bind or
 * inflate, not from a direct constructor call. Unlike the other screens, the app bar here is found
 * under night_vision_top_bar.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the night vision fragment layout.
 */
public final class FragmentNightVisionBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LinearLayout firstOptionLayout;

	@NonNull
	public final LinearLayout secondOptionLayout;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView titleText;

	/**
	 * The ViewStub is replaced in the hierarchy when inflated. This field then holds the detached
	 * stub, which cannot be inflated again.
	 */
	@NonNull
	public final ViewStub stubView;

	@NonNull
	public final RadioGroup modeGroup;

	@NonNull
	public final RadioGroup lightGroup;

	@NonNull
	public final LinearLayout thirdOptionLayout;

	@NonNull
	public final ScrollView scrollContainer;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final LinearLayout fourthOptionLayout;

	@NonNull
	public final TextView footerText;

	/**
	 * Arguments are matched by position only. bind passes 23 values in this exact order, and
	 * several neighbouring parameters share a type. A shift of one position can therefore compile
	 * and still land a view in the wrong field.
	 */
	public FragmentNightVisionBinding(@NonNull final ConstraintLayout root,
									  @NonNull final LinearLayout firstOptionLayout,
									  @NonNull final TextView firstOptionImage,
									  @NonNull final TextView firstOptionTitle,
									  @NonNull final TextView firstOptionSubtitle,
									  @NonNull final LinearLayout secondOptionLayout,
									  @NonNull final TextView secondOptionImage,
									  @NonNull final View divider,
									  @NonNull final TextView titleText,
									  @NonNull final ViewStub stubView,
									  @NonNull final RadioGroup modeGroup,
									  @NonNull final RadioGroup lightGroup,
									  @NonNull final LinearLayout thirdOptionLayout,
									  @NonNull final LinearLayout thirdOptionTextLayout,
									  @NonNull final ScrollView scrollContainer,
									  @NonNull final FenvaTecAppbarBinding appBar,
									  @NonNull final ImageView thirdOptionImage,
									  @NonNull final ImageView thirdOptionExpandIcon,
									  @NonNull final LinearLayout fourthOptionLayout,
									  @NonNull final TextView fourthOptionImage,
									  @NonNull final TextView fourthOptionTitle,
									  @NonNull final TextView fourthOptionSubtitle,
									  @NonNull final TextView footerText)
	{
		this.root = root;

		this.firstOptionLayout = firstOptionLayout;
		this.secondOptionLayout = secondOptionLayout;

		this.divider = divider;
		this.titleText = titleText;

		this.stubView = stubView;

		this.modeGroup = modeGroup;
		this.lightGroup = lightGroup;

		this.thirdOptionLayout = thirdOptionLayout;
		this.scrollContainer = scrollContainer;

		this.appBar = appBar;

		this.fourthOptionLayout = fourthOptionLayout;
		this.footerText = footerText;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	/**
	 * Assigned by bind after the constructor returns. Each stays null until then, and findViewById
	 * also gives null for an id the inflated tree lacks.
	 */
	public View visibleLedTip, invisibleLedTip, autoModeDescLl, colorModeDescLl, smartModeDescLl;

	@NonNull
	public static FragmentNightVisionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the root takes parent-based layout params. attachToParent true
		// needs a non-null parent for the addView call.
		View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_night_vision, parent, false);
		if (attachToParent) parent.addView(v);
		return bind(v);
	}

	@NonNull
	public static FragmentNightVisionBinding bind(@NonNull View v) {
		// The first option row comes from night_vision_led_ll and the second from
		// night_vision_mode_ll. The mode and light RadioGroups come from mode_radio_group and
		// led_radio_group. Each cast throws ClassCastException if the layout gives that id another
		// type.
		FragmentNightVisionBinding b = new FragmentNightVisionBinding((ConstraintLayout) v,
				(LinearLayout) v.findViewById(com.module.fenvatec.R.id.night_vision_led_ll), null, null, null,
				(LinearLayout) v.findViewById(com.module.fenvatec.R.id.night_vision_mode_ll), null,
				v.findViewById(com.module.fenvatec.R.id.divider),
				(TextView) v.findViewById(com.module.fenvatec.R.id.title_text),
				(ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view),
				(RadioGroup) v.findViewById(com.module.fenvatec.R.id.mode_radio_group),
				(RadioGroup) v.findViewById(com.module.fenvatec.R.id.led_radio_group),
				(LinearLayout) v.findViewById(com.module.fenvatec.R.id.third_option_layout), null,
				(ScrollView) v.findViewById(com.module.fenvatec.R.id.night_vision_scroll_view),
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.night_vision_top_bar)), null, null,
				(LinearLayout) v.findViewById(com.module.fenvatec.R.id.fourth_option_layout), null, null, null,
				(TextView) v.findViewById(com.module.fenvatec.R.id.footer_text));
		// These five are set only after construction because the constructor has no parameters for
		// them. Being plain View, none of these lookups can fail a cast.
		b.visibleLedTip = v.findViewById(com.module.fenvatec.R.id.visible_led_tip);
		b.invisibleLedTip = v.findViewById(com.module.fenvatec.R.id.invisible_led_tip);
		b.autoModeDescLl = v.findViewById(com.module.fenvatec.R.id.auto_mode_desc_ll);
		b.colorModeDescLl = v.findViewById(com.module.fenvatec.R.id.color_mode_desc_ll);
		b.smartModeDescLl = v.findViewById(com.module.fenvatec.R.id.smart_mode_desc_ll);
		return b;
	}
}
