/*
 * Puts the PreferencesManager into the field that BaseActivity declares. injectMembers takes an
 * instance from the provider on each call and passes it to the static injectPreferencesManager,
 * which other injectors can call directly.
 */
package com.jaltevik.athaan.base;

import androidx.databinding.ViewDataBinding;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the settings store that every activity inherits from BaseActivity. The component calls the
 * static inject method for each activity it injects.
 */
public final class BaseActivity_MembersInjector<DB extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseActivity<DB, VM>> {
  /**
   * This is asked once for each injectMembers call.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BaseActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<DB, VM>> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BaseActivity_MembersInjector<DB, VM>(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<DB, VM> instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static <DB extends ViewDataBinding, VM extends BaseViewModel> void injectPreferencesManager(
      BaseActivity<DB, VM> instance, PreferencesManager preferencesManager) {
    // Writes the field directly, so it must be visible from this package.
    instance.preferencesManager = preferencesManager;
  }
}
