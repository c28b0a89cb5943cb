/*
 * Db2Server whose parent is a Db2System, which points back through getAdminServer.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Db2AdminServer extends Db2Server {
    Db2System getParent() throws AttributeNotSetException;
    void setParent(Db2System par);
    boolean hasParent();
}
