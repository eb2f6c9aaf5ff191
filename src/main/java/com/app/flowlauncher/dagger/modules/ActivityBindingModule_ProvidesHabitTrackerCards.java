/*
 * Declares the @ActivityScoped subcomponent that injects HabitTrackerCards and binds its Factory into the
 * dagger.android factory map under HabitTrackerCards.class. That map entry is what dispatches the
 * activity to this subcomponent.
 */
package com.app.flowlauncher.dagger.modules;

import com.app.flowlauncher.dagger.scopes.ActivityScoped;
import com.app.flowlauncher.habitTracker.HabitTrackerCards;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
            ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent.class
    })
public abstract class ActivityBindingModule_ProvidesHabitTrackerCards {
  private ActivityBindingModule_ProvidesHabitTrackerCards() {}

  @Binds
  @IntoMap
  @ClassKey(HabitTrackerCards.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HabitTrackerCardsSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface HabitTrackerCardsSubcomponent extends AndroidInjector<HabitTrackerCards> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HabitTrackerCards> {}
  }
}
