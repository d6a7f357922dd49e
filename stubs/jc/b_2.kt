// Stand-in for jc.b_2 (shrunk): RxRelay's PublishRelay, created by w().
package jc

import com.jakewharton.rxrelay3.PublishRelay

class b_2 private constructor() {
    companion object {
        fun <T : Any> w(): PublishRelay<T> = PublishRelay.create()
    }
}
