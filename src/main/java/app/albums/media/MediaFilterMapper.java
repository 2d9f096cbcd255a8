/*
 * Takes the absolute paths of freshly copied files, derives a MIME type for each with
 * MimeTypeMapper, and passes paths and types to FileTypeZipMapper, which starts a media scan. map
 * and toList keep the order, so the i-th type belongs to the i-th path.
 */
package app.albums.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaFilterMapper implements io.reactivex.functions.Function
{
    public final Context context;
    
    public MediaFilterMapper(Context context) {
        this.context = context;
    }
    
    @Override
    public final Object apply(Object o) {
        final Context context = this.context;
        final List list = (List)o;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(list, "filePathList");
        return io.reactivex.Observable.fromIterable(list).map(MimeTypeMapper.INSTANCE).toList().flatMapObservable(new FileTypeZipMapper(list, context));
    }
}
