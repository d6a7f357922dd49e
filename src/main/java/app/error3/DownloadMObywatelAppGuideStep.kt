/*
 * Guide step that pairs its message with a URL for downloading the app.
 */
package app.error3

data class DownloadMObywatelAppGuideStep(
    override val message: String,
    val mObywatelAppDownloadUrl: String
) : GuideStep
