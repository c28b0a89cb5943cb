package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoApplication;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

public class DominoApplicationJdo extends DominoDatabaseJdo implements javax.jdo.spi.PersistenceCapable, DominoApplication {

    private static Logger log_ = LogFactory.getLogger(DominoApplicationJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoApplication";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor used by JDO to create instances.
     */
    public DominoApplicationJdo() {
        this.setAttrPrioCache();
    }

    /**
     * Constructor for a new jdo of the context's version.
     * 
     * @param obj
     *            GUID of the jdo; a new one is generated if null
     * @param ctx
     *            the current topology action context
     */
    public DominoApplicationJdo(com.seldelor.platform.model.Guid obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Any failure is logged and swallowed, so the caller still receives an instance.
        try {
            if (obj == null)
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            else
                setGuid(obj);

            // pk is derived from both the GUID and the context version, so it must be set after
            // setGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // set the audit log information
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                // Only a regular user's name is recorded. With no session, or a non-regular user,
                // the creator is "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else
                setCreatedBy("system");
            // A new jdo starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            this.setAttrPrioCache();

        }
        catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // Only jdos of the context's version are returned.
        return getAll(DominoApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * returns all DominoApplicationJdo objects with the run id of the current request
     * 
     * @param ctx
     * @param excludeSubclass
     * @return
     */
    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        return getAllWithRunId(DominoApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the jdo garbage collection for this class in the context's version.
     * 
     * @param ctx
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(DominoApplicationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all attributes of this object as collected by the superclass.
     */
    @Override
    public Map getAllAttributes() {
        Map allAttributesMap = super.getAllAttributes();

        return allAttributesMap;
    }

    /**
     * The name is "<parent display name>:<fileName>"; for example, parent "srv01" and fileName
     * "mail/app.nsf" give "srv01:mail/app.nsf". When either part is missing or empty, the naming
     * rules are used instead, and an empty result from them throws AttributeNotSetException.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "", name0 = "", tempPart = "";
        boolean needToChangeEntireStrat = false;
        boolean disabled = false, disabledExist = false;

        // Containment checks for "Parent" attribute
        //
        // containing object: DominoServer
        //
        name0 = "";
        tempPart = "";
        needToChangeEntireStrat = false;

        log_.debug("temporary hack");
        disabled = false;
        disabledExist = false;
        // The parent's display name is computed recursively, so an AttributeNotSetException from
        // the parent propagates from here.
        if (this.hasParent()) {
            // try to create this name0
            tempPart = tempPart + ((BaseJdo) this.getParent()).generateDisplayName();
        } else
            // do not create chunk of name and fall back to the naming rules
            needToChangeEntireStrat = true;

        if (needToChangeEntireStrat || tempPart == null || tempPart.equals("")) {
            // fall back to the naming rules
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // use containment chunk of name and next chunk of name if exists
            name0 = name0 + tempPart;

            // Direct checks for "FileName" attribute
            tempPart = "";
            needToChangeEntireStrat = false;

            disabled = false;
            disabledExist = false;
            if (this.hasFileName())
                // try to create this name0
                tempPart = tempPart + (String) this.getFileName();
            else
                // do not create chunk of name and fall back to the naming rules
                needToChangeEntireStrat = true;

            if (needToChangeEntireStrat || tempPart == null || tempPart.equals("")) {
                // fall back to the naming rules
                log_.debug("attribute fileName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                // use next chunk of name
                name = name0 + ":" + tempPart;
            }
        }

        // The result goes through purifyString with 192, the same limit used for the key strings
        // compared in sameJdo.
        return purifyString(name, 192);
    }

    /**
     * Construct displayName from parent and fileName, falling back to the next naming rule.
     * If this can't be created, return "".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // This rule checks parent and fileName again. As soon as either gives no text, it hands
        // over to rule 1 and returns that result directly.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "", name0 = "", tempPart = "";
        boolean needToChangeEntireStrat = false;
        boolean disabled = false, disabledExist = false;

        // Containment checks for "Parent" attribute
        if (!needToChangeEntireStrat) {
            needToChangeEntireStrat = false;
            // containing object: DominoServer

            disabled = false;
            disabledExist = false;
            if (this.hasParent())
                // try to create name0
                tempPart = tempPart + ((BaseJdo) this.getParent()).generateDisplayName();
            else
                // do not create chunk of name, eventually use the next naming rule
                needToChangeEntireStrat = true;

            if ((disabled) && (!disabledExist)) {
                log_.debug("attribute parent is disabled and not set");
            } else if (((disabled) && (disabledExist)) || needToChangeEntireStrat || tempPart == null || tempPart.equals("")) {
                // something wrong in one of the attributes used for generating a name, 
                // then check next default method
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name0 = name0 + tempPart;
            }
        }

        // Direct checks for "FileName" attribute
        if (true) {
            tempPart = "";

            disabled = false;
            disabledExist = false;
            if (this.hasFileName())
                // try to create name0
                tempPart = tempPart + (String) this.getFileName();
            else
                // do not create chunk of name, eventually use the next naming rule
                needToChangeEntireStrat = true;

            if ((disabled) && (!disabledExist)) {
                log_.debug("attribute fileName is disabled and not set");
            } else if (((disabled) && (disabledExist)) || needToChangeEntireStrat || tempPart == null || tempPart.equals("")) {
                // something wrong in one of the attributes used for generating a name, 
                // then check next default method
                log_.debug("attribute fileName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                // use next chunk of name
                name0 = name0 + ":" + tempPart;
            }
        }

        // This is reached only when both parts were set, giving the same "parent:fileName" form as
        // generateDisplayName.
        return name0;
    }

    /**
     * Construct displayName from managedSystemName.
     * If this can't be created, return "".
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // This is the last rule: managedSystemName as is, or "" when it is unset or empty.
        // generateDisplayName turns "" into AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "", name1 = "";
        boolean disabled = false, disabledExist = false;

        // Direct checks for "ManagedSystemName" attribute
        boolean needToChangeEntireStrat = false;
        disabled = false;
        disabledExist = false;
        if (this.hasManagedSystemName())
            // try to create name1
            name1 = name1 + (String) this.getManagedSystemName();
        else
            // if above fails, error and do not create name1
            needToChangeEntireStrat = true;

        if ((disabled) && (!disabledExist)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (((disabled) && (disabledExist)) || needToChangeEntireStrat || name1 == null || name1.equals("")) {
            // no attribute value left to generate a name from
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // use next chunk of name
            name = name1;
        }

        return name;
    }
    
    
    /**
     * Persists the given model object and the objects it depends on.
     * <p>
     * Persisting the object means storing in persistent storage any object that is new, or
     * updating the persistent version of an existing object from the model object.
     * </p>
     * 
     * @param obj
     *            model object to persist
     * @return the jdo of the persisted object
     * @exception AccessException
     * @exception MissingKeyException
     *                if the object does not have enough information to create a key that
     *                makes it unique.
     */
    public static DominoApplicationJdo persistJdo(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoApplication, TopologyActionContext)");
        DominoApplicationJdo theJdo = null;
        // The caller gets no source-token map back, so a fresh map per call only satisfies the
        // overload below.
        Map dummyStknGuidMap = new HashMap();

        theJdo = persistJdo(obj, dummyStknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoApplication, TopologyActionContext)");
        return theJdo;
    }

    /**
     * Computes the GUIDs of the object, merges duplicate masters when reconciliation merge is
     * enabled, persists the object and stores the collected updates.
     */
    public static DominoApplicationJdo persistJdo(DominoApplication obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoApplication, Map, TopologyActionContext)");

        // compute GUIDs for input object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Map used across all jdos of this request; it is never persisted itself.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // det if we're performing top-down merge
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Merging happens only when both flags are on and the object's GUIDs resolve to
                // more than one master. A null or single-entry list leaves guidMap as computed.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null) {
                    // if there is more than one master guid returned by this object, then
                    // merge the CI's [that is, selectively copy attr vals into a durableCI]
                    if (masterGuids.size() > 1) {
                        ArrayList masterJdos = new ArrayList();

                        // Index i of masterJdos matches index i of masterGuids. An entry is null
                        // when no jdo exists for that GUID, and the merge loop skips those
                        // entries.
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {

                        // remove durable master from list
                        masterJdos.remove((BaseJdo) durableJdo);

                        // move the durable master's GUID to the front of the object's GUID list
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Removing before inserting keeps the durable GUID from appearing twice.
                        // For example, [g1, g2, g3] with durable g3 becomes [g3, g1, g2]. A GUID
                        // not yet in the list is simply added at the front, so the list grows by
                        // one.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

                        // merge selectively
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null) {
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }

                        }
                    } // if size > 1
                } // if masterGuids != null
            } // if master merge

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // save the jdos
        DominoApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Store the naming data.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //update guid/pk/version after persisting the object
        log_.debug("Updating GUIDs");
        // This runs only after persistJdo and updatePersistentStore have finished, and only under
        // the same aliasing flag that made correlateGuids run above.
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the context's Kodo persistence manager. It is closed in
            // finally even if updateGuids throws, and a failing close is only logged so it cannot
            // replace that exception.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoApplication, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persists the given model object after persisting its parent.
     * <p>
     * If no jdo exists for the object, a new one is created and added to the updateMap. Otherwise
     * the existing jdo is updated from the object, and morphed to this class if it is of a super
     * class.
     */
    public static DominoApplicationJdo persistJdo(DominoApplication obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        try {
            // The parent is persisted first so its jdo is in updateMap before this object's parent
            // key is looked up. A missing parent attribute is only logged, while
            // GuidExistsException aborts.
            if (obj.hasParent())
                persistOther(((DominoApplication) obj).getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException gex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            throw gex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new object needs a top GUID to become the jdo's GUID. Without one, nothing can be
            // stored.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // there is no Jdo that correlates to this object
            // it is a new object
            DominoApplicationJdo jdo = new DominoApplicationJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // An object with a source token maps that token to one GUID, and a later
                    // object with the same token replaces the entry. Objects without a token are
                    // gathered in a Set of GUIDs under the key "". The map therefore holds values
                    // of both kinds.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        // The Set is changed in place. The remove and put that follow store the
                        // same Set again.
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add this new Jdo to list of Jdos to be persisted
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // The new jdo is already in updateMap. Lookups by GUID made while it is being filled
            // in, and the findJdo call near the end of this method, therefore find it there
            // instead of creating another.
            try {
                // add the state of the model object to this new Jdo
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }
        } else {
            // there is a Jdo with a Key that correlates to this object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Get attrData attr values from database.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // update stknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    // This is the same source-token bookkeeping as for a new object, using the
                    // GUID of the jdo that was found.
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

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // resurrect the object if it was deleted
            if (existingJdo.getDeleted()) {
                // A jdo marked deleted is undeleted when the model object is reported again.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // update the object priority if the run context priority is higher
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Code to handle morphing of Jdos.
            if (DominoApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                DominoApplicationJdo jdo;
                try {
                    // Just update this jdo and set the field values on this jdo. no morphing required.
                    jdo = (DominoApplicationJdo) existingJdo;

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }

                // track this object being updated
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DominoApplicationJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                DominoApplicationJdo jdo;
                try {
                    // create the jdo of this class with the GUID and pk of the existing one
                    jdo = new DominoApplicationJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived pk from the GUID and the context version. The
                    // existing jdo's pk is kept instead, so the replacement takes over the stored
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // update the new jdo (that has the end result),
                // with the contents of the existing jdo (the superclass)
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // update the data values of the new jdo from the model object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "DominoApplicationJdo", existingJdo.getClass().getName() }));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        DominoApplicationJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // It should always be a DominoApplicationJdo at this point.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DominoApplicationJdo) bjdo;
        } catch (ClassCastException cce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);

            try {
                //found jdo of the wrong type, so throw exception
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }

        }

        // When no jdo of this class is found, findJdoTest repeats the lookup and logs each key
        // mismatch, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof DominoApplicationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "DominoApplicationJdo" }));
        }

        return objToReturn;
    } // persistJdo

    public static DominoApplicationJdo persistJdo3(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoApplication, TopologyActionContext, Map");

        DominoApplicationJdo theJdo = null;

        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments reordered.
        theJdo = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoApplication, TopologyActionContext, Map");
        return theJdo;
    }

    // returns the jdo with the GUID of the given object, if one exists.

    public static BaseJdo getJdoByGuid(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            // Returns null when the model object carries no GUID or reading it fails.
            if (obj.hasGuid()) {
                if (obj.getGuid() != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }

            return null;
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Given obj, this method returns its corresponding Jdo, looked up by the master GUID that the
     * NamingUtility computes for the object. Returns null if no jdo is found or the GUIDs cannot be
     * computed.
     * 
     * @param obj
     * @param ctx
     * @return
     * @throws MissingKeyException
     *             if no GUID can be computed for the object
     */
    public static BaseJdo getJdo(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // instantiate the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // compute the GUIDs for the object
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing GUIDs yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // without a master GUID, fail only if there is no GUID at all
        if (masterGuid == null) {
            // No master GUID but a top GUID returns null, the same as not found. No GUID at all
            // throws.
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }

            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /**
     * Given an object, this method will see if it already exists in the updateMap, looked up by
     * its top GUID, or otherwise in persistence, looked up by its master GUID.
     * <p>
     * If a jdo already exists, that corresponds to the model obj then it is returned.
     * 
     * @param obj
     * @return
     */
    public static BaseJdo findJdo(DominoApplication obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is required. Pending jdos in updateMap are matched on it first, and only
        // then is the store searched by master GUID. A null master GUID returns null, which
        // persistJdo treats as a new object.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        Guid masterGuid = null;
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

        return jdo;
    }

    /**
     * MissingKeyException escapes only when both the specific lookup and the superclass lookup
     * throw it. Otherwise, not finding a jdo returns null.
     */
    public static BaseJdo findJdo(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean mke = false;

        // call findSpecificJdo() before using the generalized superclass findJdo().
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkEx) {
            mke = true;
        }

        try {
            return DominoDatabaseJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkEx) {
            if (mke) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        // It is valid to not find an obj
        return null;
    }

    /**
     * Looks for a DominoApplicationJdo in the updateMap with the same keys as the given object,
     * and otherwise uses getJdo(obj, ctx, updateMap).
     * 
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                //only call sameJdo if it is a DominoApplicationJdo
                if (j instanceof DominoApplicationJdo && ((DominoApplicationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // With no match among pending jdos, the lookup falls back to the store by master GUID.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // objKeys is built for this one lookup. Clearing it drops its reference to the parent
            // jdo, even when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /** Lookup like findJdo that logs each key mismatch. */
    public static BaseJdo findJdoTest(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return DominoDatabaseJdo.findJdoTest(obj, ctx, updateMap);
    }

    /** Lookup like findSpecificJdo that logs each key mismatch. */
    public static BaseJdo findSpecificJdoTest(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            //only call sameJdoTest if it is a DominoApplication
            if (j instanceof DominoApplication && ((DominoApplicationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Compares this jdo with the precomputed keys of a model object. The jdo is the same if
     * fileName and parent match, or otherwise if managedSystemName matches.
     */
    public boolean sameJdo(DominoApplication obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Keys are tried in order: fileName together with the parent's jdo, then managedSystemName
        // alone. A key absent from objKeys counts as a mismatch. Jdo values are read through
        // findLatestValue, so pending updates in updateMap take precedence over stored ones.
        boolean notSame = false;

        // first key: fileName and parent
        if (!notSame) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String) objKeys.get("fileName");
                String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // getJdoKeys stores the parent's jdo under "parentDominoDatabase", while the pending
            // update is looked up under the field name "parent".
            if (objKeys.get("parentDominoDatabase") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentDominoDatabase");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentDominoDatabase_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // second key: managedSystemName
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;

    }

    /** Like sameJdo, but computes the keys from the model object and logs each mismatch. */
    public boolean sameJdoTest(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute the model object does not have is not a mismatch here. Only
        // a differing value or an AttributeNotSetException counts. Each mismatch is logged with a
        // fresh Exception to carry a stack trace.
        boolean notSame = false;

        // first key: fileName and parent
        if (!notSame) {
            try {
                if (obj.hasFileName()) {
                    String objVal = purifyString((String) obj.getFileName(), 192);
                    String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = (BaseJdo) DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentDominoDatabase_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        // second key: managedSystemName
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString((String) obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Generate keys map for a DominoApplication obj as used by sameJdo: fileName, the parent's
     * jdo and managedSystemName, where set.
     */
    public static Map getJdoKeys(DominoApplication obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys are added only when set. If the parent's jdo lookup throws MissingKeyException, it
        // is logged and the key is left out. The first key then fails in sameJdo, leaving
        // managedSystemName to decide.
        Map keys = new HashMap(13);

        try {
            if (obj.hasFileName()) {
                // The string goes through purifyString with 192, as in sameJdoTest, so both sides
                // compare in the same form.
                keys.put("fileName", purifyString((String) obj.getFileName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
        }

        try {
            if (((DominoApplication) obj).hasParent()) {
                keys.put("parentDominoDatabase", (BaseJdo) DominoServerJdo.findJdo(((DominoApplication) obj).getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString((String) obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Two jdos are similar if their fileNames are equal, or otherwise if their managedSystemNames
     * are equal.
     */
    public boolean similarJdo(DominoApplicationJdo obj) {
        if (obj == null) {
            return false;
        }

        // Raw field values are compared without purifyString. Equal non-null fileNames make the
        // jdos similar; otherwise equal non-null managedSystemNames do. A null on either side
        // fails that key.
        boolean notSimilar = false;

        if (!notSimilar) {
            if (this.jdoGetfileName_(this) != null && this.jdoGetfileName_(obj) != null) {
                if (!this.jdoGetfileName_(this).equals(this.jdoGetfileName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Updates this jdo from the model object: determines the bidi format of the object and lets
     * the superclass set the field values.
     */
    public void updateJdoByObj(DominoApplication obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded in updateMap before the processedObjs check, so it is added
        // even for an object skipped below.
        classNames.add(OBJECT_CLASS_NAME);

        //Variables for Attribute Prioritization
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap(); // empty when no prioritization data comes from the database

        // Only when attribute prioritization is available.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parse attrPr into hash map
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // skip object if this exact object already processed during this run
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String othersBidiFormat = null;
            boolean foundBidiFormat = false;
            boolean needBidiTransform = true;
            // Precedence: a bidi format already on this jdo wins. Otherwise the object's flag
            // decides: 2 takes the object's own format, 1 detects one from the object, and 3 or 4
            // take none. Without a flag, or with any other value, the request context's format is
            // used.
            if (this.hasBidiFormat()) {
                othersBidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlagValue = obj.getBidiFlag();
                if (bidiFlagValue == 2) {
                    foundBidiFormat = true;
                    if (othersBidiFormat == null && obj.hasBidiFormat()) {
                        othersBidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlagValue == 1) {
                    foundBidiFormat = true;
                    if (othersBidiFormat == null) {
                        othersBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlagValue == 3 || bidiFlagValue == 4) {
                    foundBidiFormat = true;
                    needBidiTransform = false;
                }
            }
            if (!foundBidiFormat) {
                String ctxBidiFormat = (ctx.getRequestContext().getBidiFormat());
                if (ctxBidiFormat == null) {
                    needBidiTransform = false;
                } else if (othersBidiFormat == null) {
                    othersBidiFormat = ctxBidiFormat;
                }
            }
            // The chosen format is written back onto the incoming model object before the
            // superclass update. It is set to null when no format was chosen or the chosen one
            // fails verification.
            if (othersBidiFormat != null && BiDiEngine.verifyBiDiFormatValue(othersBidiFormat)) {
                obj.setBidiFormat(othersBidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            //set the fields in superclass before setting the own field
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes MissingKeyException, the type callers handle.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * copyJdo copies the field values on this jdo to the parameter, so that the jdo can be
     * replaced by one of another type.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // This class adds no persistent fields, so nothing more needs setting after the superclass
        // copy. A target of another type is only logged.
        if (!(copyToJdo instanceof DominoApplicationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DominoApplicationJdo jdo = (DominoApplicationJdo) copyToJdo;

    }

    /**
     * removeJdoRefs will process any model object that has a reverse reference to this jdo, that
     * will need to be updated.
     */
    @Override
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs will process any model object that has a reverse reference to this jdo, that
     * will need to be updated.
     * 
     * @throws AttributeNotSetException
     */
    @Override
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * deleteJdoRefs will process any model object that has a reverse reference to this jdo, that
     * will need to be updated.
     */
    @Override
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs will process any model object that has a reverse reference to this jdo, that
     * will need to be updated.
     * 
     * @throws AttributeNotSetException
     */
    @Override
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores this jdo by clearing its deleted flag.
     */
    @Override
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        this.undelete();
    }

    /**
     * compareJdo is a convenience method where the refMap is not supplied.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh refMap per top-level call keeps pairs from earlier comparisons out of this one.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdo is used to determine if two jdos are the same. The refMap holds pairs already
     * compared, to prevent infinite loops between objects that reference each other.
     * 
     * @return the results of the comparison
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // already compared ok, avoid loops
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Results come from the superclass only, since this class declares no fields of its own.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        DominoApplicationJdo obj;
        try {
            obj = (DominoApplicationJdo) o;
        } catch (Exception e) {
            return results;
        }
        return results;
    }

    /**
     * compareJdoForMerge is a convenience method where the refMap is not supplied.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdoForMerge is used to determine if two jdos are the same for a merge. The refMap
     * holds pairs already compared, to prevent infinite loops between objects that reference each
     * other.
     * 
     * @return the results of the comparison
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // already compared ok, avoid loops
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Results come from the superclass only, since this class declares no fields of its own.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        DominoApplicationJdo obj;
        try {
            obj = (DominoApplicationJdo) o;
        } catch (Exception e) {
            return results;
        }
        return results;
    }

    /**
     * Checks if another version of this object exists in the data store.
     * 
     * @return true, if this object exists in the data store, else false
     */
    @Override
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Matches any row with this GUID whose version is not 0, so a jdo that exists only at
        // version 0 gives false.
        String queryFilter = "guid_ == guidParam" + " && " + "version_ != 0";
        String queryParameters = "java.lang.String " + "guidParam";
        List paramValues = new Vector();
        paramValues.add((String) this.jdoGetguid_(this));
        return runQuerySingle(queryFilter, queryParameters, paramValues, DominoApplicationJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    private static final long serialVersionUID = -8582790605023686947L;

    /** Number of managed fields inherited from the superclass. */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo.jdoGetManagedFieldCount();

    //** Defines the class for use in calling the java.lang.Class.forName static method. */
    static Class dominoDatabaseJdoClass;
    /**
     * Static initializers run in textual order. This field and jdoInheritedFieldCount must stay
     * above the static block that passes them to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass = dominoDatabaseJdoClass != null ? dominoDatabaseJdoClass : (dominoDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo"));

    //** Array of persistent fields defined in this class. */
    private static String[] jdoFieldNames = new String[] {};

    //** Array of types of persistent fields defined in this class. */
    private static Class[] jdoFieldTypes = new Class[] {};

    //** Array of flags indicating fields managed persistently for each of the persistent fields. */
    private static byte[] jdoFieldFlags = new byte[] {};

    //** Defines the class for use in calling the java.lang.Class.forName static method. */
    static Class dominoApplicationJdoClass;

    /** Required static initializer block for all JDOs to register this class with the JDO implementation. */
    static {
        // Registration builds one instance with the no-argument constructor while the class
        // initializes, and registers no fields of its own.
        JDOImplHelper.registerClass((dominoApplicationJdoClass != null ? dominoApplicationJdoClass : (dominoApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.DominoApplicationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoApplicationJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can run inside field
     * and static initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** Required by the JDO specification. */
    @Override
    public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        DominoApplicationJdo result = new DominoApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields are taken from the given object id; the other overload leaves them unset.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** Required by the JDO specification. */
    @Override
    public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        DominoApplicationJdo result = new DominoApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /** Required by the JDO specification. */
    protected static int jdoGetManagedFieldCount() {
        // This class adds 0 fields, so its count equals the superclass's.
        return 0 + com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo.jdoGetManagedFieldCount();
    }

    /** Required by the JDO specification. */
    @Override
    public void jdoReplaceField(int index) {
        // Indices below the inherited count belong to the superclass. Since this class has no
        // fields, any index at or above that count throws. For example, with 10 inherited fields,
        // index 9 goes to the superclass and 10 throws IllegalArgumentException.
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoReplaceField(index);
        else
            switch (relativeIndex) {
            default:
                throw new IllegalArgumentException();
            }
    }

    /** Required by the JDO specification. */
    @Override
    public void jdoReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++)
            jdoReplaceField(index[i]);
    }

    /** Required by the JDO specification. */
    @Override
    public void jdoProvideField(int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoProvideField(index);
        else
            switch (relativeIndex) {
            default:
                throw new IllegalArgumentException();
            }
    }

    /** Required by the JDO specification. */
    @Override
    public void jdoProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++)
            jdoProvideField(index[i]);
    }

    /** Required by the JDO specification. */
    protected void jdoCopyField(DominoApplicationJdo obj, int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoCopyField(obj, index);
        else
            switch (relativeIndex) {
            default:
                throw new IllegalArgumentException();
            }
    }

    /** Required by the JDO specification. */
    @Override
    public void jdoCopyFields(Object obj, int[] index) {
        DominoApplicationJdo other = (DominoApplicationJdo) obj;
        // Copying is allowed only between instances managed by the same non-null state manager. An
        // object of another class fails the cast with ClassCastException.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < index.length; i++)
            jdoCopyField(other, index[i]);
    }

    /** Required by the JDO specification. */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Prepare this object for serialization.
        this.jdoPreSerialize();

        // standard serialization
        s.defaultWriteObject();
    }

    /** Required by the JDO specification. */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        // standard serialization
        s.defaultReadObject();
    }
}
