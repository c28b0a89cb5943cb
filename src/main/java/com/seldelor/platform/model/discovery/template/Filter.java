/*
 * Filter condition inside a parent FilterSet: an operator, two operands and a part, plus a
 * settable locale.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import java.util.Locale;

public interface Filter extends ModelObject {
    FilterSet getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(FilterSet parent);
    String getOperand1() throws AttributeNotSetException;
    boolean hasOperand1();
    String getOperand2() throws AttributeNotSetException;
    boolean hasOperand2();
    String getOperator() throws AttributeNotSetException;
    boolean hasOperator();
    String getPart() throws AttributeNotSetException;
    boolean hasPart();
    /**
     * Unlike the getters, these setters declare FilterException, so setting a value can fail and
     * callers must handle it.
     */
    void setOperand1(String operand1) throws FilterException;
    void setOperand2(String operand2) throws FilterException;
    void setOperator(String operator) throws FilterException;
    void setPart(String part) throws FilterException;
    /**
     * The locale can be set but has no getter or has check here.
     */
    void setLocale(Locale locale);
}
