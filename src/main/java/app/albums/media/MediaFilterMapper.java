package app.albums.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaFilterMapper implements h.a.y.d_2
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
        // Each path goes through MimeTypeMapper. The collected type list is passed with the
        // original path list to FileTypeZipMapper, so the two match by index.
        return new h.a.z.e.e.k_2<>(list).m(MimeTypeMapper.INSTANCE).t().c(new FileTypeZipMapper(list, context));
    }
}
