/*
 * A zone member that groups other zone members. Because its members are typed ZoneMember, an alias
 * can contain further aliases.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ZoneAlias extends ZoneMember {
    ZoneMember[] getMembers() throws AttributeNotSetException;
    void setMembers(ZoneMember[] members);
    boolean hasMembers();
    boolean addMembers(ZoneMember obj);
    boolean removeMembers(ZoneMember obj);
}
