package app.compose.content

import android.os.Build
import app.dashboard.tabs.Tab
import app.recurring.choose.ChoosePricePlanForResultMaker
import app.recurring.summary.ConfirmVerificationCodeWishMaker
import app.recurring.summary.RecurringSummaryPresentationModel
import app.subscription.model.FlowArgs
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import app.topup.checkout.Initial
import app.topup.checkout.TopUpCheckoutPresentationModel
import app.topup2.TopUpCheckoutContext
import com.soltevio.ui.main.MainActivity
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity
import j.d_2
import presentation.main.MainPresentationModel
import presentation.main.ViewState

class ActivityExtrasProvider(
	val activity: d_2,
	val index: Int
) : () -> Any?
{
	/**
	 * index selects the activity type, and activity is cast to it. A mismatched index and activity
	 * throws ClassCastException.
	 */
	override fun invoke(): Any? =
		when (index)
		{
			0 ->
			{
				// A missing bundle, key or Tab value falls back to Tab.Default(null).
				val initialTab =
					(activity as MainActivity).intent.extras?.let {
						// The typed getSerializable overload exists only from API 33. Older
						// versions cast instead, so a wrong type yields null.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							it.getSerializable("ARG_TAB", Tab::class.java)
						} else {
							it.getSerializable("ARG_TAB") as? Tab
						}
					}
						?: Tab.Default(null)

				MainPresentationModel().apply {
					state = ViewState(
						selectedTab = initialTab,
						isBottomSheetVisible = false,
					)
				}
			}

			1 ->
			{
				val intent = (activity as TopUpCheckoutActivity).intent
				// requireNotNull throws IllegalArgumentException when ARG_INITIAL_DATA is missing
				// or not a TopUpCheckoutContext.
				val initialData =
					requireNotNull(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							intent.getSerializableExtra("ARG_INITIAL_DATA", TopUpCheckoutContext::class.java)
						} else {
							intent.getSerializableExtra("ARG_INITIAL_DATA") as? TopUpCheckoutContext
						}
					)

				TopUpCheckoutPresentationModel().apply {
					state = Initial(initialData)
				}
			}

			2 ->
			{
				(activity as ChoosePricePlanActivity).plansState
					.h(ChoosePricePlanForResultMaker)
				// This index yields Unit instead of a presentation model.
				Unit
			}

			else ->
			{
				val intent = (activity as UpdateRecurringSubscriptionSummaryActivity).intent
				val initialData =
					requireNotNull(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							intent.getSerializableExtra("ARG_FLOW", FlowArgs::class.java)
						} else {
							intent.getSerializableExtra("ARG_FLOW") as? FlowArgs
						}
					)

				// Both extras are read from the same intent, and each one is required.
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
					defaultValue = ConfirmVerificationCodeWishMaker,
					arg = initialData,
					initialValue = initialData2
				)
			}
		}
}
