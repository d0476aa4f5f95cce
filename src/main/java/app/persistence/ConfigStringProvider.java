/*
 * Dagger factory that supplies the String from StoreModule.configString(), sharing one instance
 * created when the nested holder class is first used.
 */
package app.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringProvider implements Factory {

   static private abstract class InstanceHolder {

         static private final ConfigStringProvider INSTANCE = new ConfigStringProvider();
      }

   public static ConfigStringProvider getInstance(){
      return InstanceHolder.INSTANCE;
   }

   public static String getString() {
      // A null from the module fails the not-null check rather than being returned.
      return (String) Preconditions.checkNotNullFromProvides(StoreModule.configString());
   }

   @Override
   public String get() {
      return getString();
   }
}
