package app.widget;

public final class WidgetSettingsMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final WidgetInfoUseCase useCase;

    public WidgetSettingsMapper(WidgetInfoUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a WidgetInfoUseCase.Params, or the cast throws ClassCastException.
        return kotlinx.coroutines.rx3.RxSingleKt.rxSingle(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchWidgetInfoCoroutine(this.useCase, (WidgetInfoUseCase.Params) obj, null)).z0();
    }
}
