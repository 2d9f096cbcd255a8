/*
 * Implements the privacy zone data binding. It finds the layout's views once, wires four click
 * targets to view model events, and keeps the title's enabled state and colour in step with a
 * Boolean LiveData from the view model. Pending work is kept as bits in dirtyFlags: 1 for a
 * LiveData change, 2 for a new view model, 4 for a full invalidation. executeBindings consumes all
 * of them in one pass. Clicks arrive through IndexedClickListener, which reports the index it was
 * built with to onItemClick. Each index posts a ValueHolder of TRUE to a different view model
 * LiveData.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.indexedclick.IndexedClickListener;
import app.ui.model.ValueHolder;
import com.module.fenvatec.R;
import com.module.fenvatec.general.quavolix.QuavoLixViewModel;
import com.obrora.uikit.quavolix.QuavoLixView;

/**
 * Data binding implementation for the privacy zone fragment layout.
 */
public class FragmentQuavoLixBindingImpl extends FragmentQuavoLixBinding implements IndexedClickListener.ItemClickCallback
{
	/**
	 * Gives the two views found by id their slots in the array mapBindings returns: 5 for the
	 * video container and 6 for the privacy zone view.
	 */
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static
	{
		VIEW_ID_MAP.put(R.id.privacy_zone_video_fl, 5);
		VIEW_ID_MAP.put(R.id.privacy_zone_view, 6);
	}

	/**
	 * Pending-work bit set, guarded by synchronized(this). The constructor's invalidateAll
	 * replaces this start value with 4 before any binding runs.
	 */
	public long dirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	@Nullable
	public final View.OnClickListener clickListenerThree;

	@Nullable
	public final View.OnClickListener clickListenerFour;

	@Nullable
	public final View.OnClickListener clickListenerOne;

	@Nullable
	public final View.OnClickListener clickListenerTwo;

