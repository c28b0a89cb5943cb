package com.seldelor.proxy.api.client;

/**
 * Describes the attributes (columns) of a query result. Attribute indexes start at 1. The type of
 * an attribute is one of the constants below.
 */
public interface ResultMetaData {
    /** A number. */
    int NUMERIC = 1;
    /** A string. */
    int TEXT = 2;
    /** A boolean. */
    int BOOLEAN = 3;
    /** A model object; getAttrObjectTypeName names its class. */
    int OBJECT = 4;
    /** Anything else (binary data, no type). */
    int OTHER = 5;

    int getAttrCount();

    int getAttrType(int attributeIndex);

    String getAttrName(int attributeIndex);

    boolean isArray(int attributeIndex);

    String getAttrObjectTypeName(int attributeIndex);
}
