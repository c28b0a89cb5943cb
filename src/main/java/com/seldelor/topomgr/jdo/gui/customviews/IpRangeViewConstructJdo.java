/*
 * Maps an IP range view construct, a model object with a start IP and an end IP string, onto a JDO
 * instance and reconciles it with what is already stored. The public persistJdo computes guid
 * results and optionally merges several matching masters. It then resolves the object to a
 * pending, stored or new jdo, and updateJdoByObj queues attribute changes into one shared
 * JdoUpdateMap that updatePersistentStore applies as a batch. Matching uses the two IP strings,
 * checked against the latest pending values rather than only the stored ones. The lower half
 * implements the PersistenceCapable contract, numbering endIp_ and startIp_ after the inherited
 * managed fields and routing reads and writes through the state manager.
 */
package com.seldelor.topomgr.jdo.gui.customviews;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class IpRangeViewConstructJdo extends com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo implements IpRangeViewConstruct, PersistenceCapable

{


    private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class);
    /**
     * Model interface name returned by getClassName; updateJdoByObj also appends it to the update
     * map's class-name list that is handed to the prioritization check.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct";


    /**
     * Returns the model interface name rather than this jdo class name; updateJdoByObj passes it
     * as the class argument of BiDi normalization.
     */
    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }











      /**
       * Constructors.
       */


    /**
     * Creates a new jdo for the given guid, or for a generated one if it is null.
     */
    public IpRangeViewConstructJdo(Guid origGuid, TopologyActionContext ctx)
    {
        super();
         // Any exception here is printed and logged, never thrown, so the constructor always
         // returns an instance; fields set before the failing step keep their values.
         try {
           //Construct a guid.

            if (origGuid == null)
          {
                // A null guid means a brand new object, so a fresh unique id becomes its guid;
                // otherwise the caller's guid (for example the master guid) is kept.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(origGuid);
            }
             //Construct a pk.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            // Version, run id and priority all come from the action context, so a jdo created
            // under one request carries that request's run id; the pk set just above combines the
            // guid chosen here with the same version.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular-user session records its user name; a null session context or any
            // other kind of session records "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
          {
            setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // The last-modified fields start equal to creation: same user, and the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        //prioritization
            setAttrPrioCache();
        }
        catch (Exception ex)
       {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Also runs once during class initialization, because the static block registers a prototype
     * built with this constructor, and again for every jdoNewInstance call.
     */
    public IpRangeViewConstructJdo()
    {
             //The constructor should be minimal because it will be used to create an object
             //during queries.  All of the important initialization of values should be
             //done in updateJdoByObj.



        //prioritization
        setAttrPrioCache();
    }





         /**
       * Utility methods.
       */




    public java.lang.String getEndIp() throws AttributeNotSetException
    {
        // Reads through jdoGetendIp_ so a managed instance can load the value from the state
        // manager; null is reported as AttributeNotSetException, so callers test hasEndIp first.
        if (jdoGetendIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetendIp_(this);
        }
    }




    /**
     * Writes through jdoSetendIp_, so on a managed instance the state manager sees both the old
     * and the new value; passing null makes hasEndIp false.
     */
    public void setEndIp(java.lang.String val)
    {



        jdoSetendIp_(this, val);


    }

    /**
     * Non-throwing test that all callers use before getEndIp; it reads through the same accessor,
     * so it also may trigger a load.
     */
    public boolean hasEndIp() {
        return (jdoGetendIp_(this) != null);
    }



    /**
     * Same contract as getEndIp: a null startIp_ becomes AttributeNotSetException rather than a
     * null return.
     */
    public java.lang.String getStartIp() throws AttributeNotSetException
    {
        if (jdoGetstartIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetstartIp_(this);
        }
    }




    /**
     * Same write path as setEndIp, using the startIp_ field slot one past endIp_.
     */
    public void setStartIp(java.lang.String val)
    {



        jdoSetstartIp_(this, val);


    }

    public boolean hasStartIp() {
        return (jdoGetstartIp_(this) != null);
    }


    /**
     * Queries every stored instance of this class for the context's version; excludeSubclass true
     * restricts the result to this exact class.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but also filtered to the current request's run id, so it returns only objects
     * touched by this request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the parent's garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class, ctx.getVersion(), ctx);
    }



    /**
     * Adds the IP attributes to the parent's map only when set, so an unset attribute is absent
     * from the map rather than mapped to null.
     */
    public java.util.Map getAllAttributes()
    {
        Map m = super.getAllAttributes();


        try	{
                if (hasEndIp())
             {
                m.put("endIp", getEndIp());
                }
            }
         catch (AttributeNotSetException ex)
            {
                // Only reachable if the value goes null between the has check and the get; the map
                // is still returned without that key.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        try	{
                if (hasStartIp())
             {
                m.put("startIp", getStartIp());
            }
            }
        catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        return m;
    }


    public java.lang.String generateDisplayName () throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;


        //*** increase the name level by concatenating by ":" if values exist
        disabled = false;
        if (hasStartIp()) {
            str = "" + getStartIp();
        }else{
            attrNotSet = true;
        }

        // startIp must be present and non-empty before endIp is even looked at; otherwise the else
        // branch at the bottom takes over.
        if (!attrNotSet && str != null && !str.equals(""))
        {
            name = name + str;
//*** next level: naming attribute
            disabled = false;

            if (hasEndIp()) {
            str = "" + getEndIp();
        }else{
            attrNotSet = true;
        }

            if (!attrNotSet && str != null && !str.equals(""))
        {
                name = name + ":" + str;
            }else{
                log_.debug("attribute endIp not set");
                // startIp is set but endIp is not, so rule 0 also fails on endIp and hands back
                // the rule 1 result, which is the name attribute or "".
                name = generateDisplayNameWithNamingRule0();
                if (name != null && !name.equals("")) {
                } else {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }

        }else{
            log_.debug("attribute startIp not set");
            name = generateDisplayNameWithNamingRule0();
            if (name != null && !name.equals("")) {
            } else {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }




        // The finished name gets the same purifyString treatment and 192 limit that the IP values
        // receive before they are stored.
        name = purifyString(name, 192);
        return name;
    }


    /**
     * Builds the same startIp:endIp form; with disabled false, each check reduces to "missing or
     * empty attribute means return the rule 1 result", which drops any partial name already built.
     */
    private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


//*** naming attribute
        disabled = false;

        if (hasStartIp()) {
            str = "" + getStartIp();
        }else{
            attrNotSet = true;
        }

        //*** treatment for disabled attributes
        if (disabled && !disabledExist) {
            log_.debug("attribute startIp is disabled and not set");
        }else{
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute startIp not set or null value");
                String name0 = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name0);
                return name0;
            }else{
                name = name + str;
            }
        }

//*** next level: naming attribute
        disabled = false;

        if (hasEndIp()) {
            str = "" + getEndIp();
        }else{
            attrNotSet = true;
        }

        //*** treatment for disabled attributes
        if (disabled && !disabledExist) {
            log_.debug("attribute endIp is disabled and not set");
        }else{
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute endIp not set or null value");
                String name0 = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name0);
                return name0;
            }else{
                name = name + ":" + str;
            }
        }


        return name;
    }


    /**
     * Last fallback: the inherited name attribute alone; if that is missing or empty it logs and
     * returns "", which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1 () throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


//*** naming attribute
        disabled = false;

        if (hasName()) {
            str = "" + getName();
        }else{
            attrNotSet = true;
        }

        //*** treatment for disabled attributes
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }else{
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }else{
                name = name + str;
            }
        }


        return name;
    }



 /*
  * Persistence Methods
  */


    public static IpRangeViewConstructJdo persistJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx)

        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, TopologyActionContext)");
        IpRangeViewConstructJdo returnValue = null;
        // Starts with an empty source-token map, so the token to guid pairs collected during this
        // call are discarded afterwards.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Entry point for persisting one model object. It computes guid results, optionally merges
     * duplicate masters, resolves and queues all changes via the six-argument persistJdo, applies
     * them in one batch, then updates guid aliases if enabled.
     */
    public static IpRangeViewConstructJdo persistJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Dependency map handed to guid computation; initial capacity 13, as in getJdo and
        // getJdoKeys.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Collects every queued create, no-op, attribute update, merge and morph for this call;
        // nothing reaches the store until updatePersistentStore runs.
        JdoUpdateMap updateMap = new JdoUpdateMap();

      // Assign Masters

        try
         {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // now determine masters if enabled
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Master detection runs only when both reconciliation flags are on; more than one
                // master guid means the object matched several existing items that are merged into
                // one.
                java.util.List masterGuids = getGuidMasters(obj, guidMap);


                if (masterGuids != null && masterGuids.size() > 1) {

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // masterJdos keeps the same index order as masterGuids; a guid with no
                        // stored jdo adds a null entry, which the merge loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // The chosen durable jdo survives; taking it out of the list leaves exactly
                    // the jdos to be merged into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // the following code just ensures that the durableJdo is first in the guid results
                    // so that the master guid is the first guid in the result
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Example: guid list [g2, g1] with durable g1 becomes [g1, g2]; remove first
                    // so the durable guid is not listed twice.
                    guids.add(0,durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                        {
                            // Each transient jdo's state is merged into the durable one, with the
                            // resulting changes recorded in the same updateMap rather than applied
                            // at once.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }

            }

            // The same aliasing flag also gates updateGuids after the batch, so correlation and
            // the alias write are both on or both off.
            if (props.getTopomgrGuidAliasing())
          correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure, including unchecked ones, is logged with its cause and then replaced by
            // a MissingKeyException carrying only the message, so nothing is persisted from a
            // missing or partial guidMap.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // A fresh processed set for this top-level call; updateJdoByObj returns early for any
        // object already in it.
        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        //Do Batch update of consolidated item.
        updatePersistentStore(updateMap, ctx,stknGuidMap);

        // Guid aliases are written only after the batch update, on the persistence manager's own
        // JDBC connection, which is closed in the finally block; a failed close is only logged.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The cast requires the context's persistence manager to be a Kodo persistence
            // manager; any other implementation fails here with ClassCastException.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }finally {
                try {
                    conn.close();
                }catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, Map, TopologyActionContext)");

        return jdo;
    }



    /**
     * Resolves obj to a jdo and queues its changes. With no match it creates a new jdo; a match of
     * this class or a subclass is updated in place; a match of a superclass is morphed into this
     * class; any other type is only logged. A second lookup then returns the jdo now present in
     * updateMap.
     */
    public static IpRangeViewConstructJdo persistJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new object, so prioritization sees no stored data sources for it.
        String attrPriosFromDb = null; //prioritization
        ctx.getAuditLog();
        ctx.getPersistenceManager();


        // Checks jdos already queued in updateMap by guid before asking the store, so an object
        // seen earlier in this batch is not created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {

            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap,obj);
            // Without a top guid there is no identity to create the object under, so it fails
            // rather than persisting an object without a key.
            if (masterGuid == null) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                        throw new MissingKeyException();
            }
            com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = new com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo(masterGuid, ctx);
            try {
                // Records which guid each source token resolved to. Tokenless objects share one
                // set under the "" key; for example two tokenless objects with guids g1 and g2
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // group the tokenless CIs together under the empty token
                   if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                    }else {
                    // if the first one put in
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                    }
                }
            }catch (AttributeNotSetException ex) {
                // Failure to read the source token is only logged; the object is still created and
                // updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registering the new jdo first puts it in updateMap.getJdos(), which is how findJdo
            // finds it both during the recursive update and in the lookup at the end of this
            // method, since it is not in the store yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
               // A GuidExistsException from the update is logged and rethrown unchanged; other
               // failures arrive as MissingKeyException.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {

            // The no-op entry puts the existing jdo into updateMap so later lookups in this batch
            // find it without a query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      //prioritization
            //fetch attrPrios cache into a local variable
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
            // The stored per-attribute data-source record, handed to updateJdoByObj so the
            // prioritization check can compare the incoming source with the one that last wrote
            // each attribute.
            attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
      //end prio



            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // group the tokenless CIs together under the empty token
                   if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                    }else {
                    // if the first one put in
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                    }
                }
            }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A match that is marked deleted is revived by a queued deleted=false update.
            if(existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            }

            // A lower number replaces the stored priority: a request with priority 2 over stored 5
            // queues 2, while a request with 7 leaves 5 untouched.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
            }

                // The existing jdo is this class or a subclass, so it can take the update
                // directly; the run id is queued only when it differs from the current request's.
                if(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class.isAssignableFrom(existingJdo.getClass()))
                {
                // If the existing Jdo is a subclass of the current type update it.
                try {
                   ((com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)existingJdo).updateJdoByObj(obj, guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class))
                {

                //handle the case for morphing
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = null;
                try
                {
                    // Missing guid or pk on the existing jdo makes the replacement impossible and
                    // is reported as MissingKeyException.
                    jdo = new com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                //Copy the existing state into the new instance and morph the existing Jdo into it.
                existingJdo.copyJdo(jdo, updateMap);
                // The copy runs first so the replacement already holds the old state before
                // morphJdo swaps it into updateMap; updateJdoByObj then applies the incoming
                // values on top.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                }
            }
            else
            {
                try {
                        // An unrelated type already owns this guid: nothing is updated, and the
                        // message names the guid, the expected type and the found type.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "IpRangeViewConstructJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
            }
        }


        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
      {
            // Looks the object up again; it now resolves to the jdo placed in updateMap above,
            // which is the new, updated or morphed instance.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)bjdo;
        }
       catch (ClassCastException ex)
          {
            // A failed cast means the guid belongs to a jdo of another type; this is raised as
            // GuidExistsException for the existing jdo, while a guid read failure is only logged
            // and the method goes on with a null result.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
            }catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           }catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
           }
        }

        // On a null result findJdoTest is run only for its logging of attribute mismatches; its
        // return value is ignored and null is returned to the caller.
        if( objToReturn == null || !( objToReturn instanceof com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IpRangeViewConstructJdo"}));
        }

        return objToReturn;
    }


    //If an existing object is not found for the specified token then a new object of the specified type
    //is created.
    public static IpRangeViewConstructJdo persistJdo3(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, TopologyActionContext, Map");
        IpRangeViewConstructJdo returnValue = null;
        // Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the argument order changed so
        // the caller's token map collects the resolved guids.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct, TopologyActionContext, Map");
        return returnValue;
    }


    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx)
    {

        try {
            // Only an object that carries a non-null guid is looked up; anything else, including a
            // failed guid read, returns null.
            if (obj.hasGuid() && (obj.getGuid() !=null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }else {
                return null;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }



    public static BaseJdo getJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)


        throws MissingKeyException
    {
       // Resolves via the master guid only. A guid computation failure returns null; no master but
       // some top guid returns null so other lookups can still run; no guid at all raises
       // MissingKeyException; any lookup failure returns null.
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
       com.seldelor.platform.model.Guid master = getMasterGuid(guidMap,obj);
       //Without a master GUID only raise an exception if there is no GUID at all,
       //since there are other options for resolving the object.
       if (master == null) {
          com.seldelor.platform.model.Guid g = getTopGuid(guidMap, obj);
          if(g == null) {
            throw new MissingKeyException();
          }
          return null;
        }
       try {
        return getJdoByGuidInternal(master, ctx);
       } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }






    /**
     * Requires a top guid. It first scans jdos already in updateMap for an equal guid, then falls
     * back to a store lookup by master guid, returning null when there is no master.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending jdo whose guid cannot be read is logged and skipped; the scan goes on
                // with the next one.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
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
     * Tries a match on this class first, then the parent class's lookup. MissingKeyException is
     * raised only when both levels report a missing key; a missing key at the parent level alone
     * gives null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException
    {
       boolean missingKey = false;
       try {
           BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
           if ( jdo != null) {
            return jdo;
           }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
           missingKey = true;
            //change the classname to the current while throwing message
        }
        //This catch block / code is to support cross jdo queries to be performed at all levels.
        try {
            return com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.findJdo(obj, ctx, updateMap);
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            //appropriately throw the missing key.
            if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct");
            else return null;
        }
    }



    /**
     * Matches pending jdos of this class by their IP keys using sameJdo, then asks the backend
     * through getJdo; returns null when neither finds one.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo jdo;

        Map objKeys = null;
        try
        {

            Set updatedJdos = updateMap.getJdos();

            // Keys are computed once per lookup and reused for every pending jdo in the loop; the
            // finally block clears them whether or not a match is found.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo) {
                    if (((com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)j).sameJdo(obj, objKeys, ctx,  updateMap) == true) {
                        return j;
                    }
                }
            }
            //  Now go ask the backend
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally
        {
            if (objKeys != null){
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;

    }


    /**
     * Diagnostic counterpart of findJdo: the same two-level search, but comparing through
     * sameJdoTest, which logs every mismatching attribute.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo jdo;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if( jdo != null ) {return jdo;}
        //This code is to support cross jdo queries to be performed at all levels.
        return com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.findJdoTest(obj, ctx, updateMap);
    }



    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException
    {

        BaseJdo jdo;
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct)
            {
                // Compares directly against the incoming object's attributes rather than a
                // precomputed key map.
                if (((com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)j).sameJdoTest(obj, ctx,  updateMap) == true)
                {
                    return j;
                }
            }
        }
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }




    public boolean sameJdo (com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)

    {
        boolean notSame = false;

        if (notSame == false)
        {
            if (objKeys.get("endIp") != null)
            {
                String objVal = (String)objKeys.get("endIp");
                String jdoVal = (String)findLatestValue(this, "endIp", jdoGetendIp_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (notSame == false)
        {
            if (objKeys.get("startIp") != null)
            {
                String objVal = (String)objKeys.get("startIp");
                String jdoVal = (String)findLatestValue(this, "startIp", jdoGetstartIp_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }


        if (notSame == false)
        {
            return true;
        }

        return false;
    }


    /**
     * Unlike sameJdo, an attribute absent on obj is skipped rather than counted as a mismatch;
     * values are purified with the same 192 limit, and each mismatch or read failure is logged
     * with a fresh exception for its stack trace.
     */
    public boolean sameJdoTest (com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        if (notSame == false)
        {
         try	   {
             if (obj.hasEndIp())
             {
                String objVal = obj.getEndIp();
                objVal = purifyString(objVal, 192);
                String jdoVal = (String)findLatestValue(this, "endIp", jdoGetendIp_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", jdoVal, objVal}), new Exception());
                }
                }
            }
            catch (AttributeNotSetException ex)
          {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", "endIp"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (notSame == false)
           {
             if (obj.hasStartIp())
             {
                String objVal = obj.getStartIp();
                objVal = purifyString(objVal, 192);
                String jdoVal = (String)findLatestValue(this, "startIp", jdoGetstartIp_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", jdoVal, objVal}), new Exception());
                }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", "startIp"}), new Exception());
                notSame = true;
        }


        if (notSame == false)
        {
            return true;
        }

        return false;
    }


    /**
     * Purified values of the IP attributes present on obj; an absent attribute is simply left out,
     * which makes sameJdo return false for every candidate.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
       try {
            if (obj.hasEndIp())
            {
                keys.put("endIp", purifyString(obj.getEndIp(), 192));
            }
        }catch (AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", "endIp"}), new Exception());
        }

       try {
            if (obj.hasStartIp())
            {
                keys.put("startIp", purifyString(obj.getStartIp(), 192));
            }
        }catch (AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", "startIp"}), new Exception());
        }

        return keys;
    }



    /**
     * Similarity here depends only on the inherited name field: both must be non-null and equal,
     * and a null argument is never similar. The IP values are not compared.
     */
    public boolean similarJdo (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj)
    {
            if (obj == null)
          {
                return false;
            }

        boolean notSimilar = false;


        if (notSimilar == false)
        {
            if ((com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetname_(this) == null) || (com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetname_(obj) == null))
            {
                notSimilar = true;
            }
            else
            {
                if (com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetname_(obj)) == false)
                {
                notSimilar = true;
                }
            }
        }



        if (notSimilar == false)
        {
            return true;
        }

        return false;
    }



    public void updateJdoByObj (com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)


      throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        //prioritization


        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames  = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // Kept as is when apc_ is null, and is then the value recorded for each written attribute
        // in attrsThatWereSet.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ there is no prioritization: attrsAndDataSourcesInDb stays empty and every
        // present attribute is written.
        if (apc_ != null)
        {
            //obtain incoming data source id
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }





        // The check comes after the prioritization setup; this method adds nothing to
        // processedObjs itself, so only entries added elsewhere cause the early return.
        if (processedObjs.contains(obj)) {
            return;
        }


        try {

          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // BiDi format resolution: the jdo's stored format wins. Flag 2 falls back to the
          // object's format, flag 1 to automatic detection, and flags 3 or 4 turn the transform
          // off. Without any of these flags the request's format is used, or the transform is off
          // if the request has none.
          if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();
          }

          if (obj.hasBidiFlag()) {
              int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2) {
            endLookup = true;
            if (bidiFormat == null) {
                if (obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                }
            }
            }else if (bidiFlag == 1) {
                endLookup = true;
            if (bidiFormat == null) {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
            }else if (bidiFlag == 3 || bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
            }
          }

            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                 bidiTransform = false;
                }else {
                    if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                    }
                }
        }


         // The object's format is overwritten with the resolved value, or cleared when there is
         // none or it fails validation.
         if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
          obj.setBidiFormat(null);
         }else {
          obj.setBidiFormat(bidiFormat);
         }





        try {
            // startIp is purified to the 192 limit, normalized when the transform is on, then
            // queued only if prioritization allows the incoming source to overwrite it.
            if (obj.hasStartIp())
        {
                String strVal = obj.getStartIp();
                    strVal = purifyString(strVal, 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of startIp");
                strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((Object)(strVal), "startIp", getClassName(), bidiFormat);
                }
                //prioritization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "startIp");
                }
                if (shouldWrite)
                {
            // Only queued: startIp_ keeps its old value until updatePersistentStore applies this
            // update.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "startIp", strVal));
                // "touch" the primitive attributes
                    String tmp = "startIp";
                    // Attribute keys are recorded in lower case, so "startIp" becomes "startip",
                    // paired with the incoming data source id.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                    //end prio
                }
            }
           }
            catch (AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        try {
            // Same sequence as startIp: purify, optional normalization, prioritization check, then
            // a queued update and the lower-case "endip" record.
            if (obj.hasEndIp())
        {
                String strVal = obj.getEndIp();
                    strVal = purifyString(strVal, 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of endIp");
                strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((Object)(strVal), "endIp", getClassName(), bidiFormat);
                }
                //prioritization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "endIp");
                }
                if (shouldWrite)
                {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "endIp", strVal));
                // "touch" the primitive attributes
                    String tmp = "endIp";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                    //end prio
                }
            }
           }
            catch (AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

         //end prio
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent class handles inherited attributes with the same update map, processed
            // set and stored priorities, so one call covers the whole hierarchy.
            super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }
        catch (Exception ex)
      {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Both declared exception types pass through unchanged; anything else is reported as
            // MissingKeyException after logging.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }




    /**
     * Copies state into another jdo. The parent's fields are copied first; then only the non-null
     * IP values are written, directly through the field setters rather than through updateMap, so
     * the target keeps its own value where this one is null.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);


        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo))
        {
            // For a target of another type, the inherited fields are still copied and only the IP
            // fields are skipped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)copyToJdo;
        try
      {
            if (jdoGetstartIp_(this) != null)
          {
                jdoSetstartIp_(jdo, jdoGetstartIp_(this));
            }
            if (jdoGetendIp_(this) != null)
          {
                jdoSetendIp_(jdo, jdoGetendIp_(this));
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }


    }


    /**
     * Both IP attributes are plain strings with no references, so reference removal and deletion
     * are left entirely to the parent class.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set deletedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }



    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state; no attribute values are touched.
        undelete();
    }

 /*
  * Compare methods -
  */

    public com.seldelor.comparison.ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh pair map for each top-level comparison, shared by all nested comparisons it
        // triggers.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }



    public com.seldelor.comparison.ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // check to see whether we have compared these pair of objects before
        // without this check, the recursion may not stop
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this, o); // no diff
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
         com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj;

        try {
            obj = (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)o;
        }
        catch (Exception ex) {
            // If the other jdo is not of this class, only the parent's differences are returned.
            return results;
        }


        // Both values null means no entry at all; only a one-sided null or an unequal pair is
        // recorded.
        if ((jdoGetendIp_(this) != null) || (jdoGetendIp_(obj) != null))
        {
            if (jdoGetendIp_(this) == null)
          {
                results.addNestedResults("endIp", new PrimitiveCompareResults(null, jdoGetendIp_(obj)));
            }
            else if (jdoGetendIp_(obj) == null)
          {
                results.addNestedResults("endIp", new PrimitiveCompareResults(jdoGetendIp_(this), null));
            }
            else
           {
                if (jdoGetendIp_(this).equals(jdoGetendIp_(obj)) == false)
             {

                    log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo - Diff = endIp");
                    results.addNestedResults("endIp", new PrimitiveCompareResults(jdoGetendIp_(this), jdoGetendIp_(obj)));
                }
            }
        }

        if ((jdoGetstartIp_(this) != null) || (jdoGetstartIp_(obj) != null))
        {
            if (jdoGetstartIp_(this) == null)
          {
                results.addNestedResults("startIp", new PrimitiveCompareResults(null, jdoGetstartIp_(obj)));
            }
            else if (jdoGetstartIp_(obj) == null)
          {
                results.addNestedResults("startIp", new PrimitiveCompareResults(jdoGetstartIp_(this), null));
            }
            else
           {
                if (jdoGetstartIp_(this).equals(jdoGetstartIp_(obj)) == false)
             {

                    log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo - Diff = startIp");
                    results.addNestedResults("startIp", new PrimitiveCompareResults(jdoGetstartIp_(this), jdoGetstartIp_(obj)));
                }
            }
        }

        return results;
    }




    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }



    /**
     * Same attribute-by-attribute logic as compareJdo, but built on the parent's merge comparison.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // check to see whether we have compared these pair of objects before
        // without this check, the recursion may not stop
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this, o); // no diff
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
         com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj;

        try {
            obj = (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)o;
        }
        catch (Exception ex) {
            return results;
        }


        if ((jdoGetendIp_(this) != null) || (jdoGetendIp_(obj) != null))
        {
            if (jdoGetendIp_(this) == null)
          {
                results.addNestedResults("endIp", new PrimitiveCompareResults(null, jdoGetendIp_(obj)));
            }
            else if (jdoGetendIp_(obj) == null)
          {
                results.addNestedResults("endIp", new PrimitiveCompareResults(jdoGetendIp_(this), null));
            }
            else
           {
                if (jdoGetendIp_(this).equals(jdoGetendIp_(obj)) == false)
             {

                    log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo - Diff = endIp");
                    results.addNestedResults("endIp", new PrimitiveCompareResults(jdoGetendIp_(this), jdoGetendIp_(obj)));
                }
            }
        }

        if ((jdoGetstartIp_(this) != null) || (jdoGetstartIp_(obj) != null))
        {
            if (jdoGetstartIp_(this) == null)
          {
                results.addNestedResults("startIp", new PrimitiveCompareResults(null, jdoGetstartIp_(obj)));
            }
            else if (jdoGetstartIp_(obj) == null)
          {
                results.addNestedResults("startIp", new PrimitiveCompareResults(jdoGetstartIp_(this), null));
            }
            else
           {
                if (jdoGetstartIp_(this).equals(jdoGetstartIp_(obj)) == false)
             {

                    log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo - Diff = startIp");
                    results.addNestedResults("startIp", new PrimitiveCompareResults(jdoGetstartIp_(this), jdoGetstartIp_(obj)));
                }
            }
        }

        return results;
    }





       /*
        * Versioning related methods
        */
       public boolean versionedJdoExists(TopologyActionContext ctx)
       {
               // JDOQL filter for an instance with this jdo's guid and a non-zero version,
               // restricted to this exact class; any single match makes the method return true.
               String filter = "guid_ == guidParam && version_ != 0";
               String paramDecl = "java.lang.String guidParam";
               java.util.List paramList = new Vector();
               paramList.add(jdoGetguid_(this));
               return runQuerySingle(filter,
                                  paramDecl,
                                  paramList,
                                  com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class,
                                  ctx.getPersistenceManager(),
                                  true
                                  /*excludeSubClass*/) != null;
       }




