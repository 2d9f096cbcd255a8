/*
 * Reports a request's outcome as success JSON or as a failure code with messages.
 */
package app.request.callback

interface ResponseHandler {
  fun onSuccess(json: String)

  fun onFailure(code: String, message: String?, errMessage: String?)
}
