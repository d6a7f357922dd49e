/*
 * Dagger singleton component built from the app's five modules. Initializer builds it and passes
 * the application to AppModule; VikingApplication calls init from buildComponentAndInject.
 */
package com.soltevio.vikingapp;

import com.soltevio.vikingapp.analytics.di.GoogleModule;
import com.soltevio.vikingapp.di.AndroidModule;
import com.soltevio.vikingapp.di.AppModule;
import com.soltevio.vikingapp.di.RestModule;
import com.soltevio.vikingapp.di.VikingGraph;

import dagger.Component;

import javax.inject.Singleton;

@Component(
        modules = { AppModule.class,
                    ProductionModule.class,
                    RestModule.class,
                    AndroidModule.class,
                    GoogleModule.class
        })
@Singleton
public interface VikingComponent extends VikingGraph {

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call yields a new component, so singleton bindings are shared only within the graph
         * that one call returns.
         */
        static VikingGraph init(VikingApplication app) {
            return DaggerVikingComponent.builder()
                    .appModule(new AppModule(app))
                    .build();
        }
    }
}
