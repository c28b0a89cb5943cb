/*
 * Wraps one string identifier as a serializable key whose equality, hash and string form all come
 * from guid_ alone.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.model.Guid;

public class JdoPrimaryKey
implements java.io.Serializable
{
    public String guid_;
    public JdoPrimaryKey() {
    }
    public JdoPrimaryKey(String guid) {
        guid_ = guid;
    }
    /**
     * Stores the Guid's string form, so a key built from a Guid equals one built from that same
     * string.
     */
    public JdoPrimaryKey(Guid guid) {
        guid_ = guid.toString();
    }
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof JdoPrimaryKey)) {
            return false;
        }
        JdoPrimaryKey other = (JdoPrimaryKey)obj;
        return other.guid_.equals(guid_);
    }
    public int hashCode() {
        return guid_.hashCode();
    }
    public String toString() {
        return guid_;
    }
}
