/*
 * Receives an activity result for the feedback form's pictures. On success it matches the image
 * view that started the request against the three picture slots, shows that slot's delete icon,
 * and records the fragment's cameraUri in the view model's uri map under the slot's zero-based
 * index. The picture is then loaded into that view with rounded corners. The fragment's
 * pendingImageView and cameraUri are only read here and must already be set when the result
 * arrives.
 */
package app.feedback.upload;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import app.glide.generated.ImageLoader;
import app.core.ActivityUtils;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackImageResultCallback implements ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final FeedbackFragment fragment;

    public FeedbackImageResultCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult res) {
        FeedbackFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) res;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or failed result leaves the uri map, the icons and
        // the image views untouched.
        if (result.getResultCode() == -1) {
            // Store the captured picture under the slot of the image view that requested it.
            ImageView imageView = fragment.pendingImageView;
            // Every read of pendingImageView and cameraUri below throws the uninitialized-property
            // exception if that field was never assigned.
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pendingImageView");
                throw null;
            }

            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // The slot is found by object identity, meaning which view instance was stored as
            // pending, not by id or tag.
            if (imageView == ((FragmentFeedbackBinding) binding).ivPicture1) {
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentFeedbackBinding) binding).ivDeletePicture1.setVisibility(View.VISIBLE);
                Map<Integer, Uri> pictureUris = fragment.getViewModel().getUriMap();
                // The slot mapping is ivPicture1 to key 0, ivPicture2 to 1 and ivPicture3 to 2;
                // the remove listeners delete keys 0 and 2, and the add-picture listener previews
                // index 2.
                Integer index = 0;
                Uri uri = fragment.cameraUri;
                if (uri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraUri");
                    throw null;
                }

                // put replaces any earlier picture under the same key, so retaking a slot keeps
                // only one entry for it.
                pictureUris.put(index, uri);
            } else {
                imageView = fragment.pendingImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingImageView");
                    throw null;
                }

                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (imageView == ((FragmentFeedbackBinding) binding).ivPicture2) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentFeedbackBinding) binding).ivDeletePicture2.setVisibility(View.VISIBLE);
                    Map<Integer, Uri> pictureUris = fragment.getViewModel().getUriMap();
                    Integer index = 1;
                    Uri uri = fragment.cameraUri;
                    if (uri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraUri");
                        throw null;
                    }

                    pictureUris.put(index, uri);
                } else {
                    imageView = fragment.pendingImageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pendingImageView");
                        throw null;
                    }

                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // If pendingImageView is none of the three slots, no map entry or delete icon
                    // is set, but the image is still loaded into it below.
                    if (imageView == ((FragmentFeedbackBinding) binding).ivPicture3) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentFeedbackBinding) binding).ivDeletePicture3.setVisibility(View.VISIBLE);
                        Map<Integer, Uri> pictureUris = fragment.getViewModel().getUriMap();
                        Integer index = 2;
                        Uri uri = fragment.cameraUri;
                        if (uri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraUri");
                            throw null;
                        }

                        pictureUris.put(index, uri);
                    }
                }
            }

            // The load runs for every successful result, after the slot bookkeeping, and uses the
            // same cameraUri that was just stored.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Uri uri = fragment.cameraUri;
            if (uri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraUri");
                throw null;
            }

            imageView = fragment.pendingImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pendingImageView");
                throw null;
            }

            // The 8 dp corner radius is converted to pixels for the screen density, for example 24
            // px at density 3.
            ImageLoader.INSTANCE.loadRounded(context, uri, imageView, ActivityUtils.dpToPx(8.0F), false);
        }

    }
}
