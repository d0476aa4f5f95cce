/*
 * Dagger factory that builds a Scheduler from a wall clock, an uptime clock, a store config, a
 * database helper and an executor provider. create and the constructor only store the providers,
 * and each get builds a new Scheduler.
 */
package app.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import time.Clock;

public final class SchedulerFactory implements Factory {
   private final Provider wallClock;
   private final Provider uptimeClock;
   private final Provider configProvider;
   private final Provider storeProvider;
   private final Provider executorProvider;

   public SchedulerFactory(Provider wallClock, Provider uptimeClock, Provider configProvider, Provider storeProvider, Provider executorProvider) {
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
      this.executorProvider = executorProvider;
   }

   public static SchedulerFactory create(Provider wallClock, Provider uptimeClock, Provider configProvider, Provider storeProvider, Provider executorProvider) {
      return new SchedulerFactory(wallClock, uptimeClock, configProvider, storeProvider, executorProvider);
   }

   /**
    * Config and store arrive as Object and are cast here, so a provider returning another type
    * fails with ClassCastException.
    */
   public static Scheduler provideScheduler(Clock wallClock, Clock uptimeClock, Object configProvider, Object storeProvider, Provider executorProvider) {
      return new Scheduler(wallClock, uptimeClock, (StoreConfig)configProvider, (DatabaseHelper)storeProvider, executorProvider);
   }

   @Override
   public Scheduler get() {
      // The clocks, config and store are resolved on each call, but the executor provider is
      // passed through unresolved, leaving it to Scheduler to call it.
      return provideScheduler((Clock)wallClock.get(), (Clock)uptimeClock.get(), configProvider.get(), storeProvider.get(), executorProvider);
   }
}
