/*
 * Serializable object id that holds one string key, pk_; equality, hash and string form all come
 * from pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.phys;

/**
 * Object id of GeographyJdo: the primary key pk_ (guid plus version).
 */
public class GeographyJdoKey implements java.io.Serializable {
    public String pk_;

    public GeographyJdoKey() {
    }

    public GeographyJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof GeographyJdoKey)) {
	    return false;
	}
        GeographyJdoKey other = (GeographyJdoKey) obj ;
        // Compares by value, not by reference: two keys whose pk_ is null are equal, and a null
        // pk_ never equals a non-null one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
