package app.albums.observer;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.module.albums.R;
import com.module.albums.fragment.AlbumsFragment;

import java.util.List;

import app.albums.media.ItemToMediaPairMapper;
import app.albums.media.MediaCopyMapper;
import app.albums.media.SaveResultCallback;
import runtime.permission.callback.PermissionResultCallback;
import app.storage.StorageUtils;

public final class StoragePermissionCallback implements PermissionResultCallback {
    public final AlbumsFragment fragment;

    @Override
    public final void onPermissionResult(final boolean ok, final List succeed, final List failed) {
        AlbumsFragment fragment = this.fragment;

        // A denied permission or an empty selection ends here without any message.
        if (ok && fragment.getViewModel().hasSelectedItems()) {
            Context context = fragment.requireContext();
            List selected = fragment.getViewModel().getSelectedItems();
            SaveResultToast callback = SaveResultToast.INSTANCE;

            // Without an SD card path the user sees an error toast and nothing is copied.
            if (StorageUtils.getSdCardPath() == null) {
                ToastUtils.c(R.string.albums_fragment_sdcard_error);
            } else {
                // Items pass through ItemToMediaPairMapper and then MediaCopyMapper;
                // SaveResultCallback wraps the shared SaveResultToast to report the outcome.
                new h.a.z.e.e.k_2<>(selected).m(ItemToMediaPairMapper.INSTANCE).t().c(new MediaCopyMapper(context)).r(h.a.b0.a.c).n(h.a.v.a.a.a())
                        .c(new SaveResultCallback(callback));
            }
        }
    }

    public StoragePermissionCallback(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }
}
