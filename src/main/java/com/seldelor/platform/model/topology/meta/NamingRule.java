/*
 * Rule made of ObjectAttribute entries and an int priority, attached to a parent ObjectClass
 * through a link that can only be set.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface NamingRule extends ModelObject {
    int getRulePriority() throws AttributeNotSetException;
    ObjectAttribute[] getNameAttributes() throws AttributeNotSetException;
    boolean hasNameAttributes();
    boolean hasRulePriority();
    void setNameAttributes(ObjectAttribute[] value);
    /**
     * The parent can be set but not read back through this interface.
     */
    void setParent(ObjectClass value);
    void setRulePriority(int value);
}
