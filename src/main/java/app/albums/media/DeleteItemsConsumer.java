/*
 * Deletes the cover file and the media file of every AlbumInfo in the list captured at
 * construction each time a value arrives.
 */
package app.albums.media;

import app.albums.model.AlbumInfo;

import com.blankj.utilcode.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class DeleteItemsConsumer implements io.reactivex.functions.Consumer  {
    public final List list;

    public DeleteItemsConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object t) {
        Iterable list = this.list;

        // The emitted Integer is cast but never used; its arrival only triggers the deletion.
        Integer param = (Integer) t;
        Intrinsics.checkNotNullParameter(list, "$list");
        Iterator it = list.iterator();

        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                AlbumInfo albumInfo = (AlbumInfo) next;

                // The FileUtils results are ignored, so a file that cannot be deleted does not
                // stop the loop over the remaining items.
                FileUtils.delete(FileUtils.getFileByPath(albumInfo.coverPath));
                FileUtils.delete(FileUtils.getFileByPath(albumInfo.filePath));
            }
            else {
                return;
            }
        }
    }
}
