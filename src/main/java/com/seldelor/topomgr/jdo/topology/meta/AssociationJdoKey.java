/*
 * Serves as the object id of AssociationJdo as one string, pk_. Equality and hashing depend only
 * on that string, and toString returns it unchanged.
 */
package com.seldelor.topomgr.jdo.topology.meta;

/**
 * Object id of AssociationJdo: the primary key pk_ (guid plus version).
 */
public class AssociationJdoKey implements java.io.Serializable {
    public String pk_;

    public AssociationJdoKey() {
    }

    public AssociationJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof AssociationJdoKey)) {
	    return false;
	}
        AssociationJdoKey other = (AssociationJdoKey) obj ;
        // Two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
