/*
 * Stores a VCSServiceGroup topology object as a JDO record and persists incoming model objects
 * into it. A persist call computes GUID results with the naming utility, can merge duplicate
 * masters and alias GUIDs, then finds the existing record or creates one. Changes are not written
 * at once: each attribute change is queued in a shared JdoUpdateMap, which updatePersistentStore
 * applies at the end. The class also builds display names through a chain of fallback naming rules
 * and compares two records attribute by attribute. Its lowest layer routes every persistent field
 * read and write through the JDO StateManager, using an index offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Serves as both the model interface and the persistent record. Every getter and setter goes
 * through the static jdoGet/jdoSet accessors so that a managed instance can load fields lazily and
 * track changes.
 */
public class VCSServiceGroupJdo extends ServiceGroupJdo implements PersistenceCapable,
		VCSServiceGroup {
	/**
	 * Class-name key for prioritization: updateJdoByObj appends it to the update map's class
	 * names. It is also the class label in the mismatch logs of sameJdoTest and getJdoKeys.
	 */
	static final String
		OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup";
	/**
	 * Shared by all instances, including the static persist and lookup helpers.
	 */
	private static Logger log_ =
	    LogFactory.getLogger(VCSServiceGroupJdo.class);
	/**
	 * Raw persistent state, using boxed types so that null means "not set". The has* methods,
	 * getAllAttributes and the compare methods all depend on that. Go through the jdoGet/jdoSet
	 * accessors rather than these fields, because direct access bypasses the state manager when
	 * the instance is managed.
	 */
	public Integer activeCount_;
	public Boolean autoDisabled_;
	/**
	 * Reference to the owning cluster's record. It is one of the two identity keys used by sameJdo
	 * and the display name.
	 */
	public VCSClusterJdo cluster_;
	public Integer autoStartPolicy_;
	public Boolean autoFailOver_;
	public Boolean autoStart_;
	/**
	 * Ordered list of local groups. getLocalGroups casts each element to VCSLocalServiceGroup, and
	 * the compare methods cast each element to VCSLocalServiceGroupJdo.
	 */
	public List localGroups_;
	public Boolean authority_;
	public Boolean autoRestart_;

	/**
	 * Returns the model interface name, the same text as OBJECT_CLASS_NAME, not this record class.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup";
	}

	/**
	 * Used by jdoNewInstance and by the static registration block. It sets no GUID, key, version
	 * or audit fields, only the attribute priority cache.
	 */
	public VCSServiceGroupJdo() {
    // Set the attribute priorities
    setAttrPrioCache();
	}

	/**
	 * Builds a brand-new record for the current context version. Callers that need a fixed
	 * identity pass a GUID; morphing in persistJdo also overrides the key afterwards.
	 */
	public VCSServiceGroupJdo(
			Guid guid, TopologyActionContext ctx) {
		super();

		try {
			// A null GUID gets a freshly generated unique id, so the constructor never leaves the
			// record without one.
			if(guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// The key is derived from both the GUID and the context version, so it must be
			// computed after the GUID has been set.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// Only a session that reports a regular user is credited as creator. A missing session
			// or a non-regular user records "system", and the last-modified user starts equal to
			// the creator.
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());

      // Set the attribute priorities
      setAttrPrioCache();

		} catch (Exception e) {
			// The constructor never throws: any failure is printed and logged, and the caller
			// receives the object with the steps after the failure left unset.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getActiveCount()
	 */
	public int getActiveCount() throws AttributeNotSetException {
		// Getter pattern shared by every scalar attribute: a null stored value throws
		// AttributeNotSetException, so callers check hasActiveCount first. The accessor is read
		// twice, and each read may consult the state manager.
		if(jdoGetactiveCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetactiveCount_(this).intValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setActiveCount(int)
	 */
	public void setActiveCount(int activeCount) {

		// Setters always box a concrete value, so this interface cannot reset an attribute to "not
		// set". Only copyJdo or a null list assignment leave fields null.
		jdoSetactiveCount_(this, new Integer(activeCount));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasActiveCount()
	 */
	public boolean hasActiveCount() {
		return jdoGetactiveCount_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAutoDisabled()
	 */
	public boolean getAutoDisabled() throws AttributeNotSetException {
		if(jdoGetautoDisabled_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoDisabled_(this).booleanValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAutoDisabled(boolean)
	 */
	public void setAutoDisabled(boolean autoDisabled) {

		jdoSetautoDisabled_(this, new Boolean(autoDisabled));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAutoDisabled()
	 */
	public boolean hasAutoDisabled() {
		return jdoGetautoDisabled_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getCluster()
	 */
	public VCSCluster getCluster() throws AttributeNotSetException {
		if(jdoGetcluster_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Returns the stored record itself, typed as the model interface, not a copy.
		return jdoGetcluster_(this);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setCluster(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster)
	 */
	public void setCluster(VCSCluster cluster) {

		// The cast requires the argument to be a VCSClusterJdo, and any other VCSCluster
		// implementation throws ClassCastException. Null passes the cast and clears the reference.
		jdoSetcluster_(this, (VCSClusterJdo)cluster);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasCluster()
	 */
	public boolean hasCluster() {
		return jdoGetcluster_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAutoStartPolicy()
	 */
	public int getAutoStartPolicy() throws AttributeNotSetException {
		if(jdoGetautoStartPolicy_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoStartPolicy_(this).intValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAutoStartPolicy(int)
	 */
	public void setAutoStartPolicy(int autoStartPolicy) {

		jdoSetautoStartPolicy_(this, new Integer(autoStartPolicy));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAutoStartPolicy()
	 */
	public boolean hasAutoStartPolicy() {
		return jdoGetautoStartPolicy_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAutoFailOver()
	 */
	public boolean getAutoFailOver() throws AttributeNotSetException {
		if(jdoGetautoFailOver_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoFailOver_(this).booleanValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAutoFailOver(boolean)
	 */
	public void setAutoFailOver(boolean autoFailOver) {

		jdoSetautoFailOver_(this, new Boolean(autoFailOver));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAutoFailOver()
	 */
	public boolean hasAutoFailOver() {
		return jdoGetautoFailOver_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAutoStart()
	 */
	public boolean getAutoStart() throws AttributeNotSetException {
		if(jdoGetautoStart_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoStart_(this).booleanValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAutoStart(boolean)
	 */
	public void setAutoStart(boolean autoStart) {

		jdoSetautoStart_(this, new Boolean(autoStart));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAutoStart()
	 */
	public boolean hasAutoStart() {
		return jdoGetautoStart_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getLocalGroups()
	 */
	public VCSLocalServiceGroup[] getLocalGroups()
			throws AttributeNotSetException {
		if(jdoGetlocalGroups_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Copies the list into a fresh array in list order. Changing the array does not change the
		// stored list, but the elements are the same objects.
		VCSLocalServiceGroup[] groups = new VCSLocalServiceGroup[jdoGetlocalGroups_(this).size()];
		Iterator iter = jdoGetlocalGroups_(this).iterator();
		int i = 0;
		while(iter.hasNext()) {
			groups[i] = (VCSLocalServiceGroup)iter.next();
			i++;
		}
		return groups;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setLocalGroups(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup[])
	 */
	public void setLocalGroups(VCSLocalServiceGroup[] localGroups) {
		// Replaces the whole list with a new Vector and then adds every array element in order.
		// Duplicates are kept here, unlike addLocalGroups, and the array itself must be non-null.
		jdoSetlocalGroups_(this, new Vector());
		for(int i = 0; i < localGroups.length; i++) {
			jdoGetlocalGroups_(this).add(localGroups[i]);
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasLocalGroups()
	 */
	public boolean hasLocalGroups() {
		return jdoGetlocalGroups_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#addLocalGroups(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup)
	 */
	public boolean addLocalGroups(VCSLocalServiceGroup obj) {
		// Creates the list on first use, so adding to an unset attribute makes it set.
		if(jdoGetlocalGroups_(this) == null) {
			jdoSetlocalGroups_(this, new Vector());
		}
		// Duplicates are detected with the elements' equals through contains. A repeated add
		// leaves the list unchanged and returns false.
		if(!jdoGetlocalGroups_(this).contains(obj)) {
			jdoGetlocalGroups_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#removeLocalGroups(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup)
	 */
	public boolean removeLocalGroups(VCSLocalServiceGroup obj) {
		// Also creates an empty list when none exists. Removing from an unset attribute therefore
		// returns false but leaves hasLocalGroups reporting true afterwards.
		if(jdoGetlocalGroups_(this) == null) {
			jdoSetlocalGroups_(this, new Vector());
		}
		if(jdoGetlocalGroups_(this).contains(obj)) {
			jdoGetlocalGroups_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAuthority()
	 */
	public boolean getAuthority() throws AttributeNotSetException {
		if(jdoGetauthority_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetauthority_(this).booleanValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAuthority(boolean)
	 */
	public void setAuthority(boolean authority) {

		jdoSetauthority_(this, new Boolean(authority));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAuthority()
	 */
	public boolean hasAuthority() {
		return jdoGetauthority_(this) != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#getAutoRestart()
	 */
	public boolean getAutoRestart() throws AttributeNotSetException {
		if(jdoGetautoRestart_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoRestart_(this).booleanValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#setAutoRestart(boolean)
	 */
	public void setAutoRestart(boolean autoRestart) {

		jdoSetautoRestart_(this, new Boolean(autoRestart));
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup#hasAutoRestart()
	 */
	public boolean hasAutoRestart() {
		return jdoGetautoRestart_(this) != null;
	}

	/**
	 * Returns all VCSServicegroup JDO objects in the store.
	 * If excludeSubclass parameter is set to true, don't include objects that are
	 * instances of class that is subclass of VCSServicegroup
	 * @param ctx The TopologyActionContext
	 * @param excludeSubclass If true, don't load subclasses
	 * @return Collection of VCSServicegroup JDO objects
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Delegates to the inherited query for this class, restricted to the context's version.
		return getAll(VCSServiceGroupJdo.class, ctx.getVersion(),excludeSubclass, pm);
	}

	/**
	 * Returns all VCSServicegroup JDO objects in the store
	 * with the run id specified in the TopologyActionContext.
	 * If excludeSubclass parameter is set to true, don't include objects that are
	 * instances of class that is subclass of VCSServicegroup 
	 * @param ctx The TopologyActionContext
	 * @param excludeSubclass If true, don't load subclasses
	 * @return Collection of VCSServicegroup JDO objects
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query, further filtered by the run id of the current request. persistJdo refreshes
		// runId on existing records, so records touched in the current run appear here.
		return getAllWithRunId(VCSServiceGroupJdo.class,ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collect the deleted objects of this class.
	 * 
	 * @param ctx The TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection is limited to this class and the context version, and the inherited gcJdo
    // does the work.
    gcJdo(VCSServiceGroupJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns all attributes of this object in a map.
	 * The attributes include:
	 * <ul>
	 * <li>activeCount</li>
	 * <li>autoDisabled</li>
	 * <li>cluster</li>
	 * <li>autoStartPolicy</li>
	 * <li>autoFailOver</li>
	 * <li>autoStart</li>
	 * <li>localGroups</li>
	 * <li>authority</li>
	 * <li>autoRestart</li>
	 * </ul>
	 * 
	 * @return A Map with all attributes of this object
	 */
	public Map getAllAttributes() {
		// Starts from the superclass map and adds only the attributes that are set, so a missing
		// key means unset rather than null. Primitives are stored as new wrapper objects.
		// localGroups is stored as the fresh array from getLocalGroups, and cluster as the record
		// itself.
		Map attrs = super.getAllAttributes();

		try {
			// The has check makes the AttributeNotSetException unexpected. If it still occurs, it
			// is logged and only that key is skipped while the remaining attributes are still
			// collected.
			if(hasActiveCount()) {
				attrs.put("activeCount", new Integer(this.getActiveCount()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAutoDisabled()) {
				attrs.put("autoDisabled", new Boolean(this.getAutoDisabled()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasCluster()) {
				attrs.put("cluster", this.getCluster());
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAutoStartPolicy()) {
				attrs.put("autoStartPolicy", new Integer(this.getAutoStartPolicy()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAutoFailOver()) {
				attrs.put("autoFailOver", new Boolean(this.getAutoFailOver()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAutoStart()) {
				attrs.put("autoStart", new Boolean(this.getAutoStart()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasLocalGroups()) {
				attrs.put("localGroups",this.getLocalGroups());
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAuthority()) {
				attrs.put("authority", new Boolean(this.getAuthority()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(hasAutoRestart()) {
				attrs.put("autoRestart", new Boolean(this.getAutoRestart()));
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		return attrs;
	}

	/**
	 * Returns the mass disambiguated name of VCSServicegroup defined in CanonicalTopology Specifications.
	 *
	 * @return String The DisplayName
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The primary name is the cluster's display name plus ":" plus this object's name. For
		// example, cluster "clA" and name "sg1" give "clA:sg1". If either part is unset or empty,
		// rule 0 and its fallbacks are tried. An empty result throws AttributeNotSetException, and
		// a successful one passes through purifyString with 192.
		log_.debug("generateDisplayName() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled=false;
		disabled=false;
		if(hasCluster()) {
			// Recurses into the cluster's own generateDisplayName, so the cluster's naming rules
			// apply. An AttributeNotSetException from them leaves this method uncaught.
			part =  "" + ((BaseJdo)getCluster()).generateDisplayName();
		} else attrNotSet = true;
	 	if( !attrNotSet && (part != null) && !part.equals("")) {
			name += part;

			disabled=false;
			if(hasName()) {
				part =  "" + this.getName();
			} else attrNotSet = true;
		 	if( !attrNotSet && (part != null) && !part.equals("")) {
				name += ":" + part;
			} else {
				log_.debug("attribute name not set");
			// disambiguation Rule 0
				name = generateDisplayNameWithNamingRule0();
				if((name == null) || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		} else {
			log_.debug("attribute cluster not set");
//			 disambiguation Rule 0
			name = generateDisplayNameWithNamingRule0();
			if((name == null) || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
		}

		// Applies the same purifyString limit of 192 that getJdoKeys and sameJdoTest apply to
		// names, so stored display names and keys are trimmed alike.
		return purifyString(name,192);
	}

	/**
	 * Returns the mass disambiguated name of VCSServicegroup defined in CanonicalTopology Specifications.
   * Naming parts separated by ':':
	 * <ul>
	 * <li>cluster</li>
	 * <li>name</li>
	 * </ul>
	 *
	 * @return String The DisplayName
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

			// Rule 0 repeats the cluster:name rule. As soon as a part is unset or empty, it
			// returns whatever rule 1 produces, without checking for emptiness itself;
			// generateDisplayName does that.
			log_.debug("generateDisplayNameWithNamingRule0() start");
	
		String name = "";
		String part = "";
		boolean attrNotSet = false;

		boolean disabled = false;
boolean disabledExist=false;
		disabled=false;
		if(hasCluster()) {
			part  =  "" + ((BaseJdo)getCluster()).generateDisplayName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute cluster is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute cluster not set or null value");
			// fall back to the alternate naming rule
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
		} else {
			// The cluster part is kept, and the name is appended after a ":" separator only if it
			// is also present.
			name += part;
		}

		disabled=false;
		if(hasName()) {
			part =  "" + this.getName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute name is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute name not set or null value");
			// fall back to the alternate naming rule
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
		} else {
			name += ":" + part;
		}

		return(name);

	}

	/**
	 * Returns the mass disambiguated name of VCSServicegroup defined in CanonicalTopology Specifications.
   * Naming parts separated by ':':
	 * <ul>
	 * <li>name</li>
	 * </ul>
	 *
	 * @return String The DisplayName
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

			// Rule 1 uses the name alone. For example, with name "sg1" the result is "sg1"
			// whatever the cluster holds. A missing or empty name hands over to rule 2.
			log_.debug("generateDisplayNameWithNamingRule1() start");
	
		String name = "";
		String part = "";
		boolean attrNotSet = false;

		boolean disabled = false;
boolean disabledExist=false;
		disabled=false;
		if(hasName()) {
			part  =  "" + this.getName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute name is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute name not set or null value");
			// fall back to the alternate naming rule
				name = this.generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
		} else {
			name += part;
		}

		return(name);

	}

	/**
	 * Returns the mass disambiguated name of VCSServicegroup defined in CanonicalTopology Specifications.
   * Naming parts separated by ':':
	 * <ul>
	 * <li>containingSystem</li>
	 * <li>name</li>
	 * </ul>
	 *
	 * @return String The DisplayName
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

			// Rule 2 joins the containing system's display name and the name with ":". On the path
			// from rule 1 the name has already been found missing or empty, so there its name step
			// hands over to rule 3.
			log_.debug("generateDisplayNameWithNamingRule2() start");
	
		String name = "";
		String part = "";
		boolean attrNotSet = false;

		boolean disabled = false;
boolean disabledExist=false;
		disabled=false;
		if(hasContainingSystem()) {
			// Recurses into the containing system's own display name generation, which may throw
			// AttributeNotSetException out of this chain.
			part  =  "" + ((BaseJdo)getContainingSystem()).generateDisplayName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute containingSystem is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute containingSystem not set or null value");
			// fall back to the alternate naming rule
				name = this.generateDisplayNameWithNamingRule3();
				log_.debug("name2="+name);
				return name;
		} else {
			name += part;
		}

		disabled=false;
		if(hasName()) {
			part =  "" + this.getName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute name is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute name not set or null value");
			// fall back to the alternate naming rule
				name = this.generateDisplayNameWithNamingRule3();
				log_.debug("name2="+name);
				return name;
		} else {
			name += ":" + part;
		}

		return(name);

	}

	/**
	 * Returns the mass disambiguated name of VCSServicegroup defined in CanonicalTopology Specifications.
   * Naming parts separated by ':':
	 * <ul>
	 * <li>managedSystemName</li>
	 * </ul>
	 *
	 * @return String The DisplayName
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

			// Last rule: managedSystemName alone. If it is unset or empty, the result is "", which
			// makes generateDisplayName throw "DisplayName cannot be generated."
			log_.debug("generateDisplayNameWithNamingRule3() start");
	
		String name = "";
		String part = "";
		boolean attrNotSet = false;

		boolean disabled = false;
boolean disabledExist=false;
		disabled=false;
		if(hasManagedSystemName()) {
			part  =  "" + this.getManagedSystemName();
		} else attrNotSet = true;
		if(disabled && !disabledExist ) {
			log_.debug("attribute managedSystemName is disabled and not set");
			} else if(
				((disabled && disabledExist) || attrNotSet || ((part == null) || part.equals("")))) {
			log_.debug("attribute managedSystemName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name += part;
			}

		return(name);

	}

	/** 
	 * Persist this VCSServicegroup object to the object store.
	 *
	 * @param obj An object to be persisted.
	 * @param ctx TopologyActionContext to be used.
	 * @return Generated BaseJdo model object.
	 */
public static VCSServiceGroupJdo persistJdo(
		VCSServiceGroup obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point: it passes a fresh source-token map, so the token-to-GUID mapping
    // built during the persist is discarded after the call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, TopologyActionContext)");
    VCSServiceGroupJdo returnValue = null;
    returnValue = persistJdo(obj,new HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, TopologyActionContext)");
    return returnValue;
}

	/** 
	 * Persist this VCSServicegroup object to the object store.
	 *
	 * @param obj An object to be persisted.
	 * @param stknGuidMap A Map of sourceTokens to generated Guids
	 * @param ctx TopologyActionContext to be used.
	 * @return Generated BaseJdo model object.
	 */
public static VCSServiceGroupJdo persistJdo(
		VCSServiceGroup obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
	// Main persist flow. It computes the GUID results, optionally merges duplicate masters,
	// aliases GUIDs, queues every change in one JdoUpdateMap and applies it once. The alias table
	// is then updated. The returned record can be null when lookup after queuing fails.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map passed to the naming utility while GUID results are computed; it is not used
    // afterwards.
    HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// guidMap is a list of GUID results, one per object that was named, including related
			// objects. The lookups and alias steps that follow all read from it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Reconcile from DB
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size() > 1)
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Each master GUID is loaded from the store by index. A GUID with no stored record
            // adds a null entry, which the merge loop skips.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // If no durable record can be chosen, the GUID order and the stored records are left as
          // they are.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable record is taken out first so that the loop only merges the other masters
          // into it.
          masterJdos.remove(durableJdo); // remove the durable jdo

          // need to reorder the guidResults so that the durable guid is first
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Remove-then-insert moves the durable GUID to position 0 of this object's GUID list
          // without duplicating it. For example, [g2, g1, g3] with durable g1 becomes [g1, g2,
          // g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);  // make the durableGuid first entry

          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              // Each other master's data is merged into the durable record through updateMap. The
              // merge is queued with the rest of this persist and written together with it.
              MergeUtility.mergeCIs(durableJdo, transientJdo , updateMap, 0, ctx);
            }
          }
          }
        }
      }
			if(props.getTopomgrGuidAliasing()) {
				// With aliasing on, the computed GUIDs are correlated against existing aliases
				// before any lookup, so findJdo sees the correlated identities.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch(Throwable e) {
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Fresh processedObjs set for this top-level call. Nested related objects persisted during
		// updateJdoByObj share it and the same updateMap.
		VCSServiceGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies every queued change at once, including new records, attribute updates and
		// merges. The source-token map goes along with them.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()) {
			// The alias table is updated after the store update,
			// on the connection of the persistence manager.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				// Writes the GUID results through the persistence manager's JDBC connection. The
				// finally block closes that connection even if the update fails, and a failed
				// close is only logged.
				updateGuids(guidMap, conn);

			} finally {
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, Map, TopologyActionContext)");
		// May be null when the inner persist could not find this object's record after queuing.
		return jdo;
	}

/**
 * Core persist step, also reused for nested calls. It finds or creates the record, records the
 * source token, and queues attribute updates through updateJdoByObj. It then looks the record up
 * again in the update map to return it.
 */
public static VCSServiceGroupJdo persistJdo(
		VCSServiceGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

	// Stays null for new records. For existing ones it holds the stored attribute priorities that
	// updateJdoByObj passes to the prioritization component.
	String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();
    // Looks in the pending updateMap first, then in the store, so an object seen earlier in the
    // same batch is reused rather than duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if(existingJdo == null) {
			// Use the top GUID of the naming results for the new object
			Guid masterGuid = getTopGuid(guidMap, obj);
			if(masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[]{obj}));
				throw new MissingKeyException();
			}

			VCSServiceGroupJdo jdo = null;
			jdo = new VCSServiceGroupJdo(masterGuid, ctx);
			try {
				// Objects with a source token map it to their GUID. Objects without one have their
				// GUID added to a shared Set stored under the empty-string key. Any value already
				// under that key must therefore be a Set.
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
          if( stknGuidMap.containsKey("") ) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // Removing and re-putting stores the same Set object again, so in effect the Set
            // simply grows in place.
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
				}
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			}
			// The new record is queued before its attributes are processed. Any lookup by this
			// GUID during updateJdoByObj, and the final findJdo, then find this record in the
			// update map instead of creating another.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException gee) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
				throw gee;
			}

		} else {
			// The no-op entry puts the existing record into the update map, so later lookups in
			// the same batch find it without going back to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug( "Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
				}
			}
			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
          if( stknGuidMap.containsKey("") ) {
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
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			}
			// A stored record marked deleted is revived by queuing deleted=false, because the
			// incoming data shows the object exists again.
			if(existingJdo.getDeleted()) {
				// The jdo is marked deleted
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Only a numerically lower request priority replaces the stored one. For example, a
			// stored 5 with request 3 becomes 3, and a request of 7 leaves 5.
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases. If the stored record is this class or a subclass, it is updated in
			// place. If it is a superclass, it is morphed into this class. If it is unrelated,
			// Jdo.E.19 is logged and nothing is updated.
			if(VCSServiceGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((VCSServiceGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
					throw gee;
				}
				// Only records updated in place get their run id refreshed when it differs from
				// the request's.
				if(((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if(existingJdo.getClass().isAssignableFrom(VCSServiceGroupJdo.class)) {
				// Here we need to morph the existing instance to a later class
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				VCSServiceGroupJdo jdo = null;
				try {
					// The replacement gets the same GUID and, after construction, the stored key,
					// so it stands for the same database row rather than a new one.
					jdo = new VCSServiceGroupJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ae) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
					throw new MissingKeyException();
				}
				((BaseJdo)existingJdo).copyJdo(jdo, updateMap);
				morphJdo((BaseJdo)existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
					throw gee;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[]{existingJdo.getGuid().toString(), "VCSServiceGroupJdo",
						existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		VCSServiceGroupJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// find the jdo for this object after saving it in the pm
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (VCSServiceGroupJdo)bjdo;
		} catch (ClassCastException cce) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				bjdo.getGuid();
				// A record of an unrelated class is reported as a GuidExistsException carrying the
				// existing record, and that exception leaves this method.
				throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
			} catch(GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// When nothing was found, findJdoTest runs only for its mismatch logging and its result is
		// discarded. The error is logged and null is returned.
		if((objToReturn == null) || !(objToReturn instanceof VCSServiceGroupJdo)) {
			// no matching jdo was found; rerun the lookup with the test comparison
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				new Object[]{"VCSServiceGroupJdo"}));
		}

		return(objToReturn);
	}

	/** 
	 * Persist this VCSServicegroup object to the object store.
	 *
	 * @param obj An object to be persisted.
	 * @param ctx TopologyActionContext to be used.
	 * @param stknGuidMap A Map of sourceTokens to generated Guids
	 * @return VCSServiceGroupJdo Generated BaseJdo model object.
	 */
public static VCSServiceGroupJdo persistJdo3(
		VCSServiceGroup obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, TopologyActionContext, Map");
    VCSServiceGroupJdo returnValue = null;
    // Same as the two-argument form with a caller-supplied source-token map; only the argument
    // order differs.
    returnValue = persistJdo(obj,stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup, TopologyActionContext, Map");
    return returnValue;
	}	

public static BaseJdo getJdoByGuid(VCSServiceGroup obj, TopologyActionContext ctx) {
	
	try {	
		// An object without a GUID cannot be looked up directly, so null is returned rather than
		// an exception.
		if(obj.hasGuid() == false || obj.getGuid() == null) {
			return null;
		}

		return getJdoByGuid(obj.getGuid(), ctx);
		
	} catch(AttributeNotSetException ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
	}
	return(null);
	}

/**
 * Computes the naming results again, without aliasing or merging, and loads the master record from
 * the store. Failures while naming or loading give null rather than an exception.
 */
public static BaseJdo getJdo(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
	try {
	  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch(Throwable e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		return null;
	}
  Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null) {
		// Distinguishes the cases: no top GUID means the object lacks naming keys and throws
		// MissingKeyException. A top GUID without a master means the object is simply not stored,
		// and null is returned.
		if(getTopGuid(guidMap, obj) == null) {
			throw new MissingKeyException();
		} else {
			return null;
		}
	}
	try {
		return getJdoByGuidInternal(masterGuid, ctx);
	} catch(Throwable e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		return null;
	}
}

/**
 * Uses naming results the caller has already computed. Records queued in the update map are
 * checked first by exact GUID equality, because new records are not yet in the store.
 */
public static BaseJdo findJdo(
		VCSServiceGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Guid guid = getTopGuid(guidMap, obj);
	if(guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
			new Object[]{obj}));
		throw new MissingKeyException();
	}
	log_.debug("Looking for object "+obj+" with GUID "+guid);
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();
		// A queued record without a GUID is logged and skipped, so the search continues with the
		// remaining entries.
		try {
			if(j.getGuid().equals(guid)) {
				log_.debug("Found jdo "+j+" for object " + obj +
					" with GUID "+guid);
				return j;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	}

	// otherwise retrieve the JDO of the master GUID from the persistent store
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null) {
		return null;
	}
	return getJdoByGuidInternal(masterGuid, ctx);
}

/**
 * Key-based lookup with a superclass fallback. MissingKeyException is thrown only when both this
 * class and ServiceGroupJdo lack keys. If only the superclass lacks them, null is returned.
 */
public static BaseJdo findJdo(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	BaseJdo jdo;
	boolean missingKey = false;
	try {
		jdo = findSpecificJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}
	} catch(MissingKeyException e) {
		// This means we need to look up against the base class
		missingKey = true;
	}

	try {
		// The superclass lookup can find a record stored under the base class, which persistJdo
		// would then morph.
		jdo = ServiceGroupJdo.findJdo(obj, ctx, updateMap);
	} catch(MissingKeyException e) {
		// the key is missing for this class and its base class
		if(missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup");
		}
		return null;
	}
	return jdo;

	}

/**
 * Compares the object's naming keys, which are built once, with every queued record of this class.
 * If none matches, it falls back to the naming-result lookup in getJdo, which throws
 * MissingKeyException when no top GUID exists.
 */
public static BaseJdo findSpecificJdo(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Map objKeys = null;
	try {
		Set updatedJdos = updateMap.getJdos();
		objKeys = getJdoKeys(obj, ctx, updateMap);
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// compare against the objects already in the update map
			if(!(j instanceof VCSServiceGroupJdo)) {
				continue;
			}
			if(((VCSServiceGroupJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
				return j;
			}
		}
		// Fall back to a lookup by GUID
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}	
			return null;
		} finally {
			if(objKeys != null) {
				// The keys map is local. Clearing it in finally releases its references to the
				// looked-up cluster record on every exit path.
				objKeys.clear();
				objKeys = null;
			}
		}
	}

/**
 * Diagnostic twin of findJdo: matching goes through sameJdoTest, which logs each mismatch.
 * persistJdo calls it only to produce those logs.
 */
public static BaseJdo findJdoTest(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if(jdo != null) {
		return jdo;
	}
	return ServiceGroupJdo.findJdoTest(obj, ctx, updateMap);
}

/**
 * Same search as findSpecificJdo, except that the key comparison is done by sameJdoTest against
 * the object directly, with no prepared key map.
 */
public static BaseJdo findSpecificJdoTest(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// compare against the objects already in the update map
			if(!(j instanceof VCSServiceGroup)) {
				continue;
			}
			if(((VCSServiceGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// Fall back to a lookup by GUID
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}	
			return null;
	}

/**
 * Both keys, cluster and name, must be present in objKeys and equal to this record's values as
 * returned by findLatestValue with the update map. A missing key means not the same. For example,
 * keys {cluster: C1, name: "sg1"} match a record with C1 and "sg1", and a record missing either
 * one never matches.
 */
public boolean sameJdo(
		VCSServiceGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		// cluster
		if(!notSame) {
			// A cluster key that getJdoKeys stored as null, because the cluster lookup found no
			// record, counts as missing here.
			if(objKeys.get("cluster") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("cluster");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cluster", jdoGetcluster_(this), updateMap);
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// name
		if(!notSame) {
			if(objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if(!notSame) {

			return true;
		} else {
			return false;
		}
	}

/**
 * Differs from sameJdo in two ways. An attribute the incoming object does not set is skipped
 * rather than counted as a mismatch. Every mismatch or read failure is logged together with a
 * stack trace from a new Exception.
 */
public boolean sameJdoTest(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		// cluster
		if(!notSame) {
			try {
				if(obj.hasCluster()) {
					// The incoming cluster is resolved to its record before comparison. A
					// MissingKeyException from that lookup leaves this method.
					BaseJdo objVal = VCSClusterJdo.findJdo(obj.getCluster(),
						ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cluster", jdoGetcluster_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] 
								{OBJECT_CLASS_NAME,
								jdoVal, objVal}), new Exception());
					}
				}
			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{
					OBJECT_CLASS_NAME, "cluster"}), new Exception());
				notSame = true;
			}
		}

		// name
		try {
		if(!notSame) {
			if(obj.hasName()) {
				// The name is run through purifyString with 192 first, as in getJdoKeys, so a long
				// raw name is compared in the same form as the stored one.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] 
							{OBJECT_CLASS_NAME,
							jdoVal, objVal}), new Exception());
				}
			}
		}
		} catch(AttributeNotSetException ane) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{
				OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}

		if(!notSame) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Generates a Map of the naming keys of the given object,
	 * keyed by attribute name.
	 * @param obj An object to be persisted.
	 * @param ctx TopologyActionContext to be used.
	 * @return Map
	 */
public static Map getJdoKeys(
		VCSServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

	// Builds the naming keys of the incoming object: the cluster's record, looked up through
	// VCSClusterJdo.findJdo, and the name after purifyString. An attribute that is unset, or fails
	// to resolve, is left out and only logged.
	Map keys = new HashMap(13);
		// cluster
	try {
		if(obj.hasCluster()) {
			// findJdo may return null here, in which case the key is present but null. sameJdo
			// treats that the same as a missing key.
			keys.put("cluster", VCSClusterJdo.findJdo(obj.getCluster(), ctx, updateMap));
		}
	} catch(AttributeNotSetException ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{
			OBJECT_CLASS_NAME, "cluster"}), new Exception());
	} catch(MissingKeyException mke) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mke);
	}

		// name
	try {
		if(obj.hasName()) {
			keys.put("name", purifyString(obj.getName(), 192));
		}
	} catch(AttributeNotSetException ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{
			OBJECT_CLASS_NAME, "name"}), new Exception());
	}

	return(keys);
}

/**
 * Returns true as soon as one tier matches: name alone, then containingSystem plus name, then
 * managedSystemName. A null on either side fails that tier. A null argument is never similar.
 */
public boolean similarJdo(VCSServiceGroupJdo obj) {
	if(obj == null) {
		return false;
	}

		boolean notSimilar = false;

		// name
		if(!notSimilar) {
			if((ITSystemJdo.jdoGetname_(this) != null) &&
				 (ITSystemJdo.jdoGetname_(obj) != null)) {
				if(!ITSystemJdo.jdoGetname_(this).equals(ITSystemJdo.jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if(!notSimilar) {
			return true;
		}

		// containingSystem
		notSimilar = false;
		if(!notSimilar) {
			if((ITSystemJdo.jdoGetcontainingSystem_(this) != null) &&
				 (ITSystemJdo.jdoGetcontainingSystem_(obj) != null)) {
				// The containing systems are compared with their own similarJdo, not with equals.
				if(!ITSystemJdo.jdoGetcontainingSystem_(this).similarJdo(ITSystemJdo.jdoGetcontainingSystem_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// name
		if(!notSimilar) {
			if((ITSystemJdo.jdoGetname_(this) != null) &&
				 (ITSystemJdo.jdoGetname_(obj) != null)) {
				if(!ITSystemJdo.jdoGetname_(this).equals(ITSystemJdo.jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if(!notSimilar) {
			return true;
		}

		// managedSystemName
		notSimilar = false;
		if(!notSimilar) {
			if((ITSystemJdo.jdoGetmanagedSystemName_(this) != null) &&
				 (ITSystemJdo.jdoGetmanagedSystemName_(obj) != null)) {
				if(!ITSystemJdo.jdoGetmanagedSystemName_(this).equals(ITSystemJdo.jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

	if (notSimilar) {
		return false;
	} else {
		return true;
	}
}

/**
 * Copies the incoming object's attributes onto this record as queued updates. The cluster is
 * handled first, then the superclass attributes, then this class's attributes. Each write is
 * subject to prioritization and is recorded in attrsThatWereSet.
 */
public void updateJdoByObj(
		VCSServiceGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
				throws MissingKeyException, GuidExistsException {
			// Both structures belong to the update map, so they are shared by every record updated
			// in the same persist batch.
			HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
			ArrayList classNames = updateMap.getClassNames();
			// Prioritization
			classNames.add(OBJECT_CLASS_NAME);

			Guid mssGuid = ctx.getMssGuid();
			// When no prioritization component is present, this default source id is recorded
			// unchanged, and every attribute that is set is written.
			int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
			// The stored priorities string is parsed into attribute-to-source-id pairs, which
			// checkPrioritization then compares against the incoming source for each attribute.
			if(apc_ != null) {
				incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				// returns a map of attributes to dataSourceIds (read from database)
				// forms: attr1=5,attr2=6,
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}
		// An object already in processedObjs is not updated again in this batch.
		if(processedObjs.contains(obj)) {
			return;
		}
		try {
		// Deal with bidiFormat
  	String bidiFormat = null;            
		boolean endLookup = false;            
		boolean bidiTransform = true;            
		            
		// Bidi format precedence: the format already stored on this record wins. Otherwise the
		// incoming flag decides. Flag 2 uses the object's own format, flag 1 automatic detection,
		// and flags 3 or 4 stop the lookup. Without a decisive flag, the request context's format
		// is used.
		if (this.hasBidiFormat()) {
			bidiFormat = this.getBidiFormat();                                                                
		}            

		if (obj.hasBidiFlag()) {                
			int bidiFlag = obj.getBidiFlag();            
		                 
			if (bidiFlag == 2) {                    
				endLookup = true;                
				if (bidiFormat == null && obj.hasBidiFormat())                
					bidiFormat = obj.getBidiFormat();                    
			}                                     
			// detect the format automatically
			else if (bidiFlag == 1) {                    
				endLookup = true;                
				if (bidiFormat == null)                                                        
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);            
			}                
			else if (bidiFlag == 3 || bidiFlag == 4) {                
				endLookup = true;                
				bidiTransform = false;            
			}        
		} // if bidiFlag is there        
		            
		// With no flag, or an unhandled flag value, the request context is consulted. A null
		// context format leaves the format as found so far.
		if (!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();                                               
			if (ctxBidiFormat == null) {                
				bidiTransform = false;
			} else {            
				// bidiFormat comes from ctx            
				if (bidiFormat == null)                
					bidiFormat = ctxBidiFormat;
			}                
		   } //if not endLookup        
		            
		// set the bidiFormat that we found (bidiFormat computed on the fly).            
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {                
			obj.setBidiFormat(bidiFormat);            
		} else {
		  //can be null            
			obj.setBidiFormat(null);            
		}            

			try {
				
				// The cluster is persisted first through persistOther, sharing guidMap,
				// processedObjs and updateMap. The reference is then queued as an object update
				// with the Contains relation class.
				if(obj.hasCluster()) {
					BaseJdo bj = null;
					try {
						// The cast requires persistOther to return a VCSClusterJdo for the
						// cluster, and any other class leaves through the outer catch as
						// MissingKeyException.
						bj = (VCSClusterJdo)persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch(GuidExistsException gee) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
						throw gee;
					}

					boolean shouldWrite = true;
					if(apc_ != null) {
						// Prioritization decides per attribute whether the incoming source may
						// overwrite what is stored. The attribute names passed here must match the
						// ones recorded in attrsThatWereSet and in the stored priorities.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster");
					}
					if(shouldWrite) {
								updateMap.add(this, new JdoObjectUpdate(this, "cluster",
									bj, false,
									Contains.class, true));
							
							String tmp = "cluster";
							// Attribute names are recorded in lower case. For example,
							// "autoStartPolicy" is stored as "autostartpolicy" mapped to the
							// incoming source id.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes such as name are queued between the cluster and this class's
			// own attributes, all on the same update map.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			
			try {
				if(obj.hasActiveCount()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeCount");
					}
					if(shouldWrite) {
						
							// Only queued here. This record's field changes when
							// updatePersistentStore applies the map.
							updateMap.add(this, new JdoPrimitiveUpdate(this, "activeCount", new Integer(obj.getActiveCount())));
						
							String tmp = "activeCount";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAutoDisabled()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoDisabled");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "autoDisabled", new Boolean(obj.getAutoDisabled())));
						
							String tmp = "autoDisabled";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAutoStartPolicy()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoStartPolicy");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "autoStartPolicy", new Integer(obj.getAutoStartPolicy())));
						
							String tmp = "autoStartPolicy";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAutoFailOver()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoFailOver");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "autoFailOver", new Boolean(obj.getAutoFailOver())));
						
							String tmp = "autoFailOver";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAutoStart()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoStart");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "autoStart", new Boolean(obj.getAutoStart())));
						
							String tmp = "autoStart";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasLocalGroups()) {

				// Null elements are skipped with a warning. Each other element is persisted
				// through persistOther, and the whole list is then replaced in one array update
				// with the Realizes relation class.
				VCSLocalServiceGroup[] array = obj.getLocalGroups();
				List newSet = new Vector();
				if(array != null) {
					for(int i = 0; i < array.length; i++) {
						if(array[i] == null) {
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
								new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup"}));
						} else {
							BaseJdo bj;
							try {
								bj = persistOther(array[i],
									guidMap, ctx, processedObjs, updateMap, stknGuidMap);
							} catch(GuidExistsException gee) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
								throw gee;
							}
							newSet.add(
								(VCSLocalServiceGroupJdo)bj);
						}
					}
				}	

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localGroups");
					}
					if(shouldWrite) {

						// An empty incoming array still queues this update, so an empty list
						// replaces the stored groups when prioritization allows the write.
						updateMap.add(this, new JdoArrayUpdate(this,
							"localGroups",
							(VCSLocalServiceGroup[])
							newSet.toArray(new VCSLocalServiceGroup[0]), false,
							Realizes.class, true));
							String tmp = "localGroups";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAuthority()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "authority");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "authority", new Boolean(obj.getAuthority())));
						
							String tmp = "authority";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




			try {
				if(obj.hasAutoRestart()) {

					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoRestart");
					}
					if(shouldWrite) {
						
							updateMap.add(this, new JdoPrimitiveUpdate(this, "autoRestart", new Boolean(obj.getAutoRestart())));
						
							String tmp = "autoRestart";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}

			} catch(AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
			}




		} catch (Exception e) {
			// Every failure is logged. MissingKeyException and GuidExistsException are rethrown
			// unchanged, and anything else becomes a MissingKeyException whose cause is only in
			// the log.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if(e instanceof MissingKeyException) {
				throw (MissingKeyException) e;
			} else if (e instanceof GuidExistsException) {
				throw (GuidExistsException) e;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

	/**
	 * Copies this record's values into a replacement record during morphing, after the superclass
	 * has copied its own fields. A target of the wrong class only gets the superclass fields.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if(!(copyToJdo instanceof VCSServiceGroupJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VCSServiceGroupJdo jdo = (VCSServiceGroupJdo)copyToJdo;
		try {

			// Only non-null values are copied, so the target keeps its own value for every
			// attribute this record leaves unset.
			if(jdoGetcluster_(this) != null) {
				// The cluster reference is passed through updateMap.checkForMorphTarget before
				// being set, rather than copied directly.
				jdoSetcluster_(jdo, (VCSClusterJdo)updateMap.checkForMorphTarget(jdoGetcluster_(this)));
			}

			if(jdoGetactiveCount_(this) != null) {
				jdoSetactiveCount_(jdo, jdoGetactiveCount_(this));
			}

			if(jdoGetautoDisabled_(this) != null) {
				jdoSetautoDisabled_(jdo, jdoGetautoDisabled_(this));
			}

			if(jdoGetautoStartPolicy_(this) != null) {
				jdoSetautoStartPolicy_(jdo, jdoGetautoStartPolicy_(this));
			}

			if(jdoGetautoFailOver_(this) != null) {
				jdoSetautoFailOver_(jdo, jdoGetautoFailOver_(this));
			}

			if(jdoGetautoStart_(this) != null) {
				jdoSetautoStart_(jdo, jdoGetautoStart_(this));
			}

			if(jdoGetlocalGroups_(this) != null) {
				// The same List object is assigned, so both records share one list after the copy.
				jdoSetlocalGroups_(jdo, jdoGetlocalGroups_(this));
			}

			if(jdoGetauthority_(this) != null) {
				jdoSetauthority_(jdo, jdoGetauthority_(this));
			}

			if(jdoGetautoRestart_(this) != null) {
				jdoSetautoRestart_(jdo, jdoGetautoRestart_(this));
			}

		} catch(Exception e) {
			// Copy failures are logged and swallowed, so the caller cannot tell whether the copy
			// was partial.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * Remove the references of this object.
	 *
	 * @param ctx TopologyActionContext to be used.
	 */
public void removeJdoRefs(
		TopologyActionContext ctx) {
	// Adds nothing to the superclass reference removal; this class keeps no extra references to
	// clear.
	super.removeJdoRefs(ctx);

}

public void removeJdoRefs(
		TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	// Same as the one-argument form, also passing along the set of removed GUIDs.
	super.removeJdoRefs(ctx, removedGuidSet);

}

	/**
	 * Delete the references of this object.
	 *
	 * @param ctx TopologyActionContext to be used.
	 */
public void deleteJdoRefs(
		TopologyActionContext ctx) {
	// Delegates entirely; deleting this record's references is handled by the superclass.
	super.deleteJdoRefs(ctx);

}

	/**
	 * Delete the references of this object.
	 *
	 * @param ctx TopologyActionContext to be used.
	 * @param removedGuidSet Set of removed GUIDs
	 */
public void deleteJdoRefs(
		TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);

}


	/**
	 * Restore the object from deleted state.
	 * @param ctx TopologyActionContext to be used.
	 */
public void restoreJdo(TopologyActionContext ctx) {

	// Restoring only clears the deleted state; attributes and references are left as they are.
	undelete();
}

	/**
	 * Compare one object to another by comparing all the object elements which should
	 * be unique with all of the non-GUID attributes.  GUID values are ignored as they
	 * are indeterminant
	 *
	 * @param other The other object to compare with this one.
	 * @param artReqDyn Indicates whether dynamic information should be returned in the results.
	 * @param artReqDeep Indicates whether a deep comparison should be done (do not stop if difference determined.
	 * @return ObjectCompareResults
	 */
public com.seldelor.comparison.ObjectCompareResults compareJdo(
	BaseJdo other, boolean artReqDyn, boolean artReqDeep) {
	// Starts a fresh pair map for the recursive comparison of related records.
	return compareJdo(other, artReqDyn, artReqDeep, new TwoDimensionalMap());
	}

public com.seldelor.comparison.ObjectCompareResults compareJdo(
	BaseJdo other, boolean artReqDyn, boolean artReqDeep,
	TwoDimensionalMap refMap) {

	// A pair already recorded in refMap returns a result with no nested differences, which keeps
	// cyclic references from recursing without end.
	if(refMap.get(this, other) != null) {
		// This object was already done
		return new com.seldelor.comparison.ObjectCompareResults(this, other);
	}
	com.seldelor.comparison.ObjectCompareResults results =
		super.compareJdo(other, artReqDyn, artReqDeep, refMap);
	VCSServiceGroupJdo obj;
	try {
		// If the other record is not this class, only the superclass comparison is returned.
		obj = (VCSServiceGroupJdo)other;
	} catch (Exception e) {
		return results;
	}

		// activeCount
	if((jdoGetactiveCount_(this) != null) ||
		 (jdoGetactiveCount_(obj) != null)) {
		if(jdoGetactiveCount_(this) == null) {
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetactiveCount_(obj)));
		} else if(jdoGetactiveCount_(obj) == null) {
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetactiveCount_(this), null));
		} else if(!jdoGetactiveCount_(this).equals(jdoGetactiveCount_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = activeCount");
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetactiveCount_(this), jdoGetactiveCount_(obj)));
		}
	}
		// autoDisabled
	if((jdoGetautoDisabled_(this) != null) ||
		 (jdoGetautoDisabled_(obj) != null)) {
		if(jdoGetautoDisabled_(this) == null) {
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoDisabled_(obj)));
		} else if(jdoGetautoDisabled_(obj) == null) {
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoDisabled_(this), null));
		} else if(!jdoGetautoDisabled_(this).equals(jdoGetautoDisabled_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoDisabled");
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoDisabled_(this), jdoGetautoDisabled_(obj)));
		}
	}
	// cluster
	if(jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
        log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = cluster");
		results.addNestedResults("cluster",
			new com.seldelor.comparison.ObjectCompareResults(null,
			(BaseJdo)jdoGetcluster_(obj)));
	} else if(jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
        log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = cluster");
		results.addNestedResults("cluster",
			new com.seldelor.comparison.ObjectCompareResults(
			(BaseJdo)jdoGetcluster_(this), null));
	} else if(jdoGetcluster_(this) != null || jdoGetcluster_(obj) != null) {
		com.seldelor.comparison.ObjectCompareResults r =
			((BaseJdo)jdoGetcluster_(this)).compareJdo((VCSClusterJdo)jdoGetcluster_(obj),
			artReqDyn, artReqDeep, refMap);
		if(!r.isEmpty()) {
			results.addNestedResults("cluster", r);
		}
	}

		// autoStartPolicy
	if((jdoGetautoStartPolicy_(this) != null) ||
		 (jdoGetautoStartPolicy_(obj) != null)) {
		if(jdoGetautoStartPolicy_(this) == null) {
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoStartPolicy_(obj)));
		} else if(jdoGetautoStartPolicy_(obj) == null) {
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoStartPolicy_(this), null));
		} else if(!jdoGetautoStartPolicy_(this).equals(jdoGetautoStartPolicy_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoStartPolicy");
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoStartPolicy_(this), jdoGetautoStartPolicy_(obj)));
		}
	}
		// autoFailOver
	if((jdoGetautoFailOver_(this) != null) ||
		 (jdoGetautoFailOver_(obj) != null)) {
		if(jdoGetautoFailOver_(this) == null) {
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoFailOver_(obj)));
		} else if(jdoGetautoFailOver_(obj) == null) {
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoFailOver_(this), null));
		} else if(!jdoGetautoFailOver_(this).equals(jdoGetautoFailOver_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoFailOver");
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoFailOver_(this), jdoGetautoFailOver_(obj)));
		}
	}
		// autoStart
	if((jdoGetautoStart_(this) != null) ||
		 (jdoGetautoStart_(obj) != null)) {
		if(jdoGetautoStart_(this) == null) {
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoStart_(obj)));
		} else if(jdoGetautoStart_(obj) == null) {
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoStart_(this), null));
		} else if(!jdoGetautoStart_(this).equals(jdoGetautoStart_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoStart");
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoStart_(this), jdoGetautoStart_(obj)));
		}
	}
	// localGroups
	com.seldelor.comparison.ArrayCompareResults arrayCmp =
		new com.seldelor.comparison.ArrayCompareResults();
	Collection left = jdoGetlocalGroups_(this);
	Collection right = jdoGetlocalGroups_(obj);
	// The comparison is skipped when both lists are null or empty. Otherwise each left element is
	// paired with the first right element that is similar to it, and that pair is compared in
	// depth.
	if(!((left == null || left.size() == 0) &&
			 (right == null || right.size() == 0))) {
		if(left != null) {
			Iterator leftIter = left.iterator();
			while(leftIter.hasNext()) {
				VCSLocalServiceGroupJdo jdoLeft = (VCSLocalServiceGroupJdo)leftIter.next();
				boolean matchFound = false;
				matchSearch: {
				if(right != null) {
					Iterator rightIter = right.iterator();
					while(rightIter.hasNext()) {
						VCSLocalServiceGroupJdo jdoRight =
							(VCSLocalServiceGroupJdo)rightIter.next();
						if(jdoLeft.similarJdo(jdoRight)) {
							com.seldelor.comparison.ObjectCompareResults r =
								jdoLeft.compareJdo(jdoRight, artReqDyn, artReqDeep, refMap);
							if(!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							matchFound = true;
							break matchSearch;
						}
					}
				}
				}
				// A left element with no similar right element is reported as present only on the
				// left.
				if(!matchFound) {
                    log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = localGroups, left missing");
					arrayCmp.addNestedResultsLeft(
						new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		// The right pass only checks for a similar left element, without comparing again, so
		// matched pairs are not reported twice. For example, left {A, B} and right {A2, C}, with A
		// similar to A2, give A compared with A2, B left-only and C right-only.
		if(right != null) {
			Iterator rightIter = right.iterator();
			while(rightIter.hasNext()) {
				VCSLocalServiceGroupJdo jdoRight = (VCSLocalServiceGroupJdo)rightIter.next();
				boolean matchFound = false;
				matchSearch: {
				if(left != null) {
					Iterator leftIter = left.iterator();
					while(leftIter.hasNext()) {
						VCSLocalServiceGroupJdo jdoLeft = (VCSLocalServiceGroupJdo)leftIter.next();
						if(jdoRight.similarJdo(jdoLeft)) {
							matchFound = true;
							break matchSearch;
						}
					}
				}
				}
				if(!matchFound) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo"+" - Diff = localGroups, right missing");
					arrayCmp.addNestedResultsRight(
						new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
				}
			}
		}
	}
	if(!arrayCmp.isEmpty()) {
		results.addNestedResults("localGroups", arrayCmp);
	}
		// authority
	if((jdoGetauthority_(this) != null) ||
		 (jdoGetauthority_(obj) != null)) {
		if(jdoGetauthority_(this) == null) {
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetauthority_(obj)));
		} else if(jdoGetauthority_(obj) == null) {
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthority_(this), null));
		} else if(!jdoGetauthority_(this).equals(jdoGetauthority_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = authority");
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetauthority_(this), jdoGetauthority_(obj)));
		}
	}
		// autoRestart
	if((jdoGetautoRestart_(this) != null) ||
		 (jdoGetautoRestart_(obj) != null)) {
		if(jdoGetautoRestart_(this) == null) {
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoRestart_(obj)));
		} else if(jdoGetautoRestart_(obj) == null) {
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoRestart_(this), null));
		} else if(!jdoGetautoRestart_(this).equals(jdoGetautoRestart_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoRestart");
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoRestart_(this), jdoGetautoRestart_(obj)));
		}
	}
	return results;
}

	/**
	 * Compare one object to another by comparing all the object elements which should
	 * be unique with all of the non-GUID attributes.  GUID values are ignored as they
	 * are indeterminant.  Used by the merge logic.
	 *
	 * @param other The other object to compare with this one.
	 * @param artReqDyn Indicates whether dynamic information should be returned in the results.
	 * @param artReqDeep Indicates whether a deep comparison should be done (do not stop if difference determined.
	 * @return ObjectCompareResults
	 */
public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
	BaseJdo other, boolean artReqDyn, boolean artReqDeep) {
	// Merge variant of compareJdo. It uses the same attribute rules but recurses through
	// compareJdoForMerge, also for the superclass, the cluster and the local groups.
	return compareJdoForMerge(other, artReqDyn, artReqDeep, new TwoDimensionalMap());
	}

public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
	BaseJdo other, boolean artReqDyn, boolean artReqDeep,
	TwoDimensionalMap refMap) {

	// The same refMap check as compareJdo keeps cyclic references from recursing without end
	// during merge comparison.
	if(refMap.get(this, other) != null) {
		// This object was already done
		return new com.seldelor.comparison.ObjectCompareResults(this, other);
	}
	com.seldelor.comparison.ObjectCompareResults results =
		super.compareJdoForMerge(other, artReqDyn, artReqDeep, refMap);
	VCSServiceGroupJdo obj;
	try {
		obj = (VCSServiceGroupJdo)other;
	} catch (Exception e) {
		return results;
	}

		// activeCount
	if((jdoGetactiveCount_(this) != null) ||
		 (jdoGetactiveCount_(obj) != null)) {
		if(jdoGetactiveCount_(this) == null) {
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetactiveCount_(obj)));
		} else if(jdoGetactiveCount_(obj) == null) {
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetactiveCount_(this), null));
		} else if(!jdoGetactiveCount_(this).equals(jdoGetactiveCount_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = activeCount");
			results.addNestedResults("activeCount",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetactiveCount_(this), jdoGetactiveCount_(obj)));
		}
	}
		// autoDisabled
	if((jdoGetautoDisabled_(this) != null) ||
		 (jdoGetautoDisabled_(obj) != null)) {
		if(jdoGetautoDisabled_(this) == null) {
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoDisabled_(obj)));
		} else if(jdoGetautoDisabled_(obj) == null) {
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoDisabled_(this), null));
		} else if(!jdoGetautoDisabled_(this).equals(jdoGetautoDisabled_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoDisabled");
			results.addNestedResults("autoDisabled",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoDisabled_(this), jdoGetautoDisabled_(obj)));
		}
	}
	// cluster
	if(jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
        log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = cluster");
		results.addNestedResults("cluster",
			new com.seldelor.comparison.ObjectCompareResults(null,
			(BaseJdo)jdoGetcluster_(obj)));
	} else if(jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
        log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = cluster");
		results.addNestedResults("cluster",
			new com.seldelor.comparison.ObjectCompareResults(
			(BaseJdo)jdoGetcluster_(this), null));
	} else if(jdoGetcluster_(this) != null || jdoGetcluster_(obj) != null) {
		com.seldelor.comparison.ObjectCompareResults r =
			((BaseJdo)jdoGetcluster_(this)).compareJdoForMerge((VCSClusterJdo)jdoGetcluster_(obj),
			artReqDyn, artReqDeep, refMap);
		if(!r.isEmpty()) {
			results.addNestedResults("cluster", r);
		}
	}

		// autoStartPolicy
	if((jdoGetautoStartPolicy_(this) != null) ||
		 (jdoGetautoStartPolicy_(obj) != null)) {
		if(jdoGetautoStartPolicy_(this) == null) {
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoStartPolicy_(obj)));
		} else if(jdoGetautoStartPolicy_(obj) == null) {
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoStartPolicy_(this), null));
		} else if(!jdoGetautoStartPolicy_(this).equals(jdoGetautoStartPolicy_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoStartPolicy");
			results.addNestedResults("autoStartPolicy",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoStartPolicy_(this), jdoGetautoStartPolicy_(obj)));
		}
	}
		// autoFailOver
	if((jdoGetautoFailOver_(this) != null) ||
		 (jdoGetautoFailOver_(obj) != null)) {
		if(jdoGetautoFailOver_(this) == null) {
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoFailOver_(obj)));
		} else if(jdoGetautoFailOver_(obj) == null) {
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoFailOver_(this), null));
		} else if(!jdoGetautoFailOver_(this).equals(jdoGetautoFailOver_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoFailOver");
			results.addNestedResults("autoFailOver",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoFailOver_(this), jdoGetautoFailOver_(obj)));
		}
	}
		// autoStart
	if((jdoGetautoStart_(this) != null) ||
		 (jdoGetautoStart_(obj) != null)) {
		if(jdoGetautoStart_(this) == null) {
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoStart_(obj)));
		} else if(jdoGetautoStart_(obj) == null) {
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoStart_(this), null));
		} else if(!jdoGetautoStart_(this).equals(jdoGetautoStart_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoStart");
			results.addNestedResults("autoStart",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoStart_(this), jdoGetautoStart_(obj)));
		}
	}
	// localGroups
	com.seldelor.comparison.ArrayCompareResults arrayCmp =
		new com.seldelor.comparison.ArrayCompareResults();
	Collection left = jdoGetlocalGroups_(this);
	Collection right = jdoGetlocalGroups_(obj);
	if(!((left == null || left.size() == 0) &&
			 (right == null || right.size() == 0))) {
		if(left != null) {
			Iterator leftIter = left.iterator();
			while(leftIter.hasNext()) {
				VCSLocalServiceGroupJdo jdoLeft = (VCSLocalServiceGroupJdo)leftIter.next();
				boolean matchFound = false;
				matchSearch: {
				if(right != null) {
					Iterator rightIter = right.iterator();
					while(rightIter.hasNext()) {
						VCSLocalServiceGroupJdo jdoRight =
							(VCSLocalServiceGroupJdo)rightIter.next();
						if(jdoLeft.similarJdo(jdoRight)) {
							com.seldelor.comparison.ObjectCompareResults r =
								jdoLeft.compareJdoForMerge(jdoRight, artReqDyn, artReqDeep, refMap);
							if(!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							matchFound = true;
							break matchSearch;
						}
					}
				}
				}
				if(!matchFound) {
                    log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = localGroups, left missing");
					arrayCmp.addNestedResultsLeft(
						new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		if(right != null) {
			Iterator rightIter = right.iterator();
			while(rightIter.hasNext()) {
				VCSLocalServiceGroupJdo jdoRight = (VCSLocalServiceGroupJdo)rightIter.next();
				boolean matchFound = false;
				matchSearch: {
				if(left != null) {
					Iterator leftIter = left.iterator();
					while(leftIter.hasNext()) {
						VCSLocalServiceGroupJdo jdoLeft = (VCSLocalServiceGroupJdo)leftIter.next();
						if(jdoRight.similarJdo(jdoLeft)) {
							matchFound = true;
							break matchSearch;
						}
					}
				}
				}
				if(!matchFound) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo"+" - Diff = localGroups, right missing");
					arrayCmp.addNestedResultsRight(
						new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
				}
			}
		}
	}
	if(!arrayCmp.isEmpty()) {
		results.addNestedResults("localGroups", arrayCmp);
	}
		// authority
	if((jdoGetauthority_(this) != null) ||
		 (jdoGetauthority_(obj) != null)) {
		if(jdoGetauthority_(this) == null) {
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetauthority_(obj)));
		} else if(jdoGetauthority_(obj) == null) {
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthority_(this), null));
		} else if(!jdoGetauthority_(this).equals(jdoGetauthority_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = authority");
			results.addNestedResults("authority",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetauthority_(this), jdoGetauthority_(obj)));
		}
	}
		// autoRestart
	if((jdoGetautoRestart_(this) != null) ||
		 (jdoGetautoRestart_(obj) != null)) {
		if(jdoGetautoRestart_(this) == null) {
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(null,
					jdoGetautoRestart_(obj)));
		} else if(jdoGetautoRestart_(obj) == null) {
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(jdoGetautoRestart_(this), null));
		} else if(!jdoGetautoRestart_(this).equals(jdoGetautoRestart_(obj))) {
  		log_.debug(VCSServiceGroupJdo.class.getName()+" - Diff = autoRestart");
			results.addNestedResults("autoRestart",
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetautoRestart_(this), jdoGetautoRestart_(obj)));
		}
	}
	return results;
	}

	/**
	 * Determines if this object exists with a version other than 0.
	 *
	 * @param ctx Topology Action Context
	 * @return boolean Object exists with a different version
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for any stored row with this GUID whose version is not 0. The GUID value comes
		// from the field declared in ITSystemJdo and is passed as the query's single String
		// parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList  =new Vector();
		paramList.add(ITSystemJdo.jdoGetguid_(this));
		return(runQuerySingle(filter, paramDecl, paramList, 
			VCSServiceGroupJdo.class, ctx.getPersistenceManager(), true) != null);
	}
/**
 * Number of managed fields declared by the superclass chain. Absolute field indexes below it
 * belong to the superclasses, and this class's fields start at it.
 */
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
private static Class serviceGroupJdoClass;
private static Class integerClass;
private static Class booleanClass;
private static Class vcsClusterJdoClass;
private static Class listClass;
static Class vcsServiceGroupJdoClass;
static {
			// Must be set before any field index is used: every accessor and the replace, provide
			// and copy methods subtract or add this count.
			jdoInheritedFieldCount = ServiceGroupJdo.jdoGetManagedFieldCount();
		
		  // Loaded once and cached in a static field. Class lookups go through loadClass, which
		  // turns a missing class into an error.
		  jdoPersistenceCapableSuperclass = serviceGroupJdoClass != null ? serviceGroupJdoClass : (serviceGroupJdoClass = VCSServiceGroupJdo.loadClass( "com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo"));
		
		// The nine field names are in alphabetical order, not declaration order. Their position in
		// the list is the relative index used by every switch and every "+n" offset below. The
		// names, types and flags arrays must stay aligned entry for entry.
		jdoFieldNames = new String[] {
			"activeCount_",
			"authority_",
			"autoDisabled_",
			"autoFailOver_",
			"autoRestart_",
			"autoStartPolicy_",
			"autoStart_",
			"cluster_",
			"localGroups_",
		};
		// One type per field name in the same order. Integer and Boolean are loaded once and
		// reused through the cached static fields.
		jdoFieldTypes = new Class[] {
			integerClass != null ? integerClass : (integerClass = VCSServiceGroupJdo.loadClass( "java.lang.Integer")),
			booleanClass != null ? booleanClass : (booleanClass = VCSServiceGroupJdo.loadClass( "java.lang.Boolean")),
			booleanClass != null ? booleanClass : (booleanClass = VCSServiceGroupJdo.loadClass( "java.lang.Boolean")),
			booleanClass != null ? booleanClass : (booleanClass = VCSServiceGroupJdo.loadClass( "java.lang.Boolean")),
			booleanClass != null ? booleanClass : (booleanClass = VCSServiceGroupJdo.loadClass( "java.lang.Boolean")),
			integerClass != null ? integerClass : (integerClass = VCSServiceGroupJdo.loadClass( "java.lang.Integer")),
			booleanClass != null ? booleanClass : (booleanClass = VCSServiceGroupJdo.loadClass( "java.lang.Boolean")),
			vcsClusterJdoClass != null ? vcsClusterJdoClass : (vcsClusterJdoClass = VCSServiceGroupJdo.loadClass( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo")),
			listClass != null ? listClass : (listClass = VCSServiceGroupJdo.loadClass( "java.util.List")),
		};
		jdoFieldFlags = new byte[] {
		(byte)21,
		(byte)21,
		(byte)21,
		(byte)21,
		(byte)21,
		(byte)21,
		(byte)21,
		(byte)26,
		(byte)10,
		};
		// Registers this class with its field metadata, its persistent superclass and a prototype
		// instance from the no-argument constructor. Under JDO, new managed instances are created
		// through the registered prototype.
		VCSServiceGroupJdo.vcsServiceGroupJdoClass = VCSServiceGroupJdo.loadClass( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo");
		JDOImplHelper.registerClass(vcsServiceGroupJdoClass,jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new VCSServiceGroupJdo());
	}

/**
 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class makes the static
 * initializer fail instead of leaving the metadata half-built.
 */
static Class loadClass(String name) {
    try {
        	return Class.forName(name);
    } catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
    }
}

/**
 * Creates an instance bound to the state manager that must load its fields before use, and copies
 * the key fields from the given object id.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
VCSServiceGroupJdo result = new VCSServiceGroupJdo();
result.jdoStateManager = sm;
result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
result.jdoCopyKeyFieldsFromObjectId(oid);
return result;
	}

/**
 * Same as the previous form, but without key fields, for instances whose identity the state
 * manager will supply.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
VCSServiceGroupJdo result = new VCSServiceGroupJdo();
result.jdoStateManager = sm;
result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
return result;
	}

protected static int jdoGetManagedFieldCount() {
		// The 9 matches the length of the field name array. A subclass uses this total as its own
		// inherited count.
		return 9 + ServiceGroupJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int index) {
		// Converts the absolute index to this class's relative one. For example, if the
		// superclasses manage 20 fields, index 27 gives 7, which is cluster_. A negative result is
		// handled by the superclass.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
		} else {
switch (i) {
	case 0:
				// The state manager supplies the new value, which is cast to the field's declared
				// type.
				this.activeCount_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 1:
				this.authority_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 2:
				this.autoDisabled_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 3:
				this.autoFailOver_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 4:
				this.autoRestart_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 5:
				this.autoStartPolicy_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 6:
				this.autoStart_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 7:
				this.cluster_ = (VCSClusterJdo) this.jdoStateManager.replacingObjectField(this, index);
		break;
	case 8:
				this.localGroups_ = (List) this.jdoStateManager.replacingObjectField(this, index);
		break;
	default:
			// An index past this class's nine fields is rejected.
			throw new IllegalArgumentException();
}
		}
}

public void jdoReplaceFields(int[] fields) {
		// Replaces each listed field in array order, delegating every index to jdoReplaceField.
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
}

/**
 * Hands the current field value to the state manager, using the same index mapping as
 * jdoReplaceField.
 */
public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
		} else {
switch (i) {
	case 0:
				this.jdoStateManager.providedObjectField(this, index, this.activeCount_);
		break;
	case 1:
				this.jdoStateManager.providedObjectField(this, index, this.authority_);
		break;
	case 2:
				this.jdoStateManager.providedObjectField(this, index, this.autoDisabled_);
		break;
	case 3:
				this.jdoStateManager.providedObjectField(this, index, this.autoFailOver_);
		break;
	case 4:
				this.jdoStateManager.providedObjectField(this, index, this.autoRestart_);
		break;
	case 5:
				this.jdoStateManager.providedObjectField(this, index, this.autoStartPolicy_);
		break;
	case 6:
				this.jdoStateManager.providedObjectField(this, index, this.autoStart_);
		break;
	case 7:
				this.jdoStateManager.providedObjectField(this, index, this.cluster_);
		break;
	case 8:
				this.jdoStateManager.providedObjectField(this, index, this.localGroups_);
		break;
	default:
			throw new IllegalArgumentException();
}
		}
}

public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
}

/**
 * Copies one field value from another instance of this class, using the same index mapping.
 * Inherited indexes are copied by the superclass.
 */
protected void jdoCopyField(VCSServiceGroupJdo obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, index);
		} else {
switch (i) {
	case 0:
				this.activeCount_ = obj.activeCount_;
		break;
	case 1:
				this.authority_ = obj.authority_;
		break;
	case 2:
				this.autoDisabled_ = obj.autoDisabled_;
		break;
	case 3:
				this.autoFailOver_ = obj.autoFailOver_;
		break;
	case 4:
				this.autoRestart_ = obj.autoRestart_;
		break;
	case 5:
				this.autoStartPolicy_ = obj.autoStartPolicy_;
		break;
	case 6:
				this.autoStart_ = obj.autoStart_;
		break;
	case 7:
				this.cluster_ = obj.cluster_;
		break;
	case 8:
				this.localGroups_ = obj.localGroups_;
		break;
	default:
			throw new IllegalArgumentException();
}
		}
}

public void jdoCopyFields(Object obj, int[] fields) {
		VCSServiceGroupJdo other = (VCSServiceGroupJdo)obj;
		// Both instances must be managed by the same non-null state manager before any field is
		// copied.
		if (other.jdoStateManager != this.jdoStateManager) {
				throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
				throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
				jdoCopyField(other,fields[i]);
		}
}

/**
 * Standard JDO read path. A jdoFlags value at or below 0 (READ_OK or READ_WRITE_OK) or a detached
 * instance reads the field directly, and so does a field already loaded. Otherwise the state
 * manager returns the value and may load it from the store.
 */
public static final Integer jdoGetactiveCount_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.activeCount_;
		}
		if (obj.jdoStateManager == null) {
				return obj.activeCount_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) {
				return obj.activeCount_;
		}
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 0, obj.activeCount_);
}

/**
 * Standard JDO write path. Only jdoFlags 0 (READ_WRITE_OK) or a detached instance write directly.
 * Otherwise the state manager receives the old and new values so that it can track the change.
 */
public static final void jdoSetactiveCount_(VCSServiceGroupJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.activeCount_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.activeCount_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.activeCount_, val);
}

