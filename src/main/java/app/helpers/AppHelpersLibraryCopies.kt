// Library internals as the shrinker merged them into AppHelpers: datastore's migration runner, Room's
// coroutine query and transaction helpers, Compose text's constraints and geometry helpers, Branch's
// preinstall and campaign-parameter readers (the Application asks stubs/preinstall), kotlinx-serialization's
// polymorphic target, CardView's rounded-corner state, protobuf's UTF-8 checks and kotlin-reflect's
// flexible-type parts. Nothing in the app calls them and the libraries hold the real ones, so this file stays
// out of the build (see README).
package app.helpers

import kotlinx.coroutines.asCoroutineDispatcher
import I4.E2_2
import android.content.Context
import android.os.CancellationSignal
import android.text.TextUtils
import com.soltevio.MobileVikingsApplication
import java.lang.reflect.Method
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class AppHelpersLibraryCopies {
    @JvmField var kind = 0

    companion object {
        @JvmStatic
        suspend fun runAllSuspending(
                tasks: List<*>,
                context: U1.j_2
        ) {
            // cleanUps starts empty and goes with tasks into U1.g_2, which context.a receives; the
            // loop below runs every entry it holds afterwards, in list order.
            val cleanUps = ArrayList<suspend () -> Unit>()
            context.a(U1.g_2(tasks, cleanUps, null))
            // Every clean-up runs; the first failure is thrown with the later ones suppressed.
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // With three clean-ups where the first and third throw e1 and e3, the second
                    // still runs, e3 is added to e1 as suppressed, and e1 is thrown after the
                    // loop.
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        current.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // hypot gives the straight-line length without overflow from squaring; from (0, 0) to
            // (3, 4) it returns 5.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // The identity check covers two nulls; otherwise a null first gives false and equals
            // decides the rest, so (null, null) is true and (null, "a") is false.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        suspend fun executeQuery(
                database: w2.n_2,
                cancellationSignal: CancellationSignal?,
                callable: Callable<*>
        ): Any? {
            // When database.l() and the q0() chain both return true, the callable runs at once on
            // the calling thread, with no dispatcher switch and no cancellation hook.
            if (database.l() && database.g().W().q0()) {
                return callable.call()
            }
            // An element under w2.v_2.c in the caller's context supplies its dispatcher a, so the
            // query runs where that element's work runs.
            val transactionElement = coroutineContext[w2.v_2.c]
            val dispatcher = if (transactionElement != null) {
                transactionElement.a
            } else {
                // Without that element, executor b is wrapped as a dispatcher once and cached in
                // k_2 under "QueryDispatcher", so later queries reuse it.
                val backingFieldMap = database.k_2
                var queryDispatcher = backingFieldMap["QueryDispatcher"]
                if (queryDispatcher == null) {
                    queryDispatcher = database.b.asCoroutineDispatcher()
                    backingFieldMap["QueryDispatcher"] = queryDispatcher
                }
                queryDispatcher as CoroutineDispatcher
            }
            // The callable runs in a GlobalScope job outside the caller's job; its result or
            // exception resumes the caller, and cancelling the caller hands the signal and the job
            // to w2.c_2.
            return suspendCancellableCoroutine<Any?> { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                continuation.invokeOnCancellation(w2.c_2(cancellationSignal, job))
            }
        }

        @JvmStatic
        suspend fun executeInTransaction(database: w2.n_2, callable: Callable<*>): Any? {
            if (database.l() && database.g().W().q0()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[w2.v_2.c]
            val dispatcher = if (transactionElement != null) {
                transactionElement.a
            } else {
                val backingFieldMap = database.k_2
                // This dispatcher is built from executor c and cached under its own key, apart
                // from the query one.
                var transactionDispatcher = backingFieldMap["TransactionDispatcher"]
                if (transactionDispatcher == null) {
                    transactionDispatcher = database.c.asCoroutineDispatcher()
                    backingFieldMap["TransactionDispatcher"] = transactionDispatcher
                }
                transactionDispatcher as CoroutineDispatcher
            }
            // Unlike executeQuery there is no cancellation signal: the caller suspends in
            // withContext until the callable returns or throws.
            return withContext(dispatcher) { callable.call() }
        }

        @JvmStatic
        fun setWebSocketFillBufferStrategy(
                address: Long,
                sending: Boolean,
                measuredWidth: Int,
                f: Float
        ): Long {
            // maxWidth is unbounded (Int.MAX_VALUE) when i1.a_2.e(address) is false, or when
            // sending is false and f1.o_2.a(measuredWidth, 2) is false; otherwise it is
            // i1.a_2.i(address).
            var maxWidth = if (!sending && !f1.o_2.a(measuredWidth, 2) || !i1.a_2.e(address)) {
                Int.MAX_VALUE
            } else {
                i1.a_2.i(address)
            }
            // When k(address) differs from maxWidth, the value R0_2.a gives for f is clamped
            // between them: with k 100, maxWidth 300 and a value of 350, the result is 300. The
            // standard coerceIn throws if k exceeds maxWidth.
            if (i1.a_2.k(address) != maxWidth) {
                maxWidth = K.R0_2.a(f).coerceIn(i1.a_2.k(address), maxWidth)
            }

            val maxHeight = i1.a_2.h(address)
            val minWidth = Math.min(0, 262142)
            // minWidth is always 0. A finite width is capped at 262142, so 500000 becomes 262142,
            // while Int.MAX_VALUE passes through as the unbounded marker.
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // The height limit comes from Hf.l_2.k of the capped width, or of 0 when the width is
            // unbounded; an unbounded maxHeight stays unbounded.
            val heightLimit = Hf.l_2.k(if (boundedMaxWidth == Int.MAX_VALUE) minWidth else boundedMaxWidth)
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE

            // The minimum height passed is 0 unless heightLimit is negative.
            return Hf.l_2.a(
                    minWidth,
                    boundedMaxWidth,
                    Math.min(heightLimit, 0),
                    boundedMaxHeight)
        }

        @JvmStatic
        fun applyCampaignParams(
                referringParamsJSONObject: JSONObject,
                branch: io.branch.referral.Branch,
                context: MobileVikingsApplication
        ) {
            val iter = referringParamsJSONObject.keys()

            while (iter.hasNext()) {
                val key = iter.next()
                try {
                    // Only the top-level "apps" key with an object value is processed; every other
                    // key is skipped.
                    if (key == "apps" && referringParamsJSONObject[key] is JSONObject) {
                        // JSONObject.get and getJSONObject throw JSONException for a missing key
                        // rather than return null, so a missing Kd.H_2.f(context) entry ends this
                        // key's work in the outer catch, which logs the message.
                        if (referringParamsJSONObject.getJSONObject(key).get(Kd.H_2.f(context)) != null) {
                            val deepLinkPathJson = referringParamsJSONObject.getJSONObject(key).getJSONObject(Kd.H_2.f(context))
                            val iter2 = deepLinkPathJson.keys()
                            while (iter2.hasNext()) {
                                val p = iter2.next()
                                // Campaign and partner values go to install metadata only while
                                // Kd.s_2.d(context).c gives null or empty for that name, so a
                                // stored value is not replaced.
                                if (p == Kd.p_2.campaign.f() && TextUtils.isEmpty(Kd.s_2.d(context).c(Kd.p_2.campaign.f()))) {
                                    val cp = deepLinkPathJson[p].toString()
                                    val campaignProperty = Kd.p_2.campaign.f()
                                    if (campaignProperty != null) {
                                        try {
                                            branch.addInstallMetadata(campaignProperty, cp)
                                        } catch (e: JSONException) {
                                            Kd.h_2.a(e.message)
                                        }
                                    }
                                } else if (p == Kd.p_2.partner.f() && TextUtils.isEmpty(Kd.s_2.d(context).c(Kd.p_2.partner.f()))) {
                                    val cp = deepLinkPathJson[p].toString()
                                    val partnerProperty = Kd.p_2.partner.f()

                                    if (partnerProperty != null) {
                                        try {
                                            branch.addInstallMetadata(partnerProperty, cp)
                                        } catch (e: JSONException) {
                                            Kd.h_2.a(e.message)
                                        }
                                    }
                                } else {
                                    val cpath = deepLinkPathJson[p].toString()

                                    // Every other key under that entry is written into
                                    // PrefHelper's request metadata, replacing an earlier value
                                    // under the same key; a JSONException from put is ignored.
                                    val paramDataCustom = io.branch.referral.PrefHelper.getInstance(context).requestMetadata
                                    if (paramDataCustom.has(p) && cpath == null)
                                        paramDataCustom.remove(p)
                                    try {
                                        paramDataCustom.put(p, cpath)
                                    } catch (e: JSONException) {
                                    }

                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Kd.h_2.a(e.message)
                }
            }
        }

        @JvmStatic
        fun resolveTarget(er: mg.e_2): kotlin.reflect.KClass<*>? {
            // Nested og.d0_2 wrappers are unwrapped through their a until an mg.b_2 gives its b: a
            // d0_2 around a d0_2 around a b_2 returns that b_2's b. Anything else gives null.
            return when (er) {
                is mg.b_2 -> er.b
                is og.d0_2 -> resolveTarget(er.a)
                else -> null
            }
        }

        @JvmStatic
        fun getCardState(apiCardImpl: v.b_2): v.c_2 {
            // The cast throws ClassCastException when the card isn't a v.a_2.a or its a isn't a
            // v.c_2.
            return (apiCardImpl as v.a_2.a).a as v.c_2
        }

        @JvmStatic
        fun checkPreinstallApps(
                branchReferralInitListener: io.branch.referral.Branch?,
                context: MobileVikingsApplication
        ) {
            if (branchReferralInitListener != null) {
                var preInstallPath: String? = null
                try {
                    // SystemProperties is reached by reflection; any failure, or a result that
                    // isn't a String, leaves the path null.
                    val c = Class.forName("android.os.SystemProperties")
                    val get: Method? = c.getMethod("get", String::class.java)
                    preInstallPath = get?.invoke(null, "io.branch.preinstall.apps.path") as? String
                } catch (ignored: Exception) {
                }
                // Nothing happens with a null Branch instance or an empty path; otherwise E2_2
                // runs on a new thread, so the caller doesn't wait for it.
                if (!TextUtils.isEmpty(preInstallPath)) {
                    val preinstallAppsReaderThread = Thread(E2_2(preInstallPath, branchReferralInitListener, context))
                    preinstallAppsReaderThread.start()
                }
            }
        }

        @JvmStatic
        fun packTwoBytes(b0: Int, b1: Int): Int {
            // Returns -1 when b0 is above -12 or b1 is above -65 (not a continuation byte).
            // Otherwise the xor keeps b0's low byte in bits 0-7 and cancels the sign bits above
            // bit 15, so the result is positive and never 0 or -1: b0 -30 and b1 -100 give 25570.
            return if (b0 > -12 || b1 > -65) -1 else b0 xor (b1 shl 8)
        }

        @JvmStatic
        fun partialUtf8Codepoint(bytes: ByteArray, index: Int, limit: Int): Int {
            // index points just past the leading byte, so bytes[index - 1] is that byte and limit
            // - index counts the continuation bytes present before the range ends.
            val b0 = bytes[index - 1].toInt()
            // validateUtf8Bytes calls this only with 0 to 2 bytes left, so the AssertionError
            // marks any other count; with none left, the leading byte itself is the state.
            return when (limit - index) {
                0 -> if (b0 > -12) -1 else b0
                1 -> packTwoBytes(b0, bytes[index].toInt())
                2 -> {
                    val b1 = bytes[index].toInt()
                    val b2 = bytes[index + 1].toInt()
                    if (b0 > -12 || b1 > -65 || b2 > -65) -1 else (b1 shl 8) xor b0 xor (b2 shl 16)
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun isWrapped(pr: If.E_2) = pr.P0() is If.x_2

        // Returns 0 for well-formed input, -1 for malformed input, or the state of an
        // incomplete sequence at the end of the range.
        @JvmStatic
        fun validateUtf8Bytes(
                bytes: ByteArray,
                index: Int,
                limit: Int
        ): Int {
            var index = index
            // A leading run of non-negative (ASCII) bytes is skipped before any multi-byte checks,
            // so an all-ASCII range returns 0 here.
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            if (index >= limit) {
                return 0
            }
            while (index < limit) {
                val leadingByte = bytes[index].toInt()
                index++
                if (leadingByte < 0) {
                    if (leadingByte < -32) {
                        // Two-byte form.
                        if (index >= limit) {
                            // The leading byte alone is returned as the state when its
                            // continuation byte lies past limit.
                            return leadingByte
                        }
                        // Leading bytes below -62 would encode a value that fits in one byte, so
                        // they're rejected; the continuation byte is read only after that check
                        // passes.
                        if (leadingByte < -62 || bytes[index++] > -65) {
                            return -1
                        }
                    } else if (leadingByte < -16) {
                        // Three-byte form.
                        if (index >= limit - 1) {
                            return partialUtf8Codepoint(bytes, index, limit)
                        }
                        val nextByte1 = bytes[index++].toInt()
                        if (nextByte1 > -65 ||
                                (leadingByte == -32 && nextByte1 < -96) ||  // overlong
                                (leadingByte == -19 && nextByte1 >= -96) ||  // surrogate
                                bytes[index++] > -65
                        ) {
                            return -1
                        }
                    } else {
                        // Four-byte form.
                        if (index >= limit - 2) {
                            return partialUtf8Codepoint(bytes, index, limit)
                        }
                        val nextByte1 = bytes[index++].toInt()
                        // The shifted sum accepts only leading and second byte pairs in the
                        // allowed four-byte range: leading -16 with -112 gives 0 and passes, while
                        // leading -16 with -128 gives -16, whose shr 30 is -1, so it's rejected.
                        if (nextByte1 > -65 ||
                                ((nextByte1 + 112) + (leadingByte shl 28)) shr 30 != 0 ||
                                bytes[index++] > -65 ||
                                bytes[index++] > -65
                        ) {
                            return -1
                        }
                    }
                }
            }
            return 0
        }

        @JvmStatic
        fun storeUtmParams(
                context: Context, queryParams: HashMap<String, String>
        ) {
            val branch = io.branch.referral.Branch.getInstance()
            val sharedPreferences = Kd.s_2.d(context)
            // UTM values are stored only when neither a partner nor a campaign value is held yet;
            // UTMCampaign then goes under the campaign name and UTMMedium under the partner name,
            // each only when non-empty.
            if (TextUtils.isEmpty(sharedPreferences.c(Kd.p_2.partner.f())) && TextUtils.isEmpty(sharedPreferences.c(Kd.p_2.campaign.f()))) {
                if (!TextUtils.isEmpty(queryParams[Kd.o_2.UTMCampaign.f()])) {
                    val campaign = queryParams[Kd.o_2.UTMCampaign.f()]
                    val campaignProperty = Kd.p_2.campaign.f()
                    if (campaignProperty != null) {
                        try {
                            branch.addInstallMetadata(campaignProperty, campaign)
                        } catch (e: JSONException) {
                            Kd.h_2.a(e.message)
                        }
                    }
                }
                if (!TextUtils.isEmpty(queryParams[Kd.o_2.UTMMedium.f()])) {
                    val partner = queryParams[Kd.o_2.UTMMedium.f()]
                    val partnerProperty = Kd.p_2.partner.f()

                    if (partnerProperty != null) {
                        try {
                            branch.addInstallMetadata(partnerProperty, partner)
                        } catch (e: JSONException) {
                            Kd.h_2.a(e.message)
                        }
                    }
                }
            }
        }

        /**
         * An x_2 gives its b here and its c in getSecondPart, an M_2 serves as both parts itself,
         * and any other P0() result throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun getFirstPart(pr: If.E_2): If.M_2 = when (val r = pr.P0()) {
            is If.x_2 -> r.b
            is If.M_2 -> r
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun getSecondPart(pr: If.E_2): If.M_2 = when (val r = pr.P0()) {
            is If.x_2 -> r.c
            is If.M_2 -> r
            else -> throw NoWhenBranchMatchedException()
        }

    fun setRadius(cardView: v.b_2, radius: Float) {
        val state = getCardState(cardView)
        val proxy = cardView as v.a_2.a
        // The state changes and redraws only when the radius, compat padding or corner-overlap
        // setting differs from what it holds; the padding below is recomputed on every call.
        if ((radius != state.e) ||
                (state.f != proxy.`this$0`.useCompatPadding) ||
                (state.g != proxy.`this$0`.preventCornerOverlap)
        ) {
            state.e = radius
            state.f = proxy.`this$0`.useCompatPadding
            state.g = proxy.`this$0`.preventCornerOverlap
            state.b(null)
            state.invalidateSelf()
        }
        updateContentPadding(cardView)
    }

    fun updateContentPadding(cardView: v.b_2) {
        val proxy = cardView as v.a_2.a
        // Without compat padding, the content padding is zero on all four sides.
        if (!proxy.`this$0`.useCompatPadding) {
            proxy.a(0, 0, 0, 0)
            return
        }

        val state = getCardState(cardView)
        // Both values are rounded up, so 4.2 becomes 5; the first and third arguments come from
        // v.d_2.a and the second and fourth from v.d_2.b.
        val contentPadding = Math.ceil(v.d_2.a(state.e, state.a, proxy.`this$0`.preventCornerOverlap).toDouble()).toInt()
        val hPadding = Math.ceil(v.d_2.b(state.e, state.a, proxy.`this$0`.preventCornerOverlap).toDouble()).toInt()
        proxy.a(contentPadding, hPadding, contentPadding, hPadding)
    }
}
}
