/*
 * Loads classes for the anchor server from several sources in turn: classes already defined here
 * or reachable through an optional jar loader, then normal parent delegation, then bytes either
 * staged with setData or fetched from the client through the server. Every class it defines is
 * recorded in classCache with its bytes, and a name that could not be found is recorded with a
 * null entry so later requests fail at once. Its loading methods are synchronized, and an indent
 * counter nests the debug lines of recursive loads.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;

/**
	This is Collation's customized class loader
	@see ClassLoader
 **/
 
public class CollationClassLoader extends ClassLoader {
	/**
	 * Bytes staged by setData; findClass defines them under the next name it is asked for, then
	 * clears currentName.
	 */
	String				currentName = null;
	byte[]				currentData = null;
	AnchorServer 		server;
	int					indent;
	CollationURLClassLoader		jarLoader;
	
	/**
	 * When false, findClass does not ask the client for missing classes.
	 */
	boolean				askEnabled;
	/**
	 * Maps a class name to a ClassDef holding the class and its bytes, or to null for a name known
	 * to be missing.
	 */
	HashMap				classCache;
	

	public CollationClassLoader(AnchorServer server) {
		super();
		currentName = null;
		indent = 0;
		this.server = server;
		askEnabled = true;
		classCache = new HashMap();
	}
	
	public synchronized void setData(String name, byte[] data) {
		currentName = name;
		currentData = data;
	}
	
	public synchronized void enableAsk() { askEnabled = true; }

	public synchronized void disableAsk() { askEnabled = false; }


