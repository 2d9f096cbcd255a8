/*
 * Declares an empty class with no members or supertype.
 */
package app.api.device

class DeviceParamsPlaceholder
