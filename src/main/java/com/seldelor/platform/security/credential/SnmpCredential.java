package com.seldelor.platform.security.credential;

public class SnmpCredential implements Credential {
    
    /**
     * Stays null until setCommunityString is called, because the no-argument constructor sets
     * nothing.
     */
    private String comString_ = null;
    
    /**
     * Creates a new <code>SnmpCredential</code> instance.
     *
     */
    public SnmpCredential () {
    }
    
    /**
     * Return the SNMP community string
     * @return 	The SNMP community string or null if one has not yet been set
     */
    public String getCommunityString() {
        return comString_;
    }
    
    /**
     * Set the SNMP Community String
     * @param str	The community string
     */
    public void setCommunityString(String str) {
        comString_ = str;
    }
}
