/*
 * Describes an interface with a name, a namespace, defining documents, operations, an external
 * flag and a managed-system name. Only name and namespace can be read back, and namespace has no
 * setter here.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Interface extends ModelObject {
    String getInterfaceName() throws AttributeNotSetException;
    String getNamespace() throws AttributeNotSetException;
    void setDefiningDocs(Document[] value);
    void setExternal(boolean value);
    void setInterfaceName(String value);
    void setManagedSystemName(String value);
    void setOperations(Operation[] value);
    boolean hasInterfaceName();
    boolean hasNamespace();
}
