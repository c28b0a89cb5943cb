/*
 * Wraps one string, pk_, as an object id, and the no-argument constructor leaves pk_ null until it
 * is assigned directly.
 */
package com.seldelor.topomgr.jdo.topology.core;

public class ObjectIDJdoKey implements java.io.Serializable {
    public String pk_;

    public ObjectIDJdoKey() {
    }

    public ObjectIDJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ObjectIDJdoKey)) {
	    return false;
	}
        ObjectIDJdoKey other = (ObjectIDJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
