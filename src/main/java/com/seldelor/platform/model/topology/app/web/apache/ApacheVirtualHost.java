/*
 * Extends WebVirtualHost with per-host settings: user and group, a server admin string, config
 * file paths, a log level and an error log, three resource limits, a request body limit, a server
 * path and one ApacheSSLSettings record.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface ApacheVirtualHost extends WebVirtualHost {
    /**
     * These strings are stored as given, and no parsing or validation is declared for them.
     */
    String getUser() throws AttributeNotSetException;
    void setUser(String user);
    boolean hasUser();
    String getGroup() throws AttributeNotSetException;
    void setGroup(String group);
    boolean hasGroup();
    String getServerAdmin() throws AttributeNotSetException;
    void setServerAdmin(String serverAdmin);
    boolean hasServerAdmin();
    String getAccessConfig() throws AttributeNotSetException;
    void setAccessConfig(String accessConfig);
    boolean hasAccessConfig();
    String getLogLevel() throws AttributeNotSetException;
    void setLogLevel(String logLevel);
    boolean hasLogLevel();
    String getErrorLog() throws AttributeNotSetException;
    void setErrorLog(String errorLog);
    boolean hasErrorLog();
    /**
     * The three RLimit values are plain ints, and this interface does not fix their units.
     */
    int getRLimitMEM() throws AttributeNotSetException;
    void setRLimitMEM(int RLimitMEM);
    boolean hasRLimitMEM();
    int getRLimitNPROC() throws AttributeNotSetException;
    void setRLimitNPROC(int RLimitNPROC);
    boolean hasRLimitNPROC();
    int getRLimitCPU() throws AttributeNotSetException;
    void setRLimitCPU(int RLimitCPU);
    boolean hasRLimitCPU();
    /**
     * ApacheSSLSettings.getParent returns an ApacheVirtualHost, so this host and its settings
     * record refer to each other through two separate attributes.
     */
    ApacheSSLSettings getSslSettings() throws AttributeNotSetException;
    void setSslSettings(ApacheSSLSettings sslSettings);
    boolean hasSslSettings();
    /**
     * limitRequestBody is an int, so it cannot hold values beyond Integer.MAX_VALUE.
     */
    int getLimitRequestBody() throws AttributeNotSetException;
    void setLimitRequestBody(int limitRequestBody);
    boolean hasLimitRequestBody();
    String getResourceConfig() throws AttributeNotSetException;
    void setResourceConfig(String resourceConfig);
    boolean hasResourceConfig();
    String getServerPath() throws AttributeNotSetException;
    void setServerPath(String serverPath);
    boolean hasServerPath();
}
