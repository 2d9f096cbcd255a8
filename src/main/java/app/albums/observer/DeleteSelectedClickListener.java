/*
 * Carries out a confirmed delete. It removes selected items from the current adapter's data and
 * tells AlbumsFragmentResetObserver whether the list is now empty. It then refreshes the adapter,
 * removes the selected items from the fragment's album list and the activity repository, and
 * finally hands them to DeleteItemsConsumer on an I/O scheduler thread.
 */
package app.albums.observer;

import android.view.View;

import com.module.albums.adapter.AlbumsAdapter;
import com.module.albums.fragment.AlbumsFragment;

import java.util.List;

import app.albums.media.DeleteItemsConsumer;
import app.albums.model.AlbumInfo;
import app.albums.model.AlbumsRepository;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    @Override
    public final void onClick(final View it) {
        AlbumsFragment fragment = this.fragment;
        final AlbumsAdapter adapter = fragment.mCurrentAdapter;

        AlbumsFragmentResetObserver next = new AlbumsFragmentResetObserver(fragment);
        // Remove the selected items from the adapter's data
        final List<AlbumInfo> data = adapter.getData();
        // Walking from the end keeps each removal from shifting the indices still to be visited.
        for (int index = data.size() - 1; -1 < index; --index) {
            if (data.get(index).isSelected) {
                data.remove(data.get(index));
            }
        }

        // Receives true when the delete removed every item.
        next.invoke(data.size() == 0);
        adapter.setList(data);
        adapter.notifyDataSetChanged();

        fragment.albumList.removeAll(fragment.getViewModel().getSelectedItems());

        AlbumsRepository repository = fragment.getActViewModel().getSelection();
        List<AlbumInfo> selected = fragment.getViewModel().getSelectedItems();
        repository.albums.removeAll(selected);

        // Delete the selected items in the background
        List<AlbumInfo> list = fragment.getViewModel().getSelectedItems();
        // The single emitted value only triggers the consumer; observeOn moves that work to an I/O
        // thread, off the thread that handled the click.
        io.reactivex.Observable.just(1).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new DeleteItemsConsumer(list));
    }

    public DeleteSelectedClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }
}
