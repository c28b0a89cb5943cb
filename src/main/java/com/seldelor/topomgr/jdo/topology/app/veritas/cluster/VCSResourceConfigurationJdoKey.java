/*
 * Serializable object id wrapping one string key, pk_. Two keys are equal when their pk_ values
 * are equal or both null, and hashCode and toString hand back pk_'s own values.
 */
package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

/**
 * Object id of VCSResourceConfigurationJdo: the primary key pk_ (guid plus version).
 */
public class VCSResourceConfigurationJdoKey implements java.io.Serializable {
    public String pk_;

    public VCSResourceConfigurationJdoKey() {
    }

    public VCSResourceConfigurationJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof VCSResourceConfigurationJdoKey)) {
	    return false;
	}
        VCSResourceConfigurationJdoKey other = (VCSResourceConfigurationJdoKey) obj ;
        // A null pk_ matches only another key whose pk_ is also null.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
