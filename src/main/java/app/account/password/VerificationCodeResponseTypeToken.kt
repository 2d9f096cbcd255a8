package app.account.password

import com.google.gson.reflect.TypeToken
import com.module.core.bean.VerificationCodeResponseBody

/**
 * Captures the login response type for Json.fromJson in the login observer.
 */
class VerificationCodeResponseTypeToken : TypeToken<VerificationCodeResponseBody>()
