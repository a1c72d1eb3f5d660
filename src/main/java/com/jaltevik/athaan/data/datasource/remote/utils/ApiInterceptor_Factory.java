/*
 * Builds ApiInterceptor objects for Dagger by taking an ApiInterceptorRepository from the injected
 * provider. RemoteModule_ProvideOkHttpClientFactory takes ApiInterceptor as one of its inputs.
 */
package com.jaltevik.athaan.data.datasource.remote.utils;

import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<ApiInterceptorRepository> repositoryProvider;

  public ApiInterceptor_Factory(Provider<ApiInterceptorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Each call constructs a new ApiInterceptor, and the repository is resolved at call time, so
    // it is whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<ApiInterceptorRepository> repositoryProvider) {
    return new ApiInterceptor_Factory(repositoryProvider);
  }

  public static ApiInterceptor newInstance(ApiInterceptorRepository repository) {
    return new ApiInterceptor(repository);
  }
}
