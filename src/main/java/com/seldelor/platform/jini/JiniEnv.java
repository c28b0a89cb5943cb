package com.seldelor.platform.jini;

import com.seldelor.platform.util.Props;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Static helpers providing access to properties
 * used by the convenience classes.
 */
public class JiniEnv {

    /**
     * Return the "group" to be used for discovering the
     * infrastructure. This is computed as
     * "coll-<local host name>".
     */
    public static String getJiniGroup() {
        return "coll-"+getLocalHostName();
    }

    public static String getLocalHostName() {
    	try {
    		return InetAddress.getLocalHost().getHostName();
    	} catch(UnknownHostException ex) {
    		return "localhost";
    	}
    }
    public static String getLocalHostAddress() {
    	if(Props.getAllowLocalHostOnly()) {
    		return "localhost";
    	}
    	else {
    		try {
    			return InetAddress.getLocalHost().getHostAddress();
    		} catch(UnknownHostException ex) {
    			return "localhost";
    		}
    	}
    }

    /**
     * codebase for the classloader, of the form:
     * <pre>
     *    http://<host>:<webport>
     * </pre>
     */
    public static String getDlUrl() {
        return "http://" + getDlHost();
    }

    /**
     * host:port of the classloader, of the form:
     * <pre>
     *    <host>:<webport>
     * </pre>
     * where <host> is "localhost" or the local host address.
     */
    public static String getDlHost() {
        return  getLocalHostAddress() + ":" + Props.getWebPort();
    }


    /**
     * Prints the Jini group.
     */
    public static final void main(String[] args) {
        System.out.println(getJiniGroup());
    }
    
}
