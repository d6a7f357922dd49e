// Stand-in for Wb.w_2 (shrunk): RxJava's map operator over a source (ObservableMap), whose a()
// subscribes a consumer to the mapped items.
package Wb

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class w_2<T : Any, R : Any>(private val source: Observable<T>, private val mapper: Function<in T, out R>) {
    fun a(consumer: Consumer<in R>): Disposable = source.map(mapper).subscribe(consumer)
}
