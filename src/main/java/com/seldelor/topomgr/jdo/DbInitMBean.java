/*
 * Management operations DbInit exposes: start, stop, and numeric and string state and status
 * readouts.
 */
package com.seldelor.topomgr.jdo;

public interface DbInitMBean {

    public int getState();

    public String getStateString();

    public void start();

    public void stop();
    
    public int getStatus();
    
    public String getStatusString();

}
