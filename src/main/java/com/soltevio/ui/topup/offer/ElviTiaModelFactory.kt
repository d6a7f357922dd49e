package com.soltevio.ui.topup.offer

import android.os.Build
import app.home.section.SubscriptionContext
import elvitia.ElviTiaPresentationModel
import elvitia.Idle

/**
 * Builds the offer screen's presentation model from the subscription in the activity's intent.
 */
class ElviTiaModelFactory(private val activity: ElviTiaActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        // The typed extra lookup needs API 33; below that, the safe cast turns a wrong
        // type into null.
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
        }
        // A missing extra throws here instead of building a model without data.
        return ElviTiaPresentationModel(Idle, requireNotNull(initialData))
    }
}
