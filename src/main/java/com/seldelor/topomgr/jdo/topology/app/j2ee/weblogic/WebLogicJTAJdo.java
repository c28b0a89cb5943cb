/*
 * Stores a WebLogicJTA topology object as a JDO record and matches incoming model objects against
 * records already stored or already queued in the current batch. The static persistJdo entry
 * points compute candidate GUIDs and optionally merge duplicate master records. They then find or
 * create a record, or morph a superclass record into this type, and let updateJdoByObj queue
 * per-attribute updates into a shared JdoUpdateMap that is flushed at the end. Matching relies on
 * the parent domain record and managedSystemName, through getJdoKeys, sameJdo and similarJdo. All
 * field access goes through static jdoGet/jdoSet accessors, which either touch the raw field or
 * delegate to the attached StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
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
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Jdo wrapper class for com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
 */
public class WebLogicJTAJdo
	extends BaseJdo
	implements WebLogicJTA, PersistenceCapable
{
	/**
	 * Static fields are initialised in textual order, so this logger exists before the static
	 * registration block further down builds its prototype instance through the no-arg
	 * constructor.
	 */
	private static Logger log_ = LogFactory.getLogger(WebLogicJTAJdo.class);
	/**
	 * Model interface name handed out by getClassName; updateJdoByObj also passes it, via
	 * getClassName, to BiDi normalisation as the owning class of each string attribute.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA";

	/** the version of this object.<br>
	 *	this attribute is read only to the model, it is set by JDO. */
	public long version_;

	/** the primary key for this object.<br>
	 *	this attribute is read only to the model, it is set by JDO. */
	public String pk_;

	/** the flag used in object deletion.<br> */
	public boolean deleted_;

	/** the run id for this object.<br> */
	public long runId_;

	/** the priority for this object.<br> */
	public int priority_;

	/** the name of the user who created this object.<br> */
	public String createdBy_;

	/** the last modified time for this object.<br>
	 *	this attribute is read only to the model, it is set by JDO. */
	public Long lastModifiedTime_;

	/** the name of the user who last modified this object.<br> */
	public String lastModifiedBy_;

	/** the name for this component instance as displayed in managed system.<br> */
	public String displayName_;

	/** the attribute priorities stored in this object.<br>
	 *	this attribute is reserved for internal use only! */
	public String attrPrios_;

	/** the number of times beforeCompletion() callback can be issued for a transaction.
	 */
	public Integer beforeCompletionIterationLimit_;

	/** the maximum time allowed for a transaction to complete.<br>  */
	public Integer txTimeout_;

	/** maximum number of statistics records per changed attribute allowed for the statistics facility.<br>  */
	public Integer maxUniqueNameStats_;

	/** the number of seconds an exception recovery attempt is tried.<br> */
	public Integer abandonTimeout_;

	/** the maximum number of transactions handled at the same time.<br>  */
	public Integer maxSimultaneousTx_;

	/** turns on the cheat code for testing heuristic failures.<br> */
	public Boolean forgeHeuristics_;

	/** the parent WebLogicDomain object.<br>  */
	public WebLogicDomainJdo parentWebLogicJTA_;

	/** the list of roles that this object plays in the topology.<br> */
	public List roles_;

	/** the string identifying the primary host/application/component that manages this objects lifecycle.<br> */
	public String managedSystemName_;

	/** the type of this object.<br>  */
	public String objectType_;

	/** container for the object's extended attributes.<br> */
	public byte[] extendedAttributes_;

	/** the BIDI flag.<br> */
	public Integer bidiFlag_;

	/** the description of this component instance.<br> */
	public String description_;

	/** the globally unique identifier for the CMDB that created this representation of the object.<br> */
	public String cmdbSource_;

	/** the globally unique identifier for this object.<br> */
	public String guid_;

	/** the CDM Source.<br> */
	public String CDMSource_;

	/** Administrative State of the resource.<br> */
	public Integer adminState_;

	/** Temporary storage space for source token of the object, a JDO entity can have only one source token.<br> */
	public String sourceToken_;

	/** Temporary storage space for context ip of the object, a JDO entity can have only one context ip.<br> */
	public String contextIp_;

	/** Temporary storage space for label of the object, a JDO entity can have only one label.<br> */
	public String label_;

	/** the BIDI format.<br> */
	public String bidiFormat_;

	/**
	 * Lazily filled Class caches. Each jdoFieldTypes entry and the registration call test the
	 * cache and call class$ only while it is still null, so each class is resolved by name at most
	 * once and then reused.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicDomainJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJTAJdo;

	/**
	 * Nothing in this class assigns it, so it keeps the default 0 and every absolute field number
	 * below equals the position in jdoFieldNames. The switch statements still subtract it before
	 * dispatching, and the accessors still add it to their offsets.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Managed field names in alphabetical order. A field's position here is its field number, so
	 * jdoFieldTypes, jdoFieldFlags, the switch cases and every accessor offset must follow this
	 * order. For example, roles_ is at position 26, which is why jdoGetroles_ passes
	 * jdoInheritedFieldCount + 26. Inserting a field means renumbering everything after it.
	 */
	private static String[] jdoFieldNames = new String[] {
		"CDMSource_",
		"abandonTimeout_",
		"adminState_",
		"attrPrios_",
		"beforeCompletionIterationLimit_",
		"bidiFlag_",
		"bidiFormat_",
		"cmdbSource_",
		"contextIp_",
		"createdBy_",
		"deleted_",
		"description_",
		"displayName_",
		"extendedAttributes_",
		"forgeHeuristics_",
		"guid_",
		"label_",
		"lastModifiedBy_",
		"lastModifiedTime_",
		"managedSystemName_",
		"maxSimultaneousTx_",
		"maxUniqueNameStats_",
		"objectType_",
		"parentWebLogicJTA_",
		"pk_",
		"priority_",
		"roles_",
		"runId_",
		"sourceToken_",
		"txTimeout_",
		"version_",
	};
	/**
	 * Declared type of each managed field, one entry per name above in the same order. Primitive
	 * fields use boolean.class, int.class and long.class directly, and extendedAttributes_
	 * resolves its byte-array class through the descriptor string.
	 */
	private static Class[] jdoFieldTypes = new Class[] {
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		boolean.class,
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$L$B != null) ? class$L$B : (class$L$B = class$("[B")),
		(class$Ljava$lang$Boolean != null) ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicDomainJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicDomainJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicDomainJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo")),
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		int.class,
		(class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
		long.class,
		(class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
		(class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
		long.class,
	};
	/**
	 * Per-field flag bytes passed to JDOImplHelper.registerClass with the names and types. There
	 * is one entry per field in the same alphabetical order, so a new field needs an entry at its
	 * alphabetical position, not at the end.
	 */
	private static byte[] jdoFieldFlags = new byte[] {
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		26,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		26,
		24,
		21,
		10,
		21,
		21,
		21,
		21,
	};

	/**
	 * Never assigned here, so the registration call receives null for the superclass argument.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	
	/**
	 * Transient, so it is never serialised. While it is null the instance is unmanaged, and every
	 * accessor reads and writes the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Read by the accessors. Getters use the raw field when it is zero or less, and setters when
	 * it is exactly zero. jdoNewInstance sets it to 1, so reads of unloaded fields and all writes
	 * go through the StateManager. Being transient, it comes back as 0 after deserialisation.
	 */
	protected transient byte jdoFlags;

	/* end JDO fields */

	static {
		// Registers the field metadata and a prototype instance when the class loads. The
		// prototype comes from the no-arg constructor, so that constructor must work without any
		// context, session or persistence manager.
		JDOImplHelper.registerClass(
			(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJTAJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJTAJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJTAJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo")),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new WebLogicJTAJdo());
	}
	
	// this field makes sure serialVersionUID does not change across compilers 
	private static final long serialVersionUID = (long)4271141169669423011l;
	
	/**
	 * Return the class name for the object.
	 * 
	 * @return the class name for the object.
	 */
	public String getClassName() {
		// Returns the model interface name, not the name of this wrapper class.
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Class constructor.
	 *
	 * In the case where they already know the external representation
	 * of the guid for this object.
	 *
	 * @param guid the guid for this instance of the object.
	 * @param context the version context for this instance of the object.
	 */
	public WebLogicJTAJdo(Guid guid, TopologyActionContext context) {
		// Builds a new record for the given context. A null guid is replaced by a freshly
		// generated one, the primary key is derived from the guid and the context version, and the
		// audit fields are seeded from the request and session contexts.
		super();

		// Clears the attribute priority string before anything else, so the new record starts with
		// no stored per-attribute data sources.
		jdoSetattrPrios_(this,null);

		try
		{
			// A null guid means the caller has none yet. Generating one here guarantees a guid
			// exists before constructPk reads it back.
			if(guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
				
			// Must follow setGuid, because constructPk receives getGuid(), which throws
			// AttributeNotSetException while the guid is unset; such a failure would land in the
			// catch below and leave the key empty.
			setPk(constructPk(getGuid(),context.getVersion()));
				
			// The version stored here is the same one folded into the key, so key and version_
			// agree for records made by this constructor. Morphing overrides the key afterwards
			// with setPk.
			setVersion(context.getVersion());
			setRunId(context.getRequestContext().getRunId());
			setPriority(context.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session that reports a regular user is credited by name. A missing session,
			// or a session of any other kind, records the fixed name system.
			if ( context.getSessionContext() != null && context.getSessionContext().isRegularUser() )
			{
				setCreatedBy(context.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// On a fresh record lastModifiedBy equals createdBy, and lastModifiedTime is the
			// wall-clock time in milliseconds, boxed into the Long field.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			// Any failure, including a null context that throws NullPointerException, is printed,
			// logged and swallowed. The constructor still returns, and every field after the
			// failing step stays unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * PLATFORM USE ONLY!  The JDO framework requires a no-arg constructor!
	 */
	public WebLogicJTAJdo()
	{
		super();

		// Sets no guid, key, version, run id or timestamps. On such an instance
		// getLastModifiedTime depends on the StateManager having supplied the field, since it
		// unboxes whatever is stored.
		jdoSetattrPrios_(this,null);
		setAttrPrioCache();
	}

	/** The version of this object 
	 * @return the version.
	 */
	public long getVersion()
	{
		// Goes through the accessor, so on a managed instance with an unloaded version the
		// StateManager fetches it first.
		return jdoGetversion_(this);
	}

	/* (non-Javadoc)
	 * @param version the version to set
	 */
	public void setVersion(long version)
	{
		jdoSetversion_(this,version);
	}
	
	/** the primary key for this object.
	 * @return the primary key.
	 */
	public String getPk()
	{
		// Reads the key through jdoGetpk_, which always returns the raw field, even on a managed
		// instance.
		return jdoGetpk_(this);
	}

	/* (non-Javadoc)
	 * @param pk the pk to set
	 */
	public void setPk(String pk)
	{
		// Used by the constructor and by morphing in persistJdo, where the new record takes over
		// the key of the stored superclass record.
		jdoSetpk_(this,pk);
	}
	
	/** the deleted flag for this object.
	 * @return true or false.
	 */
	public boolean getDeleted()
	{
		return jdoGetdeleted_(this);
	}

	/* (non-Javadoc)
	 * @param deleted the deleted flag to set
	 */
	public void setDeleted(boolean deleted)
	{
		jdoSetdeleted_(this,deleted);
	}

	/**
	 * Soft delete: only the deleted flag changes and the record stays in the store; removal of
	 * flagged records is left to gcJdo.
	 */
	public void delete()
	{
		jdoSetdeleted_(this,true);		
	}

	/** marks this object deleted and adds its guid to the given set. */
	public void delete(Set removedGuidSet)
		throws AttributeNotSetException
	{
		// The flag is set before the guid is read, so if getGuid throws AttributeNotSetException
		// the object is already marked deleted but its guid is not added to the set.
		jdoSetdeleted_(this,true);
		removedGuidSet.add(getGuid());

		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the deleted flag; restoreJdo relies on this, and persistJdo queues the same change as
	 * an update for a deleted record that comes back.
	 */
	public void undelete()
	{
		jdoSetdeleted_(this,false);
	}
	
	public long getRunId()	{
		// Run id of the request that last touched the record; persistJdo queues a new value only
		// when it differs from the current request's run id.
		return jdoGetrunId_(this);	
	}
	public void setRunId(long id)	{
		jdoSetrunId_(this, id);
	}

	public int getPriority()	{
		// Lower numbers count as higher priority in persistJdo. An existing record's priority is
		// only ever replaced by a smaller request value, never by a larger one.
		return jdoGetpriority_(this);
	}
	public void setPriority(int priority)	{
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy()	{
		return jdoGetcreatedBy_(this);
	}
	/**
	 * Unboxes the stored Long, so the field must hold a value. The guid constructor always sets
	 * it, while the no-arg constructor leaves it to the StateManager.
	 */
	public long getLastModifiedTime()	{
		return jdoGetlastModifiedTime_(this).longValue();
	}
	public String getLastModifiedBy()	{
		return jdoGetlastModifiedBy_(this);
	}
	public void setCreatedBy(String createdBy)	{
		jdoSetcreatedBy_(this, createdBy);
	}
	public void setLastModifiedTime(long time)	{
		// Boxes the time so that null can still stand for an unset value in the persisted field,
		// as compareJdo and getAllAttributes allow.
		jdoSetlastModifiedTime_(this, new Long(time));
	}
	public void setLastModifiedBy(String lastModifiedBy)	{
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	
	/** 
	 * the name for this component instance as displayed in managed system.
	 * @return the name.
	 * @exception AttributeNotSetException.
	 */
	public String getDisplayName()
	 throws AttributeNotSetException
	{
		// A missing display name is generated on first read and kept in the field. When the object
		// is attached to a PersistenceManager, the generated name is also passed to
		// updatePersistentObjectJdoName so the stored record gets it too.
		if(!hasDisplayName()) 
		{
			try
			{
				jdoSetdisplayName_(this,generateDisplayName());
				if(((PersistenceCapable)this).jdoGetPersistenceManager() != null)
				{
					updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),getGuid(), jdoGetdisplayName_(this));
				}
			}
			catch(Exception e)
			{
				// Any failure, during generation or during the store update, is turned into
				// AttributeNotSetException, the same signal callers get for an unset attribute.
				// The field may already hold the generated name at that point.
				log_.error("Unable to set displayname to the generated displayname:  " + e);
				e.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}

	/** 
	 * the name for this component instance as displayed in managed system.
	 * @param displayName the name.
	 */
	public void setDisplayName(String displayName)
	{
		// Any non-null name stops getDisplayName from generating one; setting null lets the next
		// read generate again.
		jdoSetdisplayName_(this,displayName);
	}
	
	/** 
	 * Check if the attribute name for this component instance as displayed in managed system is set.
	 * @return true if the attribute is set, false otherwise 
	 */
	public boolean hasDisplayName()
	{
		if(jdoGetdisplayName_(this) != null)
		{
			return true;
		}

		return false;
	}

	/** the priorities for the modified attributes
	 * @param attrPrios string containing the attrPrios.
	 */
	public void setAttrPrios(String attrPrios)
	{
		jdoSetattrPrios_(this,attrPrios);
	}

	/** the priorities for the modified attributes.
	 *
	 * @return the string representing priorities of changed attributes.
	 */
	public String getAttrPrios()
	{
		return jdoGetattrPrios_(this);
	}

	/** the priorities for the modified attributes.
	 *
	 * @return true if it has attr prios.
	 */
	public boolean hasAttrPrios()
	{
		boolean ret = false;

		if (jdoGetattrPrios_(this) != null)
		{
			ret = true;
		}
		return ret;
	}

	/**
	 * Optional attributes share one pattern. The boxed field is null while unset, which the getter
	 * reports as AttributeNotSetException; otherwise it unboxes the value. Callers that must not
	 * throw test the matching has method first, as getAllAttributes does.
	 */
	public int getBeforeCompletionIterationLimit()
		throws AttributeNotSetException
	{
		if(jdoGetbeforeCompletionIterationLimit_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbeforeCompletionIterationLimit_(this).intValue();
	}

	public void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit)
	{
		// The setters box the primitive, so they can never clear an attribute; only a jdoSet
		// accessor called with null returns it to the unset state.
		jdoSetbeforeCompletionIterationLimit_(this,new Integer(beforeCompletionIterationLimit));
	}

	public boolean hasBeforeCompletionIterationLimit()
	{
		if(jdoGetbeforeCompletionIterationLimit_(this) != null)
		{
			return true;
		}

		return false;
	}
	public int getTxTimeout()
		throws AttributeNotSetException
	{
		if(jdoGettxTimeout_(this)== null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGettxTimeout_(this).intValue();
	}

	public void setTxTimeout(int txTimeout)
	{
		jdoSettxTimeout_(this,new Integer(txTimeout));
	}

	public boolean hasTxTimeout()
	{
		if(jdoGettxTimeout_(this) != null)
		{
			return true;
		}

		return false;
	}
	public int getMaxUniqueNameStats()
		throws AttributeNotSetException 
	{
		if(jdoGetmaxUniqueNameStats_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmaxUniqueNameStats_(this).intValue();
	}

	public void setMaxUniqueNameStats(int maxUniqueNameStats)
	{
		jdoSetmaxUniqueNameStats_(this,new Integer(maxUniqueNameStats));
	}

	public boolean hasMaxUniqueNameStats()
	{
		if(jdoGetmaxUniqueNameStats_(this) != null)
		{
			return true;
		}

		return false;
	}

	public int getAbandonTimeout()
		throws AttributeNotSetException
	{
		if(jdoGetabandonTimeout_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetabandonTimeout_(this).intValue();
	}

	public void setAbandonTimeout(int abandonTimeout)
	{
		jdoSetabandonTimeout_(this,new Integer(abandonTimeout));
	}

	public boolean hasAbandonTimeout()
	{
		if(jdoGetabandonTimeout_(this) != null)
		{
			return true;
		}

		return false;
	}
	public int getMaxSimultaneousTx()
		throws AttributeNotSetException
	{
		if(jdoGetmaxSimultaneousTx_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmaxSimultaneousTx_(this).intValue();
	}

	public void setMaxSimultaneousTx(int maxSimultaneousTx)
	{
		jdoSetmaxSimultaneousTx_(this,new Integer(maxSimultaneousTx));
	}

	public boolean hasMaxSimultaneousTx()
	{
		if(jdoGetmaxSimultaneousTx_(this) != null)
		{
			return true;
		}

		return false;
	}
	/**
	 * Same null-means-unset rule as the numeric getters, applied to the boxed Boolean.
	 */
	public boolean getForgeHeuristics()
		throws AttributeNotSetException
	{
		if(jdoGetforgeHeuristics_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetforgeHeuristics_(this).booleanValue();
	}

	public void setForgeHeuristics(boolean forgeHeuristics)
	{
		jdoSetforgeHeuristics_(this,new Boolean(forgeHeuristics));
	}

	public boolean hasForgeHeuristics()
	{
		if(jdoGetforgeHeuristics_(this) != null)
		{
			return true;
		}

		return false;
	}
	/**
	 * The parent is stored as the domain wrapper type and handed out as the model interface; an
	 * unset parent throws rather than returning null.
	 */
	public WebLogicDomain getParent()
		throws AttributeNotSetException
	{
		if(jdoGetparentWebLogicJTA_(this)== null)
		{
			throw new AttributeNotSetException();
		}
		return (WebLogicDomain)jdoGetparentWebLogicJTA_(this);
	}

	public void setParent(WebLogicDomain parent)
	{
		// Casts the argument to WebLogicDomainJdo, so it must be a persistent wrapper; any other
		// WebLogicDomain implementation throws ClassCastException, and null clears the parent.
		jdoSetparentWebLogicJTA_(this,(WebLogicDomainJdo)parent);
	}

	public boolean hasParent()
	{
		if(jdoGetparentWebLogicJTA_(this) != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * Copies the stored list into a new array in list order. The array is a snapshot: later
	 * changes to the list do not show in it, and changes to the array do not reach the list.
	 */
	public Role[] getRoles()
		throws AttributeNotSetException
	{
		if(jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		Role[] ret = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while(iter.hasNext())
		{
			ret[i++] = (Role)iter.next();
		}
		return ret;
	}

	public void setRoles(Role[] roles)
	{
		// Replaces the stored list with a new Vector, then appends every element, so previous
		// roles are dropped. The argument must not be null, and duplicates in it are kept, unlike
		// with addRoles.
		jdoSetroles_(this,new Vector());
		for(int i=0;i<roles.length;i++)
		{
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles()
	{
		if(jdoGetroles_(this) != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Appends only when no equal role is present, and returns true exactly when the list changed.
	 * A null list is first replaced by an empty Vector.
	 */
	public boolean addRoles(Role obj)
	{
		boolean ret = false;
		if(jdoGetroles_(this) == null)
		{
			jdoSetroles_(this,new Vector());
		}
		if(jdoGetroles_(this).contains(obj) == false)
		{
			jdoGetroles_(this).add(obj);
			ret = true;
		}
		return ret;
	}

	public boolean removeRoles(Role obj)
	{
		boolean ret = false;
		// An unset list is turned into an empty Vector here as well, so after this call hasRoles
		// reports true even when nothing was removed.
		if(jdoGetroles_(this) == null)
		{
			jdoSetroles_(this,new Vector());
		}
		// remove(Object) drops only the first equal entry, so a duplicate that entered through
		// setRoles survives one call.
		if(jdoGetroles_(this).contains(obj) == true)
		{
			jdoGetroles_(this).remove(obj);
			ret = true;
		}
		return ret;
	}
	public String getManagedSystemName()
		throws AttributeNotSetException
	{
		if(jdoGetmanagedSystemName_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName)
	{
		// Stored exactly as given. The purified and BiDi-normalised form is applied only when the
		// value arrives through updateJdoByObj.
		jdoSetmanagedSystemName_(this,managedSystemName);
	}

	public boolean hasManagedSystemName()
	{
		if(jdoGetmanagedSystemName_(this)!= null)
		{
			return true;
		}

		return false;
	}
	/** the type of the object used to handle polymorphic collections
	 * @return type of object
	 * @exception AttributeNotSetException.
	 */
	public String getObjectType()
	 throws AttributeNotSetException
	{
		if(jdoGetobjectType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}


	/** the type of the object used to handle polymorphic collections
	 * @param objectType type of the object
	 */
	public void setObjectType(String objectType)
	{
		jdoSetobjectType_(this,objectType);
	}

	/** the type of the object used to handle polymorphic collections
	 * @return true or false;
	 */
	public boolean hasObjectType()
	{
		if(jdoGetobjectType_(this) != null)
		{
			return true;
		}

		return false;
	}
	/** container for the object's extended attributes
	 * @return bytes of xml representing them
	 * @exception AttributeNotSetException.
	 */
	public byte[] getExtendedAttributes()
	 throws AttributeNotSetException
	{
		if(jdoGetextendedAttributes_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetextendedAttributes_(this);
	}

	/** container for the object's extended attributes
	 * @param extendedAttributes xml representing extended attributes in bytes
	 */
	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		jdoSetextendedAttributes_(this,extendedAttributes);
	}

	/** container for the object's extended attributes
	 * @return true or false;
	 */
	public boolean hasExtendedAttributes()
	{
		if(jdoGetextendedAttributes_(this) != null)
		{
			return true;
		}

		return false;
	}
	/** the BIDI Flag
	 * @return BIDI flag.
	 * @exception AttributeNotSetException.
	 */
	public int getBidiFlag()
	 throws AttributeNotSetException
	{
		if(jdoGetbidiFlag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this).intValue();
	}


	/** the BIDI Flag
	 * @param bidiFlag the BIDI Flag.
	 */
	public void setBidiFlag(int bidiFlag)
	{
		jdoSetbidiFlag_(this,new Integer(bidiFlag));
	}

	/** the BIDI Flag
	 * @return true or false;
	 */
	public boolean hasBidiFlag()
	{
		if(jdoGetbidiFlag_(this) != null)
		{
			return true;
		}

		return false;
	}
	/** the description of this component instance.
	 * @return the description.
	 * @exception AttributeNotSetException.
	 */
	public String getDescription()
	 throws AttributeNotSetException
	{
		if(jdoGetdescription_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}


	/** the description of this component instance.
	 * @param description the description.
	 */
	public void setDescription(String description)
	{
		jdoSetdescription_(this,description);
	}

	/** the description of this component instance.
	 * @return true or false;
	 */
	public boolean hasDescription()
	{
		if(jdoGetdescription_(this) != null)
		{
			return true;
		}

		return false;
	}
	/** the globally unique identifier for the CMDB that created this representation of the object.
	 * @return the guid for the CMDB that created this representation of the object.
	 * @exception AttributeNotSetException.
	 */
	public Guid getCmdbSource()
	 throws AttributeNotSetException
	{
		// cmdbSource is kept as a string and parsed into a new Guid on every read. A stored value
		// that does not parse is logged and reported as unset, not as a format error.
		if(jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch(GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{ jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}


	/** the globally unique identifier for the CMDB that created this representation of the object.
	 * @param guid the guid for the CMDB that created this representation of the object.
	 */
	public void setCmdbSource(Guid guid)
	{
		// Stores guid.toString(), so a null argument throws NullPointerException. The string form
		// is what getCmdbSource later parses back.
		jdoSetcmdbSource_(this,guid.toString());
	}

	/** the globally unique identifier for the CMDB that created this representation of the object.
	 * @return true or false;
	 */
	public boolean hasCmdbSource()
	{
		if(jdoGetcmdbSource_(this) != null)
		{
			return true;
		}

		return false;
	}
	/** the globally unique identifier for this object.
	 * @return the Guid
	 * @exception AttributeNotSetException.
	 */
	public Guid getGuid()
	 throws AttributeNotSetException
	{
		// Same parse-on-read as getCmdbSource. constructPk, findJdo, delete and the source-token
		// bookkeeping in persistJdo all depend on this succeeding.
		if(jdoGetguid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(jdoGetguid_(this));
		}
		catch(GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{ jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}


	/** the globally unique identifier for this object.
	 * @param guid the guid.
	 */
	public void setGuid(Guid guid)
	{
		// Stores the string form, so the argument must not be null; the constructor always passes
		// a generated or supplied Guid here.
		jdoSetguid_(this,guid.toString());
	}

	/** the globally unique identifier for this object.
	 * @return true or false;
	 */
	public boolean hasGuid()
	{
		if(jdoGetguid_(this) != null)
		{
			return true;
		}

		return false;
	}
	public String getCDMSource()
	 throws AttributeNotSetException
	{
		if(jdoGetCDMSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}


	public void setCDMSource(String CDMSource)
	{
		jdoSetCDMSource_(this,CDMSource);
	}

  /* CDMSource */

  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /* adminState */

  public int  getAdminState()
      throws AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The stored Integer is auto-unboxed on return; the null check above guarantees it is set.
    return jdoGetadminState_(this);
  }

  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /* sourceToken */

  public String getSourceToken()
      throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  /* contextIp */

  public String getContextIp()
      throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp() {
    return jdoGetcontextIp_(this) != null;
  }

  /* label */

  public String getLabel()
      throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  public void setLabel(String label) {
    jdoSetlabel_(this, label);
  }

  public boolean hasLabel() {
    return jdoGetlabel_(this) != null;
  }

  /* bidiFormat */

  public String getBidiFormat()
      throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat() {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Return Collection of all WebLogicJTA with the given version. Each object is
   * instance of com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo
   */
  public static Collection getAll(TopologyActionContext ctx ,boolean excludeSubclass) {

    // Reads every record of this type at the context version through the BaseJdo helper;
    // excludeSubclass is passed through unchanged.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicJTAJdo.class, ctx.getVersion(), excludeSubclass, pm);

  }

  /**
   * Return Collection of all WebLogicJTA with the given version and with the given runId.
   * Each object is an instance of com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    // Same as getAll, but restricted to the run id of the current request as well as the context
    // version.
    return getAllWithRunId(WebLogicJTAJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Remove from datastore all jdo's marked as deleted.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates to the BaseJdo collector for this class and the context version.
    gcJdo(WebLogicJTAJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a map of all the attributes in the CI.
   */
  public Map getAllAttributes() {
    // Collects the set attributes into a name-to-value map. Each optional attribute is guarded by
    // its has method, so the catch blocks only fire if reading fails after the check. Initial
    // capacity 13 is only a sizing hint; the map grows past it as more than 13 entries can be
    // added.
    Map m = new HashMap(13);

    // deleted and version are always present because they are primitive fields with no unset
    // state.
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if (hasBeforeCompletionIterationLimit()) {
        m.put("beforeCompletionIterationLimit", new Integer(getBeforeCompletionIterationLimit()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasTxTimeout()) {
        m.put("txTimeout", new Integer(getTxTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasMaxUniqueNameStats()) {
        m.put("maxUniqueNameStats", new Integer(getMaxUniqueNameStats()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAbandonTimeout()) {
        m.put("abandonTimeout", new Integer(getAbandonTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasMaxSimultaneousTx()) {
        m.put("maxSimultaneousTx", new Integer(getMaxSimultaneousTx()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasForgeHeuristics()) {
        m.put("forgeHeuristics", new Boolean(getForgeHeuristics()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasParent()) {
        // The value is the domain record object returned by getParent, so callers receive the live
        // wrapper.
        m.put("parent", getParent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasRoles()) {
        m.put("roles", getRoles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasManagedSystemName()) {
        m.put("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasObjectType()) {
        m.put("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      // Guarded by hasDisplayName, so getDisplayName here only reads the stored name and never
      // starts generation.
      if (hasDisplayName()) {
        m.put("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasExtendedAttributes()) {
        m.put("extendedAttributes", getExtendedAttributes());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasBidiFlag()) {
        m.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // lastModifiedBy and createdBy are put without any check, so they may map to null.
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if (hasDescription()) {
        m.put("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasCmdbSource()) {
        m.put("cmdbSource", getCmdbSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if (hasGuid()) {
        m.put("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasCDMSource()) {
        m.put("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAdminState()) {
        m.put("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasSourceToken()) {
        m.put("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasContextIp()) {
        m.put("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLabel()) {
        m.put("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasBidiFormat()) {
        m.put("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // Put as the raw boxed field without a check, so the map holds null under this key when no
    // time is set, unlike getLastModifiedTime, which would throw.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

    return m;
  }

  /**
   * Generate display name for the CI.
   */
  public String generateDisplayName() throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    return purifyString(name, 192);

        }

  /**
   * Java code for Naming Rule 0; falls back to Naming Rule 1 when the parent gives no name.
   *
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false ;
if (hasParent()) {
  str = str + ((BaseJdo) getParent()).generateDisplayName();
}
else {
  attrNotSet = true;
}
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else {
      name = name + str ;
    }
    return name;
        }

  /**
   * Java code for Naming Rule 1
   *
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false ;
if (hasManagedSystemName()) {
  str = str + getManagedSystemName();
}
else {
  attrNotSet = true;
}
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + str ;
    }
    return name;
        }

  /**
   * Persist the given CI. This method persists
   * WebLogicJTAJdo instances which correspond to com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
   */
  public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException  {

        // Convenience entry that starts with an empty source-token map and drops it afterwards.
        // Callers that need the token-to-GUID results use the three-argument form instead.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext)");

    WebLogicJTAJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext)");
    return returnValue;

  }

  /**
   * Persist the given CI. This method persists
   * WebLogicJTAJdo instances which correspond to com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
   *
   * @param obj      cdm instance to be persisted
   * @param stknGuidMap Map of source tokens to GUIDs
   * @param ctx      TopologyActionContext for the operation
   */
  public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException  {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, Map, TopologyActionContext)");

        // Computes candidate GUID results for the object and what it depends on. dependencyMap is
        // scratch space for that call and is not read again here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List         guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging duplicate master records only runs when both reconciliation settings are on,
            // and then only when more than one master GUID is found for the object.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

        List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {

                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Chooses the one master record to keep. When none is chosen, nothing is
                    // merged and the GUID list is left as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removes the kept record from the list, so the loop below visits only the
                    // records that are merged into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the kept GUID to the front of the object's GUID list, so later
                    // top-GUID lookups resolve to the surviving record. Example: list [g2, g1, g3]
                    // with g1 kept becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // A master GUID with no stored record gives null from getJdoByGuidInternal
                        // and is skipped here rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo,
                                                  transientJdo,
                                                  updateMap,
                                                  0,
                                                  ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // With GUID aliasing on, the computed results are correlated against the context
                // version before anything is persisted.
                correlateGuids(guidMap, ctx.getVersion());
            }

    }
        catch (Throwable ex) {
            // Any failure while computing, merging or correlating GUIDs, runtime errors included,
            // is logged and surfaces as MissingKeyException, before anything for the object itself
            // is queued.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Processes the whole object graph into updateMap; nothing is written yet. The new HashSet
    // records model objects already handled in this call, so shared or cyclic references are
    // visited once.
    WebLogicJTAJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flushes every queued update, including those created by merging, in one pass after the
        // whole graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
       if (props.getTopomgrGuidAliasing()) {

           // The connection is taken from the Kodo persistence manager and closed in finally, even
           // when updateGuids fails. A failure to close is logged and not rethrown.
           Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
          try {
            updateGuids(guidMap, conn);
          }
          finally {
            try {
              conn.close();
            }
            catch (Exception ex) {
              log_.error("Unexpected error", ex);
            }

          }
       }
      log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, Map, TopologyActionContext)");
    return jdo;

  }

	/**
	 * Core of persisting. The parent is persisted first, then this object's record is looked up in
	 * the batch or the store. It is then either created, updated in place, or replaced by a record
	 * of this type when the stored one belongs to a superclass. All changes are only queued in
	 * updateMap. The record returned is looked up again at the end.
	 */
	public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for new records. For an existing record it receives the stored priority
		// string, which updateJdoByObj uses for its per-attribute data-source checks.
		String attrPriosFromDb = null;
        
		// Handle parent relationships
		try {
			// Persist the parent.
 			if(obj.hasParent())
 				BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);


		}

		catch (AttributeNotSetException ex) {
			// An unset parent is only logged and persisting continues. A GUID conflict while
			// persisting the parent is logged and rethrown, ending this call before anything is
			// queued for this object.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
					
		ctx.getAuditLog();
		ctx.getPersistenceManager();
	

		// Find the object
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// Handle scenarios whether the object exists already or not
		if (existingJdo == null)
		{
			// Get the GUID
			Guid masterGuid = getTopGuid(guidMap, obj);
			// A new record must be created under some GUID. Without a top GUID the object cannot
			// be stored, so this is a hard MissingKeyException.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}

			// Create the new object with GUID
			WebLogicJTAJdo jdo = new WebLogicJTAJdo(masterGuid, ctx);
			
		    try{
			    // Records which GUID this object ended up with, keyed by its source token; a token
			    // seen again overwrites the earlier GUID. Objects without a token are gathered in
			    // one Set under the empty-string key, so several of them can be tracked at once.
			    if(obj.hasSourceToken())
			    {
				    stknGuidMap.put(obj.getSourceToken(),masterGuid);
			    }
				
		    else{
		    
			    if(stknGuidMap.containsKey(""))
			    {
				    Set s = (Set)stknGuidMap.get("");
				    s.add(masterGuid);
				    stknGuidMap.remove("");
				    stknGuidMap.put("",s);
										
			    }
			    else{
				    Set s = new HashSet();
				    s.add(masterGuid);
				    stknGuidMap.put("",s);
			    }
							
		    }
					
		    }
		    catch (AttributeNotSetException ex)
		    {
			    // A failure reading the token or GUID only skips this bookkeeping; creation
			    // continues.
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
							
		    }
			// Register the new object in the update map

			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// Call the update method
			try {
			    
				// Runs after the new record was registered in updateMap, so any findJdo for the
				// same GUID during the update finds it in the batch instead of creating a second
				// record.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// Add no-op update
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// attrPrios is read from the stored record and passed to updateJdoByObj, so the stored
			// per-attribute data sources can veto incoming values.
			if ((existingJdo != null) && existingJdo.hasAttrPrios()){
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );

			}
			
			// Same source-token bookkeeping as for a new record, but using the stored record's
			// GUID.
			try{
		        if(obj.hasSourceToken())
		        {
			        stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		        }
					
		        else{
								
			        if(stknGuidMap.containsKey(""))
			        {
				        Set s = (Set)stknGuidMap.get("");
				        s.add(existingJdo.getGuid());
				        stknGuidMap.remove("");
				        stknGuidMap.put("",s);
										
			        }
			        else{
				        Set s = new HashSet();
				        s.add(existingJdo.getGuid());
				        stknGuidMap.put("",s);
			        }
						
		        }
				
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						
			}
			
			// Undelete a previously deleted record
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, 
					  new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		
								
			// Only upgrade the priority, we don't want to downgrade it
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, 
						      new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		
			// The object exists
			// Check to see if we need to "update" the object
							
			if (WebLogicJTAJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// Reached when the stored record is this type or a subclass. Before this point a
				// deleted record was queued for undeletion, and the priority was queued only for a
				// smaller request value: stored 5 with request 3 becomes 3, while request 7 leaves
				// 5. After the update, runId is queued only when it differs from the request's.
				try {
					((WebLogicJTAJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// We didn't morph, update the runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}

			else
			{
				// The stored record is of a superclass of this type, so a new record of this type
				// is built that keeps the stored record's GUID and primary key.
				if (existingJdo.getClass().isAssignableFrom(WebLogicJTAJdo.class))
				{
					// The existing object is of a super class: morph it into a WebLogicJTAJdo.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
														
					// Create the new subclass object with GUID
					WebLogicJTAJdo jdo;
					try {
						// Built with the existing GUID and then given the existing key, which
						// replaces the key the constructor computed from the GUID and the current
						// version.
						jdo = new WebLogicJTAJdo(existingJdo.getGuid(), ctx);
						jdo.setPk(existingJdo.getPk());
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// Stored attribute values are copied into the new record before morphJdo runs
					// and before updateJdoByObj overlays the incoming values, so attributes absent
					// from the incoming object keep their stored values.
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);                            			
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
					}
					catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

				}
				else
				{
					// The existing object has an unrelated class: this is an error condition
					try {
						// A stored record of an unrelated type under the same GUID is only logged.
						// Nothing is queued for it, and the typed lookup below does not return it
						// as a WebLogicJTAJdo.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object []{existingJdo.getGuid().toString(),"WebLogicJTAJdo",existingJdo.getClass().getName()}));
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// Better type check
		WebLogicJTAJdo objToReturn = null;
		BaseJdo bjdo = null;
		// The record is looked up again through findJdo, which searches the batch first, so the
		// result is whatever record updateMap now holds for the top GUID. A record of another type
		// fails the cast.
		try {
			bjdo = WebLogicJTAJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebLogicJTAJdo)bjdo;
		}
		catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
			
		}
		
		// A null or mistyped result first runs the diagnostic findJdoTest, which logs attribute
		// mismatches, then logs an error; null is still returned.
		if (objToReturn == null || !(objToReturn instanceof WebLogicJTAJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "WebLogicJTAJdo" }));
		}
		return objToReturn;

	}


	/**
	 * Same as the three-argument persistJdo, with the context and the source-token map in the
	 * other order.
	 */
	public static WebLogicJTAJdo persistJdo3(WebLogicJTA obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext, Map");		
		WebLogicJTAJdo returnValue = null; 

		returnValue = persistJdo(obj,stknGuidMap,ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext, Map");				
		return returnValue;
	}


	public static BaseJdo getJdoByGuid(WebLogicJTA obj, TopologyActionContext ctx)
	{
		// Returns null when the object has no GUID, when the GUID cannot be read, or when no
		// stored record matches; it never throws.
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(),  ctx);

		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;			
		}
	}


	/**
	 * Finds a stored record by the object's master GUID only, without searching the current batch.
	 */
	public static BaseJdo getJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Search using an alternate key lookup
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;			
		}

		// Find the GUID, don't create a new one if not found
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID, a missing top GUID as well means the object has no key at all,
		// which throws MissingKeyException; otherwise null just means not stored.
		if (masterGuid == null) {

			// Check for missing primary key
			if (getTopGuid(guidMap, obj) == null) 
				throw new MissingKeyException();
			else
				return null;

		}

		// Search an object in the persistence store
		try {

			return getJdoByGuidInternal(masterGuid, ctx);

		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;			
		}
	}


	/**
	 * Resolves the given GUID to its master through GuidAliasing on the persistence manager's own
	 * connection, then queries for that master. Any failure is logged and returned as null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		Connection conn = null;
		try {
			// Resolve the master GUID over the persistence manager's connection
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master  == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
		finally {
			try {
				conn.close();
			}
			catch (Exception closeException) {
				log_.error("Unexpected error", closeException);
			}
		}
	}


	/**
	 * Queries for one record of this class with the given GUID at the context version. The version
	 * is concatenated into the filter and the GUID bound as a parameter, so version 0 and GUID g
	 * give filter guid_ == param1 && version_ == 0 with param1 = g. No match and a failed query
	 * both return null.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{

		try {
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, WebLogicJTAJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				// Found the object
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA found : " + guid);
				return (BaseJdo) result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found - " + filter);
			return null;

		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}


	/**
	 * Searches the current batch first by top GUID, then the store by master GUID. A batch hit
	 * wins, so a record created earlier in the same batch is reused instead of queried. No top
	 * GUID at all throws MissingKeyException, and no master GUID returns null.
	 */
	public static BaseJdo findJdo(WebLogicJTA obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// First try using a GUID lookup
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) 
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Search all objects in an update batch
		Set updatedJdos = updateMap.getJdos();

		// Initialize this before entering loop
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A batch record whose GUID cannot be read is logged and skipped, never treated as
				// a match.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				// No change to program flow, the object is just skipped
			}
		}

		// Find the GUID, don't create a new one if not found
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing is stored yet, so the store is not queried.
		if (masterGuid == null) {
			return null;
		}

		// Search an object in the persistence store
		return getJdoByGuidInternal(masterGuid, ctx);
	}


	/**
	 * Matches by key attributes instead of GUIDs. A MissingKeyException from the search is
	 * rethrown with the model class name as its message; otherwise the found record or null is
	 * returned.
	 */
	public static BaseJdo findJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		try {
			// Check for common instance attributes (for sometimes matches)
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
    	}
	    catch (MissingKeyException mkex) 
		{
			missingKey = true;
		}
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
		return null;
	}


	/**
	 * Key values are computed once before the loop and reused for every candidate, then cleared in
	 * finally even when getJdo throws.
	 */
	public static BaseJdo findSpecificJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {

			// Search all objects in an update batch
			Set updatedJdos = updateMap.getJdos();

			// Initialize map outside loop
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				// Only records of this type are compared. The first batch record that sameJdo
				// accepts is returned, so the iteration order of the batch decides among several
				// matches.
				if (j instanceof WebLogicJTAJdo && ((WebLogicJTAJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}				
			}

			// Look for a persistent object
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// With no batch match the store is searched by master GUID through getJdo, which may
			// throw MissingKeyException.
			if (jdo != null) 
				return jdo;
			
			return null;
		}
		finally {

			// Free outside loop
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	

	/**
	 * Diagnostic variant that persistJdo runs after a failed typed lookup; matching goes through
	 * sameJdoTest, which logs each mismatch it finds.
	 */
	public static BaseJdo findJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Check for common instance attributes (for sometimes matches)
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}


	/**
	 * Same search order as findSpecificJdo, batch first and then getJdo, but with key values
	 * recomputed for each candidate inside sameJdoTest.
	 */
	public static BaseJdo findSpecificJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Search all objects in an update batch
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof WebLogicJTA && ((WebLogicJTAJdo) j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}				
		}

		// Look for a persistent object
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) 
			return jdo;

		return null;
	}


	/**
	 * Two-stage match on precomputed keys: a matching parent record alone is enough, and failing
	 * that an equal managedSystemName is enough. A key absent from objKeys fails its stage, so an
	 * object with neither key never matches. The record's side goes through findLatestValue with
	 * updateMap. Example: parents differ, both names node1, so the second stage returns true.
	 */
	public boolean sameJdo(WebLogicJTA obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{

		boolean notSame = false;

		// Handle for "has" parent
		if (!notSame)
			if (objKeys.get("parentWebLogicJTA") != null){
				BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicJTA");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJTA_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)){
					notSame = true;
				}}
			else{
				notSame = true;
			}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		// Handle private primtive type
		notSame = false;
		if (!notSame)
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		return false;
}

	
	/**
	 * Builds the same two keys as getJdoKeys directly from the incoming object, logging every
	 * mismatch or unreadable attribute with a new Exception so the log carries a stack trace.
	 */
	public boolean sameJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

		boolean notSame = false;

		// Handle for "has" parent
		if (!notSame)
		try {
			if (obj.hasParent()){
				BaseJdo objVal = WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJTA_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)){
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" , jdoVal, objVal }),new Exception());
				}}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"parent"}),new Exception());
			notSame = true;
		}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		// Handle private primtive type
		notSame = false;
		if (!notSame)
		try {

			if (obj.hasManagedSystemName())
			{
				// Purified with the same 192 limit used by getJdoKeys and updateJdoByObj, so both
				// sides are in the form that gets stored.
				String objVal = purifyString(obj.getManagedSystemName(),192);
				String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" , jdoVal, objVal }),new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"managedSystemName"}),new Exception());
			notSame = true;
		}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}

								
		return false;
}

	
	
	/**
	 * Builds the match keys for sameJdo: the parent's record under parentWebLogicJTA and the
	 * purified managedSystemName. A parent whose record is not found is stored as null, which
	 * sameJdo treats as an absent key. Read failures are logged and the key is left out.
	 */
	public static Map getJdoKeys(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		Map keys = new HashMap(13);

			try {
				if (obj.hasParent()){
					BaseJdo jdo = WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
					keys.put("parentWebLogicJTA", jdo);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"parent"}),new Exception());
			}
			catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}

			try {

			if (obj.hasManagedSystemName())
				{
					// Purified with the 192 limit that updateJdoByObj uses when writing the value,
					// so an incoming name compares against its stored form.
					String val = purifyString(obj.getManagedSystemName(),192);
					keys.put("managedSystemName", val);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"managedSystemName"}),new Exception());
			}

			
		return keys;
	}


	/**
	 * Compares two stored records without consulting any batch. Equal non-null parents make them
	 * similar; failing that, equal non-null managedSystemName values do. A null argument is never
	 * similar, and a null value on either side fails its stage. Example: both parents null but
	 * names equal gives true.
	 */
	public boolean similarJdo(WebLogicJTAJdo obj)
	{
	
		if (obj == null) return false;
			boolean notSimilar = false;
						
		// Handle for "has" parent
		if (!notSimilar)
			if (jdoGetparentWebLogicJTA_(this) == null || jdoGetparentWebLogicJTA_(obj) == null
				|| !jdoCompare(jdoGetparentWebLogicJTA_(this), jdoGetparentWebLogicJTA_(obj)))
			{
				notSimilar = true;
			}
		if (!notSimilar)
			return true;

		notSimilar = false;

				
		// Handle private primtive type
		if (!notSimilar)
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
			{
				// Plain equals, so the comparison is case-sensitive and no purification is
				// applied.
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		// Are the two objects the same yet?
		if (!notSimilar) {
			return true;
		}
								
		return false;
	}

    /**
     * Writes the attributes of a WebLogic JTA object into the update map,
     * applying BiDi handling and data source prioritization.
     */
    public void updateJdoByObj(WebLogicJTA obj,
                               java.util.List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               java.util.Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        // Data Source Prioritization - Attribute Update Prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // Turns each attribute set on the incoming object into a queued update on this record.
        // Most attributes follow the same steps: read if set, purify and BiDi-normalise strings,
        // ask apc_ whether the incoming data source may overwrite, queue the update, and note the
        // attribute with its source in attrsThatWereSet. Those notes feed the attrPrios string
        // built at the end.
        ArrayList classNames = updateMap.getClassNames();
        // Appends this model class name to the list kept in updateMap; the list goes to every
        // priority check and to the final attrPrios build.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
        Guid mssGuid = null;
        mssGuid = ctx.getMssGuid();
        // Sentinel data source id kept when there is no priority component. In that case
        // shouldWrite stays true for every attribute, and this value is what attrsThatWereSet
        // records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ present, the incoming data source is resolved from the context's GUID, and the
        // stored priority string is parsed into per-attribute sources; attrPriosFromDb is null for
        // new records.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already processed in this run returns before any BiDi work or attribute
        // update; together with the marking further down this stops recursion through roles.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // Picks the BiDi format and whether strings are transformed. A format already stored
            // on this record comes first. Then by incoming flag: 2 takes the object's own format,
            // 1 auto-detects from the object, 3 or 4 disable transformation. Any other or missing
            // flag falls back to the request context, and a null context format disables
            // transformation. Example: nothing stored, flag 1, detection yields F, so F is used
            // with transformation on.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that BiDiEngine accepts is kept. The choice is written back onto the
            // incoming object, replacing its own format, and becomes the value the bidiFormat
            // attribute later stores.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            try {
                // The parent link is queued on both sides: this record gets a parent update, and
                // the parent record gets a JTA update pointing here with the Contains relation.
                // When the parent has no record, no link is queued.
                if (obj.hasParent()) {
                    WebLogicDomainJdo parentJdo =
                        (WebLogicDomainJdo) WebLogicDomainJdo.findJdo(obj.getParent(),
                                                                      guidMap,
                                                                      ctx,
                                                                      updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this,
                                                                                             "parent",
                                                                                             parentJdo,
                                                                                             null,
                                                                                             false));
                        updateMap.add(parentJdo,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(parentJdo,
                                                                                       "JTA",
                                                                                       this,
                                                                                       true,
                                                                                       com.seldelor.platform.model.topology.relation.Contains.class,
                                                                                       false));
                        // mark the parent's current JTA as a no-op update
                        BaseJdo xJdo =
                            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo.jdoGetJTA_(parentJdo);
                        // The record the parent currently holds as its JTA is given a no-op update
                        // so it also takes part in the batch.
                        if (xJdo != null) {
                            updateMap.add(xJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xJdo));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasManagedSystemName()) {

                    // Purified with limit 192 before normalisation, the same form getJdoKeys
                    // produces, so later key matches compare like with like.
                    String strVal = purifyString(obj.getManagedSystemName(),
                                                 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "managedSystemName",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Without apc_ every attribute is written. With it, checkPrioritization
                    // decides per attribute from the incoming source, the sources parsed from the
                    // stored string and the accumulated class names.
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "managedSystemName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "managedSystemName",
                                                                                          strVal));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "managedSystemName";
                        // Priority notes are keyed by the lower-cased attribute name, here
                        // managedsystemname, mapped to the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            // Marked processed after managedSystemName and before roles are persisted, so a role
            // graph that leads back to this object stops at the check near the top.
            processedObjs.add(obj);

            try {
                // The numeric and Boolean attributes that follow are copied unchanged, with no
                // purification or BiDi step, subject only to the priority check. They are noted
                // under lower-cased names such as beforecompletioniterationlimit and txtimeout.
                if (obj.hasBeforeCompletionIterationLimit()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "beforeCompletionIterationLimit");
                    }

                        if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "beforeCompletionIterationLimit",
                                                                                          new Integer(obj.getBeforeCompletionIterationLimit())));
                        // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "beforeCompletionIterationLimit";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasTxTimeout()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "txTimeout");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "txTimeout",
                                                                                          new Integer(obj.getTxTimeout())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "txTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasMaxUniqueNameStats()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "maxUniqueNameStats");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "maxUniqueNameStats",
                                                                                          new Integer(obj.getMaxUniqueNameStats())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "maxUniqueNameStats";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasAbandonTimeout()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "abandonTimeout");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "abandonTimeout",
                                                                                          new Integer(obj.getAbandonTimeout())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "abandonTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasMaxSimultaneousTx()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "maxSimultaneousTx");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "maxSimultaneousTx",
                                                                                          new Integer(obj.getMaxSimultaneousTx())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "maxSimultaneousTx";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasForgeHeuristics()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "forgeHeuristics");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "forgeHeuristics",
                                                                                          new Boolean(obj.getForgeHeuristics())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "forgeHeuristics";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasRoles()) {

                    // Each non-null role is persisted through persistOther and collected in order,
                    // and null entries are skipped with a warning. persistOther runs before the
                    // priority check, so the roles themselves are processed even when the stored
                    // list is not replaced. An allowed write replaces the whole list in one array
                    // update.
                    com.seldelor.platform.model.topology.process.Role[] array =
                        obj.getRoles();
                    List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                                                      new java.lang.Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                            } else {
                                try {
                                    BaseJdo bj =
                                        persistOther(array[i], guidMap, ctx,
                                                     processedObjs, updateMap,
                                                     stknGuidMap);
                                    // The cast requires persistOther to return a RoleJdo. Any
                                    // other record type throws ClassCastException, which the outer
                                    // handler turns into MissingKeyException.
                                    newSet.add((RoleJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                               ex);
                                    // A GUID conflict for any role aborts the whole update; the
                                    // outer handler rethrows it unchanged.
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "roles");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
                                                                                      "roles",
                                                                                      newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]),
                                                                                      false,
                                                                                      com.seldelor.platform.model.topology.relation.ControlsAccess.class,
                                                                                      true));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                // objectType is written without a priority check and is not noted in
                // attrsThatWereSet.
                if (obj.hasObjectType()) {
                    updateMap.add(this,
                                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                      "objectType",
                                                                                      obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasExtendedAttributes()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "extendedAttributes");
                    }

                    // The one-byte placeholder is replaced whenever the write happens, so only a
                    // clone of the incoming bytes is queued. Later changes to the caller's array
                    // do not reach the update.
                    byte[] newByte = new byte[1];;
                    if (shouldWrite) {
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "extendedAttributes",
                                                                                          newByte));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // The bidi flag is always stored as 3
            obj.setBidiFlag(3);

            // The flag was just forced to 3 on the incoming object, so this check always passes
            // and the stored flag becomes 3 whenever the priority check allows it.
            try {
                if (obj.hasBidiFlag()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "bidiFlag");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "bidiFlag",
                                                                                          new Integer(obj.getBidiFlag())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasDescription()) {

                    // The description goes through purifyBlob rather than purifyString, so no 192
                    // limit is passed for it.
                    String strVal = purifyBlob(obj.getDescription());

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "description",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "description");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "description",
                                                                                          strVal));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }


            try {
                if (obj.hasCmdbSource()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "cmdbSource");
                    }

                    if (shouldWrite) {
                        // cmdbSource is queued as a GUID update carrying the string form, not as a
                        // primitive update.
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this,
                                                                                     "cmdbSource",
                                                                                     obj.getCmdbSource().toString(),
                                                                                     null,
                                                                                     false));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasCDMSource()) {

                    // Like the other short strings from here on, CDMSource is purified with limit
                    // 192 and BiDi-normalised only while transformation is on.
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "CDMSource",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "CDMSource");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "CDMSource",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasAdminState()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "adminState");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "adminState",
                                                                                          new Integer(obj.getAdminState())));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "adminState";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasSourceToken()) {

                    // sourceToken is stored in its purified and possibly normalised form, while
                    // persistJdo keyed stknGuidMap by the raw token from the incoming object.
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "sourceToken",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "sourceToken");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "sourceToken",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasContextIp()) {

                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "contextIp",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "contextIp");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "contextIp",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasLabel()) {

                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "label",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "label");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasBidiFormat()) {

                    // The format string is itself BiDi-normalised with the format chosen above
                    // when transformation is on.
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "bidiFormat",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "bidiFormat");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "bidiFormat",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "bidiFormat";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // Update the timestamp if the context asks for it.
            try {
                boolean updateTimestamp = true;
                // The context decides whether lastModifiedTime is refreshed. Its note in
                // attrsThatWereSet uses the name without lower-casing and holds the millisecond
                // time as a string, unlike the data source ids noted for every other attribute.
                updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this,
                                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                      "lastModifiedTime",
                                                                                      timeMillis));
                    // Data Source Prioritization - Add attributes that were set to a list.
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }

            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // Data Source Prioritization - create the attrPriosString
            try {
                // The attrPrios string is rebuilt from the stored sources, the attributes written
                // in this batch and the incoming source. This happens only when both
                // reconciliation flags are on and apc_ exists; a null result leaves the stored
                // string untouched.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp =
                                apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,
                                                         incomingDataSourceId);
                    }
                    if (attrPriosTmp != null) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios",
                                                                                          attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                String errorMsg =
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

        } catch (Exception ex) {
            // Logs, then rethrows the two declared exception types unchanged and wraps anything
            // else, runtime errors included, as MissingKeyException. Updates queued before the
            // failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies every non-null attribute of this record into the target. Null attributes are
		// skipped, so the target keeps its own value for them. version, pk, deleted, runId,
		// priority and attrPrios are not copied here; persistJdo sets the key separately when
		// morphing.
		if (!(copyToJdo instanceof WebLogicJTAJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebLogicJTAJdo jdo = (WebLogicJTAJdo)copyToJdo;

		try {
			if (jdoGetparentWebLogicJTA_(this) != null){
				// The parent reference passes through updateMap.checkForMorphTarget before it is
				// set on the target, instead of being copied as it is.
				jdoSetparentWebLogicJTA_(jdo, (WebLogicDomainJdo)updateMap.checkForMorphTarget(jdoGetparentWebLogicJTA_(this)));
			}
			if (jdoGetmanagedSystemName_(this) != null){
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}

			if (jdoGetbeforeCompletionIterationLimit_(this) != null){
				jdoSetbeforeCompletionIterationLimit_(jdo, jdoGetbeforeCompletionIterationLimit_(this));
			}

			if (jdoGettxTimeout_(this) != null){
				jdoSettxTimeout_(jdo, jdoGettxTimeout_(this));
			}

			if (jdoGetmaxUniqueNameStats_(this) != null){
				jdoSetmaxUniqueNameStats_(jdo, jdoGetmaxUniqueNameStats_(this));
			}

			if (jdoGetabandonTimeout_(this) != null){
				jdoSetabandonTimeout_(jdo, jdoGetabandonTimeout_(this));
			}

			if (jdoGetmaxSimultaneousTx_(this) != null){
				jdoSetmaxSimultaneousTx_(jdo, jdoGetmaxSimultaneousTx_(this));
			}

			if (jdoGetforgeHeuristics_(this) != null){
				jdoSetforgeHeuristics_(jdo, jdoGetforgeHeuristics_(this));
			}

			if (jdoGetroles_(this) != null){
				jdoSetroles_(jdo, jdoGetroles_(this));
			}

			if (jdoGetobjectType_(this) != null){
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}

			if (jdoGetdisplayName_(this) != null){
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}

			if (jdoGetextendedAttributes_(this) != null){
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}

			if (jdoGetbidiFlag_(this) != null){
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}

			if (jdoGetlastModifiedBy_(this) != null){
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}

			if (jdoGetdescription_(this) != null){
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}

			if (jdoGetcmdbSource_(this) != null){
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}

			if (jdoGetcreatedBy_(this) != null){
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}

			if (jdoGetguid_(this) != null){
				jdoSetguid_(jdo, jdoGetguid_(this));
			}

			if (jdoGetCDMSource_(this) != null){
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}

			if (jdoGetadminState_(this) != null){
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}

			if (jdoGetsourceToken_(this) != null){
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}

			if (jdoGetcontextIp_(this) != null){
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}

			if (jdoGetlabel_(this) != null){
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}

			if (jdoGetbidiFormat_(this) != null){
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}

			if (jdoGetlastModifiedTime_(this) != null){
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}

		}
		catch (Exception ex) {
			// A failure stops copying at that attribute. Attributes copied before it stay on the
			// target and the error is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * The four reference hooks below do nothing for this type, so removing or deleting it touches
	 * no other records from here.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx){
	}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx){
	}
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	/**
	 * Restoring only clears the deleted flag; no other attribute changes.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with an empty visited map, so no pair counts as already seen.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

       	/**
       	 * Builds a tree of differences between this record and another. An attribute is reported
       	 * when exactly one side is set, or both are set and unequal; equal or both-unset
       	 * attributes add nothing. parent, displayName, extendedAttributes, objectType, CDMSource,
       	 * contextIp, version, pk, deleted, runId, priority and attrPrios are not compared. Both
       	 * flags are only passed on to role comparisons.
       	 */
       	public ObjectCompareResults compareJdo(BaseJdo obj,
                                               boolean dynamicDiffOnly,
                                               boolean includeDeep,
											   TwoDimensionalMap visitedMap) {

            //  short circuit.  if we've been added to the map, we've been here before.
            if (visitedMap.get(this, obj) != null) {
                // A pair seen before gets an empty result, which breaks cycles through roles; the
                // full result is the one recorded on the first visit.
                return new ObjectCompareResults(this, obj);
            }
            
            ObjectCompareResults results = new ObjectCompareResults(this, obj);
            // Recorded before any nested comparison, so a cycle that reaches this pair again stops
            // at the check above.
            visitedMap.put(this, obj, results);

            WebLogicJTAJdo wlsjta = null;
            try {
                // An argument of another type leaves the result empty, the same as if nothing
                // differed.
                wlsjta = (WebLogicJTAJdo)obj;
            } catch (Exception e) {
                return results;
            }

            // Example: 30 on this side and null on the other gives an entry holding 30 and null;
            // 30 on both sides adds nothing.
            if ((jdoGetbeforeCompletionIterationLimit_(this) != null) || (jdoGetbeforeCompletionIterationLimit_(wlsjta) != null)) {
                if (jdoGetbeforeCompletionIterationLimit_(this) == null) {
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null, jdoGetbeforeCompletionIterationLimit_(wlsjta)));
                } else if (jdoGetbeforeCompletionIterationLimit_(wlsjta) == null) {
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), null));
                } else if (!jdoGetbeforeCompletionIterationLimit_(this).equals(jdoGetbeforeCompletionIterationLimit_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = beforeCompletionIterationLimit");
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), jdoGetbeforeCompletionIterationLimit_(wlsjta)));
                }
            }
            if ((jdoGettxTimeout_(this) != null) || (jdoGettxTimeout_(wlsjta) != null)) {
                if (jdoGettxTimeout_(this) == null) {
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(null, jdoGettxTimeout_(wlsjta)));
                } else if (jdoGettxTimeout_(wlsjta) == null) {
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), null));
                } else if (!jdoGettxTimeout_(this).equals(jdoGettxTimeout_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = txTimeout");
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), jdoGettxTimeout_(wlsjta)));
                }
            }
            if ((jdoGetmaxUniqueNameStats_(this) != null) || (jdoGetmaxUniqueNameStats_(wlsjta) != null)) {
                if (jdoGetmaxUniqueNameStats_(this) == null) {
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null, jdoGetmaxUniqueNameStats_(wlsjta)));
                } else if (jdoGetmaxUniqueNameStats_(wlsjta) == null) {
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), null));
                } else if (!jdoGetmaxUniqueNameStats_(this).equals(jdoGetmaxUniqueNameStats_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxUniqueNameStats");
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), jdoGetmaxUniqueNameStats_(wlsjta)));
                }
            }
            if ((jdoGetabandonTimeout_(this) != null) || (jdoGetabandonTimeout_(wlsjta) != null)) {
                if (jdoGetabandonTimeout_(this) == null) {
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null, jdoGetabandonTimeout_(wlsjta)));
                } else if (jdoGetabandonTimeout_(wlsjta) == null) {
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), null));
                } else if (!jdoGetabandonTimeout_(this).equals(jdoGetabandonTimeout_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = abandonTimeout");
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), jdoGetabandonTimeout_(wlsjta)));
                }
            }
            if ((jdoGetmaxSimultaneousTx_(this) != null) || (jdoGetmaxSimultaneousTx_(wlsjta) != null)) {
                if (jdoGetmaxSimultaneousTx_(this) == null) {
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null, jdoGetmaxSimultaneousTx_(wlsjta)));
                } else if (jdoGetmaxSimultaneousTx_(wlsjta) == null) {
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), null));
                } else if (!jdoGetmaxSimultaneousTx_(this).equals(jdoGetmaxSimultaneousTx_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxSimultaneousTx");
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), jdoGetmaxSimultaneousTx_(wlsjta)));
                }
            }
            if ((jdoGetforgeHeuristics_(this) != null) || (jdoGetforgeHeuristics_(wlsjta) != null)) {
                if (jdoGetforgeHeuristics_(this) == null) {
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null, jdoGetforgeHeuristics_(wlsjta)));
                } else if (jdoGetforgeHeuristics_(wlsjta) == null) {
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), null));
                } else if (!jdoGetforgeHeuristics_(this).equals(jdoGetforgeHeuristics_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = forgeHeuristics");
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), jdoGetforgeHeuristics_(wlsjta)));
                }
            }
            // Roles are paired by similarJdo, not by position. Each left role takes the first
            // similar right role, and their nested differences are added as a match when not
            // empty. A left role with no partner is listed as left-only. The block is skipped when
            // both lists are null or empty.
            ArrayCompareResults _cmp1 = new ArrayCompareResults();
            Collection _coll1 = jdoGetroles_(this);
            Collection _coll2 = jdoGetroles_(wlsjta);
            if (!((_coll1 == null) || (_coll1.size() == 0)) || !((_coll2 == null) || (_coll2.size() == 0))) {
                if (_coll1 != null) {
                    for (Iterator _iter1 = _coll1.iterator(); _iter1.hasNext(); ) {
                        RoleJdo _jdo1 = (RoleJdo)_iter1.next();
                        boolean foundMatch = false;
                        if (_coll2 != null) {
                            for (Iterator _iter2 = _coll2.iterator(); _iter2.hasNext();) {
                                RoleJdo _jdo2 = (RoleJdo)_iter2.next();
                                if (_jdo1.similarJdo(_jdo2)) {
                                    foundMatch = true;
                                    ObjectCompareResults _tmp = _jdo1.compareJdo(_jdo2, dynamicDiffOnly, includeDeep, visitedMap);
                                    if (!_tmp.isEmpty()) {
                                        _cmp1.addNestedResultsMatch(_tmp);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = roles, left missing");
                            _cmp1.addNestedResultsLeft((new ObjectCompareResults(_jdo1, null)));
                        }
                    }
                }
                // The second pass only looks for right roles with no similar left role, since
                // matched pairs were already compared in the first pass.
                if (_coll2 != null) {
                    for (Iterator _iter1 = _coll2.iterator(); _iter1.hasNext(); ) {
                        RoleJdo _jdo1 = (RoleJdo)_iter1.next();
                        boolean foundMatch = false;
                        if (_coll1 != null) {
                            for (Iterator _iter2 = _coll1.iterator(); _iter2.hasNext();) {
                                RoleJdo _jdo2 = (RoleJdo)_iter2.next();
                                if (_jdo1.similarJdo(_jdo2)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = roles, right missing");
                            _cmp1.addNestedResultsRight((new ObjectCompareResults(null, _jdo1)));
                        }
                    }
                }
            }
            // The roles entry is added only when at least one role difference was found.
            if (!_cmp1.isEmpty()) {
                results.addNestedResults("roles", _cmp1);
            }
            // Compared with plain equals on stored values, so names that differ only in case are
            // reported.
            if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(wlsjta) != null)) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(wlsjta)));
                } else if (jdoGetmanagedSystemName_(wlsjta) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(wlsjta)));
                }
            }
            if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(wlsjta) != null)) {
                if (jdoGetbidiFlag_(this) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(wlsjta)));
                } else if (jdoGetbidiFlag_(wlsjta) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(wlsjta)));
                }
            }
            if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(wlsjta) != null)) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(wlsjta)));
                } else if (jdoGetlastModifiedBy_(wlsjta) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(wlsjta)));
                }
            }
            if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(wlsjta) != null)) {
                if (jdoGetdescription_(this) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(wlsjta)));
                } else if (jdoGetdescription_(wlsjta) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(wlsjta)));
                }
            }
            if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(wlsjta) != null)) {
                if (jdoGetcmdbSource_(this) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(wlsjta)));
                } else if (jdoGetcmdbSource_(wlsjta) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(wlsjta)));
                }
            }
            if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(wlsjta) != null)) {
                if (jdoGetcreatedBy_(this) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(wlsjta)));
                } else if (jdoGetcreatedBy_(wlsjta) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(wlsjta)));
                }
            }
            if ((jdoGetguid_(this) != null) || (jdoGetguid_(wlsjta) != null)) {
                if (jdoGetguid_(this) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(wlsjta)));
                } else if (jdoGetguid_(wlsjta) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else if (!jdoGetguid_(this).equals(jdoGetguid_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(wlsjta)));
                }
            }
            if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(wlsjta) != null)) {
                if (jdoGetadminState_(this) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(wlsjta)));
                } else if (jdoGetadminState_(wlsjta) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(wlsjta)));
                }
            }
            if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(wlsjta) != null)) {
                if (jdoGetsourceToken_(this) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(wlsjta)));
                } else if (jdoGetsourceToken_(wlsjta) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(wlsjta)));
                }
            }
            if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(wlsjta) != null)) {
                if (jdoGetlabel_(this) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(wlsjta)));
                } else if (jdoGetlabel_(wlsjta) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(wlsjta)));
                }
            }
            if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(wlsjta) != null)) {
                if (jdoGetbidiFormat_(this) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(wlsjta)));
                } else if (jdoGetbidiFormat_(wlsjta) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(wlsjta)));
                }
            }
            // The timestamp is compared as well, so two records written at different times differ
            // here whenever both are set.
            if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(wlsjta) != null)) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(wlsjta)));
                } else if (jdoGetlastModifiedTime_(wlsjta) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(wlsjta)));
                }
            }
            return (results);
	}

    /**
     * Merge compare for WebLogicJTA
     */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo to, boolean dynamicDiffOnly, boolean compareRelationshipsAndRoles) {
        // Starts a merge comparison with an empty reference map.
        return compareJdoForMerge(to, dynamicDiffOnly, compareRelationshipsAndRoles, new TwoDimensionalMap());
    }

    /**
     * Compare this object with another for merging.
     * 
     * @param other the other object to compare this object to
     * @param includeDynamic whether to include dynamic differences
     * @param includeDeep whether to include all nested differences
     * @param refMap the reference map to prevent recursion.
     * @return the results of the compare. If both objects are the same,
     * an empty results object is returned. Otherwise, a non-empty
     * object is returned.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Same structure as compareJdo, but extendedAttributes is also compared, by content.
        // parent, displayName, objectType, CDMSource and contextIp are still skipped, as are the
        // bookkeeping fields.
        if (refMap.get(this, other)!=null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, other);
        }
        com.seldelor.comparison.ObjectCompareResults cmpRslts = new com.seldelor.comparison.ObjectCompareResults(this, other);
        refMap.put(this, other, cmpRslts);
        WebLogicJTAJdo that;
        try
        {
            // A non-matching type returns the empty result; the pair has already been recorded in
            // refMap at that point.
            that = (WebLogicJTAJdo)other;
        }
        catch (Exception e)
        {
            return cmpRslts;
        }
        
        if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this) != null
                || WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this) == null )
            {
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that) == null )
            {
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this)
                    .equals(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = beforeCompletionIterationLimit");
                cmpRslts.addNestedResults("beforeCompletionIterationLimit",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(this),
                                WebLogicJTAJdo.jdoGetbeforeCompletionIterationLimit_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGettxTimeout_(this) != null || WebLogicJTAJdo.jdoGettxTimeout_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGettxTimeout_(this) == null )
            {
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGettxTimeout_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGettxTimeout_(that) == null )
            {
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGettxTimeout_(this), null));
            }
            else if ( !WebLogicJTAJdo.jdoGettxTimeout_(this).equals(WebLogicJTAJdo.jdoGettxTimeout_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = txTimeout");
                cmpRslts.addNestedResults("txTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGettxTimeout_(this),
                                WebLogicJTAJdo.jdoGettxTimeout_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this) != null
                || WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this) == null )
            {
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that) == null )
            {
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this).equals(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = maxUniqueNameStats");
                cmpRslts.addNestedResults("maxUniqueNameStats",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(this),
                                WebLogicJTAJdo.jdoGetmaxUniqueNameStats_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetabandonTimeout_(this) != null
                || WebLogicJTAJdo.jdoGetabandonTimeout_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetabandonTimeout_(this) == null )
            {
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetabandonTimeout_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetabandonTimeout_(that) == null )
            {
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetabandonTimeout_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetabandonTimeout_(this)
                    .equals(WebLogicJTAJdo.jdoGetabandonTimeout_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = abandonTimeout");
                cmpRslts.addNestedResults("abandonTimeout",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetabandonTimeout_(this),
                                WebLogicJTAJdo.jdoGetabandonTimeout_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this) != null
                || WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this) == null )
            {
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that) == null )
            {
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this).equals(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = maxSimultaneousTx");
                cmpRslts.addNestedResults("maxSimultaneousTx",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(this),
                                WebLogicJTAJdo.jdoGetmaxSimultaneousTx_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(this) != null
                || WebLogicJTAJdo.jdoGetforgeHeuristics_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(this) == null )
            {
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetforgeHeuristics_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetforgeHeuristics_(that) == null )
            {
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetforgeHeuristics_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetforgeHeuristics_(this).equals(WebLogicJTAJdo.jdoGetforgeHeuristics_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = forgeHeuristics");
                cmpRslts.addNestedResults("forgeHeuristics",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetforgeHeuristics_(this),
                                WebLogicJTAJdo.jdoGetforgeHeuristics_(that)));
            }
        }
        
        // Role collections to compare
        com.seldelor.comparison.ArrayCompareResults arrayCmp =
            new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection leftArray =
            WebLogicJTAJdo.jdoGetroles_(this);
        java.util.Collection rightArray =
            WebLogicJTAJdo.jdoGetroles_(that);
        
        // Skipped when both role lists are null or empty. Otherwise roles are paired by similarJdo
        // as in compareJdo, but matched pairs go through compareJdoForMerge with the same refMap,
        // which guards against cycles.
        if( (leftArray != null && leftArray.size() != 0)
            || (rightArray != null && rightArray.size() != 0) )
        {
            // Check left array
            if( leftArray != null )
            {
                java.util.Iterator iter = leftArray.iterator();
                while ( iter.hasNext() )
                {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoLeft =
                        (com.seldelor.topomgr.jdo.topology.process.RoleJdo)iter.next();
                    boolean foundFlag = false;
                    if( rightArray != null )
                    {
                        java.util.Iterator right_iter = rightArray.iterator();
                        while ( right_iter.hasNext() )
                        {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoRight =
                                (com.seldelor.topomgr.jdo.topology.process.RoleJdo)right_iter.next();
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                foundFlag = true;
                                com.seldelor.comparison.ObjectCompareResults result =
                                    jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if( !result.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(result);
                                break;
                            }
                        }
                    }
                    if( !foundFlag )
                    {
                        log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // Check right array
            if( rightArray != null )
            {
                java.util.Iterator iter = rightArray.iterator();
                while ( iter.hasNext() )
                {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoRight =
                        (com.seldelor.topomgr.jdo.topology.process.RoleJdo)iter.next();
                    boolean foundFlag = false;
                    if( leftArray != null )
                    {
                        java.util.Iterator left_iter = leftArray.iterator();
                        while ( left_iter.hasNext() )
                        {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoLeft =
                                (com.seldelor.topomgr.jdo.topology.process.RoleJdo)left_iter.next();
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                foundFlag = true;
                                break;
                            }
                        }
                    }
                    if( !foundFlag )
                    {
                        log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(
                            new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        if( !arrayCmp.isEmpty() )
            cmpRslts.addNestedResults("roles",arrayCmp);
    
        if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(this) != null
                || WebLogicJTAJdo.jdoGetmanagedSystemName_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(this) == null )
            {
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetmanagedSystemName_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetmanagedSystemName_(that) == null )
            {
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmanagedSystemName_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetmanagedSystemName_(this).equals(WebLogicJTAJdo.jdoGetmanagedSystemName_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = managedSystemName");
                cmpRslts.addNestedResults("managedSystemName",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetmanagedSystemName_(this),
                                WebLogicJTAJdo.jdoGetmanagedSystemName_(that)));
            }
        }
        
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes count as
        // equal here.
        if ( WebLogicJTAJdo.jdoGetextendedAttributes_(this) != null
                || WebLogicJTAJdo.jdoGetextendedAttributes_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetextendedAttributes_(this) == null )
            {
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetextendedAttributes_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetextendedAttributes_(that) == null )
            {
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetextendedAttributes_(this),
                                null));
            }
            else if ( !java.util.Arrays.equals(WebLogicJTAJdo.jdoGetextendedAttributes_(this), WebLogicJTAJdo.jdoGetextendedAttributes_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = extendedAttributes");
                cmpRslts.addNestedResults("extendedAttributes",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetextendedAttributes_(this),
                                WebLogicJTAJdo.jdoGetextendedAttributes_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetbidiFlag_(this) != null
                || WebLogicJTAJdo.jdoGetbidiFlag_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbidiFlag_(this) == null )
            {
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetbidiFlag_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbidiFlag_(that) == null )
            {
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFlag_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbidiFlag_(this).equals(WebLogicJTAJdo.jdoGetbidiFlag_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = bidiFlag");
                cmpRslts.addNestedResults("bidiFlag",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFlag_(this),
                                WebLogicJTAJdo.jdoGetbidiFlag_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(this) != null
                || WebLogicJTAJdo.jdoGetlastModifiedBy_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(this) == null )
            {
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetlastModifiedBy_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlastModifiedBy_(that) == null )
            {
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedBy_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlastModifiedBy_(this).equals(WebLogicJTAJdo.jdoGetlastModifiedBy_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = lastModifiedBy");
                cmpRslts.addNestedResults("lastModifiedBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedBy_(this),
                                WebLogicJTAJdo.jdoGetlastModifiedBy_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetdescription_(this) != null
                || WebLogicJTAJdo.jdoGetdescription_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetdescription_(this) == null )
            {
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetdescription_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetdescription_(that) == null )
            {
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetdescription_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetdescription_(this).equals(WebLogicJTAJdo.jdoGetdescription_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = description");
                cmpRslts.addNestedResults("description",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetdescription_(this),
                                WebLogicJTAJdo.jdoGetdescription_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetcmdbSource_(this) != null
                || WebLogicJTAJdo.jdoGetcmdbSource_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetcmdbSource_(this) == null )
            {
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetcmdbSource_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetcmdbSource_(that) == null )
            {
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcmdbSource_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetcmdbSource_(this).equals(WebLogicJTAJdo.jdoGetcmdbSource_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = cmdbSource");
                cmpRslts.addNestedResults("cmdbSource",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcmdbSource_(this),
                                WebLogicJTAJdo.jdoGetcmdbSource_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetcreatedBy_(this) != null
                || WebLogicJTAJdo.jdoGetcreatedBy_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetcreatedBy_(this) == null )
            {
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetcreatedBy_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetcreatedBy_(that) == null )
            {
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcreatedBy_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetcreatedBy_(this).equals(WebLogicJTAJdo.jdoGetcreatedBy_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = createdBy");
                cmpRslts.addNestedResults("createdBy",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetcreatedBy_(this),
                                WebLogicJTAJdo.jdoGetcreatedBy_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetguid_(this) != null
                || WebLogicJTAJdo.jdoGetguid_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetguid_(this) == null )
            {
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetguid_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetguid_(that) == null )
            {
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetguid_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetguid_(this).equals(WebLogicJTAJdo.jdoGetguid_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = guid");
                cmpRslts.addNestedResults("guid",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetguid_(this),
                                WebLogicJTAJdo.jdoGetguid_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetadminState_(this) != null
                || WebLogicJTAJdo.jdoGetadminState_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetadminState_(this) == null )
            {
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetadminState_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetadminState_(that) == null )
            {
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetadminState_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetadminState_(this).equals(WebLogicJTAJdo.jdoGetadminState_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = adminState");
                cmpRslts.addNestedResults("adminState",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetadminState_(this),
                                WebLogicJTAJdo.jdoGetadminState_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetsourceToken_(this) != null
                || WebLogicJTAJdo.jdoGetsourceToken_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetsourceToken_(this) == null )
            {
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetsourceToken_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetsourceToken_(that) == null )
            {
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetsourceToken_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetsourceToken_(this).equals(WebLogicJTAJdo.jdoGetsourceToken_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = sourceToken");
                cmpRslts.addNestedResults("sourceToken",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetsourceToken_(this),
                                WebLogicJTAJdo.jdoGetsourceToken_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetlabel_(this) != null
                || WebLogicJTAJdo.jdoGetlabel_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlabel_(this) == null )
            {
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetlabel_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlabel_(that) == null )
            {
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlabel_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlabel_(this).equals(WebLogicJTAJdo.jdoGetlabel_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = label");
                cmpRslts.addNestedResults("label",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlabel_(this),
                                WebLogicJTAJdo.jdoGetlabel_(that)));
            }
        }
        
        if ( WebLogicJTAJdo.jdoGetbidiFormat_(this) != null
                || WebLogicJTAJdo.jdoGetbidiFormat_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetbidiFormat_(this) == null )
            {
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(null, WebLogicJTAJdo.jdoGetbidiFormat_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetbidiFormat_(that) == null )
            {
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFormat_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetbidiFormat_(this).equals(WebLogicJTAJdo.jdoGetbidiFormat_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = bidiFormat");
                cmpRslts.addNestedResults("bidiFormat",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetbidiFormat_(this),
                                WebLogicJTAJdo.jdoGetbidiFormat_(that)));
            }
        }
        
        // As in compareJdo, differing timestamps are reported whenever both are set.
        if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(this) != null
                || WebLogicJTAJdo.jdoGetlastModifiedTime_(that) != null )
        {
            if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(this) == null )
            {
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(null,
                                WebLogicJTAJdo.jdoGetlastModifiedTime_(that)));
            }
            else if ( WebLogicJTAJdo.jdoGetlastModifiedTime_(that) == null )
            {
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedTime_(this),
                                null));
            }
            else if ( !WebLogicJTAJdo.jdoGetlastModifiedTime_(this)
                    .equals(WebLogicJTAJdo.jdoGetlastModifiedTime_(that)) )
            {
                log_.debug(WebLogicJTAJdo.class.getName()+" - Diff = lastModifiedTime");
                cmpRslts.addNestedResults("lastModifiedTime",
                        new com.seldelor.comparison.PrimitiveCompareResults(WebLogicJTAJdo.jdoGetlastModifiedTime_(this),
                                WebLogicJTAJdo.jdoGetlastModifiedTime_(that)));
            }
        }
        
        return cmpRslts;
    }

    /**
     * Queries for a versioned object in the database with this object's GUID and a non-zero version
     * 
     * @return Whether or not the object was found
     */
    @Override
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext actionContext)
    {
        // Find if this matching CIT is already in the database
        String versionedKeysQuery = "guid_ == guidParam && version_ != 0";
        // Looks for any stored record with this record's GUID at a version other than 0. The GUID
        // is bound as a parameter, and the extra true argument goes to the BaseJdo query helper.
        String keysQueryParams = "java.lang.String guidParam";
        Vector queryVars = new Vector();
        queryVars.add(WebLogicJTAJdo.jdoGetguid_(this));
        
        return runQuerySingle(versionedKeysQuery, keysQueryParams, queryVars, WebLogicJTAJdo.class,
                actionContext.getPersistenceManager(), true) != null;
    }

   static java.lang.Class class$(String name)
   {
      try
      {
         // Resolves a class for the caches above. A missing class becomes NoClassDefFoundError, an
         // Error, so static initialisation fails outright instead of returning null.
         return java.lang.Class.forName(name);
      }
      catch (ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Standard JDO method
    */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Creates a managed instance for the StateManager. The no-arg constructor runs, the
        // manager is attached, and the flag is set to 1 so the accessors consult it; then the key
        // field is filled from the object id.
        WebLogicJTAJdo result = new WebLogicJTAJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
    * Standard JDO method:
    */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the other jdoNewInstance, but the key field is left unset.
        WebLogicJTAJdo result = new WebLogicJTAJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
    * Standard JDO method
     */
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the number of entries in jdoFieldNames, 31, because the switches below
        // dispatch field numbers 0 to 30.
        return 31;
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceField(int field_num)
    {
        // Asks the StateManager for a new value of one field and stores it straight into the
        // field, bypassing the accessors. Cases follow jdoFieldNames order, and a number outside 0
        // to 30 after subtracting the inherited count throws IllegalArgumentException. Example:
        // field 24 replaces pk_.
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 1:
                this.abandonTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 2:
                this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 3:
                this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 4:
                this.beforeCompletionIterationLimit_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 5:
                this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 6:
                this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 7:
                this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 8:
                this.contextIp_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 9:
                this.createdBy_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 10:
                // Primitive fields use the typed replacing calls, so no cast or unboxing is needed
                // for deleted_, priority_, runId_ or version_.
                this.deleted_ = jdoStateManager.replacingBooleanField(this, field_num);
                break;
            case 11:
                this.description_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 12:
                this.displayName_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 13:
                this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 14:
                this.forgeHeuristics_ = (Boolean) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 15:
                this.guid_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 16:
                this.label_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 17:
                this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 18:
                this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 19:
                this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 20:
                this.maxSimultaneousTx_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 21:
                this.maxUniqueNameStats_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 22:
                this.objectType_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 23:
                this.parentWebLogicJTA_ = (WebLogicDomainJdo) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 24:
                this.pk_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 25:
                this.priority_ = jdoStateManager.replacingIntField(this, field_num);
                break;
            case 26:
                this.roles_ = (List) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 27:
                this.runId_ = jdoStateManager.replacingLongField(this, field_num);
                break;
            case 28:
                this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 29:
                this.txTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 30:
                this.version_ = jdoStateManager.replacingLongField(this, field_num);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceFields(int[] field_nums)
    {
        // Applies jdoReplaceField to each number in order; an invalid number stops the loop with
        // the earlier fields already replaced.
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoReplaceField(field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoProvideField(int field_num)
    {
        // The reverse of jdoReplaceField: hands the current raw value of one field to the
        // StateManager, using the same numbering and the same out-of-range rule.
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedStringField(this, field_num, this.CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, field_num, this.abandonTimeout_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, field_num, this.adminState_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, field_num, this.attrPrios_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, field_num, this.beforeCompletionIterationLimit_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, field_num, this.bidiFlag_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, field_num, this.bidiFormat_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, field_num, this.cmdbSource_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, field_num, this.contextIp_);
                break;
            case 9:
                jdoStateManager.providedStringField(this, field_num, this.createdBy_);
                break;
            case 10:
                jdoStateManager.providedBooleanField(this, field_num, this.deleted_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, field_num, this.description_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, field_num, this.displayName_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, field_num, this.extendedAttributes_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, field_num, this.forgeHeuristics_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, field_num, this.guid_);
                break;
            case 16:
                jdoStateManager.providedStringField(this, field_num, this.label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, field_num, this.lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this, field_num, this.lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this, field_num, this.managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedObjectField(this, field_num, this.maxSimultaneousTx_);
                break;
            case 21:
                jdoStateManager.providedObjectField(this, field_num, this.maxUniqueNameStats_);
                break;
            case 22:
                jdoStateManager.providedStringField(this, field_num, this.objectType_);
                break;
            case 23:
                jdoStateManager.providedObjectField(this, field_num, this.parentWebLogicJTA_);
                break;
            case 24:
                jdoStateManager.providedStringField(this, field_num, this.pk_);
                break;
            case 25:
                jdoStateManager.providedIntField(this, field_num, this.priority_);
                break;
            case 26:
                jdoStateManager.providedObjectField(this, field_num, this.roles_);
                break;
            case 27:
                jdoStateManager.providedLongField(this, field_num, this.runId_);
                break;
            case 28:
                jdoStateManager.providedStringField(this, field_num, this.sourceToken_);
                break;
            case 29:
                jdoStateManager.providedObjectField(this, field_num, this.txTimeout_);
                break;
            case 30:
                jdoStateManager.providedLongField(this, field_num, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoProvideFields(int[] field_nums)
    {
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoProvideField(field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    protected void jdoCopyField(WebLogicJTAJdo othr, int field_num)
    {
        // Assigns one raw field from another instance by the same numbering. References are shared
        // rather than duplicated, so both instances then hold the same roles_ list and
        // extendedAttributes_ array.
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                this.CDMSource_ = othr.CDMSource_;
                break;
            case 1:
                this.abandonTimeout_ = othr.abandonTimeout_;
                break;
            case 2:
                this.adminState_ = othr.adminState_;
                break;
            case 3:
                this.attrPrios_ = othr.attrPrios_;
                break;
            case 4:
                this.beforeCompletionIterationLimit_ = othr.beforeCompletionIterationLimit_;
                break;
            case 5:
                this.bidiFlag_ = othr.bidiFlag_;
                break;
            case 6:
                this.bidiFormat_ = othr.bidiFormat_;
                break;
            case 7:
                this.cmdbSource_ = othr.cmdbSource_;
                break;
            case 8:
                this.contextIp_ = othr.contextIp_;
                break;
            case 9:
                this.createdBy_ = othr.createdBy_;
                break;
            case 10:
                this.deleted_ = othr.deleted_;
                break;
            case 11:
                this.description_ = othr.description_;
                break;
            case 12:
                this.displayName_ = othr.displayName_;
                break;
            case 13:
                this.extendedAttributes_ = othr.extendedAttributes_;
                break;
            case 14:
                this.forgeHeuristics_ = othr.forgeHeuristics_;
                break;
            case 15:
                this.guid_ = othr.guid_;
                break;
            case 16:
                this.label_ = othr.label_;
                break;
            case 17:
                this.lastModifiedBy_ = othr.lastModifiedBy_;
                break;
            case 18:
                this.lastModifiedTime_ = othr.lastModifiedTime_;
                break;
            case 19:
                this.managedSystemName_ = othr.managedSystemName_;
                break;
            case 20:
                this.maxSimultaneousTx_ = othr.maxSimultaneousTx_;
                break;
            case 21:
                this.maxUniqueNameStats_ = othr.maxUniqueNameStats_;
                break;
            case 22:
                this.objectType_ = othr.objectType_;
                break;
            case 23:
                this.parentWebLogicJTA_ = othr.parentWebLogicJTA_;
                break;
            case 24:
                this.pk_ = othr.pk_;
                break;
            case 25:
                this.priority_ = othr.priority_;
                break;
            case 26:
                this.roles_ = othr.roles_;
                break;
            case 27:
                this.runId_ = othr.runId_;
                break;
            case 28:
                this.sourceToken_ = othr.sourceToken_;
                break;
            case 29:
                this.txTimeout_ = othr.txTimeout_;
                break;
            case 30:
                this.version_ = othr.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyFields(Object obj, int[] field_nums)
    {
        // Both instances must be managed by the same StateManager: a different manager gives
        // IllegalArgumentException, and two unmanaged instances give IllegalStateException. An
        // object of another type fails the cast first.
        WebLogicJTAJdo othr = (WebLogicJTAJdo) obj;
        if (othr.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoCopyField(othr, field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager()
    {
        // An unmanaged instance reports no persistence manager; getDisplayName relies on this to
        // decide whether to push a generated name to the store.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
    * Standard JDO method
     */
    public Object jdoGetObjectId()
    {
        // The status queries that follow all answer null or false for an unmanaged instance, and
        // otherwise ask the StateManager.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    /**
    * Standard JDO method
     */
    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsDeleted()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsNew()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    /**
    * Standard JDO method
     */
    public void jdoPreSerialize()
    {
        // Lets the StateManager prepare the instance before default serialisation; writeObject
        // calls it for that reason.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    /**
    * Standard JDO method
     */
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null) return;
        // Refreshes the flag from the StateManager; without one the flag is left as it is.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
    * Standard JDO method
     */
     public synchronized void jdoReplaceStateManager(StateManager sm)  throws SecurityException
     {
        // A managed instance asks its current StateManager to accept the replacement and keeps
        // whatever it returns. An unmanaged one takes the new manager directly, but only if an
        // installed security manager grants SET_STATE_MANAGER. Synchronized so two threads cannot
        // attach managers at the same time.
        if (this.jdoStateManager != null)
        {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        }
        else
        {
            SecurityManager bytecode = System.getSecurityManager();
            if (bytecode != null)
            {
                bytecode.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        // Field 24 is pk_, the only key field, so the object id carries just the primary key
        // string.
        oid.pk_ = fs.fetchStringField(24 + jdoInheritedFieldCount);
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsToObjectId(Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        oid.pk_ = this.pk_;
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        fc.storeStringField(24 + jdoInheritedFieldCount, oid.pk_);
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsFromObjectId(Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        // Sets the raw key field directly; jdoNewInstance uses this to seed a new instance from
        // its object id.
        this.pk_ = oid.pk_;
    }

    /**
    * Standard JDO method
     */
    public Object jdoNewObjectIdInstance(String key_str)
    {
        return new WebLogicJTAJdoKey(key_str);
    }

    /**
    * Standard JDO method
     */
    public Object jdoNewObjectIdInstance()
    {
        return new WebLogicJTAJdoKey();
    }

    public static final String jdoGetCDMSource_ (WebLogicJTAJdo obj)
    {
        // Getters share one pattern. The raw field is returned when the flag is zero or less, when
        // no StateManager is attached, or when the manager reports the field loaded; otherwise the
        // manager fetches it, given the current value. The number passed is the field's position
        // in jdoFieldNames plus the inherited count, here 0 for CDMSource_.
        if (obj.jdoFlags <= 0)
        {
            return obj.CDMSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.CDMSource_;
        }
        int field_num = 0 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.CDMSource_;
        return (String) sm.getStringField(obj, field_num, obj.CDMSource_);
    }

    /**
     * Setters write the raw field only when the flag is exactly zero or no StateManager is
     * attached, so in those cases no manager hears of the change; otherwise the old and new values
     * go to the manager.
     */
    public static final void jdoSetCDMSource_ (WebLogicJTAJdo obj, String value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.CDMSource_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.CDMSource_ = value;
            return;
        }
        sm.setStringField(obj, 0 + jdoInheritedFieldCount, obj.CDMSource_, value);
    }

    public static final Integer jdoGetabandonTimeout_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.abandonTimeout_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.abandonTimeout_;
        }
        // Offset 1 is abandonTimeout_'s position in jdoFieldNames; reordering that array means
        // changing these offsets.
        int field_num = 1 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.abandonTimeout_;
        return (Integer) sm.getObjectField(obj, field_num, obj.abandonTimeout_);
    }

    public static final void jdoSetabandonTimeout_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.abandonTimeout_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.abandonTimeout_ = value;
            return;
        }
        sm.setObjectField(obj, 1 + jdoInheritedFieldCount, obj.abandonTimeout_, value);
    }

    public static final Integer jdoGetadminState_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.adminState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.adminState_;
        }
        int field_num = 2 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.adminState_;
        return (Integer) sm.getObjectField(obj, field_num, obj.adminState_);
    }

    public static final void jdoSetadminState_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.adminState_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.adminState_ = value;
            return;
        }
        sm.setObjectField(obj, 2 + jdoInheritedFieldCount, obj.adminState_, value);
    }

    public static final String jdoGetattrPrios_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.attrPrios_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.attrPrios_;
        }
        int field_num = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.attrPrios_;
        return (String) sm.getStringField(obj, field_num, obj.attrPrios_);
    }

    /**
     * The constructors call this before any StateManager can be attached, so the null is written
     * straight into the field.
     */
    public static final void jdoSetattrPrios_ (WebLogicJTAJdo obj, String value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.attrPrios_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.attrPrios_ = value;
            return;
        }
        sm.setStringField(obj, 3 + jdoInheritedFieldCount, obj.attrPrios_, value);
    }

    public static final Integer jdoGetbeforeCompletionIterationLimit_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.beforeCompletionIterationLimit_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.beforeCompletionIterationLimit_;
        }
        int field_num = 4 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.beforeCompletionIterationLimit_;
        return (Integer) sm.getObjectField(obj, field_num, obj.beforeCompletionIterationLimit_);
    }

    public static final void jdoSetbeforeCompletionIterationLimit_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.beforeCompletionIterationLimit_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.beforeCompletionIterationLimit_ = value;
            return;
        }
        sm.setObjectField(obj, 4 + jdoInheritedFieldCount, obj.beforeCompletionIterationLimit_, value);
    }

    /**
     * Same logic as the accessors above in compact form; offset 5 is bidiFlag_.
     */
    public static final Integer jdoGetbidiFlag_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.bidiFlag_;
        if (jdoThat.jdoStateManager == null) return jdoThat.bidiFlag_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5)) return jdoThat.bidiFlag_;
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5, jdoThat.bidiFlag_);
        return r;
    }

    public static final void jdoSetbidiFlag_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.bidiFlag_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.bidiFlag_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5, jdoThat.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.bidiFormat_;
        if (jdoThat.jdoStateManager == null) return jdoThat.bidiFormat_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6)) return jdoThat.bidiFormat_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6, jdoThat.bidiFormat_);
        return r;
    }

    public static final void jdoSetbidiFormat_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.bidiFormat_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.bidiFormat_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6, jdoThat.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.cmdbSource_;
        if (jdoThat.jdoStateManager == null) return jdoThat.cmdbSource_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7)) return jdoThat.cmdbSource_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7, jdoThat.cmdbSource_);
        return r;
    }

    public static final void jdoSetcmdbSource_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.cmdbSource_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.cmdbSource_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7, jdoThat.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.contextIp_;
        if (jdoThat.jdoStateManager == null) return jdoThat.contextIp_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8)) return jdoThat.contextIp_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8, jdoThat.contextIp_);
        return r;
    }

    public static final void jdoSetcontextIp_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.contextIp_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.contextIp_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8, jdoThat.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.createdBy_;
        if (jdoThat.jdoStateManager == null) return jdoThat.createdBy_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9)) return jdoThat.createdBy_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9, jdoThat.createdBy_);
        return r;
    }

    public static final void jdoSetcreatedBy_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.createdBy_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.createdBy_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9, jdoThat.createdBy_, val);
    }

    public static final boolean jdoGetdeleted_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.deleted_;
        if (jdoThat.jdoStateManager == null) return jdoThat.deleted_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10)) return jdoThat.deleted_;
        // Primitive fields use the typed StateManager calls, so deleted_ needs no cast or
        // unboxing.
        boolean r = sm.getBooleanField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10, jdoThat.deleted_);
        return r;
    }

    public static final void jdoSetdeleted_(WebLogicJTAJdo jdoThat, boolean val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.deleted_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.deleted_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setBooleanField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10, jdoThat.deleted_, val);
    }

    public static final String jdoGetdescription_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.description_;
        if (jdoThat.jdoStateManager == null) return jdoThat.description_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11)) return jdoThat.description_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11, jdoThat.description_);
        return r;
    }

    public static final void jdoSetdescription_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.description_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.description_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11, jdoThat.description_, val);
    }

    public static final String jdoGetdisplayName_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.displayName_;
        if (jdoThat.jdoStateManager == null) return jdoThat.displayName_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12)) return jdoThat.displayName_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12, jdoThat.displayName_);
        return r;
    }

    public static final void jdoSetdisplayName_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.displayName_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.displayName_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12, jdoThat.displayName_, val);
    }

    /**
     * Unlike most getters, this one ignores the flag. Whenever a StateManager is attached and the
     * field is not loaded, the value comes through the manager.
     */
    public static final byte[] jdoGetextendedAttributes_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoStateManager == null) return jdoThat.extendedAttributes_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13)) return jdoThat.extendedAttributes_;
        byte[] r = (byte[]) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13, jdoThat.extendedAttributes_);
        return r;
    }

    /**
     * The setter likewise ignores the flag and always routes through an attached StateManager.
     */
    public static final void jdoSetextendedAttributes_(WebLogicJTAJdo jdoThat, byte[] val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.extendedAttributes_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13, jdoThat.extendedAttributes_, val);
    }

    public static final Boolean jdoGetforgeHeuristics_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.forgeHeuristics_;
        if (jdoThat.jdoStateManager == null) return jdoThat.forgeHeuristics_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14)) return jdoThat.forgeHeuristics_;
        Boolean r = (java.lang.Boolean) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14, jdoThat.forgeHeuristics_);
        return r;
    }

    public static final void jdoSetforgeHeuristics_(WebLogicJTAJdo jdoThat, Boolean val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.forgeHeuristics_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.forgeHeuristics_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14, jdoThat.forgeHeuristics_, val);
    }

    public static final String jdoGetguid_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.guid_;
        if (jdoThat.jdoStateManager == null) return jdoThat.guid_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15)) return jdoThat.guid_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15, jdoThat.guid_);
        return r;
    }

    public static final void jdoSetguid_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.guid_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.guid_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15, jdoThat.guid_, val);
    }

    public static final String jdoGetlabel_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.label_;
        if (jdoThat.jdoStateManager == null) return jdoThat.label_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16)) return jdoThat.label_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16, jdoThat.label_);
        return r;
    }

    public static final void jdoSetlabel_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.label_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.label_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16, jdoThat.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.lastModifiedBy_;
        if (jdoThat.jdoStateManager == null) return jdoThat.lastModifiedBy_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17)) return jdoThat.lastModifiedBy_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17, jdoThat.lastModifiedBy_);
        return r;
    }

    public static final void jdoSetlastModifiedBy_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.lastModifiedBy_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17, jdoThat.lastModifiedBy_, val);
    }

    public static final Long jdoGetlastModifiedTime_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.lastModifiedTime_;
        if (jdoThat.jdoStateManager == null) return jdoThat.lastModifiedTime_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18)) return jdoThat.lastModifiedTime_;
        Long r = (java.lang.Long) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18, jdoThat.lastModifiedTime_);
        return r;
    }

    public static final void jdoSetlastModifiedTime_(WebLogicJTAJdo jdoThat, Long val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.lastModifiedTime_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18, jdoThat.lastModifiedTime_, val);
    }

    public static final String jdoGetmanagedSystemName_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.managedSystemName_;
        if (jdoThat.jdoStateManager == null) return jdoThat.managedSystemName_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19)) return jdoThat.managedSystemName_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19, jdoThat.managedSystemName_);
        return r;
    }

    public static final void jdoSetmanagedSystemName_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.managedSystemName_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.managedSystemName_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19, jdoThat.managedSystemName_, val);
    }

    public static final Integer jdoGetmaxSimultaneousTx_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.maxSimultaneousTx_;
        if (jdoThat.jdoStateManager == null) return jdoThat.maxSimultaneousTx_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20)) return jdoThat.maxSimultaneousTx_;
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20, jdoThat.maxSimultaneousTx_);
        return r;
    }

    public static final void jdoSetmaxSimultaneousTx_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.maxSimultaneousTx_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.maxSimultaneousTx_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20, jdoThat.maxSimultaneousTx_, val);
    }

    public static final Integer jdoGetmaxUniqueNameStats_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.maxUniqueNameStats_;
        if (jdoThat.jdoStateManager == null) return jdoThat.maxUniqueNameStats_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21)) return jdoThat.maxUniqueNameStats_;
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21, jdoThat.maxUniqueNameStats_);
        return r;
    }

    public static final void jdoSetmaxUniqueNameStats_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.maxUniqueNameStats_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.maxUniqueNameStats_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21, jdoThat.maxUniqueNameStats_, val);
    }

    public static final String jdoGetobjectType_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.objectType_;
        if (jdoThat.jdoStateManager == null) return jdoThat.objectType_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22)) return jdoThat.objectType_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22, jdoThat.objectType_);
        return r;
    }

    public static final void jdoSetobjectType_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.objectType_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.objectType_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22, jdoThat.objectType_, val);
    }

    /**
     * Same flag-independent access as extendedAttributes_: the parent reference is always mediated
     * by an attached StateManager unless the field is already loaded.
     */
    public static final WebLogicDomainJdo jdoGetparentWebLogicJTA_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoStateManager == null) return jdoThat.parentWebLogicJTA_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23)) return jdoThat.parentWebLogicJTA_;
        WebLogicDomainJdo r = (WebLogicDomainJdo) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23, jdoThat.parentWebLogicJTA_);
        return r;
    }

    public static final void jdoSetparentWebLogicJTA_(WebLogicJTAJdo jdoThat, WebLogicDomainJdo val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.parentWebLogicJTA_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23, jdoThat.parentWebLogicJTA_, val);
    }

    /**
     * The key is always read straight from the field and never through the StateManager, so it is
     * readable on a managed instance whose other fields are unloaded.
     */
    public static final String jdoGetpk_(WebLogicJTAJdo jdoThat) {
        return jdoThat.pk_;
    }

    /**
     * Writes to the key go to an attached StateManager regardless of the flag, unlike the reads
     * above.
     */
    public static final void jdoSetpk_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.pk_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 24, jdoThat.pk_, val);
    }

    public static final int jdoGetpriority_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.priority_;
        if (jdoThat.jdoStateManager == null) return jdoThat.priority_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 25)) return jdoThat.priority_;
        int r = sm.getIntField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 25, jdoThat.priority_);
        return r;
    }

  /**
   * Offset 25 is priority_; the primitive value is passed with the typed int call.
   */
  public static final void jdoSetpriority_(WebLogicJTAJdo jdo, int priority_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.priority_ = priority_;
    } else if (jdo.jdoStateManager == null) {
      jdo.priority_ = priority_;
    } else {
      jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_, priority_);
    }
  }

  /**
   * roles_ is also flag-independent, like the parent and extendedAttributes_; offset 26.
   */
  public static final List jdoGetroles_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoStateManager == null)
      return jdo.roles_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
      return jdo.roles_;
    }
    return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.roles_);
  }

  public static final void jdoSetroles_(WebLogicJTAJdo jdo, List roles_)
  {
    if (jdo.jdoStateManager == null) {
      jdo.roles_ = roles_;
    } else {
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.roles_, roles_);
    }
  }

  public static final long jdoGetrunId_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.runId_;
    if (jdo.jdoStateManager == null)
      return jdo.runId_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
      return jdo.runId_;
    }
    return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 27, jdo.runId_);
  }

  public static final void jdoSetrunId_(WebLogicJTAJdo jdo, long runId_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.runId_ = runId_;
    } else if (jdo.jdoStateManager == null) {
      jdo.runId_ = runId_;
    } else {
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 27, jdo.runId_, runId_);
    }
  }

  public static final String jdoGetsourceToken_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.sourceToken_;
    if (jdo.jdoStateManager == null)
      return jdo.sourceToken_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)) {
      return jdo.sourceToken_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_);
  }

  public static final void jdoSetsourceToken_(WebLogicJTAJdo jdo, String sourceToken_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.sourceToken_ = sourceToken_;
    } else if (jdo.jdoStateManager == null) {
      jdo.sourceToken_ = sourceToken_;
    } else {
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_, sourceToken_);
    }
  }

  public static final Integer jdoGettxTimeout_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.txTimeout_;
    if (jdo.jdoStateManager == null)
      return jdo.txTimeout_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) {
      return jdo.txTimeout_;
    }
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.txTimeout_);
  }

  public static final void jdoSettxTimeout_(WebLogicJTAJdo jdo, Integer txTimeout_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.txTimeout_ = txTimeout_;
    } else if (jdo.jdoStateManager == null) {
      jdo.txTimeout_ = txTimeout_;
    } else {
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.txTimeout_, txTimeout_);
    }
  }

  /**
   * Offset 30 is version_, the last field in jdoFieldNames.
   */
  public static final long jdoGetversion_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.version_;
    if (jdo.jdoStateManager == null)
      return jdo.version_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) {
      return jdo.version_;
    }
    return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 30, jdo.version_);
  }

  public static final void jdoSetversion_(WebLogicJTAJdo jdo, long version_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version_;
    } else if (jdo.jdoStateManager == null) {
      jdo.version_ = version_;
    } else {
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 30, jdo.version_, version_);
    }
  }

  /**
   * Calls jdoPreSerialize before default serialisation so a managed instance is prepared first.
   * The StateManager and the flag are transient and are not written.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Restores only the non-transient fields. The result has no StateManager and a flag of 0, so
    // its accessors use the raw fields.
    stream.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false for this class.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf and passed to the string form, so a null id
	 * becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
