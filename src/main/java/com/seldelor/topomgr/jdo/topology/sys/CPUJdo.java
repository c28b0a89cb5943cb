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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.PhysicallyContains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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


	/**
	 * Get the manufacturer attribute from this CPU.
	 * Manufacturer is how you can identify the producer of the CPU
	 *
	 * @return manufacturer of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getManufacturer()
		throws AttributeNotSetException
	{
		// A null field is the "unset" state for every attribute in this class. Getters turn it
		// into AttributeNotSetException, and the has methods test for it.
		if (jdoGetmanufacturer_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanufacturer_(this);
	}

	/**
	 * Set the manufacturer attribute on this CPU.
	 * Manufacturer is how you can identify the producer of the CPU
	 *
	 * @param manufacturer your current manufacturer
	 */
	public void setManufacturer(String manufacturer)
	{
		jdoSetmanufacturer_(this, manufacturer);
	}

	/**
	 * Check whether the manufacturer attribute in this CPU is set.
	 * Manufacturer is how you can identify the producer of the CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasManufacturer()
	{
		return jdoGetmanufacturer_(this) != null;
	}

	/**
	 * Get the CPUCoresInstalled attribute from this CPU.
	 * CPUCoresInstalled is a number that can be used to identify the number of CPUCores in this CPU
	 *
	 * @return number of CPUCores for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUCoresInstalled()
		throws AttributeNotSetException
	{
		// The field holds an Integer so that null can mean unset. Reading it twice means the
		// second read is auto-unboxed to int, and that read is only reached once null has been
		// ruled out.
		if (jdoGetCPUCoresInstalled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUCoresInstalled_(this);
	}

	/**
	 * Set the CPUCoresInstalled attribute on this CPU.
	 * number of CPUCores for this CPU
	 *
	 * @param CPUCoresInstalled the number of CPUCores for this CPU
	 */
	public void setCPUCoresInstalled(int CPUCoresInstalled)
	{
		// The int is boxed so the field becomes non-null. Any value, including 0 or a negative
		// number, marks the attribute as set, and the setter cannot clear it.
		jdoSetCPUCoresInstalled_(this, new Integer(CPUCoresInstalled));
	}

	/**
	 * Check whether the CPUCoresInstalled attribute in this CPU is set.
	 * number of CPUCores for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUCoresInstalled()
	{
		return jdoGetCPUCoresInstalled_(this) != null;
	}

	/**
	 * Get the CPUDiesEnabled attribute from this CPU.
	 * number of CPUDies for this CPU
	 *
	 * @return number of CPUDies for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUDiesEnabled()
		throws AttributeNotSetException
	{
		if (jdoGetCPUDiesEnabled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUDiesEnabled_(this);
	}

	/**
	 * Set the CPUDiesEnabled attribute on this CPU.
	 * number of CPUDies for this CPU
	 *
	 * @param CPUDiesEnabled the number of CPUDies for this CPU
	 */
	public void setCPUDiesEnabled(int CPUDiesEnabled)
	{
		jdoSetCPUDiesEnabled_(this, new Integer(CPUDiesEnabled));
	}

	/**
	 * Check whether the CPUDiesEnabled attribute in this CPU is set.
	 * number of CPUDies for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUDiesEnabled()
	{
		return jdoGetCPUDiesEnabled_(this) != null;
	}

	/**
	 * Get the CPUSpeed attribute from this CPU.
	 * CPUSpeed is a number that can be used to identify the CPU speed of this CPU
	 *
	 * @return CPU speed of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getCPUSpeed()
		throws AttributeNotSetException
	{
		// CPUSpeed is stored as a Long, not an Integer, so the full long range of the setter
		// survives a round trip.
		if (jdoGetCPUSpeed_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUSpeed_(this);
	}

	/**
	 * Set the CPUSpeed attribute on this CPU.
	 * CPU speed of this CPU
	 *
	 * @param CPUSpeed the CPU speed of this CPU
	 */
	public void setCPUSpeed(long CPUSpeed)
	{
		// The stored Long is unboxed by getCPUSpeed. Setting 0 still counts as set, so hasCPUSpeed
		// returns true afterwards.
		jdoSetCPUSpeed_(this, new Long(CPUSpeed));
	}

	/**
	 * Check whether the CPUSpeed attribute in this CPU is set.
	 * CPU speed of this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUSpeed()
	{
		return jdoGetCPUSpeed_(this) != null;
	}

	/**
	 * Get the CPUType attribute from this CPU.
	 * CPUType can be used to identify what type of cpu that this object type represents.
	 *
	 * @return the cpu type for this cpu object
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getCPUType()
		throws AttributeNotSetException
	{
		if (jdoGetCPUType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUType_(this);
	}

	/**
	 * Set the CPUType attribute on this CPU.
	 * cpu type for this cpu object
	 *
	 * @param CPUType the cpu type for this cpu object
	 */
	public void setCPUType(String CPUType)
	{
		jdoSetCPUType_(this, CPUType);
	}

	/**
	 * Check whether the CPUType attribute in this CPU is set.
	 * cpu type for this cpu object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUType()
	{
		return jdoGetCPUType_(this) != null;
	}

	/**
	 * Get the NumCPUs attribute from this CPU.
	 * Number of CPUs in this CPU
	 *
	 * @return the number of CPU's in this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getNumCPUs()
		throws AttributeNotSetException
	{
		if (jdoGetnumCPUs_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetnumCPUs_(this);
	}

	/**
	 * Set the NumCPUs attribute on this CPU.
	 * the number of CPU's in this CPU
	 *
	 * @param NumCPUs number of CPU's in this CPU
	 */
	public void setNumCPUs(int NumCPUs)
	{
		jdoSetnumCPUs_(this, new Integer(NumCPUs));
	}

	/**
	 * Check whether the NumCPUs attribute in this CPU is set.
	 * number of CPU's in this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasNumCPUs()
	{
		return jdoGetnumCPUs_(this) != null;
	}

	/**
	 * Get the CPUCoresEnabled attribute from this CPU.
	 * CPUCoresEnabled is a number that can be used to identify the number of CPUCores enabled in this CPU
	 *
	 * @return number of CPUCoresEnabled in this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUCoresEnabled()
		throws AttributeNotSetException
	{
		if (jdoGetCPUCoresEnabled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUCoresEnabled_(this);
	}

	/**
	 * Set the CPUCoresEnabled attribute on this CPU.
	 * number of CPUCoresEnabled in this CPU
	 *
	 * @param CPUCoresEnabled the number of CPUCoresEnabled in this CPU
	 */
	public void setCPUCoresEnabled(int CPUCoresEnabled)
	{
		jdoSetCPUCoresEnabled_(this, new Integer(CPUCoresEnabled));
	}

	/**
	 * Check whether the CPUCoresEnabled attribute in this CPU is set.
	 * number of CPUCoresEnabled in this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUCoresEnabled()
	{
		return jdoGetCPUCoresEnabled_(this) != null;
	}

	/**
	 * Get the IdentifyingNumber attribute from this CPU.
	 * IdentifyingNumber is a number that can be used to identify this CPU
	 *
	 * @return unique number for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getIdentifyingNumber()
		throws AttributeNotSetException
	{
		if (jdoGetidentifyingNumber_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetidentifyingNumber_(this);
	}

	/**
	 * Set the IdentifyingNumber attribute on this CPU.
	 * unique number for this CPU
	 *
	 * @param IdentifyingNumber the number for this CPU
	 */
	public void setIdentifyingNumber(int IdentifyingNumber)
	{
		jdoSetidentifyingNumber_(this, new Integer(IdentifyingNumber));
	}

	/**
	 * Check whether the IdentifyingNumber attribute in this CPU is set.
	 * number for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasIdentifyingNumber()
	{
		return jdoGetidentifyingNumber_(this) != null;
	}

	/**
	 * Get the Parent attribute from this CPU.
	 * Parent is a link back to an element representing a parent computer system
	 *
	 * @return The parent computer system for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public ComputerSystem getParent()
		throws AttributeNotSetException
	{
		// The stored value is typed as ComputerSystemJdo and is returned through the
		// ComputerSystem interface without conversion.
		if (jdoGetparentCPU_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetparentCPU_(this);
	}

	/**
	 * Set the Parent attribute on this CPU.
	 * Link to the parent computer system for this CPU.
	 *
	 * @param parent the Parent computer system for this CPU
	 */
	public void setParent(ComputerSystem parent)
	{
		// The cast requires the JDO implementation. Passing any other ComputerSystem
		// implementation throws ClassCastException. Passing null passes the cast and clears the
		// parent, so hasParent returns false.
		jdoSetparentCPU_(this, (ComputerSystemJdo)parent);
	}

	/**
	 * Check whether the Parent attribute in this CPU is set.
	 * The computer system that owns this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasParent()
	{
		return jdoGetparentCPU_(this) != null;
	}

	/**
	 * Get the CpuRP attribute from this CPU.
	 * CPU resource pool containing this CPU.
	 *
	 * @return The CPU resource pool for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public CPUResourcePool getCpuresourcepool()
		throws AttributeNotSetException
	{
		if (jdoGetcpuresourcepool_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcpuresourcepool_(this);
	}

	/**
	 * Set the CPUResourcePool attribute on this CPU.
	 * CPU resource pool containing this this CPU.
	 *
	 * @param CPURP the CPU resource pool containing this CPU
	 */
	public void setCpuresourcepool(CPUResourcePool CPURP)
	{
		// The cast requires a CPUResourcePoolJdo, and any other CPUResourcePool throws
		// ClassCastException. Passing null clears the link.
		jdoSetcpuresourcepool_(this, (CPUResourcePoolJdo)CPURP);
	}

	/**
	 * Check whether the CPU Resource Pool attribute in this CPU is set.
	 * CPU resource pool containing this CPU.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCpuresourcepool()
	{
		return jdoGetcpuresourcepool_(this) != null;
	}

	/**
	 * Get the ExternalCache attribute from this CPU.
	 * Amount of external cache available
	 *
	 * @return the amount of external cache available
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getExternalCache()
		throws AttributeNotSetException
	{
		if (jdoGetexternalCache_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetexternalCache_(this);
	}

	/**
	 * Set the ExternalCache attribute on this CPU.
	 * Amount of external cache
	 *
	 * @param externalCache the amount of external cache available
	 */
	public void setExternalCache(int externalCache)
	{
		jdoSetexternalCache_(this, new Integer(externalCache));
	}

	/**
	 * Check whether the ExternalCache attribute in this CPU is set.
	 * amount of external cache available
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasExternalCache()
	{
		return jdoGetexternalCache_(this) != null;
	}

	/**
	 * Get the Roles attribute from this CPU.
	 * Roles fulfilled by the CPU
	 *
	 * @return the roles of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public Role[] getRoles()
			throws AttributeNotSetException
	{
		// A null collection means roles were never set. An empty collection is a different state:
		// it yields a zero-length array, not an exception.
		if (jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		// The array is sized from the current collection size, so it holds exactly one slot per
		// stored role. For example, three stored roles give a Role[3] filled in iteration order.
		Role roles[] = new Role[jdoGetroles_(this).size()];

		int i = 0;
		// The index is advanced in the loop header, after each element is copied, so slot i
		// receives the i-th element from the iterator.
		for (Iterator iter = (jdoGetroles_(this)).iterator(); iter.hasNext(); i++)
		{
			roles[i] = (Role)iter.next();
		}

		return roles;
	}

	/**
	 * Set the Roles attribute on this CPU.
	 * Roles of this CPU
	 *
	 * @param roles the roles of this CPU
	 */
	public void setRoles(Role[] roles)
	{
		// Any previous roles are dropped and replaced by a fresh Vector. The roles field is
		// therefore always a Vector after this call, even for an empty array.
		jdoSetroles_(this, new Vector());
		// A null array throws NullPointerException on roles.length, after the old collection has
		// already been replaced with an empty Vector.
		for (int i = 0; i < roles.length; i ++)
		{
			// Unlike addRoles, this does not check for duplicates. Passing the same role twice
			// stores it twice, and getRoles then returns both copies.
			jdoGetroles_(this).add(roles[i]);
		}
	}

	/**
	 * Check whether the CPURoles attribute in this CPU is set.
	 * Role that this CPU fulfills
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasRoles()
	{
		return jdoGetroles_(this) != null;
	}

	/**
	 * Add a Role to the collection unless it is already present.
	 *
	 * @param role Role to add 
	 * @return true if the role was added
	 */
	public boolean addRoles(Role role)
	{
		// The collection is created on first add, so addRoles works on a CPU whose roles were
		// never set.
		if (jdoGetroles_(this) == null) 
			jdoSetroles_(this, new Vector());
		// Duplicates are detected with contains, which relies on Role's equals. A role that is
		// equal to one already stored is rejected and false is returned.
		if (! jdoGetroles_(this).contains(role))
		{
			jdoGetroles_(this).add(role);
			return true;
		}
		else 
			return false;
	}

	/**
	 * Remove a Role from the collection.
	 *
	 * @param role Role to remove 
	 * @return true if the role was present and removed
	 */
	public boolean removeRoles(Role role)
	{
		// Calling remove on a CPU with no roles still creates an empty Vector. After it returns
		// false, hasRoles reports true and getRoles returns an empty array rather than throwing.
		if (jdoGetroles_(this) == null) 
			jdoSetroles_(this, new Vector());
		// Membership is checked first so the return value says whether anything was removed.
		// Vector.remove drops only the first equal element, so a role stored twice through
		// setRoles leaves one copy behind.
		if (jdoGetroles_(this).contains(role))
		{
			jdoGetroles_(this).remove(role);
			return true;
		}
		else 
			return false;
	}

	/**
	 * Get the ManagedSystemName attribute from this CPU.
	 * ManagedSystemName can be used to identify the hardware at a system level
	 *
	 * @return the managed system name for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getManagedSystemName()
		throws AttributeNotSetException
	{
		if (jdoGetmanagedSystemName_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}

	/**
	 * Set the ManagedSystemName attribute on this CPU.
	 * managed system name for this CPU object
	 *
	 * @param ManagedSystemName the managed system name for this CPU object
	 */
	public void setManagedSystemName(String ManagedSystemName)
	{
		jdoSetmanagedSystemName_(this, ManagedSystemName);
	}

	/**
	 * Check whether the ManagedSystemName attribute in this CPU is set.
	 * managed system name for this CPU object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasManagedSystemName()
	{
		return jdoGetmanagedSystemName_(this) != null;
	}

	/**
	 * Get the ObjectType attribute from this CPU.
	 * ObjectType can be used to identify what type of CPU that this object type represents.
	 *
	 * @return the CPU type for this CPU object
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	@Override
	public String getObjectType()
		throws AttributeNotSetException
	{
		// ObjectType overrides the base class accessor but keeps its own field, so the unset rule
		// here applies to this CPU's field.
		if (jdoGetobjectType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}

	/**
	 * Set the ObjectType attribute on this CPU.
	 * CPU type for this CPU object
	 *
	 * @param ObjectType the CPU type for this CPU object
	 */
	@Override
	public void setObjectType(String ObjectType)
	{
		jdoSetobjectType_(this, ObjectType);
	}

	/**
	 * Check whether the ObjectType attribute in this CPU is set.
	 * CPU type for this CPU object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	@Override
	public boolean hasObjectType()
	{
		return jdoGetobjectType_(this) != null;
	}

	/**
	 * Method for getting the extendedattributes attribute in this CPU
	 *
	 * @return Extended attributes field
	 */
	public byte[] getExtendedAttributes()
		throws AttributeNotSetException
	{
		// The byte array stored by setExtendedAttributes is the one returned here. Only null
		// counts as unset, so a zero-length array is reported as set.
		if (jdoGetextendedAttributes_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetextendedAttributes_(this);
	}

	/**
	 * Method for setting the attribute extendedattributes in this CPU
	 *
	 * @param extendedAttributes the attribute to set
	 */
	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	/**
	 * Check whether the extendedattributes attribute in this CPU is set.
	 * extended attributes of this CPU 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasExtendedAttributes()
	{
		return jdoGetextendedAttributes_(this) != null;
	}

	/**
	 * Method for getting the bidi flag attribute in this CPU
	 *
	 * @return bidi flag
	 */
	public int getBidiFlag()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this);
	}

	/**
	 * Method for setting the bidi flag attribute in this CPU
	 *
	 * @param bidiFlag the attribute to set
	 */
	public void setBidiFlag(int bidiFlag)
	{
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * Check whether the bidi flag attribute in this CPU is set.
	 * attribute which tells if this CPU supports bidi or not 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBidiFlag()
	{
		return jdoGetbidiFlag_(this) != null;
	}

	/**
	 * Method for getting the description attribute in this CPU
	 *
	 * @return description
	 */
	public String getDescription()
		throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}

	/**
	 * Method for setting the description attribute in this CPU
	 *
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		jdoSetdescription_(this, description);
	}

	/**
	 * Check whether the description attribute in this CPU is set.
	 * description of the CPU 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}

	/**
     * Method for retrieving the cmdbsource GUID attribute in this CPU
     *
     * @return the last known CMDB GUID source for this CPU.
     */
	@Override
	public Guid getCmdbSource()
			throws AttributeNotSetException
	{
		// The GUID is stored as a string and parsed on every read. A null string means unset.
		if (jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// Each call builds a new Guid from the stored string, so callers get a separate Guid
			// object each time.
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException ex)
		{
			// A string that does not parse as a Guid is logged under message key Jdo.E.2, with the
			// raw value as its argument. It is then reported to the caller the same way as an
			// unset attribute.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			// Because of this, hasCmdbSource can return true while getCmdbSource throws
			// AttributeNotSetException. A non-null field does not guarantee a readable Guid.
			throw new AttributeNotSetException();
		}
	}

	/**
     * Method for setting the cmdbsource GUID attribute in this CPU
     *
     * @param guid the guid to set
     */
	@Override
	public void setCmdbSource(Guid guid)
	{
		// The Guid is kept in its toString form, which getCmdbSource parses back. A null guid
		// throws NullPointerException, so this setter cannot clear the attribute.
		jdoSetcmdbSource_(this, guid.toString());
	}

	/**
	 * Check whether the cmdbsource GUID attribute in this CPU is set.
	 * CPU guid of the cmdb 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCmdbSource()
	{
		return jdoGetcmdbSource_(this) != null;
	}

	/**
     * Method for retrieving the guid attribute in this CPU
     *
     * @return attribute
     */
	@Override
	public Guid getGuid()
			throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// The stored string is parsed into a new Guid on each call. Callers that need the
			// value repeatedly may keep the returned object instead of parsing again.
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex)
		{
			// A malformed stored GUID is logged under Jdo.E.2 and surfaced as
			// AttributeNotSetException. As a result, hasGuid returning true does not guarantee
			// that getGuid succeeds.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
     * Method for setting the guid attribute in this CPU
     *
     * @param guid the guid to set
     */
	public void setGuid(Guid guid)
	{
		// The Guid is stored as its string form. A null argument throws NullPointerException
		// before anything is written, so the previous GUID is kept.
		jdoSetguid_(this, guid.toString());
	}

	/**
	 * Check whether the guid attribute in this CPU is set.
	 * CPU guid which has been assigned 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}

	/**
	 * Method for getting the cdmsource attribute in this CPU
	 *
	 * @return cdmsource
	 */
	@Override
	public String getCDMSource()
		throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}

	/**
	 * Method for setting the cdmsource attribute in this CPU
	 *
	 * @param cdmSource the attribute to set
	 */
	@Override
	public void setCDMSource(String cdmSource)
	{
		jdoSetCDMSource_(this, cdmSource);
	}

	/**
	 * Check whether the cdmsource attribute in this CPU is set.
	 * CPU cdm source 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}

	/**
	 * Method for getting the adminstate attribute in this CPU
	 *
	 * @return adminstate
	 */
	public int getAdminState()
		throws AttributeNotSetException
	{
		if (jdoGetadminState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetadminState_(this);
	}

	/**
	 * Method for setting the adminstate attribute in this CPU
	 *
	 * @param adminState the attribute to set
	 */
	public void setAdminState(int adminState)
	{
		// The admin state is boxed so that 0 is a real stored value and not the same as unset.
		jdoSetadminState_(this, new Integer(adminState));
	}

	/**
	 * Check whether the adminstate attribute in this CPU is set.
	 * CPU admin state 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}

	/**
	 * Method for getting the sourcetoken attribute in this CPU
	 *
	 * @return sourcetoken
	 */
	public String getSourceToken()
		throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_(this);
	}

	/**
	 * Method for setting the source token attribute in this CPU
	 *
	 * @param sourceToken the source token to set
	 */
	public void setSourceToken(String sourceToken)
	{
		jdoSetsourceToken_(this, sourceToken);
	}

	/**
	 * Check whether the source token attribute in this CPU is set.
	 * CPU source token  
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}

	/**
	 * Method for getting the contextip attribute in this CPU
	 *
	 * @return contextip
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
	 * Method for setting the contextip attribute in this CPU
	 *
	 * @param contextIp the contextip to set
	 */
	public void setContextIp(String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}

	/**
	 * Check whether the contextip attribute in this CPU is set.
	 * CPU contextip 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}

	/**
	 * Method for getting the label attribute in this CPU
	 *
	 * @return option label
	 */
	@Override
	public String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}

	/**
	 * Method for setting the label attribute in this CPU
	 *
	 * @param label The label to set
	 */
	@Override
	public void setLabel(String label)
	{
		jdoSetlabel_(this, label);
	}

	/**
	 * Check whether this CPU has the label attribute
	 *
	 * @return true if this CPU has the label attribute 
	 */
	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}

	/**
	 * Method for getting the bidiformat attribute in this CPU
	 *
	 * @return bidiformat
	 */
	public String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}

	/**
	 * Method for setting the bidiformat attribute in this CPU
	 *
	 * @param bidiFormat the bidiformat to set
	 */
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * Check whether the bidiformat attribute in this CPU is set.
	 * CPU bidiformat 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Method for getting the release attribute in this CPU
	 *
	 * @return release
	 */
	public int getRelease()
		throws AttributeNotSetException
	{
		if (jdoGetrelease_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetrelease_(this);
	}

	/**
	 * Method for setting the release attribute in this CPU
	 *
	 * @param release the release to set
	 */
	public void setRelease(int release)
	{
		jdoSetrelease_(this, new Integer(release));
	}

	/**
	 * Check whether the release attribute in this CPU is set.
	 * CPU release level 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasRelease()
	{
		return jdoGetrelease_(this) != null;
	}

	/**
	 * Method for getting the majorversion attribute in this CPU
	 *
	 * @return majorversion
	 */
	public int getMajorVersion()
		throws AttributeNotSetException
	{
		if (jdoGetmajorVersion_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmajorVersion_(this);
	}

	/**
	 * Method for setting the major version attribute in this CPU
	 *
	 * @param majorVersion the major version to set
	 */
	public void setMajorVersion(int majorVersion)
	{
		jdoSetmajorVersion_(this, new Integer(majorVersion));
	}

	/**
	 * Check whether the major version attribute in this CPU is set.
	 * CPU major version 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasMajorVersion()
	{
		return jdoGetmajorVersion_(this) != null;
	}

	/**
	 * Method for getting the level attribute in this CPU
	 *
	 * @return level
	 */
	public int getLevel()
		throws AttributeNotSetException
	{
		if (jdoGetlevel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlevel_(this);
	}

	/**
	 * Method for setting the level attribute in this CPU
	 *
	 * @param level the level to set
	 */
	public void setLevel(int level)
	{
		jdoSetlevel_(this, new Integer(level));
	}

	/**
	 * Check whether the level attribute in this CPU is set.
	 * CPU level version 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLevel()
	{
		return jdoGetlevel_(this) != null;
	}

	/**
	 * Method for getting the buildlevel attribute in this CPU
	 *
	 * @return buildlevel
	 */
	public String getBuildLevel()
		throws AttributeNotSetException
	{
		if (jdoGetbuildLevel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbuildLevel_(this);
	}

	/**
	 * Method for setting the build level attribute in this CPU
	 *
	 * @param buildLevel the build level to set
	 */
	public void setBuildLevel(String buildLevel)
	{
		jdoSetbuildLevel_(this, buildLevel);
	}

	/**
	 * Check whether the build level attribute in this CPU is set.
	 * CPU build level 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBuildLevel()
	{
		return jdoGetbuildLevel_(this) != null;
	}

	/**
	 * Method for getting the version string attribute in this CPU
	 *
	 * @return version string
	 */
	public String getVersionString()
		throws AttributeNotSetException
	{
		if (jdoGetversionString_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetversionString_(this);
	}

	/**
	 * Method for setting the version string attribute in this CPU
	 *
	 * @param versionString the version string to set
	 */
	public void setVersionString(String versionString)
	{
		jdoSetversionString_(this, versionString);
	}

	/**
	 * Check whether the version string attribute in this CPU is set.
	 * CPU version string 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasVersionString()
	{
		return jdoGetversionString_(this) != null;
	}

	/**
	 * Method for getting the modifier attribute in this CPU
	 *
	 * @return modifier
	 */
	public int getModifier()
		throws AttributeNotSetException
	{
		if (jdoGetmodifier_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmodifier_(this);
	}

	/**
	 * Method for setting the modifier attribute in this CPU
	 *
	 * @param modifier the modifier to set
	 */
	public void setModifier(int modifier)
	{
		jdoSetmodifier_(this, new Integer(modifier));
	}

	/**
	 * Check whether the modifier attribute in this CPU is set.
	 * CPU modifier 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasModifier()
	{
		return jdoGetmodifier_(this) != null;
	}

	/**
	 * Method for getting the ConfigLastUpdate attribute in this CPU
	 *
	 * @return configlastupdate
	 */
	public String getConfigLastUpdate()
		throws AttributeNotSetException
	{
		if (jdoGetconfigLastUpdate_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetconfigLastUpdate_(this);
	}

	/**
	 * Method for setting the config last update attribute in this CPU
	 *
	 * @param configLastUpdate the config last update to set
	 */
	public void setConfigLastUpdate(String configLastUpdate)
	{
		jdoSetconfigLastUpdate_(this, configLastUpdate);
	}

	/**
	 * Check whether the config last update attribute in this CPU is set.
	 * CPU config last update 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasConfigLastUpdate()
	{
		return jdoGetconfigLastUpdate_(this) != null;
	}

	/**
	 * Method for getting the asset tag attribute in this CPU
	 *
	 * @return asset tag
	 */
	public String getAssetTag()
		throws AttributeNotSetException
	{
		if (jdoGetassetTag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetTag_(this);
	}

	/**
	 * Method for setting the asset tag attribute in this CPU
	 *
	 * @param assetTag the asset tag to set
	 */
	public void setAssetTag(String assetTag)
	{
		jdoSetassetTag_(this, assetTag);
	}

	/**
	 * Check whether the asset tag attribute in this CPU is set.
	 * CPU asset tag 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAssetTag()
	{
		return jdoGetassetTag_(this) != null;
	}

	/**
	 * Method for getting the LifecycleState attribute from this CPU
	 *
	 * @return LifecycleState of this CPU
	 */
	public int getLifecycleState()
		throws AttributeNotSetException
	{
		if (jdoGetlifecycleState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlifecycleState_(this);
	}

	/**
	 * Method for setting the LifecycleState attribute on this CPU
	 *
	 * @param lifecycleState the LifecycleState to set
	 */
	public void setLifecycleState(int lifecycleState)
	{
		// Boxing keeps lifecycle state 0 distinct from a lifecycle state that was never set.
		jdoSetlifecycleState_(this, new Integer(lifecycleState));
	}

	/**
	 * Check whether the LifecycleState attribute in this CPU is set.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLifecycleState()
	{
		return jdoGetlifecycleState_(this) != null;
	}

	/**
	 * Method for getting the last audit time in this CPU
	 *
	 * @return last Audit Time for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getLastAuditTime()
		throws AttributeNotSetException
	{
		// The audit time is stored as a Long, so the full long value passed to the setter is
		// returned unchanged.
		if (jdoGetlastAuditTime_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditTime_(this);
	}

	/**
	 * Method for setting the last audit time to this CPU.
	 *
	 * @param auditTime the auditTime
	 */
	public void setLastAuditTime(long auditTime)
	{
		// Any long value, including 0, marks the audit time as set.
		jdoSetlastAuditTime_(this, new Long (auditTime));
	}

	/**
	 * Check whether the lastaudittime attribute in this CPU is set.
	 * last auditTime of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastAuditTime()
	{
		return jdoGetlastAuditTime_(this) != null;
	}

	/**
	 * Method for getting the assetid attribute in this CPU
	 *
	 * @return asset id
	 */
	public String getAssetID()
		throws AttributeNotSetException
	{
		if (jdoGetassetID_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetID_(this);
	}

	/**
	 * Method for setting the asset id attribute in this CPU
	 *
	 * @param assetID the asset id to set
	 */
	public void setAssetID(String assetID)
	{
		jdoSetassetID_(this, assetID);
	}

	/**
	 * Check whether the asset id attribute in this CPU is set.
	 * Asset ID
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAssetID()
	{
		return jdoGetassetID_(this) != null;
	}

	/**
	 * Method for getting the ci category attribute in this CPU
	 *
	 * @return ciCategory
	 */
	public String getCICategory()
		throws AttributeNotSetException
	{
		if (jdoGetCICategory_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCICategory_(this);
	}

	/**
	 * Method for setting the ciCategory attribute in this CPU
	 *
	 * @param ciCategory the ciCategory to set
	 */
	public void setCICategory(String ciCategory)
	{
		jdoSetCICategory_(this, ciCategory);
	}

	/**
	 * Check whether the ciCategory attribute in this CPU is set.
	 * CPU ci category 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCICategory()
	{
		return jdoGetCICategory_(this) != null;
	}

	/**
	 * Method for getting the last lifecycle state time in this CPU
	 *
	 * @return last Lifecycle state Time for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getLastLifecycleStateTime()
		throws AttributeNotSetException
	{
		if (jdoGetlastLifecycleStateTime_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastLifecycleStateTime_(this);
	}

	/**
	 * Method for setting the last Lifecycle state time to this CPU.
	 *
	 * @param lastLifecycleStateTime the lastLifecycleStateTime
	 */
	public void setLastLifecycleStateTime(long lastLifecycleStateTime)
	{
		// The value is boxed into a Long, so the lifecycle state time keeps its full long range
		// and 0 counts as set.
		jdoSetlastLifecycleStateTime_(this, new Long (lastLifecycleStateTime));
	}

	/**
	 * Check whether the lastLifecycleStateTime attribute in this CPU is set.
	 * last Lifecycle state Time of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastLifecycleStateTime()
	{
		return jdoGetlastLifecycleStateTime_(this) != null;
	}

	/**
	 * Method for getting the PrimaryOwner attribute from this CPU
	 *
	 * @return PrimaryOwner of this CPU
	 */
	public OrganizationalEntity getPrimaryOwner()
		throws AttributeNotSetException
	{
		if (jdoGetprimaryOwner_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetprimaryOwner_(this);
	}

	/**
	 * Method for setting the PrimaryOwner attribute on this CPU
	 *
	 * @param primaryOwner the PrimaryOwner to set
	 */
	public void setPrimaryOwner(OrganizationalEntity primaryOwner)
	{
		// The cast requires an OrganizationalEntityJdo, and other implementations throw
		// ClassCastException. Passing null clears the owner, so hasPrimaryOwner returns false.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
	}

	/**
	 * Check whether the PrimaryOwner attribute in this CPU is set.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasPrimaryOwner()
	{
		return jdoGetprimaryOwner_(this) != null;
	}

	/**
	 * Method for getting the last audit state in this CPU
	 *
	 * @return last Audit State for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getLastAuditState()
		throws AttributeNotSetException
	{
		if (jdoGetlastAuditState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditState_(this);
	}

	/**
	 * Method for setting the last audit state to this CPU.
	 *
	 * @param auditState the auditState
	 */
	public void setLastAuditState(int auditState)
	{
		// The audit state is boxed so that 0 is distinguishable from unset.
		jdoSetlastAuditState_(this, new Integer (auditState));
	}

	/**
	 * Check whether the lastauditstate attribute in this CPU is set.
	 * last audit state of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastAuditState()
	{
		return jdoGetlastAuditState_(this) != null;
	}

	/**
	 * Return a collection of all objects in the DB 
	 *
	 *
	 * @param ctx TopologyActionContext which holds the PersistenceManager associated with the current action
	 * @param excludeSubclass whether objects of subclasses are left out
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// The persistence manager bound to the current action is used, so the query runs inside
		// that action's context.
		PersistenceManager pm = ctx.getPersistenceManager();
                // The query is scoped to CPUJdo and to the context's version. When excludeSubclass
                // is true, instances of subclasses of CPUJdo are left out.
                Collection coll = getAll(CPUJdo.class, ctx.getVersion(), excludeSubclass, pm);
                return coll;
	}

	/**
	 * Returns the CPUJdo rows written under this request's run id at the context's version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();	
		return getAllWithRunId(CPUJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	

	/**
	 * Garbage collection is limited to the CPUJdo class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(CPUJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes() {
		// Only an initial capacity; the map grows to hold every attribute that is set.
		Map m = new HashMap(13);
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put; every
		// other key appears only when its has-check is true, so callers must handle absent keys.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		// Each attribute has its own try block, so one AttributeNotSetException is logged and
		// skipped without losing the rest of the map.
		try {
			if (hasCPUDiesInstalled()) {
				// Primitive values are boxed so they can be stored in the map.
				m.put("CPUDiesInstalled", new Integer(getCPUDiesInstalled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBoardParent()) {
				m.put("boardParent", getBoardParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManufacturer()) {
				m.put("manufacturer", getManufacturer());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUCoresInstalled()) {
				m.put("CPUCoresInstalled", new Integer(getCPUCoresInstalled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUDiesEnabled()) {
				m.put("CPUDiesEnabled", new Integer(getCPUDiesEnabled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUSpeed()) {
				m.put("CPUSpeed", new Long(getCPUSpeed()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUType()) {
				m.put("CPUType", getCPUType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasNumCPUs()) {
				m.put("numCPUs", new Integer(getNumCPUs()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUCoresEnabled()) {
				m.put("CPUCoresEnabled", new Integer(getCPUCoresEnabled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasIdentifyingNumber()) {
				m.put("identifyingNumber", new Integer(getIdentifyingNumber()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCpuresourcepool()) {
				m.put("cpuresourcepool", getCpuresourcepool());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExternalCache()) {
				m.put("externalCache", new Integer(getExternalCache()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) {
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasRelease()) {
				m.put("release", new Integer(getRelease()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMajorVersion()) {
				m.put("majorVersion", new Integer(getMajorVersion()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLevel()) {
				m.put("level", new Integer(getLevel()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBuildLevel()) {
				m.put("buildLevel", getBuildLevel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasVersionString()) {
				m.put("versionString", getVersionString());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasModifier()) {
				m.put("modifier", new Integer(getModifier()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasConfigLastUpdate()) {
				m.put("configLastUpdate", getConfigLastUpdate());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetTag()) {
				m.put("assetTag", getAssetTag());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLifecycleState()) {
				m.put("lifecycleState", new Integer(getLifecycleState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditTime()) {
				m.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetID()) {
				m.put("assetID", getAssetID());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCICategory()) {
				m.put("CICategory", getCICategory());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastLifecycleStateTime()) {
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimaryOwner()) {
				m.put("primaryOwner", getPrimaryOwner());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditState()) {
				m.put("lastAuditState", new Integer(getLastAuditState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	@Override
	public String generateDisplayName() throws AttributeNotSetException
	{
		// The parent's display name wins; only when the parent is unset or gives an empty name do
		// the fallback rules run.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (hasParent()) {
			// Recursive: the parent builds its own name first, and an AttributeNotSetException it
			// throws propagates from here.
			str = str + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
		
		if (attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute parent not set");
			// When rule 0 and rule 1 both yield nothing, the name cannot be built and the caller
			// gets an exception instead of an empty name.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
		{
			name = name + str;
		}
		
		// The name, whichever rule produced it, passes through purifyString with a limit of 192.
		return purifyString(name, 192);
	}
	
	/**
	 * Repeats the parent check from generateDisplayName; since disabled stays false, an unset or
	 * empty parent always falls through to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasParent()) {
			str = str + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
		}
		else
		{
			name = name + str;
		}
		
		return name;
	}
	
	/**
	 * Builds "<boardParent name>:<identifyingNumber>", for example board "Board1" and number 2
	 * give "Board1:2". Failure to build a part is logged at info level, not thrown, so this can
	 * return "".
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasBoardParent()) {
			str = str + ((BaseJdo)getBoardParent()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute boardParent is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute boardParent not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name = name + str;
		}
		
		disabled = false;
		attrNotSet = false;
		if (hasIdentifyingNumber()) {
			// Concatenating with "" turns the int into its decimal text, so str is never null or
			// empty here.
			str = "" + getIdentifyingNumber();
		}
		else {
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute identifyingNumber is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute identifyingNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			// The ":" separator is added even when the board part is empty, so a board with an
			// empty name and number 2 gives ":2".
			name = name + ":" + str;
		}
		
		return name;
	}
	
	/**
	 * Each call passes a new, empty map, so no entries carry over from one call to the next.
	 */
	public static CPUJdo persistJdo(CPU obj, 
			  	 TopologyActionContext ctx)
				   	      throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext)");
		CPUJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext)");
		return returnValue;
	}

   public static CPUJdo persistJdo(CPU obj,
                                   Map stknGuidMap,
                                   TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.CPU, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
         guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());

         // merge several master objects into the durable one
         if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            List masterGuids = getGuidMasters(obj, guidMap);
            // Merging needs at least two master GUIDs; with one or none the GUID list is left as
            // computed.
            if (masterGuids != null && masterGuids.size() > 1) {
               ArrayList masterJdos = new ArrayList();
               for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  // Inserted at index i so masterJdos matches masterGuids position for position. A
                  // lookup that finds nothing adds null, which the merge loop skips.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null) {
               // Taken out so the durable JDO is never merged into itself; only the rest are
               // merged into it.
               masterJdos.remove(durableJdo);

               // the durable GUID goes first in the GUID list
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               // Remove before inserting so the durable GUID appears exactly once and first, e.g.
               // [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               for (int i = 0; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  if (transientJdo != null) {
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
            }
         }
         if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      CPUJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Queued updates are written before GUID aliases are updated, and only after the whole
      // object graph has been walked.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug ("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         // The connection is closed even if updateGuids throws. A failure to close is logged, not
         // rethrown.
         try {
            updateGuids(guidMap, conn);
         }
         finally {
            try {
               conn.close();
            }
            catch (Exception ex) {
               log_.error ("Unexpected error", ex);
            }
         }
      }
      log_.debug ("Updating GUIDs - done");
      log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.CPU, Map, TopologyActionContext)");
      return jdo;
   }

   public static CPUJdo persistJdo(CPU obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      String attrPriosFromDb = null;

      try
      {
         // The parent ComputerSystem is persisted first so its JDO is already in updateMap. A
         // missing attribute is only logged, but GuidExistsException aborts the whole persist.
         if (obj.hasParent()) {
            com.seldelor.platform.model.topology.sys.ComputerSystem nextObj = obj.getParent ();
            persistOther (nextObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }

      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
      }

      // main

      // JDO Query
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
         // A new object needs a top GUID; without one nothing is created and MissingKeyException
         // is thrown.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if(masterGuid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }

         CPUJdo newJdo = new CPUJdo (masterGuid,ctx);
         // do mapping; objects without a source token are collected under the empty key
         try
         {
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else if (stknGuidMap.containsKey("")) {
               // Objects without a source token share the empty key, whose value is a Set of GUIDs
               // rather than a single GUID. Readers of stknGuidMap must allow for both value
               // types.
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
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Registered before updateJdoByObj so that recursive lookups for contained objects find
         // this JDO in updateMap instead of creating a second one.
         updateMap.add(newJdo, new JdoNewUpdate(newJdo));

         log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);

         // do contained
         try
         {
            // attrPriosFromDb is always null for a new object, so no stored priorities constrain
            // its attributes.
            newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }

      }
      else
      {
         // The no-op entry makes existingJdo visible to findJdo through updateMap while the rest
         // of the hierarchy is walked.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // Extract the "attrPriosFromDb" field value from the existingJdo, and use it
         // for comparison as we recursively walk through the object hierarchy in order
         // to determine whether to change the values of the CIs that are attributes
         // of the overall object being discovered
         if (existingJdo != null && existingJdo.hasAttrPrios()) {
        	 // Only set when the existing JDO has stored attribute priorities; otherwise it stays
        	 // null for the recursive update.
        	 attrPriosFromDb = existingJdo.getAttrPrios();
        	 if (attrPriosFromDb != null)
        	 {
        		 log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        	 }
         }

         // do mapping; objects without a source token are collected under the empty key
         try
         {
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else if (stknGuidMap.containsKey("")) {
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
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Always mark as undeleted
         if (existingJdo.getDeleted ())
         {
            updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // check priority
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority ()) {
            // Priority only moves down: a request priority of 2 against a stored 5 stores 2, while
            // 7 leaves 5 unchanged.
            updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // four cases:
         // (1)  classes are equal
         // (2)  classes are NOT equal -- with current class being a subclass, no morph, just update subdoc
         // (3)  classes are NOT equal -- with extant class being a subclass, morph
         // (4)  class are NOT equal -- with neither one being a subclass, error
         if (CPUJdo.class.isAssignableFrom (existingJdo.getClass())) {
	         // Case (1) and (2)
	         // existingJdo is a CPUJdo, so we can cast safely

	         com.seldelor.topomgr.jdo.topology.sys.CPUJdo CPUJdo = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) existingJdo;

	         try
	         {
	            CPUJdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	         }
	         catch (GuidExistsException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            throw (ex);
	         }

	        // runId is written only when it differs, so an unchanged run adds no update.
	        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	        	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	         }
	      }
	      else if (existingJdo.getClass().isAssignableFrom (CPUJdo.class)) {
	         // Case (3)
	         // Classes are NOT equal, objects must morph
	         log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass ());

	         CPUJdo mJdo;
	         try {
	            // The new subclass instance keeps the GUID and primary key of the superclass row.
	            // copyJdo must run before morphJdo so the old attributes are carried over.
	            mJdo = new CPUJdo (existingJdo.getGuid(), ctx);
	            mJdo.setPk(existingJdo.getPk()); // to preserve PKs in derived class
	         }
	         catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	            throw new MissingKeyException();
	         }

	         // copy attribute to newJdo from existingJdo before morph occurs
	         existingJdo.copyJdo (mJdo, updateMap);

	         // morph
	         morphJdo (existingJdo, mJdo, updateMap);

	         try
	         {
	            mJdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	         }
	         catch (GuidExistsException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            throw ex;
	         }
	      }
	      else {
	         // Class are NOT equal, neither one inherits from the other, error condition
	         try {
	            // Case (4) only logs. existingJdo is already in updateMap from the no-op update,
	            // so the lookup below finds it, the cast fails, and GuidExistsException is thrown
	            // there.
	            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "CPUJdo", existingJdo.getClass().getName() } ));
	         }
	         catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	         }
	      }
      }

      CPUJdo objToReturn = null;

      // Get instance from updateMap
      BaseJdo bjdo = null;
      try
      {
         // Looked up again instead of reusing newJdo or existingJdo, so the result is whatever
         // updateMap holds under the top GUID after all updates were queued.
         bjdo = findJdo (obj, guidMap, ctx, updateMap);
         objToReturn = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) bjdo;
      }
      catch (ClassCastException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {
            bjdo.getGuid ();
            // Reached when findJdo returns a non-CPUJdo under the same GUID, e.g. the unrelated
            // class from case (4). It is reported as GuidExistsException; if the GUID cannot be
            // read, only a log entry is left and null is returned.
            throw (new GuidExistsException (existingJdo.getGuid (), existingJdo));
         }
         catch (AttributeNotSetException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         }
         catch (GuidExistsException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw (iex);
         }
      }

      // findJdoTest is called only for its side effects; its result is discarded and null is
      // returned after the error is logged.
      if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.CPUJdo))
      {
         // Did not find object in the update map
         findJdoTest (obj, ctx, updateMap);
         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CPUJdo" } ));
      }
      return (objToReturn);
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    */
   public static CPUJdo persistJdo3(CPU obj,
                                    TopologyActionContext ctx,
                                    Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext, Map");
      CPUJdo returnValue = null;

      returnValue = persistJdo (obj, stknGuidMap, ctx);

      log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext, Map");
      return returnValue;
   }

    /**
     * Returns null when the object has no GUID, when the GUID cannot be read, or when no stored
     * JDO matches.
     */
    public static BaseJdo getJdoByGuid(CPU obj, TopologyActionContext ctx){
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(),ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
	public static BaseJdo getJdo(CPU obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;

        try {
            guidMap =
                namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // With neither GUID the object cannot be identified and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid==null) {
            if(getTopGuid(guidMap,obj)==null) {
                throw new MissingKeyException();
            }
            else
                return null;
        }
        else {
            try {
                BaseJdo trgtObj = getJdoByGuidInternal(masterGuid,ctx);
                return trgtObj;
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {

            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // The given GUID may be an alias; the query runs against its master GUID.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(),conn);

            if ( master == null)
            {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found : " + guid);
                return null;
            }
            else
            {
                return getJdoByGuidInternal(master,ctx);
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            }
            catch (Exception ignore) {
                log_.error ("Unexpected error",ignore);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter, while the GUID is bound as the String
            // parameter param1. Only CPUJdo rows of the current version match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion() ;
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle ( filter, paramDecl, paramList, CPUJdo.class,ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.sys.CPU found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found - " + filter);
                return null;
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(CPU obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
   throws MissingKeyException
    {
      // Pending JDOs are matched by top GUID only, and the first match is returned whatever its
      // class. The database is searched by master GUID.
      Guid guid = getTopGuid(guidMap,obj);
      if(guid==null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
          throw new MissingKeyException();
      }

      // Check over newly learned Jdos
      log_.debug ("Looking for object " + obj + " with GUID " + guid );

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();

         try {
        	 if (j.getGuid().equals (guid)) {
        		 log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid );
        		 return (j);
        	 }
         } catch (AttributeNotSetException e) {
        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
         }
      }

      Guid masterGuid = getMasterGuid(guidMap,obj);
      if(masterGuid==null) return null;
      else return getJdoByGuidInternal(masterGuid,ctx);
   }


   public static BaseJdo findJdo(CPU obj,
                        TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      boolean missingKey = false;
      try {
      	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      	if (jdo != null) {
      		return jdo;
      	}
      } catch (MissingKeyException mkex) {
      	missingKey = true;
      }
      if (missingKey) {
      	// The original exception is replaced by one carrying the model class name.
      	throw new MissingKeyException("com.seldelor.platform.model.topology.sys.CPU");
      }
      return null;
   }

   public static BaseJdo findSpecificJdo(CPU obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
   throws MissingKeyException
   {

     Map objKeys = null;
      try
      {
         // Check over newly learned Jdos
         Set updatedJdos = updateMap.getJdos();

         // Keys are computed once before the loop and cleared in the finally block, whichever way
         // the method returns.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();

            // Only CPUJdo instances are compared by keys; other pending JDOs are skipped.
            if ( ( j instanceof com.seldelor.topomgr.jdo.topology.sys.CPUJdo) && ( ((com.seldelor.topomgr.jdo.topology.sys.CPUJdo) j).sameJdo(obj,objKeys,ctx,updateMap) )) {
               return j;
            }
         }

         // look in a db
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo!=null) {
            return jdo;
         }
         else {
            return null;
         }
      }
      finally
      {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   public static BaseJdo findJdoTest(CPU obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
      	return jdo;
      }
      return null;
   }

   public static BaseJdo findSpecificJdoTest(CPU obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
   throws MissingKeyException
   {

         // Check over newly learned Jdos
         Set updatedJdos = updateMap.getJdos();

         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();

            if ( ( j instanceof CPU) && ( ((CPUJdo) j).sameJdoTest(obj,ctx,updateMap) )) {
               return j;
            }
         }

         // look in a db
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo!=null) {
            return jdo;
         }
         else {
            return null;
         }

   }

	/**
	 * This sameJdo tests to find if the input 'obj' is same as this object
	 * 
	 * @param obj - object to compare
	 * @param objKeys - The map that we'll put all of the keys in.
	 * @param ctx -The API context.
	 * @return boolean - returns true if this Jdo is same as obj
	 */

	public boolean sameJdo(
		com.seldelor.platform.model.topology.sys.CPU obj,
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap
	) {
		// Two key sets are tried in order. The first is parentCPU alone; the second is
		// identifyingNumber together with boardParent. A match on either set makes this the same
		// object.
		boolean notSame = false;
		// compare all of the keys (we use these to find the fast find)
		if (!notSame) {
			// A key absent from objKeys fails its key set. This happens when getJdoKeys could not
			// resolve the key.
			if (objKeys.get("parentCPU") != null) {
				// there is this key, compare them
				BaseJdo objVal = (BaseJdo) objKeys.get("parentCPU");
				// The map key is "parentCPU", but the field looked up on this side is named
				// "parent".
				BaseJdo jdoVal =
					(BaseJdo) findLatestValue(
						this,
						"parent",
						this.jdoGetparentCPU_(this),
						updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		// the first key set did not match, try the next one
		notSame = false;
		if (!notSame) {
			if (objKeys.get("identifyingNumber") != null) {
				// there is this key, compare them
				Integer objVal = (Integer) objKeys.get("identifyingNumber");
				Integer jdoVal =
					(Integer) findLatestValue(
						this,
						"identifyingNumber",
						this.jdoGetidentifyingNumber_(this),
						updateMap);
				// A null stored number never matches. The map value must be an Integer, because
				// Integer.equals is false for other number types.
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("boardParent") != null) {
				// there is this key, compare them
				BaseJdo objVal = (BaseJdo) objKeys.get("boardParent");
				BaseJdo jdoVal =
					(BaseJdo) findLatestValue(
						this,
						"boardParent",
						this.jdoGetboardParent_(this),
						updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}

		return false;
	}
	/**
	 * This sameJdoTest is the same as sameJdo except this one does a deep check of
	 * the attributes rather the jdo fields.
	 * 
	 * @param obj - The object to use in the compare.
	 * @param ctx - The API Context
	 * @param updateMap - The JdoUpdateMap.
	 * @return boolean - returns true if this Jdo is same as obj
	 */
	public boolean sameJdoTest(
		com.seldelor.platform.model.topology.sys.CPU obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {

		// Same two key sets as sameJdo, but an attribute that obj does not have leaves its set
		// matching. An obj with no parent therefore returns true at once. A MissingKeyException
		// from findJdo is passed on to the caller.
		boolean notSame = false;
		// compare all of the keys (we use these to find the fast find)
		if (!notSame) {
			try{
				if (obj.hasParent()) {
					BaseJdo objVal =
						ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal =
						(BaseJdo) findLatestValue(
							this,
							"parent",
							this.jdoGetparentCPU_(this),
							updateMap);
					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						// The new Exception() is there only to record the caller's stack trace in
						// the log.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, objVal }),new Exception());
					}
				}
			}catch(AttributeNotSetException ex){				
				// An attribute reported as set but then unreadable counts as a mismatch for its
				// key set.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","parent" }),new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		notSame = false;
		if (!notSame) {
			try{
				if (obj.hasIdentifyingNumber()) {
					int objVal = obj.getIdentifyingNumber();
					Integer jdoVal =
						(Integer) findLatestValue(
							this,
							"identifyingNumber",
							this.jdoGetidentifyingNumber_(this),
							updateMap);
					// Compared as int against the unboxed stored value, so a null stored value has
					// to be checked first.
					if (jdoVal == null ||jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, new Integer(objVal) }),new Exception());
					}
				}
			}catch(AttributeNotSetException ex){
				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","identifyingNumber" }),new Exception());
				notSame = true;
			}
		}
		try{
			if (!notSame) {
				if (obj.hasBoardParent()) {
					BaseJdo objVal =
						(BaseJdo) BoardJdo.findJdo(
							obj.getBoardParent(),
							ctx,
							updateMap);
					BaseJdo jdoVal =
						(BaseJdo) findLatestValue(
							this,
							"boardParent",
							this.jdoGetboardParent_(this),
							updateMap);
					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, objVal }),new Exception());
					}
				}
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","boardParent" }),new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}

		return false;
	}
	/**
	 * Create the keys map.
	 * 
	 * @param obj - object to get keys for
	 * @param ctx -The API context.
	 * @return - Map of the keys elements
	 */

	public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.CPU obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// create a map for the keys
		Map keys = new HashMap(13);
		// add the keys
		try{
			// Each key is filled on its own. A failure is logged and only that key is left out, so
			// sameJdo later treats its key set as unmatched.
			if (obj.hasParent()) {
				keys.put(
					"parentCPU",
					ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","parent" }),new Exception());
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try{
			if (obj.hasIdentifyingNumber()) {
				// Boxed as Integer because sameJdo casts this entry to Integer. The key names here
				// must stay the same as the ones sameJdo reads.
				keys.put(
					"identifyingNumber",
					new java.lang.Integer(obj.getIdentifyingNumber()));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","identifyingNumber" }),new Exception());
		}
		try{
			if (obj.hasBoardParent()) {
				keys.put(
					"boardParent",
					BoardJdo.findJdo(obj.getBoardParent(),ctx,updateMap));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","boardParent" }),new Exception());
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}
	
	public boolean similarJdo(CPUJdo obj){
		// A null argument is never similar.
		if (obj == null) {
			return  false;
		}

		boolean notSimilar = false;
		if (jdoGetparentCPU_(this) == null || jdoGetparentCPU_(obj) == null || !jdoCompare(jdoGetparentCPU_(this), jdoGetparentCPU_(obj))) {
			notSimilar = true;
		}
		if ( !notSimilar) {
			return true;
		}
		notSimilar = false;
		if ( !notSimilar) {
			// A missing number on either side counts as not similar, even when both are missing.
			if(jdoGetidentifyingNumber_(this) == null || jdoGetidentifyingNumber_(obj) == null){
				notSimilar = true;
			}else {
			   if ( !jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(obj))) {
				 notSimilar = true;
			   }
			}
	    }
		if ( !notSimilar) {
			if(jdoGetboardParent_(this) == null || jdoGetboardParent_(obj) == null){
				notSimilar = true;
			}else{
				if (!jdoGetboardParent_(this).similarJdo((BoardJdo) jdoGetboardParent_(obj))) {
					notSimilar = true;
				}
			}
		}
		if( !notSimilar )
			return true;
			return false;
	}

    //--------------------------------------------------------------------------
    // Method updateJdoByObj
    // - updates the JDO from the original CPU
    // -- relationship objects are persisted and their Jdo(s) are linked
    // -- each attribute is written only if the source prioritization allows it
    // Parameters:
    //   - CPU obj                     - the original CPU object
    //   - List guidMap                - the guid map
    //   - TopologyActionContext ctx   - the context
    //   - Set processedObjs           - the set of already processed objects
    //   - JdoUpdateMap updmap         - the map
    //   - stknGuidMap                 - the stkn to guid map
    //   - attrPriosFromDb             - the attribute priorities stored in the db
    // Returns:
    //   - void
    // Exceptions:
    //   - MissingKeyException, GuidExistsException
    //--------------------------------------------------------------------------
    public void updateJdoByObj(CPU obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updmap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException,
               GuidExistsException
    {

        // attrsThatWereSet and classNames are taken from updmap, so entries added here stay in the
        // map after this call returns. Keys are the attribute name lowercased, and values are the
        // data source id that wrote it. For example, a written CPUSpeed becomes "cpuspeed" ->
        // incomingDataSourceId.
        HashMap attrsThatWereSet = updmap.getAttrsThatWereSet();
        ArrayList classNames = updmap.getClassNames();
        // The class name is appended before the processedObjs check, so a call that returns early
        // for an already processed object still adds it. Each call adds it again; nothing here
        // checks for a duplicate.
        classNames.add("com.seldelor.platform.model.topology.sys.CPU");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the value that stays when apc_ is null. In that case no prioritization is
        // done, every attribute that is set gets written, and attrsThatWereSet records -99999 as
        // the source of each one.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId =
                apc_.mssGuidToDataSourceId(mssGuid);
            // The stored priorities string is parsed once here, and the resulting map is reused by
            // every checkPrioritization call below. When apc_ is null the map stays empty.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(
                attrPriosFromDb);
        }

        // don't do any work if this object has already been processed
        if (processedObjs.contains(obj)) return;

        // Everything after the processed check runs inside this one try. AttributeNotSetException
        // is caught around each attribute, so a missing value skips only that attribute. Any other
        // exception reaching the outer catch abandons the remaining attributes, but updates
        // already queued in updmap stay there.
        try {

            //
            // At this point we determine what bidiFormat should be used
            // and set it on the incoming object.
            //
            String bidiFormat = null;
            // endLookup stops the fallback to the request context once the object's bidiFlag has
            // decided. bidiTransform decides whether string attributes below go through
            // BiDiNormalization.
            boolean endLookup = false;
            boolean bidiTransform = true;

            //
            // 1. Check the Jdo instance for bidiFormat first
            //
            if (hasBidiFormat()) {
                // A format already stored on this Jdo takes precedence over the object's format
                // and the context format. Steps 2 and 3 only fill bidiFormat while it is still
                // null.
                bidiFormat = getBidiFormat();
            }

            //
            // 2. Check the bidiFlag associated with the object itself.
            //
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 uses the format carried by the object, but only when the Jdo has none. If
                // neither has one, bidiFormat stays null while bidiTransform stays true, so
                // BiDiNormalization below is called with a null format.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // Flag 1 asks BiDiEngine to detect the format from the object. This happens
                    // only when the Jdo supplied none; otherwise the detection call is skipped.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4) {
                    // Flags 3 and 4 turn the transform off but keep any format taken from the Jdo,
                    // and step 4 still sets that format on the object. Any other flag value, or no
                    // flag at all, falls through to the request context.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            //
            // 3. Fall back to the bidiFormat of the request context
            //
            if (!endLookup) {
                // The format chosen here is only verified when it is set on the object below. If
                // verification fails, the object's format is cleared, but this local variable
                // keeps the unverified string and passes it to every BiDiNormalization call.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // A null context format turns the transform off even when step 1 found a
                    // format on the Jdo. That Jdo format is still set on the object below.
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    // The context format is used only when neither the Jdo nor the flag handling
                    // produced one.
                    bidiFormat = ctxBidiFormat;
                }
            }

            //
            // 4. If we now have a valid bidiFormat ...
            //
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

                //
                // 4.1 Set it on the object
                //
                obj.setBidiFormat(bidiFormat);
            }
            else {

                //
                // 5. Nullify the bidiFormat
                //
                obj.setBidiFormat(null);
            }

              // begin try parent
              
              try {

              // The parent is looked up with findJdo rather than persisted. If it cannot be found,
              // findJdo returns null and the link is left unchanged with no error. This link is
              // never checked against prioritization and is never recorded in attrsThatWereSet.
              if (obj.hasParent()) {
                // assign our parent
                ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updmap);
                if (parentJdo != null) {
                    // Both sides of the link are queued: this CPU's parent field, and the parent's
                    // CPU field under Contains.
                    updmap.add(
                        this,
                        new JdoParentUpdate(this,
                                            "parent",
                                            parentJdo,
                                            null, false));
                    // check the inverse and mark for new tie
                    updmap.add(
                        parentJdo,
                        new JdoObjectUpdate(
                                            parentJdo,
                                            "CPU",
                                            this,
                                            true, Contains.class, false));
                    // Whatever the parent currently holds through jdoGetCPU_ is added to updmap
                    // with a no-op update. No field on it is changed here.
                    BaseJdo xJdo = ComputerSystemJdo.jdoGetCPU_(parentJdo);
                    if (xJdo != null) {
                        updmap.add(xJdo, new JdoNoOpUpdate(xJdo));
                    }
                }
              }
              }
              // end try parent

              catch (AttributeNotSetException ex0) {
                  // Only AttributeNotSetException is caught here. Any other failure from findJdo
                  // goes to the outer handler and ends the whole update.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
              }

            // begin try boardParent
            try {
                if (obj.hasBoardParent()) {

                    BaseJdo bj = null;
                    try {
                        // persistOther runs before the prioritization check, so it runs even when
                        // the check then refuses the boardParent link. A result that is not a
                        // BoardJdo raises ClassCastException, which the outer handler turns into
                        // MissingKeyException.
                        bj = (BoardJdo)
                           persistOther(obj.getBoardParent(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        // The exception is logged here, logged again by the outer handler, and
                        // reaches the caller as the same GuidExistsException.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "boardParent");
                    if (shouldWrite)
                    {
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "boardParent",
                                                bj,
                                                false, PhysicallyContains.class, true));
                    
                        // The recorded key is "boardparent". Prioritization is checked with the
                        // mixed-case name, but attrsThatWereSet always holds the lowercased form.
                        String tmp = "boardParent";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try boardParent
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // identifyingNumber
            // begin try identifyingNumber
            try {
                // obj is not in processedObjs yet. It is added right after this block. So the
                // persistOther call for boardParent above runs before obj is marked, while the
                // calls for cpuresourcepool, roles and primaryOwner run after.
                if (obj.hasIdentifyingNumber()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "identifyingNumber");
                    if (shouldWrite)
                    {
                            // The int value is boxed as Integer. The value itself goes in
                            // unchanged; no range is checked here.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "identifyingNumber",
                                                          new Integer(obj.getIdentifyingNumber())));
                    
                        String tmp = "identifyingNumber";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try identifyingNumber
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

              // mark the object as processed
              processedObjs.add(obj);
          

            
            
              // CPUDiesInstalled
            // begin try CPUDiesInstalled
            try {
                // From here on, obj is already marked as processed, so a nested call that reaches
                // this same object returns at the early check.
                if (obj.hasCPUDiesInstalled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUDiesInstalled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUDiesInstalled",
                                                          new Integer(obj.getCPUDiesInstalled())));
                    
                        String tmp = "CPUDiesInstalled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUDiesInstalled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // manufacturer
            // begin try manufacturer
            try {
                if (obj.hasManufacturer()) {
    
                    String strVal = null;
    
                    // String attributes are purified with the limit 192 first and then normalized.
                    // The normalized text is what gets queued, and it is not purified again
                    // afterwards.
                    strVal = purifyString(obj.getManufacturer(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of manufacturer");
                        // This runs only when bidiTransform is true. With flag 3 or 4, or with no
                        // context format, the purified value is written as is.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "manufacturer",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "manufacturer");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "manufacturer",
                                                          strVal));
                    
                        String tmp = "manufacturer";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try manufacturer
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUCoresInstalled
            // begin try CPUCoresInstalled
            try {
                // Cores installed and cores enabled are written independently. Nothing here
                // compares the two counts or requires one to be set with the other.
                if (obj.hasCPUCoresInstalled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUCoresInstalled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUCoresInstalled",
                                                          new Integer(obj.getCPUCoresInstalled())));
                    
                        String tmp = "CPUCoresInstalled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUCoresInstalled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUDiesEnabled
            // begin try CPUDiesEnabled
            try {
                // Like CPUDiesInstalled, a set value is written even if it is zero or negative;
                // only prioritization can stop it.
                if (obj.hasCPUDiesEnabled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUDiesEnabled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUDiesEnabled",
                                                          new Integer(obj.getCPUDiesEnabled())));
                    
                        String tmp = "CPUDiesEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUDiesEnabled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUSpeed
            // begin try CPUSpeed
            try {
                // CPUSpeed is boxed as Long, unlike the Integer counts around it. It is recorded
                // under the key "cpuspeed".
                if (obj.hasCPUSpeed()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUSpeed");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUSpeed",
                                                          new Long(obj.getCPUSpeed())));
                    
                        String tmp = "CPUSpeed";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUSpeed
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUType
            // begin try CPUType
            try {
                if (obj.hasCPUType()) {
    
                    String strVal = null;
    
                    // The same 192 limit is applied to CPUType as to the other short strings in
                    // this method.
                    strVal = purifyString(obj.getCPUType(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CPUType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CPUType",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUType");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUType",
                                                          strVal));
                    
                        String tmp = "CPUType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUType
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // numCPUs
            // begin try numCPUs
            try {
                // Recorded as "numcpus". Prioritization is checked under the exact name "numCPUs".
                if (obj.hasNumCPUs()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "numCPUs");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "numCPUs",
                                                          new Integer(obj.getNumCPUs())));
                    
                        String tmp = "numCPUs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try numCPUs
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUCoresEnabled
            // begin try CPUCoresEnabled
            try {
                if (obj.hasCPUCoresEnabled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUCoresEnabled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUCoresEnabled",
                                                          new Integer(obj.getCPUCoresEnabled())));
                    
                        String tmp = "CPUCoresEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUCoresEnabled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // cpuresourcepool
            // begin try cpuresourcepool
            try {
                if (obj.hasCpuresourcepool()) {

                    BaseJdo bj = null;
                    try {
                        // As with boardParent, the resource pool is persisted before
                        // prioritization is checked. A refused write skips only the link, not the
                        // persistOther call.
                        bj = (CPUResourcePoolJdo)
                           persistOther(obj.getCpuresourcepool(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "cpuresourcepool");
                    if (shouldWrite)
                    {
                        // The link is queued under DonatedTo.
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "cpuresourcepool",
                                                bj,
                                                false, DonatedTo.class, false));
                                                
                        String tmp = "cpuresourcepool";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try cpuresourcepool
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

            
            // externalCache
            // begin try externalCache
            try {
                if (obj.hasExternalCache()) {

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "externalCache");
                    if (shouldWrite)
                    {
                            // externalCache is boxed as Integer and recorded as "externalcache".
                            updmap.add(this,
                               new JdoPrimitiveUpdate(this,
                                  "externalCache",
                                  new Integer(obj.getExternalCache())));
                    
                        String tmp = "externalCache";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }


            

            // roles
            // begin try Roles
            try{
               // If getRoles returns null, or an array of only null entries, newSet stays empty.
               // When the write is allowed, an empty roles array is then queued.
               if(obj.hasRoles()) {

                  // get array of Roles objects
                  Role [] array = obj.getRoles();
    
                  // newSet keeps the persisted roles in array order. Null entries are skipped
                  // without leaving a gap.
                  List newSet = new Vector();
     
                  // foreach array elem
                  if (array != null)
                  for (int i = 0; i < array.length; i++) {
    
                      // null elements are logged and skipped
                      if (array[i] == null) {
                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object []
                                                                                { "com.seldelor.platform.model.topology.process.Role" }));
                      }
                      else {
                          try
                          {
                              // persist
                              BaseJdo bj = persistOther(array[i],
                                                        guidMap, ctx, processedObjs, updmap, stknGuidMap);
    
                              // Each persistOther result is cast to RoleJdo. Any other type raises
                              // ClassCastException, which the outer handler turns into
                              // MissingKeyException.
                              newSet.add((RoleJdo) bj);
                          }
                          catch(GuidExistsException ex)
                          {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                              // A GuidExistsException for one role ends the loop and the whole
                              // update. Roles already persisted earlier in the loop are not undone
                              // here.
                              throw ex;
                          }
                      } // end else
                  } // end for
    
                  // update the object
    
                  boolean shouldWrite = true;
                  // The prioritization check runs only after persistOther has been called for
                  // every role, so a refused write still leaves those calls done.
                  if (apc_ != null)
                      shouldWrite = apc_.checkPrioritization(
                          incomingDataSourceId,
                          attrsAndDataSourcesInDb,
                          classNames,
                          "roles");
                  if (shouldWrite)
                  {
                          // The whole list is queued as one array update under ControlsAccess, and
                          // it is recorded once as "roles".
                          updmap.add(this,
                            new JdoArrayUpdate(this,
                                               "roles",
                                               newSet.toArray(new Role [0]),
                                               false, ControlsAccess.class, true));
                    
                      String tmp = "roles";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
               }
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            }

            

              // managedSystemName
            // begin try managedSystemName
            try {
                if (obj.hasManagedSystemName()) {
    
                    String strVal = null;
    
                    // managedSystemName follows the same purify-then-normalize order as the other
                    // short strings.
                    strVal = purifyString(obj.getManagedSystemName(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "managedSystemName",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "managedSystemName");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "managedSystemName",
                                                          strVal));
                    
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try managedSystemName
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // objectType
            // begin try objectType
            try {
                if (obj.hasObjectType()) {
    

                    // objectType is queued unconditionally. It has no prioritization check and no
                    // attrsThatWereSet entry, so it never affects attrPrios.
                    updmap.add(this,
                       new JdoPrimitiveUpdate(this,
                                              "objectType",
                                              obj.getObjectType()));
        
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end try objectType

            

              // extendedAttributes
            // begin try extendedAttributes
            try {
                if (obj.hasExtendedAttributes()) {
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "extendedAttributes");
                    byte[] newByte = new byte[1];
                    if (shouldWrite)
                    {
                        // The array is cloned so the queued update does not share storage with the
                        // caller's array, and later changes to that array do not reach the update.
                        // A null from getExtendedAttributes would throw NullPointerException here,
                        // which ends in MissingKeyException.
                        newByte =
                        (byte[])(obj.getExtendedAttributes()).clone();
                        updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "extendedAttributes",
                                                          newByte));
                    
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try extendedAttributes
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
                        
              // bidiFlag
            // begin try bidiFlag
    
            // the bidiFlag written is always 3
            obj.setBidiFlag(3);
    
            try {
                // This check sees the value 3 just assigned, not the caller's original flag. The
                // original flag was already used at the top to choose the format. The assignment
                // also changes the caller's object, and 3 is a value the lookup above treats as no
                // transform.
                if (obj.hasBidiFlag()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "bidiFlag");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "bidiFlag",
                                                          new Integer(obj.getBidiFlag())));
                    
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try bidiFlag
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // description
            // begin try description
            try {
                if (obj.hasDescription()) {
    
                    String strVal = null;
    
                    // description goes through purifyBlob without a length argument, unlike the
                    // 192 passed for the other strings.
                    strVal = purifyBlob(obj.getDescription());
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "description",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "description");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "description",
                                                          strVal));
                    
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try description
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // cmdbSource
            // begin try cmdbSource
            try {
                if (obj.hasCmdbSource()) {

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "cmdbSource");
                    if (shouldWrite)
                    {
                            // The Guid is passed in its string form through JdoGuidUpdate. A null
                            // from getCmdbSource would throw NullPointerException, which ends in
                            // MissingKeyException.
                            updmap.add(this,
                               new JdoGuidUpdate(this,
                                  "cmdbSource",
                                  obj.getCmdbSource().toString(), null, false));
                    
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try cmdbSource
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // CDMSource
            // begin try CDMSource
            try {
                if (obj.hasCDMSource()) {
    
                    String strVal = null;
    
                    // CDMSource is normalized like the other strings, even though it names a
                    // source.
                    strVal = purifyString(obj.getCDMSource(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CDMSource",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CDMSource");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CDMSource",
                                                          strVal));
                    
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CDMSource
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // adminState
            // begin try adminState
            try {
                if (obj.hasAdminState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "adminState");
                    if (shouldWrite)
                    {
                            // adminState is boxed as Integer. No check limits it to particular
                            // values here.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "adminState",
                                                          new Integer(obj.getAdminState())));
                    
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try adminState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // sourceToken
            // begin try sourceToken
            try {
                if (obj.hasSourceToken()) {
    
                    String strVal = null;
    
                    // sourceToken is purified and, when enabled, normalized before being stored,
                    // so the stored token can differ from the one the caller sent.
                    strVal = purifyString(obj.getSourceToken(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "sourceToken",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "sourceToken");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "sourceToken",
                                                          strVal));
                    
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try sourceToken
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // contextIp
            // begin try contextIp
            try {
                if (obj.hasContextIp()) {
    
                    String strVal = null;
    
                    // contextIp is treated as plain text: it is purified and normalized, not
                    // parsed.
                    strVal = purifyString(obj.getContextIp(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "contextIp",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "contextIp");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "contextIp",
                                                          strVal));
                    
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try contextIp
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // label
            // begin try label
            try {
                if (obj.hasLabel()) {

                    String strVal = null;

                    // label uses the same 192 limit and transform as the other strings.
                    strVal = purifyString(obj.getLabel(),
                           192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                                                       "label", 
                                                                                       getClassName(), 
                                                                                       bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames, "label");
                    if (shouldWrite)
                    {
                        updmap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end label

              // bidiFormat
            // begin try bidiFormat
            try {
                if (obj.hasBidiFormat()) {
    
                    String strVal = null;
    
                    // The object's bidiFormat here is the value set at the top, so it is a
                    // verified format or null, not necessarily what the caller sent.
                    strVal = purifyString(obj.getBidiFormat(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        // When bidiTransform is on, the format string itself also goes through
                        // BiDiNormalization before it is stored.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "bidiFormat",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "bidiFormat");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "bidiFormat",
                                                          strVal));
                    
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end bidiFormat

            // lastModifiedTime (milliseconds)

            try
            {
                  // This is controlled only by the context flag, not by prioritization. It runs
                  // even when no other attribute was written.
                  boolean updateTimestamp = ctx.getUpdateTimestamp();
                  if (updateTimestamp)
                  {
                      log_.info("Set lastModifiedTime to current time.");
                      // A single clock read feeds both the queued update and the recorded entry,
                      // so the two always match.
                      long timeMillis = System.currentTimeMillis();
                      updmap.add(this,
                                 new JdoPrimitiveUpdate(this,
                                                        "lastModifiedTime",
                                                        timeMillis));   
                      Long tmpTime = new Long(timeMillis); 
                      String tmp = tmpTime.toString();		      
                      // Unlike the other entries, this key is not lowercased, and the value is the
                      // timestamp as a decimal String rather than a data source id. For example,
                      // 1234 ms is stored as "1234". Code that reads attrsThatWereSet has to
                      // handle both value types.
                      attrsThatWereSet.put("lastModifiedTime", tmp);
                  }
            }
            catch(Exception ex)
            {
                // Any failure here is only logged, and the remaining attributes are still
                // processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            

              // release
            // begin try release
            try {
                if (obj.hasRelease()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "release");
                    if (shouldWrite)
                    {
                            // release, majorVersion, level and modifier are separate Integer
                            // fields. Nothing here keeps them consistent with versionString or
                            // buildLevel.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "release",
                                                          new Integer(obj.getRelease())));
                    
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try release
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // majorVersion
            // begin try majorVersion
            try {
                if (obj.hasMajorVersion()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "majorVersion");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "majorVersion",
                                                          new Integer(obj.getMajorVersion())));
                    
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try majorVersion
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // level
            // begin try level
            try {
                if (obj.hasLevel()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "level");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "level",
                                                          new Integer(obj.getLevel())));
                    
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try level
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // buildLevel
            // begin try buildLevel
            try {
                if (obj.hasBuildLevel()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getBuildLevel(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of buildLevel");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "buildLevel",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "buildLevel");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "buildLevel",
                                                          strVal));
                    
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try buildLevel
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // versionString
            // begin try versionString
            try {
                if (obj.hasVersionString()) {
    
                    String strVal = null;
    
                    // versionString is stored as purified text. It is not derived from or checked
                    // against the numeric version fields.
                    strVal = purifyString(obj.getVersionString(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of versionString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "versionString",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "versionString");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "versionString",
                                                          strVal));
                    
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try versionString
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // modifier
            // begin try modifier
            try {
                if (obj.hasModifier()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "modifier");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "modifier",
                                                          new Integer(obj.getModifier())));
                    
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try modifier
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // configLastUpdate
            // begin try configLastUpdate
            try {
                if (obj.hasConfigLastUpdate()) {
    
                    String strVal = null;
    
                    // configLastUpdate is handled as a String and normalized like text, unlike the
                    // Long time fields.
                    strVal = purifyString(obj.getConfigLastUpdate(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "configLastUpdate",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "configLastUpdate");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "configLastUpdate",
                                                          strVal));
                    
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try configLastUpdate
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // assetTag
            // begin try assetTag
            try {
                if (obj.hasAssetTag()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getAssetTag(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "assetTag",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "assetTag");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "assetTag",
                                                          strVal));
                    
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try assetTag
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lifecycleState
            // begin try lifecycleState
            try {
                if (obj.hasLifecycleState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lifecycleState");
                    if (shouldWrite)
                    {
                            // lifecycleState is written independently of lastLifecycleStateTime.
                            // Setting one does not update the other.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lifecycleState",
                                                          new Integer(obj.getLifecycleState())));
                    
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lifecycleState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastAuditTime
            // begin try lastAuditTime
            try {
                if (obj.hasLastAuditTime()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastAuditTime");
                    if (shouldWrite)
                    {
                            // lastAuditTime is boxed as Long and recorded as "lastaudittime".
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastAuditTime",
                                                          new Long(obj.getLastAuditTime())));
                    
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastAuditTime
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // assetID
            // begin try assetID
            try {
                if (obj.hasAssetID()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getAssetID(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "assetID",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "assetID");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "assetID",
                                                          strVal));
                    
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try assetID
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // CICategory
            // begin try CICategory
            try {
                if (obj.hasCICategory()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getCICategory(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CICategory",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CICategory");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CICategory",
                                                          strVal));
                    
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CICategory
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastLifecycleStateTime
            // begin try lastLifecycleStateTime
            try {
                if (obj.hasLastLifecycleStateTime()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastLifecycleStateTime");
                    if (shouldWrite)
                    {
                            // lastLifecycleStateTime is boxed as Long and written only when the
                            // object has it set.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastLifecycleStateTime",
                                                          new Long(obj.getLastLifecycleStateTime())));
                    
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastLifecycleStateTime
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // primaryOwner
            // begin try primaryOwner
            try {
                if (obj.hasPrimaryOwner()) {

                    BaseJdo bj = null;
                    try {
                        // The owner is persisted before prioritization is checked, in the same way
                        // as boardParent and cpuresourcepool. A result that is not an
                        // OrganizationalEntityJdo raises ClassCastException.
                        bj = (OrganizationalEntityJdo)
                           persistOther(obj.getPrimaryOwner(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "primaryOwner");
                    if (shouldWrite)
                    {
                        // The ownership link is queued under Owns.
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "primaryOwner",
                                                bj,
                                                false, Owns.class, true));
                    
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try primaryOwner
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastAuditState
            // begin try lastAuditState
            try {
                if (obj.hasLastAuditState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastAuditState");
                    if (shouldWrite)
                    {
                            // lastAuditState is boxed as Integer and recorded as "lastauditstate".
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastAuditState",
                                                          new Integer(obj.getLastAuditState())));
                    
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastAuditState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            //
            // Now do the recommended attribute priority
            //  
            
            try
            {
                // With either flag off, attrPrios is left as it was, even though attrsThatWereSet
                // was filled above. Nothing follows this block, so the return skips only the
                // attrPrios write.
                if (!recFeaturesEnabled || !recAttrPrioEnabled)
                    // nothing to do
                    return;
                String attrPriosTmp = null;
                if (apc_ != null)
                    attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                            attrsAndDataSourcesInDb,
                                                            attrsThatWereSet,
                                                            incomingDataSourceId);
                // When apc_ is null no string is built, so attrPrios is never written in that
                // case.
                if (attrPriosTmp == null)
                    return;
                // The new string is built from the priorities already in the database, the entries
                // recorded during this call and the incoming source id.
                updmap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",
                                                        attrPriosTmp));
            }
            catch(Exception ex)
            {
                // A failure while building attrPrios is logged with " attrPrios" appended and does
                // not fail the update. All other updates queued above stay in updmap.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);	
            }
            
        }
        catch(Exception outerEx) {
            // Everything that escapes the attribute blocks lands here. The original exception
            // appears only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), outerEx);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Anything else,
            // including runtime exceptions such as ClassCastException or NullPointerException, is
            // replaced by a new MissingKeyException with the Jdo.E.3 message and without the
            // original as its cause.
            if (outerEx instanceof MissingKeyException)
                throw (MissingKeyException) outerEx;
            else if (outerEx instanceof GuidExistsException)
                throw (GuidExistsException) outerEx;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

        }

    }

  /**
   * Copies every attribute of <b>this</b> object that is set to <b>copyToJdo</b>.
   * The parent references are resolved through <b>updateMap</b>.
   *
   * @param copyToJdo an object to copy <b>this</b> to
   * @param updateMap a map of objects whose references should be
   * updated
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A target of any other type is rejected with a logged error and left untouched. Nothing is
    // thrown, so callers cannot tell from the return that no copy happened.
    if (!(copyToJdo instanceof CPUJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    CPUJdo copyJdo = (CPUJdo)copyToJdo;

    // Any exception while copying is logged and swallowed. Attributes already set on copyJdo stay
    // set, so a failure can leave a partial copy.
    try {
      // Parent references are not copied directly but passed through updateMap first. The result
      // is cast to ComputerSystemJdo, so any other type fails the cast and ends in the catch
      // below.
      if (jdoGetparentCPU_(this) != null)
        jdoSetparentCPU_(copyJdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentCPU_(this)));

      // The board parent is resolved the same way and must come back as a BoardJdo.
      if (jdoGetboardParent_(this) != null)
        jdoSetboardParent_(copyJdo, (BoardJdo)updateMap.checkForMorphTarget(jdoGetboardParent_(this)));

      // Apart from primaryOwner, values are copied as they are. Every copy is guarded by a null check, so an
      // unset attribute on this object never clears a value already on copyJdo; the copy merges
      // rather than replaces.
      if (jdoGetidentifyingNumber_(this) != null)
        jdoSetidentifyingNumber_(copyJdo, jdoGetidentifyingNumber_(this));

      if (jdoGetCPUDiesInstalled_(this) != null)
        jdoSetCPUDiesInstalled_(copyJdo, jdoGetCPUDiesInstalled_(this));

      if (jdoGetmanufacturer_(this) != null)
        jdoSetmanufacturer_(copyJdo, jdoGetmanufacturer_(this));

      if (jdoGetCPUCoresInstalled_(this) != null)
        jdoSetCPUCoresInstalled_(copyJdo, jdoGetCPUCoresInstalled_(this));

      if (jdoGetCPUDiesEnabled_(this) != null)
        jdoSetCPUDiesEnabled_(copyJdo, jdoGetCPUDiesEnabled_(this));

      if (jdoGetCPUSpeed_(this) != null)
        jdoSetCPUSpeed_(copyJdo, jdoGetCPUSpeed_(this));

      if (jdoGetCPUType_(this) != null)
        jdoSetCPUType_(copyJdo, jdoGetCPUType_(this));

      if (jdoGetnumCPUs_(this) != null)
        jdoSetnumCPUs_(copyJdo, jdoGetnumCPUs_(this));

      if (jdoGetCPUCoresEnabled_(this) != null)
        jdoSetCPUCoresEnabled_(copyJdo, jdoGetCPUCoresEnabled_(this));

      if (jdoGetcpuresourcepool_(this) != null)
        jdoSetcpuresourcepool_(copyJdo, jdoGetcpuresourcepool_(this));

      if (jdoGetexternalCache_(this) != null)
        jdoSetexternalCache_(copyJdo, jdoGetexternalCache_(this));

      if (jdoGetroles_(this) != null)
        jdoSetroles_(copyJdo, jdoGetroles_(this));

      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(copyJdo, jdoGetmanagedSystemName_(this));

      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(copyJdo, jdoGetobjectType_(this));

      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(copyJdo, jdoGetdisplayName_(this));

      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(copyJdo, jdoGetextendedAttributes_(this));

      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(copyJdo, jdoGetbidiFlag_(this));

      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(copyJdo, jdoGetlastModifiedBy_(this));

      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(copyJdo, jdoGetdescription_(this));

      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(copyJdo, jdoGetcmdbSource_(this));

      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(copyJdo, jdoGetcreatedBy_(this));

      // The guid is copied like any other attribute, so when it is set, copyJdo ends up with this
      // object's guid.
      if (jdoGetguid_(this) != null)
        jdoSetguid_(copyJdo, jdoGetguid_(this));

      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(copyJdo, jdoGetCDMSource_(this));

      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(copyJdo, jdoGetadminState_(this));

      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(copyJdo, jdoGetsourceToken_(this));

      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(copyJdo, jdoGetcontextIp_(this));

      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(copyJdo, jdoGetlabel_(this));

      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(copyJdo, jdoGetbidiFormat_(this));

      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(copyJdo, jdoGetlastModifiedTime_(this));

      if (jdoGetrelease_(this) != null)
        jdoSetrelease_(copyJdo, jdoGetrelease_(this));

      if (jdoGetmajorVersion_(this) != null)
        jdoSetmajorVersion_(copyJdo, jdoGetmajorVersion_(this));

      if (jdoGetlevel_(this) != null)
        jdoSetlevel_(copyJdo, jdoGetlevel_(this));

      if (jdoGetbuildLevel_(this) != null)
        jdoSetbuildLevel_(copyJdo, jdoGetbuildLevel_(this));

      if (jdoGetversionString_(this) != null)
        jdoSetversionString_(copyJdo, jdoGetversionString_(this));

      if (jdoGetmodifier_(this) != null)
        jdoSetmodifier_(copyJdo, jdoGetmodifier_(this));

      if (jdoGetconfigLastUpdate_(this) != null)
        jdoSetconfigLastUpdate_(copyJdo, jdoGetconfigLastUpdate_(this));

      if (jdoGetassetTag_(this) != null)
        jdoSetassetTag_(copyJdo, jdoGetassetTag_(this));

      if (jdoGetlifecycleState_(this) != null)
        jdoSetlifecycleState_(copyJdo, jdoGetlifecycleState_(this));

      if (jdoGetlastAuditTime_(this) != null)
        jdoSetlastAuditTime_(copyJdo, jdoGetlastAuditTime_(this));

      if (jdoGetassetID_(this) != null)
        jdoSetassetID_(copyJdo, jdoGetassetID_(this));

      if (jdoGetCICategory_(this) != null)
        jdoSetCICategory_(copyJdo, jdoGetCICategory_(this));

      if (jdoGetlastLifecycleStateTime_(this) != null)
        jdoSetlastLifecycleStateTime_(copyJdo, jdoGetlastLifecycleStateTime_(this));

      if (jdoGetprimaryOwner_(this) != null)
        jdoSetprimaryOwner_(copyJdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));

      if (jdoGetlastAuditState_(this) != null)
        jdoSetlastAuditState_(copyJdo, jdoGetlastAuditState_(this));

    } catch (Exception e) {
      // Reached for failures in any attribute; the steps after the failing one are skipped.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * Nothing to remove for a CPU.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
		
  }

  /**
   * Nothing to remove for a CPU.
   * 
   * @param context
   *          context
   * @param guidSet set of GUIDs that will get removed
   * 
   * @throws AttributeNotSetException
   *           thrown if an attribute does not have a value
   */
  public void removeJdoRefs(TopologyActionContext context, Set guidSet) throws AttributeNotSetException
  {
		
  }

  /**
   * Nothing to delete for a CPU.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
		
  }

  /**
   * Nothing to delete for a CPU.
   * 
   * @param context
   *          context
   * @param guidSet set of GUIDs that will get removed
   * 
   * @throws AttributeNotSetException
   *           thrown if an attribute does not have a value
   */
  public void deleteJdoRefs(TopologyActionContext context, Set guidSet) throws AttributeNotSetException
  {
		
  }

  /**
   * Undeletes this JDO.
   * 
   * @param context
   *          context
   * 
   */
  public void restoreJdo(TopologyActionContext context)
  {
    // Only the deleted state is reversed. The remove and delete hooks above do nothing, so there
    // are no references to restore.
    undelete();
  }

  @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// Compare with a fresh reference map
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		// Each top-level comparison starts with an empty map, so nothing recorded in an earlier
		// comparison carries into this one.
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}

  /**
   * Compares this CPU field by field with the given JDO and collects
   * the differences; refMap records pairs already compared so that
   * circular references are not followed again.
   */
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    //check for circ. reference
    if (refMap.get(this,obj)!=null)
      return new ObjectCompareResults( this, obj );
    ObjectCompareResults result = new ObjectCompareResults( this, obj );
    // The pair has to be stored before any nested compareJdo call below. Otherwise a chain of
    // references leading back to this same pair would recurse without end.
    refMap.put( this, obj, result );

    CPUJdo jdo;
    try
    {
      // If obj is not a CPUJdo, the cast throws and the result is returned with no nested entries.
      // The pair stays in refMap, so meeting the same pair again during this walk also yields an
      // empty result.
      jdo = (CPUJdo)obj;
    }
    catch( Exception e )
    {
      // comparing two entirely different BaseJdos. don't bother
      // with further comparison
      return result;
    }

    // Pattern for every plain value field. If both sides are null, no entry is added. If exactly
    // one side is null, an entry with null on that side is added. If both are set, the values are
    // compared with equals and an entry is added only when they differ.
    if ((jdoGetCPUDiesInstalled_(this)!=null) || (jdoGetCPUDiesInstalled_(jdo)!=null))
    {
      // The one-sided null cases add their entry without a debug line. Only the case where both
      // sides are set and unequal is logged.
      if (jdoGetCPUDiesInstalled_(this)==null)
      {
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( null, jdoGetCPUDiesInstalled_(jdo) ));
      }
      else if (jdoGetCPUDiesInstalled_(jdo)==null)
      {
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( jdoGetCPUDiesInstalled_(this), null ));
      }
      else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesInstalled" );
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( jdoGetCPUDiesInstalled_(this), jdoGetCPUDiesInstalled_(jdo) ));
      }
    }
    // Pattern for reference fields (boardParent, cpuresourcepool, primaryOwner). If exactly one
    // side is null, a one-sided ObjectCompareResults is added. If both are set, the referenced
    // objects are compared in depth. If both are null, nothing is added.
    if ((jdoGetboardParent_(this) == null) && (jdoGetboardParent_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent" );
      result.addNestedResults( "boardParent", new ObjectCompareResults( null, jdoGetboardParent_(jdo) ));
    }
    else
    if ((jdoGetboardParent_(this) != null) && (jdoGetboardParent_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent" );
      result.addNestedResults( "boardParent", new ObjectCompareResults( jdoGetboardParent_(this), null ));
    }
    else
    if ((jdoGetboardParent_(this) != null) || (jdoGetboardParent_(jdo) != null))
    {
      // This branch is reached only when both sides are non-null, because the two one-sided cases
      // are handled above. The shared refMap is passed on, so a path that leads back to this CPU
      // ends at the check at the top. includeDynamic and includeDeep are not read in this method;
      // they are only handed on to nested calls like this one.
      ObjectCompareResults r = jdoGetboardParent_(this).compareJdo( jdoGetboardParent_(jdo), includeDynamic, includeDeep, refMap );
      // A nested result is attached only when it is non-empty, so equal parents leave no entry.
      if (!r.isEmpty()) result.addNestedResults( "boardParent", r );
    }
    if ((jdoGetmanufacturer_(this)!=null) || (jdoGetmanufacturer_(jdo)!=null))
    {
      if (jdoGetmanufacturer_(this)==null)
      {
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( null, jdoGetmanufacturer_(jdo) ));
      }
      else if (jdoGetmanufacturer_(jdo)==null)
      {
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( jdoGetmanufacturer_(this), null ));
      }
      else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = manufacturer" );
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( jdoGetmanufacturer_(this), jdoGetmanufacturer_(jdo) ));
      }
    }
    if ((jdoGetCPUCoresInstalled_(this)!=null) || (jdoGetCPUCoresInstalled_(jdo)!=null))
    {
      if (jdoGetCPUCoresInstalled_(this)==null)
      {
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( null, jdoGetCPUCoresInstalled_(jdo) ));
      }
      else if (jdoGetCPUCoresInstalled_(jdo)==null)
      {
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( jdoGetCPUCoresInstalled_(this), null ));
      }
      else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresInstalled" );
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( jdoGetCPUCoresInstalled_(this), jdoGetCPUCoresInstalled_(jdo) ));
      }
    }
    if ((jdoGetCPUDiesEnabled_(this)!=null) || (jdoGetCPUDiesEnabled_(jdo)!=null))
    {
      if (jdoGetCPUDiesEnabled_(this)==null)
      {
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( null, jdoGetCPUDiesEnabled_(jdo) ));
      }
      else if (jdoGetCPUDiesEnabled_(jdo)==null)
      {
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( jdoGetCPUDiesEnabled_(this), null ));
      }
      else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesEnabled" );
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( jdoGetCPUDiesEnabled_(this), jdoGetCPUDiesEnabled_(jdo) ));
      }
    }
    if ((jdoGetCPUSpeed_(this)!=null) || (jdoGetCPUSpeed_(jdo)!=null))
    {
      if (jdoGetCPUSpeed_(this)==null)
      {
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( null, jdoGetCPUSpeed_(jdo) ));
      }
      else if (jdoGetCPUSpeed_(jdo)==null)
      {
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( jdoGetCPUSpeed_(this), null ));
      }
      else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUSpeed" );
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( jdoGetCPUSpeed_(this), jdoGetCPUSpeed_(jdo) ));
      }
    }
    if ((jdoGetCPUType_(this)!=null) || (jdoGetCPUType_(jdo)!=null))
    {
      if (jdoGetCPUType_(this)==null)
      {
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( null, jdoGetCPUType_(jdo) ));
      }
      else if (jdoGetCPUType_(jdo)==null)
      {
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( jdoGetCPUType_(this), null ));
      }
      else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUType" );
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( jdoGetCPUType_(this), jdoGetCPUType_(jdo) ));
      }
    }
    if ((jdoGetnumCPUs_(this)!=null) || (jdoGetnumCPUs_(jdo)!=null))
    {
      if (jdoGetnumCPUs_(this)==null)
      {
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( null, jdoGetnumCPUs_(jdo) ));
      }
      else if (jdoGetnumCPUs_(jdo)==null)
      {
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( jdoGetnumCPUs_(this), null ));
      }
      else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = numCPUs" );
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( jdoGetnumCPUs_(this), jdoGetnumCPUs_(jdo) ));
      }
    }
    if ((jdoGetCPUCoresEnabled_(this)!=null) || (jdoGetCPUCoresEnabled_(jdo)!=null))
    {
      if (jdoGetCPUCoresEnabled_(this)==null)
      {
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( null, jdoGetCPUCoresEnabled_(jdo) ));
      }
      else if (jdoGetCPUCoresEnabled_(jdo)==null)
      {
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( jdoGetCPUCoresEnabled_(this), null ));
      }
      else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresEnabled" );
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( jdoGetCPUCoresEnabled_(this), jdoGetCPUCoresEnabled_(jdo) ));
      }
    }
    if ((jdoGetidentifyingNumber_(this)!=null) || (jdoGetidentifyingNumber_(jdo)!=null))
    {
      if (jdoGetidentifyingNumber_(this)==null)
      {
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( null, jdoGetidentifyingNumber_(jdo) ));
      }
      else if (jdoGetidentifyingNumber_(jdo)==null)
      {
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( jdoGetidentifyingNumber_(this), null ));
      }
      else if (!jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = identifyingNumber" );
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( jdoGetidentifyingNumber_(this), jdoGetidentifyingNumber_(jdo) ));
      }
    }
    // Same reference pattern as boardParent. When both sides are set, the comparison recurses
    // through the same refMap.
    if ((jdoGetcpuresourcepool_(this) == null) && (jdoGetcpuresourcepool_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool" );
      result.addNestedResults( "cpuresourcepool", new ObjectCompareResults( null, jdoGetcpuresourcepool_(jdo) ));
    }
    else
    if ((jdoGetcpuresourcepool_(this) != null) && (jdoGetcpuresourcepool_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool" );
      result.addNestedResults( "cpuresourcepool", new ObjectCompareResults( jdoGetcpuresourcepool_(this), null ));
    }
    else
    if ((jdoGetcpuresourcepool_(this) != null) || (jdoGetcpuresourcepool_(jdo) != null))
    {
      ObjectCompareResults r = jdoGetcpuresourcepool_(this).compareJdo( jdoGetcpuresourcepool_(jdo), includeDynamic, includeDeep, refMap );
      // An empty nested result for the pool is dropped.
      if (!r.isEmpty()) result.addNestedResults( "cpuresourcepool", r );
    }
    if ((jdoGetexternalCache_(this)!=null) || (jdoGetexternalCache_(jdo)!=null))
    {
      if (jdoGetexternalCache_(this)==null)
      {
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( null, jdoGetexternalCache_(jdo) ));
      }
      else if (jdoGetexternalCache_(jdo)==null)
      {
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( jdoGetexternalCache_(this), null ));
      }
      else if (!jdoGetexternalCache_(this).equals(jdoGetexternalCache_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = externalCache" );
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( jdoGetexternalCache_(this), jdoGetexternalCache_(jdo) ));
      }
    }
    //**************************************************************
    //roles (child collection)
    //**************************************************************
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Null and empty role collections count alike. When neither side has any roles, nothing is
    // recorded for roles.
    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(jdo);
    if ( ((left==null) || (left.size() == 0)) &&
          ((right==null) || (right.size() == 0)) )
    {
      //do nothing
    }
    else
    {
      if (left != null)
      {
        Iterator leftIt = left.iterator();
        while (leftIt.hasNext())
        {
          // Every element of both role collections must be a RoleJdo. Any other type throws
          // ClassCastException here, and this method does not catch it.
          RoleJdo jdoLeft = (RoleJdo)leftIt.next();
          boolean found = false;
          if (right != null)
          {
            Iterator rightIt = right.iterator();
            while (rightIt.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo)rightIt.next();
              // The first right role that similarJdo accepts is taken as the match, and the search
              // stops there. Its field differences are nested as a match entry, and an identical
              // pair adds nothing. Two left roles that are both similar to one right role each
              // match that same role, so neither is reported as left-only.
              if (jdoLeft.similarJdo( jdoRight ))
              {
                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch( r );
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, left missing" );
            // A left role with no similar right role is recorded as present on the left only.
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ));
          }
        }
      }
      if (right != null)
      {
        // This pass only looks for right roles with no similar left role. Matched pairs were
        // already compared in the first pass and are not compared again. Each pass can call
        // similarJdo up to left.size() times right.size(); for example, 3 left and 4 right roles
        // give up to 12 calls per pass.
        Iterator rightIt = right.iterator();
        while (rightIt.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo)rightIt.next();
          boolean found = false;
          if (left != null)
          {
            Iterator leftIt = left.iterator();
            while (leftIt.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo)leftIt.next();
              // This pass tests jdoRight.similarJdo(jdoLeft), the reverse of the first pass. If
              // similarJdo is not symmetric, a role can be matched in one pass and still be
              // reported as missing in the other.
              if (jdoRight.similarJdo( jdoLeft ))
              {
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, right missing" );
            // A right role with no similar left role is recorded as present on the right only.
            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ));
          }
        }
      }
    }
    // The roles entry is attached only when at least one matched pair differs or at least one role
    // is one-sided.
    if (!arrayCmp.isEmpty()) result.addNestedResults( "roles", arrayCmp );
    if ((jdoGetmanagedSystemName_(this)!=null) || (jdoGetmanagedSystemName_(jdo)!=null))
    {
      if (jdoGetmanagedSystemName_(this)==null)
      {
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(jdo) ));
      }
      else if (jdoGetmanagedSystemName_(jdo)==null)
      {
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = managedSystemName" );
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo) ));
      }
    }
    if ((jdoGetbidiFlag_(this)!=null) || (jdoGetbidiFlag_(jdo)!=null))
    {
      if (jdoGetbidiFlag_(this)==null)
      {
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(jdo) ));
      }
      else if (jdoGetbidiFlag_(jdo)==null)
      {
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFlag" );
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo) ));
      }
    }
    // Bookkeeping fields such as lastModifiedBy, createdBy and the time fields further down are
    // compared like any other value. Two CPUs that differ only in these still yield a non-empty
    // result.
    if ((jdoGetlastModifiedBy_(this)!=null) || (jdoGetlastModifiedBy_(jdo)!=null))
    {
      if (jdoGetlastModifiedBy_(this)==null)
      {
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(jdo) ));
      }
      else if (jdoGetlastModifiedBy_(jdo)==null)
      {
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedBy" );
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo) ));
      }
    }
    if ((jdoGetdescription_(this)!=null) || (jdoGetdescription_(jdo)!=null))
    {
      if (jdoGetdescription_(this)==null)
      {
        result.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(jdo) ));
      }
      else if (jdoGetdescription_(jdo)==null)
      {
        result.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = description" );
        result.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(jdo) ));
      }
    }
    if ((jdoGetcmdbSource_(this)!=null) || (jdoGetcmdbSource_(jdo)!=null))
    {
      if (jdoGetcmdbSource_(this)==null)
      {
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(jdo) ));
      }
      else if (jdoGetcmdbSource_(jdo)==null)
      {
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cmdbSource" );
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo) ));
      }
    }
    if ((jdoGetcreatedBy_(this)!=null) || (jdoGetcreatedBy_(jdo)!=null))
    {
      if (jdoGetcreatedBy_(this)==null)
      {
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(jdo) ));
      }
      else if (jdoGetcreatedBy_(jdo)==null)
      {
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = createdBy" );
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo) ));
      }
    }
    // The guid is compared as a plain value too. Different guids give a guid entry; they do not
    // stop the comparison of the remaining fields.
    if ((jdoGetguid_(this)!=null) || (jdoGetguid_(jdo)!=null))
    {
      if (jdoGetguid_(this)==null)
      {
        result.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(jdo) ));
      }
      else if (jdoGetguid_(jdo)==null)
      {
        result.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = guid" );
        result.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(jdo) ));
      }
    }
    if ((jdoGetadminState_(this)!=null) || (jdoGetadminState_(jdo)!=null))
    {
      if (jdoGetadminState_(this)==null)
      {
        result.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(jdo) ));
      }
      else if (jdoGetadminState_(jdo)==null)
      {
        result.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = adminState" );
        result.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(jdo) ));
      }
    }
    if ((jdoGetsourceToken_(this)!=null) || (jdoGetsourceToken_(jdo)!=null))
    {
      if (jdoGetsourceToken_(this)==null)
      {
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(jdo) ));
      }
      else if (jdoGetsourceToken_(jdo)==null)
      {
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = sourceToken" );
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(jdo) ));
      }
    }
    if ((jdoGetlabel_(this)!=null) || (jdoGetlabel_(jdo)!=null))
    {
      if (jdoGetlabel_(this)==null)
      {
        result.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(jdo) ));
      }
      else if (jdoGetlabel_(jdo)==null)
      {
        result.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = label" );
        result.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(jdo) ));
      }
    }
    if ((jdoGetbidiFormat_(this)!=null) || (jdoGetbidiFormat_(jdo)!=null))
    {
      if (jdoGetbidiFormat_(this)==null)
      {
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(jdo) ));
      }
      else if (jdoGetbidiFormat_(jdo)==null)
      {
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFormat" );
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo) ));
      }
    }
    // Time values are compared with equals, so any difference in the stored value counts.
    if ((jdoGetlastModifiedTime_(this)!=null) || (jdoGetlastModifiedTime_(jdo)!=null))
    {
      if (jdoGetlastModifiedTime_(this)==null)
      {
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(jdo) ));
      }
      else if (jdoGetlastModifiedTime_(jdo)==null)
      {
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedTime" );
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo) ));
      }
    }
    if ((jdoGetrelease_(this)!=null) || (jdoGetrelease_(jdo)!=null))
    {
      if (jdoGetrelease_(this)==null)
      {
        result.addNestedResults( "release", new PrimitiveCompareResults( null, jdoGetrelease_(jdo) ));
      }
      else if (jdoGetrelease_(jdo)==null)
      {
        result.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_(this), null ));
      }
      else if (!jdoGetrelease_(this).equals(jdoGetrelease_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = release" );
        result.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_(this), jdoGetrelease_(jdo) ));
      }
    }
    if ((jdoGetmajorVersion_(this)!=null) || (jdoGetmajorVersion_(jdo)!=null))
    {
      if (jdoGetmajorVersion_(this)==null)
      {
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( null, jdoGetmajorVersion_(jdo) ));
      }
      else if (jdoGetmajorVersion_(jdo)==null)
      {
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_(this), null ));
      }
      else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = majorVersion" );
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_(this), jdoGetmajorVersion_(jdo) ));
      }
    }
    if ((jdoGetlevel_(this)!=null) || (jdoGetlevel_(jdo)!=null))
    {
      if (jdoGetlevel_(this)==null)
      {
        result.addNestedResults( "level", new PrimitiveCompareResults( null, jdoGetlevel_(jdo) ));
      }
      else if (jdoGetlevel_(jdo)==null)
      {
        result.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_(this), null ));
      }
      else if (!jdoGetlevel_(this).equals(jdoGetlevel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = level" );
        result.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_(this), jdoGetlevel_(jdo) ));
      }
    }
    if ((jdoGetbuildLevel_(this)!=null) || (jdoGetbuildLevel_(jdo)!=null))
    {
      if (jdoGetbuildLevel_(this)==null)
      {
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( null, jdoGetbuildLevel_(jdo) ));
      }
      else if (jdoGetbuildLevel_(jdo)==null)
      {
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_(this), null ));
      }
      else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = buildLevel" );
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_(this), jdoGetbuildLevel_(jdo) ));
      }
    }
    if ((jdoGetversionString_(this)!=null) || (jdoGetversionString_(jdo)!=null))
    {
      if (jdoGetversionString_(this)==null)
      {
        result.addNestedResults( "versionString", new PrimitiveCompareResults( null, jdoGetversionString_(jdo) ));
      }
      else if (jdoGetversionString_(jdo)==null)
      {
        result.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_(this), null ));
      }
      else if (!jdoGetversionString_(this).equals(jdoGetversionString_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = versionString" );
        result.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_(this), jdoGetversionString_(jdo) ));
      }
    }
    if ((jdoGetmodifier_(this)!=null) || (jdoGetmodifier_(jdo)!=null))
    {
      if (jdoGetmodifier_(this)==null)
      {
        result.addNestedResults( "modifier", new PrimitiveCompareResults( null, jdoGetmodifier_(jdo) ));
      }
      else if (jdoGetmodifier_(jdo)==null)
      {
        result.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_(this), null ));
      }
      else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = modifier" );
        result.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_(this), jdoGetmodifier_(jdo) ));
      }
    }
    if ((jdoGetconfigLastUpdate_(this)!=null) || (jdoGetconfigLastUpdate_(jdo)!=null))
    {
      if (jdoGetconfigLastUpdate_(this)==null)
      {
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( null, jdoGetconfigLastUpdate_(jdo) ));
      }
      else if (jdoGetconfigLastUpdate_(jdo)==null)
      {
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this), null ));
      }
      else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = configLastUpdate" );
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(jdo) ));
      }
    }
    if ((jdoGetassetTag_(this)!=null) || (jdoGetassetTag_(jdo)!=null))
    {
      if (jdoGetassetTag_(this)==null)
      {
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( null, jdoGetassetTag_(jdo) ));
      }
      else if (jdoGetassetTag_(jdo)==null)
      {
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( jdoGetassetTag_(this), null ));
      }
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetTag" );
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( jdoGetassetTag_(this), jdoGetassetTag_(jdo) ));
      }
    }
    if ((jdoGetlifecycleState_(this)!=null) || (jdoGetlifecycleState_(jdo)!=null))
    {
      if (jdoGetlifecycleState_(this)==null)
      {
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( null, jdoGetlifecycleState_(jdo) ));
      }
      else if (jdoGetlifecycleState_(jdo)==null)
      {
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( jdoGetlifecycleState_(this), null ));
      }
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lifecycleState" );
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( jdoGetlifecycleState_(this), jdoGetlifecycleState_(jdo) ));
      }
    }
    if ((jdoGetlastAuditTime_(this)!=null) || (jdoGetlastAuditTime_(jdo)!=null))
    {
      if (jdoGetlastAuditTime_(this)==null)
      {
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( null, jdoGetlastAuditTime_(jdo) ));
      }
      else if (jdoGetlastAuditTime_(jdo)==null)
      {
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( jdoGetlastAuditTime_(this), null ));
      }
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditTime" );
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(jdo) ));
      }
    }
    if ((jdoGetassetID_(this)!=null) || (jdoGetassetID_(jdo)!=null))
    {
      if (jdoGetassetID_(this)==null)
      {
        result.addNestedResults( "assetID", new PrimitiveCompareResults( null, jdoGetassetID_(jdo) ));
      }
      else if (jdoGetassetID_(jdo)==null)
      {
        result.addNestedResults( "assetID", new PrimitiveCompareResults( jdoGetassetID_(this), null ));
      }
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetID" );
        result.addNestedResults( "assetID", new PrimitiveCompareResults( jdoGetassetID_(this), jdoGetassetID_(jdo) ));
      }
    }
    if ((jdoGetCICategory_(this)!=null) || (jdoGetCICategory_(jdo)!=null))
    {
      if (jdoGetCICategory_(this)==null)
      {
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( null, jdoGetCICategory_(jdo) ));
      }
      else if (jdoGetCICategory_(jdo)==null)
      {
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( jdoGetCICategory_(this), null ));
      }
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CICategory" );
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( jdoGetCICategory_(this), jdoGetCICategory_(jdo) ));
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this)!=null) || (jdoGetlastLifecycleStateTime_(jdo)!=null))
    {
      if (jdoGetlastLifecycleStateTime_(this)==null)
      {
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( null, jdoGetlastLifecycleStateTime_(jdo) ));
      }
      else if (jdoGetlastLifecycleStateTime_(jdo)==null)
      {
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), null ));
      }
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastLifecycleStateTime" );
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(jdo) ));
      }
    }
    // Same reference pattern as boardParent. When both owners are set, they are compared in depth
    // through the shared refMap.
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner" );
      result.addNestedResults( "primaryOwner", new ObjectCompareResults( null, jdoGetprimaryOwner_(jdo) ));
    }
    else
    if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner" );
      result.addNestedResults( "primaryOwner", new ObjectCompareResults( jdoGetprimaryOwner_(this), null ));
    }
    else
    if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(jdo) != null))
    {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo( jdoGetprimaryOwner_(jdo), includeDynamic, includeDeep, refMap );
      // An empty nested result for the owner is dropped.
      if (!r.isEmpty()) result.addNestedResults( "primaryOwner", r );
    }
    if ((jdoGetlastAuditState_(this)!=null) || (jdoGetlastAuditState_(jdo)!=null))
    {
      if (jdoGetlastAuditState_(this)==null)
      {
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( null, jdoGetlastAuditState_(jdo) ));
      }
      else if (jdoGetlastAuditState_(jdo)==null)
      {
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( jdoGetlastAuditState_(this), null ));
      }
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditState" );
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( jdoGetlastAuditState_(this), jdoGetlastAuditState_(jdo) ));
      }
    }
  
    // This is the same object that was stored in refMap for this pair at the start. Later lookups
    // of the pair in this walk find it there.
    return result;
  }

  /**
   * Runs the merge comparison with a fresh reference map.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge( BaseJdo obj, boolean includeDynamic,
                                                  boolean includeDeep)
  {
    // Each call starts a new TwoDimensionalMap, so the pairs seen during one merge comparison do
    // not carry over to another.
    return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    /**
     * Returns the differences between this CPU and jdo, keyed by field name. An empty result means
     * no difference was found. refMap is shared across the whole recursive walk and must be the
     * same instance for every nested call. includeDynamic and includeDeep are only passed on to
     * nested comparisons; no field here is skipped because of them.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pair already being compared: return an empty result to stop cycles
        if (refMap.get(this,jdo)!=null)
            return new ObjectCompareResults(this,jdo);
        // The result is stored in refMap before any nested comparison runs. A cycle that leads
        // back to this same pair then hits the guard above and gets an empty result. Moving this
        // put below the recursive calls would let cyclic references recurse without end.
        ObjectCompareResults results = new ObjectCompareResults(this,jdo);
        refMap.put(this,jdo,results);
        CPUJdo other;
        // A jdo of another class makes the cast throw. A null jdo passes the cast unchanged.
        try {
            other = (CPUJdo) jdo;
        }
        catch(Exception e) {
            // For a jdo of another type the result stays empty and stays registered in refMap
            // under this pair. Later lookups of the same pair therefore also see no differences.
            return results;
        }
       
        // Pattern for every plain field: when both sides are null, nothing is recorded. When
        // exactly one side is null, a result with null on that side is recorded without a debug
        // line. When both are set, the field's own equals decides. For example, numCPUs of 2
        // against 4 records ("numCPUs", 2, 4) and logs the key.
        if (jdoGetCPUDiesInstalled_(this) != null || jdoGetCPUDiesInstalled_(other) != null) {
            if (jdoGetCPUDiesInstalled_(this) == null)
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null,jdoGetCPUDiesInstalled_(other)));
            else if (jdoGetCPUDiesInstalled_(other) == null)
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this),null));
            else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(other))) {
                 // Only the both-set mismatch is logged. A field that is null on one side appears
                 // in the result but not in the debug log.
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesInstalled");
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this),jdoGetCPUDiesInstalled_(other)));
            }
        }

       
        // Pattern for every referenced object: a null on one side records that object against
        // null. When both are set, the referenced objects are compared recursively. When both are
        // null, none of the three branches runs.
        if (jdoGetboardParent_(this) == null && jdoGetboardParent_(other)!= null) {
               // Unlike the plain fields, a reference present on only one side is logged.
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent");
            results.addNestedResults("boardParent", new ObjectCompareResults(null, jdoGetboardParent_(other)));
        }
        else if (jdoGetboardParent_(this) != null && jdoGetboardParent_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent");
            results.addNestedResults("boardParent", new ObjectCompareResults(jdoGetboardParent_(this),null));
        }
        else if (jdoGetboardParent_(this) != null || jdoGetboardParent_(other) != null) {
            // Reached only when both parents are non-null, because the two branches above already
            // handled the one-null cases. Passing the same refMap keeps cycle detection working
            // across objects.
            ObjectCompareResults r = jdoGetboardParent_(this).compareJdoForMerge(jdoGetboardParent_(other), includeDynamic, includeDeep, refMap);
            // A nested comparison with no differences is dropped, so an entry under "boardParent"
            // always carries at least one difference.
            if (!r.isEmpty()) {
                results.addNestedResults("boardParent",r);
            }
        }

        // The key strings passed to addNestedResults are what readers of the result look up.
        // Renaming one changes the output, not just the log.
        if (jdoGetmanufacturer_(this) != null || jdoGetmanufacturer_(other) != null) {
            if (jdoGetmanufacturer_(this) == null)
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(null,jdoGetmanufacturer_(other)));
            else if (jdoGetmanufacturer_(other) == null)
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(jdoGetmanufacturer_(this),null));
            else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = manufacturer");
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(jdoGetmanufacturer_(this),jdoGetmanufacturer_(other)));
            }
        }

       
        if (jdoGetCPUCoresInstalled_(this) != null || jdoGetCPUCoresInstalled_(other) != null) {
            if (jdoGetCPUCoresInstalled_(this) == null)
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null,jdoGetCPUCoresInstalled_(other)));
            else if (jdoGetCPUCoresInstalled_(other) == null)
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this),null));
            else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresInstalled");
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this),jdoGetCPUCoresInstalled_(other)));
            }
        }

       
        if (jdoGetCPUDiesEnabled_(this) != null || jdoGetCPUDiesEnabled_(other) != null) {
            if (jdoGetCPUDiesEnabled_(this) == null)
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null,jdoGetCPUDiesEnabled_(other)));
            else if (jdoGetCPUDiesEnabled_(other) == null)
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this),null));
            else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesEnabled");
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this),jdoGetCPUDiesEnabled_(other)));
            }
        }

       
        if (jdoGetCPUSpeed_(this) != null || jdoGetCPUSpeed_(other) != null) {
            if (jdoGetCPUSpeed_(this) == null)
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null,jdoGetCPUSpeed_(other)));
            else if (jdoGetCPUSpeed_(other) == null)
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(jdoGetCPUSpeed_(this),null));
            else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUSpeed");
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(jdoGetCPUSpeed_(this),jdoGetCPUSpeed_(other)));
            }
        }

       
        if (jdoGetCPUType_(this) != null || jdoGetCPUType_(other) != null) {
            if (jdoGetCPUType_(this) == null)
                results.addNestedResults("CPUType", new PrimitiveCompareResults(null,jdoGetCPUType_(other)));
            else if (jdoGetCPUType_(other) == null)
                results.addNestedResults("CPUType", new PrimitiveCompareResults(jdoGetCPUType_(this),null));
            else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUType");
                results.addNestedResults("CPUType", new PrimitiveCompareResults(jdoGetCPUType_(this),jdoGetCPUType_(other)));
            }
        }

       
        if (jdoGetnumCPUs_(this) != null || jdoGetnumCPUs_(other) != null) {
            if (jdoGetnumCPUs_(this) == null)
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(null,jdoGetnumCPUs_(other)));
            else if (jdoGetnumCPUs_(other) == null)
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(jdoGetnumCPUs_(this),null));
            else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = numCPUs");
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(jdoGetnumCPUs_(this),jdoGetnumCPUs_(other)));
            }
        }

       
        if (jdoGetCPUCoresEnabled_(this) != null || jdoGetCPUCoresEnabled_(other) != null) {
            if (jdoGetCPUCoresEnabled_(this) == null)
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null,jdoGetCPUCoresEnabled_(other)));
            else if (jdoGetCPUCoresEnabled_(other) == null)
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this),null));
            else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresEnabled");
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this),jdoGetCPUCoresEnabled_(other)));
            }
        }

       
        if (jdoGetidentifyingNumber_(this) != null || jdoGetidentifyingNumber_(other) != null) {
            if (jdoGetidentifyingNumber_(this) == null)
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(null,jdoGetidentifyingNumber_(other)));
            else if (jdoGetidentifyingNumber_(other) == null)
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(jdoGetidentifyingNumber_(this),null));
            else if (!jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = identifyingNumber");
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(jdoGetidentifyingNumber_(this),jdoGetidentifyingNumber_(other)));
            }
        }

       
        // Same three-way null handling and recursive comparison as boardParent.
        if (jdoGetcpuresourcepool_(this) == null && jdoGetcpuresourcepool_(other)!= null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool");
            results.addNestedResults("cpuresourcepool", new ObjectCompareResults(null, jdoGetcpuresourcepool_(other)));
        }
        else if (jdoGetcpuresourcepool_(this) != null && jdoGetcpuresourcepool_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool");
            results.addNestedResults("cpuresourcepool", new ObjectCompareResults(jdoGetcpuresourcepool_(this),null));
        }
        else if (jdoGetcpuresourcepool_(this) != null || jdoGetcpuresourcepool_(other) != null) {
            // Both pools are non-null here. A pair already under comparison higher up returns an
            // empty result through refMap, so a cycle adds nothing.
            ObjectCompareResults r = jdoGetcpuresourcepool_(this).compareJdoForMerge(jdoGetcpuresourcepool_(other), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cpuresourcepool",r);
            }
        }

        if (jdoGetexternalCache_(this) != null || jdoGetexternalCache_(other) != null) {
            if (jdoGetexternalCache_(this) == null)
                results.addNestedResults("externalCache", new PrimitiveCompareResults(null,jdoGetexternalCache_(other)));
            else if (jdoGetexternalCache_(other) == null)
                results.addNestedResults("externalCache", new PrimitiveCompareResults(jdoGetexternalCache_(this),null));
            else if (!jdoGetexternalCache_(this).equals(jdoGetexternalCache_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = externalCache");
                results.addNestedResults("externalCache", new PrimitiveCompareResults(jdoGetexternalCache_(this),jdoGetexternalCache_(other)));
            }
        }

       
        // Differences in roles are gathered into one array result and attached under "roles" only
        // if something was found.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Either collection may be null. A null collection and an empty one are treated alike:
        // neither yields any role difference.
        Collection this_roles = jdoGetroles_(this);
        Collection that_roles = jdoGetroles_(other);
        // && binds tighter than ||. The block runs when at least one side has a non-empty
        // collection.
        if (this_roles !=null&&this_roles.size()!=0 ||
            that_roles != null && that_roles.size()!=0) {
            // First pass: every left role is matched to the first similar right role and compared
            // in depth. A left role with no similar partner is recorded as present only on the
            // left.
            if (this_roles!=null) {
                Iterator iter_roles_this = this_roles.iterator();
                while(iter_roles_this.hasNext()) {
                    // Elements are cast to RoleJdo. An element of another type throws
                    // ClassCastException, which this method does not catch.
                    RoleJdo jdoValThis = (RoleJdo) iter_roles_this.next();
                    boolean matchFound = false;
                    if (that_roles!=null) {
                        Iterator iter_roles_that = that_roles.iterator();
                        while(iter_roles_that.hasNext()) {
                            RoleJdo jdoValThat = (RoleJdo) iter_roles_that.next();
                            // similarJdo decides which two roles stand for the same thing.
                            // compareJdoForMerge then finds the field differences between them.
                            if (jdoValThis.similarJdo(jdoValThat)) {
                                // Matched pairs are compared only here. The second pass below does
                                // not compare them again, so each pair's differences are added
                                // once.
                                ObjectCompareResults r = jdoValThis.compareJdoForMerge(jdoValThat, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                // The first similar right role wins. If two left roles are both
                                // similar to one right role, both match it, and neither is
                                // reported as missing.
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoValThis, null));
                    }
                }
            }
            // Second pass: it only looks for right roles that have no similar left role. Example:
            // left {A, B} and right {B', C}, with B similar to B', give a deep comparison of B
            // with B', A as left-only, and C as right-only.
            if (that_roles != null) {
                Iterator iter_roles_that = that_roles.iterator();
                while(iter_roles_that.hasNext()) {
                    RoleJdo jdoValThat = (RoleJdo) iter_roles_that.next();
                    boolean matchFound = false;
                    if (this_roles != null) {
                        Iterator iter_roles_this = this_roles.iterator();
                        while(iter_roles_this.hasNext()) {
                            RoleJdo jdoValThis = (RoleJdo) iter_roles_this.next();
                            // Here similarJdo is called on the right-hand role with the left one
                            // as argument, the reverse of the first pass. The two passes agree
                            // only as far as similarJdo gives the same answer both ways.
                            if (jdoValThat.similarJdo(jdoValThis)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right role found only here is recorded as an object against null. Its
                    // contents are not compared with anything.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoValThat));
                    }
                }
            }
        }
        // An array result with no match differences and no missing entries is not attached, so
        // "roles" never appears as an empty entry.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("roles",arrayCmp);

       
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(other) != null) {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(other)));
            else if (jdoGetmanagedSystemName_(other) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(other)));
            }
        }

       
        // extendedAttributes is compared as a single value by content, not element by
        // element.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(other) != null) {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(other)));
            else if (jdoGetextendedAttributes_(other) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(other)));
            }
        }

       
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(other)));
            else if (jdoGetbidiFlag_(other) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(other)));
            }
        }

       
        // Audit and timestamp fields go through the same comparison as descriptive ones. Two
        // copies that differ only in who changed them, or when, still produce a non-empty result.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(other) != null) {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(other)));
            else if (jdoGetlastModifiedBy_(other) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(other)));
            }
        }

       
        if (jdoGetdescription_(this) != null || jdoGetdescription_(other) != null) {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(other)));
            else if (jdoGetdescription_(other) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(other)));
            }
        }

       
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(other) != null) {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(other)));
            else if (jdoGetcmdbSource_(other) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(other)));
            }
        }

       
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(other)));
            else if (jdoGetcreatedBy_(other) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(other)));
            }
        }

       
        // guid is compared like any other field. A guid that differs is reported as a difference,
        // and the comparison goes on.
        if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(other)));
            else if (jdoGetguid_(other) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(other)));
            }
        }

       
        if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(other)));
            else if (jdoGetadminState_(other) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(other)));
            }
        }

       
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(other) != null) {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(other)));
            else if (jdoGetsourceToken_(other) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(other)));
            }
        }

       
        if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(other)));
            else if (jdoGetlabel_(other) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(other)));
            }
        }

       
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(other)));
            else if (jdoGetbidiFormat_(other) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(other)));
            }
        }

       
        // Time values are compared by equals, so any difference at all, however small, counts.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(other) != null) {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(other)));
            else if (jdoGetlastModifiedTime_(other) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(other)));
            }
        }

       
        if (jdoGetrelease_(this) != null || jdoGetrelease_(other) != null) {
            if (jdoGetrelease_(this) == null)
                results.addNestedResults("release", new PrimitiveCompareResults(null,jdoGetrelease_(other)));
            else if (jdoGetrelease_(other) == null)
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this),null));
            else if (!jdoGetrelease_(this).equals(jdoGetrelease_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = release");
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this),jdoGetrelease_(other)));
            }
        }

       
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(other) != null) {
            if (jdoGetmajorVersion_(this) == null)
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(null,jdoGetmajorVersion_(other)));
            else if (jdoGetmajorVersion_(other) == null)
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this),null));
            else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = majorVersion");
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this),jdoGetmajorVersion_(other)));
            }
        }

       
        if (jdoGetlevel_(this) != null || jdoGetlevel_(other) != null) {
            if (jdoGetlevel_(this) == null)
                results.addNestedResults("level", new PrimitiveCompareResults(null,jdoGetlevel_(other)));
            else if (jdoGetlevel_(other) == null)
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this),null));
            else if (!jdoGetlevel_(this).equals(jdoGetlevel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = level");
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this),jdoGetlevel_(other)));
            }
        }

       
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(other) != null) {
            if (jdoGetbuildLevel_(this) == null)
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(null,jdoGetbuildLevel_(other)));
            else if (jdoGetbuildLevel_(other) == null)
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this),null));
            else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = buildLevel");
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this),jdoGetbuildLevel_(other)));
            }
        }

       
        if (jdoGetversionString_(this) != null || jdoGetversionString_(other) != null) {
            if (jdoGetversionString_(this) == null)
                results.addNestedResults("versionString", new PrimitiveCompareResults(null,jdoGetversionString_(other)));
            else if (jdoGetversionString_(other) == null)
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this),null));
            else if (!jdoGetversionString_(this).equals(jdoGetversionString_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = versionString");
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this),jdoGetversionString_(other)));
            }
        }

       
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(other) != null) {
            if (jdoGetmodifier_(this) == null)
                results.addNestedResults("modifier", new PrimitiveCompareResults(null,jdoGetmodifier_(other)));
            else if (jdoGetmodifier_(other) == null)
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this),null));
            else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = modifier");
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this),jdoGetmodifier_(other)));
            }
        }

       
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(other) != null) {
            if (jdoGetconfigLastUpdate_(this) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(other)));
            else if (jdoGetconfigLastUpdate_(other) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(other)));
            }
        }

       
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(other) != null) {
            if (jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null,jdoGetassetTag_(other)));
            else if (jdoGetassetTag_(other) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),null));
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(other)));
            }
        }

       
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(other) != null) {
            if (jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,jdoGetlifecycleState_(other)));
            else if (jdoGetlifecycleState_(other) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(other)));
            }
        }

       
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(other) != null) {
            if (jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,jdoGetlastAuditTime_(other)));
            else if (jdoGetlastAuditTime_(other) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(other)));
            }
        }

       
        if (jdoGetassetID_(this) != null || jdoGetassetID_(other) != null) {
            if (jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null,jdoGetassetID_(other)));
            else if (jdoGetassetID_(other) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),null));
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(other)));
            }
        }

       
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(other) != null) {
            if (jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null,jdoGetCICategory_(other)));
            else if (jdoGetCICategory_(other) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),null));
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(other)));
            }
        }

       
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(other) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(other)));
            else if (jdoGetlastLifecycleStateTime_(other) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(other)));
            }
        }

       
        // Same three-way null handling and recursive comparison as boardParent and
        // cpuresourcepool.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(other)!= null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(other)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
        }
        else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(other) != null) {
            // Both owners are non-null here, and the shared refMap stops a cycle back through this
            // CPU.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(other), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner",r);
            }
        }

       
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(other) != null) {
            if (jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,jdoGetlastAuditState_(other)));
            else if (jdoGetlastAuditState_(other) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(other)));
            }
        }

       
        // The returned object is the same one stored in refMap for this pair. Changes made to it
        // later are also seen by any lookup of the pair.
        return results;
    }

    /**
     * Returns true when at least one stored CPUJdo has this object's guid and a non-zero version_.
     * Rows with version_ 0 are ignored.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ct)
    {
        // JDOQL filter. guidParam must match the name declared in paramList, and each declared
        // parameter takes its value from the same position in params.
        String queryFilter = "guid_ == guidParam && version_ != 0";

        String paramList =
                "java.lang.String guidParam";

        // Holds one value per declared parameter, in declaration order. This filter needs only the
        // guid.
        List params = new Vector();

        params.add(jdoGetguid_(this));

        // Runs against this context's persistence manager and asks only for CPUJdo results.
        Object c = runQuerySingle(queryFilter, paramList, params,
                                            CPUJdo.class,
                                    ct.getPersistenceManager(),
                                    true);

       
                // A null result means no versioned row matched.
                return (c != null);
    }

 
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so callers
     * need no catch block. Only the message carries over, not the original exception as cause.
     */
    static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * Makes a blank instance bound to sm. Both overloads set the same state manager and flag, so
     * an instance starts alike whichever one created it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        CPUJdo result = new CPUJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Same as the other overload, but also fills the key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        CPUJdo result = new CPUJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Runs after the state manager and flag are set, so the copied key fields belong to an
        // already bound instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Must equal the number of cases in each switch below (0 to 51, so 52). Adding or removing a
     * persistent field means changing this count and all three switches at the same index.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 52;
    }

    /**
     * Asks the state manager for a new value of one field and stores it. The field is given by its
     * absolute number.
     */
    public void jdoReplaceField(int field)
    {
        // Converts the absolute number to a local index. A number below the inherited count, or
        // past 51, throws IllegalArgumentException.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 1:
            this.CICategory_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 2:
            this.CPUCoresEnabled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 3:
            this.CPUCoresInstalled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 4:
            this.CPUDiesEnabled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 5:
            this.CPUDiesInstalled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 6:
            this.CPUSpeed_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 7:
            this.CPUType_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 8:
            this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 9:
            this.assetID_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 10:
            this.assetTag_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 11:
            this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 12:
            this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 13:
            this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 14:
            this.boardParent_ = (BoardJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 15:
            this.buildLevel_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 16:
            this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 17:
            this.configLastUpdate_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 18:
            this.contextIp_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 19:
            this.cpuresourcepool_ = (CPUResourcePoolJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 20:
            this.createdBy_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 21:
            // Primitive fields (deleted_, priority_, runId_, version_) use the typed state manager
            // calls. Wrapper and reference fields go through the Object call and a cast. If a
            // field's type changes, the call must change in both this switch and jdoProvideField.
            this.deleted_ = jdoStateManager.replacingBooleanField(this, field);
            break;
        case 22:
            this.description_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 23:
            this.displayName_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 24:
            // The cast must match the declared field type, or a ClassCastException is thrown at
            // load time.
            this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, field);
            break;
        case 25:
            this.externalCache_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 26:
            this.guid_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 27:
            this.identifyingNumber_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 28:
            this.label_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 29:
            this.lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 30:
            this.lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 31:
            this.lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 32:
            this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 33:
            this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 34:
            this.level_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 35:
            this.lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 36:
            this.majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 37:
            this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 38:
            this.manufacturer_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 39:
            this.modifier_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 40:
            this.numCPUs_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 41:
            this.objectType_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 42:
            this.parentCPU_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 43:
            this.pk_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 44:
            this.primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 45:
            this.priority_ = jdoStateManager.replacingIntField(this, field);
            break;
        case 46:
            this.release_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 47:
            this.roles_ = (List) jdoStateManager.replacingObjectField(this, field);
            break;
        case 48:
            this.runId_ = jdoStateManager.replacingLongField(this, field);
            break;
        case 49:
            this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 50:
            this.versionString_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 51:
            this.version_ = jdoStateManager.replacingLongField(this, field);
            break;
        // Also catches a field number at or above inherited count + 52.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An empty array does nothing and a null array throws
     * NullPointerException. If one entry is invalid, the exception stops the loop, and fields
     * earlier in the array stay replaced.
     */
    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    /**
     * Hands the current value of one field to the state manager. This is the reverse of
     * jdoReplaceField and uses the same index table.
     */
    public void jdoProvideField(int field)
    {
        // Same offset and range rule as jdoReplaceField.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            jdoStateManager.providedStringField(this, field, this.CDMSource_);
            break;
        case 1:
            jdoStateManager.providedStringField(this, field, this.CICategory_);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, field, this.CPUCoresEnabled_);
            break;
        case 3:
            jdoStateManager.providedObjectField(this, field, this.CPUCoresInstalled_);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, field, this.CPUDiesEnabled_);
            break;
        case 5:
            jdoStateManager.providedObjectField(this, field, this.CPUDiesInstalled_);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, field, this.CPUSpeed_);
            break;
        case 7:
            jdoStateManager.providedStringField(this, field, this.CPUType_);
            break;
        case 8:
            jdoStateManager.providedObjectField(this, field, this.adminState_);
            break;
        case 9:
            jdoStateManager.providedStringField(this, field, this.assetID_);
            break;
        case 10:
            jdoStateManager.providedStringField(this, field, this.assetTag_);
            break;
        case 11:
            jdoStateManager.providedStringField(this, field, this.attrPrios_);
            break;
        case 12:
            jdoStateManager.providedObjectField(this, field, this.bidiFlag_);
            break;
        case 13:
            jdoStateManager.providedStringField(this, field, this.bidiFormat_);
            break;
        case 14:
            jdoStateManager.providedObjectField(this, field, this.boardParent_);
            break;
        case 15:
            jdoStateManager.providedStringField(this, field, this.buildLevel_);
            break;
        case 16:
            jdoStateManager.providedStringField(this, field, this.cmdbSource_);
            break;
        case 17:
            jdoStateManager.providedStringField(this, field, this.configLastUpdate_);
            break;
        case 18:
            jdoStateManager.providedStringField(this, field, this.contextIp_);
            break;
        case 19:
            jdoStateManager.providedObjectField(this, field, this.cpuresourcepool_);
            break;
        case 20:
            jdoStateManager.providedStringField(this, field, this.createdBy_);
            break;
        case 21:
            jdoStateManager.providedBooleanField(this, field, this.deleted_);
            break;
        case 22:
            jdoStateManager.providedStringField(this, field, this.description_);
            break;
        case 23:
            jdoStateManager.providedStringField(this, field, this.displayName_);
            break;
        case 24:
            jdoStateManager.providedObjectField(this, field, this.extendedAttributes_);
            break;
        case 25:
            jdoStateManager.providedObjectField(this, field, this.externalCache_);
            break;
        case 26:
            jdoStateManager.providedStringField(this, field, this.guid_);
            break;
        case 27:
            jdoStateManager.providedObjectField(this, field, this.identifyingNumber_);
            break;
        case 28:
            jdoStateManager.providedStringField(this, field, this.label_);
            break;
        case 29:
            jdoStateManager.providedObjectField(this, field, this.lastAuditState_);
            break;
        case 30:
            jdoStateManager.providedObjectField(this, field, this.lastAuditTime_);
            break;
        case 31:
            jdoStateManager.providedObjectField(this, field, this.lastLifecycleStateTime_);
            break;
        case 32:
            jdoStateManager.providedStringField(this, field, this.lastModifiedBy_);
            break;
        case 33:
            jdoStateManager.providedObjectField(this, field, this.lastModifiedTime_);
            break;
        case 34:
            jdoStateManager.providedObjectField(this, field, this.level_);
            break;
        case 35:
            jdoStateManager.providedObjectField(this, field, this.lifecycleState_);
            break;
        case 36:
            jdoStateManager.providedObjectField(this, field, this.majorVersion_);
            break;
        case 37:
            jdoStateManager.providedStringField(this, field, this.managedSystemName_);
            break;
        case 38:
            jdoStateManager.providedStringField(this, field, this.manufacturer_);
            break;
        case 39:
            jdoStateManager.providedObjectField(this, field, this.modifier_);
            break;
        case 40:
            jdoStateManager.providedObjectField(this, field, this.numCPUs_);
            break;
        case 41:
            jdoStateManager.providedStringField(this, field, this.objectType_);
            break;
        case 42:
            jdoStateManager.providedObjectField(this, field, this.parentCPU_);
            break;
        case 43:
            jdoStateManager.providedStringField(this, field, this.pk_);
            break;
        case 44:
            jdoStateManager.providedObjectField(this, field, this.primaryOwner_);
            break;
        case 45:
            jdoStateManager.providedIntField(this, field, this.priority_);
            break;
        case 46:
            jdoStateManager.providedObjectField(this, field, this.release_);
            break;
        case 47:
            jdoStateManager.providedObjectField(this, field, this.roles_);
            break;
        case 48:
            jdoStateManager.providedLongField(this, field, this.runId_);
            break;
        case 49:
            jdoStateManager.providedStringField(this, field, this.sourceToken_);
            break;
        case 50:
            jdoStateManager.providedStringField(this, field, this.versionString_);
            break;
        case 51:
            jdoStateManager.providedLongField(this, field, this.version_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same ordering, empty-array and partial-failure behaviour as jdoReplaceFields.
     */
    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    /**
     * Copies one field from obj into this object by reference, using the same index table. A null
     * obj throws NullPointerException for any valid index.
     */
    protected void jdoCopyField(CPUJdo obj, int field)
    {
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            this.CDMSource_ = obj.CDMSource_;
            break;
        case 1:
            this.CICategory_ = obj.CICategory_;
            break;
        case 2:
            this.CPUCoresEnabled_ = obj.CPUCoresEnabled_;
            break;
        case 3:
            this.CPUCoresInstalled_ = obj.CPUCoresInstalled_;
            break;
        case 4:
            this.CPUDiesEnabled_ = obj.CPUDiesEnabled_;
            break;
        case 5:
            this.CPUDiesInstalled_ = obj.CPUDiesInstalled_;
            break;
        case 6:
            this.CPUSpeed_ = obj.CPUSpeed_;
            break;
        case 7:
            this.CPUType_ = obj.CPUType_;
            break;
        case 8:
            this.adminState_ = obj.adminState_;
            break;
        case 9:
            this.assetID_ = obj.assetID_;
            break;
        case 10:
            this.assetTag_ = obj.assetTag_;
            break;
        case 11:
            this.attrPrios_ = obj.attrPrios_;
            break;
        case 12:
            this.bidiFlag_ = obj.bidiFlag_;
            break;
        case 13:
            this.bidiFormat_ = obj.bidiFormat_;
            break;
        case 14:
            // Related objects are shared, not duplicated, so after the copy both CPUJdo instances
            // point at the same BoardJdo.
            this.boardParent_ = obj.boardParent_;
            break;
        case 15:
            this.buildLevel_ = obj.buildLevel_;
            break;
        case 16:
            this.cmdbSource_ = obj.cmdbSource_;
            break;
        case 17:
            this.configLastUpdate_ = obj.configLastUpdate_;
            break;
        case 18:
            this.contextIp_ = obj.contextIp_;
            break;
        case 19:
            this.cpuresourcepool_ = obj.cpuresourcepool_;
            break;
        case 20:
            this.createdBy_ = obj.createdBy_;
            break;
        case 21:
            this.deleted_ = obj.deleted_;
            break;
        case 22:
            this.description_ = obj.description_;
            break;
        case 23:
            this.displayName_ = obj.displayName_;
            break;
        case 24:
            // The byte array is shared, so a change to its contents shows through both objects.
            this.extendedAttributes_ = obj.extendedAttributes_;
            break;
        case 25:
            this.externalCache_ = obj.externalCache_;
            break;
        case 26:
            this.guid_ = obj.guid_;
            break;
        case 27:
            this.identifyingNumber_ = obj.identifyingNumber_;
            break;
        case 28:
            this.label_ = obj.label_;
            break;
        case 29:
            this.lastAuditState_ = obj.lastAuditState_;
            break;
        case 30:
            this.lastAuditTime_ = obj.lastAuditTime_;
            break;
        case 31:
            this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
            break;
        case 32:
            this.lastModifiedBy_ = obj.lastModifiedBy_;
            break;
        case 33:
            this.lastModifiedTime_ = obj.lastModifiedTime_;
            break;
        case 34:
            this.level_ = obj.level_;
            break;
        case 35:
            this.lifecycleState_ = obj.lifecycleState_;
            break;
        case 36:
            this.majorVersion_ = obj.majorVersion_;
            break;
        case 37:
            this.managedSystemName_ = obj.managedSystemName_;
            break;
        case 38:
            this.manufacturer_ = obj.manufacturer_;
            break;
        case 39:
            this.modifier_ = obj.modifier_;
            break;
        case 40:
            this.numCPUs_ = obj.numCPUs_;
            break;
        case 41:
            this.objectType_ = obj.objectType_;
            break;
        case 42:
            this.parentCPU_ = obj.parentCPU_;
            break;
        case 43:
            this.pk_ = obj.pk_;
            break;
        case 44:
            this.primaryOwner_ = obj.primaryOwner_;
            break;
        case 45:
            this.priority_ = obj.priority_;
            break;
        case 46:
            this.release_ = obj.release_;
            break;
        case 47:
            // The List is shared, so adding to or removing from roles_ on one object changes the
            // other.
            this.roles_ = obj.roles_;
            break;
        case 48:
            this.runId_ = obj.runId_;
            break;
        case 49:
            this.sourceToken_ = obj.sourceToken_;
            break;
        case 50:
            this.versionString_ = obj.versionString_;
            break;
        case 51:
            this.version_ = obj.version_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null manager. A mismatch is rejected before the null
     * check, so two unmanaged instances fail with IllegalStateException, not
     * IllegalArgumentException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        if(((CPUJdo)other).jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        } else if(this.jdoStateManager == null) {
            throw new IllegalStateException();
        } else {
            // Each field number is copied on its own. An empty array copies nothing.
            for(int i = 0; i < fieldNumbers.length; ++i) {
                this.jdoCopyField((CPUJdo)other, fieldNumbers[i]);
            }

        }
    }

    /**
     * With no manager the object is transient, so this and the other status queries report null or
     * false rather than failing.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if(this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }

    }

    public void jdoMakeDirty(String fieldName) {
        if(this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }

    }

    public void jdoReplaceFlags() {
        if(this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }

    }

    /**
     * Synchronized so two threads cannot both see a null manager and attach different managers.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if(this.jdoStateManager != null) {
            // Once managed, the current manager decides whether the handover happens and what
            // manager is kept.
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
        } else {
            // The permission is checked only on first attachment, and before the field is
            // assigned, so a denied caller leaves the instance unmanaged.
            SecurityManager securityManager = System.getSecurityManager();
            if(securityManager != null) {
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }

            this.jdoStateManager = stateManager;
        }

    }

    /**
     * The key field number, 43 plus the inherited offset, must match the one used in
     * jdoCopyKeyFieldsFromObjectId. If oid is not a CPUJdoKey, the cast throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
        ((CPUJdoKey)oid).pk_ = supplier.fetchStringField(43 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        CPUJdoKey key = (CPUJdoKey)oid;
        int jdoInheritedFieldCount = CPUJdo.jdoInheritedFieldCount;
        key.pk_ = this.pk_;
    }

    /**
     * Mirror of the supplier variant: it pushes the key's pk_ to the consumer under the same field
     * number.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
        CPUJdoKey key = (CPUJdoKey)oid;
        consumer.storeStringField(43 + jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        this.pk_ = ((CPUJdoKey)oid).pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new CPUJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new CPUJdoKey();
    }
	
	/**
	 * A flag value of 0 or below means the in-memory value can be read as is. A positive flag
	 * defers to the manager unless this field is already loaded. Field number 0 plus the inherited
	 * offset: with an offset of 5 the manager sees field 5.
	 */
	public static final String jdoGetCDMSource_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.CDMSource_;
        } else {
            // The current value is passed along, and the manager's return value wins, which may be
            // a freshly loaded one.
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
        }
    }

    /**
     * Only a flag of 0 allows a direct write. A read-only flag of -1 still routes through the
     * manager, so the change is tracked.
     */
    public static final void jdoSetCDMSource_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CDMSource_ = value;
        } else {
            // Passes both the old and the new value so the manager can record the change. Whether
            // the field itself is updated is up to the manager.
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
        }
    }
	
	/**
	 * Same read rule as the other getters, for field number 1.
	 */
	public static final String jdoGetCICategory_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CICategory_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CICategory_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.CICategory_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_);
        }
    }

    public static final void jdoSetCICategory_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CICategory_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CICategory_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, value);
        }
    }
	
	/**
	 * Boxed fields go through the object-valued manager calls and are cast back, so the manager
	 * must return an Integer or null.
	 */
	public static final Integer jdoGetCPUCoresEnabled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUCoresEnabled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUCoresEnabled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.CPUCoresEnabled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.CPUCoresEnabled_);
        }
    }

    public static final void jdoSetCPUCoresEnabled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUCoresEnabled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUCoresEnabled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.CPUCoresEnabled_, value);
        }
    }
	
	public static final Integer jdoGetCPUCoresInstalled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUCoresInstalled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUCoresInstalled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.CPUCoresInstalled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.CPUCoresInstalled_);
        }
    }

    public static final void jdoSetCPUCoresInstalled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUCoresInstalled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUCoresInstalled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.CPUCoresInstalled_, value);
        }
    }
	
	public static final Integer jdoGetCPUDiesEnabled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUDiesEnabled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUDiesEnabled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.CPUDiesEnabled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.CPUDiesEnabled_);
        }
    }

    public static final void jdoSetCPUDiesEnabled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUDiesEnabled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUDiesEnabled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.CPUDiesEnabled_, value);
        }
    }
	
	public static final Integer jdoGetCPUDiesInstalled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUDiesInstalled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUDiesInstalled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.CPUDiesInstalled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.CPUDiesInstalled_);
        }
    }

    public static final void jdoSetCPUDiesInstalled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUDiesInstalled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUDiesInstalled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.CPUDiesInstalled_, value);
        }
    }
	
	/**
	 * Long field number 6. The cast requires the manager to hand back a Long, not some other
	 * Number.
	 */
	public static final Long jdoGetCPUSpeed_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUSpeed_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUSpeed_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.CPUSpeed_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.CPUSpeed_);
        }
    }

    public static final void jdoSetCPUSpeed_(CPUJdo jdo, Long value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUSpeed_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUSpeed_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.CPUSpeed_, value);
        }
    }
	
	public static final String jdoGetCPUType_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUType_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUType_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.CPUType_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.CPUType_);
        }
    }

    public static final void jdoSetCPUType_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUType_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUType_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.CPUType_, value);
        }
    }
	
	/**
	 * The field numbers switch to the lower-case names here, because ASCII order puts all
	 * upper-case initials first.
	 */
	public static final Integer jdoGetadminState_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.adminState_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.adminState_);
        }
    }

    public static final void jdoSetadminState_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.adminState_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.adminState_, value);
        }
    }

	public static final String jdoGetassetID_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.assetID_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.assetID_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.assetID_);
        }
    }

    public static final void jdoSetassetID_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.assetID_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.assetID_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.assetID_, value);
        }
    }

    public static final String jdoGetassetTag_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.assetTag_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.assetTag_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.assetTag_);
        }
    }

    public static final void jdoSetassetTag_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.assetTag_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.assetTag_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.assetTag_, value);
        }
    }
	
	public static final String jdoGetattrPrios_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.attrPrios_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.attrPrios_);
        }
    }

    /**
     * Field number 11. The value is kept as a plain string at this level.
     */
    public static final void jdoSetattrPrios_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.attrPrios_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.attrPrios_, value);
        }
    }

	public static final Integer jdoGetbidiFlag_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.bidiFlag_, value);
        }
    }
	
	/**
	 * Last relative number, 13. The next field added to this class would take 14 unless it sorts
	 * earlier by name.
	 */
	public static final String jdoGetbidiFormat_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.bidiFormat_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.bidiFormat_, value);
        }
    }

	/**
	 * Offsets follow the alphabetical order of the field names, from 14 for boardParent_ up to 32
	 * for lastModifiedBy_. Adding or renaming a persistent field shifts every offset after it, and
	 * each getter and setter pair must keep using the same number.
	 */
	public static final com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo jdoGetboardParent_(CPUJdo x) {
  // The reference accessors skip the jdoFlags check. A managed object therefore always consults
  // the state manager about relationships, even when plain fields are readable.
  if (x.jdoStateManager == null) {
   return x.boardParent_;
  }
  // Once the field is loaded, the local value is current and the state manager is not asked again.
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 14))
   return x.boardParent_;
  // The current value is handed over so the state manager can return it or a freshly loaded one.
  // The result is cast back to the field type.
  return (com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 14, x.boardParent_);
 }
 public static final void jdoSetboardParent_(CPUJdo x, com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo val) {
  if (x.jdoStateManager == null) {
   x.boardParent_ = val;
   return;
  }
  // Both the old and the new value go to the state manager. When the object is managed, this
  // method does not assign the field itself.
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 14, x.boardParent_, val);
 }

	public static final String jdoGetbuildLevel_(CPUJdo x) {
  // Any flag value of zero or below allows a direct read, which includes the read-only state.
  if (x.jdoFlags <= 0) {
   return x.buildLevel_;
  }
  // A positive flag with no state manager still falls back to the plain field.
  if (x.jdoStateManager == null) {
   return x.buildLevel_;
  }
  // The field number checked here must match the one passed to getStringField below.
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 15))
   return x.buildLevel_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 15, x.buildLevel_);
 }
 public static final void jdoSetbuildLevel_(CPUJdo x, String val) {
  // Unlike the getter, only zero allows a direct write. With a negative flag the write still goes
  // to the state manager, so reads may bypass it but writes never do.
  if (x.jdoFlags == 0) {
   x.buildLevel_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.buildLevel_ = val;
   return;
  }
  // The previous value is passed alongside the new one so the state manager can compare or record
  // them.
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 15, x.buildLevel_, val);
 }

	public static final String jdoGetcmdbSource_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.cmdbSource_;
  }
  if (x.jdoStateManager == null) {
   return x.cmdbSource_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 16))
   return x.cmdbSource_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 16, x.cmdbSource_);
 }

 public static final void jdoSetcmdbSource_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.cmdbSource_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.cmdbSource_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 16, x.cmdbSource_, val);
 }

	public static final String jdoGetconfigLastUpdate_(CPUJdo x) {
		  if (x.jdoFlags <= 0) {
		   return x.configLastUpdate_;
		  }
		  if (x.jdoStateManager == null) {
		   return x.configLastUpdate_;
		  }
		  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 17))
		   return x.configLastUpdate_;
		  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 17, x.configLastUpdate_);
		 }

		 public static final void jdoSetconfigLastUpdate_(CPUJdo x, String val) {
		  if (x.jdoFlags == 0) {
		   x.configLastUpdate_ = val;
		   return;
		  }
		  if (x.jdoStateManager == null) {
		   x.configLastUpdate_ = val;
		   return;
		  }
		  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 17, x.configLastUpdate_, val);
		 }

	public static final String jdoGetcontextIp_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.contextIp_;
  }
  if (x.jdoStateManager == null) {
   return x.contextIp_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 18))
   return x.contextIp_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 18, x.contextIp_);
 }

 public static final void jdoSetcontextIp_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.contextIp_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.contextIp_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 18, x.contextIp_, val);
 }


	public static final com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo jdoGetcpuresourcepool_(CPUJdo x) {
  if (x.jdoStateManager == null) {
   return x.cpuresourcepool_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 19))
   return x.cpuresourcepool_;
  return (com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 19, x.cpuresourcepool_);
 }
 public static final void jdoSetcpuresourcepool_(CPUJdo x, com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo val) {
  if (x.jdoStateManager == null) {
   x.cpuresourcepool_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 19, x.cpuresourcepool_, val);
 }

	public static final String jdoGetcreatedBy_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.createdBy_;
  }
  if (x.jdoStateManager == null) {
   return x.createdBy_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 20))
   return x.createdBy_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 20, x.createdBy_);
 }

 public static final void jdoSetcreatedBy_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.createdBy_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.createdBy_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 20, x.createdBy_, val);
 }

	public static final boolean jdoGetdeleted_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.deleted_;
  }
  if (x.jdoStateManager == null) {
   return x.deleted_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 21))
   return x.deleted_;
  // The boolean field uses the primitive channel. Wrapper types such as Integer and Long go
  // through getObjectField and need a cast on the way back.
  return x.jdoStateManager.getBooleanField(x, jdoInheritedFieldCount + 21, x.deleted_);
 }

 public static final void jdoSetdeleted_(CPUJdo x, boolean val) {
  if (x.jdoFlags == 0) {
   x.deleted_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.deleted_ = val;
   return;
  }
  x.jdoStateManager.setBooleanField(x, jdoInheritedFieldCount + 21, x.deleted_, val);
 }

	public static final String jdoGetdescription_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.description_;
  }
  if (x.jdoStateManager == null) {
   return x.description_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 22))
   return x.description_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 22, x.description_);
 }

 public static final void jdoSetdescription_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.description_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.description_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 22, x.description_, val);
 }

	public static final String jdoGetdisplayName_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.displayName_;
  }
  if (x.jdoStateManager == null) {
   return x.displayName_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 23))
   return x.displayName_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 23, x.displayName_);
 }

 public static final void jdoSetdisplayName_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.displayName_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.displayName_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 23, x.displayName_, val);
 }

	/**
	 * The byte array is handled like a reference: there is no flag check, and it goes through
	 * getObjectField with a cast to byte[].
	 */
	public static final byte[] jdoGetextendedAttributes_(CPUJdo x) {
  if (x.jdoStateManager == null) {
   return x.extendedAttributes_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 24))
   return x.extendedAttributes_;
  return (byte[])x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 24, x.extendedAttributes_);
 }
 public static final void jdoSetextendedAttributes_(CPUJdo x, byte[] val) {
  if (x.jdoStateManager == null) {
   x.extendedAttributes_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 24, x.extendedAttributes_, val);
 }

	public static final Integer jdoGetexternalCache_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.externalCache_;
  }
  if (x.jdoStateManager == null) {
   return x.externalCache_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 25))
   return x.externalCache_;
  // Integer is a wrapper, so it travels as an Object and is cast back. A null result is returned
  // unchanged.
  return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 25, x.externalCache_);
 }

 public static final void jdoSetexternalCache_(CPUJdo x, Integer val) {
  if (x.jdoFlags == 0) {
   x.externalCache_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.externalCache_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 25, x.externalCache_, val);
 }

	public static final String jdoGetguid_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.guid_;
  }
  if (x.jdoStateManager == null) {
   return x.guid_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 26))
   return x.guid_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 26, x.guid_);
 }

 public static final void jdoSetguid_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.guid_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.guid_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 26, x.guid_, val);
 }

	/**
	 * Same pattern as the other wrapper fields, at offset 27. The getter and setter must keep this
	 * number in step.
	 */
	public static final java.lang.Integer jdoGetidentifyingNumber_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.identifyingNumber_;
  }
  if (x.jdoStateManager == null) {
   return x.identifyingNumber_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 27))
   return x.identifyingNumber_;
  return (java.lang.Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 27, x.identifyingNumber_);
 }

	 public static final void jdoSetidentifyingNumber_(CPUJdo x, java.lang.Integer val) {
	  if (x.jdoFlags == 0) {
	   x.identifyingNumber_ = val;
	   return;
	  }
	  if (x.jdoStateManager == null) {
	   x.identifyingNumber_ = val;
	   return;
	  }
	  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 27, x.identifyingNumber_, val);
	 }

	public static final String jdoGetlabel_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.label_;
  }
  if (x.jdoStateManager == null) {
   return x.label_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 28))
   return x.label_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 28, x.label_);
 }

 public static final void jdoSetlabel_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.label_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.label_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 28, x.label_, val);
 }

	public static final Integer jdoGetlastAuditState_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastAuditState_;
  }
  if (x.jdoStateManager == null) {
   return x.lastAuditState_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 29))
   return x.lastAuditState_;
  return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 29, x.lastAuditState_);
 }

 public static final void jdoSetlastAuditState_(CPUJdo x, Integer val) {
  if (x.jdoFlags == 0) {
   x.lastAuditState_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastAuditState_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 29, x.lastAuditState_, val);
 }

	public static final Long jdoGetlastAuditTime_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastAuditTime_;
  }
  if (x.jdoStateManager == null) {
   return x.lastAuditTime_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 30))
   return x.lastAuditTime_;
  return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 30, x.lastAuditTime_);
 }

 public static final void jdoSetlastAuditTime_(CPUJdo x, Long val) {
  if (x.jdoFlags == 0) {
   x.lastAuditTime_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastAuditTime_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 30, x.lastAuditTime_, val);
 }

	public static final Long jdoGetlastLifecycleStateTime_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastLifecycleStateTime_;
  }
  if (x.jdoStateManager == null) {
   return x.lastLifecycleStateTime_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 31))
   return x.lastLifecycleStateTime_;
  return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 31, x.lastLifecycleStateTime_);
 }

 public static final void jdoSetlastLifecycleStateTime_(CPUJdo x, Long val) {
  if (x.jdoFlags == 0) {
   x.lastLifecycleStateTime_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastLifecycleStateTime_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 31, x.lastLifecycleStateTime_, val);
 }

	public static final String jdoGetlastModifiedBy_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastModifiedBy_;
  }
  if (x.jdoStateManager == null) {
   return x.lastModifiedBy_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 32))
   return x.lastModifiedBy_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 32, x.lastModifiedBy_);
 }

    public static final void jdoSetlastModifiedBy_(CPUJdo jdo, String lastModifiedBy_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        // Every absolute field number is jdoInheritedFieldCount plus a fixed offset, and offsets
        // 32 to 51 follow the field names in sorted order (lastModifiedBy_ is 32, version_ is 51).
        // A new persistent field shifts every later offset. With 10 inherited fields,
        // manufacturer_ (offset 38) is field 48.
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**
     * Getters return the raw field unless the flags are positive, a state manager is attached, and
     * that manager reports the field as not loaded. Only then does the manager supply the value.
     */
    public static final Long jdoGetlastModifiedTime_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager == null)
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
            return jdo.lastModifiedTime_;
        // The current field value is passed in, and the manager's returned value, not the field,
        // is what the caller receives.
        return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 33, jdo.lastModifiedTime_);
    }

    /**
     * Setters send a value to the state manager only when jdoFlags is nonzero and a manager is
     * attached. The manager gets the old value and the new one, and this method never assigns the
     * field itself on that path.
     */
    public static final void jdoSetlastModifiedTime_(CPUJdo jdo, Long lastModifiedTime_)
    {
        // This tests == 0, whereas the getters test <= 0. A negative flag value therefore reads
        // the field directly but still routes writes through the state manager.
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final Integer jdoGetlevel_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.level_;
        if (jdo.jdoStateManager == null)
            return jdo.level_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
            return jdo.level_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 34, jdo.level_);
    }

    public static final void jdoSetlevel_(CPUJdo jdo, Integer level_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.level_ = level_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.level_ = level_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 34, jdo.level_, level_);
    }

    public static final Integer jdoGetlifecycleState_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.lifecycleState_;
        if (jdo.jdoStateManager == null)
            return jdo.lifecycleState_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
            return jdo.lifecycleState_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 35, jdo.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(CPUJdo jdo, Integer lifecycleState_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 35, jdo.lifecycleState_, lifecycleState_);
    }

    public static final Integer jdoGetmajorVersion_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.majorVersion_;
        if (jdo.jdoStateManager == null)
            return jdo.majorVersion_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
            return jdo.majorVersion_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 36, jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CPUJdo jdo, Integer majorVersion_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 36, jdo.majorVersion_, majorVersion_);
    }


    public static final String jdoGetmanagedSystemName_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager == null)
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
            return jdo.managedSystemName_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 37, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CPUJdo jdo, String managedSystemName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 37, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetmanufacturer_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.manufacturer_;
        if (jdo.jdoStateManager == null)
            return jdo.manufacturer_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38))
            return jdo.manufacturer_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 38, jdo.manufacturer_);
    }

    public static final void jdoSetmanufacturer_(CPUJdo jdo, String manufacturer_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.manufacturer_ = manufacturer_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.manufacturer_ = manufacturer_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 38, jdo.manufacturer_, manufacturer_);
    }

    public static final Integer jdoGetmodifier_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.modifier_;
        if (jdo.jdoStateManager == null)
            return jdo.modifier_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39))
            return jdo.modifier_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 39, jdo.modifier_);
    }

    public static final void jdoSetmodifier_(CPUJdo jdo, Integer modifier_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 39, jdo.modifier_, modifier_);
    }

    public static final Integer jdoGetnumCPUs_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.numCPUs_;
        if (jdo.jdoStateManager == null)
            return jdo.numCPUs_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 40))
            return jdo.numCPUs_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 40, jdo.numCPUs_);
    }

    public static final void jdoSetnumCPUs_(CPUJdo jdo, Integer numCPUs_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.numCPUs_ = numCPUs_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.numCPUs_ = numCPUs_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 40, jdo.numCPUs_, numCPUs_);
    }


    public static final String jdoGetobjectType_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.objectType_;
        if (jdo.jdoStateManager == null)
            return jdo.objectType_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 41))
            return jdo.objectType_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 41, jdo.objectType_);
    }


    public static final void jdoSetobjectType_(CPUJdo jdo, String objectType_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 41, jdo.objectType_, objectType_);
    }

    /**
     * This getter and the other relationship and collection accessors (primaryOwner_, roles_)
     * ignore jdoFlags. With a state manager attached, they always check whether the field is
     * loaded, whatever the flag value.
     */
    public static final ComputerSystemJdo jdoGetparentCPU_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.parentCPU_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 42))
            return jdo.parentCPU_;
        return (ComputerSystemJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 42, jdo.parentCPU_);
    }

    /**
     * Without a state manager the reference is stored as given. No check that the system is
     * persistent or non-null happens here.
     */
    public static final void jdoSetparentCPU_(CPUJdo jdo, ComputerSystemJdo parentCPU_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.parentCPU_ = parentCPU_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 42, jdo.parentCPU_, parentCPU_);
    }

    /**
     * The key is read straight from the field on every call, with no load check, so it is valid
     * even on an object whose other fields are not loaded.
     */
    public static final String jdoGetpk_(CPUJdo jdo)
    {
        return jdo.pk_;
    }

    /**
     * Unlike most setters, this one ignores jdoFlags, so any attached state manager sees every key
     * change.
     */
    public static final void jdoSetpk_(CPUJdo jdo, String pk_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 43, jdo.pk_, pk_);
    }


    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.primaryOwner_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 44))
            return jdo.primaryOwner_;
        return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 44, jdo.primaryOwner_);
    }

    public static final void jdoSetprimaryOwner_(CPUJdo jdo, OrganizationalEntityJdo primaryOwner_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.primaryOwner_ = primaryOwner_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 44, jdo.primaryOwner_, primaryOwner_);
    }

    /**
     * The primitive fields priority_, runId_ and version_ use the int and long manager calls. A
     * missing value therefore comes back as the manager's primitive value and is never null.
     */
    public static final int jdoGetpriority_(CPUJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.priority_;
        if (jdo.jdoStateManager == null)
            return jdo.priority_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 45))
            return jdo.priority_;
        return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 45, jdo.priority_);
    }

    public static final void jdoSetpriority_(CPUJdo jdo, int priority_) {
        if (jdo.jdoFlags == 0)
        {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 45, jdo.priority_, priority_);
    }

    public static final Integer jdoGetrelease_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.release_;
        if (jdo.jdoStateManager == null)
            return jdo.release_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 46))
            return jdo.release_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 46, jdo.release_);
    }

    public static final void jdoSetrelease_(CPUJdo jdo, Integer release_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.release_ = release_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.release_ = release_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 46, jdo.release_, release_);
    }


    public static final List jdoGetroles_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.roles_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 47))
            return jdo.roles_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 47, jdo.roles_);
    }

    public static final void jdoSetroles_(CPUJdo jdo, List roles_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 47, jdo.roles_, roles_);
    }    

    public static final long jdoGetrunId_(CPUJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.runId_;
        if (jdo.jdoStateManager == null)
            return jdo.runId_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 48))
            return jdo.runId_;
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 48, jdo.runId_);
    }

    public static final void jdoSetrunId_(CPUJdo jdo, long runId_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 48, jdo.runId_, runId_);
    }


    public static final String jdoGetsourceToken_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.sourceToken_;
        if (jdo.jdoStateManager == null)
            return jdo.sourceToken_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 49))
            return jdo.sourceToken_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 49, jdo.sourceToken_);
    }


    public static final void jdoSetsourceToken_(CPUJdo jdo, String sourceToken_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 49, jdo.sourceToken_, sourceToken_);
    }

    public static final String jdoGetversionString_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.versionString_;
        if (jdo.jdoStateManager == null)
            return jdo.versionString_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 50))
            return jdo.versionString_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 50, jdo.versionString_);
    }


    public static final void jdoSetversionString_(CPUJdo jdo, String versionString_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 50, jdo.versionString_, versionString_);
    }

    /**
     * Field number 51 is the last offset in this class, because version_ sorts after
     * versionString_.
     */
    public static final long jdoGetversion_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.version_;
        if (jdo.jdoStateManager == null)
            return jdo.version_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 51))
            return jdo.version_;
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 51, jdo.version_);
    }

    public static final void jdoSetversion_(CPUJdo jdo, long version_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 51, jdo.version_, version_);
    }

    /**
     * jdoPreSerialize runs before the default write, so fields the manager has not yet loaded can
     * be filled in before the stream captures them. Reversing the two calls would write whatever
     * the fields held at that moment.
     */
    private void writeObject (ObjectOutputStream out) throws
            IOException
    {
        jdoPreSerialize ();
        out.defaultWriteObject ();
    }

    /**
     * Only the default state is restored. The transient manager and flags stay at null and zero,
     * so the copy uses direct field access.
     */
    private void readObject (ObjectInputStream in) throws
            IOException, ClassNotFoundException
    {
        in.defaultReadObject ();
    }    
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