public static final Boolean jdoGetauthority_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.authority_;
		}
		if (obj.jdoStateManager == null) {
				return obj.authority_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) {
				return obj.authority_;
		}
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.authority_);
}

public static final void jdoSetauthority_(VCSServiceGroupJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.authority_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.authority_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.authority_, val);
}

public static final Boolean jdoGetautoDisabled_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.autoDisabled_;
		}
		if (obj.jdoStateManager == null) {
				return obj.autoDisabled_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) {
				return obj.autoDisabled_;
		}
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.autoDisabled_);
}

public static final void jdoSetautoDisabled_(VCSServiceGroupJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.autoDisabled_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.autoDisabled_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.autoDisabled_, val);
}

public static final Boolean jdoGetautoFailOver_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.autoFailOver_;
		}
		if (obj.jdoStateManager == null) {
				return obj.autoFailOver_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) {
				return obj.autoFailOver_;
		}
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.autoFailOver_);
}

public static final void jdoSetautoFailOver_(VCSServiceGroupJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.autoFailOver_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.autoFailOver_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.autoFailOver_, val);
}

public static final Boolean jdoGetautoRestart_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.autoRestart_;
		}
		if (obj.jdoStateManager == null) {
				return obj.autoRestart_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) {
				return obj.autoRestart_;
		}
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.autoRestart_);
}

