/*
 * Holds a single int resource constant and a private constructor that blocks instantiation.
 */
package com.dallatia.common.security;

public final class R$string {
    public static final int app_name = 2131886274;

    private R$string() {
    }
}
