/*
 * Describes a JMS server resource by its byte and message limits, paging flags, a bound network
 * address, its executable name and the destinations it holds. Every attribute comes as a get, set
 * and has trio, and each getter declares AttributeNotSetException for a value that is not there.
 * The destinations can be replaced as a whole through setDestinations or changed one element at a
 * time through addDestinations and removeDestinations.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebSphereJMSServer extends WebSphereJ2EEResource {
    /**
     * The getter returns a primitive long, so an unset value cannot come back as null; the checked
     * exception is the only way this getter can signal absence.
     */
    long getBytesMaximum() throws AttributeNotSetException;
    void setBytesMaximum(long bytesMaximum);
    boolean hasBytesMaximum();
    /**
     * The boolean getters return primitives, so false is a real stored value; only the has method
     * or the exception shows that nothing was set.
     */
    boolean getMessagesPagingEnabled() throws AttributeNotSetException;
    void setMessagesPagingEnabled(boolean messagesPagingEnabled);
    boolean hasMessagesPagingEnabled();
    long getBytesThresholdLow() throws AttributeNotSetException;
    void setBytesThresholdLow(long bytesThresholdLow);
    boolean hasBytesThresholdLow();
    BindAddress getPrimarySAP() throws AttributeNotSetException;
    void setPrimarySAP(BindAddress primarySAP);
    boolean hasPrimarySAP();
    long getMessagesThresholdLow() throws AttributeNotSetException;
    void setMessagesThresholdLow(long messagesThresholdLow);
    boolean hasMessagesThresholdLow();
    boolean getBytesPagingEnabled() throws AttributeNotSetException;
    void setBytesPagingEnabled(boolean bytesPagingEnabled);
    boolean hasBytesPagingEnabled();
    long getMessagesMaximum() throws AttributeNotSetException;
    void setMessagesMaximum(long messagesMaximum);
    boolean hasMessagesMaximum();
    long getBytesThresholdHigh() throws AttributeNotSetException;
    void setBytesThresholdHigh(long bytesThresholdHigh);
    boolean hasBytesThresholdHigh();
    long getMessagesThresholdHigh() throws AttributeNotSetException;
    void setMessagesThresholdHigh(long messagesThresholdHigh);
    boolean hasMessagesThresholdHigh();
    /**
     * The destinations are an array attribute, and the add and remove methods below each take a
     * single element and report a boolean.
     */
    WebSphereJMSDestination[] getDestinations() throws AttributeNotSetException;
    void setDestinations(WebSphereJMSDestination[] destinations);
    boolean hasDestinations();
    boolean addDestinations(WebSphereJMSDestination obj);
    boolean removeDestinations(WebSphereJMSDestination obj);
    String getExecutableName() throws AttributeNotSetException;
    void setExecutableName(String executableName);
    boolean hasExecutableName();
}
