/*
 * Holds container-wide SSL settings for an ApacheWebContainer as raw strings: random seed sources,
 * a mutex, a pass-phrase dialog and a session cache.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ApacheGlobalSSLSettings extends ModelObject {
    ApacheWebContainer getParent() throws AttributeNotSetException;
    boolean hasParent();
    /**
     * All values are stored as unparsed strings, and this interface applies no syntax check.
     */
    String getConnectRandomSeed() throws AttributeNotSetException;
    boolean hasConnectRandomSeed();
    String getMutex() throws AttributeNotSetException;
    boolean hasMutex();
    String getPassPhraseDialog() throws AttributeNotSetException;
    boolean hasPassPhraseDialog();
    String getSessionCache() throws AttributeNotSetException;
    boolean hasSessionCache();
    String getStartupRandomSeed() throws AttributeNotSetException;
    boolean hasStartupRandomSeed();
    /**
     * The setters come after the getters, and each attribute has a matching has method that
     * reports whether it is present.
     */
    void setConnectRandomSeed(String value);
    void setMutex(String value);
    void setParent(ApacheWebContainer value);
    void setPassPhraseDialog(String value);
    void setSessionCache(String value);
    void setStartupRandomSeed(String value);
}
