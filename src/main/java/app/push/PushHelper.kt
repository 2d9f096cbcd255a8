/*
 * Registers a push token with the server, together with a notification language chosen from a
 * comma-separated list resource. The app context's language is used when it appears in that list;
 * otherwise the list's first entry is used, or "en" when the list is empty. The request is sent as
 * JSON, and its outcome is only logged on error.
 */
package app.push

import android.text.TextUtils
import app.core.ActivityUtils
import app.core.DataApiManager
import app.json2.Json
import com.module.core.bean.push.PushParam
import com.module.core.bean.push.PushRegisterRequestBody
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.module.push.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.util.Objects

object PushHelper {
    fun registerPushToken(token: String) {
        // Both values come from the same resource; the default is its first entry, and an empty one falls back to "en".
        var appLanguage = ActivityUtils.getString(R.string.rs_push_support_language)
        if (TextUtils.isEmpty(appLanguage)) appLanguage = "en"
        else appLanguage = appLanguage.split(",")[0].trim()
        val supportLanguage = ActivityUtils.getString(R.string.rs_push_support_language)
        Log.i("PushHelper", "default_language: $appLanguage, rs_push_support_language: $supportLanguage")
        val supportLanguages = if (TextUtils.isEmpty(supportLanguage)) emptyList()
        else supportLanguage.split(",")
        val language = LanguageUtils.getAppContextLanguage().language
        Log.i("PushHelper", "app language: $language")
        // For example, the list "en,de,fr" with app language "de" gives "de", while app language
        // "ja" gives "en".
        val app_language = if (supportLanguages.contains(language)) language else appLanguage
        Log.i("PushHelper", "app_language: $app_language")

        PushRegisterRequestBody(PushParam(Utils.getApp().packageName, token, app_language))
                .run {
                    Objects.requireNonNull(DataApiManager.apiManager.mediaApi)
                    DataApiManager.apiManager.mediaApi
                            .setPushParam(Json.toJson(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(IgnoreStringConsumer.INSTANCE, Consumer<Throwable> { Log.e("PushHelper", "register push token failed: $it") }, NoOpRunnable.INSTANCE, Functions.emptyConsumer())
                }
    }
}
