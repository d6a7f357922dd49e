/*
 * Pushes its stored params into the use case's input subject whenever it is called, ignoring the
 * Disposable it receives.
 */
package app.widget

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ParamsRefreshConsumer(val useCase: GetWidgetInfoUseCase,
                            val params: GetWidgetInfoUseCase.Params) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        useCase.subject.value.onNext(params)
    }
}
