package app.compose.content

import app.compose.bottomsheet.TriggeredSheet
import app.compose.sheet.BasicModalBottomSheet
import app.ui.compose.EventTriggerPair
import app.dashboard.SubscriptionPickerSheet
import app.events2.NavigateToPromoCoreInfoEvent
import app.loyalty.Tier
import app.mvi.Event
import app.update2.FlexibleUpdateStartedContent
import app.ui.theme.contentPadding
import presentation.main.NavigateToPrimarySubscriptionPickerEvent
import presentation.main.ShowAppUpdateInProgressEvent
import presentation.main.ViewState

/**
 * Shows the sheet that belongs to the current one-off event and handles back navigation.
 */
fun SubscriptionSheet(
    viewState: ViewState?,
    viewEvent: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onOrderNewSubscriptionClick: (Tier) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(14093720)
    // Each tracked parameter owns a slot of bits in changed, and viewEvent's are 0x30. When the
    // caller left them clear, l(viewEvent) decides: 32 marks it changed, 16 unchanged.
    var dirty = if ((changed and 0x30) == 0) {
        (if (restartComposer.changedInstance(viewEvent)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        // Same scheme for onNavigateBackClick: 256 changed, 128 unchanged.
        dirty = dirty or if (restartComposer.changedInstance(onNavigateBackClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        // Same scheme for onOrderNewSubscriptionClick: 2048 changed, 1024 unchanged.
        dirty = dirty or if (restartComposer.changedInstance(onOrderNewSubscriptionClick)) 2048 else 1024
    }
    // 1168 is 16 + 128 + 1024. The body is skipped only when all three tracked parameters are
    // unchanged, bit 0 is clear and s() holds; otherwise it runs.
    if ((dirty and 0x491) == 1168 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Each J(key) is closed by the U(false) that follows it. Every event branch has its own
        // pair, so keep each J matched with exactly one U.
        restartComposer.startReplaceGroup(733296533)
        // Each branch checks a different event type, so at most one sheet is drawn for an event,
        // and a null viewEvent draws none.
        if (viewEvent != null) {
            val event = viewEvent.event
            if (event is NavigateToPrimarySubscriptionPickerEvent) {
                val noPadding = 0f
                // The last argument moves onOrderNewSubscriptionClick's bits up three places from
                // 0xc00 into 0xe000, the fifth argument's slot; for example 2048 becomes 16384.
                SubscriptionPickerSheet(
                    E.s0_2(noPadding, noPadding, noPadding, noPadding),
                    event.subscriptions,
                    viewEvent.trigger,
                    event.onSubscriptionSelected,
                    onOrderNewSubscriptionClick,
                    restartComposer,
                    ((dirty shl 3) and 0xe000) or 6,
                )
            }
        }
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(733309258)
        if (viewEvent != null) {
            val event = viewEvent.event
            if (event is NavigateToPromoCoreInfoEvent) {
                // Repacks the trigger with the event already narrowed to
                // NavigateToPromoCoreInfoEvent, so the sheet content can read message.
                val infoEvent = EventTriggerPair(viewEvent.trigger, event)
                val noPadding = 0f
                BasicModalBottomSheet(
                    infoEvent,
                    E.s0_2(noPadding, noPadding, noPadding, noPadding),
                    null,
                    h0.d_2.c(
                        1269339679,
                        { _: androidx.compose.foundation.layout.ColumnScope, sheetComposer: androidx.compose.runtime.Composer, sheetChanged: Int ->
                            if ((sheetChanged and 0x11) == 16 && sheetComposer.skipping) {
                                sheetComposer.skipToGroupEnd()
                            } else {
                                val message = infoEvent.event.message
                                val modifier = androidx.compose.foundation.layout.f_2.f(
                                    androidx.compose.ui.Modifier,
                                    contentPadding(sheetComposer),
                                )
                                val style = sheetComposer.consume(W.z4_2.a_6).j
                                W.p4_2.b(
                                    message, modifier, Q0.b_2.a(2131099773, sheetComposer), 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, style, sheetComposer, 0, 0, 65528,
                                )
                            }
                        },
                        restartComposer,
                    ),
                    restartComposer,
                    3120,
                )
            }
        }
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(733320392)
        if (viewEvent != null) {
            val event = viewEvent.event
            if (event is ShowAppUpdateInProgressEvent) {
                OrderItemRow(event.infoContentData, viewEvent.trigger, restartComposer, 0)
            }
        }
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(733323596)
        // 256 in onNavigateBackClick's slot means it changed, so the wrapper is rebuilt. Otherwise
        // the stored one from g() is reused, unless it is still the androidx.compose.runtime.Composer.Empty marker.
        val invalid = (dirty and 0x380) == 256
        var onBack = restartComposer.rememberedValue()
        if (invalid || onBack == androidx.compose.runtime.Composer.Empty) {
            // This lambda captures onNavigateBackClick, which is why it is replaced whenever that
            // parameter changes.
            onBack = { onNavigateBackClick() }
            restartComposer.updateRememberedValue(onBack)
        }
        @Suppress("UNCHECKED_CAST")
        val onBackClick = onBack as () -> Unit
        restartComposer.endReplaceGroup()
        e.e_2.a(false, onBackClick, restartComposer, 0, 1)
    }
    // When W() returns a scope, its d re-runs this function with the same arguments and with bit 0
    // of changed set.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            SubscriptionSheet(
                viewState,
                viewEvent,
                onNavigateBackClick,
                onOrderNewSubscriptionClick,
                scopeComposer,
                E.E0_2.d(changed or 1),
            )
        })
    }
}

