/*
 * Content lambda that builds or reuses a DelegatingAction of kind 0 for the stored scope and
 * navigator, and passes it with ComposableContents.secondaryContent to P.k1.a. It skips this only
 * when the change argument's low bits are 2 and s() returns true.
 */
package app.ui.compose;

public final class WebViewHost implements Ce.p_2 {
    public final cg.c_2 scope;
    public final P.z2_2 navigator;

    public WebViewHost(cg.c_2 scope, P.z2_2 navigator) {
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            composer.J(-1131412955);
            cg.c_2 scopeLocal = this.scope;
            boolean scopeChanged = composer.l(scopeLocal);
            P.z2_2 navigatorLocal = this.navigator;
            boolean changed = scopeChanged | composer.I(navigatorLocal);
            Object onClick = composer.g();
            if (changed || onClick == Z.k.a_2.a) {
                onClick = new DelegatingAction(scopeLocal, 0, navigatorLocal);
                composer.B(onClick);
            }
            Ce.a_2 onClickAction = (Ce.a_2) onClick;
            composer.A();
            P.k1.a(onClickAction, null, false, null, ComposableContents.secondaryContent, composer, 24576, 14);
        }
        return kotlin.Unit.INSTANCE;
    }
}
