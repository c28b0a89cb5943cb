package com.seldelor.platform.security.credential;

/**
 * This class is used for retriever field device credentials
 *
 */
public class CredentialStore {
    
	/**
	 * Initialize credential store
	 */
	public CredentialStore ( ) {
	}

}
