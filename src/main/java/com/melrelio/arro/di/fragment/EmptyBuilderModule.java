/*
 * A Dagger module with no bindings or subcomponents; including it adds nothing to a graph.
 */
package com.melrelio.arro.di.fragment;

import dagger.Module;

@Module
public abstract class EmptyBuilderModule {
}
