/*
 * Implements ContactInfo by returning the coupon base URL, locale, currency, channel and store.
 * Each value is read from a string resource of the held context on every call, so results follow
 * that context's current configuration.
 */
package app.core

import android.content.Context
import app.api.ContactInfo

class ContextTextProviderOne(private val context: Context) : ContactInfo {
    override fun getCouponBaseUrl(): String {
        return context.getString(2131951740)
    }

    override fun getCouponLocale(): String {
        return context.getString(2131951741)
    }

    override fun getCouponCurrency(): String {
        return context.getString(2131951742)
    }

    override fun getCouponChannel(): String {
        return context.getString(2131951739)
    }

    override fun getCouponStore(): String {
        return context.getString(2131952154)
    }
}
