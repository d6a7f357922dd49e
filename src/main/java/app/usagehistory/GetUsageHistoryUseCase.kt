/*
 * Loads the data-sharing history for one subscription and keeps only the entries the subscriber
 * sent. Each entry gets a status text and type, a shortened phone number, a human-readable size
 * and a reformatted date. The result is wrapped with the dial code and the empty-history texts.
 * Repository failures are converted through ErrorMapper, and successes never reach that mapper.
 */
package app.usagehistory

import app.di.DialCodeProvider
import app.di.PhoneNumberState
import app.domain.LorriTroItemEntity
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.format.FileSizeFormatter
import app.home.section.SubscriptionContext
import app.network.api.ShareDataSource
import app.core.Either
import app.core.mapFailure
import app.core.mapSuccess
import app.lorritro.LorriTroContent
import app.lorritro.LorriTroItem
import app.lorritro.SharingStatus
import app.util2.reformatDate

class GetUsageHistoryUseCase(
    private val repository: ShareDataSource,
    private val bytesToHumanReadable: FileSizeFormatter,
    private val mapToError: ErrorMapper,
    private val cutPhoneNumberCountryCode: PhoneNumberState,
    private val getCountryCodeWithPlusSign: DialCodeProvider,
) {

    suspend fun loadUsageHistory(subscriptionContext: SubscriptionContext): Either<ErrorInfo, LorriTroContent> =
        repository
            .getHistory(subscriptionContext.subscriptionUuid.uuid)
            .mapSuccess { all ->
                val sent = all.filter { it.direction == LorriTroItemEntity.Direction.Sent }

                val items = sent.map { item ->
                    val (status, statusType) = when (item.state) {
                        LorriTroItemEntity.State.Finished -> repository.finishedStatusText() to SharingStatus.Finished
                        LorriTroItemEntity.State.Expired,
                        LorriTroItemEntity.State.Failed -> repository.failedStatusText() to SharingStatus.Failed
                        LorriTroItemEntity.State.Initial,
                        LorriTroItemEntity.State.Pending -> repository.pendingStatusText() to SharingStatus.Pending
                    }

                    // Strips the country code from 11-digit numbers that start with it
                    val msisdn = cutPhoneNumberCountryCode(item.msisdn)

                    val quantity = bytesToHumanReadable.format(item.quantity)
                    val date = item.eventDate.reformatDate()

                    // The constructor arguments are positional, so their order must match
                    // LorriTroItem's parameters.
                    LorriTroItem(msisdn, quantity, date, status, statusType)
                }

                // Content is built even when the list is empty, and the empty-history title and
                // message let the UI show that case.
                LorriTroContent(
                    countryCodeWithPlus = getCountryCodeWithPlusSign.dialCode(),
                    emptyHistoryTitle = repository.emptyHistoryTitle(),
                    emptyHistoryMessage = repository.emptyHistoryMessage(),
                    histories = ArrayList(items)
                )
            }
            .mapFailure { mapToError.map(it) }
}
