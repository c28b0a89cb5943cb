/*
 * Invocation layer over HTTP. It stores a full URL and, as separate attributes, a URL prefix, host
 * name, port and suffix, along with a use-host-name flag, a rest interval and a timeout. Each trio
 * lists its has-check first. The int getters, such as getURLPort, getRestInterval and getTimeOut,
 * cannot return null, so an unset value shows only through the has-check or
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossHTTPInvocationLayer extends JBossInvocationLayer {
    boolean hasUseHostName();
    boolean getUseHostName() throws AttributeNotSetException;
    void setUseHostName(boolean useHostName);
    boolean hasURLPrefix();
    String getURLPrefix() throws AttributeNotSetException;
    void setURLPrefix(String uRLPrefix);
    boolean hasURL();
    String getURL() throws AttributeNotSetException;
    void setURL(String uRL);
    boolean hasURLPort();
    int getURLPort() throws AttributeNotSetException;
    void setURLPort(int uRLPort);
    boolean hasURLHostName();
    String getURLHostName() throws AttributeNotSetException;
    void setURLHostName(String uRLHostName);
    boolean hasRestInterval();
    int getRestInterval() throws AttributeNotSetException;
    void setRestInterval(int restInterval);
    boolean hasURLSuffix();
    String getURLSuffix() throws AttributeNotSetException;
    void setURLSuffix(String uRLSuffix);
    boolean hasTimeOut();
    int getTimeOut() throws AttributeNotSetException;
    void setTimeOut(int timeOut);
}
