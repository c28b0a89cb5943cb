/*
 * Object id that holds one string primary key. equals compares the pk_ strings by content, and
 * hashCode and toString return pk_'s hash and pk_ itself.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

/**
 * Object id of JBossDestinationManagerJdo: the primary key pk_ (guid plus version).
 */
public class JBossDestinationManagerJdoKey implements java.io.Serializable {
    public String pk_;

    public JBossDestinationManagerJdoKey() {
    }

    public JBossDestinationManagerJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof JBossDestinationManagerJdoKey)) {
	    return false;
	}
        JBossDestinationManagerJdoKey other = (JBossDestinationManagerJdoKey) obj ;
        // Two keys whose pk_ values are both null count as equal.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
