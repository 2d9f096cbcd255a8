/*
 * Reacts to the result of loading a panorama image. On success it draws the view model's imagePath
 * into the fragment's panorama view with Glide, sets the view's width ratio from the fragment's
 * panoramaAngle, and attaches a PanoramaTurnListener for point selection. On failure it only
 * resets the loading status to 0. It reads the fragment's binding, view model and panoramaAngle
 * directly, so these must be set before a value arrives.
 */
package app.panorama.listener;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.glide.generated.AppRequestBuilder;
import app.glide.generated.AppRequestManager;
import com.module.panorama.databinding.PanoramaFragmentBinding;
import com.module.panorama.ui.PanoramaFragment;
import com.obrora.uikit.panoramaview.PanoramaImageView;

public final class PanoramaLoadObserver implements Observer {
    public final PanoramaFragment fragment;

    public PanoramaLoadObserver(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        // A null value makes the check below throw NullPointerException.
        Boolean loadSuccess = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panoramaFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadSuccess, "it");
        if (loadSuccess.booleanValue()) {
            Context context = panoramaFragment.getContext();
            // A null context or a null imagePath skips the drawing and the width ratio, but the
            // point listener below is still attached.
            if (context != null) {
                String imagePath = panoramaFragment.getViewModel().imagePath;
                if (imagePath != null) {
                    PanoramaFragmentBinding panoramaFragmentBinding = panoramaFragment.binding;
                    if (panoramaFragmentBinding != null) {
                        PanoramaImageView pivPanorama = panoramaFragmentBinding.pivPanorama;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pivPanorama, "binding.pivPanorama");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePath, "ivRes");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pivPanorama, "imageView");
                        // Only load while the owning screen is still alive
                        boolean canLoad = false;
                        // An Activity context is used only while it is not destroyed; a Fragment
                        // needs an attached, non-destroyed activity.
                        if (context instanceof Activity) {
                            if (!((Activity) context).isDestroyed()) {
                                canLoad = true;
                            }
                        } else if ((Object) context instanceof Fragment) {
                            Fragment fragment2 = (Fragment) (Object) context;
                            if (fragment2.getActivity() != null && !fragment2.requireActivity().isDestroyed()) {
                                canLoad = true;
                            }
                        } else {
                            // Any other context, such as an application context, is always allowed
                            // to load.
                            canLoad = true;
                        }
                        if (canLoad) {
                            ((AppRequestManager) com.bumptech.glide.Glide.with(context)).asBitmap().load(imagePath).fitCenter().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(pivPanorama);
                        }
                        // The binding is read again here; if it is null, Kotlin's
                        // uninitialized-property exception is thrown.
                        PanoramaFragmentBinding panoramaFragmentBinding2 = panoramaFragment.binding;
                        if (panoramaFragmentBinding2 != null) {
                            PanoramaImageView panoramaImageView = panoramaFragmentBinding2.pivPanorama;
                            String panoramaAngle = panoramaFragment.panoramaAngle;
                            if (panoramaAngle != null) {
                                // parseInt throws NumberFormatException for text that is not a
                                // plain integer; for example "360" gives a width ratio of 360.
                                panoramaImageView.setWidthRatio(Integer.parseInt(panoramaAngle));
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("panoramaAngle");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            PanoramaFragmentBinding panoramaFragmentBinding3 = panoramaFragment.binding;
            if (panoramaFragmentBinding3 != null) {
                // A new listener is created and set on every successful load, replacing the one
                // set before.
                panoramaFragmentBinding3.pivPanorama.setOnPointSelectListener(new PanoramaTurnListener(panoramaFragment));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Only the failure path changes the loading status; the success path leaves it as it
            // is.
            panoramaFragment.getViewModel().setLoadingStatus(0);
        }
    }
}
