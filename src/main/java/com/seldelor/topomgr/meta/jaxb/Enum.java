package com.seldelor.topomgr.meta.jaxb;

/**
 * <p>Java content class for anonymous complex type.
 */
public interface Enum {


    /**
     * Gets the value of the displayString property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getDisplayString();

    /**
     * Sets the value of the displayString property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setDisplayString(String value);

    /**
     * Obtains the value of the value property.
     *
     */
    String getValue();

    /**
     * Sets the value of the value property.
     *
     * @param aValue
     *     Allowed value is {@link String }
     */
    void setValue(String aValue);

}
