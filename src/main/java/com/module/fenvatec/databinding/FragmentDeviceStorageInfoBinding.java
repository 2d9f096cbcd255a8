package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.progress.CircleProgress;

/**
 * View binding for the device storage info fragment layout.
 */
public final class FragmentDeviceStorageInfoBinding implements ViewBinding
{
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final ViewStub firstStub;

	@NonNull
	public final ViewStub secondStub;

	@NonNull
	public final ViewStub thirdStub;

	@NonNull
	public final CircleProgress usageProgress;

	@NonNull
	public final RecyclerView storageList;

	@NonNull
	public final TextView titleText;

	/**
	 * Every argument is expected to be the non-null view from this layout. References are stored
	 * as given and never looked up again.
	 */
	public FragmentDeviceStorageInfoBinding(@NonNull final RelativeLayout root,
											@NonNull final MaterialButton actionButton,
											@NonNull final ImageView iconView,
											@NonNull final ViewStub firstStub,
											@NonNull final ViewStub secondStub,
											@NonNull final FrameLayout formatStubHolder,
											@NonNull final ViewStub thirdStub,
											@NonNull final CircleProgress usageProgress,
											@NonNull final RecyclerView storageList,
											@NonNull final TextView titleText)
	{
		this.root = root;

		this.actionButton = actionButton;
		this.iconView = iconView;

		// The three stubs start uninflated. Once one is inflated it leaves the hierarchy, and its
		// field then refers to a detached stub rather than the shown content.
		this.firstStub = firstStub;
		this.secondStub = secondStub;
		this.thirdStub = thirdStub;

		this.usageProgress = usageProgress;

		this.storageList = storageList;
		this.titleText = titleText;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		// Returns the RelativeLayout root that the fragment uses as its content view.
		return root;
	}
}
