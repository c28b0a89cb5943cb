package com.seldelor.proxy.clientproxy.common;

import java.io.Serializable;

/**
 * This class is the result of the conversion of a query Id for a given class.  For
 * eg., In a SavedQuery object with the name "XYZ" the memebers will have the
 * following form:
 * <br>
 * query String : from collation.topology.Host where name='XYZ'
 * where declaration : collation.topology.Host s
 * Target class    : collation.topology.Host
 *
 */
public class QueryStructure implements Serializable {
    /**
     * The target class of the query,i.e., the class that will be instantiated
     * and converted to an IDProxy
     */
    private Class targetClass;

    /** The query string */
    private String queryString;

    /* The variable declaration
     * eg: If target class is collation.topology.Host, and a manufacturer 'IBM'
     * is being searched for then the query sting will be
     *  "select h from collation.topology.Host h where computerSystem.manufacturer='IBM'"
     * The variable declaration would just be "collation.topology.Host h"
     */
    private String varDecl;

    /* Setter methods for the access proxies state class. */
    public void setTargetClass(Class clazz) {
        // All three fields are stored as given, with no checks and null accepted. Class is
        // Serializable, so this structure serializes, but the target class must be loadable where
        // it is deserialized.
        targetClass = clazz;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setVarDecl(String varDecl) {
        this.varDecl = varDecl;
    }

    /* Getter methods for the access proxies state class. */
    public Class getTargetClass() {
        return targetClass;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getVarDecl() {
        return varDecl;
    }
}
