package app.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.manager.CoreManager
import com.blankj.utilcode.util.Utils
import app.json.JniCallUtil
import app.json2.Json
import app.request.callback.CallbackResponseHandler
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.module.core.bean.BaseRequest
import io.reactivex.Observable

/**
 * Sends a cloud command (`/usr/...`) or a device command (`/dev/normal` with the device id) through the SDK
 * session and emits the reply's json_body; a failed reply ends in RequestFailedException.
 */
object ActivityUtils {

    @JvmStatic
    @JvmOverloads
    fun request(path: String, body: String, mac: String = ""): Observable<String> =
        requestWithTimeouts(path, body, mac)

    @JvmStatic
    @JvmOverloads
    fun requestWithTimeouts(
        path: String,
        fullUrl: String,
        mac: String = "",
        connectSecs: Int = 30,
        readSecs: Int = 15
    ): Observable<String> = Observable.create { emitter ->
        call(buildRequest(path, fullUrl, mac, connectSecs, readSecs), StringRequestConfigurator(emitter))
    }

    @JvmStatic
    @JvmOverloads
    fun requestVoid(path: String, body: String, mac: String = ""): Observable<Void> = Observable.create { emitter ->
        call(buildRequest(path, body, mac, 30, 15), VoidRequestConfigurator(emitter))
    }

    /** The request envelope; body is the caller's JSON text, sent as JSON (not as a quoted string). */
    @JvmStatic
    fun buildRequest(path: String, body: String, did: String, timeout: Int, resend: Int): String =
        Json.toJson(BaseRequest<JsonElement>(path, JsonParser.parseString(body), did, timeout, resend))

    private fun call(param: String, configurator: (CallbackResponseHandler) -> Unit) {
        val session = CoreManager.instance?.rsConnection?.sessionId ?: 0L
        JniCallUtil.callJni(session, param, configurator)
    }

    /** Screen and display helpers of the UI kit. */
    private val metrics get() = Resources.getSystem().displayMetrics
    private val configuration get() = Resources.getSystem().configuration
    private var appContext: Context? = null

    /** Keeps the application context for resource look-ups. */
    @JvmStatic
    fun initialize() {
        if (appContext == null) appContext = Utils.getApp()
    }

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun spToPx(sp: Float): Float = sp * metrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    /** A tablet has a smallest width of 600dp or more. */
    @JvmStatic
    fun isTablet(): Boolean = configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isPad(): Boolean = isTablet()

    @JvmStatic
    fun isPhone(): Boolean = !isTablet()

    @JvmStatic
    fun isPortrait(): Boolean = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** A TV box (no touch screen to hold a phone-sized dialog). */
    @JvmStatic
    fun isRoboBox(): Boolean =
        configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION

    /** The PTZ rocker's outer ring is drawn on phones. */
    @JvmStatic
    fun isArcVisible(): Boolean = isPhone()

    @JvmStatic
    fun getColorCompat(@ColorRes colorRes: Int): Int {
        initialize()
        return ContextCompat.getColor(appContext!!, colorRes)
    }

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

    @JvmStatic
    fun getString(@StringRes stringRes: Int): String {
        initialize()
        return appContext!!.getString(stringRes)
    }

    @JvmStatic
    fun getDrawable(@androidx.annotation.DrawableRes drawableRes: Int): android.graphics.drawable.Drawable {
        initialize()
        return ContextCompat.getDrawable(appContext!!, drawableRes)!!
    }

    /** Replaces the content of the container [containerId] with [fragment]. */
    @JvmStatic
    fun replaceFragment(fm: androidx.fragment.app.FragmentManager, fragment: androidx.fragment.app.Fragment, containerId: Int) {
        fm.beginTransaction().replace(containerId, fragment).commit()
    }

    private var lastClickTime = 0L

    /** False for a click within 500 ms of the last accepted one. */
    @JvmStatic
    fun canHandleClick(): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return false
        lastClickTime = now
        return true
    }
}
