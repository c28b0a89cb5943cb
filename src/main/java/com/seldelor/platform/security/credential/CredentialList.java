package com.seldelor.platform.security.credential;

import java.util.ArrayList;

/**
 * This class is a container class (collection) for credentials
 * 
 */
public class CredentialList extends ArrayList {
    
	/**
	 * Add a credential to the collection
	 * 
	 */
    public boolean add(Credential cred) {
        // Overloads add(Object) instead of replacing it, so the inherited add still accepts any
        // object.
        return super.add(cred);
    }
}
