/*
 * Supplies SendEmailResponseBody for parsing the send-code error body.
 */
package app.account.password

import com.google.gson.reflect.TypeToken
import com.module.core.bean.SendEmailResponseBody

class VerificationCodeSendEmailTypeToken : TypeToken<SendEmailResponseBody>()
