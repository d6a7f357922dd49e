package app.api

import taltazo.content.TitleMessageEntity

/**
 * Permission request texts, one getter per string resource, named after its number.
 */
interface PermissionStringsApi {
    fun getText2131951666(): String

    fun getText2131951659(): String

    fun getText2131951656(): String

    fun getText2131951667(): String

    fun getText2131951662(): String

    fun getSubscriptionPickerTitle(): String

    fun getText2131951658(): String

    fun getText2131952215(): String

    fun getText2131952214(): String

    fun getText2131951657(): String

    fun getText2131952184(): String

    fun getText2131951660(): String

    fun getText2131952220(): String

    fun getText2131951711(): String

    fun getText2131952187(): String

    fun getText2131952212(): String

    fun getText2131952185(): String

    fun getText2131952211(): String

    fun getTextPair(): TitleMessageEntity

    fun getText2131952186(): String

    fun getText2131951661(): String

    /** The balance screen's top-up button, auto refill title and auto refill switch's action. */
    fun getTopUpAction(): String

    fun getTaltaZoTitle(): String

    fun getTaltaZoAction(): String
}

