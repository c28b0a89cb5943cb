/*
 * Wraps a single string key, pk_, as a serializable object id; two keys are equal when their pk_
 * strings are equal or both null, and hashCode and toString return pk_ itself.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

/**
 * Object id of WebLogicJMSStoreJdo: the primary key pk_ (guid plus version).
 */
public class WebLogicJMSStoreJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Leaves pk_ null until it is assigned directly, as jdoCopyKeyFieldsToObjectId does.
     */
    public WebLogicJMSStoreJdoKey() {
    }

    public WebLogicJMSStoreJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebLogicJMSStoreJdoKey)) {
	    return false;
	}
        WebLogicJMSStoreJdoKey other = (WebLogicJMSStoreJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Needs pk_ to be set, because a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
