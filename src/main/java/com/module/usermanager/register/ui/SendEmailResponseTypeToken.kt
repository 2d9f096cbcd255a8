package com.module.usermanager.register.ui

import com.google.gson.reflect.TypeToken
import com.module.core.bean.SendEmailResponseBody

/**
 * /usr/send_email
 * 响应json 反序列
 */
class SendEmailResponseTypeToken : TypeToken<SendEmailResponseBody>()
