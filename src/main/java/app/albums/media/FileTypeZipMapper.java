/*
 * Hands the list of MIME types built by MediaFilterMapper to a MediaScanEmitter, together with the
 * copied file paths and the context captured at construction. The returned Observable is cold, so
 * nothing runs until it is subscribed.
 */
package app.albums.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileTypeZipMapper implements io.reactivex.functions.Function  {
    public final List filePathList;
    public final Context context;

    public FileTypeZipMapper(List filePathList, Context context) {
        this.filePathList = filePathList;
        this.context = context;
    }

    @Override  
    public final Object apply(Object o) {
        List filePathList = this.filePathList;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(filePathList, "$filePathList");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(o, "fileTypeList");
        return io.reactivex.Observable.create(new MediaScanEmitter(filePathList, (List) o, context));
    }
}
