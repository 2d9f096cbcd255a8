package app.request.callback

class CallbackResponseHandler : ResponseHandler {

  /**
   * Assign both before any response arrives, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var _success: (String) -> Unit
  lateinit var _failed: (String, String?, String?) -> Unit

  override fun onFailure(code: String, message: String?, errMessage: String?) {
    _failed(code, message, errMessage)
  }

  override fun onSuccess(json: String) {
    _success(json)
  }
}
