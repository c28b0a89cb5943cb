/*
 * Wraps one public string as a serializable key: two keys are equal when both strings are null or
 * both are equal, and the hash and text form come straight from that string.
 */
package com.seldelor.topomgr.jdo.workflow;

public class WorkflowRuntimeJdoKey implements java.io.Serializable {
    public String pk_;

    public WorkflowRuntimeJdoKey() {
    }

    public WorkflowRuntimeJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof WorkflowRuntimeJdoKey)) {
	    return false;
	}
        WorkflowRuntimeJdoKey other = (WorkflowRuntimeJdoKey) obj ;
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
