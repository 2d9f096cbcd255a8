/*
 * Carries one time value as an Int.
 */
package com.dallatia.network.business.entity

data class SystemTime(val time: Int)
