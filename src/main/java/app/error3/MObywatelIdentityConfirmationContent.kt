package app.error3

import java.io.Serializable

/**
 * ArrayList is itself Serializable while List is not, so guideSteps keeps a serializable declared
 * type.
 */
data class MObywatelIdentityConfirmationContent(
    val guideSteps: ArrayList<GuideStep>,
    val googlePlayLegalAttribution: String,
    val code: String,
    val codeExpirationTimestamp: Long
) : Serializable {
    // The attribution text is printed in the form of its GooglePlayLegalAttribution wrapper
    override fun toString(): String =
        "MObywatelIdentityConfirmationContent(guideSteps=$guideSteps, googlePlayLegalAttribution=GooglePlayLegalAttribution(body=$googlePlayLegalAttribution), code=$code, codeExpirationTimestamp=$codeExpirationTimestamp)"
}
