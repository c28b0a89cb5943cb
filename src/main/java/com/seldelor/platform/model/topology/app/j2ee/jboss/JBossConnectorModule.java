/*
 * ConnectorModule extended with an array of JBossResourceAdaptor, a back link to its
 * JBossJ2EEApplication and a deployed flag. The adaptor array can be replaced whole or changed one
 * element at a time. getDeployed returns a primitive, so hasDeployed is how a caller tells unset
 * apart from false.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

public interface JBossConnectorModule extends ConnectorModule {
    JBossResourceAdaptor[] getJBossResourceAdaptors() throws AttributeNotSetException;
    void setJBossResourceAdaptors(JBossResourceAdaptor[] JBossResourceAdaptors);
    boolean hasJBossResourceAdaptors();
    boolean addJBossResourceAdaptors(JBossResourceAdaptor obj);
    boolean removeJBossResourceAdaptors(JBossResourceAdaptor obj);
    JBossJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(JBossJ2EEApplication application);
    boolean hasApplication();
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean deployed);
    boolean hasDeployed();
}
