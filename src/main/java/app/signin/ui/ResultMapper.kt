package app.signin.ui

import app.identity.IdentityProvider
import app.topup.ActivityResultHolder
import com.soltevio.remote.model.torriLin.TorriLinRemoteImpl
import com.soltevio.remote.model.torriLin.ShareGbResponse
import com.soltevio.remote.model.notifications.PushNotificationsConfigResponse
import com.soltevio.remote.model.notifications.PushNotificationsRemoteImpl

// 0: list key of an identity provider
// 1: maps a share response
// 2: maps a push notification config to a register entity
// else: accepts a result and ignores it
class ResultMapper(private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		return when (kind) {
			// kind picks the mapping; value must be of the matching type or the cast throws.
			0 -> (value as IdentityProvider).slug
			1 -> TorriLinRemoteImpl.mapShareGb(value as ShareGbResponse)
			2 -> PushNotificationsRemoteImpl.toRegisterEntity(value as PushNotificationsConfigResponse)
			else -> {
				// The cast only checks the type; the result is always Unit.
				value as ActivityResultHolder
				Unit
			}
		}
	}
}
