/*
 * Stores and maintains one VM disk configuration item through JDO, with four managed fields of its
 * own: subdisks, media device, state and disk group. Each public getter, setter and has-check goes
 * through the static jdoGet/jdoSet accessors, which read and write the raw field directly or
 * through the attached StateManager. The static persistJdo entry points compute GUID results,
 * optionally merge several existing masters, and then find or create the matching jdo. Changes are
 * recorded in a JdoUpdateMap before one updatePersistentStore flush, followed by an optional GUID
 * table update. Lookup helpers check pending updates before the store; display-name, similarity
 * and comparison routines support naming, diffing and merging.
 */
package com.seldelor.topomgr.jdo.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.BasedOn;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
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
 * Extends StorageExtentJdo, so the inherited persistent fields take the lower JDO field numbers
 * and this class's four fields are numbered after them. The shared base supplies name, parent and
 * managedSystemName, which the naming and similarity code below reads.
 */
public class VeritasVMDiskJdo extends StorageExtentJdo implements PersistenceCapable, VeritasVMDisk
{
    /**
     * Static so that the static persist and lookup methods can log as well as instances.
     */
    private static Logger log_ = LogFactory.getLogger(VeritasVMDiskJdo.class);

    /**
     * Builds a fresh jdo for a new item, stamped with the context's version, run id and priority
     * and with the deleted flag cleared. Any exception is logged and swallowed, so the constructor
     * still returns an object whose key fields may be partly unset.
     */
    public VeritasVMDiskJdo(Guid guid, TopologyActionContext ctx) 
    {
        // Generate a new Pk for this object
        try
        {
            // A null guid means the caller has no identity to reuse, so a new one is built from a
            // generated unique id. A non-null guid, as in the morph path of persistJdo, keeps the
            // existing identity.
            if ( guid == null )
            {
                setGuid( constructGuid(IdGenerator.generateUniqueId()) );
            }
            else
            {
                setGuid( guid );
            }
            // The key is built from the guid that was just assigned and from the context version,
            // so setGuid must run before this line.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // The creator is named only when a session exists and that session reports a regular
            // user. Every other case records "system".
            if( ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser() )
                setCreatedBy( ctx.getSessionContext().getUserName() );
            else
                setCreatedBy( "system" );

            // The last-modified fields start out equal to the creation data, with the time taken
            // from the system clock in milliseconds.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
            setAttrPrioCache();
        }
        catch ( Exception ex )
        {
            // Errors are not rethrown here, so callers cannot tell from the constructor alone
            // whether initialisation succeeded.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }      
    
    /**
     * No-argument form used by jdoNewInstance and by the static registration. It sets no guid, pk
     * or version; those come from the StateManager or from the caller.
     */
    public VeritasVMDiskJdo()
    {
        setAttrPrioCache();
    }

    /**
     * getClassName reports the model interface name rather than the Jdo class name, so callers see
     * the type the item is exposed as.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk";
    public String getClassName() { return OBJECT_CLASS_NAME; }

    // ======================
    // Methods for subdisks
    // ======================
    public VeritasSubdisk[] getSubdisks()
       throws AttributeNotSetException
    {
        // A null list means the attribute was never set. An empty list is a set but empty value
        // and yields a zero-length array, not an exception.
        if ( jdoGetsubdisks_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        // The array is sized from the current list and filled in iteration order. Each
        // jdoGetsubdisks_ call goes through the StateManager when one is attached.
        VeritasSubdisk[] result = new VeritasSubdisk[jdoGetsubdisks_(this).size()];
        Iterator iter = jdoGetsubdisks_(this).iterator();  
        int i = 0;
        while ( iter.hasNext() )
        {
            // Every element must implement VeritasSubdisk. Anything else placed in the list raises
            // ClassCastException here.
            result[i]= (VeritasSubdisk)iter.next();
            i++;
        }
        return result;
    }

    public void setSubdisks(VeritasSubdisk[] subdisks)
    {
        // The list is replaced with a new Vector before any element is added, so the argument must
        // be non-null. Duplicates in the array are kept as given, unlike addSubdisks, which
        // rejects them.
        jdoSetsubdisks_(this, new Vector());
        for ( int i = 0; i < subdisks.length; i++ )
        {
            jdoGetsubdisks_(this).add(subdisks[i]);
        }
    }

    public boolean hasSubdisks()
    {
        return (jdoGetsubdisks_(this) != null);
    }

    /**
     * Creates the list on first use and appends only when no equal element is present. Adding the
     * same subdisk twice returns true and then false.
     */
    public boolean addSubdisks(VeritasSubdisk obj)
    {
        if ( jdoGetsubdisks_(this) == null )
        {
            jdoSetsubdisks_(this, new Vector());
        }
        if ( !jdoGetsubdisks_(this).contains(obj) )
        {
            jdoGetsubdisks_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset attribute is turned into an empty list, so hasSubdisks becomes true even when
     * nothing was removed. Vector.remove(Object) drops only the first equal element, and the
     * method returns true only in that case.
     */
    public boolean removeSubdisks(VeritasSubdisk obj)
    {
        if ( jdoGetsubdisks_(this) == null )
        {
            jdoSetsubdisks_(this, new Vector());
        }
        if ( jdoGetsubdisks_(this).contains(obj) )
        {
            jdoGetsubdisks_(this).remove(obj);
            return true;
        }
        return false;
    }

    // ======================
    // Methods for mediaDevice
    // ======================
    public MediaAccessDevice getMediaDevice() throws AttributeNotSetException
    {
        // Uses the same null-as-unset rule as the other attributes, so callers should check
        // hasMediaDevice before calling.
        if ( jdoGetmediaDevice_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmediaDevice_(this);
    }

    public void setMediaDevice(MediaAccessDevice mediaDevice)
    {
        // The argument is cast to MediaAccessDeviceJdo. A model object that is not that Jdo throws
        // ClassCastException, while null passes the cast and clears the attribute.
        jdoSetmediaDevice_(this, (MediaAccessDeviceJdo)mediaDevice);
    }

    public boolean hasMediaDevice()
    {
        return (jdoGetmediaDevice_(this) != null);
    }
    // ======================
    // Methods for state
    // ======================
    public int getState() throws AttributeNotSetException
    {
        // State is held as an Integer so that null can mark it unset. The getter unboxes it and
        // throws when it is absent.
        if ( jdoGetstate_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetstate_(this).intValue();
    }

    public void setState(int state)
    {
        // Any int, including 0, counts as set afterwards, because only a null Integer makes
        // hasState false.
        jdoSetstate_(this, new Integer(state));
    }

    public boolean hasState()
    {
        return (jdoGetstate_(this) != null);
    }
    // ======================
    // Methods for diskGroup
    // ======================
    public VeritasDiskGroup getDiskGroup() throws AttributeNotSetException
    {
        if ( jdoGetdiskGroup_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdiskGroup_(this);
    }

    public void setDiskGroup(VeritasDiskGroup diskGroup)
    {
        // The same cast rule as setMediaDevice applies: only a VeritasDiskGroupJdo or null is
        // accepted.
        jdoSetdiskGroup_(this, (com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo)diskGroup);
    }

    public boolean hasDiskGroup()
    {
        return (jdoGetdiskGroup_(this) != null);
    }
    // ======================
    // Core methods
    // ======================
    
    
    /**
     * Static accessor. Gets all class instances of the context's version.
     * 
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context's version.
        // excludeSubclass decides whether subclass instances are returned.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VeritasVMDiskJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Static query method. Gets all class instances of the context's version
     * and run id.
     * 
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId( VeritasVMDiskJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /**
     *  This method performs garbage collection.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Runs the inherited garbage collection for this class at the context's version.
        gcJdo(VeritasVMDiskJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the superclass attribute map with this class's four attributes. Only attributes
     * whose has-check is true are added, so an unset attribute is missing from the map rather than
     * mapped to null.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        // subdisks
        try
        {
            // Because the has-check runs first, the catch below is normally not reached. It exists
            // only because the getter declares the checked exception.
            if ( hasSubdisks() )
                m.put("subdisks", getSubdisks());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        // mediaDevice
        try
        {
            if ( hasMediaDevice() )
                m.put("mediaDevice", getMediaDevice());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        // state
        try
        {
            // State is boxed again so the map holds objects only.
            if ( hasState() )
                m.put("state", new Integer(getState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        // diskGroup
        try
        {
            if ( hasDiskGroup() )
                m.put("diskGroup", getDiskGroup());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        return m; 
    }
    
    /**
     * Uses the item's own name when it is set and non-empty. Otherwise it falls back to a chain of
     * rules: the media device's display name, then parent display name plus ":" plus name, then
     * managedSystemName. For example, a name of "disk01" gives "disk01". With no name and a media
     * device displayed as "c0t1d0", the result is "c0t1d0".
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Attribute name>>

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        {
            if ( hasName() )
            {
                str += getName();
            }
            else
            {
                attrNotSet = true;
            }
        }
        // An unset attribute and an empty string are treated the same way: both move to the rule
        // chain.
        if ( attrNotSet
             || (str == null)
             || (str.equals("")) )
        {
            log_.debug("attribute name not set");
            // The result of the chain replaces name entirely, so nothing gathered above is kept.
            name = generateDisplayNameWithNamingRule0();
            // An empty result means every rule failed, which the caller sees as
            // AttributeNotSetException.
            if(name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        }
        else
        {
            name += str;
        }
        // Attribute name<<


        name=purifyString(name, 192);
        return name;
    }
    /**
     * Rule 0 uses the referenced media device's own display name. When that is unavailable, the
     * method returns rule 1's result directly instead of appending to it.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Attribute mediaDevice>>
        boolean disabled = false;
        boolean disabledExist_ = false;
        disabled = false;
        {
            if ( hasMediaDevice() )
            {
                // The device's generateDisplayName can throw AttributeNotSetException. Nothing
                // here catches it, so it ends the whole naming chain.
                str += ((BaseJdo)getMediaDevice()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist_ )
        {
            log_.debug("attribute mediaDevice is disabled and not set");
        }
        else
        {
            if ( (disabled && disabledExist_)
                 || attrNotSet
                 || (str == null)
                 || (str.equals("")) )
            {
                log_.debug("attribute mediaDevice not set or null value");
                // The early return means any text built in this rule is dropped in favour of rule
                // 1's result.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                name += str;
            }
        } 
        // Attribute mediaDevice<<
        return name;
    }

    /**
     * Rule 1 builds "parent display name" + ":" + "name". For example, parent "hostA" and name
     * "disk01" give "hostA:disk01". If either part is missing or empty, the whole result comes
     * from rule 2 and the partial text, including the colon, is dropped.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Attribute parent>>
        boolean disabled = false;
        boolean disabledExist_ = false;
        disabled = false;
        {
            if ( hasParent() )
            {
                // The parent's display name is computed recursively, so that object's own naming
                // rules decide this prefix.
                str += ((BaseJdo)getParent()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist_ )
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else
        {
            if ( (disabled && disabledExist_)
                 || attrNotSet
                 || (str == null)
                 || (str.equals("")) )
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
        } 
        // Attribute parent<<

        name += ":";
        // str and attrNotSet are reset so that the name check is judged on its own and not on the
        // parent's result.
        str = "";
        attrNotSet = false;

        // Attribute name>>
        disabled = false;
        disabledExist_ = false;
        disabled = false;
        {
            if ( hasName() )
            {
                str += getName();
            }
            else
            {
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist_ )
        {
            log_.debug("attribute name is disabled and not set");
        }
        else
        {
            if ( (disabled && disabledExist_)
                 || attrNotSet
                 || (str == null)
                 || (str.equals("")) )
            {
                log_.debug("attribute name not set or null value");
                // Falls through to rule 2 even after the parent part succeeded, so "hostA:" alone
                // is never returned.
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            else
            {
                name += str;
            }
        } 
        // Attribute name<<

        return name;
    }

    /**
     * Rule 2, the last fallback, uses managedSystemName alone. When that is unset or empty it logs
     * and returns "", which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Attribute managedSystemName>>
        boolean disabled = false;
        boolean disabledExist_ = false;
        disabled = false;
        {
            if ( hasManagedSystemName() )
            {
                str += getManagedSystemName();
            }
            else
            {
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist_ )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else
        {
            if ( (disabled && disabledExist_)
                 || attrNotSet
                 || (str == null)
                 || (str.equals("")) )
            {
                log_.debug("attribute managedSystemName not set or null value");
                    log_.info( "unexpected error: cannot generate displayName");
            }
            else
            {
                name += str;
            }
        } 
        // Attribute managedSystemName<<
        return name;
    }

    /**
     * Convenience form for callers that do not need the source-token-to-guid results. A fresh
     * empty HashMap receives them and is then discarded.
     */
    public static VeritasVMDiskJdo persistJdo
	(VeritasVMDisk obj,
	 TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, TopologyActionContext)");

        VeritasVMDiskJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
       
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Main entry point. It computes GUID results, optionally merges duplicate masters, optionally
     * correlates aliases, and recursively records every change in one JdoUpdateMap. It then writes
     * them with a single updatePersistentStore call and finally updates the GUID table. Until that
     * flush, all changes exist only in updateMap.
     */
    public static VeritasVMDiskJdo persistJdo
	(VeritasVMDisk obj,
         Map stknGuidMap,
	 TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, Map, TopologyActionContext)");

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// The initial capacity of 13 is only a sizing hint. The map is filled during
	// computeGuidResults and not read again in this method.
	HashMap dependencyMap = new HashMap( 13 );
	List guidMap = null;
	// Collects every pending change of this call, including merge updates and nested persistOther
	// work. This lets lookups during the call see objects that are not yet stored.
	JdoUpdateMap updateMap = new JdoUpdateMap();
	
	try
	{
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // When reconciliation merging is enabled and several masters exist,
            // merge them all into one durable master.
            if((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()))
            {
                // A merge happens only when the computed GUIDs match more than one existing
                // master.
                List masterGuids = getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Entries keep the same index as masterGuids. An entry is null when no jdo
                        // exists for that guid, and such entries are skipped in the merge loop
                        // below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
                    }

                    // If MergeUtility chooses no durable master, the guid order is left unchanged
                    // and nothing is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    // What remains in masterJdos are the transient masters to be folded into the
                    // durable one.
                    masterJdos.remove(durableJdo);

                    // Move the durable master's GUID to the head of the GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 leaves the durable guid at the head
                    // exactly once. For example, [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            // Alias correlation runs only when the GUID aliasing property is on, and always after
            // any merge has reordered the guids.
            if( props.getTopomgrGuidAliasing() )
                correlateGuids( guidMap, ctx.getVersion() );
	}
	catch (Throwable ex)
	{
	    // Catching Throwable also turns runtime errors into MissingKeyException. Only the logged
	    // entry keeps the original cause.
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// A new processedObjs set starts the recursion-guard scope for this call.
	VeritasVMDiskJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flushes only after the whole object graph has been recorded, so every referenced item is
        // written in the same pass.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        //Update Guid table for all Ci (create/update)
        log_.debug ("Updating GUIDs");
        if( props.getTopomgrGuidAliasing() )
        {
            // Borrows the JDBC connection from the Kodo persistence manager for the GUID table
            // update. It is closed in finally, and a failure on close is logged without being
            // rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids( guidMap, conn );
            }finally {
                try{
                    conn.close();
                }catch(Exception ex){log_.error("Unexpected error",ex);}
            }
        }
        log_.debug ("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, Map, TopologyActionContext)");

	return jdo;
    }

    /**
     * Recursive worker. It persists the parent first, finds an existing jdo by guid, then either
     * creates a new one or updates, morphs or skips the existing one. It returns the jdo now
     * registered for the guid.
     */
    public static VeritasVMDiskJdo persistJdo
	(VeritasVMDisk obj,
	 List guidMap,
	 TopologyActionContext ctx,
	 Set processedObjs,
	 JdoUpdateMap updateMap,
         Map stknGuidMap)
       throws AccessException, MissingKeyException, GuidExistsException{

    String attrPriosFromDb = null;

        try
        {
            // The parent is persisted first so its jdo is already in updateMap when this item
            // references it. A missing attribute is only logged; a GUID conflict is rethrown.
            if ( obj.hasParent() )
            {
    	     persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        catch (GuidExistsException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            throw ex;
        }
        
	ctx.getAuditLog();
        ctx.getPersistenceManager();
        VeritasVMDiskJdo jdo = null;
        // findJdo checks pending updates first and then the store by master guid. A null result
        // means the item is new.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if ( existingJdo == null )
        {
	    // A new item needs a top guid from the GUID results. Without one it cannot be keyed, so
	    // MissingKeyException is thrown.
	    Guid masterGuid = getTopGuid( guidMap, obj );		
	    if ( masterGuid == null )
	    {
		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object [] { obj } ) );
		throw new MissingKeyException();
	    }
	    //create new object and persist it 
	    jdo = new VeritasVMDiskJdo(masterGuid, ctx);
            try
            {
                // Records which guid each incoming source token resolved to. Items without a token
                // are gathered together in a Set under the empty-string key, so two tokenless
                // disks with guids g1 and g2 end as {g1, g2} under that key. Values in this map
                // are therefore either a Guid or a Set.
                if ( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if ( stknGuidMap.containsKey("") )
                    {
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
            catch ( AttributeNotSetException ex )
            {
                log_.error (TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex);
            }
            // The new jdo is registered before its attributes are applied, so nested persistOther
            // calls that reach this item again find it in updateMap by guid instead of creating a
            // second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // For a new item attrPriosFromDb is still null, so prioritization has no stored
                // data sources to compare against.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }
	}
	else
	{
            // Registering the existing jdo, even with no change yet, is what lets later findJdo
            // calls in this run return it from updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ( existingJdo != null && existingJdo.hasAttrPrios() )
            {
            // Stored attribute priorities are read so that updateJdoByObj can decide, attribute by
            // attribute, whether the incoming data source may overwrite.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if ( attrPriosFromDb != null ) 
	   {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            }

            try
            {
                // The same token bookkeeping as for a new item, using the existing jdo's guid.
                if ( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if ( stknGuidMap.containsKey("") )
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
            catch ( AttributeNotSetException ex )
            {
                log_.error (TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex);
            }
            // An item that appears again in incoming data is revived by recording deleted = false.
            if ( existingJdo.getDeleted() )
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } 
            // Have to check objects priorty not jdo priorty for this
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
        
            // Three cases follow. An existing jdo of this class or a subclass is updated in place.
            // One of a superclass is morphed into this class. Any other class is only logged and
            // receives no update.
            if (VeritasVMDiskJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
            try
            {
                 (( VeritasVMDiskJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }
            // runId is touched only when it differs, which avoids a redundant update entry.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	    }
            else if( existingJdo.getClass().isAssignableFrom(VeritasVMDiskJdo.class) )
            {
            // Object exists as superclass of this one, must be morphed
            // Make a copy
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            try
            {
                 // The morph target reuses the existing guid and pk, so it takes the place of the
                 // old row instead of adding one.
                 jdo = new VeritasVMDiskJdo(existingJdo.getGuid(), ctx);
                 jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                throw new MissingKeyException();
            }

            // copyJdo carries over inherited and own values, then morphJdo records the replacement
            // in updateMap. After that the incoming data is applied on top of the copy.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);

            // Update it on top of the copy
            try
            {
                 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }
            } 
	    else
            {
                    try
                    {
                        // In the unrelated-class case nothing is updated, so the lookup below will
                        // not yield a VeritasVMDiskJdo.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "VeritasVMDiskJdo", existingJdo.getClass().getName() } ));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error (TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex);
                    }                   
            }
	} 

	VeritasVMDiskJdo objToReturn = null;
        BaseJdo bjdo = null;
	try
	{
        // Looks the item up again after all updates so that the jdo returned is whatever findJdo
        // now resolves for the guid. A result of another class raises ClassCastException.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (VeritasVMDiskJdo ) bjdo ;
	}
	catch ( ClassCastException ex )
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	    try
	    {
            bjdo.getGuid();
		// Cannot continue
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    }
	    catch ( AttributeNotSetException iex )
	    {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
	    }
	    catch (GuidExistsException iex )
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
		throw iex;
	    }
	    
	}
        // For a missing or mismatched result, a diagnostic lookup through findJdoTest runs, an
        // error is logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof VeritasVMDiskJdo))
        {
        findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "VeritasVMDiskJdo" } ));
        }
        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo, with a caller-supplied source-token map so the caller
     * can read the resolved guids afterwards.
     */
    public static VeritasVMDiskJdo persistJdo3(VeritasVMDisk obj,
					  TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, TopologyActionContext, Map");

        VeritasVMDiskJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk, TopologyActionContext, Map");
        return returnValue;
    }

   
    /**
     * Returns null when the incoming object carries no guid, and also when reading it fails.
     */
    public static BaseJdo getJdoByGuid(VeritasVMDisk obj, TopologyActionContext ctx)
    {
	try
	{
	    if ( !obj.hasGuid() || obj.getGuid() == null )
	    {
		return null;
	    }
	    return getJdoByGuid (obj.getGuid(), ctx);
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	    return null;
	}
    }

    /**
     * Recomputes GUID results for obj. If a master guid exists, it loads that jdo. If only a top
     * guid exists, the item is not stored yet and null is returned. If neither exists,
     * MissingKeyException is thrown. Errors in computing or loading are logged and give null.
     */
    public static BaseJdo getJdo(VeritasVMDisk obj,
				     TopologyActionContext ctx,
				     JdoUpdateMap updateMap)	
	throws MissingKeyException
    {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap( 13 );
	List guidMap = null;
	
	try
	{	
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	}
	catch (Throwable ex)
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	    return null;
	}
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if ( masterGuid == null )
	{
	    Guid gid = getTopGuid( guidMap, obj );		
	    if ( gid == null )
	    {
		throw new MissingKeyException();
	    }
	    return null;
	}
	try
	{
	    return getJdoByGuidInternal(masterGuid, ctx );
	}
	catch (Throwable ex)
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	    return null;
	}
    }
    
    /**
     * Lookup when GUID results are already known. It matches pending jdos by top guid, then loads
     * from the store by master guid. A missing top guid throws, and a missing master guid returns
     * null.
     */
    public static BaseJdo findJdo(VeritasVMDisk obj, 
					List guidMap, 
					TopologyActionContext ctx, 
					JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
	// Get GUID for object by mapping vector, it is assumed to be one of the GUID that the
	// object is persisted with
	Guid guid = getTopGuid(guidMap, obj);
	if ( guid == null )
	{
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object [] { obj } ) );
	    throw new MissingKeyException();
	}
	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// First check currently happening updates to the DB
	Set updatedJdos = updateMap.getJdos();
	
	// A linear scan over all pending jdos, so the cost grows with the size of updateMap.
	for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
	{
	    BaseJdo j = (BaseJdo) iter.next();
	    try
	    {
                if ( j.getGuid().equals(guid) )
                {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	            return j;
                }
	    }
	    catch ( AttributeNotSetException ex )
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );               
	    }
	}

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
            return null;
        BaseJdo existingJdo = getJdoByGuidInternal(masterGuid, ctx);
    
	return existingJdo;
    }

    /**
     * Lookup without precomputed GUIDs. It tries the type-specific key match first, then the
     * StorageExtentJdo lookup. MissingKeyException is thrown only when both steps fail with it; a
     * missing key in the second step alone returns null.
     */
    public static BaseJdo findJdo(VeritasVMDisk obj, 
					TopologyActionContext ctx, 
					JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
	boolean missingKey = false;
	try
	{
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if ( jdo != null )
	    {
		return jdo;
	    }
	}
	catch (MissingKeyException mkex)
	{
	    missingKey = true;
	}
	try
	{
        return com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.findJdo(obj, ctx, updateMap);
	}
	catch (MissingKeyException mkex)
	{
	    if ( missingKey )
	    {
		throw new MissingKeyException("com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk");
	    }
	    else
	    {
		return null;
	    }
	}
    }

    /**
     * Builds this type's key map, currently only the media device jdo, and matches it against
     * pending VeritasVMDiskJdo instances through sameJdo. If none match, it falls back to getJdo
     * by guid.
     */
    public static BaseJdo findSpecificJdo(VeritasVMDisk obj, 
					TopologyActionContext ctx, 
					JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
	Map objKeys = null;
	try
	{
	    // First check currently happening updates to the DB
	    Set updatedJdos = updateMap.getJdos();
	    // Keys are computed before the scan because sameJdo compares against them and does not
	    // resolve them itself.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
	    {
		BaseJdo j = (BaseJdo) iter.next();
		if ( j instanceof VeritasVMDiskJdo )
		{
		    if ( ((VeritasVMDiskJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
		    {
		    return j;
		    }
		}
	    }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null ){
            return jdo;
        }else{
            return null;
        }
	}
	finally
	{
	    // The key map is local, so clearing it in finally only releases its entries early; it has
	    // no effect on the caller.
	    if ( objKeys != null )
	    {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }

    /**
     * Diagnostic variant of findJdo. It follows the same order but matches with sameJdoTest, which
     * logs each mismatch.
     */
    public static BaseJdo findJdoTest(VeritasVMDisk obj, 
					TopologyActionContext ctx, 
					JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if ( jdo != null )
	{
	    return jdo;
	}
        return com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(VeritasVMDisk obj, 
					TopologyActionContext ctx, 
					JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
	// First check currently happening updates to the DB
	Set updatedJdos = updateMap.getJdos();
	for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
	{
	    BaseJdo j = (BaseJdo) iter.next();
	    if ( j instanceof com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk)
	    {
		if ( ((VeritasVMDiskJdo)j).sameJdoTest(obj, ctx, updateMap) )
		{
		    return j;
		}
	    }
	}

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null )
           return jdo;
        else
            return null;
    }


    /**
     * Two disks count as the same only when both resolve to the same media device. A key map
     * without a media device entry never matches, so items with no media device are never found
     * through this path.
     */
    public boolean sameJdo(VeritasVMDisk obj, 
				       Map objKeys, 
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
    {
	boolean notSame = false;
	if ( !notSame )
	{
            // Attribute mediaDevice>>
            if ( objKeys.get("mediaDevice") != null )
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("mediaDevice");
                // The jdo side uses the value findLatestValue yields from this field and the
                // pending updates, rather than the raw field alone.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "mediaDevice", jdoGetmediaDevice_(this), updateMap);
                if ( !jdoCompare(objVal, jdoVal) )
                {
		    notSame = true;
		}
            }
            else
            {
		notSame = true;
            }
	}
	// Attribute mediaDevice<<
	if ( !notSame )
	{
	    return true;
	}
	return false;
    }

    /**
     * Unlike sameJdo, an incoming object with no media device counts as the same here. A mismatch
     * or a failed read is logged with a new Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(VeritasVMDisk obj, 
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
        throws MissingKeyException
    {
	boolean notSame = false;
	if ( !notSame )
	{
	    // Attribute mediaDevice>>
	    try
	    {
                if ( obj.hasMediaDevice() )
                {
                BaseJdo objVal = com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo.findJdo(obj.getMediaDevice(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "mediaDevice", jdoGetmediaDevice_(this), updateMap);
                if ( !jdoCompare(objVal, jdoVal) )
                    {
            notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk", jdoVal, objVal } ), new Exception());
            }
                }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk", "mediaDevice" } ), new Exception());
            notSame = true;
	    }
	}
	// Attribute mediaDevice<<
	if ( !notSame )
	{
	    return true;
	}
	return false;
    }


    /**
     * Only mediaDevice is a key. It is left out when the attribute is unset or when resolving its
     * jdo fails, and both failures are only logged.
     */
    public static Map getJdoKeys(VeritasVMDisk obj, 
				      TopologyActionContext ctx,
				      JdoUpdateMap updateMap)			      
    {
	Map keys = new HashMap( 13 );
	try
	{
	    // Attribute mediaDevice>>
	    {
		if ( obj.hasMediaDevice() )
		{
                keys.put("mediaDevice", MediaAccessDeviceJdo.findJdo(obj.getMediaDevice(), ctx, updateMap));
		}
	    }
	    // Attribute mediaDevice<<
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk", "mediaDevice" } ), new Exception());
        }
	catch (MissingKeyException mkex )
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),mkex);
	}
		
	return keys;
    }

    /**
     * Two disks are similar when both names are non-null and equal. Failing that, they are similar
     * when both managedSystemNames are non-null and equal. For example, names "a" and "b" with
     * both managedSystemNames "h1" give true. A null on either side fails that attribute, and a
     * null argument returns false.
     */
    public boolean similarJdo(VeritasVMDiskJdo obj)
    {
	if ( obj == null )
	{
	    return false;
	}
        boolean notSimilar = false;
        // Attribute name>>
	if ( !notSimilar )
	{
            if ( com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetname_(this) != null && com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetname_(obj) != null )
            {
                if ( !com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetname_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else
            {
		notSimilar = true;
            }
    	}
        // Attribute name<<
	if ( !notSimilar )
	{
	    return true;
	}
        // The flag is reset so that the second attribute is judged independently of the first.
        notSimilar = false;
        // Attribute managedSystemName>>
	if ( !notSimilar )
	{
            if ( com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetmanagedSystemName_(this) != null && com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetmanagedSystemName_(obj) != null )
            {
                if ( !com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetmanagedSystemName_(this).equals(com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetmanagedSystemName_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else
            {
		notSimilar = true;
            }
    	}
        // Attribute managedSystemName<<
	if ( !notSimilar )
	{
	    return true;
	}
	return false;
    }

    /**
     * Applies the incoming object's attributes to this jdo by recording updates in updateMap. Each
     * attribute passes through the prioritization check when apc_ is set. The media device is
     * handled before the superclass update; subdisks, state and disk group are handled after it.
     */
    public void updateJdoByObj(VeritasVMDisk obj, 
                           List guidMap, 
                           TopologyActionContext ctx, 
                           Set processedObjs, 
                           JdoUpdateMap updateMap,
                           Map stknGuidMap,
                           String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException{

        // Prioritization setup
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // Each call appends this type's name to the list shared through updateMap, and that list
        // is passed to every prioritization check.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add ("com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk");
        Guid mssGuid = ctx.getMssGuid();
        boolean shouldWrite = true;
        // incomingDataSourceId keeps -99999 when apc_ is null, and that value is what
        // attrsThatWereSet then records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null )
        {
            incomingDataSourceId  = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        
        }

        // Prevent infinite recursion
	if ( processedObjs.contains(obj) )
        {
            return;
        }
        try
        { 
	// Bi-Directional stuff

	String bidiFormat = null;
	boolean endLookup = false;
	boolean bidiTransform = true;

	// 1.  check if CI already has a bidiformat
	if (this.hasBidiFormat())
	    bidiFormat = getBidiFormat();

	if (obj.hasBidiFlag())
	{
	    int bidiFlag = obj.getBidiFlag();

	    // Flag 2 takes the object's declared format, but only when the jdo has none yet.
	    if (bidiFlag == 2)
	    {
		endLookup = true;

		if ( (bidiFormat == null) && obj.hasBidiFormat() )
		    bidiFormat = obj.getBidiFormat();
	    }
	    else if (bidiFlag == 1)
	    {
		// Flag 1 asks BiDiEngine to detect a format, again only when the jdo has none.
		endLookup = true;

		if ( bidiFormat == null )
		    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    }
	    else if (bidiFlag == 3 || bidiFlag == 4)
	    {
		// Flags 3 and 4 stop the lookup and turn transformation off. Any stored format is kept as
		// it is.
		endLookup = true;
		bidiTransform = false;
	    }
	}

	// With no flag or any other value, the request context's format is used when the jdo has none.
	if ( !endLookup )
	{
	    // 2.  check if the request context has a BiDi format
	    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    if (ctxBidiFormat == null)
		bidiTransform = false;
	    else if (bidiFormat == null)
		bidiFormat = ctxBidiFormat;
	}

	// The incoming obj is changed here: it receives the resolved format only if BiDiEngine accepts
	// it, and null otherwise.
	if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
	    obj.setBidiFormat(bidiFormat);
	else
	    obj.setBidiFormat(null);

	    BaseJdo bj = null;
	    // Attribute mediaDevice>>
	    try
	    {
                if ( obj.hasMediaDevice() )
                {
                    try
                    {
                        // The referenced device is persisted first so that the reference points to
                        // its jdo. A GUID conflict is rethrown after logging.
                        bj = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)persistOther(obj.getMediaDevice(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                        throw ex;
                    }

                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mediaDevice");
                    if ( shouldWrite )
                    {
			updateMap.add(this, new  JdoObjectUpdate(this,"mediaDevice", bj, false,  AssignedTo.class, false));
                        String tmp = "mediaDevice";
                        // Keys in attrsThatWereSet are lower-cased, so "mediaDevice" is stored as
                        // "mediadevice" together with the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer (incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	    }
	    // Attribute mediaDevice<<

		log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass applies its own attributes, such as name and parent, between this class's
        // media device and subdisks, using the same maps and guard set.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

	    // Attribute subdisks>>
	    try
	    {
                if ( obj.hasSubdisks() )
                {
                VeritasSubdisk[] array = obj.getSubdisks();
                // Persisted subdisk jdos are collected in incoming order, and null entries are
                // skipped with a warning. An empty or all-null array still records an update with
                // an empty array, which replaces the stored list when written.
                List newSet = new Vector();
                if ( array != null )
                    {
                for ( int i = 0; i < array.length; i++ )
    		{
                if ( array[i] != null )
                {
                    try
                    {
                        bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // persistOther must return a VeritasSubdiskJdo for each element, or the
                        // cast fails.
                        newSet.add( (VeritasSubdiskJdo)bj );
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                        throw ex;
                    }
                }
                else
                {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk" } ));
                }
                    }
                    }
                if ( apc_ != null )
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subdisks");
                if ( shouldWrite )
                {
		    updateMap.add(this, new JdoArrayUpdate(this, "subdisks", ((VeritasSubdisk[])newSet.toArray(new VeritasSubdisk[0])), false, BasedOn.class, true));
                    String tmp = "subdisks";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer (incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	    }
	    // Attribute subdisks<<

	    // Attribute state>>
	    try
	    {
                if ( obj.hasState() )
                {
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "state");
                    if ( shouldWrite )
                    {
			// State is recorded as a primitive update with a boxed value.
			updateMap.add(this, new JdoPrimitiveUpdate(this, "state", new Integer(obj.getState())));
                        String tmp = "state";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer (incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	    }
	    // Attribute state<<

            
	    // Attribute diskGroup>>
	    try
	    {
                if ( obj.hasDiskGroup() )
                {
                    try
                    {
                        // The disk group is persisted first and its jdo is then recorded as a
                        // MemberOf reference.
                        bj = (com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo)persistOther(obj.getDiskGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                        throw ex;
                    }
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "diskGroup");
                    if ( shouldWrite )
                    {
			updateMap.add(this, new JdoObjectUpdate(this, "diskGroup", bj, false, MemberOf.class, false));
                        String tmp = "diskGroup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer (incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	    }
	    // Attribute diskGroup<<

            
       
        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception, including runtime ones, becomes a MissingKeyException with a generic
            // message.
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
            if ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else if ( ex instanceof GuidExistsException )
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3" ));
        }

	return;
    }

    /**
     * The superclass fields are copied first. This class's four fields are copied only when the
     * target is a VeritasVMDiskJdo, otherwise an error is logged. Only the media device goes
     * through checkForMorphTarget, so it is swapped for the device's morph target when updateMap
     * holds one. Any failure is logged and leaves the copy partial.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
	if ( !(copyToJdo instanceof VeritasVMDiskJdo) )
	{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	VeritasVMDiskJdo jdo = (VeritasVMDiskJdo) copyToJdo;
	try
	{
	    if ( jdoGetmediaDevice_(this) != null )
	    {
		jdoSetmediaDevice_(jdo, (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)updateMap.checkForMorphTarget((com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)jdoGetmediaDevice_(this)));
	    }
	    if ( jdoGetsubdisks_(this) != null )
	    {
		jdoSetsubdisks_(jdo, jdoGetsubdisks_(this));
	    }
	    if ( jdoGetstate_(this) != null )
	    {
		jdoSetstate_(jdo, jdoGetstate_(this));
	    }
	    if ( jdoGetdiskGroup_(this) != null )
	    {
		jdoSetdiskGroup_(jdo, jdoGetdiskGroup_(this));
	    }
	  }
        catch (Exception ex)
        {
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
	undelete();
    }

    /**
     * Starts a comparison with an empty reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ArrayCompareResults arrayCmp = null;
        
        // A pair already held in refMap returns a bare result without comparing fields again,
        // which stops cycles between referencing items.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results =super.compareJdo(o, includeDynamic, includeDeep, refMap);

        VeritasVMDiskJdo obj = null;
        try
        {
            // If o is not a VeritasVMDiskJdo, only the superclass differences are returned.
            obj = (VeritasVMDiskJdo ) o;
        }
        catch(Exception ex)
        {
            return results;
        }

        {
            arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetsubdisks_(this);
            Collection right = jdoGetsubdisks_(obj);
            // When both subdisk lists are null or empty, no subdisk comparison is done at all.
            if ( (left != null && left.size() != 0) || (right != null &&  right.size() != 0) )
            {
                // check for subdisks missing on the right
                if ( left != null )
                {
                    VeritasSubdiskJdo jdoLeft = null;
                    for( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) 
                    {
                        jdoLeft = (VeritasSubdiskJdo)leftIter.next();
                        boolean matchFound = false;
                        // look for element in right array with same semantic key
                        if ( right != null )
                        {
                            VeritasSubdiskJdo jdoRight;					
                            for( Iterator rightIter  = right.iterator(); rightIter.hasNext(); )
                            {
                                jdoRight = (VeritasSubdiskJdo) rightIter.next();
                                // Each left subdisk is paired with the first right subdisk that
                                // similarJdo accepts. The pair is compared deeply and kept only if
                                // it differs. For example, left {A, B} and right {A'} with A
                                // similar to A' compare A with A' and report B as left-only.
                                if ( jdoLeft.similarJdo(jdoRight) )
                                {
                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if ( ! r.isEmpty() )
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = subdisks, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                // check for subdisks missing on the left
                if ( right != null )
                {
                    VeritasSubdiskJdo jdoRight = null;					
                    for( Iterator rightIter  = right.iterator(); rightIter.hasNext(); )
                    {
                        jdoRight = (VeritasSubdiskJdo)rightIter.next();
                        boolean matchFound = false;
                        // look for element in left array with same semantic key
                        if ( left != null )
                        {
                            VeritasSubdiskJdo jdoLeft;
                            for( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) 
                            {
                                jdoLeft = (VeritasSubdiskJdo)leftIter.next();
                                if ( jdoRight.similarJdo(jdoLeft) )
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = subdisks, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if ( !arrayCmp.isEmpty() )
            {
                results.addNestedResults("subdisks", arrayCmp);
            }
        }

        ObjectCompareResults r;
        // Do compare for mediaDevice
        if ( (jdoGetmediaDevice_(this) == null) && (jdoGetmediaDevice_(obj) != null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = mediaDevice");
            results.addNestedResults("mediaDevice", new ObjectCompareResults ( null, (BaseJdo) jdoGetmediaDevice_(obj)));        
        }
        else if ( (jdoGetmediaDevice_(this) != null) && (jdoGetmediaDevice_(obj) == null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = mediaDevice");
            results.addNestedResults("mediaDevice", new ObjectCompareResults ( (BaseJdo) jdoGetmediaDevice_(this), null));        
        }
        else
        {
            if ( (jdoGetmediaDevice_(this) != null) || (jdoGetmediaDevice_(obj) != null) )
            {
                r = ((BaseJdo) jdoGetmediaDevice_(this)).compareJdo((BaseJdo) jdoGetmediaDevice_(obj), includeDynamic, includeDeep, refMap);
                if ( !r.isEmpty() )
                {
                    results.addNestedResults("mediaDevice", r);
                }
            }
        }
        // Do compare for state
        if ( (jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null) )
        {
            if ( jdoGetstate_(this) == null )
            {
                results.addNestedResults("state", new PrimitiveCompareResults ( null, jdoGetstate_(obj)));
            }
            else
            {
                if ( jdoGetstate_(obj) == null )
                {
                    results.addNestedResults("state", new PrimitiveCompareResults ( jdoGetstate_(this), null));
                }
                else
                {
                    if ( !jdoGetstate_(this).equals(jdoGetstate_(obj)) )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = state");
                        results.addNestedResults("state", new PrimitiveCompareResults ( jdoGetstate_(this), jdoGetstate_(obj)));
                    }
                }
            }
        }
        // Do compare for diskGroup
        if ( (jdoGetdiskGroup_(this) == null) && (jdoGetdiskGroup_(obj) != null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = diskGroup");
            results.addNestedResults("diskGroup", new ObjectCompareResults ( null, (BaseJdo) jdoGetdiskGroup_(obj)));        
        }
        else if ( (jdoGetdiskGroup_(this) != null) && (jdoGetdiskGroup_(obj) == null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = diskGroup");
            results.addNestedResults("diskGroup", new ObjectCompareResults ( (BaseJdo) jdoGetdiskGroup_(this), null));        
        }
        else
        {
            if ( (jdoGetdiskGroup_(this) != null) || (jdoGetdiskGroup_(obj) != null) )
            {
                r = ((BaseJdo) jdoGetdiskGroup_(this)).compareJdo((BaseJdo) jdoGetdiskGroup_(obj), includeDynamic, includeDeep, refMap);
                if ( !r.isEmpty() )
                {
                    results.addNestedResults("diskGroup", r);
                }
            }
        }

	return results;
    }

    /**
     * Merge variant with an empty reference map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The same structure as compareJdo, except that nested subdisk, media device and disk group
     * comparisons call compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ArrayCompareResults arrayCmp = null;

        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results =super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        VeritasVMDiskJdo obj = null;
        try
        {
            obj = (VeritasVMDiskJdo ) o;
        }
        catch(Exception ex)
        {
            return results;
        }

        {
            arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetsubdisks_(this);
            Collection right = jdoGetsubdisks_(obj);
            if ( (left != null && left.size() != 0) || (right != null &&  right.size() != 0) )
            {
                // check for subdisks missing on the right
                if ( left != null )
                {
                    VeritasSubdiskJdo jdoLeft = null;
                    for( Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                    {
                        jdoLeft = (VeritasSubdiskJdo)leftIter.next();
                        boolean matchFound = false;
                        // look for element in right array with same semantic key
                        if ( right != null )
                        {
                            VeritasSubdiskJdo jdoRight;
                            for( Iterator rightIter  = right.iterator(); rightIter.hasNext(); )
                            {
                                jdoRight = (VeritasSubdiskJdo) rightIter.next();
                                if ( jdoLeft.similarJdo(jdoRight) )
                                {
                                    ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                    if ( ! r.isEmpty() )
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = subdisks, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                // check for subdisks missing on the left
                if ( right != null )
                {
                    VeritasSubdiskJdo jdoRight = null;
                    for( Iterator rightIter  = right.iterator(); rightIter.hasNext(); )
                    {
                        jdoRight = (VeritasSubdiskJdo)rightIter.next();
                        boolean matchFound = false;
                        // look for element in left array with same semantic key
                        if ( left != null )
                        {
                            VeritasSubdiskJdo jdoLeft;
                            for( Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                            {
                                jdoLeft = (VeritasSubdiskJdo)leftIter.next();
                                if ( jdoRight.similarJdo(jdoLeft) )
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = subdisks, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if ( !arrayCmp.isEmpty() )
            {
                results.addNestedResults("subdisks", arrayCmp);
            }
        }

        ObjectCompareResults r;
        // Do compare for mediaDevice
        if ( (jdoGetmediaDevice_(this) == null) && (jdoGetmediaDevice_(obj) != null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = mediaDevice");
            results.addNestedResults("mediaDevice", new ObjectCompareResults ( null, (BaseJdo) jdoGetmediaDevice_(obj)));
        }
        else if ( (jdoGetmediaDevice_(this) != null) && (jdoGetmediaDevice_(obj) == null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = mediaDevice");
            results.addNestedResults("mediaDevice", new ObjectCompareResults ( (BaseJdo) jdoGetmediaDevice_(this), null));
        }
        else
        {
            if ( (jdoGetmediaDevice_(this) != null) || (jdoGetmediaDevice_(obj) != null) )
            {
                r = ((BaseJdo) jdoGetmediaDevice_(this)).compareJdoForMerge((BaseJdo) jdoGetmediaDevice_(obj), includeDynamic, includeDeep, refMap);
                if ( !r.isEmpty() )
                {
                    results.addNestedResults("mediaDevice", r);
                }
            }
        }
        // Do compare for state
        if ( (jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null) )
        {
            if ( jdoGetstate_(this) == null )
            {
                results.addNestedResults("state", new PrimitiveCompareResults ( null, jdoGetstate_(obj)));
            }
            else
            {
                if ( jdoGetstate_(obj) == null )
                {
                    results.addNestedResults("state", new PrimitiveCompareResults ( jdoGetstate_(this), null));
                }
                else
                {
                    if ( !jdoGetstate_(this).equals(jdoGetstate_(obj)) )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = state");
                        results.addNestedResults("state", new PrimitiveCompareResults ( jdoGetstate_(this), jdoGetstate_(obj)));
                    }
                }
            }
        }
        // Do compare for diskGroup
        if ( (jdoGetdiskGroup_(this) == null) && (jdoGetdiskGroup_(obj) != null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = diskGroup");
            results.addNestedResults("diskGroup", new ObjectCompareResults ( null, (BaseJdo) jdoGetdiskGroup_(obj)));
        }
        else if ( (jdoGetdiskGroup_(this) != null) && (jdoGetdiskGroup_(obj) == null) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo - Diff = diskGroup");
            results.addNestedResults("diskGroup", new ObjectCompareResults ( (BaseJdo) jdoGetdiskGroup_(this), null));
        }
        else
        {
            if ( (jdoGetdiskGroup_(this) != null) || (jdoGetdiskGroup_(obj) != null) )
            {
                r = ((BaseJdo) jdoGetdiskGroup_(this)).compareJdoForMerge((BaseJdo) jdoGetdiskGroup_(obj), includeDynamic, includeDeep, refMap);
                if ( !r.isEmpty() )
                {
                    results.addNestedResults("diskGroup", r);
                }
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for a row with this jdo's guid and a non-zero version, and returns true
     * when one exists. The guid is read through the inherited static accessor.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        boolean match = false;

        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetguid_(this));
        Object obj = runQuerySingle(filter, paramDecl, paramList, VeritasVMDiskJdo.class, ctx.getPersistenceManager(), true);
        if (obj != null)
            match = true;

        return match;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the method can be
     * used inside the static initializer.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Part of the JDO PersistenceCapable contract. It creates an instance attached to the given
     * StateManager, sets jdoFlags to 1 and copies the key fields from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        VeritasVMDiskJdo jdo = new VeritasVMDiskJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        VeritasVMDiskJdo jdo = new VeritasVMDiskJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * The position in these arrays is a field's offset after the inherited fields: diskGroup_ 0,
     * mediaDevice_ 1, state_ 2, subdisks_ 3. Every switch and accessor below uses the same order.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    private static int jdoInheritedFieldCount;

    /**
     * Class objects are cached lazily by the conditional expressions in the static block.
     */
    static Class storageExtentJdoClass;
    static Class veritasDiskGroupJdoClass;
    static Class mediaAccessDeviceJdoClass;
    static Class integerClass;
    static Class listClass;
    static Class veritasVMDiskJdoClass;

    /**
     * Reads the inherited field count, describes this class's fields and registers the class with
     * JDOImplHelper. Registration builds a prototype through the no-argument constructor while the
     * class is being initialised.
     */
    static
    {
        // Must be set before any absolute field number is computed. For example, if the superclass
        // manages 20 fields, mediaDevice_ is field 21.
        jdoInheritedFieldCount 
            = StorageExtentJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass =
            (storageExtentJdoClass != null) ? storageExtentJdoClass
            : (storageExtentJdoClass =
               classForName("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo"));

        jdoFieldNames =
            new String[] { "diskGroup_", "mediaDevice_", "state_", "subdisks_" };

        jdoFieldTypes =
            new Class[] { (veritasDiskGroupJdoClass != null) ? veritasDiskGroupJdoClass : (veritasDiskGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo")), 
                          (mediaAccessDeviceJdoClass != null) ? mediaAccessDeviceJdoClass : (mediaAccessDeviceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo")), 
                          (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), 
                          (listClass != null) ? listClass : (listClass = classForName("java.util.List")) };

        jdoFieldFlags =
            new byte[] { 26, 26, 21, 10 };

        JDOImplHelper.registerClass(
            (veritasVMDiskJdoClass != null) ? veritasVMDiskJdoClass
            : (veritasVMDiskJdoClass =
               classForName("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVMDiskJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new VeritasVMDiskJdo());
    }

    /**
     * Adds this class's 4 fields to the superclass count, so any subclass starts numbering after
     * them.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 4 + StorageExtentJdo.jdoGetManagedFieldCount();
    }

    /**
     * Numbers below the inherited count go to the superclass. Offsets 0 to 3 take a new value from
     * the StateManager into the matching field, and any other offset throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;

        if (fieldIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
        }
        else switch (fieldIndex)
        {
            case 0: diskGroup_ = (com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo)jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 1: mediaDevice_ = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 2: state_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 3: subdisks_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldNumber); break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Applies jdoReplaceField to each number in the given order.
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Hands the current value of the numbered field to the StateManager, with the same split
     * between inherited and own fields.
     */
    public void jdoProvideField(int fieldNumber)
    {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;

        if (fieldIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
        }
        else switch (fieldIndex)
        {
            case 0: jdoStateManager.providedObjectField(this, fieldNumber, diskGroup_); break;
            case 1: jdoStateManager.providedObjectField(this, fieldNumber, mediaDevice_); break;
            case 2: jdoStateManager.providedObjectField(this, fieldNumber, state_); break;
            case 3: jdoStateManager.providedObjectField(this, fieldNumber, subdisks_); break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field directly from another instance of this class, with the same numbering
     * rules.
     */
    protected void jdoCopyField(VeritasVMDiskJdo jdo, int fieldNumber)
    {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;

        if (fieldIndex < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
        }
        else switch (fieldIndex)
        {
            case 0: diskGroup_ = jdo.diskGroup_; break;
            case 1: mediaDevice_ = jdo.mediaDevice_; break;
            case 2: state_ = jdo.state_; break;
            case 3: subdisks_ = jdo.subdisks_; break;
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager; otherwise an exception is thrown
     * before anything is copied.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        VeritasVMDiskJdo jdo = (VeritasVMDiskJdo)o;

        if (jdo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * With no StateManager, or when the field is already loaded, the raw field is returned.
     * Otherwise the StateManager supplies the value, possibly loading it first.
     */
    public static final VeritasDiskGroupJdo jdoGetdiskGroup_(VeritasVMDiskJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.diskGroup_;
        }

        int i = jdoInheritedFieldCount + 0;

        if (jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.diskGroup_;
        }

        return (VeritasDiskGroupJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.diskGroup_);
    }

    /**
     * With a StateManager attached, the old and new values are passed to setObjectField so the
     * change is tracked instead of written directly.
     */
    public static final void jdoSetdiskGroup_(VeritasVMDiskJdo jdo, VeritasDiskGroupJdo diskGroup_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.diskGroup_ = diskGroup_;
            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.diskGroup_, diskGroup_);
    }

    public static final MediaAccessDeviceJdo jdoGetmediaDevice_(VeritasVMDiskJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.mediaDevice_;
        }

        int i = jdoInheritedFieldCount + 1;

        if (jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.mediaDevice_;
        }

        return (MediaAccessDeviceJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.mediaDevice_);
    }

    public static final void jdoSetmediaDevice_(VeritasVMDiskJdo jdo, MediaAccessDeviceJdo mediaDevice_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.mediaDevice_ = mediaDevice_;
            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.mediaDevice_, mediaDevice_);
    }

    public static final Integer jdoGetstate_(VeritasVMDiskJdo jdo)
    {
        // Unlike the other getters, this one first checks jdoFlags and returns the raw field when
        // the flags are zero or negative.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.state_;
        }

        if (jdo.jdoStateManager == null)
        {
            return jdo.state_;
        }

        int i = jdoInheritedFieldCount + 2;

        if (jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.state_;
        }

        return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.state_);
    }

    public static final void jdoSetstate_(VeritasVMDiskJdo jdo, Integer state_)
    {
        // The state setter writes the raw field directly when jdoFlags equals 0, before looking at
        // the StateManager.
        if (jdo.jdoFlags == 0)
        {
            jdo.state_ = state_;
            return;
        }

        if (jdo.jdoStateManager == null)
        {
            jdo.state_ = state_;
            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.state_, state_);
    }

    public static final List jdoGetsubdisks_(VeritasVMDiskJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.subdisks_;
        }

        int i = jdoInheritedFieldCount + 3;

        if (jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.subdisks_;
        }

        return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.subdisks_);
    }

    public static final void jdoSetsubdisks_(VeritasVMDiskJdo jdo, List subdisks_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.subdisks_ = subdisks_;
            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.subdisks_, subdisks_);
    }
    
    /**
     * jdoPreSerialize runs before default serialization.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    /**
     * These fields are public, but reads and writes should go through the jdoGet/jdoSet accessors
     * so that an attached StateManager can load values and track changes.
     */
    public List subdisks_;
    public MediaAccessDeviceJdo mediaDevice_;
    public Integer state_;
    public VeritasDiskGroupJdo diskGroup_;

    /**
     * A fixed serialVersionUID keeps serialized instances compatible; changing it makes previously
     * serialized data unreadable.
     */
    private static final long serialVersionUID = -5651730528862187173L;
}
