/*
 * Supplies Gson the generic type for parsing verification-code login responses into
 * VerificationCodeResponseBody.
 */
package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.VerificationCodeResponseBody

class VerificationCodeResponseTypeToken : TypeToken<VerificationCodeResponseBody?>()
