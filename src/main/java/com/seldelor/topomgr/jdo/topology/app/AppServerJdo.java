package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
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
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;

/**
 * Persistent record of an application server. Field values are read and written only through the
 * jdoGet and jdoSet accessors, never the public fields directly. Getters throw
 * AttributeNotSetException for a null value, while the matching has methods report it as false.
 */
public class AppServerJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements PersistenceCapable, AppServer {
	
	/** Serial version UID. */
	private static final long serialVersionUID = -2620407767148304959L;
	
	
	/** Logger. */
	static private Logger log_;
	
	
	/** Initialize the logger for this class. */
	static {
		log_ = LogFactory.getLogger(AppServerJdo.class);
	}
	
	
	/**
	 * Return the name of the object class that the interface equivalent of
	 *   this instance could be cast to.
	 * @return The full name of the 'equivalent' object classe (interface).
	 */
	public String getClassName() {
					
			return OBJECT_CLASS_NAME;
	}
	
	
	/** Full name of the object class. */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppServer";
	
	public long			version_;
	public String		pk_;
	public boolean		deleted_;
	public long			runId_;
	public int			priority_;
	public String		createdBy_;
	public Long			lastModifiedTime_;
	public String		lastModifiedBy_;
	public String 		displayName_;
	public String		attrPrios_;
	public String		productName_;
	public List 		modules_;
	public BindAddressJdo primarySAP_;
	public String 		name_;
	public List 		configContents_;
	public SoftwareInstallationJdo softwareInstallation_;
	public ConfigFileJdo configFile_;
	public String 		keyName_;
	public String 		productVersion_;
	public ExecutableFileJdo executable_;
	public List 		processPools_;
	public Integer 		status_;
	public List 		ZReportFiles_;
	public List 		appDescriptors_;
	public String 		vendorName_;
	public List 		containers_;
	public ComputerSystemJdo host_;
	public String 		executableName_;
	public List 		roles_;
	public List 		resources_;
	public String 		managedSystemName_;
	public String 		objectType_;
	public byte[] 		extendedAttributes_;
	public Integer 		bidiFlag_;
	public String 		description_;
	public String 		guid_;
	public String 		cmdbSource_;
	public String 		CDMSource_;
	public Integer 		adminState_;
	public String 		configLastUpdate_;
	public String 		assetID_;
	public String 		assetTag_;
	public String 		CICategory_;
	public Integer 		lifecycleState_;
	public String 		label_;
	public String 		bidiFormat_;
	public Long 		lastLifecycleStateTime_;
	public Long 		lastAuditTime_;
	public Integer 		lastAuditState_;
	public String 		sourceToken_;
	public String 		contextIp_;
	public OrganizationalEntityJdo primaryOwner_;
		
