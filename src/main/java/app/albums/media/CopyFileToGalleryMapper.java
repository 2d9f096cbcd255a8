/*
 * Copies one source file into shared media through MediaStore and emits whether the copy finished;
 * MediaCopyMapper uses it from API 29. It takes a {source path, display name} pair and inserts a
 * new Images or Video row whose relative path is Pictures or Movies. It then opens an output
 * stream on the returned content Uri and streams the source bytes into it. Errors while opening or
 * copying streams are printed, not thrown, and show up as false.
 */
package app.albums.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.CommonUtils;

import com.blankj.utilcode.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CopyFileToGalleryMapper implements io.reactivex.functions.Function  {
    public final Context context;

    public CopyFileToGalleryMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        Uri insertUri;
        Context context = this.context;
        String[] fileItem = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(fileItem, "fileItem");

        String sourcePath =  fileItem[0];
        String fileName = fileItem[1];
        // fileType is "." plus the source's extension, e.g. "/sd/clip.mp4" gives ".mp4". The
        // switch below compares case-sensitively.
        String fileType = CommonUtils.concatTwoStrings(".", FileUtils.getFileExtension(sourcePath));

        // true only when the whole file was copied
        boolean done = false;

        if (fileName != null) {
            // The type comes from the source path. .png and .jpg go to Pictures tagged image/png and
            // image/jpeg, and .rf and .mp4 go to Movies tagged video/mp4. Any other type inserts nothing and
            // gives false.
            switch (fileType) {
                case ".png":
                case ".jpg":
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues imageValues = new ContentValues();
                    // The same name fills both the display name and the description; the keys are
                    // MediaStore column names written as literals.
                    imageValues.put("_display_name", fileName);
                    imageValues.put("description", fileName);
                    imageValues.put("mime_type", ".png".equals(fileType) ? "image/png" : "image/jpeg");
                    imageValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                    // insert can return null, which skips the copy and yields false.
                    insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);
                    break;
                case ".rf":
                case ".mp4":
                    ContentResolver proxy = context.getContentResolver();
                    ContentValues videoValues = new ContentValues();
                    videoValues.put("_display_name", fileName);
                    videoValues.put("description", fileName);
                    videoValues.put("mime_type", "video/mp4");
                    videoValues.put("relative_path", Environment.DIRECTORY_MOVIES);
                    insertUri = proxy.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues);
                    break;
                default:
                    insertUri = null;
                    break;
            }
        }
        else {
            insertUri = null;
        }

        if (insertUri != null) {
            OutputStream outputStream = null;
            InputStream inputStream = null;

            try {
                outputStream = context.getContentResolver().openOutputStream(insertUri);
                // A null stream, a null source path or a missing source file leaves the inserted
                // row in place, with done still false.
                if (outputStream != null && sourcePath != null) {
                    File sourceFile = new File(sourcePath);

                    if (sourceFile.exists()) {
                        inputStream = new FileInputStream(sourceFile);
                        try {
                            // Copies in chunks of up to 1444 bytes, flushing after every chunk.
                            byte[] buf = new byte[1444];
                            int len;
                            while ((len = inputStream.read(buf)) != -1) {
                                outputStream.write(buf, 0, len);
                                outputStream.flush();
                            }
                            // Reached only after read returns -1, that is, once the whole source
                            // has gone to the stream.
                            done = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            done = false;
                        } finally {
                            // The streams are closed right after the copy. The outer finally
                            // closes again for paths that never reach this block, such as a
                            // missing source file.
                            try {
                                outputStream.close();
                                inputStream.close();
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                // Exceptions from openOutputStream or the FileInputStream constructor land here
                // and leave done false.
                e.printStackTrace();
            }
            finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        // Wrapped in an Observable so flatMap can merge it; MediaCopyMapper collects these values
        // for AllTrueMapper.
        return io.reactivex.Observable.just(done);
    }
}
