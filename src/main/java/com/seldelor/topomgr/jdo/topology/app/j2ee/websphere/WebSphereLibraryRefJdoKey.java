package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

/**
 * Object id of WebSphereLibraryRefJdo: the primary key pk_ (guid plus version).
 */
public class WebSphereLibraryRefJdoKey implements java.io.Serializable {
    public String pk_;

    public WebSphereLibraryRefJdoKey() {
    }

    public WebSphereLibraryRefJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WebSphereLibraryRefJdoKey)) {
	    return false;
	}
        WebSphereLibraryRefJdoKey other = (WebSphereLibraryRefJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
