/*
 * Maps a Card model object onto a persistent record managed by the JDO runtime, adding one integer
 * attribute, the card configuration state, to what PhysicalFrameJdo already holds. persistJdo
 * computes GUID results for the incoming object and may merge several master records into one
 * durable record. It then creates a new record or updates, revives or morphs an existing one.
 * Every change is queued in a JdoUpdateMap, and updatePersistentStore applies the queue
 * afterwards. Lookup checks records already queued in the update map before going to the store,
 * and matches on name, physical package and relative position together or on managed system name
 * alone. The static block and the jdo* methods implement the PersistenceCapable contract, sending
 * field reads and writes through a StateManager by absolute field number.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.Card;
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

public class CardJdo
extends PhysicalFrameJdo
implements PersistenceCapable, Card {
    private static Logger log_ = LogFactory.getLogger(CardJdo.class);

    /**
     * Returned by getClassName, placed in error messages, and used as the message of the
     * MissingKeyException that findJdo throws when both lookups fail.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.Card";
    /**
     * Null means the attribute was never set; getCardConfigurationState turns that into
     * AttributeNotSetException. Methods read and write this field through
     * jdoGetcardConfigurationState_ and jdoSetcardConfigurationState_, so once a state manager is
     * attached it can load reads and record writes.
     */
    public Integer cardConfigurationState_;

    /*

     Constructor

     */

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version. A null guidParam gets a freshly generated
     * unique id. The creator is the session's user name only when the session exists and belongs
     * to a regular user; otherwise it is "system", and last-modified-by copies whichever was
     * chosen. Any exception is logged and swallowed, so a failure part way through leaves an
     * object with only some of these values set.
     */
    public CardJdo(Guid guidParam, TopologyActionContext ctx) {
        super();
        try {
            if (guidParam == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guidParam);
            }
            // The pk is built from getGuid(), so this step must come after the GUID is assigned in
            // either branch above.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Sets no GUID, pk or version. It is used for the prototype instance registered in the static
     * block and for the instances that jdoNewInstance hands to a state manager.
     */
    public CardJdo() {
        super();
        setAttrPrioCache();
    }

    /*

      cardConfigurationState (simple attribute)

    */

    public int getCardConfigurationState() throws AttributeNotSetException {
        // Throws instead of returning a default, so callers that may see an unset value should
        // check hasCardConfigurationState first, as getAllAttributes does.
        if (jdoGetcardConfigurationState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcardConfigurationState_(this).intValue();
    }

    public void setCardConfigurationState(int param) {
        // Boxes the int, so hasCardConfigurationState returns true afterwards even when param is
        // 0.
        jdoSetcardConfigurationState_(this, new Integer(param));
    }

    public boolean hasCardConfigurationState() {
        return jdoGetcardConfigurationState_(this) != null;
    }

    /*

     getAll

     */

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns the CardJdo records for the context's version, using the context's persistence
        // manager; excludeSubclass is passed through unchanged to the inherited query.
        final PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CardJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but the inherited query is also restricted to the run id of the current
     * request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        final PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CardJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /*

    gcJdo

    */

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited collector with this class and the context's version.
        gcJdo(CardJdo.class, ctx.getVersion(), ctx);
    }


    /*

     getAllAttributes

    */

    public Map getAllAttributes() {
        // Extends the superclass map; the "cardConfigurationState" key is added only when the
        // value is set, so a missing key means the attribute is unset rather than zero.
        Map retMap = super.getAllAttributes();
        try {
            if (hasCardConfigurationState()) {
                retMap.put("cardConfigurationState", new Integer(getCardConfigurationState()));
            }
        } catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        return retMap;
    }

    /*

     display name generation

     */

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        log_.debug("temporary hack");
        boolean isCurAttrDisabled = false;
        return purifyString(displayName,192);
    }

    /**
     * First naming rule: joins the physical package's own generated display name, the name and the
     * relative position with ":". For example, package display name "P1", name "slot" and position
     * 3 give "P1:slot:3". If any of the three is unset or empty, the partial string is dropped and
     * the result of rule 1 is returned instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        boolean isCurAttrDisabled = false;
        boolean isDisabledAttrSet = false;
        // check physicalPackage
        isCurAttrDisabled = false;
        if(hasPhysicalPackage()) {
           // Recurses into the package record's generateDisplayName, so a card's name depends on
           // its package's naming logic.
           nextDispNamePart = "" + ((BaseJdo)getPhysicalPackage()).generateDisplayName();
        } else {
          // Once set, this flag stays true for the rest of the method, and the else-if below sends
          // the first missing attribute straight to the fallback rule.
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute physicalPackage is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute physicalPackage not set or null value");
          displayName = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+displayName);
          return displayName;
        } else {
          displayName += nextDispNamePart;
        }
        // check name
        isCurAttrDisabled = false;
        if(hasName()) {
           nextDispNamePart = "" + getName();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute name is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute name not set or null value");
          displayName = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+displayName);
          return displayName;
        } else {
          // The separator is added only before the second and third parts, so a name that
          // completes has exactly two colons.
          displayName += ":" + nextDispNamePart;
        }
        // check relativePosition
        isCurAttrDisabled = false;
        if(hasRelativePosition()) {
           nextDispNamePart = "" + getRelativePosition();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute relativePosition is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute relativePosition not set or null value");
          displayName = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+displayName);
          return displayName;
        } else {
          displayName += ":" + nextDispNamePart;
        }
        return displayName;
    }

    /**
     * Second rule in the chain: the managed system name alone. If it is unset or empty, the result
     * of rule 2 is returned.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        boolean isCurAttrDisabled = false;
        boolean isDisabledAttrSet = false;
        // check managedSystemName
        isCurAttrDisabled = false;
        if(hasManagedSystemName()) {
           nextDispNamePart = "" + getManagedSystemName();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute managedSystemName is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          displayName = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+displayName);
          return displayName;
        } else {
          displayName += nextDispNamePart;
        }
        return displayName;
    }

    /**
     * Third rule: manufacturer, model and serial number joined with ":", for example "M:X1:S9".
     * Any missing or empty part discards what was built and returns the result of rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        boolean isCurAttrDisabled = false;
        boolean isDisabledAttrSet = false;
        // check manufacturer
        isCurAttrDisabled = false;
        if(hasManufacturer()) {
           nextDispNamePart = "" + getManufacturer();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute manufacturer is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute manufacturer not set or null value");
          displayName = generateDisplayNameWithNamingRule3();
          log_.debug("name2="+displayName);
          return displayName;
        } else {
          displayName += nextDispNamePart;
        }
        // check model
        isCurAttrDisabled = false;
        if(hasModel()) {
           nextDispNamePart = "" + getModel();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute model is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute model not set or null value");
          displayName = generateDisplayNameWithNamingRule3();
          log_.debug("name2="+displayName);
          return displayName;
        } else {
          displayName += ":" + nextDispNamePart;
        }
        // check serialNumber
        isCurAttrDisabled = false;
        if(hasSerialNumber()) {
           nextDispNamePart = "" + getSerialNumber();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute serialNumber is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute serialNumber not set or null value");
          displayName = generateDisplayNameWithNamingRule3();
          log_.debug("name2="+displayName);
          return displayName;
        } else {
          displayName += ":" + nextDispNamePart;
        }
        return displayName;
    }

    /**
     * Checks managedSystemName again. A missing or empty value falls through to rule 4, the last
     * rule in the chain.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        boolean isCurAttrDisabled = false;
        boolean isDisabledAttrSet = false;
        // check managedSystemName
        isCurAttrDisabled = false;
        if(hasManagedSystemName()) {
           nextDispNamePart = "" + getManagedSystemName();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute managedSystemName is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          displayName = generateDisplayNameWithNamingRule4();
          log_.debug("name3="+displayName);
          return displayName;
        } else {
          displayName += nextDispNamePart;
        }
        return displayName;
    }

    /**
     * Last rule: the system board UUID alone. There is no further fallback, so when it is missing
     * the method logs at info level and returns the empty string instead of throwing.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String displayName = "";
        String nextDispNamePart = "";
        boolean isNameAttrUndefined = false;
        boolean isCurAttrDisabled = false;
        boolean isDisabledAttrSet = false;
        // check systemBoardUUID
        isCurAttrDisabled = false;
        if(hasSystemBoardUUID()) {
           nextDispNamePart = "" + getSystemBoardUUID();
        } else {
          isNameAttrUndefined = true;
        }
        if(isCurAttrDisabled && !isDisabledAttrSet) {
          log_.debug("attribute systemBoardUUID is disabled and not set");
        } else if((isCurAttrDisabled && isDisabledAttrSet) || isNameAttrUndefined || nextDispNamePart == null || nextDispNamePart.equals("")) {
          log_.debug("attribute systemBoardUUID not set or null value");
          log_.info("unexpected error: cannot generate displayName");
        } else {
          displayName += nextDispNamePart;
        }
        return displayName;
    }

    /*

     Insert or update obj based on conditions

     */
    public static CardJdo persistJdo
    (
        Card obj,
        TopologyActionContext ctx
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry that starts with an empty source-token map; callers that need to read
        // the token-to-GUID results afterwards pass their own map to the three-argument form.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Card, TopologyActionContext)");
        CardJdo returnValue = null;
        returnValue = persistJdo(obj,new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Card, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist: computes GUID results for obj and its dependencies, optionally merges
     * duplicate master records, then persists recursively and applies every queued update. When
     * aliasing is enabled, it finally rewrites GUID records over a JDBC connection. stknGuidMap is
     * filled with the GUIDs chosen for each source token.
     */
    public static CardJdo persistJdo
    (
        Card obj,
        Map stknGuidMap,
        TopologyActionContext ctx
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Card, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // compute the GUID results for the object and its dependencies
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // CI merge
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // More than one master GUID means obj's keys resolve to several existing records,
                // which are merged into one so obj ends up with a single identity.
                List masterGuids = getGuidMasters(obj,guidMap);
                // merge only when more than one master GUID exists
                if(masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    // Each master record is loaded from the store by GUID; masterJdos keeps the
                    // same positions as masterGuids, and an entry may be null if the lookup finds
                    // nothing.
                    for(int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }
                    // A null durable record skips the whole merge, leaving the GUID list and the
                    // store as they were.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    // the remaining jdos are merged into the durable one
                    masterJdos.remove(durableJdo);
                    // The durable GUID is removed before it is inserted at index 0, so it appears
                    // only once. For example, [g2, g1] with g1 durable becomes [g2] and then [g1,
                    // g2].
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // the durable GUID goes first in the list
                    guids.add(0,durableGuid);
                    for(int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null) {
                            // Merging only queues changes in updateMap; nothing reaches the store
                            // until updatePersistentStore runs below.
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        }
                    }
                    }
                }
            }
            // With aliasing on, the GUID results are correlated before the record is looked up or
            // created, so the lookups below see the correlated list.
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch(Throwable t) {
            // Any failure, Errors included, is reported as a MissingKeyException with the
            // localized message, so callers handle one checked exception type for the whole GUID
            // phase.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed-object set is used for each top-level call; the merge updates already
        // in updateMap are kept and extended.
        CardJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // Applies every queued update in one step. This must follow the recursive persist so the
        // queue is complete, and it runs before the GUID records are rewritten.
        updatePersistentStore(updateMap,ctx,stknGuidMap);
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // The raw connection is taken from the Kodo persistence manager and closed in the
            // finally block even if updateGuids throws; a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.
                getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                try {
                    conn.close();
                } catch(Exception e) {
                    log_.error("Unexpected error",e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Card, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive core of the persist. It persists the parent, finds or creates the record for obj,
     * queues all attribute changes through updateJdoByObj, and then looks the record up again so
     * the returned object is the one held in updateMap. Only GUID and key problems are thrown;
     * most attribute-level problems are logged and the pass continues.
     */
    public static CardJdo persistJdo
    (
        Card obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap
    )
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;
        // persist the parent first
        try {
            // The parent is handled first so its record is found in, or added to, updateMap before
            // this record's relations refer to it. An unset parent attribute is only logged, but a
            // GUID clash is rethrown.
            if(obj.hasParent()) {
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
        } catch(GuidExistsException gee) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gee);
            throw gee;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Checks records already queued in updateMap by top GUID first, then the store by master
        // GUID.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        if(existingJdo == null) {
            // not found: create a new jdo with the top GUID
            Guid masterGuid = getTopGuid(guidMap,obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }
            CardJdo jdo = new CardJdo(masterGuid,ctx);

            // record the GUID by source token; objects without one are collected under the empty key
            try {
                // Records the GUID per source token. Objects without a token are pooled as a Set
                // under the "" key; for example, two token-less cards with GUIDs g1 and g2 leave
                // "" mapped to {g1, g2}.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s=(Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s=new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            }

            // Queued before updateJdoByObj so that any lookup later in this pass, including the
            // findJdo near the end of this method, finds the new record in updateMap.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "+masterGuid);
            // set all attributes and relations from the input object
            try {
                // attrPriosFromDb is still null here, because a new record has no stored attribute
                // priorities.
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch(GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gee);
                throw gee;
            }
        } else {
            // The no-op update only registers the existing record in updateMap so later lookups in
            // this pass find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed on to updateJdoByObj, which uses them
                // with the incoming data source to decide which attributes may be overwritten.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // record the GUID by source token; objects without one are collected under the empty key
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s=(Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s=new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            }
            // revive a deleted jdo
            if(existingJdo.getDeleted()) {
                // A record marked deleted is revived by queuing deleted=false instead of creating
                // a second record with the same GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // keep the lower priority value
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a smaller incoming priority is written. For example, stored 5 and incoming
                // 3 queues 3; incoming 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // Three cases: the record is a CardJdo or a subclass (full update), the record's class
            // is a superclass of CardJdo (morph into a CardJdo), or the class is unrelated (only
            // logged, nothing queued for the attributes).
            if(CardJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // process a full update
                try {
                    ((CardJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch(GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gee);
                    throw gee;
                }

                // also update the run id value
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is written only when it differs, which avoids queuing a redundant
                    // update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if(existingJdo.getClass().isAssignableFrom(CardJdo.class)) {
                // The superclass record is replaced by a CardJdo that carries the same GUID and
                // pk, so the record keeps its identity while changing class.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // morph the superclass jdo into a CardJdo with the same GUID and pk
                CardJdo jdo;
                try {
                    jdo = new CardJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException anse) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
                    throw new MissingKeyException();
                }
                // The old contents are copied first and the incoming object is applied afterwards,
                // so the incoming values take precedence over the copied ones.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch(GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gee);
                    throw gee;
                }
            } else {
                // the existing jdo belongs to an unrelated class
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(), "CardJdo", existingJdo.getClass().getName()}));
                } catch(AttributeNotSetException anse) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
                }
            }
        }
        CardJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again so the caller receives the instance held in updateMap,
            // whether new, existing or morphed. If that record is not a CardJdo, the cast fails
            // and the branch below throws GuidExistsException.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (CardJdo)bjdo;
        } catch(ClassCastException cce) {
            // the jdo found for this GUID belongs to another class
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            } catch(GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),gee);
                throw gee;
            }
        }
        // No record found: findJdoTest runs only for its per-attribute mismatch logging, Jdo.E.6
        // is logged, and null is returned rather than thrown.
        if(objToReturn == null || !(objToReturn instanceof CardJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"CardJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static CardJdo persistJdo3
    (
        com.seldelor.platform.model.topology.phys.physpkg.Card obj,
        TopologyActionContext ctx,
        Map stknGuidMap
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Card, TopologyActionContext, Map");
        CardJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Card, TopologyActionContext, Map");
        return returnValue;
    }

    /*

     Find our jdo based on obj.

     */

    public static BaseJdo getJdoByGuid(Card obj, TopologyActionContext ctx) {
        // Returns null when obj has no GUID, when the GUID is null, or when reading it fails;
        // otherwise it looks the record up by that GUID.
        try {
            if(!(obj.hasGuid()) || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(),ctx);
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            return null;
        }
    }

    /**
     * Recomputes the GUID results for obj and loads the record by master GUID. When there is no
     * master GUID but there is a top GUID, it returns null, meaning nothing is stored yet. When
     * both are missing, it throws MissingKeyException. Failures while computing or loading are
     * logged and give null.
     */
    public static BaseJdo getJdo
    (
        Card obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        } catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if(masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap,obj);
            if(topGuid == null) {
                throw new MissingKeyException();
            } else return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid,ctx);
        } catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            return null;
        }
    }

    // looks in the update map first, then by master GUID
    public static BaseJdo findJdo
    (
        Card obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        // Without a top GUID there is nothing to match on, so this is treated as a key error, not
        // as "not found".
        Guid guid = getTopGuid(guidMap,obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        } else {
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            // Updated objects
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                    // Queued records whose GUID is unset are logged and skipped, so one bad entry
                    // does not stop the scan.
                    if(j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                } catch(AttributeNotSetException anse) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
                }
            }
            // Only the store lookup uses the master GUID; the update-map scan above compares
            // against the top GUID.
            Guid masterGuid = getMasterGuid(guidMap,obj);
            if(masterGuid == null) {
                return null;
            }
            return getJdoByGuidInternal(masterGuid,ctx);
        }
    }

    // tries the Card keys first, then the superclass lookup
    public static BaseJdo findJdo(Card obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Tries the Card-specific keys first and then the inherited PhysicalFrameJdo lookup.
        // MissingKeyException escapes only when both lookups throw; if only the inherited lookup
        // throws, the result is null.
        boolean matchNameThrewMissingKey = false;
        BaseJdo jdo;
        try {
            jdo = findSpecificJdo(obj,ctx,updateMap);
            if(jdo != null) {
                return jdo;
            }
        } catch(MissingKeyException mke) {
            // the specific lookup failed; the superclass lookup may still find it
            matchNameThrewMissingKey = true;
        }
        try {
            return PhysicalFrameJdo.findJdo(obj,ctx,updateMap);
        } catch(MissingKeyException mke) {
            if(matchNameThrewMissingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        return null;
    }

    /**
     * Builds the key map once and tests it against every CardJdo queued in updateMap, then falls
     * back to a store lookup by GUID. The finally block clears the key map whether the method
     * returns or throws.
     */
    public static BaseJdo findSpecificJdo(Card obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();

            BaseJdo j;

            while(iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if(j instanceof CardJdo) {
                    if(((CardJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                        return j;
                    }
                }
            }
            // not in the update map, look it up by GUID
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if(jdo != null) {
                return jdo;
            }
        } finally {
            // release the key map
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic form of findJdo used at the end of persistJdo. It uses sameJdoTest, which logs
     * every attribute mismatch, and then the inherited test lookup.
     */
    public static BaseJdo findJdoTest
    (
        Card obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException { 
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo != null) {
            return jdo;
        }
        return PhysicalFrameJdo.findJdoTest(obj,ctx,updateMap);
    }

    /**
     * Same flow as findSpecificJdo, but each queued record is checked with sameJdoTest against obj
     * directly, without a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(Card obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        BaseJdo j;

        while(iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if(j instanceof Card) {
                if(((CardJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                    return j;
                }
            }
        }
        // not in the update map, look it up by GUID
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Match rule: name, physicalPackage and relativePosition must all be present in objKeys and
     * equal to this record's values; failing that, managedSystemName alone is enough. A key
     * missing from objKeys counts as different. For example, matching name and package with
     * positions 2 and 3 fails the first group and leaves the decision to managedSystemName.
     */
    public boolean sameJdo(Card obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean different = false;
        if(!different) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The stored field value is passed to findLatestValue with updateMap, and the
                // comparison uses whatever value it returns.
                String jdoVal = (String)findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this),updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    different = true;
                }
            } else {
                different = true;
            }
        }
        if(!different) {
            if (objKeys.get("physicalPackage") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("physicalPackage");
                // The package is compared as a resolved record through jdoCompare, not by name, so
                // two packages with equal names but different records do not match.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {
                    different = true;
                }
            } else {
                different = true;
            }
        }
        if(!different) {
            if (objKeys.get("relativePosition") != null) {
                Integer objVal = (Integer)objKeys.get("relativePosition");
                Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
                // A null stored position counts as a mismatch even when objKeys holds a position.
                if (jdoVal == null || (!jdoVal.equals(objVal))) {
                    different = true;
                }
            } else {
                different = true;
            }
        }
        if(!different) {
            // name, physicalPackage and relativePosition all match
            return true;
        }
        // The flag is reset so the managedSystemName test starts fresh; the earlier mismatches do
        // not carry over.
        different = false;
        if(!different) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this),updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    different = true;
                }
            } else {
                different = true;
            }
        }
        if(!different) {
            // managedSystemName matches
            return true;
        }
        return false;
    }

    /*

     Are we same?

     */

    public boolean sameJdoTest
    (
        Card obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        // Deem as sufficient:
        // (name AND physicalPackage AND relativePosition) OR managedSystemName
        boolean different = false;
        // Unlike sameJdo, an attribute that obj does not have is skipped instead of counted as
        // different, so an object with none of name, package and position set passes the first
        // group. Each mismatch is logged at error level with a new Exception to capture the call
        // stack.
        if(!different) {
            try {
                if (obj.hasName()) {
                    // The name is purified to 192 characters here, the same limit getJdoKeys uses.
                    String objVal = purifyString(obj.getName(),192);
                    String jdoVal = (String)findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this),updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        different = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                    }
                }
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "name"}),new Exception());
                different = true;
            }
        }
        try {
            if(!different && obj.hasPhysicalPackage())
            {
                // The package is resolved to its record on every call; a MissingKeyException from
                // that lookup leaves this method through its throws clause.
                BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {
                    different = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                }
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "physicalPackage"}),new Exception());
            different = true;
        }

        try {
            if(!different && obj.hasRelativePosition()) {
                int objVal = obj.getRelativePosition();
                Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this),updateMap);
                // A stored position of null is treated as different from any incoming int.
                if(jdoVal == null || jdoVal.intValue() != objVal) {
                    different = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal)}),new Exception());
                }
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "relativePosition"}),new Exception());
            different = true;
        }


        if(!different) {
            // name, physicalPackage and relativePosition all match
            return true;
        }
        // The first group failed, so only managedSystemName can still produce a match.
        different = false;
        try {
            if(!different && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(),192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this),updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    different = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                }
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
            different = true;
        }

        if(!different) {
            // managedSystemName matches
            return true;
        }
        return false;
    }

    /**
     * Collects up to four match keys from obj. A key is left out when the attribute is unset or
     * reading it fails. For physicalPackage the value is the resolved package record; a lookup
     * that returns null stores null, which sameJdo treats like a missing key.
     */
    public static Map getJdoKeys(Card obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(),192));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "name"}),new Exception());
        }
        try {
            if(obj.hasPhysicalPackage())
            {
                // A MissingKeyException while resolving the package is logged, and the key map is
                // built without it.
                keys.put("physicalPackage", PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),ctx,updateMap));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "physicalPackage"}),new Exception());
        } catch(MissingKeyException mke) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mke);
        }
        try {
            if(obj.hasRelativePosition()) {
                // Boxed so sameJdo can compare it with Integer.equals against the stored value.
                keys.put("relativePosition", new Integer(obj.getRelativePosition()));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "relativePosition"}),new Exception());
        }
        try {
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
        }
        return keys;
    }

    /*

     JDO objects are similar?

     * serialNumber, manufacturer and model all match, or
     * systemBoardUUID matches, or
     * managedSystemName matches.
     A value that is unset on either side never matches.
     */
    public boolean similarJdo(CardJdo obj) {
        if(obj == null) {
            return false;
        }
        // For example, equal serial numbers and manufacturers with different models fail the first
        // group, and the result then depends on systemBoardUUID and managedSystemName.
        boolean dissimilar = false;
        if (!dissimilar) {
            if (PhysicalPackageJdo.jdoGetserialNumber_(this) != null && PhysicalPackageJdo.jdoGetserialNumber_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetserialNumber_(this).equals(PhysicalPackageJdo.jdoGetserialNumber_(obj))) {
                    dissimilar = true;
                }
            } else {
                dissimilar = true;
            }
        }
        if (!dissimilar) {
            if (PhysicalPackageJdo.jdoGetmanufacturer_(this) != null && PhysicalPackageJdo.jdoGetmanufacturer_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmanufacturer_(this).equals(PhysicalPackageJdo.jdoGetmanufacturer_(obj))) {
                    dissimilar = true;
                }
            } else {
                dissimilar = true;
            }
        }
        if (!dissimilar) {
            if (PhysicalPackageJdo.jdoGetmodel_(this) != null && PhysicalPackageJdo.jdoGetmodel_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmodel_(this).equals(PhysicalPackageJdo.jdoGetmodel_(obj))) {
                    dissimilar = true;
                }
            } else {
                dissimilar = true;
            }
        }
        if(!dissimilar) {
            return true;
        }
        dissimilar = false;
        if (!dissimilar) {
            if (PhysicalPackageJdo.jdoGetsystemBoardUUID_(this) != null && PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetsystemBoardUUID_(this).equals(PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj))) {
                    dissimilar = true;
                }
            } else {
                dissimilar = true;
            }
        }
        if(!dissimilar) {
            return true;
        }
        dissimilar = false;
        if (!dissimilar) {
            if (PhysicalPackageJdo.jdoGetmanagedSystemName_(this) != null && PhysicalPackageJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!PhysicalPackageJdo.jdoGetmanagedSystemName_(this).equals(PhysicalPackageJdo.jdoGetmanagedSystemName_(obj))) {
                    dissimilar = true;
                }
            } else {
                dissimilar = true;
            }
        }
        if(!dissimilar) {
            return true;
        }
        return false;
    }

    /*

     Update our jdo to match obj.

     */

    public void updateJdoByObj(
        Card obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet and classNames belong to updateMap and are shared across the whole
        // persist pass; this call adds the Card class name even when obj turns out to have been
        // processed already.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.phys.physpkg.Card");
        
        Guid mssGuid = ctx.getMssGuid();
        // data source id of the incoming data
        int incomingDataSourceId = -99999;
        // keys are attributes, values are data source ids
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ there is no prioritization: the data source id stays at its initial value,
        // no stored priorities are parsed, and every attribute obj has set is written.
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        /* If we have already gone through this object, no need to do it again. */
        if(processedObjs.contains(obj)) {
            // Stops repeated work when the same object is reached again through relations.
            return;
        }
        try {

            // resolve the BiDi format
            boolean definitelyNotBiDi = false;
            String bidiFormat = null;
            boolean bidiFormatFound = false;

            // A format already stored on this record wins. Otherwise bidi flag 2 takes obj's
            // format, flag 1 auto-detects it, and flags 3 and 4 mark the data as not bidi. With no
            // flag, or any other flag value, the request context's format is used if there is one.
            if(hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if(obj.hasBidiFlag()) {
                int flag = obj.getBidiFlag();

                if(flag == 2) {
                    bidiFormatFound = true;
                    if(bidiFormat == null) {
                        if(obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if(flag == 1) {
                    bidiFormatFound = true;
                    if(bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if(flag == 3 || flag == 4) {
                    bidiFormatFound = true;
                    definitelyNotBiDi = true;
                }
            }

            if(!bidiFormatFound) {
                String reqBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(reqBidiFormat == null) {
                    definitelyNotBiDi = true;
                } else {
                    // use the format given by the request context.
                    if(bidiFormat == null) {
                        bidiFormat = reqBidiFormat;
                    }
                }
            }

            // Only a format that passes verification is kept on obj; any other value becomes null.
            // This runs before the superclass update, so that update sees the resolved format.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            /* update superclass */

             log_.debug("Prioritization: updateJdoByObj calling super update.");
             // The superclass attributes are queued before this class's attribute; the superclass
             // call gets the same maps and the same stored priorities.
             super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);

            /* cardConfigurationState (simple attribute) */
            try {
                if(obj.hasCardConfigurationState()) {
                     boolean attrWrite = true;
                     if (apc_ != null) {
                         // checkPrioritization decides, from the incoming data source and the
                         // sources recorded per attribute in the stored priorities, whether this
                         // attribute may be overwritten.
                         attrWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"cardConfigurationState");
                     }
                     if(attrWrite) {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "cardConfigurationState", new Integer(obj.getCardConfigurationState())));
                         String tmp = "cardConfigurationState";
                         // The lowercased name, "cardconfigurationstate", is mapped to the
                         // incoming data source id, recording which source last set the attribute.
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp,tmpInt);
                     }
                }
            } catch(AttributeNotSetException anse) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anse);
            }

        } catch(Exception e) {
             // MissingKeyException and GuidExistsException pass through unchanged; any other
             // failure is wrapped in a MissingKeyException, so callers see only the two declared
             // types.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if(e instanceof MissingKeyException) {
                throw (MissingKeyException)e;
            } else if(e instanceof GuidExistsException) {
                throw (GuidExistsException)e;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

    /*

     Copy contents to the input jdo

     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass part is copied first. For a target that is not a CardJdo, the copy stops
        // there after logging Jdo.E.11.
        super.copyJdo(copyToJdo,updateMap);

        if(!(copyToJdo instanceof CardJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CardJdo jdo = (CardJdo)copyToJdo;

        try
        {
            /* cardConfigurationState (simple attribute) */
            if(jdoGetcardConfigurationState_(this) != null) {
                // Only a set value is copied, so an unset value here leaves the target's own value
                // in place.
                jdoSetcardConfigurationState_(jdo, jdoGetcardConfigurationState_(this));
            }
        }
        catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Removes references to this jdo; nothing beyond the superclass handling.
     **/
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }


    /**
     * Removes references to this jdo; nothing beyond the superclass handling.
     **/
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }

    /**
     * Deletes references to this jdo; nothing beyond the superclass handling.
     **/
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes references to this jdo; nothing beyond the superclass handling.
     **/
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }

    /* restoreJdo clears the deleted flag of the jdo */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Compares this jdo with another, attribute by attribute, including the superclass attributes.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
          return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refMap returns a fresh result with no attribute comparisons, which
     * stops endless recursion through mutual references. If o is not a CardJdo, only the
     * superclass results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,refMap);


        CardJdo obj;
        try {
            obj = (CardJdo) o;
        } catch (Exception e) {
            return results;
        }

        /* cardConfigurationState (simple attribute) */
        if ((jdoGetcardConfigurationState_(this) != null) || (jdoGetcardConfigurationState_(obj) != null)) {
            if (jdoGetcardConfigurationState_(this) == null) {
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(null, jdoGetcardConfigurationState_(obj)));
            } else if (jdoGetcardConfigurationState_(obj) == null) {
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(jdoGetcardConfigurationState_(this), null));
            } else if (!jdoGetcardConfigurationState_(this).equals(jdoGetcardConfigurationState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.CardJdo - Diff" + " = " + "cardConfigurationState");
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(jdoGetcardConfigurationState_(this), jdoGetcardConfigurationState_(obj)));
            }
        }

        return results;
    }


    /**
     * Compares this jdo with another for a merge, attribute by attribute, including the superclass attributes.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
         return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same cycle guard, cast handling and cardConfigurationState comparison as compareJdo,
     * starting from the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);

        CardJdo obj;
        try {
            obj = (CardJdo) o;
        } catch (Exception e) {
            return results;
        }

        /* cardConfigurationState (simple attribute) */
        if ((jdoGetcardConfigurationState_(this) != null) || (jdoGetcardConfigurationState_(obj) != null)) {
            if (jdoGetcardConfigurationState_(this) == null) {
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(null, jdoGetcardConfigurationState_(obj)));
            } else if (jdoGetcardConfigurationState_(obj) == null) {
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(jdoGetcardConfigurationState_(this), null));
            } else if (!jdoGetcardConfigurationState_(this).equals(jdoGetcardConfigurationState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.CardJdo - Diff" + " = " + "cardConfigurationState");
                results.addNestedResults("cardConfigurationState", new PrimitiveCompareResults(jdoGetcardConfigurationState_(this), jdoGetcardConfigurationState_(obj)));
            }
        }


        return results;
    }


    /** versionedJdoExists uses a query to determine if a non-latest
     * version of a jdo exists.  If yes, returns true, else false.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches records with this record's GUID and a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        // The query parameter is read through the PhysicalPackageJdo field accessor, keeping the
        // value the state manager knows about.
        paramList.add(PhysicalPackageJdo.jdoGetguid_(this));

        if (runQuerySingle( filter, paramDecl, paramList, CardJdo.class, ctx.getPersistenceManager(),true) != null) {
            // a versioned object was found
            return true;
        } else {
            return false;
        }
    }

    /**********************************************************************
     ***  persistence-capable stuff below
     **********************************************************************/

    private static final long serialVersionUID = 1107466090070833108L;

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside
     * static initializer expressions.
     */
    static Class classForName(String name)
    {
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Number of managed fields declared by the superclasses; this class's only field has absolute
     * number jdoInheritedFieldCount + 0.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class physicalFrameJdoClass;
    static Class integerClass;
    static Class cardJdoClass;
    static {
        // Must be read from PhysicalFrameJdo before any field numbering is used, because every
        // absolute field number below is offset by it.
        jdoInheritedFieldCount = PhysicalFrameJdo.jdoGetManagedFieldCount();
        // The Class fields cache each lookup, so classForName runs only when the field is still
        // null.
        jdoPersistenceCapableSuperclass = physicalFrameJdoClass != null
            ? physicalFrameJdoClass
            : (physicalFrameJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo"));
        // Parallel arrays with one entry each, for cardConfigurationState_; the names, types and
        // flags are matched by position.
        jdoFieldNames = new String[] {
            "cardConfigurationState_",
        };
        jdoFieldTypes = new Class[] {
            integerClass != null
                ? integerClass
                : (integerClass = classForName("java.lang.Integer")),
        };
        jdoFieldFlags = new byte[] {
            21,
        };

        // Registers this class's field metadata and a prototype instance with JDOImplHelper; the
        // prototype's jdoNewInstance methods are what create further instances.
        JDOImplHelper.registerClass(
            cardJdoClass != null
                ? cardJdoClass
                : (cardJdoClass = classForName(
                    "com.seldelor.topomgr.jdo.topology.phys.physpkg.CardJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new CardJdo());
        }

    /**
     * Creates an instance owned by sm and fills its key fields from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object id)
    {
        CardJdo result = new CardJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(id);
        return result;
    }

    /**
     * Same as the other jdoNewInstance, but without copying any key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        CardJdo result = new CardJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Each subclass level adds its own fields to the parent's count; here that is one field.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + PhysicalFrameJdo.jdoGetManagedFieldCount(); }

    public void jdoReplaceField(int field)
    {
        // Converts the absolute field number into this class's local index. For example, with 40
        // inherited fields, field 40 gives index 0; a smaller number is passed to the superclass,
        // and any other index is rejected.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoReplaceField(field);
        else
        {
            switch (i)
            {
                case 0:
                    cardConfigurationState_ = (Integer)
                        jdoStateManager.replacingObjectField(this, field);
                    break;
                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fields) {
        // Replaces the fields in array order; an unknown number throws IllegalArgumentException
        // and stops the remaining replacements.
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    public void jdoProvideField(int field)
    {
        // Same local-index mapping as jdoReplaceField, but it hands the current value to the state
        // manager instead of receiving one.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoProvideField(field);
        else
        {
            switch (i)
            {
                case 0:
                    jdoStateManager.providedObjectField(this, field,
                        cardConfigurationState_);
                    break;
                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fields) {
        // Provides the fields in array order; an unknown number throws and stops the rest.
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    protected void jdoCopyField(CardJdo other, int field)
    {
        // Copies one field from other using the same local-index mapping, delegating inherited
        // numbers to the superclass.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoCopyField(other, field);
        else
        {
            switch (i)
            {
                case 0:
                    cardConfigurationState_ = other.cardConfigurationState_;
                    break;
                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object other, int[] fields)
    {
        // Both instances must share the same state manager, and it must not be null; otherwise the
        // copy is refused with an exception before any field changes.
        CardJdo o = (CardJdo)other;
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(o, fields[i]);
    }

    public static final Integer jdoGetcardConfigurationState_(CardJdo that)
    {
        // The field is read directly when the flag value is zero or below, when there is no state
        // manager, or when the field is already loaded. Otherwise the state manager supplies the
        // value.
        if (that.jdoFlags <= 0) return that.cardConfigurationState_;
        StateManager sm = that.jdoStateManager;
        if (sm == null) return that.cardConfigurationState_;
        int field = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(that, field)) return that.cardConfigurationState_;
        return (Integer)sm.getObjectField(that, field, that.cardConfigurationState_);
    }

    public static final void jdoSetcardConfigurationState_(CardJdo that, Integer val)
    {
        // Unlike the getter, the direct write happens only for a flag value of exactly zero or
        // when there is no state manager. Otherwise the old and new values go to the state
        // manager.
        if (that.jdoFlags == 0)
        {
            that.cardConfigurationState_ = val;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null)
        {
            that.cardConfigurationState_ = val;
            return;
        }
        // The state manager receives both the current value and the new one for the absolute field
        // number.
        sm.setObjectField(that, jdoInheritedFieldCount + 0,
            that.cardConfigurationState_, val);
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize runs first so the state manager can prepare the instance before default
        // serialization writes its fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