	/**
	 * The constructor for persistence (defaults).
	 */
	public AppServerJdo() {
		// Starts with no attribute priorities before setAttrPrioCache runs; the other constructor
		// does the same.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	
	
	/**
	 * The constructor that needs to be called by the creating classes.
	 */
	public AppServerJdo(Guid guid,
		 				TopologyActionContext ctx) {
		jdoSetattrPrios_(this, null);
		// Any failure in this block, including a null ctx or request context, is logged and
		// swallowed. This constructor therefore never throws, and it may leave later fields such
		// as createdBy unset.
		try {
			//set guid
			if(guid!=null) setGuid(guid);
			else{
				Guid objGuid = constructGuid(IdGenerator.generateUniqueId());
				setGuid(objGuid);
				}
			// The key is built from the guid and the context version, so the guid must be set
			// first; the same version is stored next.
			setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a session that reports a regular user is credited by name; a missing session or
			// any other user is recorded as "system".
			if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
				}else{
				setCreatedBy("system");
			}
			
			// Copies createdBy, so it must follow the branch above. A new object starts as last
			// modified by its creator, at the current time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
		}catch(Exception ex) {
			ex.printStackTrace();
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	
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
	
	
	public void delete() {
		jdoSetdeleted_(this, true);
	}
	
	
	/**
	 * Only marks the object deleted; nothing is removed from storage here. The flag is set before
	 * the guid is read, so an unset guid leaves the object deleted but the set unchanged.
	 */
	public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	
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
	
	
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	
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
	 * A read can write here. When no display name is set, one is generated and stored on this
	 * object. If a persistence manager is attached, it is also written to the stored name for this
	 * guid. Any failure is logged and reported as AttributeNotSetException.
	 */
	public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		//If it is not defined, generate one
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (this.jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
				}
			}catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  "+ex);
				ex.printStackTrace();
				throw new com.seldelor.platform.model.AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}
	
	
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this)!= null;
	}
	
	/**
	 * set the attrPrios attribute
	 * @param attrPrios
	 */
	public void setAttrPrios(String attrPrios){
		jdoSetattrPrios_(this, attrPrios);
	}
	
	/**
	 * Get the attribute attrPrios_ 
	 * @return String
	 */
	public String getAttrPrios(){
		return jdoGetattrPrios_(this);
	}

	/**
	 * return true if the attribute AttrPrios exists, without throwing a
	 *   AttributeNotSetException.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
	public String getProductName() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetproductName_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetproductName_(this);
		}

		
	public void setProductName(String productName){
			jdoSetproductName_(this, productName);
		}
		
		
	public boolean hasProductName(){
			return jdoGetproductName_(this)==null?false:true;
		}

	/**
	 * Returns a new array, so changing it does not touch the stored list. An empty list gives an
	 * empty array, and a null list throws AttributeNotSetException. An element that is not a
	 * SoftwareModule fails with ClassCastException.
	 */
	public com.seldelor.platform.model.topology.app.SoftwareModule[] getModules() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetmodules_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			com.seldelor.platform.model.topology.app.SoftwareModule[] r = new com.seldelor.platform.model.topology.app.SoftwareModule[jdoGetmodules_(this).size()];
			java.util.Iterator iter = jdoGetmodules_(this).iterator();
			int i=0;
			while (iter.hasNext()) {
				r[i]=(com.seldelor.platform.model.topology.app.SoftwareModule)iter.next();
				i++;
			}
			return r;
		}
	
		
	/**
	 * Replaces the list with a new Vector and keeps duplicates, unlike addModules. A null array
	 * throws NullPointerException after the list has already been emptied.
	 */
	public void setModules(com.seldelor.platform.model.topology.app.SoftwareModule[] modules){
		jdoSetmodules_(this,new Vector<Object>());
			for(int i=0;i<modules.length;i++)jdoGetmodules_(this).add(modules[i]);
		}
	
		
	public boolean hasModules(){
			return jdoGetmodules_(this)==null?false:true;
		}
		
		
		
	/**
	 * Creates the list when it is null. An element the list already holds, by equals, is not added
	 * again and false is returned.
	 */
	public boolean addModules(com.seldelor.platform.model.topology.app.SoftwareModule obj){
			if(jdoGetmodules_(this)==null)jdoSetmodules_(this,new Vector<Object>());
			if(jdoGetmodules_(this).contains(obj)==false){
				jdoGetmodules_(this).add(obj);
				return true;
			}else return false;
		}
	
		
	/**
	 * Creates an empty list when none exists, so after this call hasModules is true even if
	 * nothing was removed.
	 */
	public boolean removeModules(com.seldelor.platform.model.topology.app.SoftwareModule obj){
			if(jdoGetmodules_(this)==null)jdoSetmodules_(this,new Vector<Object>());
			if(jdoGetmodules_(this).contains(obj)==true){
				jdoGetmodules_(this).remove(obj);
				return true;
			}else return false;
		}
 	
 	
	public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetprimarySAP_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetprimarySAP_(this);
		}


	/**
	 * Only BindAddressJdo is accepted; any other BindAddress implementation throws
	 * ClassCastException, while null clears the link.
	 */
	public void setPrimarySAP(com.seldelor.platform.model.topology.net.BindAddress primarySAP){
			jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
		}
		
		
	public boolean hasPrimarySAP(){
			return jdoGetprimarySAP_(this)==null?false:true;
		}
 
	
	public String getName() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetname_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetname_(this);
		}

		
	public void setName(String name){
			jdoSetname_(this, name);
		}
		
		
	public boolean hasName(){
			return jdoGetname_(this)==null?false:true;
		}

	
	/**
	 * Same rules as getModules, for AppConfig elements.
	 */
	public com.seldelor.platform.model.topology.app.AppConfig[] getConfigContents() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetconfigContents_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			com.seldelor.platform.model.topology.app.AppConfig[] r = new com.seldelor.platform.model.topology.app.AppConfig[jdoGetconfigContents_(this).size()];
			java.util.Iterator iter = jdoGetconfigContents_(this).iterator();
			int i=0;
			while (iter.hasNext()) {
				r[i]=(com.seldelor.platform.model.topology.app.AppConfig)iter.next();
				i++;
			}
			return r;
		}
	
		
	/**
	 * Same as setModules: a fresh Vector, duplicates kept, and a null array fails after the list
	 * is emptied.
	 */
	public void setConfigContents(com.seldelor.platform.model.topology.app.AppConfig[] configContents){
		jdoSetconfigContents_(this,new Vector<Object>());
			for(int i=0;i<configContents.length;i++)jdoGetconfigContents_(this).add(configContents[i]);
		}
	
		
	public boolean hasConfigContents(){
			return jdoGetconfigContents_(this)==null?false:true;
		}
		
		
		
	/**
	 * Same duplicate rule as addModules.
	 */
	public boolean addConfigContents(com.seldelor.platform.model.topology.app.AppConfig obj){
			if(jdoGetconfigContents_(this)==null)jdoSetconfigContents_(this,new Vector<Object>());
			if(jdoGetconfigContents_(this).contains(obj)==false){
				jdoGetconfigContents_(this).add(obj);
				return true;
			}else return false;
		}
	
		
	/**
	 * Same as removeModules: a null list becomes an empty one even when nothing is removed.
	 */
	public boolean removeConfigContents(com.seldelor.platform.model.topology.app.AppConfig obj){
			if(jdoGetconfigContents_(this)==null)jdoSetconfigContents_(this,new Vector<Object>());
			if(jdoGetconfigContents_(this).contains(obj)==true){
				jdoGetconfigContents_(this).remove(obj);
				return true;
			}else return false;
		}
 	
    public com.seldelor.platform.model.topology.app.SoftwareInstallation getSoftwareInstallation() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetsoftwareInstallation_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetsoftwareInstallation_(this);
		}

		
	/**
	 * Only SoftwareInstallationJdo is accepted; any other implementation throws
	 * ClassCastException, while null clears the link.
	 */
	public void setSoftwareInstallation(com.seldelor.platform.model.topology.app.SoftwareInstallation softwareInstallation){
			jdoSetsoftwareInstallation_(this, (SoftwareInstallationJdo)softwareInstallation);
		}

	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;

	/**
	 * Zero because no persistent fields come from a superclass. Together with a null
	 * jdoPersistenceCapableSuperclass, this makes this class's field numbering start at 0.
	 */
	private static int jdoInheritedFieldCount = 0;
	/**
	 * Persistent field names in String.compareTo order, so uppercase names come first and
	 * "executableName_" precedes "executable_". A field's JDO number is its index here, so adding,
	 * removing or reordering a name shifts every later number. jdoFieldTypes and jdoFieldFlags
	 * must change at the same index; all three hold 52 entries.
	 */
	private static String[] jdoFieldNames = {"CDMSource_", "CICategory_", "ZReportFiles_", "adminState_", "appDescriptors_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "configContents_", "configFile_", "configLastUpdate_", "containers_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "executableName_", "executable_", "extendedAttributes_", "guid_", "host_", "keyName_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "modules_", "name_", "objectType_", "pk_", "primaryOwner_", "primarySAP_", "priority_", "processPools_", "productName_", "productVersion_", "resources_", "roles_", "runId_", "softwareInstallation_", "sourceToken_", "status_", "vendorName_", "version_"};
	/**
	 * One type per name in jdoFieldNames, index for index. Primitive fields use boolean.class,
	 * int.class and long.class, and extendedAttributes_ is looked up as "[B", the byte array
	 * class.
	 */
	private static Class[] jdoFieldTypes = {
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		boolean.class,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo,
		class$L$B == null ? (class$L$B = class$("[B")) : class$L$B,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo,
		class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")) : class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo,
		int.class,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		long.class,
		class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		long.class};
	/**
	 * Per-field flags, aligned index for index with jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags = {21, 21, 10, 21, 10, 21, 21, 21, 21, 21, 21, 10, 26, 21, 10, 21, 21, 21, 21, 21, 21, 26, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 24, 26, 26, 21, 10, 21, 21, 10, 10, 21, 26, 21, 21, 21, 21};
	private static Class jdoPersistenceCapableSuperclass = null;
	
	static {
		// Registers the field tables with JDO and passes a prototype built by the no-argument
		// constructor. Static initializers run in textual order, so log_ and the arrays above are
		// already set when that constructor runs; moving this block above them would register null
		// tables.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo == null ?
			class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo") : class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo,
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new AppServerJdo());
	}
	
	/**
	 * Transient, so serialization never carries the state manager or these flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

    /**
     * Indicates whether attribute "SoftwareInstallation" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasSoftwareInstallation() {
        // Only the presence test for SoftwareInstallation is defined here. A null field counts as
        // unset.
        return jdoGetsoftwareInstallation_(this) != null;
    }

    /**
     * Returns value attribute "ConfigFile".
     *
     * @return Value of attribute "ConfigFile".
     * @exception AttributeNotSetException Attribute "ConfigFile" is not set
     */
    public ConfigFile getConfigFile () throws AttributeNotSetException {
        // An unset attribute makes the getter throw instead of returning null, so callers that may
        // see an unset value should test hasConfigFile first.
        if (jdoGetconfigFile_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetconfigFile_ (this);
    }

    /**
     * Sets value of attribute "ConfigFile".
     *
     * @param value Value of attribute "ConfigFile". If this value is null
     * then attribute gets unset.
     */
    public void setConfigFile (ConfigFile value){
        // The cast requires a ConfigFileJdo, and any other ConfigFile implementation fails with
        // ClassCastException. A null passes the cast and unsets the attribute.
        jdoSetconfigFile_ (this, (ConfigFileJdo) value);
    }

    /**
     * Indicates whether attribute "ConfigFile" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasConfigFile () {
        return jdoGetconfigFile_ (this) != null;
    }

    /**
     * Returns value attribute "KeyName".
     *
     * @return Value of attribute "KeyName".
     * @exception AttributeNotSetException Attribute "KeyName" is not set
     */
    public String getKeyName () throws AttributeNotSetException {
        if (jdoGetkeyName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetkeyName_ (this);
    }

    /**
     * Sets value of attribute "KeyName".
     *
     * @param value Value of attribute "KeyName". If this value is null
     * then attribute gets unset.
     */
    public void setKeyName (String value){
        jdoSetkeyName_ (this, value);
    }

    /**
     * Indicates whether attribute "KeyName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasKeyName () {
        return jdoGetkeyName_ (this) != null;
    }

    /**
     * Returns value attribute "ProductVersion".
     *
     * @return Value of attribute "ProductVersion".
     * @exception AttributeNotSetException Attribute "ProductVersion" is not set
     */
    public String getProductVersion () throws AttributeNotSetException {
        if (jdoGetproductVersion_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetproductVersion_ (this);
    }

    /**
     * Sets value of attribute "ProductVersion".
     *
     * @param value Value of attribute "ProductVersion". If this value is null
     * then attribute gets unset.
     */
    public void setProductVersion (String value){
        jdoSetproductVersion_ (this, value);
    }

    /**
     * Indicates whether attribute "ProductVersion" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasProductVersion () {
        return jdoGetproductVersion_ (this) != null;
    }

    /**
     * Returns value attribute "Executable".
     *
     * @return Value of attribute "Executable".
     * @exception AttributeNotSetException Attribute "Executable" is not set
     */
    public ExecutableFile getExecutable () throws AttributeNotSetException {
        if (jdoGetexecutable_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetexecutable_ (this);
    }

    /**
     * Sets value of attribute "Executable".
     *
     * @param value Value of attribute "Executable". If this value is null
     * then attribute gets unset.
     */
    public void setExecutable (ExecutableFile value){
        // The cast requires an ExecutableFileJdo, and other ExecutableFile implementations fail
        // with ClassCastException. Null unsets the attribute.
        jdoSetexecutable_ (this, (ExecutableFileJdo) value);
    }

    /**
     * Indicates whether attribute "Executable" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExecutable () {
        return jdoGetexecutable_ (this) != null;
    }

    /**
     * Returns values of attribute "ProcessPools".
     *
     * @return Values of attribute "ProcessPools".
     * @exception AttributeNotSetException Attribute "ProcessPools" is not set
     */
    public ProcessPool[] getProcessPools () throws AttributeNotSetException {
        // Unset (null) is not the same as set-but-empty. An empty collection yields a zero-length
        // array, while an unset one throws.
        if (jdoGetprocessPools_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        // The result is a new array sized from the stored collection, so writing into it does not
        // change the attribute. Element order follows the collection's iteration order.
        ProcessPool[] result = new ProcessPool[jdoGetprocessPools_ (this).size ()];
        Iterator iter = jdoGetprocessPools_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (ProcessPool)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "ProcessPools".
     *
     * @param value Values of attribute "ProcessPools".
     */
    public void setProcessPools (ProcessPool[] value){
        // The stored collection is replaced before the copy, so any earlier elements are
        // discarded. A null array throws NullPointerException at value.length, and by then the
        // attribute already holds an empty Vector. Unlike addProcessPools, duplicates in the array
        // are kept.
        jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetprocessPools_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "ProcessPools" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasProcessPools () {
        return jdoGetprocessPools_ (this) != null;
    }

    /**
     * Adds value of attribute "ProcessPools"
     *
     * @param obj Value of attribute "ProcessPools"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addProcessPools (ProcessPool obj) {
        // Adding to an unset attribute creates the collection first, so after any add
        // hasProcessPools returns true.
        if (jdoGetprocessPools_ (this) == null)  {
            jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        }
        // Duplicates are detected with equals through contains. Adding an element that is already
        // present leaves the collection unchanged and returns false.
        if (jdoGetprocessPools_ (this).contains(obj) == false) {
            jdoGetprocessPools_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "ProcessPools"
     *
     * @param obj Value of attribute "ProcessPools"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeProcessPools (ProcessPool obj) {
        // A remove on an unset attribute also creates an empty collection. Afterwards
        // hasProcessPools returns true and getProcessPools returns an empty array instead of
        // throwing.
        if (jdoGetprocessPools_ (this) == null)  {
            jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        }
        if (jdoGetprocessPools_ (this).contains(obj) == true) {
            // Vector.remove(Object) drops only the first equal element. Adds reject duplicates, so
            // that is the only copy unless setProcessPools stored several.
            jdoGetprocessPools_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "Status".
     *
     * @return Value of attribute "Status".
     * @exception AttributeNotSetException Attribute "Status" is not set
     */
    public int getStatus () throws AttributeNotSetException {
        // The stored value is an Integer, and returning it as int unboxes it. That is only
        // possible because null was ruled out just above.
        if (jdoGetstatus_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetstatus_ (this);
    }

    /**
     * Sets value of attribute "Status".
     *
     * @param value Value of attribute "Status".
     */
    public void setStatus (int value){
        // An int argument cannot be null, so this setter never unsets Status.
        jdoSetstatus_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "Status" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasStatus () {
        return jdoGetstatus_ (this) != null;
    }

    /**
     * Returns values of attribute "ZReportFiles".
     *
     * @return Values of attribute "ZReportFiles".
     * @exception AttributeNotSetException Attribute "ZReportFiles" is not set
     */
    public ZReportFile[] getZReportFiles () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetZReportFiles_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        ZReportFile[] result = new ZReportFile[jdoGetZReportFiles_ (this).size ()];
        Iterator iter = jdoGetZReportFiles_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (ZReportFile)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "ZReportFiles".
     *
     * @param value Values of attribute "ZReportFiles".
     */
    public void setZReportFiles (ZReportFile[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetZReportFiles_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "ZReportFiles" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasZReportFiles () {
        return jdoGetZReportFiles_ (this) != null;
    }

    /**
     * Adds value of attribute "ZReportFiles"
     *
     * @param obj Value of attribute "ZReportFiles"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addZReportFiles (ZReportFile obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetZReportFiles_ (this) == null)  {
            jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        }
        if (jdoGetZReportFiles_ (this).contains(obj) == false) {
            jdoGetZReportFiles_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "ZReportFiles"
     *
     * @param obj Value of attribute "ZReportFiles"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeZReportFiles (ZReportFile obj) {
        // A remove on an unset attribute leaves it set and empty, so hasZReportFiles becomes true.
        if (jdoGetZReportFiles_ (this) == null)  {
            jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        }
        if (jdoGetZReportFiles_ (this).contains(obj) == true) {
            jdoGetZReportFiles_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns values of attribute "AppDescriptors".
     *
     * @return Values of attribute "AppDescriptors".
     * @exception AttributeNotSetException Attribute "AppDescriptors" is not set
     */
    public AppDescriptor[] getAppDescriptors () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetappDescriptors_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        AppDescriptor[] result = new AppDescriptor[jdoGetappDescriptors_ (this).size ()];
        Iterator iter = jdoGetappDescriptors_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (AppDescriptor)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "AppDescriptors".
     *
     * @param value Values of attribute "AppDescriptors".
     */
    public void setAppDescriptors (AppDescriptor[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetappDescriptors_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "AppDescriptors" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAppDescriptors () {
        return jdoGetappDescriptors_ (this) != null;
    }

    /**
     * Adds value of attribute "AppDescriptors"
     *
     * @param obj Value of attribute "AppDescriptors"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addAppDescriptors (AppDescriptor obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetappDescriptors_ (this) == null)  {
            jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        }
        if (jdoGetappDescriptors_ (this).contains(obj) == false) {
            jdoGetappDescriptors_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "AppDescriptors"
     *
     * @param obj Value of attribute "AppDescriptors"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeAppDescriptors (AppDescriptor obj) {
        // A remove on an unset attribute leaves it set and empty, so hasAppDescriptors becomes
        // true.
        if (jdoGetappDescriptors_ (this) == null)  {
            jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        }
        if (jdoGetappDescriptors_ (this).contains(obj) == true) {
            jdoGetappDescriptors_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "VendorName".
     *
     * @return Value of attribute "VendorName".
     * @exception AttributeNotSetException Attribute "VendorName" is not set
     */
    public String getVendorName () throws AttributeNotSetException {
        if (jdoGetvendorName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetvendorName_ (this);
    }

    /**
     * Sets value of attribute "VendorName".
     *
     * @param value Value of attribute "VendorName". If this value is null
     * then attribute gets unset.
     */
    public void setVendorName (String value){
        jdoSetvendorName_ (this, value);
    }

    /**
     * Indicates whether attribute "VendorName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasVendorName () {
        return jdoGetvendorName_ (this) != null;
    }

    /**
     * Returns value attribute "Host".
     *
     * @return Value of attribute "Host".
     * @exception AttributeNotSetException Attribute "Host" is not set
     */
    public ComputerSystem getHost () throws AttributeNotSetException {
        // Unset throws rather than returning null. Test hasHost first where the host may be
        // absent.
        if (jdoGethost_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGethost_ (this);
    }

    /**
     * Sets value of attribute "Host".
     *
     * @param value Value of attribute "Host". If this value is null
     * then attribute gets unset.
     */
    public void setHost (ComputerSystem value){
        // The cast requires a ComputerSystemJdo, and other ComputerSystem implementations fail
        // with ClassCastException. Null unsets the host.
        jdoSethost_ (this, (ComputerSystemJdo) value);
    }

    /**
     * Indicates whether attribute "Host" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasHost () {
        return jdoGethost_ (this) != null;
    }

    /**
     * Returns values of attribute "Containers".
     *
     * @return Values of attribute "Containers".
     * @exception AttributeNotSetException Attribute "Containers" is not set
     */
    public SoftwareContainer[] getContainers () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetcontainers_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        SoftwareContainer[] result = new SoftwareContainer[jdoGetcontainers_ (this).size ()];
        Iterator iter = jdoGetcontainers_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (SoftwareContainer)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Containers".
     *
     * @param value Values of attribute "Containers".
     */
    public void setContainers (SoftwareContainer[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetcontainers_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Containers" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasContainers () {
        return jdoGetcontainers_ (this) != null;
    }

    /**
     * Adds value of attribute "Containers"
     *
     * @param obj Value of attribute "Containers"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addContainers (SoftwareContainer obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetcontainers_ (this) == null)  {
            jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        }
        if (jdoGetcontainers_ (this).contains(obj) == false) {
            jdoGetcontainers_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Containers"
     *
     * @param obj Value of attribute "Containers"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeContainers (SoftwareContainer obj) {
        // A remove on an unset attribute leaves it set and empty, so hasContainers becomes true.
        if (jdoGetcontainers_ (this) == null)  {
            jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        }
        if (jdoGetcontainers_ (this).contains(obj) == true) {
            jdoGetcontainers_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns values of attribute "Resources".
     *
     * @return Values of attribute "Resources".
     * @exception AttributeNotSetException Attribute "Resources" is not set
     */
    public SoftwareResource[] getResources () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetresources_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        SoftwareResource[] result = new SoftwareResource[jdoGetresources_ (this).size ()];
        Iterator iter = jdoGetresources_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (SoftwareResource)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Resources".
     *
     * @param value Values of attribute "Resources".
     */
    public void setResources (SoftwareResource[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetresources_ (this, new Vector<SoftwareResource> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetresources_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Resources" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasResources () {
        return jdoGetresources_ (this) != null;
    }

    /**
     * Adds value of attribute "Resources"
     *
     * @param obj Value of attribute "Resources"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addResources (SoftwareResource obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetresources_ (this) == null)  {
            jdoSetresources_ (this, new Vector<SoftwareResource> ());
        }
        if (jdoGetresources_ (this).contains(obj) == false) {
            jdoGetresources_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Resources"
     *
     * @param obj Value of attribute "Resources"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeResources (SoftwareResource obj) {
        // A remove on an unset attribute leaves it set and empty, so hasResources becomes true.
        if (jdoGetresources_ (this) == null)  {
            jdoSetresources_ (this, new Vector<SoftwareResource> ());
        }
        if (jdoGetresources_ (this).contains(obj) == true) {
            jdoGetresources_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "ExecutableName".
     *
     * @return Value of attribute "ExecutableName".
     * @exception AttributeNotSetException Attribute "ExecutableName" is not set
     */
    public String getExecutableName () throws AttributeNotSetException {
        if (jdoGetexecutableName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetexecutableName_ (this);
    }

    /**
     * Sets value of attribute "ExecutableName".
     *
     * @param value Value of attribute "ExecutableName". If this value is null
     * then attribute gets unset.
     */
    public void setExecutableName (String value){
        jdoSetexecutableName_ (this, value);
    }

    /**
     * Indicates whether attribute "ExecutableName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExecutableName () {
        return jdoGetexecutableName_ (this) != null;
    }

    /**
     * Returns values of attribute "Roles".
     *
     * @return Values of attribute "Roles".
     * @exception AttributeNotSetException Attribute "Roles" is not set
     */
    public Role[] getRoles () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetroles_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        Role[] result = new Role[jdoGetroles_ (this).size ()];
        Iterator iter = jdoGetroles_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (Role)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Roles".
     *
     * @param value Values of attribute "Roles".
     */
    public void setRoles (Role[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetroles_ (this, new Vector<Role> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetroles_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Roles" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasRoles () {
        return jdoGetroles_ (this) != null;
    }

    /**
     * Adds value of attribute "Roles"
     *
     * @param obj Value of attribute "Roles"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addRoles (Role obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetroles_ (this) == null)  {
            jdoSetroles_ (this, new Vector<Role> ());
        }
        if (jdoGetroles_ (this).contains(obj) == false) {
            jdoGetroles_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Roles"
     *
     * @param obj Value of attribute "Roles"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeRoles (Role obj) {
        // A remove on an unset attribute leaves it set and empty, so hasRoles becomes true.
        if (jdoGetroles_ (this) == null)  {
            jdoSetroles_ (this, new Vector<Role> ());
        }
        if (jdoGetroles_ (this).contains(obj) == true) {
            jdoGetroles_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "ManagedSystemName".
     *
     * @return Value of attribute "ManagedSystemName".
     * @exception AttributeNotSetException Attribute "ManagedSystemName" is not set
     */
    public String getManagedSystemName () throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetmanagedSystemName_ (this);
    }

    /**
     * Sets value of attribute "ManagedSystemName".
     *
     * @param value Value of attribute "ManagedSystemName". If this value is null
     * then attribute gets unset.
     */
    public void setManagedSystemName (String value){
        jdoSetmanagedSystemName_ (this, value);
    }

    /**
     * Indicates whether attribute "ManagedSystemName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasManagedSystemName () {
        return jdoGetmanagedSystemName_ (this) != null;
    }

    /**
     * Returns value attribute "ObjectType".
     *
     * @return Value of attribute "ObjectType".
     * @exception AttributeNotSetException Attribute "ObjectType" is not set
     */
    @Override
    public String getObjectType () throws AttributeNotSetException {
        if (jdoGetobjectType_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetobjectType_ (this);
    }

    /**
     * Sets value of attribute "ObjectType".
     *
     * @param value Value of attribute "ObjectType". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setObjectType (String value){
        jdoSetobjectType_ (this, value);
    }

    /**
     * Indicates whether attribute "ObjectType" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasObjectType () {
        return jdoGetobjectType_ (this) != null;
    }

    /**
     * Returns value attribute "ExtendedAttributes".
     *
     * @return Value of attribute "ExtendedAttributes".
     * @exception AttributeNotSetException Attribute "ExtendedAttributes" is not set
     */
    public byte[] getExtendedAttributes () throws AttributeNotSetException {
        if (jdoGetextendedAttributes_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetextendedAttributes_ (this);
    }

    /**
     * Sets value of attribute "ExtendedAttributes".
     *
     * @param value Value of attribute "ExtendedAttributes". If this value is null
     * then attribute gets unset.
     */
    public void setExtendedAttributes (byte[] value){
        jdoSetextendedAttributes_ (this, value);
    }

    /**
     * Indicates whether attribute "ExtendedAttributes" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExtendedAttributes () {
        return jdoGetextendedAttributes_ (this) != null;
    }

    /**
     * Returns value attribute "BidiFlag".
     *
     * @return Value of attribute "BidiFlag".
     * @exception AttributeNotSetException Attribute "BidiFlag" is not set
     */
    public int getBidiFlag () throws AttributeNotSetException {
        // The stored Integer is unboxed to int, which is only possible because null was checked
        // first.
        if (jdoGetbidiFlag_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetbidiFlag_ (this);
    }

    /**
     * Sets value of attribute "BidiFlag".
     *
     * @param value Value of attribute "BidiFlag".
     */
    public void setBidiFlag (int value){
        // An int argument cannot be null, so this setter never unsets BidiFlag.
        jdoSetbidiFlag_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "BidiFlag" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasBidiFlag () {
        return jdoGetbidiFlag_ (this) != null;
    }

    /**
     * Returns value attribute "Description".
     *
     * @return Value of attribute "Description".
     * @exception AttributeNotSetException Attribute "Description" is not set
     */
    public String getDescription () throws AttributeNotSetException {
        if (jdoGetdescription_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetdescription_ (this);
    }

    /**
     * Sets value of attribute "Description".
     *
     * @param value Value of attribute "Description". If this value is null
     * then attribute gets unset.
     */
    public void setDescription (String value){
        jdoSetdescription_ (this, value);
    }

    /**
     * Indicates whether attribute "Description" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasDescription () {
        return jdoGetdescription_ (this) != null;
    }

    /**
     * Returns value attribute "CmdbSource".
     *
     * @return Value of attribute "CmdbSource".
     * @exception AttributeNotSetException Attribute "CmdbSource" is not set
     */
    @Override
    public Guid getCmdbSource () throws AttributeNotSetException {
        // CmdbSource is stored as a string and only turned into a Guid when read.
        if (jdoGetcmdbSource_ (this) == null) {
            throw new AttributeNotSetException ();
        }

        try {
            // A new Guid is parsed on every call, so callers get a separate object each time.
            return new Guid (jdoGetcmdbSource_ (this));
        }
        catch (GuidFormatException ex) {
            // A stored string that does not parse is logged with its raw text under message key
            // "Jdo.E.2".
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {jdoGetcmdbSource_ (this)})); 
            // A malformed value is reported the same way as a missing one. In that state
            // hasCmdbSource still returns true while this getter throws.
            throw new AttributeNotSetException ();
        }
    }

    /**
     * Sets value of attribute "CmdbSource".
     *
     * @param guid Value of attribute "CmdbSource".
     */
    @Override
    public void setCmdbSource (Guid guid) {
        // Only guid.toString() is stored, so a null Guid throws NullPointerException. CmdbSource
        // cannot be unset through this setter.
        jdoSetcmdbSource_ (this, guid.toString ());
    }


    /**
     * Indicates whether attribute "CmdbSource" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCmdbSource (){
        return jdoGetcmdbSource_ (this) != null;
    }

    /**
     * Returns value attribute "Guid".
     *
     * @return Value of attribute "Guid".
     * @exception AttributeNotSetException Attribute "Guid" is not set
     */
    @Override
    public Guid getGuid () throws AttributeNotSetException {
        // Guid is stored as a string and parsed on each read.
        if (jdoGetguid_ (this) == null) {
            throw new AttributeNotSetException ();
        }

        try {
            return new Guid (jdoGetguid_ (this));
        }
        catch (GuidFormatException ex) {
            // A stored string that does not parse is logged with its raw text under message key
            // "Jdo.E.2".
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {jdoGetguid_ (this)})); 
            // A malformed Guid is reported as unset, even though hasGuid returns true for it.
            throw new AttributeNotSetException ();
        }
    }

    /**
     * Sets value of attribute "Guid".
     *
     * @param guid Value of attribute "Guid".
     */
    public void setGuid (Guid guid) {
        // Only guid.toString() is stored, so a null Guid throws NullPointerException, and the Guid
        // cannot be unset here.
        jdoSetguid_ (this, guid.toString ());
    }


    /**
     * Indicates whether attribute "Guid" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasGuid (){
        return jdoGetguid_ (this) != null;
    }

    /**
     * Returns value attribute "CDMSource".
     *
     * @return Value of attribute "CDMSource".
     * @exception AttributeNotSetException Attribute "CDMSource" is not set
     */
    @Override
    public String getCDMSource () throws AttributeNotSetException {
        if (jdoGetCDMSource_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetCDMSource_ (this);
    }

    /**
     * Sets value of attribute "CDMSource".
     *
     * @param value Value of attribute "CDMSource". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setCDMSource (String value){
        jdoSetCDMSource_ (this, value);
    }

    /**
     * Indicates whether attribute "CDMSource" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCDMSource () {
        return jdoGetCDMSource_ (this) != null;
    }

    /**
     * Returns value attribute "AdminState".
     *
     * @return Value of attribute "AdminState".
     * @exception AttributeNotSetException Attribute "AdminState" is not set
     */
    public int getAdminState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetadminState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetadminState_ (this);
    }

    /**
     * Sets value of attribute "AdminState".
     *
     * @param value Value of attribute "AdminState".
     */
    public void setAdminState (int value){
        // An int argument cannot be null, so AdminState can be set here but never unset.
        jdoSetadminState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "AdminState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAdminState () {
        return jdoGetadminState_ (this) != null;
    }

    /**
     * Returns value attribute "SourceToken".
     *
     * @return Value of attribute "SourceToken".
     * @exception AttributeNotSetException Attribute "SourceToken" is not set
     */
    public String getSourceToken () throws AttributeNotSetException {
        if (jdoGetsourceToken_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetsourceToken_ (this);
    }

    /**
     * Sets value of attribute "SourceToken".
     *
     * @param value Value of attribute "SourceToken". If this value is null
     * then attribute gets unset.
     */
    public void setSourceToken (String value){
        jdoSetsourceToken_ (this, value);
    }

    /**
     * Indicates whether attribute "SourceToken" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasSourceToken () {
        return jdoGetsourceToken_ (this) != null;
    }

    /**
     * Returns value attribute "ContextIp".
     *
     * @return Value of attribute "ContextIp".
     * @exception AttributeNotSetException Attribute "ContextIp" is not set
     */
    public String getContextIp () throws AttributeNotSetException {
        if (jdoGetcontextIp_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetcontextIp_ (this);
    }

    /**
     * Sets value of attribute "ContextIp".
     *
     * @param value Value of attribute "ContextIp". If this value is null
     * then attribute gets unset.
     */
    public void setContextIp (String value){
        jdoSetcontextIp_ (this, value);
    }

    /**
     * Indicates whether attribute "ContextIp" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasContextIp () {
        return jdoGetcontextIp_ (this) != null;
    }

    /**
     * Returns value attribute "Label".
     *
     * @return Value of attribute "Label".
     * @exception AttributeNotSetException Attribute "Label" is not set
     */
    @Override
    public String getLabel () throws AttributeNotSetException {
        if (jdoGetlabel_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlabel_ (this);
    }

    /**
     * Sets value of attribute "Label".
     *
     * @param value Value of attribute "Label". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setLabel (String value){
        jdoSetlabel_ (this, value);
    }

    /**
     * Indicates whether attribute "Label" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasLabel () {
        return jdoGetlabel_ (this) != null;
    }

    /**
     * Returns value attribute "BidiFormat".
     *
     * @return Value of attribute "BidiFormat".
     * @exception AttributeNotSetException Attribute "BidiFormat" is not set
     */
    public String getBidiFormat () throws AttributeNotSetException {
        if (jdoGetbidiFormat_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetbidiFormat_ (this);
    }

    /**
     * Sets value of attribute "BidiFormat".
     *
     * @param value Value of attribute "BidiFormat". If this value is null
     * then attribute gets unset.
     */
    public void setBidiFormat (String value){
        jdoSetbidiFormat_ (this, value);
    }

    /**
     * Indicates whether attribute "BidiFormat" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasBidiFormat () {
        return jdoGetbidiFormat_ (this) != null;
    }

    /**
     * Returns value attribute "ConfigLastUpdate".
     *
     * @return Value of attribute "ConfigLastUpdate".
     * @exception AttributeNotSetException Attribute "ConfigLastUpdate" is not set
     */
    public String getConfigLastUpdate () throws AttributeNotSetException {
        if (jdoGetconfigLastUpdate_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetconfigLastUpdate_ (this);
    }

    /**
     * Sets value of attribute "ConfigLastUpdate".
     *
     * @param value Value of attribute "ConfigLastUpdate". If this value is null
     * then attribute gets unset.
     */
    public void setConfigLastUpdate (String value){
        jdoSetconfigLastUpdate_ (this, value);
    }

    /**
     * Indicates whether attribute "ConfigLastUpdate" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasConfigLastUpdate () {
        return jdoGetconfigLastUpdate_ (this) != null;
    }

    /**
     * Returns value attribute "AssetTag".
     *
     * @return Value of attribute "AssetTag".
     * @exception AttributeNotSetException Attribute "AssetTag" is not set
     */
    public String getAssetTag () throws AttributeNotSetException {
        if (jdoGetassetTag_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetassetTag_ (this);
    }

    /**
     * Sets value of attribute "AssetTag".
     *
     * @param value Value of attribute "AssetTag". If this value is null
     * then attribute gets unset.
     */
    public void setAssetTag (String value){
        jdoSetassetTag_ (this, value);
    }

    /**
     * Indicates whether attribute "AssetTag" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAssetTag () {
        return jdoGetassetTag_ (this) != null;
    }

    /**
     * Returns value attribute "LifecycleState".
     *
     * @return Value of attribute "LifecycleState".
     * @exception AttributeNotSetException Attribute "LifecycleState" is not set
     */
    public int getLifecycleState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetlifecycleState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlifecycleState_ (this);
    }

    /**
     * Sets value of attribute "LifecycleState".
     *
     * @param value Value of attribute "LifecycleState".
     */
    public void setLifecycleState (int value){
        // An int argument cannot be null, so LifecycleState can be set here but never unset.
        jdoSetlifecycleState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "LifecycleState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLifecycleState () {
        return jdoGetlifecycleState_ (this) != null;
    }

    /**
     * Returns value attribute "LastAuditTime".
     *
     * @return Value of attribute "LastAuditTime".
     * @exception AttributeNotSetException Attribute "LastAuditTime" is not set
     */
    public long getLastAuditTime () throws AttributeNotSetException {
        // The stored Long is unboxed to long, which is only possible because null was ruled out
        // first.
        if (jdoGetlastAuditTime_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastAuditTime_ (this);
    }

    /**
     * Sets value of attribute "LastAuditTime".
     *
     * @param value Value of attribute "LastAuditTime".
     */
    public void setLastAuditTime (long value){
        // A long argument cannot be null, so LastAuditTime can be set here but never unset.
        jdoSetlastAuditTime_ (this, new Long (value));
    }

    /**
     * Indicates whether attribute "LastAuditTime" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastAuditTime () {
        return jdoGetlastAuditTime_ (this) != null;
    }

    /**
     * Returns value attribute "AssetID".
     *
     * @return Value of attribute "AssetID".
     * @exception AttributeNotSetException Attribute "AssetID" is not set
     */
    public String getAssetID () throws AttributeNotSetException {
        if (jdoGetassetID_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetassetID_ (this);
    }

    /**
     * Sets value of attribute "AssetID".
     *
     * @param value Value of attribute "AssetID". If this value is null
     * then attribute gets unset.
     */
    public void setAssetID (String value){
        jdoSetassetID_ (this, value);
    }

    /**
     * Indicates whether attribute "AssetID" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAssetID () {
        return jdoGetassetID_ (this) != null;
    }

    /**
     * Returns value attribute "CICategory".
     *
     * @return Value of attribute "CICategory".
     * @exception AttributeNotSetException Attribute "CICategory" is not set
     */
    public String getCICategory () throws AttributeNotSetException {
        if (jdoGetCICategory_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetCICategory_ (this);
    }

    /**
     * Sets value of attribute "CICategory".
     *
     * @param value Value of attribute "CICategory". If this value is null
     * then attribute gets unset.
     */
    public void setCICategory (String value){
        jdoSetCICategory_ (this, value);
    }

    /**
     * Indicates whether attribute "CICategory" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCICategory () {
        return jdoGetCICategory_ (this) != null;
    }

    /**
     * Returns value attribute "LastLifecycleStateTime".
     *
     * @return Value of attribute "LastLifecycleStateTime".
     * @exception AttributeNotSetException Attribute "LastLifecycleStateTime" is not set
     */
    public long getLastLifecycleStateTime () throws AttributeNotSetException {
        // The stored Long is unboxed to long after the null check.
        if (jdoGetlastLifecycleStateTime_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastLifecycleStateTime_ (this);
    }

    /**
     * Sets value of attribute "LastLifecycleStateTime".
     *
     * @param value Value of attribute "LastLifecycleStateTime".
     */
    public void setLastLifecycleStateTime (long value){
        // A long argument cannot be null, so LastLifecycleStateTime can be set here but never
        // unset.
        jdoSetlastLifecycleStateTime_ (this, new Long (value));
    }

    /**
     * Indicates whether attribute "LastLifecycleStateTime" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastLifecycleStateTime () {
        return jdoGetlastLifecycleStateTime_ (this) != null;
    }

    /**
     * Returns value attribute "PrimaryOwner".
     *
     * @return Value of attribute "PrimaryOwner".
     * @exception AttributeNotSetException Attribute "PrimaryOwner" is not set
     */
    public OrganizationalEntity getPrimaryOwner () throws AttributeNotSetException {
        // Unset throws rather than returning null. Test hasPrimaryOwner first where no owner may
        // be recorded.
        if (jdoGetprimaryOwner_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetprimaryOwner_ (this);
    }

    /**
     * Sets value of attribute "PrimaryOwner".
     *
     * @param value Value of attribute "PrimaryOwner". If this value is null
     * then attribute gets unset.
     */
    public void setPrimaryOwner (OrganizationalEntity value){
        // The cast requires an OrganizationalEntityJdo, and other OrganizationalEntity
        // implementations fail with ClassCastException. Null unsets the owner.
        jdoSetprimaryOwner_ (this, (OrganizationalEntityJdo) value);
    }

    /**
     * Indicates whether attribute "PrimaryOwner" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasPrimaryOwner () {
        return jdoGetprimaryOwner_ (this) != null;
    }

    /**
     * Returns value attribute "LastAuditState".
     *
     * @return Value of attribute "LastAuditState".
     * @exception AttributeNotSetException Attribute "LastAuditState" is not set
     */
    public int getLastAuditState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetlastAuditState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastAuditState_ (this);
    }

    /**
     * Sets value of attribute "LastAuditState".
     *
     * @param value Value of attribute "LastAuditState".
     */
    public void setLastAuditState (int value){
        // An int argument cannot be null, so LastAuditState can be set here but never unset.
        jdoSetlastAuditState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "LastAuditState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastAuditState () {
        return jdoGetlastAuditState_ (this) != null;
    }

	/**
	 * Gets all instances that match the extent of this class.
	 * @param ctx TopologyActionContext
	 * @param excludeSubclass false - include subclass.  true - include only the exact class.
	 * @return Collection of class com.seldelor.platform.model.topology.app.AppServer
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The extent is always that of AppServerJdo at the context's version; excludeSubclass
		// decides whether subclasses are counted as well.
		return getAll( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/**
	 * Gets all instances of this class that are of this runId.
	 * @param ctx TopologyActionContext
	 * @return Collection of class com.seldelor.platform.model.topology.app.AppServer
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricted further to the run id of the current request context.
		return getAllWithRunId( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}

	/**
	 * Deletes instances tagged previously for deletion.
	 * @param ctx TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Removes only the AppServerJdo instances already tagged for deletion at the context's
		// version.
		com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), ctx );
	}
    
	/**
	 * Gets the attributes of the JDO.  Optional attributes are included only when set.
	 * @return Map of java.lang.String to java object.
	 */
	@Override
	public Map getAllAttributes() {
		// 13 is only the initial capacity; the map grows to hold all of the attributes below.
		Map attributes = new HashMap(13);

		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put; every
		// other key is present only when its has-method reports it set.
		attributes.put( "deleted", new Boolean( getDeleted() ) );
		attributes.put( "version", new Long( getVersion() ) );

		try {
			if (hasProductName()) {
				attributes.put( "productName", getProductName() );
			}
		}
		catch (AttributeNotSetException ex) {
			// A failure on one attribute is logged and that key is left out; the remaining
			// attributes are still collected.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasModules()) {
				attributes.put( "modules", getModules() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasPrimarySAP()) {
				attributes.put( "primarySAP", getPrimarySAP() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasName()) {
				attributes.put( "name", getName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasConfigContents()) {
				attributes.put( "configContents", getConfigContents() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasSoftwareInstallation()) {
				attributes.put( "softwareInstallation", getSoftwareInstallation() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasConfigFile()) {
				attributes.put( "configFile", getConfigFile() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasKeyName()) {
				attributes.put( "keyName", getKeyName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasProductVersion()) {
				attributes.put( "productVersion", getProductVersion() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExecutable()) {
				attributes.put( "executable", getExecutable() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasProcessPools()) {
				attributes.put( "processPools", getProcessPools() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasStatus()) {
				// Primitive values are boxed so that the map holds only objects.
				attributes.put( "status", new Integer( getStatus() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasZReportFiles()) {
				// Key names keep their exact casing (ZReportFiles, CDMSource, CICategory); a
				// lookup by another spelling will not find them.
				attributes.put( "ZReportFiles", getZReportFiles() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAppDescriptors()) {
				attributes.put( "appDescriptors", getAppDescriptors() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasVendorName()) {
				attributes.put( "vendorName", getVendorName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasHost()) {
				attributes.put( "host", getHost() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasContainers()) {
				attributes.put( "containers", getContainers() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasResources()) {
				attributes.put( "resources", getResources() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExecutableName()) {
				attributes.put( "executableName", getExecutableName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasRoles()) {
				attributes.put( "roles", getRoles() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasManagedSystemName()) {
				attributes.put( "managedSystemName", getManagedSystemName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasObjectType()) {
				attributes.put( "objectType", getObjectType() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasDisplayName()) {
				attributes.put( "displayName", getDisplayName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExtendedAttributes()) {
				attributes.put( "extendedAttributes", getExtendedAttributes() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasBidiFlag()) {
				attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "lastModifiedBy", getLastModifiedBy() );

		try {
			if (hasDescription()) {
				attributes.put( "description", getDescription() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCmdbSource()) {
				attributes.put( "cmdbSource", getCmdbSource() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "createdBy", getCreatedBy() );

		try {
			if (hasGuid()) {
				attributes.put( "guid", getGuid() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCDMSource()) {
				attributes.put( "CDMSource", getCDMSource() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAdminState()) {
				attributes.put( "adminState", new Integer( getAdminState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasSourceToken()) {
				attributes.put( "sourceToken", getSourceToken() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasContextIp()) {
				attributes.put( "contextIp", getContextIp() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLabel()) {
				attributes.put( "label", getLabel() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasBidiFormat()) {
				attributes.put( "bidiFormat", getBidiFormat() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );

		try {
			if (hasConfigLastUpdate()) {
				attributes.put( "configLastUpdate", getConfigLastUpdate() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAssetTag()) {
				attributes.put( "assetTag", getAssetTag() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLifecycleState()) {
				attributes.put( "lifecycleState", new Integer( getLifecycleState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastAuditTime()) {
				attributes.put( "lastAuditTime", new Long( getLastAuditTime() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAssetID()) {
				attributes.put( "assetID", getAssetID() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCICategory()) {
				attributes.put( "CICategory", getCICategory() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastLifecycleStateTime()) {
				attributes.put( "lastLifecycleStateTime", new Long( getLastLifecycleStateTime() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasPrimaryOwner()) {
				attributes.put( "primaryOwner", getPrimaryOwner() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastAuditState()) {
				attributes.put( "lastAuditState", new Integer( getLastAuditState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		return attributes;
	}

	/**
	 * Generates displayName for AppServer
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
		if (hasHost()) {
			// Uses the host's own generated display name. An AttributeNotSetException thrown by
			// that call is not caught and leaves this method without falling back to another rule.
			part = name + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		// Primary rule: host display name, then ":", then primary SAP display name. Example: host
		// "h1" and SAP "s1" give "h1:s1".
		if (!attrNotSet && part != null && !part.equals("")) {
			name = name + part;

			disabled = false;
			if (hasPrimarySAP()) {
				part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (!attrNotSet && part != null && !part.equals("")) {
				name = name + ":" + part;
			} else {
				log_.debug("attribute primarySAP not set");
				// A missing or empty SAP discards the host part already built and starts over with
				// naming rule 0.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		} else {
			log_.debug("attribute host not set");
			// Without a usable host, naming rule 0 is tried, which falls back to rule 1 in turn.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		// The name that results is passed through purifyString with a limit of 192 before it is
		// returned.
		return this.purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// Rule 0: primary SAP display name, then ":", then keyName. Example: SAP "s1" and keyName
		// "k" give "s1:k".
		if (hasPrimarySAP()) {
			part = name + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute primarySAP not set or null value");
			// A missing or empty part at either step drops whatever rule 0 has built and returns
			// the result of rule 1 instead.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + part;
		}

		disabled = false;
		if (hasKeyName()) {
			part = "" + this.getKeyName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + part;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// Rule 1 is the last fallback: managedSystemName alone, or "" when it is not set. An empty
		// result makes generateDisplayName throw AttributeNotSetException.
		if (hasManagedSystemName()) {
			part = name + this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + part;
		}

		return name;
	}

	///////////////////////////// PERSIST /////////////////////////

	public static AppServerJdo persistJdo(com.seldelor.platform.model.topology.app.AppServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext)");
		AppServerJdo returnValue = null;
		// Convenience overload; it starts with an empty source token to GUID map.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Persists obj in a fixed order: compute GUID results, optionally merge duplicate masters and
	 * correlate aliases, persist the object, flush the collected merge updates, then rewrite
	 * GUIDs. Any failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static AppServerJdo persistJdo(com.seldelor.platform.model.topology.app.AppServer obj, 
										  java.util.Map stknGuidMap, 
										  TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServer, "
			+ "Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try 
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on, and only when more than one
			// master GUID is found; a single master has nothing to merge into.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for(int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Entries are added by position, so masterJdos[i] is the JDO for
						// masterGuids[i]; a lookup that yields null keeps its slot and is skipped
						// in the merge loop.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = 
						MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					// Leave only the other masters to be merged into the durable one.
					masterJdos.remove(durableJdo);

					// Move the durable GUID to the front of the object's guid list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Remove first, then insert at the front, so the durable GUID appears once and
					// leads the list. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3];
					// remove drops only the first match.
					guids.remove(durableGuid);
					guids.add(0,durableGuid);

					// Merge the other masters into the durable one; the updates are collected in updateMap.
					for(int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Merge results are only collected in updateMap here; they reach the
							// store after the object itself is persisted below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
			// The same aliasing flag gates updateGuids further down; correlation and the GUID
			// rewrite are expected to run together.
			correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch ( Throwable ex ) {
			// log the error and continue without rethrowing
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );  
			throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The empty HashSet and the shared updateMap and stknGuidMap are passed into the
		// persisting overload, so changes it records land in the same maps that are flushed next.
		AppServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Runs after the object is persisted, so the merged masters are updated against the stored
		// durable JDO.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) 
		{
			// The raw JDBC connection is taken from the Kodo persistence manager for the GUID
			// rewrite and is always closed in the finally block.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try 
			{
				updateGuids(guidMap, conn);
			} 
			finally 
			{
				try 
				{
					// A failure on close is logged and not rethrown, so it cannot hide an
					// exception thrown by updateGuids.
					conn.close();
				} catch (Exception ex) 
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServer, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Persists one AppServer into the pending update map and returns its JDO. The JDO is found in
	 * the update map or the store, or created under the object's top guid. When an existing row is
	 * a supertype, it is morphed in place. Throws MissingKeyException when the object yields no
	 * guid, and GuidExistsException when the guid belongs to a JDO of another type.
	 */
	public static AppServerJdo persistJdo(final AppServer obj, final List guidMap, final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
                ctx.getAuditLog();
                ctx.getPersistenceManager();
		final BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// if not found
		if (existingJdo == null) {
			// get the object's guid
			final Guid masterGuid = getTopGuid(guidMap, obj);
			// panic if null
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			// create the jdo w specific guid
			final AppServerJdo jdo = new AppServerJdo(masterGuid, ctx);
			// add to id tracker
			try {
				// stknGuidMap maps a source token to its Guid. Objects without a token are
				// collected as a Set of Guids under the "" key, so that one key holds values of a
				// different type.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else if (stknGuidMap.containsKey("")) {
					final Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					// The Set was updated in place above, so the same Set stays mapped under "".
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					final Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// add to updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			// log
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// update the new jdo with obj attribures
			try {
				// A new JDO has no stored attribute priorities, so attrPriosFromDb is still null
				// here.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		// if found
		else {
			// register it without changes
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                    // Only an existing row carries stored attribute priorities; they are passed to
                    // updateJdoByObj below so stored priorities take part in the update.
                    if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
                    {
                        attrPriosFromDb = existingJdo.getAttrPrios();
                        if (attrPriosFromDb != null)
                        {
                            log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                        }
                    }
			// add to id tracker
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else if (stknGuidMap.containsKey("")) {
					final Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					final Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// if previously deleted
			if (existingJdo.getDeleted()) {
				// update
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// if priority is better
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
			    // update
			   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// if the same type
			if (AppServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// update the jdo attributes with the obj attributes
				try {
					((AppServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// if it needs to be marked for id tracking
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			// if the existing jdo is of a super type
			else if (existingJdo.getClass().isAssignableFrom(AppServerJdo.class)) {
				// log
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// The stored row is an instance of a supertype. A new AppServerJdo takes over its
				// guid and pk, copies its data, and morphJdo queues the replacement.
				AppServerJdo jdo = null;
				try {
					// create the jdo w specific guid
					jdo = new AppServerJdo(existingJdo.getGuid(), ctx);
					// update the jdo with shared pk
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copy data from existing jdo to new jdo
				existingJdo.copyJdo(jdo, updateMap);
				// add update to morph to the new jdo & delete the old one
				morphJdo(existingJdo, jdo, updateMap);
				// update the jdo with obj attributes
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			// a jdo of an incompatible type already holds the guid
			else {
				// Another type already holds this guid. Nothing is updated here, so the lookup
				// below fails its cast and reports it.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), AppServerJdo.class.getSimpleName(), existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// validate
		AppServerJdo objToReturn = null;
		// Looks the object up again after all queued updates. The result must be an AppServerJdo;
		// a JDO of any other type holding the guid raises a ClassCastException.
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AppServerJdo)bjdo;
  		}
 		catch (ClassCastException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
 			try {
	 			// Reads the guid of the found JDO first. If it is not set, the error is only
	 			// logged and null is returned instead of throwing.
	 			bjdo.getGuid();
 			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch(AttributeNotSetException iex){
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		}
		catch (GuidExistsException iex){
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    throw iex;
		}
	    }
		// findJdoTest is called only for the mismatch errors its key comparisons log; its result
		// is not used.
		if ((objToReturn == null) || ! (objToReturn instanceof AppServerJdo)) {
		    findJdoTest(obj, ctx, updateMap);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AppServerJdo" }));
		}

		return (objToReturn);
	}

	/**
	 * Wraps the three-argument persistJdo between entry and exit debug traces.
	 */
	public static AppServerJdo persistJdo3(final AppServer obj, final TopologyActionContext ctx, final Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext, Map");
		AppServerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext, Map");
		return (returnValue);
	}

	public static BaseJdo getJdoByGuid(final AppServer obj, final TopologyActionContext ctx) {
		try {
			// An object without a guid has no stored row to look up, so null is returned.
			if (!obj.hasGuid() || (obj.getGuid() == null))
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}


	/**
	 * Finds the stored JDO by the master guid that the naming utility computes. Returns null when
	 * the object has a top guid but no master guid yet, and when computing guids or querying
	 * fails. Throws MissingKeyException only when neither guid can be computed.
	 */
	public static BaseJdo getJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// grab the object's guid
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		// if not found
		if (masterGuid == null) {
			// if guid not found either
			final Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				// throw exception, for lack of identity information
				throw new MissingKeyException();						
			}
			return null;
		}
		try {
			// fetch the jdo with specific guid
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Resolves an alias guid to its master through a JDBC connection from the persistence manager,
	 * then loads that master. Every failure is logged and gives null, and the connection is closed
	 * in all cases.
	 */
	public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			final Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) { // cannot find a master let alone specific obj otw
				log_.debug(AppServerJdo.class.getName()+" not found : "+guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(final Guid guid, final TopologyActionContext ctx) {
		try {
			// Only rows of the context's version match. The guid is bound as a String parameter,
			// while the version is written into the filter text.
			final String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			final List paramList = new Vector();
			paramList.add(guid.toString());
			final String paramDecl = "java.lang.String param1";
			// try to find a specific object, using the context version
			final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, AppServerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.AppServer found : "+guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppServerJdo not found - "+filter);
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);	
			return null;
		}
	}

	/**
	 * Pending JDOs in the update map are checked first, so an object created earlier in the same
	 * run is reused before the store is queried. A pending JDO whose guid is unset is logged and
	 * skipped.
	 */
	public static BaseJdo findJdo(final AppServer obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		// check for a new jdo, in progress
		final Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// grab the object's guid
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		// if not found
		if (masterGuid == null) {
			// finish up
			return null;
		}
		// fetch the jdo with gien guid
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-attribute lookup. A MissingKeyException from the search is rethrown carrying the
	 * AppServer class name.
	 */
	public static BaseJdo findJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;

		// check for a JDO whose key attributes match the input object's key attrs
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// if we don't return, no JDO could be found for the update map
		if (missingKey)
			throw new MissingKeyException(AppServer.class.getName());
		return null;
	}

	public static BaseJdo findSpecificJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {

			final Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and shared by every pending candidate. The finally block
			// clears them whatever the outcome.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				final BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof AppServerJdo) && ((AppServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}

			final BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {		// make as if the Map was never created
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
	 * Like findJdo, but candidates are compared with sameJdoTest, which logs each key that
	 * differs.
	 */
	public static BaseJdo findJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;

		// check for a JDO whose key attributes match the input object's key attrs
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {

		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo)iter.next();
			// The check is against the AppServer interface, yet the cast is to AppServerJdo, so
			// any other implementor in the map raises a ClassCastException.
			if ((j instanceof AppServer) && ((AppServerJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		final BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * Matches on the primary key (primarySAP and keyName both equal) or else on the alternative
	 * key (managedSystemName). A key missing from objKeys counts as a mismatch. Stored values come
	 * from findLatestValue, so queued changes are taken into account.
	 */
	public boolean sameJdo(final AppServer obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("primarySAP") != null) {
				final BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("keyName") != null) {
				final String objVal = (String)objKeys.get("keyName");
				final String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (!notSame)
			return true;
		// otherwise try the alternative key
		notSame = false;

		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				final String objVal = (String)objKeys.get("managedSystemName");
				final String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (notSame)
			return false;

		return true;
	}

	/**
	 * Same key order as sameJdo, but an attribute the object does not have is skipped rather than
	 * counted as a mismatch. An object with none of the keys therefore matches. Each mismatch is
	 * logged with a fresh Exception to record the stack.
	 */
	public boolean sameJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
		    try {
				if (obj.hasPrimarySAP()) {
					final BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "primarySAP"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
		    try {
		        if (obj.hasKeyName()) {
			    	// Purified to 192 characters, as in getJdoKeys, so both comparisons see the
			    	// same form of the value.
			    	final String objVal = purifyString(obj.getKeyName(), 192);
			    	final String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
			    	if (!stringCompare(objVal, jdoVal)) {
			    		notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "keyName"}), new Exception());
			notSame = true;
		    }
		}
		if (!notSame)
			return true;
		// otherwise try the alternative key
		notSame = false;

		if (!notSame) {
		    try {
			if (obj.hasManagedSystemName()) {
				final String objVal = purifyString(obj.getManagedSystemName(), 192);
				final String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
				}
			}
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "managedSystemName"}), new Exception());
			notSame = true;
		    }
		}
		if (notSame)
			return false;

		return true;
	}

	/**
	 * Builds the key map used by sameJdo. Attributes the object lacks, or that fail to read, are
	 * left out. primarySAP is resolved to its BindAddressJdo; when that lookup returns null,
	 * sameJdo treats the key as absent.
	 */
	public static Map getJdoKeys(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {

		final Map keys = new HashMap(13);
		try {
			if (obj.hasPrimarySAP()) {
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "primarySAP"}), new Exception());
		} catch(MissingKeyException mkex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasKeyName()) {
				keys.put("keyName", purifyString(obj.getKeyName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "keyName"}), new Exception());
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "managedSystemName"}), new Exception());
		}
		return keys;	
	}

	/**
	 * Compares stored fields directly, without queued updates. A null on either side makes a key
	 * dissimilar. Matches on primarySAP plus keyName, or else on managedSystemName; null input
	 * gives false.
	 */
	public boolean similarJdo(final AppServerJdo obj) {

		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			if ((jdoGetprimarySAP_(this) == null) || (jdoGetprimarySAP_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			if ((jdoGetkeyName_(this) == null) || (jdoGetkeyName_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (notSimilar) {
			notSimilar = false;
		} else {
			return true;
		}


		if (!notSimilar) {
			if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
				notSimilar = true;
			}
			else {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))){
					notSimilar = true;
				}
			}
		}
		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Queues onto updateMap one update per attribute that is set on obj, subject to the
	 * per-attribute prioritization check, and persists referenced and contained objects through
	 * persistOther. Each attribute has its own try block, so an AttributeNotSetException is logged
	 * and only that attribute is skipped. A GuidExistsException from a child is logged and
	 * rethrown, which ends the whole update.
	 */
	public void updateJdoByObj
		(
			AppServer obj,
			List guidMap,
			TopologyActionContext ctx,
			Set   processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
			String attrPriosFromDb )
			throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet 			= updateMap.getAttrsThatWereSet();
		ArrayList classNames				= updateMap.getClassNames();
		// This name is appended to the shared list from updateMap, and every checkPrioritization
		// call receives that list. The append happens before the processed-object check, so a
		// repeated call for an object already handled still appends the name again.
		classNames.add( "com.seldelor.platform.model.topology.app.AppServer" );

		Guid mssGuid 						= ctx.getMssGuid();
		int incomingDataSourceId 			= -99999;
		HashMap attrsAndDataSourcesInDb 	= new HashMap();

		// When apc_ is null, incomingDataSourceId keeps -99999 and attrsAndDataSourcesInDb stays
		// empty. Every shouldWrite then stays true, and -99999 is the id recorded in
		// attrsThatWereSet.
		if( apc_ != null )
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			// Parse the input string that contains a list of existing MSSs and field names.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}

		// Check to see if this object was updated by this method 
		// once already during the current user request.
		if ( processedObjs.contains(obj) ) 
		{
			// If this object was updated once already, return
			// from the method without doing anything further.
			return;
		}
		try
		{
			String bidiFormat		= null;
			// endLookup records that the bidi flag alone settled the format, so the request
			// context is not consulted.
			boolean endLookup		= false;
			boolean bidiTransform	= true;

			// Try to get the bidi format from db 
			if ( hasBidiFormat() )
				bidiFormat = getBidiFormat();

			// Try to get bidi format from the BiDiFlag
			if ( obj.hasBidiFlag() )
			{
				// The flag decides where the bidi format comes from. With 2, the stored format
				// wins, then the object's own format. With 1, the stored format wins, then
				// automatic detection. With 3 or 4, normalization is turned off. With any other
				// value, or no flag at all, the request context decides below.
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2 )
				{
					endLookup = true;
					// If bidi format is not already set from DB; try to get it from the object
					if (bidiFormat == null)
					{
						if ( obj.hasBidiFormat() )
							bidiFormat = obj.getBidiFormat();
					}
				}
				else if ( bidiFlag == 1 )
				{
					endLookup = true;
					if ( bidiFormat == null )
					{
						// Detection runs only when no format was read from the database.
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
					}
				}
				else if ( bidiFlag == 3 || bidiFlag == 4 )
				{
					endLookup = true;
					bidiTransform = false;
				}
			}

			// If not already concluded, get bidi format from the request context 
			if ( endLookup == false )
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null )
					bidiTransform = false;
				else if ( bidiFormat == null )
					bidiFormat = ctxBidiFormat;
			}

			// Verify bidi format before storing it in db
			if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
				obj.setBidiFormat( bidiFormat ); 
			else 
				obj.setBidiFormat( null );

			try	//primarySAP
			{
				if ( obj.hasPrimarySAP() )
				{
					BaseJdo bj = null;
					try
					{
						// The referenced object is persisted before the prioritization check, so
						// it is written even when the link itself is refused. A result of another
						// JDO type fails this cast, and the outer handler turns that into a
						// MissingKeyException.
						bj = (BindAddressJdo)persistOther( obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						// The attribute name passed here must match the field name in the update,
						// because it is the key used for prioritization.
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primarySAP" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "primarySAP";
						// Keys in attrsThatWereSet are lowercased field names mapped to the
						// incoming data source id. For example, "primarySAP" becomes "primarysap"
						// and "ZReportFiles" becomes "zreportfiles". buildAttrPrioString reads
						// these at the end.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//keyName
			{
				if ( obj.hasKeyName() )
				{
					// Strings are purified, then normalized if bidiTransform is on, and only then
					// checked against prioritization. Normalization therefore runs even when the
					// value is not written.
					String strVal = purifyString( obj.getKeyName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of keyName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "keyName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "keyName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "keyName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "keyName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//managedSystemName
			{
				if ( obj.hasManagedSystemName() )
				{
					String strVal = purifyString( obj.getManagedSystemName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//host
			{
				if ( obj.hasHost() )
				{
					BaseJdo bj = null;
					try
					{
						// Same order as primarySAP: the host is persisted first, then the link is
						// checked against prioritization.
						bj = (ComputerSystemJdo)persistOther( obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "host";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Once we have processed the single-valued attributes of this object in
			// this current database transaction, we add this object to the set of 
			// objects that we know were saved already in the database during the
			// current user request.  This will prevent us from trying to write the
			// same object to the database later during the current user request.
			processedObjs.add( obj );

			try	//productName
			{
				if ( obj.hasProductName() )
				{
					String strVal = purifyString( obj.getProductName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of productName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "productName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "productName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "productName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "productName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//modules (containment)
			{
				if ( obj.hasModules() )
				{
					// A null array still yields an empty list, and that empty list is queued when
					// prioritization allows it. Null entries are skipped with a warning and never
					// reach the queued array.
					SoftwareModule[] array = obj.getModules();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareModule"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									// A child with no parent, or a null parent, is attached to obj
									// before it is persisted. A child whose parent is already a
									// different object keeps that parent.
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									// Each child is persisted before the prioritization check for
									// the modules link, so children are written even if the link
									// is refused.
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareModuleJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modules" );
					}
					
					if( shouldWrite ) 
					{
						// The queued array holds only the persisted JDO children, in input order,
						// without the skipped null entries.
						updateMap.add( this, new JdoArrayUpdate(this, "modules", newSet.toArray(new SoftwareModule[0]), true, DeployedTo.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "modules";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//name
			{
				if ( obj.hasName() )
				{
					String strVal = purifyString( obj.getName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configContents (containment)
			{
				if ( obj.hasConfigContents() )
				{
					// Same handling as modules: null entries are skipped, an unset or null parent
					// is set to obj, and each child is persisted before the link check.
					AppConfig[] array = obj.getConfigContents();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppConfig"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((AppConfigJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configContents" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new AppConfig[0]), true, ConfiguredUsing.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "configContents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//softwareInstallation
			{
				if ( obj.hasSoftwareInstallation() )
				{
					BaseJdo bj = null;
					try
					{
						// A result that is not a SoftwareInstallationJdo fails this cast and
						// surfaces from the outer handler as a MissingKeyException.
						bj = (SoftwareInstallationJdo)persistOther( obj.getSoftwareInstallation(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareInstallation" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "softwareInstallation", bj, false, Realizes.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "softwareInstallation";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configFile
			{
				if ( obj.hasConfigFile() )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ConfigFileJdo)persistOther( obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configFile" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "configFile";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//productVersion
			{
				if ( obj.hasProductVersion() )
				{
					String strVal = purifyString( obj.getProductVersion(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of productVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "productVersion", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "productVersion" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "productVersion", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "productVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//executable
			{
				if ( obj.hasExecutable() )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ExecutableFileJdo)persistOther( obj.getExecutable(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executable" );
					}

					if( shouldWrite ) 
					{
						// No relationship class is passed for executable, unlike the other object
						// references.
						updateMap.add( this, new JdoObjectUpdate(this, "executable", bj, false, null, false) );

						// Save the setting of the field and the data source id.
						String tmp = "executable";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//processPools (containment)
			{
				if ( obj.hasProcessPools() )
				{
					// Same handling as modules, with the queued array typed as ProcessPool.
					ProcessPool[] array = obj.getProcessPools();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.ProcessPool"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((ProcessPoolJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processPools" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "processPools", newSet.toArray(new ProcessPool[0]), true, Uses.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "processPools";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//status
			{
				if ( obj.hasStatus() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "status" );
					}

					if( shouldWrite ) 
					{
						// Primitive int values such as status are boxed before being queued.
						updateMap.add( this, new JdoPrimitiveUpdate(this, "status", new Integer( obj.getStatus() )) );

						// Save the setting of the field and the data source id.
						String tmp = "status";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//ZReportFiles
			{
				if ( obj.hasZReportFiles() )
				{
					// ZReportFiles entries are persisted as they are; their parent is never read
					// or set, unlike the containment lists above.
					ZReportFile[] array = obj.getZReportFiles();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((ZReportFileJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportFiles" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "ZReportFiles", newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "ZReportFiles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//appDescriptors
			{
				if ( obj.hasAppDescriptors() )
				{
					// appDescriptors entries are persisted without touching a parent, the same as
					// ZReportFiles.
					AppDescriptor[] array = obj.getAppDescriptors();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((AppDescriptorJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appDescriptors" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "appDescriptors", newSet.toArray(new AppDescriptor[0]), false, Contains.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "appDescriptors";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//vendorName
			{
				if ( obj.hasVendorName() )
				{
					// vendorName passes 64 to purifyString where the other string attributes pass
					// 192.
					String strVal = purifyString( obj.getVendorName(),64 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of vendorName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "vendorName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vendorName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "vendorName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "vendorName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//containers (containment)
			{
				if ( obj.hasContainers() )
				{
					// Same containment handling as modules, with the queued array typed as
					// SoftwareContainer.
					SoftwareContainer[] array = obj.getContainers();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareContainerJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "containers" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "containers", newSet.toArray(new SoftwareContainer[0]), true, Contains.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "containers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//resources (containment)
			{
				if ( obj.hasResources() )
				{
					// Same containment handling as modules, with the queued array typed as
					// SoftwareResource.
					SoftwareResource[] array = obj.getResources();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareResource"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareResourceJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "resources" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "resources", newSet.toArray(new SoftwareResource[0]), true, Uses.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "resources";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//executableName
			{
				if ( obj.hasExecutableName() )
				{
					String strVal = purifyString( obj.getExecutableName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of executableName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "executableName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executableName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "executableName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "executableName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//roles
			{
				if ( obj.hasRoles() )
				{
					// Roles are persisted without touching a parent. A null array or all-null
					// entries still queue an empty list when prioritization allows it.
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((RoleJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// objectType skips prioritization and is not recorded in attrsThatWereSet, so it is
			// always queued when set and never shows up in the priority string.
			try	//objectType
			{
				if ( obj.hasObjectType() )
				{
					updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//extendedAttributes
			{
				if ( obj.hasExtendedAttributes() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
					}

					// Only add the change if the data is coming from an allowed data source.
					byte[] newByte = new byte[1];
					if( shouldWrite ) 
					{
						// The array is cloned so that later changes to the object's array do not
						// alter the queued value.
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );

						// Save the setting of the field and the data source id.
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Set the bidi flag of the object before the flag itself is written.
			obj.setBidiFlag( 3 );

			try	//bidiFlag
			{
				if ( obj.hasBidiFlag() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag() )) );

						// Save the setting of the field and the data source id.
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//description
			{
				if ( obj.hasDescription() )
				{
					// description goes through purifyBlob with no length argument instead of
					// purifyString.
					String strVal = purifyBlob( obj.getDescription() );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//cmdbSource
			{
				if ( obj.hasCmdbSource() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
					}

					if( shouldWrite ) 
					{
						// The Guid is queued in its string form. A set but null cmdbSource would
						// throw a NullPointerException here, which the outer handler turns into a
						// MissingKeyException.
						updateMap.add( this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );

						// Save the setting of the field and the data source id.
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//CDMSource
			{
				if ( obj.hasCDMSource() )
				{
					String strVal = purifyString( obj.getCDMSource(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//adminState
			{
				if ( obj.hasAdminState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer( obj.getAdminState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//sourceToken
			{
				if ( obj.hasSourceToken() )
				{
					String strVal = purifyString( obj.getSourceToken(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//contextIp
			{
				if ( obj.hasContextIp() )
				{
					String strVal = purifyString( obj.getContextIp(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//label
			{
				if ( obj.hasLabel() )
				{
					String strVal = purifyString( obj.getLabel(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//bidiFormat
			{
				if ( obj.hasBidiFormat() )
				{
					// The stored bidiFormat is itself normalized using the local bidiFormat when
					// normalization is on. Its value on obj was already replaced by the verified
					// format or null near the top.
					String strVal = purifyString( obj.getBidiFormat(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Unlike the other blocks, this one is not gated on an attribute of obj or on
			// prioritization; only ctx decides. Its key is not lowercased, and it stores the
			// timestamp as a String rather than a data source id. For example, 1700000000000 is
			// stored as "1700000000000" under "lastModifiedTime".
			try	//lastModifiedTime
			{
				// This block catches Exception rather than AttributeNotSetException, so any
				// failure here is only logged and the remaining attributes still run.
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				if ( updateTimestamp == true )
				{
					log_.info("Set lastModifiedTime to current time.");

					// Retrieve the current time (in milliseconds) from the platform
					// and store it in the database
					long timeMillis = System.currentTimeMillis();
					updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis) );

					// Get a String-form of the timestamp for saving in the
					// attrsThatWereSet java.util.HashMap.
					java.lang.Long tmpTime = new java.lang.Long( timeMillis );
					String tmp = tmpTime.toString();
					attrsThatWereSet.put( "lastModifiedTime", tmp );
				}
			}
			catch( Exception ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configLastUpdate
			{
				if ( obj.hasConfigLastUpdate() )
				{
					String strVal = purifyString( obj.getConfigLastUpdate(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of configLastUpdate");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "configLastUpdate", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "configLastUpdate";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//assetTag
			{
				if ( obj.hasAssetTag() )
				{
					String strVal = purifyString( obj.getAssetTag(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of assetTag");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "assetTag", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "assetTag", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "assetTag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lifecycleState
			{
				if ( obj.hasLifecycleState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer( obj.getLifecycleState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lifecycleState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastAuditTime
			{
				if ( obj.hasLastAuditTime() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime" );
					}

					if( shouldWrite ) 
					{
						// Time values are boxed as Long before being queued.
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long( obj.getLastAuditTime() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastAuditTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//assetID
			{
				if ( obj.hasAssetID() )
				{
					String strVal = purifyString( obj.getAssetID(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of assetID");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "assetID", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "assetID", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "assetID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//CICategory
			{
				if ( obj.hasCICategory() )
				{
					String strVal = purifyString( obj.getCICategory(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of CICategory");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CICategory", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "CICategory", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "CICategory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastLifecycleStateTime
			{
				if ( obj.hasLastLifecycleStateTime() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long( obj.getLastLifecycleStateTime() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastLifecycleStateTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//primaryOwner
			{
				if ( obj.hasPrimaryOwner() )
				{
					BaseJdo bj = null;
					try
					{
						// The owner is persisted before the prioritization check, like the other
						// object references.
						bj = (OrganizationalEntityJdo)persistOther( obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "primaryOwner";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastAuditState
			{
				if ( obj.hasLastAuditState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer( obj.getLastAuditState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastAuditState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// This must stay after every other attribute block, because the priority string is
			// built from attrsThatWereSet as filled above. It runs only when both
			// recFeaturesEnabled and recAttrPrioEnabled are true and apc_ is non-null. A null
			// result leaves attrPrios unchanged.
			try	//attrPrios
			{
				if ( recFeaturesEnabled && recAttrPrioEnabled )
				{
					// Build the attribute priority string from the fields written above
					// and store it with the object.
					String attrPriosTmp = null;				    	
					if( apc_ != null ) 
					{
						// The string is built from classNames, the priorities parsed from
						// attrPriosFromDb, the fields set in this call, and the incoming data
						// source id.
						attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
					}

					if( attrPriosTmp != null ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp) );
					}
				}
			}
			catch( Exception ex )
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		}
		catch ( Exception ex ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if( ex instanceof MissingKeyException ) 
			{
				throw (MissingKeyException)ex;
			}
			else if( ex instanceof GuidExistsException ) 
			{
				throw (GuidExistsException)ex;
			}

			// The original exception is not attached to this MissingKeyException; it is visible
			// only in the log entry written just above.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * Copy this Jdo instance into copyToJdo.  This method calls the 
     * getter methods on 'this' and sets copyToJdo by calling its setter 
     * methods.
     * 
     * @param copyToJdo the Jdo to copy this Jdo instance to.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target that is not an AppServerJdo only gets an error logged. Nothing is copied and no
        // parent updates are queued.
        if (!(copyToJdo instanceof AppServerJdo))
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        else {
            AppServerJdo jdo = (AppServerJdo)copyToJdo;
            // A source field that is null is skipped, so the target keeps its own value. This copy
            // can fill in or overwrite fields but never clear them. Any exception stops the copy
            // where it happened: fields already set on the target stay set, and the rest are left
            // untouched.
            try {
                
                // Direct attributes
                if (jdoGetprimarySAP_(this) != null)
                    jdoSetprimarySAP_(jdo, (BindAddressJdo)updateMap.checkForMorphTarget(
                                             jdoGetprimarySAP_(this)));
                if (jdoGetkeyName_(this) != null)
                    jdoSetkeyName_(jdo, jdoGetkeyName_(this));
                if (jdoGetmanagedSystemName_(this) != null)
                    jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
                if (jdoGetproductName_(this) != null)
                    jdoSetproductName_(jdo, jdoGetproductName_(this));

                // 1:M
                if (jdoGetmodules_(this) != null) {
                    // The child collection is handed to the target as is. Each child is then
                    // queued in the update map so that its "parent" points to the target; the
                    // child is not changed here.
                    jdoSetmodules_(jdo, jdoGetmodules_(this));
                    
                    if (jdoGetmodules_(jdo) != null) {
                        // The loop reads the collection back from the target, so the queued parent
                        // updates follow what the target now holds.
                        Iterator iter = jdoGetmodules_(jdo).iterator();
                        while (iter.hasNext()) {
                            // An element of another type throws ClassCastException. The outer
                            // catch logs it, and every field after this point stays uncopied.
                            SoftwareModuleJdo o = (SoftwareModuleJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                if (jdoGetname_(this) != null)
                    jdoSetname_(jdo, jdoGetname_(this));

                // 1:M
                if (jdoGetconfigContents_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per config content.
                    jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
                    
                    if (jdoGetconfigContents_(jdo) != null) {
                        Iterator iter = jdoGetconfigContents_(jdo).iterator();
                        while (iter.hasNext()) {
                            AppConfigJdo o = (AppConfigJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }

                // M:1
                if (jdoGetsoftwareInstallation_(this) != null)
                    jdoSetsoftwareInstallation_(jdo, jdoGetsoftwareInstallation_(this));

                // M:1
                if (jdoGetconfigFile_(this) != null)
                    jdoSetconfigFile_(jdo, jdoGetconfigFile_(this));
                if (jdoGetproductVersion_(this) != null)
                    jdoSetproductVersion_(jdo, jdoGetproductVersion_(this));

                // M:1
                if (jdoGetexecutable_(this) != null)
                    jdoSetexecutable_(jdo, jdoGetexecutable_(this));

                // 1:M
                if (jdoGetprocessPools_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per process pool.
                    jdoSetprocessPools_(jdo, jdoGetprocessPools_(this));
                    
                    if (jdoGetprocessPools_(jdo) != null) {
                        Iterator iter = jdoGetprocessPools_(jdo).iterator();
                        while (iter.hasNext()) {
                            ProcessPoolJdo o = (ProcessPoolJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                
                if (jdoGetstatus_(this) != null)
                    jdoSetstatus_(jdo, jdoGetstatus_(this));
                if (jdoGetZReportFiles_(this) != null)
                    jdoSetZReportFiles_(jdo, jdoGetZReportFiles_(this));
                if (jdoGetappDescriptors_(this) != null)
                    jdoSetappDescriptors_(jdo, jdoGetappDescriptors_(this));
                if (jdoGetvendorName_(this) != null)
                    jdoSetvendorName_(jdo, jdoGetvendorName_(this));

                // M:1
                if (jdoGethost_(this) != null)
                    jdoSethost_(jdo, jdoGethost_(this));

                // 1:M
                if (jdoGetcontainers_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per container.
                    jdoSetcontainers_(jdo, jdoGetcontainers_(this));
                    
                    if (jdoGetcontainers_(jdo) != null) {
                        Iterator iter = jdoGetcontainers_(jdo).iterator();
                        while (iter.hasNext()) {
                            SoftwareContainerJdo o = (SoftwareContainerJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }

                // 1:M
                if (jdoGetresources_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per resource.
                    jdoSetresources_(jdo, jdoGetresources_(this));
                    
                    if (jdoGetresources_(jdo) != null) {
                        Iterator iter = jdoGetresources_(jdo).iterator();
                        while (iter.hasNext()) {
                            SoftwareResourceJdo o = (SoftwareResourceJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                if (jdoGetexecutableName_(this) != null)
                    jdoSetexecutableName_(jdo, jdoGetexecutableName_(this));
                if (jdoGetroles_(this) != null)
                    jdoSetroles_(jdo, jdoGetroles_(this));
                if (jdoGetobjectType_(this) != null)
                    jdoSetobjectType_(jdo, jdoGetobjectType_(this));
                if (jdoGetdisplayName_(this) != null)
                    jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
                if (jdoGetextendedAttributes_(this) != null)
                    jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
                if (jdoGetbidiFlag_(this) != null)
                    jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
                if (jdoGetlastModifiedBy_(this) != null)
                    jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
                if (jdoGetdescription_(this) != null)
                    jdoSetdescription_(jdo, jdoGetdescription_(this));
                if (jdoGetcmdbSource_(this) != null)
                    jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
                if (jdoGetcreatedBy_(this) != null)
                    jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
                if (jdoGetguid_(this) != null)
                    jdoSetguid_(jdo, jdoGetguid_(this));
                if (jdoGetCDMSource_(this) != null)
                    jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
                if (jdoGetadminState_(this) != null)
                    jdoSetadminState_(jdo, jdoGetadminState_(this));
                if (jdoGetsourceToken_(this) != null)
                    jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
                if (jdoGetcontextIp_(this) != null)
                    jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
                if (jdoGetlabel_(this) != null)
                    jdoSetlabel_(jdo, jdoGetlabel_(this));
                if (jdoGetbidiFormat_(this) != null)
                    jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
                if (jdoGetlastModifiedTime_(this) != null)
                    jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
                if (jdoGetconfigLastUpdate_(this) != null)
                    jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
                if (jdoGetassetTag_(this) != null)
                    jdoSetassetTag_(jdo, jdoGetassetTag_(this));
                if (jdoGetlifecycleState_(this) != null)
                    jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
                if (jdoGetlastAuditTime_(this) != null)
                    jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
                if (jdoGetassetID_(this) != null)
                    jdoSetassetID_(jdo, jdoGetassetID_(this));
                if (jdoGetCICategory_(this) != null)
                    jdoSetCICategory_(jdo, jdoGetCICategory_(this));
                if (jdoGetlastLifecycleStateTime_(this) != null)
                    jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));

                // M:1
                if (jdoGetprimaryOwner_(this) != null)
                    jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
                if (jdoGetlastAuditState_(this) != null)
                    jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
                
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    
    /**
     * Remove the process pools, containers, config contents, modules and
     * resources of this instance.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context) {
        // Only the five one-to-many collections are handled, in this fixed order. Many-to-one
        // references such as host, executable, config file and primary owner are left alone.
        removeOthers(jdoGetprocessPools_(this), context);
        removeOthers(jdoGetcontainers_(this), context);
        removeOthers(jdoGetconfigContents_(this), context);
        removeOthers(jdoGetmodules_(this), context);
        removeOthers(jdoGetresources_(this), context);
    }
    
    /**
     * Remove the process pools, containers, config contents, modules and
     * resources of this instance.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
        // Same five collections and order as the single-argument overload. The removed GUID set is
        // passed to every call, and an AttributeNotSetException from any call stops the
        // collections after it.
        removeOthers(jdoGetprocessPools_(this), context, removedGuidSet);
        removeOthers(jdoGetcontainers_(this), context, removedGuidSet);
        removeOthers(jdoGetconfigContents_(this), context, removedGuidSet);
        removeOthers(jdoGetmodules_(this), context, removedGuidSet);
        removeOthers(jdoGetresources_(this), context, removedGuidSet);
    }
    
    
    
    /**
     * Delete the process pools, containers, config contents, modules and
     * resources of this instance.
     *                 
     * @param context TopologyActionContext.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
        // Deletes the same five one-to-many collections, in the same order, that removeJdoRefs
        // handles. Many-to-one references are not deleted.
        deleteOthers(jdoGetprocessPools_(this), context);
        deleteOthers(jdoGetcontainers_(this), context);
        deleteOthers(jdoGetconfigContents_(this), context);
        deleteOthers(jdoGetmodules_(this), context);
        deleteOthers(jdoGetresources_(this), context);
    }
    
    /**
     * Delete the process pools, containers, config contents, modules and
     * resources of this instance.
     *                 
     * @param context TopologyActionContext.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
        // An AttributeNotSetException from one call leaves the later collections undeleted.
        deleteOthers(jdoGetprocessPools_(this), context, removedGuidSet);
        deleteOthers(jdoGetcontainers_(this), context, removedGuidSet);
        deleteOthers(jdoGetconfigContents_(this), context, removedGuidSet);
        deleteOthers(jdoGetmodules_(this), context, removedGuidSet);
        deleteOthers(jdoGetresources_(this), context, removedGuidSet);
    }
    
    
    
    /**
     * Restore this object.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void restoreJdo(TopologyActionContext context) {
        // Only this object is undeleted; its child collections are not restored here.
        undelete();
    }


    /**
     *  Compare with a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareJdo,
                                        boolean includeDynamic,
                                        boolean includeDeep) {
        // Each top-level comparison starts with an empty TwoDimensionalMap, so nothing carries
        // over from earlier comparisons.
        return compareJdo(compareJdo, includeDynamic, includeDeep, 
                          new TwoDimensionalMap());
    }

	/**
	 * Compare the values in the given object with this for differences.
	 * If differences are found, then the differences must be added to the
	 * compare results.
	 *
	 * @param o object to compare against
	 * @param includeDynamic whether or not to include dynamic fields in compare
	 * @param includeDeep whether to perform a deep compare of child object
	 *                    children
	 * @param refMap reference mapping
	 *
	 * @return compare results
	 */
	public ObjectCompareResults compareJdo(
		BaseJdo o, boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// if we've previously compared these objects, we don't want to
		// re-compare them since this could result in an endless loop.
		// instead, just return an empty result set since we've already
		// performed the compare for these two objects.
		if(refMap.get(this, o) != null) {
			// Returns a new, empty result instead of the one stored in refMap. A repeated pair
			// therefore adds nothing to its parent, and its differences appear only where the pair
			// was first compared. This is what stops reference cycles between children from
			// recursing forever.
			return new ObjectCompareResults(this, o);
		} else {
			// includeDynamic is only handed on to nested compareJdo calls. Every field checked in
			// this method is compared whatever its value, including the time and audit fields
			// further down.
			ObjectCompareResults results = new ObjectCompareResults(this, o);
			// The pair is registered before any field is compared. A child comparison that leads
			// back to this same pair then finds the entry at the check above and stops.
			// Registering it after the nested compares would let a cycle loop.
			refMap.put(this, o, results);

			// try to convert the given object to the type we're comparing to
			AppServerJdo obj = null;
			// This is a cast, not an instanceof test. Any type other than AppServerJdo throws
			// ClassCastException and ends in the catch with a result that has no nested entries,
			// while the pair stays registered in refMap. A null o passes the cast without error.
			try {
				obj = (AppServerJdo) o;
			} catch(Exception ex) {
				// conversion failed, return empty matches
				return results;
			}

			// compare generated fields

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetproductName_(this) == null && jdoGetproductName_(obj) == null)
			{ }
			else
			{
				// Reached only when at least one side is set. This branch and the next cover the
				// cases where exactly one side is null, and the last branch handles both being
				// set.
				if (jdoGetproductName_(this) == null && jdoGetproductName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetproductName_(obj));

					// The one-sided null cases record the difference without a debug line. Only
					// the branch where both values are set and unequal logs.
					results.addNestedResults("productName", myResults);
				}
				else
				{
					if (jdoGetproductName_(this) != null && jdoGetproductName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetproductName_(this), null);

						results.addNestedResults("productName", myResults);
					}
					else
					{
						// Both sides are non-null here, so equals cannot throw. Values that equals
						// treats as different are reported even if they print alike.
						if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetproductName_(this), jdoGetproductName_(obj));

							results.addNestedResults("productName", myResults);
						}
					}
				}
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
				Collection left = jdoGetmodules_(this);
				Collection right = jdoGetmodules_(obj);

				// Null and empty collections are treated alike. Any mix of null and size zero on
				// the two sides produces no entry for this field.
				if((left == null || left.size() == 0) && (right == null || right.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left != null) {
						// First pass: each element on this side is paired with the first element
						// on the other side that similarJdo accepts. Later candidates are never
						// tried, so an element resembling two others is paired only with whichever
						// the iterator yields first.
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							// The element cast throws ClassCastException if the collection holds
							// another type. Only the conversion of o at the top is inside a try.
							SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo) leftIter.next();
							boolean matchFound = false;
							if (right != null)
							{
								Iterator rightIter = right.iterator();
								while(rightIter.hasNext()) {
									SoftwareModuleJdo jdoRight = (SoftwareModuleJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block, so
										// every similar pair found here is compared.
										if (includeDeep) {
											// Passing refMap down lets a child that refers back to
											// an already visited pair stop at the check at the
											// top.
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											// A matched pair with no differences adds nothing, so
											// a non-empty arrayCmp always holds at least one real
											// difference.
											if (!r.isEmpty()) {
												arrayCmp.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, left missing");
								// No similar element on the other side. It is recorded as present
								// only on this side, with null as the right value.
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					// Second pass: this only looks for elements of obj with no similar element
					// here. Matched pairs were already compared in the first pass, and comparing
					// them again would record their differences twice. Similarity is tested with
					// the receiver swapped, jdoRight.similarJdo(jdoLeft), so the two passes agree
					// only if similarJdo gives the same answer both ways.
					if (right != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right.iterator();
						// Counts are not compared. With this side {A, A2} and the other side {A},
						// where both A and A2 are similar to A, both are paired with A, A finds a
						// partner, and neither side reports a missing element.
						while (rightIter.hasNext()) {
							SoftwareModuleJdo jdoRight = (SoftwareModuleJdo) rightIter.next();
							boolean matchFound = false;
							if (left != null)
							{
								Iterator leftIter = left.iterator();
								while(leftIter.hasNext()) {
									SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				// Attached only when something was recorded, so an unchanged collection leaves no
				// key in results.
				if (!arrayCmp.isEmpty()) {
					results.addNestedResults("modules", arrayCmp);
				}
			}

			// Unlike the value fields, reference fields have no both-null check first. Both null
			// falls through to the last branch, whose condition is then false.
			if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetprimarySAP_(obj));

				results.addNestedResults("primarySAP", myResults);
			}
			else
			{
				if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetprimarySAP_(this), null);

					results.addNestedResults("primarySAP", myResults);
				}
				else
				{
					// Here both sides are null or both are set. The OR is true only when both are
					// set, so compareJdo is never called on a null reference.
					if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(obj) != null)
					{
						// The recursion shares refMap, so a reference cycle through this field
						// ends at the pair check at the top of the nested call.
						ObjectCompareResults r = jdoGetprimarySAP_(this).compareJdo(
							jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							// Only a non-empty nested result is attached, so equal referenced
							// objects leave no key here.
							results.addNestedResults("primarySAP", r);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetname_(this) == null && jdoGetname_(obj) == null)
			{ }
			else
			{
				if (jdoGetname_(this) == null && jdoGetname_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetname_(obj));

					results.addNestedResults("name", myResults);
				}
				else
				{
					if (jdoGetname_(this) != null && jdoGetname_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetname_(this), null);

						results.addNestedResults("name", myResults);
					}
					else
					{
						if (!jdoGetname_(this).equals(jdoGetname_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = name");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetname_(this), jdoGetname_(obj));

							results.addNestedResults("name", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			// left, right and arrayCmp were declared inside the includeDeep block above, which has
			// closed, so reusing the names is legal. Moving this code inside that block would not
			// compile.
			Collection left = jdoGetconfigContents_(this);
			Collection right = jdoGetconfigContents_(obj);

			// configContents has no includeDeep guard. Its elements are compared on every call,
			// and includeDeep only affects how deep they go.
			if((left == null || left.size() == 0) && (right == null || right.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left != null) {
					Iterator leftIter = left.iterator();
					while (leftIter.hasNext()) {
						AppConfigJdo jdoLeft = (AppConfigJdo) leftIter.next();
						boolean matchFound = false;
						if (right != null)
						{
							Iterator rightIter = right.iterator();
							while(rightIter.hasNext()) {
								AppConfigJdo jdoRight = (AppConfigJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// There is no includeDeep test around this call, unlike the
									// modules block. Similar pairs are always compared field by
									// field.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, left missing");
							// An element of this object's configContents with no similar element
							// in obj.
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				// Presence check only. Pairs matched in the first pass are not compared again
				// here.
				if (right != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right.iterator();
					while (rightIter.hasNext()) {
						AppConfigJdo jdoRight = (AppConfigJdo) rightIter.next();
						boolean matchFound = false;
						if (left != null)
						{
							Iterator leftIter = left.iterator();
							while(leftIter.hasNext()) {
								AppConfigJdo jdoLeft = (AppConfigJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, right missing");
							// An element of obj's configContents with no similar element in this
							// object.
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			// The key is added only when the collection differs, so callers can treat a missing
			// key as no change.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("configContents", arrayCmp);
			}

			// Same three-way null handling as primarySAP. A value on only one side is reported
			// without descending into it.
			if (jdoGetsoftwareInstallation_(this) == null && jdoGetsoftwareInstallation_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetsoftwareInstallation_(obj));

				results.addNestedResults("softwareInstallation", myResults);
			}
			else
			{
				if (jdoGetsoftwareInstallation_(this) != null && jdoGetsoftwareInstallation_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetsoftwareInstallation_(this), null);

					results.addNestedResults("softwareInstallation", myResults);
				}
				else
				{
					// Both set here, for the same reason as primarySAP, so the nested call has a
					// non-null receiver.
					if (jdoGetsoftwareInstallation_(this) != null || jdoGetsoftwareInstallation_(obj) != null)
					{
						ObjectCompareResults r = jdoGetsoftwareInstallation_(this).compareJdo(
							jdoGetsoftwareInstallation_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("softwareInstallation", r);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP.
			if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetconfigFile_(obj));

				results.addNestedResults("configFile", myResults);
			}
			else
			{
				if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetconfigFile_(this), null);

					results.addNestedResults("configFile", myResults);
				}
				else
				{
					// Both set here, so the call on jdoGetconfigFile_(this) has a non-null
					// receiver.
					if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(obj) != null)
					{
						ObjectCompareResults r = jdoGetconfigFile_(this).compareJdo(
							jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("configFile", r);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetproductVersion_(this) == null && jdoGetproductVersion_(obj) == null)
			{ }
			else
			{
				if (jdoGetproductVersion_(this) == null && jdoGetproductVersion_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetproductVersion_(obj));

					results.addNestedResults("productVersion", myResults);
				}
				else
				{
					if (jdoGetproductVersion_(this) != null && jdoGetproductVersion_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetproductVersion_(this), null);

						results.addNestedResults("productVersion", myResults);
					}
					else
					{
						if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productVersion");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetproductVersion_(this), jdoGetproductVersion_(obj));

							results.addNestedResults("productVersion", myResults);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP.
			if (jdoGetexecutable_(this) == null && jdoGetexecutable_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetexecutable_(obj));

				results.addNestedResults("executable", myResults);
			}
			else
			{
				if (jdoGetexecutable_(this) != null && jdoGetexecutable_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetexecutable_(this), null);

					results.addNestedResults("executable", myResults);
				}
				else
				{
					// Both set here, so the nested compare has a non-null receiver.
					if (jdoGetexecutable_(this) != null || jdoGetexecutable_(obj) != null)
					{
						ObjectCompareResults r = jdoGetexecutable_(this).compareJdo(
							jdoGetexecutable_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("executable", r);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
			// left and right are still in scope from configContents, so this block uses numbered
			// names. The same applies to the numbered variables further down.
			Collection left1 = jdoGetprocessPools_(this);
			Collection right1 = jdoGetprocessPools_(obj);

			if((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left1 != null) {
					Iterator leftIter = left1.iterator();
					while (leftIter.hasNext()) {
						ProcessPoolJdo jdoLeft = (ProcessPoolJdo) leftIter.next();
						boolean matchFound = false;
						if (right1 != null)
						{
							Iterator rightIter = right1.iterator();
							while(rightIter.hasNext()) {
								ProcessPoolJdo jdoRight = (ProcessPoolJdo) rightIter.next();
								// Same first-match rule as configContents. The first similar
								// element is taken and the search stops.
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp1.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, left missing");
							// An element of this object's processPools with no similar element in
							// obj.
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				// Presence check only, with the receiver swapped for similarJdo.
				if (right1 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right1.iterator();
					while (rightIter.hasNext()) {
						ProcessPoolJdo jdoRight = (ProcessPoolJdo) rightIter.next();
						boolean matchFound = false;
						if (left1 != null)
						{
							Iterator leftIter = left1.iterator();
							while(leftIter.hasNext()) {
								ProcessPoolJdo jdoLeft = (ProcessPoolJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, right missing");
							// An element of obj's processPools with no similar element in this
							// object.
							arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp1.isEmpty()) {
				results.addNestedResults("processPools", arrayCmp1);
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetstatus_(this) == null && jdoGetstatus_(obj) == null)
			{ }
			else
			{
				if (jdoGetstatus_(this) == null && jdoGetstatus_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetstatus_(obj));

					results.addNestedResults("status", myResults);
				}
				else
				{
					if (jdoGetstatus_(this) != null && jdoGetstatus_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetstatus_(this), null);

						results.addNestedResults("status", myResults);
					}
					else
					{
						if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = status");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetstatus_(this), jdoGetstatus_(obj));

							results.addNestedResults("status", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
			// ZReportFiles is always compared. The element type comes from the zOS package, and
			// every element must be a ZReportFileJdo or the cast throws.
			Collection left2 = jdoGetZReportFiles_(this);
			Collection right2 = jdoGetZReportFiles_(obj);

			if((left2 == null || left2.size() == 0) && (right2 == null || right2.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left2 != null) {
					Iterator leftIter = left2.iterator();
					while (leftIter.hasNext()) {
						ZReportFileJdo jdoLeft = (ZReportFileJdo) leftIter.next();
						boolean matchFound = false;
						if (right2 != null)
						{
							Iterator rightIter = right2.iterator();
							while(rightIter.hasNext()) {
								ZReportFileJdo jdoRight = (ZReportFileJdo) rightIter.next();
								// Same first-match rule as the other collections.
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp2.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, left missing");
							// An element of this object's ZReportFiles with no similar element in
							// obj.
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right2 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right2.iterator();
					while (rightIter.hasNext()) {
						ZReportFileJdo jdoRight = (ZReportFileJdo) rightIter.next();
						boolean matchFound = false;
						if (left2 != null)
						{
							Iterator leftIter = left2.iterator();
							while(leftIter.hasNext()) {
								ZReportFileJdo jdoLeft = (ZReportFileJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, right missing");
							// An element of obj's ZReportFiles with no similar element in this
							// object.
							arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp2.isEmpty()) {
				results.addNestedResults("ZReportFiles", arrayCmp2);
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
				// These names live only inside this includeDeep block. The containers block below
				// declares the same names again at method level after this block closes.
				Collection left3 = jdoGetappDescriptors_(this);
				Collection right3 = jdoGetappDescriptors_(obj);

				if((left3 == null || left3.size() == 0) && (right3 == null || right3.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left3 != null) {
						Iterator leftIter = left3.iterator();
						while (leftIter.hasNext()) {
							AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
							boolean matchFound = false;
							if (right3 != null)
							{
								Iterator rightIter = right3.iterator();
								while(rightIter.hasNext()) {
									AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block.
										if (includeDeep) {
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											if (!r.isEmpty()) {
												arrayCmp3.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, left missing");
								// An element of this object's appDescriptors with no similar
								// element in obj.
								arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					if (right3 != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right3.iterator();
						while (rightIter.hasNext()) {
							AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
							boolean matchFound = false;
							if (left3 != null)
							{
								Iterator leftIter = left3.iterator();
								while(leftIter.hasNext()) {
									AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, right missing");
								// An element of obj's appDescriptors with no similar element in
								// this object.
								arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				if (!arrayCmp3.isEmpty()) {
					results.addNestedResults("appDescriptors", arrayCmp3);
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetvendorName_(this) == null && jdoGetvendorName_(obj) == null)
			{ }
			else
			{
				if (jdoGetvendorName_(this) == null && jdoGetvendorName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetvendorName_(obj));

					results.addNestedResults("vendorName", myResults);
				}
				else
				{
					if (jdoGetvendorName_(this) != null && jdoGetvendorName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetvendorName_(this), null);

						results.addNestedResults("vendorName", myResults);
					}
					else
					{
						if (!jdoGetvendorName_(this).equals(jdoGetvendorName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = vendorName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetvendorName_(this), jdoGetvendorName_(obj));

							results.addNestedResults("vendorName", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
			// arrayCmp3, left3 and right3 were declared inside the closed includeDeep block above,
			// so declaring them again here is legal. Moving this block inside that one would not
			// compile.
			Collection left3 = jdoGetcontainers_(this);
			Collection right3 = jdoGetcontainers_(obj);

			// containers has no includeDeep guard and is compared on every call.
			if((left3 == null || left3.size() == 0) && (right3 == null || right3.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left3 != null) {
					Iterator leftIter = left3.iterator();
					while (leftIter.hasNext()) {
						SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo) leftIter.next();
						boolean matchFound = false;
						if (right3 != null)
						{
							Iterator rightIter = right3.iterator();
							while(rightIter.hasNext()) {
								SoftwareContainerJdo jdoRight = (SoftwareContainerJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// Always compared on a match, with includeDeep passed on
									// unchanged.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp3.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, left missing");
							// An element of this object's containers with no similar element in
							// obj.
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right3 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right3.iterator();
					while (rightIter.hasNext()) {
						SoftwareContainerJdo jdoRight = (SoftwareContainerJdo) rightIter.next();
						boolean matchFound = false;
						if (left3 != null)
						{
							Iterator leftIter = left3.iterator();
							while(leftIter.hasNext()) {
								SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, right missing");
							// An element of obj's containers with no similar element in this
							// object.
							arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp3.isEmpty()) {
				results.addNestedResults("containers", arrayCmp3);
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
				// These names live only inside this includeDeep block, and the roles block below
				// declares the same names again at method level.
				Collection left4 = jdoGetresources_(this);
				Collection right4 = jdoGetresources_(obj);

				if((left4 == null || left4.size() == 0) && (right4 == null || right4.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left4 != null) {
						Iterator leftIter = left4.iterator();
						while (leftIter.hasNext()) {
							SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo) leftIter.next();
							boolean matchFound = false;
							if (right4 != null)
							{
								Iterator rightIter = right4.iterator();
								while(rightIter.hasNext()) {
									SoftwareResourceJdo jdoRight = (SoftwareResourceJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block.
										if (includeDeep) {
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											if (!r.isEmpty()) {
												arrayCmp4.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, left missing");
								// An element of this object's resources with no similar element in
								// obj.
								arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					if (right4 != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right4.iterator();
						while (rightIter.hasNext()) {
							SoftwareResourceJdo jdoRight = (SoftwareResourceJdo) rightIter.next();
							boolean matchFound = false;
							if (left4 != null)
							{
								Iterator leftIter = left4.iterator();
								while(leftIter.hasNext()) {
									SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, right missing");
								// An element of obj's resources with no similar element in this
								// object.
								arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				if (!arrayCmp4.isEmpty()) {
					results.addNestedResults("resources", arrayCmp4);
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetexecutableName_(this) == null && jdoGetexecutableName_(obj) == null)
			{ }
			else
			{
				if (jdoGetexecutableName_(this) == null && jdoGetexecutableName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetexecutableName_(obj));

					results.addNestedResults("executableName", myResults);
				}
				else
				{
					if (jdoGetexecutableName_(this) != null && jdoGetexecutableName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetexecutableName_(this), null);

						results.addNestedResults("executableName", myResults);
					}
					else
					{
						if (!jdoGetexecutableName_(this).equals(jdoGetexecutableName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executableName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetexecutableName_(this), jdoGetexecutableName_(obj));

							results.addNestedResults("executableName", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
			// arrayCmp4, left4 and right4 from the resources block are out of scope here, so
			// reusing the names is legal. Moving this block inside that one would not compile.
			Collection left4 = jdoGetroles_(this);
			Collection right4 = jdoGetroles_(obj);

			// roles is compared on every call. Its elements are RoleJdo from the process package,
			// and any other element type makes the cast throw.
			if((left4 == null || left4.size() == 0) && (right4 == null || right4.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left4 != null) {
					Iterator leftIter = left4.iterator();
					while (leftIter.hasNext()) {
						RoleJdo jdoLeft = (RoleJdo) leftIter.next();
						boolean matchFound = false;
						if (right4 != null)
						{
							Iterator rightIter = right4.iterator();
							while(rightIter.hasNext()) {
								RoleJdo jdoRight = (RoleJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// The nested compare shares refMap, so a role that refers back
									// to an already visited pair stops at the check at the top.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp4.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, left missing");
							// An element of this object's roles with no similar element in obj.
							arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right4 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right4.iterator();
					while (rightIter.hasNext()) {
						RoleJdo jdoRight = (RoleJdo) rightIter.next();
						boolean matchFound = false;
						if (left4 != null)
						{
							Iterator leftIter = left4.iterator();
							while(leftIter.hasNext()) {
								RoleJdo jdoLeft = (RoleJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, right missing");
							// An element of obj's roles with no similar element in this object.
							arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp4.isEmpty()) {
				results.addNestedResults("roles", arrayCmp4);
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null)
			{ }
			else
			{
				if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetmanagedSystemName_(obj));

					results.addNestedResults("managedSystemName", myResults);
				}
				else
				{
					if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetmanagedSystemName_(this), null);

						results.addNestedResults("managedSystemName", myResults);
					}
					else
					{
						if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = managedSystemName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj));

							results.addNestedResults("managedSystemName", myResults);
						}
					}
				}
			}

			if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null)
			{ }
			else
			{
				if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetbidiFlag_(obj));

					results.addNestedResults("bidiFlag", myResults);
				}
				else
				{
					if (jdoGetbidiFlag_(this) != null && jdoGetbidiFlag_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetbidiFlag_(this), null);

						results.addNestedResults("bidiFlag", myResults);
					}
					else
					{
						if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFlag");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj));

							results.addNestedResults("bidiFlag", myResults);
						}
					}
				}
			}

			if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastModifiedBy_(obj));

					results.addNestedResults("lastModifiedBy", myResults);
				}
				else
				{
					if (jdoGetlastModifiedBy_(this) != null && jdoGetlastModifiedBy_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastModifiedBy_(this), null);

						results.addNestedResults("lastModifiedBy", myResults);
					}
					else
					{
						if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedBy");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj));

							results.addNestedResults("lastModifiedBy", myResults);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null)
			{ }
			else
			{
				if (jdoGetdescription_(this) == null && jdoGetdescription_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetdescription_(obj));

					results.addNestedResults("description", myResults);
				}
				else
				{
					if (jdoGetdescription_(this) != null && jdoGetdescription_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetdescription_(this), null);

						results.addNestedResults("description", myResults);
					}
					else
					{
						if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = description");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetdescription_(this), jdoGetdescription_(obj));

							results.addNestedResults("description", myResults);
						}
					}
				}
			}

			if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null)
			{ }
			else
			{
				if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetcmdbSource_(obj));

					results.addNestedResults("cmdbSource", myResults);
				}
				else
				{
					if (jdoGetcmdbSource_(this) != null && jdoGetcmdbSource_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetcmdbSource_(this), null);

						results.addNestedResults("cmdbSource", myResults);
					}
					else
					{
						if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = cmdbSource");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj));

							results.addNestedResults("cmdbSource", myResults);
						}
					}
				}
			}

			if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null)
			{ }
			else
			{
				if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetcreatedBy_(obj));

					results.addNestedResults("createdBy", myResults);
				}
				else
				{
					if (jdoGetcreatedBy_(this) != null && jdoGetcreatedBy_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetcreatedBy_(this), null);

						results.addNestedResults("createdBy", myResults);
					}
					else
					{
						if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = createdBy");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj));

							results.addNestedResults("createdBy", myResults);
						}
					}
				}
			}

			// guid goes through the same value comparison as the other fields. A differing guid is
			// one more entry, not a reason to stop comparing.
			if (jdoGetguid_(this) == null && jdoGetguid_(obj) == null)
			{ }
			else
			{
				if (jdoGetguid_(this) == null && jdoGetguid_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetguid_(obj));

					results.addNestedResults("guid", myResults);
				}
				else
				{
					if (jdoGetguid_(this) != null && jdoGetguid_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetguid_(this), null);

						results.addNestedResults("guid", myResults);
					}
					else
					{
						if (!jdoGetguid_(this).equals(jdoGetguid_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = guid");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetguid_(this), jdoGetguid_(obj));

							results.addNestedResults("guid", myResults);
						}
					}
				}
			}

			if (jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null)
			{ }
			else
			{
				if (jdoGetadminState_(this) == null && jdoGetadminState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetadminState_(obj));

					results.addNestedResults("adminState", myResults);
				}
				else
				{
					if (jdoGetadminState_(this) != null && jdoGetadminState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetadminState_(this), null);

						results.addNestedResults("adminState", myResults);
					}
					else
					{
						if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = adminState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetadminState_(this), jdoGetadminState_(obj));

							results.addNestedResults("adminState", myResults);
						}
					}
				}
			}

			if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null)
			{ }
			else
			{
				if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetsourceToken_(obj));

					results.addNestedResults("sourceToken", myResults);
				}
				else
				{
					if (jdoGetsourceToken_(this) != null && jdoGetsourceToken_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetsourceToken_(this), null);

						results.addNestedResults("sourceToken", myResults);
					}
					else
					{
						if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = sourceToken");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetsourceToken_(this), jdoGetsourceToken_(obj));

							results.addNestedResults("sourceToken", myResults);
						}
					}
				}
			}

			if (jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null)
			{ }
			else
			{
				if (jdoGetlabel_(this) == null && jdoGetlabel_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlabel_(obj));

					results.addNestedResults("label", myResults);
				}
				else
				{
					if (jdoGetlabel_(this) != null && jdoGetlabel_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlabel_(this), null);

						results.addNestedResults("label", myResults);
					}
					else
					{
						if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = label");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlabel_(this), jdoGetlabel_(obj));

							results.addNestedResults("label", myResults);
						}
					}
				}
			}

			if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null)
			{ }
			else
			{
				if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetbidiFormat_(obj));

					results.addNestedResults("bidiFormat", myResults);
				}
				else
				{
					if (jdoGetbidiFormat_(this) != null && jdoGetbidiFormat_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetbidiFormat_(this), null);

						results.addNestedResults("bidiFormat", myResults);
					}
					else
					{
						if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFormat");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj));

							results.addNestedResults("bidiFormat", myResults);
						}
					}
				}
			}

			// lastModifiedTime is always compared here, and includeDynamic does not exclude it.
			// Two otherwise equal objects with different values get an entry for it.
			if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastModifiedTime_(obj));

					results.addNestedResults("lastModifiedTime", myResults);
				}
				else
				{
					if (jdoGetlastModifiedTime_(this) != null && jdoGetlastModifiedTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastModifiedTime_(this), null);

						results.addNestedResults("lastModifiedTime", myResults);
					}
					else
					{
						if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj));

							results.addNestedResults("lastModifiedTime", myResults);
						}
					}
				}
			}

			if (jdoGetconfigLastUpdate_(this) == null && jdoGetconfigLastUpdate_(obj) == null)
			{ }
			else
			{
				if (jdoGetconfigLastUpdate_(this) == null && jdoGetconfigLastUpdate_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetconfigLastUpdate_(obj));

					results.addNestedResults("configLastUpdate", myResults);
				}
				else
				{
					if (jdoGetconfigLastUpdate_(this) != null && jdoGetconfigLastUpdate_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetconfigLastUpdate_(this), null);

						results.addNestedResults("configLastUpdate", myResults);
					}
					else
					{
						if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configLastUpdate");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj));

							results.addNestedResults("configLastUpdate", myResults);
						}
					}
				}
			}

			if (jdoGetassetTag_(this) == null && jdoGetassetTag_(obj) == null)
			{ }
			else
			{
				if (jdoGetassetTag_(this) == null && jdoGetassetTag_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetassetTag_(obj));

					results.addNestedResults("assetTag", myResults);
				}
				else
				{
					if (jdoGetassetTag_(this) != null && jdoGetassetTag_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetassetTag_(this), null);

						results.addNestedResults("assetTag", myResults);
					}
					else
					{
						if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetTag");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetassetTag_(this), jdoGetassetTag_(obj));

							results.addNestedResults("assetTag", myResults);
						}
					}
				}
			}

			if (jdoGetlifecycleState_(this) == null && jdoGetlifecycleState_(obj) == null)
			{ }
			else
			{
				if (jdoGetlifecycleState_(this) == null && jdoGetlifecycleState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlifecycleState_(obj));

					results.addNestedResults("lifecycleState", myResults);
				}
				else
				{
					if (jdoGetlifecycleState_(this) != null && jdoGetlifecycleState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlifecycleState_(this), null);

						results.addNestedResults("lifecycleState", myResults);
					}
					else
					{
						if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lifecycleState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj));

							results.addNestedResults("lifecycleState", myResults);
						}
					}
				}
			}

			// lastAuditTime is compared unconditionally, like lastModifiedTime.
			if (jdoGetlastAuditTime_(this) == null && jdoGetlastAuditTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastAuditTime_(this) == null && jdoGetlastAuditTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastAuditTime_(obj));

					results.addNestedResults("lastAuditTime", myResults);
				}
				else
				{
					if (jdoGetlastAuditTime_(this) != null && jdoGetlastAuditTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastAuditTime_(this), null);

						results.addNestedResults("lastAuditTime", myResults);
					}
					else
					{
						if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj));

							results.addNestedResults("lastAuditTime", myResults);
						}
					}
				}
			}

			if (jdoGetassetID_(this) == null && jdoGetassetID_(obj) == null)
			{ }
			else
			{
				if (jdoGetassetID_(this) == null && jdoGetassetID_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetassetID_(obj));

					results.addNestedResults("assetID", myResults);
				}
				else
				{
					if (jdoGetassetID_(this) != null && jdoGetassetID_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetassetID_(this), null);

						results.addNestedResults("assetID", myResults);
					}
					else
					{
						if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetID");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetassetID_(this), jdoGetassetID_(obj));

							results.addNestedResults("assetID", myResults);
						}
					}
				}
			}

			if (jdoGetCICategory_(this) == null && jdoGetCICategory_(obj) == null)
			{ }
			else
			{
				if (jdoGetCICategory_(this) == null && jdoGetCICategory_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetCICategory_(obj));

					results.addNestedResults("CICategory", myResults);
				}
				else
				{
					if (jdoGetCICategory_(this) != null && jdoGetCICategory_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetCICategory_(this), null);

						results.addNestedResults("CICategory", myResults);
					}
					else
					{
						if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = CICategory");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetCICategory_(this), jdoGetCICategory_(obj));

							results.addNestedResults("CICategory", myResults);
						}
					}
				}
			}

			if (jdoGetlastLifecycleStateTime_(this) == null && jdoGetlastLifecycleStateTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastLifecycleStateTime_(this) == null && jdoGetlastLifecycleStateTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastLifecycleStateTime_(obj));

					results.addNestedResults("lastLifecycleStateTime", myResults);
				}
				else
				{
					if (jdoGetlastLifecycleStateTime_(this) != null && jdoGetlastLifecycleStateTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastLifecycleStateTime_(this), null);

						results.addNestedResults("lastLifecycleStateTime", myResults);
					}
					else
					{
						if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastLifecycleStateTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj));

							results.addNestedResults("lastLifecycleStateTime", myResults);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP. A value on only one side is reported
			// without descending into it.
			if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetprimaryOwner_(obj));

				results.addNestedResults("primaryOwner", myResults);
			}
			else
			{
				if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetprimaryOwner_(this), null);

					results.addNestedResults("primaryOwner", myResults);
				}
				else
				{
					// Both set here, so primaryOwner on this side is non-null when compareJdo is
					// called on it.
					if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null)
					{
						// The shared refMap ends the recursion if the owner leads back to an
						// already visited pair.
						ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(
							jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("primaryOwner", r);
						}
					}
				}
			}

			if (jdoGetlastAuditState_(this) == null && jdoGetlastAuditState_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastAuditState_(this) == null && jdoGetlastAuditState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastAuditState_(obj));

					results.addNestedResults("lastAuditState", myResults);
				}
				else
				{
					if (jdoGetlastAuditState_(this) != null && jdoGetlastAuditState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastAuditState_(this), null);

						results.addNestedResults("lastAuditState", myResults);
					}
					else
					{
						if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj));

							results.addNestedResults("lastAuditState", myResults);
						}
					}
				}
			}

			// This is the same object stored in refMap at the start. Anyone reaching it through
			// refMap sees every entry added above, while a repeated lookup of the same pair still
			// gets a new, empty result.
			return results;
		}
	}

	/**
	 * Compare the values in the given object with this for merging.
	 *
	 * @param o object to compare against
	 * @param includeDynamic whether or not to include dynamic fields in compare
	 * @param includeDeep whether to perform a deep compare of child object
	 *                    children
	 *
	 * @return base compare results object
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level merge compare starts with a new, empty map. Pairs visited in an earlier
		// call are compared again rather than skipped, and cycle tracking covers only this one
		// call.
		return compareJdoForMerge(o, includeDynamic,
			includeDeep, new TwoDimensionalMap());
	}

  /**
   * Compares this record (left) with to (right). Each field that differs adds one nested result
   * under its field name. refMap holds every pair already visited in this walk, so shared or
   * cyclic references are compared once. includeDeep decides whether modules, appDescriptors and
   * resources are compared. includeDynamic is only passed on to nested calls.
   */
  public ObjectCompareResults compareJdoForMerge(
                                                             BaseJdo to,
                                                             boolean includeDynamic,
                                                             boolean includeDeep,
                                                             TwoDimensionalMap refMap)
  {
      // The pair is already being compared higher up in this walk. Returning a fresh, empty result
      // stops the recursion, so a repeated pair adds no differences to its caller.
      if (refMap.get(this,to) != null)
      {
          // this would indicate a relationship between these two jdo's earlier
          // in the graph - we don't want to cause an endless loop so just return
          return(new ObjectCompareResults(this,to));
      }

      // The result is stored in refMap before any field is read. A nested comparison that reaches
      // this same pair again then stops at the guard above instead of recursing. The pair stays
      // recorded even when the cast below fails.
      ObjectCompareResults ret = new ObjectCompareResults(this,to);

      // record this comparison
      refMap.put(this,to,ret);

      AppServerJdo t = null;
      try
      {
          // If to is not an AppServerJdo, the cast throws and ret is returned with no nested
          // results. It is still registered in refMap.
          t = (AppServerJdo)to;
      }
      catch (Exception e)
      {
          // object incompatible
          return(ret);
      }

      Collection myCol;
      Collection toCol;
      Iterator mi;
      Iterator ti;
      // These locals are shared by every field block below. Each block re-initialises the ones it
      // uses before reading them.
      boolean found;
      ArrayCompareResults acrGoe;
      ObjectCompareResults ocrGoe;
      PrimitiveCompareResults pcrGoe;

    // Rule for simple-valued fields: if both sides are null, nothing is recorded. If only one side
    // is null, a result with null on that side is recorded. equals is called only when both are
    // non-null, so it can never throw on null. Only the case where both are set but differ is
    // logged.
    if ((jdoGetproductName_(this) != null) || (jdoGetproductName_(t) != null))
    {
        if (jdoGetproductName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetproductName_(t));
            ret.addNestedResults("productName",pcrGoe);
        }
        else if (jdoGetproductName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetproductName_(this),null);
            ret.addNestedResults("productName",pcrGoe);
        }
        else if (!(jdoGetproductName_(this).equals(jdoGetproductName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productName");
            pcrGoe = new PrimitiveCompareResults(jdoGetproductName_(this),jdoGetproductName_(t));
            ret.addNestedResults("productName",pcrGoe);
        }
    }

    // modules are compared only on a deep comparison. On a shallow one, differing module lists
    // leave no trace in the result.
    if (includeDeep == true)
    {
        found = false;
        // Each collection block starts with its own ArrayCompareResults, so match, left and right
        // entries from different fields never mix.
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetmodules_(this);
        toCol = jdoGetmodules_(t);

        // A null collection and an empty one count as the same. For example, null on the left and
        // an empty list on the right records nothing for this field.
        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            // Left pass: each left element is paired with the first right element that similarJdo
            // accepts, and the pair is compared recursively. A left element with no partner is
            // reported as left-only.
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareModuleJdo mgoe = (SoftwareModuleJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareModuleJdo tgoe = (SoftwareModuleJdo)ti.next();

                    // Only the first similar right element is used. Two left elements similar to
                    // one right element are both compared against it. For example, left {A1, A2}
                    // against right {B}, with both similar to B, can give two match entries and no
                    // left-only entry.
                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        // This test always passes here because the whole block is already inside
                        // includeDeep.
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            // A matched pair with no differences adds nothing, so only differing
                            // pairs show up as match entries.
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                // A left element with no similar right element is recorded as a whole object, with
                // null on the right.
                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            // Right pass: this pass only looks for right elements that have no similar left
            // element. Matched pairs were already compared in the left pass, so nothing is
            // compared twice. With left {A} and right {B1, B2}, both similar to A, the left pass
            // compares A with B1 only. Here B2 counts as matched, so it is neither compared nor
            // reported.
            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareModuleJdo tgoe = (SoftwareModuleJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareModuleJdo mgoe = (SoftwareModuleJdo)mi.next();
                    // Here similarJdo is called on the right element. The two passes agree only if
                    // similarity gives the same answer in both directions.
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                // A right element with no similar left element is recorded whole, with null on the
                // left.
                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        // The collection is attached only when it holds an entry. For both-empty or fully matching
        // collections the field name never appears in ret.
        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("modules",acrGoe);
            acrGoe = null;
        }
    }

    // Rule for reference fields: if exactly one side is null, that side's whole object is recorded
    // against null. If both are set, they are compared recursively with the same flags and refMap.
    if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
        ocrGoe = new ObjectCompareResults(null,jdoGetprimarySAP_(t));
        ret.addNestedResults("primarySAP",ocrGoe);
    }
    else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
        ocrGoe = new ObjectCompareResults(jdoGetprimarySAP_(this),null);
        ret.addNestedResults("primarySAP",ocrGoe);
    }
    else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(t) != null)
    {
        // This branch is reached only when both sides are non-null, so calling the method on the
        // left value cannot dereference null.
        ocrGoe = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(t),includeDynamic,includeDeep,refMap);
        // The nested result is attached only when it is not empty, so identical references add no
        // key.
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("primarySAP",ocrGoe);
        ocrGoe = null;
    }
    // name uses the same null-then-equals rule as productName.
    if ((jdoGetname_(this) != null) || (jdoGetname_(t) != null))
    {
        if (jdoGetname_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetname_(t));
            ret.addNestedResults("name",pcrGoe);
        }
        else if (jdoGetname_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetname_(this),null);
            ret.addNestedResults("name",pcrGoe);
        }
        else if (!(jdoGetname_(this).equals(jdoGetname_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = name");
            pcrGoe = new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(t));
            ret.addNestedResults("name",pcrGoe);
        }
    }

        // configContents is compared whether or not includeDeep is set. Only modules,
        // appDescriptors and resources depend on that flag.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetconfigContents_(this);
        // Elements are cast to AppConfigJdo. Any other element type in this collection throws
        // ClassCastException out of the whole comparison.
        toCol = jdoGetconfigContents_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                AppConfigJdo mgoe = (AppConfigJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    AppConfigJdo tgoe = (AppConfigJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        // The nested comparison shares refMap. An AppConfigJdo that leads back to
                        // an object pair already visited stops there instead of looping.
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                AppConfigJdo tgoe = (AppConfigJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    AppConfigJdo mgoe = (AppConfigJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("configContents",acrGoe);
            acrGoe = null;
        }

    // softwareInstallation follows the reference-field rule, with a recursive compare when both
    // sides are set.
    if (jdoGetsoftwareInstallation_(this) == null && jdoGetsoftwareInstallation_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
        ocrGoe = new ObjectCompareResults(null,jdoGetsoftwareInstallation_(t));
        ret.addNestedResults("softwareInstallation",ocrGoe);
    }
    else if (jdoGetsoftwareInstallation_(this) != null && jdoGetsoftwareInstallation_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
        ocrGoe = new ObjectCompareResults(jdoGetsoftwareInstallation_(this),null);
        ret.addNestedResults("softwareInstallation",ocrGoe);
    }
    else if (jdoGetsoftwareInstallation_(this) != null || jdoGetsoftwareInstallation_(t) != null)
    {
        ocrGoe = jdoGetsoftwareInstallation_(this).compareJdoForMerge(jdoGetsoftwareInstallation_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("softwareInstallation",ocrGoe);
        ocrGoe = null;
    }
    // configFile follows the same reference-field rule as softwareInstallation.
    if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
        ocrGoe = new ObjectCompareResults(null,jdoGetconfigFile_(t));
        ret.addNestedResults("configFile",ocrGoe);
    }
    else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
        ocrGoe = new ObjectCompareResults(jdoGetconfigFile_(this),null);
        ret.addNestedResults("configFile",ocrGoe);
    }
    else if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(t) != null)
    {
        ocrGoe = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("configFile",ocrGoe);
        ocrGoe = null;
    }
    // keyName is compared like every other simple field. Records with different keyName values are
    // reported as differences, not refused.
    if ((jdoGetkeyName_(this) != null) || (jdoGetkeyName_(t) != null))
    {
        if (jdoGetkeyName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetkeyName_(t));
            ret.addNestedResults("keyName",pcrGoe);
        }
        else if (jdoGetkeyName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetkeyName_(this),null);
            ret.addNestedResults("keyName",pcrGoe);
        }
        else if (!(jdoGetkeyName_(this).equals(jdoGetkeyName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = keyName");
            pcrGoe = new PrimitiveCompareResults(jdoGetkeyName_(this),jdoGetkeyName_(t));
            ret.addNestedResults("keyName",pcrGoe);
        }
    }
    if ((jdoGetproductVersion_(this) != null) || (jdoGetproductVersion_(t) != null))
    {
        if (jdoGetproductVersion_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetproductVersion_(t));
            ret.addNestedResults("productVersion",pcrGoe);
        }
        else if (jdoGetproductVersion_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetproductVersion_(this),null);
            ret.addNestedResults("productVersion",pcrGoe);
        }
        else if (!(jdoGetproductVersion_(this).equals(jdoGetproductVersion_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productVersion");
            pcrGoe = new PrimitiveCompareResults(jdoGetproductVersion_(this),jdoGetproductVersion_(t));
            ret.addNestedResults("productVersion",pcrGoe);
        }
    }
    // executable is compared recursively when both sides are set, separately from the
    // executableName field further down.
    if (jdoGetexecutable_(this) == null && jdoGetexecutable_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
        ocrGoe = new ObjectCompareResults(null,jdoGetexecutable_(t));
        ret.addNestedResults("executable",ocrGoe);
    }
    else if (jdoGetexecutable_(this) != null && jdoGetexecutable_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
        ocrGoe = new ObjectCompareResults(jdoGetexecutable_(this),null);
        ret.addNestedResults("executable",ocrGoe);
    }
    else if (jdoGetexecutable_(this) != null || jdoGetexecutable_(t) != null)
    {
        ocrGoe = jdoGetexecutable_(this).compareJdoForMerge(jdoGetexecutable_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("executable",ocrGoe);
        ocrGoe = null;
    }

        // processPools is compared on shallow and deep calls alike. Each matched pool is still
        // compared recursively with the caller's includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetprocessPools_(this);
        toCol = jdoGetprocessPools_(t);

        // Cost of each collection block: with 3 left and 4 right elements, each pass makes up to
        // 12 similarJdo calls, so up to 24 in total.
        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                ProcessPoolJdo mgoe = (ProcessPoolJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    ProcessPoolJdo tgoe = (ProcessPoolJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                ProcessPoolJdo tgoe = (ProcessPoolJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    ProcessPoolJdo mgoe = (ProcessPoolJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("processPools",acrGoe);
            acrGoe = null;
        }
    // status is compared with equals only when both sides are set. A status present on just one
    // side is recorded without a log line.
    if ((jdoGetstatus_(this) != null) || (jdoGetstatus_(t) != null))
    {
        if (jdoGetstatus_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetstatus_(t));
            ret.addNestedResults("status",pcrGoe);
        }
        else if (jdoGetstatus_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetstatus_(this),null);
            ret.addNestedResults("status",pcrGoe);
        }
        else if (!(jdoGetstatus_(this).equals(jdoGetstatus_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = status");
            pcrGoe = new PrimitiveCompareResults(jdoGetstatus_(this),jdoGetstatus_(t));
            ret.addNestedResults("status",pcrGoe);
        }
    }

        // ZReportFiles holds ZReportFileJdo elements and is matched with the same two-pass scheme.
        // It does not depend on includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetZReportFiles_(this);
        toCol = jdoGetZReportFiles_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                ZReportFileJdo mgoe = (ZReportFileJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    ZReportFileJdo tgoe = (ZReportFileJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                ZReportFileJdo tgoe = (ZReportFileJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    ZReportFileJdo mgoe = (ZReportFileJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("ZReportFiles",acrGoe);
            acrGoe = null;
        }

    // appDescriptors, like modules and resources, is skipped entirely on a shallow comparison.
    if (includeDeep == true)
    {
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetappDescriptors_(this);
        toCol = jdoGetappDescriptors_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                AppDescriptorJdo mgoe = (AppDescriptorJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    AppDescriptorJdo tgoe = (AppDescriptorJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                AppDescriptorJdo tgoe = (AppDescriptorJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    AppDescriptorJdo mgoe = (AppDescriptorJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("appDescriptors",acrGoe);
            acrGoe = null;
        }
    }
    // vendorName is compared with the same null-then-equals rule as productName.
    if ((jdoGetvendorName_(this) != null) || (jdoGetvendorName_(t) != null))
    {
        if (jdoGetvendorName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetvendorName_(t));
            ret.addNestedResults("vendorName",pcrGoe);
        }
        else if (jdoGetvendorName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetvendorName_(this),null);
            ret.addNestedResults("vendorName",pcrGoe);
        }
        else if (!(jdoGetvendorName_(this).equals(jdoGetvendorName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = vendorName");
            pcrGoe = new PrimitiveCompareResults(jdoGetvendorName_(this),jdoGetvendorName_(t));
            ret.addNestedResults("vendorName",pcrGoe);
        }
    }
    // host is compared recursively when both sides are set. Because refMap is shared, a host
    // reached again from a nested object is not compared twice.
    if (jdoGethost_(this) == null && jdoGethost_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = host");
        ocrGoe = new ObjectCompareResults(null,jdoGethost_(t));
        ret.addNestedResults("host",ocrGoe);
    }
    else if (jdoGethost_(this) != null && jdoGethost_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = host");
        ocrGoe = new ObjectCompareResults(jdoGethost_(this),null);
        ret.addNestedResults("host",ocrGoe);
    }
    else if (jdoGethost_(this) != null || jdoGethost_(t) != null)
    {
        ocrGoe = jdoGethost_(this).compareJdoForMerge(jdoGethost_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("host",ocrGoe);
        ocrGoe = null;
    }

        // containers is always compared. Matched pairs recurse with the caller's includeDynamic
        // and includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetcontainers_(this);
        toCol = jdoGetcontainers_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareContainerJdo mgoe = (SoftwareContainerJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareContainerJdo tgoe = (SoftwareContainerJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareContainerJdo tgoe = (SoftwareContainerJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareContainerJdo mgoe = (SoftwareContainerJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("containers",acrGoe);
            acrGoe = null;
        }
    // resources is the last field gated by includeDeep.
    if (includeDeep == true)
    {
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetresources_(this);
        toCol = jdoGetresources_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareResourceJdo mgoe = (SoftwareResourceJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareResourceJdo tgoe = (SoftwareResourceJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareResourceJdo tgoe = (SoftwareResourceJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareResourceJdo mgoe = (SoftwareResourceJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("resources",acrGoe);
            acrGoe = null;
        }
    }
    // executableName is a simple value, compared apart from the executable reference above.
    if ((jdoGetexecutableName_(this) != null) || (jdoGetexecutableName_(t) != null))
    {
        if (jdoGetexecutableName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetexecutableName_(t));
            ret.addNestedResults("executableName",pcrGoe);
        }
        else if (jdoGetexecutableName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetexecutableName_(this),null);
            ret.addNestedResults("executableName",pcrGoe);
        }
        else if (!(jdoGetexecutableName_(this).equals(jdoGetexecutableName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executableName");
            pcrGoe = new PrimitiveCompareResults(jdoGetexecutableName_(this),jdoGetexecutableName_(t));
            ret.addNestedResults("executableName",pcrGoe);
        }
    }

        // roles holds RoleJdo elements and is always compared, using the same two-pass matching.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetroles_(this);
        toCol = jdoGetroles_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                RoleJdo mgoe = (RoleJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    RoleJdo tgoe = (RoleJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                RoleJdo tgoe = (RoleJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    RoleJdo mgoe = (RoleJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("roles",acrGoe);
            acrGoe = null;
        }

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(t) != null))
    {
        if (jdoGetmanagedSystemName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(t));
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
        else if (jdoGetmanagedSystemName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null);
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
        else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = managedSystemName");
            pcrGoe = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(t));
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
    }
    // extendedAttributes is compared by content with Arrays.equals. Any difference gives one
    // entry for the whole field.
    if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(t) != null))
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetextendedAttributes_(t));
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
        else if (jdoGetextendedAttributes_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null);
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
        else if (!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = extendedAttributes");
            pcrGoe = new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(t));
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
    }
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(t) != null))
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetbidiFlag_(t));
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
        else if (jdoGetbidiFlag_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFlag_(this),null);
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
        else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFlag");
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(t));
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
    }
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(t) != null))
    {
        if (jdoGetlastModifiedBy_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(t));
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
        else if (jdoGetlastModifiedBy_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null);
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
        else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedBy");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(t));
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
    }
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(t) != null))
    {
        if (jdoGetdescription_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetdescription_(t));
            ret.addNestedResults("description",pcrGoe);
        }
        else if (jdoGetdescription_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetdescription_(this),null);
            ret.addNestedResults("description",pcrGoe);
        }
        else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = description");
            pcrGoe = new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(t));
            ret.addNestedResults("description",pcrGoe);
        }
    }
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(t) != null))
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetcmdbSource_(t));
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
        else if (jdoGetcmdbSource_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetcmdbSource_(this),null);
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
        else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = cmdbSource");
            pcrGoe = new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(t));
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
    }
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(t) != null))
    {
        if (jdoGetcreatedBy_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetcreatedBy_(t));
            ret.addNestedResults("createdBy",pcrGoe);
        }
        else if (jdoGetcreatedBy_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetcreatedBy_(this),null);
            ret.addNestedResults("createdBy",pcrGoe);
        }
        else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = createdBy");
            pcrGoe = new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(t));
            ret.addNestedResults("createdBy",pcrGoe);
        }
    }
    // guid is treated like any other simple field. A guid mismatch becomes one nested entry, and
    // the other fields are still compared.
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(t) != null))
    {
        if (jdoGetguid_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetguid_(t));
            ret.addNestedResults("guid",pcrGoe);
        }
        else if (jdoGetguid_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetguid_(this),null);
            ret.addNestedResults("guid",pcrGoe);
        }
        else if (!(jdoGetguid_(this).equals(jdoGetguid_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = guid");
            pcrGoe = new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(t));
            ret.addNestedResults("guid",pcrGoe);
        }
    }
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(t) != null))
    {
        if (jdoGetadminState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetadminState_(t));
            ret.addNestedResults("adminState",pcrGoe);
        }
        else if (jdoGetadminState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetadminState_(this),null);
            ret.addNestedResults("adminState",pcrGoe);
        }
        else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = adminState");
            pcrGoe = new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(t));
            ret.addNestedResults("adminState",pcrGoe);
        }
    }
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(t) != null))
    {
        if (jdoGetsourceToken_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetsourceToken_(t));
            ret.addNestedResults("sourceToken",pcrGoe);
        }
        else if (jdoGetsourceToken_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetsourceToken_(this),null);
            ret.addNestedResults("sourceToken",pcrGoe);
        }
        else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = sourceToken");
            pcrGoe = new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(t));
            ret.addNestedResults("sourceToken",pcrGoe);
        }
    }
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(t) != null))
    {
        if (jdoGetlabel_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlabel_(t));
            ret.addNestedResults("label",pcrGoe);
        }
        else if (jdoGetlabel_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlabel_(this),null);
            ret.addNestedResults("label",pcrGoe);
        }
        else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = label");
            pcrGoe = new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(t));
            ret.addNestedResults("label",pcrGoe);
        }
    }
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(t) != null))
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetbidiFormat_(t));
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
        else if (jdoGetbidiFormat_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFormat_(this),null);
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
        else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFormat");
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(t));
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
    }
    // Timestamps such as lastModifiedTime are compared too. Two records that differ only in these
    // times still give a non-empty result.
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(t) != null))
    {
        if (jdoGetlastModifiedTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(t));
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
        else if (jdoGetlastModifiedTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null);
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
        else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(t));
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(t) != null))
    {
        if (jdoGetconfigLastUpdate_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(t));
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
        else if (jdoGetconfigLastUpdate_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null);
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
        else if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configLastUpdate");
            pcrGoe = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(t));
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(t) != null))
    {
        if (jdoGetassetTag_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetassetTag_(t));
            ret.addNestedResults("assetTag",pcrGoe);
        }
        else if (jdoGetassetTag_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetassetTag_(this),null);
            ret.addNestedResults("assetTag",pcrGoe);
        }
        else if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetTag");
            pcrGoe = new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(t));
            ret.addNestedResults("assetTag",pcrGoe);
        }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(t) != null))
    {
        if (jdoGetlifecycleState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlifecycleState_(t));
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
        else if (jdoGetlifecycleState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlifecycleState_(this),null);
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
        else if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lifecycleState");
            pcrGoe = new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(t));
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(t) != null))
    {
        if (jdoGetlastAuditTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastAuditTime_(t));
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
        else if (jdoGetlastAuditTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null);
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
        else if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(t));
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(t) != null))
    {
        if (jdoGetassetID_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetassetID_(t));
            ret.addNestedResults("assetID",pcrGoe);
        }
        else if (jdoGetassetID_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetassetID_(this),null);
            ret.addNestedResults("assetID",pcrGoe);
        }
        else if (!(jdoGetassetID_(this).equals(jdoGetassetID_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetID");
            pcrGoe = new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(t));
            ret.addNestedResults("assetID",pcrGoe);
        }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(t) != null))
    {
        if (jdoGetCICategory_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetCICategory_(t));
            ret.addNestedResults("CICategory",pcrGoe);
        }
        else if (jdoGetCICategory_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetCICategory_(this),null);
            ret.addNestedResults("CICategory",pcrGoe);
        }
        else if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = CICategory");
            pcrGoe = new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(t));
            ret.addNestedResults("CICategory",pcrGoe);
        }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(t) != null))
    {
        if (jdoGetlastLifecycleStateTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(t));
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
        else if (jdoGetlastLifecycleStateTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null);
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
        else if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastLifecycleStateTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(t));
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
    }
    // primaryOwner follows the reference-field rule. A one-sided owner is recorded whole against
    // null.
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
        ocrGoe = new ObjectCompareResults(null,jdoGetprimaryOwner_(t));
        ret.addNestedResults("primaryOwner",ocrGoe);
    }
    else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
        ocrGoe = new ObjectCompareResults(jdoGetprimaryOwner_(this),null);
        ret.addNestedResults("primaryOwner",ocrGoe);
    }
    else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(t) != null)
    {
        ocrGoe = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("primaryOwner",ocrGoe);
        ocrGoe = null;
    }
    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(t) != null))
    {
        if (jdoGetlastAuditState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastAuditState_(t));
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
        else if (jdoGetlastAuditState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditState_(this),null);
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
        else if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditState");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(t));
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
    }

      // ret holds one nested result per differing field, in the order the fields were checked
      // above. If no field differed, it holds none.
      return(ret);
  }

	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {

		// Matches a stored AppServerJdo with the same guid and a version other than 0; a row with
		// version 0 does not count.
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String queryParams = "java.lang.String guidParam";
		List<String> paramVector = new Vector<String>();
		// The guid is read through the jdoGetguid_ accessor rather than the raw field.
		paramVector.add(this.jdoGetguid_(this));
		// The versioned object exists when the single-result query returns something other than
		// null.
		return runQuerySingle(queryFilter, queryParams, paramVector,
				AppServerJdo.class, context.getPersistenceManager(), true) != null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
	 * only the message.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm,
			Object oid) {
		// Flag 1 makes jdoGetCDMSource_ route reads through the state manager.
		AppServerJdo result = new AppServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		// Restores pk_ from the object id, which must be an AppServerJdoKey or the cast throws.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above but without an id, so pk_ stays null until it is replaced.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AppServerJdo result = new AppServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the number of local positions handled in jdoReplaceField, jdoProvideField and
	 * jdoCopyField, which run from 0 to 51. Positions follow the field names in String order,
	 * capitals before lower case. So CDMSource_ is 0, and ZReportFiles_ at 2 comes before
	 * adminState_ at 3. Adding a field shifts every later number, so this count and all three
	 * switches must change together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 52;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Numbers below the inherited count belong to fields this class does not declare, and they
		// are rejected here rather than handled.
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		// Each case must read the same field as the matching case in jdoProvideField and
		// jdoCopyField.
		switch (localpos) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 1:
			CICategory_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 2:
			ZReportFiles_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 3:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 4:
			appDescriptors_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 5:
			assetID_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 6:
			assetTag_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 7:
			attrPrios_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 8:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 9:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 11:
			configContents_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 12:
			configFile_ = (ConfigFileJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 13:
			configLastUpdate_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 14:
			containers_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 15:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 16:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 17:
			// Primitive fields use the typed replacing calls and need no cast, as do cases 40, 46
			// and 51.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 18:
			description_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 19:
			displayName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 20:
			executableName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 21:
			executable_ = (ExecutableFileJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 22:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 23:
			guid_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 24:
			host_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 25:
			keyName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 26:
			label_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 27:
			lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 28:
			lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 29:
			lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 30:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 31:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 32:
			lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 33:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 34:
			modules_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 35:
			name_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 36:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 37:
			pk_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 38:
			primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 39:
			primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 40:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 41:
			processPools_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 42:
			productName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 43:
			productVersion_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 44:
			resources_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 45:
			roles_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 46:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 47:
			softwareInstallation_ = (SoftwareInstallationJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 48:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 49:
			status_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 50:
			vendorName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 51:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A null array throws NullPointerException. An invalid number throws only after the earlier
	 * numbers have been replaced.
	 */
	public void jdoReplaceFields(int fieldNumbers[])
			 {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		switch (localpos) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, ZReportFiles_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, appDescriptors_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, assetID_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, configContents_);
			return;
		case 12:
			jdoStateManager.providedObjectField(this, fieldNumber, configFile_);
			return;
		case 13:
			jdoStateManager
					.providedStringField(this, fieldNumber, configLastUpdate_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, containers_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 17:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 20:
			jdoStateManager
					.providedStringField(this, fieldNumber, executableName_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, executable_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, fieldNumber,
					extendedAttributes_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, host_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, keyName_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
			return;
		case 28:
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber,
					lastLifecycleStateTime_);
			return;
		case 30:
			jdoStateManager
					.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 31:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
			return;
		case 33:
			jdoStateManager.providedStringField(this, fieldNumber,
					managedSystemName_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, modules_);
			return;
		case 35:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 36:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 37:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
			return;
		case 39:
			jdoStateManager.providedObjectField(this, fieldNumber, primarySAP_);
			return;
		case 40:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 41:
			jdoStateManager.providedObjectField(this, fieldNumber, processPools_);
			return;
		case 42:
			jdoStateManager.providedStringField(this, fieldNumber, productName_);
			return;
		case 43:
			jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
			return;
		case 44:
			jdoStateManager.providedObjectField(this, fieldNumber, resources_);
			return;
		case 45:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 46:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 47:
			jdoStateManager.providedObjectField(this, fieldNumber,
					softwareInstallation_);
			return;
		case 48:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 49:
			jdoStateManager.providedObjectField(this, fieldNumber, status_);
			return;
		case 50:
			jdoStateManager.providedStringField(this, fieldNumber, vendorName_);
			return;
		case 51:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A null array throws NullPointerException. An invalid number throws only after the earlier
	 * fields have been provided.
	 */
	public void jdoProvideFields(int fieldNumbers[])
			 {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies references only, so the lists, the byte array and the related Jdo objects end up
	 * shared by both instances.
	 */
	protected void jdoCopyField(AppServerJdo obj, int fieldNumber) {
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		switch (localpos) {
		case 0:
			this.CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			this.CICategory_ = obj.CICategory_;
			return;
		case 2:
			this.ZReportFiles_ = obj.ZReportFiles_;
			return;
		case 3:
			this.adminState_ = obj.adminState_;
			return;
		case 4:
			this.appDescriptors_ = obj.appDescriptors_;
			return;
		case 5:
			this.assetID_ = obj.assetID_;
			return;
		case 6:
			this.assetTag_ = obj.assetTag_;
			return;
		case 7:
			this.attrPrios_ = obj.attrPrios_;
			return;
		case 8:
			this.bidiFlag_ = obj.bidiFlag_;
			return;
		case 9:
			this.bidiFormat_ = obj.bidiFormat_;
			return;
		case 10:
			this.cmdbSource_ = obj.cmdbSource_;
			return;
		case 11:
			this.configContents_ = obj.configContents_;
			return;
		case 12:
			this.configFile_ = obj.configFile_;
			return;
		case 13:
			this.configLastUpdate_ = obj.configLastUpdate_;
			return;
		case 14:
			this.containers_ = obj.containers_;
			return;
		case 15:
			this.contextIp_ = obj.contextIp_;
			return;
		case 16:
			this.createdBy_ = obj.createdBy_;
			return;
		case 17:
			this.deleted_ = obj.deleted_;
			return;
		case 18:
			this.description_ = obj.description_;
			return;
		case 19:
			this.displayName_ = obj.displayName_;
			return;
		case 20:
			this.executableName_ = obj.executableName_;
			return;
		case 21:
			this.executable_ = obj.executable_;
			return;
		case 22:
			this.extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 23:
			this.guid_ = obj.guid_;
			return;
		case 24:
			this.host_ = obj.host_;
			return;
		case 25:
			this.keyName_ = obj.keyName_;
			return;
		case 26:
			this.label_ = obj.label_;
			return;
		case 27:
			this.lastAuditState_ = obj.lastAuditState_;
			return;
		case 28:
			this.lastAuditTime_ = obj.lastAuditTime_;
			return;
		case 29:
			this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
			return;
		case 30:
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 31:
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 32:
			this.lifecycleState_ = obj.lifecycleState_;
			return;
		case 33:
			this.managedSystemName_ = obj.managedSystemName_;
			return;
		case 34:
			this.modules_ = obj.modules_;
			return;
		case 35:
			this.name_ = obj.name_;
			return;
		case 36:
			this.objectType_ = obj.objectType_;
			return;
		case 37:
			this.pk_ = obj.pk_;
			return;
		case 38:
			this.primaryOwner_ = obj.primaryOwner_;
			return;
		case 39:
			this.primarySAP_ = obj.primarySAP_;
			return;
		case 40:
			this.priority_ = obj.priority_;
			return;
		case 41:
			this.processPools_ = obj.processPools_;
			return;
		case 42:
			this.productName_ = obj.productName_;
			return;
		case 43:
			this.productVersion_ = obj.productVersion_;
			return;
		case 44:
			this.resources_ = obj.resources_;
			return;
		case 45:
			this.roles_ = obj.roles_;
			return;
		case 46:
			this.runId_ = obj.runId_;
			return;
		case 47:
			this.softwareInstallation_ = obj.softwareInstallation_;
			return;
		case 48:
			this.sourceToken_ = obj.sourceToken_;
			return;
		case 49:
			this.status_ = obj.status_;
			return;
		case 50:
			this.vendorName_ = obj.vendorName_;
			return;
		case 51:
			this.version_ = obj.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int fieldNumbers[]) {
		// An argument of any other type fails here with ClassCastException.
		AppServerJdo other = (AppServerJdo) obj;
		// Both instances must be managed by the same state manager. Two unmanaged instances pass
		// this check and are stopped by the null check below, with IllegalStateException rather
		// than IllegalArgumentException.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null)
			throw new IllegalStateException();

		// Stops at the first bad field number; fields copied before it stay copied.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	/**
	 * An unmanaged instance reports no manager and no id, and returns false for every state query
	 * below.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
	}

	/**
	 * Without a state manager, this method and the two below it do nothing.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldname) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldname);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot install managers at the same time. Once the instance is
	 * managed, the current manager decides what replaces it. Only an unmanaged instance takes sm
	 * directly, and then only if an installed security manager grants
	 * JDOPermission.SET_STATE_MANAGER. Otherwise a SecurityException leaves jdoStateManager
	 * unchanged.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * The key holds only pk_, which is local position 37. This 37 must stay in step with case 37
	 * in the switches and with the one in jdoCopyKeyFieldsFromObjectId.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm,
			Object objectId) {
		((AppServerJdoKey) objectId).pk_ = fm.fetchStringField(37 + jdoInheritedFieldCount);
	}

	/**
	 * Only pk_ goes into the key, so changes to any other field leave the id unchanged.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm,
			Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		fm.storeStringField(37 + jdoInheritedFieldCount, o.pk_);
	}

	/**
	 * Only pk_ is taken from the key; no other field is touched.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		this.pk_ = o.pk_;
	}

	/**
	 * The given string becomes the key's pk_ as it is.
	 */
	public Object jdoNewObjectIdInstance(String pk) {
		return new AppServerJdoKey(pk);
	}

	public Object jdoNewObjectIdInstance() {
		return new AppServerJdoKey();
	}

	/*
	 * Mediated read of CDMSource_, loading it through the state manager when needed.
	 */
	public static final String jdoGetCDMSource_(AppServerJdo o){
		// With flags of 0 or below, the field is read straight from the instance. Both
		// jdoNewInstance methods set 1, so reads on those instances go on to the state manager
		// checks below.
		if (o.jdoFlags <= 0) return o.CDMSource_;
		StateManager sm = o.jdoStateManager;
		if (sm == null) return o.CDMSource_;
		if (sm.isLoaded(o, jdoInheritedFieldCount + 0)) return o.CDMSource_;
		// The field is not loaded yet, so the state manager supplies the value; the current field
		// value is passed along with the request.
		return (String) sm.getStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_);
	}

  /**
   * Relative index 0. The indices follow the sorted order of the field names, capitals first:
   * CDMSource_ 0, CICategory_ 1, ZReportFiles_ 2, adminState_ 3, and so on up to guid_ 23.
   * executableName_ is 20 and executable_ is 21 because 'N' sorts before '_'.
   */
  public static final void jdoSetCDMSource_(AppServerJdo paramAppServerJdo, String paramString)
  {
    // A write goes straight to the field only when the flags are exactly 0. With a negative value
    // (reads only), the write still goes through the state manager if one is attached.
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.CDMSource_ = paramString;
      return;
    }
    // With no state manager the object is unmanaged, and the value is stored as given, null
    // included.
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.CDMSource_ = paramString;
      return;
    }
    // Passes both the current and the new value. The field itself is not assigned here, so the new
    // value takes effect only once the state manager stores it back.
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 0, paramAppServerJdo.CDMSource_, paramString);
  }

  /**
   * This getter pattern is shared by the String, Integer and boolean fields. Flags of 0 or less,
   * no state manager, or a field already loaded each return the raw field with no further state
   * manager call.
   */
  public static final String jdoGetCICategory_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.CICategory_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.CICategory_;
    // isLoaded is asked only when the flags are positive and a state manager exists, so the null
    // check above must stay before it.
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 1)) return paramAppServerJdo.CICategory_;
    // The field is not loaded yet, so the state manager supplies the value, given the current raw
    // value as input. The result is returned but not assigned to the field here.
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 1, paramAppServerJdo.CICategory_);
  }

  /**
   * Relative index 1; same direct-or-delegate rule as jdoSetCDMSource_.
   */
  public static final void jdoSetCICategory_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.CICategory_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.CICategory_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 1, paramAppServerJdo.CICategory_, paramString);
  }

  /**
   * The List, reference and byte[] fields skip the jdoFlags test. Whenever a state manager is
   * attached, every read asks isLoaded and every write goes through it, whatever the flags say.
   * Relative index 2.
   */
  public static final List jdoGetZReportFiles_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.ZReportFiles_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 2)) return paramAppServerJdo.ZReportFiles_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 2, paramAppServerJdo.ZReportFiles_);
  }

  public static final void jdoSetZReportFiles_(AppServerJdo paramAppServerJdo, List paramList)
  {
    // On the unmanaged path the caller's List instance itself is kept, not a copy, so later
    // changes to that list show through this field.
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.ZReportFiles_ = paramList;
      return;
    }
    // Same hand-over as the String setters, through setObjectField.
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 2, paramAppServerJdo.ZReportFiles_, paramList);
  }

  /**
   * Integer fields use the object-typed calls with a cast. The cast throws ClassCastException if
   * the state manager returns another type. Relative index 3.
   */
  public static final Integer jdoGetadminState_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.adminState_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.adminState_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 3)) return paramAppServerJdo.adminState_;
    return (Integer)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 3, paramAppServerJdo.adminState_);
  }

  /**
   * Assigns directly only for flags of exactly 0 or no state manager. Otherwise setObjectField at
   * relative index 3.
   */
  public static final void jdoSetadminState_(AppServerJdo paramAppServerJdo, Integer paramInteger)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.adminState_ = paramInteger;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.adminState_ = paramInteger;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 3, paramAppServerJdo.adminState_, paramInteger);
  }

  /**
   * Relative index 4. A List field, so it is read through the state manager whenever one is
   * attached.
   */
  public static final List jdoGetappDescriptors_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.appDescriptors_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 4)) return paramAppServerJdo.appDescriptors_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 4, paramAppServerJdo.appDescriptors_);
  }

  public static final void jdoSetappDescriptors_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.appDescriptors_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 4, paramAppServerJdo.appDescriptors_, paramList);
  }

  public static final String jdoGetassetID_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.assetID_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.assetID_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 5)) return paramAppServerJdo.assetID_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 5, paramAppServerJdo.assetID_);
  }

  public static final void jdoSetassetID_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.assetID_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.assetID_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 5, paramAppServerJdo.assetID_, paramString);
  }

  public static final String jdoGetassetTag_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.assetTag_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.assetTag_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 6)) return paramAppServerJdo.assetTag_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 6, paramAppServerJdo.assetTag_);
  }

  public static final void jdoSetassetTag_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.assetTag_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.assetTag_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 6, paramAppServerJdo.assetTag_, paramString);
  }

  public static final String jdoGetattrPrios_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.attrPrios_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.attrPrios_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 7)) return paramAppServerJdo.attrPrios_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 7, paramAppServerJdo.attrPrios_);
  }

  public static final void jdoSetattrPrios_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.attrPrios_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.attrPrios_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 7, paramAppServerJdo.attrPrios_, paramString);
  }

  public static final Integer jdoGetbidiFlag_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.bidiFlag_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.bidiFlag_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 8)) return paramAppServerJdo.bidiFlag_;
    return (Integer)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 8, paramAppServerJdo.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(AppServerJdo paramAppServerJdo, Integer paramInteger)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.bidiFlag_ = paramInteger;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.bidiFlag_ = paramInteger;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 8, paramAppServerJdo.bidiFlag_, paramInteger);
  }

  public static final String jdoGetbidiFormat_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.bidiFormat_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.bidiFormat_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 9)) return paramAppServerJdo.bidiFormat_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 9, paramAppServerJdo.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.bidiFormat_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.bidiFormat_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 9, paramAppServerJdo.bidiFormat_, paramString);
  }

  public static final String jdoGetcmdbSource_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.cmdbSource_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.cmdbSource_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 10)) return paramAppServerJdo.cmdbSource_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 10, paramAppServerJdo.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.cmdbSource_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.cmdbSource_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 10, paramAppServerJdo.cmdbSource_, paramString);
  }

  /**
   * Relative index 11, on the same flag-free path as the other List fields.
   */
  public static final List jdoGetconfigContents_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configContents_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 11)) return paramAppServerJdo.configContents_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 11, paramAppServerJdo.configContents_);
  }

  public static final void jdoSetconfigContents_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configContents_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 11, paramAppServerJdo.configContents_, paramList);
  }

  /**
   * Relative index 12. The state manager's result is cast to ConfigFileJdo.
   */
  public static final ConfigFileJdo jdoGetconfigFile_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configFile_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 12)) return paramAppServerJdo.configFile_;
    return (ConfigFileJdo)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 12, paramAppServerJdo.configFile_);
  }

  public static final void jdoSetconfigFile_(AppServerJdo paramAppServerJdo, ConfigFileJdo paramConfigFileJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configFile_ = paramConfigFileJdo;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 12, paramAppServerJdo.configFile_, paramConfigFileJdo);
  }

  public static final String jdoGetconfigLastUpdate_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.configLastUpdate_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configLastUpdate_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 13)) return paramAppServerJdo.configLastUpdate_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 13, paramAppServerJdo.configLastUpdate_);
  }

  public static final void jdoSetconfigLastUpdate_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.configLastUpdate_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configLastUpdate_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 13, paramAppServerJdo.configLastUpdate_, paramString);
  }

  public static final List jdoGetcontainers_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.containers_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 14)) return paramAppServerJdo.containers_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 14, paramAppServerJdo.containers_);
  }

  public static final void jdoSetcontainers_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.containers_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 14, paramAppServerJdo.containers_, paramList);
  }

  public static final String jdoGetcontextIp_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.contextIp_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.contextIp_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 15)) return paramAppServerJdo.contextIp_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 15, paramAppServerJdo.contextIp_);
  }

  public static final void jdoSetcontextIp_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.contextIp_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.contextIp_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 15, paramAppServerJdo.contextIp_, paramString);
  }

  public static final String jdoGetcreatedBy_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.createdBy_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.createdBy_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 16)) return paramAppServerJdo.createdBy_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 16, paramAppServerJdo.createdBy_);
  }

  public static final void jdoSetcreatedBy_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.createdBy_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.createdBy_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 16, paramAppServerJdo.createdBy_, paramString);
  }

  /**
   * deleted_ is the only primitive field and uses getBooleanField and setBooleanField. On an
   * unmanaged new instance it reads false until set. Relative index 17.
   */
  public static final boolean jdoGetdeleted_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.deleted_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.deleted_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 17)) return paramAppServerJdo.deleted_;
    return paramAppServerJdo.jdoStateManager.getBooleanField(paramAppServerJdo, jdoInheritedFieldCount + 17, paramAppServerJdo.deleted_);
  }

  public static final void jdoSetdeleted_(AppServerJdo paramAppServerJdo, boolean paramBoolean)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.deleted_ = paramBoolean;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.deleted_ = paramBoolean;
      return;
    }
    paramAppServerJdo.jdoStateManager.setBooleanField(paramAppServerJdo, jdoInheritedFieldCount + 17, paramAppServerJdo.deleted_, paramBoolean);
  }

  public static final String jdoGetdescription_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.description_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.description_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 18)) return paramAppServerJdo.description_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 18, paramAppServerJdo.description_);
  }

  public static final void jdoSetdescription_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.description_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.description_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 18, paramAppServerJdo.description_, paramString);
  }

  public static final String jdoGetdisplayName_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.displayName_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.displayName_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 19)) return paramAppServerJdo.displayName_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 19, paramAppServerJdo.displayName_);
  }

  public static final void jdoSetdisplayName_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.displayName_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.displayName_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 19, paramAppServerJdo.displayName_, paramString);
  }

  /**
   * Relative index 20, one below executable_, because "executableName_" sorts before
   * "executable_".
   */
  public static final String jdoGetexecutableName_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.executableName_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.executableName_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 20)) return paramAppServerJdo.executableName_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 20, paramAppServerJdo.executableName_);
  }

  public static final void jdoSetexecutableName_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.executableName_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.executableName_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 20, paramAppServerJdo.executableName_, paramString);
  }

  /**
   * Relative index 21. An ExecutableFileJdo reference, delegated whenever a state manager is
   * attached.
   */
  public static final ExecutableFileJdo jdoGetexecutable_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.executable_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 21)) return paramAppServerJdo.executable_;
    return (ExecutableFileJdo)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 21, paramAppServerJdo.executable_);
  }

  public static final void jdoSetexecutable_(AppServerJdo paramAppServerJdo, ExecutableFileJdo paramExecutableFileJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.executable_ = paramExecutableFileJdo;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 21, paramAppServerJdo.executable_, paramExecutableFileJdo);
  }

  /**
   * Relative index 22. The array is stored and returned by reference, so changing its bytes in
   * place does not pass through jdoSetextendedAttributes_.
   */
  public static final byte[] jdoGetextendedAttributes_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.extendedAttributes_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 22)) return paramAppServerJdo.extendedAttributes_;
    return (byte[])paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 22, paramAppServerJdo.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(AppServerJdo paramAppServerJdo, byte[] paramArrayOfByte)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.extendedAttributes_ = paramArrayOfByte;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 22, paramAppServerJdo.extendedAttributes_, paramArrayOfByte);
  }

  /**
   * Relative index 23, the highest here, so this class takes 24 field numbers after the inherited
   * ones.
   */
  public static final String jdoGetguid_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.guid_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.guid_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 23)) return paramAppServerJdo.guid_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 23, paramAppServerJdo.guid_);
  }

  public static final void jdoSetguid_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.guid_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.guid_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 23, paramAppServerJdo.guid_, paramString);
  }

/**
 * Write path for name_, field 35, the same number jdoGetname_ uses. With jdoFlags 0, or with no
 * state manager, the field is assigned directly. Otherwise the state manager receives both the old
 * and the new value and decides what is stored.
 */
public final static void jdoSetname_(AppServerJdo jdo, String name) {
    if (jdo.jdoFlags == 0)
        jdo.name_ = name;
    else if (jdo.jdoStateManager == null)
        jdo.name_ = name;
    else
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.name_, name);
}

/**
 * host_ refers to another persistent object. Like the other reference and List fields, its
 * accessors ignore jdoFlags and consult the state manager whenever one is attached. With no state
 * manager the field is returned as held, which may be null.
 */
public final static ComputerSystemJdo jdoGethost_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.host_;
    // A field already loaded is returned as held, so the state manager is asked only for unloaded
    // ones.
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 24))
        return jdo.host_;
    // The state manager may fetch the value. The object it returns is the result, not the field
    // read before the call.
    return (ComputerSystemJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 24, jdo.host_);
}

/**
 * With a state manager attached, the assignment goes to the state manager with the old value of
 * field 24, never directly to host_.
 */
public final static void jdoSethost_(AppServerJdo jdo, ComputerSystemJdo host) {
    if (jdo.jdoStateManager == null) {
        jdo.host_ = host;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 24, jdo.host_, host);
    }
}

/**
 * For String, wrapper and primitive fields the getter checks jdoFlags first. A value of 0
 * (READ_WRITE_OK) or a negative value (READ_OK) lets the field be read as held. Only a positive
 * value, such as LOAD_REQUIRED (1), goes on to the state manager checks.
 */
public final static String jdoGetkeyName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.keyName_;
    // With flags set but no state manager, the field value is all there is, so it is returned as
    // held.
    if (jdo.jdoStateManager == null)
        return jdo.keyName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 25))
        return jdo.keyName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 25, jdo.keyName_);
}

/**
 * A setter is stricter than its getter. Only jdoFlags equal to 0 (READ_WRITE_OK) allows a direct
 * write. An instance flagged READ_OK (-1) may be read directly, but its writes still go to the
 * state manager when one is attached.
 */
public final static void jdoSetkeyName_(AppServerJdo jdo, String keyName) {
    if (jdo.jdoFlags == 0)
        jdo.keyName_ = keyName;
    else if (jdo.jdoStateManager == null)
        jdo.keyName_ = keyName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 25, jdo.keyName_, keyName);
}

public final static String jdoGetlabel_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.label_;
    if (jdo.jdoStateManager == null)
        return jdo.label_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 26))
        return jdo.label_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 26, jdo.label_);
}

public final static void jdoSetlabel_(AppServerJdo jdo, String label) {
    if (jdo.jdoFlags == 0)
        jdo.label_ = label;
    else if (jdo.jdoStateManager == null)
        jdo.label_ = label;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 26, jdo.label_, label);
}

/**
 * lastAuditState_ is an Integer held as an object, so it may read as null where an int would read
 * as 0.
 */
public final static Integer jdoGetlastAuditState_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastAuditState_;
    if (jdo.jdoStateManager == null)
        return jdo.lastAuditState_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 27))
        return jdo.lastAuditState_;
    return (Integer) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 27, jdo.lastAuditState_);
}

public final static void jdoSetlastAuditState_(AppServerJdo jdo, Integer lastAuditState) {
    if (jdo.jdoFlags == 0)
        jdo.lastAuditState_ = lastAuditState;
    else if (jdo.jdoStateManager == null)
        jdo.lastAuditState_ = lastAuditState;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 27, jdo.lastAuditState_, lastAuditState);
}

/**
 * Times are held as Long objects and read through getObjectField, so an unset time is null, not 0.
 */
public final static Long jdoGetlastAuditTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastAuditTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastAuditTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 28))
        return jdo.lastAuditTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 28, jdo.lastAuditTime_);
}

public final static void jdoSetlastAuditTime_(AppServerJdo jdo, Long lastAuditTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastAuditTime_ = lastAuditTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastAuditTime_ = lastAuditTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 28, jdo.lastAuditTime_, lastAuditTime);
}

public final static Long jdoGetlastLifecycleStateTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastLifecycleStateTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastLifecycleStateTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 29))
        return jdo.lastLifecycleStateTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 29, jdo.lastLifecycleStateTime_);
}

public final static void jdoSetlastLifecycleStateTime_(AppServerJdo jdo, Long lastLifecycleStateTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastLifecycleStateTime_ = lastLifecycleStateTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastLifecycleStateTime_ = lastLifecycleStateTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 29, jdo.lastLifecycleStateTime_, lastLifecycleStateTime);
}

public final static String jdoGetlastModifiedBy_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedBy_;
    if (jdo.jdoStateManager == null)
        return jdo.lastModifiedBy_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 30))
        return jdo.lastModifiedBy_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 30, jdo.lastModifiedBy_);
}

