/*
 * Fetches widget info for a subscription through RemoteApi and converts the successful body to a
 * WidgetInfoEntity with toEntity. A null subscriptionUuid requests "primary" instead.
 */
package com.soltevio.remote.model.widget

import app.api.WidgetApi
import app.core.Either
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.widget4.WidgetInfoEntity

internal class WidgetRemoteImpl(
	private val apiService: RemoteApi,
) : WidgetApi {

	override suspend fun getWidgetInfo(subscriptionUuid: String?): Either<ErrorEntity, WidgetInfoEntity> =
		apiService
			.getSubscriptionWidget(subscriptionUuid ?: "primary")
			.mapSuccess { body -> body.toEntity() }
}
