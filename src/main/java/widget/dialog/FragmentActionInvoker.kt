/*
 * Packs a deferred action into a no-argument function: the stored kind picks which class the
 * target is cast to and what invoke builds, reads or sends from it. invoke does the work again on
 * every call and caches nothing, so callers such as ThemeDialogFragment wrap it in lazy when they
 * want a single result. A target that does not fit its kind fails with ClassCastException only
 * when invoke runs, not at construction.
 */
package widget.dialog

import com.soltevio.R
import android.widget.RemoteViews
import app.account.AccountStore
import app.profile3.MenuItem as MenuItem2
import app.themedialog.ThemeOption
import app.widget3.StatusWidget
import io.reactivex.rxjava3.core.Observable
import android.os.Build
import app.detail.DetailFragment
import app.garrevex.GarreVexPresentationModel
import app.garrevex.data.GarreVexData
import app.mgm3.LoadContentWish
import app.subscription.BalanceRefresh
import app.ui.discount.DiscountFragment
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * Runs one of several deferred actions on [target], chosen by [type].
 */
class FragmentActionInvoker(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  override fun invoke(): Any {
    when (type) {
      0 -> {
        val fragment = target as ThemeDialogFragment
        // merge over a one-element list yields just eventSink's stream, with each Theme wrapped in
        // a ThemeOption.
        return Observable.merge(listOf(fragment.eventSink.map { ThemeOption(it) }))
      }
      1 -> {
        val receiver = target as StatusWidget
        return RemoteViews(receiver.context.getPackageName(), receiver.layoutId())
      }
      2 -> {
        val store = target as AccountStore
        return store.context.getString(R.string.settings_my_ads)
      }
      4 -> {
        val fragment = target as DetailFragment
        val arguments = fragment.requireArguments()
        val initialData = requireNotNull(
          if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARG_INITIAL_DATA", GarreVexData::class.java)
          } else {
            arguments.getSerializable("ARG_INITIAL_DATA") as? GarreVexData
          }
        )
        return GarreVexPresentationModel(initialData)
      }
      5 -> {
        val fragment = target as DiscountFragment
        return fragment.wishChannel.send(LoadContentWish)
      }
      8 -> {
        val item = target as MenuItem2
        return item.title
      }
      // Kinds 3, 6 and 7 stand in FragmentActionInvokerOtherKinds.kt, out of the build:
      // the members they call are not the ones their screens have.
      else -> {
        val activity = target as ManageRecurringSubscriptionActivity
        return activity.balanceState.send(BalanceRefresh)
      }
    }
  }
}

/** The widget's layout, under the name that kind 1 calls. */
private fun StatusWidget.layoutId(): Int = getLayoutId()
