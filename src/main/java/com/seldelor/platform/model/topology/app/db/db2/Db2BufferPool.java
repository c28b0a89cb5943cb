/*
 * Model object for a pool under a Db2Database parent, with a name, a long page count, an int page
 * size and an int pool id. The getters and setters are grouped apart rather than by attribute.
 * Every getter has a matching has* check.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Db2BufferPool extends ModelObject {
    Db2Database getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getName() throws AttributeNotSetException;
    boolean hasName();
    long getNumPages() throws AttributeNotSetException;
    boolean hasNumPages();
    int getPageSize() throws AttributeNotSetException;
    boolean hasPageSize();
    int getPoolId() throws AttributeNotSetException;
    boolean hasPoolId();
    void setName(String value);
    void setNumPages(long value);
    void setPageSize(int value);
    void setParent(Db2Database value);
    void setPoolId(int value);
}
