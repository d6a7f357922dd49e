/*
 * Turns the Play in-app update event stream into a stream of AppUpdateFlow values wrapped in
 * Either, and reads three string resources for the other SessionSource getters. Each event passes
 * through scan, where nextState picks a flow from the event and, when an update should start,
 * opens the Play update UI on the currently tracked activity. reduceState keeps the kind of the
 * previous flow and replaces only its AppUpdateState. Any exception thrown upstream ends the
 * stream with one Left value.
 */
package app.core

import app.R
import android.content.Context
import app.api.SessionSource
import app.error.ErrorEntity
import app.update.AppUpdateFlow
import app.update.AppUpdateState
import app.update.FlexibleAppUpdateFlow
import app.update.ImmediateAppUpdateFlow
import app.update.UnknownAppUpdateFlow
import app.viewstate.ActivityTracker
import arrow.core.Either
import arrow.core.raise.either
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

internal class AppFrameworkImpl(
    private val context: Context,
    private val currentActivityProvider: ActivityTracker,
) : SessionSource {

    override fun getReceiptStatusFlow(): Flow<Either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow>> {
        // A new manager is created on each call, and the same instance is handed to nextState, so
        // startUpdateFlow runs on the manager whose events are being observed.
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // scan emits its null seed before any event, and filterNotNull removes it, so collectors
        // only see flows built from real events.
        return appUpdateManager.requestUpdateFlow()
            .scan(null as AppUpdateFlow?) { state, event ->
                nextState(appUpdateManager, state, event)
            }
            .filterNotNull()
            .map { appUpdateFlow ->
                either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow> {
                    // Nothing in this block raises, so every flow becomes a Right; Left values
                    // come only from the catch below.
                    appUpdateFlow
                }
            }
            .catch { emit(Either.Left(ErrorEntity.UnexpectedErrorEntity(it))) }
    }

    override fun getReceiptBaseUrl() = context.getString(R.string.app_spending_tracker_base_url)

    override fun getReceiptToken() = context.getString(R.string.app_spending_tracker_token)

    override fun getReceiptLocale() = context.getString(R.string.app_spending_tracker_locale)

    /**
     * Keeps the kind of the previous flow and swaps in the new state. For example,
     * FlexibleAppUpdateFlow(UserAskedForUpdate) followed by an InProgress event becomes
     * FlexibleAppUpdateFlow(InProgress).
     */
    private fun reduceState(
        state: AppUpdateFlow?,
        newState: AppUpdateState,
    ): AppUpdateFlow =
        when (state) {
            is FlexibleAppUpdateFlow ->
                FlexibleAppUpdateFlow(newState)

            is ImmediateAppUpdateFlow ->
                ImmediateAppUpdateFlow(newState)

            is UnknownAppUpdateFlow ->
                UnknownAppUpdateFlow(newState)

            // No flow exists yet when the first event is not Available, so the kind is Unknown.
            null ->
                UnknownAppUpdateFlow(newState)
        }

    /**
     * Downloaded and InProgress keep the previous kind. Available chooses a new kind from the
     * update priority. NotAvailable discards the previous kind and resets to Unknown with
     * NoUpdateNeeded. On Downloaded, completeUpdate is called for Immediate and Unknown flows
     * only. A Flexible flow stays at CompletingInstallation without being completed here.
     */
    private suspend fun nextState(
        appUpdateManager: AppUpdateManager,
        state: AppUpdateFlow?,
        event: AppUpdateResult,
    ): AppUpdateFlow =
        when (event) {
            is AppUpdateResult.Downloaded -> reduceState(
                state,
                AppUpdateState.CompletingInstallation,
            ).also { newState ->
                when (newState) {
                    is ImmediateAppUpdateFlow,
                    is UnknownAppUpdateFlow,
                    ->
                        event.completeUpdate()

                    is FlexibleAppUpdateFlow -> Unit
                }
            }

            is AppUpdateResult.Available -> {
                val info = event.updateInfo
                // map the update priority to an update type
                val updateType =
                    when (info.updatePriority()) {
                        // Priority 0 or 1 means no update. Priority 2 or 3 means flexible, and 4
                        // or 5 means immediate. Any other value also means no update. For example,
                        // priority 4 yields ImmediateAppUpdateFlow(UserAskedForUpdate).
                        0, 1 -> null
                        2, 3 -> AppUpdateType.FLEXIBLE
                        4, 5 -> AppUpdateType.IMMEDIATE
                        else -> null
                    }
                when (updateType) {
                    AppUpdateType.IMMEDIATE ->
                        ImmediateAppUpdateFlow(
                            AppUpdateState.UserAskedForUpdate,
                        ).also {
                            // If no activity is tracked, the flow still reports
                            // UserAskedForUpdate, but no update UI is started.
                            currentActivityProvider.currentActivity?.let { activity ->
                                appUpdateManager.startUpdateFlow(
                                    info,
                                    activity,
                                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                                )
                            }
                        }

                    // A null staleness counts as -1, so unknown staleness falls to NoUpdateNeeded.
                    // For example, priority 3 with staleness 0 yields Unknown(NoUpdateNeeded),
                    // while staleness 2 starts a flexible update.
                    AppUpdateType.FLEXIBLE ->
                        // a flexible update needs a staleness of at least one day
                        if ((info.clientVersionStalenessDays() ?: -1) >= 1) {
                            FlexibleAppUpdateFlow(
                                AppUpdateState.UserAskedForUpdate,
                            ).also {
                                currentActivityProvider.currentActivity?.let { activity ->
                                    appUpdateManager.startUpdateFlow(
                                        info,
                                        activity,
                                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                                    )
                                }
                            }
                        } else {
                            UnknownAppUpdateFlow(AppUpdateState.NoUpdateNeeded)
                        }

                    else -> UnknownAppUpdateFlow(AppUpdateState.NoUpdateNeeded)
                }
            }

            is AppUpdateResult.InProgress -> reduceState(state, AppUpdateState.InProgress)

            is AppUpdateResult.NotAvailable -> UnknownAppUpdateFlow(
                AppUpdateState.NoUpdateNeeded,
            )
        }
}
