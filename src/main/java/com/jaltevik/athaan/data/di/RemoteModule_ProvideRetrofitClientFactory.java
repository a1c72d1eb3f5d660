/*
 * Produces the Retrofit instance for Dagger from an OkHttpClient and a Moshi, both taken from
 * providers, by delegating to the RemoteModule singleton. Its output is the Retrofit that
 * RemoteModule_ProvideGeneralApiServicesFactory turns into GeneralApiServices.
 */
package com.jaltevik.athaan.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public RemoteModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi because arguments are evaluated from left to right, and
    // both are fetched again on every call.
    return provideRetrofitClient(clientProvider.get(), moshiProvider.get());
  }

  public static RemoteModule_ProvideRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new RemoteModule_ProvideRetrofitClientFactory(clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofitClient(OkHttpClient client, Moshi moshi) {
    // A null Retrofit from the module is rejected here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideRetrofitClient(client, moshi));
  }
}
