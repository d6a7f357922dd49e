/*
 * Wraps each loaded widget content list in an UpdateContentEffect, which the presenter's reduce
 * turns into Content state.
 */
package widget2

import app.mvi.Effect
import app.widget2.WidgetContent
import io.reactivex.rxjava3.functions.Function

internal object ContentListToEffect : Function<List<WidgetContent>, Effect> {
    override fun apply(list: List<WidgetContent>) = WidgetPresenter.UpdateContentEffect(list)

}
