// Stand-in for g6.a_2 (shrunk, RxBinding's merged statics): a() is RxView's clicks.
package g6

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

object a_2 {
    fun a(view: View): Observable<Unit> = view.clicks()
}
