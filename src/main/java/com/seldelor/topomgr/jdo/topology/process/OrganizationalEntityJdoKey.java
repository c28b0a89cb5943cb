/*
 * Serializable object id whose only state is the public String pk_, set by the one-argument
 * constructor or directly by field assignment.
 */
package com.seldelor.topomgr.jdo.topology.process;

public class OrganizationalEntityJdoKey implements java.io.Serializable {
    public String pk_;

    public OrganizationalEntityJdoKey() {
    }

    public OrganizationalEntityJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OrganizationalEntityJdoKey)) {
	    return false;
	}
        OrganizationalEntityJdoKey other = (OrganizationalEntityJdoKey) obj ;
        // Two keys with null pk_ are equal; otherwise the strings must match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
