/*
 * Holds three string-array identifiers as compile-time int constants, which are copied into every
 * class that reads them.
 */
package com.client.ipc;

public final class R$array {

    private R$array() {
    }

    public static final int month_string_array = 2130903048;
    public static final int week_string_array = 2130903054;
    public static final int year_view_week_string_array = 2130903055;
}
