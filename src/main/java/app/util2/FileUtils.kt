/*
 * Builds per-user directory paths under a shared home root, creates them, and deletes directory
 * trees. The path getters all start from getUserHomePath, so userHomePath must be assigned before
 * any of them or initUserHomePath runs. Deletion stops at the first entry that cannot be removed.
 */
package app.util2

import android.text.TextUtils
import android.util.Log
import java.io.File

object FileUtils {

    /**
     * Concatenated directly with the user id, so it needs a trailing separator. For example,
     * "/home/" with "42" gives "/home/42/".
     */
    lateinit var userHomePath: String

    var basePath: String? = null

    /**
     * Read only while sharePathEnabled is true, and then used for every user.
     */
    lateinit var sharePath: String

    var sharePathEnabled = false

    /**
     * Returns null for a null dir. For an existing path, it reports whether that path is a
     * directory, so an existing plain file yields false. Otherwise it returns the result of
     * mkdirs.
     */
    fun createDir(dir: File?): Boolean? {
        if (dir != null) {
            return if (dir.exists()) {
                dir.isDirectory
            } else dir.mkdirs()
        }

        return null
    }

    fun createDirPath(dirPath: String): Boolean? {
        var dir: File? = null
        // An empty or null-like string leaves dir null, so the result is null.
        if (!TextUtils.isEmpty(dirPath)) {
            dir = File(dirPath)
        }

        return createDir(dir)
    }

    /**
     * Empties a directory but keeps the directory itself. A missing path counts as success, and a
     * plain file fails.
     */
    fun clearDirectory(dir: File): Boolean {
        if (!dir.exists()) {
            return true
        } else if (!dir.isDirectory) {
            return false
        }
        var all = true
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            var file: File
            val count = files.size
            var index = 0
            while (index < count) {
                file = files[index]
                if (file.isFile) {
                    // On the first failure the loop breaks, so later entries are left in place.
                    if (!file.delete()) {
                        all = false
                        break
                    }
                } else if (file.isDirectory && !deleteRecursively(file)) {
                    all = false
                    break
                }
                ++index
            }
        }
        return all
    }

    /**
     * Same walk as clearDirectory, but the directory itself is removed once its contents are gone.
     */
    fun deleteRecursively(dir: File): Boolean {
        if (!dir.exists()) {
            return true
        } else if (!dir.isDirectory) {
            return false
        }
        var all = true
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            var file: File
            var index = 0
            val count = files.size
            while (index < count) {
                file = files[index]
                if (file.isFile) {
                    if (!file.delete()) {
                        all = false
                        break
                    }
                } else if (file.isDirectory && !deleteRecursively(file)) {
                    all = false
                    break
                }
                ++index
            }
        }
        // The directory is deleted only if every child was removed, because a non-empty directory
        // cannot be deleted.
        if (!all) {
            return false
        } else {
            return dir.delete()
        }
    }

    fun getDeviceCoversPath(userId: String): String {
        // Each subfolder path ends in a separator so that file names can be appended directly.
        return getUserHomePath(userId) + "DeviceCovers" + File.separator
    }

    fun getFeedbackPath(userId: String): String {
        return getUserHomePath(userId) + "Feedback" + File.separator
    }

    fun getUserHomePath(userId: String): String {
        return this.userHomePath + userId + File.separator
    }

    fun getImagesPath(userId: String): String {
        return getUserHomePath(userId) + "Images" + File.separator
    }

    fun getPanoramaPath(userId: String): String {
        return getUserHomePath(userId) + "Panorama" + File.separator
    }

    fun getSharePath(userId: String): String {
        // When enabled, this ignores userId and points every user at the same share folder.
        return if (sharePathEnabled) sharePath
        else getUserHomePath(userId) + "Share" + File.separator
    }

    fun getVideoCoversPath(userId: String): String {
        return getUserHomePath(userId) + "VideoCovers" + File.separator
    }

    fun getVideosPath(userId: String): String {
        return getUserHomePath(userId) + "Videos" + File.separator
    }

    /**
     * The results of createDirPath are ignored, so a folder that fails to be created is only
     * visible through the log line.
     */
    fun initUserHomePath(userId: String) {
        Log.i("FileUtils", "initUserHomePath, userId: $userId")
        createDirPath(getUserHomePath(userId))
        createDirPath(getUserHomePath(userId) + "room" + File.separator)
        createDirPath(getImagesPath(userId))
        createDirPath(getVideosPath(userId))
        createDirPath(getVideoCoversPath(userId))
        createDirPath(getDeviceCoversPath(userId))
        createDirPath(getPanoramaPath(userId))
        createDirPath(getSharePath(userId))
        createDirPath(getFeedbackPath(userId))
    }
}
