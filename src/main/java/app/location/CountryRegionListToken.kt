/*
 * Gson TypeToken that keeps the List<CountryRegion> generic type for deserialization.
 */
package app.location

import com.google.gson.reflect.TypeToken
import com.module.usermanager.register.data.CountryRegion

class CountryRegionListToken : TypeToken<List<CountryRegion>>()
