/*
 * Closeable storage contract for transport events. persist returns a PersistedEvent carrying an
 * id; events are loaded, deleted or marked failed in batches, and a next call time is recorded and
 * read per transport context.
 */
package app.persistence;

import java.io.Closeable;

import transport.Event;
import transport.TransportContext;

public interface EventStore extends Closeable {

    PersistedEvent persist(TransportContext transportContext, Event event);

    void delete(Iterable events);

    Iterable loadEvents();

    void recordNextCallTime(TransportContext transportContext, long nextCallTime);

    Iterable loadBatchFor(TransportContext transportContext);

    boolean hasEvents(TransportContext transportContext);

    int getEventCount();

    long getNextCallTime(TransportContext transportContext);

    void recordFailure(Iterable events);
}
