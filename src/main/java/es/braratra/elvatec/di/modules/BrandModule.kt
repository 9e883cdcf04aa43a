/*
 * Declares a Dagger module with no provider methods or bindings.
 */
package es.braratra.elvatec.di.modules

import dagger.Module

@Module
class BrandModule {

}
