/*
 * Links one StandardizationRuleSet to an object String and an attribute String, each settable,
 * readable through a getter that declares AttributeNotSetException, and testable with a has
 * method.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRuleSetMap extends ModelObject {
    String getAttribute() throws AttributeNotSetException;
    String getObject() throws AttributeNotSetException;
    StandardizationRuleSet getStandardizationRuleSet() throws AttributeNotSetException;
    boolean hasAttribute();
    boolean hasObject();
    boolean hasStandardizationRuleSet();
    void setAttribute(String value);
    void setObject(String value);
    void setStandardizationRuleSet(StandardizationRuleSet value);
}
