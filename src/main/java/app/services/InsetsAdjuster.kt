/*
 * Casts target to what each interface method needs: a delegate in a, a continuation in b, a
 * Context for font loading and f, and a request in g. a fits the content view's margins to the
 * system window insets, keeps a top guard view sized and coloured to match, and may zero the top
 * inset it passes on. b moves a task's outcome into a continuation. loadFont and createTypeface
 * load a font resource, asynchronously or directly, and pass it through K_2.a, while g sends the
 * request's string over a Parcel.
 */
package app.services

import H1.C_2
import H1.Y_2
import H1.x0_2

import Z0.K_2
import Z0.L_2

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import com.google.android.gms.tasks.Task

import kotlinx.coroutines.suspendCancellableCoroutine

import p.p0_2

class InsetsAdjuster(var target: Any? = null) : B5.c_2<Any?>, C_2, M4.d_2<Any?>, j4.l_2<Any?, Any?> {

    override fun a(view: View?, insets: x0_2): x0_2 {
        // originalTop is compared with newTop at the end; the insets are rebuilt just when the top
        // value changed.
        var result = insets
        val originalTop = insets.d()
        val delegate = target as j.h_2
        var newTop = insets.d()
        val contentView = delegate.v
        val showGuard: Boolean
        // Without margin layout params nothing is adjusted and the guard is hidden further down.
        if (contentView != null && contentView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.v.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true
            if (delegate.v.isShown) {
                // The two rects are created once and reused by later calls.
                if (delegate.w0 == null) {
                    delegate.w0 = Rect()
                    delegate.x0 = Rect()
                }
                val rect: Rect = delegate.w0
                val rect2: Rect = delegate.x0
                // rect starts as the insets' left, top, right and bottom; the fit computation
                // below may change it, and its values then become the margins.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val group = delegate.B
                // Below API 29 computeFitSystemWindows is only reachable through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    p0_2.a_2.a(group, rect, rect2)
                } else {
                    // The flag is set before the lookup, so a missing method is looked up once and
                    // p0_2.b stays null, which skips the call.
                    if (!p0_2.a) {
                        p0_2.a = true
                        try {
                            p0_2.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            if (!p0_2.b.isAccessible) {
                                p0_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method = p0_2.b
                    if (method != null) {
                        try {
                            method.invoke(group, rect, rect2)
                        } catch (e: Exception) {
                            // Invocation errors are logged and rect keeps the values set before.
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = Y_2.e_2.a(delegate.B)
                // Missing root insets count as 0 on both sides.
                val rootLeft = if (rootInsets != null) rootInsets.b() else 0
                val rootRight = if (rootInsets != null) rootInsets.c() else 0
                val marginsChanged: Boolean
                // Margins are written just when one of them differs; marginsChanged then decides
                // at the end whether layoutParams is reassigned.
                if (marginLayoutParams.topMargin == top &&
                    marginLayoutParams.leftMargin == left &&
                    marginLayoutParams.rightMargin == right
                ) {
                    marginsChanged = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context: Context = delegate.k
                // The guard view is made once, when the top margin is positive; its height is the
                // top margin, for example 63 for a top of 63, and its side margins are the root
                // insets. It starts GONE, and its visibility is set after all branches.
                if (top > 0 && delegate.D == null) {
                    delegate.D = View(context)
                    delegate.D.visibility = View.GONE
                    val layoutParams = FrameLayout.LayoutParams(
                        -1,
                        marginLayoutParams.topMargin,
                        Gravity.TOP or Gravity.LEFT
                    )
                    layoutParams.leftMargin = rootLeft
                    layoutParams.rightMargin = rootRight
                    delegate.B.addView(delegate.D, -1, layoutParams)
                } else {
                    // An existing guard follows the top margin and root sides even when top is 0,
                    // and its params are reassigned just when one of them differs.
                    val existingGuard = delegate.D
                    if (existingGuard != null) {
                        val marginLayoutParams2 = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin ||
                            marginLayoutParams2.leftMargin != rootLeft ||
                            marginLayoutParams2.rightMargin != rootRight
                        ) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin
                            marginLayoutParams2.leftMargin = rootLeft
                            marginLayoutParams2.rightMargin = rootRight
                            delegate.D.layoutParams = marginLayoutParams2
                        }
                    }
                }

                val guard = delegate.D
                val hasGuard = guard != null
                // The background is chosen while the guard is not yet visible, by whether bit 8192
                // is set in the window's system UI visibility.
                if (guard != null && guard.visibility != View.VISIBLE) {
                    val uiVisibility = guard.windowSystemUiVisibility
                    guard.setBackgroundColor(
                        if ((uiVisibility and 8192) != 0) {
                            context.getColor(2131099654)
                        } else {
                            context.getColor(2131099653)
                        }
                    )
                }
                if (!delegate.I && hasGuard) {
                    newTop = 0
                }
                showGuard = hasGuard
                layoutChanged = marginsChanged
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                showGuard = false
            } else {
                // Hidden with the top margin already 0: nothing is reassigned.
                showGuard = false
                layoutChanged = false
            }

            if (layoutChanged) {
                delegate.v.layoutParams = marginLayoutParams
            }
        } else {
            showGuard = false
        }
        val statusGuard = delegate.D
        if (statusGuard != null) {
            statusGuard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }
        if (originalTop != newTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdk = Build.VERSION.SDK_INT
            // The builder subclass follows the SDK level: 30 and up, 29, or older.
            val builder: x0_2.d_2 = if (sdk >= 30) {
                x0_2.c_2(insets)
            } else if (sdk >= 29) {
                x0_2.b_2(insets)
            } else {
                x0_2.a_2(insets)
            }
            // Only the top value changes; left, right and bottom are copied from the incoming
            // insets.
            builder.g(z1.b_2.b(left, newTop, right, bottom))
            result = builder.b()
        }

        val platformInsets: WindowInsets? = result.f()
        if (platformInsets != null) {
            val dispatched = Y_2.c_2.b(view, platformInsets)
            // When Y_2.c_2.b returns different platform insets for the view, the result is rebuilt
            // from them.
            if (!dispatched.equals(platformInsets)) {
                result = x0_2.g(view, dispatched)
            }
        }

        return result
    }

    override fun b(task: Task<Any?>) {
        val exception = task.h()
        val continuation = target as Xf.j_2<Any?>

        // An exception fails the continuation before k() is consulted; without one, a true k()
        // leads to q(null) and a false one to resuming with i().
        if (exception == null) {
            if (task.k()) {
                continuation.q(null)
            } else {
                continuation.resumeWith(Result.success(task.i()))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    suspend fun loadFont(font: Z0.m_2?): Typeface? {
        // A Z0.a_2 font is rejected with NullPointerException, and any other non-L_2 font with
        // IllegalArgumentException.
        if (font is Z0.a_2) {
            throw NullPointerException()
        }
        if (font !is L_2) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        // The coroutine stays suspended until the continuation given to Z0.c_2 is resumed; its
        // value is then cast to Typeface.
        val loaded = suspendCancellableCoroutine<Any?> { continuation ->
            val resId = font.a
            val callback: y1.f_2.c_2 = Z0.c_2(continuation, font)
            val context = target as Context
            // A restricted context gets the callback with -4 at once, and no resource load
            // happens.
            if (context.isRestricted) {
                callback.a(-4)
            } else {
                y1.f_2.b(context, resId, TypedValue(), 0, callback, false, false)
            }
        }
        return K_2.a(loaded as Typeface?, font.d, target as Context)
    }

    fun createTypeface(font: Z0.m_2?): Typeface? {
        if (font is Z0.a_2) {
            throw NullPointerException()
        }
        if (font !is L_2) {
            // Unlike loadFont, a font that is not L_2 yields null here.
            return null
        }
        val strategy = font.e
        val context = target as Context
        // Strategy 0 loads with a non-null assertion, so a null typeface throws; strategy 1 turns
        // any failure into null, which K_2.a then receives; 2 and other values throw.
        val typeface: Typeface? = if (Z0.v_2.a(strategy, 0)) {
            y1.f_2.a(context, font.a)!!
        } else {
            if (!Z0.v_2.a(strategy, 1)) {
                if (Z0.v_2.a(strategy, 2)) {
                    throw UnsupportedOperationException("Unsupported Async font load path")
                }
                throw IllegalArgumentException("Unknown loading type " + Z0.v_2.b(strategy))
            }
            runCatching { y1.f_2.a(context, font.a)!! }.getOrNull()
        }
        return K_2.a(typeface, font.d, context)
    }

    override fun f(): Any? {
        // A null from the target's f is turned into a NullPointerException with this message.
        val t = (target as B5.c_2<*>).f() as A5.g_2? ?: throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return t
    }

    override fun g(client: Any?, completionSource: Any?) {
        val gmsClient: k4.b_2 = client as z4.j_2
        val taskSource = completionSource as M4.i_2<Any?>?
        val request = target as z4.i_2
        val callback = z4.g_2(taskSource)
        val service: z4.a_2 = gmsClient.A() as z4.v_2
        val parcel: Parcel = service.S()
        parcel.writeStrongBinder(callback)
        // The callback binder is written first, then request.k; T receives 2 here, where
        // DelegatingCallback's non-5 branch passes 1.
        parcel.writeString(request.k)
        service.T(parcel, 2)
    }
}
