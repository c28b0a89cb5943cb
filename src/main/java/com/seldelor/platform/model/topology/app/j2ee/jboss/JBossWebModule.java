/*
 * Extends WebModule with links into the JBoss model: a JBossJ2EEApplication parent, an array of
 * JBossServlets, a descriptor string and a deployed flag.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;

public interface JBossWebModule extends WebModule {
    /**
     * The servlet array can be replaced whole with setJBossServlets or changed one element at a
     * time with addJBossServlets and removeJBossServlets, which each return a boolean.
     */
    JBossServlets[] getJBossServlets() throws AttributeNotSetException;
    void setJBossServlets(JBossServlets[] args);
    boolean hasJBossServlets();
    boolean addJBossServlets(JBossServlets obj);
    boolean removeJBossServlets(JBossServlets obj);
    String getJBossWebDeploymentDescriptor() throws AttributeNotSetException;
    void setJBossWebDeploymentDescriptor(String str);
    boolean hasJBossWebDeploymentDescriptor();
    JBossJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(JBossJ2EEApplication obj);
    boolean hasApplication();
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean flag);
    boolean hasDeployed();
}
