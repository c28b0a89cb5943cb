/*
 * Holds a single string key and makes it the identity: equality, hash code and string form all
 * come from pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

/**
 * Object id of Db2SchemaJdo: the primary key pk_ (guid plus version).
 */
public class Db2SchemaJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned.
     */
    public Db2SchemaJdoKey() {
    }

    public Db2SchemaJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof Db2SchemaJdoKey)) {
	    return false;
	}
        Db2SchemaJdoKey other = (Db2SchemaJdoKey) obj ;
        // Two keys with null pk_ count as equal, and a null key never equals a set one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
