/*
 * Sets LoginActivity's accountRepo and accountPreference fields from two providers stored at
 * construction. injectMembers pulls one object from each provider and passes it to the matching
 * static setter, and callers can also use either setter alone.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccountPreference> accountPreferenceProvider;

  public LoginActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    return new LoginActivity_MembersInjector(accountRepoProvider, accountPreferenceProvider);
  }

  /**
   * The repo is assigned before the preference, and both values are fetched at injection time, so
   * the providers' own scoping decides whether the activity shares these objects with others.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  /**
   * Stores the argument as is, with no null check.
   */
  public static void injectAccountRepo(LoginActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountPreference(LoginActivity instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
