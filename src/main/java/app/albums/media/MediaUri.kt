/*
 * Turns a file path into a Uri. A readable file that exists gets a plain file Uri. Otherwise the
 * path is looked up in the MediaStore video or images table, chosen by isVideo, and the matching
 * row's content Uri is returned, or null when nothing matches.
 */
package app.albums.media

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.tencent.mars.xlog.Log
import java.io.File

internal fun ContentResolver.queryMediaUri(
    path: String,
    isVideo: Boolean
): Uri? {
    val file = File(path)
    if (file.canRead() && file.exists()) {
        Log.d("AlbumsUtils", "query: path: $path exists")
        return Uri.fromFile(file)
    }
    // Run query
    val uri: Uri = if (isVideo) {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA
    )
    // This is an exact string match on the stored path, so a path spelled differently from its
    // MediaStore entry finds no row.
    val selection = MediaStore.Files.FileColumns.DATA + " == ?"
    val selectionArgs = arrayOf(
        path
    )
    query(uri, projection, selection, selectionArgs, null).use { cursor ->

        // Verify result, return if valid
        if (cursor != null) {
            // Only the first row is used. With ID 42 from the video table, the result is the video
            // EXTERNAL_CONTENT_URI followed by /42.
            while (cursor.moveToNext()) {

                val imageId: Long = cursor.getLong(
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                )
                val mediaUri = ContentUris.withAppendedId(uri, imageId)
                Log.d("AlbumsUtils", "query: path: $path exists uri: $mediaUri")
                return mediaUri
            }
        }
    }
    return null
}
