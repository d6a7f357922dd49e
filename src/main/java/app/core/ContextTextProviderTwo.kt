/*
 * Implements ContextTexts with twenty-five getters, each returning one string resource looked up
 * through the held context on every call. The text therefore follows that context's configuration,
 * such as its locale. Nothing is cached, and a missing resource makes getString throw
 * Resources.NotFoundException.
 */
package app.core

import android.content.Context
import app.api.ContextTexts

class ContextTextProviderTwo(private val context: Context) :
    ContextTexts {
    /**
     * The resource ids are not in getter order, so the only link from a getter name to its text is
     * that getter's body. Swapping two ids swaps what callers receive.
     */
    override fun getTextOne(): String {
        return context.getString(2131951788)
    }

    override fun getTextTwo(): String {
        return context.getString(2131951787)
    }

    override fun getTextThree(): String {
        return context.getString(2131951769)
    }

    override fun getTextFour(): String {
        return context.getString(2131951785)
    }

    override fun getTextFive(): String {
        return context.getString(2131951777)
    }

    override fun getTextSix(): String {
        return context.getString(2131951767)
    }

    override fun getTextSeven(): String {
        return context.getString(2131951778)
    }

    override fun getTextEight(): String {
        return context.getString(2131951773)
    }

    override fun getTextNine(): String {
        return context.getString(2131951783)
    }

    override fun getTextTen(): String {
        return context.getString(2131951779)
    }

    override fun getTextEleven(): String {
        return context.getString(2131951768)
    }

    override fun getTextTwelve(): String {
        return context.getString(2131951775)
    }

    override fun getTextThirteen(): String {
        return context.getString(2131951784)
    }

    override fun getTextFourteen(): String {
        return context.getString(2131951776)
    }

    override fun getTextFifteen(): String {
        return context.getString(2131951763)
    }

    override fun getTextSixteen(): String {
        return context.getString(2131951770)
    }

    override fun getTextSeventeen(): String {
        return context.getString(2131951790)
    }

    override fun getTextEighteen(): String {
        return context.getString(2131951765)
    }

    override fun getTextNineteen(): String {
        return context.getString(2131951782)
    }

    override fun getTextTwenty(): String {
        return context.getString(2131951766)
    }

    override fun getTextTwentyOne(): String {
        return context.getString(2131951762)
    }

    override fun getTextTwentyTwo(): String {
        return context.getString(2131951780)
    }

    override fun getTextTwentyThree(): String {
        return context.getString(2131951774)
    }

    override fun getTextTwentyFour(): String {
        return context.getString(2131951786)
    }

    override fun getTextTwentyFive(): String {
        return context.getString(2131951764)
    }
}
