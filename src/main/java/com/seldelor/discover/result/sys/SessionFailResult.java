/*
 * Records a failed session attempt: the ports tried, whether authentication failed, and an
 * optional SSH version string, all fixed at construction.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.net.PortList;

import java.io.Serializable;

/**
 * Returned when session establishment fails.
 */
public class SessionFailResult extends
                                 AbstractResult
                                 implements Serializable
{

    /**
     * All three values are stored as given; portList must be non-null because toString calls
     * toString on it.
     */
    public SessionFailResult( PortList portList, 
                               boolean isAuthFailure,
                               String version )
    {
        portList_ = portList; 
        isAuthFailure_ = isAuthFailure; 
        sshVersion_ = version;
    }
    
    public PortList getPortList() 
    {
        return portList_; 
    }
    
    public boolean isAuthFailure() 
    { 
        return isAuthFailure_; 
    }
    
    /**
     * If SSH, the version string; otherwise null. 
     */
    public String getSSHVersion() 
    { 
        return sshVersion_; 
    }
    
    public String toString()
    {
        // The version part appears only when a version was given; for example, version "2.0" with
        // an authentication failure gives "(<ports>, version= 2.0, authfailure=true)".
        if (sshVersion_ != null)
        {
            return "(" + portList_.toString() + ", version= " + sshVersion_ + ", authfailure=" + isAuthFailure_ + ")";
        }
        return "(" + portList_.toString() + ", authfailure=" + isAuthFailure_ + ")";
    }
    
    private PortList portList_;
    
    private boolean isAuthFailure_;
    
    private String sshVersion_;
        
}
