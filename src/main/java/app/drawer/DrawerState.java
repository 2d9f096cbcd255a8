/*
 * Names the three drawer states: open on the left, open on the right, or closed.
 */
package app.drawer;

public enum DrawerState {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE;

    DrawerState() {
    }

}
