/*
 * EJBModule extended with its JBossEJB array, a back link to the owning JBossJ2EEApplication, a
 * deployed flag, a start time and two deployment descriptors held as Strings. Each attribute is a
 * get/set/has trio, and the bean array also has per-element add and remove. getStartTime returns a
 * long with no stated unit. Like getDeployed, it can only show that no value is set through its
 * has-check or the exception.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

public interface JBossEJBModule extends EJBModule {
    JBossEJB[] getJBossEJB() throws AttributeNotSetException;
    void setJBossEJB(JBossEJB[] value);
    boolean hasJBossEJB();
    boolean addJBossEJB(JBossEJB obj);
    boolean removeJBossEJB(JBossEJB obj);
    String getJAWSDeploymentDescriptor() throws AttributeNotSetException;
    void setJAWSDeploymentDescriptor(String value);
    boolean hasJAWSDeploymentDescriptor();
    JBossJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(JBossJ2EEApplication value);
    boolean hasApplication();
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean value);
    boolean hasDeployed();
    long getStartTime() throws AttributeNotSetException;
    void setStartTime(long value);
    boolean hasStartTime();
    String getCMPDeploymentDescriptor() throws AttributeNotSetException;
    void setCMPDeploymentDescriptor(String value);
    boolean hasCMPDeploymentDescriptor();
}
