package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an HTTPConnector. Each managed field has a static getter and setter pair that
 * either uses the field directly or hands the access to the attached JDO state manager.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable
{
	/**
	 * These fields are public, so code that assigns them directly bypasses the state manager. Use
	 * the static accessors whenever a manager may be attached.
	 */
	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	// BEGIN ATTRIBUTES
	public Integer maxProcessors_;
	public Integer proxyPort_;
	/**
	 * Relationship field; its accessors check only for an attached manager, never jdoFlags.
	 */
	public WebContainerJdo parentHTTPConnector_;
	public String proxyName_;
	public String protocolHandlerClassName_;
	public BindAddressJdo primarySAP_;
	public String name_;
	public String scheme_;
	public Boolean secure_;
	public Integer minProcessors_;
	public Integer port_;
	// END ATTRIBUTES
	public List roles_;
	public String objectType_;
	public String sourceToken_;
	/**
	 * Base added to every local field offset in the accessors below.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a deserialized instance starts with no state manager and every accessor falls
	 * back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Also transient, so it holds 0 after readObject, which the setters treat as direct
	 * assignment.
	 */
	protected transient byte jdoFlags;

	// BEGIN ACCESSOR METHODS
	// Field indices are relative to jdoInheritedFieldCount; a field is read from or written
	// through the state manager only when one is attached (and, for plain fields, when jdoFlags allows it).

	/** JDO getter **/
	public final static java.lang.Integer jdoGetmaxProcessors_(final HTTPConnectorJdo _cache) {
		// Reads skip the state manager when jdoFlags is zero or negative. The setter skips it only
		// when jdoFlags is exactly zero, so a negative flag reads the field directly but still
		// sends writes through the state manager.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.maxProcessors_;
		// A field that the manager reports as loaded is returned from the instance without a
		// further manager call.
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 31))
			return _cache.maxProcessors_;
		// Field offsets follow the managed fields in alphabetical order, from maxProcessors_ at 31
		// to version_ at 48. Adding or renaming a managed field shifts every later offset, so the
		// getters, setters and manager metadata must change together. For example, with
		// jdoInheritedFieldCount at 0, name_ is field 33.
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 31,
				_cache.maxProcessors_);
	}

	/** JDO setter **/
	public final static void jdoSetmaxProcessors_(final HTTPConnectorJdo _cache, final java.lang.Integer maxProcessors) {
		// The field is assigned directly only when the flag is exactly zero or no manager is
		// attached. Any other flag, including a negative one, passes the old and new values to the
		// state manager.
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.maxProcessors_ = maxProcessors;
			return;
		}
		// The current field value goes to the manager as the old value. This setter does not
		// assign the field itself while a manager is attached.
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 31, _cache.maxProcessors_,
				maxProcessors);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetminProcessors_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.minProcessors_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 32))
			return _cache.minProcessors_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 32,
				_cache.minProcessors_);
	}

	/** JDO setter **/
	public final static void jdoSetminProcessors_(final HTTPConnectorJdo _cache, final java.lang.Integer minProcessors) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.minProcessors_ = minProcessors;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 32, _cache.minProcessors_,
				minProcessors);
	}

	/** JDO getter **/
	public final static java.lang.String jdoGetname_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.name_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 33))
			return _cache.name_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 33, _cache.name_);
	}

	/** JDO setter **/
	public final static void jdoSetname_(final HTTPConnectorJdo _cache, final java.lang.String name) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.name_ = name;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 33, _cache.name_, name);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetobjectType_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.objectType_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 34))
			return _cache.objectType_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 34, _cache.objectType_);
	}

	/** JDO setter **/
	public final static void jdoSetobjectType_(final HTTPConnectorJdo _cache, final java.lang.String objectType) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.objectType_ = objectType;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 34, _cache.objectType_, objectType);
	}
	
	/** JDO getter for a relationship, independent of jdoFlags **/
	public final static WebContainerJdo jdoGetparentHTTPConnector_(final HTTPConnectorJdo _cache) {
		// Relationship and collection accessors ignore jdoFlags. With a manager attached they
		// always consult it, whatever the flags hold.
		if (_cache.jdoStateManager == null)
			return _cache.parentHTTPConnector_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 35))
			return _cache.parentHTTPConnector_;
		return (WebContainerJdo) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 35,
				_cache.parentHTTPConnector_);
	}

	/** JDO setter for a relationship, independent of jdoFlags **/
	public final static void jdoSetparentHTTPConnector_(final HTTPConnectorJdo _cache, final WebContainerJdo parent) {
		if (_cache.jdoStateManager == null) {
			_cache.parentHTTPConnector_ = parent;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 35, _cache.parentHTTPConnector_,
				parent);
	}
	
	/** JDO getter for key attribute **/
	public final static String jdoGetpk_(final HTTPConnectorJdo _cache) {
		// The key is always read straight from the field, with no flag check and no manager call.
		// The setter, however, reports changes as index 36 when a manager is attached.
		return _cache.pk_;
	}

	/** JDO setter for key attribute **/
	public final static void jdoSetpk_(final HTTPConnectorJdo _cache, final String pk) {
		if (_cache.jdoStateManager == null) {
			_cache.pk_ = pk;
			return;
		}
		// With a manager attached, a new key is passed to it as field 36 instead of being stored
		// in place.
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 36, _cache.pk_, pk);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetport_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.port_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 37))
			return _cache.port_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 37,
				_cache.port_);
	}

	/** JDO setter **/
	public final static void jdoSetport_(final HTTPConnectorJdo _cache, final java.lang.Integer port) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.port_ = port;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 37, _cache.port_, port);
	}
	
	/** JDO getter for a relationship, independent of jdoFlags **/
	public final static BindAddressJdo jdoGetprimarySAP_(final HTTPConnectorJdo _cache) {
		if (_cache.jdoStateManager == null)
			return _cache.primarySAP_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 38))
			return _cache.primarySAP_;
		return (BindAddressJdo) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 38,
				_cache.primarySAP_);
	}

	/** JDO setter for a relationship, independent of jdoFlags **/
	public final static void jdoSetprimarySAP_(final HTTPConnectorJdo _cache, final BindAddressJdo primarySAP) {
		if (_cache.jdoStateManager == null) {
			_cache.primarySAP_ = primarySAP;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 38, _cache.primarySAP_, primarySAP);
	}
	
	/** JDO getter **/
	public final static int jdoGetpriority_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.priority_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 39))
			return _cache.priority_;
		// Primitive fields use the typed int and long manager calls rather than getObjectField, so
		// the result needs no cast or unboxing.
		return _cache.jdoStateManager.getIntField(_cache, jdoInheritedFieldCount + 39, _cache.priority_);
	}

	/** JDO setter **/
	public final static void jdoSetpriority_(final HTTPConnectorJdo _cache, final int priority) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.priority_ = priority;
			return;
		}
		_cache.jdoStateManager.setIntField(_cache, jdoInheritedFieldCount + 39, _cache.priority_, priority);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetprotocolHandlerClassName_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.protocolHandlerClassName_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 40))
			return _cache.protocolHandlerClassName_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 40,
				_cache.protocolHandlerClassName_);
	}

	/** JDO setter **/
	public final static void jdoSetprotocolHandlerClassName_(final HTTPConnectorJdo _cache,
			final java.lang.String protocolHandlerClassName) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.protocolHandlerClassName_ = protocolHandlerClassName;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 40, _cache.protocolHandlerClassName_,
				protocolHandlerClassName);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetproxyName_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.proxyName_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 41))
			return _cache.proxyName_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 41,
				_cache.proxyName_);
	}

	/** JDO setter **/
	public final static void jdoSetproxyName_(final HTTPConnectorJdo _cache, final java.lang.String proxyName) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.proxyName_ = proxyName;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 41, _cache.proxyName_, proxyName);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetproxyPort_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.proxyPort_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 42))
			return _cache.proxyPort_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 42,
				_cache.proxyPort_);
	}

	/** JDO setter **/
	public final static void jdoSetproxyPort_(final HTTPConnectorJdo _cache, final java.lang.Integer proxyPort) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.proxyPort_ = proxyPort;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 42, _cache.proxyPort_, proxyPort);
	}
	
	/** JDO getter for a collection, independent of jdoFlags **/
	public final static java.util.List jdoGetroles_(final HTTPConnectorJdo _cache) {
		if (_cache.jdoStateManager == null)
			return _cache.roles_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 43))
			return _cache.roles_;
		return (java.util.List) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 43,
				_cache.roles_);
	}

	/** JDO setter for a collection, independent of jdoFlags **/
	public final static void jdoSetroles_(final HTTPConnectorJdo _cache, final java.util.List roles) {
		if (_cache.jdoStateManager == null) {
			_cache.roles_ = roles;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 43, _cache.roles_, roles);
	}
	
	/** JDO getter **/
	public final static long jdoGetrunId_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.runId_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 44))
			return _cache.runId_;
		return _cache.jdoStateManager.getLongField(_cache, jdoInheritedFieldCount + 44, _cache.runId_);
	}

	/** JDO setter **/
	public final static void jdoSetrunId_(final HTTPConnectorJdo _cache, final long runId) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.runId_ = runId;
			return;
		}
		_cache.jdoStateManager.setLongField(_cache, jdoInheritedFieldCount + 44, _cache.runId_, runId);
	}
	
	/** JDO getter **/
	public final static String jdoGetscheme_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.scheme_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 45))
			return _cache.scheme_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 45,
				_cache.scheme_);
	}

	/** JDO setter **/
	public final static void jdoSetscheme_(final HTTPConnectorJdo _cache, final String scheme) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.scheme_ = scheme;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 45, _cache.scheme_, scheme);
	}
	
	/** JDO getter **/
	public final static java.lang.Boolean jdoGetsecure_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.secure_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 46))
			return _cache.secure_;
		return (java.lang.Boolean) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 46,
				_cache.secure_);
	}

	/** JDO setter **/
	public final static void jdoSetsecure_(final HTTPConnectorJdo _cache, final java.lang.Boolean secure) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.secure_ = secure;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 46, _cache.secure_, secure);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetsourceToken_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.sourceToken_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 47))
			return _cache.sourceToken_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 47, _cache.sourceToken_);
	}

	/** JDO setter **/
	public final static void jdoSetsourceToken_(final HTTPConnectorJdo _cache, final java.lang.String sourceToken) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.sourceToken_ = sourceToken;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 47, _cache.sourceToken_, sourceToken);
	}
	
	/** JDO getter for version attribute **/
	public final static long jdoGetversion_(final HTTPConnectorJdo _cache) {
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.version_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 48))
			return _cache.version_;
		return _cache.jdoStateManager.getLongField(_cache, jdoInheritedFieldCount + 48, _cache.version_);
	}

	/** JDO setter for version attribute **/
	public final static void jdoSetversion_(final HTTPConnectorJdo _cache, final long version) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.version_ = version;
			return;
		}
		_cache.jdoStateManager.setLongField(_cache, jdoInheritedFieldCount + 48, _cache.version_, version);
	}
	
	// END ACCESSOR METHODS

	/**
	 * Writes the object.
	 * 
	 * @param outstr
	 *            The stream.
	 */
	private void writeObject( ObjectOutputStream outstr )
	throws IOException
	{
		// invoke custom serialization method
		jdoPreSerialize();
		// invoke default serialization method
		outstr.defaultWriteObject();
	}
	
	/**
	 * Reads the object.
	 * 
	 * @param instr
	 *            The stream.
	 */
	private void readObject( ObjectInputStream instr )
	throws IOException, ClassNotFoundException
	{
		// invoke default serialization method
		instr.defaultReadObject();
	}
	
}
