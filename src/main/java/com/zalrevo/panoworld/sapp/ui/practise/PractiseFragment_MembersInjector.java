/*
 * Sets the CourseRepo field of a PractiseFragment from a Dagger provider. The constructor or
 * create captures the provider, and injectMembers takes one instance from it per call and passes
 * it to injectCourseRepo.
 */
package com.zalrevo.panoworld.sapp.ui.practise;

import com.zalrevo.panoworld.sapp.repositories.CourseRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PractiseFragment_MembersInjector implements MembersInjector<PractiseFragment> {
  private final Provider<CourseRepo> courseRepoProvider;

  public PractiseFragment_MembersInjector(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  public static MembersInjector<PractiseFragment> create(Provider<CourseRepo> courseRepoProvider) {
    return new PractiseFragment_MembersInjector(courseRepoProvider);
  }

  @Override
  public void injectMembers(PractiseFragment instance) {
    // get runs on each injection, so whether fragments share a repo depends on the provider's
    // scope.
    injectCourseRepo(instance, courseRepoProvider.get());
  }

  public static void injectCourseRepo(PractiseFragment instance, CourseRepo courseRepo) {
    // Assigns the field directly, so courseRepo must not be private in PractiseFragment.
    instance.courseRepo = courseRepo;
  }
}
