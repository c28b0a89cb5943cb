package com.seldelor.monitor.engine;

import com.seldelor.monitor.event.EventDetails;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * Makes the engine events that reporters send to the state manager.
 */
public final class EventFactory {

    private EventFactory() { }

    /**
     * An event about a model object (which may be null when the event names no object).
     */
    public static EngineEvent newEvent(int severity, String description, ModelObject target,
            String attributeName, int category, String source) {
        EngineEvent event = newEvent(severity, description, attributeName, category, source);
        event.setModelObject(target);
        return event;
    }

    /**
     * An event about the object at the head of an id chain that runs from the object up to the
     * root; the event holds the chain root first, as {@link com.seldelor.monitor.agent.AgentEvent}
     * expects.
     */
    public static EngineEvent newEventWithReversedID(int severity, String description,
            Guid[] leafToRootIds, String attributeName, int category, String source,
            EventDetails details) {
        EngineEvent event = newEvent(severity, description, attributeName, category, source);
        Guid[] rootToLeaf = null;
        if (leafToRootIds != null) {
            rootToLeaf = new Guid[leafToRootIds.length];
            for (int i = 0; i < leafToRootIds.length; i++) {
                rootToLeaf[i] = leafToRootIds[leafToRootIds.length - 1 - i];
            }
        }
        event.setModelObjectId(rootToLeaf);
        event.setDetails(details);
        return event;
    }

    private static EngineEvent newEvent(int severity, String description, String attributeName,
            int category, String source) {
        EngineEvent event = new EngineEvent();
        event.setSeverity(severity);
        event.setDescription(description);
        event.setAttributeName(attributeName);
        event.setCategory(category);
        event.setSource(source);
        return event;
    }
}
