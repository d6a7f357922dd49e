package app.profile

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.ProfileApi
import app.profile3.Chat
import app.profile3.HelpDesk
import app.profile3.MainMenuItem
import app.profile3.Phone
import app.profile3.Profile
import app.profile3.User
import arrow.core.Either

/**
 * Turns the profile API response into the Profile model used by the profile menu.
 */
class GetProfileMenuUseCase(
    private val repository: ProfileApi,
    private val generateProfileMenu: MenuItemMapper,
    private val mapToError: ErrorMapper
) {
    /**
     * Only the error side goes through ErrorMapper; the success payload passes through unchanged
     * and is then mapped. The profile's uuid becomes the subscription service id.
     */
    suspend operator fun invoke(): Either<ErrorInfo, Profile> =
        repository.getMyProfile()
            .bimap(mapToError::map) { it }.map { p ->
                with(p) {
                    Profile(
                        subscriptionContext = SubscriptionContext(subscriptionServiceId = uuid),
                        mainMenuItems = menu.orEmpty()
                            .map {
                                // A missing menu yields no entries, and an entry with null items
                                // gets an empty list rather than null.
                                MainMenuItem(
                                    label = it.label,
                                    items = it.items?.let(generateProfileMenu::toMenuItems)
                                        ?: emptyList()
                                )
                            },
                        user = p.user.run {
                            // A null avatar becomes an empty string; names and email are copied as
                            // they are.
                            User(
                                firstName = firstName,
                                lastName = lastName,
                                email = email,
                                avatar = avatar ?: ""
                            )
                        },
                        helpDesk = with(p.helpDesk) {
                            HelpDesk(
                                phone = with(phone) {
                                    Phone(
                                        rawPhone = raw,
                                        availability = availability,
                                        label = label
                                    )
                                },
                                email = email,
                                chat = Chat(availability = chat.availability)
                            )
                        }
                    )
                }

            }
}
