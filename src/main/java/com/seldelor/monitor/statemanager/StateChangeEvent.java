package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.event.EventDetails;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * A change of an object's state, as the state manager sends it to its listeners. A raw event
 * comes straight from a reported engine event; a propagated one was caused, through the
 * topology, by the change of another object.
 */
public class StateChangeEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String source_;
    private Guid guid_;
    private ModelObject modelObject_;
    private boolean propagated_;
    private int newSeverity_;
    private int category_;
    private String attributeName_;
    private long[] externalReferences_ = new long[0];
    private long timeStamp_;
    private EventDetails details_;

    /**
     * @param source who raised the change
     * @param cause the engine event behind a raw change, or null; its object (the last id of its
     *        chain), severity, category, attribute, details and external reference are taken over
     */
    public StateChangeEvent(String source, EngineEvent cause)
    {
        source_ = source;
        timeStamp_ = System.currentTimeMillis();
        if (cause != null) {
            Guid[] ids = cause.getModelObjectId();
            if (ids != null) {
                guid_ = ids[ids.length - 1];
            }
            modelObject_ = cause.getModelObject();
            newSeverity_ = cause.getSeverity();
            category_ = cause.getCategory();
            attributeName_ = cause.getAttributeName();
            details_ = cause.getDetails();
            timeStamp_ = cause.getTimeStamp();
            if (cause.getExternalReference() != -1) {
                externalReferences_ = new long[] {cause.getExternalReference()};
            }
        }
    }

    public Guid getGuid() { return guid_; }

    public void setGuid(Guid guid) { guid_ = guid; }

    public ModelObject getModelObject() { return modelObject_; }

    public void setModelObject(ModelObject modelObject) { modelObject_ = modelObject; }

    public boolean getPropagated() { return propagated_; }

    public void setPropagated(boolean propagated) { propagated_ = propagated; }

    public int getNewSeverity() { return newSeverity_; }

    public void setNewSeverity(int severity) { newSeverity_ = severity; }

    public int getCategory() { return category_; }

    public String getAttributeName() { return attributeName_; }

    /** @return the external references (change history keys) of the engine events behind this change */
    public long[] getExternalReferences() { return externalReferences_; }

    public long getTimeStamp() { return timeStamp_; }

    public EventDetails getDetails() { return details_; }

    public String toString()
    {
        return source_ + ": " + guid_ + (propagated_ ? " propagated" : " raw") + " severity "
            + newSeverity_ + " category " + category_
            + (attributeName_ != null ? " attribute " + attributeName_ : "")
            + (details_ != null ? " " + details_ : "");
    }
}
