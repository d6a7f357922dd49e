/*
 * Loads the coupon screen for a subscription from CouponApi and builds a CouponCenterContent whose
 * inner content depends on the response state: available, occupied or unavailable. Each branch
 * picks the actions it needs from the response's action list by their type string. Some labels
 * come from the CouponApi held by the two mapper classes rather than from the response. Failures
 * are turned into ErrorInfo by ErrorMapper.
 */
package app.coupon

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.CouponApi
import coupon.CouponContentResponse2.CouponStatus
import app.ui.state.EnablingGenericAction
import app.ui.state.GenericInputAction
import app.core.Either
import app.core.mapSuccess
import app.core.mapFailure
import app.util2.reformatDate
import coupon.content.CouponAvailableContent
import coupon.content.CouponCenterContent
import coupon.content.CouponDetailsAction
import coupon.content.CouponDetailsContent
import coupon.content.CouponOccupiedContent
import coupon.content.CouponUnavailableContent
import coupon.content.RemoveCouponConfirmationContent
import javax.inject.Inject

class GetCouponContentUseCase @Inject constructor(

    private val repository: CouponApi,
    private val mapToCouponAvailableContent: MapToCouponAvailableContent,
    private val mapToCouponOccupiedContent: MapToCouponOccupiedContent,
    private val mapToCouponUnavailableContent: MapToCouponUnavailableContent,
    private val mapToError: ErrorMapper,

    ) {

    suspend fun getCouponContent(
        subscriptionContext: SubscriptionContext,
    ): Either<ErrorInfo, CouponCenterContent> {

        return repository.getCouponContent(
            subscriptionContext.subscriptionUuid.uuid,
        ).mapSuccess { response ->

            val actions = response.actions
            val imageUrl = response.icon

            // This when is used as an expression with no else branch, so it must cover every
            // CouponStatus, and adding a status needs a new branch here.
            val couponContent = when (response.state) {

                CouponStatus.Available -> {

                    // The first call throws NoSuchElementException if there is no add_coupon
                    // action, and the add button is always built disabled.
                    val addCouponAction = actions.first { action -> action.actionType == "add_coupon" }

                    // The input label is the value from the available-content mapper's CouponApi,
                    // formatted with the response message as its only argument.
                    CouponAvailableContent(
                        imageUrl = imageUrl,
                        addCouponAction = EnablingGenericAction(
                            label = addCouponAction.label,
                            enabled = false,
                        ),
                        inputCodeAction = GenericInputAction(
                            label = mapToCouponAvailableContent.repository.getCouponLocale().format(
                                args = arrayOf(
                                    response.message,
                                ),
                            ),
                        ),
                    )

                }

                CouponStatus.Occupied -> {

                    // The occupied state needs coupon details, so a null coupon makes
                    // requireNotNull throw IllegalArgumentException.
                    val occupiedDetails = requireNotNull(response.coupon)

                    // A confirmable_action entry is required; it supplies both the remove label
                    // and the confirmation dialog, and the first call throws if it is absent.
                    val confirmableAction = actions.first { action -> action.actionType == "confirmable_action" }

                    // A missing expiration date becomes an empty string. detailsAction is null
                    // without a more_info action, but when that action exists the coupon's info
                    // must be non-null.
                    CouponOccupiedContent(
                        couponCode = occupiedDetails.code,
                        expirationLabel = mapToCouponOccupiedContent.repository.getCouponBaseUrl(),
                        expirationDate = occupiedDetails.expirationDate?.reformatDate() ?: "",
                        removeCouponMessage = occupiedDetails.label,
                        detailsAction = actions.firstOrNull { action -> action.actionType == "more_info" }?.let { action ->

                            CouponDetailsAction(
                                action = action.label,
                                details = CouponDetailsContent(
                                    title = mapToCouponOccupiedContent.repository.getCouponChannel(),
                                    body = requireNotNull(occupiedDetails.info),
                                ),
                            )

                        },
                        removeCouponAction = confirmableAction.let { action ->

                            action.label

                        },
                        removeCouponConfirmation = confirmableAction.let { action ->

                            val description = requireNotNull(action.confirm)

                            // requireNotNull makes the action's confirm block mandatory, and its
                            // confirm field becomes the dialog's remove button.
                            RemoveCouponConfirmationContent(
                                title = description.title,
                                message = description.message,
                                removeAction = description.confirm,
                            )

                        },
                    )

                }

                CouponStatus.Unavailable -> {

                    // As in the other branches, this throws NoSuchElementException unless a
                    // main_dashboard action is present.
                    val navigateToDashboardAction = actions.first { action -> action.actionType == "main_dashboard" }

                    CouponUnavailableContent(
                        imageUrl = imageUrl,
                        navigateToDashboardAction = navigateToDashboardAction.label,
                    )

                }

            }

            // Every state gets the same header and message; only couponContent varies.
            CouponCenterContent(
                header = response.title,
                message = response.message,
                couponContent = couponContent,
            )

        }.mapFailure {

            mapToError.map(it)

        }

    }

}