public static final void jdoSetautoRestart_(VCSServiceGroupJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.autoRestart_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.autoRestart_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.autoRestart_, val);
}

public static final Integer jdoGetautoStartPolicy_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.autoStartPolicy_;
		}
		if (obj.jdoStateManager == null) {
				return obj.autoStartPolicy_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5)) {
				return obj.autoStartPolicy_;
		}
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 5, obj.autoStartPolicy_);
}

public static final void jdoSetautoStartPolicy_(VCSServiceGroupJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.autoStartPolicy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.autoStartPolicy_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.autoStartPolicy_, val);
}

public static final Boolean jdoGetautoStart_(VCSServiceGroupJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.autoStart_;
		}
		if (obj.jdoStateManager == null) {
				return obj.autoStart_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6)) {
				return obj.autoStart_;
		}
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6, obj.autoStart_);
}

public static final void jdoSetautoStart_(VCSServiceGroupJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.autoStart_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
				obj.autoStart_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.autoStart_, val);
}

/**
 * Unlike the primitive accessors, there is no jdoFlags shortcut: a managed instance always asks
 * whether the field is loaded.
 */
public static final VCSClusterJdo jdoGetcluster_(VCSServiceGroupJdo obj) {
		if (obj.jdoStateManager == null) {
				return obj.cluster_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7)) {
				return obj.cluster_;
		}
		return (VCSClusterJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 7, obj.cluster_);
}

