package app.usecases.auth

import app.device.CacheRefresher
import app.network.api.ChatApi
import app.network.api.PreferencesApi
import app.network.api.ProfileApi
import app.network.api.SessionApi
import app.widget.ClearWidgetsUseCase

class RemoveAllUserDataUseCase(
  val authorizationRepository: SessionApi,
  val removePushNotificationsCache: CacheRefresher,
  val triggerWidgetsUpdate: ClearWidgetsUseCase,
  val widgetRepository: PreferencesApi,
  val userRepository: ProfileApi,
  val chatRepository: ChatApi,
) {
  /**
   * The steps run in sequence. If one throws, the remaining data, such as chat and widgets, is
   * left uncleared. The profile is cleared before the session.
   */
  suspend operator fun invoke() {
    // Clear local user profile data
    userRepository.clearProfile()
    userRepository.updateProfile()
    // Clear account data
    authorizationRepository.clearSession()
    // Remove push notifications cache
    removePushNotificationsCache.refresh()
    // Sync widget preferences
    widgetRepository.syncPreferences()
    // Reset chat
    chatRepository.resetChat()
    // Trigger widgets update
    triggerWidgetsUpdate.clear()
  }
}
