package com.seldelor.topomgr.meta.jaxb;

import java.util.List;

/**
 * <p>Java content class for anonymous complex type.
 */
public interface ObjClass {


    /**
     * Gets the value of the displayName property.
     *
     * @return
     *     possible object is
     *     {@link DisplayName }
     *
     */
    DisplayName getDisplayName();

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *     allowed object is
     *     {@link DisplayName }
     *
     */
    void setDisplayName(DisplayName value);

    /**
     * Gets the value of the similarKeys property.
     *
     */
    List getSimilarKeys();

    /**
     * Gets the value of the base property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getBase();

    /**
     * Sets the value of the base property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setBase(String value);

    /**
     * Obtains the value of the gcEnabled property.
     *
     */
    boolean isGcEnabled();

    /**
     * Sets the value of the gcEnabled property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setGcEnabled(boolean aValue);

    /**
     * Obtains the value of the jdo property.
     * @see com.seldelor.topomgr.meta.jaxb.Jdo
     *
     */
    Jdo getJdo();

    /**
     * Sets the value of the jdo property.
     *
     * @param value
     *     allowed object is
     *     {@link Jdo }
     *
     */
    void setJdo(Jdo value);

    /**
     * Obtains the value of the topLevel property.
     *
     */
    boolean isTopLevel();

    /**
     * Sets the value of the topLevel property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setTopLevel(boolean aValue);

    /**
     * Gets the value of the fields property.
     *
     */
    List getFields();

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getName();

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setName(String value);

    /**
     * Gets the value of the keys property.
     *
     */
    List getKeys();

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getGroup();

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setGroup(String value);

}
