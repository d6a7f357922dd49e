// Stand-in for Play services measurement's Phenotype flag holders under their shrunk names (internals of
// play-services-measurement-impl): each holder's b hands out the flag reader of its group. No Phenotype
// service runs on this machine, so every flag reads as unset: 0 for a number, false for a switch.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/** The supplier each holder keeps in b; it hands out the group's reader. */
class FlagGroup<T>(private val reader: T) : Supplier<T> {
    override fun get(): T = reader
}

object C4_2 {
    @JvmField val b = FlagGroup<B4_2>(object : B4_2 {})
}

interface B4_2 {
    fun i(): Boolean = false
}

object F5_2 {
    @JvmField val b = FlagGroup<E5_2>(object : E5_2 {})
}

interface E5_2 {
    fun g(): Boolean = false
}

object G5_2 {
    @JvmField val b = FlagGroup<J5_2>(object : J5_2 {})
}

interface J5_2 {
    fun g(): Boolean = false
    fun i(): Boolean = false
}

object I4_2 {
    @JvmField val b = FlagGroup<H4_2>(object : H4_2 {})
}

interface H4_2 {
    fun h(): Boolean = false
}

object J4_2 {
    @JvmField val b = FlagGroup<M4_2>(object : M4_2 {})
}

interface M4_2 {
    fun g(): Boolean = false
}

object O4_2 {
    @JvmField val b = FlagGroup<N4_2>(object : N4_2 {})
}

interface N4_2 {
    fun f(): Boolean = false
}

object P4_2 {
    @JvmField val b = FlagGroup<S4_2>(object : S4_2 {})
}

interface S4_2 {
    fun g(): Boolean = false
    fun h(): Boolean = false
}

object S5_2 {
    @JvmField val b = FlagGroup<R5_2>(object : R5_2 {})
}

interface R5_2 {
    fun f(): Boolean = false
}

object U4_2 {
    @JvmField val b = FlagGroup<T4_2>(object : T4_2 {})
}

interface T4_2 {
    fun f(): Boolean = false
}

object V4_2 {
    @JvmField val b = FlagGroup<Y4_2>(object : Y4_2 {})
}

interface Y4_2 {
    fun g(): Boolean = false
}

object a5_2 {
    @JvmField val b = FlagGroup<Z4_2>(object : Z4_2 {})
}

interface Z4_2 {
    fun f(): Boolean = false
}

object b5_2 {
    @JvmField val b = FlagGroup<e5_2>(object : e5_2 {})
}

interface e5_2 {
    fun f(): Boolean = false
}

object g5_2 {
    @JvmField val b = FlagGroup<f5_2>(object : f5_2 {})
}

interface f5_2 {
    fun g(): Boolean = false
}

object h5_2 {
    @JvmField val b = FlagGroup<k5_2>(object : k5_2 {})
}

interface k5_2 {
    fun g(): Boolean = false
}

object l4_2 {
    @JvmField val b = FlagGroup<o4_2>(object : o4_2 {})
}

interface o4_2 {
    fun f(): Boolean = false
}

object n5_2 {
    @JvmField val b = FlagGroup<m5_2>(object : m5_2 {})
}

interface m5_2 {
    fun g(): Boolean = false
}

object o5_2 {
    @JvmField val b = FlagGroup<r5_2>(object : r5_2 {})
}

interface r5_2 {
    fun f(): Boolean = false
}

object r4_2 {
    @JvmField val b = FlagGroup<u4_2>(object : u4_2 {})
}

interface u4_2 {
    fun B(): Long = 0L
    fun C(): Boolean = false
    fun D(): Long = 0L
    fun F(): Long = 0L
    fun J(): Long = 0L
    fun K(): Boolean = false
    fun L(): Boolean = false
    fun N(): Boolean = false
    fun U(): Long = 0L
    fun a0(): Long = 0L
    fun c(): Long = 0L
    fun d(): Boolean = false
    fun e(): Long = 0L
    fun h(): Long = 0L
    fun j(): Boolean = false
    fun k(): Long = 0L
    fun n(): Boolean = false
    fun p(): Boolean = false
    fun t(): Long = 0L
    fun u(): Boolean = false
    fun x(): Boolean = false
    fun y(): Long = 0L
}

object t5_2 {
    @JvmField val b = FlagGroup<s5_2>(object : s5_2 {})
}

interface s5_2 {
    fun f(): Boolean = false
    fun g(): Boolean = false
    fun i(): Boolean = false
}

object w4_2 {
    @JvmField val b = FlagGroup<v4_2>(object : v4_2 {})
}

interface v4_2 {
    fun f(): Long = 0L
}

object x4_2 {
    @JvmField val b = FlagGroup<A4_2>(object : A4_2 {})
}

interface A4_2 {
    fun i(): Boolean = false
}

object z5_2 {
    @JvmField val b = FlagGroup<y5_2>(object : y5_2 {})
}

interface y5_2 {
    fun a(): Boolean = false
    fun d(): Boolean = false
    fun g(): Boolean = false
}

/** A measurement-internal interface that JsonBytes was merged with; the tree calls none of its members. */
interface H3_2
