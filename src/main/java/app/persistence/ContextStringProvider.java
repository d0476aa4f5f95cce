/*
 * Dagger factory that produces a String from StoreModule.contextString, resolving the Context from
 * its provider only when get is called.
 */
package app.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringProvider implements Factory {
   private final Provider contextProvider;

   public ContextStringProvider(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextStringProvider create(Provider contextProvider) {
      return new ContextStringProvider(contextProvider);
   }

   public static String provideString(Context ctx) {
      return (String)Preconditions.checkNotNullFromProvides(StoreModule.contextString(ctx));
   }

   @Override
   public String get() {
      // The Context provider is queried on every get, so each call passes whatever Context it
      // currently supplies; a null result from the module fails the not-null check.
      return provideString((Context)contextProvider.get());
   }
}
