package com.seldelor.platform.security.auth;

/**
 * SnmpAuth holds access information for SNMP
 */
public class SnmpAuth extends Auth implements Cloneable {

    /**
     * Keep fixed, or serialized auth maps holding this class can no longer be read.
     */
    static final long serialVersionUID = 8327388554971275376L;

    /**
     * Acts as the secret: DefaultAuthProvider masks and restores it like a password.
     */
    private String comString_   = null;
    private String name_       = null;
    private String description_ = null;
    /**
     * Stays -1 until setOrder is called.
     */
    private int order_          = -1;

	public void setName(String name){
	this.name_ = name;
	}

	public String getName(){
	return this.name_;
	}

	public void setDescription(String desc){
	this.description_ = desc;	
	}
	
	public String getDescription(){
	return this.description_;
	}

	public void setOrder(int order){
	this.order_ = order;
	}

	public int getOrder(){
	return this.order_;
	}


	/**
     * No argument constructor
     */
    public SnmpAuth() {
    }


    /**
     * one argument constructor
     */
    public SnmpAuth(String comString) {
      this.comString_ = comString;
    }

    
    /**
     * multiple argument constructor
     */
    public SnmpAuth(String comString, String name, String desc) {
      this.comString_ = comString;
      this.name_ = name;
      this.description_ = desc;
    }


    /**
     * Returns the community string for SNMP host.
     */
    public String getCommunityString() {
      return this.comString_;
    }


    /**
     * Set the community string for SNMP host.
     */
    public void setCommunityString(String str) {
      this.comString_ = str;
    }

  

    /**
     * Lets a masked copy be made without changing the stored entry.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String toString()
    {
        // the community string is a secret, so it is masked
        return "[XXXXX]/" + this.scope_;
    }

}
