/*
 * Keeps a growing text log for one sync schedule. Each entry is stamped with the current date and
 * appended to the buffer, then the full text is written back into the schedule and the schedule is
 * persisted through SynchronizationExecutors.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.SyncSchedule;

import java.util.Date;

/**
 * Appends timestamped entries to a sync schedule's log and persists the schedule.
 */
public class SyncLogger {

    /**
     * Whole log text, seeded from any existing log so that new entries extend it rather than
     * replace it.
     */
    StringBuffer syncLog_;
    SyncSchedule schedule_;

    public SyncLogger(SyncSchedule schedule) {
        this(schedule, "");
    }

    public SyncLogger(SyncSchedule schedule, String curlog) {
        syncLog_ = new StringBuffer(curlog);
        schedule_ = schedule;
    }

    /**
     * Every call persists the full log, so n entries mean n writes of the schedule.
     */
    public void log(String log) {
        syncLog_.append(new Date().toString() + " :");
        syncLog_.append(log + "\n");
        schedule_.setSyncLog(syncLog_.toString());
        SynchronizationExecutors.getService();
		SynchronizationExecutors.persistObject(schedule_);
    }

    /**
     * Status is set before logging so the same persist stores both the status and the entry.
     */
    public void log(String slog, int status) {
        schedule_.setSyncStatus(status);
        log(slog);
    }


    /**
     * A schedule whose log attribute is unset starts from an empty log.
     */
    public static void appendToScheduleLog(SyncSchedule schedule, String msg) {
        String curlog="";
        try{
            curlog = schedule.getSyncLog();
        }
        catch(AttributeNotSetException e){
            curlog="";
        }
        SyncLogger logger = new SyncLogger(schedule,curlog);
        logger.log(msg);
    }
}
