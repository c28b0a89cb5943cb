package com.seldelor.topomgr.jdo.topology.sys;

public class FileSystemJdoKey implements java.io.Serializable {
    public String pk_;

    public FileSystemJdoKey() {
    }

    public FileSystemJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof FileSystemJdoKey)) {
	    return false;
	}
        FileSystemJdoKey other = (FileSystemJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
