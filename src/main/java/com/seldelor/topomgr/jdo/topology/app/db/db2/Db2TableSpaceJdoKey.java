/*
 * Identity object holding one string key; two keys are equal when their strings are equal, so they
 * hash alike.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

/**
 * Object id of Db2TableSpaceJdo: the primary key pk_ (guid plus version).
 */
public class Db2TableSpaceJdoKey implements java.io.Serializable {
    /**
     * The whole key; it is public and set directly by the persistence code that fills or reads an
     * object id.
     */
    public String pk_;

    public Db2TableSpaceJdoKey() {
    }

    public Db2TableSpaceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof Db2TableSpaceJdoKey)) {
	    return false;
	}
        Db2TableSpaceJdoKey other = (Db2TableSpaceJdoKey) obj ;
        // Two keys whose strings are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
