// Stand-in for the shrunk name of RxJava 3's Function (io.reactivex.rxjava3.functions), the
// mapper type that the data-sharing feature's mappers implement.
package Td

typealias f_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
