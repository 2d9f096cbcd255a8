/*
 * Passes each response to one of two assignable callbacks. Both must be set before use, or the
 * lateinit access throws.
 */
package app.request.callback

class CallbackResponseHandler : ResponseHandler {

  lateinit var successCallback: (String) -> Unit
  lateinit var failureCallback: (String, String?, String?) -> Unit

  override fun onFailure(code: String, message: String?, errMessage: String?) {
    failureCallback(code, message, errMessage)
  }

  override fun onSuccess(json: String) {
    successCallback(json)
  }
}
