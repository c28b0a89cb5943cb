/*
 * Holds the single string pk_ that identifies a persistent object, comparing keys by that string
 * and printing it unchanged, so two keys built from the same string are interchangeable.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

/**
 * Object id of Db2ConfigValueJdo: the primary key pk_ (guid plus version).
 */
public class Db2ConfigValueJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until a caller assigns the public field.
     */
    public Db2ConfigValueJdoKey() {
    }

    public Db2ConfigValueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof Db2ConfigValueJdoKey)) {
	    return false;
	}
        Db2ConfigValueJdoKey other = (Db2ConfigValueJdoKey) obj ;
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