public final static void jdoSetlastModifiedBy_(AppServerJdo jdo, String lastModifiedBy) {
    if (jdo.jdoFlags == 0)
        jdo.lastModifiedBy_ = lastModifiedBy;
    else if (jdo.jdoStateManager == null)
        jdo.lastModifiedBy_ = lastModifiedBy;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 30, jdo.lastModifiedBy_, lastModifiedBy);
}

public final static Long jdoGetlastModifiedTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastModifiedTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 31))
        return jdo.lastModifiedTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 31, jdo.lastModifiedTime_);
}

public final static void jdoSetlastModifiedTime_(AppServerJdo jdo, Long lastModifiedTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastModifiedTime_ = lastModifiedTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastModifiedTime_ = lastModifiedTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 31, jdo.lastModifiedTime_, lastModifiedTime);
}

public final static Integer jdoGetlifecycleState_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lifecycleState_;
    if (jdo.jdoStateManager == null)
        return jdo.lifecycleState_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 32))
        return jdo.lifecycleState_;
    return (Integer) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 32, jdo.lifecycleState_);
}

public final static void jdoSetlifecycleState_(AppServerJdo jdo, Integer lifecycleState) {
    if (jdo.jdoFlags == 0)
        jdo.lifecycleState_ = lifecycleState;
    else if (jdo.jdoStateManager == null)
        jdo.lifecycleState_ = lifecycleState;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 32, jdo.lifecycleState_, lifecycleState);
}

