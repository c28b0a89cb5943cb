package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * Extends AppServer to model a protocol virtual server under an ExchangeServer parent. It holds a
 * protocol name, a virtual server name, two boolean global flags, a list of ExchangeLink objects
 * and version parts. Each attribute has a getter declaring AttributeNotSetException, a setter and
 * a boolean has method, and the links also have add and remove methods.
 */
public interface ExchangeProtocolVirtualServer extends AppServer {
    String getProtocolName() throws AttributeNotSetException;
    void setProtocolName(String protocolName);
    boolean hasProtocolName();
    /**
     * The boolean getters still declare AttributeNotSetException, and the paired has methods let
     * an unset flag be told apart from false.
     */
    boolean getGlobalActionsSupported() throws AttributeNotSetException;
    void setGlobalActionsSupported(boolean globalActionsSupported);
    boolean hasGlobalActionsSupported();
    boolean getGlobalStop() throws AttributeNotSetException;
    void setGlobalStop(boolean globalStop);
    boolean hasGlobalStop();
    ExchangeLink[] getLinks() throws AttributeNotSetException;
    void setLinks(ExchangeLink[] links);
    boolean hasLinks();
    boolean addLinks(ExchangeLink obj);
    boolean removeLinks(ExchangeLink obj);
    String getVirtualServerName() throws AttributeNotSetException;
    void setVirtualServerName(String virtualServerName);
    boolean hasVirtualServerName();
    ExchangeServer getParent() throws AttributeNotSetException;
    void setParent(ExchangeServer parent);
    boolean hasParent();
    /**
     * Version data is kept twice: as separate release, major, level and modifier ints with a build
     * level, and as one version string. Nothing here keeps the two in step.
     */
    int getRelease() throws AttributeNotSetException;
    void setRelease(int release);
    boolean hasRelease();
    int getMajorVersion() throws AttributeNotSetException;
    void setMajorVersion(int majorVersion);
    boolean hasMajorVersion();
    int getLevel() throws AttributeNotSetException;
    void setLevel(int level);
    boolean hasLevel();
    String getBuildLevel() throws AttributeNotSetException;
    void setBuildLevel(String buildLevel);
    boolean hasBuildLevel();
    String getVersionString() throws AttributeNotSetException;
    void setVersionString(String versionString);
    boolean hasVersionString();
    int getModifier() throws AttributeNotSetException;
    void setModifier(int modifier);
    boolean hasModifier();
}
