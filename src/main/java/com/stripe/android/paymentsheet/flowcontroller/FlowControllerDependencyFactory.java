/*
 * Wraps a single Dependency in a new FlowControllerDependency. get() resolves the Provider and
 * passes the result to newInstance, which calls the constructor directly, so each call returns a
 * new object. The empty ScopeMetadata records no scope for this binding.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dependencies.Dependency;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowControllerDependencyFactory implements Factory<FlowControllerDependency> {
  public final Provider<Dependency> dependency;

  public FlowControllerDependencyFactory(Provider<Dependency> dependency) {
    this.dependency = dependency;
  }

  @Override
  public FlowControllerDependency get() {
    return newInstance(dependency.get());
  }

  public static FlowControllerDependencyFactory create(Provider<Dependency> dependency) {
    return new FlowControllerDependencyFactory(dependency);
  }

  public static FlowControllerDependency newInstance(Dependency dependency) {
    return new FlowControllerDependency(dependency);
  }
}
