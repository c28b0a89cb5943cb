/*
 * Describes a Function that holds an array of Acl objects, with add and remove for single entries.
 */
package com.seldelor.platform.model.topology.net.acl;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface AclFunction extends Function {
    Acl[] getAcls() throws AttributeNotSetException;
    void setAcls(Acl[] a);
    boolean hasAcls();
    boolean addAcls(Acl obj);
    boolean removeAcls(Acl obj);
}
