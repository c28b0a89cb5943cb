/*
 * Holds a single string primary key as a serializable identity; equals matches another key of this
 * class with an equal pk_, treating two null keys as equal, and hashCode and toString return pk_'s
 * hash and pk_ itself.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;

public class WindowsServiceJdoKey implements java.io.Serializable {
    public String pk_;

    public WindowsServiceJdoKey() {
    }

    public WindowsServiceJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WindowsServiceJdoKey)) {
	    return false;
	}
        WindowsServiceJdoKey other = (WindowsServiceJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
