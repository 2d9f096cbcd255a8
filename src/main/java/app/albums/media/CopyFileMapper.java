/*
 * Copies one source file into the public Pictures or Movies directory and emits the copy's
 * absolute path; MediaCopyMapper uses it below API 29. It takes a {source path, target name} pair.
 * It picks Pictures for .jpg and .png sources and Movies for everything else. It asks MediaUriKt
 * for a media entry at each candidate path until a free name is found, then copies with FileUtils.
 * A failed copy throws, which ends the stream with an error.
 */
package app.albums.media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.util.CommonUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CopyFileMapper implements io.reactivex.functions.Function  {
    public final Context context;

    public CopyFileMapper(Context context){
        this.context = context;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        Context context = this.context;
        String[] fileItem = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(fileItem, "fileItem");
        String sourcePath = fileItem[0];
        String fileName = fileItem[1];
        String fileType = CommonUtils.concatTwoStrings(".", FileUtils.getFileExtension(sourcePath));
        // triggers i_2 class initialisation
        String picturesPath = !SDCardUtils.isSDCardEnableByEnvironment()
                ? ""
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        File picturesRoot = new File(picturesPath);
        String moviesPath = SDCardUtils.isSDCardEnableByEnvironment()
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath()
                : "";

        File moviesRoot = new File(moviesPath);
        // Both roots are created before the type is known, so each call ensures Pictures and
        // Movies both exist.
        FileUtils.createOrExistsDir(picturesRoot);
        FileUtils.createOrExistsDir(moviesRoot);
        // Stays null when fileName or sourcePath is null.
        io.reactivex.Observable maybe = null;
        if (fileName != null) {
            boolean isImage = Intrinsics.areEqual(".jpg", fileType) || Intrinsics.areEqual(".png", fileType);
            File destRoot = isImage ? picturesRoot : moviesRoot;
            File destFile = new File(destRoot, fileName);
            Intrinsics.checkNotNullParameter(destFile, "<this>");
            String name = destFile.getName();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            // The base name drops only the last extension, e.g. "clip.mp4" gives "clip". A name
            // with no dot is kept whole.
            String prefix = kotlin.text.StringsKt.substringBeforeLast(name, ".", name);
            Uri uri = isImage
                ? MediaUriKt.queryMediaUri(context.getContentResolver(), destFile.getAbsolutePath(), false)
                : MediaUriKt.queryMediaUri(context.getContentResolver(), destFile.getAbsolutePath(), true);

            String ext = kotlin.io.FilesKt.getExtension(destFile);
            int i = 1;
            // pick "name(i).ext" until no media entry exists for the path
            while (uri != null) {
                // With clip.mp4 taken, the candidates are clip(1).mp4, clip(2).mp4 and so on. ext
                // comes from the destination name, not the source.
                fileName = new StringBuilder(prefix).append('(').append(i).append(").").append(ext).toString();
                destFile = new File(destRoot, fileName);
                // Passing !isImage repeats the flag used by the first query, so every candidate is
                // checked against the same media table.
                uri = MediaUriKt.queryMediaUri(context.getContentResolver(), destFile.getAbsolutePath(), !isImage);
                i++;
            }

            if (sourcePath != null) {
                // A false result from the copy becomes an exception rather than an empty stream.
                boolean copied = FileUtils.copy(new File(sourcePath), destFile);
                if (copied) {
                    maybe = io.reactivex.Observable.just(destFile.getAbsolutePath());
                }
                else {
                    throw new Exception("copyFile failed");
                }
            }
        }
        return maybe;
    }
}
