/*
 * Gson type token for parsing an upload response into FeedbackResponseBody.
 */
package app.feedback.upload

import com.google.gson.reflect.TypeToken
import com.module.core.bean.FeedbackResponseBody

class FeedbackResponseType : TypeToken<FeedbackResponseBody>()
