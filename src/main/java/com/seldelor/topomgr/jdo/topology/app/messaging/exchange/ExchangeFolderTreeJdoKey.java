/*
 * Wraps one primary key string as a serializable object id whose equality, hash code and string
 * form all come from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangeFolderTreeJdo: the primary key pk_ (guid plus version).
 */
public class ExchangeFolderTreeJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangeFolderTreeJdoKey() {
    }

    public ExchangeFolderTreeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeFolderTreeJdoKey)) {
	    return false;
	}
        ExchangeFolderTreeJdoKey other = (ExchangeFolderTreeJdoKey) obj ;
        // Two keys whose pk_ is null are equal to each other.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, because a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
