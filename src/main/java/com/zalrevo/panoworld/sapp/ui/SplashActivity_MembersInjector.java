/*
 * Fills three SplashActivity fields, accountPreference, clazzRepo and accountRepo, from three
 * providers passed to create or the constructor. injectMembers asks each provider for one object
 * and passes it to the matching static setter. Those setters can also be called one at a time
 * without any provider.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is stored unchanged and queried only inside injectMembers, so nothing is fetched
 * at construction.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AccountPreference> accountPreferenceProvider;

  private final Provider<ClassRepo> clazzRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public SplashActivity_MembersInjector(Provider<AccountPreference> accountPreferenceProvider,
      Provider<ClassRepo> clazzRepoProvider, Provider<AccountRepo> accountRepoProvider) {
    this.accountPreferenceProvider = accountPreferenceProvider;
    this.clazzRepoProvider = clazzRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AccountPreference> accountPreferenceProvider, Provider<ClassRepo> clazzRepoProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new SplashActivity_MembersInjector(accountPreferenceProvider, clazzRepoProvider, accountRepoProvider);
  }

  /**
   * Assignment order is preference, class repo, then account repo. The setters are independent, so
   * if one provider throws, the fields set before it keep their new values while the later ones
   * stay unchanged.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectAccountPreference(instance, accountPreferenceProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  /**
   * Stores the argument as is; no field is checked for null.
   */
  public static void injectAccountPreference(SplashActivity instance,
      AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }

  /**
   * Overwrites any earlier clazzRepo.
   */
  public static void injectClazzRepo(SplashActivity instance, ClassRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }

  /**
   * Plain field write, like the other two setters.
   */
  public static void injectAccountRepo(SplashActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
