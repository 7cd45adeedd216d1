/*
 * Dagger module that builds a new TutorialViewModel for each injection of it.
 */
package com.valvalix.instawash.mvvm.user.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialModule {

    @Provides
    fun provideTutorialViewModel(): TutorialViewModel = TutorialViewModel()
}
