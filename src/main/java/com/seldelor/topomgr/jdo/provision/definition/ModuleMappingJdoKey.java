/*
 * Serializable identity value wrapping a single string, pk_; equality, hashCode and toString all
 * derive from that string alone.
 */
package com.seldelor.topomgr.jdo.provision.definition;

public class ModuleMappingJdoKey implements java.io.Serializable {
    public String pk_;

    public ModuleMappingJdoKey() {
    }

    public ModuleMappingJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ModuleMappingJdoKey)) {
	    return false;
	}
        ModuleMappingJdoKey other = (ModuleMappingJdoKey) obj ;
        // Two keys whose pk_ is null compare equal; otherwise String equality decides.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
