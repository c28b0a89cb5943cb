/*
 * Identifies a persisted record by the single string pk_, and equality, hashing and toString all
 * go through that value alone.
 */
package com.seldelor.topomgr.jdo.workflow;

/**
 * Object id of TaskJdo: the primary key pk_ (guid plus version).
 */
public class TaskJdoKey implements java.io.Serializable {
    public String pk_;

    public TaskJdoKey() {
    }

    public TaskJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof TaskJdoKey)) {
	    return false;
	}
        TaskJdoKey other = (TaskJdoKey) obj ;
        // Two keys whose pk_ is null are equal, and a null pk_ never equals a non-null one.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
