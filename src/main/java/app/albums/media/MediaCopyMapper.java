/*
 * Copies a list of {source path, target name} pairs into the device's shared media and emits the
 * outcome, choosing the route by API level. From API 29 it writes through MediaStore with
 * CopyFileToGalleryMapper and reduces the per-file booleans to one with AllTrueMapper. Below 29 it
 * copies into the public directories with CopyFileMapper, then hands the new paths to
 * MediaFilterMapper. In both routes, pairs whose source path is missing are dropped first.
 */
package app.albums.media;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaCopyMapper implements io.reactivex.functions.Function
{
    public final Context context;
    
    public MediaCopyMapper(Context context) {
        this.context = context;
    }
    
    @Override
    public final Object apply(Object o) {
        final Context context = this.context;
        final List sourceFileList = (List)o;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sourceFileList, "sourceFileList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceFileList, "sourceFileList");
        io.reactivex.Observable result;
        if (Build.VERSION.SDK_INT >= 29) {
            final io.reactivex.Observable source = io.reactivex.Observable.fromIterable(sourceFileList);
            final ExistingItemFileFilter filter = ExistingItemFileFilter.INSTANCE;
            final io.reactivex.Observable filtered = source.filter(filter);
            final CopyFileToGalleryMapper copyMapper = new CopyFileToGalleryMapper(context);
            final AllTrueMapper allTrueMapper = AllTrueMapper.INSTANCE;
            // toList waits for every copy, so the single true or false appears only after all
            // files are done. An empty or fully filtered list gives true.
            result = filtered.flatMap(copyMapper).toList().flatMapObservable(allTrueMapper);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Observable\u2026              }\n        }");
        }
        else {
            final io.reactivex.Observable source = io.reactivex.Observable.fromIterable(sourceFileList);
            final ExistingFileFilter filter = ExistingFileFilter.INSTANCE;
            final io.reactivex.Observable filtered = source.filter(filter);
            final CopyFileMapper copyMapper = new CopyFileMapper(context);
            final MediaFilterMapper filterMapper = new MediaFilterMapper(context);
            // Copy failures throw inside CopyFileMapper and end this route with an error rather
            // than a false value.
            result = filtered.flatMap(copyMapper).toList().flatMapObservable(filterMapper);
            Intrinsics.checkNotNullExpressionValue(result, "fromIterable(sourceFileL\u2026          }\n            }");
        }
        return result;
    }
}
