/*
 * Maps a web proxy server topology object onto a JDO-persistent record and merges incoming model
 * objects into stored ones. persistJdo computes GUIDs through the naming utility and persists the
 * parent virtual host first. It then looks for an existing record, first among pending entries in
 * a JdoUpdateMap and then by a guid-and-version query, and creates, updates, morphs or replaces
 * that record by queuing field updates that updatePersistentStore receives in one batch. Pending
 * records are matched by two naming rules, same parent or same managed system name, and either
 * rule is enough. Every field read and write goes through the static jdoGet/jdoSet accessors,
 * which use the field directly when no StateManager is attached or jdoFlags allow it, and
 * otherwise let the StateManager load and track the field by its index in jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.web;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.comparison.ObjectCompareResults;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * One instance serves both the JDO runtime, as PersistenceCapable, and callers of the
 * WebProxyServer model interface, so persistJdo can hand back the stored record itself as the
 * model object. The persistent fields below are public, but the accessor methods must be used on
 * managed instances, because only they notify the StateManager.
 */
public class WebProxyServerJdo extends BaseJdo implements PersistenceCapable, WebProxyServer { 
	
	/**
	 * Shared by all instances; every swallowed exception in this class is reported through it
	 * rather than rethrown.
	 */
	private static Logger log_ = LogFactory.getLogger(WebProxyServerJdo.class);	

	/**
	 * getClassName returns it, and findJdo(obj, ctx, updateMap) uses it as the message of the
	 * MissingKeyException it throws; the sameJdoTest and getJdoKeys log messages also name it.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebProxyServer";
	
	/**
	 * Primitive fields such as this one, pk_ aside, always hold a value; the nullable wrapper and
	 * reference fields further down use null to mean "not set", which is exactly what each has*
	 * method tests.
	 */
	public long version_;
	
	/**
	 * The only key field: jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move it to
	 * and from WebProxyServerJdoKey. The constructor derives it from the guid and the context
	 * version, so the same guid at another version gets another key.
	 */
	public String pk_;
	 
	/**
	 * A soft delete flag; delete and undelete only flip it, and persistJdo clears it again through
	 * a queued update when a deleted record is met.
	 */
	public boolean deleted_;

	/**
	 * persistJdo refreshes it through a queued update whenever the request's run id differs, so
	 * getAllWithRunId can find the records touched in one run.
	 */
	public long runId_;
	
	/**
	 * A lower number takes precedence: persistJdo lets a request overwrite stored values when its
	 * priority is less than or equal to this one, and lowers this value when the request's is
	 * strictly smaller.
	 */
	public int priority_;

	/**
	 * Kept in string form and parsed into a Guid on each getCmdbSource call.
	 */
	public String cmdbSource_;

	public String createdBy_;

	/**
	 * A Long rather than a long so that compareJdo and copyJdo can see it unset;
	 * setLastModifiedTime boxes the primitive it is given.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	/**
	 * The parent virtual host; it is the first naming key and appears as "parentWebProxyServer" in
	 * getJdoKeys and sameJdo but as "parent" in queued updates and getAllAttributes.
	 */
	public WebVirtualHostJdo parentWebProxyServer_;

	/**
	 * The second naming key; values are cut by purifyString to 192 before being stored or
	 * compared, so getJdoKeys and sameJdoTest purify the same way.
	 */
	public String managedSystemName_;

	public String contextIp_;

	public String objectType_;

	public String bidiFormat_;

	public String CDMSource_;

	public String label_;

	public Integer bidiFlag_;

	public String description_;

	/**
	 * Kept as a string; getGuid parses it on every call and reports an unparseable value as
	 * AttributeNotSetException.
	 */
	public String guid_;

	public Integer adminState_;
             
	public String sourceToken_;
  
	public Long lastLifecycleStateTime_;

	public Long lastAuditTime_;

	public Integer lifecycleState_;

	/**
	 * Linked through a JdoObjectUpdate carrying the Owns relation class rather than a plain field
	 * update, and compared deeply in compareJdo.
	 */
	public OrganizationalEntityJdo primaryOwner_;

	public String assetID_;

	public String assetTag_;

	public String CICategory_;

	public Integer lastAuditState_;

	/**
	 * No code in this class assigns it, so it stays 0 and every absolute index used by the
	 * accessors and switches equals the position in jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Null while the object is transient; all accessors then read and write the field itself.
	 * Being transient, it is not serialized, so a deserialized copy starts with none.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * jdoNewInstance sets it to 1 and jdoReplaceFlags replaces it; getters use the field directly
	 * when it is 0 or less, setters only when it is exactly 0. An instance built by a constructor
	 * or by deserialization keeps 0.
	 */
	protected transient byte jdoFlags;

	/**
	 * Lazily filled class caches: jdoFieldTypes and the static block test each one for null and
	 * call class$ to load it by name only on first use.
	 */
	static Class class$Ljava$lang$String;

	static Class class$Ljava$lang$Integer;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebProxyServerJdo;

