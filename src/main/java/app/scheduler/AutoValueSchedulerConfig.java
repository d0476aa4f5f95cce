/*
 * Immutable SchedulerConfig that pairs a Clock with a Map of values. The constructor rejects null
 * for either, and equals, hashCode and toString are all built from those two fields.
 */
package app.scheduler;

import java.util.Map;

import wg.Clock;

final class AutoValueSchedulerConfig extends SchedulerConfig {
   private final Clock clock;
   private final Map values;

   /**
    * The clock is checked first, so when both arguments are null the exception names the clock.
    */
   AutoValueSchedulerConfig(Clock clock, Map values) {
      if (clock == null) {
         throw new NullPointerException("Null clock");
      } else {
         this.clock = clock;
         if (values == null) {
            throw new NullPointerException("Null values");
         } else {
            this.values = values;
         }
      }
   }

   @Override
   Clock getClock() {
      return this.clock;
   }

   @Override
   public boolean equals(Object object) {
      boolean result = true;
      if (object == this) {
         return result;
      } else if (object instanceof SchedulerConfig) {
         SchedulerConfig other = (SchedulerConfig)object;
         // Accepts any SchedulerConfig, not only this class, and compares through its getClock and
         // getValues.
         if (this.clock.equals(other.getClock()) && this.values.equals(other.getValues())) {
            return result;
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   Map getValues() {
      return this.values;
   }

   @Override
   public int hashCode() {
      int clockHash = this.clock.hashCode();
      int valuesHash = this.values.hashCode();
      // The int arithmetic wraps on overflow. For example, clockHash 0 gives 1000003*1000003
      // truncated to 32 bits before valuesHash is XORed in.
      return (clockHash ^ 1000003) * 1000003 ^ valuesHash;
   }

   @Override
   public String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
