/*
 * Wraps a URLClassLoader so that each loadClass and findClass call is logged with one '}' per
 * nesting level, while the actual lookup is left to the standard implementation; addURL is made
 * public so jar locations can be added after construction.
 */
package com.seldelor.discover.anchor;

import java.net.URL;
import java.net.URLClassLoader;

  /**
URLClassLoader that logs its class lookups.
 **/
 
public class CollationURLClassLoader extends URLClassLoader {
	int				indent;
	AnchorServer	server;

    public CollationURLClassLoader(URL[] urls, AnchorServer server) {
    	super(urls);
    	this.server = server;
    }
    
	private void Debug(String str) {
		String hdr = "";
		for (int i = 0 ; i < indent; i++) {
			hdr += "}";
		}
		server.getLog().debug(3, hdr + str);
	}
	 
	public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		ClassNotFoundException ex = null;
		Class result = null;
		
		
		Debug ("CollationURLloadClass: trying to load:" + name + ", resolve:" + resolve);
		// Raised around the super call so findClass calls it makes log one level deeper; a
		// ClassNotFoundException is held until indent is lowered again, keeping the count balanced
		// on failure.
		indent++;
		try {
			result = super.loadClass(name, resolve);
		} catch (ClassNotFoundException ex1) {
			Debug("URLloadClass: classnotfound exception");
			ex = ex1;
		}		
				
		if (result == null) {
			Debug ("URLloadClass: found: NULL");
		} else {
			Debug ("URLloadClass: found: " + result.getName());
		}				
		indent--;
		
		if (ex != null) throw ex;
    	
    	return result;	
    }
    

	// Try to find the class - if we can't find it, just return a not found exception
	
     protected synchronized Class findClass(String name) throws ClassNotFoundException {
    	
    	Class result = null;
    	ClassNotFoundException ex = null;
	
		Debug("CollationURLfindClass: looking for: " + name);

		try {
			result = super.findClass(name);
		} catch (ClassNotFoundException ex1) {
			Debug("URLfindClass: classnotfound exception");
			ex = ex1;
		}
		if (result == null) {
			Debug("URLfindClass: found: NULL");
		} else {
			Debug("URLfindClass: found: " + result.getName());
		}
    	// As in loadClass, the original exception is rethrown unchanged only after the outcome has
    	// been logged.
    	if (ex != null) throw ex;
    	    	
	    return result;
	}
	
	public  synchronized void addURL(URL url) {
		super.addURL(url);
	}
}
