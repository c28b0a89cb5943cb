/*
 * Describes an installed MQ product as a SoftwareInstallation that carries its queue managers, API
 * exits, log settings and default paths. Collection attributes take a whole array through the
 * setter or single elements through add and remove. Scalar attributes follow a get, set and has
 * pattern: the getter declares AttributeNotSetException, and the has method is a boolean check
 * that does not declare it.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;

public interface MQInstallation extends SoftwareInstallation {
    MQQueueManager[] getQueueManagers() throws AttributeNotSetException;
    void setQueueManagers(MQQueueManager[] queueManagers);
    boolean hasQueueManagers();
    boolean addQueueManagers(MQQueueManager obj);
    boolean removeQueueManagers(MQQueueManager obj);
    MQApiExit[] getExit() throws AttributeNotSetException;
    void setExit(MQApiExit[] exit);
    boolean hasExit();
    boolean addExit(MQApiExit obj);
    boolean removeExit(MQApiExit obj);
    String getLogDefaultPath() throws AttributeNotSetException;
    void setLogDefaultPath(String logDefaultPath);
    boolean hasLogDefaultPath();
    String getLogTypeEnumeration() throws AttributeNotSetException;
    void setLogTypeEnumeration(String logTypeEnumeration);
    boolean hasLogTypeEnumeration();
    /**
     * Log write integrity and EBCDIC newline conversion are ints, unlike the String log and path
     * settings around them.
     */
    int getLogWriteIntegrity() throws AttributeNotSetException;
    void setLogWriteIntegrity(int logWriteIntegrity_);
    boolean hasLogWriteIntegrity();
    /**
     * The 64 variant is its own attribute with its own has check, declared apart from the exit
     * path further down.
     */
    String getClientExitsDefaultPath64() throws AttributeNotSetException;
    void setClientExitsDefaultPath64(String clientExitsDefaultPath64);
    boolean hasClientExitsDefaultPath64();
    String getDataPath() throws AttributeNotSetException;
    void setDataPath(String dataPath);
    boolean hasDataPath();
    String getClientExitsDefaultPath() throws AttributeNotSetException;
    void setClientExitsDefaultPath(String clientExitsDefaultPath);
    boolean hasClientExitsDefaultPath();
    int getConvEBCDICNewline() throws AttributeNotSetException;
    void setConvEBCDICNewline(int convEBCDICNewline_);
    boolean hasConvEBCDICNewline();
    String getBuildType() throws AttributeNotSetException;
    void setBuildType(String buildType);
    boolean hasBuildType();
}
