package twofactor.methods

import app.mvi.Effect
import app.mvi.Event
import app.dashboard2.DashboardLoader
import kotlinx.coroutines.flow.Flow
import loading.ContentLoaderBase
import arrow.core.Ior as ViewState
import twofactor3.TwoFactorAuthenticationContext

/**
 * Wraps DashboardLoader as a ViewState flow whose loaded result becomes a ContentEffect.
 */
public class TfaMethodsContentLoader(
    public val getContent: DashboardLoader
) : ContentLoaderBase(9) {

    // Loads the methods content and maps the result to a content effect.
    public inline operator fun invoke(context: TwoFactorAuthenticationContext): Flow<ViewState<Event, Effect>> =
        ContentLoaderBase.loadAsFlow({ getContent.loadDashboard(context) }, { ContentEffect(it) })
}
