/*
 * Provides a base codec that both writes and reads values by element position and also adapts
 * itself as a reactive source. Every typed element write first calls encodeElementIndex with the
 * descriptor and index, then hands the value to the matching abstract single-value writer. Element
 * reads ignore the descriptor and index and forward to the plain reads, several of which throw by
 * default. The structure methods return this instance, so nested elements share its state, and the
 * reactive helpers wrap this same instance with a scheduler or a safer subscribe.
 */
package app.transition

import android.graphics.Typeface
import java.io.Serializable
import java.util.Objects
import og.Z_2

abstract class AbstractCodec(@JvmField val kind: Int) :
    W0.d_2, ng.c_2, ng.a_2, ng.d_2, ng.b_2 {

    abstract override fun D(serializer: kg.g_2, value: Any?)
    abstract fun writeBytes(bytes: ByteArray, offset: Int, length: Int)
    abstract override fun f0(value: String)

    abstract override fun m(value: Double)

    abstract fun encodeElementIndex(descriptor: mg.e_2, index: Int)

    abstract override fun n(value: Short)
    abstract override fun Q(value: Int)
    abstract override fun u(value: Float)
    abstract override fun W(value: Long)

    abstract override fun p(value: Byte)

    abstract override fun q(value: Boolean)

    abstract override fun y(value: Char)

    abstract fun encodeNode(member: Se.b_2)


    abstract override fun G(): Long
    abstract fun subscribeActual(observer: Qd.h_2<*>)
    abstract fun swapNodes(source: Se.b_2, other: Se.b_2)
    abstract override fun x(): Int
    /**
     * The defaults for d0, g0, B, i, k and d all throw, so a subclass that reads these kinds must
     * override them; for example R(descriptor, 0) reaches d0 and fails with kg.f_2 unless d0 is
     * overridden.
     */
    override fun d0(): Float = throwUntypedError()
    override fun g0(): Double = throwUntypedError()
    abstract override fun Y(): Byte
    abstract override fun a0(): Short
    abstract fun createRecord(head: Lf.g_2): If.E_2
    override fun B(): String = throwUntypedError()
    abstract fun decodeTagged(deserializer: K0.i_2): Any?
    abstract fun readUntyped(): Any?
    abstract fun flushBuffer()
    /**
     * Passes this instance to deserializer.c, so the deserializer pulls its data back through this
     * object's own read methods.
     */
    override fun M(deserializer: kg.a_2): Any? = deserializer.c(this)

    abstract fun setTypeface(definition: Typeface, isRowEffect: Boolean)

    abstract fun tryDecodeFlag(flag: K0.c_2): Boolean

    abstract fun onCode(code: Int)

    abstract fun nextIndex(index: Int): Int

    abstract fun previousIndex(index: Int): Int

    /**
     * The index is encoded before any branch, so it is written even for nulls. When
     * serializer.a().c() is false and value is null, h() runs instead of D; otherwise D gets the
     * value, null included.
     */
    override fun A(descriptor: mg.e_2, index: Int, serializer: og.A_2, value: Serializable?) {
        encodeElementIndex(descriptor, index)
        if (serializer.a().c()) {
            D(serializer, value)
        } else if (value == null) {
            h()
        } else {
            D(serializer, value)
        }
    }

    /**
     * Ignores descriptor and index and returns B(), which throws unless a subclass overrides it.
     */
    override fun z(descriptor: mg.e_2, index: Int): String = B()

    // Only returns the first step when a second step from it also succeeds.
    override fun C(index: Int): Int {
        // For example, if previousIndex(5) is 4 and previousIndex(4) is 3, the result is 4; if
        // previousIndex(4) were -1, the result is -1 even though the single step to 4 worked.
        val first = previousIndex(index)
        if (first == -1) return -1
        val second = previousIndex(first)
        return if (second == -1) -1 else first
    }

    override fun d(enumDescriptor: mg.e_2): Int = throwUntypedError()

    override fun e(descriptor: Z_2, index: Int) : Double = g0()

    override fun f(descriptor: Z_2, index: Int, value: Double) {
        encodeElementIndex(descriptor, index)
        m(value)
    }

    /**
     * Mirrors C in the forward direction: nextIndex must succeed twice, and only the first result
     * is returned.
     */
    override fun F(index: Int): Int {
        val first = nextIndex(index)
        if (first == -1) return -1
        val second = nextIndex(first)
        return if (second == -1) -1 else first
    }

    /**
     * The incoming value is discarded; the element is always decoded anew through M.
     */
    override fun g(descriptor: mg.e_2, index: Int, deserializer: kg.a_2, value: Any?) : Any?  = M(deserializer)

    override fun H(descriptor: Z_2, index: Int, value: Float) {
        encodeElementIndex(descriptor, index)
        u(value)
    }

    override fun i(): Boolean = throwUntypedError()

    override fun I(descriptor: Z_2, index: Int) : Int = x()

    open fun openStructure(descriptor: mg.e_2): ng.b_2 = c(descriptor)

    override fun j(descriptor: mg.e_2, index: Int, serializer: kg.g_2, value: Any?) {
        encodeElementIndex(descriptor, index)
        D(serializer, value)
    }

    override fun k(): Char = throwUntypedError()

    override fun J(): Boolean = true

    override fun K(descriptor: Z_2, index: Int, value: Short) {
        encodeElementIndex(descriptor, index)
        n(value)
    }

    override fun l(descriptor: mg.e_2, index: Int): Boolean = i()

    /**
     * The message carries the runtime class, and the Nothing return type lets this call stand in
     * for any return type in the defaults above.
     */
    open fun throwUntypedError(): Nothing =
         throw kg.f_2("${this::class} can't retrieve untyped values")

    /**
     * Unlike r, this writes the index first; it then asks o for a writer for the child descriptor
     * h(index), and o returns this same instance.
     */
    override fun L(descriptor: Z_2, index: Int) : ng.d_2 {
        encodeElementIndex(descriptor, index)
        return o(descriptor.h(index))
    }

    /**
     * N and O take a single step with no look-ahead, unlike F and C.
     */
    override fun N(index: Int): Int = nextIndex(index)

    override fun o(descriptor: mg.e_2): ng.d_2 =  this

    override fun O(index: Int): Int  = previousIndex(index)

    override fun P(descriptor: mg.e_2, index: Int, value: Boolean) {
        encodeElementIndex(descriptor, index)
        q(value)
    }

    override fun r(descriptor: Z_2, index: Int): ng.c_2 {
        return c0(descriptor.h(index))
    }

    override fun R(descriptor: Z_2, index: Int): Float =  d0()

    override fun s(descriptor: Z_2, index: Int): Byte = Y()

    override fun S(descriptor: Z_2, index: Int): Short = a0()

    override fun t(descriptor: Z_2, index: Int, value: Int) {
        encodeElementIndex(descriptor, index)
        Q(value)
    }

    override fun v(descriptor: Z_2, index: Int, value: Byte) {
        encodeElementIndex(descriptor, index)
        p(value)
    }

    override fun T(descriptor: Z_2, index: Int, value: Long) {
        encodeElementIndex(descriptor, index)
        W(value)
    }

    override fun V(descriptor: Z_2, index: Int) : Long = G()

    override fun X(descriptor: Z_2, index: Int) : Char = k()

    /**
     * Because J() is true here, the result always comes from M; null is only possible when a
     * subclass makes J() false and serializer.a().c() is false. The value argument is never used.
     */
    override fun Z(descriptor: mg.e_2, index: Int, serializer: og.A_2, value: Serializable?) : Any? {
        return if (serializer.a().c() || J()) M(serializer) else null
    }

    /**
     * Does nothing in the base class, so any subclass that keeps per-structure state has to finish
     * it by overriding this method.
     */
    override fun a(descriptor: mg.e_2) = Unit

    override fun c_5(descriptor: mg.e_2): ng.a_2 = this

    override fun c0(descriptor: mg.e_2): ng.c_2 = this

    override fun e0(descriptor: Z_2, index: Int, value: Char) {
        encodeElementIndex(descriptor, index)
        y(value)
    }

    override fun b0(descriptor: mg.e_2, index: Int, value: String) {
        encodeElementIndex(descriptor, index)
        f0(value)
    }

    open fun observeOn(scheduler: Qd.g_2?): ae.d_2<Any?> {
        // A null scheduler fails with a NullPointerException reading "scheduler is null" before
        // anything is wrapped.
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ae.d_2(this, scheduler)
    }

    open fun subscribeOn(scheduler: Qd.g_2?): ae.c_2<Any?> {
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ae.c_2(this, scheduler)
    }

    // Non-fatal failures of subscribeActual are reported as a NullPointerException.
    open fun subscribeSafely(observer: Qd.h_2<*>) {
        // NullPointerException and VirtualMachineError pass through unchanged. Any other throwable
        // goes to H1.i0_2.p first and is then kept as the cause of the new exception.
        try {
            subscribeActual(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (ex: VirtualMachineError) {
            throw ex
        } catch (ex: Throwable) {
            H1.i0_2.p(ex)
            val newEx = NullPointerException("subscribeActual failed")
            newEx.initCause(ex)
            throw newEx
        }
    }

    open fun emitAll(member: Se.b_2, value: Collection<Any?>) {
        member.w0(value)
    }

    open fun toFlowable(): Qd.d_2<*> {
        // Uses the result of a() when this instance also implements Wd.b_2; otherwise this
        // instance is wrapped in ae.f_2.
        return if (this is Wd.b_2<*>) a() else ae.f_2<Any?>(this)
    }
    /**
     * Lives in the companion, so one mutable value is shared by every instance and subclass; it
     * starts as null.
     */
    companion object { @JvmField var cachedModule: O6.a_2.a? = null }
}
