/*
 * Feeds a prebuilt TorriLinQuantitiesContent through QuantitySelectionMapper for a
 * SelectQuantityWish and checks the content it returns. The feature gets only a texts delegate,
 * whose DataSharingApi proxy throws on every call, so the tests pass only if the mapping reaches
 * no backend. The second test feeds the first result back in, as a later selection would.
 */
package app.torrilin

import androidx.test.core.app.ApplicationProvider
import app.api.DataSharingApi
import app.data.SharingDelegate
import app.data.SharingFrameworkImpl
import app.navigation4.AppNavigator
import app.ui.state.SelectableItem
import app.ui.state.TextVisibility
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torrilin.NextActionState
import torrilin.QuantityItem
import torrilin.TorriLinQuantitiesContent
import torrilin.TorriLinSummaryCommon

/**
 * The quantities step's rule, as the feature applies it to a chosen quantity: only the chosen one
 * is selected, and the step's button follows it (a quantity the balance cannot cover asks for a
 * top-up and shows the hint).
 */
@RunWith(RobolectricTestRunner::class)
class TorriLinQuantityRulesTest {

    /**
     * SharingFrameworkImpl gives texts from the app context; the API proxy throws on any call.
     */
    private val texts = SharingDelegate(
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataSharingApi::class.java)) { _, _, _ -> error("no backend call here") } as DataSharingApi,
        SharingFrameworkImpl(ApplicationProvider.getApplicationContext()),
    )
    /**
     * All use cases but the texts delegate are null.
     */
    private val feature = TorriLinStateMachine(
        TorriLinUseCases(null, null, texts, null, null, null, null, null, null, null),
        TorriLinDependencies(AppNavigator()),
        CompositeDisposable(),
    )

    /**
     * 1L shl 30 is 1,073,741,824 bytes; this item starts selected and leads to ChooseRecipient.
     */
    private val oneGb = SelectableItem(QuantityItem("1 GB", 1L shl 30, "1 GB", null, NextActionState.ChooseRecipient), selected = true)
    /**
     * Leads to ElviTia, the next action the tests expect for a quantity the balance cannot cover.
     */
    private val fiveGb = SelectableItem(QuantityItem("5 GB", 5L shl 30, "5 GB", null, NextActionState.ElviTia))
    /**
     * Starting state: hint hidden, next action ChooseRecipient, summary action "Continue".
     */
    private val quantities = TorriLinQuantitiesContent(
        "How much?", "Shared: 0 B", listOf(oneGb, fiveGb), TextVisibility(false, "Top up to keep 1 GB after sharing"),
        NextActionState.ChooseRecipient, TorriLinSummaryCommon("From number", "48500100200", "Continue"),
    )

    @Test
    fun aQuantityTheBalanceCannotCoverIsSelectedAloneAndAsksForATopUp() {
        val chosen = QuantitySelectionMapper(feature, SelectQuantityWish(fiveGb)).apply(quantities)
        assertEquals(listOf(false, true), chosen.quantities.map { it.selected })
        assertEquals(NextActionState.ElviTia, chosen.nextActionState)
        // The hint becomes visible and keeps its text.
        assertEquals(TextVisibility(true, "Top up to keep 1 GB after sharing"), chosen.limitExceededMessage)
        // The summary's label follows the next action: "Top up" for ElviTia, "Continue" for
        // ChooseRecipient.
        assertEquals("Top up", chosen.summary.actionLabel)
    }

    @Test
    fun goingBackToAQuantityThatCanBeSharedHidesTheHint() {
        val topUp = QuantitySelectionMapper(feature, SelectQuantityWish(fiveGb)).apply(quantities)
        // Passes the 1 GB item as it stands in the mapped content, where it is now unselected.
        val back = QuantitySelectionMapper(feature, SelectQuantityWish(topUp.quantities[0])).apply(topUp)
        assertEquals(listOf(true, false), back.quantities.map { it.selected })
        assertEquals(NextActionState.ChooseRecipient, back.nextActionState)
        assertEquals(false, back.limitExceededMessage.visible)
        assertEquals("Continue", back.summary.actionLabel)
    }
}
