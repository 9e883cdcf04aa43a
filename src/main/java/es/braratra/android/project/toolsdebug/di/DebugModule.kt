/*
 * Dagger module that provides a single DebugTools instance overriding nothing, so every hook keeps
 * its no-op or null default.
 */
package es.braratra.android.project.toolsdebug.di

import dagger.Module
import dagger.Provides

import es.braratra.android.project.toolsdebug.DebugTools

import javax.inject.Singleton

@Module
class DebugModule {

    @Singleton
    @Provides
    fun provideDebugTools(): DebugTools {
        return object : DebugTools {}
    }
}
