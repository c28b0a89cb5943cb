package com.seldelor.topomgr.jdo.topology.sys;

/**
 * Object id of PrinterQueueJdo: the primary key pk_ (guid plus version).
 */
public class PrinterQueueJdoKey implements java.io.Serializable {
    public String pk_;

    public PrinterQueueJdoKey() {
    }

    public PrinterQueueJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof PrinterQueueJdoKey)) {
	    return false;
	}
        PrinterQueueJdoKey other = (PrinterQueueJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
