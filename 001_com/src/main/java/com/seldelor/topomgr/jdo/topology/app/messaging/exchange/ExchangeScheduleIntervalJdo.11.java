package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * JDO field accessors for the schedule interval's start time, source token
 * and version, plus the serialization hooks that write and read the object.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo
implements ExchangeScheduleInterval, PersistenceCapable
{
	public long version_;

	// Start hour of the interval.
	public Integer  startHour_;

	// Start minute of the interval.
	public Integer  startMinute_;

	// Day of the week the interval starts.
	public Integer  startDayOfWeek_;

	// Time zone of the interval start.
	public Integer  startTimeZone_;

	public  String sourceToken_;

	/**
	 * Added to every field offset so these numbers follow the inherited fields.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so it is not written by serialization.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient, so a deserialized copy starts with flags 0 and its accessors use the fields
	 * directly.
	 */
	protected transient byte jdoFlags;

	// Field numbers: inherited fields first, then sourceToken_ (27) up to version_ (32).
	public static final String jdoGetsourceToken_(ExchangeScheduleIntervalJdo jdo) {
        // Reads go straight to the field when flags are zero or negative. Only a positive flag
        // value consults the state manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager sm = jdo.jdoStateManager;
        // With no state manager the object is not managed, and the field is used as it is.
        if (sm == null) {
            return jdo.sourceToken_;
        }
        // This offset must match the one in the paired setter. For example, with 10 inherited
        // fields this field is number 37.
        int idx = jdoInheritedFieldCount + 27;
        // A loaded field is already current in memory. Otherwise the state manager supplies the
        // value, given the current field as the fallback.
        if (sm.isLoaded(jdo, idx)) {
            return jdo.sourceToken_;
        }
        return (String) sm.getStringField(jdo,idx,jdo.sourceToken_);
    }


    public static final void jdoSetsourceToken_(ExchangeScheduleIntervalJdo jdo, String param) {
        // Writes bypass the state manager only when flags are exactly zero, so a negative flag
        // value still routes the write through it, unlike in the getter.
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.sourceToken_ = param;
            return;
        }
        // The manager receives both the old and the new value and does the assignment itself, so
        // the field is not set here.
        sm.setStringField(jdo, jdoInheritedFieldCount + 27,
 jdo.sourceToken_, param);
    }

	public static final Integer jdoGetstartDayOfWeek_(ExchangeScheduleIntervalJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startDayOfWeek_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startDayOfWeek_;
        }
        int idx = jdoInheritedFieldCount + 28;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startDayOfWeek_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startDayOfWeek_);
    }


    public static final void jdoSetstartDayOfWeek_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        if (jdo.jdoFlags == 0) {
            jdo.startDayOfWeek_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startDayOfWeek_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 28,
 jdo.startDayOfWeek_, param);
    }

	public static final Integer jdoGetstartHour_(ExchangeScheduleIntervalJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startHour_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startHour_;
        }
        int idx = jdoInheritedFieldCount + 29;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startHour_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startHour_);
    }


    public static final void jdoSetstartHour_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        if (jdo.jdoFlags == 0) {
            jdo.startHour_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startHour_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 29,
 jdo.startHour_, param);
    }

	public static final Integer jdoGetstartMinute_(ExchangeScheduleIntervalJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startMinute_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startMinute_;
        }
        int idx = jdoInheritedFieldCount + 30;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startMinute_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startMinute_);
    }


    public static final void jdoSetstartMinute_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        if (jdo.jdoFlags == 0) {
            jdo.startMinute_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startMinute_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 30,
 jdo.startMinute_, param);
    }

	public static final Integer jdoGetstartTimeZone_(ExchangeScheduleIntervalJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startTimeZone_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startTimeZone_;
        }
        int idx = jdoInheritedFieldCount + 31;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startTimeZone_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startTimeZone_);
    }


    public static final void jdoSetstartTimeZone_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        if (jdo.jdoFlags == 0) {
            jdo.startTimeZone_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startTimeZone_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 31,
 jdo.startTimeZone_, param);
    }

	public static final long jdoGetversion_(ExchangeScheduleIntervalJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.version_;
        }
        int idx = jdoInheritedFieldCount + 32;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.version_;
        }
        // version_ is a primitive long, so it goes through the long field calls and is never null,
        // unlike the Integer fields.
        return sm.getLongField(jdo,idx,jdo.version_);
    }


    public static final void jdoSetversion_(ExchangeScheduleIntervalJdo jdo, long param) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.version_ = param;
            return;
        }
        sm.setLongField(jdo, jdoInheritedFieldCount + 32,
 jdo.version_, param);
    }

    // Prepares the persistent state before default serialization.
    private void writeObject(ObjectOutputStream s) throws IOException {
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) 
    		throws IOException, ClassNotFoundException {
        // Only the default fields are restored. The state manager stays null and the flags stay 0
        // after reading.
        s.defaultReadObject();
    }
}
