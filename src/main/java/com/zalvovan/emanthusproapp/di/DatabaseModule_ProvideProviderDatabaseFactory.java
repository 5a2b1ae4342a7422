/*
 * Adapts DatabaseModule.provideProviderDatabase to the Factory interface. get takes a Context from
 * contextProvider and passes it, with the module, to the static method, which rejects null. Each
 * get call runs the module method again and builds a new Room database, unless whatever calls it
 * keeps the first result.
 */
package com.zalvovan.emanthusproapp.di;

import android.content.Context;

import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProviderDatabaseFactory implements Factory<ProviderDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideProviderDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProviderDatabase get() {
    // The Context is fetched on each call, not stored at construction.
    return provideProviderDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideProviderDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideProviderDatabaseFactory(module, contextProvider);
  }

  public static ProviderDatabase provideProviderDatabase(DatabaseModule instance, Context context) {
    // A null database from the module becomes a NullPointerException here rather than later at a
    // call site.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderDatabase(context));
  }
}
