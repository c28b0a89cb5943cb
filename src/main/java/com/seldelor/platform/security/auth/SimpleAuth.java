package com.seldelor.platform.security.auth;

/**
 * User name and password, with optional SSL trust and key stores. Instances are serialized into
 * auth files, so field changes affect reading existing files.
 */
public class SimpleAuth extends Auth implements Cloneable {

    static final long serialVersionUID = -9008026807879281276L;

    private String username_    = null;
    private String password_    = null;
    private String name_       = null;
    private String description_ = null;
    /**
     * Stays -1 until setOrder is called.
     */
    private int order_          = -1;


    /**
     * May be null. DefaultAuthProvider treats a null or masked store as unchanged when merging
     * edits.
     */
    private SSLAuth truststoreAuth_;
    private SSLAuth keystoreAuth_;
	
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
    public SimpleAuth() {
    }


    /**
     * Two argument constructor
     */
    public SimpleAuth(String usr, String pass) {
        username_ = usr;
        password_ = pass;
    }

    /**
     * Multiple argument constructor
     */
    public SimpleAuth(String usr, String pass, String name, String desc) {
        username_ = usr;
	password_ = pass;
        name_ = name;
	description_ = desc;
    }
    

    /**
     * Returns the username for SimpleAuth object.
     */
    public String getUserName() {
      return username_;
    }


    /**
     * Returns the password for SimpleAuth object.
     */
    public String getPassword() {
      return password_;
    }


    /**
     * Set the user name for SimpleAuth object.
     */
    public void setUserName(String name) {
      username_ = name;
    }


    /**
     * Set the password for SimpleAuth object.
     */
    public void setPassword(String pwd) {
      password_ = pwd;
    }


    /**
     * Set the trust store SSLAuth of this SimpleAuth object.
     *
     * @param truststore  SSLAuth
     */
    public void setTrustStoreSSLAuth(SSLAuth truststore) {
        truststoreAuth_ = truststore;
    }


    /**
     * Set the key store SSLAuth of this SimpleAuth object.
     *
     * @param keystore  SSLAuth.
     */
    public void setKeyStoreSSLAuth(SSLAuth keystore) {
        keystoreAuth_ = keystore;
    }


    /**
     * Returns the trust store of this SimpleAuth object.
     */
    public SSLAuth getTrustStoreSSLAuth() {
        return truststoreAuth_;
    }


    /**
     * Returns the key store of this SimpleAuth object.
     */
    public SSLAuth getKeyStoreSSLAuth() {
        return keystoreAuth_;
    }


    /**
     * Returns the String representation for SimpleAuth object.
     */
    public String toString()
    {
        // The password is never included, so the result can go into logs.
        return "[" + username_ + "][XXXXX]/" + this.scope_;
    }

    /**
     * DefaultAuthProvider masks the clone's secrets, leaving the stored entry untouched.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
