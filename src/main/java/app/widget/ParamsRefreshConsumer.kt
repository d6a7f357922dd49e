package app.widget

import io.reactivex.functions.Consumer

class ParamsRefreshConsumer(val useCase: GetWidgetInfoUseCase,
                            val params: GetWidgetInfoUseCase.Params) : Consumer<GetWidgetInfoUseCase.Params> {
    /**
     * Pushes the params given at construction, not t, into the batching subject.
     */
    override fun accept(t: GetWidgetInfoUseCase.Params) {
        useCase.subject.value.onNext(params)
    }
}
