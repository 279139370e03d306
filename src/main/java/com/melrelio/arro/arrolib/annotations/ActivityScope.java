/*
 * Declares a custom javax.inject scope annotation for scoping injected bindings.
 */
package com.melrelio.arro.arrolib.annotations;

import javax.inject.Scope;

@Scope
public @interface ActivityScope{}
