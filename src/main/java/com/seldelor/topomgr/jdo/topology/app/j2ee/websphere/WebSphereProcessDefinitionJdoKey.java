/*
 * Wraps one String primary key. equals, hashCode and toString read only pk_, which any caller can
 * also set directly.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

public class WebSphereProcessDefinitionJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereProcessDefinitionJdoKey() {
    }

    public WebSphereProcessDefinitionJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereProcessDefinitionJdoKey)) {
	    return false;
	}
        WebSphereProcessDefinitionJdoKey other = (WebSphereProcessDefinitionJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before the key is hashed, since a null pk_ throws NullPointerException
        // here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
