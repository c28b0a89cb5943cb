/*
 * Holds a fixed legal notice as one constant string in a class that cannot be instantiated.
 */
package com.ibm.cmdb.platform.util;

public class Copyright {
	
	/**
	 * The two leading newlines and one trailing newline separate the notice from surrounding text
	 * when it is printed.
	 */
	public static final String COPYRIGHT = 
		"\n\n" + 
		"Licensed Materials - Property of IBM\n" + 
		"IBM Tivoli Relationship Registry\n" + 
		"Copyright IBM Corporation 2006. All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + 
		"\n";

	/**
	 * Private, so no instance can be created outside this class.
	 */
	private Copyright() {
	}
}
