/*
 * Effect carrying profile content; the reducer turns it into ContentState.Plain.
 */
package profile

import app.mvi.Effect
import app.profile3.ProfileContent

internal data class ContentEffect(
    val contentData: ProfileContent
) : Effect { }
