/*
 * Declares thirty-eight parameterless getters, each returning a String. No state and no order of
 * calls is declared between them.
 */
package app.api

/**
 * Notification texts, one getter per string resource, named after its number.
 */
interface NotificationStringsApi {
    /**
     * The declaration order does not follow the numbers in the names, and those numbers are not
     * consecutive. A name alone does not show which notification text it returns, so check the
     * implementation before changing which getter a caller uses.
     */
    fun getText2131952245(): String

    fun getText2131952119(): String

    fun getText2131952251(): String

    fun getText2131952191(): String

    fun getText2131952244(): String

    fun getText2131952242(): String

    fun getText2131952127(): String

    fun getText2131952133(): String

    fun getText2131952129(): String

    fun getText2131952248(): String

    fun getText2131952250(): String

    fun getText2131952123(): String

    fun getText2131952121(): String

    fun getText2131952246(): String

    fun getText2131952241(): String

    fun getText2131951706(): String

    fun getText2131952135(): String

    fun getText2131952243(): String

    fun getText2131951704(): String

    fun getText2131952194(): String

    fun getText2131952134(): String

    fun getText2131952120(): String

    fun getText2131951705(): String

    fun getText2131952189(): String

    fun getText2131952188(): String

    fun getText2131951703(): String

    fun getText2131952193(): String

    fun getText2131952132(): String

    fun getText2131952128(): String

    fun getText2131952131(): String

    fun getText2131952249(): String

    fun getText2131952126(): String

    fun getText2131952130(): String

    fun getText2131952124(): String

    fun getText2131952190(): String

    fun getText2131952125(): String

    fun getText2131952192(): String

    /**
     * None of these getters has a default body, so adding one means every concrete implementation
     * must add it too.
     */
    fun getText2131951702(): String
}

