/*
 * Dagger factory that supplies StoreConfig from StoreModule.config(), sharing one instance created
 * through the nested holder class.
 */
package app.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory {
   private static abstract class InstanceHolder {
      /**
       * Created when the holder class is initialized, which happens on the first getInstance call.
       */
      static private final ConfigProvider INSTANCE = new ConfigProvider();
   }

   public static ConfigProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static StoreConfig getConfig() {
      // checkNotNullFromProvides turns a null from the module into an error instead of returning
      // it.
      return (StoreConfig) Preconditions.checkNotNullFromProvides(StoreModule.config());
   }

   @Override
   public StoreConfig get() {
      return getConfig();
   }
}