	/**
	 * Part of the BaseJdo contract; returns the model interface name, not this class's name.
	 */
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new, not yet persistent record stamped from the action context: guid, pk, version,
	 * run id, priority, context IP, creator and modification time. persistJdo calls it for new
	 * records, morphs and replacements.
	 */
	public WebProxyServerJdo(Guid guid, TopologyActionContext ctx) {
		try {
			// A null guid means a brand-new identity, made from a unique id; persistJdo always
			// passes the master guid or an existing record's guid instead.
			if(guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The pk depends on the guid, so setGuid must run first; getGuid here re-parses the
			// string just stored.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular user's name is recorded; a missing session context or any other kind
			// of user gives "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// A new record starts with the modifier equal to the creator and the modification time
			// equal to now in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by the static registration block and by jdoNewInstance; leaves every field at its
	 * default, including a null guid and pk.
	 */
	public WebProxyServerJdo() { 
	}

	/**
	 * Like the other simple getters and setters down to setPriority, it delegates to the static
	 * accessor so a managed instance goes through its StateManager.
	 */
	public long getVersion() { 
		return jdoGetversion_(this);
	}

	public void setVersion(long version) { 
		jdoSetversion_(this, version);
	}

	public String getPk() {
		return jdoGetpk_(this);
	}

	public void setPk(String pk) { 
		jdoSetpk_(this, pk);
	}
  
	public boolean getDeleted() { 
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) { 
		jdoSetdeleted_(this, deleted);
	}
  
	/**
	 * Only sets the soft delete flag; nothing referring to this record is touched.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The flag is set before getGuid is called, so a record without a guid is still marked deleted
	 * when AttributeNotSetException escapes, and nothing is added to removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * restoreJdo uses this; it only clears the flag and restores nothing else.
	 */
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	public long getRunId() { 
                return jdoGetrunId_(this);
        }

	public void setRunId(long id) { 
                jdoSetrunId_(this, id);
        }

	public int getPriority() { 
                return jdoGetpriority_(this);
        }

	public void setPriority(int priority) { 
                jdoSetpriority_(this, priority);
        }
                   
        /**
         * Unlike the other optional getters it returns null when unset instead of throwing. A
         * stored string that does not parse is logged and the GuidFormatException is rethrown, so
         * getAllAttributes has to catch it.
         */
        public Guid getCmdbSource() throws GuidFormatException {
		if (jdoGetcmdbSource_(this) == null) return null;
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
			throw ex;
		}
	}
	
	/**
	 * Stores the Guid's string form; getCmdbSource parses it back on each read.
	 */
	public void setCmdbSource(Guid cmdbSource) { 
		jdoSetcmdbSource_(this, cmdbSource.toString());
	}
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	/**
	 * Unboxes the stored Long, so calling this while lastModifiedTime_ is null throws
	 * NullPointerException; getAllAttributes reads the raw accessor instead.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() { 
		return jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}
	
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}
	
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	
	/**
	 * Lazily fills a missing name from generateDisplayName. When the object is attached to a
	 * PersistenceManager, the new name is also passed to updatePersistentObjectJdoName with this
	 * guid, so this getter can write to the store. getAllAttributes calls it only after
	 * hasDisplayName is true, so it never triggers generation there.
	 */
	public String getDisplayName() throws AttributeNotSetException { 
		if(!hasDisplayName()) {			
			jdoSetdisplayName_(this, generateDisplayName());
			
			if(jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
			}
		}

		return jdoGetdisplayName_(this);
	}

	/**
	 * Sets the name directly; a later getDisplayName then returns it without generating one.
	 */
	public void setDisplayName(String displayName) { 
		jdoSetdisplayName_(this, displayName);
	}
  
	/**
	 * Tests only for null, so any non-null name, even an empty one, counts as set and stops
	 * generation.
	 */
	public boolean hasDisplayName() { 
		return jdoGetdisplayName_(this) != null;
	}
  
	/**
	 * Like every optional getter below, an unset value gives AttributeNotSetException rather than
	 * null; call the matching has* method first, as getAllAttributes does.
	 */
	public WebVirtualHost getParent() throws AttributeNotSetException { 
		if (jdoGetparentWebProxyServer_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetparentWebProxyServer_(this);
	} 

	public void setParent(WebVirtualHost parent) { 
		// The cast means only a WebVirtualHostJdo can be stored; any other WebVirtualHost
		// implementation fails with ClassCastException before the field is touched.
		jdoSetparentWebProxyServer_(this, (WebVirtualHostJdo) parent);
	}
  
	public boolean hasParent() { 
		return jdoGetparentWebProxyServer_(this) != null;
	}
  
	public String getManagedSystemName() throws AttributeNotSetException { 
		if (jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetmanagedSystemName_(this);
	} 

	public void setManagedSystemName(String managedSystemName) { 
		jdoSetmanagedSystemName_(this, managedSystemName);
	}
  
	public boolean hasManagedSystemName() { 
		return jdoGetmanagedSystemName_(this) != null;
	}
  
	public String getContextIp() throws AttributeNotSetException { 
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	} 

	public void setContextIp(String contextIp) { 
		jdoSetcontextIp_(this, contextIp);
	}
  
	public boolean hasContextIp() { 
		return jdoGetcontextIp_(this) != null;
	}
  
	public String getObjectType() throws AttributeNotSetException { 
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetobjectType_(this);
	} 

	public void setObjectType(String objectType) { 
		jdoSetobjectType_(this, objectType);
	}
  
	public boolean hasObjectType() { 
		return jdoGetobjectType_(this) != null;
	}
  
	public String getBidiFormat() throws AttributeNotSetException { 
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	} 

	public void setBidiFormat(String bidiFormat) { 
		jdoSetbidiFormat_(this, bidiFormat);
	}
  
	public boolean hasBidiFormat() { 
		return jdoGetbidiFormat_(this) != null;
	}
  
	public String getCDMSource() throws AttributeNotSetException { 
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetCDMSource_(this);
	} 

	public void setCDMSource(String CDMSource) { 
		jdoSetCDMSource_(this, CDMSource);
	}
  
	public boolean hasCDMSource() { 
		return jdoGetCDMSource_(this) != null;
	}
  
	public String getLabel() throws AttributeNotSetException { 
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	} 

	public void setLabel(String label) { 
		jdoSetlabel_(this, label);
	}
  
	public boolean hasLabel() { 
		return jdoGetlabel_(this) != null;
	}
  
	/**
	 * Unboxes the stored Integer once the null test has passed; numeric getters further down
	 * follow the same pattern.
	 */
	public int getBidiFlag() throws AttributeNotSetException { 
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFlag_(this).intValue();
	} 

	/**
	 * Boxes the int, so a record that went through this setter always reports hasBidiFlag true.
	 */
	public void setBidiFlag(int bidiFlag) { 
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}
  
	public boolean hasBidiFlag() { 
		return jdoGetbidiFlag_(this) != null;
	}
  
	public String getDescription() throws AttributeNotSetException { 
		if (jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetdescription_(this);
	} 

	public void setDescription(String description) { 
		jdoSetdescription_(this, description);
	}
  
	public boolean hasDescription() { 
		return jdoGetdescription_(this) != null;
	}
  
        /**
         * A stored string that does not parse is logged and reported as AttributeNotSetException,
         * unlike getCmdbSource, so callers cannot tell "unset" from "malformed". findJdo relies on
         * this exception to skip such records.
         */
        public Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * Stores the string form; the constructor, copyJdo and versionedJdoExists all work with that
	 * string.
	 */
	public void setGuid(Guid guid) { 
		jdoSetguid_(this, guid.toString());
	}
  
	/**
	 * Tests the raw string, so it is true even for a value that getGuid would reject as malformed.
	 */
	public boolean hasGuid() { 
		return jdoGetguid_(this) != null;
	}
  
	public int getAdminState() throws AttributeNotSetException { 
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetadminState_(this).intValue();
	} 

	public void setAdminState(int adminState) { 
		jdoSetadminState_(this, new Integer(adminState));
	}
  
	public boolean hasAdminState() { 
		return jdoGetadminState_(this) != null;
	}
  
	public String getSourceToken() throws AttributeNotSetException { 
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsourceToken_(this);
	} 

	public void setSourceToken(String sourceToken) { 
		jdoSetsourceToken_(this, sourceToken);
	}
  
	public boolean hasSourceToken() { 
		return jdoGetsourceToken_(this) != null;
	}
  
	public long getLastLifecycleStateTime() throws AttributeNotSetException { 
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastLifecycleStateTime_(this).longValue();
	} 

	public void setLastLifecycleStateTime(long lastLifecycleStateTime) { 
		jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
	}
  
	public boolean hasLastLifecycleStateTime() { 
		return jdoGetlastLifecycleStateTime_(this) != null;
	}
  
	public long getLastAuditTime() throws AttributeNotSetException { 
		if (jdoGetlastAuditTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditTime_(this).longValue();
	} 

	public void setLastAuditTime(long lastAuditTime) { 
		jdoSetlastAuditTime_(this, new Long(lastAuditTime));
	}
  
	public boolean hasLastAuditTime() { 
		return jdoGetlastAuditTime_(this) != null;
	}
  
	public int getLifecycleState() throws AttributeNotSetException { 
		if (jdoGetlifecycleState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlifecycleState_(this).intValue();
	} 

	public void setLifecycleState(int lifecycleState) { 
		jdoSetlifecycleState_(this, new Integer(lifecycleState));
	}
  
	public boolean hasLifecycleState() { 
		return jdoGetlifecycleState_(this) != null;
	}
  
	public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException { 
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetprimaryOwner_(this);
	} 

	/**
	 * Same cast rule as setParent: only an OrganizationalEntityJdo can be stored.
	 */
	public void setPrimaryOwner(OrganizationalEntity primaryOwner) { 
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
	}
  
	public boolean hasPrimaryOwner() { 
		return jdoGetprimaryOwner_(this) != null;
	}
  
	public String getAssetID() throws AttributeNotSetException { 
		if (jdoGetassetID_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetassetID_(this);
	} 

	public void setAssetID(String assetID) { 
		jdoSetassetID_(this, assetID);
	}
  
	public boolean hasAssetID() { 
		return jdoGetassetID_(this) != null;
	}
  
	public String getAssetTag() throws AttributeNotSetException { 
		if (jdoGetassetTag_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetassetTag_(this);
	} 

	public void setAssetTag(String assetTag) { 
		jdoSetassetTag_(this, assetTag);
	}
  
	public boolean hasAssetTag() { 
		return jdoGetassetTag_(this) != null;
	}
  
	public String getCICategory() throws AttributeNotSetException { 
		if (jdoGetCICategory_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetCICategory_(this);
	} 

	public void setCICategory(String CICategory) { 
		jdoSetCICategory_(this, CICategory);
	}
  
	public boolean hasCICategory() { 
		return jdoGetCICategory_(this) != null;
	}
  
	public int getLastAuditState() throws AttributeNotSetException { 
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditState_(this).intValue();
	} 

	public void setLastAuditState(int lastAuditState) { 
		jdoSetlastAuditState_(this, new Integer(lastAuditState));
	}
  
	public boolean hasLastAuditState() { 
		return jdoGetlastAuditState_(this) != null;
	}
  
	
	/**
	 * Delegates to the BaseJdo helper with this class and the context version, so only records of
	 * the current version are returned; excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, 
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebProxyServerJdo.class, ctx.getVersion(), 
				excludeSubclass, pm);
	}
	
	/**
	 * As getAll, but also restricted to the request's run id, which persistJdo writes onto every
	 * record it touches.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, 
            boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(WebProxyServerJdo.class, ctx.getVersion(), 
    			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }	
      
      /**
       * Delegates garbage collection of this class's records at the context version to BaseJdo.
       */
      public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebProxyServerJdo.class, ctx.getVersion(), ctx);
    }
	
	/**
	 * Builds a map from attribute name to value. deleted and version are always present;
	 * cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are put even when null; every
	 * other attribute is put only when its has* test is true. pk, runId and priority are never
	 * included. Each getter failure is logged and that key skipped, so one bad field does not stop
	 * the rest. The capacity of 13 is only a starting size, and the map grows past it.
	 */
	public Map getAllAttributes() { 
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			// An unset cmdbSource puts a null value under the key; a malformed one is logged and
			// leaves the key out.
			m.put("cmdbSource", getCmdbSource());
                } catch (GuidFormatException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
                }
		try {
			// The parent is put under "parent", not under its field name, and as the
			// WebVirtualHostJdo itself rather than its guid.
			if (hasParent())
				m.put("parent", getParent());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		m.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasLabel())
				m.put("label", getLabel());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasDescription())
				m.put("description", getDescription());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasGuid())
				m.put("guid", getGuid());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		// Reads the raw Long through the accessor, so an unset time gives a null value instead of
		// the NullPointerException that getLastModifiedTime would raise on unboxing.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			// Guarded by hasDisplayName, so building the map never generates or writes a display
			// name.
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasLastLifecycleStateTime())
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasLastAuditTime())
				m.put("lastAuditTime", new Long(getLastAuditTime()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasLifecycleState())
				m.put("lifecycleState", new Integer(getLifecycleState()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasPrimaryOwner())
				m.put("primaryOwner", getPrimaryOwner());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasAssetID())
				m.put("assetID", getAssetID());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasAssetTag())
				m.put("assetTag", getAssetTag());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasCICategory())
				m.put("CICategory", getCICategory());
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		try {
			if (hasLastAuditState())
				m.put("lastAuditState", new Integer(getLastAuditState()));
                } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }	
		return m;
   	} 

	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		
		String str="";
		
		return purifyString(name, 192);
	}

   	/**
   	 * Uses a throwaway source-token map; callers that need the token-to-guid results use
   	 * persistJdo2.
   	 */
   	public static WebProxyServerJdo persistJdo(WebProxyServer obj, 
		   TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      	return persistJdo(obj, new HashMap(), ctx);
   	}
   
   	public static WebProxyServerJdo persistJdo(WebProxyServer obj, Map stknGuidMap,
		   TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
   
      	// computeGuidResults fills guidMap, the list from which getTopGuid and getMasterGuid later
      	// read this object's guids; the dependency map is local to this call.
      	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      	HashMap dependencyMap = new HashMap(13);
      	List guidMap = null;
      	// Any failure in guid computation, merging or correlation is logged and reported as a
      	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
      	try {
         	guidMap = namingUtil.computeGuidResults(obj, 
            	 											dependencyMap);
         	// With aliasing switched on, guids are correlated before any lookup, and updateGuids
         	// runs only after the store has been written.
         	if (Props.getTopomgrGuidAliasing()) {
            	correlateGuids(guidMap);
         	}
      	} catch (Throwable ex) {
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      	}
      	// One JdoUpdateMap collects the updates for this object, its parent and its owner, so
      	// updatePersistentStore receives them all in one call.
      	JdoUpdateMap updateMap = new JdoUpdateMap();
      	WebProxyServerJdo jdo = persistJdo(obj, guidMap, ctx, 
         	new HashSet(), 
         	updateMap, stknGuidMap);
      	// Runs only after the whole object graph has been walked; until then new records exist
      	// only in updateMap, which is why every lookup in this class checks the map before
      	// querying the store.
      	updatePersistentStore(updateMap, ctx);
      	log_.debug("Updating GUIDs");
      	if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
      	log_.debug("Updating GUIDs - done");
      	return jdo;
	}

