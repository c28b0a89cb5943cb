/*
 * Persists and reconciles a Linux operating-system record as a JDO-managed entity, adding a
 * one-to-many drivers list to what the Unix entity already stores. Incoming model objects enter
 * through persistJdo(obj, ctx). It computes guid results, can merge duplicate master records and
 * alias guids, and then calls the recursive persistJdo. That step persists the parent first, finds
 * or creates the matching entity, and queues every change in a shared JdoUpdateMap, which is
 * handed to updatePersistentStore afterwards. Lookup runs from that queue to the store through
 * findJdo, findSpecificJdo and getJdo, with matches decided by ordered key rules that sameJdo,
 * sameJdoTest, getJdoKeys and the display-name chain share. Reads and writes of the drivers_ field
 * go through jdoGetdrivers_ and jdoSetdrivers_, so an attached JDO state manager can mediate them.
 */
package com.seldelor.topomgr.jdo.topology.sys.linux;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Adds one persistent field, drivers_, to the inherited Unix fields and registers it with
 * JDOImplHelper in the static block. The Linux-specific methods here read or write that field only
 * through the static jdoGetdrivers_ and jdoSetdrivers_ accessors, never directly.
 */
public class LinuxJdo extends UnixJdo
    implements Linux,
               javax.jdo.spi.PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger( LinuxJdo.class );
    /**
     * Name of the model interface that getClassName returns. It also appears in entry and exit log
     * text, is appended to the update map's class-name list before prioritization checks, and is
     * the message of the MissingKeyException that findJdo throws when both lookup levels lack
     * keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.linux.Linux";

    
    /**
     * Holds LinuxKernelDriver references. Null means the attribute was never set, so hasDrivers
     * returns false and getDrivers throws. When a state manager is attached, a direct read may see
     * a value that is not loaded yet and a direct write is not reported, which is why the methods
     * below use the jdoGetdrivers_ and jdoSetdrivers_ accessors.
     */
    public java.util.List drivers_;

    
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new entity for the context's version. A null guid is replaced by a freshly
     * generated one. The primary key is built from the guid and the version, and run id and
     * priority are copied from the request context. Any exception is printed and logged but not
     * rethrown, so the caller still gets an object whose later setters may not have run.
     */
    public LinuxJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if( guid == null ){
                    setGuid( constructGuid(IdGenerator.generateUniqueId()) );
            }
            else{
                setGuid( guid );
            }
            
            // Must follow the guid assignment, because the primary key is built from getGuid().
            // Reordering these lines would build the key from an unset guid.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // Only a regular-user session records its user name as creator. A missing session
            // context, or a session whose user is not regular, records "system" instead.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }

            // Copies createdBy, so it must run after the branch above has set the creator.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the prototype instance registered in the
     * static block. It sets no guid, key or version; for instances a state manager creates, those
     * fields are filled through the managed-field methods.
     */
    public LinuxJdo()
    {
        setAttrPrioCache();
    }

    // structural relationship
    public LinuxKernelDriver [] getDrivers()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null list means the attribute is unset and raises AttributeNotSetException, while an
        // empty list yields an empty array. Each jdoGetdrivers_ call goes through the state
        // manager when one is attached.
        if ( jdoGetdrivers_(this) == null )
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The array is sized from the current list, then filled in iteration order. For a list
        // [d1, d2] the result is {d1, d2}.
        LinuxKernelDriver[] r = new LinuxKernelDriver[ jdoGetdrivers_(this).size()];
        Iterator iter = jdoGetdrivers_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            // An element that is not a LinuxKernelDriver causes a ClassCastException here.
            r[i] = (LinuxKernelDriver) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list. Unlike addDrivers it keeps duplicates and null entries. A null
     * array raises NullPointerException at a.length after the field has already been reset to an
     * empty Vector.
     */
    public void setDrivers(LinuxKernelDriver[] a)
    {
        // Installing the new Vector through jdoSetdrivers_ lets a state manager register the
        // change. The following adds mutate that same list, fetched back with jdoGetdrivers_.
        jdoSetdrivers_(this, new Vector());
        for (int i = 0; i < a.length; ++i)
        {
            jdoGetdrivers_(this).add(a[i]);
        }
    }

    /**
     * True for an empty list as well. Only a null field counts as unset.
     */
    public boolean hasDrivers()
    {
        return jdoGetdrivers_(this) != null;
    }

    /**
     * Creates the list on first use and keeps set-like behaviour through contains, which relies on
     * the element's equals. Adding the same driver twice returns true and then false, and the list
     * holds one copy.
     */
    public boolean addDrivers(LinuxKernelDriver obj)
    {
        if (jdoGetdrivers_(this) == null)
        {
            jdoSetdrivers_(this, new Vector());
        }

        if (!jdoGetdrivers_(this).contains(obj))
        {
            jdoGetdrivers_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * A null list is first replaced by an empty Vector, so after this call hasDrivers returns true
     * even though nothing was removed. Only the first equal element is removed, and the result is
     * true only when an element was present.
     */
    public boolean removeDrivers(LinuxKernelDriver obj)
    {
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

    /**
     * Queries every stored instance of this class for the context's version, through the
     * persistence manager of that same context. excludeSubclass is passed through unchanged to the
     * inherited query.
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( LinuxJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Same query as getAll, further restricted to the run id of the current request context.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( LinuxJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /**
     * Delegates the inherited garbage collection, scoped to this class and the context's version.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( LinuxJdo.class, ctx.getVersion(), ctx );
    }

    /**
     * Adds a "drivers" entry holding the array from getDrivers to the inherited attribute map, but
     * only when the field is set. If getDrivers still throws, the error is logged and the map is
     * returned without that key.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try
        {
            if ( hasDrivers()) { m.put("drivers", getDrivers()); }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.1"), ex );
        }

        return m;
    }

    /**
     * Uses the parent's display name on its own when a parent is set and its name is not empty.
     * Otherwise it walks naming rules 0 to 5, and each rule hands over to the next when one of its
     * attributes is missing or empty. For example, with no parent and systemGuid "abc", rules 0
     * and 1 fail on the parent and rule 2 returns "abc". An empty result from the chain raises
     * AttributeNotSetException.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;

        if ((hasParent()))
        {
            // The parent is asked for its own display name, so the name is built recursively up
            // the containment tree. Concatenating with "" turns a null result into the text
            // "null".
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        // attrNotSet is true only when there is no parent, so an empty parent name takes the
        // fallback path as well.
        if (!attrNotSet && (str != null) && !str.equals(""))
        {
            name += str;
        }
        else
        {
            log_.debug("attribute parent not set");

            // fall back to the next naming rule
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals("")))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");

                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every result, whether from the parent or from the rule chain, passes through
        // purifyString with 192 before it is returned.
        return( com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString( name, 192 ) );
    }

    /**
     * Builds parent display name ":" name, for example "host1:Linux". When reached from
     * generateDisplayName, the parent check there has already failed, so this rule normally passes
     * straight to rule 1. A missing or empty part returns rule 1's result unchanged.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasParent()))
        {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        // disabled and disabledExist are set false above and never changed, so only the attrNotSet
        // and empty-string tests decide the branch.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);

            return name;
        }
        else
        {
            // The parent part becomes the prefix. The second attribute is appended after a colon
            // only if it passes its own checks.
            name += str;
        }

        disabled = false;

        // str is reused for the second attribute. attrNotSet cannot already be true here, because
        // the first check returns early when it is.
        if ((hasName()))
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute name not set or null value");

            // A missing name discards the parent prefix already built and returns rule 1's full
            // result instead.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);

            return name;
        }
        else
        {
            name += ":" +  str;
        }

        return name;
    }

    /**
     * Builds parent display name ":" osId. A parent "host1" with osId 3 gives "host1:3". Either
     * part missing or empty returns rule 2's result.
     */
    private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasParent()))
        {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);

            return name;
        }
        else
        {
            name += str;
        }

        disabled = false;

        if ((hasOsId()))
        {
            // getOsId returns an int, which the concatenation turns into decimal text, so 0 gives
            // "0" and still counts as a value.
            str = "" + getOsId();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute osId is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute osId not set or null value");

            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);

            return name;
        }
        else
        {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Uses systemGuid on its own, with no parent prefix and no separator. An unset or empty
     * systemGuid returns rule 3's result.
     */
    private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasSystemGuid()))
        {
            str = "" + getSystemGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute systemGuid is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute systemGuid not set or null value");

            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);

            return name;
        }
        else
        {
            name += str;
        }

        return name;
    }

    /**
     * Builds parent display name ":" OSName, following the same two-step pattern as rules 0 and 1.
     * A failure at either step returns rule 4's result.
     */
    private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasParent()))
        {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);

            return name;
        }
        else
        {
            name += str;
        }

        disabled = false;

        if ((hasOSName()))
        {
            str = "" + getOSName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute OSName is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute OSName not set or null value");

            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);

            return name;
        }
        else
        {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Uses managedSystemName on its own. If it is unset or empty, rule 5 decides.
     */
    private String generateDisplayNameWithNamingRule4() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasManagedSystemName()))
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute managedSystemName not set or null value");

            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);

            return name;
        }
        else
        {
            name += str;
        }

        return name;
    }

    /**
     * Last rule, which uses FQDN on its own. When FQDN is unset or empty it logs and returns the
     * empty name, and generateDisplayName then turns that into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        java.lang.String name = "";
        java.lang.String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if ((hasFQDN()))
        {
            str = "" + getFQDN();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute FQDN is disabled and not set");
        }

        else if ((((disabled && disabledExist) || attrNotSet) || (str == null) || (str.equals(""))))
        {
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");

        }
        else
        {
            name += str;
        }

        return name;
    }

    /**
     * Entry point for callers without a source-token map. A fresh HashMap collects token-to-guid
     * entries and is dropped when the call returns.
     */
    public static LinuxJdo persistJdo( Linux obj,
                                   TopologyActionContext ctx )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug( "ENTRY: " +
                   "persistJDO" +
                   "(" + OBJECT_CLASS_NAME + ", " + "TopologyActionContext" + ")" );
        LinuxJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug( "EXIT:  " +
                   "persistJDO" +
                   "(" + OBJECT_CLASS_NAME + ", " + "TopologyActionContext" + ")" );
        return( returnValue );
    }

    /**
     * Runs in three phases. First it computes guid results and, when enabled, merges duplicate
     * masters and correlates aliases. Next, the recursive persistJdo queues all changes in
     * updateMap. Last, updatePersistentStore receives the queue, and guid aliases are updated on a
     * JDBC connection. Nothing queued reaches updatePersistentStore if the first phase fails.
     */
    public static LinuxJdo persistJdo( Linux obj,
                                   Map stknGuidMap,
                                   TopologyActionContext ctx )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug( "ENTRY: " +
                   "persistJDO" +
                   "(" + OBJECT_CLASS_NAME + ", " +
                   "Map" + ", " +
                   "TopologyActionContext" + ")" );
        // The naming utility computes guid results for obj and for the objects it depends on.
        // dependencyMap is passed in for it to fill.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Guid merge
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {
                // Merging needs at least two master guids for this object. With zero or one,
                // guidMap and updateMap are left untouched.
                List masterGuids = getGuidMasters( obj, guidMap );
                if ( masterGuids != null && masterGuids.size() > 1 )
                {
                    // create an arrayList of the related master guids and 
                    // retrieve and add the related master jdos
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid;
                    for (int i=0; i<masterGuids.size(); i++ )
                    {
                        aMasterGuid = (Guid)masterGuids.get(i);
                        // Entities are loaded in the same order as masterGuids, and a guid without
                        // a stored entity adds a null entry. The merge loop below skips null
                        // entries.
                        masterJdos.add(i, 
                            (BaseJdo)getJdoByGuidInternal( aMasterGuid, ctx ));
                    } 

                    // determine which masterJdo becomes the "Durable Master" 
                    // when merging
                    BaseJdo durableJdo = 
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be determined, neither the guid reordering nor
                    // any merge happens.
                    if ( durableJdo != null ) {

                    // remove the Durable Master Jdo from this List,
                    // since we will not merge this with itself
                    masterJdos.remove(durableJdo);

                    // Update the GuidResult for the Durable Master
                    // Guid to ensure the durable master is at index 0
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    // The durable master's guid is moved to the front of this object's guid list.
                    // For example, [g2, g1] with durable g1 becomes [g1, g2]. If the durable guid
                    // was not in the list, remove does nothing and add still puts it first, so the
                    // list grows by one.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid );    // remove from current index
                    guids.add( 0, durableGuid );    // add at first index

                    BaseJdo transientJdo;
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        transientJdo = (BaseJdo)masterJdos.get(i); 
                        if ( transientJdo != null )     
                        { 
                            // Each remaining master is merged into the durable one. The resulting
                            // changes are queued in updateMap, which later phases extend rather
                            // than replace.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }

                    }
                } 
             }

            // correlateJdo with GUID Aliasing
            if ( props.getTopomgrGuidAliasing() )
            {
                // Runs only when guid aliasing is enabled, after any merge reordering, so
                // correlation works on the reordered lists.
                correlateGuids( guidMap, ctx.getVersion() );
            }
        }
        catch(Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.4"), ex );
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive persist with an empty processedObjs set, which the object tree
        // shares for the rest of this call.
        LinuxJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Called only after the whole tree has been processed, so the queued updates are handed
        // over together. Guid aliases are written after this step.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        // Update Guid Aliases
        log_.debug( "Updating GUIDs" );
        if ( props.getTopomgrGuidAliasing() )
        {
            // The connection is taken from the context's persistence manager and closed in finally
            // even if updateGuids throws. A failure while closing is only logged.
            Connection conn =
                (Connection)((KodoPersistenceManager) ctx.getPersistenceManager() ).getConnection();
            try
            {
                updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  " +
                   "persistJDO" +
                   "(" + OBJECT_CLASS_NAME + ", " +
                   "Map" + ", " +
                   "TopologyActionContext" + ")" );
        // May be null when the recursive step could not resolve a LinuxJdo; that step has already
        // logged Jdo.E.6.
        return( jdo );
    }

    /**
     * Recursive step for one object. It persists the parent branch first, then finds an entity for
     * obj in the queue or the store. A missing entity is created; a LinuxJdo or subclass is
     * updated in place; an entity of a superclass such as UnixJdo is replaced by a new LinuxJdo
     * with the same guid and key. Finally, the entity is looked up again so every occurrence of
     * the same object returns the queued instance.
     */
    public static LinuxJdo persistJdo( Linux obj,
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
    	// Stays null for a newly created entity, because no stored priorities exist for it.
    	String attrPriosFromDb = null;

        // Ask parents to persist their branch of the tree
        // Parents are objects who contain this object, i.e. structural relationship
        try
        {
            // The parent goes first so that its entity is already in updateMap when getJdoKeys and
            // sameJdo resolve the parent key through ComputerSystemJdo.findJdo.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }

            
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            // A parent attribute that cannot be read is only logged, and obj is persisted without
            // its parent branch. A GuidExistsException, by contrast, aborts the whole step.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch(com.ibm.cdb.topomgr.GuidExistsException ex)
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Searches updateMap first, then the store by master guid. It throws MissingKeyException
        // when obj has no top guid at all.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // Persist does not exist

            //
            // List will start with guid matched to the actual object (or empty)
            //
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A null top guid means the object has no usable key, so nothing is created.
            if (masterGuid == null)
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.5", new Object[] {obj}));

                throw new MissingKeyException();
            }

            // 
            // create the instance
            //
            LinuxJdo jdo = new LinuxJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap records which guid each incoming source token resolved to. Objects
                // without a token add their guids to one set kept under the empty-string key.
                if ( obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                { 
                    if (stknGuidMap.containsKey(""))
                    {
                        // The set is changed in place. The remove and put that follow store the
                        // same set under the same key.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else 
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
             catch( com.seldelor.platform.model.AttributeNotSetException ex )
             {
                 log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.3"), ex);
             }

            // Queued as new before its attributes are filled, so any later findJdo in this pass
            // that scans updateMap.getJdos for the same guid finds this instance instead of
            // creating another.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // attrPriosFromDb is null here, so prioritization sees no stored data-source
                // information for any attribute.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb );
            }
            catch( GuidExistsException ex )
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {

            // The no-op entry puts the existing entity into the queue's entity set, which findJdo
            // scans, even when no attribute changes later.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Stored attribute priorities are read before the update, so checkPrioritization in
            // updateJdoByObj can compare the incoming data source with the ones already recorded.
            if( existingJdo != null && existingJdo.hasAttrPrios() ) {
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if( attrPriosFromDb != null ) {
            		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            	}               		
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
                                Set s = (Set) stknGuidMap.get("");
                                s.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", s);
                        }
                        else
                        {
                                Set s = new HashSet();
                                s.add(existingJdo.getGuid());
                                stknGuidMap.put("", s);
                        }
             	 }

            }
		    catch(com.seldelor.platform.model.AttributeNotSetException ex)
		    {
            	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), ex);
       	    }

            // Seeing the record again restores it: deleted is queued back to false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean( false ) ));
            }

            // update the priority with the requestContext priority if
            // the priority in the requestContext is higher than that of the
            // current priority
            if ( ctx.getRequestContext().getPriority() <
                 existingJdo.getPriority())
            {
                // A smaller number counts as higher priority. With a stored 5 and a request
                // priority of 3, 3 is queued; a request priority of 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ));
            }

            // Three cases. If the entity is this class or a subclass, it is updated in place. If
            // it is a superclass, it is morphed into a new LinuxJdo. If the classes are unrelated,
            // only Jdo.E.19 is logged and no attribute is updated.
            if (LinuxJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // This is the defined JdoClass
                // Cast instance

                try
                {
                    ((LinuxJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch( GuidExistsException ex )
                {
                    log_.error( 
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Update the runId if needed
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The run id is refreshed only in the in-place branch, to mark the record as
                    // seen by this run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(LinuxJdo.class))
            {
                // Object with this Guid exists as parent
                // Morph that class to be this class

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                LinuxJdo jdo;
                try
                {
                    // The replacement keeps the existing guid and primary key, so it takes over
                    // the superclass record's identity instead of getting a new one.
                    jdo = new LinuxJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk( existingJdo.getPk() );
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error(
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), ex);

                    throw new MissingKeyException();
                }

                // The copy runs first so the new object carries the stored inherited values.
                // morphJdo then receives both objects and the queue, and updateJdoByObj applies
                // the incoming values over the copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch( GuidExistsException ex )
                {
                    log_.error(
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "LinuxJdo", existingJdo.getClass().getName() }));
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error(
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), ex);
                }
            }
        }

        //
        // Same object could be in the tree multiple times
        //
        // Return now the correct object
        //
        LinuxJdo objToReturn = null;
        // The second lookup returns whatever instance updateMap now holds for the guid. When the
        // same object occurs several times in the tree, every occurrence gets that one instance.
        BaseJdo bjdo = null;
        try
        {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when the found entity is not a LinuxJdo, as in the unrelated-class
            // case above. That failure is reported as GuidExistsException.
            objToReturn = (LinuxJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                // The GuidExistsException thrown here is caught by the second handler below,
                // logged and rethrown to the caller.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch( com.seldelor.platform.model.AttributeNotSetException iex )
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), iex);
            }
            catch( GuidExistsException iex )
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is followed by findJdoTest, whose return value is discarded. It runs for
        // the mismatch entries that sameJdoTest logs; then the method returns null.
        if ((objToReturn == null) ||
            !(objToReturn instanceof LinuxJdo))
        {
            findJdoTest(obj, ctx, updateMap);

            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.6", new Object[] { "LinuxJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the map as the last parameter; only the log
     * text differs.
     */
    public static LinuxJdo persistJdo3( Linux obj,
                                    TopologyActionContext ctx,
                                    Map stknGuidMap )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug( "ENTRY: " +
                   "persistJdo3" +
                   "(" + OBJECT_CLASS_NAME + ", " +
                   "TopologyActionContext" + ", " +
                   "Map" );
        LinuxJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug( "EXIT:  " +
                   "persistJdo3" +
                   "(" + OBJECT_CLASS_NAME + ", " +
                   "TopologyActionContext" + ", " +
                   "Map" );
        return( returnValue );
    }

    /**
     * Looks up only by the guid the incoming object already carries. It returns null when obj has
     * no guid, or when reading the guid throws.
     */
    public static BaseJdo getJdoByGuid(Linux obj, TopologyActionContext ctx)
    {
        try
        {
            if( obj.hasGuid() && obj.getGuid() != null )
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }

        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.3"), ex);
            return null;
        }
    }

    
    /**
     * Resolves obj to a stored entity through its computed master guid. It returns null when guid
     * computation or loading fails, or when obj has a top guid but no master guid. It throws
     * MissingKeyException only when obj has neither.
     */
    public static BaseJdo getJdo(Linux obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid masterGuid = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.4"), ex);
            return null;
        }

        // List will start with guid matched to the actual object (or empty)
        masterGuid = getMasterGuid(guidMap, obj);

        // Example: a new object with computed keys but no stored match has a top guid and no
        // master guid, so null is returned and the caller creates the entity.
        if (masterGuid == null)
        {
            Guid guid = getTopGuid(guidMap, obj);

            if (guid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }

        // 
        // return jdo if exists
        //
 
        BaseJdo tmpJdo;
        try
        {
            tmpJdo = getJdoByGuidInternal(masterGuid, ctx);
            return tmpJdo;
        }
        catch(Throwable ex)
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Requires a top guid and scans the queued entities linearly for one with that guid. If none
     * matches, it falls back to the store by master guid. A queued entity whose guid cannot be
     * read is logged and skipped.
     */
    public static BaseJdo findJdo(Linux obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.5", new Object[] {obj}));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Two-level lookup: first a LinuxJdo matched by keys, then a superclass entity found through
     * UnixJdo.findJdo. MissingKeyException is thrown only when both levels report missing keys. If
     * only the superclass level does, the method returns null.
     */
    public static BaseJdo findJdo(Linux obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        // first try to find ourselves in the queue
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
            // missing keys are possible
            missingKey = true;
        }

        // check if we can find a superclass jdo for this object
        try
        {
            return UnixJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        // the jdo wasn't found
        return null;
    }

    /**
     * Computes the key map once and tests each queued LinuxJdo with sameJdo. If no queued entity
     * matches, it asks the store through getJdo. MissingKeyException from getJdo propagates to the
     * caller.
     */
    public static BaseJdo findSpecificJdo(Linux obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap); 
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext())
            {
                j = (BaseJdo) iter.next();
                if (j instanceof LinuxJdo)
                {
                    if (((LinuxJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The key map holds entity references and is cleared whether a match was returned or
            // an exception is leaving the method.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each mismatch, and then falls
     * back to UnixJdo.findJdoTest.
     */
    public static BaseJdo findJdoTest(Linux obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return UnixJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Linux obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();

            // Only queued entities that implement Linux are tested. sameJdoTest reads obj directly
            // instead of a precomputed key map.
            if ((j instanceof Linux) &&
                ((LinuxJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Tries six alternative key rules in order and returns true on the first rule whose keys are
     * all present in objKeys and equal to this entity's values. The rules are parent with name,
     * parent with osId, systemGuid, parent with OSName, managedSystemName, and FQDN. A key absent
     * from objKeys fails its rule. For example, objKeys with only systemGuid "X", against a stored
     * systemGuid "X", fails the two parent rules and matches on the third.
     */
    public boolean sameJdo(Linux obj, Map objKeys, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

        // if true, return false and stop checking
        boolean notSame = false;

        // last resort
        if (!notSame)
        {
            // keys :
            if (objKeys.get("parentOperatingSystem") != null)
            {
                // The parentOperatingSystem key holds the parent entity resolved in getJdoKeys. It
                // is compared with the value findLatestValue gives for this entity's "parent"
                // field.
                BaseJdo objVal =
                        (BaseJdo) objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = 
                        (BaseJdo) findLatestValue(this, "parent",
                        OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }

            if (!notSame)
            {
                // keys :
                if (objKeys.get("name") != null)
                {
                    // Names in objKeys were already purified in getJdoKeys. The stored side goes
                    // through findLatestValue with the raw field value.
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = 
                            (String) findLatestValue(this, "name",
                            OperatingSystemJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to last resort
        if (!notSame)
        {
        
            // keys :
            if (objKeys.get("parentOperatingSystem") != null)
            {
                BaseJdo objVal =
                        (BaseJdo) objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = 
                        (BaseJdo) findLatestValue(this, "parent",
                        OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }

            if (!notSame)
            {
                // keys :
                if (objKeys.get("osId") != null)
                {
                    Integer objVal =
                            (Integer) objKeys.get("osId");
                    Integer jdoVal =
                            (Integer) findLatestValue(this, "osId",
                            OperatingSystemJdo.jdoGetosId_(this), updateMap);
                    // A null stored osId counts as a mismatch. Otherwise the two Integer values
                    // are compared with equals.
                    if (jdoVal == null || !jdoVal.equals(objVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to last resort
        if (!notSame)
        {
        
            // keys :
            if (objKeys.get("systemGuid") != null)
            {
                String objVal = (String) objKeys.get("systemGuid");
                String jdoVal = 
                        (String) findLatestValue(this, "systemGuid",
                        OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to last resort
        if (!notSame)
        {
        
            // keys :
            if (objKeys.get("parentOperatingSystem") != null)
            {
                BaseJdo objVal =
                        (BaseJdo) objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = 
                        (BaseJdo) findLatestValue(this, "parent",
                        OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }

            if (!notSame)
            {
                // keys :
                if (objKeys.get("OSName") != null)
                {
                    String objVal =
                            (String) objKeys.get("OSName");
                    String jdoVal =
                            (String) findLatestValue(this, "OSName",
                            OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to next to last resort
        if (!notSame)
        {
        
            // keys :
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal =
                        (String) objKeys.get("managedSystemName");
                String jdoVal =
                        (String) findLatestValue(this, "managedSystemName",
                        OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to next to next to last resort
        if (!notSame)
        {
        
            // keys :
            if (objKeys.get("FQDN") != null)
            {
                String objVal =
                        (String) objKeys.get("FQDN");
                String jdoVal =
                        (String) findLatestValue(this, "FQDN",
                        OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // No rule matched fully, so this entity is not the incoming object.
        return false;
    }

    /**
     * Same six rules as sameJdo, but it reads obj directly, resolves the parent on each rule and
     * logs Jdo.E.8 with a fresh Exception for the stack trace on every mismatch. An attribute that
     * obj lacks skips its check instead of failing the rule. An obj with neither parent nor name
     * therefore returns true at the first rule.
     */
    public boolean sameJdoTest(Linux obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // if true, return false and stop checking
        boolean notSame = false;

        // last resort
        if (!notSame)
        {
        
        
            try
            {
            	
                // keys :
                if (obj.hasParent())
                {
                    // MissingKeyException from resolving the parent is not caught here and
                    // propagates out of sameJdoTest.
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = 
                            (BaseJdo) findLatestValue(this, "parent",
                            OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    // A parent attribute that cannot be read fails this rule. The following check is
        	    // skipped because it tests !notSame.
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
                notSame = true;
            }
        
        

            try
            {
                if (!notSame && obj.hasName())
                {
                    // The incoming name is purified with 192, the same form getJdoKeys stores,
                    // before it is compared with the stored value.
                    String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                            obj.getName(), 192);
                    String jdoVal = 
                            (String) findLatestValue(this, "name",
                            OperatingSystemJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "name" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to last resort
        if (!notSame)
        {
        
            
            try
            {
            	
                // keys :
                if (obj.hasParent())
                {
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = 
                            (BaseJdo) findLatestValue(this, "parent",
                            OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
                notSame = true;
            }
        
        

            try
            {
                if (!notSame && obj.hasOsId())
                {
                    int objVal =
                            obj.getOsId();
                    Integer jdoVal =
                            (Integer) findLatestValue(this, "osId",
                            OperatingSystemJdo.jdoGetosId_(this), updateMap);
                    // The incoming primitive int is compared with intValue. A null stored osId
                    // logs a mismatch.
                    if (jdoVal == null || jdoVal.intValue() != objVal)
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, Integer.valueOf(objVal)}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "osId" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to last resort
        if (!notSame)
        {
        
        
            try
            {
            	
                // keys :
                if (obj.hasSystemGuid())
                {
                    // systemGuid forms a rule on its own, so a match here returns true without any
                    // parent check.
                    String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                            obj.getSystemGuid(), 192);
                    String jdoVal = 
                            (String) findLatestValue(this, "systemGuid",
                            OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "systemGuid" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to last resort
        if (!notSame)
        {
        
        
            try
            {
            	
                // keys :
                if (obj.hasParent())
                {
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = 
                            (BaseJdo) findLatestValue(this, "parent",
                            OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
                notSame = true;
            }
        
        

            try
            {
                if (!notSame && obj.hasOSName())
                {
                    String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                            obj.getOSName(), 192);
                    String jdoVal = 
                            (String) findLatestValue(this, "OSName",
                            OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "OSName" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to next to last resort
        if (!notSame)
        {
        
        
            try
            {
            	
                // keys :
                if (obj.hasManagedSystemName())
                {
                    String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                            obj.getManagedSystemName(), 192);
                    String jdoVal = 
                            (String) findLatestValue(this, "managedSystemName",
                            OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "managedSystemName" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        // next to next to next to next to next to last resort
        if (!notSame)
        {
        
            
            try
            {
            	
                // keys :
                if (obj.hasFQDN())
                {
                    String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                            obj.getFQDN(), 192);
                    String jdoVal = 
                            (String) findLatestValue(this, "FQDN",
                            OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
        	           	log_.error(
            	    	   	   TopomgrLocalizedMessages.getFormattedString(
                            	"Jdo.E.8", 
        	                	new Object[] {"com.seldelor.platform.model.topology.sys.linux.Linux",

        		              	                  jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(
	                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
    	            getString("Jdo.E.1"), ex);
        	    log_.error(
                	TopomgrLocalizedMessages.getFormattedString(
                    	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "FQDN" }), new Exception());
                notSame = true;
            }

            if (!notSame)
            {
                return true;
            }
        }

        notSame = false;


        return false;
    }

    // Add keys to optimize findJdo through hashMap
    public static Map getJdoKeys(Linux obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // Builds the key map that sameJdo reads. An unset attribute leaves its key out, which
        // fails every rule that needs it. String values are purified with 192 and osId is boxed as
        // an Integer.
        Map keys = new HashMap(13);

        // keys
        try
        {
            if (obj.hasParent())
            {
                // Resolves the parent entity through the update queue or the store. The same key
                // is resolved again for each later rule that uses it, and each result overwrites
                // the previous one.
                keys.put("parentOperatingSystem", 
                    (ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap)));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            // A parent without keys is logged and skipped, so the remaining attributes still get
            // their keys and later rules can still match.
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // keep going even though the key is missing to
            // get all the keys in the hashMap
        }

        // keys
        try
        {
            if (obj.hasName())
            {
                keys.put("name", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                    obj.getName(), 192));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "name" }), new Exception());
        }

        // keys
        try
        {
            if (obj.hasParent())
            {
                keys.put("parentOperatingSystem", 
                    (ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap)));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // keep going even though the key is missing to
            // get all the keys in the hashMap
        }

        // keys
        try
        {
            if (obj.hasOsId())
            {
                // Boxed so that sameJdo can compare it with the Integer that findLatestValue
                // returns.
                keys.put("osId", new Integer(obj.getOsId()));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "osId" }), new Exception());
        }

        // keys
        try
        {
            if (obj.hasSystemGuid())
            {
                keys.put("systemGuid", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                    obj.getSystemGuid(), 192));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "systemGuid" }), new Exception());
        }

        // keys
        try
        {
            if (obj.hasParent())
            {
                keys.put("parentOperatingSystem", 
                    (ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap)));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "parent" }), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            // keep going even though the key is missing to
            // get all the keys in the hashMap
        }

        // keys
        try
        {
            if (obj.hasOSName())
            {
                keys.put("OSName", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                    obj.getOSName(), 192));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "OSName" }), new Exception());
        }

        // keys
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                    obj.getManagedSystemName(), 192));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "managedSystemName" }), new Exception());
        }

        // keys
        try
        {
            if (obj.hasFQDN())
            {
                keys.put("FQDN", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(
                    obj.getFQDN(), 192));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(
	            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(
    	        TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.Linux", "FQDN" }), new Exception());
        }

        return keys;
    }

     /**
      * Compares the stored fields of two LinuxJdo instances directly, with no parent and no queued
      * values. It returns true on the first field among name, osId, systemGuid, OSName,
      * managedSystemName and FQDN that is non-null on both sides and equal. For example, different
      * names but osId 2 on both sides gives true.
      */
     public boolean similarJdo(LinuxJdo obj)
    {
        if( obj == null )
        {
            return( false ); // obj is null, so not similar
        }

    	// if true, return false and stop checking
    	boolean notSimilar = false;

                
        // exact match
        if (!notSimilar)
        {
        
            
            // A null on either side fails only this rule, and checking moves on to the next field.
            if ((OperatingSystemJdo.jdoGetname_(this) == null ||
                 OperatingSystemJdo.jdoGetname_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


        // next-to-exact match
        if (!notSimilar)
        {
        
            
            if ((OperatingSystemJdo.jdoGetosId_(this) == null ||
                 OperatingSystemJdo.jdoGetosId_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


        // next-to-next-to-exact match
        if (!notSimilar)
        {
        
            
            if ((OperatingSystemJdo.jdoGetsystemGuid_(this) == null ||
                 OperatingSystemJdo.jdoGetsystemGuid_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


        // next-to-next-to-next-to-exact match
        if (!notSimilar)
        {
        
            
            if ((OperatingSystemJdo.jdoGetOSName_(this) == null ||
                 OperatingSystemJdo.jdoGetOSName_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


        // next-to-next-to-next-to-next-to-exact match
        if (!notSimilar)
        {
        
            
            if ((OperatingSystemJdo.jdoGetmanagedSystemName_(this) == null ||
                 OperatingSystemJdo.jdoGetmanagedSystemName_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


        // next-to-next-to-next-to-next-to-next-to-exact match
        if (!notSimilar)
        {
        
            
            if ((OperatingSystemJdo.jdoGetFQDN_(this) == null ||
                 OperatingSystemJdo.jdoGetFQDN_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)))
                {
                    notSimilar = true;
                }
            }
            if (!notSimilar)
            {
                return true;
            }
        }
        notSimilar = false;


    	return false;
    }

    /*
     * Prioritized Attributes feature
     *
     * Parameter 'attrPriosFromDb' is a previously retrieved String from the
     * actual Jdo which may be non-existent in the persistent store
     */
    public void updateJdoByObj(Linux obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Variables for Attribute Prioritization
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class-name list is shared through updateMap. This class is appended before the
        // processed-object check, so checkPrioritization below sees it in the list.
        ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // Stays at -99999 when apc_ is null. In that case shouldWrite stays true and the value is
        // only recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Determine which data source (mapping store) is the
        // highest priority for this CI
        if (apc_ != null)
        {
    		// The context's mss guid is mapped to a data source id, and the stored priority string
    		// is parsed into per-attribute data-source information for checkPrioritization.
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
		
        // An object already in processedObjs is skipped, so an object that appears several times
        // in the tree is applied only once.
        if( processedObjs.contains( obj ) )
        {
            // Jdo is already up to date
            return;
        }

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            //
            // Re-use the BidiFormat of this CI if it has one;
            // otherwise it is taken from the object or the RequestContext
            //
            if( hasBidiFormat() )
            {
                // Format precedence: this entity's stored format comes first, then obj's own
                // format when the flag is 2, or an auto-detected format when the flag is 1, and
                // finally the request context's format. For example, with flag 1 and a stored
                // format, the stored one is kept and detection is not run.
                bidiFormat = getBidiFormat();
            }

            if ( obj.hasBidiFlag() )
            {
                // Bidi Transformation
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) 
                {
                    // preset
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) 
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) 
                {
                    // auto detection
                    endLookup = true;
                    if (bidiFormat == null) 
                    {
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                                         attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4) 
                {
                    // no bidi transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a deciding flag on obj, the request context settles it. A null context
            // format turns the transform off, and a context format fills bidiFormat only when
            // nothing was chosen earlier.
            if (!endLookup) 
            { 
                // check the context for bidi flag
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) 
                {
                        bidiTransform = false;
                }
                else if (bidiFormat == null) 
                {
                        bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written into obj itself, or null when it is missing or fails
            // verification, before obj is handed to the superclass update.
            if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) 
            {
                /*  valid string format */
                obj.setBidiFormat(bidiFormat);
            }
            else 
            {
                /* null/invalid string format */ 
                obj.setBidiFormat(null); 
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update applies the inherited attributes with the same queue and
            // priorities. drivers is handled only after that.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

            ///////////////////////////////////////////////////////
            // drivers
            ///////////////////////////////////////////////////////
            try
            {
                // Runs only when obj has drivers set. An unset attribute leaves the stored list
                // untouched, while an empty array can replace it with an empty list.
                if (
          obj.hasDrivers()
     )
                {
                    List newSet;

                    LinuxKernelDriver[] array = obj.getDrivers();
                    newSet = new Vector();

                    if (array != null)
                    {
                        BaseJdo bj;
                        for (int i=0; i<array.length; i++)
                        {
                            // A null entry is warned about and left out, so the list written below
                            // can be shorter than the incoming array.
                            if (array[i] == null)
                            {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver"}));
                            }
                            else
                            {
                                try
                                {
                                    // Each driver is persisted recursively with the same guid map,
                                    // queue and processed set, and its entity is collected in
                                    // array order.
                                    bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                    newSet.add((LinuxKernelDriverJdo) bj);
                                }
                                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    /*
                     * If the incoming data source has priority over everyone else,
                     * or there is no previous data source, then add the
                     * attribute to the updateMap, so that this attribute can
                     * be changed
                     */
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        // Decides, from the incoming data source and the stored per-attribute
                        // sources, whether this source may overwrite "drivers". Without apc_, the
                        // write always happens.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "drivers");
                    }
                   
                    if ( shouldWrite )
                    {
                        // Queues a replacement of the whole drivers array on this entity, with
                        // relation class Uses, instead of adding or removing individual entries.
                        updateMap.add(this, new JdoArrayUpdate(this, "drivers", (LinuxKernelDriver[]) newSet.toArray(new LinuxKernelDriver[0]), false, Uses.class, false ) );

                        /* 
                         * This snippet is used to update the hashmap of
                         * attributes that were updated so that the attributes' dataSourceId can
                         * be kept track of. The dataSourceId is kept track of
                         * so that the DataSourceId column in the ATTRPRIOS
                         * table can be accurately updated.
                         */
                        {                          
                            String tmp = "drivers";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            // Records which data source wrote the attribute, under the lower-cased
                            // attribute name, so the stored priorities can be updated later.
                            attrsThatWereSet.put(tmp, tmpInt);
                        }                     
                    }
                }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), ex);
            }


            return;
        }
        catch(Exception ex)
        {
            // Any failure is logged. MissingKeyException and GuidExistsException are rethrown
            // unchanged; every other exception becomes a MissingKeyException with message Jdo.E.3.
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException)
            {
                // Forward
                throw (MissingKeyException) ex;
            }

            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }

            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * The superclass copies the inherited fields first. A target that is not a LinuxJdo keeps that
     * copy and only the error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof LinuxJdo))
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        LinuxJdo jdo = (LinuxJdo) copyToJdo;

        try
        {
            // structural relationship
            if (jdoGetdrivers_(this) != null)
            {
                // The target receives the same list object, not a copy, so later changes through
                // either entity show in both. A null list is not copied.
                jdoSetdrivers_( jdo, jdoGetdrivers_(this));
            }
        }
        catch(Exception ex)
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Inherit the removeJdoRefs method
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Inherit the deleteJdoRefs method
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Only clears the deleted state through undelete; the superclass version is not called.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    // Test methods for consistency check
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic, boolean includeNonMergeable)
    {
        return compareJdo(o, includeDynamic, includeNonMergeable,
                          new TwoDimensionalMap());
    }

    /**
     * Returns a bare results object for a pair that refMap already holds. A non-LinuxJdo o gets
     * only the inherited comparison. Drivers are paired with LinuxKernelDriverJdo.similarJdo, and
     * each left driver stops at its first match. Matched pairs are compared recursively, and
     * unmatched entries on either side are reported as missing. For example, left {A, B} and right
     * {A'} with A similar to A' compares A with A' and reports B as left-only.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic, boolean includeNonMergeable, TwoDimensionalMap refMap)
    {
        // for recursion-detection
        if(refMap.get(this, o)!=null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o);

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeNonMergeable, refMap);

        LinuxJdo obj;
        try
        {
            obj = (LinuxJdo) o;
        }
        catch(Exception ex)
        {
            return results;
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // children comparison for every one-to-many relationship
        Collection left, right;

        //
        // Handle all structural relationships
        //

        //
        // drivers with one-to-many relationship
        //
        left = jdoGetdrivers_(this);
        right = jdoGetdrivers_(obj);
        // Skipped when both lists are null or empty, so no drivers entry is added to the results.
        if (((left != null) && (left.size() != 0)) ||
            ((right != null) && (right.size() != 0)))
        {
            // left not in right which have same similarJdo
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeNonMergeable, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxJdo - Diff = drivers, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // right not in left which have same similarJdo
            if (right != null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext())
                        {
                            LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo) leftIter.next();
                            // The right-side pass only checks whether a match exists. Nested
                            // differences were already added during the left-side pass.
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxJdo - Diff = drivers, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if( !arrayCmp.isEmpty() )
        {
            results.addNestedResults("drivers", arrayCmp);
        }

        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic, boolean includeNonMergeable)
    {
        return compareJdoForMerge(o, includeDynamic, includeNonMergeable,
                          new TwoDimensionalMap());
    }

    /**
     * Same pairing as compareJdo, but matched drivers recurse through compareJdoForMerge, so the
     * inherited merge comparison applies at every level.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic, boolean includeNonMergeable, TwoDimensionalMap refMap)
    {
        // for recursion-detection
        if(refMap.get(this, o)!=null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o);

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeNonMergeable, refMap);

        LinuxJdo obj;

        try
        {
            obj = (LinuxJdo) o;
        }
        catch(Exception ex)
        {
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // children comparison for every one-to-many relationship
        Collection left, right;

        //
        // Handle all structural relationships
        //

        //
        // drivers with one-to-many relationship
        //
        left = jdoGetdrivers_(this);
        right = jdoGetdrivers_(obj);
        if (((left != null) && (left.size() != 0)) ||
            ((right != null) && (right.size() != 0)))
        {
            // left not in right which have same similarJdo
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeNonMergeable, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxJdo - Diff = drivers, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // right not in left which have same similarJdo
            if (right != null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    LinuxKernelDriverJdo jdoRight = (LinuxKernelDriverJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext())
                        {
                            LinuxKernelDriverJdo jdoLeft = (LinuxKernelDriverJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxJdo - Diff = drivers, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if( !arrayCmp.isEmpty() )
        {
            results.addNestedResults("drivers", arrayCmp);
        }


        return results;
    }

    /**
     * Runs a JDOQL query for a stored LinuxJdo with this guid and a version_ other than 0. It
     * returns true when one is found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(jdoGetguid_(this));

        return(runQuerySingle(filter, paramDecl, paramList, LinuxJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer fails at class loading instead of handling a checked exception.
     */
    static Class classForName( String s )
    {
        try
        {
            return Class.forName( s );
        }
        catch ( ClassNotFoundException x )
        {
            throw new NoClassDefFoundError( x.getMessage() );
        }
    }

    /**
     * Number of fields that the superclasses manage. This class numbers its fields from that
     * offset, so drivers_ has absolute number jdoInheritedFieldCount + 0.
     */
    static private int jdoInheritedFieldCount;
    static private String[] jdoFieldNames;
    static private Class[] jdoFieldTypes;
    static private byte[] jdoFieldFlags;
    static Class unixJdoClass;
    static Class listClass;
    static private Class jdoPersistenceCapableSuperclass;
    static Class linuxJdoClass;

    static {
        // Computed from UnixJdo before registration, so the field numbering here stays in step
        // with the superclass count.
        jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = unixJdoClass != null ? unixJdoClass :
            (unixJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));
        // Single-entry arrays kept index-aligned: name, type and flags of drivers_.
        jdoFieldNames = new String[] {"drivers_"};
        jdoFieldTypes = new Class[] {listClass != null ? listClass :
            (listClass = classForName("java.util.List"))};
        // mediated read and write
        jdoFieldFlags = new byte[] {10};
        // Registers the class, its field metadata and a prototype instance. Creating the prototype
        // runs the no-argument constructor while the class is being initialized.
        JDOImplHelper.registerClass(linuxJdoClass != null ? linuxJdoClass :
            (linuxJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new LinuxJdo());
    }

    /**
     * Creates an instance owned by the given state manager with jdoFlags set to 1. Its key fields
     * are then copied from the supplied identity object.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
        javax.jdo.spi.StateManager jdoStateManager, java.lang.Object jdoIdentity) {
        LinuxJdo jdo = new LinuxJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(jdoIdentity);
        return jdo;
    }

    /**
     * Same as the form above, without copying any key fields.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
        javax.jdo.spi.StateManager jdoStateManager) {
        LinuxJdo jdo = new LinuxJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * One field, drivers_, on top of the superclass count. Subclasses build their offsets on this
     * value.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + UnixJdo.jdoGetManagedFieldCount();
    }

    /**
     * Converts the absolute field number to one relative to this class. Numbers below the offset
     * go to the superclass, 0 is drivers_, and anything else throws. If UnixJdo reported 40
     * managed fields, 40 would be drivers_ and 41 would throw IllegalArgumentException.
     */
    public void jdoReplaceField(int field) {
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoReplaceField(field);
            return;
        }
        switch (relativeField) {
        case 0: drivers_ = (java.util.List) jdoStateManager.replacingObjectField(this, field); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] field) {
        for (int i = 0; i < field.length; ++i) {
            jdoReplaceField(field[i]);
        }
    }

    /**
     * Hands drivers_ to the state manager, using the same numbering as jdoReplaceField.
     */
    public void jdoProvideField(int field) {
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoProvideField(field);
            return;
        }
        switch (relativeField) {
        case 0: jdoStateManager.providedObjectField(this, field, drivers_); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] field) {
        for (int i = 0; i < field.length; ++i) {
            jdoProvideField(field[i]);
        }
    }

    /**
     * Copies the list reference from o without copying the list, using the same relative
     * numbering.
     */
    protected void jdoCopyField(LinuxJdo o, int field) {
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoCopyField(o, field);
            return;
        }
        switch (relativeField) {
        case 0: drivers_ = o.drivers_; break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one state manager, and it must not be null, before any field is
     * copied.
     */
    public void jdoCopyFields(java.lang.Object other, int[] fields) {
        LinuxJdo o = (LinuxJdo) other;
        if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; ++i) {
            jdoCopyField(o, fields[i]);
        }
    }

    /**
     * Without a state manager the field is read directly. With one, a loaded field is returned as
     * it is, and otherwise the state manager supplies the value.
     */
    public static final java.util.List jdoGetdrivers_(LinuxJdo o) {
	if (o.jdoStateManager == null) 
            return o.drivers_; 
	else {
	    int i = jdoInheritedFieldCount + 0;
            if (o.jdoStateManager.isLoaded(o, i)) return o.drivers_; 
            return (java.util.List) o.jdoStateManager.getObjectField(o, i, o.drivers_);
        }
    }

    /**
     * With a state manager attached, both the old and the new value go to setObjectField, which
     * mediates the write instead of this assignment.
     */
    public static final void jdoSetdrivers_(LinuxJdo o, java.util.List v) {
	if (o.jdoStateManager == null) 
            o.drivers_ = v; 
	else 
	    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount+0, o.drivers_, v);
    }

    /**
     * jdoPreSerialize runs before default serialization, ahead of writing the field values.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }

    private static final long serialVersionUID = -2764091359444239045L;
}
