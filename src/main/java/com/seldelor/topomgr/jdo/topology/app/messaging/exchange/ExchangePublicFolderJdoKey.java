/*
 * Serves as the object id for one persistent record, wrapping its single string key pk_; equality
 * compares keys with null handled, while hashCode and toString return the key's own values.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

public class ExchangePublicFolderJdoKey implements java.io.Serializable {
    public String pk_;

    public ExchangePublicFolderJdoKey() {
    }

    public ExchangePublicFolderJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangePublicFolderJdoKey)) {
	    return false;
	}
        ExchangePublicFolderJdoKey other = (ExchangePublicFolderJdoKey) obj ;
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
