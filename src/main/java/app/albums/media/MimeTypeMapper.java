/*
 * Derives a type string from a file path's extension: .jpg and .png get the "image/" prefix and
 * every other extension gets "video/".
 */
package app.albums.media;

import app.util.CommonUtils;

import com.blankj.utilcode.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeMapper implements io.reactivex.functions.Function
{
    public static final MimeTypeMapper INSTANCE = new MimeTypeMapper();
    
    @Override
    public final Object apply(Object o) {
        final String extension = CommonUtils.concatTwoStrings(".", FileUtils.getFileExtension((String)o));
        String s;
        // The comparison is case-sensitive, so ".JPG" or ".PNG" falls through to the video branch.
        if (!Intrinsics.areEqual(".jpg", extension) && !Intrinsics.areEqual(".png", extension)) {
            s = CommonUtils.concatTwoStrings("video/", extension);
        }
        else {
            s = CommonUtils.concatTwoStrings("image/", extension);
        }
        return s;
    }
}
