/*
 * Stores, finds and compares the persistent record for a JBoss connector module. It adds three
 * attributes to the inherited connector-module fields: a list of resource adaptors, an owning
 * application and a deployed flag. persistJdo computes the object's GUIDs and, when enabled,
 * merges duplicate stored records. It then creates a new record, updates a matching one, or
 * rebuilds a superclass record as this class. Each change is queued in a JdoUpdateMap that is
 * written in one step at the end. Matching looks first through pending update-map entries and then
 * the database, and the jdo* members let the JDO runtime read and write the three fields by
 * number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Record type for the JBoss connector module model interface. Its own persistent fields are
 * numbered after all the fields managed by ConnectorModuleJdo.
 */
public class JBossConnectorModuleJdo extends ConnectorModuleJdo implements JBossConnectorModule, PersistenceCapable
{

	/**
	 * One logger is shared by every instance and by the static lookup and persist helpers.
	 */
	private static Logger log_=LogFactory.getLogger(JBossConnectorModuleJdo.class);
	static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule";
	
	/**
	 * These three fields are read and written through the static jdoGet/jdoSet helpers, so the
	 * state manager can load and track them. A null value means the attribute is unset, and each
	 * has* method tests for exactly that.
	 */
	public List JBossResourceAdaptors_;
	public JBossJ2EEApplicationJdo application_;
	public Boolean deployed_;

