/*
 * Identifies one stored record by the single string key pk_. Two keys are equal when their pk_
 * strings are equal, with two null values counting as equal. Hashing and printing use pk_
 * directly.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

/**
 * Object id of IMSDatabaseJdo: the primary key pk_ (guid plus version).
 */
public class IMSDatabaseJdoKey implements java.io.Serializable {
    public String pk_;

    public IMSDatabaseJdoKey() {
    }

    public IMSDatabaseJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IMSDatabaseJdoKey)) {
	    return false;
	}
        IMSDatabaseJdoKey other = (IMSDatabaseJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, because it is read here without a null check.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