public final static String jdoGetmanagedSystemName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.managedSystemName_;
    if (jdo.jdoStateManager == null)
        return jdo.managedSystemName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 33))
        return jdo.managedSystemName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 33, jdo.managedSystemName_);
}

public final static void jdoSetmanagedSystemName_(AppServerJdo jdo, String managedSystemName) {
    if (jdo.jdoFlags == 0)
        jdo.managedSystemName_ = managedSystemName;
    else if (jdo.jdoStateManager == null)
        jdo.managedSystemName_ = managedSystemName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 33, jdo.managedSystemName_, managedSystemName);
}

/**
 * modules_ is a List field, so it skips the jdoFlags check like roles_, resources_ and
 * processPools_.
 */
public final static List jdoGetmodules_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.modules_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 34))
        return jdo.modules_;
    // Only the List type is cast here; the types of the elements are not checked.
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 34, jdo.modules_);
}

/**
 * Replaces the whole List reference. Changes made to the list's contents do not pass through this
 * method.
 */
public final static void jdoSetmodules_(AppServerJdo jdo, List modules) {
    if (jdo.jdoStateManager == null) {
        jdo.modules_ = modules;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 34, jdo.modules_, modules);
    }
}

public final static String jdoGetname_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.name_;
    if (jdo.jdoStateManager == null)
        return jdo.name_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 35))
        return jdo.name_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 35, jdo.name_);
}

