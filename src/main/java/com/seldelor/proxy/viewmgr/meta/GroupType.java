package com.seldelor.proxy.viewmgr.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Typesafe enumeration of the kind of a membership group, as read from the
 * view definition files.
 * The view definitions name its values; each lexical value read gets one shared instance.
 */
public class GroupType {
    private static final Map VALUES = new HashMap();

    private final String lexicalValue_;

    protected GroupType(String v) {
        lexicalValue_ = v;
        VALUES.put(v, this);
    }

    public String getValue() {
        return lexicalValue_;
    }

    /**
     * @param value the lexical value of the definition file
     * @return the instance for that value, made on first use
     */
    public static synchronized GroupType fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("GroupType: no value");
        }
        GroupType t = (GroupType) VALUES.get(value);
        return (t != null) ? t : new GroupType(value);
    }

    /**
     * Called by the generated unmarshallers with the attribute text.
     */
    public static GroupType fromString(String value) {
        return fromValue(value);
    }

    public String toString() {
        return lexicalValue_;
    }
}
