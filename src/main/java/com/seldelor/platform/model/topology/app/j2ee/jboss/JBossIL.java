/*
 * Common base of JBossOIL and JBossJVMInvocationLayer. It adds a state string, a ping period and
 * an XA connection factory reference to JBossInvocationLayer.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossIL extends JBossInvocationLayer {
    String getStateString() throws AttributeNotSetException;
    void setStateString(String stateString);
    boolean hasStateString();
    /**
     * The ping period is a long with no unit given here.
     */
    long getPingPeriod() throws AttributeNotSetException;
    void setPingPeriod(long pingPeriod);
    boolean hasPingPeriod();
    String getXAConnectionFactoryJNDIRef() throws AttributeNotSetException;
    void setXAConnectionFactoryJNDIRef(String XAConnectionFactoryJNDIRef);
    boolean hasXAConnectionFactoryJNDIRef();
}
