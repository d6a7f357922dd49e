/*
 * Runs one of three actions, chosen by kind, when invoked with no arguments, casting target and
 * argument to the types that branch expects. Kind 0 passes a new SnackbarDismissJob to f0_2.h.
 * Kind 1 builds a CodeAvailable from the use case's stored strings. Any other kind hands the
 * argument to the target callable.
 */
package app.ui.compose;

public final class DelegatingAction implements Ce.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, unlike the field order. A target or argument
     * of the wrong type fails with a ClassCastException only when invoke reaches its branch.
     */
    public DelegatingAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                P.z2_2 host = (P.z2_2) this.argument;
                SnackbarDismissJob job = new SnackbarDismissJob(host, null);
                com.google.android.gms.internal.measurement.f0_2.h(
                        (cg.c_2) this.target, null, null, job, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.identity.mobywatel.GetMObywatelCodeContentUseCase useCase =
                        (app.identity.mobywatel.GetMObywatelCodeContentUseCase) this.target;
                String header = useCase.repository.get();
                String copied = useCase.clipboardRepository.get();
                String copyLabel = useCase.notifyMessageFormat;
                String code = (String) this.argument;
                // CodeAvailable takes the code second, after the repository header and before the
                // copy label, with the clipboard value last.
                return new app.error3.CodeAvailable(header, code, copyLabel, copied);
            }
            default: {
                ((Ce.l_2) this.target).invoke(
                        (topup.packages.CountriesContent) this.argument);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
