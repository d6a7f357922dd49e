/*
 * Maps each session entity to the guide step shown for its type, and adds a store link only for
 * the download step.
 */
package app.identity.mobywatel

import app.error3.DownloadMObywatelAppGuideStep
import app.error3.GuideStep
import app.error3.PlainGuideStep
import app.mobywatel.session.SessionEntity
import app.network.api.ApiCredentials

class MapToIdentityConfirmationGuideStep(private val navigationLinksRepository: ApiCredentials) {

    operator fun invoke(entity: SessionEntity): GuideStep {
        return when (entity.type) {
            SessionEntity.EntityType.Plain -> {
                PlainGuideStep(entity.message)
            }
            SessionEntity.EntityType.DownloadMObywatelApp -> {
                val navigationLink = "https://play.google.com/store/apps/details?id=pl.nask.mobywatel"
                DownloadMObywatelAppGuideStep(entity.message, navigationLink)
            }
            // Unknown types fall back to a plain step that carries only the message, so any
            // unrecognised type still shows its text.
            SessionEntity.EntityType.Unknown -> {
                PlainGuideStep(entity.message)
            }
        }
    }
}
