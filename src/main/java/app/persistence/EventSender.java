/*
 * Contract for scheduling work by value, type and tag, exposing its Timer and a way to clear it.
 */
package app.persistence;

import scheduling.Schedule;
import scheduling.Timer;

public interface EventSender {

    void clear();

    Timer getTimer();

    void schedule(long value, Schedule.Type type, String tag);
}
