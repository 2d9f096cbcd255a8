/*
 * Carries one nullable key string.
 */
package com.dallatia.network.business.entity

data class KeyData(val key: String?)
