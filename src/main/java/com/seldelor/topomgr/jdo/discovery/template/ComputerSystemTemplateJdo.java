package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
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

public class ComputerSystemTemplateJdo extends TemplateJdo
                        implements ComputerSystemTemplate, 
                                   PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(ComputerSystemTemplateJdo.class);
    
    /** The fully qualified name of the object class. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.ComputerSystemTemplate";

    @Override
    public String getClassName() 
    {
        return OBJECT_CLASS_NAME;
    }    
    
    /* PersistenceCapable Interface method implementation follows  */
    /**********************************************************************/
    
    // Declare persistent fields
    private static int jdoInheritedFieldCount;
    private static String jdoFieldNames[] = { };

    // Declare persistent field types
    private static Class jdoFieldTypes[] = { };

    // Declare persistent field flags
    private static byte jdoFieldFlags[] = { };

    // Declare persistent superclass
    private static Class jdoPersistenceCapableSuperclass;

    // Declare associated Jdo class
    static Class templateJdoClass;
    static Class computerSystemTemplateJdoClass;

    /**
     * Kept fixed so previously serialized instances stay readable.
     */
    private static final long serialVersionUID = 4293368464981819863l;

    /**
     * This class adds no persistent fields of its own, so the field name, type and flag arrays are
     * empty. Its field indexes start after those of TemplateJdo. The instance passed to
     * registerClass is built with the no-argument constructor and serves the jdoNewInstance calls.
     */
    static
    {
        jdoInheritedFieldCount = TemplateJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (templateJdoClass != null) ? templateJdoClass : (templateJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo")); 
        jdoFieldNames= new String [0];
        // Declare persistent field types
        jdoFieldTypes= new Class [0];

        // Declare persistent field flags
        jdoFieldFlags= new byte [0];
        JDOImplHelper.registerClass((computerSystemTemplateJdoClass != null) ? computerSystemTemplateJdoClass : (computerSystemTemplateJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.template.ComputerSystemTemplateJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ComputerSystemTemplateJdo());
    }
    /**
     * A null guid gets a newly generated unique id. The primary key is built from the GUID and the
     * context version.
     */
    public ComputerSystemTemplateJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Set GUID
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            // Set version
            setVersion(ctx.getVersion());

            // Set JDO-managed fields
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Set createdBy
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser())
            {
                // Only a regular user's name is recorded. Sessions that are absent or not regular
                // users are recorded as "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            // Set lastModifiedBy 
            setLastModifiedBy(getCreatedBy());

            // Set lastModifiedTime
            setLastModifiedTime(System.currentTimeMillis());

            // Set attribute priorities (dynamic and computed attributes only)
            setAttrPrioCache();
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by JDO for the registered instance and by jdoNewInstance. Fields are filled later from
     * the store.
     */
    public ComputerSystemTemplateJdo()
    {
        // Set attribute priorities (dynamic and computed attributes only)
        setAttrPrioCache();
    }

    // Access methods
    /**********************************************************************/

    /**
     * Retrieves all objects of this class for the version of the context.
     */ 
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // Every object of this class for the context version. excludeSubclass controls whether
        // subclass instances are included.
        return getAll(ComputerSystemTemplateJdo.class, ctx.getVersion(), excludeSubclass, pm);    
    }

    /**
     * Retrieves all objects of this class for the version of the context
     * that carry the run id of the current request.
     */ 
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // Restricted to objects carrying the current request's run id.
        return getAllWithRunId(ComputerSystemTemplateJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,  pm);    
    }

    /**
     * Garbage-collects objects of this class for the version of the context.
     */ 
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(ComputerSystemTemplateJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * Returns a Map object containing *all* attributes for this Jdo.  
     */ 
    public Map getAllAttributes()
    {
        // This class contributes no attributes of its own, so the superclass map is returned as
        // is.
        Map m = super.getAllAttributes();
        return m;
    }
    /**
    * Method to compute or find the displayName for the Reference Object.
    * @throws AttributeNotSetException
    */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
        // always set disable to false to generate display name 
        // when attr is not set and no rule found
        disabled = false;
                                        
        if (hasName())
        {
            // str is never null here, because concatenation turns a null name into the text
            // "null".
            str = ""+getName();
        }
        else
        {
            attrNotSet = true;
        }

        // The name attribute alone becomes the display name. Only an unset or empty name falls
        // back to the name-and-type rule, and an empty result there throws.
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name = name + str;
        }

        // Purify the display name, limited to 192 characters
        return purifyString(name,192);
    }

    /**
    * Method to compute the displayName for the Reference Object using NamingRule0.
    * @throws AttributeNotSetException
    */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

                        
        // Field #1: ATTRIBUTE name
        // always set disable to false to generate display name 
        // when attr is not set and no rule found
        disabled = false;  
        if (hasName())
        {
            str = ""+getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) // always assign false to the disable
        {
            log_.debug("attribute name is disabled and not set");
        }
        else
        {
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute name not set or null value");
                // when not set do not throw exception,
                // just keep the name and type combination or generate empty name when both not set                            
                log_.info("unexpected error: cannot generate displayName");
            }
            else 
            {
                name = name + str;
            }
        }

                        
        // Field #2: ATTRIBUTE type
        // always set disable to false to generate display name 
        // when attr is not set and no rule found
        disabled = false;  
        if (hasType())
        {
            str = ""+getType();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) // always assign false to the disable
        {
            log_.debug("attribute type is disabled and not set");
        }
        else
        {
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute type not set or null value");
                // when not set do not throw exception,
                // just keep the name and type combination or generate empty name when both not set                            
                log_.info("unexpected error: cannot generate displayName");
            }
            else 
            {
                name = name + ":" + str;
            }
        }
                        
        return name;
    }
    /**
     * Detects if there is an existing JDO representing the specified object.
     * If so, calls the updateJDO method on the JDO. If not, creates the JDO, then 
     * calls the persistJDO method on the new JDO.
     */
    public static ComputerSystemTemplateJdo persistJdo(ComputerSystemTemplate obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, TopologyActionContext)");
        ComputerSystemTemplateJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        // Each call starts with an empty source-token map.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Detects if there is an existing JDO representing the specified object.
     * If so, calls the updateJDO method on the JDO. If not, creates the JDO, then 
     * calls the persistJDO method on the new JDO.
     */
    public static ComputerSystemTemplateJdo persistJdo(ComputerSystemTemplate obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, Map, TopologyActionContext)");

        // Create naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // GUID Aliasing
        HashMap dependencyMap = new HashMap(13);

        // get GUID map for all aliases of this object
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if (props.getReconciliationEnhancementsEnabled())
            {
                if (props.getReconciliationMergeEnabled())
                {
                    // Merging runs only when the object's GUIDs resolve to more than one master.
                    // All other masters are merged into the one chosen as durable, within the same
                    // updateMap.
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if (masterGuids != null && masterGuids.size() > 1)
                    {
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++)
                        {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
        
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        masterJdos.remove(durableJdo);
        
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
        
                        Guid durableGuid = durableJdo.getGuid();
                        // The removal happens before the insert, so the durable GUID ends up at
                        // index 0 of the object's GUID list exactly once.
                        guids.remove(durableGuid);
        
                        guids.add(0, durableGuid);
        
                        for (int i = 0; i < masterJdos.size(); i++)
                        {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            // getJdoByGuidInternal may have returned null for a master GUID, so
                            // such entries are skipped rather than merged.
                            if (transientJdo != null)
                            {
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }

            if( props.getTopomgrGuidAliasing() ) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        ComputerSystemTemplateJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Perform the JDO updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // GUID Aliasing
        // Update the GUID correlation tables for the computed GUIDs
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) ((KodoPersistenceManager) pm).getConnection();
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
                catch( Exception ex )
            {
                log_.error("Unexpected error", ex);
            }
        }
        }
        log_.debug("Updating GUIDs - done");

        // Return the JDO
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, Map, TopologyActionContext)");
        return jdo;
    }
    

    /**
     * Detects if there is an existing JDO representing the specified object.
     * If so, calls the updateJDO method on the JDO. If not, creates the JDO, then 
     * calls the persistJDO method on the new JDO.
     */
    public static ComputerSystemTemplateJdo persistJdo(ComputerSystemTemplate obj, List guidMap, TopologyActionContext ctx, 
                                          Set processedObjs, JdoUpdateMap updateMap, 
                                          Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Search for existing JDO for this object.
        // If found, call updateJDO method.
        // If not found, create new JDO and call persistJDO
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No existing object found
        if(existingJdo == null)
        {
            // The top GUID must be available; raise an exception otherwise.
            Guid masterGuid = getTopGuid(guidMap, obj);

            //throw exception if masterGuid is null
            if(masterGuid == null) 
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // Create new JDO
            ComputerSystemTemplateJdo jdo = new ComputerSystemTemplateJdo(masterGuid, ctx);
            
            try
            {
                //add to stknGuidMap
                if(obj.hasSourceToken())
                {
                    // found sourceToken
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if(stknGuidMap.containsKey(""))
                {
                    // no sourceToken, but need to new guid to the set.
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    // no sourceToken
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            catch(AttributeNotSetException ex)
            {
                // log error
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add to Update Map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);            
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            } // try-catch JDO update
        }
        else
        {
            // First add existingJdo to update list in order to cover things
            // like delete, version, etc
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // check if attr prios is set on existing jdo
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try
            {
                //add to stknGuidMap
                if(obj.hasSourceToken())
                {
                    // found sourceToken
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey(""))
                {
                    // no sourceToken, but need to new guid to the set.
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    // no sourceToken
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch(AttributeNotSetException ex)
            {
                // log error
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // may need to check deleted field
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // check priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Object exists with the subclass
            if (ComputerSystemTemplateJdo.class.isAssignableFrom(existingJdo.getClass()))
            {        
                // Class match... use existing JDO
                try
                {
                    ((ComputerSystemTemplateJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                } // try-catch JDO update
                
                // Must ensure that runId is same as current request
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } // if class matches existing object
            // Object already exists, but of different type.  So now
            // we need to see if it is a super class of the new JDO
            else if (existingJdo.getClass().isAssignableFrom(ComputerSystemTemplateJdo.class))
            {
                // The new object is of a more specific type
                // Need to "morph" the existing JDO into the more specific type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // We need to create a new object of the same guid
                ComputerSystemTemplateJdo jdo;
                try
                {
                    jdo = new ComputerSystemTemplateJdo(existingJdo.getGuid(), ctx);

                    // We created this new JDO, so we know the primary key is the same
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // Copy everything from existing to new
                existingJdo.copyJdo(jdo, updateMap);

                // Now morph references to the old JDO to the new one where appropriate
                morphJdo(existingJdo, jdo, updateMap);

                // Now update the new JDO
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } 
                catch(GuidExistsException ex)
                {        
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                } // try-catch JDO update
            } 
            else
            {
                // Invalid type.  Log error
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                                                existingJdo.getGuid().toString(), 
                                                "ComputerSystemTemplateJdo",
                                                existingJdo.getClass().getName()
                                            }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }  // if existing object not found

        // Now findJDO one last time to return.
        ComputerSystemTemplateJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try
        {     
            // This second lookup is what the caller gets back. Because the new or morphed JDO was
            // added to updateMap before its update, the scan of updateMap by top GUID finds it
            // here before any store lookup. An existing JDO of an unrelated type is also found
            // here, and the cast then fails.
            bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ComputerSystemTemplateJdo)bjdo;
        }
        catch (ClassCastException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                // Reached when the JDO found under this object's GUID is not a
                // ComputerSystemTemplateJdo. The failure is reported as a GuidExistsException
                // carrying the existing JDO. If that JDO's GUID is unset, the exception is only
                // logged and null is returned.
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

        // findJdoTest is run only for its logging. sameJdoTest reports which identifying attribute
        // differs. Its result is discarded and this method still returns null.
        if((objToReturn == null) || !(objToReturn instanceof ComputerSystemTemplateJdo)) 
        {
            // Test to see where we can distinguish the JDOs
            findJdoTest(obj, ctx, updateMap);

            // If we got here, we expected to find it.  Log error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ComputerSystemTemplateJdo"}));
        }

        return objToReturn;
    }
   
    public static ComputerSystemTemplateJdo persistJdo3(ComputerSystemTemplate obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, TopologyActionContext, Map");
        ComputerSystemTemplateJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.ComputerSystemTemplate, TopologyActionContext, Map");
        return returnValue;
    }
    

    /**
     * Detect if there is a JDO with the GUID of the specified object.
     * If not found, returns null.
     */
    public static BaseJdo getJdoByGuid(ComputerSystemTemplate obj, TopologyActionContext ctx)
    {
        try
        {
            // Looks up only when the object carries a non-null GUID. Otherwise null is returned.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
        return null;
    }

    /**
     * Detect if there is a JDO which represents the specified object by
     * its master GUID. If not found, returns null.
     */
    public static BaseJdo getJdo(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Create naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        
        // get GUID map for all aliases of this object
        List guidMap = null;
        
        try
        {
            // A failure to compute GUIDs, or to look one up, yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // A top GUID without a master GUID means the object is identifiable but not yet stored, so
        // null is returned. MissingKeyException is thrown only when neither GUID exists.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            // Check to see if we have the top guid but not the master
            if (getTopGuid(guidMap, obj) == null)
            {
                // Throw missing key exception
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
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
     * Detect if there is a JDO which represents the specified object by 
     * going through the list of guidMap. If not found, returns null.
     */
    public static BaseJdo findJdo(ComputerSystemTemplate obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The top GUID must be available; raise an exception otherwise.
        Guid guid = getTopGuid(guidMap, obj);

        //throw exception if masterGuid is null
        if(guid == null) 
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Search within the cached jdo set for an existing JDO representing this object
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            // JDOs in updateMap are matched by top GUID before the store is queried. A JDO whose
            // GUID is unset is logged and skipped.
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not in updateMap, so the store is searched by master GUID. No master GUID means no
        // stored JDO, and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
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
     * Detect if there is a JDO which represents the specified object by 
     * going through all the attributes. If not found, returns null.
     */
    public static BaseJdo findJdo(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;


        try
        {
            // FIRST search for subclass
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            
            // If successful, return
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // A missing key in the subclass search is remembered. MissingKeyException is raised
            // only if the TemplateJdo search is also missing a key. Otherwise the result is null.
            missingKey = true;
        }
        
        // If we're here, object is not found, so search for parent
        try
        {
            return TemplateJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey == true)
            {
                throw new MissingKeyException("com.seldelor.platform.model.discovery.template.ComputerSystemTemplate");
            }
        }
        
        return null;
    }  
    
    /**
     * Detect if there is a JDO which represents the specified object by 
     * going through all the attributes. If not found, returns null.
     */
    public static BaseJdo findSpecificJdo(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Search for the JDO
        Map objKeys = null;

        try 
        {
            // Search within the updated jdo set for an existing JDO representing this object
            Set updatedJdos = updateMap.getJdos();

            // Utilize the sameJdo method to do this.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof ComputerSystemTemplateJdo)
                {
                    if (((ComputerSystemTemplateJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        // If we're here, object is not found, so search persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }
        
        return null;
    }  
    
    /**
     * Detect if there is a JDO which represents the specified object by 
     * going through all the attributes. If not found, returns null.
     */
    public static BaseJdo findJdoTest(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // FIRST search for subclass
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        // If successful, return
        if (jdo != null)
        {
            return jdo;
        }

        // If we're here, object is not found, so search for parent
        return TemplateJdo.findJdoTest(obj, ctx, updateMap);
    }  
    
    /**
     * Detect if there is a JDO which represents the specified object by 
     * going through all the attributes. If not found, returns null.
     */
    public static BaseJdo findSpecificJdoTest(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Search within the updated jdo set for an existing JDO representing this object
        Set updatedJdos = updateMap.getJdos();

        // Utilize the sameJdoTest method to do this.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof ComputerSystemTemplate)
            {
                if (((ComputerSystemTemplateJdo)j).sameJdoTest(obj, ctx, updateMap))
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
        return null;
    }  
    

    
    // Class methods
    /**********************************************************************/
    /**
     * Check if the incoming immutable fields of the incoming object match those of an 
     * existing JDO
     */
    public boolean sameJdo(ComputerSystemTemplate obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {       
        boolean notSame = false;

        if (!notSame)
        {
            // Both type and name must be present in objKeys and equal to the JDO's latest value. A
            // missing key counts as a difference. Latest means a pending value in updateMap if
            // there is one, otherwise the stored field.
            if (objKeys.get("type") != null)
            {
                String objVal = (String)objKeys.get("type");
                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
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
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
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


        if (!notSame) {
            // No difference, must be same
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Check if the incoming immutable fields of the incoming object match those of an 
     * existing JDO
     */
    public boolean sameJdoTest(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {       
        // Unlike sameJdo, an attribute unset on the incoming object is not a difference. Only a
        // present value that differs, or one that cannot be read, makes the JDOs differ.
        boolean notSame = false;

        if (!notSame)
        {
            try 
            {
                if (obj.hasType())
                {
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // The new Exception is passed only so the log entry carries a stack trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // This field is immutable and model not valid.  So reconciliation is invalid
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", "type"}), new Exception());
                notSame = true;
            }
        }


        try 
        {
            if (!notSame && obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            // This field is immutable and model not valid.  So reconciliation is invalid
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", "name"}), new Exception());
            notSame = true;
        }


        if (!notSame) {
            // No difference, must be same
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Collects the identifying attributes (type and name) of the incoming object
     * to compare with existing jdo objects.
     */
    public static Map getJdoKeys(ComputerSystemTemplate obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // An unset type or name is left out of the map. sameJdo then treats the object as not
        // matching any JDO.
        Map keys = new HashMap(13);
        
        // Type
        try
        {
            if (obj.hasType())
            {
                // Keys are truncated to 192 characters with purifyString. This matches the form
                // used for stored values, so sameJdo compares like with like.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", "type"}), new Exception());
        }

        // Name
        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", "name"}), new Exception());
        }

        return keys;
    }

    /**
     * Check if the immutable fields of the given JDO match those of this JDO
     */
    public boolean similarJdo(ComputerSystemTemplateJdo obj)
    {       
        // If obj is null, then can't be the same
        if (obj == null)
        {
            return false;
        }
        
        // Compares the stored fields directly, ignoring pending updates. A null type or name on
        // either side counts as not similar.
        boolean notSimilar = false;
      
        // We check both to see if type and name match
        // Compare the type
        if (!notSimilar)
        {
            if (jdoGettype_(this) != null && jdoGettype_(obj) != null)
            {
                if (!jdoGettype_(this).equals(jdoGettype_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
    
        // Compare the name
        if (!notSimilar)
        {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            // No difference, must be same
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public void updateJdoByObj(ComputerSystemTemplate obj, List guidMap, 
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        // update identityClass list
        ArrayList classNames = updateMap.getClassNames();
        // Recorded before the processedObjs check, so the class name is added even for an object
        // already processed.
        classNames.add("com.seldelor.platform.model.discovery.template.ComputerSystemTemplate");

        Guid mssGuid = ctx.getMssGuid();

        int incomingDataSourceId = -99999;

        // hashmap key: attributename, value: prioritypair(dataSourceId and dataSourceCategory)
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // Stop if we have already processed this obj
        if ( processedObjs.contains(obj) ) {
            return;
        }

        // figure out the bidiformat before passing the object to update
        // the super class
        try
        {
            // bidi
            boolean endLookup = false;
            boolean bidiTransform = true;
            String bidiFormat = null;

            //  check bidiFormat in model
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();

            if(obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                // Flags 1 and 2 stop the context lookup. A format already on this JDO takes
                // precedence. Otherwise flag 2 uses the object's own format and flag 1 tries
                // automatic detection. Flags 3 and 4 stop the lookup with no format. Any other
                // flag falls through to the request context.
                if(bidiFlag == 2)
                {
                // setbidiformat on the obj; do not set bidiTransform to false
                    endLookup = true;
                    if(bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if ( bidiFlag == 1 )
                {
                // we will set the bidiformat on the object later; do not set bidiTransform to false
                    endLookup = true;
                    if(bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ( bidiFlag == 3  || bidiFlag == 4 )
                {
                // set bidiTransform to false
                    endLookup = true;
                    bidiTransform = false;
                }
                // else unknown bi-di flag, ignore it and continue
            }

            // The request context's format is used only when no format was found so far.
            if(!endLookup)
            {
                // check whether bidi is turned on in the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if(bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The incoming object is modified here. A format that fails verification, or no format
            // at all, clears the object's format before the superclass update.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            // Forward call to superclass
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            return;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is rethrown as a MissingKeyException, and the original is only logged.
            if ( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException)ex;
            }
            else if ( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }   

    /**
     * Perform a deep copy of this object and assign to a new Jdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Propagate copyJdo to superclass      
        super.copyJdo(copyToJdo, updateMap);

        // Change type to ComputerSystemTemplateJdo
        if (!(copyToJdo instanceof ComputerSystemTemplateJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ComputerSystemTemplateJdo jdo = (ComputerSystemTemplateJdo)copyToJdo;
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
        // Restoring only clears the deleted state. References are left as they are.
        undelete();
    }

    
    /**
     * Compare an updated JDO to an existing JDO and return the difference.
     */
    public ObjectCompareResults compareJdo(BaseJdo newJdo, boolean includeDynamic, boolean includeDeep)
    {            
         return compareJdo(newJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo newJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
         // A pair already present in refMap is not compared again. Re-entering the same pair
         // through references returns empty results, which ends the recursion.
         if (refMap.get(this, newJdo) != null)
         {
             return new ObjectCompareResults(this, newJdo);
         }
         
         // Create results to return
         ObjectCompareResults results = super.compareJdo(newJdo, includeDynamic, includeDeep, refMap);
         
         // Convert newJDO
         try
         {
             ComputerSystemTemplateJdo updateJdo = (ComputerSystemTemplateJdo)newJdo;
         }
         catch (Exception ex)
         {
             return results;
         }
         
         return results;        
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo newJdo, boolean includeDynamic, boolean includeDeep)
    {            
         return compareJdoForMerge(newJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo newJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
         if (refMap.get(this, newJdo) != null)
         {
             return new ObjectCompareResults(this, newJdo);
         }
         
         // Create results to return
         ObjectCompareResults results = super.compareJdoForMerge(newJdo, includeDynamic, includeDeep, refMap);
         
         // Convert newJDO
         try
         {
             ComputerSystemTemplateJdo updateJdo = (ComputerSystemTemplateJdo)newJdo;
         }
         catch (Exception ex)
         {
             return results;
         }
         
         return results;        
    }

    /*** Check if there is JDO in other versions of data-store ***/
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // True when any stored row with this GUID has a non-zero version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, ComputerSystemTemplateJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Inside the static initializer this error aborts class initialization, so a missing
            // class fails at first use of this class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
    * Field Manager interface method implementation follows
    */
    /**********************************************************************/

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) 
    {
    ComputerSystemTemplateJdo jdo = new ComputerSystemTemplateJdo();
    jdo.jdoStateManager = jdoStateManager;
    // LOAD_REQUIRED makes field reads go through the state manager until the fields have been
    // loaded.
    jdo.jdoFlags = LOAD_REQUIRED;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) 
    {
    ComputerSystemTemplateJdo jdo = new ComputerSystemTemplateJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = LOAD_REQUIRED;
    return jdo;
    }

    protected static int jdoGetManagedFieldCount() 
    {
    // Adds 0 for this class's own fields. A subclass adds its count on top of this total.
    return 0 + TemplateJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex) 
    {
    // Absolute indexes below jdoInheritedFieldCount belong to TemplateJdo and its supertypes. Any
    // other index throws, because this class declares no fields. For example, if TemplateJdo
    // manages 10 fields, indexes 0 to 9 are delegated and 10 throws IllegalArgumentException.
    int relativeIndex = fieldIndex - jdoInheritedFieldCount;
    if (relativeIndex < 0) 
    {
        super.jdoReplaceField(fieldIndex);
        return;
    }
    throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldIndexes) 
    {
    for (int i = 0; i < fieldIndexes.length; i++) 
    {
        jdoReplaceField(fieldIndexes[i]);
    }
    }

    public void jdoProvideField(int fieldIndex) 
    {
    // Same index split as jdoReplaceField: inherited indexes go to the superclass and all others
    // are rejected.
    int relativeIndex = fieldIndex - jdoInheritedFieldCount;
    if (relativeIndex < 0) 
    {
        super.jdoProvideField(fieldIndex);
        return;
    }
    throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldIndexes) 
    {
    for (int i = 0; i < fieldIndexes.length; i++) 
    {
        jdoProvideField(fieldIndexes[i]);
    }
    }

    protected void jdoCopyField(ComputerSystemTemplateJdo obj, int fieldIndex) 
    {
    // Same index split as jdoReplaceField: inherited indexes go to the superclass and all others
    // are rejected.
    int relativeIndex = fieldIndex - jdoInheritedFieldCount;
    if (relativeIndex < 0) 
    {
        super.jdoCopyField(obj, fieldIndex);
        return;
    }
    throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldIndexes) 
    {
    ComputerSystemTemplateJdo jdo = (ComputerSystemTemplateJdo) other;
        // Fields may only be copied between instances managed by the same, non-null state manager.
        if (jdo.jdoStateManager != this.jdoStateManager)
    {
            throw new IllegalArgumentException();
    }
    if (jdoStateManager == null)
    {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fieldIndexes.length; i++) 
    {
        jdoCopyField(jdo, fieldIndexes[i]);
    }
    }

    /**********************************************************************/

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // perform any JDO specific persistence manager pre-serialization tricks
    jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
