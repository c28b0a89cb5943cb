/*
 * Maps a JBossEJBModule model object onto a persistent JDO record and keeps it in step with
 * incoming data. A persist call computes GUID results for the object and, when enabled, merges
 * duplicate masters. It then finds the pending or stored jdo by GUID, creating or morphing one
 * when needed, and queues every attribute change in a shared JdoUpdateMap that is written in one
 * step afterwards. Lookups match by GUID or by the keys fileName, domain and name, checking
 * pending updates before the store. The remaining code builds display names through fallback
 * naming rules, compares jdos attribute by attribute, and routes each field read and write through
 * the JDO state manager by field index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo;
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
 * Adds six persistent attributes to EJBModuleJdo: a list of contained JBossEJB jdos, two
 * descriptor strings, a federated application, a deployed flag and a start time. Each getter
 * throws AttributeNotSetException when its value is null, so callers test with the matching has
 * method first.
 */
public class JBossEJBModuleJdo extends EJBModuleJdo implements PersistenceCapable, JBossEJBModule
{
    private static final long serialVersionUID = 4770229545125929723L;

    private static Logger log_ = LogFactory.getLogger(JBossEJBModuleJdo.class);

    /**
     * Model interface name returned by getClassName; updateJdoByObj also passes it to BiDi
     * normalization as the owning class of each string attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule";

	/**
	 * Persistent fields, where null means unset. Code should read and write them through the
	 * jdoGet and jdoSet accessors below, so that an attached state manager can load values on
	 * demand and record changes.
	 */
	public List JBossEJB_;
	public String JAWSDeploymentDescriptor_;
	public JBossJ2EEApplicationJdo application_;
	public Boolean deployed_;
	public Long startTime_;
	public String CMPDeploymentDescriptor_;

