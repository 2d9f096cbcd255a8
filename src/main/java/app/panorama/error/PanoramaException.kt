/*
 * An Exception subclass whose single constructor takes only a nullable detail message.
 */
package app.panorama.error

class PanoramaException : Exception {
  constructor(detailMessage: String?) : super(detailMessage)

  companion object {
    private const val serialVersionUID = 1L
  }
}
