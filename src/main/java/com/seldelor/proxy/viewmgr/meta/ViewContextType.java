package com.seldelor.proxy.viewmgr.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Typesafe enumeration of whether a view stands on its own (global) or is opened from an object (local), as read from the
 * view definition files.
 */
public class ViewContextType {
    private static final Map VALUES = new HashMap();

    public final static String _GLOBAL = "global";
    public final static ViewContextType GLOBAL = new ViewContextType(_GLOBAL);

    public final static String _LOCAL = "local";
    public final static ViewContextType LOCAL = new ViewContextType(_LOCAL);

    private final String lexicalValue_;

    protected ViewContextType(String v) {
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
    public static ViewContextType fromValue(String value) {
        ViewContextType t = (ViewContextType) VALUES.get(value);
        if (t == null) {
            throw new IllegalArgumentException("ViewContextType: unknown value " + value);
        }
        return t;
    }

    /**
     * Called by the generated unmarshallers with the attribute text.
     */
    public static ViewContextType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return lexicalValue_;
    }
}
