// Stand-in for Qb.h_2 (shrunk): RxJava's Function.
package Qb

typealias h_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
