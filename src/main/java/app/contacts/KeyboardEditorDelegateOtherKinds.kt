// KeyMapping, KeyCommand and MappedKeys are internal to Compose foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.contacts

import android.app.Application
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.MappedKeys
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import app.analytics.AnalyticsEvent
import app.analytics.ViewModelFactory
import app.concurrent.LockHandle
import app.context.ContextHolder
import app.context.provider.ContextHolderProvider
import app.dashboard.DashboardUseCases
import app.di.ApplicationContextSource
import app.data.EventDelegate
import app.mvi.Effect
import app.results.ResultProvider
import app.results.usecases.ResultUseCases
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * KeyboardEditorDelegate's provider (get), lock, key-mapping and dashboard-tracking roles, moved here
 * unchanged; nothing builds them (KeyboardEditorDelegate keeps its type 0, the invite-from-contacts
 * search's ping of the filter debounce).
 *
 * One class, many roles: type and the runtime class of dependency pick the behaviour, and a
 * mismatched call fails with ClassCastException.
 */
internal class KeyboardEditorDelegateOtherKinds(val type: Int, private val dependency: Any) : Consumer<Any>, Factory<Any>, LockHandle, KeyMapping {

    // Lock-backed instance; the argument is not used.
    constructor(ignored: Int) : this(2, ReentrantLock())

    /**
     * In the provider role, get calls the dependency's own get() and wraps the result according to
     * type. Type 1 gives a ContextHolderProvider, 4 a ResultUseCases and 5 the Application itself.
     * Any other type treats the dependency as a ViewModelFactory and wraps its product in an
     * EventDelegate.
     */
    override fun get(): Any {
        return when (type) {
            1->{
                (dependency as ContextHolder).get().let(::ContextHolderProvider)
            }
            4-> {
                (dependency as ResultProvider).get().let(::ResultUseCases)
            }
            5->{
                // If the source's context is not an Application, the cast throws
                // ClassCastException.
                val application = (dependency as ApplicationContextSource).context as Application
                Preconditions.checkNotNullFromProvides(application)
                application
            }
            else -> (dependency as ViewModelFactory).get().let(::EventDelegate)
        }
    }

    /**
     * In the consumer role, every type takes the same branch. Each item must be an Effect or the
     * cast throws, and each accepted item records one MgmDashboardInviteEvent through the
     * dashboard's tracker.
     */
    override fun accept(it: Any) {
        when (type) {
            else -> {
                it as Effect
                (dependency as DashboardUseCases).tracker.trackEvent(AnalyticsEvent.MgmDashboardInviteEvent())
            }
        }
    }

    /**
     * In the lock role, calls go to the wrapped Lock. With the secondary constructor this is a
     * ReentrantLock, so the holding thread may lock again, and each lock needs a matching unlock.
     */
    override fun lock() {
        (dependency as Lock).lock()
    }

    /**
     * A ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold it.
     */
    override fun unlock() {
        (dependency as Lock).unlock()
    }

    /**
     * In the key-mapping role, a key event becomes an editing command, or null when no rule
     * matches. The checks go in three tiers: shortcut modifier with Shift, shortcut modifier
     * alone, then no shortcut modifier. The type plays no part here.
     */
    override fun map(keyEvent: KeyEvent): KeyCommand? {
        // Here the dependency is a predicate that says whether the shortcut modifier is held; it
        // may be called up to three times for one event.
        val shortcutModifier = dependency as (KeyEvent) -> Boolean

        var action: KeyCommand? = null

        // This tier is checked first, so shortcut+Shift+Z gives REDO rather than the UNDO of the
        // next tier. Any other key with shortcut and Shift gives null, not its unshifted command.
        if (shortcutModifier(keyEvent) && keyEvent.isShiftPressed) {
            // This tier and the no-shortcut tier build the key from the native key code, while the
            // plain-shortcut tier uses keyEvent.key.
            val normalizedKey = Key(keyEvent.nativeKeyEvent.keyCode)
            if (normalizedKey == MappedKeys.Z) {
                action = KeyCommand.REDO
            }
        } else if (shortcutModifier(keyEvent)) {

            val normalizedKey = keyEvent.key

            // Insert joins C as a copy shortcut. Y redoes and Z undoes, so shortcut+Z is UNDO but
            // shortcut+Shift+Z is REDO.
            if (normalizedKey == MappedKeys.C || normalizedKey == MappedKeys.Insert) {
                action = KeyCommand.COPY
            } else if (normalizedKey == MappedKeys.V) {
                action = KeyCommand.PASTE
            } else if (normalizedKey == MappedKeys.X) {
                action = KeyCommand.CUT
            } else if (normalizedKey == MappedKeys.A) {
                action = KeyCommand.SELECT_ALL
            } else if (normalizedKey == MappedKeys.Y) {
                action = KeyCommand.REDO
            } else if (normalizedKey == MappedKeys.Z) {
                action = KeyCommand.UNDO
            }

        } else if (!shortcutModifier(keyEvent)) {
            val normalizedKey = Key(keyEvent.nativeKeyEvent.keyCode)

            // With Shift held, the movement keys become selection commands and Insert pastes.
            // Enter, Backspace, Delete, Tab and the clipboard keys give null under Shift.
            if (keyEvent.isShiftPressed) {
                if (normalizedKey == MappedKeys.DirectionLeft) {
                    action = KeyCommand.SELECT_LEFT_CHAR
                } else if (normalizedKey == MappedKeys.DirectionRight) {
                    action = KeyCommand.SELECT_RIGHT_CHAR
                } else
                if (normalizedKey == MappedKeys.DirectionUp) {
                    action = KeyCommand.SELECT_UP
                } else if (normalizedKey == MappedKeys.DirectionDown) {
                    action = KeyCommand.SELECT_DOWN
                } else  if (normalizedKey == MappedKeys.PageUp) {
                    action = KeyCommand.SELECT_PAGE_UP
                } else if (normalizedKey == MappedKeys.PageDown) {
                    action = KeyCommand.SELECT_PAGE_DOWN
                } else
                if (normalizedKey == MappedKeys.MoveHome) {
                    action = KeyCommand.SELECT_LINE_START
                } else if (normalizedKey == MappedKeys.MoveEnd) {
                    action = KeyCommand.SELECT_LINE_END
                }

                else if (normalizedKey == MappedKeys.Insert) {
                    action = KeyCommand.PASTE
                }
            } else {
                // Without Shift, the arrow, page, Home and End keys move the cursor and give no
                // selection.
                if (normalizedKey == MappedKeys.DirectionLeft) {
                    action = KeyCommand.LEFT_CHAR
                } else if (normalizedKey == MappedKeys.DirectionRight) {
                    action = KeyCommand.RIGHT_CHAR
                }
                else
                if (normalizedKey == MappedKeys.DirectionUp) {
                    action = KeyCommand.UP
                } else if (normalizedKey == MappedKeys.DirectionDown) {
                    action = KeyCommand.DOWN
                } else  if (normalizedKey == MappedKeys.PageUp) {
                    action = KeyCommand.PAGE_UP
                } else if (normalizedKey == MappedKeys.PageDown) {
                    action = KeyCommand.PAGE_DOWN
                } else
                if (normalizedKey == MappedKeys.MoveHome) {
                    action = KeyCommand.LINE_START
                } else if (normalizedKey == MappedKeys.MoveEnd) {
                    action = KeyCommand.LINE_END
                }

                else
                if (normalizedKey == MappedKeys.Enter) {
                    action = KeyCommand.NEW_LINE
                } else if (normalizedKey == MappedKeys.Backspace) {
                    // Backspace removes the character before the cursor; Delete removes the one
                    // after it.
                    action = KeyCommand.DELETE_PREV_CHAR
                } else if (normalizedKey == MappedKeys.Delete) {
                    action = KeyCommand.DELETE_NEXT_CHAR
                }

                else if (normalizedKey == MappedKeys.Paste) {
                    // The dedicated Paste, Cut and Copy keys act without any modifier, but only
                    // when Shift is not held.
                    action = KeyCommand.PASTE
                } else if (normalizedKey == MappedKeys.Cut) {
                    action = KeyCommand.CUT
                } else if (normalizedKey == MappedKeys.Copy) {
                    action = KeyCommand.COPY
                }

                else  if (normalizedKey == MappedKeys.Tab) {
                    action = KeyCommand.TAB
                }
            }
        }
        // A null result means this mapper has no command for the event.
        return action
    }

}
