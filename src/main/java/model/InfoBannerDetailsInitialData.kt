package model

import domain.InfoBannerDetailsPayload
import java.io.Serializable

/** What the info banner details screen is opened with: the details and the name of the action that opened them. */
data class InfoBannerDetailsInitialData(val content: InfoBannerDetailsPayload, val actionName: String?) : Serializable
