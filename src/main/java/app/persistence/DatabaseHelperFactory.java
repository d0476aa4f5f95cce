/*
 * Dagger factory that builds a DatabaseHelper from a context, a database name and a version, each
 * taken from its own provider. create and the constructor only store the providers; nothing is
 * resolved until get is called.
 */
package app.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory {
   private final Provider contextProvider;
   private final Provider nameProvider;
   private final Provider versionProvider;

   public DatabaseHelperFactory(Provider contextProvider, Provider nameProvider, Provider versionProvider) {
      this.contextProvider = contextProvider;
      this.nameProvider = nameProvider;
      this.versionProvider = versionProvider;
   }

   public static DatabaseHelperFactory create(Provider contextProvider, Provider nameProvider, Provider versionProvider) {
      return new DatabaseHelperFactory(contextProvider, nameProvider, versionProvider);
   }

   public static DatabaseHelper provideHelper(Context ctx, String name, int version) {
      return new DatabaseHelper(ctx, name, version);
   }

   @Override
   public DatabaseHelper get() {
      // Each get resolves all three providers and builds a new DatabaseHelper, with nothing
      // cached; the Integer from versionProvider is unboxed to int, so a null version throws
      // NullPointerException.
      return provideHelper((Context)contextProvider.get(), (String)nameProvider.get(), (Integer)versionProvider.get());
   }
}
