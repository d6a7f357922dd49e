/*
 * A Wish whose code is copied into ShowRoamingDataEffect; no dashboard data is used.
 */
package app.events2

internal data class ShowRoamingDataWish(
    val roamingCallCode: String
) : Wish