/**
 * Shows the title and the message of [infoContentData] in a sheet opened by [trigger].
 */
fun OrderItemRow(
    infoContentData: FlexibleUpdateStartedContent,
    trigger: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1061840366)
    // infoContentData uses the lowest slot (4 changed, 2 unchanged). trigger uses the next one (32
    // changed, 16 unchanged) and is checked through i() as an Int.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(infoContentData)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(trigger)) 32 else 16
    }
    // 18 is 2 + 16, so the body is skipped only when both parameters are unchanged and bit 0 is
    // clear.
    if ((dirty and 0x13) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The flags move trigger's bits down three places from 0x70 into 0xe, the first argument's
        // slot; for example 32 becomes 4.
        TriggeredSheet(
            trigger,
            null,
            null,
            h0.d_2.c(
                1356090786,
                { sheetComposer: androidx.compose.runtime.Composer, sheetChanged: Int ->
                    if ((sheetChanged and 3) == 2 && sheetComposer.skipping) {
                        sheetComposer.skipToGroupEnd()
                    } else {
                        val modifier = androidx.compose.ui.Modifier
                        val measurePolicy = E.s_2.a(E.d_2.c, m0.b_2.a_2.m, sheetComposer, 0)
                        val compositeKeyHash = sheetComposer.compoundKeyHash
                        val localMap = sheetComposer.currentCompositionLocalMap
                        val materializedModifier = androidx.compose.ui.c_2.c(sheetComposer, modifier)
                        val nodeFactory = L0.g_2.a_2.b_5
                        if (sheetComposer.applier == null) {
                            com.google.android.gms.internal.measurement.f0_2.e()
                        }
                        // r() is balanced by the G() after the two texts, and everything drawn in
                        // the box must stay between them.
                        sheetComposer.startReusableNode()
                        if (sheetComposer.inserting) {
                            sheetComposer.createNode(nodeFactory)
                        } else {
                            sheetComposer.useNode()
                        }
                        Z.z1_2.b(L0.g_2.a_2.g_4, sheetComposer, measurePolicy)
                        Z.z1_2.b(L0.g_2.a_2.f_4, sheetComposer, localMap)
                        val setCompositeKeyHash = L0.g_2.a_2.j
                        // The key hash is written only when m() is true or g() holds a different
                        // value, so an unchanged hash is not rewritten.
                        if (sheetComposer.inserting || sheetComposer.rememberedValue() != compositeKeyHash) {
                            O.u_2.a(compositeKeyHash, sheetComposer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Z.z1_2.b(L0.g_2.a_2.d_4, sheetComposer, materializedModifier)
                        val localTypography = W.z4_2.a_6
                        // Title and message read the same style n; the title differs only by the
                        // Z0.B_2.p argument.
                        val titleStyle = sheetComposer.consume(localTypography).n
                        W.p4_2.b(
                            infoContentData.title, null, 0L, 0L, null, Z0.B_2.p, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, sheetComposer, 196608, 0, 65502,
                        )
                        val messageStyle = sheetComposer.consume(localTypography).n
                        W.p4_2.b(
                            infoContentData.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, messageStyle, sheetComposer, 0, 0, 65534,
                        )
                        sheetComposer.endNode()
                    }
                },
                restartComposer,
            ),
            restartComposer,
            ((dirty shr 3) and 0xe) or 0xc00,
            6,
        )
    }
    // When W() returns a scope, its d re-runs this function with the same arguments and with bit 0
    // of changed set.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            OrderItemRow(infoContentData, trigger, scopeComposer, E.E0_2.d(changed or 1))
        })
    }
}
