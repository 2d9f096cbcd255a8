/*
 * Declares a class with no members, state or behavior.
 */
package app.playback

class EmptyMarker
