/*
 * Dagger factory returning the int from StoreModule.version(), boxed to Integer by get, with one
 * shared instance supplied through the nested holder class.
 */
package app.persistence;

import dagger.internal.Factory;

public final class IntProvider implements Factory {

      static private abstract class InstanceHolder {

         static private final IntProvider INSTANCE = new IntProvider();
      }

      public static IntProvider getInstance(){
         return InstanceHolder.INSTANCE;
      }
   public static int getVersion() {
      return StoreModule.version();
   }

   @Override
   public Integer get() {
      return getVersion();
   }
}
