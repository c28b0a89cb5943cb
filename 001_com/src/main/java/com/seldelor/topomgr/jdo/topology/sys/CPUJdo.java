package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
import com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{

	private static Logger log_ = LogFactory.getLogger(CPUJdo.class);

	/**
	 * Keep this fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1826141116907441694L;

	/**
	 * Class name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.CPU";

	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public Integer CPUDiesInstalled_;
	public BoardJdo boardParent_;
	public String manufacturer_;
	public Integer CPUCoresInstalled_;
	public Integer CPUDiesEnabled_;
	public Long CPUSpeed_;
	public String CPUType_;
	public Integer numCPUs_;
	public Integer CPUCoresEnabled_;
	public Integer identifyingNumber_;
	public ComputerSystemJdo parentCPU_;
	public CPUResourcePoolJdo cpuresourcepool_;
	public Integer externalCache_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public Integer modifier_;
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;

	/**
	 * These are transient, so Java serialization writes neither the state manager nor the flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;


	public String getClassName()
	{
		// This returns the model interface name, not the name of this persistence class.
		return OBJECT_CLASS_NAME;
	}


	/**
	 * Default constructor for JDO.
	 */
	public CPUJdo()
	{
		super();
		// attrPrios_ is cleared before setAttrPrioCache runs, so the cache is built from an empty
		// priority string.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	/**
	 * Constructs the jdo.
	 */
	public CPUJdo(Guid uid, TopologyActionContext ctx)
	{

		super();

		jdoSetattrPrios_(this, null);
		// Any exception here is logged and swallowed, so the caller still gets an object. With a
		// null ctx, for example, the guid is set but pk, version, runId, priority and the audit
		// fields stay unset.
		try
		{

			// A null uid means a new object, so a fresh guid is generated; otherwise the given
			// identity is kept.
			if (uid == null)
			{
				setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(uid);
				
			}

			// The guid must be set first, because the pk is built from it and the context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The user name is recorded only for a regular user in a session. Anything else,
			// including a missing session context, is attributed to "system".
			if ((ctx.getSessionContext() != null) &&
					ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else
			{
				setCreatedBy("system");
			}
			// The creator and the last modifier start out equal.
			setLastModifiedBy(this.getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());


			setAttrPrioCache();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}

	}




		public long getVersion()
    {
	    // Accessors go through the jdoGet/jdoSet helpers rather than the public fields, so reads
	    // and writes pass through the persistence state handling.
	    return this.jdoGetversion_(this);
    }


		public void setVersion(long l)
    {
			this.jdoSetversion_(this,l);

    }


		public String getPk()
    {
	    return this.jdoGetpk_(this);
    }


		public void setPk(String string)
    {
			this.jdoSetpk_(this,string);
    }


		public boolean getDeleted()
    {
	    return this.jdoGetdeleted_(this);
    }


		public void setDeleted(boolean b)
    {
			this.jdoSetdeleted_(this,b);

    }


		public void delete()
    {
			// This only marks the object deleted. Unlike delete(Set), it records no guid anywhere.
			this.jdoSetdeleted_(this,true);

    }


		/**
		 * The deleted flag is set before the guid is added. A null removedGuidSet therefore throws
		 * only after the object is already marked deleted.
		 */
		public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
			this.jdoSetdeleted_(this,true);

			//add the object's Guid to removedGuidSet.
			removedGuidSet.add(this.getGuid());
				log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }


		public void undelete()
    {
			this.jdoSetdeleted_(this,false);
    }


		public long getRunId()
    {
	    return this.jdoGetrunId_(this);
    }


		public void setRunId(long id)
    {
			this.jdoSetrunId_(this,id);
    }


		public int getPriority()
    {
	    return this.jdoGetpriority_(this);
    }


		public void setPriority(int priority)
    {
			this.jdoSetpriority_(this,priority);
    }


		public String getCreatedBy()
    {
	    return this.jdoGetcreatedBy_(this);
    }


		public long getLastModifiedTime()
    {
	    return this.jdoGetlastModifiedTime_(this);
    }


		public String getLastModifiedBy()
    {
	    return this.jdoGetlastModifiedBy_(this);
    }


		public void setCreatedBy(String string)
    {
			this.jdoSetcreatedBy_(this,string);
    }


		public void setLastModifiedTime(long l)
    {
			// The value is stored boxed, matching the Long type registered for lastModifiedTime_.
			this.jdoSetlastModifiedTime_(this,new Long(l));
    }


		public void setLastModifiedBy(String string)
    {
			this.jdoSetlastModifiedBy_(this,string);
    }



		public String getDisplayName() throws AttributeNotSetException
    {

			// The display name is generated lazily on first read. If the object is attached to a
			// persistence manager, the stored name is updated as well.
			if (!hasDisplayName())
			{

				try
				{
					jdoSetdisplayName_(this,generateDisplayName());

					if(this.jdoGetPersistenceManager() != null)
					{
						updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),this.getGuid(),jdoGetdisplayName_(this));
					}
				}

				catch (Exception ex)
				{
					log_.error("Unable to set displayname to the generated displayname:  " + ex);
					ex.printStackTrace();
					// Any failure during generation or update becomes AttributeNotSetException. If
					// only the update failed, the generated name is already set locally, so the
					// next call returns it without retrying the update.
					throw new AttributeNotSetException();
				}
			}


	    return jdoGetdisplayName_(this);
    }


		public void setDisplayName(String string)
    {
			jdoSetdisplayName_(this,string);
    }


		public boolean hasDisplayName()
    {
			return (jdoGetdisplayName_(this) != null);
    }



		public void setAttrPrios(String attrPrios)
		{
			jdoSetattrPrios_(this,attrPrios);
		}


		public String getAttrPrios()
		{
			return jdoGetattrPrios_(this);
		}


		public boolean hasAttrPrios()
		{
			boolean hasAttrPrios = false;

			if(jdoGetattrPrios_(this) != null)
			{
				hasAttrPrios = true;
			}

			return hasAttrPrios;
		}



		/**
		 * An unset value throws instead of returning 0; callers should check hasCPUDiesInstalled
		 * first.
		 */
		public int getCPUDiesInstalled() throws AttributeNotSetException
		{

			if( jdoGetCPUDiesInstalled_(this) == null)
			{
				throw new AttributeNotSetException();
			}

			return jdoGetCPUDiesInstalled_(this).intValue();
		}

		/**
		 * Sets the CPUDiesInstalled.
		 * @param cpuDiesInstalled of type int.
		 */
		public void setCPUDiesInstalled(int cpuDiesInstalled) 
		{
			jdoSetCPUDiesInstalled_(this,new Integer(cpuDiesInstalled));

		}

		/**
		 * Returns true if the CPUDiesInstalled has been set.
		 * @return boolean.
		 */
		public boolean hasCPUDiesInstalled()
		{
			return (jdoGetCPUDiesInstalled_(this) != null);
		}


