/*
 * Supplies Gson the generic type for parsing password-login success responses into
 * AuthByPwdResponseBody.
 */
package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.AuthByPwdResponseBody

class AuthResponseTypeToken : TypeToken<AuthByPwdResponseBody?>()
