/*
 * Supplies Gson the generic type for parsing password-login error bodies into
 * AuthByPwdErrorResponseBody.
 */
package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.AuthByPwdErrorResponseBody

class PasswordErrorTypeToken : TypeToken<AuthByPwdErrorResponseBody?>()
