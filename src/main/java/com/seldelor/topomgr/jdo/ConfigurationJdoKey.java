/*
 * Wraps one String, pk_, as a key whose equality, hash and text form all come from that string, so
 * keys made from equal strings act as one.
 */
package com.seldelor.topomgr.jdo;

public class ConfigurationJdoKey implements java.io.Serializable {
    public String pk_;

    public ConfigurationJdoKey() {
    }

    public ConfigurationJdoKey(String pk) {
	pk_ = pk;
    }

    public boolean equals(Object obj) {

	if (obj == null) {
	    return false;
	} else if (!(obj instanceof ConfigurationJdoKey)) {
	    return false;
	}
        ConfigurationJdoKey other = (ConfigurationJdoKey) obj ;
        // Two null pk_ values match; keys of other classes never match.
        return other.pk_ == null ? this.pk_ == null : other.pk_.equals(this.pk_);
    }

    public int hashCode() {
        // Throws NullPointerException while pk_ is null.
        return pk_.hashCode();
    }

    public String toString() {
        return pk_;
    }
}
