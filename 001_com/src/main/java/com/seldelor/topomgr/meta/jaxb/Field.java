package com.seldelor.topomgr.meta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * This is a JAXB content interface for one field entry. Each boolean and String attribute has a
 * matching getter and setter. getEnums has no setter, so under the JAXB list convention callers
 * change the enum values through the returned list itself. Length is a BigInteger and has no fixed
 * upper bound. Converting it to an int can silently overflow for large values.
 */
public interface Field {


    /**
     * Gets the value of the index property.
     * 
     */
    boolean isIndex();

    /**
     * Sets the value of the index property.
     * 
     */
    void setIndex(boolean value);

    /**
     * Gets the value of the reverseRelationship property.
     * 
     */
    boolean isReverseRelationship();

    /**
     * Sets the value of the reverseRelationship property.
     * 
     */
    void setReverseRelationship(boolean value);

    /**
     * Gets the value of the noCompare property.
     * 
     */
    boolean isNoCompare();

    /**
     * Sets the value of the noCompare property.
     * 
     */
    void setNoCompare(boolean value);

    /**
     * Gets the value of the deepCompare property.
     * 
     */
    boolean isDeepCompare();

    /**
     * Sets the value of the deepCompare property.
     * 
     */
    void setDeepCompare(boolean value);

    /**
     * Gets the value of the table property.
     * 
     */
    String getTable();

    /**
     * Sets the value of the table property.
     * 
     */
    void setTable(String value);

    /**
     * Gets the value of the relationshipType property.
     * 
     */
    String getRelationshipType();

    /**
     * Sets the value of the relationshipType property.
     * 
     */
    void setRelationshipType(String value);

    /**
     * Gets the value of the contained property.
     * 
     */
    boolean isContained();

    /**
     * Sets the value of the contained property.
     * 
     */
    void setContained(boolean value);

    /**
     * Gets the value of the enums property.
     * 
     */
    List getEnums();

    /**
     * Gets the value of the dynamic property.
     * 
     */
    boolean isDynamic();

    /**
     * Sets the value of the dynamic property.
     * 
     */
    void setDynamic(boolean value);

    /**
     * Gets the value of the blob property.
     * 
     */
    boolean isBlob();

    /**
     * Sets the value of the blob property.
     * 
     */
    void setBlob(boolean value);

    /**
     * Gets the value of the length property.
     * 
     */
    BigInteger getLength();

    /**
     * Sets the value of the length property.
     * 
     */
    void setLength(BigInteger value);

    /**
     * Gets the value of the name property.
     * 
     */
    String getName();

    /**
     * Sets the value of the name property.
     * 
     */
    void setName(String value);

    /**
     * Gets the value of the column property.
     * 
     */
    String getColumn();

    /**
     * Sets the value of the column property.
     * 
     */
    void setColumn(String value);

    /**
     * Gets the value of the strictEnum property.
     * 
     */
    boolean isStrictEnum();

    /**
     * Sets the value of the strictEnum property.
     * 
     */
    void setStrictEnum(boolean value);

}
