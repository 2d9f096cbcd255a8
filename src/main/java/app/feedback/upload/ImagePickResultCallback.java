/*
 * Receives the result of an image pick and attaches the chosen picture to whichever of the three
 * picture slots started the pick. The fragment's pendingImageView says which slot that was; the
 * slot's delete icon is shown, the URI is stored in the view model's map under the slot index, and
 * the image is drawn into the view with rounded corners.
 */
package app.feedback.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import app.core.ActivityUtils;
import app.glide.generated.ImageLoader;

public final class ImagePickResultCallback implements ActivityResultCallback<androidx.activity.result.ActivityResult> {

    public final FeedbackFragment fragment;

    public ImagePickResultCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or one with no URI returns here without touching any slot.
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // Remember the picked picture under the slot of the image view that requested it.
                ImageView selectImageView = fragment.pendingImageView;
                ViewBinding binding = fragment.binding;
                // Slots map to keys 0, 1 and 2 for pictures 1, 2 and 3; the submit flow only
                // checks whether this map is empty.
                if (selectImageView == ((FragmentFeedbackBinding) binding).ivPicture1) {
                    ((FragmentFeedbackBinding) fragment.binding).ivDeletePicture1.setVisibility(View.VISIBLE);
                    fragment.getViewModel().getUriMap().put(0, uri);
                } else {
                    if (fragment.pendingImageView == ((FragmentFeedbackBinding) fragment.binding).ivPicture2) {
                        ((FragmentFeedbackBinding) fragment.binding).ivDeletePicture2.setVisibility(View.VISIBLE);
                        fragment.getViewModel().getUriMap().put(1, uri);
                    } else {
                        if (fragment.pendingImageView == ((FragmentFeedbackBinding) fragment.binding).ivPicture3) {
                            ((FragmentFeedbackBinding) fragment.binding).ivDeletePicture3.setVisibility(View.VISIBLE);
                            fragment.getViewModel().getUriMap().put(2, uri);
                        }
                    }
                }
                // This runs even if pendingImageView matched no slot, in which case the picture is
                // shown but not stored in the map.
                Context context = fragment.requireContext();
                ImageView target = fragment.pendingImageView;
                // The 8 dp corner radius is converted to pixels for the current screen density.
                ImageLoader.INSTANCE.loadRounded(context, uri, target, ActivityUtils.dp2px(8.0F), false);
            }
        }
    }
}
