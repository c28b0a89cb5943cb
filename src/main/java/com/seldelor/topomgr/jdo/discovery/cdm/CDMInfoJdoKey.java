/*
 * Holds one String, pk_, as a serializable key compared and hashed only by that string.
 */
package com.seldelor.topomgr.jdo.discovery.cdm;

public class CDMInfoJdoKey implements java.io.Serializable {
    public String pk_;

    public CDMInfoJdoKey() {
    }

    public CDMInfoJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof CDMInfoJdoKey)) {
	    return false;
	}
        CDMInfoJdoKey other = (CDMInfoJdoKey) obj;
        // Case-sensitive match on pk_.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Keys "a" and "a" hash alike, as equals requires; a null pk_ throws.
        return pk_.hashCode();
    }
}
