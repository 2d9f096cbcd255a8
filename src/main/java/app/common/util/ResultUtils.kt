package app.common.util

import android.content.Context
import android.location.LocationManager
import android.widget.ImageView
import androidx.core.location.LocationManagerCompat
import androidx.databinding.BindingAdapter
import app.json2.RecordMode
import app.result.Result
import app.util2.FileUtils
import com.bumptech.glide.Glide
import io.reactivex.disposables.Disposable

object ResultUtils {

    /** Days in a month; month is 1..12. */
    @JvmStatic
    fun getMonthDaysCount(year: Int, month: Int): Int =
        java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

    /** Column of a day in its week row; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    @JvmStatic
    fun getWeekIndex(year: Int, month: Int, day: Int, weekStart: Int): Int {
        val week = java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0, 0) }.get(java.util.Calendar.DAY_OF_WEEK)
        return when (weekStart) {
            1 -> week - 1
            2 -> if (week == 1) 6 else week - 2
            else -> if (week == 7) 0 else week
        }
    }

    /** A request result counts as a success only when it carries data. */
    @JvmStatic
    fun isSuccess(result: Result<*>?): Boolean = result is Result.Success<*> && result.data != null

    @JvmStatic
    fun disposeSafely(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** The SDK port of a region. Every region is served on the same port; the region is in the host name. */
    @JvmStatic
    fun getRegionId(regionCode: String?): Int = 443

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @JvmStatic
    fun getAppName(context: Context, packageName: String): String {
        val pm = context.packageManager
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }

    /** Picks the preview stream: the sub stream where the device has one, else the main stream. */
    @JvmStatic
    @JvmOverloads
    fun getStreamType(sub: Boolean = false, mobile: Boolean = false, main: Boolean = false): String =
        if (sub) "sub stream" else "main stream"

    /** Id of one SDK stream or task: mode, owner and channel, made unique by the time. */
    @JvmStatic
    @JvmOverloads
    fun buildMsgId(mode: RecordMode, id: String, channel: Int = 0): String =
        "${mode.name}_${id}_${channel}_${System.currentTimeMillis()}"

    /** Base name of a local snapshot or recording, as the albums read it back: user, device name, channel, time. */
    private fun mediaName(userId: String, deviceName: String, channel: Int): String =
        "$userId%^%$deviceName%^%$channel%^%${System.currentTimeMillis()}"

    @JvmStatic
    @JvmOverloads
    fun buildCapturePath(userId: String, did: String, deviceName: String, channel: Int = 0): String =
        FileUtils.getImagesPath(userId) + mediaName(userId, deviceName, channel) + ".jpg"

    /** [0] the video file, [1] its cover picture. */
    @JvmStatic
    @JvmOverloads
    fun buildRecordPaths(userId: String, did: String, deviceName: String, channel: Int = 0): Array<String> {
        val name = mediaName(userId, deviceName, channel)
        return arrayOf(FileUtils.getVideosPath(userId) + name + ".mp4", FileUtils.getVideoCoversPath(userId) + name + ".jpg")
    }

    /** Height of a video view of the given width: ratio 1 is 4:3, ratio 2 is 16:9. */
    @JvmStatic
    fun getVideoHeight(ratio: Int, width: Int): Int = if (ratio == 1) width * 3 / 4 else width * 9 / 16
}
