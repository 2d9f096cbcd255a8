/*
 * An empty class declaration that holds no types, fields or functions.
 */
package app.device.settings2

class SettingsTypes
