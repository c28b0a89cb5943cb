/*
 * Wraps one string primary key as a serializable object id; equality, hash code and string form
 * all come from that string.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;

public class I5ProfileJdoKey implements java.io.Serializable {
    public String pk_;

    public I5ProfileJdoKey() {
    }

    public I5ProfileJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof I5ProfileJdoKey)) {
	    return false;
	}
        I5ProfileJdoKey other = (I5ProfileJdoKey) obj ;
        // Two keys that both hold null count as equal; otherwise the strings must match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
