/*
 * Models the transaction logging settings of one DominoServer parent: a log path, a logging style
 * string and several int-valued settings. Each setting has a getter declaring
 * AttributeNotSetException, a setter and a boolean has method. The int settings have no range or
 * enum in this interface, so callers decide what the values mean.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface DominoTransactionLogging extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException rather than AttributeNotSetException and has no
     * has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getLogPath() throws AttributeNotSetException;
    void setLogPath(String logPath);
    boolean hasLogPath();
    /**
     * The fixup, quota, restart and logging switches are raw ints, and nothing here limits them to
     * zero or one.
     */
    int getAutomaticFixupOfCorruptDatabases() throws AttributeNotSetException;
    void setAutomaticFixupOfCorruptDatabases(int automaticFixupOfCorruptDatabases);
    boolean hasAutomaticFixupOfCorruptDatabases();
    int getQuotaEnforcement() throws AttributeNotSetException;
    void setQuotaEnforcement(int quotaEnforcement);
    boolean hasQuotaEnforcement();
    String getLoggingStyle() throws AttributeNotSetException;
    void setLoggingStyle(String loggingStyle);
    boolean hasLoggingStyle();
    int getRuntimeRestartPerformance() throws AttributeNotSetException;
    void setRuntimeRestartPerformance(int runtimeRestartPerformance);
    boolean hasRuntimeRestartPerformance();
    int getTransactionLogging() throws AttributeNotSetException;
    void setTransactionLogging(int transactionLogging);
    boolean hasTransactionLogging();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
