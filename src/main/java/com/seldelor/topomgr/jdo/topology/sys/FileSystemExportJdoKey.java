/*
 * Object id made of one public string key that callers may set directly; two instances are equal
 * exactly when their keys match.
 */
package com.seldelor.topomgr.jdo.topology.sys;

public class FileSystemExportJdoKey implements java.io.Serializable {
    public String pk_;

    public FileSystemExportJdoKey() {
    }

    public FileSystemExportJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FileSystemExportJdoKey)) {
	    return false;
	}
        FileSystemExportJdoKey other = (FileSystemExportJdoKey) obj ;
        // The keys are compared with String.equals, so matching is case-sensitive.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
