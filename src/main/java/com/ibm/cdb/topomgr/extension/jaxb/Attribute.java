/*
 * Declares the read-write properties of one attribute entry: strings that place it in a table and
 * column and describe a relationship, plus the contained and blob flags. ObjectFactory maps this
 * interface to AttributeImpl for creation.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

public interface Attribute {

    boolean isContained();

    void setContained(boolean value);

    String getColumn();

    void setColumn(String value);

    String getDisplayString();

    void setDisplayString(String value);

    String getTable();

    void setTable(String value);

    String getRelationshipType();

    void setRelationshipType(String value);

    String getQualifier();

    void setQualifier(String value);

    boolean isBlob();

    void setBlob(boolean value);

    String getType();

    void setType(String value);

    String getRelationshipDirection();

    void setRelationshipDirection(String value);

    String getName();

    void setName(String value);

}
