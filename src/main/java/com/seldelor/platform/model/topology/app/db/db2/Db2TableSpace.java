package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Model object for a table space under a Db2Database parent. Readers can get the parent, size and
 * space id, while containers, content type, name, page size and type are exposed only as setters
 * here. Only the parent has a has* check.
 */
public interface Db2TableSpace extends ModelObject {
    Db2Database getParent() throws AttributeNotSetException;
    long getSize() throws AttributeNotSetException;
    int getSpaceId() throws AttributeNotSetException;
    boolean hasParent();
    void setContainers(Db2Container[] value);
    void setContentType(String value);
    void setName(String value);
    void setPageSize(int value);
    void setParent(Db2Database value);
    void setSize(long value);
    void setSpaceId(int value);
    void setType(String value);
}
