package app.transition

import app.scheduler.UseCaseDispatcher

class TransitionHelper {

    companion object {

        @JvmStatic
        fun createDisposable(
            dispatcher: UseCaseDispatcher,
            collector: io.reactivex.rxjava3.core.Single<*>,
            text: String,
        ): io.reactivex.rxjava3.core.Observable<*> {
            // The source is subscribed on the dispatcher's background scheduler before conversion.
            // The result is passed with text to checkNotNullExpressionValue before it is returned.
            val result = collector.subscribeOn(dispatcher.executionThread.scheduler()).toObservable()
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, text)
            return result
        }

    }
}
