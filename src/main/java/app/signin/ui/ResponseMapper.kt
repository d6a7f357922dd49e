/*
 * Maps an input according to kind: either a fixed content type for identity provider items, or one
 * of three remote response mappings delegated to the matching RemoteImpl object. Each branch casts
 * its input and throws on the wrong type.
 */
package app.signin.ui

import app.identity.IdentityProvider
import com.soltevio.remote.model.torriLin.TorriLinConfigurationResponse
import com.soltevio.remote.model.torriLin.TorriLinRemoteImpl
import com.soltevio.remote.model.notifications.PushNotificationsConfigResponse
import com.soltevio.remote.model.notifications.PushNotificationsRemoteImpl
import com.soltevio.remote.model.widget.WidgetInfoResponse
import com.soltevio.remote.model.widget.WidgetRemoteImpl

// 0: content type of an identity provider item
// 1: mapTorriLinConfiguration
// 2: toConfigEntity
// 3: mapToEntity
class ResponseMapper(private val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(input: Any?): Any? =
		when (kind) {
			// Every provider gets the same content type, so the lazy list treats all provider
			// cards as one reusable kind; the cast only checks the input.
			0 -> {
				input as IdentityProvider
				"Identity providers"
			}
			1 -> TorriLinRemoteImpl.mapTorriLinConfiguration(input as TorriLinConfigurationResponse)
			2 -> PushNotificationsRemoteImpl.toConfigEntity(input as PushNotificationsConfigResponse)
			else -> WidgetRemoteImpl.mapToEntity(input as WidgetInfoResponse)
		}
}
