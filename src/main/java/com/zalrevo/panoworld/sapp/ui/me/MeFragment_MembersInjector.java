package com.zalrevo.panoworld.sapp.ui.me;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MeFragment's accountRepo and accountService fields from providers. Direct assignment
 * requires those fields to be non-private and visible from this package.
 */
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * Supplies the AccountPreference stored in MeFragment's accountService field.
   */
  private final Provider<AccountPreference> accountServiceProvider;

  public MeFragment_MembersInjector(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountServiceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountServiceProvider) {
    return new MeFragment_MembersInjector(accountRepoProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // One get() per provider per call, in this order.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  public static void injectAccountRepo(MeFragment instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountService(MeFragment instance, AccountPreference accountService) {
    instance.accountService = accountService;
  }
}
