package com.melrelio.arro.arrolib.annotations;

import javax.inject.Scope;

/**
 * Dagger Scope to be used for Arro Activities.
 */
@Scope
public @interface ArroActivityScope {
}
