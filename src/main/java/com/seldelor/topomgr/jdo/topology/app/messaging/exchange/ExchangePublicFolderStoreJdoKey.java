/*
 * Holds one string key as a serializable object id whose equality, hash and text form all come
 * straight from that string.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

/**
 * Object id of ExchangePublicFolderStoreJdo: the primary key pk_ (guid plus version).
 */
public class ExchangePublicFolderStoreJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangePublicFolderStoreJdoKey() {
    }

    public ExchangePublicFolderStoreJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangePublicFolderStoreJdoKey)) {
	    return false;
	}
        ExchangePublicFolderStoreJdoKey other = (ExchangePublicFolderStoreJdoKey) obj ;
        // Null-safe match, so two keys whose pk_ are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since its own hashCode is called.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
