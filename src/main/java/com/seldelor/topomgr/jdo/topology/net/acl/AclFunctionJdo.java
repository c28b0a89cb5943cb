/*
 * Persists an ACL-bearing network function and maps it to and from the datastore through JDO,
 * storing its Acl list in acls_ on top of the fields FunctionJdo manages. The static persistJdo
 * methods compute guids with the naming utility and may merge duplicate master records. They then
 * locate an existing record, first among the pending entries in a JdoUpdateMap and then in the
 * store, and create, update or morph it by queuing updates before applying them in one
 * updatePersistentStore call. updateJdoByObj copies incoming attributes: it settles a bidi format,
 * delegates inherited attributes to the superclass, persists each Acl and queues an array update
 * that prioritization can veto. The lower part implements PersistenceCapable: each read and write
 * of acls_ goes through jdoGetacls_ and jdoSetacls_ so the state manager can load and track it,
 * with field metadata registered in a static initializer.
 */
package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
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

public class AclFunctionJdo 
    extends FunctionJdo 
    implements AclFunction, PersistenceCapable 
{
    /**
     * One logger shared by every instance and by the static persistence paths.
     */
    private static Logger log_ = LogFactory.getLogger(AclFunctionJdo.class);

    /**
     * Returned by getClassName and appended to the updateMap's class-name list in updateJdoByObj,
     * which the prioritization check receives.
     */
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.net.acl.AclFunction";

    public String getClassName()
    { 
        return OBJECT_CLASS_NAME; 
    } 

    /**
     * Managed field at absolute index jdoInheritedFieldCount + 0; a null value means the attribute
     * is unset, so hasAcls returns false and getAcls throws AttributeNotSetException.
     */
    public List acls_;

    /**
     * Constructor for brand-new records: a null masterGuid gets a freshly generated unique id, and
     * the primary key combines the guid with the context version. Any exception is printed and
     * logged rather than thrown, so the caller can receive a partly initialised object.
     */
    public AclFunctionJdo(Guid masterGuid, TopologyActionContext ctx)
    {
        try {
            if (masterGuid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(masterGuid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user's name only for a regular-user session; with no
            // session or a non-regular user it is "system", and lastModifiedBy starts out equal to
            // it.
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } 
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by both jdoNewInstance methods and by the static initializer,
     * which registers a prototype instance.
     */
    public AclFunctionJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Copies the list into a new array in list order, so changes to the returned array do not
     * reach the stored list; an unset list throws, while an empty list gives a zero-length array.
     */
    public Acl[] getAcls() throws AttributeNotSetException
    {
        if (jdoGetacls_(this) == null)
            throw new AttributeNotSetException();

        Acl[] r = new Acl[jdoGetacls_(this).size()];
        Iterator iter = jdoGetacls_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Acl) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Always installs a fresh Vector before copying, so the previous contents are discarded;
     * duplicate entries in a are kept, unlike in addAcls.
     */
    public void setAcls(Acl[] a) 
    {
        jdoSetacls_(this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetacls_(this).add(a[i]);
        }
    }

    /**
     * Distinguishes an unset attribute (null) from a set but empty list, which still returns true.
     */
    public boolean hasAcls()
    {
        return jdoGetacls_(this) != null ? true : false;
    }

    /**
     * Creates the list on first use and adds obj only when no equal element exists, returning
     * whether it was added; adding the same Acl twice returns true and then false.
     */
    public boolean addAcls(Acl obj) 
    {
        if (jdoGetacls_(this) == null)
            jdoSetacls_(this, new Vector());

        if (!jdoGetacls_(this).contains(obj)) {
            jdoGetacls_(this).add(obj);
            return true;
        }
        else
            return false;
    }

    /**
     * On an unset attribute this installs an empty list before checking, so afterwards hasAcls is
     * true even though the call returns false; List.remove removes only the first equal element.
     */
    public boolean removeAcls(Acl obj) 
    {
        if (jdoGetacls_(this) == null)
            jdoSetacls_(this, new Vector());

        if (jdoGetacls_(this).contains(obj)) {
            jdoGetacls_(this).remove(obj);
            return true;
        }
        else
            return false;
    }

    /**
     * Delegates to the inherited generic query for this class, restricted to the context's
     * version; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(
        TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AclFunctionJdo.class,
                      ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(AclFunctionJdo.class, ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }

    /**
     * Delegates collection to the inherited routine for this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(AclFunctionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds "acls" as an Acl[] to the inherited attribute map only when the attribute is set, so an
     * unset list leaves no key rather than a null value.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        try {
          if (this.hasAcls())
            m.put("acls", this.getAcls());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Builds "parentDisplayName:name" and trims it with purifyString. Because disabled and
     * disabledExist stay false, each part's branch depends only on the attribute being unset or
     * its text being empty. If either part is missing, generateDisplayNameWithNamingRule0 builds
     * the name instead, and an empty result throws. Example: parent "host1" and name "acl-a" give
     * "host1:acl-a"; parent "host1" with no name gives "host1" through the fallback.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        
        // parent part
        if (hasParent()) {
            // Recursive call into the parent's own naming; the "" + concatenation turns a null
            // result into the text "null", which the empty check below does not catch.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // With both disabled flags false, the first two clauses are always false, so this branch
        // runs exactly when the parent is missing or its display name is empty.
        if (!(!disabled || disabledExist) 
            || (disabled && !disabledExist) 
            || attrNotSet
            || (str == null || str.equals(""))) {
            // The effective condition matches the outer test, so inside this branch the fallback
            // always runs and its empty result is the only way to throw.
            if (!(!disabled || disabledExist) 
                || attrNotSet
                || (str == null || str.equals(""))) {
                // if attribute not set, it is correct to use the default displayName
                log_.debug("attribute parent not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else {
            name += str;
            
            disabled = false;
            
            // name part
            if (hasName()) {
                str = "" + getName();
            }
            else {
                attrNotSet = true;
            }
            // The same reduction as for the parent applies: the fallback is used only when the
            // name is unset or empty.
            if (!(!disabled || disabledExist) 
                || (disabled && !disabledExist) 
                || attrNotSet
                || (str == null || str.equals(""))) {
                if (!(!disabled || disabledExist) 
                    || attrNotSet
                    || (str == null || str.equals(""))) {
                    // if attribute not set, it is correct to use the default displayName
                    log_.debug("attribute name not set");
                    name = generateDisplayNameWithNamingRule0();
                    if (name == null || name.equals("")) {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
                }
            }
            else {
                // A colon separates the parent part from the name part; the parent text was
                // already appended above.
                name += ":";
                name += str;
                
            }
        }

        // The same purifyString call with the same length argument is applied to name keys in
        // getJdoKeys and sameJdoTest, so matching and display use one normalisation.
        return purifyString(name, 192);
    }

    /**
     * Fallback display name. With only a parent it returns the parent's display name alone.
     */
    private String generateDisplayNameWithNamingRule0() 
                   throws AttributeNotSetException
    {
        // Calls the parent's generateDisplayName a second time; the result comes back unpurified
        // and is purified by the caller's final return.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        
        // parent part
        if (hasParent()) {
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // With the disabled flags fixed false, the first test never holds; the parent part is
        // appended only when it is present and non-empty, otherwise the method only logs.
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) 
                 || attrNotSet
                 || (str == null || str.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += str;
        }
        
        disabled = false;
        disabledExist = false;
        
        // name part
        attrNotSet = false;
        if (hasName()) {
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        // The name is appended with its colon even when the parent part was skipped; with no
        // parent and name "acl-a" the result is ":acl-a", and with neither it is "", which makes
        // generateDisplayName throw.
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) 
                 || attrNotSet
                 || (str == null || str.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":";
            name += str;
        }

        return name;
    }

    /**
     * Convenience form that starts with an empty source-token map; the map filled during the call
     * is not returned to the caller.
     */
    public static AclFunctionJdo persistJdo(AclFunction obj, TopologyActionContext ctx)
                           throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, TopologyActionContext)");
        AclFunctionJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Overall order: compute guids, optionally merge duplicate masters, build the queued updates,
     * apply them with updatePersistentStore, and only then rewrite guid aliases. Any failure in
     * guid computation, merging or correlation is logged and reported as a MissingKeyException,
     * so nothing is persisted from a null or partial guidMap.
     */
    public static AclFunctionJdo persistJdo(AclFunction obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, Map, TopologyActionContext)");
        // guidMap is a List despite its name; it is produced once here and consulted later through
        // getTopGuid, getMasterGuid and getGuidResult.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, 
                                                    dependencyMap,
                                                    ctx.getVersion());

            // Merging runs only when both reconciliation settings on the inherited props object
            // are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
              // Find the Guid Master
              List masterGuids = getGuidMasters(obj, guidMap);

              // A merge is needed only when more than one existing master guid matches the
              // incoming object.
              if (masterGuids != null && masterGuids.size() > 1)
              {
                    ArrayList masterJdos = new ArrayList();
                    // get the Jdos for the Master Guids
                    for(int i = 0; i < masterGuids.size(); i++)
                    {
                       Guid aMasterGuid = (Guid)masterGuids.get(i);
                       // Records are loaded in guid order; a guid with no record can leave a null
                       // entry, which the merge loop below skips.
                       masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine the Durable Master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Remove the Durable Objet from the transients list
                    masterJdos.remove(durableJdo);
                    
                    //get guidresult and it's list of Guids
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    //remvove the Durable from where it was
                    Guid durableGuid = durableJdo.getGuid();
                    // Reorders this object's guid list in place, so later lookups through the same
                    // guidMap see the durable guid first; for example, [g2, g1, g3] with durable
                    // g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    //place it at the top of the list
                    guids.add(0,durableGuid);

                    // make the merge
                    for(int i = 0; i < masterJdos.size() ; i++)
                    {
                      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                      if (transientJdo != null)
                        MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                    }
                  
                    }
                  }
            }

            if (props.getTopomgrGuidAliasing()) {
                // Guid aliasing correlates the guids before anything is persisted; updateGuids
                // later rewrites them once the store has been updated.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Builds all queued updates for obj, its parent and its acls with a fresh processed-object
        // set; nothing is written yet.
        AclFunctionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies every queued update in a single pass, after the whole object graph has been
        // processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The guid rewrite uses the raw JDBC connection of the Kodo persistence manager; it is
            // closed in finally, and a failure to close is only logged.
            Connection conn = (Connection) 
                ((KodoPersistenceManager) ctx.getPersistenceManager()).
                getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core worker: persists the parent, finds or creates this record, queues its updates and
     * finally looks the record up again so the returned object reflects any morphing. Errors are
     * logged and rethrown only for GuidExistsException and MissingKeyException.
     */
    public static AclFunctionJdo persistJdo(AclFunction obj, List guidMap, TopologyActionContext ctx,
						     Set processedObjs, JdoUpdateMap updateMap,
						     Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        try {
            // The parent is persisted first so that its record is already in updateMap when this
            // object's keys and lookups refer to it.
            if (obj.hasParent()) 
                persistOther(obj.getParent(), guidMap, ctx, 
                             processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex) {
            // An unset parent is logged and processing continues without it, whereas a guid clash
            // is rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo searches pending entries in updateMap by top guid before falling back to the
        // store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Not found so create a new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                                                new Object[] { obj }));
                throw new MissingKeyException();
            }
            AclFunctionJdo jdo = new AclFunctionJdo(masterGuid, ctx);

            try {
                // A source token maps directly to the guid, and a later object with the same token
                // overwrites the entry. Token-less objects instead collect their guids in a Set
                // under the "" key: two such objects with guids g1 and g2 leave "" mapped to {g1,
                // g2}.
                if (obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey(""))  {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else  {
                    Set s = new HashSet();
                    s.add(masterGuid); 
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered before the attributes are copied, so findJdo calls made during the copy
            // and the final re-lookup find this new record in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + 
                " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, 
                                   ctx, processedObjs, updateMap, stknGuidMap,
                                   attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // Update existing object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null) {
              // The stored attribute-priority string is passed down to updateJdoByObj, where the
              // prioritization check parses it per attribute.
              if (existingJdo.hasAttrPrios())
                attrPriosFromDb = (String)existingJdo.getAttrPrios();
              if (attrPriosFromDb != null)
                log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try {
                if (obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if (stknGuidMap.containsKey(""))  {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else  {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid()); 
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A deleted record that is seen again is undeleted through a queued update rather than
            // directly.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate(existingJdo, "deleted", 
                        new Boolean(false)));
            // Priority only ever moves to a lower number: with an existing 5, a request at 3
            // queues 3, while a request at 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < 
                existingJdo.getPriority())
                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate(existingJdo, "priority", 
                        new Integer(ctx.getRequestContext().getPriority())));
            // There are three cases. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into this class under the same guid and primary
            // key. Any other class is only logged, and the final lookup then reports it.
            if (AclFunctionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    // simple updates
                    ((AclFunctionJdo) existingJdo).updateJdoByObj(obj, 
                        guidMap, ctx, 
                        processedObjs, updateMap, stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only here; new and morphed records already received the
                // request's run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", 
                            new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(AclFunctionJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                AclFunctionJdo jdo;
                try {
                    // The replacement keeps the old guid and primary key; copyJdo transfers the
                    // inherited field values, and morphJdo queues the swap in updateMap.
                    jdo = new AclFunctionJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    jdo.updateJdoByObj(obj, guidMap, 
                                       ctx, processedObjs, updateMap, stknGuidMap,
                                       attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                try {
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                            new Object[] { existingJdo.getGuid().toString(), 
                                           "AclFunctionJdo", 
                                           existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        AclFunctionJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            // Repeats the lookup so that the returned record is whatever updateMap now holds for
            // this guid, which is the new instance in the morph case.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (AclFunctionJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // On a null result, findJdoTest runs only for its mismatch logging before the error is
        // logged, and null is returned to the caller.
        if (objToReturn == null || 
            !(objToReturn instanceof AclFunctionJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                    new Object[] { "AclFunctionJdo" }));
        }

        return objToReturn; 
    }

    /**
     * Identical to persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static AclFunctionJdo persistJdo3(
        AclFunction obj, TopologyActionContext ctx, Map stknGuidMap)
                           throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, TopologyActionContext, Map");
        AclFunctionJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" +
            "com.seldelor.platform.model.topology.net.acl.AclFunction, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Uses only the guid already carried by obj and returns null when obj has none; unlike getJdo
     * it computes no guids.
     */
    public static BaseJdo getJdoByGuid(
        AclFunction obj, TopologyActionContext ctx) 
    {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) 
                return getJdoByGuid(obj.getGuid(), ctx);
            else
                return null;
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    // Returns null when the object has guids but no master guid yet;
    // throws MissingKeyException when no guid can be computed at all.
    public static BaseJdo getJdo(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, 
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute guids yields null rather than an exception, so callers cannot
            // tell it apart from "not stored".
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();

            return null;
        }
        try {
            // Loading by master guid can fail; the error is logged and treated as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    // Given the objStruct, this API looks for the corresponding jdo
    public static BaseJdo findJdo(AclFunction obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Pending entries are matched on the top guid, while the store fallback below uses the
        // master guid.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                                            new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Scans the records queued in this run first, so a record created earlier in the same
        // persist call is found before it is written.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + 
                               " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // A null master guid means no stored record exists yet, so null tells the caller to create
        // one.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries key-based matching first and then FunctionJdo's lookup. MissingKeyException is thrown
     * only when both lookups fail that way; if only the second fails, null is returned.
     */
    public static BaseJdo findJdo(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        // Try to match in the specific table
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return FunctionJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.net.acl.AclFunction");
            return null;
        }
    }

    /**
     * Builds the key map once, compares it with each pending AclFunctionJdo through sameJdo, then
     * falls back to getJdo by guid.
     */
    public static BaseJdo findSpecificJdo(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof AclFunctionJdo && 
                    ((AclFunctionJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
    
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
    
            return null;
        }
        finally {
            // The key map is cleared in finally, so the records it references are released even
            // when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo that uses sameJdoTest, which logs every key mismatch; persistJdo
     * calls it only when its final lookup returns null.
     */
    public static BaseJdo findJdoTest(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look in the specific table
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return FunctionJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Pending records are matched through sameJdoTest; unlike findSpecificJdo, no key map
            // is built first.
            if (j instanceof AclFunction && 
                ((AclFunctionJdo) j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * A match needs both keys present in objKeys and equal to this record's values: the parent
     * under "parentFunction" and the name. A missing key counts as a mismatch, so keys holding
     * only a name always return false.
     */
    public boolean sameJdo(AclFunction obj, Map objKeys, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // start of code to check parent
        if (notSame == false) {
            if (objKeys.get("parentFunction") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
                // This record's parent is read through findLatestValue with updateMap rather than
                // from the stored field alone.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                    "parent", 
                    FunctionJdo.jdoGetparentFunction_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        // end of code to check parent

        // start of code to check the dynamic/static attribute name
        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, 
                    "name", 
                    FunctionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        // end of code to check the dynamic/static attribute name

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Unlike sameJdo, an attribute that obj leaves unset is not compared and cannot cause a
     * mismatch; a lookup that throws AttributeNotSetException does count as one. Each mismatch is
     * logged with a new Exception so the log includes a stack trace.
     */
    public boolean sameJdoTest(AclFunction obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        // start of code to check parent
        try {
            if (!notSame && obj.hasParent()) {
                // The incoming parent is resolved to its record through ComputerSystemJdo.findJdo,
                // then compared with this record's parent by jdoCompare.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                    "parent", 
                    FunctionJdo.jdoGetparentFunction_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.net.acl.AclFunction", 
                            jdoVal, objVal }),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] { "com.seldelor.platform.model.topology.net.acl.AclFunction", "parent" }),
                    new Exception());
            notSame = true;
        }
        // end of code to check parent

        // start of code to check the dynamic/static attribute name
        try {
            if (!notSame && obj.hasName()) {
                // The name is purified with the same call as in getJdoKeys before comparing, so
                // both paths compare normalised names.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, 
                    "name", 
                    FunctionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.net.acl.AclFunction", 
                            jdoVal, objVal }),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] { "com.seldelor.platform.model.topology.net.acl.AclFunction", "name" }),
                    new Exception());
            notSame = true;
        }
        // end of code to check the dynamic/static attribute name

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Produces the "parentFunction" and "name" keys that sameJdo reads. An attribute that is
     * unset, or a parent that cannot be resolved, is logged and left out, which makes sameJdo
     * report no match.
     */
    public static Map getJdoKeys(AclFunction obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent())
                keys.put("parentFunction", ComputerSystemJdo.
			 findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] { "com.seldelor.platform.model.topology.net.acl.AclFunction", "parent" }),
                new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] { "com.seldelor.platform.model.topology.net.acl.AclFunction", "name" }),
                new Exception());
        }
        return keys;
    }

    /**
     * Two records are similar only when both names are non-null and equal; a null name on either
     * side makes them dissimilar.
     */
    public boolean similarJdo(AclFunctionJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        // start code to check dynamic/static name
        if (notSimilar == false) {
            if (FunctionJdo.jdoGetname_(this) == null || FunctionJdo.jdoGetname_(obj) == null) {
                notSimilar = true;
            }
            else if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)))
                notSimilar = true;
        }
        // end code to check dynamic/static name

        if (!notSimilar)
            return true;

        return false;
    }

    public void updateJdoByObj(AclFunction obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap,
        String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet and classNames belong to updateMap, so entries added here accumulate
        // across every object processed in the same run.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
                
        Guid mssGuid = ctx.getMssGuid();
        // This initial id stays in place when apc_ is null, in which case prioritization is
        // skipped and acls are always written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null)  {
            // assign the Mss Guid (the incoming data source) ID
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
            // get a map of all attributes in this object and the data sources they're from
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // This check comes after the prioritization setup, so an object already in processedObjs
        // is skipped only after those lookups have run.
        if (processedObjs.contains(obj)) {
            // object has already been processed
            return;
        }

        try {
            // 
            // BIDI code
            // 
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // see if we have bidi values from a previous bidi format set
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // see if obj contains bidi information
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // if obj has bidi preference, use it
                    endLookup = true;
                    // in case we haven't used a previous format
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if (bidiFlag == 1) {
                    // if obj asks for automatic detection and we don't have
                    // a previous setting, detect the format from obj
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    // if obj says no (or it's taken care of elsewhere), no
                    // transformation is done
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // see if request context has bidi values, and don't look up
            // anymore if we find something here
            if (!endLookup) {
                // Reached only when obj set no bidi flag handled above; the context value fills
                // bidiFormat only if the record had none.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) 
                    bidiTransform = false;
                else if (bidiFormat == null) 
                    bidiFormat = ctxBidiFormat;
            }
            
            // so we either have something from an old bidi set, or nothing
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else 
                obj.setBidiFormat(null);
            
            // 
            // end BIDI code
            // 
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass copies the inherited attributes first; only the acls attribute is
            // handled here.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap, attrPriosFromDb);
        
            try {
                // The acls are touched only when obj sets the attribute: unset leaves stored acls
                // alone, while an empty array queues an update to an empty set.
                if (obj.hasAcls()) {
                    Acl[] array = obj.getAcls();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++)  {
                            // Null entries are skipped with a warning, so they never reach the
                            // stored list.
                            if (array[i] == null) {
                                log_.warning(
                                    TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15", 
                                        new Object[] { "com.seldelor.platform.model.topology.net.acl.Acl" }));
                            }
                            else {
                                try {
                                    // Each Acl is persisted recursively into the same updateMap,
                                    // and its returned record is cast to AclJdo for the new set.
                                    BaseJdo bj = persistOther(array[i], 
                                        guidMap, ctx, processedObjs, 
                                        updateMap, stknGuidMap);
                                    newSet.add((AclJdo) bj);
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    
                    // prioritization code
                    boolean shouldWrite = true;
                    // The prioritization component decides, from the stored data sources per
                    // attribute, whether the incoming source may overwrite "acls".
                    if (apc_ != null) {
                        // check whether the incoming data source may write acls
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                     attrsAndDataSourcesInDb, classNames, "acls");
                    }
                    if (shouldWrite) {
                        // The whole acls array is replaced with the records collected above, under
                        // the Contains relation class.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, "acls", 
                                              newSet.toArray(new Acl[0]), 
                                              false, Contains.class, false));
                        // Attribute names are recorded in lower case together with the incoming
                        // data source id, so later prioritization sees that acls came from this
                        // source.
                        String tmp = "acls";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        return; 
    }

    /**
     * Used when morphing: the inherited fields are copied first, and acls follow only for an
     * AclFunctionJdo target and only when set here.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof AclFunctionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AclFunctionJdo jdo = (AclFunctionJdo) copyToJdo;
        try {
            if (jdoGetacls_(this) != null) 
                jdoSetacls_(jdo, jdoGetacls_(this));
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Adds nothing for acls; reference removal is left entirely to the superclass.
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
     * Restoring only clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap of visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep)
    {
        return this.compareJdo(other, includeDynamic, includeDeep, 
                               new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns at once with a bare result for the two objects, which
        // stops recursion through cyclic references.
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdo(other, 
            includeDynamic, includeDeep, refMap);
        AclFunctionJdo obj;
        try {
            // If other is not an AclFunctionJdo, only the inherited comparison is returned.
            obj = (AclFunctionJdo) other;
        }
        catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetacls_(this);
        Collection right = jdoGetacls_(obj);
        // Each left acl is paired with the first similar right acl; that pair's nested diff is
        // added if non-empty, and an unpaired left acl is recorded as left-only. The second pass
        // records unpaired right acls. Example: left {A, B} and right {A', C}, with A similar to
        // A', give the A/A' diff, left-only B and right-only C.
        if ((left != null && left.size() != 0) || 
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    AclJdo jdoLeft = (AclJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            AclJdo jdoRight = (AclJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults 
                                r = jdoLeft.compareJdo(jdoRight, 
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclFunctionJdo - Diff = acls," + 
                            " left missing");
                        arrayCmp.addNestedResultsLeft (
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    AclJdo jdoRight = (AclJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            AclJdo jdoLeft = (AclJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclFunctionJdo - Diff = acls," + 
                            " right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The "acls" entry appears in the results only when some acl differs.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acls", arrayCmp);

        return results;
    }

    /**
     * Same as compareJdo but descends through compareJdoForMerge, starting with a fresh
     * visited-pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep)
    {
        return this.compareJdoForMerge(other, includeDynamic, includeDeep, 
                               new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, 
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdoForMerge(other,
                                                                includeDynamic,
                                                                includeDeep,  
                                                                refMap);
        AclFunctionJdo obj;
        try {
            obj = (AclFunctionJdo) other;
        }
        catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetacls_(this);
        Collection right = jdoGetacls_(obj);
        if ((left != null && left.size() != 0) || 
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    AclJdo jdoLeft = (AclJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            AclJdo jdoRight = (AclJdo) rightIter.next();
                            // Matched acl pairs are compared with their merge-specific comparison
                            // rather than compareJdo.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults 
                                    r = jdoLeft.compareJdoForMerge(jdoRight, 
                                                         includeDynamic, 
                                                         includeDeep, 
                                                         refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclFunctionJdo - Diff = acls," + 
                                   " left missing");
                        arrayCmp.addNestedResultsLeft (
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    AclJdo jdoRight = (AclJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            AclJdo jdoLeft = (AclJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclFunctionJdo - Diff = acls," + 
                                   " right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acls", arrayCmp);

        return results;
    }

    /**
     * JDOQL query for a record of this class with the same guid and a non-zero version; any result
     * makes this true.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(FunctionJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, 
                               paramDecl, 
                               paramList, 
                               AclFunctionJdo.class, 
                               ctx.getPersistenceManager(), 
                               true) != null);
    }

    /**
     * Class objects cached lazily by the static initializer through classForName.
     */
    private static Class functionJdoClass;
    private static Class listClass;
    private static Class aclFunctionJdoClass;

    /**
     * A missing class becomes NoClassDefFoundError, so failing to resolve one aborts class
     * initialisation.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance owned by the given state manager and fills its key fields from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        AclFunctionJdo jdo = new AclFunctionJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        AclFunctionJdo jdo = new AclFunctionJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Number of managed fields in the superclass chain, set first in the static initializer; this
     * class's own field numbers start at this value.
     */
    private static int jdoInheritedFieldCount;

    /**
     * This class adds exactly one managed field, acls_, to the inherited count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + FunctionJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices below the inherited count go to the superclass; relative index 0 is acls_ and any
     * higher index is rejected. If FunctionJdo managed 12 fields, index 12 would be acls_ and 13
     * would throw.
     */
    public void jdoReplaceField(int fieldIndex)
    {
        int relIndex = fieldIndex - jdoInheritedFieldCount;
        if (relIndex < 0)
        {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (relIndex)
        {
        case 0: // '\0'
            acls_ = (List)jdoStateManager.replacingObjectField(this, fieldIndex);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[])
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Hands the current acls_ value to the state manager, using the same index arithmetic as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldIndex)
    {
        int relIndex = fieldIndex - jdoInheritedFieldCount;
        if (relIndex < 0)
        {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (relIndex)
        {
        case 0: // '\0'
            jdoStateManager.providedObjectField(this, fieldIndex, acls_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Copies the field value from another instance of this class, using the same index split as
     * jdoReplaceField.
     */
    protected void jdoCopyField(AclFunctionJdo jdo, int fieldIndex)
    {
        int relIndex = fieldIndex - jdoInheritedFieldCount;
        if (relIndex < 0)
        {
            super.jdoCopyField(jdo, fieldIndex);
            return;
        }
        switch (relIndex)
        {
        case 0: // '\0'
            acls_ = jdo.acls_;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        AclFunctionJdo jdo = (AclFunctionJdo)other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    /**
     * Without a state manager the plain field is returned; otherwise an unloaded field is fetched
     * through the state manager, which is why all code reads acls through this accessor.
     */
    public static final List jdoGetacls_(AclFunctionJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.acls_;
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.acls_;
        else
            return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.acls_);
    }

    /**
     * With a state manager the field is not assigned here; the state manager receives the old and
     * new values so the change is tracked.
     */
    public static final void jdoSetacls_(AclFunctionJdo jdo, List acls_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.acls_ = acls_;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.acls_, acls_);
            return;
        }
    }

    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * The inherited count must be computed before anything else, because all field-index
     * arithmetic depends on it; the class is then registered with JDOImplHelper along with its
     * field metadata and a prototype instance.
     */
    static 
    {
        jdoInheritedFieldCount = FunctionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = functionJdoClass != null ? functionJdoClass : (functionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
        jdoFieldNames = (new String[] {
            "acls_"
        });
        jdoFieldTypes = (new Class[] {
            listClass != null ? listClass : (listClass = classForName("java.util.List"))
        });
        jdoFieldFlags = (new byte[] {
            10
        });
        JDOImplHelper.registerClass(aclFunctionJdoClass != null ? aclFunctionJdoClass : (aclFunctionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.acl.AclFunctionJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AclFunctionJdo());
    }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can load persistent
     * fields first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
        stream.defaultReadObject();
    }

    private static final long serialVersionUID = 8659025497625375964L;

}
