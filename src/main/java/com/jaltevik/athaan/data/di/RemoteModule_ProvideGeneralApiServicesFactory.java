/*
 * Turns the Retrofit instance from its provider into GeneralApiServices through the RemoteModule
 * singleton, which is reached through the static INSTANCE field instead of a module argument. The
 * Retrofit it needs is the type built by RemoteModule_ProvideRetrofitClientFactory, which in turn
 * needs the OkHttpClient from RemoteModule_ProvideOkHttpClientFactory.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.remote.api.GeneralApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteModule_ProvideGeneralApiServicesFactory implements Factory<GeneralApiServices> {
  // Although it is named builderProvider, this provider yields a Retrofit instance, which is
  // passed straight to the module.
  private final Provider<Retrofit> builderProvider;

  public RemoteModule_ProvideGeneralApiServicesFactory(Provider<Retrofit> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public GeneralApiServices get() {
    // Retrofit is resolved on every call, so building the service waits until get() runs.
    return provideGeneralApiServices(builderProvider.get());
  }

  public static RemoteModule_ProvideGeneralApiServicesFactory create(
      Provider<Retrofit> builderProvider) {
    return new RemoteModule_ProvideGeneralApiServicesFactory(builderProvider);
  }

  public static GeneralApiServices provideGeneralApiServices(Retrofit builder) {
    // checkNotNullFromProvides throws a NullPointerException if RemoteModule returns null for the
    // service.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideGeneralApiServices(builder));
  }
}
