package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import java.sql.Connection;
import java.util.ArrayList;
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
 * Class IpV4AddressJdo .
 */
public class IpV4AddressJdo
    extends IpAddressJdo
    implements IpV4Address, javax.jdo.spi.PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(IpV4AddressJdo.class);

    final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.net.IpV4Address";

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a newly generated unique id. The primary key is derived from the guid and
     * the context version.
     */
    public IpV4AddressJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            setPk(constructPk(getGuid(), ctx.getVersion()));

            // set the version number
            setVersion(ctx.getVersion());

            // set the run-id of this request
            setRunId(ctx.getRequestContext().getRunId());

            // set the priority
            setPriority(ctx.getRequestContext().getPriority());

            // set deleted flag to false
            setDeleted(false);

            // set created by and last modified by; anything but a regular user counts as "system"
            if ((ctx.getSessionContext() != null)
                && (ctx.getSessionContext().isRegularUser() == true))
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            // This must follow setCreatedBy, because it copies that value. Both fields get the
            // same user name, or "system".
            setLastModifiedBy(getCreatedBy());

            // last modified time
            setLastModifiedTime(System.currentTimeMillis());

            // initialize priorities
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Exceptions during initialization are logged, not rethrown, so the caller still gets
            // an instance with only the steps before the failure applied.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // default constructor
    public IpV4AddressJdo()
    {
        // initialize priorities
        setAttrPrioCache();
    }

    /**
       gets all objects of this class for the context's version.
    */
    public static java.util.Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // Objects are queried for the context version through the context's persistence manager.
        // excludeSubclass is passed on unchanged.
        return getAll(
            IpV4AddressJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /** gets objects tagged with the current active runId.
     * @param ctx context
     * @param excludeSubclass passed on to the base query
     * @return collection of objects 
     */

    public static java.util.Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // This is the same query as getAll, further restricted to the request's current runId.
        return getAllWithRunId(
            IpV4AddressJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(IpV4AddressJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * If dotNotation has a value, it alone is the display name. Otherwise the naming rules decide,
     * and an empty result throws AttributeNotSetException. The name is always purified to 192.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        //some temporary variables
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        //naming rule 0: dotNotation
        log_.debug("temporary hack");

        disabled = false;
        if (hasDotNotation())
        { //check if set
            // Concatenating with "" turns a null dotNotation into the text "null", which is
            // neither null nor empty and is used as the name.
            value = "" + getDotNotation();
        }
        else
        {
            attrNotSet = true;
        }
        //check if value is null or set to ""
        if (attrNotSet || (value == null || value.equals("")))
        {
            log_.debug("attribute dotNotation not set");

            //attribute is not set.  consult naming rule
            name = generateDisplayNameWithNamingRule0();

            //check if value is null or set to ""
            if ((name == null || name.equals("")))
            { //no one had a value
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        { //attribute has a value
            name = name + value;
        }

        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        //some temporary variables
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        /*****************************************************************************
        *  attribute: addressSpace
           an attribute identifying the scope of the IP Address (at a minimum this
           should indentify the address scheme - IPv4, IPv6, etc - but it can also
           identify particular address spaces within those schemes.)
        *  attribute type: String
        *****************************************************************************/
        disabled = true;

        //check if an attribute in alternate key list exists
        if (hasAddressSpace())
        {
            disabledExist = true;
        }

        if (disabled && !disabledExist)
        { //attribute is disabled and not set. continue
            log_.debug("attribute addressSpace is disabled and not set");
        }
        else if (
            (disabled && disabledExist)
                || (attrNotSet || (value == null || value.equals("")))) //address space is an alt key
            { //one of the rules is turned on but not set, or no value. call naming rule 1
            log_.debug("attribute addressSpace not set or null value");

            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);

            return name;
        }
        else
        { //attribute has a value
            name = name + value;
        }

        /*****************************************************************************
        *  attribute: dotNotation
           the dot notation
        *  attribute type: String
        *****************************************************************************/
        disabled = false;

        // This block is reached only without addressSpace. A non-empty dotNotation then becomes
        // the whole name, and an empty one defers to rule 1.
        if (hasDotNotation())
        { //check if set
            value = "" + getDotNotation();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        { //attribute is disabled and not set. continue
            log_.debug("attribute dotNotation is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
        {
            log_.debug("attribute dotNotation not set or null value");

            //call naming rule 1
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);

            return name;
        }
        else
        { //attribute has a value
            name = name + value;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        //some temporary variables
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        /*****************************************************************************
        *  attribute: addressSpace
           an attribute identifying the scope of the IP Address (at a minimum this
           should indentify the address scheme - IPv4, IPv6, etc - but it can also
           identify particular address spaces within those schemes.)
        *  attribute type: String
        *****************************************************************************/
        disabled = false;

        if (hasAddressSpace())
        { //check if set
            value = "" + getAddressSpace();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        { //attribute is disabled and not set. continue
            log_.debug("attribute addressSpace is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
        {
            log_.debug("attribute addressSpace not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        }
        else
        { //attribute has a value
            name = name + value;
        }

        /*****************************************************************************
        *  attribute: dotNotation
           the dot notation
        *  attribute type: String
        *****************************************************************************/
        disabled = false;
        attrNotSet = false;

        if (hasDotNotation())
        { //check if set
            value = "" + getDotNotation();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        { //attribute is disabled and not set. continue
            log_.debug("attribute dotNotation is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
        {
            log_.debug("attribute dotNotation not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        }
        else
        { //attribute has a value
            name = name + ":" + value;
        }

        return name;
    }

    /**
     persists/updates a com.seldelor.platform.model.topology.net.IpV4Address JDO to the persistent store,
     using a new, empty source token map.
    **/
    public static IpV4AddressJdo persistJdo(IpV4Address obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpV4Address, TopologyActionContext)");

        IpV4AddressJdo returnValue = null;
        // A fresh map is passed, so the source-token-to-GUID pairs recorded during this call are
        // not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpV4Address, TopologyActionContext)");
        return returnValue;
    }

    /**
    * persists/updates a com.seldelor.platform.model.topology.net.IpV4Address JDO to the persistent
    * store.
    * <br>
    * The decision whether records get updated or created is based on the GUID of the object.
    **/
    public static IpV4AddressJdo persistJdo(
        IpV4Address obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpV4Address, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        //  first compute the GUID's for all reachable objects.
        HashMap dependencyMap = new HashMap(13);

        List guidMap=null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled()
            	&& props.getReconciliationMergeEnabled() == true )
            {
        		// Merging happens only when both reconciliation flags are on and more than one
        		// stored master matches the object's GUIDs.
        		List masterGuids = getGuidMasters( obj, guidMap );
               	if ( masterGuids != null && masterGuids.size()> 1 )
                    {
                       	ArrayList masterJdos = new ArrayList();
                       	//there is more than one master for this object, we need to merge
                       	//them before processing the object.
                       	//get all of the master jdo objects
                       	for ( int i=0; i < masterGuids.size(); i++ )
                       	{
                           	Guid aMasterGuid = (Guid)masterGuids.get(i);
                           	// A master GUID with no stored jdo adds a null entry. Such entries are
                           	// skipped by the merge loop below.
                           	masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx) );
                       	}
                       	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                       	if ( durableJdo != null ) {
                       	// What remains in masterJdos are the transient masters to fold into the
                       	// durable one.
                       	masterJdos.remove(durableJdo);
                       	//need to also re-order the guid result list, durable guid first
                       	GuidResult gResult = getGuidResult( guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Within a GuidResult, GUIDs are ordered by precedence. Moving the durable
                        // GUID to index 0 makes it the top GUID that later lookups and creation
                        // use.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        //now merge them with the master retained as the durable.
              			for ( int i=0; i < masterJdos.size(); i++ )
              			{
                			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if ( transientJdo != null )
                           		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                       	}
                    }
            }
            if (props.getTopomgrGuidAliasing() )
            {
                // GUID correlation runs after the merge so that it sees the reordered list.
                correlateGuids(guidMap, ctx.getVersion() );
            }


        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // guidMap is a List of GuidResult objects.
        // each GuidResult object holds a list of GUIDs.  All of the GUIDs in the list
        // map to the same "object".  The GUIds are ordered in precedence top to bottom.

        IpV4AddressJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All changes collected in updateMap, including merges made above, are written here in one
		// pass after the object graph has been processed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
                PersistenceManager pm = ctx.getPersistenceManager();
                KodoPersistenceManager kpm = (KodoPersistenceManager) pm;
                // GUID updates go through the persistence manager's raw JDBC connection. The
                // connection is closed in finally, and a failure to close is only logged.
                Connection conn = (Connection) kpm.getConnection();
                try
                {
                    updateGuids(guidMap, conn);
                }
                finally
                {
                    try
                    {
                        conn.close();
                    }
                    catch (Exception ex)
                    {
                        log_.error("Unexpected error", ex);
                    }
                }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpV4Address, Map, TopologyActionContext)");
        return jdo;
    }

    /** Creates or updates the jdo for the object and records the changes in the update map.
    **/
    public static IpV4AddressJdo persistJdo(
        IpV4Address obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {

		String attrPriosFromDb=null;
		ctx.getAuditLog();
        ctx.getPersistenceManager();

        // see if a jdo already exists for this object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // need to create a new object

            // get a guid from guidMap that we can use as a primary key.
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            

            if (masterGuid == null)
            {
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[]{ obj }));
                throw new MissingKeyException();
            }

            IpV4AddressJdo jdo = new IpV4AddressJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap holds a single Guid per source token. Objects without a source token
                // are pooled under the empty-string key as a Set of Guids, so values of that map
                // are of two different types.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered before updateJdoByObj runs. Nested lookups during the
            // update, and the findJdo at the end, can then find it by its top GUID in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            try
            {
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        else
        {


            /* there is some object current in the persistant store, make this object exists */
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if (attrPriosFromDb != null) {
            		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            	}
            }               
            
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Reaching a deleted jdo through persistence undeletes it, recorded as a primitive
            // update rather than a direct field change.
            if (existingJdo.getDeleted())
            {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // if the incoming priority is lower than the current one, update it.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. If the stored jdo is this class or a subclass, it is updated
            // in place. If it is a superclass instance, it is morphed into an IpV4AddressJdo. If
            // it belongs to an unrelated class, only an error is logged, and the cast after the
            // final findJdo then fails and ends in GuidExistsException.
            if (IpV4AddressJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // cast it and update its info
                try
                {
                    ((IpV4AddressJdo) existingJdo).updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The runId is refreshed only on the in-place branch. A morphed jdo is built by
                // the context constructor and already carries the current runId.
                if (existingJdo.getRunId()
                    != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(
                            existingJdo,
                            "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom(IpV4AddressJdo.class))
            {
            
                log_.debug(
                    "Need to morph - Object exists with super class "+ existingJdo.getClass() );

                // need to morph the object
                IpV4AddressJdo jdo;
                try
                {
                    jdo = new IpV4AddressJdo(existingJdo.getGuid(), ctx);
                    // The morphed jdo keeps the existing primary key instead of the one the
                    // constructor built from guid and version, so it replaces the same stored row.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // The superclass state is copied into the new instance before morphJdo swaps it
                // in, and both steps are recorded in updateMap. The incoming values are applied
                // only afterwards, so they overwrite the copied ones.
                existingJdo.copyJdo(jdo, updateMap);

                // replace existing object
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{
                                existingJdo.getGuid().toString(),
                                "IpV4AddressJdo",
                                existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        IpV4AddressJdo objToReturn = null;
        BaseJdo baseJdo = null;

        try
        {
            // find the object we just inserted into the JdoUdateMap.
            baseJdo = findJdo(obj, guidMap, ctx, updateMap);
            // The result is looked up again rather than reusing a local variable, so whichever jdo
            // updateMap holds for the top GUID is returned, including a morphed one. A jdo of
            // another class raises ClassCastException here.
            objToReturn = (IpV4AddressJdo) baseJdo;

        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                baseJdo.getGuid();
                // Reaching here means the jdo stored under this GUID is not an IpV4AddressJdo, and
                // the caller receives GuidExistsException carrying that existing jdo.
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

        // A null result is not thrown. It triggers the logging lookup in findJdoTest and an error
        // message, then null is returned to the caller.
        if ((objToReturn == null) || !(objToReturn instanceof IpV4AddressJdo))
        {
            // trouble test
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[]{ "IpV4AddressJdo" }));
        }
        return objToReturn;
    } //end persistJdo

    public static IpV4AddressJdo persistJdo3(
        IpV4Address obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpV4Address, TopologyActionContext, Map");

        IpV4AddressJdo returnValue = null;
        // This only reorders arguments for the Map-taking persistJdo.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
            "EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpV4Address, TopologyActionContext, Map");

        return returnValue;
    } //end persistJdo3

    public static BaseJdo getJdoByGuid(IpV4Address obj, TopologyActionContext ctx)
    {
        try
        {
            // see if there is a guid.
            if (!obj.hasGuid())
            {
                return null;
            }

            Guid guid = obj.getGuid();
            if (guid == null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    } // end get JdoByGuid

   public static BaseJdo getJdo(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        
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

        
        // If there is no master GUID but there is a top GUID, nothing is stored yet and null is
        // returned. If there is no GUID at all, the object cannot be keyed and MissingKeyException
        // is thrown. Lookup failures are logged and also give null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid tempGuid = getTopGuid(guidMap, obj);
            if (tempGuid == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        else
        {

            BaseJdo baseJdo ; 
            try
            {
                baseJdo = getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
            return baseJdo;
        }
    }
    public static BaseJdo findJdo(
        IpV4Address obj, List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    	throws MissingKeyException

    {
        // the top guid of the guid map identifies the object
        Guid guid = getTopGuid(guidMap, obj);
         
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{  obj }));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object "+obj+" with GUID "+ guid );

        // we have found a guid lets see if we have an obj in the updatemap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                // if guids are equal return the already mapped obj
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }

            }
            catch (AttributeNotSetException ex)
            {
                // A jdo in the map whose GUID cannot be read is skipped, and the scan continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

       
         Guid masterGuid = getMasterGuid(guidMap, obj);
         if (masterGuid == null)
             return null;
           else {
               return getJdoByGuidInternal(masterGuid, ctx);
           }
    }
   
    public static BaseJdo findJdo(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    	throws MissingKeyException

    {
    	// MissingKeyException is thrown only if both the subclass lookup and the superclass lookup
    	// lack keys. If only the superclass lookup fails, null is returned.
    	boolean missingExp = false;

    	try
    	{
    	   	// does an object exists?
            BaseJdo baseJdo = findSpecificJdo(obj, ctx, updateMap) ;
            if (baseJdo !=null)
            	return baseJdo;
    	}
    	catch (MissingKeyException mkex)
    	{
	        // keep going with the super class lookup
	        missingExp = true;
    	}

        // see if the super class can match this object
        try
        {
        	return IpAddressJdo.findJdo(obj, ctx, updateMap);
        }
    	catch (MissingKeyException mkex1)
    	{
	    	if (missingExp)
	    		throw new MissingKeyException(IpV4AddressJdo.OBJECT_CLASS_NAME);
	    	return null;
    	}
    }
   public static BaseJdo findSpecificJdo(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    	throws MissingKeyException

    {
        // map to hold valid keys from obj
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();

                // Only IpV4AddressJdo entries can match on these keys. Other update map entries
                // are skipped.
                if (!(j instanceof IpV4AddressJdo))
                {
                    // wrong obj type to compare
                    continue;
                }

                if (((IpV4AddressJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // if we are here than no object found in updateMap

            // try to find a jdo in the persistent
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is local to this lookup and is cleared on every exit, including
            // exceptions.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }

        }
        return null;
    } //end find jdo

    public static BaseJdo findJdoTest(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // This is the diagnostic twin of findJdo. sameJdoTest logs every key mismatch with a stack
        // trace.
        BaseJdo baseJdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (baseJdo != null)
        {
            return baseJdo;
        }

        // see if a super class can match this object
        return IpAddressJdo.findJdoTest(obj, ctx, updateMap);

    }

    public static BaseJdo findSpecificJdoTest(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            if (!(j instanceof IpV4Address))
                continue;

            if (((IpV4AddressJdo) j).sameJdoTest(obj, ctx, updateMap))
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
    * checks whether this jdo matches the given object keys, using the latest
    * values recorded in the update map.
    *
    * @param obj object to compare against.
    * @return true if all key attributes match
    */
    public boolean sameJdo(
        IpV4Address obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // make sure all keys are set
        boolean notSame = false;

        if (!notSame)
        {
            // A match needs both addressSpace and dotNotation present in objKeys and equal to the
            // latest value recorded in updateMap for this jdo. Otherwise the jdo's stored field is
            // used. A key missing from objKeys counts as a mismatch, so an object lacking either
            // attribute never matches here.
            if (objKeys.get("addressSpace") != null)
            {
                //get value from map
                String objVal = (String) objKeys.get("addressSpace");

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "addressSpace",
                        jdoGetaddressSpace_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                }
            }
            else
            {
                // this attribute should be set because it is part of an alternate key
                // So if not set we cant compair objects.  Return that they are different.
                notSame = true;
            }
        }

        if (!notSame)
        {
            if (objKeys.get("dotNotation") != null)
            {
                //get value from map
                String objVal = (String) objKeys.get("dotNotation");

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "dotNotation",
                        jdoGetdotNotation_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                }
            }
            else
            {
                // this attribute should be set because it is part of an alternate key
                // So if not set we cant compair objects.  Return that they are different.
                notSame = true;
            }
        }

        //if we are here and no difference was found, the objects are equal
        if (!notSame)
        {
            return true;
        }

        // reset the flag
        notSame = false;

        if (!notSame)
        {
            if (objKeys.get("addressSpace") != null)
            {
                //get value from map
                String objVal = (String) objKeys.get("addressSpace");

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "addressSpace",
                        jdoGetaddressSpace_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                }
            }
            else
            {
                // this attribute should be set because it is part of an alternate key
                // So if not set we cant compair objects.  Return that they are different.
                notSame = true;
            }
        }

        if (!notSame)
        {
            if (objKeys.get("dotNotation") != null)
            {
                //get value from map
                String objVal = (String) objKeys.get("dotNotation");

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "dotNotation",
                        jdoGetdotNotation_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                }
            }
            else
            {
                // this attribute should be set because it is part of an alternate key
                // So if not set we cant compair objects.  Return that they are different.
                notSame = true;
            }
        }

        if (!notSame)
        {
            return true;
        }

        //no match to an object
        return false;
    }

    public boolean sameJdoTest(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                // Unlike sameJdo, an attribute not set on obj is skipped instead of counting as a
                // mismatch. An obj with neither attribute therefore matches any IpV4AddressJdo.
                if (obj.hasAddressSpace())
                {
                    String objVal = (String) obj.getAddressSpace();
                    // The incoming value is purified to 192 just as in getJdoKeys, so it compares
                    // against stored values in the same form.
                    objVal = purifyString(objVal, 192);

                    //find the latest value in placed in the updateMap for the corresponding jdo object
                    String jdoVal =
                        (String) findLatestValue(
                            this,
                            "addressSpace",
                            jdoGetaddressSpace_(this),
                            updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        // no match
                        notSame = true;
                        // The new Exception supplies only a stack trace for the log. It is not
                        // thrown.
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{
                                    IpV4AddressJdo.OBJECT_CLASS_NAME,
                                    jdoVal,
                                    objVal }),
                            new Exception());
                    }

                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{
                            IpV4AddressJdo.OBJECT_CLASS_NAME,
                            "addressSpace" }),
                    new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasDotNotation())
            {
                String objVal = (String) obj.getDotNotation();
                objVal = purifyString(objVal, 192);

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "dotNotation",
                        jdoGetdotNotation_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{
                                IpV4AddressJdo.OBJECT_CLASS_NAME,
                                jdoVal,
                                objVal }),
                        new Exception());
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{
                        IpV4AddressJdo.OBJECT_CLASS_NAME,
                        "dotNotation" }),
                new Exception());
            notSame = true;
        }

        //if we are here and no difference was found, the objects are equal
        if (!notSame)
        {
            return true;
        }

        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasAddressSpace())
                {
                    String objVal = (String) obj.getAddressSpace();
                    objVal = purifyString(objVal, 192);

                    //find the latest value in placed in the updateMap for the corresponding jdo object
                    String jdoVal =
                        (String) findLatestValue(
                            this,
                            "addressSpace",
                            jdoGetaddressSpace_(this),
                            updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        // no match
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{
                                    IpV4AddressJdo.OBJECT_CLASS_NAME,
                                    jdoVal,
                                    objVal }),
                            new Exception());
                    }

                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{
                            IpV4AddressJdo.OBJECT_CLASS_NAME,
                            "addressSpace" }),
                    new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasDotNotation())
            {
                String objVal = (String) obj.getDotNotation();
                objVal = purifyString(objVal, 192);

                //find the latest value in placed in the updateMap for the corresponding jdo object
                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "dotNotation",
                        jdoGetdotNotation_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    // no match
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{
                                IpV4AddressJdo.OBJECT_CLASS_NAME,
                                jdoVal,
                                objVal }),
                        new Exception());
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{
                        IpV4AddressJdo.OBJECT_CLASS_NAME,
                        "dotNotation" }),
                new Exception());
            notSame = true;
        }

        if (!notSame)
        {
            return true;
        }

        //no match to an object
        return false;
    }

    public static Map getJdoKeys(
        IpV4Address obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // map for obj keys
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasAddressSpace())
            {
                keys.put("addressSpace", purifyString((String) obj.getAddressSpace(), 192));
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{ IpV4AddressJdo.OBJECT_CLASS_NAME, "addressSpace" }),
                new Exception());
        }

        try
        {
            if (obj.hasDotNotation())
            {
                keys.put("dotNotation", purifyString((String) obj.getDotNotation(), 192));
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{ IpV4AddressJdo.OBJECT_CLASS_NAME, "dotNotation" }),
                new Exception());
        }

        // next critera

        try
        {
            // The second criteria set writes the same keys with the same values, so the map's
            // content does not change.
            if (obj.hasAddressSpace())
            {
                keys.put("addressSpace", purifyString((String) obj.getAddressSpace(), 192));
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{ IpV4AddressJdo.OBJECT_CLASS_NAME, "addressSpace" }),
                new Exception());
        }

        try
        {
            if (obj.hasDotNotation())
            {
                keys.put("dotNotation", purifyString((String) obj.getDotNotation(), 192));
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{ IpV4AddressJdo.OBJECT_CLASS_NAME, "dotNotation" }),
                new Exception());
        }

        return keys;

    } //end getJdoKeys

    /**
    * Tests suplied object verses its self for a similar match
    * uses the alternate keys
    */
    public boolean similarJdo(IpV4AddressJdo obj)
    {
        // if incoming obj is null, then they cant be the same
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // This compares the stored fields of both jdos directly with equals, ignoring pending
            // values in any update map and without purifying. A null on either side means the jdos
            // are not similar.
            if ((jdoGetaddressSpace_(this) != null) && (jdoGetaddressSpace_(obj) != null))
            {
                if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj)))
                {
                    // no match
                    notSimilar = true;
                }
            }
            else
            {
                // an attribute used in the key is not set so we can't properly compare
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            // check if equal
            if ((jdoGetdotNotation_(this) != null) && (jdoGetdotNotation_(obj) != null))
            {
                if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj)))
                {
                    // no match
                    notSimilar = true;
                }
            }
            else
            {
                // an attribute used in the key is not set so we can't properly compare
                notSimilar = true;
            }
        }

        //if we are here and no difference was found, the objects are similar
        if (!notSimilar)
        {
            return true;
        }

        // reset
        notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetaddressSpace_(this) != null) && (jdoGetaddressSpace_(obj) != null))
            {
                if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj)))
                {
                    // no match
                    notSimilar = true;
                }
            }
            else
            {
                // an attribute used in the key is not set so we can't properly compare
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            // check if equal
            if ((jdoGetdotNotation_(this) != null) && (jdoGetdotNotation_(obj) != null))
            {
                if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj)))
                {
                    // no match
                    notSimilar = true;
                }
            }
            else
            {
                // an attribute used in the key is not set so we can't properly compare
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }

        //if we are here, we didnt find a match
        return false;
    }

    /**
    * updates the JDO by copying properties of the com.seldelor.platform.model.topology.net.IpV4Address object sent in.
    *
    * @param obj generated domain object from token/XML.
    * @param guidMap maps of GUIDs.
    * @param ctx context.
    * @param processedObjs set of already processed objects.
    * @exception MissingKeyException Throws when the key could not be found.
    * @exception GuidExistsException Throwns a guid exists.
    */
    public void updateJdoByObj(
        IpV4Address obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {

        // The class name is recorded and the data source information is parsed before the
        // processedObjs check, so this happens even for an object that was already handled.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(IpV4AddressJdo.OBJECT_CLASS_NAME);
        
		Guid mssGuid = ((TopologyActionContext)ctx).getMssGuid();
        // -99999 remains the data source id when apc_ is null. attrPriosFromDb is parsed only when
        // apc_ is present.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null){
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }  
		
        if (processedObjs.contains(obj))
        {
            // the object has already been processed
            return;
        }
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // This is always true, because this.getClass() is IpV4AddressJdo or a subclass of it.
            // The stored bidi format takes precedence below.
            if (IpV4AddressJdo.class.isAssignableFrom(this.getClass()))
            {
                IpV4AddressJdo currentObj = (IpV4AddressJdo) this;
                if (currentObj.hasBidiFormat())
                {
                    bidiFormat = currentObj.getBidiFormat();
                }
            }

            // Bidi flag 2 prefers the stored format and then the object's own. Flag 1 prefers the
            // stored format and then automatic detection. Flags 3 and 4 disable the transform.
            // Each of these skips the request context lookup.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag, or any other flag value, the request context format is used only when
            // no stored format exists. A null context format turns the transform off but keeps a
            // stored format.
            if (!endLookup)
            {
                String ctxBidiFormat = ((TopologyActionContext)ctx).getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // This writes back into the incoming obj. A format that fails verification, or none at
            // all, is cleared to null before the superclass update reads it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            
			log_.debug ("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                attrPriosFromDb);

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only MissingKeyException and GuidExistsException keep their type. Every other
            // failure, including one from the superclass update, is rethrown as
            // MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    } // end updateJdoByObj

    /**
    * copyJdo is used to copy the properties from this JDO to the
    * the passed in jdo.  This method is used during morphing of
    * the objects.
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        //--------------------------------------
        //-- copy the super objects information.
        //--------------------------------------
        super.copyJdo(copyToJdo, updateMap);

        // The superclass copy has already run when a non-IpV4AddressJdo target is rejected. Only
        // an error is logged.
        if (!(copyToJdo instanceof IpV4AddressJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        IpV4AddressJdo jdo = (IpV4AddressJdo) copyToJdo;

    } // end copyJdo

    /**
    * removes the relationships of this object.
    *
    * @param ctx context.
    */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
    * removes the relationships of this object to the removed guids.
    *
    * @param ctx context.
    * @param removedGuidSet set of guids removed.
    * @exception AttributeNotSetException Throws when an exception of this type occurs.
    */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    } // end removeJdoRef

    /**
    * deletes the relationships of this object.
    *
    * @param ctx context.
    */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
    * deletes the relationships of this object to the removed guids.
    *
    * @param ctx context.
    * @param removedGuidSet set of guids removed.
    * @exception AttributeNotSetException Throws when an exception of this type occurs.
    */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    } // end deleteJdoRefs

    /**
    * restores a deleted object.
    *
    * @param ctx context.
    */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state. No references are rebuilt here.
        undelete();
    }

    /**
    * compare this object with another one.  Looks at dynamic and deep objects based on settings.
    *
    * @param o object to use for compare.
    * @param includeDynamic - include dynamic
    * @param includeDeep include deep objects
    * @return results of compare
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // An entry for this pair means the comparison is already under way higher up, for example
        // with objects that reference each other. Returning fresh results here stops the
        // recursion.
        if (refMap.get(this, o) != null)
        {
            // consider 2 objects which reference one another
            // this allows us to bail here to avoid SO exceptions
            // or other nasty things
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            // no attributes of its own to compare; the superclass results are returned
            IpV4AddressJdo obj = (IpV4AddressJdo) o;
            return results;
        }
        catch (Exception e)
        {
            return results;
        }
    }

    public ObjectCompareResults compareJdoForMerge(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            // consider 2 objects which reference one another
            // this allows us to bail here to avoid SO exceptions
            // or other nasty things
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            // no attributes of its own to compare; the superclass results are returned
            IpV4AddressJdo obj = (IpV4AddressJdo) o;
            return results;
        }
        catch (Exception e)
        {
            return results;
        }
    }
    public boolean versionedJdoExists( TopologyActionContext ctx ) {
        
        // This matches any stored row with this jdo's GUID and a non-zero version. The method
        // returns true when the query yields a non-null result.
        String  s = "guid_ == guidParam && version_ != 0";
        String decl = "java.lang.String guidParam";
            
        List<Object> paramList = new Vector<Object>( );
        paramList.add( jdoGetguid_( this ) );
        
        return ( runQuerySingle(s, decl, paramList, IpV4AddressJdo.class, ctx.getPersistenceManager(), true) != null );
    }
	
    /* Code for the JDO enhancer. */

    private static final long serialVersionUID = 9182380849832438837L;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    private static Class ipAddressJdoClass;
    private static Class ipV4AddressJdoClass;

    static
    {
        // This must be read before registerClass, because the field methods below subtract it from
        // every incoming index.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.net.IpAddressJdo.jdoGetManagedFieldCount();

        // The Class objects are cached in static fields so each class name is resolved once. A
        // failed lookup surfaces as NoClassDefFoundError from classForName.
        jdoPersistenceCapableSuperclass = (ipAddressJdoClass != null
            ? ipAddressJdoClass
            : (ipAddressJdoClass =
                IpV4AddressJdo.classForName("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")));

        jdoFieldNames =
            new String[]
            {

            };

        jdoFieldTypes =
            new Class[]
            {

            };

        jdoFieldFlags = new byte[] {};

        // Registration passes a prototype built with the default constructor, which only primes
        // the attribute priority cache. The empty arrays tell the JDO runtime that this class adds
        // no persistent fields.
        JDOImplHelper.registerClass(
            (ipV4AddressJdoClass != null
                ? ipV4AddressJdoClass
                : (ipV4AddressJdoClass =
                    IpV4AddressJdo.classForName("com.seldelor.topomgr.jdo.topology.net.IpV4AddressJdo"))),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new IpV4AddressJdo());
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into an Error so it can escape the
            // static initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
        javax.jdo.spi.StateManager jdoStateManager,
        Object jdoId)
    {
        IpV4AddressJdo jdoCreated = new IpV4AddressJdo();
        jdoCreated.jdoStateManager = jdoStateManager;
        jdoCreated.jdoFlags = 1;
        // This variant also fills the key fields from the supplied object id. The other variant
        // leaves them unset.
        jdoCreated.jdoCopyKeyFieldsFromObjectId(jdoId);
        return jdoCreated;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
    {
        IpV4AddressJdo jdoCreated = new IpV4AddressJdo();
        jdoCreated.jdoStateManager = jdoStateManager;
        jdoCreated.jdoFlags = 1;
        return jdoCreated;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This is zero own fields plus the superclass count, so it always equals
        // IpAddressJdo.jdoGetManagedFieldCount().
        return com.seldelor.topomgr.jdo.topology.net.IpV4AddressJdo.jdoFieldNames.length
        + com.seldelor.topomgr.jdo.topology.net.IpAddressJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex)
    {
        // Managed field indices are absolute across the class hierarchy. This class declares no
        // managed fields of its own (jdoFieldNames is empty), so after subtracting the inherited
        // count, every valid index is negative and goes back to the superclass. For example, with
        // 10 inherited fields, index 3 becomes -7 and super receives 3 again, while index 10
        // becomes 0 and is rejected.
        fieldIndex -= jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoReplaceField(fieldIndex + jdoInheritedFieldCount);
            return;
        }
        else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] offsetFieldIndices)
    {
        for (int i = 0; i < offsetFieldIndices.length; i++)
            jdoReplaceField(offsetFieldIndices[i]);

    }

    public void jdoProvideField(int fieldIndex)
    {
        // The same offset rule as jdoReplaceField applies here. Only inherited indices are
        // accepted, and anything at or above jdoInheritedFieldCount throws
        // IllegalArgumentException.
        fieldIndex -= jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoProvideField(fieldIndex + jdoInheritedFieldCount);
            return;
        }
        else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] offsetFieldIndices)
    {
        for (int i = 0; i < offsetFieldIndices.length; i++)
            jdoProvideField(offsetFieldIndices[i]);

    }

    protected void jdoCopyField(IpV4AddressJdo jdoObject, int fieldIndex)
    {
        // The same offset rule applies: inherited indices are handed to the superclass copy, and
        // any other index is rejected.
        fieldIndex -= jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoCopyField(jdoObject, fieldIndex + jdoInheritedFieldCount);
            return;
        }
        else
            throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object jdoObject, int[] offsetFieldIndices)
    {
        // Both instances must share one state manager, and it must not be null. The cast also
        // means a jdoObject of any other class fails with ClassCastException before either check
        // runs.
        if (((IpV4AddressJdo) jdoObject).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < offsetFieldIndices.length; i++)
            jdoCopyField((IpV4AddressJdo) jdoObject, offsetFieldIndices[i]);

    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // Per JDO, jdoPreSerialize has the state manager load any unloaded fields, so default
        // serialization writes complete values. It must run before defaultWriteObject.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        // Nothing is restored beyond default deserialization. The state manager is not reattached
        // here.
        stream.defaultReadObject();
    }
}
