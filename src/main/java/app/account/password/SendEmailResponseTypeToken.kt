/*
 * Supplies SendEmailResponseBody as a runtime generic type for JSON parsing.
 */
package app.account.password

import com.google.gson.reflect.TypeToken
import com.module.core.bean.SendEmailResponseBody

class SendEmailResponseTypeToken : TypeToken<SendEmailResponseBody>()