	/**
	 * Merges one object into the batch held by updateMap and returns its record. processedObjs
	 * stops an object that is reached twice from being merged twice, and stknGuidMap collects the
	 * guid of every record touched.
	 */
	public static WebProxyServerJdo persistJdo(WebProxyServer obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, 
		MissingKeyException {
		// The parent is persisted first so that updateJdoByObj, which resolves it with
		// WebVirtualHostJdo.findJdo against the same updateMap, can find it. A failing parent
		// getter is logged and the object is still stored.
		try {
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, 
						processedObjs, updateMap, stknGuidMap);
			}
       } catch (AttributeNotSetException e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
   	// Both calls only read from the context; their results are not kept.
   	ctx.getAuditLog();
	   ctx.getPersistenceManager();
		// The record found may be of any BaseJdo class, because pending records of other types
		// share the map; the class tests below decide how it is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new record is keyed by the top guid; without one nothing can be keyed, so the
			// whole merge fails with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			// A constructor failure is only logged inside the constructor, so jdo is never null
			// here.
			WebProxyServerJdo jdo = new WebProxyServerJdo(masterGuid, ctx);

			try {
				// A record whose object has a source token maps that token to its guid; the guids
				// of records without one are pooled in a single Set under the empty-string key.
				// For example, two objects without a token leave {"" -> {g1, g2}} in the map.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);

				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new record is registered before updateJdoByObj runs, so findJdo calls made while
			// resolving its parent and owner find it in updateMap by guid. overwrite is true
			// because no stored values exist to protect.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug ("Adding object " + jdo + " to updateMap with GUID "
				+ masterGuid);
			
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
					updateMap, stknGuidMap, false, true);
		} else {
			// A no-op entry puts the existing record into the batch, so later lookups in the same
			// run find it without another query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());	

				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Example: a request of priority 2 meeting a record of priority 5 overwrites, since 2
			// <= 5; a request of priority 7 does not, and only fills the fields that are still
			// null. A deleted record is always overwritten, whatever its priority.
			boolean overwrite = existingJdo.getDeleted() || 
		    ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
		   // Undeleting is queued, not applied, so the flag changes when the batch is written.
		   if (existingJdo.getDeleted()) {
				//undelete
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
							"deleted", new Boolean(false)));
			}
			// Strictly lower only: request 2 against stored 5 queues 2, while request 5 against
			// stored 5 overwrites fields but leaves priority alone.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "priority", new Integer(
                				ctx.getRequestContext().getPriority())));
            }
    		// The record is this class or a subclass, so it is updated in place; the run id is
    		// queued only when it differs, which keeps unchanged records out of the batch for that
    		// field.
    		if (WebProxyServerJdo.class.isAssignableFrom(
    			existingJdo.getClass())) {
            ((WebProxyServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
             processedObjs, updateMap, stknGuidMap, false, overwrite);
            if (existingJdo.getRunId() != 
                ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                            "runId", new Long(
                    ctx.getRequestContext().getRunId())));
            }
        } else if (existingJdo.getClass().isAssignableFrom(
        	WebProxyServerJdo.class)) {
        	//This Jdo is of a super class
        	//Morph this to WebProxyServerJdo
        	log_.debug ("Need to morph - Object exists with super class "
        		+ existingJdo.getClass());
        	// The record is of a superclass. A new WebProxyServerJdo takes its guid and then its
        	// pk, replacing the pk the constructor derived. The old record's own copyJdo copies
        	// its fields across, and both records are handed to morphJdo with updateMap before the
        	// incoming values are applied.
        	WebProxyServerJdo jdo;
        	try {
	        	jdo = new WebProxyServerJdo(existingJdo.getGuid(), ctx);
	        	jdo.setPk(existingJdo.getPk());	        	
        	} catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        		// Without the old guid no replacement can be built, so the whole merge fails.
        		throw new MissingKeyException();
        	}
        	existingJdo.copyJdo(jdo, updateMap);
        	morphJdo(existingJdo, jdo, updateMap);
        	jdo.updateJdoByObj(obj, guidMap, ctx, 
             processedObjs, updateMap, stknGuidMap, false, overwrite);
        	
        	//This object exists but is not of the required class
			} else {
				//Mark this object deleted and create a new object
				log_.debug("Want class WebProxyServerJdo, got " 
					+ existingJdo.getClass().getName());
				// The record is of an unrelated class: it is marked deleted through a queued
				// update, and a fresh record with the same guid receives the incoming values. A
				// failure reading that guid is logged and no replacement is built.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
							"deleted", new Boolean(true)));
				try {
					WebProxyServerJdo jdo = new WebProxyServerJdo(existingJdo.
							getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
							updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}		
      // Looks the object up again, so the value returned is whatever the batch now holds for its
      // top guid, which after a morph or replacement may not be existingJdo.
      BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
      WebProxyServerJdo objToReturn = (foundJdo instanceof WebProxyServerJdo) ?
               (WebProxyServerJdo) foundJdo : null;
		// When no WebProxyServerJdo is found, findJdoTest runs only for its logging of naming-key
		// mismatches; the error is then logged and null returned.
		if (objToReturn == null || !(objToReturn 
			instanceof WebProxyServerJdo)) {
			findJdoTest (obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{WebProxyServerJdo.class.getSimpleName()}));
		}
		return objToReturn;
	}

	/**
	 * Same merge as persistJdo, but it returns the filled source-token map instead of the record.
	 */
	public static Map persistJdo2(WebProxyServer obj, 
   		TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      	Map stknGuidMap = new HashMap();
      	persistJdo(obj, stknGuidMap, ctx);
      	return stknGuidMap;
	}

	/**
	 * Returns null both when the object has no guid and when reading it fails; otherwise it
	 * resolves aliases through the guid overload.
	 */
	public static BaseJdo getJdoByGuid(WebProxyServer obj, TopologyActionContext 
		ctx) { 
		try {
			if (! obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;	
		}
	}

	/**
	 * Finds the stored record for an object by computing its guids afresh; pending records in
	 * updateMap are not consulted here.
	 */
	public static BaseJdo getJdo(WebProxyServer obj, TopologyActionContext ctx, 
		JdoUpdateMap updateMap ) 
		throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// A guid computation failure gives null, not MissingKeyException, unlike persistJdo.
		try {
			guidMap = namingUtil.computeGuidResults(obj, 
														dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// A missing master guid is an error only when there is no top guid either; with a top guid
		// but no master the object is simply not stored yet, so null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Resolves the guid to its alias master first and queries by that; an unknown alias and any
	 * exception both give null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) { 
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Queries one record of this class by guid at the context's version. Example: version 4 and
	 * guid g give the filter "guid_ == param1 && version_ == 4" with param1 bound to g's string
	 * form. Returns null both when nothing matches and on any failure, so callers cannot tell the
	 * two apart.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, 
		TopologyActionContext ctx) {
		try { 
	   	String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
	    	List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
					WebProxyServerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.web.WebProxyServer found : " + guid);
					return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo not found - " + filter);
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * Looks up a record by the object's top guid, first among pending records and then in the
	 * store by master guid.
	 */
	public static BaseJdo findJdo (WebProxyServer obj, List guidMap, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug ("Looking for object " + obj + " with GUID " + guid);
		// Scans every record pending in this batch, whatever its class; the first one whose guid
		// equals the top guid wins, and records whose guid cannot be read are logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// The store is queried by the master guid, not the top guid, so an aliased object finds
		// the master's record.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}
		
	/**
	 * Converts a MissingKeyException from the lookup into one carrying OBJECT_CLASS_NAME; other
	 * exceptions propagate, and "not found" returns null.
	 */
	public static BaseJdo findJdo (WebProxyServer obj, 
   		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
         BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		return null;
	}

	/**
	 * Matches by naming keys instead of guids: pending records of this class are tested with
	 * sameJdo, and only when none matches is the store searched through getJdo.
	 */
	public static BaseJdo findSpecificJdo (WebProxyServer obj, 
   		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are built once and reused for every candidate; building them may itself search
			// for the parent record.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			for (;iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof WebProxyServerJdo
					&& ((WebProxyServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Called by persistJdo only after its final lookup fails; its value there is the mismatch
	 * logging done inside sameJdoTest.
	 */
	public static BaseJdo findJdoTest (WebProxyServer obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
				throws MissingKeyException {
         BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		return null;
	}

	public static BaseJdo findSpecificJdoTest (WebProxyServer obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		for (;iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// The test accepts any WebProxyServer, but the cast that follows requires a
			// WebProxyServerJdo.
			if (j instanceof WebProxyServer
				&& ((WebProxyServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * True when either naming rule matches: the parent records are the same, or the managed system
	 * names are equal. A key missing from objKeys counts as a failed rule. Example: objKeys holds
	 * parent P and this record's latest parent is P, so the result is true without the name being
	 * looked at. findLatestValue is given the stored value and updateMap, so a change pending in
	 * the batch can decide the match.
	 */
	public boolean sameJdo (WebProxyServer obj, Map objKeys, 
   		TopologyActionContext ctx, JdoUpdateMap updateMap) {

		try {
			boolean notSame = false;
			if (!notSame) {
				if (objKeys.get("parentWebProxyServer") != null) {
					BaseJdo objVal = (BaseJdo) objKeys.get("parentWebProxyServer");
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						jdoGetparentWebProxyServer_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			// Each rule returns true on success and resets notSame before the next rule, which
			// turns the sequence into an OR of the rules.
			if (!notSame) {
				return true;
			} else {
				notSame = false;
			}
			if (!notSame) {
				if (objKeys.get("managedSystemName") != null) {
					String objVal = (String) objKeys.get("managedSystemName");
					String jdoVal = (String) findLatestValue(this, "managedSystemName",
						jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			if (!notSame) {
				return true;
			} else {
				notSame = false;
			}
			return false;
		} finally {
		}
	}

	/**
	 * Like sameJdo, but resolves the object's values directly and logs every mismatch with a fresh
	 * Exception so the stack trace shows the caller. Unlike sameJdo, a rule whose attribute the
	 * object lacks leaves notSame false and so returns true.
	 */
	public boolean sameJdoTest (WebProxyServer obj, TopologyActionContext ctx, 
			JdoUpdateMap updateMap) throws MissingKeyException {

		try {
			boolean notSame = false;
			if (!notSame) {
				try {
					if (obj.hasParent()) {
						BaseJdo objVal = WebVirtualHostJdo.findJdo (obj.getParent(),ctx, updateMap);
						BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebProxyServer_(this), updateMap);
						if (!jdoCompare(objVal,jdoVal)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex2) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
					notSame = true;
				}
			}
			if (!notSame) {
				return true;
			} else {
				notSame = false;
			}
			if (!notSame) {
				try {
					if (obj.hasManagedSystemName()) {
						// Purified to 192 so the comparison uses the same form that updateJdoByObj
						// stores.
						String objVal = purifyString(obj.getManagedSystemName(), 192);
						String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex2) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
					notSame = true;
				}
			}
			if (!notSame) {
				return true;
			} else {
				notSame = false;
			}
			return false;
		} finally {
		}
	}

	/**
	 * Builds the naming keys sameJdo reads: the parent's record found through
	 * WebVirtualHostJdo.findJdo under "parentWebProxyServer", and the managed system name purified
	 * to 192. A key that cannot be computed is logged and left out, which sameJdo treats as a
	 * failed rule.
	 */
	public static Map getJdoKeys (WebProxyServer obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			try {
				if (obj.hasParent()) {
					keys.put("parentWebProxyServer", WebVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
			} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
			}
		} finally {
		}
		return keys;
	}

	/**
	 * Compares two records field by field with the same OR of rules as sameJdo: same parent
	 * record, or equal non-null managed system names. A null on either side fails that rule; a
	 * null argument gives false.
	 */
	public boolean similarJdo (WebProxyServerJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetparentWebProxyServer_(this) == null || jdoGetparentWebProxyServer_(obj) == null ||
				!jdoCompare(jdoGetparentWebProxyServer_(this), jdoGetparentWebProxyServer_(obj))) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null &&
				jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		return false;
	}

	/**
	 * Copies the model object's attributes into this record by queuing an update per attribute in
	 * updateMap. A value is taken when the object has it and this record's value is null or
	 * overwrite is true; objectType is taken whenever the object has it. With updateNow the field
	 * is also set on this record at once. Any failure that escapes is logged and rethrown as
	 * MissingKeyException.
	 */
	public void updateJdoByObj (WebProxyServer obj, List guidMap, 
		TopologyActionContext ctx, 
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
      	boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An object already merged in this walk is skipped, which also ends cycles through parent
		// or owner references.
		if(processedObjs.contains(obj)) return;
		try {
      	String bidiFormat = null;
      	// The format is taken from this record, then from the request context, then the literal
      	// "ILYNN", so bidiFormat is never null below.
      	if (hasBidiFormat()) {
         	bidiFormat = getBidiFormat();
      	} else {
         	bidiFormat = ctx.getRequestContext().getBidiFormat();
      	}
      	if (bidiFormat == null) bidiFormat = "ILYNN";
      	// Read from the request before obj.setBidiFlag(3) runs, so the "bidiFlag != 3" tests below
      	// use the request's flag, not the object's. Example: a request flag of 3 means no string
      	// is transformed.
      	int bidiFlag = ctx.getRequestContext().getBidiFlag();
      	// Writes into the incoming model object. Since the format is never null,
      	// obj.hasBidiFormat() is true in every later test, and hasBidiFlag becomes true, so
      	// bidiFlag 3 is stored whenever the record's flag is null or overwrite is set.
      	obj.setBidiFormat(bidiFormat);
      	obj.setBidiFlag (3);
			try {
				if (obj.hasParent()) {
					WebVirtualHostJdo parentJdo = (WebVirtualHostJdo) 
						WebVirtualHostJdo.findJdo(obj.getParent(),guidMap, 
							ctx, updateMap);
					if (parentJdo != null) {
						// The parent link is always queued once the parent record is found, even
						// when overwrite is false; the overwrite test only guards the immediate
						// set under updateNow.
						updateMap.add(this, new JdoParentUpdate(this, "parent",
						parentJdo, null, false));
						if ((jdoGetparentWebProxyServer_(this) == null || overwrite)
							&& updateNow) {
							log_.debug("Updating Now parentWebProxyServer");
							jdoSetparentWebProxyServer_(this, parentJdo);
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName() && (jdoGetmanagedSystemName_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "managedSystemName");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) jdoSetmanagedSystemName_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Marked processed after the naming keys but before the remaining attributes and the
			// owner, so a cycle reaching this object again through the owner stops here.
			processedObjs.add(obj);
			try {
				if (obj.hasContextIp() && (jdoGetcontextIp_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getContextIp(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "contextIp");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) jdoSetcontextIp_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// Taken whenever present, regardless of overwrite or of the stored value, and
				// stored without purifying.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) jdoSetobjectType_(this, obj.getObjectType());
				}
			} catch (AttributeNotSetException ex) {
				//Ignore this
			}
			try {
				if (obj.hasBidiFormat() && (jdoGetbidiFormat_(this) == null || overwrite)) {
					// Purified, then transformed with the object's own format, which at this point
					// equals the bidiFormat computed above.
					String strVal = purifyString(obj.getBidiFormat(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "bidiFormat");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) jdoSetbidiFormat_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCDMSource() && (jdoGetCDMSource_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getCDMSource(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "CDMSource");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) jdoSetCDMSource_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel() && (jdoGetlabel_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getLabel(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "label");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) jdoSetlabel_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFlag() && (jdoGetbidiFlag_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription() && (jdoGetdescription_(this) == null || overwrite)) {
					// Descriptions are passed through purifyBlob rather than cut to 192 like the
					// other strings.
					String strVal = purifyBlob(obj.getDescription());
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "description");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) jdoSetdescription_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState() && (jdoGetadminState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) jdoSetadminState_(this, new Integer(obj.getAdminState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken() && (jdoGetsourceToken_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getSourceToken(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "sourceToken");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) jdoSetsourceToken_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastLifecycleStateTime() && (jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
					if (updateNow) jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastAuditTime() && (jdoGetlastAuditTime_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
					if (updateNow) jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLifecycleState() && (jdoGetlifecycleState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
					if (updateNow) jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasPrimaryOwner()) {
					// The owner is persisted even when overwrite is false and the link is left
					// alone, so its record still joins the batch; only the link itself depends on
					// the null-or-overwrite test.
					BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (jdoGetprimaryOwner_(this) == null || overwrite) {
						// Queued as an object update carrying Owns.class, not as a primitive
						// update like the other fields.
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
						if (updateNow) jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAssetID() && (jdoGetassetID_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getAssetID(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "assetID");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
					if (updateNow) jdoSetassetID_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAssetTag() && (jdoGetassetTag_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getAssetTag(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "assetTag");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
					if (updateNow) jdoSetassetTag_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCICategory() && (jdoGetCICategory_(this) == null || overwrite)) {
					String strVal = purifyString(obj.getCICategory(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3) {
                  log_.debug("BiDi Transf of" + "CICategory");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                        obj.getBidiFormat(), null);
               }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
					if (updateNow) jdoSetCICategory_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastAuditState() && (jdoGetlastAuditState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
					if (updateNow) jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if (ex instanceof MissingKeyException) throw ((MissingKeyException) ex);
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		} finally {
		}
	}

	/**
	 * Copies every non-null field except pk, version, runId, priority and deleted into another
	 * WebProxyServerJdo, writing through the target's accessors. References to the parent and
	 * owner go through updateMap.checkForMorphTarget, so a parent or owner that was itself morphed
	 * in this batch is replaced by its new record. Any other target type is logged and ignored,
	 * and a failure part way leaves the fields copied so far.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		if (!(copyToJdo instanceof WebProxyServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebProxyServerJdo jdo = (WebProxyServerJdo) copyToJdo;
		try {
			if (jdoGetparentWebProxyServer_(this) != null) {
				jdoSetparentWebProxyServer_(jdo, (WebVirtualHostJdo) updateMap.checkForMorphTarget(jdoGetparentWebProxyServer_(this)));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetlastLifecycleStateTime_(this) != null) {
				jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
			}
			if (jdoGetlastAuditTime_(this) != null) {
				jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
			}
			if (jdoGetlifecycleState_(this) != null) {
				jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
			}
			if (jdoGetprimaryOwner_(this) != null) {
				jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
			}
			if (jdoGetassetID_(this) != null) {
				jdoSetassetID_(jdo, jdoGetassetID_(this));
			}
			if (jdoGetassetTag_(this) != null) {
				jdoSetassetTag_(jdo, jdoGetassetTag_(this));
			}
			if (jdoGetCICategory_(this) != null) {
				jdoSetCICategory_(jdo, jdoGetCICategory_(this));
			}
			if (jdoGetlastAuditState_(this) != null) {
				jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException {
	}

	/**
	 * Only clears the soft delete flag; no references are restored.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a comparison with an empty reference map.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(
   	BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	return compareJdo(o, includeDynamic, includeDeep, 
      	new TwoDimensionalMap());
	}

	/**
	 * Builds per-field differences between this record and o. Compared are managedSystemName,
	 * createdBy, bidiFormat, label, bidiFlag, description, guid, adminState, lastModifiedTime,
	 * sourceToken, lastModifiedBy, the lifecycle and audit fields, primaryOwner, assetID, assetTag
	 * and CICategory; the parent, cmdbSource, contextIp, objectType, CDMSource, displayName and
	 * the primitive fields are not. includeDynamic and includeDeep are only passed on to the owner
	 * comparison.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(
   	BaseJdo o, boolean includeDynamic, boolean includeDeep, 
      TwoDimensionalMap refMap) {
		// A pair already in refMap gives an empty result, which ends cycles such as an owner
		// leading back to this record.
		if (refMap.get(this,o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}
		WebProxyServerJdo obj;
		com.seldelor.comparison.ObjectCompareResults results = 
         new com.seldelor.comparison.ObjectCompareResults(this, o);
		// The pair is stored before any nested comparison so that a recursive visit sees it and
		// stops.
		refMap.put(this, o, results);
		try {
			obj = (WebProxyServerJdo) o;
		} catch (Exception ex) {
			// When o is not of this class, the empty result is returned; it is already held in
			// refMap.
			return results;
		}
		// Each field follows the same three-way pattern: null on one side records a difference
		// with null, and unequal non-null values record both. Only the unequal case is logged.
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetmanagedSystemName_(this), null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetmanagedSystemName_(this), 
            		jdoGetmanagedSystemName_(obj)));
			}		
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetcreatedBy_(this), null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = createdBy");
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetcreatedBy_(this), 
            		jdoGetcreatedBy_(obj)));
			}		
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetbidiFormat_(this), null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetbidiFormat_(this), 
            		jdoGetbidiFormat_(obj)));
			}		
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlabel_(this), null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = label");
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlabel_(this), 
            		jdoGetlabel_(obj)));
			}		
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetbidiFlag_(this), null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetbidiFlag_(this), 
            		jdoGetbidiFlag_(obj)));
			}		
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetdescription_(this), null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = description");
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetdescription_(this), 
            		jdoGetdescription_(obj)));
			}		
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetguid_(this), null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = guid");
				results.addNestedResults("guid", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetguid_(this), 
            		jdoGetguid_(obj)));
			}		
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetadminState_(this), null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = adminState");
				results.addNestedResults("adminState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetadminState_(this), 
            		jdoGetadminState_(obj)));
			}		
		}
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastModifiedTime_(this), null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastModifiedTime_(this), 
            		jdoGetlastModifiedTime_(obj)));
			}		
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetsourceToken_(this), null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetsourceToken_(this), 
            		jdoGetsourceToken_(obj)));
			}		
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastModifiedBy_(this), null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastModifiedBy_(this), 
            		jdoGetlastModifiedBy_(obj)));
			}		
		}
		if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlastLifecycleStateTime_(obj)));
			} else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastLifecycleStateTime_(this), null));
			} else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastLifecycleStateTime_(this), 
            		jdoGetlastLifecycleStateTime_(obj)));
			}		
		}
		if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlastAuditTime_(obj)));
			} else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastAuditTime_(this), null));
			} else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastAuditTime_(this), 
            		jdoGetlastAuditTime_(obj)));
			}		
		}
		if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlifecycleState_(obj)));
			} else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlifecycleState_(this), null));
			} else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlifecycleState_(this), 
            		jdoGetlifecycleState_(obj)));
			}		
		}
		// The owner is compared deeply through its own compareJdo with the shared refMap, and its
		// result is nested only when it is not empty.
		if (jdoGetprimaryOwner_(this) == null
			&& jdoGetprimaryOwner_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", 
				new com.seldelor.comparison.ObjectCompareResults(
					null, jdoGetprimaryOwner_(obj)));
		} else if (jdoGetprimaryOwner_(this) != null
			&& jdoGetprimaryOwner_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", 
				new com.seldelor.comparison.ObjectCompareResults(
                  jdoGetprimaryOwner_(this), null));
		} else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
			com.seldelor.comparison.ObjectCompareResults r;
			r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), 
				includeDynamic, includeDeep, refMap);
			if (! r.isEmpty()) {
				results.addNestedResults("primaryOwner", r);
			}
		}
		if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetassetID_(obj)));
			} else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetassetID_(this), null));
			} else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = assetID");
				results.addNestedResults("assetID", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetassetID_(this), 
            		jdoGetassetID_(obj)));
			}		
		}
		if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetassetTag_(obj)));
			} else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetassetTag_(this), null));
			} else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = assetTag");
				results.addNestedResults("assetTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetassetTag_(this), 
            		jdoGetassetTag_(obj)));
			}		
		}
		if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetCICategory_(obj)));
			} else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetCICategory_(this), null));
			} else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = CICategory");
				results.addNestedResults("CICategory", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetCICategory_(this), 
            		jdoGetCICategory_(obj)));
			}		
		}
		if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, 
					jdoGetlastAuditState_(obj)));
			} else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastAuditState_(this), null));
			} else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", 
					new com.seldelor.comparison.PrimitiveCompareResults(
                  jdoGetlastAuditState_(this), 
            		jdoGetlastAuditState_(obj)));
			}		
		}
		return results;
	}

	/**
	 * True when any record of this class with the same guid exists at a version other than 0,
	 * whatever this instance's own version is. The guid is bound as its raw stored string.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
   	PersistenceManager pm = ctx.getPersistenceManager();
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, WebProxyServerJdo.class, pm, true) != null);
	}

   /**
    * Loads a class by name for the caches above; a missing class becomes NoClassDefFoundError, an
    * Error, so static initialization fails instead of leaving a null entry.
    */
   static Class class$(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Names of the 30 persistent fields in alphabetical order; a field's position here is its index
   * in every switch and accessor. Example: managedSystemName_ is at 21, so
   * jdoGetmanagedSystemName_ uses jdoInheritedFieldCount + 21 and jdoReplaceField handles it in
   * case 21. Adding or removing a field means changing the types, flags, switches, accessors and
   * jdoGetManagedFieldCount together.
   */
  private static String[] jdoFieldNames = {
    "CDMSource_", // 0-absolute field index
    "CICategory_", // 1-absolute field index
    "adminState_", // 2-absolute field index
    "assetID_", // 3-absolute field index
    "assetTag_", // 4-absolute field index
    "bidiFlag_", // 5-absolute field index
    "bidiFormat_", // 6-absolute field index
    "cmdbSource_", // 7-absolute field index
    "contextIp_", // 8-absolute field index
    "createdBy_", // 9-absolute field index
    "deleted_", // 10-absolute field index
    "description_", // 11-absolute field index
    "displayName_", // 12-absolute field index
    "guid_", // 13-absolute field index
    "label_", // 14-absolute field index
    "lastAuditState_", // 15-absolute field index
    "lastAuditTime_", // 16-absolute field index
    "lastLifecycleStateTime_", // 17-absolute field index
    "lastModifiedBy_", // 18-absolute field index
    "lastModifiedTime_", // 19-absolute field index
    "lifecycleState_", // 20-absolute field index
    "managedSystemName_", // 21-absolute field index
    "objectType_", // 22-absolute field index
    "parentWebProxyServer_", // 23-absolute field index
    "pk_", // 24-absolute field index
    "primaryOwner_", // 25-absolute field index
    "priority_", // 26-absolute field index
    "runId_", // 27-absolute field index
    "sourceToken_", // 28-absolute field index
    "version_", // 29-absolute field index
  };

  /**
   * Each entry must be the declared type of the field at the same index in jdoFieldNames, and it
   * must agree with the StateManager call in the switches: index 2, an Integer, uses the object
   * calls, while index 26, an int, uses replacingIntField.
   */
  private static Class[] jdoFieldTypes = {
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 0-absolute field index could be 0-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 1-absolute field index could be 1-relative field index
    (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
      (class$Ljava$lang$Integer =
      class$("java.lang.Integer"))), // 2-absolute field index could be 2-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 3-absolute field index could be 3-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 4-absolute field index could be 4-relative field index
    (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
      (class$Ljava$lang$Integer =
      class$("java.lang.Integer"))), // 5-absolute field index could be 5-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 6-absolute field index could be 6-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 7-absolute field index could be 7-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 8-absolute field index could be 8-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 9-absolute field index could be 9-relative field index
    boolean.class, // 10-absolute field index could be 10-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 11-absolute field index could be 11-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 12-absolute field index could be 12-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 13-absolute field index could be 13-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 14-absolute field index could be 14-relative field index
    (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
      (class$Ljava$lang$Integer =
      class$("java.lang.Integer"))), // 15-absolute field index could be 15-relative field index
    (class$Ljava$lang$Long != null ? class$Ljava$lang$Long :
      (class$Ljava$lang$Long =
      class$("java.lang.Long"))), // 16-absolute field index could be 16-relative field index
    (class$Ljava$lang$Long != null ? class$Ljava$lang$Long :
      (class$Ljava$lang$Long =
      class$("java.lang.Long"))), // 17-absolute field index could be 17-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 18-absolute field index could be 18-relative field index
    (class$Ljava$lang$Long != null ? class$Ljava$lang$Long :
      (class$Ljava$lang$Long =
      class$("java.lang.Long"))), // 19-absolute field index could be 19-relative field index
    (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
      (class$Ljava$lang$Integer =
      class$("java.lang.Integer"))), // 20-absolute field index could be 20-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 21-absolute field index could be 21-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 22-absolute field index could be 22-relative field index
    (class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo :
      (class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo =
      class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"))), // 23-absolute field index could be 23-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 24-absolute field index could be 24-relative field index
    (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo :
      (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo =
      class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))), // 25-absolute field index could be 25-relative field index
    int.class, // 26-absolute field index could be 26-relative field index
    long.class, // 27-absolute field index could be 27-relative field index
    (class$Ljava$lang$String != null ? class$Ljava$lang$String :
      (class$Ljava$lang$String =
      class$("java.lang.String"))), // 28-absolute field index could be 28-relative field index
    long.class, // 29-absolute field index could be 29-relative field index
  };

  /**
   * One flag byte per field, in jdoFieldNames order, registered with JDOImplHelper; the array must
   * stay as long as the name list.
   */
  private static byte[] jdoFieldFlags = {
    21, // 0-absolute field index could be 0-relative field index
    21, // 1-absolute field index could be 1-relative field index
    21, // 2-absolute field index could be 2-relative field index
    21, // 3-absolute field index could be 3-relative field index
    21, // 4-absolute field index could be 4-relative field index
    21, // 5-absolute field index could be 5-relative field index
    21, // 6-absolute field index could be 6-relative field index
    21, // 7-absolute field index could be 7-relative field index
    21, // 8-absolute field index could be 8-relative field index
    21, // 9-absolute field index could be 9-relative field index
    21, // 10-absolute field index could be 10-relative field index
    21, // 11-absolute field index could be 11-relative field index
    21, // 12-absolute field index could be 12-relative field index
    21, // 13-absolute field index could be 13-relative field index
    21, // 14-absolute field index could be 14-relative field index
    21, // 15-absolute field index could be 15-relative field index
    21, // 16-absolute field index could be 16-relative field index
    21, // 17-absolute field index could be 17-relative field index
    21, // 18-absolute field index could be 18-relative field index
    21, // 19-absolute field index could be 19-relative field index
    21, // 20-absolute field index could be 20-relative field index
    21, // 21-absolute field index could be 21-relative field index
    21, // 22-absolute field index could be 22-relative field index
    26, // 23-absolute field index could be 23-relative field index
    24, // 24-absolute field index could be 24-relative field index
    26, // 25-absolute field index could be 25-relative field index
    21, // 26-absolute field index could be 26-relative field index
    21, // 27-absolute field index could be 27-relative field index
    21, // 28-absolute field index could be 28-relative field index
    21, // 29-absolute field index could be 29-relative field index
  };

  /**
   * Never assigned, so the class is registered with a null persistence-capable superclass, in line
   * with jdoInheritedFieldCount being 0.
   */
  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Changing this value makes streams written with the old one unreadable.
   */
  private static final long serialVersionUID = 6029665318204132340L;

  static {
    // Registers the field metadata and a prototype instance when the class is loaded;
    // JDOImplHelper creates new instances through the prototype's jdoNewInstance methods, which is
    // why the no-argument constructor must stay cheap.
    JDOImplHelper.registerClass(
      (class$Lcom$collation$topomgr$jdo$topology$app$web$WebProxyServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebProxyServerJdo :
          (class$Lcom$collation$topomgr$jdo$topology$app$web$WebProxyServerJdo =
          class$("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo"))),
      jdoFieldNames,
      jdoFieldTypes,
      jdoFieldFlags,
      jdoPersistenceCapableSuperclass,
      new WebProxyServerJdo());
  }

  /**
   * Creates a managed instance whose key field is filled from the object id. With jdoFlags set to
   * 1, getters consult the StateManager for fields that are not loaded.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    WebProxyServerJdo result = new WebProxyServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * The same, without an object id, so pk_ stays null until the StateManager sets it.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    WebProxyServerJdo result = new WebProxyServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Must equal the length of jdoFieldNames, which has 30 entries.
   */
  protected static int jdoGetManagedFieldCount() {
    return 30;
  }

  /**
   * Pulls one field's value from the StateManager. The absolute index is reduced by the inherited
   * count, and a negative or out-of-range result gives IllegalArgumentException. Example: index 21
   * sets managedSystemName_ through replacingStringField.
   */
  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) throw new IllegalArgumentException();
    switch (i) {
      case 0: // for "CDMSource_"
        this.CDMSource_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 1: // for "CICategory_"
        this.CICategory_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 2: // for "adminState_"
        this.adminState_ = (java.lang.Integer)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 3: // for "assetID_"
        this.assetID_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 4: // for "assetTag_"
        this.assetTag_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 5: // for "bidiFlag_"
        this.bidiFlag_ = (java.lang.Integer)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 6: // for "bidiFormat_"
        this.bidiFormat_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 7: // for "cmdbSource_"
        this.cmdbSource_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 8: // for "contextIp_"
        this.contextIp_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 9: // for "createdBy_"
        this.createdBy_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 10: // for "deleted_"
        this.deleted_ = (boolean)
        this.jdoStateManager.replacingBooleanField(this, index);
        break;
      case 11: // for "description_"
        this.description_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 12: // for "displayName_"
        this.displayName_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 13: // for "guid_"
        this.guid_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 14: // for "label_"
        this.label_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 15: // for "lastAuditState_"
        this.lastAuditState_ = (java.lang.Integer)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 16: // for "lastAuditTime_"
        this.lastAuditTime_ = (java.lang.Long)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 17: // for "lastLifecycleStateTime_"
        this.lastLifecycleStateTime_ = (java.lang.Long)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 18: // for "lastModifiedBy_"
        this.lastModifiedBy_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 19: // for "lastModifiedTime_"
        this.lastModifiedTime_ = (java.lang.Long)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 20: // for "lifecycleState_"
        this.lifecycleState_ = (java.lang.Integer)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 21: // for "managedSystemName_"
        this.managedSystemName_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 22: // for "objectType_"
        this.objectType_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 23: // for "parentWebProxyServer_"
        this.parentWebProxyServer_ = (com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 24: // for "pk_"
        this.pk_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 25: // for "primaryOwner_"
        this.primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)
        this.jdoStateManager.replacingObjectField(this, index);
        break;
      case 26: // for "priority_"
        this.priority_ = (int)
        this.jdoStateManager.replacingIntField(this, index);
        break;
      case 27: // for "runId_"
        this.runId_ = (long)
        this.jdoStateManager.replacingLongField(this, index);
        break;
      case 28: // for "sourceToken_"
        this.sourceToken_ = (java.lang.String)
        this.jdoStateManager.replacingStringField(this, index);
        break;
      case 29: // for "version_"
        this.version_ = (long)
        this.jdoStateManager.replacingLongField(this, index);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField in array order; an invalid index throws part way, leaving the earlier
   * fields replaced.
   */
  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Hands one field's current value to the StateManager, using the typed provided* call for the
   * field's type; invalid indices give IllegalArgumentException as in jdoReplaceField.
   */
  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) throw new IllegalArgumentException();
    switch (i) {
      case 0: // for "CDMSource_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.CDMSource_);
        break;
      case 1: // for "CICategory_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.CICategory_);
        break;
      case 2: // for "adminState_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Integer) this.adminState_);
        break;
      case 3: // for "assetID_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.assetID_);
        break;
      case 4: // for "assetTag_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.assetTag_);
        break;
      case 5: // for "bidiFlag_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Integer) this.bidiFlag_);
        break;
      case 6: // for "bidiFormat_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.bidiFormat_);
        break;
      case 7: // for "cmdbSource_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.cmdbSource_);
        break;
      case 8: // for "contextIp_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.contextIp_);
        break;
      case 9: // for "createdBy_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.createdBy_);
        break;
      case 10: // for "deleted_"
        this.jdoStateManager.providedBooleanField(this, index,
          (boolean) this.deleted_);
        break;
      case 11: // for "description_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.description_);
        break;
      case 12: // for "displayName_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.displayName_);
        break;
      case 13: // for "guid_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.guid_);
        break;
      case 14: // for "label_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.label_);
        break;
      case 15: // for "lastAuditState_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Integer) this.lastAuditState_);
        break;
      case 16: // for "lastAuditTime_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Long) this.lastAuditTime_);
        break;
      case 17: // for "lastLifecycleStateTime_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Long) this.lastLifecycleStateTime_);
        break;
      case 18: // for "lastModifiedBy_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.lastModifiedBy_);
        break;
      case 19: // for "lastModifiedTime_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Long) this.lastModifiedTime_);
        break;
      case 20: // for "lifecycleState_"
        this.jdoStateManager.providedObjectField(this, index,
          (java.lang.Integer) this.lifecycleState_);
        break;
      case 21: // for "managedSystemName_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.managedSystemName_);
        break;
      case 22: // for "objectType_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.objectType_);
        break;
      case 23: // for "parentWebProxyServer_"
        this.jdoStateManager.providedObjectField(this, index,
          (com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo) this.parentWebProxyServer_);
        break;
      case 24: // for "pk_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.pk_);
        break;
      case 25: // for "primaryOwner_"
        this.jdoStateManager.providedObjectField(this, index,
          (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) this.primaryOwner_);
        break;
      case 26: // for "priority_"
        this.jdoStateManager.providedIntField(this, index,
          (int) this.priority_);
        break;
      case 27: // for "runId_"
        this.jdoStateManager.providedLongField(this, index,
          (long) this.runId_);
        break;
      case 28: // for "sourceToken_"
        this.jdoStateManager.providedStringField(this, index,
          (java.lang.String) this.sourceToken_);
        break;
      case 29: // for "version_"
        this.jdoStateManager.providedLongField(this, index,
          (long) this.version_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Copies one field straight from another instance of this class without going through any
   * StateManager.
   */
  protected void jdoCopyField(WebProxyServerJdo other, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) throw new IllegalArgumentException();
    switch (i) {
      case 0: // for "CDMSource_"
        this.CDMSource_ = (java.lang.String) other.CDMSource_;
        break;
      case 1: // for "CICategory_"
        this.CICategory_ = (java.lang.String) other.CICategory_;
        break;
      case 2: // for "adminState_"
        this.adminState_ = (java.lang.Integer) other.adminState_;
        break;
      case 3: // for "assetID_"
        this.assetID_ = (java.lang.String) other.assetID_;
        break;
      case 4: // for "assetTag_"
        this.assetTag_ = (java.lang.String) other.assetTag_;
        break;
      case 5: // for "bidiFlag_"
        this.bidiFlag_ = (java.lang.Integer) other.bidiFlag_;
        break;
      case 6: // for "bidiFormat_"
        this.bidiFormat_ = (java.lang.String) other.bidiFormat_;
        break;
      case 7: // for "cmdbSource_"
        this.cmdbSource_ = (java.lang.String) other.cmdbSource_;
        break;
      case 8: // for "contextIp_"
        this.contextIp_ = (java.lang.String) other.contextIp_;
        break;
      case 9: // for "createdBy_"
        this.createdBy_ = (java.lang.String) other.createdBy_;
        break;
      case 10: // for "deleted_"
        this.deleted_ = (boolean) other.deleted_;
        break;
      case 11: // for "description_"
        this.description_ = (java.lang.String) other.description_;
        break;
      case 12: // for "displayName_"
        this.displayName_ = (java.lang.String) other.displayName_;
        break;
      case 13: // for "guid_"
        this.guid_ = (java.lang.String) other.guid_;
        break;
      case 14: // for "label_"
        this.label_ = (java.lang.String) other.label_;
        break;
      case 15: // for "lastAuditState_"
        this.lastAuditState_ = (java.lang.Integer) other.lastAuditState_;
        break;
      case 16: // for "lastAuditTime_"
        this.lastAuditTime_ = (java.lang.Long) other.lastAuditTime_;
        break;
      case 17: // for "lastLifecycleStateTime_"
        this.lastLifecycleStateTime_ = (java.lang.Long) other.lastLifecycleStateTime_;
        break;
      case 18: // for "lastModifiedBy_"
        this.lastModifiedBy_ = (java.lang.String) other.lastModifiedBy_;
        break;
      case 19: // for "lastModifiedTime_"
        this.lastModifiedTime_ = (java.lang.Long) other.lastModifiedTime_;
        break;
      case 20: // for "lifecycleState_"
        this.lifecycleState_ = (java.lang.Integer) other.lifecycleState_;
        break;
      case 21: // for "managedSystemName_"
        this.managedSystemName_ = (java.lang.String) other.managedSystemName_;
        break;
      case 22: // for "objectType_"
        this.objectType_ = (java.lang.String) other.objectType_;
        break;
      case 23: // for "parentWebProxyServer_"
        this.parentWebProxyServer_ = (com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo) other.parentWebProxyServer_;
        break;
      case 24: // for "pk_"
        this.pk_ = (java.lang.String) other.pk_;
        break;
      case 25: // for "primaryOwner_"
        this.primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) other.primaryOwner_;
        break;
      case 26: // for "priority_"
        this.priority_ = (int) other.priority_;
        break;
      case 27: // for "runId_"
        this.runId_ = (long) other.runId_;
        break;
      case 28: // for "sourceToken_"
        this.sourceToken_ = (java.lang.String) other.sourceToken_;
        break;
      case 29: // for "version_"
        this.version_ = (long) other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] indices) {
    WebProxyServerJdo other = (WebProxyServerJdo) obj;
    // Both instances must share one StateManager; the identity test comes first, so two unmanaged
    // instances pass it and then fail with IllegalStateException.
    if (other.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(other, indices[i]);
    }
  }

  /**
   * This and the status queries below answer with null or false for an unmanaged instance, and
   * otherwise ask the StateManager.
   */
  public PersistenceManager jdoGetPersistenceManager() {
    if (jdoStateManager == null) return null;
    else return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    if (jdoStateManager == null) return null;
    else return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    if (jdoStateManager == null) return null;
    else return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    if (jdoStateManager == null) return false;
    else return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    if (jdoStateManager == null) return false;
    else return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    if (jdoStateManager == null) return false;
    else return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    if (jdoStateManager == null) return false;
    else return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    if (jdoStateManager == null) return false;
    else return jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the StateManager load any fields it holds back before writeObject serializes the
   * instance.
   */
  public void jdoPreSerialize() {
    if (jdoStateManager == null) return;
    jdoStateManager.preSerialize(this);
  }

  /**
   * Marks a field dirty by name; for an unmanaged instance this is a no-op.
   */
  public void jdoMakeDirty(String fieldName) {
    if (jdoStateManager == null) return;
    jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * Refreshes jdoFlags from the StateManager, which changes whether the getters and setters take
   * the direct path.
   */
  public void jdoReplaceFlags() {
    if (jdoStateManager == null) return;
    this.jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * An attached StateManager decides on its own replacement. Only a first attachment is checked
   * against the security manager's SET_STATE_MANAGER permission, and only when a security manager
   * is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm)
         throws java.lang.SecurityException
  {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
      return;
    }
    SecurityManager sec = System.getSecurityManager();
    if (sec != null)
      sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
    this.jdoStateManager = sm;
  }

  /**
   * pk_ at index 24 is the only key field, so the object id carries just this string.
   */
  public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
    ((WebProxyServerJdoKey) oid).pk_ =
      fm.fetchStringField(jdoInheritedFieldCount+24);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    WebProxyServerJdoKey o = (WebProxyServerJdoKey) oid;    
    int jdoInheritedFieldCount = WebProxyServerJdo.jdoInheritedFieldCount;
    o.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid) {
    WebProxyServerJdoKey o = (WebProxyServerJdoKey) oid;
    fc.storeStringField(jdoInheritedFieldCount+24, o.pk_);
  }

  /**
   * Used by jdoNewInstance(sm, oid) to set pk_ from the key object; the argument must be a
   * WebProxyServerJdoKey.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    WebProxyServerJdoKey o = (WebProxyServerJdoKey) oid;
    this.pk_ = o.pk_;
  }

  /**
   * Builds an object id from its string form; the no-argument form gives an empty key.
   */
  public Object jdoNewObjectIdInstance(String key) {
    return new WebProxyServerJdoKey(key);
  }

  public Object jdoNewObjectIdInstance() {
    return new WebProxyServerJdoKey();
  }

  /**
   * Every getter follows this pattern: with jdoFlags 0 or less, or with no StateManager, the field
   * is returned directly; if the StateManager reports the field loaded, it is returned directly
   * too; otherwise the StateManager supplies the value, given the current one.
   */
  public static final String jdoGetCDMSource_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.CDMSource_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.CDMSource_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 0))
      return x.CDMSource_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 0, x.CDMSource_);
  }

 

  /**
   * Every setter follows this pattern: with jdoFlags exactly 0, or with no StateManager, the field
   * is assigned directly; otherwise the StateManager receives the old and new values and performs
   * the assignment, which lets it track the change.
   */
  public static final void jdoSetCDMSource_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.CDMSource_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.CDMSource_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 0,
      x.CDMSource_, newvalue);
  }

  public static final String jdoGetCICategory_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.CICategory_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.CICategory_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 1))
      return x.CICategory_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 1, x.CICategory_);
  }

 

  public static final void jdoSetCICategory_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.CICategory_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.CICategory_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 1,
      x.CICategory_, newvalue);
  }

  public static final java.lang.Integer jdoGetadminState_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.adminState_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.adminState_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 2))
      return x.adminState_;
    return (java.lang.Integer) sm.getObjectField(x, jdoInheritedFieldCount + 2, x.adminState_);
  }

 

  public static final void jdoSetadminState_ (WebProxyServerJdo x, java.lang.Integer newvalue) {
    if (x.jdoFlags == 0) {
      x.adminState_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.adminState_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 2,
      x.adminState_, newvalue);
  }

  public static final String jdoGetassetID_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.assetID_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.assetID_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 3))
      return x.assetID_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 3, x.assetID_);
  }

 

  public static final void jdoSetassetID_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.assetID_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.assetID_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 3,
      x.assetID_, newvalue);
  }

  public static final String jdoGetassetTag_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.assetTag_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.assetTag_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 4))
      return x.assetTag_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 4, x.assetTag_);
  }

 

  public static final void jdoSetassetTag_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.assetTag_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.assetTag_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 4,
      x.assetTag_, newvalue);
  }

  public static final java.lang.Integer jdoGetbidiFlag_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.bidiFlag_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.bidiFlag_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 5))
      return x.bidiFlag_;
    return (java.lang.Integer) sm.getObjectField(x, jdoInheritedFieldCount + 5, x.bidiFlag_);
  }

 

  public static final void jdoSetbidiFlag_ (WebProxyServerJdo x, java.lang.Integer newvalue) {
    if (x.jdoFlags == 0) {
      x.bidiFlag_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.bidiFlag_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 5,
      x.bidiFlag_, newvalue);
  }

  public static final String jdoGetbidiFormat_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.bidiFormat_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.bidiFormat_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 6))
      return x.bidiFormat_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 6, x.bidiFormat_);
  }

 

  public static final void jdoSetbidiFormat_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.bidiFormat_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.bidiFormat_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 6,
      x.bidiFormat_, newvalue);
  }

  public static final String jdoGetcmdbSource_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.cmdbSource_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.cmdbSource_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 7))
      return x.cmdbSource_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 7, x.cmdbSource_);
  }

 

  public static final void jdoSetcmdbSource_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.cmdbSource_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.cmdbSource_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 7,
      x.cmdbSource_, newvalue);
  }

  public static final String jdoGetcontextIp_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.contextIp_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.contextIp_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 8))
      return x.contextIp_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 8, x.contextIp_);
  }

 

  public static final void jdoSetcontextIp_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.contextIp_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.contextIp_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 8,
      x.contextIp_, newvalue);
  }

  public static final String jdoGetcreatedBy_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.createdBy_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.createdBy_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 9))
      return x.createdBy_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 9, x.createdBy_);
  }

 

  public static final void jdoSetcreatedBy_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.createdBy_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.createdBy_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 9,
      x.createdBy_, newvalue);
  }

  /**
   * The boolean field uses the StateManager's boolean call, so the value is never boxed.
   */
  public static final boolean jdoGetdeleted_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.deleted_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.deleted_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 10))
      return x.deleted_;
    return sm.getBooleanField(x, jdoInheritedFieldCount + 10, x.deleted_);
  }

 

  public static final void jdoSetdeleted_ (WebProxyServerJdo x, boolean newvalue) {
    if (x.jdoFlags == 0) {
      x.deleted_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.deleted_ = newvalue; 
      return;
    }
    sm.setBooleanField(x, jdoInheritedFieldCount + 10,
      x.deleted_, newvalue);
  }

  public static final String jdoGetdescription_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.description_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.description_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 11))
      return x.description_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 11, x.description_);
  }

 

  public static final void jdoSetdescription_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.description_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.description_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 11,
      x.description_, newvalue);
  }

  public static final String jdoGetdisplayName_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.displayName_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.displayName_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 12))
      return x.displayName_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 12, x.displayName_);
  }

 

  public static final void jdoSetdisplayName_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.displayName_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.displayName_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 12,
      x.displayName_, newvalue);
  }

  public static final String jdoGetguid_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.guid_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.guid_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 13))
      return x.guid_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 13, x.guid_);
  }

 

  public static final void jdoSetguid_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.guid_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.guid_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 13,
      x.guid_, newvalue);
  }

  public static final String jdoGetlabel_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.label_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.label_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 14))
      return x.label_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 14, x.label_);
  }

 

  public static final void jdoSetlabel_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.label_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.label_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 14,
      x.label_, newvalue);
  }

  public static final java.lang.Integer jdoGetlastAuditState_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lastAuditState_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lastAuditState_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 15))
      return x.lastAuditState_;
    return (java.lang.Integer) sm.getObjectField(x, jdoInheritedFieldCount + 15, x.lastAuditState_);
  }

 

  public static final void jdoSetlastAuditState_ (WebProxyServerJdo x, java.lang.Integer newvalue) {
    if (x.jdoFlags == 0) {
      x.lastAuditState_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lastAuditState_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 15,
      x.lastAuditState_, newvalue);
  }

  public static final java.lang.Long jdoGetlastAuditTime_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lastAuditTime_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lastAuditTime_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 16))
      return x.lastAuditTime_;
    return (java.lang.Long) sm.getObjectField(x, jdoInheritedFieldCount + 16, x.lastAuditTime_);
  }

 

  public static final void jdoSetlastAuditTime_ (WebProxyServerJdo x, java.lang.Long newvalue) {
    if (x.jdoFlags == 0) {
      x.lastAuditTime_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lastAuditTime_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 16,
      x.lastAuditTime_, newvalue);
  }

  public static final java.lang.Long jdoGetlastLifecycleStateTime_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lastLifecycleStateTime_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lastLifecycleStateTime_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 17))
      return x.lastLifecycleStateTime_;
    return (java.lang.Long) sm.getObjectField(x, jdoInheritedFieldCount + 17, x.lastLifecycleStateTime_);
  }

 

  public static final void jdoSetlastLifecycleStateTime_ (WebProxyServerJdo x, java.lang.Long newvalue) {
    if (x.jdoFlags == 0) {
      x.lastLifecycleStateTime_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lastLifecycleStateTime_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 17,
      x.lastLifecycleStateTime_, newvalue);
  }

  public static final String jdoGetlastModifiedBy_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lastModifiedBy_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lastModifiedBy_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 18))
      return x.lastModifiedBy_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 18, x.lastModifiedBy_);
  }

 

  public static final void jdoSetlastModifiedBy_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.lastModifiedBy_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lastModifiedBy_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 18,
      x.lastModifiedBy_, newvalue);
  }

  public static final java.lang.Long jdoGetlastModifiedTime_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lastModifiedTime_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lastModifiedTime_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 19))
      return x.lastModifiedTime_;
    return (java.lang.Long) sm.getObjectField(x, jdoInheritedFieldCount + 19, x.lastModifiedTime_);
  }

 

  public static final void jdoSetlastModifiedTime_ (WebProxyServerJdo x, java.lang.Long newvalue) {
    if (x.jdoFlags == 0) {
      x.lastModifiedTime_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lastModifiedTime_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 19,
      x.lastModifiedTime_, newvalue);
  }

  public static final java.lang.Integer jdoGetlifecycleState_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.lifecycleState_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.lifecycleState_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 20))
      return x.lifecycleState_;
    return (java.lang.Integer) sm.getObjectField(x, jdoInheritedFieldCount + 20, x.lifecycleState_);
  }

 

  public static final void jdoSetlifecycleState_ (WebProxyServerJdo x, java.lang.Integer newvalue) {
    if (x.jdoFlags == 0) {
      x.lifecycleState_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.lifecycleState_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 20,
      x.lifecycleState_, newvalue);
  }

  public static final String jdoGetmanagedSystemName_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.managedSystemName_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.managedSystemName_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 21))
      return x.managedSystemName_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 21, x.managedSystemName_);
  }

 

  public static final void jdoSetmanagedSystemName_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.managedSystemName_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.managedSystemName_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 21,
      x.managedSystemName_, newvalue);
  }

  public static final String jdoGetobjectType_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.objectType_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.objectType_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 22))
      return x.objectType_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 22, x.objectType_);
  }

 

  public static final void jdoSetobjectType_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.objectType_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.objectType_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 22,
      x.objectType_, newvalue);
  }

  /**
   * Unlike the primitive and string fields, the parent and owner accessors skip the jdoFlags test
   * and consult any attached StateManager on every access.
   */
  public static final com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo jdoGetparentWebProxyServer_ (WebProxyServerJdo x) {
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.parentWebProxyServer_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 23))
      return x.parentWebProxyServer_;
    return (com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo) sm.getObjectField(x, jdoInheritedFieldCount + 23, x.parentWebProxyServer_);
  }

 

  public static final void jdoSetparentWebProxyServer_ (WebProxyServerJdo x, com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo newvalue) {
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.parentWebProxyServer_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 23,
      x.parentWebProxyServer_, newvalue);
  }

  /**
   * Returns pk_ directly in every state, without asking a StateManager.
   */
  public static final String jdoGetpk_ (WebProxyServerJdo x) {
    return x.pk_;
  }

 

  /**
   * Skips the jdoFlags test, so with a StateManager attached a pk change is always routed through
   * it.
   */
  public static final void jdoSetpk_ (WebProxyServerJdo x, String newvalue) {
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.pk_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 24,
      x.pk_, newvalue);
  }

  public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_ (WebProxyServerJdo x) {
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.primaryOwner_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 25))
      return x.primaryOwner_;
    return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) sm.getObjectField(x, jdoInheritedFieldCount + 25, x.primaryOwner_);
  }

 

  public static final void jdoSetprimaryOwner_ (WebProxyServerJdo x, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo newvalue) {
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.primaryOwner_ = newvalue; 
      return;
    }
    sm.setObjectField(x, jdoInheritedFieldCount + 25,
      x.primaryOwner_, newvalue);
  }

  /**
   * The int field uses the StateManager's int calls, so no boxing occurs.
   */
  public static final int jdoGetpriority_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.priority_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.priority_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 26))
      return x.priority_;
    return sm.getIntField(x, jdoInheritedFieldCount + 26, x.priority_);
  }

 

  public static final void jdoSetpriority_ (WebProxyServerJdo x, int newvalue) {
    if (x.jdoFlags == 0) {
      x.priority_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.priority_ = newvalue; 
      return;
    }
    sm.setIntField(x, jdoInheritedFieldCount + 26,
      x.priority_, newvalue);
  }

  public static final long jdoGetrunId_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.runId_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.runId_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 27))
      return x.runId_;
    return sm.getLongField(x, jdoInheritedFieldCount + 27, x.runId_);
  }

 

  public static final void jdoSetrunId_ (WebProxyServerJdo x, long newvalue) {
    if (x.jdoFlags == 0) {
      x.runId_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.runId_ = newvalue; 
      return;
    }
    sm.setLongField(x, jdoInheritedFieldCount + 27,
      x.runId_, newvalue);
  }

  public static final String jdoGetsourceToken_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.sourceToken_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.sourceToken_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 28))
      return x.sourceToken_;
    return (String) sm.getStringField(x, jdoInheritedFieldCount + 28, x.sourceToken_);
  }

 

  public static final void jdoSetsourceToken_ (WebProxyServerJdo x, String newvalue) {
    if (x.jdoFlags == 0) {
      x.sourceToken_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.sourceToken_ = newvalue; 
      return;
    }
    sm.setStringField(x, jdoInheritedFieldCount + 28,
      x.sourceToken_, newvalue);
  }

  public static final long jdoGetversion_ (WebProxyServerJdo x) {
    if (x.jdoFlags <= 0) return x.version_;
    StateManager sm = x.jdoStateManager;
    if (sm == null) return x.version_;
    if (sm.isLoaded(x, jdoInheritedFieldCount + 29))
      return x.version_;
    return sm.getLongField(x, jdoInheritedFieldCount + 29, x.version_);
  }

 

  public static final void jdoSetversion_ (WebProxyServerJdo x, long newvalue) {
    if (x.jdoFlags == 0) {
      x.version_ = newvalue; 
      return;
    }
    StateManager sm = x.jdoStateManager;
    if (sm == null) {
      x.version_ = newvalue; 
      return;
    }
    sm.setLongField(x, jdoInheritedFieldCount + 29,
      x.version_, newvalue);
  }

  /**
   * Serialization first lets the StateManager load held-back fields; jdoStateManager and jdoFlags
   * are transient and are not written.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Default reading only, so a deserialized copy has no StateManager, jdoFlags 0, and its
   * accessors use the fields directly.
   */
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false for this class.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string arguments are turned into strings first; for example, a null argument becomes the
	 * string "null" and so the key "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdo checks refMap and stores the pair itself; the put at 3396 stores the same results
     * object again under the same pair.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is transient and has no column in this class's table, so a value set here is lost
     * on serialization and is not written to the store.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(WebProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
