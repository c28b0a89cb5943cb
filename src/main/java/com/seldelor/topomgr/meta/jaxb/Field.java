package com.seldelor.topomgr.meta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * <p>Java content class for FIELD complex type.
 */
public interface Field {


    /**
     * Obtains the value of the index property.
     *
     */
    boolean isIndex();

    /**
     * Sets the value of the index property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setIndex(boolean aValue);

    /**
     * Obtains the value of the reverseRelationship property.
     *
     */
    boolean isReverseRelationship();

    /**
     * Sets the value of the reverseRelationship property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setReverseRelationship(boolean aValue);

    /**
     * Obtains the value of the noCompare property.
     *
     */
    boolean isNoCompare();

    /**
     * Sets the value of the noCompare property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setNoCompare(boolean aValue);

    /**
     * Obtains the value of the deepCompare property.
     *
     */
    boolean isDeepCompare();

    /**
     * Sets the value of the deepCompare property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setDeepCompare(boolean aValue);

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
     * Gets the value of the relationshipType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getRelationshipType();

    /**
     * Sets the value of the relationshipType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setRelationshipType(String value);

    /**
     * Obtains the value of the contained property.
     *
     */
    boolean isContained();

    /**
     * Sets the value of the contained property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setContained(boolean aValue);

    /**
     * Gets the value of the enums property.
     *
     */
    List getEnums();

    /**
     * Obtains the value of the blob property.
     *
     */
    boolean isBlob();

    /**
     * Sets the value of the blob property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setBlob(boolean aValue);

    /**
     * Obtains the value of the dynamic property.
     *
     */
    boolean isDynamic();

    /**
     * Sets the value of the dynamic property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setDynamic(boolean aValue);

    /**
     * Gets the value of the length property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    BigInteger getLength();

    /**
     * Sets the value of the length property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    void setLength(BigInteger value);

    /**
     * Gets the value of the column property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    String getColumn();

    /**
     * Sets the value of the column property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    void setColumn(String value);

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
     * Obtains the value of the strictEnum property.
     *
     */
    boolean isStrictEnum();

    /**
     * Sets the value of the strictEnum property.
     *
     * @param aValue
     *     Allowed value is {@link boolean }
     */
    void setStrictEnum(boolean aValue);

}
