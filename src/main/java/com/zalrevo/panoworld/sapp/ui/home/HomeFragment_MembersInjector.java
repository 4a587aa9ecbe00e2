/*
 * Fills a HomeFragment's homeRepo and courseRepo fields. injectMembers takes one value from each
 * provider, the home repo first and then the course repo, and passes each value to a static
 * setter. The setter assigns the field directly, so both fields must be reachable from this
 * package.
 */
package com.zalrevo.panoworld.sapp.ui.home;

import com.zalrevo.panoworld.sapp.repositories.CourseRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<CourseRepo> courseRepoProvider;

  public HomeFragment_MembersInjector(Provider<HomeRepo> homeRepoProvider,
      Provider<CourseRepo> courseRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.courseRepoProvider = courseRepoProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeRepo> homeRepoProvider,
      Provider<CourseRepo> courseRepoProvider) {
    return new HomeFragment_MembersInjector(homeRepoProvider, courseRepoProvider);
  }

  /**
   * get() is called on each provider every time this runs, so whether instances are shared depends
   * on the providers.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeRepo(instance, homeRepoProvider.get());
    injectCourseRepo(instance, courseRepoProvider.get());
  }

  /**
   * Public and static, so one field can be set from an existing value without building an
   * injector.
   */
  public static void injectHomeRepo(HomeFragment instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }

  public static void injectCourseRepo(HomeFragment instance, CourseRepo courseRepo) {
    instance.courseRepo = courseRepo;
  }
}
