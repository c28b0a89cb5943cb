/*
 * Management interface that TopologyManagerControl implements: start and stop, numeric and text
 * status, with getState matching getStatus, and the proxy class names that the implementation
 * passes on to proxy factories.
 */
package com.seldelor.topomgr.control;

/**
 * TopologyManagerControlMBean defines an interface for controlling Topology Manager.
 */
public interface TopologyManagerControlMBean {

    public void          start();
    public void          stop();

    public int           getState();
    public String        getStateString();
    public int           getStatus();
    public String        getStatusString();

    public String        getSecurityManagerProxy();
    public void          setSecurityManagerProxy(String proxy);

    public String        getUserManagerProxy();
    public void          setUserManagerProxy(String proxy);

}
