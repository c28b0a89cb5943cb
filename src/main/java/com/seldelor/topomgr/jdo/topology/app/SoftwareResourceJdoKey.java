/*
 * Holds a single String pk_ as a serializable key. equals, hashCode and toString each work only
 * from that one field.
 */
package com.seldelor.topomgr.jdo.topology.app;

public class SoftwareResourceJdoKey implements java.io.Serializable {
    public String pk_;

    public SoftwareResourceJdoKey() {
    }

    public SoftwareResourceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof SoftwareResourceJdoKey)) {
	    return false;
	}
        SoftwareResourceJdoKey other = (SoftwareResourceJdoKey) obj ;
        // Keys whose pk_ are both null are equal. A null on one side only makes them unequal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