public final static String jdoGetobjectType_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.objectType_;
    if (jdo.jdoStateManager == null)
        return jdo.objectType_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 36))
        return jdo.objectType_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 36, jdo.objectType_);
}

public final static void jdoSetobjectType_(AppServerJdo jdo, String objectType) {
    if (jdo.jdoFlags == 0)
        jdo.objectType_ = objectType;
    else if (jdo.jdoStateManager == null)
        jdo.objectType_ = objectType;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 36, jdo.objectType_, objectType);
}

/**
 * pk_ is always read straight from the field and never loaded through the state manager, so it
 * holds only what was assigned. Writes still go to the state manager for field 37 whenever one is
 * attached, whatever jdoFlags says.
 */
public final static String jdoGetpk_(AppServerJdo jdo) {
    return jdo.pk_;
}

public final static void jdoSetpk_(AppServerJdo jdo, String pk) {
    if (jdo.jdoStateManager == null) {
        jdo.pk_ = pk;
    } else {
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 37, jdo.pk_, pk);
    }
}

/**
 * primaryOwner_ is field 38. It follows the reference-field path: no flag check, and the state
 * manager is used whenever one is attached.
 */
public final static OrganizationalEntityJdo jdoGetprimaryOwner_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.primaryOwner_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 38))
        return jdo.primaryOwner_;
    return (OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 38, jdo.primaryOwner_);
}

