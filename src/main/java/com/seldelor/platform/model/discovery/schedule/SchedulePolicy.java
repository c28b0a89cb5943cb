/*
 * Schedule with a long interval, a long start time and a name; the schedule type can be set but
 * not read, and only the interval has a has check.
 */
package com.seldelor.platform.model.discovery.schedule;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SchedulePolicy extends ModelObject {
    long getInterval() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    long getStartTime() throws AttributeNotSetException;
    boolean hasInterval();
    void setInterval(long value);
    void setName(String value);
    void setStartTime(long value);
    void setTypeOfSchedule(int value);
}
