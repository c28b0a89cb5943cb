/*
 * Stores a DominoDomain model object as a persistent record and builds it back, with one class
 * serving both as the model interface and as a JDO PersistenceCapable. The persistJdo overloads
 * get candidate guids from NamingUtility and may first merge several master records into one
 * durable record. They then create a record, update the matching one, or replace a record of a
 * supertype, and queue every change in a shared JdoUpdateMap that is written out afterwards.
 * Matches are found by domainNameInLowerCase or managedSystemName, first in memory and then in the
 * database. The static jdo-prefixed accessors send field reads and writes through the StateManager
 * once the object is managed.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;

/**
 * Implements DominoDomain by keeping each attribute in a public field that the getters and setters
 * reach only through the static jdoGet/jdoSet helpers. It implements PersistenceCapable so that a
 * StateManager can load, track and store those same fields by field number, using the tables built
 * in the static block.
 */
public class DominoDomainJdo extends BaseJdo
    implements PersistenceCapable, DominoDomain
{
    private static Logger log_ = LogFactory.getLogger(DominoDomainJdo.class);
	
	/** Serialization unique ID */
	private static final long serialVersionUID = -4024876302075423663L;

	/** The attribute priorities.*/
	public String attrPrios_;
    
    /**
     * The model interface name that getClassName returns. Through getClassName, updateJdoByObj
     * also passes it as the class argument to every BiDiNormalization call, so each normalized
     * attribute is identified as belonging to DominoDomain.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.lotus.DominoDomain";

    /**
     * Topology version of this record. The constructor copies it from the context and uses it with
     * the guid to build pk_. getJdoByGuidInternal and versionedJdoExists put it in their query
     * filters, so lookups only see records of the requested version.
     */
    public long version_;
    /**
     * Primary key and the only object-id field: the jdoCopyKeyFields methods move it to and from a
     * DominoDomainJdoKey as field 21. jdoGetpk_ returns it without asking the StateManager.
     */
    public String pk_;
    /**
     * Soft-delete flag, not a removal. delete sets it and undelete clears it. When persistJdo
     * finds a record that has it set, it queues an update back to false, so reporting the object
     * again revives it.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. persistJdo queues a runId update only
     * when the stored value differs from the request's run id, and getAllWithRunId selects records
     * by it.
     */
    public long runId_;
    /**
     * Request priority. The constructor takes it from the request context, and persistJdo later
     * replaces it only with a smaller request priority. For example, a stored 5 and an incoming 2
     * give 2, while an incoming 7 leaves 5.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can mean "never set". setLastModifiedTime boxes the long,
     * getLastModifiedTime unboxes it, and getAllAttributes and the compare methods use the boxed
     * value directly.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name. When it is null, getDisplayName fills it from generateDisplayName and
     * may also store it on the persistent object; copyJdo carries it over to a morphed record.
     */
    public String displayName_;
    /**
     * Server members held as DominoServerJdo entries; the compare methods cast each element to
     * that type. updateJdoByObj replaces the whole list through a JdoArrayUpdate tied to MemberOf
     * rather than editing it in place.
     */
    public List servers_;
    /**
     * First matching key. sameJdo, sameJdoTest, similarJdo and getJdoKeys all try it before
     * managedSystemName, and naming rule 0 uses it when domainName is missing.
     */
    public String domainNameInLowerCase_;
    public String domainName_;
    /**
     * Child connections. updateJdoByObj sets each incoming connection's parent to the domain
     * before persisting it. removeJdoRefs and deleteJdoRefs act on this list only, and copyJdo
     * re-parents its entries when a record is morphed.
     */
    public List dominoConnections_;
    /**
     * Role references held as RoleJdo entries, replaced as a whole through a JdoArrayUpdate tied
     * to ControlsAccess.
     */
    public List roles_;
    /**
     * Second matching key, used when domainNameInLowerCase does not decide a match. It is also the
     * last naming rule for the display name.
     */
    public String managedSystemName_;
    public String objectType_;
    /**
     * Raw byte payload. updateJdoByObj stores a clone of the incoming array, and
     * compareJdoForMerge compares it by content with Arrays.equals. compareJdo does not look at
     * it.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed so that null means unset, which hasBidiFlag checks. Each pass of updateJdoByObj writes
     * 3 here, because it sets the incoming flag to 3 before copying it.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept as its string form. getGuid parses it again on every call and fails with
     * AttributeNotSetException if the text is not a valid Guid. setGuid stores guid.toString().
     */
    public String guid_;
    public String CDMSource_;
    /**
     * Boxed admin state; null means unset. getAdminState unboxes it and getAllAttributes boxes it
     * again as an Integer.
     */
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * Bidi format stored with the record. updateJdoByObj reads it first when deciding which format
     * applies to the incoming attributes, so a stored format takes precedence over the one the
     * incoming object or the context supplies.
     */
    public String bidiFormat_;

    // JDO metadata
    private static int jdoInheritedFieldCount;
    /**
     * Persistent field names in sorted order, with the capitalized CDMSource_ first. A name's
     * position is its relative field number in every switch, accessor and metadata array.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared type of each persistent field, at the same index as its name in jdoFieldNames.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Per-field flag bytes at the same indices as jdoFieldNames, handed to JDOImplHelper at
     * registration.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Left null and passed to registerClass, so no persistence-capable superclass is declared and
     * all 28 managed fields belong to this class.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while the object is transient. Every jdo accessor then reads and writes the public
     * field directly; once a StateManager is attached, reads of unloaded fields and all non-key
     * writes go through it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * The accessors branch on this value. Getters read the field directly when it is 0 or less,
     * and most setters write directly only when it is exactly 0. The jdoNewInstance methods set it
     * to 1, and jdoReplaceFlags lets the StateManager replace it.
     */
    protected transient byte jdoFlags;

    // Cached Class objects for the JDO field type table
    static Class class$Ljava$lang$String;
    /**
     * Class objects cached for the type table. Each one is loaded through class$ the first time
     * the static block needs it and reused afterwards, so java.lang.String is resolved only once
     * although it appears many times.
     */
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo;

    static {
        // Registers the class with JDOImplHelper while the class initializes. The names, types and
        // flags arrays must stay the same length (28) and in the same order as the switch cases in
        // jdoReplaceField, jdoProvideField and jdoCopyField.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "domainNameInLowerCase_", "domainName_", "dominoConnections_", "extendedAttributes_", "guid_", "label_",
                "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_",
                "roles_", "runId_", "servers_", "sourceToken_", "version_"};
        // Types in the same order as jdoFieldNames: CDMSource_ is String, adminState_ is Integer,
        // deleted_ is boolean.class, extendedAttributes_ is the byte-array class loaded by name,
        // and priority_, runId_ and version_ are primitive.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // One flag byte per field, in the same order as jdoFieldNames, given to registerClass
        // unchanged. Any field added or removed must be reflected here at the matching index.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 21, 10, 21, 21};
        // The final argument is a prototype made by the no-argument constructor, so registration
        // runs that constructor, including setAttrPrioCache, before any other instance exists.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoDomainJdo());
    }
        
    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
     */
    @Override
    public String getClassName()
        {
        // Returns the model interface name, not this persistent class's name.
        return OBJECT_CLASS_NAME;
        }
            
    /**
     * Create a Jdo of this type
     * @param guid the guid to use, or null to generate a new one
     * @param ctx request context needed to fill out some of the necessary jdo fields
     */
    public DominoDomainJdo(Guid guid, TopologyActionContext ctx)
        {          
        // Clears attrPrios_ before anything else. jdoFlags is 0 and there is no StateManager yet,
        // so the setter writes the field directly.
        jdoSetattrPrios_(this,null);
        try {            
            // Base class initializtion
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
                
            // Runs after setGuid because constructPk reads the guid back through getGuid. If
            // setGuid failed, getGuid throws AttributeNotSetException and the catch below skips
            // the remaining fields.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Version and run id come from the context. A record built for morphing in persistJdo
            // therefore gets the current request's values, and only its pk is overwritten with the
            // old record's pk.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Records the session user when a session exists and that user is a regular user;
            // otherwise, including a null session, createdBy becomes "system".
            if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Copies createdBy so a new record starts with the creator as its last modifier.
            setLastModifiedBy(this.getCreatedBy());
            // Creation time in milliseconds since the epoch, boxed into lastModifiedTime_ by
            // setLastModifiedTime.
            setLastModifiedTime(System.currentTimeMillis());
            
            // Runs last, after the attribute-priority cache field has been cleared at the top of
            // the constructor.
            setAttrPrioCache();
            } 
            
        catch(Exception ex) 
            {
            // Failures are printed and logged but not rethrown. A caller can receive a record
            // whose later fields, such as pk or version, were never set if an earlier step threw.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
            }
        }

    /**
     * Used by class registration and by both jdoNewInstance methods. It sets no guid, pk or
     * version; the StateManager or the caller fills those in afterwards.
     */
    public DominoDomainJdo() {
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
	}
    
    //Base methods
    
    /**
     * Gets the version of this Jdo object
     * @return long containing the version
     */
     @Override
     public long getVersion()
         {
         // Reads through jdoGetversion_, so an unloaded version_ of a managed object is fetched
         // from the StateManager.
         return jdoGetversion_(this);
         }
    /**
     * Sets the version of this JDO object
     * @param version the version of this jdo
     */
    public void setVersion(long version)
         {
         jdoSetversion_(this,version);
         }
     /**
      * Gets the used primary key for this object
      * @return the primary key into this DB for the object
      */
    @Override
    public String getPk()
    	{
    	// Reads the key field directly, without the StateManager, through jdoGetpk_.
    	return jdoGetpk_(this);
    	}

    /**
     * Sets the primary Key for this Jdo
     * @param pk the string holding the PK
     */
    public void setPk(String pk)
    	{
    	// When the object is managed, the write goes to the StateManager as field 21 with the old
    	// and new values.
    	jdoSetpk_(this,pk);
    	}

    /**
     * Gets the deleted field of this object
     * @return boolean containing this object's deleted field
     */
    @Override
    public boolean getDeleted()
        {
        // Returns false for a new record, because the constructor sets deleted to false.
        return jdoGetdeleted_(this);
        }
        
    /**
     * Sets the deleted field of this jdo
     * @param deleted
     */    
    public void setDeleted(boolean deleted)
        {
        jdoSetdeleted_(this,deleted);
        }
        
    /**
     * Mark this object as deleted
     */
    @Override
    public void delete()
        {
        // Only sets the flag; child connections are not touched here, unlike deleteJdoRefs.
        jdoSetdeleted_(this,true);
        }
        
    /**
     * Mark this object as deleted
     * @param removedGuidSet - a set that keeps track of removed GUIDs.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    	{
    	// Sets the flag before getGuid. If the guid is unset, getGuid throws
    	// AttributeNotSetException after the record is already marked deleted but before the guid
    	// reaches removedGuidSet.
    	jdoSetdeleted_(this,true);
    	removedGuidSet.add(this.getGuid());
	    log_.debug("added "+this.getGuid().toString() + "to removedGuidSet.");
    	}
    	
    /**
     * Mark this object as not deleted
     */
    @Override
    public void undelete()
        {
        // Clears only the flag. restoreJdo relies on this method.
        jdoSetdeleted_(this,false);
        }
        
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getRunId()
     */
    @Override
    public long getRunId()
        {
        // Compared against the request's run id in persistJdo to decide whether a runId update is
        // queued.
        return jdoGetrunId_(this);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#setRunId(long)
     */
    @Override
    public void setRunId(long id)
        {
        // Writes directly on a transient object; the constructor uses this with the request's run
        // id.
        jdoSetrunId_(this,id);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getPriority()
     */
    @Override
    public int getPriority()
        {
        // persistJdo compares this against the request priority.
        return jdoGetpriority_(this);
        }
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#setPriority(int)
     */
    @Override
    public void setPriority(int priority)
        {
        // Used by the constructor; later changes go through queued JdoPrimitiveUpdate entries on
        // "priority" instead.
        jdoSetpriority_(this,priority);
        }
        
    /**
     * Get the user who created the object.
     * 
     * @return the User Name.
     */
    public String getCreatedBy()
    {
    	// Returns null when unset; this getter never throws AttributeNotSetException.
    	return jdoGetcreatedBy_(this);
    }
    
    /**
     * Get the timestamp of the latest update.
     * @return the timestamp.
     */
    @Override
    public long getLastModifiedTime()
    {
    	// Unboxes the stored Long read through jdoGetlastModifiedTime_.
    	return jdoGetlastModifiedTime_(this); 
    }
    
    /*
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getLastModifiedBy()
     */
    @Override
    public String getLastModifiedBy()
    {
    	// Unlike the model getters, this one returns null when unset instead of throwing.
    	return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set the CreatedBy field.
     * @param - the name of the user who created this object.
     */
    public void setCreatedBy(String createdBy)
    {
    	// The constructor sets this to the session user or "system".
    	jdoSetcreatedBy_(this, createdBy);
    }
    
    /**
     * Set the LastModifiedTime field.
     * @param - the last modified time.
     */
    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
    	// Boxes the primitive because the persistent field is a Long.
    	jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }
    
    /**
     * Set the LastModifiedBy field
     * @param - the value for the LastModifiedBy field.
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy){
    	// The constructor copies createdBy here.
    	jdoSetlastModifiedBy_(this,lastModifiedBy);
    }

    /**
     * Generates the display name on first access and caches it in the field, so a later
     * hasDisplayName call returns true.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException
    	{
    	// Only an unset name is generated; an existing name, even an empty string, is returned as
    	// it is.
    	if (!hasDisplayName())
    		{
    		try
    			{
    			// generateDisplayName tries domainName, then domainNameInLowerCase, then
    			// managedSystemName, and throws when none gives a non-empty value; the catch below
    			// turns that into AttributeNotSetException.
    			jdoSetdisplayName_(this, generateDisplayName());
    			// A non-null PersistenceManager means the object is managed, so the generated name
    			// is also written to the stored record under this guid.
    			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
    				{
    				// store the generated name with the persistent object
    				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));
    				}
    			} 
    		catch (Exception ex)
    			{
    			// Any failure, from generation or from the store, ends up as
    			// AttributeNotSetException, but the name may already be set in the field if only
    			// the store step failed.
    			log_.error("Unable to set displayname to the generated displayname:  " + ex);
    			ex.printStackTrace();
    			throw new AttributeNotSetException();
    			}
    		}
    	// Reads back through the accessor, which returns the cached or just generated name.
    	return jdoGetdisplayName_(this);
    	}
    @Override
    public void setDisplayName(String displayName)
    	{
    	jdoSetdisplayName_(this, displayName);
    	}
    @Override
    public boolean hasDisplayName()
    	{
    	// True for any non-null name, including one cached by an earlier getDisplayName call.
    	return jdoGetdisplayName_(this) != null;
    	}
    	
    /**
     *  Get/Set/Has for attribute priorities cache
     */
    
    @Override
    public void setAttrPrios(String ap)
    {
    	// Holds the serialized attribute priorities; updateJdoByObj builds the new value and
    	// queues it as "attrPrios".
    	jdoSetattrPrios_(this,ap);
    }
    
    @Override
    public String getAttrPrios()
    {
    	// persistJdo reads this from an existing record and passes it to updateJdoByObj as
    	// attrPriosFromDb.
    	return jdoGetattrPrios_(this);
    }
    
    @Override
    public boolean hasAttrPrios()
    {
    	// Equivalent to a null check on attrPrios_, written with a flag variable.
    	boolean hasAttrPrios = false;
    	if (jdoGetattrPrios_(this) != null)
    	{
    		hasAttrPrios = true;
    	}
    	return hasAttrPrios;
    }
    	
    /**
     * Returns a fresh array copied from the stored list, or throws when the list was never set. An
     * empty list gives an empty array.
     */
    public DominoServer[] getServers() throws AttributeNotSetException
    	{
    	if (jdoGetservers_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	// The array is sized from the list, and the loop below fills it in iteration order.
    	DominoServer[] result = new DominoServer[jdoGetservers_(this).size()];
    	java.util.Iterator iter = jdoGetservers_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		// Each element is cast to DominoServer; an element of any other type throws
    		// ClassCastException.
    		result[i] = (DominoServer) iter.next();
    		i++;
    		}
    	return result;
    	}
    public void setServers(DominoServer[] servers)
    	{
    	// Replaces the list with a new Vector holding the given elements in order; a null array
    	// throws NullPointerException at servers.length after the field is already replaced.
    	jdoSetservers_(this, new Vector());
    	for (int i = 0; i < servers.length; i++)
    		{
    		jdoGetservers_(this).add(servers[i]);
    		}
    	}
    /**
     * True once any list exists, even an empty one, so removeServers can make this true.
     */
    public boolean hasServers()
    	{
    	return (jdoGetservers_(this) != null);
    	}
    /**
     * Creates the list on first use and rejects duplicates by List.contains, which uses equals.
     * Adding the same server twice returns true and then false.
     */
    public boolean addServers(DominoServer obj) 
    	{
    	if (jdoGetservers_(this) == null)
    		{
    		jdoSetservers_(this, new Vector());
    		}
    	// Duplicates are judged by equals, so two distinct objects that compare equal count as
    	// one.
    	if (jdoGetservers_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetservers_(this).add(obj);
    		return true;
    		}
    	}
    /**
     * Returns true only when an element equal to obj was present and removed; List.remove removes
     * the first equal element.
     */
    public boolean removeServers(DominoServer obj)
    	{
    	// Creates an empty list even when there is nothing to remove, so after this call
    	// hasServers is true and getServers returns an empty array instead of throwing.
    	if (jdoGetservers_(this) == null)
    		{
    		jdoSetservers_(this, new Vector());
    		}
    	if (jdoGetservers_(this).contains(obj))
    		{
    		jdoGetservers_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
    	}
    /**
     * Throws instead of returning null, so callers check hasDomainNameInLowerCase first, as
     * getAllAttributes does.
     */
    public String getDomainNameInLowerCase() throws AttributeNotSetException
    	{
    	if (jdoGetdomainNameInLowerCase_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetdomainNameInLowerCase_(this);
    	}
    /**
     * Stores the value unchanged; updateJdoByObj purifies and bidi-normalizes values before
     * queuing them instead of calling this setter.
     */
    public void setDomainNameInLowerCase(String domainNameInLowerCase)
    	{
    	jdoSetdomainNameInLowerCase_(this, domainNameInLowerCase);
    	}
    public boolean hasDomainNameInLowerCase()
    	{
    	return jdoGetdomainNameInLowerCase_(this) != null;
    	}
    /**
     * Used by naming rule 0 of generateDisplayName, the first source of the display name.
     */
    public String getDomainName() throws AttributeNotSetException
    	{
    	if (jdoGetdomainName_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetdomainName_(this);
    	}
    public void setDomainName(String domainName)
    	{
    	jdoSetdomainName_(this, domainName);
    	}
    public boolean hasDomainName()
    	{
    	return jdoGetdomainName_(this) != null;
    	}
    /**
     * Same copy-to-array logic as getServers, with elements cast to DominoConnection.
     */
    public DominoConnection[] getDominoConnections() throws AttributeNotSetException
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	DominoConnection[] result = new DominoConnection[jdoGetdominoConnections_(this).size()];
    	java.util.Iterator iter = jdoGetdominoConnections_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		result[i] = (DominoConnection) iter.next();
    		i++;
    		}
    	return result;
    	}
    /**
     * Replaces the whole list; unlike updateJdoByObj, this setter does not set the parent of each
     * connection.
     */
    public void setDominoConnections(DominoConnection[] dominoConnections)
    	{
    	jdoSetdominoConnections_(this, new Vector());
    	for (int i = 0; i < dominoConnections.length; i++)
    		{
    		jdoGetdominoConnections_(this).add(dominoConnections[i]);
    		}
    	}
    public boolean hasDominoConnections()
    	{
    	return (jdoGetdominoConnections_(this) != null);
    	}
    /**
     * Lazily creates the list and refuses duplicates by equals, returning false for a duplicate.
     */
    public boolean addDominoConnections(DominoConnection obj) 
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		jdoSetdominoConnections_(this, new Vector());
    		}
    	if (jdoGetdominoConnections_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetdominoConnections_(this).add(obj);
    		return true;
    		}
    	}
    /**
     * Like removeServers, this creates an empty list when none existed, so hasDominoConnections
     * becomes true.
     */
    public boolean removeDominoConnections(DominoConnection obj)
    	{
    	if (jdoGetdominoConnections_(this) == null)
    		{
    		jdoSetdominoConnections_(this, new Vector());
    		}
    	if (jdoGetdominoConnections_(this).contains(obj))
    		{
    		jdoGetdominoConnections_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
    	}
    /**
     * Copies the role list into a new array; each element must be a Role or the cast throws.
     */
    public Role[] getRoles() throws AttributeNotSetException
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	Role[] result = new Role[jdoGetroles_(this).size()];
    	java.util.Iterator iter = jdoGetroles_(this).iterator();
    	int i = 0;
    	while (iter.hasNext())
    		{
    		result[i] = (Role) iter.next();
    		i++;
    		}
    	return result;
    	}
    /**
     * Replaces the list with a new Vector of the given roles in array order.
     */
    public void setRoles(Role[] roles)
    	{
    	jdoSetroles_(this, new Vector());
    	for (int i = 0; i < roles.length; i++)
    		{
    		jdoGetroles_(this).add(roles[i]);
    		}
    	}
    public boolean hasRoles()
    	{
    	return (jdoGetroles_(this) != null);
    	}
    /**
     * Appends only when no equal role is present; the return value reports whether the list
     * changed.
     */
    public boolean addRoles(Role obj) 
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		jdoSetroles_(this, new Vector());
    		}
    	if (jdoGetroles_(this).contains(obj))
    		{
    		return false;
    		}
    	else
    		{
    		jdoGetroles_(this).add(obj);
    		return true;
    		}
    	}
    /**
     * Returns false when the role was absent, after creating an empty list if there was none.
     */
    public boolean removeRoles(Role obj)
    	{
    	if (jdoGetroles_(this) == null)
    		{
    		jdoSetroles_(this, new Vector());
    		}
    	if (jdoGetroles_(this).contains(obj))
    		{
    		jdoGetroles_(this).remove(obj);
    		return true;
    		}
    	else
    		{
    		return false;
    		}
    	}
    /**
     * Used by the second matching key and by the last display-name rule; unset means those steps
     * fall through.
     */
    public String getManagedSystemName() throws AttributeNotSetException
    	{
    	if (jdoGetmanagedSystemName_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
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
    /**
     * Overrides the base accessor with the usual unset check.
     */
    @Override
    public String getObjectType() throws AttributeNotSetException
    	{
    	if (jdoGetobjectType_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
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
    /**
     * Throws when the payload is null; an empty array counts as set.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    	{
    	if (jdoGetextendedAttributes_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetextendedAttributes_(this);
    	}
    public void setExtendedAttributes(byte[] extendedAttributes)
    	{
    	jdoSetextendedAttributes_(this, extendedAttributes);
    	}
    public boolean hasExtendedAttributes()
    	{
    	return jdoGetextendedAttributes_(this) != null;
    	}
    /**
     * Unboxes the stored Integer; hasBidiFlag guards this in getAllAttributes.
     */
    public int getBidiFlag() throws AttributeNotSetException
    	{
    	if (jdoGetbidiFlag_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetbidiFlag_(this).intValue();
    	}
    public void setBidiFlag(int bidiFlag)
    	{
    	// Boxes the value; updateJdoByObj calls the model object's version of this with 3.
    	jdoSetbidiFlag_(this, new Integer(bidiFlag));
    	}
    public boolean hasBidiFlag()
    	{
    	return jdoGetbidiFlag_(this) != null;
    	}
    public String getDescription() throws AttributeNotSetException
    	{
    	if (jdoGetdescription_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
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
    public Guid getCmdbSource() throws AttributeNotSetException
    	{
    	// Parses the stored string into a Guid on every call. A malformed value is logged and
    	// reported as AttributeNotSetException rather than GuidFormatException.
    	if (jdoGetcmdbSource_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	try 
    		{
    		return new Guid(jdoGetcmdbSource_(this));
    		}
    	catch (GuidFormatException ex)
    		{
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
    		throw new AttributeNotSetException();
    		}
    	}
    @Override
    public void setCmdbSource(Guid guid)
    	{
    	// Stores the text form; a null guid throws NullPointerException here.
    	jdoSetcmdbSource_(this, guid.toString());
    	}
    public boolean hasCmdbSource()
    	{
    	return jdoGetcmdbSource_(this) != null;
    	}
    @Override
    public Guid getGuid() throws AttributeNotSetException
    	{
    	// Same parse-on-read rule as getCmdbSource. persistJdo, findJdo and delete rely on it, so
    	// a malformed stored guid makes them log and treat the guid as missing.
    	if (jdoGetguid_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	try 
    		{
    		return new Guid(jdoGetguid_(this));
    		}
    	catch (GuidFormatException ex)
    		{
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
    		throw new AttributeNotSetException();
    		}
    	}
    public void setGuid(Guid guid)
    	{
    	// Stores guid.toString(). The constructor calls this with either the given guid or one
    	// built from IdGenerator.
    	jdoSetguid_(this, guid.toString());
    	}
    public boolean hasGuid()
    	{
    	return jdoGetguid_(this) != null;
    	}
    @Override
    public String getCDMSource() throws AttributeNotSetException
    	{
    	// Plain string attribute that is only checked for null; it is not parsed as a guid like
    	// cmdbSource.
    	if (jdoGetCDMSource_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetCDMSource_(this);
    	}
    @Override
    public void setCDMSource(String cdmSource)
    	{
    	jdoSetCDMSource_(this, cdmSource);
    	}
    public boolean hasCDMSource()
    	{
    	return jdoGetCDMSource_(this) != null;
    	}
    /**
     * Unboxes the stored Integer, throwing when it is null.
     */
    public int getAdminState() throws AttributeNotSetException
    	{
    	if (jdoGetadminState_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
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
    /**
     * updateJdoByObj copies this from the incoming object after purifying it, and persistJdo keys
     * stknGuidMap by the incoming object's token.
     */
    public String getSourceToken() throws AttributeNotSetException
    	{
    	if (jdoGetsourceToken_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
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
    /**
     * Throws when unset; updateJdoByObj purifies and may bidi-normalize this value before storing
     * it.
     */
    public String getContextIp() 
    	throws AttributeNotSetException
    	{
    	if (jdoGetcontextIp_(this) == null)
    		{
    		throw new AttributeNotSetException();
    		}
    	return jdoGetcontextIp_(this);
    	}

    /**
     * Set the value of the <code>contextIp</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param contextIp the value of the <code>contextIp</code> attribute.
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Indicate if the <code>contextIp</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>contextIp</code> attribute has already been
     *         set; otherwise, return false.
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Retrieve the value of the <code>label</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @return the value of the <code>label</code> attribute.
     * @throws AttributeNotSetException if the required <code>label</code> 
     *         attribute has not yet been set.
     */
    @Override
    public String getLabel()
            throws AttributeNotSetException {
        // Same unset rule as the other string attributes.
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Set the value of the <code>label</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param label the value of the <code>label</code> attribute.
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    /**
     * Indicate if the <code>label</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>label</code> attribute has already been set;
     *         otherwise, return false.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Retrieve the value of the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @return the value of the <code>bidiFormat</code> attribute.
     * @throws AttributeNotSetException if the required <code>bidiFormat</code> 
     *         attribute has not yet been set.
     */
    public String getBidiFormat()
            throws AttributeNotSetException {
        // Returns the stored format, which updateJdoByObj reads before it looks at the incoming
        // object or the request context.
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Set the value of the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param bidiFormat the value of the <code>bidiFormat</code> attribute.
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Indicate if the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>bidiFormat</code> attribute has already been
     *         set; otherwise, return false.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Retrieve all of the <code>DominoDomainJdo</code> objects from the
     * database.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     * @param excludeSubclass if true, then exclude the subclasses from the
     *        returned results; otherwise, include all subclasses in the
     *        returned results.
     * @return a <code>Collection</code> of <code>DominoDomainJdo</code> objects.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Get the PersistenceManager for the TopologyActionContext
        PersistenceManager pm = ctx.getPersistenceManager();
        // Restricts the inherited query to this class and to the context's version;
        // excludeSubclass is passed on unchanged.
        return getAll(DominoDomainJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieve all of the <code>DominoDomainJdo</code> objects with the specified run Id.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     * @param excludeSubclass if true, then exclude the subclasses from the
     *        returned results; otherwise, include all subclasses in the
     *        returned results.
     * @return a <code>Collection</code> of <code>DominoDomainJdo</code> objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Get the PersistenceManager for the TopologyActionContext
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the request's run id as a filter, so only records touched by the current run are
        // returned.
        return getAllWithRunId(DominoDomainJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect all of the <code>DominoDomainJdo</code>
     * objects.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited collector with this class and the context's version.
        gcJdo(DominoDomainJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value view keyed by the attribute names without their trailing underscore.
     * Attributes that are not set are left out, while deleted, version, lastModifiedBy, createdBy
     * and lastModifiedTime are always put, even when null.
     */
    @Override
    public Map getAllAttributes() {
        // Initial capacity 13 is only a sizing hint; the map grows past it with the more than 13
        // entries it can hold.
        Map attributes = new HashMap(13);

        // Boxed so the primitive flag fits in the map.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            if (hasServers()) {
                // Stores the fresh array from getServers, not the live list.
                attributes.put("servers", getServers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDomainNameInLowerCase()) {
                attributes.put("domainNameInLowerCase", getDomainNameInLowerCase());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDomainName()) {
                attributes.put("domainName", getDomainName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDominoConnections()) {
                attributes.put("dominoConnections", getDominoConnections());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName()) {
                // hasDisplayName is checked first, so this call returns the cached name and never
                // triggers generation from inside getAllAttributes.
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                // Re-boxed because getBidiFlag returns a primitive int.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put without a has check, so the key is present with a null value when the field is
        // unset.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                // Put as a parsed Guid object; a malformed stored string is logged and the key is
                // left out.
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Uses the raw Long, so a null time is put as null instead of failing on unboxing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return attributes;
    }

    /**
     * This method dynamically generate the display name of the object.
     *
     * @return String the displayname for the object
     */
    @Override
    public String generateDisplayName()
            throws AttributeNotSetException {
        // Picks the first non-empty value from domainName, then domainNameInLowerCase, then
        // managedSystemName, and cleans the result with purifyString using the same 192 argument
        // as the key attributes. For example, with domainName unset, domainNameInLowerCase "corp"
        // and managedSystemName "ms1", the name is "corp".
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // naming rule 0 attribute part
        if (hasDomainName()) {
            // Concatenation with "" turns a null from the getter into the text "null".
            str = "" + getDomainName();
        } else {
            attrNotSet = true;
        }

        // An empty domainName counts as missing and falls through to the next rule, the same as an
        // unset one.
        if (!attrNotSet && (str != null) && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute domainName not set");

            // Rule 0 itself falls back to rule 1, so an empty result here means all three
            // attributes were missing or empty.
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  " +
                        "throw AttributeNotSetException");

                // Reaching this point means domainName, domainNameInLowerCase and
                // managedSystemName all gave nothing. getDisplayName catches the exception and
                // rethrows it as a plain AttributeNotSetException.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        //remove invalid characters from name.
        return purifyString(name, 192);
    }

    /**
     * Returns domainNameInLowerCase when it is set and non-empty; otherwise it returns whatever
     * generateDisplayNameWithNamingRule1 produces, which may be "".
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        // Runs only after generateDisplayName has found domainName missing or empty.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name0 = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        // naming rule 0 attribute part
        if (hasDomainNameInLowerCase()) {
            // The same null-to-"null" conversion as in generateDisplayName applies.
            str = "" + getDomainNameInLowerCase();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute domainNameInLowerCase is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet ||
                    ((str == null) || str.equals(""))) {
                // An unset or empty value delegates to rule 1 and returns its result without
                // adding anything.
                log_.debug("attribute domainNameInLowerCase not set or null value");

                // fall back to the next naming rule
                name0 = generateDisplayNameWithNamingRule1();

                // Logs the rule 1 result, which is "" when managedSystemName is also missing.
                log_.debug("name0=" + name0);

                return name0;
            }

            // name0 starts empty, so the result is exactly the attribute value.
            name0 = name0 + str;
        }

        // Returned only when domainNameInLowerCase supplied a value.
        return name0;
    }

    /**
     * The last rule: returns managedSystemName, or "" when it is missing or empty, leaving
     * generateDisplayName to throw.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        // Reached only after domainName and domainNameInLowerCase both gave nothing.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name1 = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        // naming rule 1 attribute part
        if (hasManagedSystemName()) {
            // Concatenation with "" keeps the value as a string.
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
                ((str == null) || str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");

            // Logged at info level, not as an error; the empty string returned below is what leads
            // to the exception upstream.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // name1 starts empty, so the result is exactly managedSystemName.
            name1 = name1 + str;
        }

        // Either the attribute value or "".
        return name1;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry point that starts with a fresh, empty source-token map, so token
        // mappings recorded during this call are not visible to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext)");

        // the object to return

        DominoDomainJdo returnValue = null;
        // All real work happens in the map-taking overload, including the final store and guid
        // alias updates.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext)");

        // return the object
        return returnValue;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Top-level persist. It computes guid results once, optionally merges duplicate masters,
        // correlates aliases, runs the recursive persist into one update map, writes that map, and
        // then updates guid aliases over a raw connection. Every step shares the same guidMap and
        // updateMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, Map, TopologyActionContext)");

        // The naming utility decides which existing guids, if any, match obj and the objects it
        // depends on.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Data structure for reconciliation
        HashMap dependencyMap = new HashMap(13);
        
        // Call Naming Utility to determine if the guid of the object is matching anything in the DB
        List guidMap = null;

        // create update map
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Produces the guid result list that every later lookup in this call reads;
            // dependencyMap is only used for this computation.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation switches are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // More than one master guid means several stored records describe the same object
                // and must be merged before persisting.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {

                    // build array of gathered masters
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Loads each master from the database; a master that is not found adds
                        // null at its index, and the merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //determine durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master is chosen, nothing is merged and the guid list stays
                    // as computed.
                    if(durableJdo != null) {

                    // remove durable Jdo from masterJdos since it need not be merged into itself
                    masterJdos.remove(durableJdo);

                    //use durable master for incoming / update object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The guid list is edited in place, so the change is visible to everything
                    // that later reads guidMap.
                    List guids = gResult.getGuidList();
                    // The durable record's own guid, used to reorder the candidates.
                    Guid durableGuid = durableJdo.getGuid();
                    // Removes the durable guid wherever it sits before re-inserting it, so it is
                    // not listed twice.
                    guids.remove(durableGuid);
                    // Puts the durable guid first; for example [g2, g1, g3] with g1 durable
                    // becomes [g1, g2, g3].
                    guids.add(0, durableGuid);

                    // now merge each master into durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if(transientJdo != null) {
                          // Merges each remaining master into the durable record, queuing the
                          // changes in the same updateMap that the persist step below fills.
                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Alias correlation runs whether or not a merge took place, but only when aliasing is
            // enabled.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from naming, merging or correlation is logged and reported as
            // MissingKeyException; the original cause reaches only the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts recursion with an empty processed set, so each model object reached through
        // associations is processed once per call.
        DominoDomainJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);
        // write the collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // GUID aliases are updated over a separate connection
        log_.debug("Updating GUIDs");

        // Alias rows are updated through a raw JDBC connection taken from the Kodo persistence
        // manager, which is closed in the finally block below.
        if (props.getTopomgrGuidAliasing()) {
            // The cast assumes the context's PersistenceManager is a KodoPersistenceManager.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                // Uses the guidMap as reordered above, so the durable guid is first.
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // A failure while closing is logged and not rethrown, so it cannot hide an
                    // exception from updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        // Logged whether or not aliasing was enabled.
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, Map, TopologyActionContext)");

        // The record found in updateMap by the recursive persist; it can be null when that lookup
        // failed.
        return jdo;
    } // persist


    /**
     * Creates, updates or morphs the JDO for the given domain object and
     * records the changes in the update map.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // added for prioritization
        String attrPriosFromDb = null;

        // Get a reference to the AuditLog
        ctx.getAuditLog();

        // Get the PersistenceManager for the TopologyActionContext
        ctx.getPersistenceManager();

        // Determine whether to create a new JDO or modify an existing one
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No existing record in the update map or the database: a new record is built under the
        // top guid of the guid results.
        if (existingJdo == null) {
            // The top guid becomes the new record's guid; without one the object cannot be
            // identified.
            Guid masterGuid = getTopGuid(guidMap, obj);

            // check if GUID is null and attempt to throw exception if need be.
            if (masterGuid == null) {
                // Logs the object itself so that the missing key can be traced.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // create a blank JDO
            DominoDomainJdo jdo = new DominoDomainJdo(masterGuid, ctx);

            try {
                // Records which guid the incoming source token now maps to. Objects without a
                // token are collected in a Set under the "" key; for example, two token-less
                // domains with guids g1 and g2 leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // if no source token value then set the value to "";
                    if (stknGuidMap.containsKey("")) {
                        // The existing set is updated in place.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // Removing and putting back the same set leaves the same mapping.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        // The first token-less object starts the set under "".
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Only logged: a failure to read the token leaves stknGuidMap unchanged but does
                // not stop the new record from being queued.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add the object to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // From here on, findJdo finds this record in updateMap by its guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // update the JDO with attributes from incoming object
            try {
                // A new record has no stored priorities, so attrPriosFromDb is still null here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // if (existingJdo == null)
        else {
            // A no-op entry registers the existing record in updateMap so that the lookup at the
            // end of this method, and findJdo during recursion, find it in memory.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // added for prioritization
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // Prior attribute priorities from the stored record are passed to updateJdoByObj
                // so that per-attribute precedence can be checked.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    // The same token bookkeeping as for a new record, but mapped to the existing
                    // record's guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // if no source token value then set the value to "";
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
                // Logged only; the update continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted record reported again is revived through a queued deleted=false
            // update.
            if (existingJdo.getDeleted()) {
                // Update the delete flag
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Update the priority of the JDO with request context priority
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                // Lower numbers win; for example, a request priority of 1 against a stored 3
                // queues priority 1.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing record is this class or a subclass, so it is updated in place.
            if (DominoDomainJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((DominoDomainJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Update the run Id only if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Queued only when the run id changed, which avoids a redundant update when
                    // the same run touches the record twice.
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DominoDomainJdo.class)) {
                // The stored record is an instance of a supertype of this class, so it is morphed:
                // a new record of this class takes over its guid and pk, copied values and queued
                // changes.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                DominoDomainJdo jdo;
                
                try {
                    // create the new JDO identified by the GUID
                    jdo = new DominoDomainJdo(existingJdo.getGuid(), ctx);
                    // Keeps the old primary key so that the morphed record replaces the old row.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) { // catch the possible exception
                    // Failure to read the existing guid aborts the morph with MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // update the values in the new jdo from old
                existingJdo.copyJdo(jdo, updateMap);
                // delete the old jdo and add the new one to updateMap
                morphJdo(existingJdo, jdo, updateMap);
                // update the JDO with attributes from incoming object
                try {
                    // Applies the incoming values on top of those copied from the old record.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // The stored record has an unrelated class. This is only logged, no update is
                    // queued, and the lookup below then fails to cast and leads to
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {
                            existingJdo.getGuid().toString(), "DominoDomainJdo",
                            existingJdo.getClass().getName()
                        }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // look this object up in the update map
        DominoDomainJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // Looks again by guid, now finding the record that was just queued, updated or morphed
            // in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // Throws ClassCastException when the record under this guid has another class.
            objToReturn = (DominoDomainJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                // Only checks that the guid is readable before reporting the conflict.
                bjdo.getGuid();
                // Reports the conflict using existingJdo; reaching this line means the guid is
                // already used by a record of another class.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                // Rethrown so the caller sees the conflict; a guid read failure above is only
                // logged and null is returned.
                throw iex;
            }
        }

        // if null, try to see if the below call will work
        if ((objToReturn == null) || !(objToReturn instanceof DominoDomainJdo)) {
            // Its return value is discarded; sameJdoTest logs any key mismatch it finds, and the
            // error line below records that no record was produced.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "DominoDomainJdo" }));
        }

        // Null after the failure paths above; otherwise the record of this class held in
        // updateMap.
        return objToReturn;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it,
     * recording source tokens in the given map.
     */
    public static DominoDomainJdo persistJdo3(DominoDomain obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Same as the map-taking persistJdo with the context and map arguments in another order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext, Map");

        // the object to return

        DominoDomainJdo returnValue = null;
        // The caller's map receives every source-token mapping recorded during the call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext, Map");

        // return the object
        return returnValue;
    }

    /**
     * Returns null for an object without a guid instead of throwing, and resolves a present guid
     * through the alias table.
     */
    public static BaseJdo getJdoByGuid(DominoDomain obj,
                                     TopologyActionContext ctx) {
        try {
            // Also treats a null guid as absent; a getter failure is logged in the catch below.
            if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(DominoDomain obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
        // Resolves obj to a stored record by computing guid results and loading the master guid. A
        // null result means either that no master exists yet or that a lookup failed.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure here is logged and gives null, not MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // No master means no stored match. If there is not even a top guid, the object has no
        // usable key and MissingKeyException is thrown; otherwise null means a new object.
        Guid masterGuid = DominoDomainJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = DominoDomainJdo.getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        try {
            // Any failure while querying is logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Maps an alias guid to its master through a raw connection and then loads the master's record
     * of this class in the current version.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                                     TopologyActionContext ctx) {
        Connection conn = null;
        try {
            conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.
                                          getPersistenceManager()).getConnection();
            // A null master means the guid is unknown to the alias table.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo not found : " +
                        guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally {
            try {
                // Closed in every case; an exception while closing is logged and swallowed.
                conn.close();
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Runs a single-result query on guid and version. The guid is bound as param1, while the
     * version number is written into the filter text; for example, version 7 gives "guid_ ==
     * param1 && version_ == 7".
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter =
                    "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Restricted to this class; the result is the first match or null.
            BaseJdo result = com.ibm.cdb.topomgr.jdo.BaseJdo.
                             runQuerySingle(
                                     filter,
                                     paramDecl,
                                     paramList,
                                     DominoDomainJdo.class,
                                     ctx.getPersistenceManager());
            // Null means no record of this class with that guid in this version.
            if (result != null) {
                log_.debug(
                        "com.seldelor.platform.model.topology.app.lotus.DominoDomain found : " +
                        guid);
                return result;
            }
            else {
                log_.debug(
                        "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo not found - " +
                        filter);
                return null;
            }
        }
        catch (Exception ex) {
            // A query failure is logged and treated like "not found".
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Looks for the record for obj by guid: first among records already queued in updateMap using
     * the top guid, then in the database using the master guid. Queued records win over stored
     * ones.
     */
    public static BaseJdo findJdo(DominoDomain obj,
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap) throws MissingKeyException {
        // Without a top guid the object cannot be looked up at all, so MissingKeyException is
        // thrown.
        Guid guid = DominoDomainJdo.getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Scans every queued record regardless of class, so a conflicting record of another class
        // is returned here and detected by the caller's cast.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // Guid equality decides the match; records with unreadable guids are logged and
                // skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // The database is searched with the master guid, which can differ from the top guid used
        // for the in-memory scan.
        Guid masterGuid = DominoDomainJdo.getMasterGuid(guidMap, obj);
        // No master guid means nothing is stored yet.
        if (masterGuid == null) {
            return null;
        }

        // Found or null; query failures are also reported as null.
        return DominoDomainJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a record by its key attributes instead of guids, replacing any MissingKeyException
     * with one whose message is the model class name.
     */
    public static BaseJdo findJdo(DominoDomain obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
            boolean missingKey = false;
        try {
            // A found record is returned at once; null falls through to the final return.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            // Remembered and rethrown below as a new exception, so the original stack is not kept.
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoDomain");
        }
        return null;
    }

    /**
     * Matches obj against queued records of this class by key attributes, then falls back to a
     * guid-based database lookup through getJdo.
     */
    public static BaseJdo findSpecificJdo(DominoDomain obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
            throws MissingKeyException {
            Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Purified keys computed once and reused for every queued record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            BaseJdo j;
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Only records of this class are compared; others cannot match.
                if (j instanceof DominoDomainJdo)
                {
                    // sameJdo returns true when either key agrees, so the first queued record
                    // sharing domainNameInLowerCase or managedSystemName wins.
                    if (((DominoDomainJdo) j).sameJdo(obj, objKeys,
                            ctx, updateMap)) {
                        return j;
                    }
                }

            }
            // getJdo may throw MissingKeyException when obj has no usable guid at all.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            // The key map is emptied whether the method returns or throws.
            if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
            }
        }
        return null;
    }

    /**
     * Wraps findSpecificJdoTest and returns its result unchanged.
     */
    public static BaseJdo findJdoTest(DominoDomain obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    }
    
    /**
     * Diagnostic version of findSpecificJdo: sameJdoTest computes keys itself and logs every
     * mismatch, and a guid-based database lookup comes last.
     */
    public static BaseJdo findSpecificJdoTest(DominoDomain obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException {
            
            Set updatedJdos = updateMap.getJdos();
            BaseJdo j;
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                // Selects queued records that implement DominoDomain, which this class does.
                if (j instanceof DominoDomain)
                {
                    if (((DominoDomainJdo) j).sameJdoTest(obj,
                            ctx, updateMap)) {
                        return j;
                    }
                }
                      
            }
            // Same database fallback as findSpecificJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
    }

    /**
     * Reports a match when either key agrees. The first check compares domainNameInLowerCase; if
     * that fails or is absent from objKeys, managedSystemName decides. For example, keys
     * {domainNameInLowerCase: "a"} against a record holding "a" give true without reaching the
     * second key.
     */
    public boolean sameJdo(DominoDomain obj,
                       Map objKeys,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap) {
        // Set when the current key is absent or differs; it is reset before the second key.
        boolean notSame = false;
        if (!notSame) {
                                                                        // A key missing from objKeys counts as a non-match
                                                                        // for that key.
                                                                        if (objKeys.get("domainNameInLowerCase") != null) {
                String objVal = (String)objKeys.get("domainNameInLowerCase");
                // The record's side comes from findLatestValue, which receives the field name, the
                // stored value and updateMap.
                String jdoVal = (String)findLatestValue(this, "domainNameInLowerCase", this.
                    jdoGetdomainNameInLowerCase_(this), updateMap);

                // Comparison is done by stringCompare, not by equals.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

                        }
            else {
                // No value for the key means this key cannot establish a match.
                notSame = true;
            }
                }
        if (!notSame) {
            // A match on the first key is enough.
            return true;
        }
        // Cleared so that the second key is judged on its own.
        notSame = false;
        if (!notSame) {
                                                                        if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", this.
                    jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

                        }
            else {
                notSame = true;
            }
                }
        if (!notSame) {
            // A match on the second key alone also counts.
            return true;
        }
        // Both keys missing or different.
        return false;
    }

    /**
     * Same two-key rule as sameJdo, but it reads and purifies the incoming values itself and logs
     * each mismatch with a new Exception so the log shows where the check ran.
     */
    public boolean sameJdoTest(DominoDomain obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
    
        boolean notSame = false;
        if (!notSame) {
                                                                        try {
                    if (obj.hasDomainNameInLowerCase()) {
            // Purified with the same 192 argument as getJdoKeys so that both paths compare the
            // same form.
            String objVal = purifyString(obj.getDomainNameInLowerCase(), 192);
                        String jdoVal = (String)findLatestValue(this, "domainNameInLowerCase", this.
                            jdoGetdomainNameInLowerCase_(this), updateMap);

                        // A key the incoming object lacks leaves notSame false, so a missing first
                        // key returns true at the check below.
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                    // Logs the class name with the record's value and the incoming value.
                    log_.error(TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.8",
                                                  new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  jdoVal, objVal}),
                               new Exception());
                }
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "domainNameInLowerCase"}),
                           new Exception());
                // A failing getter counts as a mismatch for that key.
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
                                                                        try {
                    if (obj.hasManagedSystemName()) {
            // Purified the same way as the first key.
            String objVal = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal = (String)findLatestValue(this, "managedSystemName", this.
                            jdoGetmanagedSystemName_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.8",
                                                  new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  jdoVal, objVal}),
                               new Exception());
                }
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "managedSystemName"}),
                           new Exception());
                // Both keys failing or differing lead to false.
                notSame = true;
            }
                }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Collects the purified key values obj actually has; for example, an object with only
     * managedSystemName "ms1" gives {managedSystemName: purified "ms1"}. Unset keys are left out,
     * which sameJdo treats as a non-match for that key.
     */
    public static Map getJdoKeys(DominoDomain obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
                    if (obj.hasDomainNameInLowerCase()) {
                    // Purified with 192, matching what updateJdoByObj stores for this key.
                    keys.put("domainNameInLowerCase", purifyString(obj.getDomainNameInLowerCase(), 192));
                        }
        }
        catch (AttributeNotSetException ex) {
            // A getter failure is logged twice, once generically and once naming the attribute,
            // and the key is then left out.
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "domainNameInLowerCase"}),
                       new Exception());

        }
        try {
                    if (obj.hasManagedSystemName()) {
                    // Same purification as the first key.
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.9", new Object[] {
                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDomain",
                                                  "managedSystemName"}),
                       new Exception());

        }

        // Can be empty, in which case sameJdo never matches.
        return keys;
    }

    /**
     * Used by the compare methods to pair up collection entries: two records are similar when
     * either key is non-null on both sides and equal. Stored fields are compared with equals, with
     * no purification and no updateMap lookup.
     */
    public boolean similarJdo(DominoDomainJdo obj) {
        if (obj == null) {
            // A null partner never matches, so unmatched entries count as missing.
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
                                                                        // Both sides must be non-null; a null on either side
                                                                        // makes this key fail.
                                                                        if (jdoGetdomainNameInLowerCase_(this) != null &&
                jdoGetdomainNameInLowerCase_(obj) != null) {
                // Case-sensitive String.equals.
                if (!jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(
                        obj))) {
                    notSimilar = true;
                }

                        }
            else {
                notSimilar = true;
            }
                }
        if (!notSimilar) {
            // Agreement on the first key is enough.
            return true;
        }

        // Reset so that the second key decides on its own.
        notSimilar = false;

        if (!notSimilar) {
                                                                        if (jdoGetmanagedSystemName_(this) != null &&
                jdoGetmanagedSystemName_(obj) != null) {
                // The same strict equality on the second key.
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(
                        obj))) {
                    notSimilar = true;
                }

                        }
            else {
                notSimilar = true;
            }
                }
        if (!notSimilar) {
            return true;
        }

        // Neither key agrees.
        return false;
    }

	/**
	 * Do the actual update work, by updating the JDO object based on data
	 * obtained from the Object object.
	 * 
	 * @param obj The source of data
	 * @param guidMap A list of objid and guid pairs
	 * @param ctx The Context that controls optional behaviours
	 * @param processedObjs A Set of all processed objects that were seen as part of this call
	 * @param updateMap The map collecting the updates and the attributes that were set
	 * @param stknGuidMap Mapping of STKNs and Guids
	 * @param attrPriosFromDb The attribute priorities stored in the DB
	 *
	 * @throws MissingKeyException
	 */
	public void updateJdoByObj(DominoDomain obj,
	                           List guidMap,
	                           TopologyActionContext ctx,
	                           Set processedObjs,
	                           JdoUpdateMap updateMap,
	                           Map stknGuidMap,
	                           String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException
	{
		// Attribute-to-source entries accumulated across every object in this persist call; the
		// priority string is built from them at the end.
		HashMap  attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class-name list is shared through updateMap, and this call appends the model
		// interface name before the prioritization checks.
		ArrayList classNames = updateMap.getClassNames();
	    classNames.add("com.seldelor.platform.model.topology.app.lotus.DominoDomain");
	   
		// The management-system guid of the request, used to identify the incoming data source.
		Guid mssGuid = ctx.getMssGuid(); // get the mgm sys guid
		// Stays at this value when apc_ is null, and it is still recorded for each written
		// attribute below.
		int incomingDataSourceId = -99999;      
		// Empty unless apc_ parses the stored priority string; it holds attribute names with their
		// stored sources.
		HashMap  attrsAndDataSourcesInDb = new HashMap();
		
		// if the DB supports dataSource Prioritization
		if (apc_ != null)     
		{
			//convert that guid into an id
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			//build hashMap with attrName->dataSource info from DB
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		//-------------------------------------------------------------------
        // If this object is already processed, return here.
        //-------------------------------------------------------------------
		if (processedObjs.contains(obj))
		{
			// Guard against cycles through associations: obj is added to processedObjs only after
			// its key strings are queued and before its members are persisted, so a member that
			// leads back to obj returns here.
			return;
		}

		// Any exception escaping the blocks below is caught at the end and reported as
		// MissingKeyException or rethrown as GuidExistsException.
		try
		{
			//-------------------------------------------------------------------
			// Bidi logic
			//
			//-------------------------------------------------------------------
			boolean noMoreLookup = false;
			// Whether string values are bidi-normalized; the flag logic below may turn it off.
			boolean bidi = true;

			// get the bidiFormat stored in this object
			String bidiFormat = null;
			// A format already stored on the record takes precedence over every other source.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			// An incoming bidi flag decides where the format comes from; without one the request
			// context decides.
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2: use the stored format, or else the incoming object's own format if it
				// has one.
				if (bidiFlag == 2)
				{
					noMoreLookup = true;
					if (bidiFormat == null)
					{
						// With flag 2 and no stored format, an object without a format leaves
						// bidiFormat null, and the value is cleared further below.
						if (obj.hasBidiFormat())
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else
				{
					// Flag 1: use the stored format, or else one detected automatically from the
					// incoming object.
					if (bidiFlag == 1)
					{
						noMoreLookup = true;
						if (bidiFormat == null)
						{
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					}
					else
					{
						// Flags 3 and 4 disable normalization altogether.
						if ((bidiFlag == 3) || (bidiFlag == 4))
						{
							noMoreLookup = true;
							bidi = false;
						}
					}
				}
			}

			// Reached for an unset flag or any value other than 1 to 4.
			if (noMoreLookup == false)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Without a context format there is no normalization, even if a stored format
				// exists.
				if (ctxBidiFormat == null)
				{
					bidi = false;
				}
				else if (bidiFormat == null) {
					// The context format is used only when nothing is stored; for example, a
					// stored "X" and context "Y" keep "X".
					bidiFormat = ctxBidiFormat;
				}
			}

			// Writes the chosen format back onto the incoming object, or null when it fails
			// verification; the bidiFormat block below then copies that value.
			if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

			//-------------------------------------------------------------------
			// Copy the attributes from obj to this and do transformations if needed.
			//-------------------------------------------------------------------
			try
			{
				if (obj.hasDomainNameInLowerCase())
				{
					// Purified first, then normalized; both steps happen before prioritization
					// decides whether the value is written.
					String strVal = purifyString(obj.getDomainNameInLowerCase(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of domainNameInLowerCase");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"domainNameInLowerCase", getClassName(), bidiFormat);
					}
					
					// Written unless apc_ exists and its prioritization check rejects the incoming
					// source for this attribute.
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "domainNameInLowerCase");
					}
					if (shouldWrite) {
						// Queued in updateMap instead of being set on the field, so the value
						// reaches the record only when the map is applied.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainNameInLowerCase", strVal));
						String tmp = "domainNameInLowerCase";
						// Sources are recorded under lowercase names, here
						// "domainnameinlowercase".
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						// Remembers which data source wrote the attribute, for the priority string
						// built at the end.
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasManagedSystemName())
				{
					// The second key is stored in the same form that getJdoKeys and sameJdoTest
					// compute.
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of managedSystemName");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"managedSystemName", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDomainName())
				{
					// domainName follows the same purify, normalize and prioritize steps.
					String strVal = purifyString(obj.getDomainName(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of domainName");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"domainName", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "domainName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainName", strVal));
						String tmp = "domainName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//-------------------------------------------------------------------
			// Mark this is being processed, because we are now following
			// associations.
			//-------------------------------------------------------------------
			processedObjs.add(obj);

			//-------------------------------------------------------------------
			//  For each member in obj, convert to a jdo object. Put the jdo
			//  object in a new collection and add that collection to this.
			//-------------------------------------------------------------------
			try
			{
		   		if (obj.hasServers())
				{
					// Persists each member first and then queues the whole member list, so a
					// missing server element is skipped, not stored as null.
					DominoServer[] array = obj.getServers();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							if (array[i] == null)
							{
								// Null array entries are only warned about and skipped.
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.app.lotus.DominoServer"}));
							}
							else try
							{
								// Each member is persisted recursively with the same guid results,
								// processed set, update map and token map.
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// The returned record is cast to DominoServerJdo; a record of
								// another class throws ClassCastException, which the outer catch
								// reports as MissingKeyException.
								newSet.add((DominoServerJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "servers");
					}
					if (shouldWrite) {
						// Replaces the servers association as a whole with a MemberOf relation;
						// the same array is built even when all entries were skipped.
						updateMap.add(this, new JdoArrayUpdate(this, "servers", 
								newSet.toArray(new DominoServer[0]), false, MemberOf.class, true));
						String tmp = "servers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
		   		if (obj.hasDominoConnections())
				{
					DominoConnection[] array = obj.getDominoConnections();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.app.lotus.DominoConnection"}));
							}
							else try
							{
								// set the parent relationship, so that a subsequent obj.getParent() returns a valid value
								try
								{
									// Sets the domain as parent when the connection has none, so
									// later parent lookups during its own persist return this
									// domain.
									if (!array[i].hasParent() || array[i].getParent() == null)
										array[i].setParent(obj);
								}
								catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// A failing parent getter still ends with the parent set.
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// Each persisted connection must come back as a
								// DominoConnectionJdo.
								newSet.add((DominoConnectionJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "dominoConnections");
					}
					if (shouldWrite) {
						// Connections are tied with a Contains relation, and the boolean arguments
						// differ from those used for servers and roles.
						updateMap.add(this, new JdoArrayUpdate(this, "dominoConnections", 
								newSet.toArray(new DominoConnection[0]), true, Contains.class, false));
						String tmp = "dominoConnections";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
		   		if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else try
							{
								// Roles are persisted through the same recursion as servers.
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "roles");
					}
					if (shouldWrite) {
						// Roles are tied with a ControlsAccess relation.
						updateMap.add(this, new JdoArrayUpdate(this, "roles", 
								newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			//-------------------------------------------------------------------
			// Copy the primitive data types members of obj to this.
			//-------------------------------------------------------------------

			try
			{
				// objectType is queued without a prioritization check and is not recorded in
				// attrsThatWereSet, so it is left out of the priority string.
				if (obj.hasObjectType())
				{
					// for long and int types there is no need to worry about scrubbing
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasExtendedAttributes())
				{
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "extendedAttributes");
					}
					// Placeholder that is replaced by the clone when the attribute is written.
					byte[] newByte = new byte[1];
					if (shouldWrite) {
						// Queues a copy of the array, so later changes to the incoming object's
						// array do not reach the queued value.
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
						
					
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			// Sets the incoming flag to 3 before it is copied, so the check below always passes
			// and the queued bidiFlag is 3 whatever the object originally carried.
			obj.setBidiFlag(3);
			    
			try
			{
				if (obj.hasBidiFlag())
				{
					// for long and int types there is no need to worry about scrubbing
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "bidiFlag");
					}
					if (shouldWrite) {
						// Boxes the flag, which is 3 at this point.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDescription())
				{
					// Description is cleaned with purifyBlob, not purifyString, and gets no 192
					// argument.
					String strVal = purifyBlob(obj.getDescription());
					if (bidi) {
						log_.debug("BiDi Transf of description");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"description", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// Queued as a guid update carrying the string form of the incoming
						// cmdbSource.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCDMSource())
				{
					// CDMSource is purified and normalized like the other strings.
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of CDMSource");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"CDMSource", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "adminState");
					}
					if (shouldWrite) {
						// Boxed because the field is an Integer.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasSourceToken())
				{
					// The token is stored purified and possibly normalized, while stknGuidMap in
					// persistJdo is keyed by the raw token.
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of sourceToken");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"sourceToken", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasContextIp())
				{
					// contextIp goes through the same bidi normalization as the other strings when
					// bidi is on.
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of contextIp");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"contextIp", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasLabel())
				{
					// Same handling as contextIp.
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of label");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"label", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasBidiFormat())
				{
					// The bidiFormat value, verified and written back above, is itself normalized
					// before it is stored.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of bidiFormat");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"bidiFormat", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				// The context decides whether this update touches the modification time.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp)
				{
					log_.info("Set lastModifiedTime to current time.");

					//------------------------------------------------------
					// currentTimeMillis represents the current time
					// expressed in milliseconds.
					//------------------------------------------------------

					long   timeMillis = System.currentTimeMillis();

					// Queued as a long through JdoPrimitiveUpdate, not as a Long created by a
					// setter.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike the other entries, this one uses the camel-case key
					// "lastModifiedTime" and stores the time as text, not a data-source Integer.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// update the attributePriorities string
			
			try     	
			{
				// Both reconciliation switches must be on for the priority string to be rebuilt.
				if (recFeaturesEnabled && recAttrPrioEnabled)     	
				{    
					String attrPriosTmp = null;
					// Without apc_ the temporary value stays null and no attrPrios update is
					// queued.
					if (apc_ != null)
					{
						// try to build the string representing attributePriorities
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
															attrsThatWereSet, incomingDataSourceId);
					} 	
 
					// if attributePriorities holds a new value,
					// then add that info to the updateMap
					if (attrPriosTmp != null)
					{               
						// Queued last, so it reflects every attribute recorded above.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
				          
					}

				}

			}
			catch (Exception ex)
			{
				// A failure here is logged with " attrPrios" appended and does not stop the
				// update.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		    // Normal completion; all changes are queued in updateMap, none applied here.
		    return;	
	} catch (Exception ex) {
		// Any escaped exception is logged once here and then classified.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else if (ex instanceof GuidExistsException) {
			throw (GuidExistsException) ex;
		}
		// Every other exception, including ClassCastException from member casts, becomes
		// MissingKeyException.
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
}

    /**
     * Copies each non-null field of this record straight into the target through the jdoSet
     * accessors, used when morphing a supertype record. List fields are handed over as the same
     * List instances, and only connection re-parenting goes through updateMap.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Any other target class is logged and ignored.
        if(!(copyToJdo instanceof DominoDomainJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DominoDomainJdo jdo=(DominoDomainJdo)copyToJdo;

        // Exceptions while copying are logged; fields copied before the failure stay copied.
        try{

            // Null fields are skipped, so the target keeps whatever it had, such as the values the
            // constructor set.
            if(jdoGetdomainNameInLowerCase_(this)!= null)
            {
                jdoSetdomainNameInLowerCase_(jdo,jdoGetdomainNameInLowerCase_(this));
            }

            if(jdoGetmanagedSystemName_(this)!= null)
            {
                jdoSetmanagedSystemName_(jdo,jdoGetmanagedSystemName_(this));
            }

            if(jdoGetservers_(this)!= null)
            {
                jdoSetservers_(jdo,jdoGetservers_(this));
            }

            if(jdoGetdomainName_(this)!= null)
            {
                jdoSetdomainName_(jdo,jdoGetdomainName_(this));
            }

            if(jdoGetdominoConnections_(this)!= null)
            {
                // The connection list is shared with the target, so the loop below re-parents the
                // same child records.
                jdoSetdominoConnections_(jdo,jdoGetdominoConnections_(this));
                if(jdoGetdominoConnections_(jdo)!= null)
                {
                   Iterator iter = jdoGetdominoConnections_(jdo).iterator();
                   while(iter.hasNext())
                   {
                      DominoConnectionJdo child = (DominoConnectionJdo)iter.next();
                      // Queues a parent update for each child pointing at the new record; every
                      // element is cast to DominoConnectionJdo.
                      updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null,false));
                   }
                }
            }

            if(jdoGetroles_(this)!= null)
            {
                jdoSetroles_(jdo,jdoGetroles_(this));
            }

            if(jdoGetobjectType_(this)!= null)
            {
                jdoSetobjectType_(jdo,jdoGetobjectType_(this));
            }

            if(jdoGetdisplayName_(this)!= null)
            {
                jdoSetdisplayName_(jdo,jdoGetdisplayName_(this));
            }

            if(jdoGetextendedAttributes_(this)!= null)
            {
                jdoSetextendedAttributes_(jdo,jdoGetextendedAttributes_(this));
            }

            if(jdoGetbidiFlag_(this)!= null)
            {
                jdoSetbidiFlag_(jdo,jdoGetbidiFlag_(this));
            }

            if(jdoGetlastModifiedBy_(this)!= null)
            {
                jdoSetlastModifiedBy_(jdo,jdoGetlastModifiedBy_(this));
            }

            if(jdoGetdescription_(this)!= null)
            {
                jdoSetdescription_(jdo,jdoGetdescription_(this));
            }

            if(jdoGetcmdbSource_(this)!= null)
            {
                jdoSetcmdbSource_(jdo,jdoGetcmdbSource_(this));
            }

            if(jdoGetcreatedBy_(this)!= null)
            {
                jdoSetcreatedBy_(jdo,jdoGetcreatedBy_(this));
            }

            // The guid is copied as well, although the morph path already built the target with
            // the same guid.
            if(jdoGetguid_(this)!= null)
            {
                jdoSetguid_(jdo,jdoGetguid_(this));
            }

            if(jdoGetCDMSource_(this)!= null)
            {
                jdoSetCDMSource_(jdo,jdoGetCDMSource_(this));
            }

            if(jdoGetadminState_(this)!= null)
            {
                jdoSetadminState_(jdo,jdoGetadminState_(this));
            }

            if(jdoGetsourceToken_(this)!= null)
            {
                jdoSetsourceToken_(jdo,jdoGetsourceToken_(this));
            }

            if(jdoGetcontextIp_(this)!= null)
            {
                jdoSetcontextIp_(jdo,jdoGetcontextIp_(this));
            }

            if(jdoGetlabel_(this)!= null)
            {
                jdoSetlabel_(jdo,jdoGetlabel_(this));
            }

            if(jdoGetbidiFormat_(this)!= null)
            {
                jdoSetbidiFormat_(jdo,jdoGetbidiFormat_(this));
            }

            // The stored time overwrites the creation time the constructor set on the target.
            if(jdoGetlastModifiedTime_(this)!= null)
            {
                jdoSetlastModifiedTime_(jdo,jdoGetlastModifiedTime_(this));
            }

        } catch (Exception ex){
            // One message covers any failure in the copy.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex); //$NON-NLS-1$
        }
    }

    /**
     * Only connections are passed on as owned children; servers and roles are not touched.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        removeOthers(jdoGetdominoConnections_(this),ctx);
    }

    /**
     * Also collects the guids of removed children in removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        removeOthers(jdoGetdominoConnections_(this),ctx,removedGuidSet);
    }

    /**
     * Same scope as removeJdoRefs, handled by the base class's deleteOthers.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        deleteOthers(jdoGetdominoConnections_(this),ctx);
    }

    /**
     * Tracks deleted child guids in removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        deleteOthers(jdoGetdominoConnections_(this),ctx,removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Clears the soft-delete flag only; children deleted through deleteJdoRefs are not
        // restored.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep)
    {
        // Starts with an empty reference map so that each top-level comparison has its own cycle
        // tracking.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

	  /**
	   * Builds a difference tree between this record and aOther. Collections are paired by
	   * similarJdo and compared recursively, and scalars are compared by equals. Connections are
	   * compared only when includeNestedObjs is true, and compareInternalAttrs is only passed down
	   * to nested calls.
	   */
	  public ObjectCompareResults compareJdo(BaseJdo aOther, boolean compareInternalAttrs, boolean includeNestedObjs, TwoDimensionalMap aRefMap) {

      // A pair already being compared returns an empty result, so cycles between records end.
      if (aRefMap.get(this,aOther) != null)
        return new ObjectCompareResults(this,aOther);

		  ObjectCompareResults r, r1;

      // create result for this object and add to ref map
		  ObjectCompareResults results = new ObjectCompareResults(this,aOther);
      // Registered before any nested comparison so that recursion back to this pair hits the check
      // above.
      aRefMap.put(this,aOther,results);

      // get other object
		  DominoDomainJdo obj = null;
		  try {
        // Another class gives the empty result created above.
        obj = (DominoDomainJdo)aOther;
		  } catch (Exception ex) {
			  return results;
		  }
      
      // compare 'servers' collection
      ArrayCompareResults oAResults6 = new ArrayCompareResults();
      // Each left server is paired with the first similar right server; unmatched entries on
      // either side are reported. With n and m entries this costs n×m similarJdo calls per pass.
      Collection c61 = jdoGetservers_(this);
      Collection c62 = jdoGetservers_(obj);
      if ((c61 != null && c61.size() != 0) || (c62 != null && c62.size() != 0)) {
        Iterator i6 = null;
        boolean b6 = false;

        // find residual in 1st collection in 2nd
        if (c61 != null) {
          i6 = c61.iterator();
          while (i6.hasNext()) {
            DominoServerJdo o6 = (DominoServerJdo)i6.next();
            b6 = false;
            if (c62 != null) {
              Iterator it6 = c62.iterator();
              while (it6.hasNext()) {
                DominoServerJdo o62 = (DominoServerJdo)it6.next();
                if (o6.similarJdo(o62)) {
                  // Nested differences are kept only when non-empty.
                  r1 = o6.compareJdo(o62,compareInternalAttrs,includeNestedObjs,aRefMap);
                  if (!r1.isEmpty()) {
					  oAResults6.addNestedResultsMatch(r1);
                  }
                  b6 = true;
                  // Only the first similar partner is compared, so two similar right entries do
                  // not both pair with one left entry.
                  break;
                }
              }
            }
            if (!b6) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, left missing");
              // The left entry has no similar partner on the right.
              oAResults6.addNestedResultsLeft(new ObjectCompareResults(o6,null));
            }
          }
        }
        
        // find residual in 2nd collection in 1st
        if (c62 != null) {
            // The second pass only finds right-only entries; matched pairs were already compared
            // in the first pass.
            i6 = c62.iterator();
            while (i6.hasNext()) {
              DominoServerJdo o6 = (DominoServerJdo)i6.next();
              b6 = false;
              if (c61 != null) {
                Iterator it6 = c61.iterator();
                while (it6.hasNext()) {
                  DominoServerJdo o61 = (DominoServerJdo)it6.next();
                  if (o6.similarJdo(o61)) {
                    b6 = true;
                    break;
                  }
                }
              }
              if (!b6) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, right missing");
                // The right entry has no similar partner on the left.
                oAResults6.addNestedResultsRight(new ObjectCompareResults(null,o6));
              }
            }
          }
      }
      // The servers key is added only when some difference was found.
      if (!oAResults6.isEmpty()) {
        results.addNestedResults("servers",oAResults6);
      }

      // compare 'domainNameInLowerCase'
      if (jdoGetdomainNameInLowerCase_(this) != null || jdoGetdomainNameInLowerCase_(obj) != null)	
      {
        // domainNameInLowerCase
        if (jdoGetdomainNameInLowerCase_(this) == null)
        {
          // Null on one side only is a difference, recorded with null for the missing side.
          results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(null,jdoGetdomainNameInLowerCase_(obj)));
        }
        else if (jdoGetdomainNameInLowerCase_(obj) == null)
        {
          results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this),null));
        }
        else
        {			
          // Both present: a difference is recorded only when the strings are not equal.
          if (!jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainNameInLowerCase");
            results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this),jdoGetdomainNameInLowerCase_(obj)));
          }
        }
      }

      // check domain name
      if (jdoGetdomainName_(this) != null || jdoGetdomainName_(obj) != null) {
        // domainName follows the same three cases: left null, right null, or both present and
        // unequal.
        if (jdoGetdomainName_(this) == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(null,jdoGetdomainName_(obj)));
        } else if (jdoGetdomainName_(obj) == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this),null));
        } else {			
          if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainName");
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this),jdoGetdomainName_(obj)));
          }
        }
      }

      // compare 'dominoConnections' collection
      if (includeNestedObjs)	{
        // Connections are compared only when includeNestedObjs is true.
        ArrayCompareResults oAResults40 = new ArrayCompareResults();
        Collection c401 = jdoGetdominoConnections_(this);
        Collection c402 = jdoGetdominoConnections_(obj);
        // Skipped when both lists are null or empty.
        if ((c401 != null && c401.size() != 0) || (c402 != null && c402.size() != 0)) {
          Iterator i40 = null;
          boolean b40 = false;

          // find residual in 1st collection in 2nd
          if (c401 != null) {
            i40 = c401.iterator();
            while (i40.hasNext()) {
              DominoConnectionJdo o40 = (DominoConnectionJdo)i40.next();
              b40 = false;
              if (c402 != null) {
                Iterator it40 = c402.iterator();
                while (it40.hasNext()) {
                  DominoConnectionJdo o402 = (DominoConnectionJdo)it40.next();
                  if (o40.similarJdo(o402)) {
                    if (includeNestedObjs) {
                      // Recurses with the shared aRefMap so that cycles through the connections
                      // stop.
                      r = o40.compareJdo(o402,compareInternalAttrs,includeNestedObjs,aRefMap);
                      if (!r.isEmpty()) {
						  oAResults40.addNestedResultsMatch(r);
                      }
                    }
                    b40 = true;
                    break;
                  }
                }
              }
              if (!b40) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, left missing");
                // The left connection has no similar partner.
                oAResults40.addNestedResultsLeft(new ObjectCompareResults(o40,null));
              }
            }
          }
          
          // find residual in 2nd collection in 1st
          if (c402 != null) {
              i40 = c402.iterator();
              while (i40.hasNext()) {
                DominoConnectionJdo o40 = (DominoConnectionJdo)i40.next();
                b40 = false;
                if (c401 != null) {
                  Iterator it40 = c401.iterator();
                  while (it40.hasNext()) {
                    DominoConnectionJdo o401 = (DominoConnectionJdo)it40.next();
                    if (o40.similarJdo(o401)) {
                      b40 = true;
                      break;
                    }
                  }
                }
                if (!b40) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, right missing");
                  // The right connection has no similar partner.
                  oAResults40.addNestedResultsRight(new ObjectCompareResults(null,o40));
                }
              }
            }
        }
        if (!oAResults40.isEmpty()) {
			results.addNestedResults("dominoConnections",oAResults40);
        }
      }

      // compare 'roles' collection
      ArrayCompareResults oAResults5 = new ArrayCompareResults();
      // Roles are paired and compared like servers, regardless of includeNestedObjs.
      Collection c51 = jdoGetroles_(this);
      Collection c52 = jdoGetroles_(obj);
      if ((c51 != null && c51.size() != 0) || (c52 != null && c52.size() != 0)) {
        Iterator i5 = null;
        boolean b5 = false;

        // find residual in 1st collection in 2nd
        if (c51 != null) {
          i5 = c51.iterator();
          while (i5.hasNext()) {
            RoleJdo o5 = (RoleJdo)i5.next();
            b5 = false;
            if (c52 != null) {
              Iterator it5 = c52.iterator();
              while (it5.hasNext()) {
                RoleJdo o52 = (RoleJdo)it5.next();
                if (o5.similarJdo(o52)) {
                  // Nested role differences are kept only when non-empty.
                  r1 = o5.compareJdo(o52,compareInternalAttrs,includeNestedObjs,aRefMap);
                  if (!r1.isEmpty()) {
					  oAResults5.addNestedResultsMatch(r1);
                  }
                  b5 = true;
                  break;
                }
              }
            }
            if (!b5) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, left missing");
              // The left role has no similar partner.
              oAResults5.addNestedResultsLeft(new ObjectCompareResults(o5,null));
            }
          }
        }
        
        // find residual in 2nd collection in 1st
        if (c52 != null) {
            i5 = c52.iterator();
            while (i5.hasNext()) {
              RoleJdo o5 = (RoleJdo)i5.next();
              b5 = false;
              if (c51 != null) {
                Iterator it5 = c51.iterator();
                while (it5.hasNext()) {
                  RoleJdo o51 = (RoleJdo)it5.next();
                  if (o5.similarJdo(o51)) {
                    b5 = true;
                    break;
                  }
                }
              }
              if (!b5) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, right missing");
                // The right role has no similar partner.
                oAResults5.addNestedResultsRight(new ObjectCompareResults(null,o5));
              }
            }
          }
      }
      if (!oAResults5.isEmpty()) {
        results.addNestedResults("roles",oAResults5);
      }

      // compare 'managedSystemName'
      if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)	
      {
        // managedSystemName
        if (jdoGetmanagedSystemName_(this) == null)
        {
          // managedSystemName is compared as a scalar even though it is also a key.
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
        }
        else if (jdoGetmanagedSystemName_(obj) == null)
        {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
        }
        else
        {			
          if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
          }
        }
      }

      // compare 'bidiFlag'
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)	
      {
        // bidiFlag
        if (jdoGetbidiFlag_(this) == null)
        {
          // The boxed Integers are compared with equals.
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
        }
        else if (jdoGetbidiFlag_(obj) == null)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
        }
        else
        {			
          if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
          }
        }
      }

      // compare 'LastModifiedBy'
      if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)	
      {
        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) == null)
        {
          // Audit fields are compared too, so two records differing only in their last modifier
          // report a difference.
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
        }
        else if (jdoGetlastModifiedBy_(obj) == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
        }
        else
        {			
          if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
          }
        }
      }

      // compare 'Description'
      if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)	
      {
        // description
        if (jdoGetdescription_(this) == null)
        {
          // Description uses the same null handling as the other scalars.
          results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
        }
        else if (jdoGetdescription_(obj) == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
        }
        else
        {			
          if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
          }
        }
      }

      // compare 'cmdbSource'
      if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)	
      {
        // cmdbSource
        if (jdoGetcmdbSource_(this) == null)
        {
          // cmdbSource is compared as its stored string.
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
        }
        else if (jdoGetcmdbSource_(obj) == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
        }
        else
        {			
          if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
          }
        }
      }

      // compare 'CreatedBy'
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)	
      {
        // createdBy
        if (jdoGetcreatedBy_(this) == null)
        {
          // createdBy differences are reported like any other attribute.
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
        }
        else if (jdoGetcreatedBy_(obj) == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
        }
        else
        {			
          if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
          }
        }
      }

      // compare 'Guid'
      if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null)	
      {
        // guid
        if (jdoGetguid_(this) == null)
        {
          // Guids are compared as strings, so records under different guids always differ here.
          results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
        }
        else if (jdoGetguid_(obj) == null)
        {
          results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
        }
        else
        {			
          if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
          }
        }
      }

      // compare 'adminState'
      if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)	
      {
        // adminState
        if (jdoGetadminState_(this) == null)
        {
          // The boxed Integers are compared with equals.
          results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
        }
        else if (jdoGetadminState_(obj) == null)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
        }
        else
        {			
          if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
          }
        }
      }

      // compare 'sourceToken'
      if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)	
      {
        // sourceToken
        if (jdoGetsourceToken_(this) == null)
        {
          // sourceToken is compared as stored, after purification.
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
        }
        else if (jdoGetsourceToken_(obj) == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
        }
        else
        {			
          if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
          }
        }
      }

      // compare 'label'
      if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)	
      {
        // label
        if (jdoGetlabel_(this) == null)
        {
          // label uses the same three cases.
          results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
        }
        else if (jdoGetlabel_(obj) == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
        }
        else
        {			
          if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
          }
        }
      }

      // compare 'bidiFormat'
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)	
      {
        // bidiFormat
        if (jdoGetbidiFormat_(this) == null)
        {
          // bidiFormat uses the same three cases.
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
        }
        else if (jdoGetbidiFormat_(obj) == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
        }
        else
        {			
          if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
          }
        }
      }

      // compare 'lastModifiedTime'
      if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)	
      {
        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) == null)
        {
          // Timestamps nearly always differ between separate writes, so this entry is common.
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
        }
        else if (jdoGetlastModifiedTime_(obj) == null)
        {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
        }
        else
        {			
          if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
          }
        }
      }

		  // An empty result means no differences were found for the compared fields.
		  return results;
	  }

    /**
     * Entry point for merging, starting with a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo aOther, boolean compareInternalAttrs, boolean includeNestedObjs) {
      // A new map per top-level call keeps cycle tracking from leaking between comparisons.
      TwoDimensionalMap aRefMap = new TwoDimensionalMap();

      return compareJdoForMerge(aOther, compareInternalAttrs, includeNestedObjs, aRefMap);
    }

    /**
     * Comparison used during merges. It differs from compareJdo by also comparing
     * extendedAttributes by content and by reading the deep flag from includeDeep; other fields
     * follow the same pairing and null rules.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap)
    {
        // Determine if this cycle has already been detected
        if (refMap.get(this, o) != null) {
            // A pair already being compared returns an empty result.
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Registered before recursing so that cycles end.
        refMap.put(this, o, results);

        // Try to cast the object as the correct type.
        DominoDomainJdo obj;
        try {
            obj = (DominoDomainJdo) o;
        } catch (Exception ex) {
            // Another class gives the empty result created above.
            return results;
        }

        // Field "servers"
        ArrayCompareResults aResults1 = new ArrayCompareResults();
        Collection c1 = this.jdoGetservers_(this);
        Collection c2 = this.jdoGetservers_(obj);
        // Skipped only when both server lists are null or empty.
        if (((c1 == null || c1.size() == 0) && (c2 == null || c2.size() == 0)) == false) {
            if (c1 != null) {
                Iterator iter = c1.iterator();
                while (iter.hasNext()) {
                    DominoServerJdo obj1 = (DominoServerJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c2 != null) {
                        Iterator iter2 = c2.iterator();
                        while (iter2.hasNext()) {
                            DominoServerJdo obj2 = (DominoServerJdo) iter2.next();
                            // Only the first similar right entry is compared for each left entry.
                            if (obj1.similarJdo(obj2)) {
                                ObjectCompareResults tmpResults =
                                    obj1.compareJdoForMerge(obj2, includeDynamic, includeDeep, refMap);
                                // Now check if the objects matched
                                if (tmpResults.isEmpty() == false) {
                                    aResults1.addNestedResultsMatch(tmpResults);
                                }
                                foundLeftRightMatch = true;
                                break;  // break out of c2 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // left but no right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, left missing");
                        // The left server has no similar partner.
                        aResults1.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // Now check for right objects whose similar objects do not exist on the left
            if (c2 != null) {
                Iterator iter = c2.iterator();
                while (iter.hasNext()) {
                    DominoServerJdo obj1 = (DominoServerJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c1 != null) {
                        Iterator iter2 = c1.iterator();
                        while (iter2.hasNext()) {
                            DominoServerJdo obj2 = (DominoServerJdo) iter2.next();
                            // Matched pairs were compared in the first pass, so this pass only
                            // looks for unmatched right entries.
                            if (obj1.similarJdo(obj2)) {
                                // Nested objects have already been checked for the difference
                                foundLeftRightMatch = true;
                                break;  // break out of c1 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // right but no left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, right missing");
                        // The right server has no similar partner.
                        aResults1.addNestedResultsRight(new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        if (aResults1.isEmpty() == false) {
            results.addNestedResults("servers", aResults1);
        }
        // Null on one side only, or unequal values, is recorded as a difference.
        if (jdoGetdomainNameInLowerCase_(this) != null
            || jdoGetdomainNameInLowerCase_(obj) != null) {
            if (jdoGetdomainNameInLowerCase_(this) == null) {
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(null, jdoGetdomainNameInLowerCase_(obj)));
            } else if (jdoGetdomainNameInLowerCase_(obj) == null) {
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this), null));
            } else if (jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainNameInLowerCase");
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(
                        jdoGetdomainNameInLowerCase_(this), jdoGetdomainNameInLowerCase_(obj)));
            }
        }
        // domainName follows the same rule.
        if (jdoGetdomainName_(this) != null
            || jdoGetdomainName_(obj) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
            } else if (jdoGetdomainName_(obj) == null) {
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainName");
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(
                        jdoGetdomainName_(this), jdoGetdomainName_(obj)));
            }
        }

        // Field "dominoConnections"
        if (includeDeep == true) {
            // Connections are compared only for deep comparisons.
            ArrayCompareResults aResults3 = new ArrayCompareResults();
            Collection c3 = this.jdoGetdominoConnections_(this);
            Collection c4 = this.jdoGetdominoConnections_(obj);
            // Skipped when both connection lists are null or empty.
            if (((c3 == null || c3.size() == 0) && (c4 == null || c4.size() == 0)) == false) {
                if (c3 != null) {
                    Iterator iter = c3.iterator();
                    while (iter.hasNext()) {
                        DominoConnectionJdo obj3 = (DominoConnectionJdo) iter.next();
                        boolean foundLeftRightMatch = false;
                        if (c4 != null) {
                            Iterator iter2 = c4.iterator();
                            while (iter2.hasNext()) {
                                DominoConnectionJdo obj4 = (DominoConnectionJdo) iter2.next();
                                if (obj3.similarJdo(obj4)) {
                                    if (includeDeep) {
                                        ObjectCompareResults tmpResults =
                                            obj3.compareJdoForMerge(obj4, includeDynamic, includeDeep, refMap);
                                        // Now check if the objects matched
                                        if (tmpResults.isEmpty() == false) {
                                            aResults3.addNestedResultsMatch(tmpResults);
                                        }
                                    }
                                    foundLeftRightMatch = true;
                                    break;  // break out of c4 loop
                                }
                            }
                        }
                        if (foundLeftRightMatch == false) {
                            // left but no right
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, left missing");
                            // The left connection has no similar partner.
                            aResults3.addNestedResultsLeft(new ObjectCompareResults(obj3, null));
                        }
                    }
                }
                // Now check for right objects whose similar objects do not exist on the left
                if (c4 != null) {
                    Iterator iter = c4.iterator();
                    while (iter.hasNext()) {
                        DominoConnectionJdo obj3 = (DominoConnectionJdo) iter.next();
                        boolean foundLeftRightMatch = false;
                        if (c3 != null) {
                            Iterator iter2 = c3.iterator();
                            while (iter2.hasNext()) {
                                DominoConnectionJdo obj4 = (DominoConnectionJdo) iter2.next();
                                if (obj3.similarJdo(obj4)) {
                                    // Nested objects have already been checked for the difference
                                    foundLeftRightMatch = true;
                                    break;  // break out of c3 loop
                                }
                            }
                        }
                        if (foundLeftRightMatch == false) {
                            // right but no left
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, right missing");
                            // The right connection has no similar partner.
                            aResults3.addNestedResultsRight(new ObjectCompareResults(null, obj3));
                        }
                    }
                }
            }
            if (aResults3.isEmpty() == false) {
                results.addNestedResults("dominoConnections", aResults3);
            }
        }

        // Field "roles"
        ArrayCompareResults aResults2 = new ArrayCompareResults();
        // The collection variables are reused for roles.
        c1 = this.jdoGetroles_(this);
        c2 = this.jdoGetroles_(obj);
        if (((c1 == null || c1.size() == 0) && (c2 == null || c2.size() == 0)) == false) {
            if (c1 != null) {
                Iterator iter = c1.iterator();
                while (iter.hasNext()) {
                    RoleJdo obj1 = (RoleJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c2 != null) {
                        Iterator iter2 = c2.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo obj2 = (RoleJdo) iter2.next();
                            // Roles are paired by similarJdo and compared recursively.
                            if (obj1.similarJdo(obj2)) {
                                ObjectCompareResults tmpResults =
                                    obj1.compareJdoForMerge(obj2, includeDynamic, includeDeep, refMap);
                                // Now check if the objects matched
                                if (tmpResults.isEmpty() == false) {
                                    aResults2.addNestedResultsMatch(tmpResults);
                                }
                                foundLeftRightMatch = true;
                                break;  // break out of c2 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // left but no right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, left missing");
                        // The left role has no similar partner.
                        aResults2.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // Now check for right objects whose similar objects do not exist on the left
            if (c2 != null) {
                Iterator iter = c2.iterator();
                while (iter.hasNext()) {
                    RoleJdo obj1 = (RoleJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c1 != null) {
                        Iterator iter2 = c1.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo obj2 = (RoleJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                // Nested objects have already been checked for the difference
                                foundLeftRightMatch = true;
                                break;  // break out of c1 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // right but no left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, right missing");
                        // The right role has no similar partner.
                        aResults2.addNestedResultsRight(new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        if (aResults2.isEmpty() == false) {
            results.addNestedResults("roles", aResults2);
        }
        // The second key is also compared as a scalar.
        if (jdoGetmanagedSystemName_(this) != null
            || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        // Compared by content; for example, two distinct arrays {1,2} and {1,2} do not count as a
        // difference here.
        if (jdoGetextendedAttributes_(this) != null
            || jdoGetextendedAttributes_(obj) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            } else if (jdoGetextendedAttributes_(obj) == null) {
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        // Boxed Integers are compared with equals.
        if (jdoGetbidiFlag_(this) != null
            || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        // The remaining scalars follow the same null and equals pattern as in compareJdo.
        if (jdoGetlastModifiedBy_(this) != null
            || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if (jdoGetdescription_(this) != null
            || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (jdoGetdescription_(this).equals(jdoGetdescription_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if (jdoGetcmdbSource_(this) != null
            || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if (jdoGetcreatedBy_(this) != null
            || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        // Guid strings are compared.
        if (jdoGetguid_(this) != null
            || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (jdoGetguid_(this).equals(jdoGetguid_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if (jdoGetadminState_(this) != null
            || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (jdoGetadminState_(this).equals(jdoGetadminState_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if (jdoGetsourceToken_(this) != null
            || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if (jdoGetlabel_(this) != null
            || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (jdoGetlabel_(this).equals(jdoGetlabel_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if (jdoGetbidiFormat_(this) != null
            || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        // The time is compared as a boxed Long.
        if (jdoGetlastModifiedTime_(this) != null
            || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        // Empty when the compared fields all agree.
        return results;
    }

    /**
     * Reports whether a record with this guid exists in any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext tac) {
        // The guid is bound as a parameter, while the version test is fixed in the filter.
        String queryString = "guid_ == guidParam && version_ != 0";
        String queryParams = "java.lang.String guidParam";
        List params = new Vector();

        // Uses the stored guid string, which can be null.
        params.add(jdoGetguid_(this));

        // Uses a runQuerySingle overload with an extra true argument and only checks the result
        // for null.
        return runQuerySingle(queryString, queryParams, params, DominoDomainJdo.class, tac.getPersistenceManager(), true) != null;
    }

    /**
     * Loads a class by name for the type table and turns ClassNotFoundException into
     * NoClassDefFoundError, which is not a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the StateManager. Setting jdoFlags to 1 makes the getters
     * consult the StateManager, and the pk is copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        DominoDomainJdo jdo = new DominoDomainJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        // Copies only pk_, the single key field.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)jdo;
    }

    /**
     * Same as above without an object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        DominoDomainJdo jdo = new DominoDomainJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return (PersistenceCapable)jdo;
    }

    /**
     * Must equal the length of jdoFieldNames (28) and the number of switch cases below.
     */
    protected static int jdoGetManagedFieldCount() {
        return 28;
    }

    /**
     * Loads one field from the StateManager by absolute number. The inherited count is subtracted
     * first, and a negative or out-of-range number throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            // A number below the inherited count is rejected.
            throw new IllegalArgumentException();
        } else {
            switch(fieldNumber) {
                case 0:
                    // Case numbers follow the sorted jdoFieldNames order; CDMSource_ is 0.
                    this.CDMSource_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 0);
                    return;
                case 1:
                    // Object-typed fields are fetched through replacingObjectField and cast.
                    this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 1);
                    return;
                case 2:
                    this.attrPrios_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 2);
                    return;
                case 3:
                    this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 3);
                    return;
                case 4:
                    this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 4);
                    return;
                case 5:
                    this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 5);
                    return;
                case 6:
                    this.contextIp_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 6);
                    return;
                case 7:
                    this.createdBy_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 7);
                    return;
                case 8:
                    // Primitive fields use the matching typed call, here the boolean one.
                    this.deleted_ = this.jdoStateManager.replacingBooleanField(this, jdoInheritedFieldCount + 8);
                    return;
                case 9:
                    this.description_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 9);
                    return;
                case 10:
                    this.displayName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 10);
                    return;
                case 11:
                    this.domainNameInLowerCase_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 11);
                    return;
                case 12:
                    this.domainName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 12);
                    return;
                case 13:
                    // The list arrives from the StateManager as whatever List it supplies.
                    this.dominoConnections_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 13);
                    return;
                case 14:
                    this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 14);
                    return;
                case 15:
                    this.guid_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 15);
                    return;
                case 16:
                    this.label_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 16);
                    return;
                case 17:
                    this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 17);
                    return;
                case 18:
                    this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 18);
                    return;
                case 19:
                    this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 19);
                    return;
                case 20:
                    this.objectType_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 20);
                    return;
                case 21:
                    // The key field is loaded through the same path as any string field.
                    this.pk_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 21);
                    return;
                case 22:
                    // priority_ is loaded through the int variant.
                    this.priority_ = this.jdoStateManager.replacingIntField(this, jdoInheritedFieldCount + 22);
                    return;
                case 23:
                    this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 23);
                    return;
                case 24:
                    // runId_ is loaded through the long variant.
                    this.runId_ = this.jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 24);
                    return;
                case 25:
                    this.servers_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 25);
                    return;
                case 26:
                    this.sourceToken_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 26);
                    return;
                case 27:
                    this.version_ = this.jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 27);
                    return;
                default:
                    // Any number past 27 is rejected.
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; an invalid number stops the loop with the
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoReplaceField(fieldNumbers[i]);
        }

    }

    /**
     * The reverse of jdoReplaceField: hands the current field value to the StateManager, using the
     * same numbering and checks.
     */
    public void jdoProvideField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        } else {
            switch(fieldNumber) {
                case 0:
                    // Field 0 is CDMSource_.
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 0, this.CDMSource_);
                    return;
                case 1:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 1, this.adminState_);
                    return;
                case 2:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 2, this.attrPrios_);
                    return;
                case 3:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 3, this.bidiFlag_);
                    return;
                case 4:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 4, this.bidiFormat_);
                    return;
                case 5:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 5, this.cmdbSource_);
                    return;
                case 6:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 6, this.contextIp_);
                    return;
                case 7:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 7, this.createdBy_);
                    return;
                case 8:
                    // The boolean goes through providedBooleanField.
                    this.jdoStateManager.providedBooleanField(this, jdoInheritedFieldCount + 8, this.deleted_);
                    return;
                case 9:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 9, this.description_);
                    return;
                case 10:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 10, this.displayName_);
                    return;
                case 11:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 11, this.domainNameInLowerCase_);
                    return;
                case 12:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 12, this.domainName_);
                    return;
                case 13:
                    // The list reference itself is given to the StateManager.
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 13, this.dominoConnections_);
                    return;
                case 14:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 14, this.extendedAttributes_);
                    return;
                case 15:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 15, this.guid_);
                    return;
                case 16:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 16, this.label_);
                    return;
                case 17:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 17, this.lastModifiedBy_);
                    return;
                case 18:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 18, this.lastModifiedTime_);
                    return;
                case 19:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 19, this.managedSystemName_);
                    return;
                case 20:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 20, this.objectType_);
                    return;
                case 21:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 21, this.pk_);
                    return;
                case 22:
                    this.jdoStateManager.providedIntField(this, jdoInheritedFieldCount + 22, this.priority_);
                    return;
                case 23:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 23, this.roles_);
                    return;
                case 24:
                    this.jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 24, this.runId_);
                    return;
                case 25:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 25, this.servers_);
                    return;
                case 26:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 26, this.sourceToken_);
                    return;
                case 27:
                    this.jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 27, this.version_);
                    return;
                default:
                    // Numbers past 27 are rejected.
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Provides each requested field in order.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoProvideField(fieldNumbers[i]);
        }

    }

    /**
     * Copies one field by direct assignment from another instance, with no StateManager
     * involvement; list and array fields end up shared between the two instances.
     */
    protected void jdoCopyField(DominoDomainJdo other, int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        } else {
            switch(fieldNumber) {
                case 0:
                    this.CDMSource_ = other.CDMSource_;
                    return;
                case 1:
                    this.adminState_ = other.adminState_;
                    return;
                case 2:
                    this.attrPrios_ = other.attrPrios_;
                    return;
                case 3:
                    this.bidiFlag_ = other.bidiFlag_;
                    return;
                case 4:
                    this.bidiFormat_ = other.bidiFormat_;
                    return;
                case 5:
                    this.cmdbSource_ = other.cmdbSource_;
                    return;
                case 6:
                    this.contextIp_ = other.contextIp_;
                    return;
                case 7:
                    this.createdBy_ = other.createdBy_;
                    return;
                case 8:
                    this.deleted_ = other.deleted_;
                    return;
                case 9:
                    this.description_ = other.description_;
                    return;
                case 10:
                    this.displayName_ = other.displayName_;
                    return;
                case 11:
                    this.domainNameInLowerCase_ = other.domainNameInLowerCase_;
                    return;
                case 12:
                    this.domainName_ = other.domainName_;
                    return;
                case 13:
                    this.dominoConnections_ = other.dominoConnections_;
                    return;
                case 14:
                    this.extendedAttributes_ = other.extendedAttributes_;
                    return;
                case 15:
                    this.guid_ = other.guid_;
                    return;
                case 16:
                    this.label_ = other.label_;
                    return;
                case 17:
                    this.lastModifiedBy_ = other.lastModifiedBy_;
                    return;
                case 18:
                    this.lastModifiedTime_ = other.lastModifiedTime_;
                    return;
                case 19:
                    this.managedSystemName_ = other.managedSystemName_;
                    return;
                case 20:
                    this.objectType_ = other.objectType_;
                    return;
                case 21:
                    this.pk_ = other.pk_;
                    return;
                case 22:
                    this.priority_ = other.priority_;
                    return;
                case 23:
                    this.roles_ = other.roles_;
                    return;
                case 24:
                    this.runId_ = other.runId_;
                    return;
                case 25:
                    this.servers_ = other.servers_;
                    return;
                case 26:
                    this.sourceToken_ = other.sourceToken_;
                    return;
                case 27:
                    this.version_ = other.version_;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Both objects must share the same non-null StateManager; otherwise IllegalArgumentException
     * or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-DominoDomainJdo argument throws ClassCastException.
        DominoDomainJdo other = (DominoDomainJdo)obj;
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        } else if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        } else {
            for(int i = 0; i < fieldNumbers.length; ++i) {
                // Fields are copied in the order given.
                this.jdoCopyField(other, fieldNumbers[i]);
            }

        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Null for a transient object; getDisplayName uses this to decide whether to store a
        // generated name.
        return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // The object id comes from the StateManager; a transient object has none.
        return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        // Null when transient.
        return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // Transient objects report false for this and the following state queries.
        return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        // The StateManager tracks dirtiness.
        return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        // False when no StateManager is attached.
        return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        // False when no StateManager is attached.
        return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        // False when no StateManager is attached.
        return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the StateManager load fields before default serialization; writeObject calls it.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }

    }

    /**
     * Ignored on a transient object.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }

    }

    /**
     * The StateManager supplies the new jdoFlags value that the accessors branch on.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }

    }

    /**
     * An attached StateManager decides its own replacement. The first attachment is checked for
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
        } else {
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                // Throws SecurityException when the permission is denied, leaving the field
                // unchanged.
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }

            this.jdoStateManager = stateManager;
        }

    }

    /**
     * Fills the object id's pk_ from the supplier using absolute field number 21.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        key.pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 21);
    }

    /**
     * Copies pk_ straight from this instance into the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        int inheritedFieldCount = jdoInheritedFieldCount;
        key.pk_ = this.pk_;
    }

    /**
     * Hands the object id's pk_ to the consumer as field 21.
     */
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        consumer.storeStringField(jdoInheritedFieldCount + 21, key.pk_);
    }

    /**
     * Sets pk_ directly from the object id; jdoNewInstance uses this.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        this.pk_ = key.pk_;
    }

    /**
     * Builds an object id from its string form.
     */
    public Object jdoNewObjectIdInstance(String keyString) {
        return new DominoDomainJdoKey(keyString);
    }

    /**
     * Empty object id for the StateManager to fill.
     */
    public Object jdoNewObjectIdInstance() {
        return new DominoDomainJdoKey();
    }

    /**
     * Field 0. Read directly when jdoFlags is 0 or less or when the object is transient; otherwise
     * the loaded value is returned, or the StateManager supplies it. The same pattern is used by
     * most getters below.
     */
    public static final String jdoGetCDMSource_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        } else {
            int offset = 0;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.CDMSource_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.CDMSource_);
        }
    }

    /**
     * Written directly when jdoFlags is exactly 0 or when transient; otherwise the StateManager
     * receives both the old and the new value. With jdoFlags at 1, as jdoNewInstance sets it,
     * every write goes through the StateManager.
     */
    public static final void jdoSetCDMSource_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
        }
    }

    /**
     * Field 1; the Integer may be null, which means unset.
     */
    public static final Integer jdoGetadminState_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else {
            int offset = 1;
            return (Integer)(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.adminState_ : jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + offset, jdo.adminState_));
        }
    }

    /**
     * A null value clears admin state.
     */
    public static final void jdoSetadminState_(DominoDomainJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.adminState_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
        }
    }

    /**
     * Field 2, the attribute-priority string.
     */
    public static final String jdoGetattrPrios_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else {
            int offset = 2;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.attrPrios_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.attrPrios_);
        }
    }

    /**
     * The constructors call this with null before anything else.
     */
    public static final void jdoSetattrPrios_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, value);
        }
    }

    /**
     * Field 3; the cast covers the object-typed path.
     */
    public static final Integer jdoGetbidiFlag_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else {
            int offset = 3;
            return (Integer)(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.bidiFlag_ : jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + offset, jdo.bidiFlag_));
        }
    }

    /**
     * Field 3 write.
     */
    public static final void jdoSetbidiFlag_(DominoDomainJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFlag_, value);
        }
    }

    /**
     * Field 4.
     */
    public static final String jdoGetbidiFormat_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else {
            int offset = 4;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.bidiFormat_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.bidiFormat_);
        }
    }

    /**
     * Field 4 write.
     */
    public static final void jdoSetbidiFormat_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFormat_, value);
        }
    }

    /**
     * Field 5; getCmdbSource parses this text.
     */
    public static final String jdoGetcmdbSource_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else {
            int offset = 5;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.cmdbSource_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.cmdbSource_);
        }
    }

    /**
     * Field 5 write.
     */
    public static final void jdoSetcmdbSource_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.cmdbSource_, value);
        }
    }

    /**
     * Field 6. The same checks are written as early returns: flags, then StateManager, then
     * isLoaded.
     */
    public static final java.lang.String jdoGetcontextIp_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.contextIp_;
        }
        int i = jdoInheritedFieldCount + 6;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.contextIp_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.contextIp_);
    }

    /**
     * Field 6 write.
     */
    public static final void jdoSetcontextIp_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 6, 
                objPC.contextIp_, val);
    }

    /**
     * Field 7.
     */
    public static final java.lang.String jdoGetcreatedBy_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.createdBy_;
        }
        int i = jdoInheritedFieldCount + 7;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.createdBy_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.createdBy_);
    }

    /**
     * Field 7 write.
     */
    public static final void jdoSetcreatedBy_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 7, 
                objPC.createdBy_, val);
    }

    /**
     * Field 8; the primitive defaults to false on a fresh instance.
     */
    public static final boolean jdoGetdeleted_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.deleted_;
        }
        int i = jdoInheritedFieldCount + 8;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.deleted_;
        }
        return sm_pc.getBooleanField(objPC, i, objPC.deleted_);
    }

    /**
     * Field 8 write, used by delete and undelete.
     */
    public static final void jdoSetdeleted_(DominoDomainJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.deleted_ = val;
            return;
        }
        sm_pc.setBooleanField(objPC, jdoInheritedFieldCount + 8, 
                objPC.deleted_, val);
    }

    /**
     * Field 9.
     */
    public static final java.lang.String jdoGetdescription_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.description_;
        }
        int i = jdoInheritedFieldCount + 9;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.description_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.description_);
    }

    /**
     * Field 9 write.
     */
    public static final void jdoSetdescription_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.description_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 9, 
                objPC.description_, val);
    }

    /**
     * Field 10; getDisplayName generates the name when this returns null.
     */
    public static final java.lang.String jdoGetdisplayName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.displayName_;
        }
        int i = jdoInheritedFieldCount + 10;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.displayName_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.displayName_);
    }

    /**
     * Field 10 write.
     */
    public static final void jdoSetdisplayName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.displayName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 10, 
                objPC.displayName_, val);
    }

    /**
     * Field 11, the first matching key.
     */
    public static final java.lang.String jdoGetdomainNameInLowerCase_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.domainNameInLowerCase_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.domainNameInLowerCase_;
        }
        int i = jdoInheritedFieldCount + 11;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.domainNameInLowerCase_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.domainNameInLowerCase_);
    }

    /**
     * Field 11 write.
     */
    public static final void jdoSetdomainNameInLowerCase_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.domainNameInLowerCase_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.domainNameInLowerCase_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 11, 
                objPC.domainNameInLowerCase_, val);
    }

    /**
     * Field 12.
     */
    public static final java.lang.String jdoGetdomainName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.domainName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.domainName_;
        }
        int i = jdoInheritedFieldCount + 12;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.domainName_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.domainName_);
    }

    /**
     * Field 12 write.
     */
    public static final void jdoSetdomainName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.domainName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.domainName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 12, 
                objPC.domainName_, val);
    }

    /**
     * Field 13. Unlike most getters it never checks jdoFlags, so a managed object always consults
     * the StateManager unless the field is loaded.
     */
    public static final java.util.List jdoGetdominoConnections_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.dominoConnections_;
        }
        int i = jdoInheritedFieldCount + 13;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.dominoConnections_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, 
                objPC.dominoConnections_);
    }

    /**
     * Field 13 write; with a StateManager attached it always goes through it, whatever jdoFlags
     * holds.
     */
    public static final void jdoSetdominoConnections_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.dominoConnections_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 13, 
                objPC.dominoConnections_, val);
    }

    /**
     * Field 14; like the list fields, no jdoFlags check.
     */
    public static final byte[] jdoGetextendedAttributes_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.extendedAttributes_;
        }
        int i = jdoInheritedFieldCount + 14;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.extendedAttributes_;
        }
        return (byte[]) sm_pc.getObjectField(objPC, i, 
                objPC.extendedAttributes_);
    }

    /**
     * Field 14 write without a jdoFlags check.
     */
    public static final void jdoSetextendedAttributes_(DominoDomainJdo objPC,
            byte[] val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.extendedAttributes_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 14, 
                objPC.extendedAttributes_, val);
    }

    /**
     * Field 15, the guid string.
     */
    public static final java.lang.String jdoGetguid_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.guid_;
        }
        int i = jdoInheritedFieldCount + 15;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.guid_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.guid_);
    }

    /**
     * Field 15 write.
     */
    public static final void jdoSetguid_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.guid_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 15, 
                objPC.guid_, val);
    }

    /**
     * Field 16.
     */
    public static final java.lang.String jdoGetlabel_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.label_;
        }
        int i = jdoInheritedFieldCount + 16;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.label_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.label_);
    }

    /**
     * Field 16 write.
     */
    public static final void jdoSetlabel_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.label_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 16, 
                objPC.label_, val);
    }

    /**
     * Field 17.
     */
    public static final java.lang.String jdoGetlastModifiedBy_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.lastModifiedBy_;
        }
        int i = jdoInheritedFieldCount + 17;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.lastModifiedBy_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.lastModifiedBy_);
    }

    /**
     * Field 17 write.
     */
    public static final void jdoSetlastModifiedBy_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 17, 
                objPC.lastModifiedBy_, val);
    }

    /**
     * Field 18; returns the boxed time, which getAllAttributes and the compare methods use as it
     * is.
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.lastModifiedTime_;
        }
        int i = jdoInheritedFieldCount + 18;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.lastModifiedTime_;
        }
        return (java.lang.Long) sm_pc.getObjectField(objPC, i, 
                objPC.lastModifiedTime_);
    }

    /**
     * Field 18 write.
     */
    public static final void jdoSetlastModifiedTime_(DominoDomainJdo objPC,
            java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 18, 
                objPC.lastModifiedTime_, val);
    }

    /**
     * Field 19, the second matching key.
     */
    public static final java.lang.String jdoGetmanagedSystemName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.managedSystemName_;
        }
        int i = jdoInheritedFieldCount + 19;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.managedSystemName_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.managedSystemName_);
    }

    /**
     * Field 19 write.
     */
    public static final void jdoSetmanagedSystemName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 19, 
                objPC.managedSystemName_, val);
    }

    /**
     * Field 20.
     */
    public static final java.lang.String jdoGetobjectType_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.objectType_;
        }
        int i = jdoInheritedFieldCount + 20;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.objectType_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.objectType_);
    }

    /**
     * Field 20 write.
     */
    public static final void jdoSetobjectType_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.objectType_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 20, 
                objPC.objectType_, val);
    }

    /**
     * Field 21, the key; always read straight from the field.
     */
    public static final java.lang.String jdoGetpk_(DominoDomainJdo objPC) {
        return objPC.pk_;
    }

    /**
     * Field 21 write; ignores jdoFlags and goes through the StateManager when one is attached.
     */
    public static final void jdoSetpk_(DominoDomainJdo objPC,
            java.lang.String val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.pk_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    /**
     * Field 22, primitive int.
     */
    public static final int jdoGetpriority_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.priority_;
        }
        int i = jdoInheritedFieldCount + 22;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.priority_;
        }
        return sm_pc.getIntField(objPC, i, objPC.priority_);
    }

    /**
     * Field 22 write.
     */
    public static final void jdoSetpriority_(DominoDomainJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.priority_ = val;
            return;
        }
        sm_pc.setIntField(objPC, jdoInheritedFieldCount + 22, 
                objPC.priority_, val);
    }

    /**
     * Field 23; no jdoFlags check, like the other list fields.
     */
    public static final java.util.List jdoGetroles_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.roles_;
        }
        int i = jdoInheritedFieldCount + 23;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.roles_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, objPC.roles_);
    }

    /**
     * Field 23 write.
     */
    public static final void jdoSetroles_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.roles_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.roles_,
                val);
    }

    /**
     * Field 24, primitive long.
     */
    public static final long jdoGetrunId_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.runId_;
        }
        int i = jdoInheritedFieldCount + 24;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.runId_;
        }
        return sm_pc.getLongField(objPC, i, objPC.runId_);
    }

    /**
     * Field 24 write.
     */
    public static final void jdoSetrunId_(DominoDomainJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.runId_ = val;
            return;
        }
        sm_pc.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_,
                val);
    }

    /**
     * Field 25; no jdoFlags check.
     */
    public static final java.util.List jdoGetservers_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.servers_;
        }
        int i = jdoInheritedFieldCount + 25;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.servers_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, objPC.servers_);
    }

    /**
     * Field 25 write.
     */
    public static final void jdoSetservers_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.servers_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 25,
                objPC.servers_, val);
    }

    /**
     * Field 26.
     */
    public static final java.lang.String jdoGetsourceToken_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.sourceToken_;
        }
        int i = jdoInheritedFieldCount + 26;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.sourceToken_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.sourceToken_);
    }

    /**
     * Field 26 write.
     */
    public static final void jdoSetsourceToken_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 26, 
                objPC.sourceToken_, val);
    }

    /**
     * Field 27, the last managed field.
     */
    public static final long jdoGetversion_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.version_;
        }
        int i = jdoInheritedFieldCount + 27;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.version_;
        }
        return sm_pc.getLongField(objPC, i, objPC.version_);
    }

    /**
     * Field 27 write.
     */
    public static final void jdoSetversion_(DominoDomainJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.version_ = val;
            return;
        }
        sm_pc.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_,
                val);
    }

    /**
     * Calls jdoPreSerialize before default serialization so that the StateManager can load fields
     * first; jdoStateManager and jdoFlags are transient and are not written.
     */
    private void writeObject(java.io.ObjectOutputStream os)
            throws java.io.IOException {
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    /**
     * Default deserialization; the result has no StateManager and jdoFlags 0, so its accessors
     * work on the fields directly.
     */
    private void readObject(java.io.ObjectInputStream is)
            throws java.io.IOException, ClassNotFoundException {
        is.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the object as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Turns any key object into its string form before building the object id; a String is used as
	 * it is.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
