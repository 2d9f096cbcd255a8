/*
 * Gives Gson the SendEmailResponseBody type for parsing error bodies.
 */
package com.module.usermanager.register.ui

import com.google.gson.reflect.TypeToken
import com.module.core.bean.SendEmailResponseBody

class SendEmailResponseTypeToken : TypeToken<SendEmailResponseBody>() {

}
