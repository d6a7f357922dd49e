/*
 * Java-serializable home internet data: a base entry is required, and each null roaming or
 * additional entry means absent.
 */
package app.home.section

import java.io.Serializable

data class InternetSection(
    val baseInternetData: InternetData,
    val roamingInternetWorld: InternetData?,
    val additionalInternetPackage: InternetData?,
    val roamingInternetPackage: InternetData?,
) : Serializable
