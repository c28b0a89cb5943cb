/*
 * Key that wraps one string, pk_, used as the object id of the persistent record; equality and
 * toString both rest on pk_ alone.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

/**
 * Object id of ApacheAllowCONNECTPortJdo: the primary key pk_ (guid plus version).
 */
public class ApacheAllowCONNECTPortJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until key-copy code assigns the public field.
     */
    public ApacheAllowCONNECTPortJdoKey() {
    }

    public ApacheAllowCONNECTPortJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ApacheAllowCONNECTPortJdoKey)) {
	    return false;
	}
        ApacheAllowCONNECTPortJdoKey other = (ApacheAllowCONNECTPortJdoKey) obj ;
        // Two keys whose pk_ values are both null are equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