public final static void jdoSetprimaryOwner_(AppServerJdo jdo, OrganizationalEntityJdo primaryOwner) {
    if (jdo.jdoStateManager == null) {
        jdo.primaryOwner_ = primaryOwner;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 38, jdo.primaryOwner_, primaryOwner);
    }
}

/**
 * primarySAP_ is field 39 and is read the same way as primaryOwner_. It returns null when nothing
 * was assigned and no state manager is attached.
 */
public final static BindAddressJdo jdoGetprimarySAP_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.primarySAP_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 39))
        return jdo.primarySAP_;
    return (BindAddressJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 39, jdo.primarySAP_);
}

public final static void jdoSetprimarySAP_(AppServerJdo jdo, BindAddressJdo primarySAP) {
    if (jdo.jdoStateManager == null) {
        jdo.primarySAP_ = primarySAP;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 39, jdo.primarySAP_, primarySAP);
    }
}

/**
 * Returns 0 for a priority that was never assigned, since the field is an int.
 */
public final static int jdoGetpriority_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.priority_;
    if (jdo.jdoStateManager == null)
        return jdo.priority_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 40))
        return jdo.priority_;
    return jdo.jdoStateManager.getIntField((PersistenceCapable) jdo, jdoInheritedFieldCount + 40, jdo.priority_);
}

