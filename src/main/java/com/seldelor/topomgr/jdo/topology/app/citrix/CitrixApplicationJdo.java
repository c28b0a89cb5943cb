package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;

public class CitrixApplicationJdo extends SoftwareModuleJdo 
		implements CitrixApplication, PersistenceCapable {
	
	private static Logger                  log_  = LogFactory.getLogger(
			CitrixApplicationJdo.class);
	
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.app.citrix.CitrixApplication";
	
	
    //attrs
	public String distinguishedName_;
	public  List citrixGroups_;                       // List of CitrixGroup
	public Integer defaultWindowColor_;
	public Integer defaultWindowHeight_;
	public List servers_;                              // List of CitrixServer
	public Boolean enableApp_;
	public Integer desktopIntegrate_;
    public CitrixAppFolderJdo  appFolder_;  
    public Boolean readOnly_;
	public Integer defaultWindowType_;
	public Integer defaultWindowWidth_;
	public String defaultInitProg_;
	public Integer defaultEncryption_;
	public Integer publishingFlags_;
	public Integer PNFolder_;
	public String defaultWorkDir_;
	public CitrixFarmJdo citrixFarm_;
	public Integer   MFAttributes_;
	public Integer PNAttributes_;
	public Long applicationID_;
	public String browserName_;
	public Integer defaultSoundType_;
	public Integer defaultWindowScale_;
	public  List users_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public Integer modifier_;	
	public String configLastUpdate_;
	
	public String assetTag_ ;
	public Integer lifecycleState_ ;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;	
	public Integer lastAuditState_;		
	
	
	
	
	/**
	 * Returns the interface name, the same value as OBJECT_CLASS_NAME.
	 */
	@Override
	public String getClassName() {return "com.seldelor.platform.model.topology.app.citrix.CitrixApplication"; }
	
	/**
     * Creates the object under the given guid, or under a newly
     * generated unique id when guid is null, and stamps it with
     * the version, run id, priority and user of the context.
     * @param guid
     * @param ctx
     */
	
	public CitrixApplicationJdo(Guid guid, TopologyActionContext ctx){
				
		// Any failure here, such as a context without a request context, is logged and
		// construction still completes, with only the fields set before the failure filled in.
		try {
						
			if (guid == null) {
				long idString = IdGenerator.generateUniqueId();
				setGuid(constructGuid(idString));
			} else {
				setGuid(guid);
			}
			
			// The key is built from the guid just set, so the guid must be assigned first.
			setPk(constructPk(getGuid(),
					ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a regular user of a session is recorded by name; no session, or any other kind
			// of user, is recorded as "system".
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
			}else{
				setCreatedBy("system");
			}
			// Copies createdBy, so it must come after the createdBy assignment above.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
			

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}	
	}

	
	/**
	 * No-arg constructor, also used when registering the class with JDO.
	 */
	
	public CitrixApplicationJdo(){
		
		setAttrPrioCache();
	}
	
	/**
	 * Throws rather than returning null when unset; call hasDistinguishedName to test first.
	 */
	public String getDistinguishedName()
		throws AttributeNotSetException {
		if (jdoGetdistinguishedName_(this)== null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdistinguishedName_(this);
	}
	
	public void setDistinguishedName(String distinguishedName) {
		jdoSetdistinguishedName_(this,distinguishedName);
	}
	
	public boolean hasDistinguishedName() {
		return jdoGetdistinguishedName_(this) != null;
	}
	
	
	/**
	 * Returns a copy, so changes to the array do not reach the stored list. Throws
	 * AttributeNotSetException when the list was never set, rather than returning an empty array.
	 */
	public CitrixGroup[] getCitrixGroups()
		throws AttributeNotSetException {
		if (jdoGetcitrixGroups_(this) == null) {
			throw new AttributeNotSetException();
		}
		CitrixGroup[] result = new CitrixGroup[jdoGetcitrixGroups_(this).size()];
		int i = 0;
		Iterator iter = jdoGetcitrixGroups_(this).iterator();
		while (iter.hasNext()) {
			result[i] = (CitrixGroup) iter.next();
			i++;
		}
		return result;
	}
	
	/**
	 * Replaces any existing list with a new one holding the array's elements in order. Duplicates
	 * and nulls are kept, unlike addCitrixGroups. A null array throws NullPointerException after
	 * the list was already reset to empty.
	 */
	public void setCitrixGroups(CitrixGroup[] citrixGroups) {
	    jdoSetcitrixGroups_(this,new Vector<CitrixGroup>());
		for (int i = 0;  i < citrixGroups.length; i++) {
			jdoGetcitrixGroups_(this).add(citrixGroups[i]);
		}
	}
	
	public boolean hasCitrixGroups() {
		return jdoGetcitrixGroups_(this) != null;
	}
	
	/**
	 * Creates the list on first use. Returns false, and leaves the list unchanged, when an equal
	 * group is already present.
	 */
	public boolean addCitrixGroups(CitrixGroup obj) {
		if (jdoGetcitrixGroups_(this) == null) {
		    jdoSetcitrixGroups_(this,new Vector<CitrixGroup>());
		}
		if (!jdoGetcitrixGroups_(this).contains(obj)) {
			jdoGetcitrixGroups_(this).add(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * A missing list is replaced by an empty one, so hasCitrixGroups returns true afterwards even
	 * when nothing was removed.
	 */
	public boolean removeCitrixGroups(CitrixGroup obj) {
		if (jdoGetcitrixGroups_(this) == null) {
			jdoSetcitrixGroups_(this,new Vector<CitrixGroup>());
		}
		if (jdoGetcitrixGroups_(this).contains(obj)) {
			jdoGetcitrixGroups_(this).remove(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * Unset values throw instead of returning a default, since an int cannot show absence.
	 */
	public int getDefaultWindowColor()
			throws AttributeNotSetException {
			if (jdoGetdefaultWindowColor_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetdefaultWindowColor_(this).intValue();
		}
		
		public void setDefaultWindowColor(int color) {
			jdoSetdefaultWindowColor_(this,new Integer(color));
		}
		
		public boolean hasDefaultWindowColor() {
			return jdoGetdefaultWindowColor_(this) != null;
		}
		
		public int getDefaultWindowHeight()
			throws AttributeNotSetException {
			if (jdoGetdefaultWindowHeight_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetdefaultWindowHeight_(this).intValue();
		}
		
		public void setDefaultWindowHeight(int height) {
			jdoSetdefaultWindowHeight_(this,new Integer(height));
		}
		
		public boolean hasDefaultWindowHeight() {
			return jdoGetdefaultWindowHeight_(this) != null;
		}
		
		public CitrixServer[] getServers()
			throws AttributeNotSetException {
			if (jdoGetservers_(this) == null) {
				throw new AttributeNotSetException();
			}
			CitrixServer[] result = new CitrixServer[jdoGetservers_(this).size()];
			int i = 0;
			Iterator iter = jdoGetservers_(this).iterator();
			while (iter.hasNext()) {
				result[i] = (CitrixServer) iter.next();
				i++;
			}
			return result;
		}
		
		/**
		 * Same rules as setCitrixGroups: the list is reset first, duplicates are kept, and a null
		 * array throws after the reset.
		 */
		public void setServers(CitrixServer[] servers) {
		    jdoSetservers_(this,new Vector<CitrixServer>());
			for (int i = 0;  i < servers.length; i++) {
				jdoGetservers_(this).add(servers[i]);
			}
		}
		
		public boolean hasServers() {
			return jdoGetservers_(this) != null;
		}
		
		/**
		 * Returns false without adding when an equal server is already in the list.
		 */
		public boolean addServers(CitrixServer obj) {
			if (jdoGetservers_(this) == null) {
			    jdoSetservers_(this,new Vector<CitrixServer>());
			}
			if (!jdoGetservers_(this).contains(obj)) {
				jdoGetservers_(this).add(obj);
				return true;
			}
			return false;
		}
		
		/**
		 * Leaves an empty list behind when none existed, so hasServers turns true.
		 */
		public boolean removeServers(CitrixServer obj) {
			if (jdoGetservers_(this) == null) {
			    jdoSetservers_(this,new Vector<CitrixServer>());
			}
			if (jdoGetservers_(this).contains(obj)) {
				jdoGetservers_(this).remove(obj);
				return true;
			}
			return false;
		}
		
		/**
		 * Unset throws instead of reading as false.
		 */
		public boolean getEnableApp()
			throws AttributeNotSetException {
			if (jdoGetenableApp_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetenableApp_(this).booleanValue();
		}
		
		public void setEnableApp(boolean enable) {
			jdoSetenableApp_(this,new Boolean(enable));
		}
		
		public boolean hasEnableApp() {
			return jdoGetenableApp_(this) != null;
		}
		
		public int getDesktopIntegrate()
			throws AttributeNotSetException {
			if (jdoGetdesktopIntegrate_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetdesktopIntegrate_(this).intValue();
		}
		
		public void setDesktopIntegrate(int integrate) {
			jdoSetdesktopIntegrate_(this,new Integer(integrate));
		}
		
		public boolean hasDesktopIntegrate() {
			return jdoGetdesktopIntegrate_(this) != null;
		}
		
		public CitrixAppFolder getAppFolder()
			throws AttributeNotSetException {
			if (jdoGetappFolder_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetappFolder_(this);
		}
		
		/**
		 * Only CitrixAppFolderJdo instances are accepted; any other CitrixAppFolder throws
		 * ClassCastException. Null is stored and clears the folder.
		 */
		public void setAppFolder(CitrixAppFolder appFolder) {
			jdoSetappFolder_(this,(CitrixAppFolderJdo) appFolder);
		}
		
		public boolean hasAppFolder() {
			return jdoGetappFolder_(this) != null;
		}
		
		/**
		 * Unset throws instead of reading as false.
		 */
		public boolean getReadOnly()
			throws AttributeNotSetException {
			if (jdoGetreadOnly_(this) == null) {
				throw new AttributeNotSetException();
			}
			return jdoGetreadOnly_(this).booleanValue();
		}
		
		public void setReadOnly(boolean readOnly) {
			jdoSetreadOnly_(this,new Boolean(readOnly));
		}
		
		public boolean hasReadOnly() {
			return jdoGetreadOnly_(this) != null;
		}
		
	
	//jdo stuff added from enhancer

	// cached class objects, loaded on first use through class$
	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo;

	static java.lang.Class class$Ljava$lang$String;

	static java.lang.Class class$Ljava$lang$Integer;

	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAppFolderJdo;

	static java.lang.Class class$Ljava$lang$Long;

	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;

	static java.lang.Class class$Ljava$util$List;

	static java.lang.Class class$Ljava$lang$Boolean;

	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

	static java.lang.Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixApplicationJdo;

	/**
	 * Field numbers of this class follow those managed by SoftwareModuleJdo.
	 */
	private static int jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();

	private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo != null
		? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo"));

	/**
	 * Field names in String.compareTo order, uppercase names first. jdoFieldTypes and
	 * jdoFieldFlags line up with this list by index (39 entries each), so a new field must go in
	 * at the same position in all three.
	 */
	private static String[] jdoFieldNames = {
		"CICategory_", "MFAttributes_", "PNAttributes_", "PNFolder_", "appFolder_",
			"applicationID_", "assetID_", "assetTag_", "browserName_", "buildLevel_",
			"citrixFarm_", "citrixGroups_", "configLastUpdate_", "defaultEncryption_",
			"defaultInitProg_", "defaultSoundType_", "defaultWindowColor_", 
			"defaultWindowHeight_","defaultWindowScale_", "defaultWindowType_", 
			"defaultWindowWidth_", "defaultWorkDir_", "desktopIntegrate_", 
			"distinguishedName_", "enableApp_","lastAuditState_", "lastAuditTime_", 
			"lastLifecycleStateTime_", "level_", "lifecycleState_",
			"majorVersion_", "modifier_", "primaryOwner_", "publishingFlags_", 
			"readOnly_", "release_", "servers_","users_", "versionString_" 
	};

	/**
	 * Built in declaration order; each helper loads and caches its class on first use, so the
	 * class$ fields need no earlier setup.
	 */
	private static Class[]   jdoFieldTypes = {
		stringClass(), integerClass(), integerClass(),
		integerClass(),
		class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAppFolderJdo != null
			? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAppFolderJdo
			: (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixAppFolderJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo")),
		longClass(), stringClass(),
		stringClass(), stringClass(), stringClass(),
		class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo != null
			? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo
			: (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
		listClass(), stringClass(),
		integerClass(), stringClass(), integerClass(),
		integerClass(), integerClass(), integerClass(),
		integerClass(), integerClass(), stringClass(),
		integerClass(), stringClass(), booleanClass(),
		integerClass(), longClass(), longClass(),
		integerClass(), integerClass(), integerClass(),
		integerClass(),
		class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
			? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
			: (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
		integerClass(),
		booleanClass(), integerClass(), listClass(),
		listClass(), stringClass()
	};

	private static byte[] jdoFieldFlags = {
		21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21,
		21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 10, 10, 21
		};

	/**
	 * Runs during class initialisation, after the three arrays above are built; moving this block
	 * above them would register null arrays. The instance passed in is made with the no-arg
	 * constructor.
	 */
	static
	{	 
		// Register this class.
		  JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixApplicationJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixApplicationJdo : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new CitrixApplicationJdo());
	}

	private static Class stringClass() {
		return class$Ljava$lang$String != null ? class$Ljava$lang$String
			: (class$Ljava$lang$String = class$("java.lang.String"));
	}

	private static Class integerClass() {
		return class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
			: (class$Ljava$lang$Integer = class$("java.lang.Integer"));
	}

	private static Class longClass() {
		return class$Ljava$lang$Long != null ? class$Ljava$lang$Long
			: (class$Ljava$lang$Long = class$("java.lang.Long"));
	}

	private static Class listClass() {
		return class$Ljava$util$List != null ? class$Ljava$util$List
			: (class$Ljava$util$List = class$("java.util.List"));
	}

	private static Class booleanClass() {
		return class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
			: (class$Ljava$lang$Boolean = class$("java.lang.Boolean"));
	}

	/**
	 * Keep fixed so that instances serialised earlier can still be read.
	 */
	private static final long serialVersionUID = -8653326086823021638L;

  /**
   * The null check comes before unboxing. Calling intValue on a null field would raise
   * NullPointerException instead of the checked AttributeNotSetException that callers handle.
   * Every getter below follows this pattern.
   */
  public int   getDefaultWindowType() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowType_(this)).intValue();
  }

  public void setDefaultWindowType(int val)
  {
    // Boxing keeps "set to 0" distinct from "unset", so after any setX call hasX is true whatever
    // the value.
    jdoSetdefaultWindowType_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowType()
  {
    return (jdoGetdefaultWindowType_(this) != null);
  }

  public int getDefaultWindowWidth() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowWidth_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowWidth_(this)).intValue();
  }

  public void setDefaultWindowWidth(int val)
  {
    jdoSetdefaultWindowWidth_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowWidth()
  {
    return (jdoGetdefaultWindowWidth_(this) != null);
  }

  public String getDefaultInitProg() throws AttributeNotSetException
  {
    if (jdoGetdefaultInitProg_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultInitProg_(this));
  }

  public void setDefaultInitProg(String val)
  {
    jdoSetdefaultInitProg_(this, val);
  }

  public boolean hasDefaultInitProg()
  {
    return (jdoGetdefaultInitProg_(this) != null);
  }

  public int getDefaultEncryption() throws AttributeNotSetException
  {
    if (jdoGetdefaultEncryption_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultEncryption_(this)).intValue();
  }

  public void setDefaultEncryption(int val)
  {
    jdoSetdefaultEncryption_(this, (new Integer(val)));
  }

  public boolean hasDefaultEncryption()
  {
    return (jdoGetdefaultEncryption_(this) != null);
  }

  public int getPublishingFlags() throws AttributeNotSetException
  {
    if (jdoGetpublishingFlags_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetpublishingFlags_(this)).intValue();
  }

  public void setPublishingFlags(int val)
  {
    jdoSetpublishingFlags_(this, (new Integer(val)));
  }

  public boolean hasPublishingFlags()
  {
    return (jdoGetpublishingFlags_(this) != null);
  }

  public int getPNFolder() throws AttributeNotSetException
  {
    if (jdoGetPNFolder_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetPNFolder_(this)).intValue();
  }

  public void setPNFolder(int val)
  {
    jdoSetPNFolder_(this, (new Integer(val)));
  }

  public boolean hasPNFolder()
  {
    return (jdoGetPNFolder_(this) != null);
  }

  public String getDefaultWorkDir() throws AttributeNotSetException
  {
    if (jdoGetdefaultWorkDir_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWorkDir_(this));
  }

  public void setDefaultWorkDir(String val)
  {
    jdoSetdefaultWorkDir_(this, val);
  }

  public boolean hasDefaultWorkDir()
  {
    return (jdoGetdefaultWorkDir_(this) != null);
  }

  public CitrixFarm getCitrixFarm() throws AttributeNotSetException
  {
    if (jdoGetcitrixFarm_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetcitrixFarm_(this));
  }

  public void setCitrixFarm(CitrixFarm val)
  {
    // The cast ties the farm to the JDO class. Passing any other CitrixFarm type throws
    // ClassCastException, while null passes the cast and returns the attribute to the unset state.
    jdoSetcitrixFarm_(this, (CitrixFarmJdo)val);
  }

  public boolean hasCitrixFarm()
  {
    return (jdoGetcitrixFarm_(this) != null);
  }

  public int getMFAttributes() throws AttributeNotSetException
  {
    if (jdoGetMFAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetMFAttributes_(this)).intValue();
  }

  public void setMFAttributes(int val)
  {
    jdoSetMFAttributes_(this, (new Integer(val)));
  }

  public boolean hasMFAttributes()
  {
    return (jdoGetMFAttributes_(this) != null);
  }

  public int getPNAttributes() throws AttributeNotSetException
  {
    if (jdoGetPNAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetPNAttributes_(this)).intValue();
  }

  public void setPNAttributes(int val)
  {
    jdoSetPNAttributes_(this, (new Integer(val)));
  }

  public boolean hasPNAttributes()
  {
    return (jdoGetPNAttributes_(this) != null);
  }

  /**
   * The identifier is boxed as a Long, so the full 64-bit range survives the round trip through
   * the stored field.
   */
  public long getApplicationID() throws AttributeNotSetException
  {
    if (jdoGetapplicationID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetapplicationID_(this)).longValue();
  }

  public void setApplicationID(long val)
  {
    jdoSetapplicationID_(this, (new Long(val)));
  }

  public boolean hasApplicationID()
  {
    return (jdoGetapplicationID_(this) != null);
  }

  public String getBrowserName() throws AttributeNotSetException
  {
    if (jdoGetbrowserName_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetbrowserName_(this));
  }

  public void setBrowserName(String val)
  {
    jdoSetbrowserName_(this, val);
  }

  public boolean hasBrowserName()
  {
    return (jdoGetbrowserName_(this) != null);
  }

  public int getDefaultSoundType() throws AttributeNotSetException
  {
    if (jdoGetdefaultSoundType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultSoundType_(this)).intValue();
  }

  public void setDefaultSoundType(int val)
  {
    jdoSetdefaultSoundType_(this, (new Integer(val)));
  }

  public boolean hasDefaultSoundType()
  {
    return (jdoGetdefaultSoundType_(this) != null);
  }

  public int getDefaultWindowScale() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowScale_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowScale_(this)).intValue();
  }

  public void setDefaultWindowScale(int val)
  {
    jdoSetdefaultWindowScale_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowScale()
  {
    return (jdoGetdefaultWindowScale_(this) != null);
  }

  public CitrixUser[] getUsers() throws AttributeNotSetException
  {
    if (jdoGetusers_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    // The array is sized from the stored collection and filled in its iteration order. With the
    // Vector used here, users come back in insertion order. Every element must be a CitrixUser or
    // the cast fails.
    CitrixUser[] arr = new CitrixUser[(jdoGetusers_(this)).size()];
    Iterator iter = (jdoGetusers_(this)).iterator();
    int i = 0;
    while (iter.hasNext()) {
      arr[i] = (CitrixUser)iter.next();
      i++;
    }

    return arr;
  }

  public void setUsers(CitrixUser[] val)
  {
    // The stored list is replaced, not merged, and duplicates in the array are kept as given. A
    // null array throws NullPointerException after this reset, which leaves an empty list behind.
    jdoSetusers_(this, new Vector());
    for (int i = 0; i < val.length; i++) {
      (jdoGetusers_(this)).add(val[i]);
    }
  }

  public boolean hasUsers()
  {
    return (jdoGetusers_(this) != null);
  }

  /**
   * Creates the list on first use, so the first add makes hasUsers true. Membership goes through
   * contains, which uses equals, so an equal user is not added twice and the call returns false.
   */
  public boolean addUsers(CitrixUser val)
  {
    if (jdoGetusers_(this) == null) {
      jdoSetusers_(this, (new Vector()));
    }

    if (!(jdoGetusers_(this)).contains(val)) {
      (jdoGetusers_(this)).add(val);
      return (true);
    }

    return (false);
  }

  public boolean removeUsers(CitrixUser val)
  {
    // An unset list becomes an empty one even when nothing is removed. After this call hasUsers is
    // true, and getUsers returns an empty array instead of throwing AttributeNotSetException.
    if (jdoGetusers_(this) == null) {
      jdoSetusers_(this, (new Vector()));
    }

    // Vector.remove drops only the first equal element. Duplicates supplied through setUsers stay
    // in the list until removed again.
    if ((jdoGetusers_(this)).contains(val)) {
      (jdoGetusers_(this)).remove(val);
      return (true);
    }

    return (false);
  }

  public int getRelease() throws AttributeNotSetException
  {
    if (jdoGetrelease_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetrelease_(this)).intValue();
  }

  public void setRelease(int val)
  {
    jdoSetrelease_(this, (new Integer(val)));
  }

  public boolean hasRelease()
  {
    return (jdoGetrelease_(this) != null);
  }

  public int getMajorVersion() throws AttributeNotSetException
  {
    if (jdoGetmajorVersion_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetmajorVersion_(this)).intValue();
  }

  public void setMajorVersion(int val)
  {
    jdoSetmajorVersion_(this, (new Integer(val)));
  }

  public boolean hasMajorVersion()
  {
    return (jdoGetmajorVersion_(this) != null);
  }

  public int getLevel() throws AttributeNotSetException
  {
    if (jdoGetlevel_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlevel_(this)).intValue();
  }

  public void setLevel(int val)
  {
    jdoSetlevel_(this, (new Integer(val)));
  }

  public boolean hasLevel()
  {
    return (jdoGetlevel_(this) != null);
  }

  public String getBuildLevel() throws AttributeNotSetException
  {
    if (jdoGetbuildLevel_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetbuildLevel_(this));
  }

  public void setBuildLevel(String val)
  {
    jdoSetbuildLevel_(this, val);
  }

  public boolean hasBuildLevel()
  {
    return (jdoGetbuildLevel_(this) != null);
  }

  public String getVersionString() throws AttributeNotSetException
  {
    if (jdoGetversionString_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetversionString_(this));
  }

  public void setVersionString(String val)
  {
    jdoSetversionString_(this, val);
  }

  public boolean hasVersionString()
  {
    return (jdoGetversionString_(this) != null);
  }

  public int getModifier() throws AttributeNotSetException
  {
    if (jdoGetmodifier_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetmodifier_(this)).intValue();
  }

  public void setModifier(int val)
  {
    jdoSetmodifier_(this, (new Integer(val)));
  }

  public boolean hasModifier()
  {
    return (jdoGetmodifier_(this) != null);
  }

  public String getConfigLastUpdate() throws AttributeNotSetException
  {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetconfigLastUpdate_(this));
  }

  public void setConfigLastUpdate(String val)
  {
    jdoSetconfigLastUpdate_(this, val);
  }

  public boolean hasConfigLastUpdate()
  {
    return (jdoGetconfigLastUpdate_(this) != null);
  }

  public String getAssetTag() throws AttributeNotSetException
  {
    if (jdoGetassetTag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetassetTag_(this));
  }

  public void setAssetTag(String val)
  {
    jdoSetassetTag_(this, val);
  }

  public boolean hasAssetTag()
  {
    return (jdoGetassetTag_(this) != null);
  }

  public int getLifecycleState() throws AttributeNotSetException
  {
    if (jdoGetlifecycleState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlifecycleState_(this)).intValue();
  }

  public void setLifecycleState(int val)
  {
    jdoSetlifecycleState_(this, (new Integer(val)));
  }

  public boolean hasLifecycleState()
  {
    return (jdoGetlifecycleState_(this) != null);
  }

  public long getLastAuditTime() throws AttributeNotSetException
  {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastAuditTime_(this)).longValue();
  }

  public void setLastAuditTime(long val)
  {
    jdoSetlastAuditTime_(this, (new Long(val)));
  }

  public boolean hasLastAuditTime()
  {
    return (jdoGetlastAuditTime_(this) != null);
  }

  public String getAssetID() throws AttributeNotSetException
  {
    if (jdoGetassetID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetassetID_(this));
  }

  public void setAssetID(String val)
  {
    jdoSetassetID_(this, val);
  }

  public boolean hasAssetID()
  {
    return (jdoGetassetID_(this) != null);
  }

  public String getCICategory() throws AttributeNotSetException
  {
    if (jdoGetCICategory_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetCICategory_(this));
  }

  public void setCICategory(String val)
  {
    jdoSetCICategory_(this, val);
  }

  public boolean hasCICategory()
  {
    return (jdoGetCICategory_(this) != null);
  }

  public long getLastLifecycleStateTime() throws AttributeNotSetException
  {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastLifecycleStateTime_(this)).longValue();
  }

  public void setLastLifecycleStateTime(long val)
  {
    jdoSetlastLifecycleStateTime_(this, (new Long(val)));
  }

  public boolean hasLastLifecycleStateTime()
  {
    return (jdoGetlastLifecycleStateTime_(this) != null);
  }

  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetprimaryOwner_(this));
  }

  public void setPrimaryOwner(OrganizationalEntity val)
  {
    // The same rule as the farm setter applies. The owner must be an OrganizationalEntityJdo, and
    // null clears it.
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)val);
  }

  public boolean hasPrimaryOwner()
  {
    return (jdoGetprimaryOwner_(this) != null);
  }

  public int getLastAuditState() throws AttributeNotSetException
  {
    if (jdoGetlastAuditState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastAuditState_(this)).intValue();
  }

  public void setLastAuditState(int val)
  {
    jdoSetlastAuditState_(this, (new Integer(val)));
  }

  public boolean hasLastAuditState()
  {
    return (jdoGetlastAuditState_(this) != null);
  }

  /**
   * Takes the persistence manager and version from the context. excludeSubclass is passed
   * unchanged to the inherited query helper, and this class literal names the type to fetch.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return (getAll(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm));
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Works like getAll, but also passes the run id taken from the request context. A context
    // without a request context fails here with NullPointerException.
    return (getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates with this class literal and the context's version, and passes the context itself
    // on as well.
    gcJdo(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), ctx);
  }

    @Override
    public Map getAllAttributes(){
        // Starts from the superclass map, so inherited keys stay and the entries below are added
        // alongside them.
        Map m = super.getAllAttributes();
        // Each attribute has its own try block, so one failing getter is logged and skipped
        // without dropping the others. Unset attributes get no key at all rather than a null
        // value. Primitive values are boxed.
        try {
            if (hasDistinguishedName()) m.put("distinguishedName", getDistinguishedName());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCitrixGroups()) m.put("citrixGroups", getCitrixGroups());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowColor()) m.put("defaultWindowColor", new Integer(getDefaultWindowColor()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowHeight()) m.put("defaultWindowHeight", new Integer(getDefaultWindowHeight()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasServers()) m.put("servers", getServers());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasEnableApp()) m.put("enableApp", new Boolean(getEnableApp()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDesktopIntegrate()) m.put("desktopIntegrate", new Integer(getDesktopIntegrate()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAppFolder()) m.put("appFolder", getAppFolder());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasReadOnly()) m.put("readOnly", new Boolean(getReadOnly()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowType()) m.put("defaultWindowType", new Integer(getDefaultWindowType()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowWidth()) m.put("defaultWindowWidth", new Integer(getDefaultWindowWidth()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultInitProg()) m.put("defaultInitProg", getDefaultInitProg());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultEncryption()) m.put("defaultEncryption", new Integer(getDefaultEncryption()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPublishingFlags()) m.put("publishingFlags", new Integer(getPublishingFlags()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPNFolder()) m.put("PNFolder", new Integer(getPNFolder()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWorkDir()) m.put("defaultWorkDir", getDefaultWorkDir());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCitrixFarm()) m.put("citrixFarm", getCitrixFarm());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasMFAttributes()) m.put("MFAttributes", new Integer(getMFAttributes()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPNAttributes()) m.put("PNAttributes", new Integer(getPNAttributes()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasApplicationID()) m.put("applicationID", new Long(getApplicationID()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasBrowserName()) m.put("browserName", getBrowserName());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultSoundType()) m.put("defaultSoundType", new Integer(getDefaultSoundType()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowScale()) m.put("defaultWindowScale", new Integer(getDefaultWindowScale()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasUsers()) m.put("users", getUsers());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasRelease()) m.put("release", new Integer(getRelease()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasMajorVersion()) m.put("majorVersion", new Integer(getMajorVersion()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLevel()) m.put("level", new Integer(getLevel()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasBuildLevel()) m.put("buildLevel", getBuildLevel());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasVersionString()) m.put("versionString", getVersionString());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasModifier()) m.put("modifier", new Integer(getModifier()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasConfigLastUpdate()) m.put("configLastUpdate", getConfigLastUpdate());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAssetTag()) m.put("assetTag", getAssetTag());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAssetID()) m.put("assetID", getAssetID());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCICategory()) m.put("CICategory", getCICategory());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        return m;
    }

    /**
     * Uses name when it is set and non-empty. Otherwise it falls through rule 0, rule 1 and rule 2
     * in turn, and throws only if all three yield nothing.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // Every successful path passes the result through purifyString with 192.
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // A set but empty name counts the same as an unset one and triggers the fallback.
        if(hasName()) {
            str += getName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute name not set");
            // Rule 2 returns "" when managedSystemName is missing. That empty value passes back up
            // through rules 1 and 0, so this check is the one place it turns into an exception.
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += str;
        }
        return purifyString(name,192);
    }

    /**
     * Rule 0 builds "<citrixFarm display name>:<applicationID>". For example, a farm named FarmA
     * and ID 42 give "FarmA:42". If either part is missing or empty, the whole result comes from
     * rule 1, and no partial name is kept.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        // Calls the farm's own generateDisplayName, so an AttributeNotSetException from the farm
        // propagates out of this method instead of falling back.
        if(hasCitrixFarm()) {
            str = "" + ((BaseJdo)getCitrixFarm()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute citrixFarm is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute citrixFarm not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute citrixFarm not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += str;
        }

        disabledExist = false;
        // A long is never empty once stringified. So only an unset applicationID can send this
        // step to rule 1.
        if(hasApplicationID()) {
            str = "" + getApplicationID();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute applicationID is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute applicationID not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute applicationID not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 builds "<parent display name>:<fileName>:<name>". For example, host1, app.exe and
     * Notepad give "host1:app.exe:Notepad". Any missing or empty part hands off to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        // The parent's generateDisplayName may throw. That exception is not caught here and ends
        // the whole chain.
        if(hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute parent is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += str;
        }

        disabledExist = false;
        if(hasFileName()) {
            str = "" + getFileName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute fileName is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute fileName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        disabledExist = false;
        // This name is the same attribute generateDisplayName tried first. It only reaches here
        // when that attribute was unset or empty, so this step normally falls back to rule 2.
        if(hasName()) {
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute name is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * This is the last rule in the chain. It returns managedSystemName as-is, or "" after logging
     * when that attribute is unset or empty, and it never throws by itself.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        if(hasManagedSystemName()) {
            str += getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            // No further rule exists, so the empty name is returned and generateDisplayName raises
            // the exception.
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += str;
        }

        return name;
    }

    /**
     * Convenience overload that starts with an empty stknGuidMap.
     */
    public static CitrixApplicationJdo persistJdo(CitrixApplication obj, TopologyActionContext ctx)
                throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext)" );
        CitrixApplicationJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Computes the GUIDs for obj, optionally merges competing master CIs, persists obj, applies
     * queued merge updates, and finally writes GUID aliases. Steps that follow depend on guidMap
     * and updateMap filled in by the steps before them.
     */
    public static CitrixApplicationJdo persistJdo(CitrixApplication obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // dependencyMap is only passed to computeGuidResults here. Any failure in guid
            // computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation properties are on and more than one
            // master GUID is found.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Determine if there are any durable guids
                List masterGuids = getGuidMasters(obj, guidMap);
                // If there are more than one durable guids in the masterGuids list, then we 
                // need to determine the correct master and set up the updateMap.
                // If there is only one or 0 durable guid, this code is skipped and the persistJdo() 
                // works as normal.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // masterJdos keeps the same order as masterGuids. A lookup that finds nothing
                    // adds null, which the merge loop later skips.
                    ArrayList masterJdos = new ArrayList();
                    // Get the backing JDO objects so that we can update any references to
                    // other master CIs while we persist the application.
                    BaseJdo durableJdo;
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine which guid should be the master of these 
                    durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // We need to remove the durableJdo from the masterJdos list 
                    // so we can merge the others.
                    masterJdos.remove(durableJdo);
                    // Get the guid result, since we need to correlate all the guids
                    // For now we assume we just remove all the other guids and just
                    // use the durable guid.   
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // guids is the list held by the GuidResult, so reordering it changes what the
                    // persist below sees.
                    List guids = gResult.getGuidList();
                    // Removing the GUID first means it ends up in the list exactly once, at index
                    // 0, whether or not it was already present.
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove and then add the durableGuid.
                    guids.remove(durableGuid);
                    // Put it at the beginning of the list so that it is used as the master
                    // on the persist().
                    guids.add(0, durableGuid);
                    // For all the transient jdos, add them to the updateMap
                    // We need to merge the master CIs
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        
                        if (transientJdo != null) {
                            // Merge changes are only queued in updateMap here. They are written by
                            // updatePersistentStore after this object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh HashSet is passed for each call, so no state from earlier calls is carried in
        // through this argument.
        CitrixApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must run after the persist above, so that the merge updates apply to the stored objects.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // If GuidAliasing is set, then do it; otherwise, skip
        if (props.getTopomgrGuidAliasing())
        {
            // This connection comes from the context's Kodo persistence manager, and updateGuids
            // writes the alias rows through it.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even if updateGuids throws. A failure while closing is
                // only logged, so it does not replace an exception from updateGuids or the
                // returned result.
                try {
                   conn.close();
                } catch (Exception ex) {
                   log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, Map, TopologyActionContext)" );
        return jdo;
    }

		/**
		 * This method adds the content of an CitrixApplication object into the update map. 
		 * 
		 * @param obj CitrixApplication object that will be compared to the CitrixApplication JDO to 
		 *        perform the checks and calculations for adding to a jdo query results set.
		 * @param guidMap Map of Name/Node Guids identifying the mapping between a JDO GUID and a unique combination
		 * of Name keys and Node keys
		 * @param ctx Topology action context.
		 * @param updateMap The update map.
		 * @returns the jdo that is marked for update.
		 * @throws AccessException, MissingKeyException
		 */
		public static CitrixApplicationJdo persistJdo(CitrixApplication obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
						JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
																GuidExistsException
		{
								

				String attrPriosFromDb = null;

				try
				{
						// The parent is persisted first, so its jdo is already in the update map
						// when this object's GUID and references are resolved. An unset parent is
						// only logged, but GuidExistsException is rethrown and aborts this object.
						if (obj.hasParent())
								persistOther(obj.getParent(), guidMap, ctx, processedObjs,
												updateMap, stknGuidMap);
				}
				catch (AttributeNotSetException ex)					
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);						
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}

				ctx.getAuditLog();

				ctx.getPersistenceManager();

				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
				if (existingJdo == null)
				{
						// A new jdo is keyed by the top GUID. Null means the naming keys could not
						// produce any GUID, so nothing can be created.
						Guid masterGuid = getTopGuid(guidMap, obj);
						if (masterGuid == null)
						{
								log_.error(TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.5", new Object[] { obj }));
								throw new MissingKeyException();
						}

						CitrixApplicationJdo jdo = new CitrixApplicationJdo(masterGuid, ctx);

						try
						{
								if (obj.hasSourceToken())
								{
										// One token maps to one GUID. A later object with the same
										// token overwrites the entry.
										stknGuidMap.put(obj.getSourceToken(), masterGuid);
								}
								else
								{
										// Objects without a source token all share the
										// empty-string key. Its value is a Set of GUIDs, whereas a
										// token key holds a single Guid, so readers of stknGuidMap
										// must cast by key.
										if (stknGuidMap.containsKey(""))
										{
												java.util.Set s = (java.util.Set) stknGuidMap.get("");
												s.add(masterGuid);
												stknGuidMap.remove("");
												stknGuidMap.put("", s);
										}
										else
										{
												java.util.Set s = new HashSet();
												s.add(masterGuid);
												stknGuidMap.put("", s);
										}

								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						}
						// Register the new jdo in the update map.
						updateMap.add(jdo, new JdoNewUpdate(jdo));
						log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

						// If the CI is being added to the Create list, the JDO attribute can be used to build it.
						try
						{
								// This runs after the jdo is registered in the update map.
								// attrPriosFromDb is still null here because no stored row exists.
								jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						}
						catch (GuidExistsException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
								throw ex;
						}
				}
				else  // object found --> existingJdo
				{
						// Add JDO to Update Map.  This is a no-op in case there is nothing that needs to change
						// to keep things consistent (for example, a reference).
						updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

						// attrPrios is read from the stored row and passed unchanged to
						// updateJdoByObj below. It stays null when the row has none.
						if (existingJdo != null && existingJdo.hasAttrPrios())
						{
								attrPriosFromDb = existingJdo.getAttrPrios();				
								if (attrPriosFromDb != null)
									log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
						}

						try
						{
								if (obj.hasSourceToken())
								{
										stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
								}
								else
								{
										if (stknGuidMap.containsKey(""))
										{
												java.util.Set s = (java.util.Set) stknGuidMap.get("");
												s.add(existingJdo.getGuid());
												stknGuidMap.remove("");
												stknGuidMap.put("", s);
										}
										else
										{
												java.util.Set s = new HashSet();
												s.add(existingJdo.getGuid());
												stknGuidMap.put("", s);
										}

								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						}

						// If JDO is marked as deleted, it is being resurrected by checking it into the 
						// updateMap with a deleted value of false.
						if (existingJdo.getDeleted())
						{
								// If the item existsed in the database in a deleted state,
								// make sure and undelete it.						 
								updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
												"deleted", new Boolean(false)));
						}

						// Only a numerically smaller request priority is written. For example,
						// request 2 against stored 5 records 2, while request 7 leaves 5 in place.
						if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
						{
								// If the priority of the item from the database was lower than that of the transaction
								// then the priority of the transaction should be recorded as the new priority
								// for the object
								updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
												"priority", new Integer(ctx.getRequestContext()
																.getPriority())));
						}

						// The followng code performs the managed attribute updation if there is a match at the same level of 
						// the hierarchy.
						if (CitrixApplicationJdo.class.isAssignableFrom(existingJdo.getClass()))
						{
								// The stored jdo is this class or a subclass, so it is updated in
								// place and keeps its own class.
								try
								{
										((CitrixApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
														updateMap, stknGuidMap, attrPriosFromDb);
								}
								catch (GuidExistsException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
										throw ex;
								}
								// Add the runId to the update map if necessary.
								if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
								{
										// runId is queued only when it differs, so an unchanged
										// object adds no runId update.
										updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
														new Long(ctx.getRequestContext().getRunId())));
								}
						}  // endif: matched level of hierarchy

						// Check for a morph to a descendent class.  If the object that was found in the database
						// has  
						// superclass of this class, then a morph is possible.
						else if (existingJdo.getClass().isAssignableFrom(
										CitrixApplicationJdo.class))
						{
								// The stored jdo is a superclass instance. It is replaced by a jdo
								// of this class that carries the same identity.
								log_.debug("Need to morph - Object exists with super class "
												+ existingJdo.getClass());

								// Build a new jdo of this class and use the copyJdo() 
								// method to copy the attributes from the 
								// existingJdo to the newly created jdo.
								CitrixApplicationJdo jdo;
								try
								{
										// The replacement reuses both the GUID and the primary key
										// of the stored jdo. If the GUID is unreadable, that is
										// reported as a missing key.
										jdo = new CitrixApplicationJdo(existingJdo.getGuid(), ctx);
										jdo.setPk(existingJdo.getPk());
								}
								catch (AttributeNotSetException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
										throw new MissingKeyException();
								}

								// Copy the attributes from the found jdo 
								// into the newly created clas jdo.
								existingJdo.copyJdo(jdo, updateMap);

								// Tell the old jdo to morph into the new one.
								morphJdo(existingJdo, jdo, updateMap);

								// After the morph is in place, the newly created clas jdo can now be updated with the passed in Object
								try
								{
										jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
								}
								catch (GuidExistsException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
										throw ex;
								}
						}
						else // object exists, but matching at wrong level of hierarchy and no morph is possible
						{
								// The stored jdo has an unrelated class. Nothing is updated; the
								// mismatch is only logged, and the lookup below then fails its
								// cast.
								try
								{
										log_.error(TopomgrLocalizedMessages.getFormattedString(
											"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "CitrixApplicationJdo", existingJdo.getClass().getName() }));
								}
								catch (AttributeNotSetException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
								}
						}
				}

				// Return the JDO that has been added to the update map
				CitrixApplicationJdo objToReturn = null;
				BaseJdo bjdo = null;
				try
				{
						// This second lookup returns whatever jdo now holds the top GUID in the
						// update map, because every branch above registered one there.
						bjdo = findJdo(obj, guidMap, ctx, updateMap);
						objToReturn = (CitrixApplicationJdo) bjdo;
				}
				catch (ClassCastException ex)
				{
						// The jdo found for this GUID is not a CitrixApplicationJdo. That case is
						// reported to the caller as GuidExistsException.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);			

						try
						{
								// The only effect of this call is to raise
								// AttributeNotSetException when the GUID is unset. That case is
								// logged and not rethrown, so the method returns null.
								bjdo.getGuid();

								throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
						}
						catch (AttributeNotSetException iex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
						}
						catch (GuidExistsException iex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
								throw iex;
						}
				}

				// On a null result, the diagnostic finder re-runs the search so that the key
				// mismatches get logged. The caller still receives null.
				if (objToReturn == null || !(objToReturn instanceof CitrixApplicationJdo))
				{
						findJdoTest(obj, ctx, updateMap);

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
										new Object[] { "CitrixApplicationJdo" }));
				}

				return objToReturn;
		}

		/**
		 * This is the wrapper method for the persistJdo method.
		 * 
		 * @param obj A CitrixApplication object that is contained in the Topology action request payload.
		 * @param ctx Topology action context.
		 * @param stknGuidMap Map of source tokens to GUIDs
		 * @returns the jdo that is marked for update.
		 * @throws AccessException, MissingKeyException
		 */
		public static CitrixApplicationJdo persistJdo3(CitrixApplication obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
		{
				log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext, Map");
				
				CitrixApplicationJdo returnValue = null; 

				returnValue = persistJdo(obj, stknGuidMap, ctx);

				log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext, Map");

				return returnValue;
		}

		/** 
         * This method finds an existing jdo based on the GUID of the object.
         * @param obj a CitrixApplication object that contains the Guid from which to find jdo.
         * @param ctx context used to find in DB.
         * @return The matching jdo, or null if none is found.
         */
		public static BaseJdo getJdoByGuid(CitrixApplication obj, TopologyActionContext ctx)
		{
				try
				{
						// An absent or null GUID yields null rather than an exception.
						if (!obj.hasGuid() || obj.getGuid() == null)
						{
								return null;
						}
						return getJdoByGuid(obj.getGuid(), ctx);
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						return null;
				}
		}

		/** 
		 * This method finds an existing JDO of the relevant class.<br>
         * The first step is to calculate the GUID of the relevant JDO.
         * @param obj An object(for example, a CitrixApplication) for which to find a JDO.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of JDOs created previously
         * @return The matching jdo, or null if none is found.
         * @throws MissingKeyException
         */
		public static BaseJdo getJdo(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

				java.util.HashMap dependencyMap = new java.util.HashMap(13);

				List guidMap = null;

				try
				{
						// Any failure while computing GUIDs is logged and treated the same as "not
						// found".
						guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
				}
				catch (Throwable ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
						return null;
				}
				Guid masterGuid = getMasterGuid(guidMap, obj);

				// With no master GUID, the object cannot be searched in the database. That is an
				// error only when the top GUID is missing as well; otherwise null is returned so a
				// new jdo can be created.
				if (masterGuid == null)
				{
						if (getTopGuid(guidMap, obj) == null)
						{
								throw new MissingKeyException();
						}
						else
						{
								return null;
						}
				}

				try
				{
					return getJdoByGuidInternal(masterGuid, ctx);
				}
				catch (Throwable ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);

					return null;
				}
		}

		/** 
		 * This method is called from within persistJdo() to find jdo of this class (or super class).<br> 
		 * First this method looks for an existing (unpersisted) jdo in the JdoUpdateMap that matches 
		 * the object parameter.   If not found in the JdoUpdatMap then call getJdoByGuidInternal() method
		 * @param obj preferably a CitrixApplication object from which to find JDO.
		 * @param guidMap List of Jdo object attribute lists, each of which represents a possible GUID
		 * combination that could be used to identify this jdo.  If the application supports multiple 
		 * GUID types, then multiple potential GUID values may be stored in this map.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of JDOs created previously
		 * @return The matching jdo, or null if none is found.
		 * @throws MissingKeyException
		 */
		public static BaseJdo findJdo(CitrixApplication obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				// The top GUID is used to match jdos already in the update map. The master GUID is
				// used for the database lookup below.
				Guid guid = getTopGuid(guidMap, obj);

				if (guid == null)
				{
						// The top GUID should NEVER be null
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
										new Object[] { obj }));
						throw new MissingKeyException();
				}

				log_.debug("Looking for object " + obj + " with GUID " + guid);

				// Look for a jdo with the same GUID in the update map first.
				java.util.Set updatedJdos = updateMap.getJdos();
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
				{
						BaseJdo j = (BaseJdo) iter.next();
						// A jdo in the map whose GUID is unset is logged and skipped, not matched.
						try
						{
								if (!j.getGuid().equals(guid))
								{
										// did not find it
										continue;
								}
								else
								{
										// found it
										log_.debug("Found jdo " + j + " for object " + obj
														+ " with GUID " + guid);
										return j;
								}
						}

						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);		
						}
				}

				// Jdo was not found in the updateMap.
				// If no searchable guid is found, this object cannot be found 
				// in the database.  Return a null so that a new jdo can be created to represent 
				// this object.
				Guid masterGuid = getMasterGuid(guidMap, obj);
				if (masterGuid == null)
				{
						return null;
				}

				// Look the jdo up in the database by its master GUID.
				return getJdoByGuidInternal(masterGuid, ctx);
		}

				/** 
				 * This method finds an existing jdo for this capability.
				 * First this method looks for a jdo of this class, then for one of the super class.
				 * @param obj preferably a CitrixApplication object from which to find jdo.
				 * @param ctx context used to find in DB.
				 * @param updateMap Map of jdo created previously
				 * @return The matching JDO, or NULL if none is found.
				 */
				public static BaseJdo findJdo( CitrixApplication obj, 
						                     TopologyActionContext ctx, 
											 JdoUpdateMap updateMap )
								throws MissingKeyException
				{
						// A MissingKeyException from the specific finder is remembered. It is
						// rethrown only if the superclass finder also reports a missing key; when
						// only the superclass finder fails, the result is null.
						boolean missingKey = false;

						try
						{
								BaseJdo jdo = findSpecificJdo(obj, ctx,	updateMap);
								if (jdo != null)
								{
									return jdo;
								}
						}
						catch (MissingKeyException mkex)
						{
								// Remember it so that a more specific MissingKeyException can be thrown if the super class finder fails too
								missingKey = true;
						}


						try
						{
								return SoftwareModuleJdo.findJdo( obj, ctx, updateMap);
						}
						catch (MissingKeyException mkex)
						{
								if (missingKey)
								{
										throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
								}
								else
								{							
										return null;
								}
						}							
				}

				/** 
				 * This method finds an existing jdo for this capability that is not a subclass.
				 * First this method looks for an existing (unpersisted) jdo in the JdoUpdateMap that matches 
				 * the object parameter.  If not found in the JdoUpdateMap, then it looks in the database.
				 * @param obj preferably a CitrixApplication object from which to find jdo.
				 * @param ctx context used to find in DB.
				 * @param updateMap Map of jdo created previously.
				 * @return The matching jdo, or null if none is found.
				 */
				public static BaseJdo findSpecificJdo( CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
								throws MissingKeyException

				{
						Set updatedJdos = null;
						Map objKeys = null;
						try
						{
								updatedJdos = updateMap.getJdos();
								// Compute the key values of the object to compare them with the jdos in the update map.
								objKeys = getJdoKeys(obj, ctx, updateMap);  
								for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
								{
										BaseJdo j = (BaseJdo) iter.next();
										if (j instanceof CitrixApplicationJdo)
										{
												// Only CitrixApplicationJdo instances are compared.
												// Both citrixFarm and applicationID must be present
												// and equal.
												if ( ((CitrixApplicationJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
												{
														return j;
												}
										}
								}
				
								// No pending jdo matched, so the lookup falls back to the database
								// by the computed GUID.
								BaseJdo jdo = getJdo(obj, ctx, updateMap);
								if (jdo != null)
								{
										return jdo;
								}
								else
								{
										return null;
								}
						}
						finally
						{
							// Cleared whether a match was found or an exception escaped, so the
							// farm jdo references in the map are not kept.
							if( objKeys != null )
							{
								objKeys.clear();
								objKeys = null;
							}
						}
				}

		/**
		 * The same order as findJdo, but without the missing-key translation: a
		 * MissingKeyException from either finder propagates.
		 */
		public static BaseJdo findJdoTest(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
				if( jdo != null )
				{
						return jdo;
				}
				
				return SoftwareModuleJdo.findJdoTest(obj,ctx, updateMap);
		}

		public static BaseJdo findSpecificJdoTest(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
				throws MissingKeyException
		{
				Set updatedJdos = updateMap.getJdos();
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
				{
						BaseJdo j = (BaseJdo) iter.next();
						if (j instanceof CitrixApplication)
						{
								if (((CitrixApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))
								{
										return j;
								}
						}
				}

				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if( jdo != null )
				{
						return jdo;
				}
				
				return null;
		}

		
		/* Compares the key attributes of this jdo with the given key values; all of them have to match */
		public boolean sameJdo( CitrixApplication obj,
		                        Map objKeys,
								TopologyActionContext ctx,
								JdoUpdateMap updateMap )
		{
				boolean notSame = false;
				if (notSame == false)
				{
						// A key missing from objKeys counts as a mismatch. An object without a
						// resolvable farm therefore never matches a pending jdo.
						if (objKeys.get("citrixFarm") != null)
						{
								BaseJdo objVal = (BaseJdo)objKeys.get("citrixFarm");
								// The object's farm jdo is compared with the value findLatestValue
								// returns for this field and update map, not with the raw field
								// alone.
								BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "citrixFarm", jdoGetcitrixFarm_(this), updateMap);
								if (!jdoCompare(objVal, jdoVal ) )
								{
									notSame = true;
								}															
						}
						else
						{
								notSame = true;
						}
				}
				if (notSame == false)
				{
						if (objKeys.get("applicationID") != null)
						{
								Long objVal = (Long)objKeys.get("applicationID");
								Long jdoVal = (Long)findLatestValue(this, "applicationID", jdoGetapplicationID_(this), updateMap);
								// A null stored applicationID never matches.
								if ((jdoVal == null) || !jdoVal.equals(objVal))
								{
									notSame = true;
								}															
						}
						else
						{
								notSame = true;
						}
				}

				if (notSame == false)
				{
						return true;
				}
				else
				{
						return false;
				}
		}

		/**
		 * Unlike sameJdo, an attribute that is not set on obj is skipped and counts as matching.
		 * Every mismatch or unreadable key is logged with a fresh Exception so the stack trace is
		 * recorded.
		 */
		public boolean sameJdoTest( CitrixApplication obj,
		                            TopologyActionContext ctx,
		                            JdoUpdateMap updateMap ) throws MissingKeyException

		{
				boolean notSame = false;
				if (notSame == false)
				{
						try
						{
								if (obj.hasCitrixFarm())
								{
										BaseJdo objVal = CitrixFarmJdo.findJdo(obj.getCitrixFarm(), ctx, updateMap);					
										BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "citrixFarm", jdoGetcitrixFarm_(this), updateMap);									
							
										if (!jdoCompare(objVal, jdoVal))
										{
												notSame = true;
												log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", jdoVal, objVal }), new Exception());
										}
								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "citrixFarm" }), new Exception());
								notSame = true;
						}
				}
				try
				{
						// applicationID is compared as a primitive long against the latest stored
						// value. A null stored value counts as a mismatch.
						if ((notSame == false) && obj.hasApplicationID())
						{
								long objVal = obj.getApplicationID();
								Long jdoVal = (Long)findLatestValue(this, "applicationID", jdoGetapplicationID_(this), updateMap);						
								if ((jdoVal == null) || jdoVal.longValue() != objVal)
								{
									notSame = true;
									log_.error( TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.citrix.CitrixApplication", jdoVal, objVal }),
										new Exception());
								}															
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "applicationID" }), new Exception());
						notSame = true;
				}

				if (notSame == false)
				{
						return true;
				}
				else
				{
						return false;
				}
		}
		
		/** 
		 * This method finds the keys to find an existing jdo of this class.
		 * @param obj preferably a CitrixApplication object from which to find jdo.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of jdo created previously.
		 * @return The map of key attribute names to their values.
		 */
		public static Map getJdoKeys(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
				// A key is left out when its attribute is unset or when the farm lookup throws
				// MissingKeyException. In both cases sameJdo then reports no match.
				Map keys = new HashMap(13);
	
				try
				{
						if (obj.hasCitrixFarm())
						{
								// The farm is stored as its resolved jdo, which may be null if
								// none is found, so sameJdo compares jdos rather than model
								// objects.
								keys.put("citrixFarm", CitrixFarmJdo.findJdo(obj.getCitrixFarm(), ctx, updateMap));
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "citrixFarm" }), new Exception());
				}
						catch (MissingKeyException mkex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
				}
				try
				{
						if (obj.hasApplicationID())
						{
								keys.put("applicationID", new Long(obj.getApplicationID()));
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "applicationID" }), new Exception());
				}

				return keys;
}

				
		/**
		 * Compares non primary key, non static attributes of two jdo objects to check if the objects can be 
		 * considered esentially not different.
		 * This method is used when comparing two jdo to check if they have no material difference.
		 * This is useful when this jdo object has been morphed from a super class and there is a need to
		 * check if one can consider both objects to be same even though there is a clas difference
		 * that needs to be resolved.
		 * @param obj jdo obj used to compare
		 * @return true if both are similar.
		 */
		public boolean similarJdo(CitrixApplicationJdo obj)
		{
			// Only the name is compared. Other attributes never make two jdos dissimilar.
			if( obj == null ) 
			{
				// If null jdo object is passed, similar jdo comparison is meaningless 
				return false;
			}
			
			boolean notSimilar = false;
			
			//check for name
			if( !notSimilar )
			{
				// A null name on either side makes the jdos dissimilar, even when both names are
				// null.
				if( SoftwareModuleJdo.jdoGetname_(this) == null || SoftwareModuleJdo.jdoGetname_(obj)==null ||
					!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)) )
				{
					notSimilar = true;
				}
			}
			
			if (notSimilar == false)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

	public void updateJdoByObj(CitrixApplication obj, 
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,// java.util.Set of objects
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
        HashMap attrsThatWereSet     = updateMap.getAttrsThatWereSet();
        ArrayList classNames         = updateMap.getClassNames();
        // The class name is appended before the processedObjs check. A call that returns early has
        // still added it. checkPrioritization and the superclass call both receive this same list.
        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
        Guid mssGuid                 = ctx.getMssGuid();

        // The id stays -99999 whenever apc_ is null. That same value is still recorded in
        // attrsThatWereSet for every attribute written.
        int incomingDataSourceId     = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null, no prioritization happens at all: shouldWrite stays true and every
        // attribute the object has set is queued. attrsAndDataSourcesInDb is parsed once here and
        // reused by every check below.
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Don't do anything if this has already been processed!
		if (processedObjs.contains(obj))
		{
			return;
		}
        
// Each attribute block catches its own AttributeNotSetException. One unset attribute is logged and
// skipped, and the remaining attributes are still processed.
try
{

            String bidiFormat         = null;
            boolean endLookup         = false;
            boolean bidiTransform     = true;
            // A format already stored on this JDO takes precedence. The flag branches below only
            // fill bidiFormat when it is still null.
            if ( hasBidiFormat() )
            {
                bidiFormat            = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                // Determine what to do w/ the bidiFormat vlaue:
                // It really depends on the value of the bidiFlag.
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, but only when nothing is stored on this JDO.
                // Lookup ends here even if obj has no format. In that case bidiFormat stays null
                // while bidiTransform remains true.
                if ( bidiFlag == 2 )
                {
                    endLookup           = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() )
                    {
                        bidiFormat      = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 )
                {
                    // Flag 1 ends lookup and falls back to automatic detection only when no stored
                    // format exists. Whatever detection returns is still checked by
                    // verifyBiDiFormatValue below.
                    endLookup           = true;
                    if ( bidiFormat == null )
                    {
                        bidiFormat      = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ( bidiFlag == 3 || bidiFlag == 4 ) 
                {
                    // Flags 3 and 4 turn normalization off for every string attribute. A stored
                    // format, if any, is still written back to obj below.
                    endLookup           = true;
                    bidiTransform       = false;
                }
            }
            // Reached when obj has no flag or a flag other than 1 to 4. The request context
            // decides. If it carries no format, normalization is off, though a stored format is
            // still kept for obj.
            if (!endLookup )
            {
                String ctxBidiFormat =  ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat != null )
                {
                    // A stored format still wins over the request context's format.
                    if ( bidiFormat == null )
                        bidiFormat = ctxBidiFormat; // b/c bidiFormat not yet determined
                }
                else 
                {
                    bidiTransform     = false;
                }
            }
            // Make sure bidiFormat is valid and switch to null if necessary
            if ( bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
            {
                // obj is changed in place, and this happens before super.updateJdoByObj runs.
                // Anything the superclass reads from obj therefore sees the adjusted format, not
                // the one the caller sent.
                obj.setBidiFormat(null);
            } 
            else
            {
                obj.setBidiFormat(bidiFormat);
            }

            // Handle object-object relationship: citrixFarm
            try
            {
                if (obj.hasCitrixFarm())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // The related farm is persisted before prioritization is consulted. It is
                        // saved even when shouldWrite later turns out false and the link itself is
                        // not queued. A result that is not a CitrixFarmJdo fails the cast and ends
                        // in the outer catch.
                        bj = (CitrixFarmJdo)persistOther(obj.getCitrixFarm(), 
                                                         guidMap, 
                                                         ctx, 
                                                         processedObjs, 
                                                         updateMap,
                                                         stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        // GuidExistsException is logged here and rethrown. The outer catch passes
                        // it through unchanged, so it aborts the remaining attributes.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        // The decision is made per attribute name against the data sources
                        // recorded in the database for it. Passing an attribute name that differs
                        // from the one used in attrPriosFromDb would make this check miss.
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "citrixFarm");
                    }

                    if ( shouldWrite )
                    {
                        // With appendUpdate false, the citrixFarm link is passed as a single
                        // MemberOf relation, not added to existing ones.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "citrixFarm",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          MemberOf.class,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "citrixFarm";
                        // Keys are stored lower-cased, e.g. "citrixFarm" becomes "citrixfarm" and
                        // "PNFolder" becomes "pnfolder". Anything reading attrsThatWereSet must
                        // look attributes up in lower case. Two attribute names that differ only
                        // in case would share one key.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The value is the data source id of this incoming write. A later put for
                        // the same key replaces it.
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
			{
                // A getter reporting its attribute unset only skips this attribute; the remaining
                // blocks still run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
			}

            // Handle property: applicationID       
            try
            {
                if (obj.hasApplicationID())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "applicationID");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "applicationID",
                                                             new Long(obj.getApplicationID())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "applicationID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle superclass

	log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass runs in the middle of this method, after citrixFarm and applicationID
            // and before every other attribute. Its updates are queued at that point in updateMap.
            // It receives the same processedObjs, classNames list and attrPriosFromDb. classNames
            // already holds this class's name at that point.
            super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb );

            // Handle property: distinguishedName
            try
            {
                if (obj.hasDistinguishedName())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDistinguishedName(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of distinguishedName");                  
                        // Normalization gets the field name and this class's name alongside
                        // bidiFormat. bidiFormat may be null here when flag 1 or 2 ended the
                        // lookup without finding a format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "distinguishedName", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "distinguishedName");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "distinguishedName",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "distinguishedName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: citrixGroups
            try
            {
                if (obj.hasCitrixGroups())
                {
                    CitrixGroup[] array = obj.getCitrixGroups();
                    // The new member list is built from scratch each call. A null array gives an
                    // empty list, and with shouldWrite true that empty list is queued as the full
                    // citrixGroups value.
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            // Null entries are only warned about and dropped. Order is kept for
                            // the rest: [g1, null, g2] yields two members, g1 then g2.
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixGroup" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members are persisted one by one. A GuidExistsException on
                                    // any member stops the whole method, even though earlier
                                    // members have already been persisted.
                                    newSet.add((CitrixGroupJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Members are persisted before prioritization runs. A false shouldWrite leaves
                    // them saved but not linked.
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "citrixGroups");
                    }
                
                
                    if ( shouldWrite )
                    {
                        // toArray into a CitrixGroup[] requires every collected element to be a
                        // CitrixGroup at runtime. Otherwise Java throws ArrayStoreException, which
                        // the outer catch turns into MissingKeyException. The list is passed with
                        // appendUpdate false, as an ordered Uses relation.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "citrixGroups",
                                                         newSet.toArray(new CitrixGroup[0]),
                                                         /*appendUpdate*/false,
                                                         Uses.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "citrixGroups";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowColor
            try
            {
                if (obj.hasDefaultWindowColor())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowColor");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowColor",
                                                             new Integer(obj.getDefaultWindowColor())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowColor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowHeight
            try
            {
                if (obj.hasDefaultWindowHeight())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowHeight");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowHeight",
                                                             new Integer(obj.getDefaultWindowHeight())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowHeight";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: servers
            try
            {
                if (obj.hasServers())
                {
                    // Same rules as citrixGroups: a null array queues an empty list, and null
                    // entries are warned about and dropped.
                    CitrixServer[] array = obj.getServers();
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixServer" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members must come back as CitrixServerJdo; any other type
                                    // fails the cast and ends in the outer catch.
                                    newSet.add((CitrixServerJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "servers");
                    }
                
                
                    if ( shouldWrite )
                    {
                        // Servers are linked as an ordered Provides relation, unlike groups and
                        // users, which use Uses.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "servers",
                                                         newSet.toArray(new CitrixServer[0]),
                                                         /*appendUpdate*/false,
                                                         Provides.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "servers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: enableApp
            try
            {
                if (obj.hasEnableApp())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "enableApp");
                    }

                    if ( shouldWrite )
                    {
                        // enableApp is boxed as a Boolean. readOnly below is the only other
                        // Boolean attribute in this method.
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "enableApp",
                                                             new Boolean(obj.getEnableApp())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "enableApp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: desktopIntegrate
            try
            {
                if (obj.hasDesktopIntegrate())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "desktopIntegrate");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "desktopIntegrate",
                                                             new Integer(obj.getDesktopIntegrate())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "desktopIntegrate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-object relationship: appFolder
            try
            {
                if (obj.hasAppFolder())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // As with citrixFarm, the folder is persisted before prioritization. The
                        // link is a MemberOf relation passed with appendUpdate false.
                        bj = (CitrixAppFolderJdo)persistOther(obj.getAppFolder(), 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "appFolder");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "appFolder",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          MemberOf.class,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "appFolder";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: readOnly
            try
            {
                if (obj.hasReadOnly())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "readOnly");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "readOnly",
                                                             new Boolean(obj.getReadOnly())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "readOnly";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowType
            try
            {
                if (obj.hasDefaultWindowType())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowType");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowType",
                                                             new Integer(obj.getDefaultWindowType())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowWidth
            try
            {
                if (obj.hasDefaultWindowWidth())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowWidth");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowWidth",
                                                             new Integer(obj.getDefaultWindowWidth())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowWidth";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultInitProg
            try
            {
                if (obj.hasDefaultInitProg())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDefaultInitProg(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of defaultInitProg");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultInitProg", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultInitProg");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultInitProg",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultInitProg";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultEncryption
            try
            {
                if (obj.hasDefaultEncryption())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultEncryption");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultEncryption",
                                                             new Integer(obj.getDefaultEncryption())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultEncryption";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: publishingFlags
            try
            {
                if (obj.hasPublishingFlags())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "publishingFlags");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "publishingFlags",
                                                             new Integer(obj.getPublishingFlags())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "publishingFlags";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: PNFolder
            try
            {
                if (obj.hasPNFolder())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "PNFolder");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "PNFolder",
                                                             new Integer(obj.getPNFolder())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "PNFolder";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWorkDir
            try
            {
                if (obj.hasDefaultWorkDir())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDefaultWorkDir(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of defaultWorkDir");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultWorkDir", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWorkDir");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWorkDir",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWorkDir";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: MFAttributes
            try
            {
                if (obj.hasMFAttributes())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "MFAttributes");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "MFAttributes",
                                                             new Integer(obj.getMFAttributes())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "MFAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: PNAttributes
            try
            {
                if (obj.hasPNAttributes())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "PNAttributes");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "PNAttributes",
                                                             new Integer(obj.getPNAttributes())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "PNAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: browserName
            try
            {
                if (obj.hasBrowserName())
                {
                    // truncate String
                    String strVal = purifyString(obj.getBrowserName(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of browserName");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "browserName", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "browserName");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "browserName",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "browserName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultSoundType
            try
            {
                if (obj.hasDefaultSoundType())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultSoundType");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultSoundType",
                                                             new Integer(obj.getDefaultSoundType())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultSoundType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowScale
            try
            {
                if (obj.hasDefaultWindowScale())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowScale");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowScale",
                                                             new Integer(obj.getDefaultWindowScale())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowScale";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: users
            try
            {
                if (obj.hasUsers())
                {
                    // Same rules as citrixGroups: a null array queues an empty list, null entries
                    // are dropped with a warning, and the result is an ordered Uses relation.
                    CitrixUser[] array = obj.getUsers();
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixUser" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members must come back as CitrixUserJdo, and toArray below
                                    // needs each one to be a CitrixUser at runtime.
                                    newSet.add((CitrixUserJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "users");
                    }
                
                
                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "users",
                                                         newSet.toArray(new CitrixUser[0]),
                                                         /*appendUpdate*/false,
                                                         Uses.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "users";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: release
            try
            {
                if (obj.hasRelease())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "release");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "release",
                                                             new Integer(obj.getRelease())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: majorVersion
            try
            {
                if (obj.hasMajorVersion())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "majorVersion");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "majorVersion",
                                                             new Integer(obj.getMajorVersion())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: level
            try
            {
                if (obj.hasLevel())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "level");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "level",
                                                             new Integer(obj.getLevel())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: buildLevel
            try
            {
                if (obj.hasBuildLevel())
                {
                    // truncate String
                    String strVal = purifyString(obj.getBuildLevel(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of buildLevel");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "buildLevel", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "buildLevel");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "buildLevel",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: versionString
            try
            {
                if (obj.hasVersionString())
                {
                    // truncate String
                    String strVal = purifyString(obj.getVersionString(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of versionString");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "versionString", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "versionString");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "versionString",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: modifier
            try
            {
                if (obj.hasModifier())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "modifier");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "modifier",
                                                             new Integer(obj.getModifier())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: configLastUpdate
            try
            {
                if (obj.hasConfigLastUpdate())
                {
                    // truncate String
                    String strVal = purifyString(obj.getConfigLastUpdate(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of configLastUpdate");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "configLastUpdate");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "configLastUpdate",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: assetTag
            try
            {
                if (obj.hasAssetTag())
                {
                    // truncate String
                    String strVal = purifyString(obj.getAssetTag(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of assetTag");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "assetTag");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "assetTag",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lifecycleState
            try
            {
                if (obj.hasLifecycleState())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lifecycleState");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lifecycleState",
                                                             new Integer(obj.getLifecycleState())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastAuditTime
            try
            {
                if (obj.hasLastAuditTime())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastAuditTime");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastAuditTime",
                                                             new Long(obj.getLastAuditTime())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: assetID
            try
            {
                if (obj.hasAssetID())
                {
                    // truncate String
                    String strVal = purifyString(obj.getAssetID(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of assetID");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "assetID");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "assetID",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: CICategory
            try
            {
                if (obj.hasCICategory())
                {
                    // truncate String
                    String strVal = purifyString(obj.getCICategory(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of CICategory");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "CICategory");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "CICategory",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastLifecycleStateTime
            try
            {
                if (obj.hasLastLifecycleStateTime())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastLifecycleStateTime");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastLifecycleStateTime",
                                                             new Long(obj.getLastLifecycleStateTime())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-object relationship: primaryOwner
            try
            {
                if (obj.hasPrimaryOwner())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // The owner must come back as an OrganizationalEntityJdo; other types fail
                        // the cast and end in the outer catch.
                        bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), 
                                                                   guidMap, 
                                                                   ctx, 
                                                                   processedObjs, 
                                                                   updateMap,
                                                                   stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "primaryOwner");
                    }

                    if ( shouldWrite )
                    {
                        // primaryOwner is the only object link here passed with a null relation
                        // class. citrixFarm and appFolder pass MemberOf.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "primaryOwner",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          null,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastAuditState
            try
            {
                if (obj.hasLastAuditState())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastAuditState");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastAuditState",
                                                             new Integer(obj.getLastAuditState())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
		
} // Closing try.
    catch (Exception ex) {
        // Every exception escaping the attribute blocks lands here, including runtime ones such as
        // a failed cast. MissingKeyException and GuidExistsException are rethrown unchanged.
        // Anything else is replaced by a new MissingKeyException built from Jdo.E.3, so its
        // original cause survives only in this log entry. Updates already added to updateMap
        // before the failure are not taken back here.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), 
                                                  ex);
       // MissingKeyException can reach this point from persistOther or the superclass call, and
       // keeps its original message.
       if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
        }
        if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
        }
        // The replacement carries only the Jdo.E.3 message. The original exception is not attached
        // to it.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
}
	}

	 /**
     * The explicit copy function, called by a superclass when this object is
     * morphed into something of the same (and sometimes inherited) class,
     * copies all the attributes from this object to the given object.
     * 
     * @param copyToObj
     *            is the object that is about to be created; this function will
     *            set all the non-objId attributes on that object
     * @param updateMap
     *            keeps track of objects to be morphed as part of the overall
     *            morph operation being performed; used to resolve the morph
     *            target of the citrix farm reference
     */
    public void copyJdo(BaseJdo copyToObj, JdoUpdateMap updateMap)
    {
        // The superclass copies its attributes first. That part happens even when the type check
        // below fails.
        super.copyJdo(copyToObj, updateMap);

        // A target of another class keeps only the attributes the superclass copied. The failure
        // is logged and nothing is thrown to the caller.
        if (!(copyToObj instanceof CitrixApplicationJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixApplicationJdo citrixApplicationCopyToObj = (CitrixApplicationJdo) copyToObj;

        try
        {
            
            // The farm and primary owner references go through the update map. If the farm is also being
            // morphed, the copy must point at the farm's morph target, not the original object.
            if(jdoGetcitrixFarm_(this)!=null)
            {
                // The cast assumes the morph target is a CitrixFarmJdo. Any other type raises
                // ClassCastException, which the catch below only logs, so later attributes are not
                // copied.
                jdoSetcitrixFarm_(citrixApplicationCopyToObj, (CitrixFarmJdo)updateMap.checkForMorphTarget(jdoGetcitrixFarm_(this)));
            }
            // Each attribute is copied only when set on this object. An unset source value never
            // clears a value the target already holds.
            if (jdoGetapplicationID_(this) != null) 
            { 
                jdoSetapplicationID_(citrixApplicationCopyToObj,
                        jdoGetapplicationID_(this));
            }  
            if (jdoGetdistinguishedName_(this) != null) 
            { 
                jdoSetdistinguishedName_(citrixApplicationCopyToObj,
                        jdoGetdistinguishedName_(this));
            }  
            if (jdoGetcitrixGroups_(this) != null) { 
                jdoSetcitrixGroups_(citrixApplicationCopyToObj,
                        jdoGetcitrixGroups_(this));
            }
            if (jdoGetdefaultWindowColor_(this) != null) {
                jdoSetdefaultWindowColor_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowColor_(this));
            }
            if (jdoGetdefaultWindowHeight_(this) != null) {
                jdoSetdefaultWindowHeight_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowHeight_(this));
            }
            if (jdoGetservers_(this) != null) { 
                jdoSetservers_(citrixApplicationCopyToObj,
                        jdoGetservers_(this));
            }
            if (jdoGetenableApp_(this) != null) { 
                jdoSetenableApp_(citrixApplicationCopyToObj,
                    jdoGetenableApp_(this));
            }
            if (jdoGetdesktopIntegrate_(this) != null) { 
                jdoSetdesktopIntegrate_(citrixApplicationCopyToObj,
                        jdoGetdesktopIntegrate_(this));
            }
            if (jdoGetappFolder_(this) != null) { 
                jdoSetappFolder_(citrixApplicationCopyToObj,
                    jdoGetappFolder_(this));
            }
            if (jdoGetreadOnly_(this) != null) { 
                jdoSetreadOnly_(citrixApplicationCopyToObj,
                    jdoGetreadOnly_(this));
            }
            if (jdoGetdefaultWindowType_(this) != null) { 
                jdoSetdefaultWindowType_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowType_(this));
            }
            if (jdoGetdefaultWindowWidth_(this) != null) { 
                jdoSetdefaultWindowWidth_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowWidth_(this));
            }
            if (jdoGetdefaultInitProg_(this) != null) { 
                jdoSetdefaultInitProg_(citrixApplicationCopyToObj,
                        jdoGetdefaultInitProg_(this));
            }
            if (jdoGetdefaultEncryption_(this) != null) { 
                jdoSetdefaultEncryption_(citrixApplicationCopyToObj,
                        jdoGetdefaultEncryption_(this));
            }
            if (jdoGetpublishingFlags_(this) != null) { 
                jdoSetpublishingFlags_(citrixApplicationCopyToObj,
                        jdoGetpublishingFlags_(this));
            }
            if (jdoGetPNFolder_(this) != null) { 
                jdoSetPNFolder_(citrixApplicationCopyToObj,
                        jdoGetPNFolder_(this));
            }
            if (jdoGetdefaultWorkDir_(this) != null) { 
                jdoSetdefaultWorkDir_(citrixApplicationCopyToObj,
                        jdoGetdefaultWorkDir_(this));
            }
            if (jdoGetMFAttributes_(this) != null) { 
                jdoSetMFAttributes_(citrixApplicationCopyToObj,
                        jdoGetMFAttributes_(this));
            }
            if (jdoGetPNAttributes_(this) != null) { 
                jdoSetPNAttributes_(citrixApplicationCopyToObj,
                        jdoGetPNAttributes_(this));
            }
            if (jdoGetbrowserName_(this) != null) { 
                jdoSetbrowserName_(citrixApplicationCopyToObj,
                        jdoGetbrowserName_(this));
            }
            if (jdoGetdefaultSoundType_(this) != null) { 
                jdoSetdefaultSoundType_(citrixApplicationCopyToObj,
                        jdoGetdefaultSoundType_(this));
            }
            if (jdoGetdefaultWindowScale_(this) != null) { 
                jdoSetdefaultWindowScale_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowScale_(this));
            }
            if (jdoGetusers_(this) != null) { 
                jdoSetusers_(citrixApplicationCopyToObj,
                        jdoGetusers_(this));
            }
            // Version, asset and lifecycle attributes are copied here as well as the
            // Citrix-specific ones. A new persistent field needs its own block added to this list.
            if (jdoGetrelease_(this) != null) { 
                jdoSetrelease_(citrixApplicationCopyToObj,
                    jdoGetrelease_(this));
            }
            if (jdoGetmajorVersion_(this) != null) { 
                jdoSetmajorVersion_(citrixApplicationCopyToObj,
                        jdoGetmajorVersion_(this));
            }
            if (jdoGetlevel_(this) != null) { 
                jdoSetlevel_(citrixApplicationCopyToObj,
                        jdoGetlevel_(this));
            }
            if (jdoGetbuildLevel_(this) != null) { 
                jdoSetbuildLevel_(citrixApplicationCopyToObj,
                        jdoGetbuildLevel_(this));
            }
            if (jdoGetversionString_(this) != null) { 
                jdoSetversionString_(citrixApplicationCopyToObj,
                        jdoGetversionString_(this));
            }
            if (jdoGetmodifier_(this) != null) { 
                jdoSetmodifier_(citrixApplicationCopyToObj,
                        jdoGetmodifier_(this));
            }
            if (jdoGetconfigLastUpdate_(this) != null) { 
                jdoSetconfigLastUpdate_(citrixApplicationCopyToObj,
                            jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) { 
                jdoSetassetTag_(citrixApplicationCopyToObj,
                    jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) { 
                jdoSetlifecycleState_(citrixApplicationCopyToObj,
                        jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) { 
                jdoSetlastAuditTime_(citrixApplicationCopyToObj,
                    jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) { 
                jdoSetassetID_(citrixApplicationCopyToObj,
                    jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) { 
                jdoSetCICategory_(citrixApplicationCopyToObj,
                    jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) { 
                jdoSetlastLifecycleStateTime_(citrixApplicationCopyToObj,
                    jdoGetlastLifecycleStateTime_(this));
            }
            if (jdoGetprimaryOwner_(this) != null) { 
                jdoSetprimaryOwner_(citrixApplicationCopyToObj,
                    (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
            }
            if (jdoGetlastAuditState_(this) != null) { 
                jdoSetlastAuditState_(citrixApplicationCopyToObj,
                    jdoGetlastAuditState_(this));
            }
        }
        catch (Exception e)
        {
            // Any exception stops the copy partway. Attributes before the failing one stay set on
            // the target and later ones are skipped, and the caller gets no error.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Delegates entirely to the superclass. This class adds no reference handling of its own here.
     */
    public void removeJdoRefs(TopologyActionContext context)
    {  
        // call base class remove refs
        super.removeJdoRefs(context);
    }
    
    /**
     * Delegates entirely to the superclass. The AttributeNotSetException comes only from that
     * call.
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException
    { 
    
        super.removeJdoRefs(context, removedGuidSet);

    }
    
    /**
     * Delegates entirely to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext context)
    {  
        // call base class delete refs
        super.deleteJdoRefs(context);
    }
    
    /**
     * Delegates entirely to the superclass. The AttributeNotSetException comes only from that
     * call.
     */
    public void deleteJdoRefs(TopologyActionContext context,
            Set deletedGuidSet) throws AttributeNotSetException
    {
        
        super.deleteJdoRefs(context, deletedGuidSet);

    }
    
    /**
     * Only clears the deleted flag through undelete(). The superclass restoreJdo is not called
     * from here.
     */
    public void restoreJdo(TopologyActionContext context)
    {
        // call undelete to remove the deleted flag
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo compared, boolean includeDynamic, boolean includeDeep)
    {
         // Starts a fresh TwoDimensionalMap for every top-level comparison, so no state from an
         // earlier comparison is carried into this one.
         return compareJdo(compared,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

   /**
    * Compares this application with o field by field and returns one result tree with nested
    * entries keyed by field name. Inherited fields come from super; the fields below are added
    * only when both sides differ. includeDynamic and includeDeep are not read in this method. They
    * are only passed on to super and to the nested compareJdo calls, so every field listed here is
    * compared whatever the flags say.
    */
   @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // If this and o are already in the reference map, this is a circular reference
      // and the pair is not compared again.
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }
      
      // super runs first so inherited fields are always in the result, even when o turns out not
      // to be a CitrixApplicationJdo and the method returns early below.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      
      // obj is set only by the cast below. Every field access after the try block reads through
      // it.
      CitrixApplicationJdo obj = null;
      try {
         // This will cause a class cast exception if the other obj is not of this type,
         // it'll get caught in the catch and we'll return what we have now, which is
         // the super's compareJdo since there was no deep comparison yet.
         obj = (CitrixApplicationJdo)o;
      } catch (Exception e) {
         // Only the inherited fields have been compared at this point, so the result holds no
         // entries for the fields of this class.
         return results;
      }
      
      ////////////// distinguishedName //////////////
      if (jdoGetdistinguishedName_(this) != null || jdoGetdistinguishedName_(obj) != null) {
         // The one-sided null branches record a result without a debug line. Only differing
         // non-null values are logged, so the log alone does not show every difference.
         if (jdoGetdistinguishedName_(this) == null) {
            // The key string equals the field name in the section header. Every branch of this
            // field uses the same key, so a caller sees one entry per field whichever case
            // applied.
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(obj)));         
         } else if (jdoGetdistinguishedName_(obj) == null) {
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));         
         } else if (!jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = distinguishedName");
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(obj)));         
         }
      } 

      ////////////// citrixGroups //////////////
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection c1 = jdoGetcitrixGroups_(this);
      Collection c2 = jdoGetcitrixGroups_(obj);
      // Null and empty collections are treated alike. When both sides are null or empty the whole
      // block is skipped and nothing is reported for the field. When one side is null and the
      // other has elements, every element of the non-null side comes out as one-sided.
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // This cast lies outside the try block above, so an element that is not a
               // CitrixGroupJdo throws ClassCastException out of the method rather than ending the
               // comparison quietly.
               CitrixGroupJdo jdo = (CitrixGroupJdo) iter.next();
               // Matching does not count occurrences. Two left elements similar to the same right
               // element both match it. On the right side, an element counts as found if any left
               // element is similar to it, so left {a, a2} against right {a} reports nothing
               // missing.
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixGroupJdo jdo2 = (CitrixGroupJdo) iter2.next();
                     // similarJdo decides whether two elements stand for the same thing.
                     // compareJdo then reports how their fields differ, which may be nothing.
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        // An empty nested result is dropped so that fully matching elements leave
                        // arrayCmp empty and the field is not reported at all.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // The second pass only looks for right elements that have no similar partner on the left.
         // Matched pairs were already compared in the first pass, so comparing them again here
         // would add duplicate match entries.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixGroupJdo jdo = (CitrixGroupJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixGroupJdo jdo2 = (CitrixGroupJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      // The collection is attached under its field name only when at least one match, left-only or
      // right-only entry was collected.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("citrixGroups", arrayCmp);         
      }

      ////////////// defaultWindowColor //////////////
      if (jdoGetdefaultWindowColor_(this) != null || jdoGetdefaultWindowColor_(obj) != null) {
         // defaultWindowColor is compared with equals. Two values that differ only in a way equals
         // treats as unequal are reported as a difference.
         if (jdoGetdefaultWindowColor_(this) == null) {
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(null, jdoGetdefaultWindowColor_(obj)));         
         } else if (jdoGetdefaultWindowColor_(obj) == null) {
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(jdoGetdefaultWindowColor_(this), null));         
         } else if (!jdoGetdefaultWindowColor_(this).equals(jdoGetdefaultWindowColor_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowColor");
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(jdoGetdefaultWindowColor_(this), jdoGetdefaultWindowColor_(obj)));         
         }
      } 

      ////////////// defaultWindowHeight //////////////
      if (jdoGetdefaultWindowHeight_(this) != null || jdoGetdefaultWindowHeight_(obj) != null) {
         if (jdoGetdefaultWindowHeight_(this) == null) {
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(null, jdoGetdefaultWindowHeight_(obj)));         
         } else if (jdoGetdefaultWindowHeight_(obj) == null) {
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(jdoGetdefaultWindowHeight_(this), null));         
         } else if (!jdoGetdefaultWindowHeight_(this).equals(jdoGetdefaultWindowHeight_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowHeight");
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(jdoGetdefaultWindowHeight_(this), jdoGetdefaultWindowHeight_(obj)));         
         }
      } 

      ////////////// servers //////////////
      arrayCmp = new ArrayCompareResults();
      // c1 and c2 are reused from the previous collection and are overwritten here before any use.
      c1 = jdoGetservers_(this);
      c2 = jdoGetservers_(obj);
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // Elements of servers must be CitrixServerJdo. Any other element type throws
               // ClassCastException out of this method.
               CitrixServerJdo jdo = (CitrixServerJdo) iter.next();
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixServerJdo jdo2 = (CitrixServerJdo) iter2.next();
                     // Only the first similar right element is taken; later similar ones on the
                     // right are not compared with this left element.
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // Right-only pass for servers. It does no deep comparison, for the same reason as the
         // second pass for citrixGroups.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixServerJdo jdo = (CitrixServerJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixServerJdo jdo2 = (CitrixServerJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("servers", arrayCmp);         
      }

      ////////////// enableApp //////////////
      if (jdoGetenableApp_(this) != null || jdoGetenableApp_(obj) != null) {
         if (jdoGetenableApp_(this) == null) {
            results.addNestedResults("enableApp", new PrimitiveCompareResults(null, jdoGetenableApp_(obj)));         
         } else if (jdoGetenableApp_(obj) == null) {
            results.addNestedResults("enableApp", new PrimitiveCompareResults(jdoGetenableApp_(this), null));         
         } else if (!jdoGetenableApp_(this).equals(jdoGetenableApp_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = enableApp");
            results.addNestedResults("enableApp", new PrimitiveCompareResults(jdoGetenableApp_(this), jdoGetenableApp_(obj)));         
         }
      } 

      ////////////// desktopIntegrate //////////////
      if (jdoGetdesktopIntegrate_(this) != null || jdoGetdesktopIntegrate_(obj) != null) {
         if (jdoGetdesktopIntegrate_(this) == null) {
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(null, jdoGetdesktopIntegrate_(obj)));         
         } else if (jdoGetdesktopIntegrate_(obj) == null) {
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(jdoGetdesktopIntegrate_(this), null));         
         } else if (!jdoGetdesktopIntegrate_(this).equals(jdoGetdesktopIntegrate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = desktopIntegrate");
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(jdoGetdesktopIntegrate_(this), jdoGetdesktopIntegrate_(obj)));         
         }
      } 

      ////////////// appFolder //////////////
      if (jdoGetappFolder_(this) == null && jdoGetappFolder_(obj) != null) {
         // The same debug message is written for both one-sided cases, so it does not say which
         // side is null.
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
         results.addNestedResults("appFolder", new ObjectCompareResults(null, jdoGetappFolder_(obj)));
      } else if (jdoGetappFolder_(this) != null && jdoGetappFolder_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
         results.addNestedResults("appFolder", new ObjectCompareResults(jdoGetappFolder_(this), null));
      } else if (jdoGetappFolder_(this) != null || jdoGetappFolder_(obj) != null) {
         // The same refMap is passed down so a reference that leads back to an object pair already
         // being compared stops at the circular-reference check instead of recursing without end.
         ObjectCompareResults r = jdoGetappFolder_(this).compareJdo(jdoGetappFolder_(obj), includeDynamic, includeDeep, refMap); 
         if (!r.isEmpty()) {
            results.addNestedResults("appFolder", r);
         }                     
      }

      ////////////// readOnly //////////////
      if (jdoGetreadOnly_(this) != null || jdoGetreadOnly_(obj) != null) {
         if (jdoGetreadOnly_(this) == null) {
            results.addNestedResults("readOnly", new PrimitiveCompareResults(null, jdoGetreadOnly_(obj)));         
         } else if (jdoGetreadOnly_(obj) == null) {
            results.addNestedResults("readOnly", new PrimitiveCompareResults(jdoGetreadOnly_(this), null));         
         } else if (!jdoGetreadOnly_(this).equals(jdoGetreadOnly_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = readOnly");
            results.addNestedResults("readOnly", new PrimitiveCompareResults(jdoGetreadOnly_(this), jdoGetreadOnly_(obj)));         
         }
      } 

      ////////////// defaultWindowType //////////////
      if (jdoGetdefaultWindowType_(this) != null || jdoGetdefaultWindowType_(obj) != null) {
         if (jdoGetdefaultWindowType_(this) == null) {
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(null, jdoGetdefaultWindowType_(obj)));         
         } else if (jdoGetdefaultWindowType_(obj) == null) {
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(jdoGetdefaultWindowType_(this), null));         
         } else if (!jdoGetdefaultWindowType_(this).equals(jdoGetdefaultWindowType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowType");
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(jdoGetdefaultWindowType_(this), jdoGetdefaultWindowType_(obj)));         
         }
      } 

      ////////////// defaultWindowWidth //////////////
      if (jdoGetdefaultWindowWidth_(this) != null || jdoGetdefaultWindowWidth_(obj) != null) {
         if (jdoGetdefaultWindowWidth_(this) == null) {
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(null, jdoGetdefaultWindowWidth_(obj)));         
         } else if (jdoGetdefaultWindowWidth_(obj) == null) {
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(jdoGetdefaultWindowWidth_(this), null));         
         } else if (!jdoGetdefaultWindowWidth_(this).equals(jdoGetdefaultWindowWidth_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowWidth");
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(jdoGetdefaultWindowWidth_(this), jdoGetdefaultWindowWidth_(obj)));         
         }
      } 

      ////////////// defaultInitProg //////////////
      if (jdoGetdefaultInitProg_(this) != null || jdoGetdefaultInitProg_(obj) != null) {
         if (jdoGetdefaultInitProg_(this) == null) {
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(null, jdoGetdefaultInitProg_(obj)));         
         } else if (jdoGetdefaultInitProg_(obj) == null) {
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(jdoGetdefaultInitProg_(this), null));         
         } else if (!jdoGetdefaultInitProg_(this).equals(jdoGetdefaultInitProg_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultInitProg");
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(jdoGetdefaultInitProg_(this), jdoGetdefaultInitProg_(obj)));         
         }
      } 

      ////////////// defaultEncryption //////////////
      if (jdoGetdefaultEncryption_(this) != null || jdoGetdefaultEncryption_(obj) != null) {
         if (jdoGetdefaultEncryption_(this) == null) {
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(null, jdoGetdefaultEncryption_(obj)));         
         } else if (jdoGetdefaultEncryption_(obj) == null) {
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(jdoGetdefaultEncryption_(this), null));         
         } else if (!jdoGetdefaultEncryption_(this).equals(jdoGetdefaultEncryption_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultEncryption");
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(jdoGetdefaultEncryption_(this), jdoGetdefaultEncryption_(obj)));         
         }
      } 

      ////////////// publishingFlags //////////////
      if (jdoGetpublishingFlags_(this) != null || jdoGetpublishingFlags_(obj) != null) {
         if (jdoGetpublishingFlags_(this) == null) {
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(null, jdoGetpublishingFlags_(obj)));         
         } else if (jdoGetpublishingFlags_(obj) == null) {
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(jdoGetpublishingFlags_(this), null));         
         } else if (!jdoGetpublishingFlags_(this).equals(jdoGetpublishingFlags_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = publishingFlags");
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(jdoGetpublishingFlags_(this), jdoGetpublishingFlags_(obj)));         
         }
      } 

      ////////////// PNFolder //////////////
      if (jdoGetPNFolder_(this) != null || jdoGetPNFolder_(obj) != null) {
         if (jdoGetPNFolder_(this) == null) {
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(null, jdoGetPNFolder_(obj)));         
         } else if (jdoGetPNFolder_(obj) == null) {
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(jdoGetPNFolder_(this), null));         
         } else if (!jdoGetPNFolder_(this).equals(jdoGetPNFolder_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNFolder");
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(jdoGetPNFolder_(this), jdoGetPNFolder_(obj)));         
         }
      } 

      ////////////// defaultWorkDir //////////////
      if (jdoGetdefaultWorkDir_(this) != null || jdoGetdefaultWorkDir_(obj) != null) {
         if (jdoGetdefaultWorkDir_(this) == null) {
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(null, jdoGetdefaultWorkDir_(obj)));         
         } else if (jdoGetdefaultWorkDir_(obj) == null) {
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(jdoGetdefaultWorkDir_(this), null));         
         } else if (!jdoGetdefaultWorkDir_(this).equals(jdoGetdefaultWorkDir_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWorkDir");
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(jdoGetdefaultWorkDir_(this), jdoGetdefaultWorkDir_(obj)));         
         }
      } 

      ////////////// citrixFarm //////////////
      if (jdoGetcitrixFarm_(this) == null && jdoGetcitrixFarm_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
         results.addNestedResults("citrixFarm", new ObjectCompareResults(null, jdoGetcitrixFarm_(obj)));
      } else if (jdoGetcitrixFarm_(this) != null && jdoGetcitrixFarm_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
         results.addNestedResults("citrixFarm", new ObjectCompareResults(jdoGetcitrixFarm_(this), null));
      } else if (jdoGetcitrixFarm_(this) != null || jdoGetcitrixFarm_(obj) != null) {
         // The call is reached only when both farms are non-null, following the same reasoning as
         // appFolder.
         ObjectCompareResults r = jdoGetcitrixFarm_(this).compareJdo(jdoGetcitrixFarm_(obj), includeDynamic, includeDeep, refMap); 
         // A recursive comparison that finds nothing is not attached, so an unchanged farm leaves
         // no entry.
         if (!r.isEmpty()) {
            results.addNestedResults("citrixFarm", r);
         }                     
      }

      ////////////// MFAttributes //////////////
      if (jdoGetMFAttributes_(this) != null || jdoGetMFAttributes_(obj) != null) {
         if (jdoGetMFAttributes_(this) == null) {
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(null, jdoGetMFAttributes_(obj)));         
         } else if (jdoGetMFAttributes_(obj) == null) {
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(jdoGetMFAttributes_(this), null));         
         } else if (!jdoGetMFAttributes_(this).equals(jdoGetMFAttributes_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = MFAttributes");
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(jdoGetMFAttributes_(this), jdoGetMFAttributes_(obj)));         
         }
      } 

      ////////////// PNAttributes //////////////
      if (jdoGetPNAttributes_(this) != null || jdoGetPNAttributes_(obj) != null) {
         if (jdoGetPNAttributes_(this) == null) {
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(null, jdoGetPNAttributes_(obj)));         
         } else if (jdoGetPNAttributes_(obj) == null) {
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(jdoGetPNAttributes_(this), null));         
         } else if (!jdoGetPNAttributes_(this).equals(jdoGetPNAttributes_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNAttributes");
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(jdoGetPNAttributes_(this), jdoGetPNAttributes_(obj)));         
         }
      } 

      ////////////// applicationID //////////////
      if (jdoGetapplicationID_(this) != null || jdoGetapplicationID_(obj) != null) {
         if (jdoGetapplicationID_(this) == null) {
            results.addNestedResults("applicationID", new PrimitiveCompareResults(null, jdoGetapplicationID_(obj)));         
         } else if (jdoGetapplicationID_(obj) == null) {
            results.addNestedResults("applicationID", new PrimitiveCompareResults(jdoGetapplicationID_(this), null));         
         } else if (!jdoGetapplicationID_(this).equals(jdoGetapplicationID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = applicationID");
            results.addNestedResults("applicationID", new PrimitiveCompareResults(jdoGetapplicationID_(this), jdoGetapplicationID_(obj)));         
         }
      } 

      ////////////// browserName //////////////
      if (jdoGetbrowserName_(this) != null || jdoGetbrowserName_(obj) != null) {
         if (jdoGetbrowserName_(this) == null) {
            results.addNestedResults("browserName", new PrimitiveCompareResults(null, jdoGetbrowserName_(obj)));         
         } else if (jdoGetbrowserName_(obj) == null) {
            results.addNestedResults("browserName", new PrimitiveCompareResults(jdoGetbrowserName_(this), null));         
         } else if (!jdoGetbrowserName_(this).equals(jdoGetbrowserName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = browserName");
            results.addNestedResults("browserName", new PrimitiveCompareResults(jdoGetbrowserName_(this), jdoGetbrowserName_(obj)));         
         }
      } 

      ////////////// defaultSoundType //////////////
      if (jdoGetdefaultSoundType_(this) != null || jdoGetdefaultSoundType_(obj) != null) {
         if (jdoGetdefaultSoundType_(this) == null) {
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(null, jdoGetdefaultSoundType_(obj)));         
         } else if (jdoGetdefaultSoundType_(obj) == null) {
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(jdoGetdefaultSoundType_(this), null));         
         } else if (!jdoGetdefaultSoundType_(this).equals(jdoGetdefaultSoundType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultSoundType");
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(jdoGetdefaultSoundType_(this), jdoGetdefaultSoundType_(obj)));         
         }
      } 

      ////////////// defaultWindowScale //////////////
      if (jdoGetdefaultWindowScale_(this) != null || jdoGetdefaultWindowScale_(obj) != null) {
         if (jdoGetdefaultWindowScale_(this) == null) {
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(null, jdoGetdefaultWindowScale_(obj)));         
         } else if (jdoGetdefaultWindowScale_(obj) == null) {
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(jdoGetdefaultWindowScale_(this), null));         
         } else if (!jdoGetdefaultWindowScale_(this).equals(jdoGetdefaultWindowScale_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowScale");
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(jdoGetdefaultWindowScale_(this), jdoGetdefaultWindowScale_(obj)));         
         }
      } 

      ////////////// users //////////////
      arrayCmp = new ArrayCompareResults();
      c1 = jdoGetusers_(this);
      c2 = jdoGetusers_(obj);
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // Elements of users must be CitrixUserJdo. Any other element type throws
               // ClassCastException out of this method.
               CitrixUserJdo jdo = (CitrixUserJdo) iter.next();
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixUserJdo jdo2 = (CitrixUserJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // Right-only pass for users. Matched users were compared in the first pass, and only
         // unmatched ones are added here.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixUserJdo jdo = (CitrixUserJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixUserJdo jdo2 = (CitrixUserJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("users", arrayCmp);         
      }

      ////////////// release //////////////
      if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
         if (jdoGetrelease_(this) == null) {
            results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));         
         } else if (jdoGetrelease_(obj) == null) {
            results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));         
         } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = release");
            results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));         
         }
      } 

      ////////////// majorVersion //////////////
      if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
         if (jdoGetmajorVersion_(this) == null) {
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));         
         } else if (jdoGetmajorVersion_(obj) == null) {
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));         
         } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = majorVersion");
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));         
         }
      } 

      ////////////// level //////////////
      if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
         if (jdoGetlevel_(this) == null) {
            results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));         
         } else if (jdoGetlevel_(obj) == null) {
            results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));         
         } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = level");
            results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));         
         }
      } 

      ////////////// buildLevel //////////////
      if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
         if (jdoGetbuildLevel_(this) == null) {
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));         
         } else if (jdoGetbuildLevel_(obj) == null) {
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));         
         } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = buildLevel");
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));         
         }
      } 

      ////////////// versionString //////////////
      if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
         if (jdoGetversionString_(this) == null) {
            results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));         
         } else if (jdoGetversionString_(obj) == null) {
            results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));         
         } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = versionString");
            results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));         
         }
      } 

      ////////////// modifier //////////////
      if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
         if (jdoGetmodifier_(this) == null) {
            results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));         
         } else if (jdoGetmodifier_(obj) == null) {
            results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));         
         } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = modifier");
            results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));         
         }
      } 

      ////////////// configLastUpdate //////////////
      if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
         if (jdoGetconfigLastUpdate_(this) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));         
         } else if (jdoGetconfigLastUpdate_(obj) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));         
         } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = configLastUpdate");
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));         
         }
      } 

      ////////////// assetTag //////////////
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
         if (jdoGetassetTag_(this) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));         
         } else if (jdoGetassetTag_(obj) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));         
         } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));         
         }
      } 

      ////////////// lifecycleState //////////////
      if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
         if (jdoGetlifecycleState_(this) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));         
         } else if (jdoGetlifecycleState_(obj) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));         
         } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));         
         }
      } 

      ////////////// lastAuditTime //////////////
      if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
         if (jdoGetlastAuditTime_(this) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));         
         } else if (jdoGetlastAuditTime_(obj) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));         
         } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));         
         }
      } 

      ////////////// assetID //////////////
      if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
         if (jdoGetassetID_(this) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));         
         } else if (jdoGetassetID_(obj) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));         
         } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));         
         }
      } 

      ////////////// CICategory //////////////
      if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
         if (jdoGetCICategory_(this) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));         
         } else if (jdoGetCICategory_(obj) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));         
         } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));         
         }
      } 

      ////////////// lastLifecycleStateTime //////////////
      if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
         if (jdoGetlastLifecycleStateTime_(this) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));         
         } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));         
         } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));         
         }
      } 

      ////////////// primaryOwner //////////////
      if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
      } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
      } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
         // Both owners are non-null here. The shared refMap lets an owner that refers back into
         // this object graph end at the circular-reference check.
         ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap); 
         if (!r.isEmpty()) {
            results.addNestedResults("primaryOwner", r);
         }                     
      }

      ////////////// lastAuditState //////////////
      if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
         if (jdoGetlastAuditState_(this) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));         
         } else if (jdoGetlastAuditState_(obj) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));         
         } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));         
         }
      } 

      // Every field has been visited by now. The returned tree holds only the fields that differ,
      // plus whatever super recorded.
      return results;
   }
   

	/**
	 * Delegates to the four-argument form with a fresh reference map.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A new map means no pair starts out marked as already compared, so cycle tracking starts
		// over with each call.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**Returns <code>ObjectCompareResults</code> indicating what the differences are between two objects.
        @param o The object to be compared
        @param includeDynamic Whether to compare all fields, or to exclude those that are <code>dynamic</code>
        @param includeDeep Whether to compare all object relationships, or to exclude those that are <code>deep</code>
        @param refMap Map object used to hold references to those objects that have already been compared
                when performing a deep compare, in order to avoid infinite recursion into circular relationships
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {

        // this pair is already being compared; stop here to avoid infinite recursion
        if (refMap.get(this,o)!=null) {
            // Returns a result for the pair without comparing any field, so a pair met again
            // through a relationship cycle adds no further differences.
            return new ObjectCompareResults(this, o);
        }

        // compare the parent objects
            ObjectCompareResults objDiffs = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

            // compare the objects
            CitrixApplicationJdo newObj;
            // The cast is the only type check. If o is not a CitrixApplicationJdo, the cast throws
            // and the exception is caught below.
            try {
                newObj = (CitrixApplicationJdo)o;
            } catch (Exception ex) {
                // For an object of another type, only the differences found by the superclass
                // comparison are returned. None of the fields below are compared.
                return objDiffs;
            }

        // Pattern used for each simple attribute. A value set on one side only is recorded as
        // (null, value) or (value, null). Values set on both sides are compared with equals, and
        // both null records nothing. The string key is the name the difference is reported under,
        // so changing it changes what callers see.
        if (this.jdoGetdistinguishedName_ (this)!=null || this.jdoGetdistinguishedName_ (newObj)!=null) {
            if (this.jdoGetdistinguishedName_ (this)==null) {
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, this.jdoGetdistinguishedName_ (newObj)));
            } else if (this.jdoGetdistinguishedName_ (newObj)==null) {
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(this.jdoGetdistinguishedName_ (this), null));
            } else if (!this.jdoGetdistinguishedName_ (this).equals(this.jdoGetdistinguishedName_ (newObj))) {
            	// Only the branch where both values are set and differ writes a debug line. The
            	// one-sided cases above are recorded without logging, and the same holds for every
            	// simple attribute below.
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = distinguishedName");
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(this.jdoGetdistinguishedName_ (this), this.jdoGetdistinguishedName_ (newObj)));
            }
        }
        // Example: left holds {A, B} and right holds {B2, C}, where only B and B2 are similar. The
        // first pass compares B with B2 and records A as left-only. The second pass records C as
        // right-only and skips B2. The whole collection goes under "citrixGroups" only if at least
        // one of these entries was added.
        ArrayCompareResults citrixGroups_ = new ArrayCompareResults();
            // listLeft_ and listRight_ are reused for servers and users. Each block reassigns both
            // before use, so nothing carries over from one collection to the next.
            Collection listLeft_ = this.jdoGetcitrixGroups_ (this);
            Collection listRight_ = this.jdoGetcitrixGroups_ (newObj);
            // Null and empty are treated alike. If both sides are null or empty, the block is
            // skipped and nothing is reported. If one side is null and the other has items, the
            // null side's loop is skipped and every item of the other side is reported as
            // unmatched.
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	// First pass: each left element is either compared with its first similar right
            	// element or recorded as left-only.
            	if (listLeft_!=null) {
            		// Both passes scan the other list once per element. With 100 groups on each
            		// side, that is up to 10,000 similarJdo calls per pass.
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// Every element is cast to CitrixGroupJdo. An element of another type
						// throws ClassCastException here, and this method does not catch it.
						CitrixGroupJdo l2 = (CitrixGroupJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixGroupJdo r2 = (CitrixGroupJdo)n.next();
            					// similarJdo decides whether two elements are the same item, and
            					// compareJdoForMerge then decides how their attributes differ. The
            					// break makes the first similar right element win. Pairing is not
            					// one-to-one: two left elements similar to the same right element
            					// are both compared with it.
            					if (l2.similarJdo(r2)) {
            						// refMap is passed down so that a chain of relationships
            						// leading back to an object pair already under comparison
            						// stops at the check at the top instead of recursing without
            						// end.
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						// A matched pair with no differences leaves nothing behind, so
            						// an unchanged group does not make citrixGroups_ non-empty.
            						if (!r.isEmpty()) {
                            			citrixGroups_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			// A left element with no similar partner on the right is recorded as
            			// (element, null) through addNestedResultsLeft. The log text for this case
            			// says "left missing".
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, left missing");
        					citrixGroups_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	// Second pass: it only looks for right elements with no similar left element and
            	// does no attribute comparison.
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						// In this pass the roles swap: l2 is the right-hand element and r2 the
						// left-hand one. Matching here is right.similarJdo(left), while the first
						// pass used left.similarJdo(right), so the two passes agree only if
						// similarJdo gives the same answer in either direction.
						CitrixGroupJdo l2 = (CitrixGroupJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixGroupJdo r2 = (CitrixGroupJdo)n.next();
            					// A match here only stops the right-only entry. The pair was
            					// already compared in the first pass, so it is not compared again
            					// and its match result is not added twice.
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			// A right element with no similar partner on the left is recorded as
            			// (null, element) through addNestedResultsRight.
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, right missing");
        					citrixGroups_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            // The collection entry is added only when at least one match difference or unmatched
            // element was recorded.
            if (!citrixGroups_.isEmpty()) {
                objDiffs.addNestedResults("citrixGroups", citrixGroups_);
            }
        if (this.jdoGetdefaultWindowColor_ (this)!=null || this.jdoGetdefaultWindowColor_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowColor_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowColor_ (newObj)));
            } else if (this.jdoGetdefaultWindowColor_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(this.jdoGetdefaultWindowColor_ (this), null));
            } else if (!this.jdoGetdefaultWindowColor_ (this).equals(this.jdoGetdefaultWindowColor_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowColor");
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(this.jdoGetdefaultWindowColor_ (this), this.jdoGetdefaultWindowColor_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowHeight_ (this)!=null || this.jdoGetdefaultWindowHeight_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowHeight_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowHeight_ (newObj)));
            } else if (this.jdoGetdefaultWindowHeight_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(this.jdoGetdefaultWindowHeight_ (this), null));
            } else if (!this.jdoGetdefaultWindowHeight_ (this).equals(this.jdoGetdefaultWindowHeight_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowHeight");
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(this.jdoGetdefaultWindowHeight_ (this), this.jdoGetdefaultWindowHeight_ (newObj)));
            }
        }
        // Same two-pass matching as citrixGroups, with elements cast to CitrixServerJdo. Null and
        // empty lists are again treated alike.
        ArrayCompareResults servers_ = new ArrayCompareResults();
            listLeft_ = this.jdoGetservers_ (this);
            listRight_ = this.jdoGetservers_ (newObj);
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	if (listLeft_!=null) {
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// An element that is not a CitrixServerJdo throws ClassCastException here,
						// and it is not caught in this method.
						CitrixServerJdo l2 = (CitrixServerJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixServerJdo r2 = (CitrixServerJdo)n.next();
            					if (l2.similarJdo(r2)) {
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						if (!r.isEmpty()) {
                            			servers_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, left missing");
        					servers_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						CitrixServerJdo l2 = (CitrixServerJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixServerJdo r2 = (CitrixServerJdo)n.next();
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, right missing");
        					servers_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            if (!servers_.isEmpty()) {
                objDiffs.addNestedResults("servers", servers_);
            }
        if (this.jdoGetenableApp_ (this)!=null || this.jdoGetenableApp_ (newObj)!=null) {
            if (this.jdoGetenableApp_ (this)==null) {
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(null, this.jdoGetenableApp_ (newObj)));
            } else if (this.jdoGetenableApp_ (newObj)==null) {
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(this.jdoGetenableApp_ (this), null));
            } else if (!this.jdoGetenableApp_ (this).equals(this.jdoGetenableApp_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = enableApp");
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(this.jdoGetenableApp_ (this), this.jdoGetenableApp_ (newObj)));
            }
        }
        if (this.jdoGetdesktopIntegrate_ (this)!=null || this.jdoGetdesktopIntegrate_ (newObj)!=null) {
            if (this.jdoGetdesktopIntegrate_ (this)==null) {
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(null, this.jdoGetdesktopIntegrate_ (newObj)));
            } else if (this.jdoGetdesktopIntegrate_ (newObj)==null) {
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(this.jdoGetdesktopIntegrate_ (this), null));
            } else if (!this.jdoGetdesktopIntegrate_ (this).equals(this.jdoGetdesktopIntegrate_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = desktopIntegrate");
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(this.jdoGetdesktopIntegrate_ (this), this.jdoGetdesktopIntegrate_ (newObj)));
            }
        }
            // Pattern used for each referenced object (appFolder, citrixFarm, primaryOwner). A
            // reference set on one side only is recorded as an ObjectCompareResults with the
            // missing side null. References set on both sides are compared recursively.
            if (this.jdoGetappFolder_ (this)==null && this.jdoGetappFolder_ (newObj)!=null) {
				// For references, the debug line is written only when one side is missing.
				// Differences inside a referenced object are logged, if at all, by that object's
				// own comparison.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
                objDiffs.addNestedResults("appFolder", new ObjectCompareResults(null, this.jdoGetappFolder_ (newObj)));
            } else if (this.jdoGetappFolder_ (this)!=null && this.jdoGetappFolder_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
                objDiffs.addNestedResults("appFolder", new ObjectCompareResults(this.jdoGetappFolder_ (this), null));
            } else if (this.jdoGetappFolder_ (this)!=null || this.jdoGetappFolder_ (newObj)!=null) {
                // The nested comparison gets the same includeDynamic, includeDeep and refMap, so a
                // cycle leading back to a pair already under comparison ends at the refMap check.
                // Its result is added only when it holds differences.
                ObjectCompareResults appFolder_ = this.jdoGetappFolder_ (this).compareJdoForMerge(this.jdoGetappFolder_ (newObj), includeDynamic, includeDeep, refMap);
                if (!appFolder_.isEmpty()) { 
                    objDiffs.addNestedResults("appFolder", appFolder_);
                }
            }
        if (this.jdoGetreadOnly_ (this)!=null || this.jdoGetreadOnly_ (newObj)!=null) {
            if (this.jdoGetreadOnly_ (this)==null) {
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(null, this.jdoGetreadOnly_ (newObj)));
            } else if (this.jdoGetreadOnly_ (newObj)==null) {
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(this.jdoGetreadOnly_ (this), null));
            } else if (!this.jdoGetreadOnly_ (this).equals(this.jdoGetreadOnly_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = readOnly");
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(this.jdoGetreadOnly_ (this), this.jdoGetreadOnly_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowType_ (this)!=null || this.jdoGetdefaultWindowType_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowType_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowType_ (newObj)));
            } else if (this.jdoGetdefaultWindowType_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(this.jdoGetdefaultWindowType_ (this), null));
            } else if (!this.jdoGetdefaultWindowType_ (this).equals(this.jdoGetdefaultWindowType_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowType");
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(this.jdoGetdefaultWindowType_ (this), this.jdoGetdefaultWindowType_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowWidth_ (this)!=null || this.jdoGetdefaultWindowWidth_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowWidth_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowWidth_ (newObj)));
            } else if (this.jdoGetdefaultWindowWidth_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(this.jdoGetdefaultWindowWidth_ (this), null));
            } else if (!this.jdoGetdefaultWindowWidth_ (this).equals(this.jdoGetdefaultWindowWidth_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowWidth");
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(this.jdoGetdefaultWindowWidth_ (this), this.jdoGetdefaultWindowWidth_ (newObj)));
            }
        }
        if (this.jdoGetdefaultInitProg_ (this)!=null || this.jdoGetdefaultInitProg_ (newObj)!=null) {
            if (this.jdoGetdefaultInitProg_ (this)==null) {
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(null, this.jdoGetdefaultInitProg_ (newObj)));
            } else if (this.jdoGetdefaultInitProg_ (newObj)==null) {
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(this.jdoGetdefaultInitProg_ (this), null));
            } else if (!this.jdoGetdefaultInitProg_ (this).equals(this.jdoGetdefaultInitProg_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultInitProg");
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(this.jdoGetdefaultInitProg_ (this), this.jdoGetdefaultInitProg_ (newObj)));
            }
        }
        if (this.jdoGetdefaultEncryption_ (this)!=null || this.jdoGetdefaultEncryption_ (newObj)!=null) {
            if (this.jdoGetdefaultEncryption_ (this)==null) {
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(null, this.jdoGetdefaultEncryption_ (newObj)));
            } else if (this.jdoGetdefaultEncryption_ (newObj)==null) {
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(this.jdoGetdefaultEncryption_ (this), null));
            } else if (!this.jdoGetdefaultEncryption_ (this).equals(this.jdoGetdefaultEncryption_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultEncryption");
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(this.jdoGetdefaultEncryption_ (this), this.jdoGetdefaultEncryption_ (newObj)));
            }
        }
        if (this.jdoGetpublishingFlags_ (this)!=null || this.jdoGetpublishingFlags_ (newObj)!=null) {
            if (this.jdoGetpublishingFlags_ (this)==null) {
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(null, this.jdoGetpublishingFlags_ (newObj)));
            } else if (this.jdoGetpublishingFlags_ (newObj)==null) {
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(this.jdoGetpublishingFlags_ (this), null));
            } else if (!this.jdoGetpublishingFlags_ (this).equals(this.jdoGetpublishingFlags_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = publishingFlags");
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(this.jdoGetpublishingFlags_ (this), this.jdoGetpublishingFlags_ (newObj)));
            }
        }
        if (this.jdoGetPNFolder_ (this)!=null || this.jdoGetPNFolder_ (newObj)!=null) {
            if (this.jdoGetPNFolder_ (this)==null) {
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(null, this.jdoGetPNFolder_ (newObj)));
            } else if (this.jdoGetPNFolder_ (newObj)==null) {
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(this.jdoGetPNFolder_ (this), null));
            } else if (!this.jdoGetPNFolder_ (this).equals(this.jdoGetPNFolder_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNFolder");
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(this.jdoGetPNFolder_ (this), this.jdoGetPNFolder_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWorkDir_ (this)!=null || this.jdoGetdefaultWorkDir_ (newObj)!=null) {
            if (this.jdoGetdefaultWorkDir_ (this)==null) {
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(null, this.jdoGetdefaultWorkDir_ (newObj)));
            } else if (this.jdoGetdefaultWorkDir_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(this.jdoGetdefaultWorkDir_ (this), null));
            } else if (!this.jdoGetdefaultWorkDir_ (this).equals(this.jdoGetdefaultWorkDir_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWorkDir");
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(this.jdoGetdefaultWorkDir_ (this), this.jdoGetdefaultWorkDir_ (newObj)));
            }
        }
            // Same as appFolder: a one-sided citrixFarm is recorded directly, and two set
            // references are compared recursively with the shared refMap.
            if (this.jdoGetcitrixFarm_ (this)==null && this.jdoGetcitrixFarm_ (newObj)!=null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
                objDiffs.addNestedResults("citrixFarm", new ObjectCompareResults(null, this.jdoGetcitrixFarm_ (newObj)));
            } else if (this.jdoGetcitrixFarm_ (this)!=null && this.jdoGetcitrixFarm_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
                objDiffs.addNestedResults("citrixFarm", new ObjectCompareResults(this.jdoGetcitrixFarm_ (this), null));
            } else if (this.jdoGetcitrixFarm_ (this)!=null || this.jdoGetcitrixFarm_ (newObj)!=null) {
                ObjectCompareResults citrixFarm_ = this.jdoGetcitrixFarm_ (this).compareJdoForMerge(this.jdoGetcitrixFarm_ (newObj), includeDynamic, includeDeep, refMap);
                if (!citrixFarm_.isEmpty()) { 
                    objDiffs.addNestedResults("citrixFarm", citrixFarm_);
                }
            }
        if (this.jdoGetMFAttributes_ (this)!=null || this.jdoGetMFAttributes_ (newObj)!=null) {
            if (this.jdoGetMFAttributes_ (this)==null) {
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(null, this.jdoGetMFAttributes_ (newObj)));
            } else if (this.jdoGetMFAttributes_ (newObj)==null) {
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(this.jdoGetMFAttributes_ (this), null));
            } else if (!this.jdoGetMFAttributes_ (this).equals(this.jdoGetMFAttributes_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = MFAttributes");
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(this.jdoGetMFAttributes_ (this), this.jdoGetMFAttributes_ (newObj)));
            }
        }
        if (this.jdoGetPNAttributes_ (this)!=null || this.jdoGetPNAttributes_ (newObj)!=null) {
            if (this.jdoGetPNAttributes_ (this)==null) {
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(null, this.jdoGetPNAttributes_ (newObj)));
            } else if (this.jdoGetPNAttributes_ (newObj)==null) {
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(this.jdoGetPNAttributes_ (this), null));
            } else if (!this.jdoGetPNAttributes_ (this).equals(this.jdoGetPNAttributes_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNAttributes");
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(this.jdoGetPNAttributes_ (this), this.jdoGetPNAttributes_ (newObj)));
            }
        }
        if (this.jdoGetapplicationID_ (this)!=null || this.jdoGetapplicationID_ (newObj)!=null) {
            if (this.jdoGetapplicationID_ (this)==null) {
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(null, this.jdoGetapplicationID_ (newObj)));
            } else if (this.jdoGetapplicationID_ (newObj)==null) {
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(this.jdoGetapplicationID_ (this), null));
            } else if (!this.jdoGetapplicationID_ (this).equals(this.jdoGetapplicationID_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = applicationID");
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(this.jdoGetapplicationID_ (this), this.jdoGetapplicationID_ (newObj)));
            }
        }
        if (this.jdoGetbrowserName_ (this)!=null || this.jdoGetbrowserName_ (newObj)!=null) {
            if (this.jdoGetbrowserName_ (this)==null) {
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(null, this.jdoGetbrowserName_ (newObj)));
            } else if (this.jdoGetbrowserName_ (newObj)==null) {
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(this.jdoGetbrowserName_ (this), null));
            } else if (!this.jdoGetbrowserName_ (this).equals(this.jdoGetbrowserName_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = browserName");
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(this.jdoGetbrowserName_ (this), this.jdoGetbrowserName_ (newObj)));
            }
        }
        if (this.jdoGetdefaultSoundType_ (this)!=null || this.jdoGetdefaultSoundType_ (newObj)!=null) {
            if (this.jdoGetdefaultSoundType_ (this)==null) {
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(null, this.jdoGetdefaultSoundType_ (newObj)));
            } else if (this.jdoGetdefaultSoundType_ (newObj)==null) {
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(this.jdoGetdefaultSoundType_ (this), null));
            } else if (!this.jdoGetdefaultSoundType_ (this).equals(this.jdoGetdefaultSoundType_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultSoundType");
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(this.jdoGetdefaultSoundType_ (this), this.jdoGetdefaultSoundType_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowScale_ (this)!=null || this.jdoGetdefaultWindowScale_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowScale_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowScale_ (newObj)));
            } else if (this.jdoGetdefaultWindowScale_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(this.jdoGetdefaultWindowScale_ (this), null));
            } else if (!this.jdoGetdefaultWindowScale_ (this).equals(this.jdoGetdefaultWindowScale_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowScale");
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(this.jdoGetdefaultWindowScale_ (this), this.jdoGetdefaultWindowScale_ (newObj)));
            }
        }
        // Same two-pass matching as citrixGroups, with elements cast to CitrixUserJdo. Each
        // matched user pair is compared once, from the left side.
        ArrayCompareResults users_ = new ArrayCompareResults();
            listLeft_ = this.jdoGetusers_ (this);
            listRight_ = this.jdoGetusers_ (newObj);
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	if (listLeft_!=null) {
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// An element that is not a CitrixUserJdo throws ClassCastException here,
						// and it is not caught in this method.
						CitrixUserJdo l2 = (CitrixUserJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixUserJdo r2 = (CitrixUserJdo)n.next();
            					if (l2.similarJdo(r2)) {
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						if (!r.isEmpty()) {
                            			users_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, left missing");
        					users_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						CitrixUserJdo l2 = (CitrixUserJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixUserJdo r2 = (CitrixUserJdo)n.next();
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, right missing");
        					users_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            if (!users_.isEmpty()) {
                objDiffs.addNestedResults("users", users_);
            }
        // The fields from here on are compared by the same rule as the simple attributes above: a
        // one-sided null is recorded, otherwise equals decides, and both null adds nothing.
        if (this.jdoGetrelease_ (this)!=null || this.jdoGetrelease_ (newObj)!=null) {
            if (this.jdoGetrelease_ (this)==null) {
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(null, this.jdoGetrelease_ (newObj)));
            } else if (this.jdoGetrelease_ (newObj)==null) {
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(this.jdoGetrelease_ (this), null));
            } else if (!this.jdoGetrelease_ (this).equals(this.jdoGetrelease_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = release");
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(this.jdoGetrelease_ (this), this.jdoGetrelease_ (newObj)));
            }
        }
        if (this.jdoGetmajorVersion_ (this)!=null || this.jdoGetmajorVersion_ (newObj)!=null) {
            if (this.jdoGetmajorVersion_ (this)==null) {
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(null, this.jdoGetmajorVersion_ (newObj)));
            } else if (this.jdoGetmajorVersion_ (newObj)==null) {
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(this.jdoGetmajorVersion_ (this), null));
            } else if (!this.jdoGetmajorVersion_ (this).equals(this.jdoGetmajorVersion_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = majorVersion");
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(this.jdoGetmajorVersion_ (this), this.jdoGetmajorVersion_ (newObj)));
            }
        }
        if (this.jdoGetlevel_ (this)!=null || this.jdoGetlevel_ (newObj)!=null) {
            if (this.jdoGetlevel_ (this)==null) {
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(null, this.jdoGetlevel_ (newObj)));
            } else if (this.jdoGetlevel_ (newObj)==null) {
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(this.jdoGetlevel_ (this), null));
            } else if (!this.jdoGetlevel_ (this).equals(this.jdoGetlevel_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = level");
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(this.jdoGetlevel_ (this), this.jdoGetlevel_ (newObj)));
            }
        }
        if (this.jdoGetbuildLevel_ (this)!=null || this.jdoGetbuildLevel_ (newObj)!=null) {
            if (this.jdoGetbuildLevel_ (this)==null) {
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(null, this.jdoGetbuildLevel_ (newObj)));
            } else if (this.jdoGetbuildLevel_ (newObj)==null) {
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(this.jdoGetbuildLevel_ (this), null));
            } else if (!this.jdoGetbuildLevel_ (this).equals(this.jdoGetbuildLevel_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = buildLevel");
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(this.jdoGetbuildLevel_ (this), this.jdoGetbuildLevel_ (newObj)));
            }
        }
        if (this.jdoGetversionString_ (this)!=null || this.jdoGetversionString_ (newObj)!=null) {
            if (this.jdoGetversionString_ (this)==null) {
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(null, this.jdoGetversionString_ (newObj)));
            } else if (this.jdoGetversionString_ (newObj)==null) {
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(this.jdoGetversionString_ (this), null));
            } else if (!this.jdoGetversionString_ (this).equals(this.jdoGetversionString_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = versionString");
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(this.jdoGetversionString_ (this), this.jdoGetversionString_ (newObj)));
            }
        }
        if (this.jdoGetmodifier_ (this)!=null || this.jdoGetmodifier_ (newObj)!=null) {
            if (this.jdoGetmodifier_ (this)==null) {
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(null, this.jdoGetmodifier_ (newObj)));
            } else if (this.jdoGetmodifier_ (newObj)==null) {
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(this.jdoGetmodifier_ (this), null));
            } else if (!this.jdoGetmodifier_ (this).equals(this.jdoGetmodifier_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = modifier");
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(this.jdoGetmodifier_ (this), this.jdoGetmodifier_ (newObj)));
            }
        }
        if (this.jdoGetconfigLastUpdate_ (this)!=null || this.jdoGetconfigLastUpdate_ (newObj)!=null) {
            if (this.jdoGetconfigLastUpdate_ (this)==null) {
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_ (newObj)));
            } else if (this.jdoGetconfigLastUpdate_ (newObj)==null) {
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_ (this), null));
            } else if (!this.jdoGetconfigLastUpdate_ (this).equals(this.jdoGetconfigLastUpdate_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = configLastUpdate");
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_ (this), this.jdoGetconfigLastUpdate_ (newObj)));
            }
        }
        if (this.jdoGetassetTag_ (this)!=null || this.jdoGetassetTag_ (newObj)!=null) {
            if (this.jdoGetassetTag_ (this)==null) {
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_ (newObj)));
            } else if (this.jdoGetassetTag_ (newObj)==null) {
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_ (this), null));
            } else if (!this.jdoGetassetTag_ (this).equals(this.jdoGetassetTag_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetTag");
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_ (this), this.jdoGetassetTag_ (newObj)));
            }
        }
        if (this.jdoGetlifecycleState_ (this)!=null || this.jdoGetlifecycleState_ (newObj)!=null) {
            if (this.jdoGetlifecycleState_ (this)==null) {
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_ (newObj)));
            } else if (this.jdoGetlifecycleState_ (newObj)==null) {
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_ (this), null));
            } else if (!this.jdoGetlifecycleState_ (this).equals(this.jdoGetlifecycleState_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lifecycleState");
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_ (this), this.jdoGetlifecycleState_ (newObj)));
            }
        }
        if (this.jdoGetlastAuditTime_ (this)!=null || this.jdoGetlastAuditTime_ (newObj)!=null) {
            if (this.jdoGetlastAuditTime_ (this)==null) {
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_ (newObj)));
            } else if (this.jdoGetlastAuditTime_ (newObj)==null) {
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_ (this), null));
            } else if (!this.jdoGetlastAuditTime_ (this).equals(this.jdoGetlastAuditTime_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditTime");
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_ (this), this.jdoGetlastAuditTime_ (newObj)));
            }
        }
        if (this.jdoGetassetID_ (this)!=null || this.jdoGetassetID_ (newObj)!=null) {
            if (this.jdoGetassetID_ (this)==null) {
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_ (newObj)));
            } else if (this.jdoGetassetID_ (newObj)==null) {
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_ (this), null));
            } else if (!this.jdoGetassetID_ (this).equals(this.jdoGetassetID_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetID");
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_ (this), this.jdoGetassetID_ (newObj)));
            }
        }
        if (this.jdoGetCICategory_ (this)!=null || this.jdoGetCICategory_ (newObj)!=null) {
            if (this.jdoGetCICategory_ (this)==null) {
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_ (newObj)));
            } else if (this.jdoGetCICategory_ (newObj)==null) {
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_ (this), null));
            } else if (!this.jdoGetCICategory_ (this).equals(this.jdoGetCICategory_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = CICategory");
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_ (this), this.jdoGetCICategory_ (newObj)));
            }
        }
        if (this.jdoGetlastLifecycleStateTime_ (this)!=null || this.jdoGetlastLifecycleStateTime_ (newObj)!=null) {
            if (this.jdoGetlastLifecycleStateTime_ (this)==null) {
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_ (newObj)));
            } else if (this.jdoGetlastLifecycleStateTime_ (newObj)==null) {
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_ (this), null));
            } else if (!this.jdoGetlastLifecycleStateTime_ (this).equals(this.jdoGetlastLifecycleStateTime_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastLifecycleStateTime");
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_ (this), this.jdoGetlastLifecycleStateTime_ (newObj)));
            }
        }
            // primaryOwner follows the referenced-object pattern, so its differences come back as
            // a nested ObjectCompareResults rather than a PrimitiveCompareResults.
            if (this.jdoGetprimaryOwner_ (this)==null && this.jdoGetprimaryOwner_ (newObj)!=null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
                objDiffs.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_ (newObj)));
            } else if (this.jdoGetprimaryOwner_ (this)!=null && this.jdoGetprimaryOwner_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
                objDiffs.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_ (this), null));
            } else if (this.jdoGetprimaryOwner_ (this)!=null || this.jdoGetprimaryOwner_ (newObj)!=null) {
                ObjectCompareResults primaryOwner_ = this.jdoGetprimaryOwner_ (this).compareJdoForMerge(this.jdoGetprimaryOwner_ (newObj), includeDynamic, includeDeep, refMap);
                if (!primaryOwner_.isEmpty()) { 
                    objDiffs.addNestedResults("primaryOwner", primaryOwner_);
                }
            }
        if (this.jdoGetlastAuditState_ (this)!=null || this.jdoGetlastAuditState_ (newObj)!=null) {
            if (this.jdoGetlastAuditState_ (this)==null) {
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_ (newObj)));
            } else if (this.jdoGetlastAuditState_ (newObj)==null) {
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_ (this), null));
            } else if (!this.jdoGetlastAuditState_ (this).equals(this.jdoGetlastAuditState_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditState");
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_ (this), this.jdoGetlastAuditState_ (newObj)));
            }
        }

        // The result combines the superclass differences with the nested entries added here.
        // Callers can test isEmpty() on it, as this method does for its nested results.
        return objDiffs;

    }

    /**
     * True when a stored CitrixApplicationJdo with this guid has a non-zero version_, and false
     * when no such row is found.
     */
    @Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// version_ != 0 excludes rows with the same guid whose version_ is 0, so they do not count
		// as existing.
		String query = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List values = new Vector();
		// The guid is read through the static accessor, not the raw field, so an unloaded guid is
		// fetched from the state manager first.
		values.add(SoftwareModuleJdo.jdoGetguid_(this));
		Object l = runQuerySingle(query, params, values, CitrixApplicationJdo.class, context.getPersistenceManager(), true);
		if (l != null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Looks up a class by name. The checked ClassNotFoundException becomes an unchecked
	 * NoClassDefFoundError, so callers need no try block.
	 */
	static Class class$(String x0) {
		try {
			return Class.forName(x0);
		}
		catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}

	/**
	 * Creates an instance bound to sm whose key fields are filled from oid.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		CitrixApplicationJdo result = new CitrixApplicationJdo();
		result.jdoStateManager = sm;
		// Flag 1 is JDO's LOAD_REQUIRED. Reads then go through the state manager until it changes
		// the flag, and the getters below read the field directly only when the flag is 0 or less.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload, but key fields stay unset because there is no object id.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		CitrixApplicationJdo result = new CitrixApplicationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must stay equal to the number of cases in the switches below. Adding a field means raising
	 * 39 and every case list together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 39+SoftwareModuleJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Sets one field to the value supplied by the state manager. Numbers below the offset go to
	 * the superclass; numbers past index 38 throw.
	 */
	@Override
	public void jdoReplaceField(int fieldNumber) {
		// Turns the absolute field number into an index local to this class. For example, if the
		// inherited count were 60, field 65 gives 5, which is applicationID_.
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		// Indices follow the field names in sorted order, with upper-case names first:
		// CICategory_, MFAttributes_, PNAttributes_, PNFolder_, then appFolder_ onward. A new
		// field has to be inserted at its sorted place, and every later index shifts by one.
		switch (i) {
			case 0:
				// String fields use the string-specific replacing call and all other types use
				// replacingObjectField, so a field's type decides which call it needs.
				CICategory_ = (String) jdoStateManager.replacingStringField(this,
						fieldNumber);
				break;
			case 1:
				MFAttributes_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 2:
				PNAttributes_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 3:
				PNFolder_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 4:
				appFolder_ = (CitrixAppFolderJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 5:
				applicationID_ = (Long) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 6:
				assetID_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 7:
				assetTag_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 8:
				browserName_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 9:
				buildLevel_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 10:
				citrixFarm_ = (CitrixFarmJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 11:
				citrixGroups_ = (java.util.List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 12:
				configLastUpdate_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 13:
				defaultEncryption_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 14:
				defaultInitProg_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 15:
				defaultSoundType_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 16:
				defaultWindowColor_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 17:
				defaultWindowHeight_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 18:
				defaultWindowScale_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 19:
				defaultWindowType_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 20:
				defaultWindowWidth_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 21:
				defaultWorkDir_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 22:
				desktopIntegrate_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 23:
				distinguishedName_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 24:
				enableApp_ = (Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 25:
				lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 26:
				lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 27:
				lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 28:
				level_ = (Integer) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 29:
				lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 30:
				majorVersion_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 31:
				modifier_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 32:
				primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 33:
				publishingFlags_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 34:
				readOnly_ = (Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 35:
				release_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 36:
				servers_ = (List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 37:
				users_ = (List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 38:
				versionString_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An empty array changes nothing.
	 */
	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Hands one field value to the state manager. It must use the same index-to-field mapping as
	 * jdoReplaceField.
	 */
	@Override
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber,
						CICategory_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber,
						MFAttributes_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber,
						PNAttributes_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber,
						PNFolder_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber,
						appFolder_);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, fieldNumber,
						applicationID_);
				break;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, assetID_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber,
						assetTag_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber,
						browserName_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber,
						buildLevel_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber,
						citrixFarm_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber,
						citrixGroups_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber,
						configLastUpdate_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultEncryption_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber,
						defaultInitProg_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultSoundType_);
				break;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowColor_);
				break;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowHeight_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowScale_);
				break;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowType_);
				break;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowWidth_);
				break;
			case 21:
				jdoStateManager.providedStringField(this, fieldNumber,
						defaultWorkDir_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber,
						desktopIntegrate_);
				break;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber,
						distinguishedName_);
				break;
			case 24:
				jdoStateManager.providedObjectField(this, fieldNumber,
						enableApp_);
				break;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastAuditState_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastAuditTime_);
				break;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastLifecycleStateTime_);
				break;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, level_);
				break;
			case 29:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lifecycleState_);
				break;
			case 30:
				jdoStateManager.providedObjectField(this, fieldNumber,
						majorVersion_);
				break;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber,
						modifier_);
				break;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber,
						primaryOwner_);
				break;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber,
						publishingFlags_);
				break;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber,
						readOnly_);
				break;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber,
						release_);
				break;
			case 36:
				jdoStateManager.providedObjectField(this, fieldNumber,
						servers_);
				break;
			case 37:
				jdoStateManager.providedObjectField(this, fieldNumber,
						users_);
				break;
			case 38:
				jdoStateManager.providedStringField(this, fieldNumber,
						versionString_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies one field from f. Lists and related objects are shared by reference, not duplicated,
	 * so both instances then point at the same citrixGroups_, servers_ and users_.
	 */
	protected void jdoCopyField(CitrixApplicationJdo f, int fieldNumber) {
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(f,fieldNumber);
			return;
		}
		switch (i) {
			case 0:
				CICategory_ = f.CICategory_;
				break;
			case 1:
				MFAttributes_ = f.MFAttributes_;
				break;
			case 2:
				PNAttributes_ = f.PNAttributes_;
				break;
			case 3:
				PNFolder_ = f.PNFolder_;
				break;
			case 4:
				appFolder_ = f.appFolder_;
				break;
			case 5:
				applicationID_ = f.applicationID_;
				break;
			case 6:
				assetID_ = f.assetID_;
				break;
			case 7:
				assetTag_ = f.assetTag_;
				break;
			case 8:
				browserName_ = f.browserName_;
				break;
			case 9:
				buildLevel_ = f.buildLevel_;
				break;
			case 10:
				citrixFarm_ = f.citrixFarm_;
				break;
			case 11:
				citrixGroups_ = f.citrixGroups_;
				break;
			case 12:
				configLastUpdate_ = f.configLastUpdate_;
				break;
			case 13:
				defaultEncryption_ = f.defaultEncryption_;
				break;
			case 14:
				defaultInitProg_ = f.defaultInitProg_;
				break;
			case 15:
				defaultSoundType_ = f.defaultSoundType_;
				break;
			case 16:
				defaultWindowColor_ = f.defaultWindowColor_;
				break;
			case 17:
				defaultWindowHeight_ = f.defaultWindowHeight_;
				break;
			case 18:
				defaultWindowScale_ = f.defaultWindowScale_;
				break;
			case 19:
				defaultWindowType_ = f.defaultWindowType_;
				break;
			case 20:
				defaultWindowWidth_ = f.defaultWindowWidth_;
				break;
			case 21:
				defaultWorkDir_ = f.defaultWorkDir_;
				break;
			case 22:
				desktopIntegrate_ = f.desktopIntegrate_;
				break;
			case 23:
				distinguishedName_ = f.distinguishedName_;
				break;
			case 24:
				enableApp_ = f.enableApp_;
				break;
			case 25:
				lastAuditState_ = f.lastAuditState_;
				break;
			case 26:
				lastAuditTime_ = f.lastAuditTime_;
				break;
			case 27:
				lastLifecycleStateTime_ = f.lastLifecycleStateTime_;
				break;
			case 28:
				level_ = f.level_;
				break;
			case 29:
				lifecycleState_ = f.lifecycleState_;
				break;
			case 30:
				majorVersion_ = f.majorVersion_;
				break;
			case 31:
				modifier_ = f.modifier_;
				break;
			case 32:
				primaryOwner_ = f.primaryOwner_;
				break;
			case 33:
				publishingFlags_ = f.publishingFlags_;
				break;
			case 34:
				readOnly_ = f.readOnly_;
				break;
			case 35:
				release_ = f.release_;
				break;
			case 36:
				servers_ = f.servers_;
				break;
			case 37:
				users_ = f.users_;
				break;
			case 38:
				versionString_ = f.versionString_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * f must be a CitrixApplicationJdo, or the cast throws ClassCastException. Both instances must
	 * also share one non-null state manager.
	 */
	@Override
	public void jdoCopyFields(Object f, int[] fieldNumbers) {
		CitrixApplicationJdo thecopy = (CitrixApplicationJdo) f;
		// The sharing check comes first. When both managers are null it passes, and the null check
		// below then throws IllegalStateException.
		if (thecopy.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(thecopy,fieldNumbers[i]);
		}
	}

	/**
	 * Field reads follow this order: direct read when the flag allows it, direct read when the
	 * instance is transient, direct read when the field is already loaded, and otherwise a fetch
	 * through the state manager.
	 */
	public static final String jdoGetCICategory_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (String) f.CICategory_;
		if (f.jdoStateManager == null) return (String) f.CICategory_;
		int i = jdoInheritedFieldCount+0;
		// The index passed to the state manager is absolute, meaning the offset plus the local
		// index.
		if (f.jdoStateManager.isLoaded(f,i)) return (String) f.CICategory_;
		// The current value is passed along with the request, and whatever the state manager
		// returns replaces it for this read.
		return (String) f.jdoStateManager.getStringField(f,i,f.CICategory_);
	}

	/**
	 * Writes go straight to the field only when the flag is 0 (READ_WRITE_OK) or there is no state
	 * manager. Otherwise the state manager receives both the old and the new value, so it can
	 * record the change.
	 */
	public static final void jdoSetCICategory_(CitrixApplicationJdo f, String s) {
		// The setter tests for exactly 0, not for 0 or less like the getter, because a flag of 1
		// or -1 still needs the state manager on writes.
		if (f.jdoFlags == 0) {
			f.CICategory_ = s;
		} else if (f.jdoStateManager == null) {
			f.CICategory_ = s;
		} else {
			f.jdoStateManager.setStringField(f,jdoInheritedFieldCount+0,
					f.CICategory_,s);
		}
	}

	public static final Integer jdoGetMFAttributes_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.MFAttributes_;
		if (f.jdoStateManager == null) return (Integer) f.MFAttributes_;
		int i = jdoInheritedFieldCount+1;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.MFAttributes_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,f.MFAttributes_);
	}

	public static final void jdoSetMFAttributes_(CitrixApplicationJdo f,
			Integer c) {
		if (f.jdoFlags == 0) {
			f.MFAttributes_ = c;
		} else if (f.jdoStateManager == null) {
			f.MFAttributes_ = c;
		} else {
			f.jdoStateManager.setObjectField(f,jdoInheritedFieldCount+1,
					f.MFAttributes_,c);
		}
	}

	public static final Integer jdoGetPNAttributes_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.PNAttributes_;
		if (f.jdoStateManager == null) return (Integer) f.PNAttributes_;
		int i = jdoInheritedFieldCount+2;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.PNAttributes_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,
		f.PNAttributes_);
	}

	public static final void jdoSetPNAttributes_(CitrixApplicationJdo f,
			Integer c) {
		if (f.jdoFlags == 0) {
			f.PNAttributes_ = c;
		} else if (f.jdoStateManager == null) {
			f.PNAttributes_ = c;
		} else {
			f.jdoStateManager.setObjectField(f,jdoInheritedFieldCount+2,
					f.PNAttributes_,c);
		}
	}

	public static final Integer jdoGetPNFolder_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.PNFolder_;
		if (f.jdoStateManager == null) return (Integer) f.PNFolder_;
		int i = jdoInheritedFieldCount+3;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.PNFolder_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,
		f.PNFolder_);
	}

    /**
     * The instance is a parameter rather than this. A null jdo throws NullPointerException at the
     * first field access, before any check runs.
     */
    public static final void jdoSetPNFolder_ (CitrixApplicationJdo jdo, Integer PNFolder)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.PNFolder_ = PNFolder;
            return;
        }
        // With no state manager nothing tracks this instance, so the value is written straight
        // into the field.
        if (jdo.jdoStateManager == null)
        {
            jdo.PNFolder_ = PNFolder;
            return;
        }
        // Both the old and the new value are handed over and the field is not assigned here.
        // Whether PNFolder_ actually changes is up to the state manager.
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 3, jdo.PNFolder_, PNFolder);
    }

    /**
     * Unlike the Integer, Long and String accessors, the folder, farm and group accessors never
     * test jdoFlags. Whenever a state manager is attached, every read and write of these fields
     * goes through it, even with flags at 0.
     */
    public static final CitrixAppFolderJdo jdoGetappFolder_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.appFolder_;
        }
        int i = jdoInheritedFieldCount + 4;
        // A loaded field is returned as stored. Otherwise the state manager is given the current
        // value and its return becomes the result, so an unloaded read can differ from what
        // appFolder_ held.
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.appFolder_;
        }
        // getObjectField returns Object, so a value of any other type ends in ClassCastException
        // here.
        return (CitrixAppFolderJdo)jdo.jdoStateManager.getObjectField (jdo, i, jdo.appFolder_);
    }

    public static final void jdoSetappFolder_ (CitrixApplicationJdo jdo, CitrixAppFolderJdo appFolder)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.appFolder_ = appFolder;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 4, jdo.appFolder_, appFolder);
    }

    public static final Long jdoGetapplicationID_ (CitrixApplicationJdo jdo)
    {
        // Reads skip the state manager when jdoFlags is 0 or negative, which are the JDO
        // READ_WRITE_OK and READ_OK values. The matching setter skips it only at exactly 0. So
        // with flags at -1, a read returns the stored field, but a write still goes to the state
        // manager.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.applicationID_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.applicationID_;
        }
        // The number passed to isLoaded and getObjectField must match the one the setter passes to
        // setObjectField, or reads and writes would refer to different fields.
        int i = jdoInheritedFieldCount + 5;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.applicationID_;
        }
        return (Long)jdo.jdoStateManager.getObjectField (jdo, i, jdo.applicationID_);
    }

    public static final void jdoSetapplicationID_ (CitrixApplicationJdo jdo, Long applicationID)
    {
        // Only READ_WRITE_OK (0) permits a direct write. A negative flag lets reads through but
        // still sends writes to the state manager.
        if (jdo.jdoFlags == 0)
        {
            jdo.applicationID_ = applicationID;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.applicationID_ = applicationID;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 5, jdo.applicationID_, applicationID);
    }

    public static final String jdoGetassetID_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.assetID_;
        }
        int i = jdoInheritedFieldCount + 6;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.assetID_;
        }
        // String fields use getStringField and setStringField and need no cast. Integer and Long
        // fields use getObjectField followed by a cast.
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.assetID_);
    }

    public static final void jdoSetassetID_ (CitrixApplicationJdo jdo, String assetID)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.assetID_ = assetID;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.assetID_ = assetID;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 6, jdo.assetID_, assetID);
    }

    public static final String jdoGetassetTag_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.assetTag_;
        }
        int i = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.assetTag_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.assetTag_);
    }

    public static final void jdoSetassetTag_ (CitrixApplicationJdo jdo, String assetTag)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.assetTag_ = assetTag;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.assetTag_ = assetTag;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 7, jdo.assetTag_, assetTag);
    }

    public static final String jdoGetbrowserName_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.browserName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.browserName_;
        }
        int i = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.browserName_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.browserName_);
    }

    public static final void jdoSetbrowserName_ (CitrixApplicationJdo jdo, String browserName)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.browserName_ = browserName;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.browserName_ = browserName;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 8, jdo.browserName_, browserName);
    }

    public static final String jdoGetbuildLevel_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.buildLevel_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.buildLevel_;
        }
        int i = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.buildLevel_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.buildLevel_);
    }

    public static final void jdoSetbuildLevel_ (CitrixApplicationJdo jdo, String buildLevel)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.buildLevel_ = buildLevel;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.buildLevel_ = buildLevel;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 9, jdo.buildLevel_, buildLevel);
    }

    /**
     * Like appFolder_, the farm reference is read through the state manager whenever one is
     * attached, whatever jdoFlags holds.
     */
    public static final CitrixFarmJdo jdoGetcitrixFarm_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.citrixFarm_;
        }
        int i = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.citrixFarm_;
        }
        return (CitrixFarmJdo)jdo.jdoStateManager.getObjectField (jdo, i, jdo.citrixFarm_);
    }

    public static final void jdoSetcitrixFarm_ (CitrixApplicationJdo jdo, CitrixFarmJdo citrixFarm)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.citrixFarm_ = citrixFarm;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 10, jdo.citrixFarm_, citrixFarm);
    }

    public static final List jdoGetcitrixGroups_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.citrixGroups_;
        }
        int i = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.citrixGroups_;
        }
        // When the list is loaded or no state manager is attached, the caller gets the same List
        // object held in citrixGroups_. Changes to it alter this instance's list without passing
        // through the setter.
        return (List)jdo.jdoStateManager.getObjectField (jdo, i, jdo.citrixGroups_);
    }

    public static final void jdoSetcitrixGroups_ (CitrixApplicationJdo jdo, List citrixGroups)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.citrixGroups_ = citrixGroups;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 11, jdo.citrixGroups_, citrixGroups);
    }

    public static final String jdoGetconfigLastUpdate_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.configLastUpdate_;
        }
        int i = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.configLastUpdate_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_ (CitrixApplicationJdo jdo, String configLastUpdate)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.configLastUpdate_ = configLastUpdate;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.configLastUpdate_ = configLastUpdate;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 12, jdo.configLastUpdate_, configLastUpdate);
    }

    public static final Integer jdoGetdefaultEncryption_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultEncryption_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultEncryption_;
        }
        int i = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultEncryption_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultEncryption_);
    }

    public static final void jdoSetdefaultEncryption_ (CitrixApplicationJdo jdo, Integer defaultEncryption)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultEncryption_ = defaultEncryption;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultEncryption_ = defaultEncryption;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 13, jdo.defaultEncryption_, defaultEncryption);
    }

    public static final String jdoGetdefaultInitProg_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultInitProg_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultInitProg_;
        }
        int i = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultInitProg_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.defaultInitProg_);
    }

    public static final void jdoSetdefaultInitProg_ (CitrixApplicationJdo jdo, String defaultInitProg)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultInitProg_ = defaultInitProg;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultInitProg_ = defaultInitProg;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 14, jdo.defaultInitProg_, defaultInitProg);
    }

    public static final Integer jdoGetdefaultSoundType_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultSoundType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultSoundType_;
        }
        int i = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultSoundType_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultSoundType_);
    }

    public static final void jdoSetdefaultSoundType_ (CitrixApplicationJdo jdo, Integer defaultSoundType)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultSoundType_ = defaultSoundType;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultSoundType_ = defaultSoundType;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 15, jdo.defaultSoundType_, defaultSoundType);
    }

    public static final Integer jdoGetdefaultWindowColor_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowColor_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowColor_;
        }
        int i = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowColor_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowColor_);
    }

    public static final void jdoSetdefaultWindowColor_ (CitrixApplicationJdo jdo, Integer defaultWindowColor)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowColor_ = defaultWindowColor;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowColor_ = defaultWindowColor;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 16, jdo.defaultWindowColor_,
            defaultWindowColor);
    }

    public static final Integer jdoGetdefaultWindowHeight_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowHeight_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowHeight_;
        }
        int i = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowHeight_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowHeight_);
    }

    public static final void jdoSetdefaultWindowHeight_ (CitrixApplicationJdo jdo, Integer defaultWindowHeight)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowHeight_ = defaultWindowHeight;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowHeight_ = defaultWindowHeight;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 17, jdo.defaultWindowHeight_,
            defaultWindowHeight);
    }

    public static final Integer jdoGetdefaultWindowScale_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowScale_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowScale_;
        }
        int i = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowScale_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowScale_);
    }

    public static final void jdoSetdefaultWindowScale_ (CitrixApplicationJdo jdo, Integer defaultWindowScale)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowScale_ = defaultWindowScale;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowScale_ = defaultWindowScale;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 18, jdo.defaultWindowScale_,
            defaultWindowScale);
    }

    public static final Integer jdoGetdefaultWindowType_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowType_;
        }
        int i = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowType_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowType_);
    }

    public static final void jdoSetdefaultWindowType_ (CitrixApplicationJdo jdo, Integer defaultWindowType)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowType_ = defaultWindowType;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowType_ = defaultWindowType;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 19, jdo.defaultWindowType_, defaultWindowType);
    }

    public static final Integer jdoGetdefaultWindowWidth_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowWidth_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowWidth_;
        }
        int i = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowWidth_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowWidth_);
    }

    public static final void jdoSetdefaultWindowWidth_ (CitrixApplicationJdo jdo, Integer defaultWindowWidth)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowWidth_ = defaultWindowWidth;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowWidth_ = defaultWindowWidth;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 20, jdo.defaultWindowWidth_,
            defaultWindowWidth);
    }

    public static final String jdoGetdefaultWorkDir_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWorkDir_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWorkDir_;
        }
        int i = jdoInheritedFieldCount + 21;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWorkDir_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.defaultWorkDir_);
    }

	/**
	 * Static write accessor that takes the instance explicitly. A null objPC throws
	 * NullPointerException before any state check.
	 */
	public static final void jdoSetdefaultWorkDir_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,String val) {
		// The setter writes directly only when jdoFlags is exactly zero, while the getters read
		// directly for any value up to zero. Under JDO a negative flag allows reads but not
		// writes, so a negative value still routes writes to the state manager.
		if (objPC.jdoFlags == 0) {
			objPC.defaultWorkDir_ = val;
			return;
		}
		// Without a state manager the object is not managed, and a plain assignment is all that
		// happens.
		if (objPC.jdoStateManager == null) {
			objPC.defaultWorkDir_=val;
			return;
		}
		// Both the old and the new value go to the state manager so it can record the change. The
		// String variant is used because this field is a String; a field typed Object here would
		// not match its setObjectField counterpart.
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+21, objPC.defaultWorkDir_, val);
	}
	/**
	 * Static read accessor. It returns the field as held when flags or state allow, and otherwise
	 * asks the state manager to supply it.
	 */
	public static final java.lang.Integer jdoGetdesktopIntegrate_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		// Zero or negative flags mean the default fields are readable in memory, so no
		// state-manager call is made.
		if (objPC.jdoFlags <= 0) return objPC.desktopIntegrate_;
		if (objPC.jdoStateManager == null) return objPC.desktopIntegrate_;
		// Once the state manager reports this field as loaded, the in-memory value is current and
		// is returned without fetching.
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+22)) return objPC.desktopIntegrate_;
		// Not loaded yet, so the state manager supplies the value, which may come from storage.
		// The current field value is passed along as the fallback.
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+22, objPC.desktopIntegrate_);
	}
	public static final void jdoSetdesktopIntegrate_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.desktopIntegrate_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.desktopIntegrate_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+22, objPC.desktopIntegrate_, val);
	}
	public static final java.lang.String jdoGetdistinguishedName_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.distinguishedName_;
		if (objPC.jdoStateManager == null) return objPC.distinguishedName_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+23)) return objPC.distinguishedName_;
		// getStringField already returns a String, so the cast has no effect. Index 23 must stay
		// paired with the one in jdoSetdistinguishedName_.
		return (java.lang.String)objPC.jdoStateManager.getStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+23, objPC.distinguishedName_);
	}
	public static final void jdoSetdistinguishedName_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.distinguishedName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.distinguishedName_=val;
			return;
		}
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+23, objPC.distinguishedName_, val);
	}
	public static final java.lang.Boolean jdoGetenableApp_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.enableApp_;
		if (objPC.jdoStateManager == null) return objPC.enableApp_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+24)) return objPC.enableApp_;
		return (java.lang.Boolean)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+24, objPC.enableApp_);
	}
	public static final void jdoSetenableApp_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Boolean val) {
		if (objPC.jdoFlags == 0) {
			objPC.enableApp_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.enableApp_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+24, objPC.enableApp_, val);
	}
	public static final java.lang.Integer jdoGetlastAuditState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
		if (objPC.jdoStateManager == null) return objPC.lastAuditState_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+25)) return objPC.lastAuditState_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+25, objPC.lastAuditState_);
	}
	public static final void jdoSetlastAuditState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastAuditState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastAuditState_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+25, objPC.lastAuditState_, val);
	}
	public static final java.lang.Long jdoGetlastAuditTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
		if (objPC.jdoStateManager == null) return objPC.lastAuditTime_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+26)) return objPC.lastAuditTime_;
		return (java.lang.Long)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+26, objPC.lastAuditTime_);
	}
	public static final void jdoSetlastAuditTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastAuditTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastAuditTime_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+26, objPC.lastAuditTime_, val);
	}
	public static final java.lang.Long jdoGetlastLifecycleStateTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager == null) return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+27)) return objPC.lastLifecycleStateTime_;
		return (java.lang.Long)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+27, objPC.lastLifecycleStateTime_);
	}
	public static final void jdoSetlastLifecycleStateTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastLifecycleStateTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastLifecycleStateTime_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+27, objPC.lastLifecycleStateTime_, val);
	}
	public static final java.lang.Integer jdoGetlevel_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.level_;
		if (objPC.jdoStateManager == null) return objPC.level_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+28)) return objPC.level_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+28, objPC.level_);
	}
	public static final void jdoSetlevel_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.level_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.level_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+28, objPC.level_, val);
	}
	public static final java.lang.Integer jdoGetlifecycleState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
		if (objPC.jdoStateManager == null) return objPC.lifecycleState_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+29)) return objPC.lifecycleState_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+29, objPC.lifecycleState_);
	}
	public static final void jdoSetlifecycleState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.lifecycleState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lifecycleState_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+29, objPC.lifecycleState_, val);
	}
	public static final java.lang.Integer jdoGetmajorVersion_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.majorVersion_;
		if (objPC.jdoStateManager == null) return objPC.majorVersion_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+30)) return objPC.majorVersion_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+30, objPC.majorVersion_);
	}
	public static final void jdoSetmajorVersion_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.majorVersion_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.majorVersion_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+30, objPC.majorVersion_, val);
	}
	public static final java.lang.Integer jdoGetmodifier_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.modifier_;
		if (objPC.jdoStateManager == null) return objPC.modifier_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+31)) return objPC.modifier_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+31, objPC.modifier_);
	}
	public static final void jdoSetmodifier_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.modifier_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.modifier_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+31, objPC.modifier_, val);
	}
	/**
	 * Unlike the scalar fields, this reference skips the jdoFlags shortcut. With a state manager
	 * present, every read is checked with isLoaded and may load the owner on demand.
	 */
	public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.primaryOwner_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+32)) return objPC.primaryOwner_;
		return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+32, objPC.primaryOwner_);
	}
	/**
	 * Also skips the jdoFlags test, so any managed write goes through setObjectField even when the
	 * flags would allow a direct write of default fields.
	 */
	public static final void jdoSetprimaryOwner_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.primaryOwner_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+32, objPC.primaryOwner_, val);
	}
	public static final java.lang.Integer jdoGetpublishingFlags_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.publishingFlags_;
		if (objPC.jdoStateManager == null) return objPC.publishingFlags_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+33)) return objPC.publishingFlags_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+33, objPC.publishingFlags_);
	}
	public static final void jdoSetpublishingFlags_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.publishingFlags_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.publishingFlags_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+33, objPC.publishingFlags_, val);
	}
	public static final java.lang.Boolean jdoGetreadOnly_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.readOnly_;
		if (objPC.jdoStateManager == null) return objPC.readOnly_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+34)) return objPC.readOnly_;
		return (java.lang.Boolean)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+34, objPC.readOnly_);
	}
	public static final void jdoSetreadOnly_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Boolean val) {
		if (objPC.jdoFlags == 0) {
			objPC.readOnly_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.readOnly_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+34, objPC.readOnly_, val);
	}
	public static final java.lang.Integer jdoGetrelease_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.release_;
		if (objPC.jdoStateManager == null) return objPC.release_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+35)) return objPC.release_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+35, objPC.release_);
	}
	public static final void jdoSetrelease_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.release_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.release_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+35, objPC.release_, val);
	}
	/**
	 * Like primaryOwner_, the list fields bypass jdoFlags, so a read never returns an unloaded
	 * list just because the default fields are readable. Whatever the state manager hands back is
	 * returned uncopied, so changes to it affect the stored list.
	 */
	public static final java.util.List jdoGetservers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.servers_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+36)) return objPC.servers_;
		return (java.util.List)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+36, objPC.servers_);
	}
	/**
	 * A managed instance passes the new list to the state manager. An unmanaged one keeps the
	 * caller's list object as is, so later changes by the caller show through.
	 */
	public static final void jdoSetservers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.util.List val) {
		if (objPC.jdoStateManager == null) {
			objPC.servers_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+36, objPC.servers_, val);
	}
	public static final java.util.List jdoGetusers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.users_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+37)) return objPC.users_;
		return (java.util.List)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+37, objPC.users_);
	}
	public static final void jdoSetusers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.util.List val) {
		if (objPC.jdoStateManager == null) {
			objPC.users_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+37, objPC.users_, val);
	}
	public static final java.lang.String jdoGetversionString_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.versionString_;
		if (objPC.jdoStateManager == null) return objPC.versionString_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+38)) return objPC.versionString_;
		return (java.lang.String)objPC.jdoStateManager.getStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+38, objPC.versionString_);
	}
	public static final void jdoSetversionString_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.versionString_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.versionString_=val;
			return;
		}
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+38, objPC.versionString_, val);
	}
	private void writeObject( java.io.ObjectOutputStream outStr) throws java.io.IOException
	{
		// Must run before defaultWriteObject so that managed fields not yet loaded are filled
		// before being written. Otherwise the stream would carry whatever placeholder the unloaded
		// fields hold, often null.
		jdoPreSerialize();
		outStr.defaultWriteObject();
	}
	private void readObject( java.io.ObjectInputStream inStr) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Only the stream contents are restored. No state-manager work is done here, so the new
		// copy starts unmanaged and its accessors fall back to plain field access whenever
		// jdoStateManager is null.
		inStr.defaultReadObject();
	}
}