	/**
	 * Only a CollationURLClassLoader is accepted; any other type fails the cast and becomes an
	 * AnchorException, while null is stored and turns the jar lookup off.
	 */
	public synchronized void setJarLoader(ClassLoader loader) throws AnchorException {
		try {
			jarLoader = (CollationURLClassLoader) loader;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "CollationClassLoader.E.0", ex, server.getLog());
		}
	}
	
	/**
	 * Prefixes one '>' per nesting level, so at indent 2 a line starts with ">>".
	 */
	private void Debug(String str) {
		String hdr = "";
		for (int i = 0 ; i < indent; i++) {
			hdr += ">";
		}
		server.getLog().debug(3, hdr + str);
	}
	 
	public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class result = null;
		Exception ex = null;
		
		Debug ("loadClass: trying to load:" + name + ", resolve:" + resolve);

		try {			
			//See if we previously tried it and it doen't exist
			// If so, then just create a 'not found' exception
			
			try {
				// Used here only to reject names cached as missing; the class it returns is
				// replaced by the lookup below.
				result = classCacheGet(name);
			} catch (AnchorException ex2) {
				Debug("loadClass: skipping:" + name);
				throw new ClassNotFoundException(name);
			}
			
			//lets look to see if it's already been loaded
			//otherwise we will just discover it when looking at parent
			result = findLoadedClass(name);
			
			if (result == null && jarLoader != null) {
				Debug("loadClass: can't find it at the root, looking at jarLoader loader");
				try {
					result = jarLoader.loadClass(name, resolve);
				} catch (ClassNotFoundException e) {
					Debug ("loadClass: jarLoader threw a ClassNotFoundException");
				} catch (NoClassDefFoundError err) {
					Debug ("loadClass: jarLoader threw a NoClassDefFoundError");
				}
				if (result != null) Debug ("loadClass: jarLoader found it:" + result.getName());
			}

			
			if (result == null) {
				// Raised so log lines from findClass calls made inside the parent lookup appear
				// one level deeper.
				indent++;
				
				try {
					//This call can throw NoClassDefFoundError; then fall back to findClass
					result = super.loadClass(name, resolve);
				} catch (final NoClassDefFoundError err) {
					// When parent delegation ends in NoClassDefFoundError, findClass is called
					// directly so staged or client-supplied bytes still get a chance.
					Debug("loadClass: super threw NoClassDefFoundError, trying a findClass");
					result = findClass (name);
				}
				if (result == null) {
					Debug ("loadClass: super returned: NULL");
				} else {
					Debug ("loadClass: found: " + result.getName());
					if (result.getPackage() != null) Debug ("loadClass: package: " + result.getPackage().getName());
				}				
				indent--;
			}
		} catch (ClassNotFoundException ex1) {
    		Debug("loadClass: ClassNotFoundException");
    		throw ex1;
    	}
    	
    	// findClass returns null instead of throwing, so a null result is turned into
    	// ClassNotFoundException here.
    	if (result == null) { 
    		Debug("loadClass: about to throw a ClassNotFoundException");
    		throw new ClassNotFoundException(name);
    	}
    	return result;
    }
    

	// Try to find the class - if we can't find it, just return null
	
     protected synchronized Class findClass(String name) {
     	
    	Class result = null;
		if (currentName == null) {
			Debug("findClass: null currentName, looking for: " + name);
		} else {
			Debug("findClass: currentName:" + currentName + ", looking for: " + name + ", currentData length: " + currentData.length);
		}
		indent++;
		if (currentName != null) {
			try {
				// The staged bytes are defined under the requested name, not under currentName;
				// currentName is cleared only after a successful define, so a failed define leaves
				// the bytes staged.
				result = defineClass(name, currentData, 0, currentData.length);
				classCacheAdd(name, result, currentData);
				currentName =  null;
			} catch (NoClassDefFoundError er) {
				Debug("findClass: defineClass failed:" + er);
			}
		}

		// Didn't find it, so try asking client for more
    	if (result == null && askEnabled) {
	    	try {
	    		byte[] data = server.askClientForMore(name);
	        	// An empty reply from the client means it has nothing for this name, and no class
	        	// is defined.
	        	if (data.length  > 0) {
			    	result = defineClass(name, data, 0, data.length);
			    	classCacheAdd(name, result, data);
			    }
	    	} catch (AnchorException ex) {
	    	} catch (NoClassDefFoundError ex) {
	    		server.getLog().error(DiscoverAnchorLocalizedMessages.getFormattedString("CollationClassLoader.E.1", new Object[] { name }), ex);
	    	}
	    	// Caching null makes the next loadClass for this name throw ClassNotFoundException at
	    	// once without asking the client again.
	    	if (result == null) classCacheAdd(name, null, null);
	    }
	    
	    // Update stats if we found it
	    if (result != null) try { server.stats.classLoaded(name); } catch (AnchorException ex) {}
		
		indent--;

		if (result != null) {
			Debug ("findClass: class " + name + " loaded.");
		} else {
			Debug ("findClass: class " + name + " NOT LOADED.");
		}

		return result;
	}
	

	
	/**
	 * Exposes the protected findLoadedClass to callers outside the class hierarchy, logging the
	 * name.
	 */
	public Class myFindLoadedClass(String name) {
		Debug ("myFindLoadedClass: " + name);
		return findLoadedClass(name);
	}
	
	protected Enumeration findResources(String name) throws IOException {
		Debug ("findResources: " + name);
		return super.findResources(name);
	}
	
	protected URL findResource(String name) {
		Debug ("findResource: " + name);
		return super.findResource(name);
	}
	
	protected Class classCacheGet(String name) throws AnchorException {
		Class result = null;
		
		try {
			ClassDef def = (ClassDef)classCache.get(name);
			// A key mapped to null marks a name already known to be missing.
			if (def == null && classCache.containsKey(name)) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "CollationClassLoader.E.2", (Throwable) null, null);
			}
			// For a name not in the cache def is null, this call throws, and the catch below turns
			// that into a null result.
			result = def.getClassDef();
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {}
		return result;
	}

	protected byte[] classCacheGetData(String name) throws AnchorException {
		byte[] result = null;
		
		try {
			ClassDef def = (ClassDef)classCache.get(name);
			if (def == null && classCache.containsKey(name)) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "CollationClassLoader.E.2", (Throwable) null, null);
			}
			if (def != null) result = def.getData();
		} catch (AnchorException ex) {
			throw ex;
		}
		return result;
	}
	
	protected void classCacheAdd(String name, Class cl, byte[] data) {
		// An existing ClassDef is never replaced, while a null entry can later be replaced by a
		// real class: adding (A, null) and then (A, class) leaves the class cached.
		if (classCache.get(name) == null) {
			if (cl == null) {
				classCache.put(name, null);
			} else {
				classCache.put(name, new ClassDef(cl, data));
			}
		}
	}
}
