/*
 * Gives SettingActivity its accountPreference field from the AccountPreference provider stored at
 * construction. injectMembers fetches and assigns it, and the static setter does the assignment
 * alone.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<AccountPreference> accountPreferenceProvider;

  public SettingActivity_MembersInjector(Provider<AccountPreference> accountPreferenceProvider) {
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<AccountPreference> accountPreferenceProvider) {
    return new SettingActivity_MembersInjector(accountPreferenceProvider);
  }

  /**
   * Calls the provider each time; with AccountPreference_Factory behind it, every injection would
   * receive a newly built preference object.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectAccountPreference(SettingActivity instance,
      AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
