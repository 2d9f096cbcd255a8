package app.albums.media;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Maps a list of file items, each {source path, file name}, to one combined result for the whole
 * copy.
 */
public final class MediaCopyMapper implements h.a.y.d_2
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
        h.a.l_2 result;
        // API 29 and above insert into MediaStore and reduce the per-file booleans to one all-true
        // check. Older versions copy into the public Pictures and Movies folders and then run the
        // media scan.
        if (Build.VERSION.SDK_INT >= 29) {
            final h.a.z.e.e.k_2 source = new h.a.z.e.e.k_2<>(sourceFileList);
            final ExistingItemFileFilter filter = ExistingItemFileFilter.INSTANCE;
            // Items whose source file no longer exists are dropped before copying.
            final h.a.z.e.e.g_2 filtered = new h.a.z.e.e.g_2<>(source, filter);
            final CopyFileToGalleryMapper copyMapper = new CopyFileToGalleryMapper(context);
            final AllTrueMapper allTrueMapper = AllTrueMapper.INSTANCE;
            result = filtered.h(copyMapper).t().c(allTrueMapper);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Observable\u2026              }\n        }");
        }
        else {
            final h.a.l_2 source = h.a.l_2.i(sourceFileList);
            final ExistingFileFilter filter = ExistingFileFilter.INSTANCE;
            final h.a.z.e.e.g_2 filtered = new h.a.z.e.e.g_2<>(source, filter);
            final CopyFileMapper copyMapper = new CopyFileMapper(context);
            final MediaFilterMapper filterMapper = new MediaFilterMapper(context);
            result = filtered.h(copyMapper).t().c(filterMapper);
            Intrinsics.checkNotNullExpressionValue(result, "fromIterable(sourceFileL\u2026          }\n            }");
        }
        return result;
    }
}
