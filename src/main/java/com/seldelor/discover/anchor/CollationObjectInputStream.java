/*
 * Deserializes objects arriving on an anchor connection, resolving each class first through the
 * default lookup and then through the class loader given at construction. Proxy classes are
 * rebuilt from interfaces loaded through that loader, with a fallback to the plain Class.forName
 * lookup, and are defined in a loader that can see all of their interfaces.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**

	Object input stream that resolves classes through Collation's class loader

	@see ClassLoader
 **/

public class CollationObjectInputStream extends ObjectInputStream {
	ClassLoader loader;
	AnchorLog 	log;

    CollationObjectInputStream(InputStream in, ClassLoader loader, AnchorLog log) throws IOException {
    	super(in);
    	this.loader = loader;
    	this.log = log;
    }
    
    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
    	String name = desc.getName();
    	Class result = null;
    	try {
	    	result = super.resolveClass(desc);
    	} catch (ClassNotFoundException ex) {
    	} catch (NoClassDefFoundError error) {
    		
    	}
    	// Reached only when the default lookup failed; initialize is false so static initializers
    	// do not run, and a failure here is thrown to the caller. With a null loader,
    	// Class.forName(name) uses the caller's loader.
    	if (result == null) {
	    	if (loader == null) {
	    		result = Class.forName(name);
	    	} else {
	    		result = Class.forName(name, false, loader);
			}
    	}
    	return result;
    }    	
    
    
    /**
     *Resolves a dynamic proxy class for the given interfaces, loading each interface
     *through the connection's class loader and falling back to the system loader.
     */
    protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
    	
    	ClassLoader nonPublicLoader = null;
    	boolean hasNonPublicInterface = false;
    	Class result = null;
    	try {
        	result = super.resolveProxyClass(interfaces);
    	} catch (ClassNotFoundException ex) {
    	} catch (NoClassDefFoundError err) {
    	}
    	
    	Class[] classObjs = new Class[interfaces.length];
    	
    	// Each interface is tried through the connection loader first; on either failure it is
    	// retried with Class.forName(name), whose exception then propagates.
    	for (int i = 0; i < interfaces.length; i++) {
    		Class cl = null;
    		log.debug(3, "resolveProxyClass - looking at collation loader for:" + interfaces[i], null);

			try {
				cl = Class.forName(interfaces[i], false, loader);
			} catch (NoClassDefFoundError error) {
				log.debug(3, "resolveProxyClass - forName failed, trying system loader on:" + interfaces[i], null);
				cl = Class.forName(interfaces[i]);
			} catch (ClassNotFoundException ex) {
				log.debug(3, "resolveProxyClass - forName failed, trying system loader on:" + interfaces[i], null);
				cl = Class.forName(interfaces[i]);
			}

    		//All non-public interfaces must come from the same class loader
    		if ((cl.getModifiers() & Modifier.PUBLIC) == 0) {
    			// A proxy's non-public interfaces must all come from one loader, so a second one
    			// from a different loader is rejected here.
    			if (hasNonPublicInterface) {
    				if (nonPublicLoader != cl.getClassLoader()) {
    					throw new IllegalAccessError(DiscoverAnchorLocalizedMessages.getString("CollationObjectInputStream.E.0"));
    				}
    			} else {
    				nonPublicLoader = cl.getClassLoader();
    				hasNonPublicInterface = true;
    			}
    		}
    		classObjs[i] = cl;
    	}

		try {
			// The proxy is defined in the loader of the non-public interfaces when there are any,
			// since only that loader can see them, and otherwise in the connection loader.
			result = Proxy.getProxyClass(hasNonPublicInterface ? nonPublicLoader : loader, classObjs);
		} catch (IllegalArgumentException e1) {
			try {
				String str = "";
				for (int i = 0 ; i < interfaces.length; i++) {
					if (i > 0) str += ", ";
					str += interfaces[i];
				}
				log.debug(3, "resolveproxyclass - trying to look for:" + str);
				// Retry in the connection loader; if that also fails, the error is wrapped as the
				// cause of a ClassNotFoundException.
				result = Proxy.getProxyClass(loader, classObjs);
			}  catch (IllegalArgumentException e4) {
				throw new ClassNotFoundException(null, e4);
			}
		}

    	return result;
    }
}
