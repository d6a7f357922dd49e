// Library internals as the shrinker merged them into AppUtils: Compose's Density factory, ImageBitmap
// creation, lazy-layout SkippableItem, LayoutCoordinates bounds and root lookup (boundsInParent,
// boundsInWindow, findRootCoordinates) and mutableIntStateOf's state, and androidx.collection's ArraySet
// internals (array reset, indexOf by hash). Nothing in the app calls them and the libraries in the build
// hold the real ones (their fields and classes are internal there), so this file stays out of the build.
package app.util

import L0.c0_2
import G.B_2
import G.C_2
import G.D_2
import Xf.H_2
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import androidx.compose.ui.layout.LayoutCoordinates
import app.color.e_2
import java.util.ConcurrentModificationException
import t0.n_2
import t0.o_2
import t0.x_2

fun defaultScale() = i1.c_2(1f, 1f)

fun createBitmap(width: Int, height: Int, config: Int): n_2 {
    val colorSpace = e_2.c
    val bitmapConfig = o_2.b(config)
    // From API 26 the bitmap is created with the color space; older levels use
    // bitmapConfig and force alpha on.
    val bitmap = if (Build.VERSION.SDK_INT >= 26) x_2.b(width, height, config, true, colorSpace)
    else Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig).also { it.setHasAlpha(true) }
    return n_2(bitmap)
}

/**
 * Restartable item content: skips when none of the parameters changed,
 * otherwise provides the saveable state of [item] around the item's content.
 */
fun D_2.renderItem(pivot: Any, index: Int, item: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1439843069)
    // Each parameter has a field in changed; when it is zero, the stored value is
    // compared: 4 means changed, 2 means same.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (restartComposer.changed(pivot)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (restartComposer.changed(index)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (restartComposer.changed(item)) 2048 else 1024)
    // 1170 is 2+16+128+1024, the "same" bit of all four parameters with bit 0 clear; only
    // then, and if s() agrees, is the body skipped.
    if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        (pivot as j0.e_2).b(item, h0.d_2.c(980966366, B_2(this, index, item), restartComposer), restartComposer, 48)
    }
    // The restart lambda captures the caller's changed, not dirty; W() may return null,
    // and then nothing is registered.
    restartComposer.endRestartGroup()?.d = C_2(this, pivot, index, item, changed)
}

fun w.b_2.resetArrays(size: Int) {
    // Both arrays get the same length and lose their contents; c is not touched here.
    a = IntArray(size)
    b = arrayOfNulls<Any>(size)
}

fun androidx.compose.ui.layout.LayoutCoordinates.boundsInRoot(): s0.d_2 {
    val parent = X()
    return if (parent != null) parent.x(this, true)
    else s0.d_2(0f, 0f, (b() shr 32).toInt().toFloat(), (b() and 4294967295L).toInt().toFloat())
}

/** Bounds of this node clipped to the root and mapped back into window coordinates. */
fun androidx.compose.ui.layout.LayoutCoordinates.boundingBox(): s0.d_2 {
    val root = rootOf(this)
    val w = (root.b() shr 32).toInt().toFloat()
    val h = (root.b() and 4294967295L).toInt().toFloat()
    val bounds = rootOf(this).x(this, true)
    // Bounds are clipped to the root's size first, so parts outside the root do not count.
    val left = bounds.a.coerceIn(0f, w)
    val top = bounds.b.coerceIn(0f, h)
    val right = bounds.c.coerceIn(0f, w)
    val bottom = bounds.d.coerceIn(0f, h)
    // A rectangle clipped to zero width or height yields s0.d_2.e.
    if (left == right || top == bottom) return s0.d_2.e
    // All four corners are mapped and min/max taken, so the result still encloses them if
    // the mapping rotates or flips.
    val tl = root.s(H_2.b(left, top))
    val tr = root.s(H_2.b(right, top))
    val br = root.s(H_2.b(right, bottom))
    val bl = root.s(H_2.b(left, bottom))
    return s0.d_2(
        minOf(s0.c_2.d(tl), s0.c_2.d(tr), s0.c_2.d(bl), s0.c_2.d(br)),
        minOf(s0.c_2.e(tl), s0.c_2.e(tr), s0.c_2.e(bl), s0.c_2.e(br)),
        maxOf(s0.c_2.d(tl), s0.c_2.d(tr), s0.c_2.d(bl), s0.c_2.d(br)),
        maxOf(s0.c_2.e(tl), s0.c_2.e(tr), s0.c_2.e(bl), s0.c_2.e(br)),
    )
}

fun rootOf(t: LayoutCoordinates): LayoutCoordinates {
    var root = t
    var parent = root.X()
    while (parent != null) {
        root = parent
        parent = root.X()
    }
    // A root that is a c0_2 is followed along its q chain to the last node.
    var node = root as? c0_2 ?: return root
    var next = node.q
    while (next != null) {
        node = next
        next = node.q
    }
    return node
}

/**
 * Binary-searches [hash], then scans the neighbours with the same hash for [key].
 * Returns the complement of the insertion point when the key is absent.
 */
fun w.b_2.indexOfKey(key: Any?, hash: Int): Int {
    val size = c
    // -1 is the complement of insertion point 0.
    if (size == 0) return -1
    // a must be sorted by hash for the search, and b[i] holds the key whose hash is a[i].
    // An out-of-range read here surfaces as ConcurrentModificationException.
    val index = try {
        x.a_2.a(c, hash, a)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    if (index < 0) return index
    // Keys compare with equals, so a null key matches a null slot.
    if (key == b[index]) return index
    // Equal hashes may lie on both sides of the found index, so both runs are scanned.
    var end = index + 1
    while (end < size && a[end] == hash) {
        if (key == b[end]) return end
        end++
    }
    var start = index - 1
    while (start >= 0 && a[start] == hash) {
        if (key == b[start]) return start
        start--
    }
    // Absent keys go after the run of equal hashes: a = [3,5,5,7] with hash 5 gives end 3,
    // returns -4.
    return end.inv()
}

fun createState(value: Int) = Z.x0_2(value)
