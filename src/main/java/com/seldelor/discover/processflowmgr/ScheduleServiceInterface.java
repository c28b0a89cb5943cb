/*
 * Remote schedule operations in which schedules are looked up and deleted by name.
 */
package com.seldelor.discover.processflowmgr;

import java.rmi.RemoteException;
import java.util.Set;

/**
 * Schedule operations available to clients.
 */
public interface ScheduleServiceInterface extends java.rmi.Remote {
	
    /**
     * Like every method here, this can throw RemoteException, so each call can fail on the remote
     * side.
     */
    public void setSchedule(ScheduleInfo schedule) throws RemoteException;

    public Set getSchedules() throws RemoteException;

    public ScheduleInfo getSchedule(String schName) throws RemoteException;

    public void deleteSchedule(String schName) throws RemoteException;

}
