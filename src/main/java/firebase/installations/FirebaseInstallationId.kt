/*
 * Pairs a nullable fid and authToken in one value-compared data holder.
 */
package firebase.installations

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
