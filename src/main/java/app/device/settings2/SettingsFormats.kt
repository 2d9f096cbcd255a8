/*
 * An empty class declaration; it defines no members or behaviour at all.
 */
package app.device.settings2

class SettingsFormats
