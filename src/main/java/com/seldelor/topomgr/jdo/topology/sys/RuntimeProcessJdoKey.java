/*
 * Holds one string primary key as a serializable object id, with equality, hash and string form
 * all taken from that string.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class RuntimeProcessJdoKey implements java.io.Serializable {
    public String pk_;

    public RuntimeProcessJdoKey() {
    }

    public RuntimeProcessJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RuntimeProcessJdoKey)) {
	    return false;
	}
        RuntimeProcessJdoKey other = (RuntimeProcessJdoKey) obj ;
        // Two keys whose pk_ is null count as equal; otherwise String.equals decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
