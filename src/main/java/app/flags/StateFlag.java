/*
 * Singleton holding a static boolean switch that enable() turns on; nothing here turns it off.
 */
package app.flags;

public final class StateFlag {
   public static final StateFlag INSTANCE = new StateFlag();
   private static boolean enabled;
   private static final String className = StateFlag.class.getCanonicalName();

   public static final void enable() {
      enabled = true;
   }

   private StateFlag() {
   }
}
