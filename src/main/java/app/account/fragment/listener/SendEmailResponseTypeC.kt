package app.account.fragment.listener

import com.google.gson.reflect.TypeToken
import com.module.core.bean.SendEmailResponseBody

/**
 * Send Email Response Type
 *
 */
class SendEmailResponseTypeC : TypeToken<SendEmailResponseBody>()
