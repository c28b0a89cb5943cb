package com.seldelor.proxy.viewmgr.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Typesafe enumeration of how a graph view lays out its nodes, as read from the
 * view definition files.
 */
public class GraphType {
    private static final Map VALUES = new HashMap();

    public final static String _REGULAR = "regular";
    public final static GraphType REGULAR = new GraphType(_REGULAR);

    public final static String _BUS = "bus";
    public final static GraphType BUS = new GraphType(_BUS);

    private final String lexicalValue_;

    protected GraphType(String v) {
        lexicalValue_ = v;
        VALUES.put(v, this);
    }

    public String getValue() {
        return lexicalValue_;
    }

    /**
     * @param value the lexical value of the definition file
     * @return the instance for that value
     * @throws IllegalArgumentException if the value is none of this type's
     */
    public static GraphType fromValue(String value) {
        GraphType t = (GraphType) VALUES.get(value);
        if (t == null) {
            throw new IllegalArgumentException("GraphType: unknown value " + value);
        }
        return t;
    }

    /**
     * Called by the generated unmarshallers with the attribute text.
     */
    public static GraphType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return lexicalValue_;
    }
}