/**
 * Sets the Board parent.
 * @param classObj of type Board.
 */
		public void setBoardParent(Board classObj)
		{
						// Any Board that is not a BoardJdo fails with ClassCastException. Passing
						// null clears the parent.
						jdoSetboardParent_(this, (BoardJdo)classObj);
				}

		/**
		 * Gets the Board parent.
				 * @return Board the object.
				 * @exception AttributeNotSetException if the Board parent has not been set.
				 */
				public Board getBoardParent() throws AttributeNotSetException
				{
						// An unset parent throws instead of returning null; use hasBoardParent to
						// test.
						if(jdoGetboardParent_(this) == null)
						{
							 throw new AttributeNotSetException();
						 }
						return jdoGetboardParent_(this);
				}

		
				/**
				 * Checks if the Board has been set.
				 * @return boolean.
				 */
				public boolean hasBoardParent()
				{
					return (jdoGetboardParent_(this) != null);
				}
	
	
	
	

	/**
	 * Each of these caches a Class looked up by name. The ternaries below store the result on
	 * first use and reuse it for every later entry of the same type.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$CPUResourcePoolJdo;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo;

	private static int jdoInheritedFieldCount;

	/**
	 * These three arrays are parallel: entry i of jdoFieldNames, jdoFieldTypes and jdoFieldFlags
	 * must describe the same field. Names follow String ordering, so upper-case names come first
	 * and "versionString_" sorts before "version_". A new persistent field must be inserted at the
	 * same position in all three arrays, or every later index describes the wrong field.
	 */
	private static String[] jdoFieldNames =
			{
				"CDMSource_",
				"CICategory_",
				"CPUCoresEnabled_", 
				"CPUCoresInstalled_", 
				"CPUDiesEnabled_", 
				"CPUDiesInstalled_", 
				"CPUSpeed_", 
				"CPUType_", 
				"adminState_",
				"assetID_",
				"assetTag_",
				"attrPrios_", 
				"bidiFlag_",
				"bidiFormat_",
				"boardParent_", 
				"buildLevel_",
				"cmdbSource_",
				"configLastUpdate_",
				"contextIp_",
				"cpuresourcepool_", 
				"createdBy_", 
				"deleted_", 
				"description_",
				"displayName_", 
				"extendedAttributes_",
				"externalCache_", 
				"guid_",
				"identifyingNumber_", 
				"label_",
				"lastAuditState_",
				"lastAuditTime_",
				"lastLifecycleStateTime_",
				"lastModifiedBy_", 
				"lastModifiedTime_", 
				"level_",
				"lifecycleState_",
				"majorVersion_",
				"managedSystemName_", 
				"manufacturer_", 
				"modifier_",
				"numCPUs_", 
				"objectType_", 
				"parentCPU_", 
				"pk_", 
				"primaryOwner_", 
				"priority_", 
				"release_",
				"roles_", 
				"runId_", 
				"sourceToken_",
				"versionString_",
				"version_", 
				
			};

	/**
	 * Each type must match the declared field. Only deleted_, priority_, runId_ and version_ are
	 * primitives and use the TYPE constants; all other fields use wrapper or reference classes, so
	 * they can be null when unset.
	 */
	private static Class[] jdoFieldTypes = new Class[]
			{
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")), //CDMSource ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")), //CICategory ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //CPUCoresEnabled ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //CPUCoresInstalled ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //CPUDiesEnabled ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //CPUDiesInstalled ,
			 class$Ljava$lang$Long != null ?  class$Ljava$lang$Long : ( class$Ljava$lang$Long= class$("java.lang.Long")),  //CPUSpeed ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //CPUType ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //adminState ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //assetID ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //assetTag ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //attrPrios ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //bidiFlag ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //bidiFormat ,
			 class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo != null ?  class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo : ( class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo= class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo")),  //boardParent ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //buildLevel ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //cmdbSource ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //configLastUpdate ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //contextIp ,
			 class$Lcom$collation$topomgr$jdo$topology$process$CPUResourcePoolJdo != null ?  class$Lcom$collation$topomgr$jdo$topology$process$CPUResourcePoolJdo : ( class$Lcom$collation$topomgr$jdo$topology$process$CPUResourcePoolJdo= class$("com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo")),  //cpuresourcepool ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //createdBy ,
			 Boolean.TYPE, // deleted_ ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //description ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //displayName ,
			 class$L$B != null ?  class$L$B : ( class$L$B= class$("[B")) , //extendedAttributes ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //externalCache ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //guid ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //identifyingNumber ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //label ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //lastAuditState ,
			 class$Ljava$lang$Long != null ?  class$Ljava$lang$Long : ( class$Ljava$lang$Long= class$("java.lang.Long")) , //lastAuditTime ,
			 class$Ljava$lang$Long != null ?  class$Ljava$lang$Long : ( class$Ljava$lang$Long= class$("java.lang.Long")) , //lastLifecycleStateTime ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //lastModifiedBy ,
			 class$Ljava$lang$Long != null ?  class$Ljava$lang$Long : ( class$Ljava$lang$Long= class$("java.lang.Long")),  //lastModifiedTime ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //level ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //lifecycleState ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //majorVersion ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //managedSystemName ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //manufacturer ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //modifier ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")),  //numCPUs ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //objectType ,
			 class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null ?  class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo : ( class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo= class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),  //parentCPU ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")),  //pk ,
			 class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ?  class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : ( class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo= class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),  //primaryOwner ,
			 Integer.TYPE, // priority_ ,
			 class$Ljava$lang$Integer != null ?  class$Ljava$lang$Integer : ( class$Ljava$lang$Integer= class$("java.lang.Integer")) , //release ,
			 class$Ljava$util$List != null ?  class$Ljava$util$List : ( class$Ljava$util$List= class$("java.util.List")) ,  //roles ,
			 Long.TYPE, // runId_ ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //sourceToken ,
			 class$Ljava$lang$String != null ?  class$Ljava$lang$String : ( class$Ljava$lang$String= class$("java.lang.String")) , //versionString ,
			 Long.TYPE, // version_ ,
			 

			};

	/**
	 * One flag byte per field, in the same order as jdoFieldNames. Reference-valued fields and
	 * roles_ and pk_ carry values different from the plain attributes.
	 */
	private static byte[] jdoFieldFlags =
			{ 
		21, // CDMSource_
		21, // CICategory_
		21, // CPUCoresEnabled_
		21, // CPUCoresInstalled_
		21, // CPUDiesEnabled_
		21, // CPUDiesInstalled_
		21, // CPUSpeed_
		21, // CPUType_
		21, // adminState_
		21, // assetID_
		21, // assetTag_
		21, // attrPrios_
		21, // bidiFlag_
		21, // bidiFormat_
		26, // boardParent_
		21, // buildLevel_
		21, // cmdbSource_
		21, // configLastUpdate_
		21, // contextIp_
		26, // cpuresourcepool_
		21, // createdBy_
		21, // deleted_
		21, // description_
		21, // displayName_
		26, // extendedAttributes_
		21, // externalCache_
		21, // guid_
		21, // identifyingNumber_
		21, // label_
		21, // lastAuditState_
		21, // lastAuditTime_
		21, // lastLifecycleStateTime_
		21, // lastModifiedBy_
		21, // lastModifiedTime_
		21, // level_
		21, // lifecycleState_
		21, // majorVersion_
		21, // managedSystemName_
		21, // manufacturer_
		21, // modifier_
		21, // numCPUs_
		21, // objectType_
		26, // parentCPU_
		24, // pk_
		26, // primaryOwner_
		21, // priority_
		21, // release_
		10, // roles_
		21, // runId_
		21, // sourceToken_
		21, // versionString_
		21, // version_


			};

	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Registration runs once, when the class is first initialised, and builds an instance through
	 * the no-argument constructor. That constructor must therefore never need a
	 * TopologyActionContext or other runtime state.
	 */
	static
	{
		// jdoPersistenceCapableSuperclass is never assigned here, so the class is registered with
		// no persistence-capable superclass and this class's arrays must list every field.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo != null ?  class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo : ( class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo= class$("com.seldelor.topomgr.jdo.topology.sys.CPUJdo")),
		                            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
		                            jdoPersistenceCapableSuperclass, new CPUJdo());
	}


}
