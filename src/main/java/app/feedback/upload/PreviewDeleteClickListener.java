/*
 * Deletes the picture currently shown in the preview pager. It drops the picture's slot from the
 * shared URI map, and either leaves the preview when no pictures remain or removes the page from
 * the adapter and refreshes the page indicator.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.databinding.FragmentUploadPicturePreviewBinding;
import com.module.personcenter.ui.UploadPicturePreviewFragment;

import java.util.List;

import app.feedback.item.PicturePreviewItem;

public final class PreviewDeleteClickListener implements View.OnClickListener {

    public final UploadPicturePreviewFragment fragment;

    public PreviewDeleteClickListener(UploadPicturePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseQuickAdapter adapter = fragment.getAdapter();
        List data = adapter.getData();
        ViewBinding binding = fragment.binding;
        // The pager's current page index is used as the index into the adapter's data, so both
        // must stay in the same order.
        PicturePreviewItem item = (PicturePreviewItem) data.get(((FragmentUploadPicturePreviewBinding) binding).viewPager.getCurrentItem());
        // The item's positionId is the slot key in the URI map, so this frees that slot on the
        // feedback screen too.
        fragment.getViewModel().getUriMap().remove(Integer.valueOf(item.getPositionId()));
        // Leave the preview once the last picture has been removed.
        if (fragment.getViewModel().getUriMap().isEmpty()) {
            FragmentKt.findNavController(fragment).navigateUp();
        } else {
            // Once the page is removed, the pager may report a different current page, so the
            // indicator is updated after the refresh.
            fragment.getAdapter().getData().remove(item);
            fragment.getAdapter().notifyDataSetChanged();
            fragment.updatePageIndicator(((FragmentUploadPicturePreviewBinding) fragment.binding).viewPager.getCurrentItem());
        }
    }
}
