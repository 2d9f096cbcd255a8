package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.general.quavolix.QuavoLixViewModel;
import com.obrora.uikit.quavolix.QuavoLixView;

/**
 * Data binding for the privacy zone fragment layout.
 */
public abstract class FragmentQuavoLixBinding extends ViewDataBinding
{
	/**
	 * Set through setViewModel so the implementation can mark its state dirty and schedule a
	 * rebind. Assigning the field directly skips that.
	 */
	@Bindable
	public QuavoLixViewModel viewModel;

	@NonNull
	public final ImageView imageOne;

	@NonNull
	public final ImageView imageTwo;

	@NonNull
	public final ImageView imageThree;

	@NonNull
	public final FrameLayout videoContainer;

	@NonNull
	public final QuavoLixView quavoLixView;

	@NonNull
	public final TextView zoneTitle;

	/**
	 * localFieldCount is the number of observable fields the base class tracks.
	 * FragmentQuavoLixBindingImpl passes 1 for its single LiveData.
	 */
	public FragmentQuavoLixBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final ImageView imageOne,
			final ImageView imageTwo,
			final ImageView imageThree,
			final FrameLayout videoContainer,
			final QuavoLixView quavoLixView,
			final TextView zoneTitle)
	{
		super(bindingComponent, root, localFieldCount);

		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;

		this.videoContainer = videoContainer;
		this.quavoLixView = quavoLixView;

		this.zoneTitle = zoneTitle;
	}

	/**
	 * In FragmentQuavoLixBindingImpl a null model leaves the title disabled in translucent
	 * white, and clicks do nothing.
	 */
	public abstract void setViewModel(@Nullable final QuavoLixViewModel quavoLixViewModel);
}
