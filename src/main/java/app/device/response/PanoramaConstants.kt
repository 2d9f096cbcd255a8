/*
 * Declares an empty class that holds no fields, constants or methods.
 */
package app.device.response

class PanoramaConstants
