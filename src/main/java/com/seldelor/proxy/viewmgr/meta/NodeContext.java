package com.seldelor.proxy.viewmgr.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Typesafe enumeration of how much of the topology a tree node shows, as read from the
 * view definition files.
 */
public class NodeContext {
    private static final Map VALUES = new HashMap();

    public final static String _DEFAULT = "default";
    public final static NodeContext DEFAULT = new NodeContext(_DEFAULT);

    public final static String _FULL_APPLICATION = "fullApplication";
    public final static NodeContext FULL_APPLICATION = new NodeContext(_FULL_APPLICATION);

    private final String lexicalValue_;

    protected NodeContext(String v) {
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
    public static NodeContext fromValue(String value) {
        NodeContext t = (NodeContext) VALUES.get(value);
        if (t == null) {
            throw new IllegalArgumentException("NodeContext: unknown value " + value);
        }
        return t;
    }

    /**
     * Called by the generated unmarshallers with the attribute text.
     */
    public static NodeContext fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return lexicalValue_;
    }
}
