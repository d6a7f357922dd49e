/*
 * Builds the starting presentation model for an activity chosen by index. Index 0 seeds a
 * MainPresentationModel with the tab from the MainActivity intent, falling back to a DashboardTab
 * with null. Every other index builds a RecurringSummaryPresentationModel in the
 * ConfirmVerificationCodeWishMaker state from two required intent extras.
 */
package app.compose.content

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.dashboard.tabs.Tab
import app.recurring.summary.Loading as ConfirmVerificationCodeWishMaker
import app.recurring.summary.UpdateRecurringSubscriptionSummaryPresentationModel as RecurringSummaryPresentationModel
import app.subscription.model.FlowArgs
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import com.soltevio.ui.main.MainActivity
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity
import presentation.main.MainPresentationModel
import presentation.main.ViewState

class ActivityExtrasProvider(
	val activity: AppCompatActivity,
	val index: Int
) : () -> Any?
{
	/**
	 * Each call rereads the intent and returns a new model. An activity of the wrong type for the
	 * index throws ClassCastException at the cast rather than yielding null.
	 */
	override fun invoke(): Any? =
		when (index)
		{
			0 ->
			{
				val initialTab =
					(activity as MainActivity).intent.extras?.let {
						// API 33 and up use the typed lookup. Older releases cast with as?, so a
						// value of another type becomes null and the default tab is used.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							it.getSerializable("ARG_TAB", Tab::class.java)
						} else {
							it.getSerializable("ARG_TAB") as? Tab
						}
					}
						?: Tab.DashboardTab(null)

				MainPresentationModel().apply {
					state = ViewState(
						selectedTab = initialTab,
						isBottomSheetVisible = false,
					)
				}
			}

			// Indexes 1 and 2 stand in ActivityExtrasProviderOtherKinds.kt, out of the build.
			else ->
			{
				val intent = (activity as UpdateRecurringSubscriptionSummaryActivity).intent
				// requireNotNull throws IllegalArgumentException if ARG_FLOW, or ARG_INITIAL_DATA
				// below, is absent or of another type.
				val initialData =
					requireNotNull(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							intent.getSerializableExtra("ARG_FLOW", FlowArgs::class.java)
						} else {
							intent.getSerializableExtra("ARG_FLOW") as? FlowArgs
						}
					)

				val intent2 = activity.intent
				val initialData2 =
					requireNotNull(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							intent2.getSerializableExtra("ARG_INITIAL_DATA", UpdateRecurringSubscriptionSummaryContext::class.java)
						} else {
							intent2.getSerializableExtra("ARG_INITIAL_DATA") as? UpdateRecurringSubscriptionSummaryContext
						}
					)

				RecurringSummaryPresentationModel(
					state = ConfirmVerificationCodeWishMaker,
					flow = initialData,
					context = initialData2
				)
			}
		}
}
