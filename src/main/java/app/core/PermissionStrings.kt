/*
 * Supplies the texts that PermissionStringsApi asks for by reading them from the Context's string
 * resources on each call. Most getters return one string whose resource digits match the getter
 * name. A few named getters read named resources, and one packs two resources into a
 * TitleMessageEntity.
 */
package app.core

import app.R
import android.content.Context
import app.api.PermissionStringsApi
import taltazo.content.TitleMessageEntity

/**
 * As in NotificationStrings, the Context is the only state and every call does its own lookup.
 */
class PermissionStrings(private val context: Context) : PermissionStringsApi {
    override fun getText2131951666(): String = context.getString(R.string.String_2131951666)

    override fun getText2131951659(): String = context.getString(R.string.String_2131951659)

    override fun getText2131951656(): String = context.getString(R.string.String_2131951656)

    override fun getText2131951667(): String = context.getString(R.string.String_2131951667)

    override fun getText2131951662(): String = context.getString(R.string.String_2131951662)

    /**
     * Named getters break the digit pairing: this one reads dashboard_subscription_picker_title.
     */
    override fun getSubscriptionPickerTitle(): String = context.getString(R.string.dashboard_subscription_picker_title)

    override fun getText2131951658(): String = context.getString(R.string.String_2131951658)

    override fun getText2131952215(): String = context.getString(R.string.String_2131952215)

    override fun getText2131952214(): String = context.getString(R.string.String_2131952214)

    override fun getText2131951657(): String = context.getString(R.string.String_2131951657)

    override fun getText2131952184(): String = context.getString(R.string.String_2131952184)

    override fun getText2131951660(): String = context.getString(R.string.String_2131951660)

    override fun getText2131952220(): String = context.getString(R.string.String_2131952220)

    override fun getText2131951711(): String = context.getString(R.string.String_2131951711)

    override fun getText2131952187(): String = context.getString(R.string.String_2131952187)

    override fun getText2131952212(): String = context.getString(R.string.String_2131952212)

    override fun getText2131952185(): String = context.getString(R.string.String_2131952185)

    override fun getText2131952211(): String = context.getString(R.string.String_2131952211)

    /**
     * Builds a new entity on each call, pairing String_2131952105 as the title with
     * String_2131952104 as the message. Neither resource has a getter of its own in this class, so
     * the pair is only reachable through this method.
     */
    override fun getTextPair(): TitleMessageEntity {
        return TitleMessageEntity(
            title = context.getString(R.string.String_2131952105),
            message = context.getString(R.string.String_2131952104)
        )
    }

    override fun getText2131952186(): String = context.getString(R.string.String_2131952186)

    override fun getText2131951661(): String = context.getString(R.string.String_2131951661)

    /**
     * Reads balance_top_up_action. The two getters below read balance_auto_refill_title and
     * balance_auto_refill_action in the same way.
     */
    override fun getTopUpAction(): String = context.getString(R.string.balance_top_up_action)

    override fun getTaltaZoTitle(): String = context.getString(R.string.balance_auto_refill_title)

    override fun getTaltaZoAction(): String = context.getString(R.string.balance_auto_refill_action)
}
