package com.seldelor.topomgr.jdo.topology.app.web.apache;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Apache web container configuration and settings.
 */
public class ApacheWebContainerJdo 
extends WebContainerJdo 
implements ApacheWebContainer, PersistenceCapable
{
	private static Logger log_;
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer";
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
	public ApacheGlobalSSLSettingsJdo sslSettings_;
	public Integer limitRequestLine_;
	public Integer limitRequestFields_;
	public Integer limitRequestBody_;
	public Integer keepAlive_;
	public Integer limitRequestFieldSize_;
	public Integer maxKeepAliveRequests_;
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheGlobalSSLSettingsJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo;
	/**
	 * Keep this value fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -1480594288653258384L;

	// JDO metadata: managed field names, types and flags, registered with the JDO implementation
	static {
		log_ = LogFactory.getLogger(ApacheWebContainerJdo.class);
		jdoInheritedFieldCount = WebContainerJdo.jdoGetManagedFieldCount();
		// The superclass's managed field count is read first because this class's field numbers
		// start right after it. The first field listed below gets number jdoInheritedFieldCount +
		// 0.
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo"));
		// The names are kept in alphabetical order, and a field's index here is its JDO field
		// number. jdoFieldTypes and jdoFieldFlags must follow the same order, entry for entry.
		// Adding, removing or reordering a field means changing all three arrays together.
		jdoFieldNames = new String[]{"acceptMutex_", "coreDumpDirectory_", "keepAliveTimeout_", "keepAlive_",
				"limitRequestBody_", "limitRequestFieldSize_", "limitRequestFields_", "limitRequestLine_",
				"listenBacklog_", "lockFile_", "maxClients_", "maxKeepAliveRequests_", "maxSpareServers_",
				"minSpareServers_", "pidFile_", "scoreBoardFile_", "sendBufferSize_", "serverType_", "sslSettings_",
				"startServers_", "timeout_"};
		// Each Class object is looked up by name only on first use and then kept in its class$
		// field. This array is in the same order as jdoFieldNames.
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
		// This array is in the same order as jdoFieldNames. The one different value sits at the
		// sslSettings_ position, because that is the only field whose type is a persistent class
		// rather than String or Integer.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21};
		// Registration creates an instance while the class is still being initialized. So log_ and
		// every array above must already be assigned before this call.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheWebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new ApacheWebContainerJdo());
	}
	
	/**
	 * Returns the name of the model interface, not the name of this Jdo class.
	 */
	@Override
	public String getClassName() {
		
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Creates an empty instance.
	 */
	public ApacheWebContainerJdo() {
		super();
		
		setAttrPrioCache();
	}
	
	/**
	 * A null guid gets a freshly generated id. Otherwise the given guid is reused.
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
			
			// The primary key is built from both the guid and the context version. The same guid
			// under another version therefore gets a different key.
			setPk(constructPk(
					getGuid(), 
					ctx.getVersion()));
			
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// The creator is recorded as "system" when there is no session context, or when the
			// session does not belong to a regular user.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			
			// At creation the last modifier is the creator. The modification time is in
			// milliseconds since the epoch.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			// Must run after the priority is set, because the no-argument constructor calls it
			// too.
			setAttrPrioCache();
			
		} catch (Exception e) {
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
    	
		// A null field means the attribute was never set. Throwing here lets callers tell "unset"
		// apart from a stored 0. Callers can check hasKeepAliveTimeout() first to avoid the
		// exception. Every getter below follows the same pattern.
		if (jdoGetkeepAliveTimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetkeepAliveTimeout_(this).intValue();
    }
	/**
	 * The int setters cannot clear an attribute. Any value, including 0 or a negative number,
	 * makes the matching has method return true.
	 */
	public void setKeepAliveTimeout(int timeout) {
		// Fields are always read and written through the jdoGet/jdoSet accessors, never directly.
		// This lets the JDO implementation load and track them.
		this.jdoSetkeepAliveTimeout_(this, new Integer(timeout));
		
	}
	public boolean hasKeepAliveTimeout() {
		
		return (jdoGetkeepAliveTimeout_(this) == null) ? false : true;
	}
	
    /**
     * Get the timeout.
     *  
     * ** Type: integer
     */
    public int getTimeout() throws AttributeNotSetException {
		if (jdoGettimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGettimeout_(this).intValue();
    }
	public void setTimeout(int timeout) {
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
		if (jdoGetsendBufferSize_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsendBufferSize_(this).intValue();
    }
	public void setSendBufferSize(int size) {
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
		if (jdoGetcoreDumpDirectory_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetcoreDumpDirectory_(this);
    }
	/**
	 * Passing null clears the attribute. hasCoreDumpDirectory() then returns false and the getter
	 * throws. The other String setters behave the same way.
	 */
	public void setCoreDumpDirectory(String dumpDir) {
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
		if (jdoGetacceptMutex_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetacceptMutex_(this);
	}
	public void setAcceptMutex(String mutex) {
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
		if (jdoGetlockFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetlockFile_(this);
    }
	public void setLockFile(String file) {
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
		if (jdoGetlistenBacklog_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetlistenBacklog_(this).intValue();
    }
	public void setListenBacklog(int backlog) {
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
		if (jdoGetpidFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetpidFile_(this);
    }
	public void setPidFile(String file) {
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
		if (jdoGetmaxSpareServers_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxSpareServers_(this).intValue();
    	}
	public void setMaxSpareServers(int maxSpareServers) {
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
		if (jdoGetminSpareServers_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetminSpareServers_(this).intValue();
    	}
	public void setMinSpareServers(int minSpareServers) {
		this.jdoSetminSpareServers_(this, new Integer(minSpareServers));
		
	}
	public boolean hasMinSpareServers() {
		
		return (jdoGetminSpareServers_(this) == null) ? false : true;
	}	

	
	/**
	 * Get the server type.
	 */
	public String getServerType() throws AttributeNotSetException {
		if (jdoGetserverType_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetserverType_(this);
	}
	public void setServerType(String type) {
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
		if (jdoGetmaxClients_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxClients_(this).intValue();
    	}
	public void setMaxClients(int clients) {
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
		if (jdoGetscoreBoardFile_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetscoreBoardFile_(this);
    }
	public void setScoreBoardFile(String file) {
		this.jdoSetscoreBoardFile_(this, file);
		
	}
	public boolean hasScoreBoardFile() {
		
		return (jdoGetscoreBoardFile_(this) == null) ? false : true;
	}	

	
	/**
	 * The returned object is the stored ApacheGlobalSSLSettingsJdo, exposed as its model
	 * interface.
	 */
	public ApacheGlobalSSLSettings getSslSettings() throws AttributeNotSetException {
		if (jdoGetsslSettings_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsslSettings_(this);
	}
	
	public void setSslSettings(ApacheGlobalSSLSettings settings) {
		// Anything that is not an ApacheGlobalSSLSettingsJdo throws ClassCastException. Null
		// passes the cast and clears the attribute.
		this.jdoSetsslSettings_(this, (ApacheGlobalSSLSettingsJdo) settings);
		
	}
	
	public boolean hasSslSettings() {
		
		return (jdoGetsslSettings_(this) == null) ? false : true;
	}
	
    /**
     * Get the limitRequestLine. 
     * 
     * ** Type: int
     */
    public int getLimitRequestLine() throws AttributeNotSetException {
		if (jdoGetlimitRequestLine_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestLine_(this).intValue();
    	}
	public void setLimitRequestLine(int limit) {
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
		if (jdoGetlimitRequestFields_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestFields_(this).intValue();
    	}
	public void setLimitRequestFields(int limit) {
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
		if (jdoGetlimitRequestBody_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestBody_(this).intValue();
    	}
	public void setLimitRequestBody(int limit) {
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
		if (jdoGetkeepAlive_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetkeepAlive_(this).intValue();
    	}
	public void setKeepAlive(int keepAlive) {
		this.jdoSetkeepAlive_(this, new Integer(keepAlive));
		
	}
	public boolean hasKeepAlive() {
		
		return (jdoGetkeepAlive_(this) == null) ? false : true;
	}	


	public int getLimitRequestFieldSize() throws AttributeNotSetException {
		if (jdoGetlimitRequestFieldSize_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetlimitRequestFieldSize_(this).intValue();
	}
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
		if (jdoGetmaxKeepAliveRequests_(this) == null) {
			throw new AttributeNotSetException();
		}

	    return jdoGetmaxKeepAliveRequests_(this).intValue();
    	}
	public void setMaxKeepAliveRequests(int keepAlive) {
		this.jdoSetmaxKeepAliveRequests_(this, new Integer(keepAlive));
		
	}
	public boolean hasMaxKeepAliveRequests() {
		
		return (jdoGetmaxKeepAliveRequests_(this) == null) ? false : true;
	}	

	
	/**
	 * Returns only objects of the context's version. Use excludeSubclass to leave out subclasses
	 * of this type.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		
		return getAll(ApacheWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Like getAll, but also limited to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(ApacheWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Delegates with this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ApacheWebContainerJdo.class, 
				ctx.getVersion(),
				ctx);
	}
}
