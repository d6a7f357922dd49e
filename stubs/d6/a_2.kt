// Stand-in for d6.a_2 (shrunk, RxBinding's merged statics): a() is RxToolbar's navigationClicks.
package d6

import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import io.reactivex.rxjava3.core.Observable

object a_2 {
    fun a(toolbar: Toolbar): Observable<Unit> = toolbar.navigationClicks()
}
