package app.albums.media;

import app.util.CommonUtils;

import g.c.a.b.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeMapper implements h.a.y.d_2
{
    public static final MimeTypeMapper INSTANCE = new MimeTypeMapper();
    
    @Override
    public final Object apply(Object o) {
        final String extension = CommonUtils.concatTwoStrings(".", e_2.k((String)o));
        String s;
        // Only .jpg and .png count as images; every other extension is video. The dot is kept, so
        // .mp4 gives video/.mp4.
        if (!Intrinsics.areEqual(".jpg", extension) && !Intrinsics.areEqual(".png", extension)) {
            s = CommonUtils.concatTwoStrings("video/", extension);
        }
        else {
            s = CommonUtils.concatTwoStrings("image/", extension);
        }
        return s;
    }
}
