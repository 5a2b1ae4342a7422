/*
 * Adapts DatabaseModule.provideProviderDao to the Factory interface. get pulls a database from its
 * provider and passes it, with the module, to the static provide method, which rejects a null
 * result. Nothing is cached here, so each get call asks the module again.
 */
package com.zalvovan.emanthusproapp.di;

import com.zalvovan.emanthusproapp.data.database.ProviderDao;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProviderDaoFactory implements Factory<ProviderDao> {
  private final DatabaseModule module;

  private final Provider<ProviderDatabase> databaseProvider;

  public DatabaseModule_ProvideProviderDaoFactory(DatabaseModule module,
      Provider<ProviderDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProviderDao get() {
    // Asks databaseProvider for a database on every call; whether that is the same instance
    // depends on how that provider is scoped.
    return provideProviderDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideProviderDaoFactory create(DatabaseModule module,
      Provider<ProviderDatabase> databaseProvider) {
    return new DatabaseModule_ProvideProviderDaoFactory(module, databaseProvider);
  }

  public static ProviderDao provideProviderDao(DatabaseModule instance,
      ProviderDatabase database) {
    // Throws NullPointerException if the module method returns null, so consumers of ProviderDao
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderDao(database));
  }
}
