/*
 * Exposes a fixed set of string resources to callers of NotificationStringsApi, each through its
 * own getter that resolves the resource from the Context given at construction. No getter calls
 * another or keeps state, so they can be called in any order and any number of times. Every call
 * performs a fresh lookup, so the text follows whatever locale and configuration that Context
 * carries at that moment.
 */
package app.core

import app.R
import android.content.Context
import app.api.NotificationStringsApi

/**
 * The Context is kept for the object's whole lifetime and is its only state. Nothing is cached, so
 * a configuration change seen by this Context changes later results without rebuilding the object.
 */
class NotificationStrings(private val context: Context) : NotificationStringsApi {
    /**
     * The digits in each getter's name are the same as those in the resource name it reads, so
     * this one returns String_2131952245. A new getter should keep that pairing so callers and
     * resources stay matched one to one.
     */
    override fun getText2131952245(): String = context.getString(R.string.String_2131952245)

    override fun getText2131952119(): String = context.getString(R.string.String_2131952119)

    override fun getText2131952251(): String = context.getString(R.string.String_2131952251)

    override fun getText2131952191(): String = context.getString(R.string.String_2131952191)

    override fun getText2131952244(): String = context.getString(R.string.String_2131952244)

    override fun getText2131952242(): String = context.getString(R.string.String_2131952242)

    override fun getText2131952127(): String = context.getString(R.string.String_2131952127)

    override fun getText2131952133(): String = context.getString(R.string.String_2131952133)

    override fun getText2131952129(): String = context.getString(R.string.String_2131952129)

    override fun getText2131952248(): String = context.getString(R.string.String_2131952248)

    override fun getText2131952250(): String = context.getString(R.string.String_2131952250)

    override fun getText2131952123(): String = context.getString(R.string.String_2131952123)

    override fun getText2131952121(): String = context.getString(R.string.String_2131952121)

    override fun getText2131952246(): String = context.getString(R.string.String_2131952246)

    override fun getText2131952241(): String = context.getString(R.string.String_2131952241)

    /**
     * Getters are declared in no numeric order and do not depend on one another, so adding or
     * moving one changes nothing else here.
     */
    override fun getText2131951706(): String = context.getString(R.string.String_2131951706)

    override fun getText2131952135(): String = context.getString(R.string.String_2131952135)

    override fun getText2131952243(): String = context.getString(R.string.String_2131952243)

    override fun getText2131951704(): String = context.getString(R.string.String_2131951704)

    override fun getText2131952194(): String = context.getString(R.string.String_2131952194)

    override fun getText2131952134(): String = context.getString(R.string.String_2131952134)

    override fun getText2131952120(): String = context.getString(R.string.String_2131952120)

    override fun getText2131951705(): String = context.getString(R.string.String_2131951705)

    override fun getText2131952189(): String = context.getString(R.string.String_2131952189)

    override fun getText2131952188(): String = context.getString(R.string.String_2131952188)

    override fun getText2131951703(): String = context.getString(R.string.String_2131951703)

    override fun getText2131952193(): String = context.getString(R.string.String_2131952193)

    override fun getText2131952132(): String = context.getString(R.string.String_2131952132)

    override fun getText2131952128(): String = context.getString(R.string.String_2131952128)

    override fun getText2131952131(): String = context.getString(R.string.String_2131952131)

    override fun getText2131952249(): String = context.getString(R.string.String_2131952249)

    override fun getText2131952126(): String = context.getString(R.string.String_2131952126)

    override fun getText2131952130(): String = context.getString(R.string.String_2131952130)

    override fun getText2131952124(): String = context.getString(R.string.String_2131952124)

    override fun getText2131952190(): String = context.getString(R.string.String_2131952190)

    override fun getText2131952125(): String = context.getString(R.string.String_2131952125)

    override fun getText2131952192(): String = context.getString(R.string.String_2131952192)

    /**
     * Like the rest, this returns the resolved text directly, with no formatting arguments
     * applied.
     */
    override fun getText2131951702(): String = context.getString(R.string.String_2131951702)
}
