/*
 * Declares twenty-five parameterless getters, each returning one String, with no shared state and
 * no call order.
 */
package app.api

/**
 * Texts read from string resources, one getter each.
 */
interface ContextTexts {
    /**
     * The ordinal in each name is all that tells the getters apart; nothing in this interface ties
     * a number to a screen or a text.
     */
    fun getTextOne(): String

    fun getTextTwo(): String

    fun getTextThree(): String

    fun getTextFour(): String

    fun getTextFive(): String

    fun getTextSix(): String

    fun getTextSeven(): String

    fun getTextEight(): String

    fun getTextNine(): String

    fun getTextTen(): String

    fun getTextEleven(): String

    fun getTextTwelve(): String

    fun getTextThirteen(): String

    fun getTextFourteen(): String

    fun getTextFifteen(): String

    fun getTextSixteen(): String

    fun getTextSeventeen(): String

    fun getTextEighteen(): String

    fun getTextNineteen(): String

    fun getTextTwenty(): String

    fun getTextTwentyOne(): String

    fun getTextTwentyTwo(): String

    fun getTextTwentyThree(): String

    fun getTextTwentyFour(): String

    fun getTextTwentyFive(): String
}

