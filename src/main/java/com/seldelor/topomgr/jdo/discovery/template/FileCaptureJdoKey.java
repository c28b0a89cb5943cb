/*
 * Serializable object id that holds a single string key; equality, hashing and text form all come
 * from that string alone.
 */
package com.seldelor.topomgr.jdo.discovery.template;

/**
 * Object id of FileCaptureJdo: the primary key pk_ (guid plus version).
 */
public class FileCaptureJdoKey implements java.io.Serializable {
    public String pk_;

    public FileCaptureJdoKey() {
    }

    public FileCaptureJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FileCaptureJdoKey)) {
	    return false;
	}
        FileCaptureJdoKey other = (FileCaptureJdoKey) obj ;
        // Two keys whose pk_ are both null compare equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // pk_ must be set before hashing, since a null pk_ throws NullPointerException here.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
