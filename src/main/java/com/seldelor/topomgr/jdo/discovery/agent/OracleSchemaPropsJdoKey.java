/*
 * Keys a record by one String, pk_, with equality and hashing taken from that string only.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

public class OracleSchemaPropsJdoKey implements java.io.Serializable {
    public String pk_;

    /**
     * Builds a key with pk_ null; assign pk_ before the key is hashed.
     */
    public OracleSchemaPropsJdoKey() {
    }

    public OracleSchemaPropsJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof OracleSchemaPropsJdoKey)) {
	    return false;
	}
        OracleSchemaPropsJdoKey other = (OracleSchemaPropsJdoKey) obj;
        // Instances of subclasses pass the instanceof test above and are compared by pk_ as well.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }
}