/**
 * Enhancing and Persistence Capable Extension
 */



    static Class class$Lcom$collation$topomgr$jdo$gui$customviews$ViewConstructJdo;
    /**
     * Cached class objects, each filled on first use by class$ in the static initializer.
     */
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$gui$customviews$IpRangeViewConstructJdo;
    /**
     * Raw storage of the managed fields; the rest of the class reads and writes them through
     * jdoGetendIp_ and jdoSetendIp_ (and the startIp_ pair) so the state manager sees each access.
     */
    public java.lang.String endIp_;
    public java.lang.String startIp_;

    private static final long serialVersionUID = -4132860283530416965L;
    /**
     * Offset of this class's fields in the managed numbering: endIp_ is that count plus 0 and
     * startIp_ plus 1; for example, if the parent manages 10 fields, endIp_ is 10 and startIp_ is
     * 11.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static 
        {
        // The parent class is initialized first, since its managed count fixes this class's
        // offset.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$ViewConstructJdo != null ? com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$ViewConstructJdo : (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$ViewConstructJdo = com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$("com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo"));
        // The order here must match the switch cases and the accessor offsets: index 0 is endIp_
        // and index 1 is startIp_.
        jdoFieldNames = (new String[] {
            "endIp_", "startIp_"
        });
        jdoFieldTypes = (new Class[] {
            com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String != null ? com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String : (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String = com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$("java.lang.String")), com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String != null ? com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String : (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Ljava$lang$String = com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$("java.lang.String"))
        });
        jdoFieldFlags = (new byte[] {
            21, 21
        });
        // Registers the field metadata together with a prototype instance, which is why the
        // no-argument constructor runs during class initialization.
        JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$IpRangeViewConstructJdo != null ? com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$IpRangeViewConstructJdo : (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$Lcom$collation$topomgr$jdo$gui$customviews$IpRangeViewConstructJdo = com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.class$("com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo());
        }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * New instance owned by the given state manager, with flags set to 1 and its key fields filled
     * from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdostatemanager, Object obj)
    {
        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = new com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo();
        jdo.jdoStateManager = jdostatemanager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(obj);
        return jdo;
    }

    /**
     * Same as the two-argument form, but no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdostatemanager)
    {
        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj = new com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo();
        obj.jdoStateManager = jdostatemanager;
        obj.jdoFlags = 1;
        return obj;
    }

    /**
     * Two own fields on top of the parent's count; subclasses use this total as their own offset.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 2 + com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount();
    }

    /**
     * Numbers below the inherited count belong to the parent; 0 and 1 past it are endIp_ and
     * startIp_, and anything beyond throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i)
    {
        int j = i - com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount;
        if (j < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        switch (j)
        {
            case 0:
                endIp_ = (String)jdoStateManager.replacingStringField(this, i);
                return;

            case 1:
                startIp_ = (String)jdoStateManager.replacingStringField(this, i);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[])
    {
        for (int j = 0; j < fieldNumbers.length; j++)
            jdoReplaceField(fieldNumbers[j]);

    }

    /**
     * Reverse of jdoReplaceField: hands the current field value to the state manager using the
     * same numbering.
     */
    public void jdoProvideField(int i)
    {
        int j = i - com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount;
        if (j < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        switch (j)
        {
            case 0:
                jdoStateManager.providedStringField(this, i, endIp_);
                return;

            case 1:
                jdoStateManager.providedStringField(this, i, startIp_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for (int j = 0; j < fieldNumbers.length; j++)
            jdoProvideField(fieldNumbers[j]);

    }

    /**
     * Copies one field from another instance of this class using the same numbering, delegating
     * inherited numbers to the parent.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj, int i)
    {
        int j = i - com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount;
        if (j < 0)
        {
            super.jdoCopyField(obj, i);
            return;
        }
        switch (j)
        {
            case 0:
                endIp_ = obj.endIp_;
                return;

            case 1:
                startIp_ = obj.startIp_;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one non-null state manager; a different manager throws
     * IllegalArgumentException and a null one throws IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int fieldNumbers[])
    {
        com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo jdo = (com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo)obj;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int j = 0; j < fieldNumbers.length; j++)
            jdoCopyField(jdo, fieldNumbers[j]);

    }

    /**
     * Returns the field directly when jdoFlags is not positive or there is no state manager.
     * Otherwise a loaded field is returned as is, and an unloaded one is fetched through the state
     * manager.
     */
    public static final String jdoGetendIp_(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.endIp_;
        }
        StateManager jdostatemanager = obj.jdoStateManager;
        if (jdostatemanager == null)
        {
            return obj.endIp_;
        }
        else
        {
            int i = 0 + com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount;
            if (jdostatemanager.isLoaded(obj, i))
                return obj.endIp_;
            else
                return jdostatemanager.getStringField(obj, i, obj.endIp_);
        }
    }

    /**
     * Writes the field directly when jdoFlags is 0 or there is no state manager; otherwise the
     * state manager receives the old and new values so the change is tracked.
     */
    public static final void jdoSetendIp_(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj, String s)
    {
        if (obj.jdoFlags == 0)
        {
            obj.endIp_ = s;
            return;
        }
        StateManager jdostatemanager = obj.jdoStateManager;
        if (jdostatemanager == null)
        {
            obj.endIp_ = s;
            return;
        }
        else
        {
            jdostatemanager.setStringField(obj, 0 + com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount, obj.endIp_, s);
            return;
        }
    }

    /**
     * Same read path as jdoGetendIp_, using field offset 1.
     */
    public static final String jdoGetstartIp_(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.startIp_;
        }
        StateManager jdostatemanager = obj.jdoStateManager;
        if (jdostatemanager == null)
        {
            return obj.startIp_;
        }
        else
        {
            int i = 1 + com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount;
            if (jdostatemanager.isLoaded(obj, i))
                return obj.startIp_;
            else
                return jdostatemanager.getStringField(obj, i, obj.startIp_);
        }
    }

    /**
     * Same write path as jdoSetendIp_, using field offset 1.
     */
    public static final void jdoSetstartIp_(com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo obj, String s)
    {
        if (obj.jdoFlags == 0)
        {
            obj.startIp_ = s;
            return;
        }
        StateManager jdostatemanager = obj.jdoStateManager;
        if (jdostatemanager == null)
        {
            obj.startIp_ = s;
            return;
        }
        else
        {
            jdostatemanager.setStringField(obj, 1 + com.seldelor.topomgr.jdo.gui.customviews.IpRangeViewConstructJdo.jdoInheritedFieldCount, obj.startIp_, s);
            return;
        }
    }

    /**
     * The pre-serialize hook must run before defaultWriteObject, which writes whatever the fields
     * hold at that moment.
     */
    private void writeObject(ObjectOutputStream os) throws IOException{
    // call jdoPreSerialize on this instance before writing the fields.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    /**
     * Restores the fields, including endIp_ and startIp_, straight from the stream.
     */
    private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException{
    // call defaultReadObject() to populate fields from the stream.
        os.defaultReadObject();
    }
}
