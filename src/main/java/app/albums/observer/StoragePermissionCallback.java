/*
 * Runs after the storage permission request and copies the selected items out when allowed. It
 * acts only if the permission was granted and the view model's checkSelection passes. Each
 * selected item is mapped to a media pair, and the pairs are collected into one list for
 * MediaCopyMapper. The result goes to SaveResultCallback, which reports through SaveResultToast.
 */
package app.albums.observer;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.module.albums.R;
import com.module.albums.fragment.AlbumsFragment;

import java.util.List;

import app.albums.media.ItemToMediaPairMapper;
import app.albums.media.MediaCopyMapper;
import app.albums.media.SaveResultCallback;
import com.blankj.utilcode.util.SDCardUtils;
import com.permissionx.guolindev.callback.RequestCallback;

public final class StoragePermissionCallback implements RequestCallback {
    public final AlbumsFragment fragment;

    @Override
    public final void onResult(final boolean ok, final List<String> succeed, final List<String> failed) {
        AlbumsFragment fragment = this.fragment;

        if (ok && fragment.getViewModel().checkSelection()) {
            Context context = fragment.requireContext();
            List selected = fragment.getViewModel().getSelectedItems();
            SaveResultToast callback = SaveResultToast.INSTANCE;

            // When the path lookup returns an empty string, an error toast is shown instead and
            // nothing is copied.
            if (SDCardUtils.getSDCardPathByEnvironment().isEmpty()) {
                ToastUtils.showShort(R.string.albums_fragment_sdcard_error);
            } else {
                // subscribeOn runs the mapping and copying on an I/O thread, and observeOn
                // delivers the results on the main thread, where the toast can be shown.
                io.reactivex.Observable.fromIterable(selected).map(ItemToMediaPairMapper.INSTANCE).toList().flatMapObservable(new MediaCopyMapper(context)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SaveResultCallback(callback));
            }
        }
    }

    public StoragePermissionCallback(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }
}
