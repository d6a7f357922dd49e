package app.profile

import app.error2.ErrorInfo
import app.network.api.LocaleSettings
import app.profile3.ProfileContent
import app.subscription4.GetSubscriptionsUseCase
import app.core.Either
import arrow.fx.coroutines.parZip

/**
 * If both calls fail, the picker's error is returned because it is bound first. With no
 * subscription marked primary, a GenericError is returned.
 */
class GetProfileContentUseCase(
    private val getMyProfile: GetProfileMenuUseCase,
    private val getPrimarySubscriptionPicker: GetSubscriptionsUseCase,
    private val versionRepository: LocaleSettings
) {
    // Loads the subscription picker and the profile in parallel
    suspend operator fun invoke(): Either<ErrorInfo, ProfileContent> = parZip(
        { getPrimarySubscriptionPicker.getSubscriptions() },
        { getMyProfile() }
    ) { pickerResult, profileResult ->
        when {
            pickerResult is Either.Failure -> pickerResult
            profileResult is Either.Failure -> profileResult
            else -> {
                val picker = (pickerResult as Either.Success).value
                Either.Success(ProfileContent(
                    picker,
                    (profileResult as Either.Success).value,
                    picker.subscriptions.firstOrNull { it.isPrimary } ?: return@parZip Either.Failure(app.error2.GenericError("", "No primary subscription")),
                    versionRepository.getRegionName()
                ))
            }
        }
    }
}
