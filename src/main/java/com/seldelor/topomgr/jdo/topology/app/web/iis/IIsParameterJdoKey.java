package com.seldelor.topomgr.jdo.topology.app.web.iis;

/**
 * Object id of IIsParameterJdo: the primary key pk_ (guid plus version).
 */
public class IIsParameterJdoKey implements java.io.Serializable {
    public String pk_;

    public IIsParameterJdoKey() {
    }

    public IIsParameterJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof IIsParameterJdoKey)) {
	    return false;
	}
        IIsParameterJdoKey other = (IIsParameterJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