/**
 * Writes on a managed instance always go to the state manager, whatever the flags.
 */
public static final void jdoSetcluster_(VCSServiceGroupJdo obj, VCSClusterJdo val) {
		if (obj.jdoStateManager == null) {
				obj.cluster_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.cluster_, val);
}

/**
 * The returned list may be the one the state manager provides, so add and remove calls work on
 * whatever this accessor returns.
 */
public static final List jdoGetlocalGroups_(VCSServiceGroupJdo obj) {
		if (obj.jdoStateManager == null) {
				return obj.localGroups_;
		}
  if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8)) {
				return obj.localGroups_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8, obj.localGroups_);
}

public static final void jdoSetlocalGroups_(VCSServiceGroupJdo obj, List val) {
		if (obj.jdoStateManager == null) {
				obj.localGroups_ = val;
				return;
		}
 obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.localGroups_, val);
}

/**
 * Fixed serialization id; changing it makes instances serialized earlier unreadable.
 */
private static final long serialVersionUID = -5925329488723107006L;
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
	// Calls the JDO pre-serialize hook before default serialization, giving the state manager a
	// chance to prepare the fields first.
	jdoPreSerialize();
	out.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream in)
  throws java.io.IOException, ClassNotFoundException {
	// Restores the fields by default deserialization only; no state manager is attached by this
	// method.
	in.defaultReadObject();
}
}
