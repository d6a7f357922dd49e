/*
 * Holds the current notifications-settings state for the MVI layer, starting at Initial. Equality,
 * hash code and text all depend only on that state.
 */
package profile.notifications

import app.mvi.PresentationModel
import java.io.Serializable

class NotificationsSettingsPresentationModel : PresentationModel<NotificationsSettingsState>, Serializable {
    /**
     * Mutable, so the hash code changes along with the state.
     */
    override var state: NotificationsSettingsState = Initial

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsSettingsPresentationModel) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "NotificationsSettingsPresentationModel(state=$state)"
    }
}
