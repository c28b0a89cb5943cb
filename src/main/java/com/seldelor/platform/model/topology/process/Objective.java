/*
 * Holds an objective name and an expression String, each with a throwing getter, a setter and a
 * has test. ObjectiveGroup builds on it.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Objective extends ModelObject {
    String getExpression() throws AttributeNotSetException;
    String getObjectiveName() throws AttributeNotSetException;
    void setExpression(String value);
    void setObjectiveName(String value);
    boolean hasExpression();
    boolean hasObjectiveName();
}
