/*
 * Groups StandardizationRule objects under a name; the setter replaces the rule array whole,
 * because no add or remove method is declared.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRuleSet extends ModelObject {
    StandardizationRule[] getStandardizationRules() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasName();
    boolean hasStandardizationRules();
    void setName(String value);
    void setStandardizationRules(StandardizationRule[] value);
}