    /**
     * Create a JDO for a new JBossEJBModule object with the given GUID,
     * or with a generated one if the GUID is null.
     */
    public JBossEJBModuleJdo(Guid in, TopologyActionContext ctx)
    {
        super();
        try {
            // A null GUID is replaced by a freshly generated unique id. The primary key is derived
            // from that GUID and the context version, so the GUID has to be set first.
            if (in == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(in);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session is recorded as creator; a missing or non-user session is
            // attributed to "system", and the last modifier starts out equal to the creator.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the caller can receive a jdo whose GUID, key
            // or audit fields were not all set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Create an empty JDO based on a JBossEJBModule. The Guid is not set.
     */
    public JBossEJBModuleJdo(){
        // Used by the JDO runtime, by jdoNewInstance and by the static registration; only the
        // attribute priority cache is prepared, and GUID, key and audit fields stay unset.
        super();
        setAttrPrioCache();
    };

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

	public JBossEJB[] getJBossEJB()
		throws AttributeNotSetException
	{
		// Only a null list counts as unset; an empty list is a set value.
		if (jdoGetJBossEJB_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Copies the list into a new array in iteration order, so an empty list yields a
		// zero-length array and changes to the array do not reach the stored list.
		JBossEJB r[] = new JBossEJB[jdoGetJBossEJB_(this).size()];
		Iterator iter = jdoGetJBossEJB_(this).iterator();
		for (int i = 0; iter.hasNext(); i++) {
			r[i] = (JBossEJB)iter.next();
		}
		return r;
	}

	public void setJBossEJB(JBossEJB[] value)
	{
		// Replaces any existing list with a new one holding the array's elements, duplicates
		// included. value must not be null, because its length is read directly.
		jdoSetJBossEJB_(this, new Vector());
		for (int i = 0; i < value.length; i++) {
			jdoGetJBossEJB_(this).add(value[i]);
		}
	}

	public boolean hasJBossEJB()
	{
		return jdoGetJBossEJB_(this) != null;
	}

	public boolean addJBossEJB(JBossEJB obj)
	{
		// The list is created on first use, and contains uses equals, so adding an element that is
		// already present returns false and leaves the list unchanged.
		if (jdoGetJBossEJB_(this) == null) {
			jdoSetJBossEJB_(this, new Vector());
		}
		if (!jdoGetJBossEJB_(this).contains(obj)) {
			jdoGetJBossEJB_(this).add(obj);
			return true;
		}
		return false;
	}

	public boolean removeJBossEJB(JBossEJB obj)
	{
		// Even when nothing is removed, a null list is replaced with an empty one, so hasJBossEJB
		// returns true after this call.
		if (jdoGetJBossEJB_(this) == null) {
			jdoSetJBossEJB_(this, new Vector());
		}
		if (jdoGetJBossEJB_(this).contains(obj)) {
			jdoGetJBossEJB_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getJAWSDeploymentDescriptor()
		throws AttributeNotSetException
	{
		// Only null counts as unset; an empty string is returned as it is.
		if (jdoGetJAWSDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetJAWSDeploymentDescriptor_(this);
	}

	public void setJAWSDeploymentDescriptor(String value)
	{
		jdoSetJAWSDeploymentDescriptor_(this, value);
	}

	public boolean hasJAWSDeploymentDescriptor()
	{
		return jdoGetJAWSDeploymentDescriptor_(this) != null;
	}

	public JBossJ2EEApplication getApplication()
		throws AttributeNotSetException
	{
		if (jdoGetapplication_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetapplication_(this);
	}

	public void setApplication(JBossJ2EEApplication value)
	{
		// The cast requires the argument to be a JBossJ2EEApplicationJdo; any other implementation
		// of the model interface raises ClassCastException here.
		jdoSetapplication_(this, (JBossJ2EEApplicationJdo )value);
	}

	public boolean hasApplication()
	{
		return jdoGetapplication_(this) != null;
	}

	public boolean getDeployed()
		throws AttributeNotSetException
	{
		if (jdoGetdeployed_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdeployed_(this).booleanValue();
	}

	public void setDeployed(boolean value)
	{
		// Boxing into a Boolean, and into a Long for startTime, lets null stand for an unset
		// attribute while the public API takes primitives.
		jdoSetdeployed_(this, new Boolean(value));
	}

	public boolean hasDeployed()
	{
		return jdoGetdeployed_(this) != null;
	}

	public long getStartTime()
		throws AttributeNotSetException
	{
		if (jdoGetstartTime_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetstartTime_(this).longValue();
	}

	public void setStartTime(long value)
	{
		jdoSetstartTime_(this, new Long(value));
	}

	public boolean hasStartTime()
	{
		return jdoGetstartTime_(this) != null;
	}

	public String getCMPDeploymentDescriptor()
		throws AttributeNotSetException
	{
		if (jdoGetCMPDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetCMPDeploymentDescriptor_(this);
	}

	public void setCMPDeploymentDescriptor(String value)
	{
		jdoSetCMPDeploymentDescriptor_(this, value);
	}

	public boolean hasCMPDeploymentDescriptor()
	{
		return jdoGetCMPDeploymentDescriptor_(this) != null;
	}

    /**
     * Returns the stored jdos of this class at the context's version through the inherited query;
     * excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossEJBModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossEJBModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(JBossEJBModuleJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Starts from the inherited attribute map and adds each attribute of this class only when
        // it is set, keyed by attribute name; deployed and startTime go in boxed.
        Map m = super.getAllAttributes();
		try {
			if (hasJBossEJB()) {
				m.put("JBossEJB", getJBossEJB());
			}
		}
		catch (AttributeNotSetException ex) {
			// Each has check comes before its getter, so these catches only log, and a failure on
			// one attribute does not stop the others from being added.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasJAWSDeploymentDescriptor()) {
				m.put("JAWSDeploymentDescriptor", getJAWSDeploymentDescriptor());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasApplication()) {
				m.put("application", getApplication());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasDeployed()) {
				m.put("deployed", new Boolean(getDeployed()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasStartTime()) {
				m.put("startTime", new Long(getStartTime()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasCMPDeploymentDescriptor()) {
				m.put("CMPDeploymentDescriptor", getCMPDeploymentDescriptor());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
        return m;
    }

	public String generateDisplayName()
		throws AttributeNotSetException
	{
        log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
disabled = false;
		// A set, non-empty name is the display name on its own. Otherwise the naming rules are
		// tried, and if they yield an empty result an AttributeNotSetException ends the call.
		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
    			throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
		} else {
			name += str;
		}
		// The result passes through purifyString with the limit 192, the same limit used for the
		// stored string attributes of this class.
		return purifyString(name, 192);
	}

	/**
	 * Naming rule 0 joins the domain's display name, fileName and name with colons; for example
	 * domain "D", fileName "a.jar" and name "m" give "D:a.jar:m". As soon as one part is unset or
	 * empty, the partial result is dropped and rule 1 is returned instead.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
        log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
		if (hasDomain()) {
			// The domain contributes its own generated display name, so this recurses into the
			// domain jdo, and an AttributeNotSetException from that call passes out of this
			// method.
			str = "" + ((BaseJdo)getDomain()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute domain not set or null value");
			name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
		} else {
			name += str;
		}
disabled = false;
		if (hasFileName()) {
			str = "" + getFileName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute fileName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
			name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
		} else {
			name += ":" + str;
		}
disabled = false;
		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * Naming rule 1 has the same shape as rule 0 but uses the parent's display name in place of
	 * the domain's; any missing part hands over to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException
	{
        log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
		if (hasParent()) {
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
		} else {
			name += str;
		}
disabled = false;
		if (hasFileName()) {
			str = "" + getFileName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute fileName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
			name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
		} else {
			name += ":" + str;
		}
disabled = false;
		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * Last fallback: the managed system name alone. When it is unset or empty the result is the
	 * empty string, which makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException
	{
        log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
		return name;
	}

	/**
	 * Entry point for a single object. It starts with an empty source-token map, so the GUIDs
	 * recorded per source token are not returned to the caller.
	 */
	public static JBossEJBModuleJdo persistJdo(JBossEJBModule obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, TopologyActionContext)");
        JBossEJBModuleJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist for one object. It computes the object's GUID results, optionally merges
     * duplicate master records, builds all changes in one update map, writes them, and then
     * updates GUID aliases. Any failure in guid computation, merging or correlation is
     * logged and reported as a MissingKeyException, so nothing is persisted from a null or
     * partial guidMap.
     */
    public static JBossEJBModuleJdo persistJdo(JBossEJBModule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is computed once here and passed to every nested persist and lookup below,
            // so they all resolve GUIDs from the same results.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
           // Merging runs only when both reconciliation settings are on, and only when the object
           // resolves to more than one master GUID.
           if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Get Guid masters for this object
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // There is more than one master.  Bring in master jdos to be merged into master
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded from the store in the order of masterGuids. A null
                        // result keeps its index and is skipped by the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null ) {
                    // The durable jdo is taken out of the list so that it is not merged into
                    // itself. When no durable jdo is chosen, neither the reordering nor any merge
                    // happens.
                    masterJdos.remove(durableJdo);
                    
                    // Modify the GuidResult list to have the guid of the durable jdo as the topguid.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and reinserting at index 0 moves the durable GUID to the front; for
                    // example [g2, g1, g3] with durable g1 becomes [g1, g2, g3], and a GUID not
                    // yet in the list is simply inserted.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Now we need to merge the other jdos in to this one.
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null ) {
                            // Merges are queued in the same updateMap as the persist below, so
                            // they are written together with it by updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive persist only queues changes. updatePersistentStore then writes everything
        // in updateMap, and the GUID aliases are updated only after that write.
        JBossEJBModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		/* If GUID aliasing is enabled, update the GUIDs. */
		if (props.getTopomgrGuidAliasing()) {
			// The connection is taken from the persistence manager and closed in the finally block
			// even when updateGuids fails; a failure while closing is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				/* always close the connection */
				try {
					conn.close();
				}
				catch (Exception ex) {
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, Map, TopologyActionContext)");
        return jdo;
    }

	/**
	 * Queues the creation or update of one object in updateMap without writing to the store.
	 * processedObjs and stknGuidMap are shared across the whole recursive persist. The result is
	 * the jdo that updateMap now holds for obj's top GUID, or null when none of this class could
	 * be matched.
	 */
	public static JBossEJBModuleJdo persistJdo(JBossEJBModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
        /* Check for pre-existing Attr prios from PP data source and store them */
        String attrPriosFromDb = null;
        try  {
			// The parent is persisted first, so it is already in updateMap when this object's own
			// references are resolved. A GuidExistsException is rethrown, while an unset parent is
			// only logged.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

		// findJdo checks pending updates before the store, so an object persisted earlier in the
		// same run is reused rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new jdo takes the top GUID; without one the object cannot be keyed, and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			JBossEJBModuleJdo jdo = new JBossEJBModuleJdo(masterGuid, ctx);
            try {
                // stknGuidMap records the GUID each source token resolved to. Objects without a
                // source token share one Set of GUIDs under the empty-string key, and that Set is
                // created on first use.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered in updateMap before updateJdoByObj runs, so nested
            // lookups, and the findJdo call at the end of this method, find it by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
		} else {
            // A no-op entry registers the existing jdo in updateMap, so later lookups in this run
            // resolve to it and further updates attach to it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //Record existing Attr PRios for PP merging
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are handed to updateJdoByObj, which sets them
                // against the incoming data source for each attribute.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());


                } else {
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// A record that was marked deleted and is seen again is queued to be undeleted.
			if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
            // A lower number wins: an existing priority of 5 with a request priority of 3 is
            // updated to 3, while a request priority of 7 leaves it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

			// There are three cases. A jdo of this class or a subclass is updated in place. A
			// superclass jdo is morphed into this class. A jdo of an unrelated class is only
			// logged and left unchanged.
			if (JBossEJBModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
                    ((JBossEJBModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
				// bring the jdo up to the current run id
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// The run id is raised only in the in-place case; in the morph case the
					// replacement jdo is built by the constructor, which takes the run id from the
					// context.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(JBossEJBModuleJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				JBossEJBModuleJdo jdo;
				try {
					// The replacement keeps the old GUID and primary key. copyJdo then carries the
					// stored attribute values over before morphJdo is called with the old and the
					// new jdo.
					jdo = new JBossEJBModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);
				try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {existingJdo.getGuid().toString(),
							"JBossEJBModuleJdo",
							existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		JBossEJBModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
		try {
			// Looked up again, so the caller gets whatever jdo updateMap now holds for this GUID,
			// including a morphed replacement.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossEJBModuleJdo) bjdo;
		} catch (ClassCastException ex) {
			// A jdo of another class under the same GUID ends in GuidExistsException. If that jdo
			// has no GUID, the AttributeNotSetException is logged instead and null is returned.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
		}
        // findJdoTest is called so that sameJdoTest logs which key differs. The method still logs
        // an error and returns null.
        if (objToReturn == null || !(objToReturn instanceof JBossEJBModuleJdo)) {
            findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossEJBModuleJdo"}));
		}
		return objToReturn;
	}
    
   /**
    * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order, and the
    * caller's map receives the source-token GUIDs.
    */
   public static JBossEJBModuleJdo persistJdo3(JBossEJBModule obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, TopologyActionContext, Map");
        JBossEJBModuleJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule, TopologyActionContext, Map");
        return returnValue;
    }

	/**
	 * Looks up the stored jdo by the object's own GUID only, returning null when it has none or
	 * when it is null; no key matching is tried.
	 */
	public static BaseJdo getJdoByGuid(JBossEJBModule obj, TopologyActionContext ctx)
	{
		try {
			if (!obj.hasGuid()) {
				return null;
			}
			if (obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Resolves the object to its master GUID and loads that jdo from the store; updateMap is not
	 * consulted. A failure while computing GUIDs or loading the jdo is logged and yields null.
	 */
	public static BaseJdo getJdo(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
		/* look up the object by its master GUID */
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With a top GUID the object can be identified, so a missing master GUID just means not
		// found and null is returned. With neither GUID the object cannot be identified at all.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				/* The object cannot be found based on any top key values. */
				throw new MissingKeyException();
			}
			return null;
		}
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
	}

    /**
     * Pending jdos in updateMap take precedence over the store, so a match on the top GUID is
     * returned even before it has been written. Only after that is the master GUID looked up in
     * the store.
     */
    public static BaseJdo findJdo(JBossEJBModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex) {
				// A pending jdo without a GUID is logged and skipped, not treated as a failure of
				// the search.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
        Guid masterGuid = getMasterGuid(guidMap, obj);
				if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries a match on this class first, then the superclass lookup. MissingKeyException escapes
	 * only when both lookups raised it; if only the superclass lookup did, null is returned.
	 */
	public static BaseJdo findJdo(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
             if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
		try {
			return EJBModuleJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule");
            }
            else
            {
                return null;
            }
		}
	}

	/**
	 * Looks for a JBossEJBModuleJdo with the same keys as the given object,
	 * first in the update map and then in the persistent store.
	 **/
    public static BaseJdo findSpecificJdo(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
		/*
		 * First check to see if jdo exists in updateMap
		 */
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once, which resolves the domain through J2EEDomainJdo.findJdo, and
            // are reused for every pending jdo. Only pending jdos of this class are compared.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof JBossEJBModuleJdo) && (((JBossEJBModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)) {
                    return j;
                }
            }

            // Without a pending match, the lookup falls back to the master GUID in the store,
            // which can throw MissingKeyException.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is cleared on every exit path, including when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
	}

	/**
	 *  findJdo Test
	 * */
    public static BaseJdo findJdoTest(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		// check objects explicitly being updated to cover temporal case where
		//only intrinsic keys are provided
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        // Falls back to the superclass's test lookup when no JBossEJBModule match is found here.
        return EJBModuleJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
	 *  findSpecificJdoTest
	 *  Given intrinsic keys, does object exist in update map already?
     * @throws MissingKeyException
	 */
   public static BaseJdo findSpecificJdoTest(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
		/*
		 * First check to see if jdo exists in updateMap
		 */
		Set updatedJdos = updateMap.getJdos();
        // Unlike findSpecificJdo, sameJdoTest compares only the keys present on obj and logs each
        // mismatch, so an object with partial keys can still match.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof JBossEJBModule) && (((JBossEJBModuleJdo)j).sameJdoTest(obj, ctx, updateMap) == true)) {
				return j;
			}
		}

        /****************************************************************
         * for temporal objects, only the intrinsic keys are checked    *
         ****************************************************************/
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
	}

    /**
	 * sameJdo(obj, ...)
	 * Compare a JBossEJBModule to the prospective keys of this JBossEJBModule and return true if
	 * both the keys are the same
	 */
    public boolean sameJdo(JBossEJBModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
		// Keys are checked in the order fileName, domain, name. A key missing from objKeys counts
		// as a mismatch, so all three must be present; for example, objKeys without domain returns
		// false even if fileName and name agree.
		boolean notSame = false;
        if (!notSame)
        {
			if(objKeys.get("fileName") != null)
            {
                String objVal = (String)objKeys.get("fileName");

                // The jdo side comes from findLatestValue, given the stored field and updateMap,
                // rather than from the raw field alone.
                String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
			} else {
				notSame = true;
			}
        }
        if (!notSame)
        {
			if(objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");

                // domain is compared as jdos with jdoCompare, because getJdoKeys stores the
                // resolved domain jdo rather than the model object.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
			} else {
				notSame = true;
			}
        }
        if (!notSame)
        {
			if(objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");

                String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
			} else {
				notSame = true;
			}
        }
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * sameJdoTest(obj, ...)
	 * Compare a JBossEJBModule to the keys of this JBossEJBModule, logging any
	 * mismatch, and return true if all keys set on the object are the same.
	 */
    public boolean sameJdoTest(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		// A key that is unset on obj is skipped rather than counted as a mismatch, so an object
		// carrying only a matching name counts as the same. A failure while reading a key counts
		// as a mismatch.
		boolean notSame = false;
        if (!notSame) {
			try {
				if (obj.hasFileName()) {
                    // Purified with the same 192 limit as getJdoKeys, so both lookups compare the
                    // same form of the name.
                    String objVal = purifyString(obj.getFileName(), 192);

                    String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception only supplies a stack trace for the log entry; nothing
                        // is thrown.
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", (String)jdoVal, (String)objVal}),
                                new Exception());
                    }
                }
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "fileName"}), new Exception());
				notSame = true;
			}
		}
        if (!notSame)
        {
			try {
				if (obj.hasDomain()) {
                    // The object's domain is resolved to its jdo here, so a MissingKeyException
                    // from that lookup passes out of this method.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", (BaseJdo)jdoVal, (BaseJdo)objVal}),
                                new Exception());
                    }
                }
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "domain"}), new Exception());
				notSame = true;
			}
		}
        if (!notSame)
        {
			try {
				if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);

                    String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", (String)jdoVal, (String)objVal}),
                                new Exception());
                    }
                }
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "name"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds the key map used by sameJdo. It holds entries only for attributes set on obj, strings
	 * purified to 192 characters, and domain as its resolved jdo. A failing domain lookup is
	 * logged and leaves domain out, which makes sameJdo report no match.
	 */
	public static Map getJdoKeys(JBossEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try {
			if (obj.hasFileName()) {
				keys.put("fileName", purifyString(obj.getFileName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "fileName"}), new Exception());
		}
		try {
			if (obj.hasDomain()) {
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "domain"}), new Exception());
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", "name"}), new Exception());
		}
		return keys;
	}

	/**
	 * Looser than key matching: two jdos are similar when both have a non-null name and the names
	 * are equal, while fileName and domain are ignored. A null name on either side means not
	 * similar.
	 */
	public boolean similarJdo(JBossEJBModuleJdo obj)
	{
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
        if (!notSimilar)
        {
			if ((SoftwareModuleJdo.jdoGetname_(this) == null) || (SoftwareModuleJdo.jdoGetname_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * Queues updates for every attribute set on obj, after the inherited ones, subject to
     * per-attribute prioritization when apc_ is present. Attributes unset on obj are left
     * untouched rather than cleared.
     */
    public void updateJdoByObj(JBossEJBModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                throws MissingKeyException, GuidExistsException
	{
	    /* Attributes set so far, used for PP merging */
        HashMap attrsThatWereSet =  updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
	    // classNames collects class names that are passed to every checkPrioritization call, and
	    // attrsThatWereSet receives lower-cased attribute names mapped to the incoming data source
	    // id.
	    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule");

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null; every set attribute is then written, and that value is
        // what gets recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if(apc_ != null)
        {
            /* Data source id of the incoming MSS guid, needed for PP merging */
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

        }

	    // An object that is already in processedObjs queues nothing further in this persist.
	    if (processedObjs.contains(obj)) {
			return;
		}

		try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format precedence: a format already stored on this jdo comes first, then obj's flag
            // decides, and only without a deciding flag is the request context consulted.
            // bidiTransform starts true and is switched off only on the paths below.
            if(this.hasBidiFormat()){
                /* Existing BiDi format */
                bidiFormat = getBidiFormat();
            }

            // Flag 2 takes obj's explicit format and flag 1 runs automatic detection, in both
            // cases only if no format is stored yet. Flags 3 and 4 turn transformation off, and
            // any other flag value falls through to the context.
            if(obj.hasBidiFlag()){
                int bidiFlag = obj.getBidiFlag();
                if(bidiFlag == 2){
                    /* Format explicitly provided (supersedes discovery provided format)*/
                    endLookup = true;
                    if(bidiFormat == null && obj.hasBidiFormat()){
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if(bidiFlag == 1){
                    /* Automatic detection requested */
                    endLookup = true;
                    if(bidiFormat == null){
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if(bidiFlag == 3 || bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if(!endLookup){
                /* Check context for bidi format */
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no flag decision and no context format, transformation is off; a stored
                // format still wins over the context's.
                if(ctxBidiFormat == null){
                    /* None */
                    bidiTransform = false;
                } else if(bidiFormat == null){
                    /* Existing BiDi Format rules */
                    bidiFormat = ctxBidiFormat;
                }
            }
            /* Verify BiDi Format value */
            if(bidiFormat !=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
                // A verified format is written back to obj; an unverified or null one clears obj's
                // format.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

		    log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first, with the same prioritization inputs.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
				if (obj.hasJBossEJB())
				{
					JBossEJB[] array = obj.getJBossEJB();
					List newSet = new Vector();
					if (array != null) {
						// Null entries are skipped with a warning, and each other EJB is persisted
						// recursively and its jdo collected. The list written below replaces the
						// stored one in full, so an empty array clears it.
						for (int i=0; i<array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB"}));
								continue;
							}
							try {
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((JBossEJBJdo)bj);
							}
							catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                throw ex;
							}
						}
					}

                    /* PP Merge */
                     boolean shouldWrite = true;
                     if(apc_ != null)
                     {
                         // checkPrioritization, given the incoming source id, the stored source
                         // info and the class names, decides whether this attribute is written;
                         // without apc_ every set attribute is written.
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"JBossEJB");
                     }
                    if(shouldWrite){
                       // The whole list is written as one array update tied to the Contains
                       // relation.
                       updateMap.add(this, new JdoArrayUpdate(this, "JBossEJB", newSet.toArray(new com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB[0]), false, Contains.class, false));

                        String tmp = "JBossEJB";
                        // Recorded under the lower-cased name, for example "JBossEJB" becomes
                        // "jbossejb", mapped to the incoming source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
			    }
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if (obj.hasJAWSDeploymentDescriptor()) {
                    // String attributes are purified to 192 characters before any BiDi
                    // normalization, which receives the attribute name, the class name and the
                    // chosen format.
                    String strVal = (purifyString(obj.getJAWSDeploymentDescriptor(), 192));
                    if(bidiTransform){
                        log_.debug("BiDi Transf of JAWSDeploymentDescriptor");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JAWSDeploymentDescriptor", this.getClassName(), bidiFormat);
                    }

                    /* PP Merge */
                    boolean shouldWrite = true;
                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"JAWSDeploymentDescriptor");
                    }
                    if(shouldWrite){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "JAWSDeploymentDescriptor", strVal));
                    String tmp = "JAWSDeploymentDescriptor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
			}
			catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if (obj.hasApplication()) {
					BaseJdo bj = null;
					try {
						// The application is persisted even when prioritization then skips writing
						// the reference, and a GuidExistsException from it ends the whole update.
						bj = (JBossJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
					}

                    /* PP Merge */
                     boolean shouldWrite = true;
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"application");
                     }
                    if(shouldWrite){
					  // Written as an object reference tied to the Federates relation.
					  updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, Federates.class, true));
                      String tmp = "application";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
			}
			catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if (obj.hasDeployed()) {

                    /* PP Merge */
                     boolean shouldWrite = true;
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"deployed");
                     }
                    if(shouldWrite){
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
                      String tmp = "deployed";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
			}
			catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if (obj.hasStartTime()) {

                    /* PP Merge */
                     boolean shouldWrite = true;
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"startTime");
                     }
                    if(shouldWrite){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "startTime", new Long(obj.getStartTime())));
                    String tmp = "startTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
			}
			catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if (obj.hasCMPDeploymentDescriptor()) {
                    String strVal =  (purifyString(obj.getCMPDeploymentDescriptor(), 192));
                    if(bidiTransform){
                        log_.debug("BiDi Transf of CMPDeploymentDescriptor");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CMPDeploymentDescriptor", this.getClassName(), bidiFormat);
                    }

                  /* PP Merge */
                    boolean shouldWrite = true;
                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CMPDeploymentDescriptor");
                    }
                    if(shouldWrite){
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "CMPDeploymentDescriptor", strVal));

                        String tmp = "CMPDeploymentDescriptor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
			}
			catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
		}
	    catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged. Every other
			// exception, including runtime ones from nested persists, is logged and wrapped in a
			// new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if ((Object)ex instanceof MissingKeyException) {
				throw (MissingKeyException)(Object)ex;
			}
            if ((Object)ex instanceof GuidExistsException) {
                throw (GuidExistsException)(Object)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * Copies inherited fields through super, then this class's fields only where this jdo's value
     * is non-null, so the target keeps its own value where this jdo has none. A target of another
     * class receives only the inherited fields, and an error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
    	super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof JBossEJBModuleJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		JBossEJBModuleJdo jdo = (JBossEJBModuleJdo)copyToJdo;
    	try {
			if (jdoGetJBossEJB_(this) != null) {
				jdoSetJBossEJB_(jdo, jdoGetJBossEJB_(this));
			}
			if (jdoGetJAWSDeploymentDescriptor_(this) != null) {
				jdoSetJAWSDeploymentDescriptor_(jdo, jdoGetJAWSDeploymentDescriptor_(this));
			}
			if (jdoGetapplication_(this) != null) {
				jdoSetapplication_(jdo, jdoGetapplication_(this));
			}
			if (jdoGetdeployed_(this) != null) {
				jdoSetdeployed_(jdo, jdoGetdeployed_(this));
			}
			if (jdoGetstartTime_(this) != null) {
				jdoSetstartTime_(jdo, jdoGetstartTime_(this));
			}
			if (jdoGetCMPDeploymentDescriptor_(this) != null) {
				jdoSetCMPDeploymentDescriptor_(jdo, jdoGetCMPDeploymentDescriptor_(this));
			}
    	}
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

	/**
	 * This class adds no reference cleanup of its own; all four removal and deletion methods
	 * delegate to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

    /**
     * Restoring only calls undelete; no referenced jdos are touched here.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
 		undelete();
    }


    /**
     * Compare two Jdo objects for differences.
	 * The second one can be of this type or a superclass.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares inherited attributes through super, then this class's own attributes, reporting a
     * value that is null on one side only or that differs. If o is not of this class, only the
     * inherited results are returned. refMap is passed to every nested comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if (refMap.get(this, o) != null) {
			// A pair already recorded in refMap returns a results object for the pair at once,
			// without comparing fields.
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		JBossEJBModuleJdo obj;
		try {
			obj = (JBossEJBModuleJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetJBossEJB_(this);
		Collection right = jdoGetJBossEJB_(obj);
		// EJB lists are paired with similarJdo. Each left element is matched to the first similar
		// right element and compared recursively, and an unmatched left element is reported as
		// left-only. A second pass reports right elements with no similar left element. When both
		// lists are null or empty, the list is skipped.
		if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					JBossEJBJdo jdoLeft = (JBossEJBJdo)leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							JBossEJBJdo jdoRight = (JBossEJBJdo)rightIter.next();
							// Matching stops at the first similar right element for each left
							// element, so several left elements can pair with the same right
							// element.
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JBossEJB, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					JBossEJBJdo jdoRight = (JBossEJBJdo)rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							JBossEJBJdo jdoLeft = (JBossEJBJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JBossEJB, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("JBossEJB", arrayCmp);
		}
		// Strings and boxed values are compared with equals; for example a startTime of 100
		// against 100 adds nothing, 100 against 200 adds one entry, and 100 against null adds a
		// one-sided entry.
		if ((jdoGetJAWSDeploymentDescriptor_(this) != null) || (jdoGetJAWSDeploymentDescriptor_(obj) != null)) {
			if (jdoGetJAWSDeploymentDescriptor_(this) == null) {
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetJAWSDeploymentDescriptor_(obj)));
			} else if (jdoGetJAWSDeploymentDescriptor_(obj) == null) {
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJAWSDeploymentDescriptor_(this), null));
			} else if (!jdoGetJAWSDeploymentDescriptor_(this).equals(jdoGetJAWSDeploymentDescriptor_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JAWSDeploymentDescriptor");
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJAWSDeploymentDescriptor_(this), jdoGetJAWSDeploymentDescriptor_(obj)));
			}
		}
		// application is compared recursively when both sides are set and reported as one-sided
		// when only one is; when both are null nothing is added.
		if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
		} else if ((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		} else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
			ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}
		if ((jdoGetdeployed_(this) != null) || (jdoGetdeployed_(obj) != null)) {
			if (jdoGetdeployed_(this) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = deployed");
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
			}
		}
		if ((jdoGetstartTime_(this) != null) || (jdoGetstartTime_(obj) != null)) {
			if (jdoGetstartTime_(this) == null) {
				results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(obj)));
			} else if (jdoGetstartTime_(obj) == null) {
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
			} else if (!jdoGetstartTime_(this).equals(jdoGetstartTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = startTime");
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(obj)));
			}
		}
		if ((jdoGetCMPDeploymentDescriptor_(this) != null) || (jdoGetCMPDeploymentDescriptor_(obj) != null)) {
			if (jdoGetCMPDeploymentDescriptor_(this) == null) {
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetCMPDeploymentDescriptor_(obj)));
			} else if (jdoGetCMPDeploymentDescriptor_(obj) == null) {
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(jdoGetCMPDeploymentDescriptor_(this), null));
			} else if (!jdoGetCMPDeploymentDescriptor_(this).equals(jdoGetCMPDeploymentDescriptor_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = CMPDeploymentDescriptor");
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(jdoGetCMPDeploymentDescriptor_(this), jdoGetCMPDeploymentDescriptor_(obj)));
			}
		}
        return results;
    }

    /**
     * Compare two Jdo objects for differences for merge operation.
	 * The second one can be of this type or a superclass.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Same structure as compareJdo, but matched EJBs and the application are compared with
     * compareJdoForMerge, so nested objects use the merge comparison too.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		JBossEJBModuleJdo obj;
		try {
			obj = (JBossEJBModuleJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetJBossEJB_(this);
		Collection right = jdoGetJBossEJB_(obj);
		if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					JBossEJBJdo jdoLeft = (JBossEJBJdo)leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							JBossEJBJdo jdoRight = (JBossEJBJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JBossEJB, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					JBossEJBJdo jdoRight = (JBossEJBJdo)rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							JBossEJBJdo jdoLeft = (JBossEJBJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JBossEJB, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("JBossEJB", arrayCmp);
		}
		if ((jdoGetJAWSDeploymentDescriptor_(this) != null) || (jdoGetJAWSDeploymentDescriptor_(obj) != null)) {
			if (jdoGetJAWSDeploymentDescriptor_(this) == null) {
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetJAWSDeploymentDescriptor_(obj)));
			} else if (jdoGetJAWSDeploymentDescriptor_(obj) == null) {
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJAWSDeploymentDescriptor_(this), null));
			} else if (!jdoGetJAWSDeploymentDescriptor_(this).equals(jdoGetJAWSDeploymentDescriptor_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = JAWSDeploymentDescriptor");
				results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJAWSDeploymentDescriptor_(this), jdoGetJAWSDeploymentDescriptor_(obj)));
			}
		}
		if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
		} else if ((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		} else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
			ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}
		if ((jdoGetdeployed_(this) != null) || (jdoGetdeployed_(obj) != null)) {
			if (jdoGetdeployed_(this) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = deployed");
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
			}
		}
		if ((jdoGetstartTime_(this) != null) || (jdoGetstartTime_(obj) != null)) {
			if (jdoGetstartTime_(this) == null) {
				results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(obj)));
			} else if (jdoGetstartTime_(obj) == null) {
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
			} else if (!jdoGetstartTime_(this).equals(jdoGetstartTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = startTime");
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(obj)));
			}
		}
		if ((jdoGetCMPDeploymentDescriptor_(this) != null) || (jdoGetCMPDeploymentDescriptor_(obj) != null)) {
			if (jdoGetCMPDeploymentDescriptor_(this) == null) {
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetCMPDeploymentDescriptor_(obj)));
			} else if (jdoGetCMPDeploymentDescriptor_(obj) == null) {
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(jdoGetCMPDeploymentDescriptor_(this), null));
			} else if (!jdoGetCMPDeploymentDescriptor_(this).equals(jdoGetCMPDeploymentDescriptor_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo - Diff = CMPDeploymentDescriptor");
				results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(jdoGetCMPDeploymentDescriptor_(this), jdoGetCMPDeploymentDescriptor_(obj)));
			}
		}
        return results;
    }


    /**
     * Runs a JDOQL query for a record of this class with this jdo's GUID and a version other than
     * 0, and reports whether one exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, JBossEJBModuleJdo.class, ctx.getPersistenceManager(), true) != null;
    }
	/**
	 * Turns a missing class into NoClassDefFoundError, so the static initializers below can call
	 * it without handling a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Class objects cached on first use by the initializers below, so each class is loaded through
	 * classForName once.
	 */
	static Class ejbModuleJdoClass;
	static Class jbossJ2EEApplicationJdoClass;
	static Class booleanClass;
	static Class longClass;
	static Class stringClass;
	static Class listClass;
	static Class jbossEJBModuleJdoClass;
	/**
	 * Offset of this class's fields in the absolute JDO field numbering: the superclass chain's
	 * managed fields come first, and each field index is jdoInheritedFieldCount plus a relative
	 * index.
	 */
	private static int jdoInheritedFieldCount = EJBModuleJdo.jdoGetManagedFieldCount();
	private static Class jdoPersistenceCapableSuperclass = ejbModuleJdoClass != null ? ejbModuleJdoClass : (ejbModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo"));
	/**
	 * This order defines the relative indexes 0 to 5 used in every switch and accessor below, and
	 * it must stay aligned with jdoFieldTypes and jdoFieldFlags. For example, with 20 inherited
	 * fields, startTime_ is absolute field 25.
	 */
	private static String[] jdoFieldNames = {"CMPDeploymentDescriptor_", "JAWSDeploymentDescriptor_", "JBossEJB_", "application_", "deployed_", "startTime_"};
	private static Class[] jdoFieldTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), listClass != null ? listClass : (listClass = classForName("java.util.List")), jbossJ2EEApplicationJdoClass != null ? jbossJ2EEApplicationJdoClass : (jbossJ2EEApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), longClass != null ? longClass : (longClass = classForName("java.lang.Long"))};
	private static byte[] jdoFieldFlags = {21, 21, 10, 26, 21, 21};

	static {
		// Registers the field metadata, the superclass and a prototype instance with
		// JDOImplHelper, so the JDO runtime can create instances through jdoNewInstance.
		JDOImplHelper.registerClass(jbossEJBModuleJdoClass != null ? jbossEJBModuleJdoClass : (jbossEJBModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossEJBModuleJdo());
	}

	/**
	 * Creates an instance bound to the given state manager and copies its key fields from
	 * objectId. With jdoFlags set to 1, the String, Boolean and Long accessors route reads and
	 * writes through the state manager.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		JBossEJBModuleJdo jdo = new JBossEJBModuleJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		JBossEJBModuleJdo jdo = new JBossEJBModuleJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Six fields of this class plus every field managed by the superclass chain.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 6 + EJBModuleJdo.jdoGetManagedFieldCount();
	}

	/**
	 * A negative relative index belongs to a superclass and is delegated, 0 to 5 take a new value
	 * from the state manager, and anything higher throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldIndex) {
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.CMPDeploymentDescriptor_ = (String)this.jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 1:
				this.JAWSDeploymentDescriptor_ = (String)this.jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 2:
				this.JBossEJB_ = (List)this.jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 3:
				this.application_ = (JBossJ2EEApplicationJdo)this.jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 4:
				this.deployed_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 5:
				this.startTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Applies jdoReplaceField to each index in turn, so an invalid index stops partway with
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			this.jdoReplaceField(fieldIndexes[i]);
		}
	}

	/**
	 * Mirror of jdoReplaceField: hands the current value of one field to the state manager, with
	 * the same index rules.
	 */
	public void jdoProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.jdoStateManager.providedStringField(this, fieldIndex, this.CMPDeploymentDescriptor_);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, fieldIndex, this.JAWSDeploymentDescriptor_);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, fieldIndex, this.JBossEJB_);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, fieldIndex, this.application_);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, fieldIndex, this.deployed_);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, fieldIndex, this.startTime_);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			this.jdoProvideField(fieldIndexes[i]);
		}
	}

	/**
	 * Copies one field value directly from another instance, delegating inherited indexes to the
	 * superclass.
	 */
	protected void jdoCopyField(JBossEJBModuleJdo jdo, int fieldIndex) {
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(jdo, fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.CMPDeploymentDescriptor_ = jdo.CMPDeploymentDescriptor_;
				return;
			case 1:
				this.JAWSDeploymentDescriptor_ = jdo.JAWSDeploymentDescriptor_;
				return;
			case 2:
				this.JBossEJB_ = jdo.JBossEJB_;
				return;
			case 3:
				this.application_ = jdo.application_;
				return;
			case 4:
				this.deployed_ = jdo.deployed_;
				return;
			case 5:
				this.startTime_ = jdo.startTime_;
				return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object o, int[] fieldIndexes) {
		JBossEJBModuleJdo jdo = (JBossEJBModuleJdo)o;
		// Both instances must share one non-null state manager before any field is copied.
		if (jdo.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndexes.length; i++) {
			this.jdoCopyField(jdo, fieldIndexes[i]);
		}
	}

	/**
	 * Reads the field directly when jdoFlags is zero or negative, when no state manager is
	 * attached, or when the state manager reports it loaded; otherwise the state manager supplies
	 * the value and is passed the current one.
	 */
	public static final String jdoGetCMPDeploymentDescriptor_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.CMPDeploymentDescriptor_;
		if (jdo.jdoStateManager == null) return jdo.CMPDeploymentDescriptor_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.CMPDeploymentDescriptor_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.CMPDeploymentDescriptor_);
	}

	/**
	 * Writes directly only when jdoFlags is zero or no state manager is attached; otherwise the
	 * state manager receives both the old and the new value and carries out the change.
	 */
	public static final void jdoSetCMPDeploymentDescriptor_(JBossEJBModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.CMPDeploymentDescriptor_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.CMPDeploymentDescriptor_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 0, jdo.CMPDeploymentDescriptor_, value);
	}

	public static final String jdoGetJAWSDeploymentDescriptor_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.JAWSDeploymentDescriptor_;
		if (jdo.jdoStateManager == null) return jdo.JAWSDeploymentDescriptor_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.JAWSDeploymentDescriptor_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.JAWSDeploymentDescriptor_);
	}

	public static final void jdoSetJAWSDeploymentDescriptor_(JBossEJBModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.JAWSDeploymentDescriptor_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.JAWSDeploymentDescriptor_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 1, jdo.JAWSDeploymentDescriptor_, value);
	}

	/**
	 * Unlike the String, Boolean and Long accessors, the list and application accessors ignore
	 * jdoFlags and use the state manager whenever one is attached.
	 */
	public static final List jdoGetJBossEJB_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoStateManager == null) return jdo.JBossEJB_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 2;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.JBossEJB_;
		}
		return (List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.JBossEJB_);
	}

	public static final void jdoSetJBossEJB_(JBossEJBModuleJdo jdo, List list) {
		if (jdo.jdoStateManager == null) {
			jdo.JBossEJB_ = list;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 2, jdo.JBossEJB_, list);
	}

	public static final JBossJ2EEApplicationJdo jdoGetapplication_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoStateManager == null) return jdo.application_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 3;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.application_;
		}
		return (JBossJ2EEApplicationJdo)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.application_);
	}

	public static final void jdoSetapplication_(JBossEJBModuleJdo jdo, JBossJ2EEApplicationJdo application_) {
		if (jdo.jdoStateManager == null) {
			jdo.application_ = application_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 3, jdo.application_, application_);
	}

	public static final Boolean jdoGetdeployed_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.deployed_;
		if (jdo.jdoStateManager == null) return jdo.deployed_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 4;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.deployed_;
		}
		return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.deployed_);
	}

	public static final void jdoSetdeployed_(JBossEJBModuleJdo jdo, Boolean deployed_) {
		if (jdo.jdoFlags == 0) {
			jdo.deployed_ = deployed_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.deployed_ = deployed_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 4, jdo.deployed_, deployed_);
	}

	public static final Long jdoGetstartTime_(JBossEJBModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.startTime_;
		if (jdo.jdoStateManager == null) return jdo.startTime_;
		int fieldIndex = JBossEJBModuleJdo.jdoInheritedFieldCount + 5;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.startTime_;
		}
		return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.startTime_);
	}

	public static final void jdoSetstartTime_(JBossEJBModuleJdo jdo, Long startTime_) {
		if (jdo.jdoFlags == 0) {
			jdo.startTime_ = startTime_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.startTime_ = startTime_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, JBossEJBModuleJdo.jdoInheritedFieldCount + 5, jdo.startTime_, startTime_);
	}

	/**
	 * jdoPreSerialize runs before default serialization, so the persistence layer can prepare the
	 * instance before its fields are written.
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
		// Only default deserialization is performed; nothing beyond the serialized fields is
		// restored.
		stream.defaultReadObject();
	}

}
