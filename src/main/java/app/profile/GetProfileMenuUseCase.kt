/*
 * Fetches the current profile through ProfileApi and converts the response into a Profile domain
 * object. A failed call has its error passed through the error mapper and returned as a Failure. A
 * successful one is rebuilt field by field into a subscription context, main menu, user and
 * help-desk values. Each invocation calls getMyProfile again, with no state kept between calls.
 */
package app.profile

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.ProfileApi
import app.profile3.HelpDesk
import app.profile3.MainMenuItem
import app.profile3.Profile
import app.profile3.User
import app.core.Either
import app.profile3.HelpDesk.Chat
import app.profile3.HelpDesk.Phone

class GetProfileMenuUseCase(
    private val repository: ProfileApi,
    private val generateProfileMenu: MenuItemMapper,
    private val mapToError: ErrorMapper
) {
    suspend operator fun invoke(): Either<ErrorInfo, Profile> =
        when (val result = repository.getMyProfile()) {
            is Either.Failure -> Either.Failure(mapToError.map(result.error))
            is Either.Success -> result.value.let { p ->
                with(p) {
                    Either.Success(Profile(
                        SubscriptionContext(uuid),
                        menu.orEmpty()
                            .map {
                                // A missing menu has already become an empty list; here an entry
                                // whose items are null gets an empty item list, while non-null
                                // items are copied into an ArrayList before
                                // MenuItemMapper.toMenuItems converts them.
                                MainMenuItem(
                                    label = it.label,
                                    items = it.items?.let { items -> MenuItemMapper.toMenuItems(ArrayList(items)) as List<app.profile3.MenuItem> }
                                        ?: emptyList()
                                )
                            },
                        p.user.run {
                            // A null avatar is stored as an empty string.
                            User(
                                firstName = firstName,
                                lastName = lastName,
                                email = email,
                                avatar = avatar ?: ""
                            )
                        },
                        with(p.helpDesk) {
                            // Only the availability field is carried over from the response's chat
                            // data.
                            HelpDesk(
                                phone = with(phone) {
                                    Phone(
                                        raw = raw,
                                        availability = availability,
                                        label = label
                                    )
                                },
                                email = email,
                                chat = Chat(availability = chat.availability)
                            )
                        }
                    ))
                }
            }
        }
}
