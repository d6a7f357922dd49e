/*
 * Keeps one segment of a buffered channel in a flat atomic array, with slot k's element at index
 * 2k and its state at 2k+1, and handles the cancellation of a waiter parked in a slot.
 * onCancellation reads the slot's state in a loop and moves a waiting slot to an interrupted state
 * with a compare-and-set, clearing the element. It retries when the CAS loses or another thread is
 * resuming the slot. On the sender side it reports the slot to the channel as cancelled. On the
 * receiver side it hands the element to the channel's undelivered-element handler.
 */
package app.channels

import concurrent.ConcurrentSegment
import coroutines.Waiter
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import markers.StateSymbol
import runtime.callUndeliveredElement

/**
 * A segment of a channel; each slot keeps an element at an even index and its state right after it.
 */
class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, channel: BufferedChannel<E>?, pointers: Int) : ConcurrentSegment<ChannelSegment<E>>(id, prev, pointers) {
    override fun getMaxSlots(): Int = SEGMENT_SIZE

    @JvmField
    val channel: BufferedChannel<E>?

    @JvmField
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE * 2)

    init {
        this.channel = channel
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCancellation(i: Int, cont: CoroutineContext) {
        // Indexes from SEGMENT_SIZE on address the same slots from the other side.
        val isReceiver = i >= SEGMENT_SIZE
        // Indexes from SEGMENT_SIZE on name the receiver side of the same slot. For example, i =
        // SEGMENT_SIZE + 3 targets slot 3, with its element at 6 and its state at 7.
        val index = if (isReceiver) i - SEGMENT_SIZE else i

        // The element is read once, before the loop, so the handler gets the value that was stored
        // when cancellation began, even after the slot is cleared.
        val element = slots.get(index * 2)
        while (true) {
            val state = getState(index)
            if (state is Waiter || state is Marker) {
                // A lost CAS means another thread changed the state, so the loop reads it again.
                if (casSlot(index, state, if (isReceiver) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                    setElement(index, null)
                    finishSlot(index, delete = !isReceiver)
                    if (isReceiver) {
                        channel!!.onUndeliveredElement?.callUndeliveredElement(element as E, cont)
                    }
                    return
                }
                continue
            }
            when (state) {
                INTERRUPTED_SEND, INTERRUPTED_RCV -> {
                    setElement(index, null)
                    if (isReceiver) {
                        channel!!.onUndeliveredElement?.callUndeliveredElement(element as E, cont)
                    }
                    return
                }
                CHANNEL_CLOSED, DONE_RCV, BUFFERED -> return
                RESUMING_BY_RCV, RESUMING_BY_EB -> {
                    // another thread is moving this slot on; read the state again
                    continue
                }
                POISONED -> return
                else -> {
                    check(false) { "unexpected state: $state" }
                }
            }
        }
    }

    /**
     * This is a method similar to [compareAndSet], but for state values (not elements).
     */
    fun casSlot(index: Int, expect: Any?, update: Any?): Boolean {
        val slots1 = slots
        var result = true
        val stateIndex = index * 2 + 1
        // Retries only while the stored state is still the expected object. Once another value is
        // seen, it returns false instead of spinning.
        while (!slots1.compareAndSet(stateIndex, expect, update)) {
            if (slots1.get(stateIndex) !== expect) {
                result = false
                break
            }
        }
        return result
    }

    fun getState(index: Int): Any? {
        return slots.get(index * 2 + 1)
    }

    /**
     * With delete set, channel must be non-null, and the slot's global index id * SEGMENT_SIZE +
     * index is reported. For example, id 2 and index 5 give 2 * SEGMENT_SIZE + 5.
     */
    fun finishSlot(index: Int, delete: Boolean) {
        if (delete) {
            val channel1 = channel!!
            val id1 = id
            channel1.markSegmentCancelled(id1 * SEGMENT_SIZE + index)
        }
        remove()
    }

    fun setElement(index: Int, value: Any?) {
        slots.set(index * 2, value)
    }

    fun setState(index: Int, state: StateSymbol) {
        slots.set(index * 2 + 1, state)
    }
}
