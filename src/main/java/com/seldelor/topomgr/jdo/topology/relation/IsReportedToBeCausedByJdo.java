/*
 * Maps the IsReportedToBeCausedBy model relationship onto its persistent JDO record, which
 * declares no persistent fields of its own and so stores only what IsCausedByJdo and its ancestors
 * manage. Persisting starts in persistJdo(obj, stknGuidMap, ctx): the naming utility computes a
 * list of GuidResults, several master records may be merged into one durable master, guids may be
 * correlated, and the six-argument persistJdo then finds or creates the record and queues every
 * change in a shared JdoUpdateMap that updatePersistentStore flushes in one step. Lookups check
 * the JDOs already queued in that map before asking the store through the master guid. The
 * caller's stknGuidMap collects, across calls, the guids handled per source token. The static
 * block registers the class with the JDO runtime, and the field-number methods pass every
 * inherited field to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * Persistent JDO representation of an
 * <code>IsReportedToBeCausedBy</code> relationship.
 * 
 * @see com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy
 */
public class IsReportedToBeCausedByJdo extends IsCausedByJdo implements
        IsReportedToBeCausedBy, PersistenceCapable
{
    /**
     * One logger shared by every instance and by the static lookup and persist methods.
     */
    private static Logger log_ = LogFactory
            .getLogger(IsReportedToBeCausedByJdo.class);

    /**
     * Same text as getClassName() returns; used as the message of the MissingKeyException that
     * findJdo(obj, ctx, updateMap) throws when neither this class nor its superclass could build
     * its keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy";

    // cached class references, resolved lazily by name
    static Class isCausedByJdoClass;
    /**
     * Filled inside the static initializer's registerClass call on first use, so it is non-null
     * once the class is initialized.
     */
    static Class  isReportedToBeCausedByJdoClass;

    /**
     * Offset between the absolute field numbers the JDO runtime passes in and this class's own
     * fields; it stays 0 until the static block copies IsCausedByJdo's managed field count into
     * it.
     */
    private static int jdoInheritedFieldCount = 0;

    /**
     * Empty because this class adds no persistent fields, so every field number at or above
     * jdoInheritedFieldCount is rejected by the field-number methods below.
     */
    private static String[] jdoFieldNames = {
    };

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };

    /**
     * Static initializers run in textual order, so this runs before the static block and is the
     * first to fill isCausedByJdoClass; a missing class surfaces as NoClassDefFoundError from
     * classForName.
     */
    private static Class jdoPersistenceCapableSuperclass =
        (isCausedByJdoClass != null ? isCausedByJdoClass : (isCausedByJdoClass =
                classForName("com.seldelor.topomgr.jdo.topology.relation.IsCausedByJdo")));

    /**
     * A fixed serialVersionUID keeps the serialized form of this class identified by the same
     * number across recompiles, as writeObject and readObject rely on default serialization.
     */
    private final static long serialVersionUID = 4932407848576031543L;

    /**
     * Registers field metadata, the persistence-capable superclass and a prototype instance with
     * JDOImplHelper; the prototype comes from the default constructor, and the JDO runtime later
     * makes new instances through its jdoNewInstance methods.
     */
    static
    {
        // Must be set before any field-number method runs, since each one subtracts it to decide
        // whether a field belongs to the superclass; with it left at 0 every inherited field would
        // be rejected.
        jdoInheritedFieldCount = IsCausedByJdo.jdoGetManagedFieldCount();
        JDOImplHelper.registerClass(
            (isReportedToBeCausedByJdoClass != null ? isReportedToBeCausedByJdoClass
                    : (isReportedToBeCausedByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.IsReportedToBeCausedByJdo"))),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new IsReportedToBeCausedByJdo());
    }


    /**
     * This method returns the class name of the object that this JDO instance is
     * the persistent representation of.
     */
    public String getClassName()
    {
        // Names the model interface this record stands for, not the JDO class; the literal matches
        // OBJECT_CLASS_NAME.
        return "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy";
    }

    /**
     * Constructor specifying the guid and the action context that supplies
     * version, runId and priority.
     */
    public IsReportedToBeCausedByJdo(Guid guid, TopologyActionContext ctx)
    {
        // Every exception in the setup below is printed, logged and swallowed, so a failure part
        // way, for example in ctx.getVersion(), leaves an instance whose later attributes were
        // never set.
        try
        {
            // A null guid means a brand-new identity: a unique id is generated and wrapped into a
            // Guid; otherwise the caller's guid, usually the top or master guid from the guid
            // results, is kept.
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from the guid and the request's version, so setGuid must
            // come first because constructPk reads getGuid(); the morph path in persistJdo later
            // overwrites this pk with the stored record's pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares both
            // against stored records to decide whether to queue updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session whose user counts as a regular user is recorded by name; a missing
            // session or any other user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else 
            {
                setCreatedBy("system");
            }
            // A new record starts with the last modifier equal to its creator and the current time
            // in milliseconds as its modification time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());       
            
            // The attribute priority cache is set last, after every attribute above, in both
            // constructors.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
        	// Nothing is rethrown, so callers such as persistJdo get a usable reference even when
        	// setup failed part way.
        	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default Constructor.
     */
    public IsReportedToBeCausedByJdo()
    {
        // Used by the static registration and by jdoNewInstance; it sets no guid, pk or context
        // values, which the JDO runtime or the caller supplies.
        super();
        setAttrPrioCache();
    }


    /**
     * This method returns the Collection of IsReportedToBeCausedByJdo objects
     * (that have been persisted) that match the criteria as specified by the
     * parameters to this method.
     * 
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param excludeSubclass Set to <code>true</code> if subclasses of the
     * object type represented by this JDO when persisting do not need to be
     * included in the resulting instances, or set to <code>false</code> if
     * instances of subclasses should be included.
     * 
     * @return The Collection of IsReportedToBeCausedByJdo objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited generic query with this class and the request's version;
        // excludeSubclass is passed unchanged to choose whether subclass records are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IsReportedToBeCausedByJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IsReportedToBeCausedByJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Delegates the inherited collection step for this class at the request's version; the whole
     * context is passed so the inherited code can use its persistence manager.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(IsReportedToBeCausedByJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * @see com.seldelor.topomgr.jdo.topology.core.RelationshipJdo#getAllAttributes()
     */
    public Map getAllAttributes()
    {
        // Adds no attributes of its own, so the superclass map is returned as is.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * This method returns the displayName constructed from the type attribute.
     * 
     * @return Returns the displayName constructed from the type attribute.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // The display name is the type alone when type is set and non-empty, for example type
        // "alarm" gives "alarm"; otherwise rule 0 is tried, and an empty result throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        {
            // "" + getType() turns a set but null type into the four-letter string "null", which
            // passes the non-empty check below and becomes the name.
            if (hasType())
            {
                str = "" + getType();
            }
            else
            {
                attrNotSet = true;
            }
            
                
                {
                    if (!(attrNotSet) && str != null && !(str.equals("")))
                    {
                        name += str;
                    }
                    else
                    {
                        log_.debug("attribute type not set");
                        // Rule 0 appends only the type, because its source and target blocks are
                        // switched off, so when type was unset here it returns "" and the
                        // exception below follows.
                        name = generateDisplayNameWithNamingRule0();
                        if (name == null || name.equals(""))
                        {
                            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                            throw new AttributeNotSetException(
                                    "DisplayName cannot be generated.");
                        }
                    }    
                }
            
        }
        // Both the direct and the rule 0 results pass through purifyString with 192, the same
        // limit that getJdoKeys and sameJdoTest apply to the type key.
        return purifyString(name, 192);
    }

    /**
     * Builds a name in three blocks, type, then source guid, then target guid, each joined with
     * ":"; a block appends only when it is not disabled and its attribute was read non-empty.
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
        // The type block runs with disabled false, so a set, non-empty type is appended with no
        // separator as the first part.
        disabled = false;
        {
            if (hasType())
            {
                str = "" + getType();
            }
            else
            {
                attrNotSet = true;
            }
            // With disabled false this branch is skipped for type; it matters only for the later
            // blocks, where disabled is true.
            if (disabled && !disabledExist)
            {
                log_.debug("attribute type is disabled and not set");
            }
            else 
            {
                // attrNotSet is never reset between blocks, so once type was unset every later
                // block would also count as not set.
                if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name += str;
                }
            }
        }

        // disabled true with disabledExist false sends the source block into the debug-only
        // branch, so the source guid is read but never appended; an AttributeNotSetException from
        // getGuid() still propagates to the caller.
        disabled = true;
        {
            if (hasSource())
            {
                // Reading the guid can throw AttributeNotSetException, which this method declares
                // and passes on, even though the value is then left out of the name.
                str = "" + getSource().getGuid();
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute source is disabled and not set");
            }
            else 
            {
                if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name += ":" + str;
                }
            }
        }

        // The target block is switched off the same way, so for example type "alarm" with any
        // source and target still yields just "alarm".
        disabled = true;
        {
            if (hasTarget())
            {
                str = "" + getTarget().getGuid();
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute target is disabled and not set");
            }
            else 
            {
                if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name += ":" + str;
                }
            }
        }

        // May return "", which generateDisplayName treats as failure and turns into
        // AttributeNotSetException.
        return name;
    }

    // ///////////////////////////////////////////////////////////////
    // PERSIST PROCESSING METHODS
    // ///////////////////////////////////////////////////////////////

    /**
     * This method persists IsReportedToBeCausedBy object in the Topology
     * Object Store. All defined attributes and relationships of the object are
     * persisted.
     * 
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param obj
     *                The IsReportedToBeCausedBy object to be persisted.
     * 
     * @return IsReportedToBeCausedByJdo object if successfully persisted
     *              IsReportedToBeCausedBy object.
     * 
     * @exception MissingKeyException
     *                the required attribute is not set
     * @exception AccessException
     *                no authorization to save the object
     * @exception GuidExistsException
     *                throws an exception if another object with the same guid
     *                is already persisted in the object store but is not the
     *                same as this object
     */
    public static IsReportedToBeCausedByJdo persistJdo(IsReportedToBeCausedBy obj,TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // A fresh empty map is passed as stknGuidMap, so the source-token bookkeeping from this
        // call is not visible to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, TopologyActionContext)");

        IsReportedToBeCausedByJdo returnValue = null;

        // Runs the full sequence: guid computation, optional merge and correlation, queuing, flush
        // and guid update.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Caller-facing persist that keeps source-token results in the caller's stknGuidMap: a token
     * maps to one Guid, and objects without a token collect their guids in a Set under the key "".
     */
    public static IsReportedToBeCausedByJdo persistJdo(IsReportedToBeCausedBy obj, 
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
     {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, Map, TopologyActionContext)");
    
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();       
       // Capacity 13 is only an initial size; the map is scratch space handed to
       // computeGuidResults.
       HashMap dependencyMap = new HashMap(13);       
       List guidMap = null;       
       
       // One update map carries the merge changes, the queued record changes and the final flush,
       // so everything from this call reaches the store together.
       JdoUpdateMap updateMap = new JdoUpdateMap(); 
       
       try 
       {
           // Despite its name guidMap is a List of GuidResult objects computed for obj at the
           // request's version; every later lookup in this class reads the top or master guid from
           // it.
           guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            //this is the master/slave logic
           if (props.getReconciliationEnhancementsEnabled())
           {
               if (props.getReconciliationMergeEnabled())
               {
                    // Only when more than one master guid comes back are records loaded and folded
                    // together; zero or one master leaves guidMap and updateMap untouched.
                    List masterGuids = getGuidMasters(obj, guidMap);
                    /*
                     * if masterGuids are of size > 1, retrieve that many JDOs
                     * from ctx
                     */
                    if (masterGuids!=null && masterGuids.size()> 1)
                    {
                        ArrayList masterJdos = new ArrayList();
                        for (int i=0; i<masterGuids.size(); i++)
                        {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            // add(i, ...) keeps masterJdos aligned with masterGuids, and a guid
                            // with no loadable record leaves a null entry that the merge loop
                            // skips.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        } //for
                        
                        //determine durable master.  remove it from masterJdos.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // With no durable master chosen, nothing is reordered or merged and
                        // persistence continues with the original guid results.
                        if (durableJdo!=null) {
                        masterJdos.remove(durableJdo);
                        
                        //make the durable master's guid the top guid of the
                        //GuidResult for obj in the guidMap.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        // The GuidResult for obj is edited in place, so the reordering is seen by
                        // findJdo and getTopGuid in the later persistJdo call.
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        //add it as the top guid, at the 0 index
                        guids.add(0,durableGuid);
                        
                        //merge/fold the slave Jdos.
                        for (int i=0; i<masterJdos.size(); i++)
                        {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if (transientJdo!=null)
                            {
                              // Each remaining record is merged into the durable one, with the
                              // resulting changes queued in the shared updateMap rather than
                              // written at once.
                              MergeUtility.mergeCIs(durableJdo,transientJdo, updateMap, 0, ctx);
                            }
                        } //for
                        }
                    } //if
               } //if merge enabled
           } //if reconEnhancements    	   
               
           // With guid aliasing on, guids are correlated before the record is found, and
           // updateGuids writes the aliases after the store update below.
           if (props.getTopomgrGuidAliasing())
           {                    
                correlateGuids(guidMap, ctx.getVersion());
           } 
       }       
       catch (Throwable ex)
       {           
           // Any failure in guid computation, merging or correlation is logged and reported as a
           // MissingKeyException, so nothing is persisted from a null or partial guidMap.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);           
           // The cause is only logged; callers see a MissingKeyException with the localized text,
           // and nothing is queued or flushed.
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }        
       
       // batch all updates to be pushed to the persistence layer
       IsReportedToBeCausedByJdo jdo = 
               persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
       
       // The flush must follow queuing and precede updateGuids, so the guid rows are written
       // against records already in the store.
       updatePersistentStore(updateMap, ctx, stknGuidMap);
       
       log_.debug("Updating GUIDs");
       if (props.getTopomgrGuidAliasing())
       {
           // The JDBC connection is taken from the Kodo persistence manager and closed in the
           // finally block; a failure while closing is only logged.
           Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
               catch(Exception ex)
               {
                   log_.error("Unexpected error", ex);
               }
           }
       }
       log_.debug("Updating GUIDs - done");
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, Map, TopologyActionContext)");
       
       // Returns whatever the six-argument persistJdo found, which is null when the final lookup
       // did not produce a record of this class.
       return jdo;
    }     

    /**
     * This method persists IsReportedToBeCausedBy object in the Topology
     * Object Store. All defined attributes and relationships of the object are
     * persisted.
     * 
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param obj
     *                The IsReportedToBeCausedBy object to be persisted.
     * 
     * @param guidMap
     *                A List of GuidResult objects that pertain to this
     *                operation.
     * 
     * @param processedObjs
     *                A Set of objects that have been processed by this update
     *                iteration.
     * @param stknGuidMap A Map of source token to sets of Guids that were
     *                processed for the source token.          
     *                
     * @return IsReportedToBeCausedByJdo object if successfully persisted
     *              IsReportedToBeCausedBy object.
     * 
     * @exception MissingKeyException
     *                the required attribute is not set
     * @exception AccessException
     *                no authorization to save the object
     * @exception GuidExistsException
     *                throws an exception if another object with the same guid
     *                is already persisted in the object store but is not the
     *                same as this object
     */
    public static IsReportedToBeCausedByJdo persistJdo(IsReportedToBeCausedBy obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a brand-new record; for an existing one it takes the stored attribute
        // priority string, which updateJdoByObj receives.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // search for existing IsReportedToBeCausedByJDO object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            // create new IsReportedToBeCausedByJDO object
    	    Guid masterGuid = getTopGuid(guidMap, obj);
    	    if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages
                        .getFormattedString("Jdo.E.5", new Object[]
                        { obj }));
                throw new MissingKeyException();
            }
            
            // The constructor fills pk, version, run id, priority and creator from ctx.
            IsReportedToBeCausedByJdo jdo = new IsReportedToBeCausedByJdo(masterGuid, ctx);
            
            try
            {
                // A source token maps straight to the single Guid, replacing any earlier guid for
                // that token; without a token the guid joins the Set under "", for example two
                // untokened objects give "" -> {g1, g2}.
                if (obj.hasSourceToken())
                {
                	stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        // Removing and putting back the same Set leaves the map with the same
                        // contents; the Set was already changed in place.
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
            } catch (AttributeNotSetException ex)
            {
                // A failure reading the source token is only logged, so the record is still queued
                // and updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Queued before updateJdoByObj, so any later findJdo call in this request that scans
            // updateMap.getJdos() can find this new record by its guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try
            {
                // set values
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            
        }
        else
        {
            // found an object - it could be a different object than what we
            // are persisting.  
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ( existingJdo != null && existingJdo.hasAttrPrios() )
            {
                // The stored priority string is handed to updateJdoByObj so it can compare stored
                // and incoming attribute sources.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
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
                        Set s = (Set)stknGuidMap.get("");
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
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Persisting an object whose record is marked deleted revives it by queuing deleted =
            // false.
            if (existingJdo.getDeleted())
            {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            			"deleted", new Boolean(false)));
            }
            
            // A smaller number wins: for stored priority 5, a request priority of 3 queues 3,
            // while 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
        			"priority", new Integer(
        			ctx.getRequestContext().getPriority())));
            }
                     
            // Three cases follow: this class or a subclass is updated in place; a superclass
            // record is morphed into this class; any other class is only logged.
            if (IsReportedToBeCausedByJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // found the same object (or a subclass)
                try
                {
                    ((IsReportedToBeCausedByJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // Run id is refreshed after the attribute update whenever it differs from the
                // current request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                			"runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(IsReportedToBeCausedByJdo.class))
            {
            	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            	
                // found a super class of this CI
            	IsReportedToBeCausedByJdo jdo; 
                // morph class
                try
                {
                    // make a copy of the jdo
                    jdo = new IsReportedToBeCausedByJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a pk from the guid and current version; copying the
                    // stored pk makes the replacement stand for the same stored row.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // update copied jdo to the current values of the old jdo
                existingJdo.copyJdo(jdo, updateMap);
                
                // morph existing jdo into super class
                morphJdo(existingJdo, jdo, updateMap);
                
                // update morphed jdo to incoming values
                try
                {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
            }
            else
            {
                // For an unrelated class nothing more is queued than the no-op, deleted and
                // priority updates above; the lookup below then finds a record of the wrong type.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", new Object[]
                        { existingJdo.getGuid().toString(),
                            "IsReportedToBeCausedByJdo",
                            existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // return persisted object
        IsReportedToBeCausedByJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The second lookup returns what the update map holds now, which is the new, morphed
            // or existing record; the cast throws ClassCastException when that record is not this
            // class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IsReportedToBeCausedByJdo)bjdo;
        } catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                // A cast failure becomes GuidExistsException carrying existingJdo, meaning the
                // guid belongs to a different kind of record; if reading the guid throws instead,
                // the error is logged and null is returned.
                bjdo.getGuid();
                
                throw new GuidExistsException(existingJdo.getGuid(),
                            (BaseJdo) existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                // the GUIDs represent different objects
                throw iex;
            }
        }
        // With no record of this class found, findJdoTest repeats the lookup while logging each
        // attribute that differs, to record why; its result is discarded and null is returned
        // after Jdo.E.6 is logged.
        if (objToReturn == null || (objToReturn instanceof IsReportedToBeCausedByJdo) == false)
        {
            // object/jdo are insonsistent or jdo is not of expected type
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] {"IsReportedToBeCausedByJdo"}));
            
        }
        
        return objToReturn;
        
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static IsReportedToBeCausedByJdo persistJdo3(IsReportedToBeCausedBy obj,TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, TopologyActionContext, Map");

        IsReportedToBeCausedByJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy, TopologyActionContext, Map");
        return returnValue;
    }


 
     
    /**
     * Looks up by the guid attribute carried on the model object itself, not by computed guid
     * results; an unset or null guid, or a failure reading it, gives null.
     */
    public static BaseJdo getJdoByGuid(IsReportedToBeCausedBy obj,TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        
    }

    

    /**
     * Recomputes the guid results and loads the record for the master guid; failure in computation
     * or loading gives null, and MissingKeyException is thrown only when neither a master nor a
     * top guid exists.
     */
    public static BaseJdo getJdo(IsReportedToBeCausedBy obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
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
        
        //See if a master object has been defined
        Guid masterGuid = getMasterGuid(guidMap,obj);
        
        // With no master but a valid top guid the object can be named but has no stored record
        // yet, so null means not found rather than an error.
        if (masterGuid == null)
        {
            Guid tGuid = getTopGuid(guidMap, obj);
            
            if (tGuid == null)
            {
                throw new MissingKeyException();
            }
            
            return null;
            
        }
        else
        {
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
    }

    /**
     * This method searches for the IsReportedToBeCausedByJDO object that
     * matches the IsReportedToBeCausedBy object passed in as a parameter.
     * 
     * @param obj
     *                The IsReportedToBeCausedBy object to be searched for.
     * 
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param updateMap map of objects that will be updated on presist
     * 
     * @return The matching IsReportedToBeCausedByJDO object if found;
     *             otherwise <code>null</code>
     * @exception MissingKeyException
     *                if required attributes not set in the object
     */
    public static BaseJdo findJdo(IsReportedToBeCausedBy obj, List guidMap,TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        
        // The top guid is required even before the queued records are scanned; without it the
        // object cannot be matched at all.
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]
                    { obj }));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // see if object with top guid is in objects to be persisted
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid)){
                	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Only then is the store asked, and only through the master guid; no master means the
        // object has no stored record.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        
        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }         

    /**
     * This method searches for the IsReportedToBeCausedByJDO object that matches
     * the IsReportedToBeCausedBy object passed in as a parameter.  Matching is done with objcet attributes.
     * 
     * @param obj
     *                The IsReportedToBeCausedBy object to be searched for.
     * 
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param updateMap map of objects that will be updated on presist
     * 
     * @return The matching IsReportedToBeCausedByJDO object if found; otherwise
     *             <code>null</code>
     * @exception MissingKeyException
     *                if required attributes not set in the object
     */
    public static BaseJdo findJdo(IsReportedToBeCausedBy obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Tries a match on this class's key attributes first, then IsCausedByJdo's lookup;
        // missingKey remembers that this class's own lookup lacked keys.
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
            // flag we should throw an exception for this class if none of
            // superclasses are found
            missingKey = true;
        }
        
        try
        {
            // A MissingKeyException from the superclass is rethrown only if this class's lookup
            // also failed for missing keys, for example both failing gives
            // MissingKeyException(OBJECT_CLASS_NAME), while only one failing and no match gives
            // null.
            return IsCausedByJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // if this object didn't have all the required keys then throw
            // exception
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        
        return null;
    }

    /**
     * This method searches specifically for the IsReportedToBeCausedByJDO
     * object that matches the IsReportedToBeCausedBy object passed in as a
     * parameter.
     * 
     * @param obj
     *                The IsReportedToBeCausedBy object to be searched for.
     * @param ctx
     *                The topology action context for this call
     * @param updateMap
     *                The map of objects to be updated
     * @return The matching IsReportedToBeCausedByJDO object if found; otherwise
     *              <code>null</code>
     * @exception MissingKeyException
     *                if required attributes not set in the object
     */
    public static BaseJdo findSpecificJdo(IsReportedToBeCausedBy obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Keys are built once from obj and reused for each queued candidate; the finally block
        // clears them on every exit.
        Map objKeys = null;
        try
        {
            // See if there are jdos set to update to this type
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only queued records of this class or a subclass are compared, each against its
                // latest values through sameJdo.
                if (j instanceof IsReportedToBeCausedByJdo)
                {
                    if (((IsReportedToBeCausedByJdo)j).sameJdo(obj, objKeys,
                            ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            // Look for a jdo that already exists in the database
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
            if (objKeys != null)
            {
                // release the key map
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same order as findJdo, this class then IsCausedByJdo, but it uses sameJdoTest, which logs
     * each mismatch; persistJdo calls it only to explain a failed lookup.
     */
    public static BaseJdo findJdoTest(IsReportedToBeCausedBy obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return IsCausedByJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    public static BaseJdo findSpecificJdoTest(IsReportedToBeCausedBy obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException
    {
        // See if there are jdos set to update to this type
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof IsReportedToBeCausedBy)
            {
                if (((IsReportedToBeCausedByJdo)j).sameJdoTest(obj, ctx,updateMap))
                {
                    return j;
                }
            }
        }
        // Look for a jdo that already exists in the database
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

    /**
     * A queued record matches only when objKeys holds type, target and source and each equals this
     * record's latest value; the first missing key or difference sets notSame, and the later
     * checks are skipped.
     */
    public boolean sameJdo(IsReportedToBeCausedBy obj, Map objKeys,TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            // Compare attribute - type
            if (objKeys.get("type") != null)
            {
                String objVal = (String)objKeys.get("type");
                // findLatestValue receives the field name, the stored field value as fallback and
                // updateMap, so a value already queued for this record can take part in the match.
                String jdoVal = (String)findLatestValue(this, "type", 
                		RelationshipJdo.jdoGettype_(this), updateMap);
                {
                	// Type is compared with stringCompare, while target and source below use
                	// Guid.equals.
                	if (!(stringCompare(objVal, jdoVal)))
                	{
                		notSame = true;
                	}
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {
            // Compare attribute - target
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                try
                {
                  // An unset target on this record leaves the fallback null, so
                  // objVal.equals(null) fails and the records do not match.
                  defaultVal = (getTarget().getGuid());
                }
                catch (AttributeNotSetException ex) {}
                
                Guid jdoVal = (Guid)findLatestValue(this, "target", 
                		defaultVal, updateMap);
                {
                	if (!(objVal.equals(jdoVal)))
                	{
                		notSame = true;
                	}
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {
            // Compare attribute - source
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try
                {
                  defaultVal = (getSource().getGuid());
                }
                catch (AttributeNotSetException ex) {}
                
                Guid jdoVal = (Guid)findLatestValue(this, "source", 
                		defaultVal, updateMap);
                {
                	if (!(objVal.equals(jdoVal)))
                	{
                		notSame = true;
                	}
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!(notSame))
        {
            return true;
        }
        return false;
    }

    /**
     * Unlike sameJdo it reads obj directly, and an attribute unset on obj is skipped rather than
     * treated as a mismatch; each mismatch is logged with a new Exception so the stack trace shows
     * where the check ran.
     */
    public boolean sameJdoTest(IsReportedToBeCausedBy obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                // Compare attribute - type
                if (obj.hasType())
                {
                    // The type is limited with purifyString and 192 so it has the same form as the
                    // key built in getJdoKeys.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", 
                    		RelationshipJdo.jdoGettype_(this), updateMap);
                    {
                    	if (!(stringCompare(objVal, jdoVal)))
                        {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages
                                    .getFormattedString("Jdo.E.8", new Object[]
                                    {
                                            "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy",
                                            jdoVal, objVal }),new Exception());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages
                        .getFormattedString("Jdo.E.9", new Object[]
                        { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "type" }),new Exception());
                // Failing to read an attribute of obj counts as a mismatch, so the remaining
                // checks are skipped.
                notSame = true;
            }
        }

        try
        {
            if (!notSame)
            {
                if (obj.hasTarget())
                {
                    // Compare attribute - target
                	
                    Guid objVal = (obj.getTarget()).getGuid();
                    Guid defaultVal = null;
                    try
                    {
                      defaultVal = (getTarget().getGuid());
                    }
                    catch (AttributeNotSetException ex) {}

                    Guid jdoVal = (Guid)findLatestValue(this, "target", 
                    		defaultVal, updateMap);
                    {
                    	if (!(objVal.equals(jdoVal)))
                    	{
                    		notSame = true;
                    		log_.error(TopomgrLocalizedMessages
                            		.getFormattedString("Jdo.E.8", new Object[]
                            		{
                    				"com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy",
                        			jdoVal, objVal }),new Exception());
                    	}
                    }
                    
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "target" }),new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame)
            {
                if (obj.hasSource())
                {
                    // Compare attribute - source
                	
                    Guid objVal = (obj.getSource()).getGuid();
                    Guid defaultVal = null;
                    try
                    {
                      defaultVal = (getSource().getGuid());
                    }
                    catch (AttributeNotSetException ex) {}
                    
                    Guid jdoVal = (Guid)findLatestValue(this, "source", 
                    		defaultVal, updateMap);                     		
                    {
                    	if (!(objVal.equals(jdoVal)))
                    	{
                    		notSame = true;
                    		log_.error(TopomgrLocalizedMessages
                            		.getFormattedString("Jdo.E.8", new Object[]
                            		{
                    				"com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy",
                        			jdoVal, objVal }),new Exception());
                    	}
                    }
                    
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "source" }),new Exception());
            notSame = true;
        }
        if (!(notSame))
        {
            return true;
        }
        return false;
    }

    /**
     * Builds up to three keys, type, target guid and source guid; an attribute that is unset or
     * fails to read is left out and logged, and sameJdo then treats the missing key as no match,
     * for example type and source alone give a map that never matches.
     */
    public static Map getJdoKeys(IsReportedToBeCausedBy obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "type" }),new Exception());
        }

        try
        {
            if (obj.hasTarget())
            {
                keys.put("target", (obj.getTarget()).getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "target" }),new Exception());
        }
        
        try
        {
            if (obj.hasSource())
            {
                keys.put("source", (obj.getSource()).getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", "source" }),new Exception());
        }

        return keys;
    }

    /**
     * Compares two stored records directly by their fields: type, target guid and source guid must
     * all be non-null on both and equal; a null argument or any unset value gives false.
     */
    public boolean similarJdo(IsReportedToBeCausedByJdo obj)
    {
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ( RelationshipJdo.jdoGettype_(this) != null
                    && RelationshipJdo.jdoGettype_(obj) != null)
            {
                if (!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if ( RelationshipJdo.jdoGettarget_(this) != null
                    && RelationshipJdo.jdoGettarget_(obj) != null)
                {
                    // The raw fields were checked non-null above; a guid read failure still counts
                    // as not similar through the catch.
                    if (!(getTarget().getGuid().equals(obj
                            .getTarget().getGuid())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }
        
        if (!notSimilar)
        {
            try
            {
                if ( RelationshipJdo.jdoGetsource_(this) != null
                    && RelationshipJdo.jdoGetsource_(obj) != null)
                {
                    if (!(getSource().getGuid().equals(obj
                            .getSource().getGuid())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }

        if (!(notSimilar))
        {
            return true;
        }
        return false;
    }

    /**
     * Updates the IsReportedToBeCausedByJDO object with corresponding values
     * provided by the IsReportedToBeCausedBy object.
     * 
     * @param obj The IsReportedToBeCausedBy object containing the values.
     * @param ctx The TopologyActionContext that pertains to the request.
     * 
     * @param guidMap
     *                A List of GuidResult objects that pertain to this
     *                operation.
     * 
     * @param processedObjs
     *                A Set of IsReportedToBeCausedByJDO objects that have been
     *                processed by this update iteration.
     * @param updateMap
     *                The map of objects to be updated.
     * @param stknGuidMap A Map of source token to sets of Guids that were
     *                processed for the source token. 
     * @param attrPriosFromDb A comma delimited string containing prioritization codes 
     * 			in this CI's row in the DB. Null if CI did not exist in DB.
     * @exception MissingKeyException
     *                throws an exception if a required relationship is not set
     * @exception GuidExistsException 
     * 			  indicates that a different CI object with the same guid
     * 			  was persisted under a different name and alias (with the same guid attr)
     * 			  value
     */ 
    public void updateJdoByObj(final IsReportedToBeCausedBy obj, List guidMap, 
    	TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
    	String attrPriosFromDb) 
    		throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        
        // The class name is added to updateMap's shared list before the processed check, so it is
        // recorded even when the object returns early below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy");
        
        Guid mssGuid = ctx.getMssGuid();
        // Without apc_ the incoming data source id stays -99999 and the stored data source map
        // stays empty.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already handled in this update pass is not applied twice.
        if (processedObjs.contains(obj)) 
        {
            return;
        }
        
        try
        {
        	
        	// Bidi format precedence: the record's stored format first; otherwise flag 2 takes
        	// obj's format, flag 1 detects one automatically, flags 3 and 4 turn the transform
        	// off, and with no flag or another value the request context format is used.
        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = true;
        	if (hasBidiFormat())
        	{
            	bidiFormat = getBidiFormat();        		
        	}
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
        			{
        				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        			}
        		}
        		else if (bidiFlag == 3 
        				|| bidiFlag == 4)
        		{
        			endLookup = true;
        			bidiTransform = false;
        		}
        	}
    		
        	// Reached when obj has no bidi flag or a value other than 1 to 4, so the request
        	// context decides.
        	if (endLookup == false)
        	{
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        		if (ctxBidiFormat == null)
        		{
        			// no context format: turn off the transform instead of
        			// saving a null format that would default to visual
        			bidiTransform = false;
        		}
        		else if (bidiFormat == null)
        		{
        			bidiFormat = ctxBidiFormat;
        		}
        	}
    		
    		// Only a format that verifyBiDiFormatValue accepts is written back to obj; anything
    		// else, including null, clears obj's format, so the incoming object itself is changed
    		// before the superclass update reads it.
    		if (bidiFormat != null && 
    				BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    		{
            	obj.setBidiFormat(bidiFormat);        		
    		}
    		else
    		{
    			obj.setBidiFormat(null);
    		}
    		
    		log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited update then applies obj's attributes to this record through the same
            // updateMap and processedObjs.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
        } 
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException reach the caller unchanged; any other
            // failure becomes MissingKeyException with the Jdo.E.3 text, and the original is only
            // logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            } 
            else if (ex instanceof GuidExistsException) 
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages
                    .getString("Jdo.E.3"));
        }
    }

    /**
     * No fields of its own to copy, so after the superclass copy this only checks the target's
     * type and logs Jdo.E.11 when it is not this class.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        if ( ! (copyToJdo instanceof IsReportedToBeCausedByJdo) )
        {
            // wrong kind of object - copy failed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        IsReportedToBeCausedByJdo jdo = (IsReportedToBeCausedByJdo) copyToJdo;

        return;
    }

    /**
     * The four removal and delete methods add nothing to the superclass behavior, since this class
     * holds no references of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
        return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
        return;
    }

    /**
     * Restoring only runs the inherited undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap gets a fresh result for the pair instead of another recursive
        // comparison, which ends cycles in deep comparisons.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                includeDeep, refMap);

        try
        {
            // With no fields of its own, the superclass results are returned whether or not o is
            // this class.
            IsReportedToBeCausedByJdo obj = (IsReportedToBeCausedByJdo) o;
            return results;
        }
        catch (Exception ex)
        {
            return results;
        }
    }
    
    /**
     * Same shape as compareJdo, using the superclass merge comparison with a fresh reference map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
            boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
                includeDeep, refMap);

        try
        {
            IsReportedToBeCausedByJdo obj = (IsReportedToBeCausedByJdo) o;
            return results;
        }
        catch (Exception ex)
        {
            return results;
        }
    }    

    /**
     * True when a stored record of this class has this guid at a version other than 0, for example
     * a record stored only at version 0 gives false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid parameter is the raw stored field, matching the guid_ name used in the filter.
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
                IsReportedToBeCausedByJdo.class, ctx.getPersistenceManager(),
                true) != null;
    }

    // resolves a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class  classForName(String  className) {
        // ClassNotFoundException is checked, so it is rethrown as the unchecked
        // NoClassDefFoundError, which a static initializer may throw.
        try {
            return  Class.forName(className);
        } catch (ClassNotFoundException  e) {
        	throw  new  NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called by the JDO runtime on the registered prototype to make a managed instance; the state
     * manager is attached and key fields are filled from the object id before it is returned.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        IsReportedToBeCausedByJdo jdo = new IsReportedToBeCausedByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    
    /**
     * Same as the other factory but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        IsReportedToBeCausedByJdo jdo = new IsReportedToBeCausedByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

 
    /**
     * Own field count 0 plus the inherited count, so absolute field numbers match IsCausedByJdo's.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + IsCausedByJdo.jdoGetManagedFieldCount();
    }

  
    /**
     * Numbers below the inherited count go to the superclass; any other number has no field here
     * and throws, for example with 12 inherited fields, 5 goes up and 12 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNo)
    {
        if (fieldNo - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldNo);
            return;
        }
        switch (fieldNo - jdoInheritedFieldCount)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    
    /**
     * Fields are replaced in array order, and the first invalid number stops the loop with an
     * exception.
     */
    public void jdoReplaceFields(int[] fieldNos)
    {
        for (int i = 0; i < fieldNos.length; ++i)
        {
            jdoReplaceField(fieldNos[i]);
        }
    }

    
    /**
     * Same split as jdoReplaceField: inherited numbers go to the superclass and any other throws
     * IllegalArgumentException.
     */
    public void jdoProvideField(int fieldNo)
    {
        if (fieldNo - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldNo);
            return;
        }
        switch (fieldNo - jdoInheritedFieldCount)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order and stops at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNos)
    {
        for (int i = 0; i < fieldNos.length; ++i)
        {
            jdoProvideField(fieldNos[i]);
        }
    }

    /**
     * Same split for copying from another instance of this class.
     */
    protected void jdoCopyField(IsReportedToBeCausedByJdo jdo, int fieldNo)
    {
        if (fieldNo - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, fieldNo);
            return;
        }
        switch (fieldNo - jdoInheritedFieldCount)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager: a different manager throws
     * IllegalArgumentException, and a shared null throws IllegalStateException; an argument of
     * another class fails the cast first.
     */
    public void jdoCopyFields(Object o, int[] fieldNos)
    {
        IsReportedToBeCausedByJdo jdo = (IsReportedToBeCausedByJdo)o;
        if (jdo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNos.length; ++i)
        {
            jdoCopyField(jdo, fieldNos[i]);
        }
    }

    /**
     * jdoPreSerialize lets the state manager load managed fields before default serialization
     * writes them.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Restores fields with default deserialization only, adding no steps of its own.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

   

}