	public FragmentQuavoLixBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// mapBindings collects the layout's views into a 7-slot array, indexed 0 to 6, which the
		// private constructor then reads by position.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
	}

	private FragmentQuavoLixBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root, final Object[] bindings)
	{
		// Array slots decide the fields: slot 4 becomes imageOne, 1 imageTwo, 3 imageThree, 5 the
		// video container, 6 the privacy zone view, and 2 zoneTitle. The 1 passed as
		// localFieldCount matches the single LiveData registered at slot 0 in executeBindings.
		super(bindingComponent, root, 1, (ImageView) bindings[4],
				(ImageView) bindings[1], (ImageView) bindings[3],
				(FrameLayout) bindings[5],
				(QuavoLixView) bindings[6],
				(TextView) bindings[2]);

		// Tags are reset to null once the views have been mapped, so the views no longer carry the
		// markers mapBindings read.
		this.imageOne.setTag(null);
		this.imageTwo.setTag(null);
		this.imageThree.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.zoneTitle.setTag(null);

		setRootTag(root);

		// Index 1 posts to the enabled LiveData, 2 to cancel, 3 to reset and 4 to selected. Which
		// view receives which listener is decided in executeBindings.
		this.clickListenerThree = new IndexedClickListener(this, 3);
		this.clickListenerFour = new IndexedClickListener(this, 4);
		this.clickListenerOne = new IndexedClickListener(this, 1);
		this.clickListenerTwo = new IndexedClickListener(this, 2);

		// Sets bit 4 and requests a rebind. The first executeBindings therefore attaches the
		// listeners and styles the title even when no view model has been set.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;

		synchronized (this)
		{
			// Flags are read and cleared under the lock. A change arriving while this pass runs
			// sets a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0L;
		}

		// Read once into a local, so the whole pass works against one view model even if
		// setViewModel runs concurrently.
		final QuavoLixViewModel viewModel = this.viewModel;

		int colorOne = 0;

		boolean dirtyIndicator = false;

		// Mask 7 covers bits 1, 2 and 4. The title is refreshed on a LiveData change, a new view
		// model or a full invalidation.
		if ((dirtyFlags & 7L) != 0L)
		{
			final LiveData<Boolean> dirtyLive = ((viewModel != null)) ? viewModel.getDirtyLive() : null;
			// Registering slot 0 points observation at the current LiveData, so its later changes
			// reach onFieldChange. Passing null when there is no view model drops the previous
			// registration.
			updateLiveDataRegistration(0, dirtyLive);

			// safeUnbox turns a null Boolean into false. A missing view model and a LiveData with
			// no value both leave the title disabled.
			dirtyIndicator = ViewDataBinding.safeUnbox((dirtyLive != null) ? dirtyLive.getValue() : null);

			if ((dirtyFlags & 7L) != 0L)
			{
				if (dirtyIndicator)
				{
					dirtyFlags |= 16L;
				}
				else
				{
					dirtyFlags |= 8L;
				}
			}

			// Example: value true gives R.color.white. False or null gives
			// R.color.translucent_white.
			colorOne = ViewDataBinding.getColorFromResource(this.zoneTitle, (dirtyIndicator) ? R.color.white : R.color.translucent_white);
		}

		// Only bit 4 reattaches the listeners. They are fixed objects, and onItemClick reads
		// this.viewModel at click time, so a new view model needs no rewiring.
		if ((dirtyFlags & 4L) != 0L)
		{
			// Listener-to-view mapping by index: imageOne fires 4 (selected), imageTwo 1
			// (enabled), imageThree 3 (reset) and zoneTitle 2 (cancel).
			this.imageOne.setOnClickListener(this.clickListenerFour);
			this.imageTwo.setOnClickListener(this.clickListenerOne);
			this.imageThree.setOnClickListener(this.clickListenerThree);
			this.zoneTitle.setOnClickListener(this.clickListenerTwo);
		}

		if ((dirtyFlags & 7L) != 0L)
		{
			// Enabled state and colour come from the same value, so the title is clickable exactly
			// while it is shown in white.
			this.zoneTitle.setEnabled(dirtyIndicator);
			this.zoneTitle.setTextColor(colorOne);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any set bit counts as pending, including a LiveData change not yet applied.
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigning rather than OR-ing drops bits 1 and 2. Nothing is lost, because bit 4 lies
			// inside mask 7 and refreshes everything those bits would.
			this.dirtyFlags = 4L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// Only local field 0, the LiveData registered in executeBindings, is observed. Any other
		// id returns false and causes no rebind.
		switch (localFieldId)
		{
			case 0 :
			{
				final MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) object;

				return onLiveDataChange(fieldId);
			}
		}

		return false;
	}

	@Override
	public final void onItemClick(final int clickedItemIndex, final View itemView)
	{
		// Every case reads the current view model at click time and does nothing when it is null,
		// so clicks before setViewModel are ignored. Indices outside 1 to 4 fall through with no
		// effect.
		switch (clickedItemIndex)
		{
			case 1 :
			{
				final QuavoLixViewModel viewModel = this.viewModel;

				if (((viewModel != null)))
				{
					viewModel.getEnabledMutable().setValue(new ValueHolder<>(Boolean.TRUE));
				}

				break;
			}

			case 2 :
			{
				final QuavoLixViewModel viewModel = this.viewModel;

				if (((viewModel != null)))
				{
					viewModel.getCancelMutable().setValue(new ValueHolder<>(Boolean.TRUE));
				}

				break;
			}

			case 3 :
			{
				final QuavoLixViewModel viewModel = this.viewModel;

				if (((viewModel != null)))
				{
					viewModel.getResetMutable().setValue(new ValueHolder<>(Boolean.TRUE));
				}

				break;
			}

			case 4 :
			{
				final QuavoLixViewModel viewModel = this.viewModel;

				if (((viewModel != null)))
				{
					viewModel.getSelectedMutable().setValue(new ValueHolder<>(Boolean.TRUE));
				}

				break;
			}
		}
	}

	public final boolean onLiveDataChange(final int fieldId)
	{
		// Only fieldId 0 sets bit 1. Returning true tells the base class a rebind is needed, while
		// false leaves the binding as it is.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 1L;

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		boolean variableSet = true;

		// Variable id 6 is the same id setViewModel announces through notifyPropertyChanged. Any
		// other id returns false so the caller knows nothing was applied.
		if (6 == variableId)
		{
			setViewModel((QuavoLixViewModel) variable);
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final QuavoLixViewModel viewModel)
	{
		// The field is written before bit 2 is set. The next executeBindings therefore sees the
		// new model, re-registers its LiveData and restyles the title.
		this.viewModel = viewModel;

		synchronized (this)
		{
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(6);

		super.requestRebind();
	}
}