public final static void jdoSetpriority_(AppServerJdo jdo, int priority) {
    if (jdo.jdoFlags == 0)
        jdo.priority_ = priority;
    else if (jdo.jdoStateManager == null)
        jdo.priority_ = priority;
    else
        jdo.jdoStateManager.setIntField((PersistenceCapable) jdo, jdoInheritedFieldCount + 40, jdo.priority_, priority);
}

public final static List jdoGetprocessPools_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.processPools_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 41))
        return jdo.processPools_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 41, jdo.processPools_);
}

public final static void jdoSetprocessPools_(AppServerJdo jdo, List processPools) {
    if (jdo.jdoStateManager == null) {
        jdo.processPools_ = processPools;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 41, jdo.processPools_, processPools);
    }
}

public final static String jdoGetproductName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.productName_;
    if (jdo.jdoStateManager == null)
        return jdo.productName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 42))
        return jdo.productName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 42, jdo.productName_);
}

public final static void jdoSetproductName_(AppServerJdo jdo, String productName) {
    if (jdo.jdoFlags == 0)
        jdo.productName_ = productName;
    else if (jdo.jdoStateManager == null)
        jdo.productName_ = productName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 42, jdo.productName_, productName);
}

public final static String jdoGetproductVersion_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.productVersion_;
    if (jdo.jdoStateManager == null)
        return jdo.productVersion_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 43))
        return jdo.productVersion_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 43, jdo.productVersion_);
}

