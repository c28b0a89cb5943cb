/*
 * Stores the configuration of one ApacheWebContainer model object as a JDO record. It holds
 * twenty-one nullable settings, Integers and Strings plus one child SSL settings record. Getters
 * throw AttributeNotSetException for an unset value, and every read or write can go through an
 * attached state manager. The static persistJdo entry points take a model object through several
 * steps: compute its guids, optionally merge duplicate durable records, and find the matching
 * record (pending updates first, then storage) or create one. updateJdoByObj then queues each
 * permitted attribute change in a shared JdoUpdateMap, which updatePersistentStore applies at the
 * end. Comparison, copy, cascade and jdo* field-number methods walk the same field list, offset by
 * the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import java.util.Iterator;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.StateManager;

/**
 * Persistent Apache web container configuration and settings.
 */
public class ApacheWebContainerJdo 
extends WebContainerJdo 
implements ApacheWebContainer, PersistenceCapable
{
	/**
	 * Shared by every instance and static method; it is assigned first in the static initializer,
	 * so the later static steps and every constructor can already log.
	 */
	private static Logger log_;
	/**
	 * Returned by getClassName, so callers see the model interface name rather than this
	 * persistence class's name; updateJdoByObj also passes it to BiDi normalisation through
	 * getClassName.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer";
	/**
	 * Every setting is held as a nullable wrapper or String. Null means never set: the has-methods
	 * report false and the getters throw AttributeNotSetException, so a stored 0 and an unset
	 * value stay distinct.
	 */
	public Integer keepAliveTimeout_;
	public Integer timeout_;
	public Integer sendBufferSize_;
	public Integer startServers_;
	public String coreDumpDirectory_;
	public String acceptMutex_;
	public String lockFile_;
	public Integer listenBacklog_;
	public String pidFile_;
	public Integer maxSpareServers_;
	public Integer minSpareServers_;
	public String serverType_;
	public Integer maxClients_;
	public String scoreBoardFile_;
	/**
	 * The only reference-valued setting. updateJdoByObj persists this child recursively and links
	 * it with a Contains relation. copyJdo repoints its parent, and the remove and delete helpers
	 * cascade to it.
	 */
	public ApacheGlobalSSLSettingsJdo sslSettings_;
	public Integer limitRequestLine_;
	public Integer limitRequestFields_;
	public Integer limitRequestBody_;
	public Integer keepAlive_;
	public Integer limitRequestFieldSize_;
	public Integer maxKeepAliveRequests_;
	/**
	 * Number of managed fields declared by the superclasses. Each field of this class has the
	 * absolute number jdoInheritedFieldCount plus its position in jdoFieldNames. With an inherited
	 * count of 40, acceptMutex_ would be field 40 and timeout_ field 60.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Positions in this array are the local indices used by every switch and accessor offset
	 * below. Adding, removing or reordering a field means changing all of them together.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per managed field, aligned by position with jdoFieldNames and jdoFieldTypes.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Tells the JDO implementation which class owns the field numbers below
	 * jdoInheritedFieldCount; this class hands those numbers to super.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Lazily filled Class caches. Each use tests for null, otherwise loads the class through
	 * class$ and keeps it for the next use.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheGlobalSSLSettingsJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo;
	/**
	 * Fixed so that serialized instances stay readable while the set of fields is unchanged.
	 */
	private static final long serialVersionUID = -1480594288653258384L;

	// JDO metadata: managed field names, types and flags, registered with the JDO implementation
	static {
		log_ = LogFactory.getLogger(ApacheWebContainerJdo.class);
		// WebContainerJdo's count is read before this class registers, so the superclass must
		// already be initialised. Every field-number computation in this class adds this value.
		jdoInheritedFieldCount = WebContainerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo"));
		// Names are listed alphabetically, not in declaration order, and that order fixes the
		// local indices. sslSettings_ is position 18, so its accessors use jdoInheritedFieldCount
		// + 18 and the switches handle it in case 18.
		jdoFieldNames = new String[]{"acceptMutex_", "coreDumpDirectory_", "keepAliveTimeout_", "keepAlive_",
				"limitRequestBody_", "limitRequestFieldSize_", "limitRequestFields_", "limitRequestLine_",
				"listenBacklog_", "lockFile_", "maxClients_", "maxKeepAliveRequests_", "maxSpareServers_",
				"minSpareServers_", "pidFile_", "scoreBoardFile_", "sendBufferSize_", "serverType_", "sslSettings_",
				"startServers_", "timeout_"};
		// Types follow jdoFieldNames entry by entry: six Strings, fourteen Integers, and
		// ApacheGlobalSSLSettingsJdo for sslSettings_ at position 18. A mismatch here would make
		// the state manager handle a field with the wrong type.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheGlobalSSLSettingsJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheGlobalSSLSettingsJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheGlobalSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheGlobalSSLSettingsJdo")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer"))};
		// Twenty-one entries, one per name. The entry at position 18, for sslSettings_, is the
		// only one that differs from the rest.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21};
		// Registers the metadata with JDOImplHelper together with a prototype built by the
		// no-argument constructor. The JDO implementation can create further instances from that
		// prototype through jdoNewInstance.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new ApacheWebContainerJdo());
	}
	
	/**
	 * Reports the model interface's fully qualified name held in OBJECT_CLASS_NAME, not the name
	 * of this persistence class.
	 */
	@Override
	public String getClassName() {
		
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Creates an empty instance.
	 */
	public ApacheWebContainerJdo() {
		// Leaves every setting null and assigns no guid or key. This is the form used by
		// jdoNewInstance and by the static registration; jdoNewInstance then attaches a state
		// manager and key fields.
		super();
		
		setAttrPrioCache();
	}
	
	/**
	 * Builds a new record stamped from the action context with version, run id, priority,
	 * not-deleted state and creator. A null guid makes it generate a fresh unique id. persistJdo
	 * instead passes the top guid of the computed guid list.
	 */
	public ApacheWebContainerJdo(Guid guid, TopologyActionContext ctx) {
		super();
		
		try {
			if (guid == null) {
				// Generate a new id
				setGuid (constructGuid(IdGenerator.generateUniqueId()));
			} else {
				// Use existing id
				setGuid(guid);
			}
			
			// The primary key is built from both the guid and the context version, so the guid
			// must be set before this call. The same guid under another version yields a different
			// key.
			setPk(constructPk(
					getGuid(), 
					ctx.getVersion()));
			
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a session that belongs to a regular user is credited by name. A missing
			// session, or one that is not a regular user, records "system".
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			
			// At creation the last modifier is the creator, and the modification time is
			// wall-clock milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
			
		} catch (Exception e) {
			// Any failure while stamping is printed, logged and swallowed. The constructor still
			// returns an object, whose remaining fields were not set.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}
	
	/****  Getters / setters ****/
    /**
     * Get the keep alive timeout.
     * 
     * ** Type: integer
     */
    public int getKeepAliveTimeout() throws AttributeNotSetException {
    	
		// Getter pattern for every setting. The value is read through the jdoGet accessor, which
		// may fetch it from the state manager. A null is reported as AttributeNotSetException
		// instead of a default, so callers test hasKeepAliveTimeout first.
		if (jdoGetkeepAliveTimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// The Integer is unboxed only after the null test, so an unset field never surfaces as 0.
		return jdoGetkeepAliveTimeout_(this).intValue();
    }
	public void setKeepAliveTimeout(int timeout) {
		// Boxes the primitive and writes through the jdoSet accessor, which goes through the state
		// manager when one is attached. An int setter cannot put the field back to null.
		this.jdoSetkeepAliveTimeout_(this, new Integer(timeout));
		
	}
	public boolean hasKeepAliveTimeout() {
		
		// Set means non-null. getAllAttributes uses this test before it calls the throwing getter.
		return (jdoGetkeepAliveTimeout_(this) == null) ? false : true;
	}
	
    /**
     * Get the timeout.
     *  
     * ** Type: integer
     */
    public int getTimeout() throws AttributeNotSetException {
		// Same null-to-exception rule as the other getters; hasTimeout is the check that does not
		// throw.
		if (jdoGettimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGettimeout_(this).intValue();
    }
	public void setTimeout(int timeout) {
		// Example: setTimeout(300) stores Integer 300, after which hasTimeout is true and
		// getTimeout returns 300.
		this.jdoSettimeout_(this, new Integer(timeout));
		
	}
	public boolean hasTimeout() {
		
		return (jdoGettimeout_(this) == null) ? false : true;
	}

	
    /**
     * Get the send buffer size.
     * 
     * ** Type: integer
     */
    public int getSendBufferSize() throws AttributeNotSetException {
		// Reads the send buffer size through its accessor. An unset field raises
		// AttributeNotSetException, so a stored 0 is never mistaken for a missing value.
		if (jdoGetsendBufferSize_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsendBufferSize_(this).intValue();
    }
	public void setSendBufferSize(int size) {
		// Boxes the size and writes it through the state-manager-aware accessor; no range check is
		// made here.
		this.jdoSetsendBufferSize_(this, new Integer(size));
		
	}
	public boolean hasSendBufferSize() {
		
		return (jdoGetsendBufferSize_(this) == null) ? false : true;
	}
	
    /**
     * Get the starting servers.
     * 
     * ** Type: integer
     */
    public int getStartServers() throws AttributeNotSetException {
		// Same rule for the start server count: null becomes AttributeNotSetException, and a set
		// value is unboxed to int.
		if (jdoGetstartServers_(this) == null) {
			throw new AttributeNotSetException();
		}
   
		return jdoGetstartServers_(this).intValue();
    }
	public void setStartServers(int starts) {
		this.jdoSetstartServers_(this, new Integer(starts));
		
	}
	public boolean hasStartServers() {
		
		return (jdoGetstartServers_(this) == null) ? false : true;
	}

	
    /**
     * Get the core dump directory.
     * 
     * ** Type: string
     */
    public String getCoreDumpDirectory() throws AttributeNotSetException {
		// String getters return the stored text unchanged. Values that arrive through
		// updateJdoByObj are purified before they are queued; this getter does no conversion of
		// its own.
		if (jdoGetcoreDumpDirectory_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetcoreDumpDirectory_(this);
    }
	public void setCoreDumpDirectory(String dumpDir) {
		// Unlike the path through updateJdoByObj, this setter stores the string without
		// purification. Passing null clears the field, so hasCoreDumpDirectory turns false.
		this.jdoSetcoreDumpDirectory_(this, dumpDir);
		
	}
	public boolean hasCoreDumpDirectory() {
		
		return (jdoGetcoreDumpDirectory_(this) == null) ? false : true;
	}
	
    /**
     * Get the accept mutex.
     * 
     * ** Type: string
     */
	public String getAcceptMutex() throws AttributeNotSetException {
		// Returns the accept mutex string exactly as stored, and raises AttributeNotSetException
		// when it is null.
		if (jdoGetacceptMutex_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetacceptMutex_(this);
	}
	public void setAcceptMutex(String mutex) {
		// Stores the value directly, without the purification and BiDi handling that
		// updateJdoByObj applies; null clears it.
		this.jdoSetacceptMutex_(this, mutex);
		
	}
	
	public boolean hasAcceptMutex() {
		
		return (jdoGetacceptMutex_(this) == null) ? false : true;
	}
	
    /**
     * Get the lock file. 
     * 
     * ** Type: string
     */
    public String getLockFile() throws AttributeNotSetException {
		// Lock file getter; a null field raises AttributeNotSetException.
		if (jdoGetlockFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetlockFile_(this);
    }
	public void setLockFile(String file) {
		// Writes through the accessor. With a state manager attached, the manager receives both
		// the old and the new value.
		this.jdoSetlockFile_(this, file);
		
	}
	public boolean hasLockFile() {
		
		return (jdoGetlockFile_(this) == null) ? false : true;
	}
	

    /**
     * Get the maximum length of the listen queue. 
     * 
     * ** Type: integer
     */
    public int getListenBacklog() throws AttributeNotSetException {
		// Listen backlog getter; the Integer is unboxed only after the null test.
		if (jdoGetlistenBacklog_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetlistenBacklog_(this).intValue();
    }
	public void setListenBacklog(int backlog) {
		// Boxes the backlog and writes it through the accessor; any int value is accepted.
		this.jdoSetlistenBacklog_(this, new Integer(backlog));
		
	}
	public boolean hasListenBacklog() {
		
		return (jdoGetlistenBacklog_(this) == null) ? false : true;
	}

	
    /**
     * Get the process id file.
     * 
     * ** Type: string
     */
    public String getPidFile() throws AttributeNotSetException {
		// Pid file getter, following the same null rule as the other string getters.
		if (jdoGetpidFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetpidFile_(this);
    }
	public void setPidFile(String file) {
		// Writes through the state-manager-aware accessor; no trimming or purification happens
		// here.
		this.jdoSetpidFile_(this, file);
		
	}
	public boolean hasPidFile() {
		
		return (jdoGetpidFile_(this) == null) ? false : true;
	}
	

    /**
     * Get the maximum spare servers. 
     * 
     * ** Type: int
     */
    public int getMaxSpareServers() throws AttributeNotSetException {
		// Maximum spare servers getter; an unset value raises instead of returning 0.
		if (jdoGetmaxSpareServers_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxSpareServers_(this).intValue();
    	}
	public void setMaxSpareServers(int maxSpareServers) {
		// Boxes and stores the value; nothing here compares it with the minimum spare servers
		// setting.
		this.jdoSetmaxSpareServers_(this, new Integer(maxSpareServers));
		
	}
	public boolean hasMaxSpareServers() {
		
		return (jdoGetmaxSpareServers_(this) == null) ? false : true;
	}

	
    /**
     * Get the minimum spare servers. 
     * 
     * ** Type: int
     */
    public int getMinSpareServers() throws AttributeNotSetException {
		// Minimum spare servers getter with the same rule. No relation between the minimum and
		// maximum values is enforced in this class.
		if (jdoGetminSpareServers_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetminSpareServers_(this).intValue();
    	}
	public void setMinSpareServers(int minSpareServers) {
		// Boxes and stores the minimum through its accessor.
		this.jdoSetminSpareServers_(this, new Integer(minSpareServers));
		
	}
	public boolean hasMinSpareServers() {
		
		return (jdoGetminSpareServers_(this) == null) ? false : true;
	}	

	
	/**
	 * Get the server type.
	 */
	public String getServerType() throws AttributeNotSetException {
		// Server type getter. The value is a free string and is not checked against any fixed set
		// here.
		if (jdoGetserverType_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetserverType_(this);
	}
	public void setServerType(String type) {
		// Stores the type as given; null clears it.
		this.jdoSetserverType_(this, type);
		
	}
	public boolean hasServerType() {
		
		return (jdoGetserverType_(this) == null) ? false : true;
	}
	
    /**
     * Get the maximum clients. 
     * 
     * ** Type: int
     */
    public int getMaxClients() throws AttributeNotSetException {
		// Maximum clients getter; unset raises AttributeNotSetException.
		if (jdoGetmaxClients_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxClients_(this).intValue();
    	}
	public void setMaxClients(int clients) {
		// Boxes the client count and writes it through the accessor.
		this.jdoSetmaxClients_(this, new Integer(clients));
		
	}
	public boolean hasMaxClients() {
		
		return (jdoGetmaxClients_(this) == null) ? false : true;
	}	

	
    /**
     * Get the score board file. 
     * 
     * ** Type: string
     */
    public String getScoreBoardFile() throws AttributeNotSetException {
		// Score board file getter, following the string-getter rule.
		if (jdoGetscoreBoardFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetscoreBoardFile_(this);
    }
	public void setScoreBoardFile(String file) {
		// Stores the file name directly; null clears the field.
		this.jdoSetscoreBoardFile_(this, file);
		
	}
	public boolean hasScoreBoardFile() {
		
		return (jdoGetscoreBoardFile_(this) == null) ? false : true;
	}	

	
	/**
	 * Returns the child settings record itself, typed as the model interface. Callers receive the
	 * live persistent object, not a copy.
	 */
	public ApacheGlobalSSLSettings getSslSettings() throws AttributeNotSetException {
		if (jdoGetsslSettings_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsslSettings_(this);
	}
	
	public void setSslSettings(ApacheGlobalSSLSettings settings) {
		// The cast requires an ApacheGlobalSSLSettingsJdo. Any other implementation of the
		// interface fails with ClassCastException, while null passes the cast and clears the child
		// reference.
		this.jdoSetsslSettings_(this, (ApacheGlobalSSLSettingsJdo) settings);
		
	}
	
	public boolean hasSslSettings() {
		
		// True when a child settings record is attached.
		return (jdoGetsslSettings_(this) == null) ? false : true;
	}
	
    /**
     * Get the limitRequestLine. 
     * 
     * ** Type: int
     */
    public int getLimitRequestLine() throws AttributeNotSetException {
		// Request line limit getter; null raises AttributeNotSetException.
		if (jdoGetlimitRequestLine_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestLine_(this).intValue();
    	}
	public void setLimitRequestLine(int limit) {
		// Boxes the limit and writes it through the accessor.
		this.jdoSetlimitRequestLine_(this, new Integer(limit));
		
	}
	public boolean hasLimitRequestLine() {
		
		return (jdoGetlimitRequestLine_(this) == null) ? false : true;
	}	


    /**
     * Get the LimitRequestFields. 
     * 
     * ** Type: int
     */
    public int getLimitRequestFields() throws AttributeNotSetException {
		// Request field count limit getter with the same null rule.
		if (jdoGetlimitRequestFields_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestFields_(this).intValue();
    	}
	public void setLimitRequestFields(int limit) {
		// Boxes and stores the field count limit.
		this.jdoSetlimitRequestFields_(this, new Integer(limit));
		
	}
	public boolean hasLimitRequestFields() {
		
		return (jdoGetlimitRequestFields_(this) == null) ? false : true;
	}	

	
    /**
     * Get the LimitRequestBody. 
     * 
     * ** Type: int
     */
    public int getLimitRequestBody() throws AttributeNotSetException {
		// Request body limit getter. The value is held as an Integer, so limits are confined to
		// the int range.
		if (jdoGetlimitRequestBody_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestBody_(this).intValue();
    	}
	public void setLimitRequestBody(int limit) {
		// Boxes and stores the body limit through the accessor.
		this.jdoSetlimitRequestBody_(this, new Integer(limit));
		
	}
	public boolean hasLimitRequestBody() {
		
		return (jdoGetlimitRequestBody_(this) == null) ? false : true;
	}	

	
    /**
     * Get the keepAlive. 
     * 
     * ** Type: int
     */
    public int getKeepAlive() throws AttributeNotSetException {
		// Keep-alive getter. The setting is stored as an Integer, not a boolean, and is returned
		// unboxed.
		if (jdoGetkeepAlive_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetkeepAlive_(this).intValue();
    	}
	public void setKeepAlive(int keepAlive) {
		// Stores the keep-alive value boxed; any int is accepted.
		this.jdoSetkeepAlive_(this, new Integer(keepAlive));
		
	}
	public boolean hasKeepAlive() {
		
		return (jdoGetkeepAlive_(this) == null) ? false : true;
	}	


	/**
	 * Request field size limit getter; null raises AttributeNotSetException.
	 */
	public int getLimitRequestFieldSize() throws AttributeNotSetException {
		if (jdoGetlimitRequestFieldSize_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestFieldSize_(this).intValue();
	}
	/**
	 * Boxes and writes through the accessor like the other int setters.
	 */
	public void setLimitRequestFieldSize(int limit) {
		this.jdoSetlimitRequestFieldSize_(this, new Integer(limit));
	}
	public boolean hasLimitRequestFieldSize() {
		
		return (jdoGetlimitRequestFieldSize_(this) == null) ? false : true;
	}	

	
	
    /**
     * Get the maxKeepAliveRequests. 
     * 
     * ** Type: int
     */
    public int getMaxKeepAliveRequests() throws AttributeNotSetException {
		// Maximum keep-alive requests getter, with the same null rule.
		if (jdoGetmaxKeepAliveRequests_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxKeepAliveRequests_(this).intValue();
    	}
	public void setMaxKeepAliveRequests(int keepAlive) {
		// Stores the count boxed; the write goes through the state manager when one is attached.
		this.jdoSetmaxKeepAliveRequests_(this, new Integer(keepAlive));
		
	}
	public boolean hasMaxKeepAliveRequests() {
		
		return (jdoGetmaxKeepAliveRequests_(this) == null) ? false : true;
	}	

	
	/**
	 * Lists every stored record of this class for the context's version, using the context's
	 * persistence manager. excludeSubclass is passed unchanged to the inherited query helper.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		
		return getAll(ApacheWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		// Same listing narrowed to the current request's run id. persistJdo stamps that id on new
		// records and updates it on existing records whose stored id differs.
		return getAllWithRunId(ApacheWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Hands garbage collection of this class's records for the context version to the
		// inherited gcJdo.
		gcJdo(ApacheWebContainerJdo.class, 
				ctx.getVersion(),
				ctx);
	}

    @Override
    public Map getAllAttributes()
    {
        // Starts from the superclass's attribute map and adds only the settings that are set,
        // keyed by the attribute name without the trailing underscore. Integers go in boxed, and
        // sslSettings goes in as the child object.
        Map m = super.getAllAttributes();
        // Each entry is guarded by its has-method. If a getter still raises
        // AttributeNotSetException, it is logged, that one attribute is left out and the others
        // continue.
        try {if (hasKeepAliveTimeout()) m.put("keepAliveTimeout", new Integer(getKeepAliveTimeout())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasTimeout()) m.put("timeout", new Integer(getTimeout())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasSendBufferSize()) m.put("sendBufferSize", new Integer(getSendBufferSize())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasStartServers()) m.put("startServers", new Integer(getStartServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasCoreDumpDirectory()) m.put("coreDumpDirectory", getCoreDumpDirectory()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasAcceptMutex()) m.put("acceptMutex", getAcceptMutex()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLockFile()) m.put("lockFile", getLockFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasListenBacklog()) m.put("listenBacklog", new Integer(getListenBacklog())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasPidFile()) m.put("pidFile", getPidFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxSpareServers()) m.put("maxSpareServers", new Integer(getMaxSpareServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMinSpareServers()) m.put("minSpareServers", new Integer(getMinSpareServers())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasServerType()) m.put("serverType", getServerType()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxClients()) m.put("maxClients", new Integer(getMaxClients())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasScoreBoardFile()) m.put("scoreBoardFile", getScoreBoardFile()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasSslSettings()) m.put("sslSettings", getSslSettings()); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestLine()) m.put("limitRequestLine", new Integer(getLimitRequestLine())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestFields()) m.put("limitRequestFields", new Integer(getLimitRequestFields())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestBody()) m.put("limitRequestBody", new Integer(getLimitRequestBody())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasKeepAlive()) m.put("keepAlive", new Integer(getKeepAlive())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasLimitRequestFieldSize()) m.put("limitRequestFieldSize", new Integer(getLimitRequestFieldSize())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try {if (hasMaxKeepAliveRequests()) m.put("maxKeepAliveRequests", new Integer(getMaxKeepAliveRequests())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        return m;
    }

@Override
public String generateDisplayName( )
throws AttributeNotSetException
{
   // Uses the name when it is set and non-empty, and otherwise falls back to naming rules 0 and 1.
   // The result passes through purifyString with limit 192, the same limit this class uses for
   // every string it stores or compares. Example: name "web1" yields purifyString("web1", 192).
   log_.debug("generateDisplayName() start");
   String name = "";
   String str = "";
   boolean attrNotSet = false;
   
   log_.debug("temporary hack");
   boolean disabled = false;
   disabled = false;
   if(hasName())
   {
     str += getName();
   }
   else 
   {
     attrNotSet = true;
   }
   // An unset name sets attrNotSet and a set but empty name leaves str empty; either case takes
   // the fallback branch.
   if(attrNotSet || str == null || str.equals("")) 
   {
     log_.debug ("attribute name not set" );
     name = generateDisplayNameWithNamingRule0();
     // A null or empty result from the rules means no name could be built. Generation then fails
     // with AttributeNotSetException rather than returning an empty display name.
     if ((name == null) || (name.equals("")))
     {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");   // no other naming method
     }
     return purifyString(name,192); //end method
   }
   
   // name starts empty, so the result is the container's name alone.
   name += str;
   return purifyString(name, 192);
}


private String generateDisplayNameWithNamingRule0()
throws AttributeNotSetException
{
   // Rule 0 builds the parent's display name, a colon, then the name. If either part is missing or
   // empty, it returns rule 1's result instead. Example: parent display name "hostA" and name
   // "web1" give "hostA:web1".
   log_.debug("generateDisplayNameWithNamingRule0() start");
   String name =  "";
   String str = "";
   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   
   
   
   disabled = false;   
   if(hasParent())
   {
     // The parent's own generateDisplayName runs here. An AttributeNotSetException from the parent
     // propagates out of this method rather than falling back to rule 1.
     str += ((BaseJdo)getParent()).generateDisplayName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute parent is disabled and not set" );
   }
   else
   { 
     // A missing or empty parent display name sends the result to rule 1 at once, before the name
     // is read.
     if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
     {
       log_.debug ("attribute parent not set or null value" );
       name = generateDisplayNameWithNamingRule1();
       log_.debug("name0=" + name);
       return name;   // use other naming method
     }
   
     name += str;
   }
   
   
   
   disabled = false;   
   // When reached from generateDisplayName, this step runs only because the name was missing or
   // empty there, so it takes the rule 1 branch here too. That happens only if the parent step did
   // not already return or throw.
   if(hasName())
   {
     str = "" + getName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute name is disabled and not set");
   }
   else
   { 
     if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
     {
       log_.debug ("attribute name not set or null value" );
       name = generateDisplayNameWithNamingRule1();
       log_.debug("name0=" + name);
       return name;   // use other naming method
     }
   
     // The colon separates the parent's display name from this container's name.
     name += ":";
   
     name += str;
   }
   
   
   return name;
}


private String generateDisplayNameWithNamingRule1()
throws AttributeNotSetException
{
   // Rule 1 uses the managed system name alone. When that is missing or empty, it logs at info
   // level and returns an empty string, which generateDisplayName turns into
   // AttributeNotSetException.
   log_.debug("generateDisplayNameWithNamingRule1() start");
   String name =  "";
   String str = "";
   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   
   
   
   disabled = false;   
   if(hasManagedSystemName())
   {
     str += getManagedSystemName();
   }
   else 
   {
     attrNotSet = true;
   }
   if(disabled && !disabledExist)
   {
     log_.debug("attribute managedSystemName is disabled and not set" );
   }
   else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
   {
     log_.debug ("attribute managedSystemName not set or null value" );
     log_.info("unexpected error: cannot generate displayName");
   }
   else
   {
     name += str;
   }
   
   return name;
}


  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
    // Convenience entry that supplies a fresh source-token map, so the token-to-guid bookkeeping
    // of this call is discarded when it returns.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext)");
    ApacheWebContainerJdo returnValue = null;
    
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext)");
return returnValue;
}

  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {


    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, Map, TopologyActionContext)" );
  
    // The dependency map is filled by guid computation and not read afterwards. updateMap collects
    // every change queued for this object, its parent and its child until updatePersistentStore
    // applies them.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try { 
       // Any failure in guid computation, merging or correlation is logged and reported as a
       // MissingKeyException, so nothing is persisted from a null or partial guidMap.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );    

       //------------------------------------------------------------------------------------------------
       // If running with reconciliation enhancements, we may have multiple durable Guids for a single
       // CI to be persisted.  Initiate a merge of those durable CIs.
       //------------------------------------------------------------------------------------------------
       if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) { 
         // With both reconciliation switches on, the guid list may name several master guids for
         // one object. Each one is loaded so that the durable record can absorb the others.
         List masterGuids = getGuidMasters(obj, guidMap);

         // Determine if we have more than one master guid for the given cim object/resource.
         // If so, then find the master jdo for each guid.
           if ((masterGuids != null) && (masterGuids.size() > 1)) {
           // masterJdos follows the order of masterGuids. An entry is null when lookup by that
           // guid finds nothing.
           ArrayList masterJdos = new ArrayList();

           for (int i=0; i< masterGuids.size(); i++) {
             Guid aMasterGuid = (Guid)masterGuids.get(i);
             masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
           } // end for loop

           // Determine the durable master jdo.
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           // When no durable record is chosen, no merge happens and the guid list stays as
           // computed.
           if (durableJdo != null) {

           // Keep only the transient master jdos.
           masterJdos.remove(durableJdo);
 
           // Move the durable guid to the front of the guid list.
           GuidResult gResult = getGuidResult(guidMap, obj);
           // Puts the durable guid at the head of this object's guid list; the later lookups in
           // this call read that list.
           List guids = gResult.getGuidList();
           Guid durableGuid = durableJdo.getGuid();
           // Removing before inserting keeps the durable guid from appearing twice; remove does
           // nothing if it was absent.
           guids.remove(durableGuid);
           guids.add(0,durableGuid);

           //
           // Iterate over all the transient jdos and merge their attributes into the 
           // durable jdo.
           //
           for (int i=0; i< masterJdos.size(); i++) {
             // Null entries, guids that matched no stored record, are skipped. Each remaining
             // transient record has its attributes merged into the durable one as queued updates,
             // not direct writes.
             BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
             if (transientJdo != null) {
               MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
           }  // end for
           }
         }
       } //end if ((props.getReconciliationEnhancementsEnabled... 

       // With aliasing on, the guid list is correlated before persisting. This runs inside the
       // same try, so a failure here also becomes MissingKeyException.
       if (props.getTopomgrGuidAliasing()) {
          correlateGuids(guidMap, ctx.getVersion());
       }
    }catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }

  
// The recursive overload finds or creates the record and queues its attribute updates.
// processedObjs starts empty for this top-level call.
ApacheWebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
// Applies everything queued above in one pass, with stknGuidMap as filled during the recursive
// persist. It must follow that persist, so that merges, new records and attribute updates land
// together.
updatePersistentStore(updateMap, ctx, stknGuidMap);
       log_.debug("Updating GUIDs");
       
       
       if (props.getTopomgrGuidAliasing()) {
	  // A JDBC connection is taken from the persistence manager only when aliasing is on. finally
	  // closes it whether or not updateGuids succeeds, and a failure while closing is logged but
	  // not rethrown.
	  Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
       
	  try { 
	     //
	     // GUID aliasing update
	     //
	     updateGuids(guidMap, conn );
	  } finally {
	     try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex ); } 
	  }
       }
       log_.debug("Updating GUIDs - done");
       
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, Map, TopologyActionContext)" ) ;
    // Can be null when the closing lookup in the recursive overload did not yield a record of this
    // class.
    return jdo;
  }

  public static ApacheWebContainerJdo persistJdo (ApacheWebContainer obj , List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
throws AccessException, MissingKeyException, GuidExistsException{
// Stays null for new records. For an existing record it receives the stored attribute priorities
// before updateJdoByObj runs.
String attrPriosFromDb = null ;
try {
  // The parent is persisted first, so it is already in the update map when this object's lookup
  // and attribute updates run. An unset parent is only logged; GuidExistsException from the parent
  // is rethrown.
  if (obj.hasParent()) 
    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  }catch(AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  } catch (GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
  }

  ctx.getAuditLog ();
  ctx.getPersistenceManager ();
  // Looks first among records already queued in updateMap, by top guid, then in storage by master
  // guid. MissingKeyException propagates when the object has no top guid.
  BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);

  if (existingJdo == null) {
     // A new record takes the top guid of the computed list. Without one the object cannot be
     // identified, so the error is logged and MissingKeyException thrown.
     Guid masterGuid = getTopGuid(guidMap, obj); 
     if (masterGuid == null) {
       log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj }));
       throw new MissingKeyException();
     }
     ApacheWebContainerJdo jdo = new ApacheWebContainerJdo(masterGuid, ctx);
    
     
    try {
      
      // Records the guid this object resolved to: under its source token when it has one,
      // otherwise in a shared set under one fallback key. Example: two token-less objects
      // resolving to g1 and g2 leave that key mapped to {g1, g2}.
      if (obj.hasSourceToken()){
	  stknGuidMap.put((String)obj.getSourceToken(), masterGuid);
      } else {
         if (stknGuidMap.containsKey("")) {
	     Set s = (Set)stknGuidMap.get("");
	     s.add(masterGuid);         
	     stknGuidMap.remove("");
	     stknGuidMap.put("", s);
         } else {
	     Set s = new HashSet();
	     s.add(masterGuid);
	     stknGuidMap.put("", s);
         }
      }
    } catch(AttributeNotSetException ex){
       // A failure reading the source token is logged. Persisting continues without recording the
       // guid.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    
     
 
    // The new record is queued before its attributes are set, so it is already among updateMap's
    // records. The closing lookup below scans those records by guid, and so can child persistence
    // during updateJdoByObj.
    updateMap.add(jdo, new JdoNewUpdate(jdo));
    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    try {
      // GuidExistsException raised while copying attributes is logged and rethrown unchanged.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch(GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
  } else {
    // A no-op update registers the existing record in updateMap; the closing lookup relies on this
    // to find it.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
 	if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ) { 
	   // The stored priorities let updateJdoByObj decide, per attribute, whether the incoming data
	   // source may overwrite the stored value.
	   attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb != null) { 
   	     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
	   }
	}

    try {
    // Same guid bookkeeping as for a new record, using the existing record's guid.
    if (obj.hasSourceToken()){
	   stknGuidMap.put((String)obj.getSourceToken(), (Guid)existingJdo.getGuid());
    } else {
       if (stknGuidMap.containsKey("")) {
	   Set s = (Set)stknGuidMap.get("");
	   s.add(existingJdo.getGuid());         
	   stknGuidMap.remove("");
	   stknGuidMap.put("", s);
       } else {
	   Set s = new HashSet();
	   s.add(existingJdo.getGuid());
	   stknGuidMap.put("", s);
       }
     }
    } 
    catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     }
    // Seeing the object again queues deleted = false, reviving a soft-deleted record.
    if (existingJdo.getDeleted()) { 
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
    } 



    // Prioritization : store the request priority when it is lower than the stored one
    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { 
      // Example: a stored priority of 5 and a request priority of 3 queue an update to 3; a
      // request priority of 7 leaves 5 in place.
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); 
    }

    // Three cases by class. A stored record of this class or a subclass is updated in place, and
    // one of a superclass is morphed into this class. For an unrelated class only an error is
    // logged and no attributes are written.
    if(ApacheWebContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
      try {
        ((ApacheWebContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

      // Only update runId when it differs from the current run.
      
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
       
    
    } else if(existingJdo.getClass().isAssignableFrom(ApacheWebContainerJdo.class)) {
        // need to morph into our own jdo

      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
      ApacheWebContainerJdo jdo;
      try {
          // The replacement keeps the stored record's guid and primary key, so the class changes
          // but the identity does not. copyJdo carries the existing values across, and morphJdo
          // receives the update map to record the swap.
          jdo  = new ApacheWebContainerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // If the stored guid or key cannot be read, the record cannot be morphed, and this is
          // reported as MissingKeyException.
          throw new MissingKeyException();
      }
      existingJdo.copyJdo(jdo, updateMap);
      morphJdo(existingJdo, jdo, updateMap); 
      try {
      // Incoming attributes are applied after the copy, so they are queued on top of the copied
      // values.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
      }
    } else {
      try {
      // In the unrelated-class case the method continues to the closing lookup, where the cast
      // below fails.
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ApacheWebContainerJdo",existingJdo.getClass().getName() }));
      }catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
  }

  ApacheWebContainerJdo objToReturn = null;
  BaseJdo bjdo = null;
  try {
    // The closing lookup returns the record registered in updateMap above. If that record belongs
    // to another class, the cast throws and the handler turns it into GuidExistsException carrying
    // the existing record.
    bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
    objToReturn = (ApacheWebContainerJdo) bjdo;
  } catch (java.lang.ClassCastException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     try {bjdo.getGuid();
     
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
  }
    catch (AttributeNotSetException iex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    }catch(GuidExistsException iex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      throw iex;
    }

  }
  // A null result calls findJdoTest only for its logging, since sameJdoTest writes each key
  // mismatch to the error log. Its return value is ignored and null is returned.
  if (objToReturn == null || !(objToReturn instanceof ApacheWebContainerJdo)) {
    findJdoTest(obj, ctx, updateMap);

    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ApacheWebContainerJdo" }));
  }
  return objToReturn;
}

    /**
     * Persist the model object, delegating to persistJdo.
     * @param obj model object
     * @param ctx TopologyActionContext action context
     * @param stknGuidMap map of GUIDs
     * @return ApacheWebContainerJdo persisted jdo
     */
    public static ApacheWebContainerJdo persistJdo3(ApacheWebContainer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        // Same as the overload taking the map before the context, with the arguments in a
        // different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext, Map");
        ApacheWebContainerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Look up the JDO by the GUID of the model object.
     * @return BaseJdo jdo, null if the object has no GUID
     */
    public static BaseJdo getJdoByGuid(ApacheWebContainer obj, TopologyActionContext ctx) {
        try {
            // Returns null when the model object carries no guid, and also when reading the guid
            // fails. Only a guid already on the object is looked up; none is computed.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Look up the persistent JDO through the master GUID computed from the model object.
     * @throws MissingKeyException if no GUID can be computed for the object
     */
    public static BaseJdo getJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure in guid computation is logged and answered with null rather than an
            // exception, so the caller falls through to its next lookup.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master guid, MissingKeyException is thrown only when there is no top guid
        // either. A top guid without a master guid yields null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            // Storage lookup failures are logged and also answered with null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find the JDO by the top GUID among the known JDOs, then by the master GUID in storage.
     * @throws MissingKeyException if no top GUID exists for the object
     */
    public static BaseJdo findJdo(ApacheWebContainer obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // A top guid must exist, otherwise MissingKeyException. Pending records are then matched
        // by guid equality in a linear scan before storage is consulted, so an object queued
        // earlier in the same request is reused.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending record whose guid cannot be read is logged and skipped, and the scan
                // continues.
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Storage is searched by the master guid, which may differ from the top guid used for the
        // pending scan.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the JDO file that corresponds to this model object.
     *  Postcondition - returned value will be in correct state.
     * @param obj model object
     * @param ctx TopologyActionContext action context
     * @param updateMap known as selection
     * @return BaseJdo jdo
     * @throws MissingKeyException if a key is missing
     */
    public static BaseJdo findJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Searches in two stages: first by this class's own keys, then by the base class's rules.
        // MissingKeyException is thrown only when both stages report a missing key; if only the
        // base stage does, the result is null.
        boolean missingKey = false;

        try {

            // 1. Search for the JDO using keys from this object.
            BaseJdo jdo =
                findSpecificJdo( obj, ctx, updateMap );
            // A hit from the specific search wins over any base class match.
            if(jdo != null) return jdo;
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // 2. search from base class
            return WebContainerJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            // Example: specific search throws and base search throws gives an exception naming the
            // model class. Specific search returns null and base search throws gives null.
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer");
            return null;
        }
    }

    /**
     * Find the JDO file that corresponds to this model object by its own keys.
     *  Postcondition - returned value will be in correct state.
     * @param obj object
     * @param ctx TopologyActionContext action context
     * @param updateMap known as selection
     * @return BaseJdo jdo
     * @throws MissingKeyException if a key is missing
     */
    public static BaseJdo findSpecificJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;

        try {
            // Go through the list of JDOs in the update map, and look for
            // duplicate keys.
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once from the model object and compared with each pending record
            // of this class in turn. The first record whose keys match is returned.
            objKeys = getJdoKeys( obj, ctx,  updateMap );
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof ApacheWebContainerJdo && ((ApacheWebContainerJdo)j).sameJdo( obj, objKeys, ctx, updateMap )) {
                    // This ApacheWebContainer has the same keys as an ApacheWebContainer in the known selection
                    return j;
                }
            }

            // Didn't find an existing jdo with a duplicate model key in the
            // known set.  Now try to get persistent jdo.
            BaseJdo jdo =  getJdo( obj, ctx, updateMap );
            // Only when no pending record matches is storage searched, through the computed master
            // guid.
            if (jdo != null) return jdo;

            return null;
        }
        finally {

            // clean up objects that we created
            if(objKeys !=null) {
                // The key map can hold the resolved parent record. It is cleared in finally, so it
                // is emptied even when getJdo throws.
                objKeys.clear();
                objKeys = null;
            }

        }
    }

    /**
     * Find the JDO using the test comparison, falling back to the base class.
     */
    public static BaseJdo findJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Diagnostic variant of findJdo. It uses sameJdoTest, which logs each mismatching key, and
        // then falls back to the base class's test search.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if (jdo != null) return jdo;
        return WebContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find the JDO among the known JDOs using sameJdoTest, then in storage.
     */
    public static BaseJdo findSpecificJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Scans pending records with sameJdoTest and returns the first match; otherwise storage is
        // searched through the master guid.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof ApacheWebContainer && ((ApacheWebContainerJdo)j).sameJdoTest( obj, ctx, updateMap )) {
                return j;
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * @param obj still to be put into persistent storage (functionality shared with checkDuplicate logic)
     * @param objKeys keys taken from obj
     * @param ctx executing action context
     * @param updateMap known as selection
     */
    public boolean sameJdo(ApacheWebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // Two alternative key sets: name plus parent, or the managed system name alone. The first
        // set is tried first; if it fails, notSame is reset and the second set decides. A key
        // absent from objKeys fails its set.
        boolean notSame = false;

        // Is this ApacheWebContainer's 'name' the same as jdo's?
        if (!notSame){
            if (objKeys.get("name") != null){
                String objVal = (String)objKeys.get("name");
                // The stored value is passed together with updateMap, so findLatestValue can use a
                // value queued earlier in this request.
                String jdoVal = (String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap );
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        // Is this ApacheWebContainer's 'parent' the same as jdo's?
        if (!notSame){
            if (objKeys.get("parentSoftwareContainer") != null){
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
                // Parents are compared as records with jdoCompare. A parent lookup that returned
                // null reads back from objKeys as absent and fails this set.
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        // Example: the same name "web1" and the same parent record match here, without reading the
        // managed system name.
        if (!notSame) return true;

        notSame = false;
        // Is this ApacheWebContainer's managedSystemName the same as jdo's?
        if (!notSame){
             if (objKeys.get("managedSystemName") != null){
                 String objVal = (String) objKeys.get("managedSystemName");
                 String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
                 if (!stringCompare(objVal, jdoVal))
                     notSame = true;
              }
            else {
                notSame = true;
            }
        }
        // Example: different names, but both managed system names equal to "ms-1", still match
        // through the second set.
        if (!notSame) return true;

        // No matching key set found
        return false;
    }


    /**
     * @param obj still to be put into persistent storage (functionality shared with checkDuplicate logic)
     * @param ctx executing action context
     * @param updateMap known as selection
     */
    public boolean sameJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException{
        // Unlike sameJdo, values are read straight from the model object, and a key the object
        // lacks is skipped rather than failing its set. Every mismatch is logged with a new
        // Exception, so the log carries a stack trace.
        boolean notSame = false;

        // Is this ApacheWebContainer's 'name' the same as jdo's?
        if (!notSame){
            try {

            if (obj.hasName()){
                // Purified with the same limit used when storing, so the incoming name is compared
                // in the form it would be stored in.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap );
                if (!stringCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());


                   }
            }
            }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                     new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                    "name" }), new Exception());
           // A name that reports set but cannot be read fails the first key set.
           notSame = true;
         }
        }

        // Is this ApacheWebContainer's 'parent' the same as jdo's?
        try {
            if (!notSame && obj.hasParent()){
                // The model parent is resolved to its record through AppServerJdo.findJdo before
                // comparing. A MissingKeyException from that lookup propagates out of this method.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "parent" }), new Exception());
             notSame = true;
           }

        // Example: an object with neither name nor parent skips both comparisons and matches on
        // the first set.
        if (!notSame) return true;

        // Is this ApacheWebContainer's managedSystemName the same as jdo's?
        notSame = false;
        // The second set starts from a fresh notSame, so a failure of the first set does not carry
        // over.
        if (!notSame){
            try {
            	if (obj.hasManagedSystemName()){
                	String objVal = purifyString(obj.getManagedSystemName(), 192);
                	String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
                	if (!stringCompare(objVal, jdoVal)) {
                   		notSame = true;
                   		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            		new Object[] {
                               	 		"com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());
                   		}
                	}
            	}
               catch (AttributeNotSetException ex) {
               		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                     new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                    "managedSystemName" }), new Exception());
           			notSame = true;
              			}
        		}
        if (!notSame) return true;

        // No matching key set found
        return false;
    }




    /**
     * Get keys from the model object.
     * @param obj object
     * @return map containing the keys that are set on obj
     */
    public static Map getJdoKeys(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only keys present on the object are added. sameJdo treats a key that is absent and one
        // mapped to null the same way.
        Map keys = new HashMap(13);

        try {
            // Strings are purified with the same limit used when storing, so keys compare against
            // stored values in the same form.
            if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "name" }), new Exception());
        }

        // Add entry for parentSoftwareContainer if present in obj.
        try {
            if(obj.hasParent()) {
                // The parent key holds the resolved parent record, not the model parent. A
                // MissingKeyException from the lookup is logged and leaves the key out.
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(),ctx,updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "parent" }), new Exception());
        }

        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        // check properties
        try {
            // The managed system name is the key of the second matching set in sameJdo.
            if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Determine if two ApacheWebContainerJdo objects are equivalent or not.
     * @param obj
     * @return boolean
     */
    public boolean similarJdo(ApacheWebContainerJdo obj) {

        // Two records are similar when their names are equal or, failing that, their managed
        // system names are equal. Values are read directly from the stored fields with no pending
        // updates considered, and null on either side fails that key.
        if(obj == null) return false;
        boolean notSimilar = false;

        // Compare the name first, then the managed system name.
        if(!notSimilar) {
            if(SoftwareContainerJdo.jdoGetname_(this)==null || SoftwareContainerJdo.jdoGetname_(obj)==null)
                notSimilar=true;
            else if(!SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj)))
                notSimilar=true;
        }

        // Example: names "web1" and "web1" give true at once; different names with both managed
        // system names "ms-1" also give true.
        if(!notSimilar) return true;
        notSimilar=false;

        if(!notSimilar) {
            if(SoftwareContainerJdo.jdoGetmanagedSystemName_(this)==null || SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)==null)
                notSimilar=true;
            else if(!SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)))
                notSimilar=true;
        }
        if(!notSimilar) return true;

        return false;
    }

	/**
	 *
	 * <p>updateJdoByObj().
	 *  Sets the attributes in a persistable object, given the corresponding attributes in the parent POJO.
	 *
	 * @param obj         DiscoveryModel object to retrieve data from.
	 * @param guidMap     List to track objects that have already been
	 *                    remapped.
	 * @param ctx         TopologyActionContext.
	 * @throws MissingKeyException   If unable to take all data from <code>obj</code>
	 *                               into <code>this</code>.
	 * @throws GuidExistsException   If persisting a referenced object hits an existing guid.
	 */
	public void updateJdoByObj( ApacheWebContainer obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet and classNames belong to the update map, so every object persisted in
        // the same pass shares them. This call appends the model class name to classNames, and
        // that list goes to each prioritization check.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer");
        // Figure out datasource importance
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value when apc_ is null, and that value is what gets recorded for
        // each written attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ) {
            // With apc_ present, the incoming data source is derived from the context's guid, and
            // the stored priorities string is parsed into a per-attribute map. For new records
            // that string is null.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already in processedObjs is returned from before any work, including the
        // superclass update.
        if (processedObjs.contains(obj)) {
            return;
        }
		try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Resolves the BiDi format. A format already stored on this record takes precedence;
            // otherwise the object's flag decides. Flag 2 uses the object's own format, flag 1
            // asks BiDiEngine to detect one, flags 3 and 4 switch transformation off, and any
            // other or missing flag defers to the request context.
            if ( this.hasBidiFormat() ) {
                bidiFormat = this.getBidiFormat();
            }
            if ( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 ) {
                    endLookup = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if ( bidiFlag == 1 ) {
                    endLookup = true;
                    if ( bidiFormat == null ) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ( bidiFlag == 3
                    || bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag the request context supplies the format. When the context
            // has none, transformation is switched off, though a format stored on the record still
            // stays in bidiFormat.
            if ( endLookup == false ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null ) {
                    bidiTransform = false;
                } else if ( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The chosen format is written back onto the incoming model object when BiDiEngine
            // accepts it, and cleared there otherwise. The superclass update below receives the
            // object carrying the resolved format.
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug( "Prioritization: "+
                        "updateJdoByObj "+
                        "calling super update." );
			// Inherited attributes are queued first. An exception from the superclass goes to the
			// outer catch, so none of this class's attributes are queued.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			try {
                // Per-attribute pattern repeated below: skip when unset, ask whether the incoming
                // source may overwrite the attribute, then queue a primitive update. The data
                // source id is then recorded under the lower-cased attribute name.
                if (obj.hasKeepAliveTimeout()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        // When apc_ is null every set attribute is written. Otherwise
                        // checkPrioritization decides from the incoming source, the stored
                        // per-attribute sources and the class-name list.
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "keepAliveTimeout" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveTimeout",
                                new Integer(obj.getKeepAliveTimeout() )));
                        String tmp = "keepAliveTimeout";
                        // Keys are lower-cased, so "keepAliveTimeout" is recorded as
                        // "keepalivetimeout".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A failure on one attribute is logged, and the remaining attributes are still
                // processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Timeout goes through the same check, queue and record steps.
                if (obj.hasTimeout()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "timeout" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "timeout",
                                new Integer(obj.getTimeout() )));
                        String tmp = "timeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Send buffer size follows the same steps; the value is boxed from the model
                // getter.
                if (obj.hasSendBufferSize()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "sendBufferSize" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sendBufferSize",
                                new Integer(obj.getSendBufferSize() )));
                        String tmp = "sendBufferSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Start servers, same integer steps.
                if (obj.hasStartServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "startServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "startServers",
                                new Integer(obj.getStartServers() )));
                        String tmp = "startServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasCoreDumpDirectory()) {
                    // String attributes are purified with limit 192 and, when transformation is
                    // on, BiDi-normalised using the attribute name and class name. The
                    // prioritization check follows, and the normalised string is what gets queued.
                    String strVal = purifyString(obj.getCoreDumpDirectory(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of coreDumpDirectory" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "coreDumpDirectory",
                                          this.getClassName(),
                                          bidiFormat       );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "coreDumpDirectory" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "coreDumpDirectory",
                                strVal));
                        String tmp = "coreDumpDirectory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasAcceptMutex()) {
                    // Accept mutex goes through the same purify, normalise, check and queue steps.
                    String strVal = purifyString(obj.getAcceptMutex(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of acceptMutex" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "acceptMutex",
                                          this.getClassName(),
                                          bidiFormat    );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "acceptMutex" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "acceptMutex",
                                strVal));
                        String tmp = "acceptMutex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLockFile()) {
                    // Lock file, same string steps.
                    String strVal = purifyString(obj.getLockFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of lockFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "lockFile",
                                          this.getClassName(),
                                          bidiFormat            );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "lockFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lockFile",
                                strVal));
                        String tmp = "lockFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Listen backlog, integer steps.
                if (obj.hasListenBacklog()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "listenBacklog" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "listenBacklog",
                                new Integer(obj.getListenBacklog() )));
                        String tmp = "listenBacklog";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasPidFile()) {
                    // Pid file, string steps.
                    String strVal = purifyString(obj.getPidFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of pidFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "pidFile",
                                          this.getClassName(),
                                          bidiFormat         );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "pidFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "pidFile",
                                strVal));
                        String tmp = "pidFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Maximum spare servers, integer steps.
                if (obj.hasMaxSpareServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxSpareServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSpareServers",
                                new Integer(obj.getMaxSpareServers() )));
                        String tmp = "maxSpareServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Minimum spare servers, integer steps.
                if (obj.hasMinSpareServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "minSpareServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "minSpareServers",
                                new Integer(obj.getMinSpareServers() )));
                        String tmp = "minSpareServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasServerType()) {
                    // Server type, string steps.
                    String strVal = purifyString(obj.getServerType(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of serverType" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "serverType",
                                          this.getClassName(),
                                          bidiFormat      );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "serverType" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serverType",
                                strVal));
                        String tmp = "serverType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Maximum clients, integer steps.
                if (obj.hasMaxClients()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxClients" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxClients",
                                new Integer(obj.getMaxClients() )));
                        String tmp = "maxClients";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasScoreBoardFile()) {
                    // Score board file, string steps.
                    String strVal = purifyString(obj.getScoreBoardFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of scoreBoardFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "scoreBoardFile",
                                          this.getClassName(),
                                          bidiFormat           );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "scoreBoardFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "scoreBoardFile",
                                strVal));
                        String tmp = "scoreBoardFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // The SSL settings child is persisted recursively. If the child lacks a parent,
                // the incoming container is first set as its parent on the model object, so the
                // child's persistence can reach its container.
                if (obj.hasSslSettings()) {
                    if (obj.getSslSettings() != null) {
                        try {
                            if (!obj.getSslSettings().hasParent() || obj.getSslSettings().getParent() == null) {
                                obj.getSslSettings().setParent(obj);
                            }
                        } catch (AttributeNotSetException ex) {
                            // A parent that reports set but cannot be read is logged and replaced
                            // with the container.
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            obj.getSslSettings().setParent(obj);
                        }
                    }
                    BaseJdo bj = null;
                    try {
                        // persistOther returns the child's record, and the cast requires it to be
                        // an ApacheGlobalSSLSettingsJdo. GuidExistsException is rethrown.
                        bj = (ApacheGlobalSSLSettingsJdo) persistOther(obj.getSslSettings(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex)  {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "sslSettings" );
                    }
                    if ( shouldWrite ) {
                        // The link to the child is a JdoObjectUpdate carrying the Contains
                        // relation class, queued only when prioritization allows. The child itself
                        // was persisted above in either case.
                        updateMap.add(this, new JdoObjectUpdate(this, "sslSettings", bj, true, Contains.class, false));
                        String tmp = "sslSettings";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Limit request line, integer steps.
                if (obj.hasLimitRequestLine()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestLine" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestLine",
                                new Integer(obj.getLimitRequestLine() )));
                        String tmp = "limitRequestLine";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Limit request fields, integer steps.
                if (obj.hasLimitRequestFields()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestFields" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestFields",
                                new Integer(obj.getLimitRequestFields() )));
                        String tmp = "limitRequestFields";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Limit request body, integer steps.
                if (obj.hasLimitRequestBody()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestBody" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestBody",
                                new Integer(obj.getLimitRequestBody() )));
                        String tmp = "limitRequestBody";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Keep alive, integer steps.
                if (obj.hasKeepAlive()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "keepAlive" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAlive",
                                new Integer(obj.getKeepAlive() )));
                        String tmp = "keepAlive";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Limit request field size, integer steps.
                if (obj.hasLimitRequestFieldSize()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestFieldSize" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestFieldSize",
                                new Integer(obj.getLimitRequestFieldSize() )));
                        String tmp = "limitRequestFieldSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // Maximum keep-alive requests, integer steps.
                if (obj.hasMaxKeepAliveRequests()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxKeepAliveRequests" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxKeepAliveRequests",
                                new Integer(obj.getMaxKeepAliveRequests() )));
                        String tmp = "maxKeepAliveRequests";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			
		} catch(Exception ex) {
			// Any other failure is logged and converted. MissingKeyException and
			// GuidExistsException are rethrown as themselves and everything else becomes
			// MissingKeyException, so callers see only the two declared exceptions.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * copies every set field of this object into another
     * ApacheWebContainerJdo
     *
     * @param copyToJdo Object to which the values will be copied
     * @param updateMap map that collects the parent updates of copied children
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first. Each non-null setting of this record is then written
        // into the target, so a null here never clears a target value. Example: target maxClients
        // 150 and source null leaves 150.
        super.copyJdo(copyToJdo, updateMap);

        // When the target is not of this class, only the inherited fields are copied, and the
        // method logs and returns.
        if (!(copyToJdo instanceof ApacheWebContainerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ApacheWebContainerJdo jdo = (ApacheWebContainerJdo) copyToJdo;

        try
        {
            if (jdoGetkeepAliveTimeout_(this) != null)
            {
                jdoSetkeepAliveTimeout_(jdo,jdoGetkeepAliveTimeout_(this));
            }
            if (jdoGettimeout_(this) != null)
            {
                jdoSettimeout_(jdo,jdoGettimeout_(this));
            }
            if (jdoGetsendBufferSize_(this) != null)
            {
                jdoSetsendBufferSize_(jdo,jdoGetsendBufferSize_(this));
            }
            if (jdoGetstartServers_(this) != null)
            {
                jdoSetstartServers_(jdo,jdoGetstartServers_(this));
            }
            if (jdoGetcoreDumpDirectory_(this) != null)
            {
                jdoSetcoreDumpDirectory_(jdo,jdoGetcoreDumpDirectory_(this));
            }
            if (jdoGetacceptMutex_(this) != null)
            {
                jdoSetacceptMutex_(jdo,jdoGetacceptMutex_(this));
            }
            if (jdoGetlockFile_(this) != null)
            {
                jdoSetlockFile_(jdo,jdoGetlockFile_(this));
            }
            if (jdoGetlistenBacklog_(this) != null)
            {
                jdoSetlistenBacklog_(jdo,jdoGetlistenBacklog_(this));
            }
            if (jdoGetpidFile_(this) != null)
            {
                jdoSetpidFile_(jdo,jdoGetpidFile_(this));
            }
            if (jdoGetmaxSpareServers_(this) != null)
            {
                jdoSetmaxSpareServers_(jdo,jdoGetmaxSpareServers_(this));
            }
            if (jdoGetminSpareServers_(this) != null)
            {
                jdoSetminSpareServers_(jdo,jdoGetminSpareServers_(this));
            }
            if (jdoGetserverType_(this) != null)
            {
                jdoSetserverType_(jdo,jdoGetserverType_(this));
            }
            if (jdoGetmaxClients_(this) != null)
            {
                jdoSetmaxClients_(jdo,jdoGetmaxClients_(this));
            }
            if (jdoGetscoreBoardFile_(this) != null)
            {
                jdoSetscoreBoardFile_(jdo,jdoGetscoreBoardFile_(this));
            }
            if (jdoGetsslSettings_(this) != null)
            {
                // The target shares the same child record, and a parent update is queued so that
                // the child's parent points to the copy.
                jdoSetsslSettings_(jdo,jdoGetsslSettings_(this));
                if (jdoGetsslSettings_(this) != null)
                {
                    updateMap.add(jdoGetsslSettings_(jdo),
                                  new JdoParentUpdate( jdoGetsslSettings_(jdo),
                                                       "parent",
                                                       jdo, null, false) );
                }
            }
            if (jdoGetlimitRequestLine_(this) != null)
            {
                jdoSetlimitRequestLine_(jdo,jdoGetlimitRequestLine_(this));
            }
            if (jdoGetlimitRequestFields_(this) != null)
            {
                jdoSetlimitRequestFields_(jdo,jdoGetlimitRequestFields_(this));
            }
            if (jdoGetlimitRequestBody_(this) != null)
            {
                jdoSetlimitRequestBody_(jdo,jdoGetlimitRequestBody_(this));
            }
            if (jdoGetkeepAlive_(this) != null)
            {
                jdoSetkeepAlive_(jdo,jdoGetkeepAlive_(this));
            }
            if (jdoGetlimitRequestFieldSize_(this) != null)
            {
                jdoSetlimitRequestFieldSize_(jdo,jdoGetlimitRequestFieldSize_(this));
            }
            if (jdoGetmaxKeepAliveRequests_(this) != null)
            {
                jdoSetmaxKeepAliveRequests_(jdo,jdoGetmaxKeepAliveRequests_(this));
            }
        }
        catch (Exception ex)
        {
            // An exception stops the copy; settings copied before it remain on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * recursively remove any references from any child objects of this object.
     *
     * @param  ctx         the action context of the current action
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Inherited references are removed first, then the SSL settings child through removeOther.
        super.removeJdoRefs(ctx);
        removeOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * recursively remove any references from any child objects of this object.
     *
     * @param  ctx             the action context of the current action
     * @param  removedGuidSet  set of the guids of removed jdo objects
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
        // Same cascade, with removedGuidSet passed on to the child.
        removeOther(jdoGetsslSettings_(this), ctx, removedGuidSet);
    }

    /**
     * recursively flag all children objects for deletion.
     *
     * @param  ctx         the action context of the current action
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        // Deletion cascades to the SSL settings child after the inherited children.
        deleteOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * recursively flag all children objects for deletion.
     *
     * @param  ctx             the action context of the current action
     * @param  removedGuidSet  set of the guids of removed jdo objects
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);
        // Same cascade with removedGuidSet.
        deleteOther(jdoGetsslSettings_(this), ctx, removedGuidSet);
    }

    /**
     * restore this object by undeleting it.
     *
     * @param  ctx         the action context of the current action
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Only this record is undeleted; its SSL settings child is not restored here.
        undelete();
    }

    /**
     * compares the object with another object and returns the compare results.
     *
     * @param  o              compared object
     * @param  includeDynamic if the dynamic fields should be included
     * @param  includeDeep    if children should be included
     *
     * @return    a ObjectCompareResults
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts the recursive comparison with a fresh map of visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Return if already been here during recursive call.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		// Inherited differences are collected first into the result that this method extends.
		ObjectCompareResults diff = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		ApacheWebContainerJdo b;

		try {
			// When the other record is not of this class, only the inherited differences are
			// returned.
			b = (ApacheWebContainerJdo) o;
		}
		catch (Exception e) {
			return diff;
		}

		// Comparison rule for each primitive setting: nothing when both are null or equal; a
		// one-sided value is recorded against null; differing values record both. Example: 300 vs
		// 300 adds nothing, 300 vs null adds (300, null), 300 vs 600 adds (300, 600).
		if (((jdoGetkeepAliveTimeout_(this) != null) || (jdoGetkeepAliveTimeout_(b) != null))) {
			// Compare primitive field.
			if (jdoGetkeepAliveTimeout_(this) == null) {
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(null, jdoGetkeepAliveTimeout_(b)));
			}
			else if (jdoGetkeepAliveTimeout_(b) == null) {
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(jdoGetkeepAliveTimeout_(this), null));
			}
			else if (!(jdoGetkeepAliveTimeout_(this).equals(jdoGetkeepAliveTimeout_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = keepAliveTimeout");
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(jdoGetkeepAliveTimeout_(this), jdoGetkeepAliveTimeout_(b)));
			}
		}

		// Timeout uses the same three cases; Integer.equals compares values, not references.
		if (((jdoGettimeout_(this) != null) || (jdoGettimeout_(b) != null))) {
			// Compare primitive field.
			if (jdoGettimeout_(this) == null) {
				diff.addNestedResults("timeout", new PrimitiveCompareResults(null, jdoGettimeout_(b)));
			}
			else if (jdoGettimeout_(b) == null) {
				diff.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), null));
			}
			else if (!(jdoGettimeout_(this).equals(jdoGettimeout_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = timeout");
				diff.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), jdoGettimeout_(b)));
			}
		}

		// Send buffer size, same rule.
		if (((jdoGetsendBufferSize_(this) != null) || (jdoGetsendBufferSize_(b) != null))) {
			// Compare primitive field.
			if (jdoGetsendBufferSize_(this) == null) {
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(null, jdoGetsendBufferSize_(b)));
			}
			else if (jdoGetsendBufferSize_(b) == null) {
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(jdoGetsendBufferSize_(this), null));
			}
			else if (!(jdoGetsendBufferSize_(this).equals(jdoGetsendBufferSize_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sendBufferSize");
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(jdoGetsendBufferSize_(this), jdoGetsendBufferSize_(b)));
			}
		}

		if (((jdoGetstartServers_(this) != null) || (jdoGetstartServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetstartServers_(this) == null) {
				diff.addNestedResults("startServers", new PrimitiveCompareResults(null, jdoGetstartServers_(b)));
			}
			else if (jdoGetstartServers_(b) == null) {
				diff.addNestedResults("startServers", new PrimitiveCompareResults(jdoGetstartServers_(this), null));
			}
			else if (!(jdoGetstartServers_(this).equals(jdoGetstartServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = startServers");
				diff.addNestedResults("startServers", new PrimitiveCompareResults(jdoGetstartServers_(this), jdoGetstartServers_(b)));
			}
		}

		// String settings use String.equals, so values differing only in case count as different.
		if (((jdoGetcoreDumpDirectory_(this) != null) || (jdoGetcoreDumpDirectory_(b) != null))) {
			// Compare primitive field.
			if (jdoGetcoreDumpDirectory_(this) == null) {
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(null, jdoGetcoreDumpDirectory_(b)));
			}
			else if (jdoGetcoreDumpDirectory_(b) == null) {
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(jdoGetcoreDumpDirectory_(this), null));
			}
			else if (!(jdoGetcoreDumpDirectory_(this).equals(jdoGetcoreDumpDirectory_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = coreDumpDirectory");
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(jdoGetcoreDumpDirectory_(this), jdoGetcoreDumpDirectory_(b)));
			}
		}

		if (((jdoGetacceptMutex_(this) != null) || (jdoGetacceptMutex_(b) != null))) {
			// Compare primitive field.
			if (jdoGetacceptMutex_(this) == null) {
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(null, jdoGetacceptMutex_(b)));
			}
			else if (jdoGetacceptMutex_(b) == null) {
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(jdoGetacceptMutex_(this), null));
			}
			else if (!(jdoGetacceptMutex_(this).equals(jdoGetacceptMutex_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = acceptMutex");
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(jdoGetacceptMutex_(this), jdoGetacceptMutex_(b)));
			}
		}

		if (((jdoGetlockFile_(this) != null) || (jdoGetlockFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlockFile_(this) == null) {
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(null, jdoGetlockFile_(b)));
			}
			else if (jdoGetlockFile_(b) == null) {
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(jdoGetlockFile_(this), null));
			}
			else if (!(jdoGetlockFile_(this).equals(jdoGetlockFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = lockFile");
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(jdoGetlockFile_(this), jdoGetlockFile_(b)));
			}
		}

		if (((jdoGetlistenBacklog_(this) != null) || (jdoGetlistenBacklog_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlistenBacklog_(this) == null) {
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(null, jdoGetlistenBacklog_(b)));
			}
			else if (jdoGetlistenBacklog_(b) == null) {
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(jdoGetlistenBacklog_(this), null));
			}
			else if (!(jdoGetlistenBacklog_(this).equals(jdoGetlistenBacklog_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = listenBacklog");
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(jdoGetlistenBacklog_(this), jdoGetlistenBacklog_(b)));
			}
		}

		if (((jdoGetpidFile_(this) != null) || (jdoGetpidFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetpidFile_(this) == null) {
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(null, jdoGetpidFile_(b)));
			}
			else if (jdoGetpidFile_(b) == null) {
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(jdoGetpidFile_(this), null));
			}
			else if (!(jdoGetpidFile_(this).equals(jdoGetpidFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = pidFile");
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(jdoGetpidFile_(this), jdoGetpidFile_(b)));
			}
		}

		if (((jdoGetmaxSpareServers_(this) != null) || (jdoGetmaxSpareServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxSpareServers_(this) == null) {
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(null, jdoGetmaxSpareServers_(b)));
			}
			else if (jdoGetmaxSpareServers_(b) == null) {
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(jdoGetmaxSpareServers_(this), null));
			}
			else if (!(jdoGetmaxSpareServers_(this).equals(jdoGetmaxSpareServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxSpareServers");
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(jdoGetmaxSpareServers_(this), jdoGetmaxSpareServers_(b)));
			}
		}

		if (((jdoGetminSpareServers_(this) != null) || (jdoGetminSpareServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetminSpareServers_(this) == null) {
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(null, jdoGetminSpareServers_(b)));
			}
			else if (jdoGetminSpareServers_(b) == null) {
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(jdoGetminSpareServers_(this), null));
			}
			else if (!(jdoGetminSpareServers_(this).equals(jdoGetminSpareServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = minSpareServers");
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(jdoGetminSpareServers_(this), jdoGetminSpareServers_(b)));
			}
		}

		if (((jdoGetserverType_(this) != null) || (jdoGetserverType_(b) != null))) {
			// Compare primitive field.
			if (jdoGetserverType_(this) == null) {
				diff.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(b)));
			}
			else if (jdoGetserverType_(b) == null) {
				diff.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
			}
			else if (!(jdoGetserverType_(this).equals(jdoGetserverType_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = serverType");
				diff.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(b)));
			}
		}

		if (((jdoGetmaxClients_(this) != null) || (jdoGetmaxClients_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxClients_(this) == null) {
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(null, jdoGetmaxClients_(b)));
			}
			else if (jdoGetmaxClients_(b) == null) {
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(jdoGetmaxClients_(this), null));
			}
			else if (!(jdoGetmaxClients_(this).equals(jdoGetmaxClients_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxClients");
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(jdoGetmaxClients_(this), jdoGetmaxClients_(b)));
			}
		}

		if (((jdoGetscoreBoardFile_(this) != null) || (jdoGetscoreBoardFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetscoreBoardFile_(this) == null) {
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(null, jdoGetscoreBoardFile_(b)));
			}
			else if (jdoGetscoreBoardFile_(b) == null) {
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(jdoGetscoreBoardFile_(this), null));
			}
			else if (!(jdoGetscoreBoardFile_(this).equals(jdoGetscoreBoardFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = scoreBoardFile");
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(jdoGetscoreBoardFile_(this), jdoGetscoreBoardFile_(b)));
			}
		}

		// SSL settings on one side only are recorded as an object difference. With both present,
		// the children are compared recursively with the same refMap, and the result is added only
		// when non-empty.
		if (((jdoGetsslSettings_(this) == null) && (jdoGetsslSettings_(b) != null))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sslSettings");
			diff.addNestedResults("sslSettings", new ObjectCompareResults(null, jdoGetsslSettings_(b)));
		}
		else if (((jdoGetsslSettings_(this) != null) && (jdoGetsslSettings_(b) == null))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sslSettings");
			diff.addNestedResults("sslSettings", new ObjectCompareResults(jdoGetsslSettings_(this), null));
		}
		else if (((jdoGetsslSettings_(this) != null) || (jdoGetsslSettings_(b) != null))) {
			// Compare BaseJdo type nested field.
			ObjectCompareResults r = jdoGetsslSettings_(this).compareJdo(jdoGetsslSettings_(b), includeDynamic, includeDeep, refMap);

			if(!r.isEmpty()) {
				diff.addNestedResults("sslSettings", r);
			}
		}

		// Limit request line, same primitive rule as above.
		if (((jdoGetlimitRequestLine_(this) != null) || (jdoGetlimitRequestLine_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestLine_(this) == null) {
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(null, jdoGetlimitRequestLine_(b)));
			}
			else if (jdoGetlimitRequestLine_(b) == null) {
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(jdoGetlimitRequestLine_(this), null));
			}
			else if (!(jdoGetlimitRequestLine_(this).equals(jdoGetlimitRequestLine_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestLine");
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(jdoGetlimitRequestLine_(this), jdoGetlimitRequestLine_(b)));
			}
		}

		if (((jdoGetlimitRequestFields_(this) != null) || (jdoGetlimitRequestFields_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestFields_(this) == null) {
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(null, jdoGetlimitRequestFields_(b)));
			}
			else if (jdoGetlimitRequestFields_(b) == null) {
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(jdoGetlimitRequestFields_(this), null));
			}
			else if (!(jdoGetlimitRequestFields_(this).equals(jdoGetlimitRequestFields_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestFields");
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(jdoGetlimitRequestFields_(this), jdoGetlimitRequestFields_(b)));
			}
		}

		if (((jdoGetlimitRequestBody_(this) != null) || (jdoGetlimitRequestBody_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestBody_(this) == null) {
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null, jdoGetlimitRequestBody_(b)));
			}
			else if (jdoGetlimitRequestBody_(b) == null) {
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this), null));
			}
			else if (!(jdoGetlimitRequestBody_(this).equals(jdoGetlimitRequestBody_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestBody");
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this), jdoGetlimitRequestBody_(b)));
			}
		}

		if (((jdoGetkeepAlive_(this) != null) || (jdoGetkeepAlive_(b) != null))) {
			// Compare primitive field.
			if (jdoGetkeepAlive_(this) == null) {
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(null, jdoGetkeepAlive_(b)));
			}
			else if (jdoGetkeepAlive_(b) == null) {
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), null));
			}
			else if (!(jdoGetkeepAlive_(this).equals(jdoGetkeepAlive_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = keepAlive");
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), jdoGetkeepAlive_(b)));
			}
		}

		if (((jdoGetlimitRequestFieldSize_(this) != null) || (jdoGetlimitRequestFieldSize_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestFieldSize_(this) == null) {
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(null, jdoGetlimitRequestFieldSize_(b)));
			}
			else if (jdoGetlimitRequestFieldSize_(b) == null) {
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(jdoGetlimitRequestFieldSize_(this), null));
			}
			else if (!(jdoGetlimitRequestFieldSize_(this).equals(jdoGetlimitRequestFieldSize_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestFieldSize");
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(jdoGetlimitRequestFieldSize_(this), jdoGetlimitRequestFieldSize_(b)));
			}
		}

		if (((jdoGetmaxKeepAliveRequests_(this) != null) || (jdoGetmaxKeepAliveRequests_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxKeepAliveRequests_(this) == null) {
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(null, jdoGetmaxKeepAliveRequests_(b)));
			}
			else if (jdoGetmaxKeepAliveRequests_(b) == null) {
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(jdoGetmaxKeepAliveRequests_(this), null));
			}
			else if (!(jdoGetmaxKeepAliveRequests_(this).equals(jdoGetmaxKeepAliveRequests_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxKeepAliveRequests");
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(jdoGetmaxKeepAliveRequests_(this), jdoGetmaxKeepAliveRequests_(b)));
			}
		}

		return diff;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Passes includeDynamic and includeDeep, in that order, as showChanges and
		// filterMergeFields, with a fresh map of visited pairs.
		return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean showChanges,
            boolean filterMergeFields, TwoDimensionalMap refMap) {
        // A pair already present in refMap has been compared before
        if (refMap.get(this,jdo) != null) return new ObjectCompareResults(this,jdo);
        // Inherited merge differences are collected first.
        ObjectCompareResults results = super.compareJdoForMerge(jdo,
                showChanges,filterMergeFields,refMap);
    	
		ApacheWebContainerJdo other = null;
		try {
			// A failed cast returns only the inherited differences.
			other = (ApacheWebContainerJdo)jdo;
		} catch (Exception e) {
			return results;
		}
		
	    // Same three-case rule as compareJdo for each primitive setting.
	    if (this.jdoGetkeepAliveTimeout_(this) != null || this.jdoGetkeepAliveTimeout_(other) != null) {
	    	if (this.jdoGetkeepAliveTimeout_(this) == null) {
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(null,this.jdoGetkeepAliveTimeout_(other)));
	    	} else if (this.jdoGetkeepAliveTimeout_(other) == null) {
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(this.jdoGetkeepAliveTimeout_(this),null));
	    	} else if (!this.jdoGetkeepAliveTimeout_(this).equals(this.jdoGetkeepAliveTimeout_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "keepAliveTimeout");
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(this.jdoGetkeepAliveTimeout_(this),
	    						this.jdoGetkeepAliveTimeout_(other)));
	    	}
	    }
	    if (this.jdoGettimeout_(this) != null || this.jdoGettimeout_(other) != null) {
	    	if (this.jdoGettimeout_(this) == null) {
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(null,this.jdoGettimeout_(other)));
	    	} else if (this.jdoGettimeout_(other) == null) {
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(this.jdoGettimeout_(this),null));
	    	} else if (!this.jdoGettimeout_(this).equals(this.jdoGettimeout_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "timeout");
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(this.jdoGettimeout_(this),
	    						this.jdoGettimeout_(other)));
	    	}
	    }
	    if (this.jdoGetsendBufferSize_(this) != null || this.jdoGetsendBufferSize_(other) != null) {
	    	if (this.jdoGetsendBufferSize_(this) == null) {
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(null,this.jdoGetsendBufferSize_(other)));
	    	} else if (this.jdoGetsendBufferSize_(other) == null) {
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(this.jdoGetsendBufferSize_(this),null));
	    	} else if (!this.jdoGetsendBufferSize_(this).equals(this.jdoGetsendBufferSize_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sendBufferSize");
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(this.jdoGetsendBufferSize_(this),
	    						this.jdoGetsendBufferSize_(other)));
	    	}
	    }
	    if (this.jdoGetstartServers_(this) != null || this.jdoGetstartServers_(other) != null) {
	    	if (this.jdoGetstartServers_(this) == null) {
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(null,this.jdoGetstartServers_(other)));
	    	} else if (this.jdoGetstartServers_(other) == null) {
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(this.jdoGetstartServers_(this),null));
	    	} else if (!this.jdoGetstartServers_(this).equals(this.jdoGetstartServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "startServers");
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(this.jdoGetstartServers_(this),
	    						this.jdoGetstartServers_(other)));
	    	}
	    }
	    if (this.jdoGetcoreDumpDirectory_(this) != null || this.jdoGetcoreDumpDirectory_(other) != null) {
	    	if (this.jdoGetcoreDumpDirectory_(this) == null) {
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(null,this.jdoGetcoreDumpDirectory_(other)));
	    	} else if (this.jdoGetcoreDumpDirectory_(other) == null) {
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(this.jdoGetcoreDumpDirectory_(this),null));
	    	} else if (!this.jdoGetcoreDumpDirectory_(this).equals(this.jdoGetcoreDumpDirectory_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "coreDumpDirectory");
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(this.jdoGetcoreDumpDirectory_(this),
	    						this.jdoGetcoreDumpDirectory_(other)));
	    	}
	    }
	    if (this.jdoGetacceptMutex_(this) != null || this.jdoGetacceptMutex_(other) != null) {
	    	if (this.jdoGetacceptMutex_(this) == null) {
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(null,this.jdoGetacceptMutex_(other)));
	    	} else if (this.jdoGetacceptMutex_(other) == null) {
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(this.jdoGetacceptMutex_(this),null));
	    	} else if (!this.jdoGetacceptMutex_(this).equals(this.jdoGetacceptMutex_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "acceptMutex");
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(this.jdoGetacceptMutex_(this),
	    						this.jdoGetacceptMutex_(other)));
	    	}
	    }
	    if (this.jdoGetlockFile_(this) != null || this.jdoGetlockFile_(other) != null) {
	    	if (this.jdoGetlockFile_(this) == null) {
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(null,this.jdoGetlockFile_(other)));
	    	} else if (this.jdoGetlockFile_(other) == null) {
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(this.jdoGetlockFile_(this),null));
	    	} else if (!this.jdoGetlockFile_(this).equals(this.jdoGetlockFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "lockFile");
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(this.jdoGetlockFile_(this),
	    						this.jdoGetlockFile_(other)));
	    	}
	    }
	    if (this.jdoGetlistenBacklog_(this) != null || this.jdoGetlistenBacklog_(other) != null) {
	    	if (this.jdoGetlistenBacklog_(this) == null) {
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(null,this.jdoGetlistenBacklog_(other)));
	    	} else if (this.jdoGetlistenBacklog_(other) == null) {
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(this.jdoGetlistenBacklog_(this),null));
	    	} else if (!this.jdoGetlistenBacklog_(this).equals(this.jdoGetlistenBacklog_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "listenBacklog");
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(this.jdoGetlistenBacklog_(this),
	    						this.jdoGetlistenBacklog_(other)));
	    	}
	    }
	    if (this.jdoGetpidFile_(this) != null || this.jdoGetpidFile_(other) != null) {
	    	if (this.jdoGetpidFile_(this) == null) {
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(null,this.jdoGetpidFile_(other)));
	    	} else if (this.jdoGetpidFile_(other) == null) {
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(this.jdoGetpidFile_(this),null));
	    	} else if (!this.jdoGetpidFile_(this).equals(this.jdoGetpidFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "pidFile");
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(this.jdoGetpidFile_(this),
	    						this.jdoGetpidFile_(other)));
	    	}
	    }
	    if (this.jdoGetmaxSpareServers_(this) != null || this.jdoGetmaxSpareServers_(other) != null) {
	    	if (this.jdoGetmaxSpareServers_(this) == null) {
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxSpareServers_(other)));
	    	} else if (this.jdoGetmaxSpareServers_(other) == null) {
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetmaxSpareServers_(this),null));
	    	} else if (!this.jdoGetmaxSpareServers_(this).equals(this.jdoGetmaxSpareServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxSpareServers");
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetmaxSpareServers_(this),
	    						this.jdoGetmaxSpareServers_(other)));
	    	}
	    }
	    if (this.jdoGetminSpareServers_(this) != null || this.jdoGetminSpareServers_(other) != null) {
	    	if (this.jdoGetminSpareServers_(this) == null) {
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(null,this.jdoGetminSpareServers_(other)));
	    	} else if (this.jdoGetminSpareServers_(other) == null) {
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetminSpareServers_(this),null));
	    	} else if (!this.jdoGetminSpareServers_(this).equals(this.jdoGetminSpareServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "minSpareServers");
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetminSpareServers_(this),
	    						this.jdoGetminSpareServers_(other)));
	    	}
	    }
	    if (this.jdoGetserverType_(this) != null || this.jdoGetserverType_(other) != null) {
	    	if (this.jdoGetserverType_(this) == null) {
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(null,this.jdoGetserverType_(other)));
	    	} else if (this.jdoGetserverType_(other) == null) {
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(this.jdoGetserverType_(this),null));
	    	} else if (!this.jdoGetserverType_(this).equals(this.jdoGetserverType_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "serverType");
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(this.jdoGetserverType_(this),
	    						this.jdoGetserverType_(other)));
	    	}
	    }
	    if (this.jdoGetmaxClients_(this) != null || this.jdoGetmaxClients_(other) != null) {
	    	if (this.jdoGetmaxClients_(this) == null) {
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxClients_(other)));
	    	} else if (this.jdoGetmaxClients_(other) == null) {
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(this.jdoGetmaxClients_(this),null));
	    	} else if (!this.jdoGetmaxClients_(this).equals(this.jdoGetmaxClients_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxClients");
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(this.jdoGetmaxClients_(this),
	    						this.jdoGetmaxClients_(other)));
	    	}
	    }
	    if (this.jdoGetscoreBoardFile_(this) != null || this.jdoGetscoreBoardFile_(other) != null) {
	    	if (this.jdoGetscoreBoardFile_(this) == null) {
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(null,this.jdoGetscoreBoardFile_(other)));
	    	} else if (this.jdoGetscoreBoardFile_(other) == null) {
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(this.jdoGetscoreBoardFile_(this),null));
	    	} else if (!this.jdoGetscoreBoardFile_(this).equals(this.jdoGetscoreBoardFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "scoreBoardFile");
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(this.jdoGetscoreBoardFile_(this),
	    						this.jdoGetscoreBoardFile_(other)));
	    	}
	    }
	    // SSL settings are compared for merge as in compareJdo, with showChanges and
	    // filterMergeFields passed to the child.
	    if (this.jdoGetsslSettings_(this) == null && this.jdoGetsslSettings_(other) != null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sslSettings");
	    	results.addNestedResults("sslSettings",
	    			new ObjectCompareResults(null,this.jdoGetsslSettings_(other)));
	    } else if (this.jdoGetsslSettings_(this) != null && this.jdoGetsslSettings_(other) == null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sslSettings");
	    	results.addNestedResults("sslSettings",
	    			new ObjectCompareResults(this.jdoGetsslSettings_(this),null));
	    } else if (!(this.jdoGetsslSettings_(this) == null && this.jdoGetsslSettings_(other) == null)) {
	    	// Both sides are set: compare the nested settings deeply
	    	ObjectCompareResults r = this.jdoGetsslSettings_(this).compareJdoForMerge(
	    			this.jdoGetsslSettings_(other),showChanges,filterMergeFields,refMap);
		    if (!r.isEmpty()) results.addNestedResults("sslSettings",r);
	    }
	    
	    if (this.jdoGetlimitRequestLine_(this) != null || this.jdoGetlimitRequestLine_(other) != null) {
	    	if (this.jdoGetlimitRequestLine_(this) == null) {
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestLine_(other)));
	    	} else if (this.jdoGetlimitRequestLine_(other) == null) {
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestLine_(this),null));
	    	} else if (!this.jdoGetlimitRequestLine_(this).equals(this.jdoGetlimitRequestLine_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestLine");
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestLine_(this),
	    						this.jdoGetlimitRequestLine_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestFields_(this) != null || this.jdoGetlimitRequestFields_(other) != null) {
	    	if (this.jdoGetlimitRequestFields_(this) == null) {
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestFields_(other)));
	    	} else if (this.jdoGetlimitRequestFields_(other) == null) {
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFields_(this),null));
	    	} else if (!this.jdoGetlimitRequestFields_(this).equals(this.jdoGetlimitRequestFields_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestFields");
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFields_(this),
	    						this.jdoGetlimitRequestFields_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestBody_(this) != null || this.jdoGetlimitRequestBody_(other) != null) {
	    	if (this.jdoGetlimitRequestBody_(this) == null) {
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestBody_(other)));
	    	} else if (this.jdoGetlimitRequestBody_(other) == null) {
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestBody_(this),null));
	    	} else if (!this.jdoGetlimitRequestBody_(this).equals(this.jdoGetlimitRequestBody_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestBody");
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestBody_(this),
	    						this.jdoGetlimitRequestBody_(other)));
	    	}
	    }
	    if (this.jdoGetkeepAlive_(this) != null || this.jdoGetkeepAlive_(other) != null) {
	    	if (this.jdoGetkeepAlive_(this) == null) {
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(null,this.jdoGetkeepAlive_(other)));
	    	} else if (this.jdoGetkeepAlive_(other) == null) {
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(this.jdoGetkeepAlive_(this),null));
	    	} else if (!this.jdoGetkeepAlive_(this).equals(this.jdoGetkeepAlive_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "keepAlive");
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(this.jdoGetkeepAlive_(this),
	    						this.jdoGetkeepAlive_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestFieldSize_(this) != null || this.jdoGetlimitRequestFieldSize_(other) != null) {
	    	if (this.jdoGetlimitRequestFieldSize_(this) == null) {
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestFieldSize_(other)));
	    	} else if (this.jdoGetlimitRequestFieldSize_(other) == null) {
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFieldSize_(this),null));
	    	} else if (!this.jdoGetlimitRequestFieldSize_(this).equals(this.jdoGetlimitRequestFieldSize_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestFieldSize");
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFieldSize_(this),
	    						this.jdoGetlimitRequestFieldSize_(other)));
	    	}
	    }
	    if (this.jdoGetmaxKeepAliveRequests_(this) != null || this.jdoGetmaxKeepAliveRequests_(other) != null) {
	    	if (this.jdoGetmaxKeepAliveRequests_(this) == null) {
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxKeepAliveRequests_(other)));
	    	} else if (this.jdoGetmaxKeepAliveRequests_(other) == null) {
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(this.jdoGetmaxKeepAliveRequests_(this),null));
	    	} else if (!this.jdoGetmaxKeepAliveRequests_(this).equals(this.jdoGetmaxKeepAliveRequests_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxKeepAliveRequests");
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(this.jdoGetmaxKeepAliveRequests_(this),
	    						this.jdoGetmaxKeepAliveRequests_(other)));
	    	}
	    }
	    
	    return results;
    }

	/**
	 * The <code>versionedJdoExists</code> method is used to find out if this is a version of the object (version_ != 0)
	 * that exists in the database.
	 *
	 * @param  ctx 	contextual information
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter for a record with this guid and a non-zero version. The guid is read
		// directly from the inherited field and bound as the single String parameter.
		final String query = "guid_ == guidParam && version_ != 0";
		final String param = "java.lang.String guidParam";
		final List paramNames = new Vector();
		paramNames.add(SoftwareContainerJdo.jdoGetguid_(this));
		// True when runQuerySingle returns a record.
		return runQuerySingle(query, param, paramNames, ApacheWebContainerJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	static Class class$(String tName)
	{
		Class c = null;
		// A missing class becomes NoClassDefFoundError, an Error, so a failed lookup during the
		// static initializer aborts loading this class.
		try { c = Class.forName(tName); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		return c;
	}

	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
	{
		// Creates an instance bound to the given state manager with jdoFlags set to 1, then copies
		// key fields from the object id. With that flag value the accessors below skip their
		// direct-field shortcut and consult the state manager.
		ApacheWebContainerJdo instance = new ApacheWebContainerJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	}

	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
		// Same as above but without copying key fields.
		ApacheWebContainerJdo instance = new ApacheWebContainerJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		return instance;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Subclasses add their own count to this total, so the 21 here must equal the length of
		// jdoFieldNames.
		return 21 + WebContainerJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int jdoFieldNumber)
	{
		// Absolute field numbers below jdoInheritedFieldCount belong to the superclass; the rest
		// map to local indices in jdoFieldNames order. Example: with 40 inherited fields, field 58
		// is index 18, sslSettings_; an index of 21 or more throws IllegalArgumentException.
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoReplaceField(jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			default:
				throw new IllegalArgumentException();

			case 0:
				// String fields are replaced through replacingStringField and all others through
				// replacingObjectField, matching jdoFieldTypes.
				acceptMutex_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 1:
				coreDumpDirectory_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 2:
				keepAliveTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 3:
				keepAlive_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 4:
				limitRequestBody_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 5:
				limitRequestFieldSize_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 6:
				limitRequestFields_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 7:
				limitRequestLine_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 8:
				listenBacklog_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 9:
				lockFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 10:
				maxClients_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 11:
				maxKeepAliveRequests_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 12:
				maxSpareServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 13:
				minSpareServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 14:
				pidFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 15:
				scoreBoardFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 16:
				sendBufferSize_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 17:
				serverType_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 18:
				sslSettings_ = (ApacheGlobalSSLSettingsJdo) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 19:
				startServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 20:
				timeout_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;
			}
	}

	public void jdoReplaceFields(int jdoFieldNumbers[])
	{
		// Fields are replaced one at a time, in the array's order.
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoReplaceField(jdoFieldNumbers[i]);

	}

	public void jdoProvideField(int jdoFieldNumber)
	{
		// Mirror of jdoReplaceField: the state manager receives the current value of the numbered
		// field.
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoProvideField(jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			default:
				throw new IllegalArgumentException();

			case 0:
				// Provide calls use the same String-versus-object split as the replace calls.
				jdoStateManager.providedStringField(this, jdoFieldNumber, acceptMutex_);
				break;

			case 1:
				jdoStateManager.providedStringField(this, jdoFieldNumber, coreDumpDirectory_);
				break;

			case 2:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, keepAliveTimeout_);
				break;

			case 3:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, keepAlive_);
				break;

			case 4:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestBody_);
				break;

			case 5:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestFieldSize_);
				break;

			case 6:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestFields_);
				break;

			case 7:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestLine_);
				break;

			case 8:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, listenBacklog_);
				break;

			case 9:
				jdoStateManager.providedStringField(this, jdoFieldNumber, lockFile_);
				break;

			case 10:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxClients_);
				break;

			case 11:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxKeepAliveRequests_);
				break;

			case 12:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxSpareServers_);
				break;

			case 13:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, minSpareServers_);
				break;

			case 14:
				jdoStateManager.providedStringField(this, jdoFieldNumber, pidFile_);
				break;

			case 15:
				jdoStateManager.providedStringField(this, jdoFieldNumber, scoreBoardFile_);
				break;

			case 16:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, sendBufferSize_);
				break;

			case 17:
				jdoStateManager.providedStringField(this, jdoFieldNumber, serverType_);
				break;

			case 18:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, sslSettings_);
				break;

			case 19:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, startServers_);
				break;

			case 20:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, timeout_);
				break;
			}
	}

	public void jdoProvideFields(int jdoFieldNumbers[])
	{
		// Fields are provided one at a time, in the array's order.
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoProvideField(jdoFieldNumbers[i]);

	}

	protected void jdoCopyField(ApacheWebContainerJdo obj, int jdoFieldNumber)
	{
		// Copies the raw field value by reference from another instance, bypassing the accessors
		// and the state manager.
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoCopyField(obj, jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			default:
				throw new IllegalArgumentException();

			case 0:
				acceptMutex_ = obj.acceptMutex_;
				break;

			case 1:
				coreDumpDirectory_ = obj.coreDumpDirectory_;
				break;

			case 2:
				keepAliveTimeout_ = obj.keepAliveTimeout_;
				break;

			case 3:
				keepAlive_ = obj.keepAlive_;
				break;

			case 4:
				limitRequestBody_ = obj.limitRequestBody_;
				break;

			case 5:
				limitRequestFieldSize_ = obj.limitRequestFieldSize_;
				break;

			case 6:
				limitRequestFields_ = obj.limitRequestFields_;
				break;

			case 7:
				limitRequestLine_ = obj.limitRequestLine_;
				break;

			case 8:
				listenBacklog_ = obj.listenBacklog_;
				break;

			case 9:
				lockFile_ = obj.lockFile_;
				break;

			case 10:
				maxClients_ = obj.maxClients_;
				break;

			case 11:
				maxKeepAliveRequests_ = obj.maxKeepAliveRequests_;
				break;

			case 12:
				maxSpareServers_ = obj.maxSpareServers_;
				break;

			case 13:
				minSpareServers_ = obj.minSpareServers_;
				break;

			case 14:
				pidFile_ = obj.pidFile_;
				break;

			case 15:
				scoreBoardFile_ = obj.scoreBoardFile_;
				break;

			case 16:
				sendBufferSize_ = obj.sendBufferSize_;
				break;

			case 17:
				serverType_ = obj.serverType_;
				break;

			case 18:
				sslSettings_ = obj.sslSettings_;
				break;

			case 19:
				startServers_ = obj.startServers_;
				break;

			case 20:
				timeout_ = obj.timeout_;
				break;
			}
	}

	public void jdoCopyFields(Object obj, int jdoFieldNumbers[])
	{
		// Both instances must share the same state manager, and it must be non-null. An object of
		// another class fails the cast with ClassCastException.
		ApacheWebContainerJdo other = (ApacheWebContainerJdo)obj;
		if(other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoCopyField(other, jdoFieldNumbers[i]);

	}

	public static final String jdoGetacceptMutex_(ApacheWebContainerJdo obj)
	{
		// Read accessor pattern: with jdoFlags zero or negative, or no state manager, the field is
		// returned directly. Otherwise it is returned if loaded, or fetched from the state manager
		// with the current value passed in.
		if(obj.jdoFlags <= 0)
			return obj.acceptMutex_;
		if(obj.jdoStateManager == null)
			return obj.acceptMutex_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.acceptMutex_;
		else
			return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.acceptMutex_);
	}

	public static final void jdoSetacceptMutex_(ApacheWebContainerJdo obj, String val)
	{
		// Write accessor pattern: only jdoFlags exactly zero, or no state manager, writes
		// directly; otherwise the state manager receives the old and new values. So with jdoFlags
		// -1, reads are direct but writes still go through the state manager.
		if(obj.jdoFlags == 0)
		{
			obj.acceptMutex_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.acceptMutex_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.acceptMutex_, val);
			return;
		}
	}

	public static final String jdoGetcoreDumpDirectory_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.coreDumpDirectory_;
		if(obj.jdoStateManager == null)
			return obj.coreDumpDirectory_;
		// Local index 1 is coreDumpDirectory_, matching its position in jdoFieldNames.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.coreDumpDirectory_;
		else
			return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 1, obj.coreDumpDirectory_);
	}

	public static final void jdoSetcoreDumpDirectory_(ApacheWebContainerJdo obj, String val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.coreDumpDirectory_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.coreDumpDirectory_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.coreDumpDirectory_, val);
			return;
		}
	}

	public static final Integer jdoGetkeepAliveTimeout_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.keepAliveTimeout_;
		if(obj.jdoStateManager == null)
			return obj.keepAliveTimeout_;
		// Local index 2 is keepAliveTimeout_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.keepAliveTimeout_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.keepAliveTimeout_);
	}

	public static final void jdoSetkeepAliveTimeout_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.keepAliveTimeout_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.keepAliveTimeout_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.keepAliveTimeout_, val);
			return;
		}
	}

	public static final Integer jdoGetkeepAlive_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.keepAlive_;
		if(obj.jdoStateManager == null)
			return obj.keepAlive_;
		// Local index 3 is keepAlive_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.keepAlive_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.keepAlive_);
	}

	public static final void jdoSetkeepAlive_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.keepAlive_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.keepAlive_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.keepAlive_, val);
			return;
		}
	}

	public static final Integer jdoGetlimitRequestBody_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestBody_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestBody_;
		// Local index 4 is limitRequestBody_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.limitRequestBody_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.limitRequestBody_);
	}

	public static final void jdoSetlimitRequestBody_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestBody_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestBody_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.limitRequestBody_, val);
			return;
		}
	}

	public static final Integer jdoGetlimitRequestFieldSize_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestFieldSize_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestFieldSize_;
		// Local index 5 is limitRequestFieldSize_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.limitRequestFieldSize_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 5, obj.limitRequestFieldSize_);
	}

	public static final void jdoSetlimitRequestFieldSize_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestFieldSize_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestFieldSize_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.limitRequestFieldSize_, val);
			return;
		}
	}

	public static final Integer jdoGetlimitRequestFields_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestFields_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestFields_;
		// Local index 6 is limitRequestFields_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.limitRequestFields_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6, obj.limitRequestFields_);
	}

	public static final void jdoSetlimitRequestFields_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestFields_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestFields_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.limitRequestFields_, val);
			return;
		}
	}

	public static final Integer jdoGetlimitRequestLine_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestLine_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestLine_;
		// Local index 7 is limitRequestLine_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.limitRequestLine_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 7, obj.limitRequestLine_);
	}

	public static final void jdoSetlimitRequestLine_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestLine_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestLine_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.limitRequestLine_, val);
			return;
		}
	}

	public static final Integer jdoGetlistenBacklog_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.listenBacklog_;
		if(obj.jdoStateManager == null)
			return obj.listenBacklog_;
		// Local index 8 is listenBacklog_.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.listenBacklog_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8, obj.listenBacklog_);
	}

	public static final void jdoSetlistenBacklog_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.listenBacklog_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.listenBacklog_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.listenBacklog_, val);
			return;
		}
	}

    public static final String jdoGetlockFile_(ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lockFile_;
        }
        // Reads the state manager into a local once; the checks and their order are the same as in
        // the accessors above. Local index 9 is lockFile_.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lockFile_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 9)) {
            return jdo.lockFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 9,
                jdo.lockFile_);
    }

    public static final void jdoSetlockFile_(
            ApacheWebContainerJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.lockFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lockFile_ = value;
            return;
        }
        // With a state manager attached, the write is reported with the old and new value rather
        // than stored directly.
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 9,
                jdo.lockFile_,
                value);
    }

    public static final Integer jdoGetmaxClients_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxClients_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxClients_;
        }
        // Local index 10 is maxClients_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 10)) {
            return jdo.maxClients_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 10,
                jdo.maxClients_);
    }

    public static final void jdoSetmaxClients_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxClients_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxClients_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 10,
                jdo.maxClients_,
                value);
    }

    public static final Integer jdoGetmaxKeepAliveRequests_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxKeepAliveRequests_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxKeepAliveRequests_;
        }
        // Local index 11 is maxKeepAliveRequests_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 11)) {
            return jdo.maxKeepAliveRequests_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 11,
                jdo.maxKeepAliveRequests_);
    }

    public static final void jdoSetmaxKeepAliveRequests_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxKeepAliveRequests_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxKeepAliveRequests_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 11,
                jdo.maxKeepAliveRequests_,
                value);
    }

    public static final Integer jdoGetmaxSpareServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxSpareServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxSpareServers_;
        }
        // Local index 12 is maxSpareServers_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 12)) {
            return jdo.maxSpareServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 12,
                jdo.maxSpareServers_);
    }

    public static final void jdoSetmaxSpareServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxSpareServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxSpareServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 12,
                jdo.maxSpareServers_,
                value);
    }

    public static final Integer jdoGetminSpareServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.minSpareServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.minSpareServers_;
        }
        // Local index 13 is minSpareServers_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 13)) {
            return jdo.minSpareServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 13,
                jdo.minSpareServers_);
    }

    public static final void jdoSetminSpareServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.minSpareServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.minSpareServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 13,
                jdo.minSpareServers_,
                value);
    }

    public static final String jdoGetpidFile_(ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.pidFile_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.pidFile_;
        }
        // Local index 14 is pidFile_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 14)) {
            return jdo.pidFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 14,
                jdo.pidFile_);
    }

    public static final void jdoSetpidFile_(ApacheWebContainerJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.pidFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pidFile_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 14,
                jdo.pidFile_,
                value);
    }

    public static final String jdoGetscoreBoardFile_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.scoreBoardFile_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.scoreBoardFile_;
        }
        // Local index 15 is scoreBoardFile_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 15)) {
            return jdo.scoreBoardFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 15,
                jdo.scoreBoardFile_);
    }

    public static final void jdoSetscoreBoardFile_(ApacheWebContainerJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.scoreBoardFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.scoreBoardFile_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 15,
                jdo.scoreBoardFile_,
                value);
    }

    public static final Integer jdoGetsendBufferSize_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sendBufferSize_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sendBufferSize_;
        }
        // Local index 16 is sendBufferSize_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 16)) {
            return jdo.sendBufferSize_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 16,
                jdo.sendBufferSize_);
    }

    public static final void jdoSetsendBufferSize_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.sendBufferSize_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sendBufferSize_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 16,
                jdo.sendBufferSize_,
                value);
    }

    public static final String jdoGetserverType_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.serverType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.serverType_;
        }
        // Local index 17 is serverType_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 17)) {
            return jdo.serverType_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 17,
                jdo.serverType_);
    }

    public static final void jdoSetserverType_(
            ApacheWebContainerJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.serverType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.serverType_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 17,
                jdo.serverType_,
                value);
    }

    /**
     * The SSL settings accessors do not test jdoFlags. Whenever a state manager is attached, an
     * unloaded value is fetched through it at index 18.
     */
    public static final ApacheGlobalSSLSettingsJdo jdoGetsslSettings_(
            ApacheWebContainerJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sslSettings_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 18)) {
            return jdo.sslSettings_;
        }
        return (ApacheGlobalSSLSettingsJdo) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 18,
                jdo.sslSettings_);
    }

    public static final void jdoSetsslSettings_(
            ApacheWebContainerJdo jdo,
            ApacheGlobalSSLSettingsJdo value) {
        // Likewise, every write goes through an attached state manager regardless of jdoFlags.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sslSettings_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 18,
                jdo.sslSettings_,
                value);
    }

    public static final Integer jdoGetstartServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.startServers_;
        }
        // Local index 19 is startServers_.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 19)) {
            return jdo.startServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 19,
                jdo.startServers_);
    }

    public static final void jdoSetstartServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.startServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.startServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 19,
                jdo.startServers_,
                value);
    }

    public static final Integer jdoGettimeout_(ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.timeout_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.timeout_;
        }
        // Local index 20 is timeout_, the last local field.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 20)) {
            return jdo.timeout_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 20,
                jdo.timeout_);
    }

    public static final void jdoSettimeout_(ApacheWebContainerJdo jdo,
            Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.timeout_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.timeout_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 20,
                jdo.timeout_,
                value);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before default serialization; under JDO this lets the state manager
        // load fields that were not yet fetched before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the fields written by writeObject through default deserialization.
        in.defaultReadObject();
    }
}
