/*
 * Hands Dagger the HttpLoggingInterceptor made by the RemoteModule singleton. The factory takes no
 * inputs, so one factory object serves every caller.
 */
package com.jaltevik.athaan.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideInnerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInnerInterceptor();
  }

  public static RemoteModule_ProvideInnerInterceptorFactory create() {
    // create() always returns the same factory; the nested holder class delays building it until
    // first use, and the JVM's class-initialization rules make that lazy setup happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInnerInterceptor() {
    // Each call goes back to RemoteModule, so whether interceptors are reused is up to the module.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideInnerInterceptor());
  }

  private static final class InstanceHolder {
    private static final RemoteModule_ProvideInnerInterceptorFactory INSTANCE = new RemoteModule_ProvideInnerInterceptorFactory();
  }
}