	/**
	 * Returns the name of the model interface, not of this record class.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule";
	}
		
	/**
	 * Builds a new record for the context's version, using the given GUID or a freshly generated
	 * one. createdBy is the session user name for a regular user and "system" otherwise, and
	 * lastModifiedBy starts out equal to it. Any exception is logged and swallowed, so a failure
	 * can leave a partly initialised object.
	 */
	public JBossConnectorModuleJdo(Guid guid, TopologyActionContext ctx) {
		try {
			/* a new guid is generated when none is given */
			if (guid==null) {
				setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID just set and the context version, so setGuid
			// must come first. The same GUID in two versions gives two different keys.
			setPk(this.constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * The JDO runtime uses this constructor through jdoNewInstance and the static registration
	 * below. It sets no GUID, key or audit fields.
	 */
	public JBossConnectorModuleJdo() {
		/* should only be used by JDO framework */
		setAttrPrioCache();
	  }
	
	/* Interface: JBossConnectorModule code */
	public JBossResourceAdaptor[] getJBossResourceAdaptors() throws AttributeNotSetException {
		// Copies the list into a new array in iteration order. A set but empty list gives an empty
		// array, while a null list throws AttributeNotSetException.
		if (jdoGetJBossResourceAdaptors_(this) != null) {
			JBossResourceAdaptor[] r=new JBossResourceAdaptor[jdoGetJBossResourceAdaptors_(this).size()];
			Iterator iter=jdoGetJBossResourceAdaptors_(this).iterator();
			for (int i=0; iter.hasNext(); i++) {
				r[i]=(JBossResourceAdaptor)iter.next();
			}
			return r;
		} else {
			throw new AttributeNotSetException();
		}
	}

	public void setJBossResourceAdaptors(JBossResourceAdaptor[] JBossResourceAdaptors) {
		// The whole list is replaced by a new Vector before copying, so earlier entries are
		// dropped. Null elements are stored as they are, and a null array throws
		// NullPointerException when its length is read.
		jdoSetJBossResourceAdaptors_(this, new Vector());
		for (int i=0; i < JBossResourceAdaptors.length; i++) {
			jdoGetJBossResourceAdaptors_(this).add(JBossResourceAdaptors[i]);
		}
	}

	public boolean hasJBossResourceAdaptors() {
		return jdoGetJBossResourceAdaptors_(this)!=null;
	}

	/**
	 * Creates the list on first use. Duplicates are refused by the list's contains test, and the
	 * return value tells whether the object was added.
	 */
	public boolean addJBossResourceAdaptors(JBossResourceAdaptor obj) {
		if (jdoGetJBossResourceAdaptors_(this)==null)
			jdoSetJBossResourceAdaptors_(this, new Vector());
		if (! jdoGetJBossResourceAdaptors_(this).contains(obj))	{
			jdoGetJBossResourceAdaptors_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When the list is null, an empty one is created first, so after this call
	 * hasJBossResourceAdaptors reports true even though false is returned.
	 */
	public boolean removeJBossResourceAdaptors(JBossResourceAdaptor obj) {
		if (jdoGetJBossResourceAdaptors_(this)==null)
			jdoSetJBossResourceAdaptors_(this, new Vector());
		if (jdoGetJBossResourceAdaptors_(this).contains(obj))
		{
			jdoGetJBossResourceAdaptors_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public JBossJ2EEApplication getApplication() throws AttributeNotSetException {
		if (jdoGetapplication_(this)!=null) {
			return jdoGetapplication_(this);
		} else {
			throw new AttributeNotSetException();
		}
	}
	public void setApplication(JBossJ2EEApplication application) {
		// The cast means only a JBossJ2EEApplicationJdo, or null to clear the value, can be
		// stored. Any other implementation of the interface throws ClassCastException.
		jdoSetapplication_(this, (JBossJ2EEApplicationJdo)application);
	}
	public boolean hasApplication() {
		return jdoGetapplication_(this)!=null;
	}
	/**
	 * Unboxes the stored Boolean; a null value is reported as AttributeNotSetException rather than
	 * false.
	 */
	public boolean getDeployed() throws AttributeNotSetException {
		if (jdoGetdeployed_(this)!=null) {
			return jdoGetdeployed_(this).booleanValue();
		} else {
			throw new AttributeNotSetException();
		}
	}
	public void setDeployed(boolean deployed) {
		jdoSetdeployed_(this, new Boolean(deployed));
	}
	public boolean hasDeployed() {
		return jdoGetdeployed_(this)!=null;
	}

	/* end Interface - Method */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm=ctx.getPersistenceManager();
		return getAll(JBossConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm=ctx.getPersistenceManager();
		return getAllWithRunId(JBossConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Runs the inherited gcJdo for this class and the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(JBossConnectorModuleJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Adds an entry only for each attribute that is set, keyed by attribute name. The adaptors go
	 * in as an array, and an AttributeNotSetException is logged while the remaining entries are
	 * still added.
	 */
	public Map getAllAttributes() {
		Map m=super.getAllAttributes();
		try {
			if (this.hasJBossResourceAdaptors()) m.put("JBossResourceAdaptors", this.getJBossResourceAdaptors());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasApplication()) m.put("application", this.getApplication());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasDeployed()) m.put("deployed", new Boolean(this.getDeployed()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}
	
	/* Interface method */
	public java.lang.String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name="";
		String str="";
		boolean attrNotSet=false;

		log_.debug("temporary hack");
		boolean disabled=false;

		disabled = false;
		if (this.hasName()) {
			str=""+getName();
		} else {
			attrNotSet=true;
		}
		if (attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute name not set");
			name=generateDisplayNameWithNamingRule0();
			if (name==null || name.equals("") ) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name=name+str;
		}
		return purifyString(name, 192);
	}
	
	/**
	 * Joins the domain's display name, fileName and name with ':'. For example, domain "D1",
	 * fileName "a.rar" and name "A" give "D1:a.rar:A". As soon as one part is unset or empty, the
	 * partial result is dropped and rule 1's result is returned instead. Here disabled and
	 * disabledExist are both false, so each check reduces to the set-and-non-empty test.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name="";
		String str="";
		boolean attrNotSet=false;

		boolean disabled=false;
		boolean disabledExist=false;

		disabled = false;
		if (this.hasDomain()) {
			// The domain's own display name is generated recursively. An AttributeNotSetException
			// thrown there propagates out of this method.
			str=""+((BaseJdo)getDomain()).generateDisplayName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute domain is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute domain not set or null value");
			name=this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name );
			return name;
		} else {
			name=name+str;
		}
		disabled = false;
		if (this.hasFileName()) {
			str=""+getFileName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute fileName is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute fileName not set or null value");
			name=this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name );
			return name;
		} else {
			name=name+":"+str;
		}
		disabled = false;
		if (this.hasName()) {
			str=""+getName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute name is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute name not set or null value");
			name=this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name );
			return name;
		} else {
			name=name+":"+str;
		}
		return name;
	}
	
	/**
	 * Same pattern as rule 0 with the parent's display name in place of the domain. For example,
	 * parent "P", fileName "a.rar" and name "A" give "P:a.rar:A", and any missing part falls
	 * through to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String str="";
		boolean attrNotSet=false;

		boolean disabled=false;
		boolean disabledExist=false;

		disabled = false;
		if (this.hasParent()) {
			str=""+((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute parent is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute parent not set or null value");
			name=this.generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name );
			return name;
		} else {
			name=name+str;
		}
		disabled = false;
		if (this.hasFileName()) {
			str=""+getFileName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute fileName is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute fileName not set or null value");
			name=this.generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name );
			return name;
		} else {
			name=name+":"+str;
		}
		disabled = false;
		if (this.hasName()) {
			str=""+getName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute name is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute name not set or null value");
			name=this.generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name );
			return name;
		} else {
			name=name+":"+str;
		}
		return name;
	}
	
	/**
	 * Last rule: managedSystemName alone. When it is unset or empty, an info message is logged and
	 * "" is returned, which makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name="";
		String str="";
		boolean attrNotSet=false;

		boolean disabled=false;
		boolean disabledExist=false;

		disabled = false;
		if (this.hasManagedSystemName()) {
			str=""+getManagedSystemName();
		} else {
			attrNotSet=true;
		}
		if (disabled==true && disabledExist==false) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ( (disabled==true && disabledExist==true) || attrNotSet==true || (str==null || str.equals("") ) ) {
 			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name=name+str;
		}
		return name;
	}
	
	/**
	 * Entry point with an empty source-token map; the mapping it fills is not returned to the
	 * caller.
	 */
	public static JBossConnectorModuleJdo persistJdo(JBossConnectorModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, TopologyActionContext)");
		JBossConnectorModuleJdo returnValue=null;
		returnValue=persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Full persist sequence: compute the GUID results, optionally merge duplicate masters,
	 * optionally correlate aliases, queue every change, write the update map, then update aliased
	 * GUIDs. Source tokens seen during the run are recorded in stknGuidMap, which is also passed
	 * to updatePersistentStore.
	 */
	public static JBossConnectorModuleJdo persistJdo(JBossConnectorModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, Map, TopologyActionContext)");
		NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
		List guidMap=null;
		HashMap dependencyMap=new HashMap(13);
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			guidMap=namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging happens only when both reconciliation properties are on and more than one
			// master GUID is found for the object.
			if ( props.getReconciliationEnhancementsEnabled() &&
					props.getReconciliationMergeEnabled() ) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if ( masterGuids != null &&
						masterGuids.size() > 1 ) {
					ArrayList masterJdos = new ArrayList();
					// Records are added at the same index as their GUIDs. The loader may yield
					// null entries, and these are skipped in the merge loop.
					for (int i = 0; i < masterGuids.size(); i++ ) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
					}
					BaseJdo durableJdo =
						MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable record is taken out of the list so it is not merged into itself.
					// Its GUID is moved to the front of the object's GUID list, so it is the GUID
					// chosen when the record is looked up or created.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							// Each other master is merged into the durable record. The merge is
							// queued in updateMap and written with everything else.
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
						}
					}

					}
				}
			}
			if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
		} catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Queues all updates for this object and the objects it references, starting with an empty
		// processed set, and only then writes them.
		JBossConnectorModuleJdo jdo=persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		// Update the identities that are eligible for aliasing.
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The cast requires a Kodo persistence manager; any other implementation throws
			// ClassCastException here. The connection is closed in finally, and a close failure is
			// only logged.
			Connection conn=(Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Does the work for one object inside a persist run. The parent is persisted first, then the
	 * record is created, updated in place, or morphed from a superclass. Finally the result is
	 * fetched again from the update map.
	 */
	public static JBossConnectorModuleJdo persistJdo(JBossConnectorModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb=null;

		try {
			// An unset parent is only logged, but a GUID conflict while persisting the parent
			// aborts this object.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		/* Use findJdo to see whether an object with the same GUID exists in the updateMap or database. */
		BaseJdo existingJdo=findJdo(obj, guidMap, ctx, updateMap);

		// No stored or pending record exists, so a new one is keyed by the top GUID. Without a top
		// GUID the object cannot be stored, and MissingKeyException is thrown.
		if (existingJdo==null) {
			Guid masterGuid=getTopGuid(guidMap, obj);
			if (masterGuid==null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			JBossConnectorModuleJdo jdo=new JBossConnectorModuleJdo(masterGuid, ctx);
			try {
				// An object with a source token maps that token to its GUID. Objects without one
				// add their GUID to a shared set kept under the empty-string key; the set is
				// changed in place and put back under the same key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
						Set s=(Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
				} else  {
					Set s=new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new record is queued before its attributes are filled in. The final findJdo
			// below then finds it in the update map by GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// The no-op entry registers the existing record in the update map without changing a
			// field, so later lookups in this run find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Obtain the current attributes and priorities in the DB.  This will
			// be needed to help perform the prioritization comparisons.
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				// The stored attribute priorities are passed to updateJdoByObj, which compares
				// them against the incoming data source for each attribute.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
						Set s=(Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			/* Restore the object if it was deleted. */
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Only a smaller request priority replaces the stored one. For example, request 3
			// against stored 5 queues 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority()<existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// Three cases. A record of this class or a subclass is updated in place and its runId
			// refreshed. A record of a superclass is rebuilt as this class. A record of an
			// unrelated class is only logged and not updated.
			if (JBossConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((JBossConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				/* Update the object's runId */
				if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(JBossConnectorModuleJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				JBossConnectorModuleJdo jdo;
				try {
					// The morphed record keeps the existing GUID and primary key. copyJdo moves
					// the field values across before morphJdo rekeys the old record.
					jdo=new JBossConnectorModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);

				/* Rekey the existing object */
				morphJdo(existingJdo, jdo, updateMap);

				/* Update the new object */
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JBossConnectorModuleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
		// Try once more
		JBossConnectorModuleJdo objToReturn=null;
			BaseJdo bjdo=null;
			try {
				// Looks the object up again, now expecting the record queued above. A
				// ClassCastException means the GUID belongs to a record of another class, and it
				// is reported as GuidExistsException carrying the existing record.
				bjdo=findJdo(obj, guidMap, ctx, updateMap);
				objToReturn=(JBossConnectorModuleJdo)bjdo;
			} catch (ClassCastException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				try {
					bjdo.getGuid();
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
				} catch (AttributeNotSetException iex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				} catch (GuidExistsException iex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
					throw iex;
				}				
			}
		// When no record can be returned, findJdoTest is run again for its mismatch logging, an
		// error is logged, and null is returned.
		if (objToReturn==null ||
			!(objToReturn instanceof JBossConnectorModuleJdo))
		{
			findJdoTest(obj, ctx, updateMap);			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JBossConnectorModuleJdo"}));
		}
		
		return objToReturn;
	}
	
	/**
	 * Same as the two-argument overload with a caller-supplied token map; only the parameter order
	 * differs.
	 */
	public static JBossConnectorModuleJdo persistJdo3(JBossConnectorModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, TopologyActionContext, Map");
		JBossConnectorModuleJdo returnValue=null;
		returnValue=persistJdo(obj,stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule, TopologyActionContext, Map");
		return returnValue;
	}
	
	/**
	 * Looks up by the GUID the model object already carries. An object without a GUID gives null.
	 */
	public static BaseJdo getJdoByGuid(JBossConnectorModule obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid()!=null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}
	
	/**
	 * Computes the object's GUID results and loads the record for the master GUID. Without a
	 * master GUID, MissingKeyException is thrown when there is also no top GUID, and null is
	 * returned otherwise. A failure while computing or loading also gives null.
	 */
	public static BaseJdo getJdo(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
		List guidMap = null;
		HashMap dependencyMap=new HashMap(13);
		
		try {
			guidMap=namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid=getMasterGuid(guidMap, obj);
		if (masterGuid!=null)
		{
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		} else if (getTopGuid(guidMap, obj)==null)
		{
			throw new MissingKeyException();
		} else {
			return null;
		}
	}
	
	/**
	 * Matches pending update-map records against the top GUID by exact equality. If none match, it
	 * loads the record for the master GUID from the store.
	 */
	public static BaseJdo findJdo(JBossConnectorModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid=getTopGuid(guidMap, obj);
		if (guid==null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Try to find object in update map
		Set updatedJdos=updateMap.getJdos();
		for (Iterator iter=updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j=(BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid=getMasterGuid(guidMap, obj);
		if (masterGuid!=null)
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		} else {
			return null;
		}
	}

	/*
	 * findJdo - Looks inside the updateMap to see if an object that 
	 * is referenced is already part of an original Jdo object. If so, it 
	 * will return the original object, and the MissingKeyException does
	 * not occur.
	 */
	public static BaseJdo findJdo(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey=false;
		
		try {
			BaseJdo jdo=findSpecificJdo(obj, ctx, updateMap);
			if (jdo!=null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey=true;
		}
		
		try {
			return ConnectorModuleJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule");
			} else {
				return null;
			}
		}
	}

	/**
	 * Key values are computed once and reused for every pending candidate. Only
	 * JBossConnectorModuleJdo entries are compared, and the database is consulted through getJdo
	 * only when none match.
	 */
	public static BaseJdo findSpecificJdo(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys=null;
		try {
			// Look for an object in the updateMap that matches obj
			// If none are found, look in the DB, if still none are found just
			// return null;
			Set updatedJdos=updateMap.getJdos();
			objKeys=getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter=updatedJdos.iterator(); iter.hasNext();)
			{
				BaseJdo j=(BaseJdo)iter.next();
				if (j instanceof JBossConnectorModuleJdo) {
					if ( ((JBossConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
						return j;
					}
				}
			}
			BaseJdo jdo=getJdo(obj, ctx, updateMap);
			if (jdo!=null)
			{
				return jdo;
			} else {
				return null;
			}
		} finally {
			// The key map is local to this call; clearing it in finally releases its references on
			// every exit path.
			if (objKeys!=null) {
				objKeys.clear();
				objKeys=null;
			}
		}
	}
	
	/**
	 * Diagnostic version of findJdo: sameJdoTest logs each key mismatch it finds. Unlike findJdo,
	 * a MissingKeyException from either lookup propagates directly.
	 */
	public static BaseJdo findJdoTest(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo=findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo!=null) return jdo;
		
		return ConnectorModuleJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	public static BaseJdo findSpecificJdoTest(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Look for an object in the updateMap that matches obj
		// If none are found, look in the DB, if still none are found return null
		Set updatedJdos=updateMap.getJdos();
		for (Iterator iter=updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j=(BaseJdo)iter.next();
			// Candidates are selected by the model interface, not by the record class, before the
			// cast.
			if (j instanceof JBossConnectorModule) {
				if ( ((JBossConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
					return j;
				}
			}
		}
		BaseJdo jdo=getJdo(obj, ctx, updateMap);
		if (jdo!=null)
		{
			return jdo;
		} else {
			return null;
		}
	}
	
	/**
	 * Matches only when fileName, domain and name are all present in objKeys and each equals this
	 * record's latest value. The latest value is a pending update if one exists, otherwise the
	 * stored field. A key missing from objKeys counts as a mismatch, so an object without any one
	 * of the three never matches.
	 */
	public boolean sameJdo(JBossConnectorModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame=false;
		/* attribute fileName */
		if (!notSame) {
			if (objKeys.get("fileName")!=null) {
				String objVal=(String)(objKeys.get("fileName"));
				String jdoVal=(String)(findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap));
				if (!stringCompare(objVal, jdoVal)) {
					notSame=true;
				}
			} else {
				notSame=true;
			}
		}
		/* attribute domain */
		if (!notSame) {
			if (objKeys.get("domain")!=null) {
				BaseJdo objVal=(BaseJdo)(objKeys.get("domain"));
				BaseJdo jdoVal=(BaseJdo)(findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap));
				if (!jdoCompare(objVal, jdoVal)) {
					notSame=true;
				}
			} else {
				notSame=true;
			}
		}
		/* attribute name */
		if (!notSame) {
			if (objKeys.get("name")!=null) {
				String objVal=(String)(objKeys.get("name"));
				String jdoVal=(String)(findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap));
				if (!stringCompare(objVal, jdoVal)) {
					notSame=true;
				}
			} else {
				notSame=true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike sameJdo, an attribute that is unset on the incoming object is skipped rather than
	 * counted as a mismatch. The domain is resolved to its record before the comparison. Each
	 * mismatch is logged with a fresh Exception so a stack trace is recorded.
	 */
	public boolean sameJdoTest(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame=false;
		/* attribute fileName */
		if (!notSame) {
			try {
				if (obj.hasFileName()) {
					String objVal=purifyString(obj.getFileName(), 192);
					String jdoVal=(String)(findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap));
					if (!stringCompare(objVal, jdoVal)) {
						notSame=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "fileName" }), new Exception());
				notSame=true;
			}
		}
		/* attribute domain */
		try {
			if (!notSame && obj.hasDomain()) {
				BaseJdo objVal=J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
				BaseJdo jdoVal=(BaseJdo)(findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap));
				if (!jdoCompare(objVal, jdoVal)) {
					notSame=true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "domain" }), new Exception());
			notSame=true;
		}
		/* attribute name */
		try {
			if (!notSame && obj.hasName()) {
				String objVal=purifyString(obj.getName(), 192);
				String jdoVal=(String)(findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap));
				if (!stringCompare(objVal, jdoVal)) {
					notSame=true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "name" }), new Exception());
			notSame=true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the key map used by sameJdo. Strings are trimmed with the same 192 limit used for
	 * stored values, and the domain is resolved to its record. A failed resolution is logged and
	 * leaves the domain key absent.
	 */
	public static Map getJdoKeys(JBossConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys=new HashMap(13);
		/* Generate keyMap based on the local attributes */
		try {
			if (obj.hasFileName()) keys.put("fileName", purifyString(obj.getFileName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "fileName" }), new Exception());
		}
		try {
			if (obj.hasDomain()) keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "domain" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule", "name" }), new Exception());
		}
	
		return keys;
	}

	/* Compares required attributes (i.e. keys) to determine whether two objects are similar.  */
	public boolean similarJdo(JBossConnectorModuleJdo obj)
	{
		if (obj==null)
		{
			return false;
		}
		boolean notSimilar=false;

		if (!notSimilar) {
		  if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
		    if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
		      notSimilar=true;
		    }
		  } else {
		    notSimilar=true;
		  }
		}
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	} /* end similarJdo */

	/**
	 * Copies the incoming object's attributes into queued updates on this record. Bidi format is
	 * settled first, then the inherited attributes, then adaptors, application and deployed. Each
	 * of the last three is written only when the priority check allows it, and the data source id
	 * is recorded under its lower-cased name.
	 */
	public void updateJdoByObj(JBossConnectorModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule");

		Guid mssGuid = ctx.getMssGuid();
		// Stays at -99999 when apc_ is null. That value is then what gets recorded in
		// attrsThatWereSet.
		int incomingDataSourceId = -99999;
		
		// Attributes and Datasources storage.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_!=null)  {
			// Obtain the source datasource the reconciliation is coming from.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);            
			// Parse the stored attributes and priorities into a map.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		if (processedObjs.contains(obj)) {
			/* Already processed this object */
			return;
		}
		try {
			/*
			 * BiDi - the bidi format is determined before the object is
			 * updated.
			 */  
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			/* 
			 * 1. Take the bidiFormat already stored on this jdo, if any.
			 */
			if (this.hasBidiFormat()) {
				// In the flag 1 and flag 2 cases below, a format already stored on the record
				// takes precedence. For example, stored "X" with flag 2 and incoming "Y" keeps
				// "X".
				bidiFormat = this.getBidiFormat();
			}
			/* 
			 * 2. If the object's bidiFlag is set, it decides the
			 *    lookup.
			 */ 
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				
				/*
				 * 3. If the bidiFlag is 2, take the object's bidiFormat
				 * value (if available) and stop the determination.
				 */
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && (obj.hasBidiFormat())) {
						bidiFormat = obj.getBidiFormat();
					}
				/*
				 * 3a. If the bidiFlag is set to 1, detect the
				 * bidiFormat value and stop the determination.
				 */
				} else if (bidiFlag == 1 ) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				/*
				 * 4. If the bidiFlag is 3 or 4, turn off transformation
				 * and stop the determination.
				 */
				} else if ((bidiFlag == 3) || (bidiFlag ==4 )) {
					endLookup = true;
					bidiTransform = false;
				}
			
			}
			
			/*
			 * Otherwise fall back to the request context's format; without
			 * one, no transformation is done.
			 */
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
			/* 
			 * Only a verified format is kept on the object.
			 */
			if ((bidiFormat != null) &&
				(BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				// The chosen format is written onto the incoming model object before
				// super.updateJdoByObj runs; a format that fails verification is replaced by null.
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
				
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The inherited attributes are handled first. The code below covers only the three
			// attributes this class adds.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			try {
				if (obj.hasJBossResourceAdaptors()) {
					JBossResourceAdaptor[] array=obj.getJBossResourceAdaptors();
					List newSet=new Vector();
					if (array!=null) {
						// Each non-null adaptor is persisted recursively, and null elements are
						// skipped with a warning. The list is replaced as a whole through a
						// Contains relation, so an empty incoming array queues an empty list.
						for (int i=0; i<array.length; i++) {
							if (array[i]==null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor"}));
								continue;
							}
							try {
								BaseJdo bj=persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((JBossResourceAdaptorJdo)bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}
					/* Check the priorities of attributes and datasources in the database. */
					boolean shouldWrite=true;
					if (apc_!=null) {	
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JBossResourceAdaptors");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "JBossResourceAdaptors", (JBossResourceAdaptor[])newSet.toArray(new JBossResourceAdaptor[0]), false, Contains.class, false));
						String tmp = "JBossResourceAdaptors";
						// Recorded keys are lower-case; this one becomes "jbossresourceadaptors".
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasApplication()) {
					BaseJdo bj=null;
					try {
						// The application is persisted first, and the resulting record is linked
						// through a Federates relation.
						bj=(JBossJ2EEApplicationJdo) persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					/* Check the priorities of attributes and datasources in the database. */
					boolean shouldWrite=true;
					if (apc_!=null) {	
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, Federates.class, true));
						String tmp = "application";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDeployed()) {
					/* Check the priorities of attributes and datasources in the database. */
					boolean shouldWrite=true;
					if (apc_!=null) {	
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployed");
					}
					if (shouldWrite) {
						// The deployed flag is queued as a primitive update holding the incoming
						// boolean.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
						String tmp = "deployed";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// exception is logged and replaced by a MissingKeyException without a cause.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	} /* end updateJdoByObj */

	/**
	 * Copies the three attributes onto another record of this class after the inherited fields.
	 * Only non-null values are copied, so the target keeps its own value where this record has
	 * none. The adaptor list is shared by reference, not cloned.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof JBossConnectorModuleJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		JBossConnectorModuleJdo jdo=(JBossConnectorModuleJdo)copyToJdo;
		try {
			if (jdoGetJBossResourceAdaptors_(this)!=null) jdoSetJBossResourceAdaptors_(jdo, jdoGetJBossResourceAdaptors_(this));
			if (jdoGetapplication_(this)!=null) jdoSetapplication_(jdo, jdoGetapplication_(this));
			if (jdoGetdeployed_(this)!=null) jdoSetdeployed_(jdo, jdoGetdeployed_(this));
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
		
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
		
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Clears the deleted mark through undelete rather than by queuing an update in an update
		// map.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this record with another, attribute by attribute, on top of the inherited
	 * comparison. A pair already present in refMap gets a bare result without further comparison.
	 * If the other record is not of this class, only the inherited results are returned.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o)!=null)
		{
			return new ObjectCompareResults(this, o);
		}	
		ObjectCompareResults results=super.compareJdo(o, includeDynamic, includeDeep, refMap);
		JBossConnectorModuleJdo obj;
		try {
			obj=(JBossConnectorModuleJdo)o;
		} catch (Exception ex) {
			return results;
		}
		/* compare JBossResourceAdaptors */
		ArrayCompareResults arrayCmp=new ArrayCompareResults();
		Collection left=jdoGetJBossResourceAdaptors_(this), right=jdoGetJBossResourceAdaptors_(obj);
		// Adaptors are paired by name through similarJdo, and the first similar entry wins. For
		// example, left {A,B} against right {B,C} compares the two B entries in depth, reports A
		// as left only and C as right only.
		if ( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) )
		{
		if (left!=null)
		{
			for (Iterator leftIter=left.iterator(); leftIter.hasNext();)
			{
				JBossResourceAdaptorJdo jdoLeft=(JBossResourceAdaptorJdo)leftIter.next();
				boolean matchFound=false;
				if (right!=null)
				{
					for (Iterator rightIter=right.iterator(); rightIter.hasNext();)
					{
						JBossResourceAdaptorJdo jdoRight=(JBossResourceAdaptorJdo)rightIter.next();
						if (jdoLeft.similarJdo(jdoRight))
						{
							ObjectCompareResults r=jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							matchFound=true;
							break;
						}
					}
				}
				if (!matchFound)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = JBossResourceAdaptors, left missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		// The right pass only finds unmatched entries. Matched pairs were already compared in the
		// left pass.
		if (right!=null)
		{
			for (Iterator rightIter=right.iterator(); rightIter.hasNext();)
			{
				JBossResourceAdaptorJdo jdoRight=(JBossResourceAdaptorJdo)rightIter.next();
				boolean matchFound=false;
				if (left!=null)
				{
					for (Iterator leftIter=left.iterator(); leftIter.hasNext();)
					{
						JBossResourceAdaptorJdo jdoLeft=(JBossResourceAdaptorJdo)leftIter.next();
						if (jdoRight.similarJdo(jdoLeft))
						{
							matchFound=true;
							break;
						}
					}
				}
				if (!matchFound)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = JBossResourceAdaptors, right missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
				}
			}
		}
		}
		if (!arrayCmp.isEmpty()) results.addNestedResults("JBossResourceAdaptors", arrayCmp);
		
		/* compare application */
		if (jdoGetapplication_(this)==null && jdoGetapplication_(obj)!=null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
		} else if (jdoGetapplication_(this)!=null && jdoGetapplication_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		} else if (jdoGetapplication_(this)!=null || jdoGetapplication_(obj)!=null) {
			ObjectCompareResults r=jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) results.addNestedResults("application", r);
		}		
		
		/* compare deployed */
		if (jdoGetdeployed_(this)!=null || jdoGetdeployed_(obj)!=null) {
			if (jdoGetdeployed_(this)==null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj)==null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = deployed");
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
			}
		}
		return results;
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same structure as compareJdo, but every nested comparison goes through compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o)!=null)
		{
			return new ObjectCompareResults(this, o);
		}	
		ObjectCompareResults results=super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		JBossConnectorModuleJdo obj;
		try {
			obj=(JBossConnectorModuleJdo)o;
		} catch (Exception ex) {
			return results;
		}
		/* compare JBossResourceAdaptors */
		ArrayCompareResults arrayCmp=new ArrayCompareResults();
		Collection left=jdoGetJBossResourceAdaptors_(this), right=jdoGetJBossResourceAdaptors_(obj);
		if ( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) )
		{
		if (left!=null)
		{
			for (Iterator leftIter=left.iterator(); leftIter.hasNext();)
			{
				JBossResourceAdaptorJdo jdoLeft=(JBossResourceAdaptorJdo)leftIter.next();
				boolean matchFound=false;
				if (right!=null)
				{
					for (Iterator rightIter=right.iterator(); rightIter.hasNext();)
					{
						JBossResourceAdaptorJdo jdoRight=(JBossResourceAdaptorJdo)rightIter.next();
						// Matching adaptors are compared with the merge variant, so their nested
						// results follow merge rules too.
						if (jdoLeft.similarJdo(jdoRight))
						{
							ObjectCompareResults r=jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							matchFound=true;
							break;
						}
					}
				}
				if (!matchFound)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = JBossResourceAdaptors, left missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		if (right!=null)
		{
			for (Iterator rightIter=right.iterator(); rightIter.hasNext();)
			{
				JBossResourceAdaptorJdo jdoRight=(JBossResourceAdaptorJdo)rightIter.next();
				boolean matchFound=false;
				if (left!=null)
				{
					for (Iterator leftIter=left.iterator(); leftIter.hasNext();)
					{
						JBossResourceAdaptorJdo jdoLeft=(JBossResourceAdaptorJdo)leftIter.next();
						if (jdoRight.similarJdo(jdoLeft))
						{
							matchFound=true;
							break;
						}
					}
				}
				if (!matchFound)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = JBossResourceAdaptors, right missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
				}
			}
		}
		}
		if (!arrayCmp.isEmpty()) results.addNestedResults("JBossResourceAdaptors", arrayCmp);
		
		/* compare application */
		if (jdoGetapplication_(this)==null && jdoGetapplication_(obj)!=null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
		} else if (jdoGetapplication_(this)!=null && jdoGetapplication_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		} else if (jdoGetapplication_(this)!=null || jdoGetapplication_(obj)!=null) {
			ObjectCompareResults r=jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) results.addNestedResults("application", r);
		}		
		
		/* compare deployed */
		if (jdoGetdeployed_(this)!=null || jdoGetdeployed_(obj)!=null) {
			if (jdoGetdeployed_(this)==null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj)==null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo - Diff = deployed");
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
			}
		}
		return results;
	}	

	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		        String filter;
		        List paramList=new Vector();
		        String paramDecl;
		        // JDOQL filter matching records with this GUID and a version other than 0. The
		        // method returns true when any such record exists.
		        filter="guid_ == guidParam && version_ != 0";
		        paramDecl="java.lang.String guidParam";
		        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
		        Object result=runQuerySingle(filter, paramDecl, paramList, JBossConnectorModuleJdo.class, ctx.getPersistenceManager(), true);
		        return (result!=null);
	}

    /**
     * Turns a missing class into NoClassDefFoundError, so a failure during static initialisation
     * stops class loading.
     */
    static Class classForName(String s)
    {
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * These Class references are filled the first time they are needed and reused afterwards.
     */
    static Class connectorModuleJdoClass;
    static Class listClass;
    static Class jBossJ2EEApplicationJdoClass;
    static Class booleanClass;
    static Class jBossConnectorModuleJdoClass;

    /**
     * Number of fields managed by the superclass chain. This class's own field numbers start here;
     * if it were 20, the three fields would be 20, 21 and 22.
     */
    private static int jdoInheritedFieldCount;
    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;
    static
    {
        jdoInheritedFieldCount = ConnectorModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (connectorModuleJdoClass != null ? connectorModuleJdoClass : (connectorModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo")));
        // The names, types and flags arrays must stay in the same order as the switch cases below
        // and the offsets used in the jdoGet/jdoSet helpers.
        jdoFieldNames = new String[] { "JBossResourceAdaptors_", "application_", "deployed_" };
        jdoFieldTypes = new Class[] { 
        (listClass != null ? listClass : (listClass = classForName("java.util.List"))),
        (jBossJ2EEApplicationJdoClass != null ? jBossJ2EEApplicationJdoClass : (jBossJ2EEApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo"))),
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
         };
        // One flag byte per field, in the same order as jdoFieldNames, passed unchanged to
        // registration.
        jdoFieldFlags = new byte[] { 10, 26, 21 };
        // Registers the field metadata with the JDO helper. A fresh instance is supplied as the
        // prototype, and building it runs the no-argument constructor.
        JDOImplHelper.registerClass((jBossConnectorModuleJdoClass != null ? jBossConnectorModuleJdoClass : (jBossConnectorModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo"))),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new JBossConnectorModuleJdo());
    }

    /**
     * Creates an instance owned by the given state manager. jdoFlags is set to 1 and the key
     * fields are filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        JBossConnectorModuleJdo jdo = new JBossConnectorModuleJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        JBossConnectorModuleJdo jdo = new JBossConnectorModuleJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Adds this class's three fields to the superclass count, and subclasses build their own
        // numbering on this total.
        return 3 + ConnectorModuleJdo.jdoGetManagedFieldCount();
    }

    /**
     * Converts the absolute field number into an offset. A negative offset belongs to a superclass
     * field and is passed up, and any offset past 2 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldIndex) {
        case 0:
            JBossResourceAdaptors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 1:
            application_ = (JBossJ2EEApplicationJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 2:
            deployed_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    /**
     * Same number translation as jdoReplaceField, but hands the current value to the state manager
     * instead of replacing it.
     */
    public void jdoProvideField(int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldIndex) {
        case 0:
            jdoStateManager.providedObjectField(this, fieldNumber, JBossResourceAdaptors_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, fieldNumber, application_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, fieldNumber, deployed_);
            return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * Copies a single field from another instance, using the same number translation.
     */
    protected void jdoCopyField(JBossConnectorModuleJdo obj, int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        switch (fieldIndex) {
        case 0:
            JBossResourceAdaptors_ = obj.JBossResourceAdaptors_;
            return;
        case 1:
            application_ = obj.application_;
            return;
        case 2:
            deployed_ = obj.deployed_;
            return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int fieldNumbers[]) {
        JBossConnectorModuleJdo temp = (JBossConnectorModuleJdo) obj;
        // Both instances must share the same state manager, and it must be non-null, before any
        // field is copied.
        if (temp.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(temp, fieldNumbers[i]);
        }
    }

    public static final List jdoGetJBossResourceAdaptors_(JBossConnectorModuleJdo obj) {
        // Without a state manager the field is read directly. With one, a loaded field is returned
        // as it is, and an unloaded one is fetched through the state manager.
        if (obj.jdoStateManager == null) return obj.JBossResourceAdaptors_;
        int fieldNumber = jdoInheritedFieldCount + 0;
        StateManager sm = obj.jdoStateManager;
        if (sm.isLoaded(obj, fieldNumber)) return obj.JBossResourceAdaptors_;
        return (List) sm.getObjectField(obj, fieldNumber, obj.JBossResourceAdaptors_);
    }

    public static final void jdoSetJBossResourceAdaptors_(JBossConnectorModuleJdo obj, List field) {
        // Without a state manager the field is assigned directly. Otherwise the old and new values
        // go through setObjectField, so the change is tracked.
        if (obj.jdoStateManager == null) {
            obj.JBossResourceAdaptors_ = field;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0,
            obj.JBossResourceAdaptors_, field);
    }

    public static final JBossJ2EEApplicationJdo jdoGetapplication_(JBossConnectorModuleJdo obj) {
        if (obj.jdoStateManager == null) return obj.application_;
        int fieldNumber = jdoInheritedFieldCount + 1;
        StateManager sm = obj.jdoStateManager;
        if (sm.isLoaded(obj, fieldNumber)) return obj.application_;
        return (JBossJ2EEApplicationJdo) sm.getObjectField(obj, fieldNumber, obj.application_);
    }

    public static final void jdoSetapplication_(JBossConnectorModuleJdo obj, JBossJ2EEApplicationJdo field) {
        if (obj.jdoStateManager == null) {
            obj.application_ = field;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1,
            obj.application_, field);
    }

    public static final Boolean jdoGetdeployed_(JBossConnectorModuleJdo obj) {
        // When jdoFlags is zero or negative the field is read directly, before the state manager
        // is consulted.
        if (obj.jdoFlags <= 0) return obj.deployed_;
        if (obj.jdoStateManager == null) return obj.deployed_;
        int fieldNumber = jdoInheritedFieldCount + 2;
        StateManager sm = obj.jdoStateManager;
        if (sm.isLoaded(obj, fieldNumber)) return obj.deployed_;
        return (Boolean) sm.getObjectField(obj, fieldNumber, obj.deployed_);
    }

    public static final void jdoSetdeployed_(JBossConnectorModuleJdo obj, Boolean field) {
        // When jdoFlags is exactly zero the field is assigned directly; otherwise the same rules
        // as the other setters apply.
        if (obj.jdoFlags == 0) {
            obj.deployed_ = field;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.deployed_ = field;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2,
            obj.deployed_, field);
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize is called before default serialization, so the state manager can supply
        // the persistent fields first.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Restores the fields by default deserialization; the result has no state manager
        // attached.
        in.defaultReadObject();
    }

    private static final long serialVersionUID = 7044973085989724724L;
}
