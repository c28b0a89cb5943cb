/*
 * Holds one filter condition of a filter set: a part, an operator and up to two operands. Each
 * setter rejects a null or blank value with a FilterException whose message is looked up in the
 * filter's locale, so the locale must be set before any setter runs. The full constructor keeps
 * the second operand only when the part is "Environment", ignoring case, and duplicate copies the
 * four values without parent or locale.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.seldelor.topomgr.ModelObjectImpl;

public class FilterImpl extends ModelObjectImpl
    implements Filter
{
    /**
     * Each copy step catches any Exception, so a value the setter refuses, such as a null operand2
     * on the original, is left null in the copy; the copy keeps the default English locale.
     */
    public static FilterImpl duplicate(Filter original)
    {
        FilterImpl copy = new FilterImpl();
        try
        {
            copy.setPart(original.getPart()); } catch (Exception ex) {
        }
        try {
            copy.setOperator(original.getOperator()); } catch (Exception ex) {
        }
        try {
            copy.setOperand1(original.getOperand1()); } catch (Exception ex) {
        }
        try {
            copy.setOperand2(original.getOperand2());
        }
        catch (Exception ex) {
        }
        return copy;
    }

    public FilterImpl() {
    }
    public FilterImpl(String operand1, String operand2, String part, String operator) throws FilterException {
        // Error messages default to English.
        this(operand1, operand2, part, operator, Locale.ENGLISH);
    }

    public FilterImpl(String operand1, String operand2, String part, String operator, Locale locale)
        throws FilterException
    {
        // Set first so that any FilterException thrown by the setters below is worded in this
        // locale.
        this.locale = locale;
        setPart(part);
        setOperator(operator);
        setOperand1(operand1);
        // setPart has already rejected a null part, so this test cannot fail on null; for any part
        // other than "Environment", operand2 is ignored and hasOperand2 stays false.
        if (part.equalsIgnoreCase("Environment"))
        {
            // Applies the same blank check and message as setOperand2.
            if ((operand2 == null) || (operand2.trim().equals("")))
            {
                throw new FilterException(
                    DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.0", locale));
            }
            this.operand2 = operand2;
        }
    }

    public Map getAllAttributes()
    {
        // Keys whose has-method is false are left out, so operand2, operator or parent is absent
        // while null; part is always put, since hasPart returns true.
        Map attributes = new HashMap(13);

        if (hasParent())
            attributes.put("parent", getParent());
        if (hasOperand1())
            attributes.put("operand1", getOperand1());
        if (hasOperand2())
            attributes.put("operand2", getOperand2());
        if (hasOperator())
            attributes.put("operator", getOperator());
        if (hasPart())
            attributes.put("part", getPart());

        return attributes;
    }

    public FilterSet getParent()
    {
        return this.parent;
    }

    public boolean hasParent()
    {
        return this.parent != null;
    }

    public void setParent(FilterSet parent)
    {
        this.parent = parent;
    }

    public String getOperand1()
    {
        return this.operand1;
    }

    public boolean hasOperand1()
    {
        return this.operand1 != null;
    }

    public String getOperand2()
    {
        return this.operand2;
    }

    public boolean hasOperand2()
    {
        return this.operand2 != null;
    }

    public String getOperator()
    {
        return this.operator;
    }

    public boolean hasOperator()
    {
        return this.operator != null;
    }

    public String getPart()
    {
        return this.part;
    }

    public boolean hasPart()
    {
        // Always true, unlike the other has-methods here, which test for null.
        return true;
    }

    /**
     * Blank means empty after trimming, so "  " is refused; an accepted value is stored as given,
     * untrimmed.
     */
    public void setOperand1(String operand1) throws FilterException
    {
        if ((operand1 == null) || (operand1.trim().equals("")))
        {
            throw new FilterException(
                DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.1", locale));
        }
        this.operand1 = operand1;
    }

    public void setOperand2(String operand2) throws FilterException
    {
        if ((operand2 == null) || (operand2.trim().equals("")))
        {
            throw new FilterException(
                DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.0", locale));
        }
        this.operand2 = operand2;
    }

    public void setOperator(String operator) throws FilterException
    {
        if ((operator == null) || (operator.trim().equals("")))
        {
            throw new FilterException(
                DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.2", locale));
        }
        this.operator = operator;
    }

    public void setPart(String part) throws FilterException
    {
        if ((part == null) || (part.trim().equals("")))
        {
            throw new FilterException(
                DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.3", locale));
        }
        this.part = part;
    }

    /**
     * Changes only the wording of later failures; values already stored are kept.
     */
    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public String toString()
    {
        return "[ Filter ( Part : " + this.part + " Operator : " + this.operator + " Operand1: "
            + this.operand1 + " Operand2: " + this.operand2 + ") ]";
    }

    // To mask all inherited GUID getters and setters
    public Guid getGuid() throws AttributeNotSetException
    {
        // Filters expose no GUID: this getter returns null instead of throwing, hasGuid reports
        // false, and setGuid discards its argument.
        return null;
    }

    public void setGuid(Guid guid)
    {
        // no-op
    }

    public boolean hasGuid()
    {
        return false;
    }

    // To mask all inherited sourceToken setters/getters/hasXXX.
    public String getSourceToken() throws AttributeNotSetException
    {
        // The source token is hidden the same way: null here, false from hasSourceToken, and the
        // setter ignores its value.
        return null;
    }

    public void setSourceToken(String sourceToken)
    {
        // no-op
    }

    public boolean hasSourceToken()
    {
        return false;
    }

    /**
     * Audit values report nothing: null creator and modifier, and a modification time of 0.
     */
    public String getCreatedBy() throws AttributeNotSetException
    {
        return null;
    }

    public long getLastModifiedTime() throws AttributeNotSetException
    {
        return 0;
    }

    public String getLastModifiedBy() throws AttributeNotSetException
    {
        return null;
    }

    private FilterSet parent = null;

    private String part = null;

    private String operator = null;

    private String operand1 = null;

    private String operand2 = null;

    private Locale locale = Locale.ENGLISH;
}
