/*
 * Asks for the write-external-storage permission when clicked. The outcome goes to
 * StoragePermissionCallback, which saves the selected items once the permission is granted.
 */
package app.albums.observer;

import android.view.View;

import com.module.albums.fragment.AlbumsFragment;

import app.permission2.PermissionRequester;

public final class RequestPermissionClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    public RequestPermissionClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumsFragment fragment = this.fragment;
        new PermissionRequester(fragment).requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE").request(new StoragePermissionCallback(fragment));
    }
}
