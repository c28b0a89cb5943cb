/*
 * Serializable key class holding one string; equality, hashing and printing are defined by that
 * string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

public class SybaseConfigValueJdoKey implements java.io.Serializable {
    public String pk_;

    public SybaseConfigValueJdoKey() {
    }

    public SybaseConfigValueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SybaseConfigValueJdoKey)) {
	    return false;
	}
        SybaseConfigValueJdoKey other = (SybaseConfigValueJdoKey) obj ;
        // When the other key holds null, this key matches only if its own pk_ is null too;
        // otherwise the strings are compared.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
