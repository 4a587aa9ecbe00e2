/*
 * Sets the ClassRepo field of a ClazzesActivityViewModel through Dagger's MembersInjector
 * contract. The value comes from a Provider that is held and read each time members are injected.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.clazzes;

import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

// 为 ClazzesActivityViewModel 注入 ClassRepo。
public final class ClazzesActivityViewModel_MembersInjector implements MembersInjector<ClazzesActivityViewModel> {
  private final Provider<ClassRepo> clazzRepoProvider;

  public ClazzesActivityViewModel_MembersInjector(Provider<ClassRepo> clazzRepoProvider) {
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<ClazzesActivityViewModel> create(Provider<ClassRepo> clazzRepoProvider) {
    return new ClazzesActivityViewModel_MembersInjector(clazzRepoProvider);
  }

  @Override
  public void injectMembers(ClazzesActivityViewModel instance) {
    // Provider.get() runs on every injectMembers call, so whether view models share one ClassRepo
    // depends on how the provider is bound.
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  public static void injectClazzRepo(ClazzesActivityViewModel instance, ClassRepo clazzRepo) {
    // Assigns the field directly, so clazzRepo must stay non-private and reachable from this
    // package.
    instance.clazzRepo = clazzRepo;
  }
}
