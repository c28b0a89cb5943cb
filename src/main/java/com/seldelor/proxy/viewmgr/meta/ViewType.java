package com.seldelor.proxy.viewmgr.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Typesafe enumeration of the kind of view a view definition describes, as read from the
 * view definition files.
 */
public class ViewType {
    private static final Map VALUES = new HashMap();

    public final static String _TREE = "tree";
    public final static ViewType TREE = new ViewType(_TREE);

    public final static String _GRAPH = "graph";
    public final static ViewType GRAPH = new ViewType(_GRAPH);

    private final String lexicalValue_;

    protected ViewType(String v) {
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
    public static ViewType fromValue(String value) {
        ViewType t = (ViewType) VALUES.get(value);
        if (t == null) {
            throw new IllegalArgumentException("ViewType: unknown value " + value);
        }
        return t;
    }

    /**
     * Called by the generated unmarshallers with the attribute text.
     */
    public static ViewType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return lexicalValue_;
    }
}
