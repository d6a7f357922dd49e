/*
 * Dagger module with no bindings, included in VikingComponent's module list.
 */
package com.soltevio.vikingapp;

import dagger.Module;

@Module
public final class ProductionModule {

}
