/*
 * Parses a user-info JSON string into UserInfoResponseBody using the type from
 * UserInfoResponseType, logs the result and sets the MFA switch from its mfa flag.
 */
package app.account.fragment.listener

import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import com.module.core.bean.UserInfoResponseBody
import app.json2.Json
import com.module.usermanager.register.ui.AuthenticationFragment
import com.tencent.mars.xlog.Log

/**
 * Parses the user info and shows whether MFA is enabled.
 */
class UserInfoLoadHandler(private val fragment: AuthenticationFragment) : (String) -> Unit {
    override fun invoke(content: String) {
        val type = UserInfoResponseType().type
        // A result that is null or not a UserInfoResponseBody makes this cast throw.
        val body = Json.fromJson(content, type) as UserInfoResponseBody
        Log.i(fragment.logTag, "user info = $body")
        fragment.bindingOf().switcher.isChecked = body.mfa
    }
}
