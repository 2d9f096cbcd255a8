package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the device storage format fragment layout.
 */
public final class FragmentDeviceStorageFormatBinding implements ViewBinding
{
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final ViewStub formatStub;

	@NonNull
	public final ViewStub confirmStub;

	/**
	 * Both stubs arrive uninflated. Inflating a stub removes it from its parent, so after that
	 * these fields point at detached stubs.
	 */
	public FragmentDeviceStorageFormatBinding(@NonNull final FrameLayout root,
											  @NonNull final ViewStub formatStub,
											  @NonNull final ViewStub confirmStub)
	{
		this.root = root;

		this.formatStub = formatStub;
		this.confirmStub = confirmStub;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		// The FrameLayout is the view the fragment attaches.
		return root;
	}
}
