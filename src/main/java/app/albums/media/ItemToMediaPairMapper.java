/*
 * Turns an AlbumInfo into the {source path, target name} pair the copy mappers read. For example,
 * deviceName "cam", timeStamp 42 and fileType ".mp4" give "cam_42.mp4".
 */
package app.albums.media;

import app.albums.model.AlbumInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ItemToMediaPairMapper implements io.reactivex.functions.Function  {
    public static final ItemToMediaPairMapper INSTANCE = new ItemToMediaPairMapper();

    @Override
    public final Object apply(Object o) {
        AlbumInfo info = (AlbumInfo) o;
        Intrinsics.checkNotNullParameter(info, "itemData");
        return new String[] {
                info.filePath,
                info.deviceName + "_" + info.timeStamp + info.fileType
        };
    }
}
