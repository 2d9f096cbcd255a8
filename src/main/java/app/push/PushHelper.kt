package app.push

import android.text.TextUtils
import app.core.ActivityUtils
import app.base.ApiProvider
import app.core.DataApiManager
import app.json2.Json
import com.module.core.bean.push.PushParam
import com.module.core.bean.push.PushRegisterRequestBody
import com.tencent.mars.xlog.Log
import g.c.a.b.q_2
import java.util.Objects

object PushHelper {
    fun registerPushToken(token: String) {
        // Both values come from the same resource; an empty one falls back to "en".
        var appLanguage = ActivityUtils.getString("rs_push_support_language")
        if (TextUtils.isEmpty(appLanguage)) appLanguage = "en"
        val supportLanguage = ActivityUtils.getString("rs_push_support_language")
        Log.i("PushHelper", "default_language: $appLanguage, rs_push_support_language: $supportLanguage")
        // The list is comma-separated and not trimmed. With "en,de", locale "de" is sent as "de"
        // and "ja" as the default; with "en, de", " de" never matches.
        val supportLanguages = if (TextUtils.isEmpty(supportLanguage)) emptyList()
        else supportLanguage.split(",")
        val language = ActivityUtils.getAppLocale().language
        Log.i("PushHelper", "app language: $language")
        val app_language = if (supportLanguages.contains(language)) language else appLanguage
        Log.i("PushHelper", "app_language: $app_language")

        PushRegisterRequestBody(PushParam(q_2.H().packageName, token, app_language))
                .run {
                    Objects.requireNonNull(DataApiManager.instance!!.pushService)
                    ApiProvider.instance
                            .pushApi()
                            .register(Json.toJson(this))
                            .n(h.a.v.a.a.a())
                            .p(IgnoreStringConsumer.INSTANCE, IgnoreThrowableConsumer.INSTANCE, NoOpRunnable.INSTANCE, h.a.z.b.a.c)
                }
    }
}
