package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

public class WebSphereNamedEndpointJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereNamedEndpointJdoKey() {
    }

    public WebSphereNamedEndpointJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereNamedEndpointJdoKey)) {
	    return false;
	}
        WebSphereNamedEndpointJdoKey other = (WebSphereNamedEndpointJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
