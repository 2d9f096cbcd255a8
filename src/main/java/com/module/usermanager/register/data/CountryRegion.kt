/*
 * Holds a country or region's Name and its ISO2 code as an immutable value.
 */
package com.module.usermanager.register.data

data class CountryRegion(val Name: String, val ISO2: String)
