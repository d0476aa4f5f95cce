/*
 * Abstract value type pairing an event id with its transport context and event; create always
 * returns the PersistedEventValue implementation.
 */
package app.persistence;

import transport.Event;
import transport.TransportContext;

public abstract class PersistedEvent {

    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract Event getEvent();

    public static PersistedEvent create(long id, TransportContext transportContext, Event event) {
        return new PersistedEventValue(id, transportContext, event);
    }
}
