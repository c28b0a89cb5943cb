/*
 * Persistent JDO for the Solaris model type: it keeps two managed lists, installed packages and
 * kernel drivers, on top of the inherited Unix operating-system state. The static persistJdo entry
 * points first compute GUID results for an incoming model object and, when enabled, merge and
 * correlate duplicates. They then recurse through the parent, the packages and the drivers,
 * staging changes in one shared JdoUpdateMap that updatePersistentStore writes in a single pass.
 * Identity lookups check the JDOs staged in that map before the store, using six alternative key
 * rules in the same order as the display-name rule chain. The rest covers attribute access,
 * diffing for compare and merge, and the JDO enhancement hooks through which a StateManager reads
 * and writes the two list fields.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

public class SolarisJdo extends UnixJdo implements Solaris, PersistenceCapable
{
    /**
     * Fixed stream version for Java serialization of this class, which writeObject and readObject
     * below take part in; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -7383635287638773770L;

    /**
     * Name of the model interface this JDO persists; getClassName returns it, and sameJdoTest and
     * getJdoKeys pass it into their localized log messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.Solaris";
    /**
     * Managed list of installed package objects. Read and write it only through
     * jdoGetpackagesInstalled_ and jdoSetpackagesInstalled_, so that an attached StateManager can
     * load it on demand and record changes. A null list means the attribute is not set, which is
     * distinct from an empty list.
     */
    public List packagesInstalled_;
    /**
     * Managed list of kernel driver objects, handled like packagesInstalled_: null means not set,
     * and direct field access bypasses the StateManager when the instance is persistent.
     */
    public List drivers_;

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    private static Logger log_ = LogFactory.getLogger(SolarisJdo.class);

    //Constructors

    public SolarisJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        // Builds a new row for the context's version. A null guid gets a freshly generated one,
        // the primary key is derived from the guid plus the version, and the run id and priority
        // come from the request context. Any exception is printed and logged rather than thrown,
        // so the constructor still returns, with the fields set before the failure left in place.
        try {
            if( guid == null ){
                //generate new guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user name only when a session exists and reports a
            // regular user; a missing session or any other user records "system". lastModifiedBy
            // then starts out equal to the creator.
            if( (ctx.getSessionContext() != null) &&
                    ctx.getSessionContext().isRegularUser() )
            {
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
     * No-argument constructor, used by jdoNewInstance and by the static JDOImplHelper
     * registration. It sets no guid, primary key or version; only the attribute-priority cache is
     * initialized.
     */
    public SolarisJdo()
    {
        super();
        setAttrPrioCache();
    }
    //method declarations
    public SolarisPackage[] getPackagesInstalled() throws AttributeNotSetException
    {
        // An unset (null) list is reported as AttributeNotSetException rather than as an empty
        // array, while a set but empty list gives a zero-length array. Elements go into a new
        // array in list order, so assigning into the returned array does not change the stored
        // list.
        if (jdoGetpackagesInstalled_(this) == null)
            throw new AttributeNotSetException();

        SolarisPackage[] packages = new SolarisPackage[jdoGetpackagesInstalled_(this).size()];
        Iterator iter = jdoGetpackagesInstalled_(this).iterator();
        int i=0;
        while (iter.hasNext())
        {
            packages[i] = (SolarisPackage)iter.next();
            i++;
        }
        return packages;
    }
    public void setPackagesInstalled(SolarisPackage[] packages)
    {
        // Goes through jdoSetpackagesInstalled_ with a fresh Vector, so an attached StateManager
        // sees a field replacement, and the adds then fill that new list. packages must be
        // non-null because its length is read. Null elements and duplicates are stored as given,
        // unlike addPackagesInstalled, which rejects duplicates.
        jdoSetpackagesInstalled_(this, new Vector());
        for (int i=0; i<packages.length; i++)
            jdoGetpackagesInstalled_(this).add(packages[i]);
    }
    public boolean hasPackagesInstalled()
    {
        // "Set" only means non-null, so an empty list still counts as set.
        return jdoGetpackagesInstalled_(this) != null;
    }
    public boolean addPackagesInstalled(SolarisPackage obj)
    {
        // Creates the list on first use, then rejects duplicates by equals: adding an object that
        // is already present returns false and leaves the list unchanged.
        if (jdoGetpackagesInstalled_(this) == null)
        {
            jdoSetpackagesInstalled_(this, new Vector());
        }
        if (jdoGetpackagesInstalled_(this).contains(obj) == false)
        {
            jdoGetpackagesInstalled_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removePackagesInstalled(SolarisPackage obj)
    {
        // Removal also turns an unset list into an empty Vector. After this call
        // hasPackagesInstalled is therefore true, even though false was returned for an initially
        // unset list. Only the first element equal to obj is removed.
        if (jdoGetpackagesInstalled_(this) == null)
        {
            jdoSetpackagesInstalled_(this, new Vector());
        }
        if (jdoGetpackagesInstalled_(this).contains(obj))
        {
            jdoGetpackagesInstalled_(this).remove(obj);
            return true;
        }
        return false;
    }

    public KernelDriver[] getDrivers() throws AttributeNotSetException
    {
        // Same contract as getPackagesInstalled: a null list throws AttributeNotSetException;
        // otherwise the result is a new array in list order.
        if (jdoGetdrivers_(this) == null )
            throw new AttributeNotSetException();

        KernelDriver[] drivers = new KernelDriver[jdoGetdrivers_(this).size()];
        Iterator iter = jdoGetdrivers_(this).iterator();
        int i=0;
        while (iter.hasNext())
        {
            drivers[i] = (KernelDriver) iter.next();
            i++;
        }
        return drivers;
    }
    public void setDrivers(KernelDriver[] drivers)
    {
        // Same replace-then-fill steps as setPackagesInstalled; drivers must be non-null, and null
        // entries and duplicates are kept.
        jdoSetdrivers_(this, new Vector());
        for (int i=0; i<drivers.length; i++)
        {
            jdoGetdrivers_(this).add(drivers[i]);
        }
    }
    public boolean hasDrivers()
    {
        return jdoGetdrivers_(this) != null;
    }
    public boolean addDrivers(KernelDriver obj)
    {
        // Creates the list on first use and rejects duplicates by equals, mirroring
        // addPackagesInstalled.
        if (jdoGetdrivers_(this) == null)
        {
            jdoSetdrivers_(this, new Vector());
        }
        if (jdoGetdrivers_(this).contains(obj) == false)
        {
            jdoGetdrivers_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeDrivers(KernelDriver obj)
    {
        // Like removePackagesInstalled, leaves an empty list behind when the list was unset, so
        // hasDrivers becomes true.
        if (jdoGetdrivers_(this) == null)
        {
            jdoSetdrivers_(this, new Vector());
        }
        if (jdoGetdrivers_(this).contains(obj))
        {
            jdoGetdrivers_(this).remove(obj);
            return true;
        }
        return false;
    }
    //getAll
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Queries SolarisJdo rows for the context's version through the inherited helper;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(SolarisJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // Same query as getAll, narrowed to the request context's run id.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(SolarisJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx){
        // Delegates to the inherited gcJdo with this class and the context's version.
        gcJdo(SolarisJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds the two arrays only when they are set, under the
        // keys "packagesInstalled" and "drivers". An unset list leaves its key absent rather than
        // mapped to null. The catch blocks handle the AttributeNotSetException the getters
        // declare, which the preceding has-check rules out for the null case.
        Map m = super.getAllAttributes();
        try {
            if (hasPackagesInstalled())
                m.put("packagesInstalled", getPackagesInstalled());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDrivers())
                m.put("drivers", getDrivers());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }


    /**
     * When the parent is set and yields a non-empty name, the display name is the parent's display
     * name alone; otherwise the naming rules Rule0 to Rule5 are tried in turn. The result goes
     * through purifyString with limit 192. Example: parent name "hostA" gives
     * purifyString("hostA", 192). With no parent and systemGuid "S1", Rule0 and Rule1 pass the
     * call on and Rule2 yields "S1". If every rule fails, the chain returns an empty string and
     * this method throws AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;

        disabled = false;
        if(hasParent()) {
            // An AttributeNotSetException from the parent's own generateDisplayName is not caught
            // here. It propagates to the caller instead of falling through to the rule chain.
            str = str + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // A null or empty parent name is treated exactly like a missing parent.
        if((attrNotSet) || (str == null) || (str.equals(""))) {
        //            attribute not set or null value
            log_.debug("attribute parent not set");

            name = generateDisplayNameWithNamingRule0();
            if( name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            //            attrubute is set
            name = name + str;
        }

        return purifyString(name, 192);
    }


    /**
     * Rule0 builds "parentName:name"; for example, parent "p" and name "n" give "p:n". If either
     * part is missing or empty, the rule is abandoned and the next rule's result is returned as
     * is, with none of the text built so far. This rule is only reached when the parent is absent
     * or its name came back empty. In that case the parent step below recomputes that name and
     * moves straight on to Rule1.
     */
    private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//parent:name

        disabled = false;
        if(hasParent()) {
            // Recomputes the parent's display name; an exception from it propagates out of the
            // whole rule chain.
            str = str + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute parent is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        disabled = false;
        // str is overwritten here, not appended to, so the parent prefix already in name stays
        // separate and the ':' separator is inserted between the two.
        if(hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute name is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + ":" + str;
            }
        }

        return(name);
    }


    /**
     * Rule1 builds "parentName:osId"; for example, parent "p" and osId 7 give "p:7", with the int
     * turned into text by string concatenation. If either part is missing or empty, the result of
     * Rule2 is returned instead.
     */
    private String generateDisplayNameWithNamingRule1()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//parent:osId

        disabled = false;
        if(hasParent()) {
            str = str + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute parent is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        disabled = false;
        if(hasOsId()) {
            str = "" + getOsId();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute osId is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute osId not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + ":" + str;
            }
        }

        return(name);
    }


    /**
     * Rule2 is the systemGuid value alone, with no parent prefix; if it is unset or empty, the
     * result of Rule3 is returned.
     */
    private String generateDisplayNameWithNamingRule2()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//systemGuid

        disabled = false;
        if(hasSystemGuid()) {
            str = str + getSystemGuid();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute systemGuid is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute systemGuid not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        return(name);
    }


    /**
     * Rule3 builds "parentName:OSName" the same way Rule0 does, and defers to Rule4 when either
     * part is missing or empty.
     */
    private String generateDisplayNameWithNamingRule3()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//parent:OSName

        disabled = false;
        if(hasParent()) {
            str = str + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute parent is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        disabled = false;
        if(hasOSName()) {
            str = "" + getOSName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute OSName is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute OSName not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + ":" + str;
            }
        }

        return(name);
    }


    /**
     * Rule4 is managedSystemName alone, and defers to Rule5 when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule4()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//managedSystemName

        disabled = false;
        if(hasManagedSystemName()) {
            str = str + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule5();
                log_.debug("name4=" + name);
                return(name);
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        return(name);
    }


    /**
     * Rule5 is the last rule: it returns FQDN alone, or an empty string with an info log when FQDN
     * is unset or empty. That empty string travels back unchanged through every earlier rule, and
     * generateDisplayName turns it into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

//FQDN

        disabled = false;
        if(hasFQDN()) {
            str = str + getFQDN();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
    //        attribute is disabled
            log_.debug("attribute FQDN is disabled and not set");
        } else {
            if(((disabled && disabledExist) || attrNotSet) || (str == null || str.equals(""))) {
    //            attribute not set or null value
                log_.debug("attribute FQDN not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
    //            attrubute is set
                name = name + str;
            }
        }

        return(name);
    }

    //IMPL of persist
    public static SolarisJdo persistJdo(Solaris obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.Solaris, TopologyActionContext)");

        SolarisJdo returnValue = null;

        // Convenience entry point. A fresh HashMap collects the source-token to GUID mappings and
        // is not returned, so callers that need those mappings use persistJdo3 or the
        // three-argument persistJdo.
        returnValue = SolarisJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.Solaris, TopologyActionContext)");
        return(returnValue);
    }

    /**
     * Full persist path for one Solaris object, and the order matters. GUID results are computed
     * first, then merged and correlated when those features are enabled. The object graph is then
     * staged in updateMap and written by updatePersistentStore. Only after that are aliased GUIDs
     * written through a raw connection. Any failure in guid computation, merging or correlation is
     * logged and reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static SolarisJdo persistJdo(Solaris obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.Solaris, Map, TopologyActionContext)");

        // dependencyMap is only handed to computeGuidResults. guidMap is the list that
        // getGuidResult, getTopGuid and getMasterGuid later search by object; the same list flows
        // through every nested persist call and into updateGuids.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // The merge step below and the recursive persist share this updateMap, so merge updates
        // and the object graph's updates are written together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Reconciliation merge enhancements
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
            {
                // Determine the CI's merge master, and the list of CIs with the same GUID as the passed in value.
                // CIs that are not the durable master will be processed to avoid a later merge
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when more than one master GUID is found; with zero or one
                // there is nothing to reconcile. Each master GUID is loaded from the store. A null
                // load result stays in the list and is skipped by the merge loop below.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine the durable merge master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master is chosen, the whole merge step is skipped. Otherwise
                    // the durable JDO is removed from the candidates, so only the others are
                    // merged into it.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // put the durable master first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Puts the durable GUID at index 0 of this object's GUID list. Example: for
                    // [g2, g1, g3] with durable g1, the remove gives [g2, g3] and the insert gives
                    // [g1, g2, g3]. If g1 was not in the list, it simply grows by one.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // process this objects CIs that are not the master
                    for (int i=0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining non-null CI is merged into the durable master, and
                            // the resulting updates are staged in updateMap rather than written at
                            // once.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Correlation only adjusts guidMap in memory; the database write of aliased GUIDs
            // waits until updatePersistentStore has run.
            if (props.getTopomgrGuidAliasing())
            {
                //correlate guidMap for aliasing; updateGuids is called later
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // The original throwable is only logged. The MissingKeyException that is thrown
            // carries the localized message but not the cause.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // The recursive persist stages creations and updates for this object, its parent, its
        // packages and its drivers in updateMap, which the next call writes.
        SolarisJdo jdo = (SolarisJdo)SolarisJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes everything staged in updateMap; if this throws, the GUID aliasing update below is
        // skipped.
        SolarisJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            //here we do the database update for the guids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The raw Connection comes from the context's persistence manager, which must be the
            // KodoPersistenceManager the cast expects. The connection is closed in finally, where
            // a close failure is only logged, and an exception from updateGuids still propagates
            // after closing.
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.Solaris, Map, TopologyActionContext)");
        return(jdo);
    }


    /**
     * Recursive worker that resolves one Solaris object against staged and stored JDOs and stages
     * its changes in updateMap. The parent is persisted first. The object is then either created
     * when nothing matches, updated in place, morphed from a superclass row, or left alone with an
     * error when the stored row is an unrelated class. A final self-test finds the object again
     * and returns it as a SolarisJdo, or returns null after diagnostic logging.
     */
    public static SolarisJdo persistJdo(Solaris obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        try {
            // The parent goes first, so its JDO is already staged in updateMap when this object's
            // relations and identity keys are worked out. An unset parent is only logged, while
            // GuidExistsException aborts the whole persist.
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
        // findJdo searches the staged JDOs by top GUID, then the store by master GUID. A null
        // result means this object is new.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


        if (existingJdo == null) {
            // The new JDO's identity is the top GUID for obj in guidMap.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // Add source tokens here
            SolarisJdo jdo = new SolarisJdo(masterGuid, ctx);
            try {
                // Source-token bookkeeping: a token maps directly to the GUID, while objects
                // without a token add their GUID to a Set stored under the empty-string key.
                // Example: two tokenless objects with g1 and g2 leave that key mapped to {g1, g2}.
                // The map therefore holds Guid values under tokens and a Set under that key, and
                // readers must tell them apart by key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {

                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The object is staged as new before its attributes are filled. A nested findJdo for
            // the same GUID during the recursion below therefore finds this instance in updateMap
            // instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here, because a newly created object has no stored
                // priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The no-op entry registers the existing JDO in updateMap, so later findJdo calls in
            // this run find it among the staged objects.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            ///////////////////////////////////////////////////////////////////////////////////////
            //
            // Reconciliation Prioritization
            //
            ///////////////////////////////////////////////////////////////////////////////////////
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are passed to updateJdoByObj, which parses them to
                // decide whether the incoming source may overwrite each attribute.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            // End prioritization

            //if there is a match we still need to map the token to an existing guid ....
            try {
                // A matched object maps its token, or joins the tokenless set, using the existing
                // GUID rather than a newly computed one.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted match is revived by staging deleted=false.
            if (existingJdo.getDeleted()) {
                // Undelete
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Keeps the numerically lowest priority: a stored 5 with request priority 3 stages 3,
            // while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // Three outcomes by class. If the stored JDO is this class or a subclass, it is
            // updated in place. If it is a superclass, it is replaced by a new SolarisJdo. If it
            // is an unrelated class, only an error is logged.
            if (SolarisJdo.class.isAssignableFrom(existingJdo.getClass())) { // same class or subclass
                try {
                    ((SolarisJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is restamped only in the in-place branch, and only when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SolarisJdo.class)) { // superclass
                // Morphing keeps identity: the new SolarisJdo reuses the existing GUID and primary
                // key, and copyJdo copies the inherited attributes into it. morphJdo is then
                // called with both objects and updateMap, before the incoming values are applied
                // on top.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SolarisJdo jdo = null;
                try {
                    jdo = new SolarisJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // A failure to read the existing GUID or primary key is reported as
                    // MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // For an unrelated class, nothing is staged beyond the no-op, undelete and
                    // priority updates above, and the self-test below then fails its cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SolarisJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //self-test block starts 
        SolarisJdo objToReturn = null;
        // Self-test: the object is looked up again through updateMap and must now be a SolarisJdo.
        // A ClassCastException means a JDO of another class owns this GUID, and it is turned into
        // GuidExistsException.
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SolarisJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }catch (AttributeNotSetException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result triggers findJdoTest, whose sameJdoTest logs each attribute mismatch, and
        // then an error log; null is still returned to the caller.
        if (objToReturn == null || objToReturn instanceof SolarisJdo == false) {

            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SolarisJdo" }));
        }
        //self-test block ends 

        return objToReturn;
    }


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order; the
     * caller's map receives the token-to-GUID entries.
     */
    public static SolarisJdo persistJdo3(Solaris obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.Solaris, TopologyActionContext, Map");

        SolarisJdo returnValue = null;

        returnValue = SolarisJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.Solaris, TopologyActionContext, Map");
        return(returnValue);
    }

    //Returns BaseJdo
    public static BaseJdo getJdoByGuid(Solaris obj, TopologyActionContext ctx) {
        // Looks up the JDO by the GUID already carried on the model object. A missing or null
        // GUID, or an AttributeNotSetException, gives null instead of an exception.
        try {
            if (obj.hasGuid() == false || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    //Returns BaseJdo
    public static BaseJdo getJdo(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Computes GUID results afresh instead of taking a caller's guidMap, so each call repeats
        // the naming computation; a failure there gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // With neither a master GUID nor a top GUID, MissingKeyException is thrown; with a top
        // GUID but no master GUID, null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if( masterGuid == null ){
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        else {
            try {
                // Any load failure is logged and reported as null, so callers cannot tell it apart
                // from no match.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Two-stage lookup: first a staged JDO whose GUID equals the top GUID for obj, then the stored
     * JDO for the master GUID. Staged objects come first, so an object created or morphed earlier
     * in this run is found before the store is consulted. A missing top GUID raises
     * MissingKeyException.
     */
    public static BaseJdo findJdo(Solaris obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A staged JDO without a GUID is logged and skipped, and the scan continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Tries this class's own key matching first, then UnixJdo's. Cases: an own match is returned
     * directly. An own MissingKeyException followed by a superclass match returns the superclass
     * result. An own null followed by a superclass MissingKeyException returns null. Only when
     * both throw MissingKeyException is a new one thrown, carrying the Solaris interface name.
     */
    public static BaseJdo findJdo(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //call our own findSpecific
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        //call the next higher super class
        try {
            return UnixJdo.findJdo(obj, ctx, updateMap);
        } catch(MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(Solaris.class.getName());
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the identity keys once, scans the staged SolarisJdo instances with sameJdo, then
     * falls back to getJdo, which uses the naming computation and the store. A MissingKeyException
     * from getJdo propagates.
     */
    public static BaseJdo findSpecificJdo(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = null;
        Map objKeys = null;
        try {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j = null;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if (j instanceof SolarisJdo) {
                    if (((SolarisJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if( jdo != null ){
                return( jdo );
            }
        } finally {
            // The key map holds the parent's JDO reference. It is cleared in finally, so it is
            // also cleared when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Diagnostic counterpart of findJdo(obj, ctx, updateMap) without the MissingKeyException
     * bookkeeping: this class's test lookup runs first, then UnixJdo.findJdoTest.
     */
    public static BaseJdo findJdoTest(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //call our own findSpecific
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        //call the next higher super class
        return UnixJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Staged candidates are checked with sameJdoTest, which logs every mismatching attribute, and
     * then getJdo is tried.
     */
    public static BaseJdo findSpecificJdoTest(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if( j instanceof Solaris) {
                SolarisJdo jdoj = (SolarisJdo)j;
                if (jdoj.sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return(jdo);
        }
        return null;
    }


    /////////////////////////////////////////////////////////////////////////////
    //
    //  INTERNAL
    //  sameJdo
    //
    //  Does this object match the passed in touple
    /////////////////////////////////////////////////////////////////////////////

    public boolean sameJdo(Solaris obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // Identity is an OR of six rules, each an AND of its keys, in the same order as the
        // display-name rules: parent and name, parent and osId, systemGuid, parent and OSName,
        // managedSystemName, FQDN. A key that is absent or null in objKeys fails its rule.
        // Example: keys parent P, name "n1" and systemGuid "s" against a JDO with parent P, name
        // "n2" and systemGuid "s" fail rule one, fail rule two for lack of osId, and match on rule
        // three.
        boolean notSame = false;
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                // The stored side is whatever findLatestValue returns for this JDO's parent field
                // and updateMap. jdoCompare checks it against the parent JDO that getJdoKeys
                // resolved.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        // notSame is reset so each rule starts fresh; a failed rule never blocks a later one.
        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            if (objKeys.get("osId") != null) {
                Integer objVal = (Integer)objKeys.get("osId");
                // osId is compared as an Integer with equals; a null stored value fails the rule.
                Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
                if (jdoVal == null || jdoVal.equals(objVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            // Single-key rule: systemGuid alone decides this alternative.
            if (objKeys.get("systemGuid") != null) {
                String objVal = (String)objKeys.get("systemGuid");
                String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            if (objKeys.get("OSName") != null) {
                String objVal = (String)objKeys.get("OSName");
                String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            if (objKeys.get("FQDN") != null) {
                String objVal = (String)objKeys.get("FQDN");
                String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                // do not merge when identity is not set
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        }

        return false;
    }



    /////////////////////////////////////////////////////////////////////////////
    //
    //  INTERNAL
    //  sameJdoTest
    //
    //  Does this object match this object
    /////////////////////////////////////////////////////////////////////////////

    public boolean sameJdoTest(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Test variant of sameJdo that reads the model object directly. Unlike sameJdo, an
        // attribute not set on obj is skipped rather than failing its rule, so an object with none
        // of a rule's attributes matches that rule. Each mismatch is logged together with a new
        // Exception that records the stack. Example: an obj with only FQDN "f1" set already
        // matches on the first rule, because both of its checks are skipped.
        boolean notSame = false;
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            try{
                if (obj.hasParent()) {
                    // The parent is resolved afresh through ComputerSystemJdo.findJdo for every
                    // rule that uses it; a MissingKeyException from that lookup propagates out of
                    // sameJdoTest.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasName()) {
                    // Incoming strings go through purifyString with limit 192, as getJdoKeys does,
                    // before being compared with the stored value.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            try{
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasOsId()) {
                    // osId is a primitive int on the model and is compared with the stored
                    // Integer's intValue; a null stored value counts as a mismatch.
                    int objVal = obj.getOsId();
                    Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
                    if (jdoVal == null || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, new Integer(objVal) }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasSystemGuid()) {
                    String objVal = purifyString(obj.getSystemGuid(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (notSame == false) {
            try{
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasOSName()) {
                    String objVal = purifyString(obj.getOSName(), 192);
                    String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        notSame = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        try {
            if (notSame == false) {
                if (obj.hasFQDN()) {
                    String objVal = purifyString(obj.getFQDN(), 192);
                    String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        return false;
    }


    /**
     * Collects the incoming identity values under the exact keys sameJdo reads:
     * parentOperatingSystem, name, osId, systemGuid, OSName, managedSystemName and FQDN. Strings
     * go through purifyString with limit 192, and osId is boxed. An unset attribute, or a parent
     * lookup that throws or returns null, leaves no usable value for its key, and sameJdo then
     * fails every rule that needs it.
     */
    public static Map getJdoKeys(Solaris obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try{
            if (obj.hasParent()) {
                // The parent key holds the parent's JDO as found by ComputerSystemJdo.findJdo, so
                // parents are compared as JDOs, not as model objects.
                keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
        {
            // This lookup is grouped with osId to match the parent-plus-osId rule. It writes the
            // same parentOperatingSystem key as above, so the map keeps the value of the last such
            // lookup.
            try{
                if (obj.hasParent()) {
                    keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            } catch(MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if (obj.hasOsId()) {
                    keys.put("osId", new Integer(obj.getOsId()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
            }
        }
        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
        }
        {
            try{
                if (obj.hasParent()) {
                    keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            } catch(MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if (obj.hasOSName()) {
                    keys.put("OSName", purifyString(obj.getOSName(), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
            }
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }
        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
        }
        return(keys);
    }


    /**
     * Looser equality, used to pair collection members in compareJdo. It is true as soon as any
     * one of name, osId, systemGuid, OSName, managedSystemName or FQDN is non-null on both sides
     * and equal. Values come from the raw fields without updateMap, and the parent is not
     * considered. Example: different names but osId 3 on both sides gives true; a null obj gives
     * false.
     */
    public boolean similarJdo(SolarisJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;
        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetname_(this) != null) && (OperatingSystemJdo.jdoGetname_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                // A value missing on either side fails only this attribute's check; the next
                // attribute is still tried.
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetosId_(this) != null) && (OperatingSystemJdo.jdoGetosId_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetsystemGuid_(this) != null) && (OperatingSystemJdo.jdoGetsystemGuid_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetOSName_(this) != null) && (OperatingSystemJdo.jdoGetOSName_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null) && (OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;

        ///////////////////////////////
        //  Single Compares
        //  And
        //////////////////////////////
        if (!notSimilar) {
            if ((OperatingSystemJdo.jdoGetFQDN_(this) != null) && (OperatingSystemJdo.jdoGetFQDN_(obj) != null))
            {
                if (OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)) == false)
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    /**
     * Applies an incoming model object to this JDO by staging updates in updateMap. The bidi
     * format is resolved and written onto obj, and the superclass applies the inherited
     * attributes. Packages and drivers are then persisted recursively and staged as array updates
     * when prioritization allows.
     */
    public void updateJdoByObj(Solaris obj,
                               List guidMap,
                               TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb
    ) throws MissingKeyException, GuidExistsException {

        // prioritization variables
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // attrsThatWereSet and classNames come from updateMap and are shared with the other update
        // calls of this run; this class name is appended for the prioritization checks below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.sun.Solaris");
        Guid mssGuid = ctx.getMssGuid();
        // data source id used when no prioritization is configured
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without a prioritization component (apc_ is null), every attribute is written and
        // records the -99999 source id. With one, the incoming source id is derived from
        // ctx.getMssGuid(), and the stored sources are parsed from attrPriosFromDb.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns here, before any bidi handling or staging,
        // which stops repeated work and cycles in the recursive graph persist.
        if (processedObjs.contains(obj)) {
            return;
        }

        try{
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Bidi format precedence starts with the value already stored on this JDO. Each source
            // below only fills bidiFormat while it is still null, so the incoming object's format
            // is used only when nothing is stored.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // The flag decides the source: 2 takes obj's own format, 1 runs BiDiEngine detection
            // on obj, and 3 or 4 clear bidiTransform, each ending the lookup. Any other flag, or
            // none, falls through to the request context. Example: with nothing stored, flag 2 and
            // obj format F give F; with no flag and context format C, the result is C.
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

            // Context fallback: a null context format clears bidiTransform; otherwise the context
            // format fills bidiFormat only if it is still null.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that BiDiEngine accepts is written back onto obj; anything else,
            // including null, sets obj's format to null. This happens before obj is passed to the
            // superclass update.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied first, so the relation updates below are staged
            // after them in updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // An incoming array that is set but empty still stages a zero-element update, as
                // long as prioritization allows it.
                if (obj.hasPackagesInstalled()) {
                    //call persistOther for each element getting back a BaseJdo
                    SolarisPackage[] array = obj.getPackagesInstalled();
                    List newSet = new Vector();
                    if( array != null ) {
                        for (int i=0;i< array.length ;i++ ) {
                            // Null entries are warned about and skipped. Every other element is
                            // persisted through persistOther, which returns its JDO, and the cast
                            // expects a SolarisPackageJdo.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage" }));
                            } else {
                                try{
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((SolarisPackageJdo)bj);
                                } catch(GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // checkPrioritization uses the incoming source id, the stored source for
                        // each attribute and the class names to decide whether this source may
                        // overwrite packagesInstalled.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "packagesInstalled");
                    }
                    if (shouldWrite) {
                        // Staged with InstalledOn as the relation class, holding the persisted
                        // package JDOs in incoming order with skipped nulls left out.
                        updateMap.add(this, new JdoArrayUpdate(this, "packagesInstalled",
                            (SolarisPackage[])newSet.toArray(new SolarisPackage[0]) ,
                            false, InstalledOn.class, true));
                        // now update the "was set" map for prioritization
                        String tmp = "packagesInstalled";
                        // The was-set map is keyed by the lower-cased attribute name; for example,
                        // "packagesinstalled" maps to the incoming source id, which is -99999 when
                        // apc_ is null.
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Drivers go through the same steps as packages: nulls are skipped with a warning,
                // and each element is persisted recursively and cast to KernelDriverJdo. A
                // prioritized array update with Uses as the relation class follows, along with a
                // "drivers" entry in the was-set map.
                if (obj.hasDrivers()) {
                    //call persistOther for each element getting back a BaseJdo
                    KernelDriver[] array = obj.getDrivers();
                    List newSet = new Vector();
                    if( array != null ) {
                        for (int i=0;i< array.length ;i++ ) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.KernelDriver" }));
                            } else {
                                try{
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((KernelDriverJdo)bj);
                                } catch(GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "drivers");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "drivers",
                            (KernelDriver[])newSet.toArray(new KernelDriver[0]) ,
                            false, Uses.class, false));
                        // now update the "was set" map for prioritization
                        String tmp = "drivers";
                        tmp = tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException keep their type. Any other exception,
            // including runtime ones such as failed casts, becomes a MissingKeyException with a
            // localized message, and the original is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException){
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /*
     * Common Code Bellow
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Superclass fields are copied first, even when the target turns out not to be a
        // SolarisJdo; in that case the two lists are not copied, and only an error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SolarisJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SolarisJdo jdo = (SolarisJdo)copyToJdo;
        try {
            //don't forget to do all set's here
            if (jdoGetpackagesInstalled_(this) != null) {
                // Only lists that are set are written through the target's JDO setter; an unset
                // list on this object leaves the target's list as it was.
                jdoSetpackagesInstalled_(jdo, jdoGetpackagesInstalled_(this));
            }
            if (jdoGetdrivers_(this) != null) {
                jdoSetdrivers_(jdo, jdoGetdrivers_(this));
            }
        } catch(Exception ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Adds nothing to the superclass removal; the two lists of this class are not handled here.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Adds nothing to the superclass deletion; the two lists of this class are not handled here.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * undelete this from database
     */
    public void restoreJdo(TopologyActionContext ctx){
        // Restoring delegates entirely to the inherited undelete.
        undelete();
    }

    /**
     * Compares two SolarisJdo objects
     *
     * @param o       a BaseJdo object to compare to
     * @param includeDynamic boolean
     * @param includeDeep    boolean
     * @return result of the comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Starts with an empty TwoDimensionalMap, which the full overload checks so it can stop on
        // object pairs it has already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // A pair already present in refMap gets a fresh result for the pair without being
        // compared, so cycles through related JDOs end here.
        if (refMap.get(this, o) != null) {
            // This object has already been compared...
            // Return early to protect against circular references
            return new ObjectCompareResults(this, o);
        }
        // Inherited attributes are compared first; the two list comparisons below add nested
        // results under their attribute names.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        SolarisJdo obj = null;
        try
        {
            // If o is not a SolarisJdo, the cast fails and only the superclass results are
            // returned.
            obj = (SolarisJdo) o;
        }
        catch (Exception ex)
        {
            // o not a SolarisJdo object
            // BaseJdo.compareJdo should have handled this case already
            return results;
        }

        {
            // compare packagesInstalled
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            // Pairing rule for the lists: each left element takes the first right element it is
            // similarJdo to and is deep-compared with it, and only non-empty differences are
            // recorded. Unmatched left elements are recorded as left-only. Matching is not
            // one-to-one, so two left elements may pair with the same right one. Example: left {A,
            // B} and right {A2, C}, with A similar to A2, give a diff for A/A2 if there is one, B
            // as left-only and C as right-only.
            Collection left = jdoGetpackagesInstalled_(this);
            Collection right = jdoGetpackagesInstalled_(obj);

            // Null and empty lists are treated alike; when both sides are null or empty, nothing
            // is recorded.
            if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
            {
                // Both are empty - no need to perform compare
            }
            else
            {
                SolarisPackageJdo jdoLeft, jdoRight;

                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        jdoLeft = (SolarisPackageJdo)leftIter.next();
                        boolean matchFound = false;
                        
                        if (right != null)
                        {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                jdoRight = (SolarisPackageJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                    ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!matchResults.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(matchResults);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = packagesInstalled, left missing");
                            
                            // No match found in right object => add result saying missing in right
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                // The second pass only looks for right elements with no similar left element;
                // matched pairs were compared above and are not compared again.
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        jdoRight = (SolarisPackageJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null)
                        {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                jdoLeft = (SolarisPackageJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    // Matches have already been found
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = packagesInstalled, right missing");
                            
                            // No match found in left object => add result saying missing in left
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            
            // The packagesInstalled entry is added only when at least one difference was recorded.
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("packagesInstalled", arrayCmp);
            }
        }


        {
            // compare drivers
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            // Drivers are compared with the same two passes, using KernelDriverJdo.similarJdo for
            // pairing.
            Collection left = jdoGetdrivers_(this);
            Collection right = jdoGetdrivers_(obj);

            if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
            {
                // Both are empty - no need to perform compare
            }
            else
            {
                KernelDriverJdo jdoLeft, jdoRight;

                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        jdoLeft = (KernelDriverJdo)leftIter.next();
                        boolean matchFound = false;
                        
                        if (right != null)
                        {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                jdoRight = (KernelDriverJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                    ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!matchResults.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(matchResults);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = drivers, left missing");
                            
                            // No match found in right object => add result saying missing in right
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        jdoRight = (KernelDriverJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null)
                        {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                jdoLeft = (KernelDriverJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    // Matches have already been found
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = drivers, right missing");
                            
                            // No match found in left object => add result saying missing in left
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("drivers", arrayCmp);
            }
        }
        
        return(results);
    }


    /**
     * Compares two SolarisJdo objects for merge
     *
     * @param o       a BaseJdo object to compare to
     * @param includeDynamic boolean
     * @param includeDeep    boolean
     * @return result of the comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Merge-oriented comparison with the same structure as compareJdo, except that matched
        // list members are compared with compareJdoForMerge.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // Same cycle guard as compareJdo, using the refMap passed in.
        if (refMap.get(this, o) != null) {
            // This object has already been compared...
            // Return early to protect against circular references
            return new ObjectCompareResults(this, o);
        }
        // The superclass merge comparison runs first; a non-SolarisJdo argument returns only its
        // results.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        SolarisJdo obj = null;
        try
        {
            obj = (SolarisJdo) o;
        }
        catch (Exception ex)
        {
            // o not a SolarisJdo object
            // BaseJdo.compareJdo should have handled this case already
            return results;
        }

        {
            // compare packagesInstalled
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            // Package pairing follows the compareJdo rules: the first similar right element for
            // each left element, then the right-only elements.
            Collection left = jdoGetpackagesInstalled_(this);
            Collection right = jdoGetpackagesInstalled_(obj);

            if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
            {
                // Both are empty - no need to perform compare
            }
            else
            {
                SolarisPackageJdo jdoLeft, jdoRight;

                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        jdoLeft = (SolarisPackageJdo)leftIter.next();
                        boolean matchFound = false;
                        
                        if (right != null)
                        {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                jdoRight = (SolarisPackageJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                    // The nested merge comparison keeps the same refMap, so cycles
                                    // through package JDOs stop at the guard.
                                    ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!matchResults.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(matchResults);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = packagesInstalled, left missing");
                            
                            // No match found in right object => add result saying missing in right
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        jdoRight = (SolarisPackageJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null)
                        {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                jdoLeft = (SolarisPackageJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    // Matches have already been found
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = packagesInstalled, right missing");
                            
                            // No match found in left object => add result saying missing in left
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("packagesInstalled", arrayCmp);
            }
        }


        {
            // compare drivers
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            // Drivers use the same two passes, with KernelDriverJdo elements.
            Collection left = jdoGetdrivers_(this);
            Collection right = jdoGetdrivers_(obj);

            if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
            {
                // Both are empty - no need to perform compare
            }
            else
            {
                KernelDriverJdo jdoLeft, jdoRight;

                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        jdoLeft = (KernelDriverJdo)leftIter.next();
                        boolean matchFound = false;
                        
                        if (right != null)
                        {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                jdoRight = (KernelDriverJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                    ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!matchResults.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(matchResults);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = drivers, left missing");
                            
                            // No match found in right object => add result saying missing in right
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        jdoRight = (KernelDriverJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null)
                        {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                jdoLeft = (KernelDriverJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    // Matches have already been found
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo - Diff = drivers, right missing");
                            
                            // No match found in left object => add result saying missing in left
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("drivers", arrayCmp);
            }
        }
        
        return(results);
    }


    /**
     * Checks if there is version != 0 of this JDO
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter and parameter declaration: guidParam is bound to this JDO's guid_, read
        // through OperatingSystemJdo's accessor, and rows with version 0 are excluded.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(OperatingSystemJdo.jdoGetguid_(this));

        // Any non-null single result counts as true.
        return (runQuerySingle(filter, paramDecl, paramList, SolarisJdo.class, ctx.getPersistenceManager(), true) != null);
    }

//KODO
public PersistenceCapable jdoNewInstance(StateManager sm)
{
	// Factory the JDO runtime uses to make hollow instances. It combines the no-argument
	// constructor, the given StateManager and the LOAD_REQUIRED flag, so field reads go through
	// the StateManager until the fields are loaded.
	SolarisJdo result = new SolarisJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = LOAD_REQUIRED;
	return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
	// Same as the factory above, then copies the key fields out of the object id, so the instance
	// carries its identity before any field is loaded.
	SolarisJdo result = new SolarisJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = LOAD_REQUIRED;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
}

protected static int jdoGetManagedFieldCount()
{
	// Total managed fields: the two lists here plus the inherited count. The 2 must equal the
	// number of entries in jdoFieldNames, jdoFieldTypes and jdoFieldFlags.
	return 2 + UnixJdo.jdoGetManagedFieldCount();
}

/**
 * Offset of this class's fields in the absolute field numbering; relative index 0 is drivers_ and
 * relative index 1 is packagesInstalled_.
 */
private static final int jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();

/**
 * Field names in relative index order. drivers_ comes before packagesInstalled_, and the switch
 * cases and accessor offsets below depend on that order.
 */
private static final String[] jdoFieldNames = {
	"drivers_",
	"packagesInstalled_",
};

/**
 * Field types, parallel to jdoFieldNames with one entry per field.
 */
private static final Class[] jdoFieldTypes = {
	java.util.List.class,
	java.util.List.class,
};

/**
 * Both fields are mediated for read and write, so the static jdoGet and jdoSet accessors route
 * access through the StateManager when one is attached.
 */
private static final byte[] jdoFieldFlags = {
	MEDIATE_READ|MEDIATE_WRITE, 	// drivers_
	MEDIATE_READ|MEDIATE_WRITE, 	// packagesInstalled_
};

/**
 * Persistence-capable superclass passed to registration, which places this class's fields after
 * UnixJdo's.
 */
private static final Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class;

static {
	// Static initializers run in textual order, so this registration runs after the field arrays
	// and jdoInheritedFieldCount above are set. The registered instance comes from the no-argument
	// constructor.
	JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.sys.sun.SolarisJdo());
}

public void jdoReplaceField(int index)
{
	// The absolute index is shifted by the inherited count; indices below that count belong to
	// superclasses and are passed up the chain. Example: with an inherited count of 40, index 39
	// goes to super, 40 replaces drivers_, 41 replaces packagesInstalled_, and 42 throws
	// IllegalArgumentException.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoReplaceField(index);
		return;
	}
	switch (i)
	{
	case 0:
		// replacingObjectField supplies the new value from the StateManager; this is how loaded
		// values reach the field.
		drivers_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
		break;
	case 1:
		packagesInstalled_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
		break;
	default:
		throw new IllegalArgumentException();
	}
}

public void jdoReplaceFields(int[] fields)
{
	// Applies jdoReplaceField to each absolute index, in array order.
	for (int i = 0; i < fields.length; i++)
		jdoReplaceField(fields[i]);
}

public void jdoProvideField(int index)
{
	// Mirror of jdoReplaceField: it hands the current field value to the StateManager, using the
	// same index mapping.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoProvideField(index);
		return;
	}
	switch (i)
	{
	case 0:
		jdoStateManager.providedObjectField(this, index, drivers_);
		break;
	case 1:
		jdoStateManager.providedObjectField(this, index, packagesInstalled_);
		break;
	default:
		throw new IllegalArgumentException();
	}
}

public void jdoProvideFields(int[] fields)
{
	for (int i = 0; i < fields.length; i++)
		jdoProvideField(fields[i]);
}

protected void jdoCopyField(SolarisJdo other, int index)
{
	// Same index split as jdoReplaceField, but copies the field value directly from other.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoCopyField(other, index);
		return;
	}
	switch (i)
	{
	case 0:
		drivers_ = other.drivers_;
		break;
	case 1:
		packagesInstalled_ = other.packagesInstalled_;
		break;
	default:
		throw new IllegalArgumentException();
	}
}

public void jdoCopyFields(Object other, int[] fields)
{
	// Copying is allowed only between instances managed by the same non-null StateManager. A
	// different StateManager throws IllegalArgumentException, a missing one throws
	// IllegalStateException, and an other of another class fails the cast.
	if (((SolarisJdo) other).jdoStateManager != jdoStateManager)
		throw new IllegalArgumentException();
	if (jdoStateManager == null)
		throw new IllegalStateException();
	for (int i = 0; i < fields.length; i++)
		jdoCopyField((SolarisJdo) other, fields[i]);
}

public static final java.util.List jdoGetdrivers_(SolarisJdo o)
{
	// Without a StateManager, the field is read directly. With one, a loaded field is returned as
	// it is, and an unloaded one is fetched through getObjectField, which also receives the
	// current value.
	if (o.jdoStateManager == null)
		return o.drivers_;
	int index = jdoInheritedFieldCount + 0;
	if (o.jdoStateManager.isLoaded(o, index))
		return o.drivers_;
	return (java.util.List) o.jdoStateManager.getObjectField(o, index, o.drivers_);
}

public static final void jdoSetdrivers_(SolarisJdo o, java.util.List v)
{
	// Without a StateManager, the value is assigned directly. With one, setObjectField receives
	// both the old and the new value, so the StateManager can record the change.
	if (o.jdoStateManager == null) {
		o.drivers_ = v;
		return;
	}
	int index = jdoInheritedFieldCount + 0;
	o.jdoStateManager.setObjectField(o, index, o.drivers_, v);
}

/**
 * Same read path as jdoGetdrivers_, at relative index 1.
 */
public static final java.util.List jdoGetpackagesInstalled_(SolarisJdo o)
{
	if (o.jdoStateManager == null)
		return o.packagesInstalled_;
	int index = jdoInheritedFieldCount + 1;
	if (o.jdoStateManager.isLoaded(o, index))
		return o.packagesInstalled_;
	return (java.util.List) o.jdoStateManager.getObjectField(o, index, o.packagesInstalled_);
}

/**
 * Same write path as jdoSetdrivers_, at relative index 1.
 */
public static final void jdoSetpackagesInstalled_(SolarisJdo o, java.util.List v)
{
	if (o.jdoStateManager == null) {
		o.packagesInstalled_ = v;
		return;
	}
	int index = jdoInheritedFieldCount + 1;
	o.jdoStateManager.setObjectField(o, index, o.packagesInstalled_, v);
}

private void writeObject(ObjectOutputStream out) throws IOException
{
	// jdoPreSerialize runs before default serialization, so the StateManager can prepare the
	// managed fields that are about to be written.
	jdoPreSerialize();
	out.defaultWriteObject();
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
{
	// Deserialization restores only the serializable fields; the StateManager reference is not
	// part of the stream, so the accessors then read the fields directly.
	in.defaultReadObject();
}
}
