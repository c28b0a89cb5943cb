/*
 * Holds one String, pk_, as a serializable key whose equality, hash and text form all come from
 * that string alone.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

public class DominoTransactionLoggingJdoKey implements java.io.Serializable {
    public String pk_;

    public DominoTransactionLoggingJdoKey() {
    }

    public DominoTransactionLoggingJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof DominoTransactionLoggingJdoKey)) {
	    return false;
	}
        DominoTransactionLoggingJdoKey other = (DominoTransactionLoggingJdoKey) obj ;
        // Two keys whose pk_ are both null are equal; otherwise String.equals decides, so "a" and
        // "a" match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
