/*
 * Holds one string key, pk_, as a serializable object id, and equality, hashing and toString are
 * all derived from that string.
 */
package com.seldelor.topomgr.jdo.provision.definition;

public class ModuleDefinitionJdoKey implements java.io.Serializable {
    public String pk_;

    public ModuleDefinitionJdoKey() {
    }

    public ModuleDefinitionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ModuleDefinitionJdoKey)) {
	    return false;
	}
        ModuleDefinitionJdoKey other = (ModuleDefinitionJdoKey) obj ;
        // A key with a null pk_ matches only another key whose pk_ is also null.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
