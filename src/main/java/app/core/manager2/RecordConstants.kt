/*
 * Declares an empty class that holds no constants or other members.
 */
package app.core.manager2

class RecordConstants
