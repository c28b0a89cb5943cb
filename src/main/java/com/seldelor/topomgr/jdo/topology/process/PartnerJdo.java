/*
 * Stores a Partner topology object as a JDO persistent record, implementing both the Partner
 * interface and PersistenceCapable. persistJdo computes guids with NamingUtility, looks for an
 * existing record first among the pending updates of a JdoUpdateMap and then in the store, queues
 * field changes through updateJdoByObj, and only then lets updatePersistentStore apply them.
 * Lookups match a record either by guid, resolved through GuidAliasing, or by the purified
 * partnerName key. Most field reads and writes pass through static jdoGet/jdoSet accessors that
 * defer to the StateManager once one is attached, and the static initializer registers field
 * names, types and flags in the order those accessors number them.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Partner;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * One instance holds one version of one partner. guid_ and version_ select it in queries, pk_ is
 * built from them by constructPk and is the only field copied into the object id, and deleted_
 * marks a logical delete while the row itself remains. Changes made during persistJdo are queued
 * in a JdoUpdateMap instead of being written at once. Adding an attribute means extending the
 * accessors, getAllAttributes, updateJdoByObj, copyJdo, compareJdo and the field tables together,
 * because each of them lists the attributes by hand.
 */
public class PartnerJdo
extends BaseJdo
implements PersistenceCapable, 
           Partner
{

    
	private static final long serialVersionUID = -7911230745873392630L;

	/**
	 * Shared by all instances and by the static lookup helpers; error messages are fetched by key
	 * from TopomgrLocalizedMessages, and debug lines trace each lookup and update decision.
	 */
	private static Logger log_ = LogFactory
        .getLogger(PartnerJdo.class);

    /**
     * Persistent fields. Each one has an entry of the same name in jdoFieldNames, and its position
     * there is its relative field number. Code outside the JDO callbacks should use the
     * jdoGet/jdoSet accessors, since a direct assignment on a managed instance is not reported to
     * the StateManager and would not be flushed.
     */
    public long version_;
    /**
     * The primary key field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move only
     * this value between the instance and a PartnerJdoKey, so two instances with equal pk_ share
     * one identity.
     */
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Optional values use boxed types so that null can mean not set: has* methods test for null,
     * and the matching get* throws AttributeNotSetException or, for lastModifiedTime, fails with
     * NullPointerException on unboxing. The primitive fields version_, deleted_, runId_ and
     * priority_ cannot express absence and default to 0 or false.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String partnerName_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept as the string form of a Guid; getGuid parses it on every call and setGuid stores
     * guid.toString().
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * A reference to another persistent object rather than a value. updateJdoByObj fills it
     * through persistOther and an Owns-typed JdoObjectUpdate, and compareJdo recurses into it.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    
    /**
     * Returns class name of interface class corresponding to this object.
     * @return the name of the interface class
     */
    @Override
	public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * The model interface name that getClassName reports; it names Partner rather than PartnerJdo.
     */
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.process.Partner";

    /**
     * Creates a new, not yet persisted record for the given guid in the context's version. Run id,
     * priority and context IP come from the request context, and the creator and last modifier are
     * the session user name for a regular user and otherwise the literal system.
     */
    public PartnerJdo(Guid guid, TopologyActionContext ctx)
    {
        
        try {
            // With guid null the id comes from IdGenerator.generateUniqueId through constructGuid;
            // the calls made in persistJdo pass a guid they checked or read from an existing
            // record.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The guid has to be stored before this line because constructPk reads it back through
            // getGuid; reversing the two would make getGuid throw AttributeNotSetException, which
            // the catch below would only log.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A missing session context is treated the same as a user who is not regular, so work
            // without a session is attributed to system.
            if ((ctx.getSessionContext() != null) && 
                (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // lastModifiedBy starts equal to createdBy and lastModifiedTime is the construction
            // time in epoch milliseconds, so a new record looks freshly modified by its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            // Any failure is logged and swallowed, so the constructor returns normally with only
            // the fields set before the failure; a null ctx, for instance, leaves the guid set and
            // everything after it unset.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * No-argument form used by jdoNewInstance and by the registration in the static initializer.
     * Every field keeps its Java default, so version is 0, deleted is false and all boxed values
     * are null until the StateManager or a setter fills them.
     */
    public PartnerJdo() {}
    
    @Override
    public long getVersion()
    {
        // Reads through jdoGetversion_, so on a managed instance whose field is not loaded the
        // StateManager supplies the value first.
        return jdoGetversion_(this);
    }
    
    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk()
    {
        // Unlike the other getters this never consults the StateManager: jdoGetpk_ returns the raw
        // field, which jdoNewInstance seeds from the object id through
        // jdoCopyKeyFieldsFromObjectId.
        return jdoGetpk_(this);        
    }

    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
        
    }

    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }

    /**
     * Writes at once through the accessor; persistJdo instead queues a deleted update in updateMap
     * when it revives or retires a record.
     */
    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }

    @Override
    public void delete()
    {
        // Only the deleted_ flag changes; the record, its guid and its references remain, and
        // undelete or restoreJdo can revert it. persistJdo also clears the flag when the same
        // object is persisted again.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	// Besides flagging the record, adds its guid to the caller's set. getGuid throws
    	// AttributeNotSetException when no guid is stored, and by then the flag on the line before
    	// has already been set to true.
    	jdoSetdeleted_(this, true);
    	removedGuidSet.add(getGuid());
    	log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    @Override
    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);    }

    @Override
    public void setRunId(long id)
    {
        // Writes immediately; persistJdo queues a runId update only when the stored id differs
        // from the request's run id.
        jdoSetrunId_(this, id);    
        
    }

    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority)
    {
        // Lower numbers win in persistJdo: a request whose priority number is not greater than the
        // stored one may overwrite attributes that are already filled.
        jdoSetpriority_(this, priority);
    }

    @Override
    public Guid getCmdbSource() throws GuidFormatException
    {
        // Returns null when no source is stored. A stored string that does not parse is logged and
        // the GuidFormatException is passed on, unlike getGuid, which turns a parse failure into
        // AttributeNotSetException.
        if (jdoGetcmdbSource_(this) == null)
            return null;
        
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                          new Object[] { jdoGetcmdbSource_(this) }));
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource)
    {
        // Stores the string form, so cmdbSource must be non-null: a null argument throws
        // NullPointerException from toString.
        jdoSetcmdbSource_(this, cmdbSource.toString());        
    }

    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime()
    {
        // Unboxes without a null check, so the value must have been set, as the guid constructor
        // does; an instance built with the no-argument constructor and never loaded throws
        // NullPointerException here.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    @Override
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException
    {
    	// The display name is derived lazily: when none is stored it is generated from
    	// partnerName, stored, and, if the instance belongs to a PersistenceManager, also passed
    	// to updatePersistentObjectJdoName. If partnerName is missing, generateDisplayName throws
    	// AttributeNotSetException before anything is stored.
    	if (!hasDisplayName()) 
    	{
            jdoSetdisplayName_(this, generateDisplayName());
            
            // A transient instance has no PersistenceManager, so only the field is set and the
            // name record is not touched.
            if(jdoGetPersistenceManager() != null)
            	updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
    	}
    	
        return jdoGetdisplayName_(this); 
    }

    @Override
    public void setDisplayName(String displayName)
    {
        // A name set here stops getDisplayName from generating one, even if partnerName changes
        // afterwards.
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName()
    {
        return jdoGetdisplayName_(this) != null; 
    }

    public String getPartnerName() throws AttributeNotSetException
    {
        
        // Required-style getter: an unset partnerName raises AttributeNotSetException instead of
        // returning null, so callers test hasPartnerName first, as getAllAttributes does. The
        // other String and boxed getters below follow the same rule.
        if (jdoGetpartnerName_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetpartnerName_(this); 
    }

    public void setPartnerName(String partnerName)
    {
        // Writes the field at once through the accessor, unlike updateJdoByObj, which with
        // updateNow false only queues the change in updateMap.
        jdoSetpartnerName_(this, partnerName);
    }

    public boolean hasPartnerName()
    {
        return jdoGetpartnerName_(this) != null; 
    }

    public String getManagedSystemName() throws AttributeNotSetException
    {
        
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetmanagedSystemName_(this); 
    }

    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null; 
    }

    public String getContextIp() throws AttributeNotSetException
    {
        
        // The guid constructor copies contextIp from the request context, so a record built that
        // way has one unless the request context supplied null.
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetcontextIp_(this); 
    }

    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null; 
    }

    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        
        // objectType is the one attribute updateJdoByObj queues whenever the incoming object has
        // it, regardless of overwrite and of the stored value.
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetobjectType_(this); 
    }

    @Override
    public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null; 
    }

    public String getBidiFormat() throws AttributeNotSetException
    {
        
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetbidiFormat_(this); 
    }

    public void setBidiFormat(String bidiFormat)
    {
        // The stored format is what updateJdoByObj prefers over the request's format on later
        // updates of this record.
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null; 
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
    	
    	if (jdoGetCDMSource_(this) == null)
    		throw new AttributeNotSetException();
    	
    	return jdoGetCDMSource_(this); 
    }
    
    @Override
    public void setCDMSource(String CDMSource)
    {
    	jdoSetCDMSource_(this, CDMSource);
    }
    
    public boolean hasCDMSource()
    {
    	return jdoGetCDMSource_(this) != null; 
    }
    
    public String getLabel() throws AttributeNotSetException
    {
        
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlabel_(this); 
    }

    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null; 
    }

    public int getBidiFlag() throws AttributeNotSetException
    {
        
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();

        // The null check comes first because intValue on a null Integer would throw
        // NullPointerException instead of AttributeNotSetException.
        return jdoGetbidiFlag_(this).intValue(); 
    }

    public void setBidiFlag(int bidiFlag)
    {
        // Stored boxed so that null can still mean not set; the update path takes its value from
        // the incoming object after updateJdoByObj has set that object's flag to 3.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null; 
    }

    public String getDescription() throws AttributeNotSetException
    {
        
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetdescription_(this); 
    }

    public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null; 
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        // findJdo catches this exception for pending records without a guid, logs it and moves on
        // to the next pending record.
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
            
        try {
            // A new Guid is parsed from the stored string on every call, so each caller receives
            // its own Guid object.
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                          new Object[] { jdoGetguid_(this) }));
            // A stored guid that does not parse is reported as not set, so callers cannot tell a
            // malformed value from a missing one except through the log.
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // Requires a non-null guid, since toString is called on it.
        jdoSetguid_(this, guid.toString());
    }
    
    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    
    public int getAdminState() throws AttributeNotSetException
    {
        
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetadminState_(this).intValue(); 
    }

    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null; 
    }

    public String getSourceToken() throws AttributeNotSetException
    {
        
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetsourceToken_(this); 
    }

    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null; 
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        
        if (jdoGetlastLifecycleStateTime_(this) == null)
            throw new AttributeNotSetException();

        // The value is unboxed only after the null check, so a stored 0 is a real value, distinct
        // from not set.
        return jdoGetlastLifecycleStateTime_(this).longValue(); 
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null; 
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        
        if (jdoGetlastAuditTime_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlastAuditTime_(this).longValue(); 
    }

    public void setLastAuditTime(long lastAuditTime)
    {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null; 
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        
        if (jdoGetlifecycleState_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlifecycleState_(this).intValue(); 
    }

    public void setLifecycleState(int lifecycleState)
    {
        jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null; 
    }


    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        
        if (jdoGetprimaryOwner_(this) == null)
            throw new AttributeNotSetException();

        // Returns the referenced OrganizationalEntityJdo itself, typed as the interface.
        return jdoGetprimaryOwner_(this); 
    }

    public void setPrimaryOwner(OrganizationalEntity primaryOwner)
    {
        // The argument has to be an OrganizationalEntityJdo; any other OrganizationalEntity
        // implementation fails with ClassCastException. A null argument passes the cast and clears
        // the reference.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
    }

    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null; 
    }


    public String getAssetID() throws AttributeNotSetException
    {
        
        if (jdoGetassetID_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetassetID_(this); 
    }

    public void setAssetID(String assetID)
    {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null; 
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        
        if (jdoGetassetTag_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetassetTag_(this); 
    }

    public void setAssetTag(String assetTag)
    {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null; 
    }

    public String getCICategory() throws AttributeNotSetException
    {
        
        if (jdoGetCICategory_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetCICategory_(this); 
    }

    public void setCICategory(String CICategory)
    {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null; 
    }


    public int getLastAuditState() throws AttributeNotSetException
    {
        
        if (jdoGetlastAuditState_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlastAuditState_(this).intValue(); 
    }

    public void setLastAuditState(int lastAuditState)
    {
        jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null; 
    }


    /**
     * Delegates to BaseJdo.getAll for this class and the context's version, using the context's
     * PersistenceManager; excludeSubclass is passed straight through.
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PartnerJdo.class, 
                      ctx.getVersion(), 
                      excludeSubclass, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also narrowed to the run id of the current request, taken from the
        // request context.
        return getAllWithRunId(PartnerJdo.class, 
                      ctx.getVersion(), ctx.getRequestContext().getRunId(),
                      excludeSubclass, pm);
    }
    
    /**
     * Garbage collect jdo objects of this class for the context's version
     * @param ctx TA Context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class, the context's version and the context itself to BaseJdo.gcJdo, which
        // decides what is collected.
        gcJdo(PartnerJdo.class, 
              ctx.getVersion(), ctx);
    }
    
    @Override
    public Map getAllAttributes()
    {
        // Builds a map keyed by attribute name without the trailing underscore. Optional
        // attributes are added only when their has* test passes, so an unset attribute is absent
        // rather than mapped to null; each AttributeNotSetException is logged and the next
        // attribute still runs. Primitive and numeric values are boxed.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));        
        try {
            // cmdbSource is put without a has test, so the key is present and maps to null when no
            // source is stored; a malformed stored guid is logged and leaves the key out.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasPartnerName())
                m.put("partnerName", getPartnerName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy and lastModifiedBy are put directly and may map to null on an instance that
        // was never initialised.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                m.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
                m.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The raw boxed field is used here instead of getLastModifiedTime, so a missing value
        // becomes a null entry instead of a NullPointerException.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so getDisplayName returns the stored name and this method
            // never triggers generation or a name-record update.
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasLastLifecycleStateTime())
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime())
                m.put("lastAuditTime", new Long(getLastAuditTime()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLifecycleState())
                m.put("lifecycleState", new Integer(getLifecycleState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Puts the OrganizationalEntityJdo object itself, not its guid or its attributes.
            if (hasPrimaryOwner())
                m.put("primaryOwner", getPrimaryOwner());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID())
                m.put("assetID", getAssetID());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag())
                m.put("assetTag", getAssetTag());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory())
                m.put("CICategory", getCICategory());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState())
                m.put("lastAuditState", new Integer(getLastAuditState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        // The display name is the partnerName alone: getPartnerName throws
        // AttributeNotSetException when it is unset, and the result passes through purifyString
        // with 192, the same call used for stored strings. For partnerName east-gw the name is
        // purifyString of east-gw with 192.
        String name = "";
        String partnerNameValue = "";
        partnerNameValue = "" + getPartnerName();
        name += partnerNameValue;
        return purifyString(name, 192);
    }
    
    /**
     * Sync the usage Jdo's with the Obj.
     * @param obj object to be persisted
     * @param ctx Context
     * @return Jdo for GuidIdentifiable object
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static PartnerJdo persistJdo(Partner obj, 
        TopologyActionContext ctx) 
        throws AccessException, MissingKeyException
    {
    	// Entry point for a single object with a throwaway source-token map; use the overload
    	// taking stknGuidMap when the caller needs the token-to-guid results.
    	return persistJdo(obj, new HashMap(), ctx);
    }
    
    
    /**
     * Sync the usage Jdo's with the Obj.
     * @param obj object to be persisted
     * @param stknGuidMap map of source tokens to guids, filled in by this call
     * @param ctx Context
     * @return Jdo for GuidIdentifiable object
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static PartnerJdo persistJdo(Partner obj, 
    	Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException
    {
        // NamingUtility computes the guid results for obj and the objects it depends on;
        // dependencyMap is filled by that call and not read again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid aliasing is applied to the naming results before any lookup, so findJdo works
            // with correlated guids. A failure in naming or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or uncorrelated guidMap.
            if (Props.getTopomgrGuidAliasing())
            	correlateGuids(guidMap);
        }
        catch (Throwable ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // One update map and one processed-object set serve the whole recursive call tree, so
        // nested objects such as the primary owner join the same batch, and updateJdoByObj skips
        // any object already in the set.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        PartnerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// Nothing reaches the store until this call: the recursive persistJdo only queues
		// JdoNewUpdate, JdoNoOpUpdate, JdoPrimitiveUpdate and JdoObjectUpdate entries, and the
		// calls made from here pass updateNow false.
		updatePersistentStore(updateMap, ctx);
		
	    log_.debug("Updating GUIDs");
		// updateGuids runs only after updatePersistentStore returns; with aliasing disabled both
		// correlateGuids and updateGuids are skipped.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
	    log_.debug("Updating GUIDs - done");

		return jdo;
    }
    
    /**
     * Sync the usage Jdo's with the Obj - objects GUID's in guidMap.
     * @param obj object to be persisted
     * @param guidMap result of NamingUtility.computeGuidResults
     * @param ctx Context
     * @param processedObjs Objects that have been processed
     * @param updateMap Map of jdo updates
     * @throws AccessException
     * @throws MissingKeyException
     * @return Returns a PartnerJdo for Partner obj
     */
    public static PartnerJdo persistJdo(Partner obj, 
        List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // First step - find the jdo object is it exists - first map, 
        // then the store. 
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // No record with this guid is pending or stored, so a new one is created under the top
        // guid and filled with overwrite true.
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                                     new Object[] { obj }));
                throw new MissingKeyException();
            }
        	PartnerJdo jdo = new PartnerJdo(masterGuid, ctx);
                        
            try {
            	// stknGuidMap records the guid chosen for each source token; a token seen twice
            	// keeps the last guid. Objects without a token are collected under the
            	// empty-string key, whose value is a Set of guids rather than one Guid, so readers
            	// of the map must handle both value types.
            	if (obj.hasSourceToken())
            		stknGuidMap.put(obj.getSourceToken(), masterGuid);
            	else {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
            	}
            }
            catch (AttributeNotSetException ex) {
            	PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        	// Registering the new record with JdoNewUpdate before updateJdoByObj lets nested
        	// lookups of this guid find it among the pending records in updateMap instead of
        	// creating a second record.
        	updateMap.add(jdo, new JdoNewUpdate(jdo));
        	log_.debug("Adding object " + jdo + " to updateMap with GUID " +  masterGuid);
	        
            // overwrite true lets the incoming values replace even the values the constructor
            // filled, such as contextIp.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
        	// A no-op entry adds the existing record to the batch, so later findJdo calls in the
        	// same batch find it by guid among pending records without querying the store again.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	
            try {
            	// Same token bookkeeping as for a new record, using the existing record's guid, so
            	// the caller learns which stored guid each token resolved to.
            	if (obj.hasSourceToken())
            		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            	else {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
            	}
            }
            catch (AttributeNotSetException ex) {
            	PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // overwrite decides whether filled attributes may be replaced. It is true when the
            // record is logically deleted or when the request priority number is less than or
            // equal to the stored one. For stored priority 5: a request at 3 overwrites and lowers
            // the stored priority to 3; a request at 5 overwrites without changing priority; a
            // request at 7 only fills attributes that are still null.
            boolean overwrite = (existingJdo.getDeleted() || 
		    		(ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
    		
		    // Persisting the object again revives a logically deleted record, queued as a
		    // primitive update of deleted to false.
		    if (existingJdo.getDeleted()) 
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		    
		    // Only a strictly lower request number replaces the stored priority; on a tie the
		    // stored value stays.
		    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		    {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		    }
		    
            // Three cases follow, chosen by class. A PartnerJdo or subclass is updated in place
            // and its run id synced when it differs; a superclass of PartnerJdo is replaced by a
            // PartnerJdo with the same guid and pk; an unrelated class is marked deleted while a
            // new PartnerJdo takes its guid.
            if (PartnerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                                
                // Simple case - existing object is this type
 		    	((PartnerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                
                // Sync run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else
            if (existingJdo.getClass().isAssignableFrom(PartnerJdo.class))
            {
                // Morph case: the stored record's class is an ancestor of PartnerJdo, so its
                // fields are carried into a new PartnerJdo that reuses its guid and pk.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // existing object is a superclass - got to morph it into this type
            	PartnerJdo jdo;
                
                try {
                	// The constructor gives the replacement this request's run id, priority,
                	// creator and timestamps before the existing record's copyJdo is applied to
                	// it.
                	jdo = new PartnerJdo(existingJdo.getGuid(), ctx);
                	// Reusing the existing pk keeps the replacement under the old object id
                	// instead of the one the constructor derived from guid and the current
                	// version.
                	jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                	PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                	// Without a guid the replacement cannot take over the old identity, so the
                	// whole persist fails with MissingKeyException.
                	throw new MissingKeyException();
                }
                
            	// Update to existing jdo are copied to forwarded jdo
            	existingJdo.copyJdo(jdo, updateMap);
            	// copyJdo runs before updateJdoByObj, so with overwrite false any attribute the
            	// copy filled keeps its copied value, and with overwrite true the request's value
            	// replaces it.
            	morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
            	
            }
            else
            {
                // Unrelated class under the same guid: the old record is queued as deleted and a
                // fresh PartnerJdo with that guid receives the request's attributes.
                log_.debug("Want class PartnerJdo, got " + existingJdo.getClass().getName());
                // Existing object is of an unrelated type - mark it deleted and create a new one
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                
                try {
                	
                	// An AttributeNotSetException from getGuid is only logged in this branch,
                	// while the morph branch turns it into MissingKeyException.
                	PartnerJdo jdo = new PartnerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }                
            }
        }
        
        // Return existing object.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The record is looked up again by guid rather than taken from the branch above, so the
        // caller gets whatever the batch now holds for that guid; anything that is not a
        // PartnerJdo yields null.
        PartnerJdo objToReturn = (foundJdo instanceof PartnerJdo) ? (PartnerJdo) foundJdo : null;
        
        if ((objToReturn == null) || !(objToReturn instanceof PartnerJdo))
        {
            // On failure findJdoTest repeats the key lookup through sameJdoTest, which logs each
            // partnerName mismatch with a stack trace; its result is discarded and the method
            // still returns null.
            findJdoTest(obj, ctx, updateMap);
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                               new Object[] { "PartnerJdo" }));        
        }
        
        return objToReturn;
    }

    
    /**
     * Sync the usage Jdo with the Obj.
     * Only returns stknGuidMap
     * @param obj object to be persisted
     * @param ctx Context
     * @return map of source tokens to guids
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static Map persistJdo2(Partner obj, 
        TopologyActionContext ctx) 
        throws AccessException, MissingKeyException
    {
        // Runs the full persist, including the store update, and returns only the token-to-guid
        // map; the record itself is not returned.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

   
    /**
     * Return the BaseJdo matching the guid if there is one
     * @param obj PartnerObject
     * @param ctx ActionContext
     * @return jdo if there is one, or null if not found
     */
    public static BaseJdo getJdoByGuid(Partner obj, 
        TopologyActionContext ctx)
    {
        try {
            // Only an object that carries its own guid is looked up; otherwise, or when getGuid
            // throws, null is returned without consulting naming.
            if (obj.hasGuid() && (obj.getGuid() != null))
                return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) { 
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
        }

        return null;
    }

    /**
     * Get the associated Jdo if there is one
     * @param obj Obj
     * @param ctx ActionContext
     * @param updateMap JdoUpdateMap 
     * @throws MissingKeyException if obj has no top guid
     * @return the associated Jdo, or null if not found
     */
    public static BaseJdo getJdo(Partner obj, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        // Lookup without persisting: compute guids, then query by the master guid. Any failure
        // while computing guids returns null instead of throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // A null master guid has two outcomes: with no top guid either, the object cannot be named
        // and MissingKeyException is thrown; with a top guid present, null is returned as not
        // found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        
        try {
            // A failing query is logged and also returns null, so from the caller's side a failed
            // lookup and a missing record look alike.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);            
            return null;
        }
    }
            
    /**
     * Return the BaseJdo matching the guid if there is one
     * @param guid Guid
     * @param ctx ActionContext
     * @return jdo if there is one, or null if not found
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
            // The given guid may be an alias; GuidAliasing.findMaster maps it to the master guid,
            // and a null master means no record is known, so the store is not queried.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                PartnerJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }


    /**
     * Returns the BaseJdo for the given guid
     * @param guid guid to query for
     * @param ctx TA context
     * @return jdo or null if not found
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        // Queries the store for the PartnerJdo with exactly this guid in the context's version,
        // with no alias resolution; getJdoByGuid resolves aliases before calling it.
        String paramDeclaration = "";
        List paramList = new Vector();

        try {
            // The context version is concatenated into the JDOQL filter as a literal while the
            // guid is bound as a parameter. For version 7, the filter reads guid_ == param1 &&
            // version_ == 7 and the declaration is java.lang.String param1, since paramList.size()
            // is 1 after the add.
            String filteredStr = "guid_ == param1 && version_ == "+ctx.getVersion();
        
            paramList.add(guid.toString());
            paramDeclaration += "java.lang.String param"+paramList.size();

            // runQuerySingle takes the filter, declaration and values and returns one PartnerJdo
            // or null; the parameter name built into the declaration must match param1 in the
            // filter.
            BaseJdo result = 
                runQuerySingle(filteredStr,paramDeclaration,paramList,
                               PartnerJdo.class,
                               ctx.getPersistenceManager());
            
            if (result != null) {
                PartnerJdo.log_.debug("com.seldelor.platform.model.topology.process.Partner found : "
                                    + guid);
                return result;
            } else {
                // Any exception, including one from the query, is logged and turned into null, so
                // callers cannot tell a failed query from a missing record.
                PartnerJdo.log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.PartnerJdo not found - " + 
                     filteredStr);
                return null;
            }
        } catch (Exception ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }
    
    /**
     * This function will try to find the ObjectJdo to persist the object
     * to, first in the pending updates and then in the store.
     * @param obj Obj to find associated jdo for
     * @param guidMap result of computeGuidResults algo for obj
     * @param ctx TA context
     * @param updateMap updates in progress
     * @throws MissingKeyException
     * @return jdo that matches this object, or null if none found
     */
    public static BaseJdo findJdo(Partner obj, 
        List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A null top guid means naming produced nothing usable for this object, which is reported
        // as MissingKeyException rather than as not found.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                            new Object[] { obj }));            
            throw new MissingKeyException();
        }
        
        PartnerJdo.log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Pending records are searched first, by exact guid equality against the top guid, so a
        // record created or registered earlier in the same batch is reused before the store is
        // queried; the first match in iteration order wins.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                	PartnerJdo.log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // The store is queried with the master guid, which can differ from the top guid when
        // aliasing applies; a null master guid ends the search as not found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /* Find a jdo matching obj by its key attributes */
    public static BaseJdo findJdo(Partner obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Key-based lookup by partnerName instead of guid; a plain miss returns null.
        boolean missingKey = false;
        BaseJdo jdo = null;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            // The caught exception's message is dropped; the rethrown MissingKeyException names
            // the Partner interface instead.
            missingKey = true;
        }

        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.process.Partner");

        return null;
    }

    /**
     * Searches pending PartnerJdo records by key first, then falls back to the naming-based
     * getJdo, which can throw MissingKeyException.
     */
    public static BaseJdo findSpecificJdo(Partner obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        Map objKeys = null;
        BaseJdo j;

        try {
            // Keys are purified the same way stored values are, so the comparison in sameJdo is
            // between strings prepared alike.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            while (iter.hasNext())
            {       

                j = (BaseJdo) iter.next();
                // Only PartnerJdo entries in the batch are considered, and the first whose latest
                // partnerName matches is returned.
                if ((j instanceof PartnerJdo) &&
                        ((PartnerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // The key map is cleared in finally, on both the return path and the exception path.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo: searches the same way but through sameJdoTest, which logs
     * mismatches, and lets MissingKeyException propagate unchanged.
     */
    public static BaseJdo findJdoTest(Partner obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Same search order as findSpecificJdo, pending records first and then getJdo, but each
     * candidate is matched with sameJdoTest, so mismatch diagnostics are logged along the way.
     */
    public static BaseJdo findSpecificJdoTest(Partner obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {       
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof Partner) && 
                    ((PartnerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * A pending record matches only when objKeys holds a partnerName and it equals the record's
     * latest partnerName; a missing key never matches. For key east-gw against a queued name
     * east-gw the result is true.
     */
    public boolean sameJdo(Partner obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

       
        if (!notSame) {
            if (objKeys.get("partnerName") != null) {
                String objVal = (String)objKeys.get("partnerName");
                // findLatestValue is given the attribute name and the stored field, so a value
                // queued for partnerName earlier in this batch is compared before it reaches the
                // field.
                String jdoVal = (String) findLatestValue(this, 
                        "partnerName", jdoGetpartnerName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Same comparison as sameJdo, but an object without partnerName counts as the same record,
     * because the comparison is skipped and notSame stays false.
     */
    public boolean sameJdoTest(Partner obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        String objVal;
        String jdoVal;


        if (!notSame) {
            try {
                if (obj.hasPartnerName()) {
                    objVal = purifyString(obj.getPartnerName(), 192);
                    jdoVal = (String) findLatestValue(this, "partnerName",
                            jdoGetpartnerName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A mismatch is logged with a new Exception so the log carries a stack
                        // trace of where the lookup was made.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.8", new Object[] {
                                        "com.seldelor.platform.model.topology.process.Partner", jdoVal,
                                        objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9", new Object[] { 
                            "com.seldelor.platform.model.topology.process.Partner", "partnerName" } ),
                        new Exception());
                // A failing getter is logged twice, once generically and once naming the
                // attribute, and counts as a mismatch.
                notSame = true;
            }
        }


        if (!notSame)
            return true;

        return false;
    }


    /**
     * Only partnerName contributes to the key, and only when set; a getter failure is logged and
     * leaves the map empty, which sameJdo treats as no match.
     */
    public static Map getJdoKeys(Partner obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

	    try {
            if (obj.hasPartnerName()) {
                keys.put("partnerName", purifyString(obj.getPartnerName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.process.Partner", "partnerName" } ),
                    new Exception());
        }


        return keys;
    }
    
    /**
     * Compares the raw stored partnerName of two records with String.equals; a null argument or
     * either name being null makes them dissimilar, so two unnamed records are never similar.
     */
    public boolean similarJdo(PartnerJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetpartnerName_(this) == null) ||
                    (jdoGetpartnerName_(obj) == null)) {
                notSimilar = true;
            } else {
                if (jdoGetpartnerName_(this).equals(jdoGetpartnerName_(obj)))
                {
                } else {
                    notSimilar = true;
                }
            }
        }


        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Updates the associated jdo with data from Obj
     * @param obj Obj to transfer data from
     * @param guidMap result of computeGuidResults algo for obj
     * @param ctx TA context
     * @param processedObjs set of objs that have been processed
     * @param updateMap
     * @param stknGuidMap
     * @param updateNow
     * @param overwrite
     * @throws MissingKeyException
     */
    public void updateJdoByObj(Partner obj, 
        List guidMap,
        TopologyActionContext ctx, 
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
		boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
	// Iterate through all the Obj items and set them this object
	// Also create any dependent jdos

        // Avoid infinite recursion
	if (processedObjs.contains(obj))
	    return;
        
        // Copies each attribute the incoming object carries into queued updates on this record. An
        // attribute is queued when the object has it and either the stored value is null or
        // overwrite is true. With updateNow true the field is also written at once; otherwise only
        // updateMap changes, and reads of the field still see the old value.
        try {
            //
            // First apply the bidi format of this jdo (or of the request)
            // to the new Obj
            //
            String bidiFormat = null;
            // The bidi format comes from this record if stored, else from the request; it is then
            // written onto the incoming object, so the caller's Partner is changed by this method.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();

            // When neither the record nor the request has a format, this fixed default is used.
            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            // The request's flag, not the object's, decides below whether strings are transformed:
            // every BiDiEngine call is skipped when it equals 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            obj.setBidiFormat(bidiFormat);
            // The object's own flag is replaced with 3 here, so the bidiFlag step further down
            // reads 3 from the object instead of the value the caller supplied.
            obj.setBidiFlag(3);



            try {
                // Example: stored partnerName null and overwrite false queues the object's name;
                // stored name east-gw, object name west-gw and overwrite false queues nothing; the
                // same with overwrite true queues west-gw.
                if (obj.hasPartnerName()  && 
                        ((jdoGetpartnerName_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getPartnerName(), 192);

                    // Transformation needs both a format on the object and a request flag other
                    // than 3; the format passed is the object's, which was set above.
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "partnerName");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    // The attribute name string is the key findLatestValue later uses in sameJdo
                    // to find this pending value.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "partnerName", strVal));
                    
                    // The calls in persistJdo pass updateNow false, so there the field keeps its
                    // old value until updatePersistentStore applies the queue.
                    if (updateNow)
                    	jdoSetpartnerName_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The object is marked processed here, before primaryOwner is handled further down, so
            // any nested call that reaches this object again returns at the check at the top
            // instead of recursing.
            processedObjs.add(obj);


            try {
                if (obj.hasManagedSystemName()  && 
                        ((jdoGetmanagedSystemName_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    
                    if (updateNow)
                    	jdoSetmanagedSystemName_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()  && 
                        ((jdoGetcontextIp_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getContextIp(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    
                    if (updateNow)
                    	jdoSetcontextIp_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasObjectType()) {
                    // objectType is queued whenever the object has one, even with overwrite false,
                    // and a failing getter here is ignored without logging.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                                        
                    if (updateNow)
                    	jdoSetobjectType_(this, obj.getObjectType());
                }
            } catch (AttributeNotSetException ex) {
            }

            try {
                if (obj.hasBidiFormat()  && 
                        ((jdoGetbidiFormat_(this) == null) || overwrite)) {
			String strVal;

                    // The format string itself also goes through BiDiEngine when the flag
                    // condition holds, like the other strings.
                    strVal = purifyString(obj.getBidiFormat(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
                    
                    if (updateNow)
                    	jdoSetbidiFormat_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                        
            try {
            	if (obj.hasCDMSource()  && 
            			((jdoGetCDMSource_(this) == null) || overwrite)) {
            		String strVal;
            		
            		strVal = purifyString(obj.getCDMSource(), 192);
            		
            		if (obj.hasBidiFormat()) {
            			if (bidiFlag != 3) {
            				log_.debug("BiDi Transf of" + "CDMSource");
            				strVal = BiDiEngine
            				.BiDiStringTransformation(
            						strVal, obj.getBidiFormat(), null);
            			}
            		}
            		
            		updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
            		
            		if (updateNow)
            			jdoSetCDMSource_(this, strVal);
            	}
            } catch (AttributeNotSetException ex) {
            	PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasLabel()  && 
                        ((jdoGetlabel_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getLabel(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
                    
                    if (updateNow)
                    	jdoSetlabel_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFlag() && 
                        ((jdoGetbidiFlag_(this) == null) || overwrite)) {
                    
                    // Integer and Long attributes are copied as they are, with no purification or
                    // bidi transformation.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    
                    if (updateNow)
                    	jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()  && 
                        ((jdoGetdescription_(this) == null) || overwrite)) {
			String strVal;

                    // description goes through purifyBlob instead of purifyString, so it does not
                    // get the 192 argument the other strings get.
                    strVal = purifyBlob(obj.getDescription());

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
                    
                    if (updateNow)
                    	jdoSetdescription_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState() && 
                        ((jdoGetadminState_(this) == null) || overwrite)) {
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    
                    if (updateNow)
                    	jdoSetadminState_(this, new Integer(obj.getAdminState()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()  && 
                        ((jdoGetsourceToken_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getSourceToken(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
                    
                    if (updateNow)
                    	jdoSetsourceToken_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastLifecycleStateTime() &&
                        ((jdoGetlastLifecycleStateTime_(this) == null) || overwrite)) {
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    
                    if (updateNow)
                    	jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditTime() &&
                        ((jdoGetlastAuditTime_(this) == null) || overwrite)) {
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    
                    if (updateNow)
                    	jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLifecycleState() && 
                        ((jdoGetlifecycleState_(this) == null) || overwrite)) {
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    
                    if (updateNow)
                    	jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner is handed to persistOther whenever the object has one, even when
                    // overwrite is false and the stored reference will be kept, and it shares this
                    // call's updateMap, processedObjs and stknGuidMap.
                    BaseJdo bj =
                        (OrganizationalEntityJdo)
			persistOther(obj.getPrimaryOwner(), guidMap,
                                     ctx, processedObjs, updateMap, stknGuidMap);

                    if ((jdoGetprimaryOwner_(this) == null)  || overwrite) {
                        // The link is queued as a JdoObjectUpdate carrying the Owns relation
                        // class, and is queued only when no owner is stored or overwrite is true.
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", 
                                                                bj, false, 
                                                     Owns.class, false));
                        
                        if (updateNow)
                    		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                    }
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetID()  && 
                        ((jdoGetassetID_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getAssetID(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetID");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"assetID", strVal));
                    
                    if (updateNow)
                    	jdoSetassetID_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetTag()  && 
                        ((jdoGetassetTag_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getAssetTag(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetTag");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"assetTag", strVal));
                    
                    if (updateNow)
                    	jdoSetassetTag_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCICategory()  && 
                        ((jdoGetCICategory_(this) == null) || overwrite)) {
			String strVal;

                    strVal = purifyString(obj.getCICategory(), 192);

                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CICategory");
                            strVal = BiDiEngine
                                .BiDiStringTransformation(
					strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"CICategory", strVal));
                                                          
                    if (updateNow)
                    	jdoSetCICategory_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditState() &&
                        ((jdoGetlastAuditState_(this) == null) || overwrite)) {
                    
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    
                    if (updateNow)
                    	jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
                }
            } catch (AttributeNotSetException ex) {
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            
            return;
        }
        catch (Exception ex) {
            PartnerJdo.log_.error(TopomgrLocalizedMessages
                .getString("Jdo.E.10"), ex);
            // Anything other than a per-attribute AttributeNotSetException ends the whole update:
            // it is logged and callers see MissingKeyException, either the original or a new one,
            // while updates already queued for earlier attributes remain in updateMap.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    /**
     * copies jdoAttributes from this object to another jdo object
     * @param copyToJdo the object to copy the attributes to
     * @param updateMap updates in progress
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies stored values from this record into copyToJdo directly through the jdoSet
        // accessors, not through updateMap, so the target changes at once. Only non-null values
        // are copied, so a null here leaves the target's value in place. pk, version, runId,
        // priority and deleted are not copied, so the target keeps its own. A target of another
        // class is logged and left untouched.
        if (!(copyToJdo instanceof PartnerJdo))
            PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        else
        {
        	PartnerJdo jdo = (PartnerJdo) copyToJdo;
	    
            try {
                if (jdoGetpartnerName_(this) != null)
                    jdoSetpartnerName_(jdo, jdoGetpartnerName_(this));
            
		
                if (jdoGetmanagedSystemName_(this) != null)
                    jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            
                if (jdoGetcmdbSource_(this) != null)
                    jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            
		
                if (jdoGetcontextIp_(this) != null)
                    jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            
		
                if (jdoGetcreatedBy_(this) != null)
                    jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            
		
                if (jdoGetobjectType_(this) != null)
                    jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            
		
                if (jdoGetbidiFormat_(this) != null)
                    jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            
		
            	if (jdoGetCDMSource_(this) != null)
            		jdoSetCDMSource_(jdo, jdoGetCDMSource_(this)); 
            	
            	
                if (jdoGetlabel_(this) != null)
                    jdoSetlabel_(jdo, jdoGetlabel_(this));
            
		
                if (jdoGetbidiFlag_(this) != null)
                    jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            
		
                if (jdoGetdescription_(this) != null)
                    jdoSetdescription_(jdo, jdoGetdescription_(this));
            
		
                // The guid is copied too, so the target answers guid lookups with this record's
                // guid.
                if (jdoGetguid_(this) != null)
                    jdoSetguid_(jdo, jdoGetguid_(this));
            
		
                if (jdoGetadminState_(this) != null)
                    jdoSetadminState_(jdo, jdoGetadminState_(this));
            
		
                if (jdoGetlastModifiedTime_(this) != null)
                    jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            
		
                if (jdoGetsourceToken_(this) != null)
                    jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            
		
                if (jdoGetdisplayName_(this) != null)
                    jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            
		
                if (jdoGetlastModifiedBy_(this) != null)
                    jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            
		
                if (jdoGetlastLifecycleStateTime_(this) != null)
                    jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
            
		
                if (jdoGetlastAuditTime_(this) != null)
                    jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
            
		
                if (jdoGetlifecycleState_(this) != null)
                    jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
            
		
                // The owner reference is shared, not duplicated: both records then point to the
                // same OrganizationalEntityJdo.
                if (jdoGetprimaryOwner_(this) != null)
                    jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
            
		
                if (jdoGetassetID_(this) != null)
                    jdoSetassetID_(jdo, jdoGetassetID_(this));
            
		
                if (jdoGetassetTag_(this) != null)
                    jdoSetassetTag_(jdo, jdoGetassetTag_(this));
            
		
                if (jdoGetCICategory_(this) != null)
                    jdoSetCICategory_(jdo, jdoGetCICategory_(this));
            
		
                if (jdoGetlastAuditState_(this) != null)
                    jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
            
		
            }
            catch (Exception ex) {
                // An exception from a StateManager call stops copying at that attribute; values
                // copied before it stay in the target.
                PartnerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
          
        }
    }
    
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        ;
    }
    
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        ;
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        ;
    }
    
    /**
     * Undelete jdo
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears deleted_; references and other attributes are untouched.
        undelete();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep)
    {
    	// Starts a fresh pair map for one top-level comparison.
    	return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * Field-by-field comparison that records only differences; refMap is shared across the
     * recursion into primaryOwner so each pair of records is compared once.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    
    	// A pair met before returns an empty result, so a cycle through primaryOwner ends; the
    	// results object is registered before any field is compared so that the recursion sees it.
    	if (refMap.get(this, other) != null)
    		return new ObjectCompareResults(this, other);
    
        ObjectCompareResults results = new ObjectCompareResults(this, other);
    	refMap.put(this, other, results);
    	
    	
        PartnerJdo obj;
    
        try {
            // An other that is not a PartnerJdo fails the cast and gives empty results, which
            // reads as no differences.
            obj = (PartnerJdo) other;
        } catch (Exception ex) {
            return results;
        }
    
            
        // Each attribute follows the same rule: both null adds nothing, one null adds an entry
        // with null on that side, and unequal values add an entry with both. For label x here and
        // null in other, the entry is label with x and null. contextIp, objectType, CDMSource,
        // cmdbSource, displayName, deleted, pk, version, runId and priority are not compared.
        if ((jdoGetpartnerName_(this) != null) || (jdoGetpartnerName_(obj) != null))
        {
            if (jdoGetpartnerName_(this) == null)
            {
            	results.addNestedResults("partnerName", new PrimitiveCompareResults(null, jdoGetpartnerName_(obj)));
            }
            else
            if (jdoGetpartnerName_(obj) == null)
            {
            	results.addNestedResults("partnerName", new PrimitiveCompareResults(jdoGetpartnerName_(this), null));
            }
            else
            if (!jdoGetpartnerName_(this).equals(jdoGetpartnerName_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = partnerName");
                	results.addNestedResults("partnerName", new PrimitiveCompareResults(jdoGetpartnerName_(this), jdoGetpartnerName_(obj)));
            }
        }
            
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
        {
            if (jdoGetmanagedSystemName_(this) == null)
            {
            	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            }
            else
            if (jdoGetmanagedSystemName_(obj) == null)
            {
            	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else
            if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = managedSystemName");
                	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
            
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null))
        {
            if (jdoGetcreatedBy_(this) == null)
            {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            }
            else
            if (jdoGetcreatedBy_(obj) == null)
            {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else
            if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = createdBy");
                	results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
            
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null))
        {
            if (jdoGetbidiFormat_(this) == null)
            {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            }
            else
            if (jdoGetbidiFormat_(obj) == null)
            {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else
            if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = bidiFormat");
                	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
            
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null))
        {
            if (jdoGetlabel_(this) == null)
            {
            	results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            }
            else
            if (jdoGetlabel_(obj) == null)
            {
            	results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else
            if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = label");
                	results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
            
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null))
        {
            if (jdoGetbidiFlag_(this) == null)
            {
            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            }
            else
            if (jdoGetbidiFlag_(obj) == null)
            {
            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else
            if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = bidiFlag");
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
            
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null))
        {
            if (jdoGetdescription_(this) == null)
            {
            	results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            }
            else
            if (jdoGetdescription_(obj) == null)
            {
            	results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else
            if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = description");
                	results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
            
        // The guid is compared as the stored string with String.equals, not parsed into a Guid.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null))
        {
            if (jdoGetguid_(this) == null)
            {
            	results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            }
            else
            if (jdoGetguid_(obj) == null)
            {
            	results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else
            if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = guid");
                	results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
            
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null))
        {
            if (jdoGetadminState_(this) == null)
            {
            	results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            }
            else
            if (jdoGetadminState_(obj) == null)
            {
            	results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else
            if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = adminState");
                	results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
            
        // Timestamps are compared with Long.equals, so any millisecond difference is reported.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null))
        {
            if (jdoGetlastModifiedTime_(this) == null)
            {
            	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            }
            else
            if (jdoGetlastModifiedTime_(obj) == null)
            {
            	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else
            if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lastModifiedTime");
                	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
            
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null))
        {
            if (jdoGetsourceToken_(this) == null)
            {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            }
            else
            if (jdoGetsourceToken_(obj) == null)
            {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else
            if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = sourceToken");
                	results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
            
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null))
        {
            if (jdoGetlastModifiedBy_(this) == null)
            {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            }
            else
            if (jdoGetlastModifiedBy_(obj) == null)
            {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else
            if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lastModifiedBy");
                	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
            
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
        {
            if (jdoGetlastLifecycleStateTime_(this) == null)
            {
            	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            }
            else
            if (jdoGetlastLifecycleStateTime_(obj) == null)
            {
            	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            }
            else
            if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lastLifecycleStateTime");
                	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
            
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
        {
            if (jdoGetlastAuditTime_(this) == null)
            {
            	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            }
            else
            if (jdoGetlastAuditTime_(obj) == null)
            {
            	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            }
            else
            if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lastAuditTime");
                	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
            
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
        {
            if (jdoGetlifecycleState_(this) == null)
            {
            	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            }
            else
            if (jdoGetlifecycleState_(obj) == null)
            {
            	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            }
            else
            if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lifecycleState");
                	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
            
        // primaryOwner differs from the scalar attributes: a one-sided null is reported as an
        // ObjectCompareResults, and when both exist the owners are compared recursively with the
        // same refMap, includeDynamic and includeDeep; these two flags have no other effect in
        // this method.
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
                                     new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else
        if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
                                     new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else
        if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null))
        {
            ObjectCompareResults r = jdoGetprimaryOwner_(this)
                .compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            // Only a non-empty nested result is kept, so equal owners add nothing.
            if (!r.isEmpty())
                results.addNestedResults("primaryOwner", r);
        }
            
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
        {
            if (jdoGetassetID_(this) == null)
            {
            	results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            }
            else
            if (jdoGetassetID_(obj) == null)
            {
            	results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            }
            else
            if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = assetID");
                	results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
            
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
        {
            if (jdoGetassetTag_(this) == null)
            {
            	results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            }
            else
            if (jdoGetassetTag_(obj) == null)
            {
            	results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            }
            else
            if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = assetTag");
                	results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
            
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
        {
            if (jdoGetCICategory_(this) == null)
            {
            	results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            }
            else
            if (jdoGetCICategory_(obj) == null)
            {
            	results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            }
            else
            if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = CICategory");
                	results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
            
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
        {
            if (jdoGetlastAuditState_(this) == null)
            {
            	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            }
            else
            if (jdoGetlastAuditState_(obj) == null)
            {
            	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            }
            else
            if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))
            {
            		log_.debug("com.seldelor.topomgr.jdo.topology.process.PartnerJdo - Diff = lastAuditState");
                	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }
            
    
        
        // The results hold only the attributes that differ; an empty result means no difference
        // among the compared attributes.
        return results;
    }
    
    /**
     * Determines if a jdo exists in the persistent store with this guid and
     * a version_ that isn't default. 
     * @param ctx TA context
     * @return true if such a jdo exists
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String paramDeclaration = "";
        List paramList = new Vector();
        
        // Finds any record with this guid whose version is not 0, whatever the context's version;
        // version 0 is the only one excluded.
        String filteredStr = "guid_ == guidParam && version_ != 0";
        
        // The guid is read through jdoGetguid_, so an unset guid is bound as a null parameter.
        paramList.add(jdoGetguid_(this));
        paramDeclaration += "java.lang.String guidParam";

        BaseJdo result = 
                runQuerySingle(filteredStr,paramDeclaration,paramList,
                        PartnerJdo.class,
                        ctx.getPersistenceManager(), true);
        
        if (result != null)
        {
            return true;
        }        
        
        return false;
    }
    
    
    /**
     * JDO field metadata. A field's absolute number is its position in jdoFieldNames plus
     * jdoInheritedFieldCount, and the accessors, jdoReplaceField, jdoProvideField and jdoCopyField
     * all use that numbering, so the arrays and switch cases must stay in the same order.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;

    /**
     * One flag byte per field, in jdoFieldNames order, handed to JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Transient, so Java serialization writes neither the StateManager nor the flags; a
     * deserialized instance starts without a StateManager and its accessors read fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * jdoFlags of 0 or below makes the jdoGet accessors read fields directly; jdoNewInstance sets
     * it to 1 so reads go through the StateManager's isLoaded check.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches used by the static initializer through class$.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$PartnerJdo;


    static {
	// Names sorted in character order, uppercase first, giving indices 0 to 29: CDMSource_ is 0,
	// partnerName_ is 23, pk_ is 24 and version_ is 29. The numbers in every switch and accessor
	// depend on this order.
	jdoFieldNames = new String[] {
                "CDMSource_",
                "CICategory_",
                "adminState_",
                "assetID_",
                "assetTag_",
                "bidiFlag_",
                "bidiFormat_",
                "cmdbSource_",
                "contextIp_",
                "createdBy_",
                "deleted_",
                "description_",
                "displayName_",
                "guid_",
                "label_",
                "lastAuditState_",
                "lastAuditTime_",
                "lastLifecycleStateTime_",
                "lastModifiedBy_",
                "lastModifiedTime_",
                "lifecycleState_",
                "managedSystemName_",
                "objectType_",
                "partnerName_",
                "pk_",
                "primaryOwner_",
                "priority_",
                "runId_",
                "sourceToken_",
                "version_"
        };
        // Types align with jdoFieldNames by position: Boolean.TYPE at index 10 for deleted_,
        // OrganizationalEntityJdo at 25, Integer.TYPE at 26 for priority_, and Long.TYPE at 27 and
        // 29 for runId_ and version_.
        jdoFieldTypes = new Class[] {
                (class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer :
        	 (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer :
        	 (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                Boolean.TYPE,
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
               	 (class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer :
        	 (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                ( class$Ljava$lang$Long != null) ? class$Ljava$lang$Long :
                	(class$Ljava$lang$Long = class$("java.lang.Long")),
                ( class$Ljava$lang$Long != null) ? class$Ljava$lang$Long :
                	(class$Ljava$lang$Long = class$("java.lang.Long")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$Long != null) ? class$Ljava$lang$Long :
                	(class$Ljava$lang$Long = class$("java.lang.Long")),
                ( class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer :
        	 (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                ( class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo :
                	 (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                Integer.TYPE,
                Long.TYPE,
                ( class$Ljava$lang$String != null) ? class$Ljava$lang$String :
                	(class$Ljava$lang$String = class$("java.lang.String")),
                Long.TYPE
        };
        // One entry per field in the same order; the values are passed to registerClass unchanged.
        jdoFieldFlags = new byte[] {
                21, // 0 - CDMSource_
                21, // 1 - CICategory_
                21, // 2 - adminState_
                21, // 3 - assetID_
                21, // 4 - assetTag_
                21, // 5 - bidiFlag_
                21, // 6 - bidiFormat_
                21, // 7 - cmdbSource_
                21, // 8 - contextIp_
                21, // 9 - createdBy_
                21, // 10 - deleted_
                21, // 11 - description_
                21, // 12 - displayName_
                21, // 13 - guid_
                21, // 14 - label_
                21, // 15 - lastAuditState_
                21, // 16 - lastAuditTime_
                21, // 17 - lastLifecycleStateTime_
                21, // 18 - lastModifiedBy_
                21, // 19 - lastModifiedTime_
                21, // 20 - lifecycleState_
                21, // 21 - managedSystemName_
                21, // 22 - objectType_
                21, // 23 - partnerName_
                24, // 24 - pk_
                26, // 25 - primaryOwner_
                21, // 26 - priority_
                21, // 27 - runId_
                21, // 28 - sourceToken_
                21 // 29 - version_
        };
        // Registers the metadata and a prototype instance, built with the no-argument constructor,
        // with JDOImplHelper when the class initialises; jdoPersistenceCapableSuperclass is passed
        // as the superclass entry.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$process$PartnerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$PartnerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$PartnerJdo = class$("com.seldelor.topomgr.jdo.topology.process.PartnerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PartnerJdo());
    }

    // <editor-fold defaultstate="collapsed" desc="Fake JDO Bytecode">
    static Class class$(String s) {

        try {
            // Resolves a class by name for the cache fields above; a missing class becomes
            // NoClassDefFoundError, an Error, so class initialisation fails instead of producing a
            // null type.
            return Class.forName(s);
        } catch (ClassNotFoundException _ex) {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

        // Creates a managed instance for the StateManager: the manager is attached, jdoFlags is
        // set to 1 so field reads are mediated, and pk_ is copied from the object id, which must
        // be a PartnerJdoKey.
        PartnerJdo result = new PartnerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {

        // Same as above without an object id, so pk_ stays null until the StateManager supplies
        // it.
        PartnerJdo result = new PartnerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Has to equal the length of jdoFieldNames, which holds 30 names.
        return 30;
    }

    public void jdoReplaceField(int i) {
        // Field numbers arrive absolute; subtracting jdoInheritedFieldCount gives the index into
        // this class's tables. A negative or out-of-range index throws IllegalArgumentException.
        // For absolute number 23 with no inherited fields, partnerName_ is replaced.
        int j = i - PartnerJdo.jdoInheritedFieldCount;
        if (j < 0) {
            throw new IllegalArgumentException();
        }
        // The StateManager supplies the new value through the typed replacing call that matches
        // the field's declared type; boxed Integer and Long fields and the owner reference use
        // replacingObjectField.
        switch (j) {
            case 0: // '\0'
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 1: // '\001'
                CICategory_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 2: // '\002'
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 3: // '\003'
                assetID_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 4: // '\004'
                assetTag_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 5: // '\005'
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 6: // '\006'
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 7: // '\007'
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 8: // '\b'
                contextIp_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 9: // '\t'
                createdBy_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 10: // '\n'
                deleted_ = jdoStateManager.replacingBooleanField(this, i);
                return;
            case 11: // '\013'
                description_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 12: // '\f'
                displayName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 13: // '\r'
                guid_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 14: // '\016'
                label_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 15: // '\017'
                lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 16: // '\020'
                lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 17: // '\021'
                lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 18: // '\022'
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 19: // '\023'
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 20: // '\024'
                lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 21: // '\025'
                managedSystemName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 22: // '\026'
                objectType_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 23: // '\027'
                partnerName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 24: // '\030'
                pk_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 25: // '\031'
                primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 26: // '\032'
                priority_ = jdoStateManager.replacingIntField(this, i);
                return;
            case 27: // '\033'
                runId_ = jdoStateManager.replacingLongField(this, i);
                return;
            case 28: // '\034'
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 29: // '\035'
                version_ = jdoStateManager.replacingLongField(this, i);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] ai) {

        // Applied in array order; an invalid number throws partway through, leaving the earlier
        // fields already replaced.
        for (int i = 0; i < ai.length; i++) {
            jdoReplaceField(ai[i]);
        }

    }

    public void jdoProvideField(int i) {
        // Mirror of jdoReplaceField: hands the current raw field value to the StateManager under
        // the same numbering, without going through the accessors.
        int j = i - PartnerJdo.jdoInheritedFieldCount;
        if (j < 0) {
            throw new IllegalArgumentException();
        }
        switch (j) {
            case 0: // '\0'
                jdoStateManager.providedStringField(this, i, CDMSource_);
                return;
            case 1: // '\001'
                jdoStateManager.providedStringField(this, i, CICategory_);
                return;
            case 2: // '\002'
                jdoStateManager.providedObjectField(this, i, adminState_);
                return;
            case 3: // '\003'
                jdoStateManager.providedStringField(this, i, assetID_);
                return;
            case 4: // '\004'
                jdoStateManager.providedStringField(this, i, assetTag_);
                return;
            case 5: // '\005'
                jdoStateManager.providedObjectField(this, i, bidiFlag_);
                return;
            case 6: // '\006'
                jdoStateManager.providedStringField(this, i, bidiFormat_);
                return;
            case 7: // '\007'
                jdoStateManager.providedStringField(this, i, cmdbSource_);
                return;
            case 8: // '\b'
                jdoStateManager.providedStringField(this, i, contextIp_);
                return;
            case 9: // '\t'
                jdoStateManager.providedStringField(this, i, createdBy_);
                return;
            case 10: // '\n'
                jdoStateManager.providedBooleanField(this, i, deleted_);
                return;
            case 11: // '\013'
                jdoStateManager.providedStringField(this, i, description_);
                return;
            case 12: // '\f'
                jdoStateManager.providedStringField(this, i, displayName_);
                return;
            case 13: // '\r'
                jdoStateManager.providedStringField(this, i, guid_);
                return;
            case 14: // '\016'
                jdoStateManager.providedStringField(this, i, label_);
                return;
            case 15: // '\017'
                jdoStateManager.providedObjectField(this, i, lastAuditState_);
                return;
            case 16: // '\020'
                jdoStateManager.providedObjectField(this, i, lastAuditTime_);
                return;
            case 17: // '\021'
                jdoStateManager.providedObjectField(this, i, lastLifecycleStateTime_);
                return;
            case 18: // '\022'
                jdoStateManager.providedStringField(this, i, lastModifiedBy_);
                return;
            case 19: // '\023'
                jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
                return;
            case 20: // '\024'
                jdoStateManager.providedObjectField(this, i, lifecycleState_);
                return;
            case 21: // '\025'
                jdoStateManager.providedStringField(this, i, managedSystemName_);
                return;
            case 22: // '\026'
                jdoStateManager.providedStringField(this, i, objectType_);
                return;
            case 23: // '\027'
                jdoStateManager.providedStringField(this, i, partnerName_);
                return;
            case 24: // '\030'
                jdoStateManager.providedStringField(this, i, pk_);
                return;
            case 25: // '\031'
                jdoStateManager.providedObjectField(this, i, primaryOwner_);
                return;
            case 26: // '\032'
                jdoStateManager.providedIntField(this, i, priority_);
                return;
            case 27: // '\033'
                jdoStateManager.providedLongField(this, i, runId_);
                return;
            case 28: // '\034'
                jdoStateManager.providedStringField(this, i, sourceToken_);
                return;
            case 29: // '\035'
                jdoStateManager.providedLongField(this, i, version_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] ai) {
        for (int i = 0; i < ai.length; i++) {
            jdoProvideField(ai[i]);
        }

    }

    /**
     * Copies one raw field from another PartnerJdo without notifying the StateManager;
     * jdoCopyFields checks that both share one StateManager before calling this.
     */
    protected void jdoCopyField(PartnerJdo partnerjdo, int i) {
        int j = i - PartnerJdo.jdoInheritedFieldCount;
        if (j < 0) {
            throw new IllegalArgumentException();
        }
        switch (j) {
            case 0: // '\0'
                CDMSource_ = partnerjdo.CDMSource_;
                return;
            case 1: // '\001'
                CICategory_ = partnerjdo.CICategory_;
                return;
            case 2: // '\002'
                adminState_ = partnerjdo.adminState_;
                return;
            case 3: // '\003'
                assetID_ = partnerjdo.assetID_;
                return;
            case 4: // '\004'
                assetTag_ = partnerjdo.assetTag_;
                return;
            case 5: // '\005'
                bidiFlag_ = partnerjdo.bidiFlag_;
                return;
            case 6: // '\006'
                bidiFormat_ = partnerjdo.bidiFormat_;
                return;
            case 7: // '\007'
                cmdbSource_ = partnerjdo.cmdbSource_;
                return;
            case 8: // '\b'
                contextIp_ = partnerjdo.contextIp_;
                return;
            case 9: // '\t'
                createdBy_ = partnerjdo.createdBy_;
                return;
            case 10: // '\n'
                deleted_ = partnerjdo.deleted_;
                return;
            case 11: // '\013'
                description_ = partnerjdo.description_;
                return;
            case 12: // '\f'
                displayName_ = partnerjdo.displayName_;
                return;
            case 13: // '\r'
                guid_ = partnerjdo.guid_;
                return;
            case 14: // '\016'
                label_ = partnerjdo.label_;
                return;
            case 15: // '\017'
                lastAuditState_ = partnerjdo.lastAuditState_;
                return;
            case 16: // '\020'
                lastAuditTime_ = partnerjdo.lastAuditTime_;
                return;
            case 17: // '\021'
                lastLifecycleStateTime_ = partnerjdo.lastLifecycleStateTime_;
                return;
            case 18: // '\022'
                lastModifiedBy_ = partnerjdo.lastModifiedBy_;
                return;
            case 19: // '\023'
                lastModifiedTime_ = partnerjdo.lastModifiedTime_;
                return;
            case 20: // '\024'
                lifecycleState_ = partnerjdo.lifecycleState_;
                return;
            case 21: // '\025'
                managedSystemName_ = partnerjdo.managedSystemName_;
                return;
            case 22: // '\026'
                objectType_ = partnerjdo.objectType_;
                return;
            case 23: // '\027'
                partnerName_ = partnerjdo.partnerName_;
                return;
            case 24: // '\030'
                pk_ = partnerjdo.pk_;
                return;
            case 25: // '\031'
                primaryOwner_ = partnerjdo.primaryOwner_;
                return;
            case 26: // '\032'
                priority_ = partnerjdo.priority_;
                return;
            case 27: // '\033'
                runId_ = partnerjdo.runId_;
                return;
            case 28: // '\034'
                sourceToken_ = partnerjdo.sourceToken_;
                return;
            case 29: // '\035'
                version_ = partnerjdo.version_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] ai) {
        PartnerJdo partnerjdo = (PartnerJdo) obj;
        // Both instances must share the same StateManager, and it must not be null; the source is
        // cast to PartnerJdo, so another type throws ClassCastException.
        if (partnerjdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < ai.length; i++) {
            jdoCopyField(partnerjdo, ai[i]);
        }

    }

    /**
     * The lifecycle queries here answer for an instance without a StateManager with null for the
     * manager and ids and false for each state test.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getPersistenceManager(this);
        }
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getObjectId(this);
        }
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getTransactionalObjectId(this);
        }
    }

    /**
     * This is the JDO lifecycle deletion state held by the StateManager, unrelated to the logical
     * deleted_ attribute returned by getDeleted.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDeleted(this);
        }
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDirty(this);
        }
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isNew(this);
        }
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isPersistent(this);
        }
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isTransactional(this);
        }
    }

    /**
     * Lets the StateManager prepare the instance before writeObject serializes it; does nothing
     * without a StateManager.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Marks the named field dirty in the StateManager; ignored when no StateManager is attached.
     */
    public void jdoMakeDirty(String s) {
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Refreshes jdoFlags from the StateManager, which then controls whether accessors read fields
     * directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        } else {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    /**
     * An attached StateManager decides the replacement itself through replacingStateManager; only
     * an instance without one checks JDOPermission.SET_STATE_MANAGER, and only when a
     * SecurityManager is installed. Synchronized so two threads cannot attach managers at once.
     */
    public synchronized void jdoReplaceStateManager(StateManager statemanager)
            throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, statemanager);
        } else {
            SecurityManager securitymanager = System.getSecurityManager();
            if (securitymanager != null) {
                securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = statemanager;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier objectidfieldsupplier, Object oid) {
        PartnerJdoKey oidkey = (PartnerJdoKey) oid;
        // pk_ sits at relative index 24, so the supplier is asked for string field 24 plus
        // jdoInheritedFieldCount.
        int i = 24 + PartnerJdo.jdoInheritedFieldCount;
        oidkey.pk_ = objectidfieldsupplier.fetchStringField(i);
    }

    public void jdoCopyKeyFieldsToObjectId(Object obj) {
        PartnerJdoKey oidkey = (PartnerJdoKey) obj;
        int i = PartnerJdo.jdoInheritedFieldCount;
        // Copies pk_ straight from this instance into the key, without a supplier.
        oidkey.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer objectidfieldconsumer, Object oid) {
        PartnerJdoKey oidkey = (PartnerJdoKey) oid;
        int i = 24 + PartnerJdo.jdoInheritedFieldCount;
        // Reverse direction: the consumer receives the key's pk_ as string field 24 plus
        // jdoInheritedFieldCount.
        objectidfieldconsumer.storeStringField(i, oidkey.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object obj) {
        PartnerJdoKey oidkey = (PartnerJdoKey) obj;
        // Used by jdoNewInstance with an object id to seed pk_ from that id.
        pk_ = oidkey.pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
        // Builds a PartnerJdoKey from its string form; the Object overload at the end of the class
        // routes other values here through String.valueOf.
        return new PartnerJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
        return new PartnerJdoKey();
    }

    /**
     * Getter pattern shared by the typed accessors that follow: with jdoFlags 0 or less, or no
     * StateManager, the field is returned as it is; otherwise a loaded field is returned directly
     * and an unloaded one is fetched from the StateManager, passing the current value. CDMSource_
     * is relative field 0.
     */
    public static final String jdoGetCDMSource_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.CDMSource_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.CDMSource_;
        }
        int i = 0 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.CDMSource_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.CDMSource_);
        }
    }

    /**
     * Setter pattern: with jdoFlags exactly 0 or no StateManager the field is assigned directly;
     * otherwise the StateManager receives the old and new values and performs the assignment,
     * which is how changes on a managed instance are tracked.
     */
    public static final void jdoSetCDMSource_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.CDMSource_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.CDMSource_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 0 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.CDMSource_, s);
            return;
        }
    }

    public static final String jdoGetCICategory_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.CICategory_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.CICategory_;
        }
        int i = 1 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.CICategory_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.CICategory_);
        }
    }

    public static final void jdoSetCICategory_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.CICategory_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.CICategory_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 1 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.CICategory_, s);
            return;
        }
    }

    /**
     * adminState_ is a boxed Integer, so an unloaded value comes from getObjectField rather than a
     * typed int call, and null survives as not set.
     */
    public static final Integer jdoGetadminState_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.adminState_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.adminState_;
        }
        int i = 2 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.adminState_;
        } else {
            return (Integer) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.adminState_);
        }
    }

    public static final void jdoSetadminState_(PartnerJdo partnerjdo, Integer integer) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.adminState_ = integer;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.adminState_ = integer;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 2 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.adminState_, integer);
            return;
        }
    }

    public static final String jdoGetassetID_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.assetID_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.assetID_;
        }
        int i = 3 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.assetID_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.assetID_);
        }
    }

    public static final void jdoSetassetID_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.assetID_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.assetID_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 3 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.assetID_, s);
            return;
        }
    }

    public static final String jdoGetassetTag_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.assetTag_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.assetTag_;
        }
        int i = 4 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.assetTag_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.assetTag_);
        }
    }

    public static final void jdoSetassetTag_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.assetTag_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.assetTag_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 4 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.assetTag_, s);
            return;
        }
    }

    public static final Integer jdoGetbidiFlag_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.bidiFlag_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.bidiFlag_;
        }
        int i = 5 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.bidiFlag_;
        } else {
            return (Integer) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(PartnerJdo partnerjdo, Integer integer) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.bidiFlag_ = integer;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.bidiFlag_ = integer;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 5 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.bidiFlag_, integer);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.bidiFormat_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.bidiFormat_;
        }
        int i = 6 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.bidiFormat_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.bidiFormat_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.bidiFormat_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 6 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.bidiFormat_, s);
            return;
        }
    }

    /**
     * cmdbSource_ is relative field 7; getCmdbSource parses the string this returns into a Guid.
     */
    public static final String jdoGetcmdbSource_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.cmdbSource_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.cmdbSource_;
        }
        int i = 7 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.cmdbSource_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.cmdbSource_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.cmdbSource_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 7 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.cmdbSource_, s);
            return;
        }
    }

    public static final String jdoGetcontextIp_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.contextIp_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.contextIp_;
        }
        int i = 8 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.contextIp_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.contextIp_);
        }
    }

    public static final void jdoSetcontextIp_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.contextIp_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.contextIp_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 8 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.contextIp_, s);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.createdBy_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.createdBy_;
        }
        int i = 9 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.createdBy_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.createdBy_);
        }
    }

    public static final void jdoSetcreatedBy_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.createdBy_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.createdBy_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 9 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.createdBy_, s);
            return;
        }
    }

    /**
     * deleted_ is a primitive boolean read through getBooleanField when unloaded, so the logical
     * delete flag is never null.
     */
    public static final boolean jdoGetdeleted_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.deleted_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.deleted_;
        }
        int i = 10 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.deleted_;
        } else {
            return partnerjdo.jdoStateManager.getBooleanField(partnerjdo, i, partnerjdo.deleted_);
        }
    }

    public static final void jdoSetdeleted_(PartnerJdo partnerjdo, boolean flag) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.deleted_ = flag;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.deleted_ = flag;
            return;
        } else {
            partnerjdo.jdoStateManager.setBooleanField(partnerjdo, 10 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.deleted_, flag);
            return;
        }
    }

    public static final String jdoGetdescription_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.description_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.description_;
        }
        int i = 11 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.description_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.description_);
        }
    }

    public static final void jdoSetdescription_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.description_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.description_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 11 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.description_, s);
            return;
        }
    }

    public static final String jdoGetdisplayName_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.displayName_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.displayName_;
        }
        int i = 12 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.displayName_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.displayName_);
        }
    }

    public static final void jdoSetdisplayName_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.displayName_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.displayName_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 12 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.displayName_, s);
            return;
        }
    }

    /**
     * guid_ is relative field 13; getGuid, hasGuid, copyJdo, compareJdo and versionedJdoExists all
     * read it through this accessor.
     */
    public static final String jdoGetguid_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.guid_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.guid_;
        }
        int i = 13 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.guid_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.guid_);
        }
    }

    public static final void jdoSetguid_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.guid_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.guid_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 13 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.guid_, s);
            return;
        }
    }

    public static final String jdoGetlabel_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.label_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.label_;
        }
        int i = 14 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.label_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.label_);
        }
    }

    public static final void jdoSetlabel_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.label_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.label_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 14 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.label_, s);
            return;
        }
    }

    public static final Integer jdoGetlastAuditState_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lastAuditState_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lastAuditState_;
        }
        int i = 15 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lastAuditState_;
        } else {
            return (Integer) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.lastAuditState_);
        }
    }

    public static final void jdoSetlastAuditState_(PartnerJdo partnerjdo, Integer integer) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lastAuditState_ = integer;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lastAuditState_ = integer;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 15 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lastAuditState_, integer);
            return;
        }
    }

    public static final Long jdoGetlastAuditTime_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lastAuditTime_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lastAuditTime_;
        }
        int i = 16 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lastAuditTime_;
        } else {
            return (Long) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.lastAuditTime_);
        }
    }

    public static final void jdoSetlastAuditTime_(PartnerJdo partnerjdo, Long long1) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lastAuditTime_ = long1;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lastAuditTime_ = long1;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 16 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lastAuditTime_, long1);
            return;
        }
    }

    public static final Long jdoGetlastLifecycleStateTime_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lastLifecycleStateTime_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lastLifecycleStateTime_;
        }
        int i = 17 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lastLifecycleStateTime_;
        } else {
            return (Long) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.lastLifecycleStateTime_);
        }
    }

    public static final void jdoSetlastLifecycleStateTime_(PartnerJdo partnerjdo, Long long1) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lastLifecycleStateTime_ = long1;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lastLifecycleStateTime_ = long1;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 17 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lastLifecycleStateTime_, long1);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lastModifiedBy_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lastModifiedBy_;
        }
        int i = 18 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lastModifiedBy_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.lastModifiedBy_);
        }
    }

    public static final void jdoSetlastModifiedBy_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lastModifiedBy_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lastModifiedBy_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 18 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lastModifiedBy_, s);
            return;
        }
    }

    /**
     * lastModifiedTime_ is relative field 19; getLastModifiedTime unboxes whatever this returns.
     */
    public static final Long jdoGetlastModifiedTime_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lastModifiedTime_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lastModifiedTime_;
        }
        int i = 19 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lastModifiedTime_;
        } else {
            return (Long) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.lastModifiedTime_);
        }
    }

    public static final void jdoSetlastModifiedTime_(PartnerJdo partnerjdo, Long long1) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lastModifiedTime_ = long1;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lastModifiedTime_ = long1;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 19 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lastModifiedTime_, long1);
            return;
        }
    }

    public static final Integer jdoGetlifecycleState_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.lifecycleState_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.lifecycleState_;
        }
        int i = 20 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.lifecycleState_;
        } else {
            return (Integer) partnerjdo.jdoStateManager.getObjectField(partnerjdo, i,
                    partnerjdo.lifecycleState_);
        }
    }

    public static final void jdoSetlifecycleState_(PartnerJdo partnerjdo, Integer integer) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.lifecycleState_ = integer;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.lifecycleState_ = integer;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 20 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.lifecycleState_, integer);
            return;
        }
    }

    public static final String jdoGetmanagedSystemName_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.managedSystemName_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.managedSystemName_;
        }
        int i = 21 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.managedSystemName_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.managedSystemName_);
        }
    }

    public static final void jdoSetmanagedSystemName_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.managedSystemName_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.managedSystemName_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 21 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.managedSystemName_, s);
            return;
        }
    }

    public static final String jdoGetobjectType_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.objectType_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.objectType_;
        }
        int i = 22 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.objectType_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.objectType_);
        }
    }

    public static final void jdoSetobjectType_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.objectType_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.objectType_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 22 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.objectType_, s);
            return;
        }
    }

    /**
     * partnerName_ is relative field 23, the key that sameJdo, sameJdoTest and similarJdo compare.
     */
    public static final String jdoGetpartnerName_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.partnerName_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.partnerName_;
        }
        int i = 23 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.partnerName_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.partnerName_);
        }
    }

    public static final void jdoSetpartnerName_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.partnerName_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.partnerName_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 23 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.partnerName_, s);
            return;
        }
    }

    /**
     * The key is returned straight from the field with no flags or StateManager test, so it can be
     * read while other fields are still unloaded.
     */
    public static final String jdoGetpk_(PartnerJdo partnerjdo) {
        return partnerjdo.pk_;
    }

    /**
     * Writes to pk_ skip the jdoFlags test and go to the StateManager, as field 24, whenever one
     * is attached.
     */
    public static final void jdoSetpk_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.pk_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 24 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.pk_, s);
            return;
        }
    }

    /**
     * The owner getter also skips the jdoFlags test: with a StateManager attached, an unloaded
     * reference is fetched through getObjectField as field 25.
     */
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.primaryOwner_;
        }
        int i = 25 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.primaryOwner_;
        } else {
            return (OrganizationalEntityJdo) partnerjdo.jdoStateManager.getObjectField(partnerjdo,
                    i, partnerjdo.primaryOwner_);
        }
    }

    /**
     * The owner setter likewise has no flags test, and a managed instance routes the change
     * through setObjectField as field 25.
     */
    public static final void jdoSetprimaryOwner_(PartnerJdo partnerjdo, OrganizationalEntityJdo organizationalentityjdo) {
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.primaryOwner_ = organizationalentityjdo;
            return;
        } else {
            partnerjdo.jdoStateManager.setObjectField(partnerjdo, 25 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.primaryOwner_, organizationalentityjdo);
            return;
        }
    }

    /**
     * priority_ is an int field read through getIntField when unloaded; persistJdo compares it
     * against the request priority.
     */
    public static final int jdoGetpriority_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.priority_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.priority_;
        }
        int i = 26 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.priority_;
        } else {
            return partnerjdo.jdoStateManager.getIntField(partnerjdo, i, partnerjdo.priority_);
        }
    }

    public static final void jdoSetpriority_(PartnerJdo partnerjdo, int i) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.priority_ = i;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.priority_ = i;
            return;
        } else {
            partnerjdo.jdoStateManager.setIntField(partnerjdo, 26 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.priority_,
                    i);
            return;
        }
    }

    /**
     * runId_ is a long read through getLongField when unloaded; persistJdo queues a runId update
     * only when it differs from the request's.
     */
    public static final long jdoGetrunId_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.runId_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.runId_;
        }
        int i = 27 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.runId_;
        } else {
            return partnerjdo.jdoStateManager.getLongField(partnerjdo, i, partnerjdo.runId_);
        }
    }

    public static final void jdoSetrunId_(PartnerJdo partnerjdo, long l) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.runId_ = l;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.runId_ = l;
            return;
        } else {
            partnerjdo.jdoStateManager.setLongField(partnerjdo, 27 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.runId_,
                    l);
            return;
        }
    }

    public static final String jdoGetsourceToken_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.sourceToken_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.sourceToken_;
        }
        int i = 28 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.sourceToken_;
        } else {
            return (String) partnerjdo.jdoStateManager.getStringField(partnerjdo, i,
                    partnerjdo.sourceToken_);
        }
    }

    public static final void jdoSetsourceToken_(PartnerJdo partnerjdo, String s) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.sourceToken_ = s;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.sourceToken_ = s;
            return;
        } else {
            partnerjdo.jdoStateManager.setStringField(partnerjdo, 28 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.sourceToken_, s);
            return;
        }
    }

    /**
     * version_ is relative field 29, the last one, and appears in the filters of both queries
     * built in this class.
     */
    public static final long jdoGetversion_(PartnerJdo partnerjdo) {
        if (partnerjdo.jdoFlags <= 0) {
            return partnerjdo.version_;
        }
        if (partnerjdo.jdoStateManager == null) {
            return partnerjdo.version_;
        }
        int i = 29 + PartnerJdo.jdoInheritedFieldCount;
        if (partnerjdo.jdoStateManager.isLoaded(partnerjdo, i)) {
            return partnerjdo.version_;
        } else {
            return partnerjdo.jdoStateManager.getLongField(partnerjdo, i, partnerjdo.version_);
        }
    }

    public static final void jdoSetversion_(PartnerJdo partnerjdo, long l) {
        if (partnerjdo.jdoFlags == 0) {
            partnerjdo.version_ = l;
            return;
        }
        if (partnerjdo.jdoStateManager == null) {
            partnerjdo.version_ = l;
            return;
        } else {
            partnerjdo.jdoStateManager.setLongField(partnerjdo, 29 + PartnerJdo.jdoInheritedFieldCount,
                    partnerjdo.version_,
                    l);
            return;
        }
    }

    // </editor-fold>
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The StateManager prepares the instance first, then default serialization writes every
        // non-transient field, including the public persistent ones; jdoStateManager, jdoFlags and
        // attrPrios_ are left out.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the non-transient fields only; the instance comes back with no StateManager and
        // jdoFlags 0, so accessors read fields directly.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string object id is turned into a string with String.valueOf before a PartnerJdoKey is
	 * built, so a null argument becomes the string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map per call, so pairs recorded by an earlier merge comparison are not
        // reused.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Checked before compareJdo, which performs the same check and registers the pair itself;
        // the put afterwards stores the same results object again.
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
     * Set and read without any accessor or StateManager involvement; the field has no entry in
     * jdoFieldNames.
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
}
