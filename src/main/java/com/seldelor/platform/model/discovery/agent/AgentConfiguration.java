/*
 * Base configuration for discovery agents, holding class names for the agent, template and seed, a
 * scope set name, bidi flag, format and profile, an original name, an object version and a class
 * path list. Scalar attributes follow the set, get and has pattern, and each getter declares
 * AttributeNotSetException so reads are guarded by the has method.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;

public interface AgentConfiguration extends Configuration {
    int getBidiConfigFlag() throws AttributeNotSetException;
    void setBidiConfigFlag(int bidiConfigFlag);
    boolean hasBidiConfigFlag();
    /**
     * The class path is a ClassPathEntry array; setClassPath takes the whole array, while
     * addClassPath and removeClassPath change one entry and each return a boolean.
     */
    ClassPathEntry[] getClassPath() throws AttributeNotSetException;
    void setClassPath(ClassPathEntry[] classPath);
    boolean hasClassPath();
    boolean addClassPath(ClassPathEntry obj);
    boolean removeClassPath(ClassPathEntry obj);
    String getTemplateClassName() throws AttributeNotSetException;
    void setTemplateClassName(String templateClassName);
    boolean hasTemplateClassName();
    String getAgentClassName() throws AttributeNotSetException;
    void setAgentClassName(String agentClassName);
    boolean hasAgentClassName();
    String getScopeSetName() throws AttributeNotSetException;
    void setScopeSetName(String scopeSetName);
    boolean hasScopeSetName();
    String getBidiConfigFormat() throws AttributeNotSetException;
    void setBidiConfigFormat(String bidiConfigFormat);
    boolean hasBidiConfigFormat();
    String getOriginalName() throws AttributeNotSetException;
    void setOriginalName(String originalName);
    boolean hasOriginalName();
    String getSeedClassName() throws AttributeNotSetException;
    void setSeedClassName(String seedClassName);
    boolean hasSeedClassName();
    String getBidiProfile() throws AttributeNotSetException;
    void setBidiProfile(String bidiProfile);
    boolean hasBidiProfile();
    int getObjectVersion() throws AttributeNotSetException;
    void setObjectVersion(int objectVersion);
    boolean hasObjectVersion();
}
