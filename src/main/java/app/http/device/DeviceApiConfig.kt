/*
 * Declares an empty class with no members or behavior.
 */
package app.http.device

class DeviceApiConfig
