/*
 * Models the two allowed component type values, server and module, as shared constants. fromValue
 * maps their exact lexical strings to those instances.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

public class ComponentType {

    public final static String _SERVER = "server";
    public final static ComponentType SERVER = new ComponentType(_SERVER);
    public final static String _MODULE = "module";
    public final static ComponentType MODULE = new ComponentType(_MODULE);
    private final String value;
    private final String lexicalValue;

    protected ComponentType(String v) {
        value = v;
        lexicalValue = v;
    }

    public String toString() {
        return lexicalValue;
    }

    public String getValue() {
        return value;
    }

    public final int hashCode() {
        return super.hashCode();
    }

    /**
     * Identity equality from Object is enough here because fromValue always returns one of the two
     * shared constants.
     */
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    public static ComponentType fromValue(String v) {
        if (_SERVER.equals(v)) {
            return SERVER;
        }
        if (_MODULE.equals(v)) {
            return MODULE;
        }
        // Matching is case-sensitive: "module" gives MODULE, while "Module" or null throws.
        throw new IllegalArgumentException();
    }

    public static ComponentType fromString(String v) {
        return fromValue(v);
    }
}
