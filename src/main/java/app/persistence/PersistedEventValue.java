/*
 * Immutable PersistedEvent implementation holding an id, a transport context and an event. The
 * constructor throws NullPointerException for a null context or event, so the getters, equals,
 * hashCode and toString never meet null in those fields. equals and hashCode both cover all three
 * fields.
 */
package app.persistence;

import transport.Event;
import transport.TransportContext;

final class PersistedEventValue extends PersistedEvent {

    private final long eventId;
    private final TransportContext transportContext;
    private final Event event;


    PersistedEventValue(long eventId, TransportContext transportContext, Event event) {
        this.eventId = eventId;
        // The id is stored before the checks, but an exception here still means no object is
        // created.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public Event getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;

            return this.eventId == that.getId()
                    && this.transportContext.equals(that.getTransportContext())
                    && this.event.equals(that.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long id's high and low 32 bits together; the compound assignment truncates to
        // int, so id 1 turns 1000003 into 1000002.
        h$ ^= (eventId >>> 32) ^ eventId;
        h$ *= 1000003;
        // Safe without a null check because the constructor rejected a null context.
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + '}';
    }
}
