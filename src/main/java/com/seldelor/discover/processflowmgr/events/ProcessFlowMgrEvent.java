package com.seldelor.discover.processflowmgr.events;

import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * Base class for process flow manager events.
 * <p>
 * 
 */

public class ProcessFlowMgrEvent implements Serializable {

    /**
     * Message carried by this event.
     */
    private String contents_;

    /**
     * Time at which event was generated.
     */
    private GregorianCalendar eventTime_;

    /**
     * Construct this object. Sets contents_ and initializes eventTime_ to the
     * current time.
     * 
     * @param contents
     *            Contents for this event.
     */
    public ProcessFlowMgrEvent(String contents) {

        contents_ = contents;
        // Creating the calendar here is what gives setTime and getTime something to work on.
        eventTime_ = new GregorianCalendar();
    }

    /**
     * Construct this object without contents or event time.
     */
    public ProcessFlowMgrEvent() {
    }

    public String getMessage() {
        return contents_;
    }

    /**
     * Set the time when this event was generated.
     * 
     * @param time
     *            Time in milliseconds.
     */
    public void setTime(long time) {

        // Needs an event built with the message constructor, because the no-argument one leaves
        // the calendar unset.
        eventTime_.setTimeInMillis(time);
    }

    /**
     * Return the time when this event was generated.
     * 
     * @return Time at which this event was generated.
     */
    public GregorianCalendar getTime() {

        // Returns the stored calendar itself, so a caller's changes alter this event's time.
        return eventTime_;
    }

}
