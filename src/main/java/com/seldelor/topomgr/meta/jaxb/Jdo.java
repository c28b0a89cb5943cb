package com.seldelor.topomgr.meta.jaxb;

/**
 * <p>Java content class for jdoType complex type.
 */
public interface Jdo {


    /**
     * Obtains the value of the dontVersion property.
     *
     */
    boolean isDontVersion();

    /**
     * Sets the value of the dontVersion property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setDontVersion(boolean aValue);

    /**
     * Gets the value of the table property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getTable();

    /**
     * Sets the value of the table property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setTable(String value);

    /**
     * Obtains the value of the dontDelete property.
     *
     */
    boolean isDontDelete();

    /**
     * Sets the value of the dontDelete property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setDontDelete(boolean aValue);

}
