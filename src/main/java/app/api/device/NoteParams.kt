/*
 * Routes note create, edit and delete calls to /dev/normal through ActivityUtils.request, passing
 * body and deviceId as given, so only the caller's body distinguishes the three operations.
 */
package app.api.device

import app.core.ActivityUtils
import data.api.request.NoteRequest
import io.reactivex.Observable

class NoteParams : NoteRequest {
  override fun createNote(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
  override fun editNote(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }

  override fun deleteNote(deviceId: String, body: String): Observable<String> {
    return ActivityUtils.request("/dev/normal", body, deviceId)
  }
}
