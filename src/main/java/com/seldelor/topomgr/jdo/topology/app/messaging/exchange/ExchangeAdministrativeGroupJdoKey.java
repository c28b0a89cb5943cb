/*
 * Holds one String, pk_, as a serializable key value; equality and hashing follow pk_ alone, and
 * toString returns it unchanged.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

public class ExchangeAdministrativeGroupJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until the public field is assigned.
     */
    public ExchangeAdministrativeGroupJdoKey() {
    }

    public ExchangeAdministrativeGroupJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ExchangeAdministrativeGroupJdoKey)) {
	    return false;
	}
        ExchangeAdministrativeGroupJdoKey other = (ExchangeAdministrativeGroupJdoKey) obj ;
        // Two keys with null pk_ are equal, but a null pk_ never equals a non-null one. Subclass
        // instances also pass the instanceof check above.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
