/*
 * Wraps one immutable value with a mutable ready flag that starts false.
 */
package app.recorder

class Box<T> {
    val value: T


    var ready = false

    constructor(value: T) {
        this.value = value
    }
}
