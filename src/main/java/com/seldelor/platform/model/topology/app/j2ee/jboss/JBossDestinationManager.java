/*
 * Sits between a JBossDomain parent and its JBossDestination array and JBossMessageCache. Only the
 * message cache and the name can be read back through methods declared here.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface JBossDestinationManager extends ModelObject {
    JBossMessageCache getMessageCache() throws AttributeNotSetException;
    boolean hasMessageCache();
    String getName() throws AttributeNotSetException;
    boolean hasName();
    void setJBossDestinations(JBossDestination[] value);
    void setMessageCache(JBossMessageCache value);
    void setName(String value);
    void setParent(JBossDomain value);
}
