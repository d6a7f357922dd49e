/*
 * Builds WidgetInfoUseCase instances for dependency injection and has a second, copying role
 * selected by kind. The three-argument constructor sets kind 0 and stores the providers whose
 * values get combines with a new WidgetInfoFactory. The no-argument constructor sets kind 1, and
 * only that kind copies itself in clone. get ignores kind and always casts the fields as the kind
 * 0 constructor stores them.
 */
package app.widget;

import app.account.ComponentHolder;
import app.core.MapToCouponUnavailableContent;
import app.di4.AppComponentImpl;
import app.errormapping.ErrorMapper;
import app.network.api.PreferencesApi;
import app.scheduler.UseCaseDispatcher;

import com.google.android.gms.internal.measurement.d_2;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Iterator;

public final class UseCasesFactory implements Factory {
    public final int kind;
    /**
     * The three provider fields are typed Object because their contents depend on kind: injection
     * providers for kind 0, d_2 values and a list of them for kind 1.
     */
    public Object provider;
    public Object provider2;
    public Object provider3;

    public UseCasesFactory() {
        this.kind = 1;
    }

    public UseCasesFactory(MapToCouponUnavailableContent provider, AppComponentImpl.ProfileStoreProvider provider2,
                           ComponentHolder provider3) {
        this.kind = 0;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 1:
                // provider must hold a d_2, which is cloned for the copy.
                d_2 copy = (d_2) ((d_2) this.provider).clone();
                UseCasesFactory factory = new UseCasesFactory();
                factory.provider = copy;
                // The copy's provider2 is a clone of the copied provider; this.provider2 is not
                // read.
                factory.provider2 = (d_2) copy.clone();
                factory.provider3 = new ArrayList<>();
                // Every element of this.provider3 must be a d_2 and is cloned one by one, so the
                // two lists share no elements. An empty list gives an empty copy, and a null list
                // throws NullPointerException.
                Iterator it = ((ArrayList) this.provider3).iterator();
                while (it.hasNext()) {
                    ((ArrayList) factory.provider3).add((d_2) ((d_2) it.next()).clone());
                }
                return factory;
            default:
                // Object.clone throws CloneNotSupportedException unless the class is Cloneable.
                return super.clone();
        }
    }

    @Override
    public Object get() {
        // The dispatcher, the PreferencesApi and the ErrorMapper are fetched from their providers
        // on each call, and every call builds a new WidgetInfoFactory.
        return new WidgetInfoUseCase((UseCaseDispatcher) ((MapToCouponUnavailableContent) this.provider).get(),
                (PreferencesApi) ((AppComponentImpl.ProfileStoreProvider) this.provider2).get(),
                new WidgetInfoFactory(), (ErrorMapper) ((ComponentHolder) this.provider3).get());
    }
}
