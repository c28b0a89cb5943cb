/*
 * Identifies an object by the single string pk_, which is used for equality, hashing and string
 * form.
 */
package com.seldelor.topomgr.jdo.topology.core;

public class RelationshipJdoKey implements java.io.Serializable {
    public String pk_;

    public RelationshipJdoKey() {
    }

    public RelationshipJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof RelationshipJdoKey)) {
	    return false;
	}
        RelationshipJdoKey other = (RelationshipJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        // A key built with the no-argument constructor has no pk_, so its string form is null.
        return pk_;
    }
}
