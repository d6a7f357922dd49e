/*
 * Immutable value holding a country's name, flag and list of operator names.
 */
package app.country

data class CountryEntity internal constructor(internal val name: String,
                                              internal val flag: String,
                                              internal val operators: List<String>)
