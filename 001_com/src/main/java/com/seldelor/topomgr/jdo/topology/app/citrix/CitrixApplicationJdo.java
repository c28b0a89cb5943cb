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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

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
				String idString = IdGenerator.generateUniqueId();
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

}