public final static void jdoSetproductVersion_(AppServerJdo jdo, String productVersion) {
    if (jdo.jdoFlags == 0)
        jdo.productVersion_ = productVersion;
    else if (jdo.jdoStateManager == null)
        jdo.productVersion_ = productVersion;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 43, jdo.productVersion_, productVersion);
}

public final static List jdoGetresources_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.resources_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 44))
        return jdo.resources_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 44, jdo.resources_);
}

public final static void jdoSetresources_(AppServerJdo jdo, List resources) {
    if (jdo.jdoStateManager == null) {
        jdo.resources_ = resources;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 44, jdo.resources_, resources);
    }
}

public final static List jdoGetroles_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.roles_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 45))
        return jdo.roles_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 45, jdo.roles_);
}

public final static void jdoSetroles_(AppServerJdo jdo, List roles) {
    if (jdo.jdoStateManager == null) {
        jdo.roles_ = roles;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 45, jdo.roles_, roles);
    }
}

/**
 * Returns 0 for a runId that was never assigned, since the field is a long.
 */
public final static long jdoGetrunId_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.runId_;
    if (jdo.jdoStateManager == null)
        return jdo.runId_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 46))
        return jdo.runId_;
    return jdo.jdoStateManager.getLongField((PersistenceCapable) jdo, jdoInheritedFieldCount + 46, jdo.runId_);
}

public final static void jdoSetrunId_(AppServerJdo jdo, long runId) {
    if (jdo.jdoFlags == 0)
        jdo.runId_ = runId;
    else if (jdo.jdoStateManager == null)
        jdo.runId_ = runId;
    else
        jdo.jdoStateManager.setLongField((PersistenceCapable) jdo, jdoInheritedFieldCount + 46, jdo.runId_, runId);
}

/**
 * softwareInstallation_ is field 47, the highest number assigned in this class. Like the other
 * reference fields, it ignores jdoFlags.
 */
public final static SoftwareInstallationJdo jdoGetsoftwareInstallation_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.softwareInstallation_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 47))
        return jdo.softwareInstallation_;
    return (SoftwareInstallationJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 47, jdo.softwareInstallation_);
}

  /**
   * This setter has no flag check: whenever a state manager is attached, the change goes through
   * it.
   */
  public static final void jdoSetsoftwareInstallation_(AppServerJdo objPC,
                                                       SoftwareInstallationJdo val) {
     if (objPC.jdoStateManager == null)
        objPC.softwareInstallation_ = val;
     else
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 47,
                                             objPC.softwareInstallation_, val);
  }

  /**
   * Reads the field directly when the flag is zero or negative, when no state manager is attached,
   * or when the field is already loaded. Otherwise the state manager supplies the value and is
   * given the current one.
   */
  public static final String jdoGetsourceToken_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.sourceToken_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.sourceToken_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 48))
       return objPC.sourceToken_; 
    return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 48,
                                              objPC.sourceToken_); 
  }

  /**
   * Writes straight to the field only when the flag is exactly zero or no state manager is
   * attached. Otherwise the state manager receives both the old and the new value.
   */
  public static final void jdoSetsourceToken_(AppServerJdo objPC, String val) {
     if (objPC.jdoFlags == 0) {
       objPC.sourceToken_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.sourceToken_ = val;
     else
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 48,
                                             objPC.sourceToken_, val);
  }

  /**
   * Same read rule as jdoGetsourceToken_, at offset 49.
   */
  public static final Integer jdoGetstatus_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.status_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.status_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 49))
       return objPC.status_; 
    return (Integer)stateManager.getObjectField(objPC,
                                                jdoInheritedFieldCount + 49,
                                                objPC.status_);
  }

  public static final void jdoSetstatus_(AppServerJdo objPC, Integer val) {
     if (objPC.jdoFlags == 0) {
       objPC.status_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.status_ = val;
     else
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 49,
                                             objPC.status_, val);
  }

  public static final String jdoGetvendorName_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.vendorName_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.vendorName_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 50))
       return objPC.vendorName_; 
    return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 50,
                                              objPC.vendorName_); 
  }

  public static final void jdoSetvendorName_(AppServerJdo objPC, String val) {
     if (objPC.jdoFlags == 0) {
       objPC.vendorName_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.vendorName_ = val;
     else
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 50,
                                             objPC.vendorName_, val);
  }

  public static final long jdoGetversion_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.version_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.version_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 51))
       return objPC.version_; 
    return stateManager.getLongField(objPC, jdoInheritedFieldCount + 51,
                                     objPC.version_); 
  }

  public static final void jdoSetversion_(AppServerJdo objPC, long val) {
     if (objPC.jdoFlags == 0) {
       objPC.version_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.version_ = val;
     else
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 51,
                                           objPC.version_, val);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException{
    // Runs before the default write so the state manager can fill in fields before they are
    // captured.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * The state manager and flags are transient, so a deserialized object comes back with a null
   * manager and zero flags, and its accessors then use the fields directly.
   */
  private void readObject(java.io.ObjectInputStream in)  throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.AppServer obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
