package com.seldelor.securitymgr.persistent;

import java.util.List;

public interface PersistentUsersType {

	/**
	 * Obtain the value of a "reference" property that refers to elements.
	 */
	public List getPersistentUser();

}
