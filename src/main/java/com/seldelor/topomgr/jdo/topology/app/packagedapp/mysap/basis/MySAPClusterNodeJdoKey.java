/*
 * Wraps one string, pk_, as an object identity: equality and hashing both go through pk_, and
 * toString returns it unchanged, so a key's string form carries its whole value.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

/**
 * Object id of MySAPClusterNodeJdo: the primary key pk_ (guid plus version).
 */
public class MySAPClusterNodeJdoKey implements java.io.Serializable {
    public String pk_;

    public MySAPClusterNodeJdoKey() {
    }

    public MySAPClusterNodeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof MySAPClusterNodeJdoKey)) {
	    return false;
	}
        MySAPClusterNodeJdoKey other = (MySAPClusterNodeJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
