/*
 * Walks a 32-way trie's elements in both directions. It keeps path as the node chain from the root
 * (path[0]) to the current leaf, so each read is one array lookup. A move re-descends only the
 * levels whose 5-bit index segment wrapped.
 */
package app.trie

import app.bits.indexSegment
import java.util.NoSuchElementException

class ListTrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int,
) : BaseListIterator<E>(index, size) {

    var depth: Int = depth
        private set

    private var path: Array<Any?> = arrayOfNulls(depth)
    private var endReached: Boolean = index == size

    init {
        path[0] = root
        // At the end position the path is aimed at the last element (index - 1), so previous() can
        // read it without re-descending.
        alignPath(index - (if (endReached) 1 else 0), 1)
    }

    private fun currentElement(): E {
        // The low 5 bits pick the leaf slot; for example, index 37 reads slot 5.
        val slot = index and 0x1f
        @Suppress("UNCHECKED_CAST")
        val leafArray = path[depth - 1] as Array<Any?>
        @Suppress("UNCHECKED_CAST")
        return leafArray[slot] as E
    }

    // Fills the path from the given level down to the leaf that holds pathIndex.
    private fun alignPath(pathIndex: Int, level: Int) {
        var currentLevel = level
        var shift = (depth - currentLevel) * 5

        while (currentLevel < depth) {
            @Suppress("UNCHECKED_CAST")
            val parent = path[currentLevel - 1] as Array<Any?>
            path[currentLevel] = parent[indexSegment(pathIndex, shift)]
            shift -= 5
            currentLevel++
        }
    }

    // Re-descends only the levels whose segment wrapped to expectedSlot after the index moved.
    private fun rewindPath(expectedSlot: Int) {
        var shift = 0
        while (indexSegment(index, shift) == expectedSlot) {
            shift += 5
        }

        if (shift > 0) {
            // For example, next() from 31 to 32 finds segment 0 at shift 0 and 1 at shift 5, so
            // shift ends at 5 and only the leaf level (depth - 1) is reloaded.
            val level = depth - 1 - (shift / 5)
            alignPath(index, level + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val element = currentElement()
        index++

        if (index == size) {
            endReached = true
        } else {
            rewindPath(0)
        }

        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (endReached) {
            endReached = false
            return currentElement()
        }

        rewindPath(31)
        return currentElement()
    }
}
