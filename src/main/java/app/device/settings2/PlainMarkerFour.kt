/*
 * Declares an empty class with no members, fields or behavior.
 */
package app.device.settings2

class PlainMarkerFour
