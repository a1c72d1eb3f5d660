/*
 * Builds the OkHttpClient for Dagger by passing an HttpLoggingInterceptor and an ApiInterceptor to
 * the RemoteModule singleton. The logging interceptor is the type supplied by
 * RemoteModule_ProvideInnerInterceptorFactory, and the ApiInterceptor is the type supplied by
 * ApiInterceptor_Factory. The resulting client is what RemoteModule_ProvideRetrofitClientFactory
 * requires.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.remote.utils.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // This supplies the logging interceptor; the name interceptorProvider does not refer to the
  // ApiInterceptor.
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  public RemoteModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the logging interceptor is resolved before
    // the ApiInterceptor on every call, and any failure in the first stops the second from being
    // requested.
    return provideOkHttpClient(interceptorProvider.get(), apiInterceptorProvider.get());
  }

  public static RemoteModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    return new RemoteModule_ProvideOkHttpClientFactory(interceptorProvider, apiInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor,
      ApiInterceptor apiInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideOkHttpClient(interceptor, apiInterceptor));
  }
}
