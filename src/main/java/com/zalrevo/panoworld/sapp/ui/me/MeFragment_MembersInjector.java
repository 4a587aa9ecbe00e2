/*
 * Injector for MeFragment: the constructor or create captures two providers, and injectMembers
 * takes one value from each, the account repo first and then the preference. Each value goes to a
 * public static setter that can also be called alone with a value the caller already holds.
 */
package com.zalrevo.panoworld.sapp.ui.me;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MeFragment's accountRepo and accountPreference fields from providers. Direct assignment
 * requires those fields to be non-private and visible from this package.
 */
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  /**
   * Supplies the AccountRepo stored in MeFragment's accountRepo field, with one get() call per
   * injection.
   */
  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * Supplies the AccountPreference stored in MeFragment's accountPreference field.
   */
  private final Provider<AccountPreference> accountPreferenceProvider;

  public MeFragment_MembersInjector(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    return new MeFragment_MembersInjector(accountRepoProvider, accountPreferenceProvider);
  }

  /**
   * Whatever each provider returns, including null, replaces any value the field already held.
   */
  @Override
  public void injectMembers(MeFragment instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  /**
   * Direct assignment; the instance is used as given, with no null check on it or on the repo.
   */
  public static void injectAccountRepo(MeFragment instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountPreference(MeFragment instance, AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
