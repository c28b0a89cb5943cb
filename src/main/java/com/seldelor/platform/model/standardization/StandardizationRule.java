/*
 * Pairs an allowable value with a replacement value, both Strings, each with a getter, a setter
 * and a has test.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRule extends ModelObject {
    String getAllowableValue() throws AttributeNotSetException;
    String getReplacementValue() throws AttributeNotSetException;
    boolean hasAllowableValue();
    boolean hasReplacementValue();
    void setAllowableValue(String value);
    void setReplacementValue(String value);
}
