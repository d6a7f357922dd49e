/*
 * Registers three destinations on the NavHost graph: method selection, phone number input and code
 * verification, each keyed by its serializable route class. Each destination gets a view model
 * scoped to its back stack entry and draws its screen. It then hands that view model's error state
 * to the activity. The phone and code screens first store `context` in the entry's saved state
 * handle, which their factories pass on to the view model.
 */
package twofactor2

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.screen.ScreenPresenter
import app.screen.ScreenContentKt
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import app.ui.compose.HandleErrorState
import login.twofactor.PhoneNumberScreen
import login.twofactor.SharingHandler
import app.auth.ui.TfaMethodsContent
import app.auth.ui.TfaMethodsViewModelHolder
import navgraph.composable

// Builds the graph: method selection, phone number input and code verification.
class TfaNavGraphLambda(
    private val activity: TwoFactorAuthenticationActivity,
    private val navController: NavHostController,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(p1: NavGraphBuilder) {
        composable(p1, TfaMethodsRoute::class, TfaMethodsRoute.serializer()) {
            val extras = activity.intent.extras
            // The activity's intent extras become the factory's default arguments, and the
            // activity also serves as the saved state owner.
            val viewModel: TfaMethodsViewModelHolder =
                viewModel(factory = TfaMethodsViewModelFactory(activity, extras, activity))
            TfaMethodsContent(viewModel, navController)
            viewModel.HandleErrorState(activity)
        }
        composable(p1, TfaInputPhoneNumber::class, TfaInputPhoneNumber.serializer()) { backStackEntry ->
            val savedStateHandle = backStackEntry.savedStateHandle
            // This is written before viewModel() runs, so the handle the factory passes on already
            // holds the initial data.
            savedStateHandle["ARG_INITIAL_DATA"] = context
            // remember keeps one factory for each activity and handle pair across recompositions.
            val factory = remember(activity, savedStateHandle) {
                TfaInputPhoneNumberLambda(activity, 0, savedStateHandle)
            }
            @Suppress("UNCHECKED_CAST")
            val viewModel: SharingHandler =
                viewModel(initializer = factory as CreationExtras.() -> SharingHandler)
            PhoneNumberScreen(viewModel, navController)
            viewModel.HandleErrorState(activity)
        }
        composable(p1, TfaCodeVerification::class, TfaCodeVerification.serializer()) { backStackEntry ->
            val savedStateHandle = backStackEntry.savedStateHandle
            savedStateHandle["ARG_INITIAL_DATA"] = context
            val factory = remember(activity, savedStateHandle) {
                TfaCodeVerificationLambda(activity, savedStateHandle)
            }
            val viewModel: ScreenPresenter = viewModel(initializer = factory)
            ScreenContentKt.ScreenContent(viewModel, currentComposer, 0)
            viewModel.HandleErrorState(activity)
        }
    }
}
