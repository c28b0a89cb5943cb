package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Jdo wrapper class for com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
 */
public class WebLogicJTAJdo
	extends BaseJdo
	implements WebLogicJTA, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(WebLogicJTAJdo.class);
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
	 * Caches of resolved Class objects, filled on first use by jdoFieldTypes and the registration
	 * block.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicDomainJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJTAJdo;

	private static int jdoInheritedFieldCount;
	/**
	 * Kept in alphabetical order. jdoFieldTypes and jdoFieldFlags are read in parallel by index,
	 * so adding, removing or renaming a field here means changing the same position in both
	 * arrays. The absolute field number is jdoInheritedFieldCount plus this index.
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
	 * One entry per name in jdoFieldNames, in the same order. Each reference type fills its static
	 * cache field on first use, so later entries of the same type reuse that resolved Class.
	 * Primitive fields use the class literal directly.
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
	 * One flag byte per name in jdoFieldNames, in the same order. The values are passed to the JDO
	 * runtime unchanged.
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

	private static Class jdoPersistenceCapableSuperclass;
	
	/**
	 * Transient, so a serialized copy carries no state manager and no JDO flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/* end JDO fields */

	static {
		// Static initializers run in textual order, so this registration must stay below the three
		// metadata arrays, or it would hand null arrays to the registry. It also builds one
		// instance through the no-arg constructor while the class is still loading.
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
		// Returns the model interface name, not the name of this Jdo class.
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
		super();

		// Clears attrPrios before setAttrPrioCache runs, so the cache starts from no stored
		// priorities.
		jdoSetattrPrios_(this,null);

		try
		{
			// A null guid means a new object, so a fresh id is generated. Otherwise the caller's
			// identity is kept.
			if(guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
				
			// The pk is built from the guid and the context version. The guid therefore has to be
			// set first, and each version of the same guid gets its own key.
			setPk(constructPk(getGuid(),context.getVersion()));
				
			setVersion(context.getVersion());
			setRunId(context.getRequestContext().getRunId());
			setPriority(context.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular session user is recorded by name. A missing session or a non-regular
			// user records "system".
			if ( context.getSessionContext() != null && context.getSessionContext().isRegularUser() )
			{
				setCreatedBy(context.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// Copies the creator, so it must follow the createdBy choice above.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			// Any failure, including a null context, is logged and swallowed rather than thrown.
			// The instance then comes back with every attribute after the failing step left unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * PLATFORM USE ONLY!  The JDO framework requires a no-arg constructor!
	 */
	public WebLogicJTAJdo()
	{
		// Also invoked once from the static registration block while the class loads, so it must
		// not depend on anything set up later.
		super();

		jdoSetattrPrios_(this,null);
		setAttrPrioCache();
	}

	/** The version of this object 
	 * @return the version.
	 */
	public long getVersion()
	{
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
		return jdoGetpk_(this);
	}

	/* (non-Javadoc)
	 * @param pk the pk to set
	 */
	public void setPk(String pk)
	{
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

	public void delete()
	{
		jdoSetdeleted_(this,true);		
	}

	/** marks this object deleted and adds its guid to the given set. */
	public void delete(Set removedGuidSet)
		throws AttributeNotSetException
	{
		// The flag is set before getGuid runs. If the guid is unset, the object stays marked
		// deleted, the exception propagates and nothing is added to the set.
		jdoSetdeleted_(this,true);
		removedGuidSet.add(getGuid());

		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete()
	{
		jdoSetdeleted_(this,false);
	}
	
	public long getRunId()	{
		return jdoGetrunId_(this);	
	}
	public void setRunId(long id)	{
		jdoSetrunId_(this, id);
	}

	public int getPriority()	{
		return jdoGetpriority_(this);
	}
	public void setPriority(int priority)	{
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy()	{
		return jdoGetcreatedBy_(this);
	}
	public long getLastModifiedTime()	{
		// Unlike the other getters, an unset time is not reported as AttributeNotSetException.
		// Unboxing a null Long throws NullPointerException, which happens on an instance built by
		// the no-arg constructor before the time is set.
		return jdoGetlastModifiedTime_(this).longValue();
	}
	public String getLastModifiedBy()	{
		return jdoGetlastModifiedBy_(this);
	}
	public void setCreatedBy(String createdBy)	{
		jdoSetcreatedBy_(this, createdBy);
	}
	public void setLastModifiedTime(long time)	{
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
		// The display name is generated on first read. When the object is attached to a
		// persistence manager, the generated name is also pushed to the stored record.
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
				// The generated name may already be stored on the object when the persistence
				// update fails. The caller still gets AttributeNotSetException.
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
	 * The boxed getters below all follow this pattern: a null field means never set and is
	 * reported as AttributeNotSetException, and the matching has method returns false.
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
		// Boxed so that null can stand for unset. Any int value, including 0 or a negative number,
		// counts as set.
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
		// The cast throws ClassCastException for any WebLogicDomain that is not a
		// WebLogicDomainJdo. A null parent clears the link, and hasParent then returns false.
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

	public Role[] getRoles()
		throws AttributeNotSetException
	{
		if(jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		// Copies the roles into a new array in list order. Changing the returned array does not
		// change the stored list.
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
		// Replaces the list wholesale with a new Vector. Duplicates in the array are kept, unlike
		// addRoles. A null array throws NullPointerException after the old list has already been
		// dropped.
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

	public boolean addRoles(Role obj)
	{
		boolean ret = false;
		if(jdoGetroles_(this) == null)
		{
			jdoSetroles_(this,new Vector());
		}
		// Duplicates are detected with equals. A role equal to one already present is not added,
		// and the call returns false.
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
		// An unset list becomes an empty one here, so hasRoles returns true after this call even
		// when nothing was removed.
		if(jdoGetroles_(this) == null)
		{
			jdoSetroles_(this,new Vector());
		}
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
		if(jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// Stored as a string and parsed into a new Guid on every read. A malformed stored
			// value is logged and reported as AttributeNotSetException, not GuidFormatException.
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
		// Stores the string form, so a null guid throws NullPointerException.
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
		if(jdoGetguid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// Same parsing rule as getCmdbSource. The constructor and delete(Set) both depend on
			// this throwing when the guid is missing or malformed.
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
		// Stores the string form, and a null guid throws NullPointerException. The constructor
		// calls this before building the pk, which reads the guid back.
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
}
