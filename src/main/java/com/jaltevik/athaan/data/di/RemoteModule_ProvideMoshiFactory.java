/*
 * Supplies Dagger with the Moshi instance built by the RemoteModule singleton, through a single
 * shared factory object, because it needs no inputs.
 */
package com.jaltevik.athaan.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static RemoteModule_ProvideMoshiFactory create() {
    // The holder class builds the factory lazily on first access and returns that same object from
    // every later call.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final RemoteModule_ProvideMoshiFactory INSTANCE = new RemoteModule_ProvideMoshiFactory();
  }
}
