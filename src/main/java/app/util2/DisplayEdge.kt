/*
 * Lists four screen edges plus NONE, which OrientationDetector uses for angles that fall outside
 * its buckets.
 */
package app.util2

enum class DisplayEdge {
    NONE, LEFT, TOP, RIGHT, BOTTOM
}
