/*
 * Wraps one string key as a serializable object id, so equality, hashing and the string form all
 * come straight from pk_.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

/**
 * Object id of IMSProgramJdo: the primary key pk_ (guid plus version).
 */
public class IMSProgramJdoKey implements java.io.Serializable {
    public String pk_;

    public IMSProgramJdoKey() {
    }

    public IMSProgramJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IMSProgramJdoKey)) {
	    return false;
	}
        IMSProgramJdoKey other = (IMSProgramJdoKey) obj ;
        // Keys whose pk_ is null equal only each other; otherwise String equality decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
