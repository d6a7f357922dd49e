/*
 * Maps WidgetInfoUseCase.Params to a result by wrapping the use case in a FetchWidgetInfoCoroutine
 * and passing it through fg.g_2.a and z0.
 */
package app.widget;

import io.reactivex.rxjava3.functions.Function;

public final class WidgetSettingsMapper<T, R> implements Function {
    public final WidgetInfoUseCase useCase;

    public WidgetSettingsMapper(WidgetInfoUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object obj) {
        // Input other than Params throws ClassCastException.
        return fg.g_2.a(new FetchWidgetInfoCoroutine(this.useCase, (WidgetInfoUseCase.Params) obj, null)).z0();
    }
}
