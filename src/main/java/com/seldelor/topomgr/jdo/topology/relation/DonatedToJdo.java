/*
 * Persistent record of a donation relationship that adds four optional values to the inherited
 * relationship data: a fixed, a minimum and a maximum amount, and a scheme string. A null in any
 * of these fields means the value is not set. The static persistJdo entry points turn an incoming
 * DonatedTo object into queued updates: they compute its guids, optionally merge several master
 * records into one durable record, find an existing record in the shared JdoUpdateMap before
 * looking in the store, create, update or morph a record, and then apply the map. Writes of the
 * four attributes are queued as JdoPrimitiveUpdate entries in that map, not set directly, and
 * updateJdoByObj runs the superclass update before its own attributes. The jdo-prefixed members
 * implement the JDO field contract: the four fields are numbered after the inherited ones in the
 * alphabetical order of jdoFieldNames, and reads and writes go through static accessors that
 * consult the state manager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
 * <h2>Overview</h2> An object of <code>DonatedToJdo</code> class is the persistent JDO representation of a
 * {@link DonatedTo} business model data object.
 */
public class DonatedToJdo extends RelationshipJdo implements PersistenceCapable, DonatedTo {
    private static final long serialVersionUID = 6134897364013030219L;

    private static Logger log_ = LogFactory.getLogger(DonatedToJdo.class);

    /**
     * Interface name of the business type. getClassName returns it, updateJdoByObj adds it to the
     * update map's class-name list, and log and error messages use it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.DonatedTo";
    /**
     * The fixed amount to be donated.
     */
    public Long fixedAmount_;
    /**
     * The minimum amount to be donated.
     */
    public Long minAmount_;
    /**
     * The maximum amount to be donated.
     */
    public Long maxAmount_;
    /**
     * The donation scheme.
     */
    public String donatedScheme_;

    /**
     * Number of fields managed by RelationshipJdo and its ancestors, set once in the static block.
     * Each field number in this class is this count plus 0 to 3.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Managed field names in alphabetical order. The switch cases in jdoReplaceField,
     * jdoProvideField and jdoCopyField, and the offsets in the static accessors, all follow this
     * order, so adding a field means renumbering all of them together.
     */
    private static String[] jdoFieldNames             = null;
    private static Class[]  jdoFieldTypes             = null;
    private static byte[]   jdoFieldFlags             = null;
    private static Class    jdoPersistenceCapableSuperclass = null;
    /**
     * Class objects cached by the static block so each name goes through loadClass at most once.
     * The single Long entry serves all three Long fields.
     */
    static Class relationshipJdoClass;
    static Class stringClass;
    static Class longClass;
    static Class donatedToJdoClass;

    static {
        // Must be set before registration and before any accessor runs, because every field number
        // in this class is offset by it.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = loadClass(
                "com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames =
            new String[] {
                "donatedScheme_",
                "fixedAmount_",
                "maxAmount_",
                "minAmount_"
            };
        // Types line up position by position with jdoFieldNames: one String, then three Long.
        jdoFieldTypes =
            new Class[] {
                (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
                (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
                (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
                (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))
            };   
        // One flag byte per field, in the same order as the names. All four fields carry the same
        // value.
        jdoFieldFlags =
            new byte[] {
                /* donatedScheme_ */
                21,
                /* fixedAmount_ */
                21,
                /* maxAmount_ */
                21,
                /* minAmount_ */
                21
            };
        // Registers the field metadata with the JDO helper together with a prototype instance. The
        // implementation can then create instances through jdoNewInstance without reflection.
        // Building the prototype also runs setAttrPrioCache.
        JDOImplHelper.registerClass(
            (donatedToJdoClass != null) ? donatedToJdoClass : (donatedToJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new DonatedToJdo());
    }
    /**
     * Reports the business interface name, not the name of this persistent class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Create a persistent JDO object with the specified guid, ctx.
     */
    public DonatedToJdo(Guid aguid, TopologyActionContext ctx) {
        // Any exception in this block is printed and logged rather than thrown. The caller still
        // receives the object, holding whatever fields were set before the failure.
        try {
            // A null guid means a new identity: a unique id is generated and turned into a guid.
            if (aguid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(aguid);
            }
            // The primary key combines the guid with the context version, so one guid at two
            // versions gives two keys. The version field is set to the same value.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose user is a regular user is credited by name. No session, or a
            // non-regular user, records "system". The last-modified user then starts out equal to
            // the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache(); // cache the current attribute priorities in this bean itself.
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Constructor, constructing a transient JDO object
     */
    public DonatedToJdo() {        
        setAttrPrioCache(); // cache the current attribute priorities in this bean itself.
    }

    /**
     * @return The fixed amount to be donated.
     */
    public long getFixedAmount() throws AttributeNotSetException {
        // A null field stands for not set. Reading through the static accessor lets an attached
        // state manager load the value first.
        if (jdoGetfixedAmount_(this) == null) { // indicates not set
            throw new AttributeNotSetException();
        }
        return jdoGetfixedAmount_(this).longValue();
    }

    /**
     * Sets the fixed amount to be donated.
     */
    public void setFixedAmount(long fixedAmount_) {
        // The primitive is boxed on every call, so once a value is set it can't be cleared back to
        // null through this setter.
        jdoSetfixedAmount_(this, new Long(fixedAmount_));
    }

    /**
     * Has the fixed amount to be donated.
     */
    public boolean hasFixedAmount() {
        // Uses the same null test as the getter, so callers can check first instead of catching
        // AttributeNotSetException.
        return jdoGetfixedAmount_(this) != null;
    }


    /**
     * @return The minimum amount to be donated.
     */
    public long getMinAmount() throws AttributeNotSetException {
        // Same null-means-unset rule as getFixedAmount.
        if (jdoGetminAmount_(this) == null) { // indicates not set
            throw new AttributeNotSetException();
        }
        return jdoGetminAmount_(this).longValue();
    }

    /**
     * Sets the minimum amount to be donated.
     */
    public void setMinAmount(long minAmount_) {
        // Boxed like setFixedAmount, so it can't clear the value.
        jdoSetminAmount_(this, new Long(minAmount_));
    }

    /**
     * Has the minimum amount to be donated.
     */
    public boolean hasMinAmount() {
        return jdoGetminAmount_(this) != null;
    }


    /**
     * @return The maximum amount to be donated.
     */
    public long getMaxAmount() throws AttributeNotSetException {
        // Same null-means-unset rule as getFixedAmount.
        if (jdoGetmaxAmount_(this) == null) { // indicates not set
            throw new AttributeNotSetException();
        }
        return jdoGetmaxAmount_(this).longValue();
    }

    /**
     * Sets the maximum amount to be donated.
     */
    public void setMaxAmount(long maxAmount_) {
        jdoSetmaxAmount_(this, new Long(maxAmount_));
    }

    /**
     * Has the maximum amount to be donated.
     */
    public boolean hasMaxAmount() {
        return jdoGetmaxAmount_(this) != null;
    }


    /**
     * @return The donation scheme.
     */
    public String getDonatedScheme() throws AttributeNotSetException {
        // Same rule; note that the empty string counts as set.
        if (jdoGetdonatedScheme_(this) == null) { // indicates not set
            throw new AttributeNotSetException();
        }
        return jdoGetdonatedScheme_(this);
    }

    /**
     * Sets the donation scheme.
     */
    public void setDonatedScheme(String donatedScheme_) {
        // Unlike the Long setters, a null argument clears the scheme.
        jdoSetdonatedScheme_(this, donatedScheme_);
    }

    /**
     * Has the donation scheme.
     */
    public boolean hasDonatedScheme() {
        return jdoGetdonatedScheme_(this) != null;
    }

    /**
     * Returns the all the JDO objects that are stored in the Topology Manager relational database.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited query with this class and the context version, passing
        // excludeSubclass through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DonatedToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns the all the JDO objects having the specific run id, that are stored in the Topology Manager relational
     * database.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also filtered by the run id of the current request.
        return getAllWithRunId(DonatedToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Perform garbage collection on the jdo objects of this class.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Runs the inherited collection step for this class at the context version.
        gcJdo(DonatedToJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        // Starts from the inherited attribute map and adds each own attribute only when it is set,
        // under its name without the trailing underscore. For example, with only minAmount 5 set,
        // the map gains "minAmount" -> 5 and nothing else.
        Map m = super.getAllAttributes();
        try {
            // The has-check comes before each get, so the catch blocks only log and then move on
            // to the next attribute.
            if (hasFixedAmount())
                m.put("fixedAmount", new Long(getFixedAmount()));
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasMinAmount())
                m.put("minAmount", new Long(getMinAmount()));
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasMaxAmount())
                m.put("maxAmount", new Long(getMaxAmount()));
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDonatedScheme())
                m.put("donatedScheme", (String)getDonatedScheme());
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return m;
    }

	public String generateDisplayName() throws AttributeNotSetException {
	    
		log_.debug("generateDisplayName() start")	;
		String name = "";
		String str = "";
		    
		log_.debug("temporary hack");
		boolean attributeTypeExist = false;
		// When the type is set, it alone becomes the display name. Concatenating with "" turns a
		// null type into the text "null", which then counts as a non-empty name.
		if ( hasType() ) {
			attributeTypeExist = true;
			str = "" + getType();
		} else {
			attributeTypeExist = false;
		}
		if ( attributeTypeExist && str != null && !str.equals("") ) {
			name = name + str;
		} else {
			log_.debug("attribute type not set");
			// fall back to the naming rule
			name = generateDisplayNameWithNamingRule();
			if ( name == null || name.equals("") ) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}				
		}
		// The name is passed through purifyString with 192, the same argument used for the string
		// attributes stored by this class.
		return purifyString(name, 192);
	}
	
	private String generateDisplayNameWithNamingRule() throws AttributeNotSetException {
		
		log_.debug("generateDisplayNameWithNamingRule() start")	;
		String name = "";
		String str = "";
		
		boolean attributeNotSet = false;
		boolean disabled = false;
		boolean disabledAttributeExist = false;
		// attempt to use attribute
		disabled = false;
		// disabled is false for this first block, so a set, non-empty type becomes the start of
		// the name. Otherwise the failure is only logged.
		if ( hasType() ) {
			str = "" + getType();
		} else {
			attributeNotSet = true;
		}
		if (disabled && !disabledAttributeExist) {
			log_.debug("attribute type is disabled and not set");
		} else if ( (disabled && disabledAttributeExist) || attributeNotSet || str == null || str.equals("") ) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else
			name = name + str;
			
		// attempt to use attribute
		disabled = true;
		if ( hasSource() ) {
			str = "" + getSource().getGuid();
		} else {
			attributeNotSet = true;
		}
		if (disabled && !disabledAttributeExist) {
			log_.debug("attribute source is disabled and not set");
		} else if ( (disabled && disabledAttributeExist) || attributeNotSet || str == null || str.equals("") ) {
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else
			name = name + ":" + str;
			
		// attempt to use attribute
		disabled = true;
		if ( hasTarget() ) {
			str = "" + getTarget().getGuid();
		} else {
			attributeNotSet = true;
		}
		if (disabled && !disabledAttributeExist) {
			log_.debug("attribute target is disabled and not set");
		} else if ( (disabled && disabledAttributeExist) || attributeNotSet || str == null || str.equals("") ) {
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else
			name = name + ":" + str;
			
		// The result is the type text or an empty string, and generateDisplayName rejects the
		// empty string.
		return name;
	}
    /**
     * Entry point for persisting a transient object to the topology manager database
     */
    public static DonatedToJdo persistJdo(DonatedTo obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
        DonatedToJdo returnValue = null;
        // A fresh source-token map for this call. The overload fills it with token-to-guid
        // entries, and it is discarded once the call returns.
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Entry point for persisting a transient object to the topology manager database - overloaded
     */
    public static DonatedToJdo persistJdo(DonatedTo obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException,
    GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        DonatedToJdo jdo = null;
        try {
            // This computes the guid results for obj and its dependencies. Any failure in guid
            // computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // The merge step runs only when both reconciliation settings are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Retrieve list of master guids for object and it's aggregates and score them for
                // durable master
                List masterGuids = getGuidMasters(obj, guidMap);
                // With zero or one master guid there is nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master guid is loaded from the store in the same position. A lookup
                        // can yield null, and null entries are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Worked example: masters [g1, g2, g3] with g2's record chosen as durable
                    // leave [j1, j3] to merge into j2. The object's guid list is then reordered so
                    // that g2 comes first. When no durable record is chosen, nothing changes.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo); // the remaining entries are merged into the durable one

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at position 0 puts the durable guid first in the
                    // object's guid list. List.remove drops only the first occurrence.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges receive the same updateMap that the persist step below
                            // extends and that updatePersistentStore later applies.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With guid aliasing on, the computed guids are correlated at this version before
            // anything is persisted. The same setting later writes them through updateGuids.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Builds the queued updates for obj and the objects it reaches, starting with a new, empty
        // processed-object set.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies the update map filled by the persist step, so it must follow that call. The guid
        // update below runs only after it.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Takes the persistence manager's JDBC connection. It is closed in the finally block
            // even when updateGuids fails, and a failure to close is logged, not thrown.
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
        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persist the Object passed in. Method is overloaded for each JDO. The persistence handles object hierarchy, thus
     * if the object passed contains other transient objects that reference the parent object, this call will cause all
     * the rest of the objects down the tree to be persisted.
     */
    public static DonatedToJdo persistJdo(DonatedTo obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException {
        // Stays null for a new record. For an existing record it holds the stored attribute
        // priorities, which updateJdoByObj uses to decide, per attribute, whether the incoming
        // value may overwrite the stored one.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        boolean itIsNew = false;

        // Looks in the update map first, then in the store by master guid. Null means no record
        // exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            itIsNew = true;
        } else {
            itIsNew = false;
        }
        if (itIsNew) {
            // A new record needs a top guid from the computed results. Without one nothing can be
            // keyed, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                            obj
                        }));
                throw new MissingKeyException();
            } else {
                DonatedToJdo jdo = new DonatedToJdo(masterGuid, ctx);
                try {
                    // Each source token maps to the record's guid. Objects without a token pool
                    // their guids in a Set under the empty-string key. For example, two untokened
                    // objects with guids g1 and g2 leave "" -> {g1, g2}.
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
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }

                // The new record is registered before it is filled, so findJdo can find it in the
                // map during recursive persistence of related objects and in the re-find at the
                // end.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            }
        } else {
            // The no-op entry puts the existing record into the update map, so later lookups in
            // this run find it there before going to the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios() == true) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            try {
                // Same token bookkeeping as for a new record, using the stored record's guid.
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
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            //If 'deleted' field is set to true, set it to false
            if (existingJdo.getDeleted()) {
                // Queued like every other change; the flag is cleared only when the update map is
                // applied.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A numerically lower request priority replaces the stored one; a higher one never
            // does. Stored 5 with request 3 queues 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
                            .getPriority())));
            }

            // Three cases by class. If the stored record is of this class or a subclass, it is
            // updated in place. If it is of a superclass, it is replaced by a new record of this
            // class. If it is unrelated, only an error is logged and the stored record is left as
            // is.
            if (DonatedToJdo.class.isAssignableFrom(existingJdo.getClass())) { // object type is what is desired
                try {
                    ((DonatedToJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                // The run id is refreshed only on the in-place path. The morph path gets the
                // current run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext()
                                .getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DonatedToJdo.class)) { // need to morph object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DonatedToJdo jdo;

                try {
                    // The replacement keeps the stored guid and primary key, so it takes over the
                    // old record's identity.
                    jdo = new DonatedToJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException anse) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
                    throw new MissingKeyException();
                }

                // The stored record's values are copied into the replacement first, and morphJdo
                // is then called with both records and the update map. The incoming values are
                // queued on the replacement after that.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            } else {
                // The existing object belongs to an unrelated class
                try {
                    // Nothing is updated in this case, so the re-find below returns a record of
                    // another class.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                                existingJdo.getGuid().toString(), "DonatedToJdo", existingJdo.getClass().getName()
                            }));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }

        DonatedToJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again, which now hits the update map first and finds a new or
            // morphed record there. The cast fails when the guid belongs to a record of another
            // class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DonatedToJdo) bjdo;
        } catch (ClassCastException e) {
            // A failed cast is reported as GuidExistsException for the existing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                throw gee;
            }
        }

        // When no record of this class came back, findJdoTest repeats the lookup with the logging
        // comparisons, so the mismatching attribute appears in the log. Null is still returned to
        // the caller.
        if (objToReturn == null || !(objToReturn instanceof DonatedToJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                        "DonatedToJdo"
                    }));
        }

        return objToReturn;
    }

    public static DonatedToJdo persistJdo3(DonatedTo obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the map as the last argument.
        log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
        DonatedToJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieve the JDO object using the GUID from the DAO object passed in. If the JDO object can't be found, a null is
     * returned
     */
    public static BaseJdo getJdoByGuid(DonatedTo obj, TopologyActionContext ctx) {
        try {
            // Uses only the guid already on the incoming object, with no guid computation. A
            // missing or unset guid gives null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }

    /**
     * getJdo - Looks up the JDO object by the master GUID computed by the naming utility for the passed in object
     */
    public static BaseJdo getJdo(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing guids returns null instead of throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }

        // With a master guid, the stored record is loaded, and a lookup error is logged and yields
        // null. Without one, MissingKeyException is thrown only if there is no top guid either. An
        // object with a top guid but no master guid has no record yet, so the result is null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {
            BaseJdo j = null;
            try {
                j = getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            }

            return j;
        } else {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
        }

        return null;
    }

    public static BaseJdo findJdo(DonatedTo obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // The top guid is required here, even though the store lookup at the end uses the master
        // guid.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                        obj
                    }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Records queued in this run take precedence over the store. A queued record whose guid is
        // unset is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) { // no JDO exists yet
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    public static BaseJdo findJdo(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Outcomes: a match by this class's keys wins. Otherwise the relationship-level lookup's
        // result is returned, which may be null. If both lookups throw MissingKeyException, one is
        // thrown carrying the class name. If only the relationship lookup throws, the result is
        // null.
        BaseJdo jdo;
        boolean missingKey = false;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Matches queued records of this class by type, target and source, then falls back to
        // getJdo by master guid. The key map is cleared in finally on every exit.
        BaseJdo jdo;
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and shared by every sameJdo call in the loop.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();

                if (j instanceof DonatedToJdo) {
                    if (((DonatedToJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo;

        // Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatch, and it
        // does not combine missing-key results, so exceptions from either lookup propagate.
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        jdo = RelationshipJdo.findJdoTest(obj, ctx, updateMap);

        return jdo;
    }

    public static BaseJdo findSpecificJdoTest(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo;
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();

            if (j instanceof DonatedTo) {
                if (((DonatedToJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    public boolean sameJdo(DonatedTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // All three keys must be present and equal. A key missing from objKeys counts as a
        // mismatch, so an object without a type, target or source never matches a queued record.
        // Each record value comes from findLatestValue with the update map and the current value
        // as fallback.
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("target") != null) {
                Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;

                // An unset target leaves the fallback null. A non-null key never equals null, so
                // the result is a mismatch.
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException anse) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("source") != null) {
                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;

                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException anse) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    public boolean sameJdoTest(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Unlike sameJdo, an attribute absent from the incoming object is skipped rather than
        // counted as a mismatch. Every mismatch or unreadable attribute is logged with a fresh
        // Exception, so the log carries a stack trace.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasType()) {
                    // Purified the same way as in getJdoKeys, so both comparisons see the same
                    // type text.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
                notSame = true;
            }
       }

       try{
           if (!notSame && obj.hasTarget()) {
               Guid objVal = obj.getTarget().getGuid();
               Guid defaultVal = null;

               try {
                   defaultVal = getTarget().getGuid();
               } catch (AttributeNotSetException anse) {
               }

               Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
               if (!objVal.equals(jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }),
                           new Exception());
               }
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
           notSame = true;
      }

      try{
          if (!notSame && obj.hasSource()) {
              Guid objVal = obj.getSource().getGuid();
              Guid defaultVal = null;

              try {
                  defaultVal = getSource().getGuid();
              } catch (AttributeNotSetException anse) {
              }

              Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
              if (!objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }),
                          new Exception());
              }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
          notSame = true;
     }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    public static Map getJdoKeys(DonatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys are "type", "target" and "source", each present only when set on the object. An
        // attribute that fails to read is logged and left out, which makes sameJdo report no
        // match.
        Map keys = new HashMap(13);

        try{
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
        }
        try{
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
       }
        try{
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
       }

        return keys;
    }

    public boolean similarJdo(DonatedToJdo obj) {
        // Compares two records, not an incoming object. Type, target guid and source guid must all
        // be present on both and be equal. A null argument, any missing value, or an
        // AttributeNotSetException while reading a guid gives false.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            if ((RelationshipJdo.jdoGettype_(this) != null) && (RelationshipJdo.jdoGettype_(obj) != null)) {
                if (!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_(obj) != null)) {
                    if (!(getTarget().getGuid().equals(obj.getTarget().getGuid()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_(obj) != null)) {
                    if (!(getSource().getGuid().equals(obj.getSource().getGuid()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * Updates this new or existing JDO object from the passed in DAO object.
     * The attributes of this class are written here; the inherited ones are
     * handled by the super class.
     */
    public void updateJdoByObj(DonatedTo obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // Both collections live in the update map and are shared with the superclass update and
        // with other records processed in this run. attrsThatWereSet maps lowercased attribute
        // names to the data source id that wrote them.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class-name list is passed to each prioritization check below.
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // -99999 stays as the data source id when apc_ is null. In that case every set attribute
        // is written and recorded with that id.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_!=null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);                
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }        
        
        // An object already in the processed set returns here, before any attribute is queued.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Determine the bidi format and whether string attributes get transformed
            boolean bidiTransform = true;
            int bidiFlag;
            boolean endLookup = false;
            String bidiFormat = null;
            if (hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2){
                    endLookup = true;
                    if (bidiFormat==null){
                        if (obj.hasBidiFormat()){
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if (bidiFlag == 1){
                    endLookup = true;
                    if (bidiFormat==null){
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                    bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup){
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat==null){ 
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // Only a format that passes verification is kept on the incoming object. Otherwise its
            // format is cleared, which changes the caller's object.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
                obj.setBidiFormat(bidiFormat);
            }
            else{
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update."); 
            // The superclass queues the inherited attributes first, using the same update map and
            // prioritization data.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try { /* BEGIN attribute - fixedAmount */
                // Each attribute follows the same steps: skip it if unset on the object, ask the
                // prioritization check when apc_ is present, then queue the value and record the
                // lowercased name with the incoming data source id. For example, fixedAmount 250
                // queues fixedAmount = 250 and records "fixedamount" -> id.
                if (obj.hasFixedAmount()) {
                    boolean shouldWrite = true;                                 
                    if (apc_!=null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fixedAmount");
                    }

                    if (shouldWrite==true) {                                    
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "fixedAmount", new Long(obj.getFixedAmount())));
                        String tmp = "fixedAmount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } /* END attribute - fixedAmount */

            try { /* BEGIN attribute - minAmount */
                // Same steps as fixedAmount.
                if (obj.hasMinAmount()) {
                    boolean shouldWrite = true;                                 
                    if (apc_!=null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "minAmount");
                    }

                    if (shouldWrite==true) {                                    
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "minAmount", new Long(obj.getMinAmount())));
                        String tmp = "minAmount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } /* END attribute - minAmount */

            try { /* BEGIN attribute - maxAmount */
                // Same steps as fixedAmount.
                if (obj.hasMaxAmount()) {
                    boolean shouldWrite = true;                                 
                    if (apc_!=null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxAmount");
                    }

                    if (shouldWrite==true) {                                    
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxAmount", new Long(obj.getMaxAmount())));
                        String tmp = "maxAmount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } /* END attribute - maxAmount */

            try { /* BEGIN attribute - donatedScheme */
                if (obj.hasDonatedScheme()) {
                    // The scheme is purified with 192 and, when transformation is on, normalized
                    // for the resolved format before the prioritization check. The checked and
                    // queued value is the transformed one.
                    String strVal = purifyString(obj.getDonatedScheme(), 192);                                            
                    if (bidiTransform){
                        log_.debug("BiDi Transf of donatedScheme");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "donatedScheme", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;                                 
                    if (apc_!=null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "donatedScheme");
                    }

                    if (shouldWrite==true) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "donatedScheme", strVal));
                        String tmp = "donatedScheme";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } /* END attribute - donatedScheme */

        } catch (Exception e) {
            // MissingKeyException and GuidExistsException keep their type. Any other failure,
            // including one from the superclass update, becomes MissingKeyException, so callers
            // see only the two declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if (e instanceof MissingKeyException)
                throw (MissingKeyException) e;
            else if (e instanceof GuidExistsException)
                throw (GuidExistsException) e;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * copyJdo()
     * Takes the data found in the current JDO object and copies it to the JDO object passed into this method.
     * This method ONLY copies the attributes from the base objects up to and including this class. Copies must be done
     * individually for each sub class.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited attributes are copied first, even when the target is not of this class. In
        // that case only those are copied and an error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DonatedToJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DonatedToJdo jdo = (DonatedToJdo) copyToJdo;
        try {
            // Only non-null values are copied, so a null here never clears a value already on the
            // target. Writes go through the static setters, so a state manager on the target sees
            // them.
            if (jdoGetfixedAmount_(this) != null)
                jdoSetfixedAmount_(jdo, jdoGetfixedAmount_(this));
            if (jdoGetminAmount_(this) != null)
                jdoSetminAmount_(jdo, jdoGetminAmount_(this));
            if (jdoGetmaxAmount_(this) != null)
                jdoSetmaxAmount_(jdo, jdoGetmaxAmount_(this));
            if (jdoGetdonatedScheme_(this) != null)
                jdoSetdonatedScheme_(jdo, jdoGetdonatedScheme_(this));
        } catch (Exception ne) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ne);
        }
    }

    /**
     * The four own fields hold only numbers and text, so these overloads add nothing to the
     * inherited reference handling.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deletion mark through undelete.
        this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map of already-compared pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap returns an empty result, which keeps recursion on cyclic
        // references from repeating.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        DonatedToJdo obj;
        try {
            // When the other record is not of this class, only the inherited differences are
            // returned.
            obj = (DonatedToJdo) o;
        } catch (Exception e) {
            return results;
        }
        // Rules for each field: both null adds nothing; one null adds a difference with null on
        // that side; both set and unequal adds both values. Example: 100 here and null there gives
        // fixedAmount (100, null).
        if (jdoGetfixedAmount_(this) != null || jdoGetfixedAmount_(obj) != null) {
            if (jdoGetfixedAmount_(this) == null) {
                results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, jdoGetfixedAmount_(obj)));
            } else if (jdoGetfixedAmount_(obj) == null) {
                results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), null));
            } else {
                if (!((jdoGetfixedAmount_(this)).equals(jdoGetfixedAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = fixedAmount");
                    results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), jdoGetfixedAmount_(obj)));
                }
            }
        }
        if (jdoGetminAmount_(this) != null || jdoGetminAmount_(obj) != null) {
            if (jdoGetminAmount_(this) == null) {
                results.addNestedResults("minAmount", new PrimitiveCompareResults(null, jdoGetminAmount_(obj)));
            } else if (jdoGetminAmount_(obj) == null) {
                results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), null));
            } else {
                if (!((jdoGetminAmount_(this)).equals(jdoGetminAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = minAmount");
                    results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), jdoGetminAmount_(obj)));
                }
            }
        }
        if (jdoGetmaxAmount_(this) != null || jdoGetmaxAmount_(obj) != null) {
            if (jdoGetmaxAmount_(this) == null) {
                results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, jdoGetmaxAmount_(obj)));
            } else if (jdoGetmaxAmount_(obj) == null) {
                results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), null));
            } else {
                if (!((jdoGetmaxAmount_(this)).equals(jdoGetmaxAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = maxAmount");
                    results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), jdoGetmaxAmount_(obj)));
                }
            }
        }
        if (jdoGetdonatedScheme_(this) != null || jdoGetdonatedScheme_(obj) != null) {
            if (jdoGetdonatedScheme_(this) == null) {
                results.addNestedResults("donatedScheme", new PrimitiveCompareResults(null, jdoGetdonatedScheme_(obj)));
            } else if (jdoGetdonatedScheme_(obj) == null) {
                results.addNestedResults("donatedScheme", new PrimitiveCompareResults(jdoGetdonatedScheme_(this), null));
            } else {
                if (!((jdoGetdonatedScheme_(this)).equals(jdoGetdonatedScheme_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = donatedScheme");
                    results.addNestedResults("donatedScheme", new PrimitiveCompareResults(jdoGetdonatedScheme_(this), jdoGetdonatedScheme_(obj)));
                }
            }
        }

        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map of already-compared pairs.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        // Same per-field rules as compareJdo. Only the inherited part differs, since it comes from
        // the superclass merge comparison.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        DonatedToJdo obj;
        try {
            obj = (DonatedToJdo) o;
        } catch (Exception e) {
            return results;
        }
        if (jdoGetfixedAmount_(this) != null || jdoGetfixedAmount_(obj) != null) {
            if (jdoGetfixedAmount_(this) == null) {
                results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, jdoGetfixedAmount_(obj)));
            } else if (jdoGetfixedAmount_(obj) == null) {
                results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), null));
            } else {
                if (!((jdoGetfixedAmount_(this)).equals(jdoGetfixedAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = fixedAmount");
                    results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), jdoGetfixedAmount_(obj)));
                }
            }
        }
        if (jdoGetminAmount_(this) != null || jdoGetminAmount_(obj) != null) {
            if (jdoGetminAmount_(this) == null) {
                results.addNestedResults("minAmount", new PrimitiveCompareResults(null, jdoGetminAmount_(obj)));
            } else if (jdoGetminAmount_(obj) == null) {
                results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), null));
            } else {
                if (!((jdoGetminAmount_(this)).equals(jdoGetminAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = minAmount");
                    results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), jdoGetminAmount_(obj)));
                }
            }
        }
        if (jdoGetmaxAmount_(this) != null || jdoGetmaxAmount_(obj) != null) {
            if (jdoGetmaxAmount_(this) == null) {
                results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, jdoGetmaxAmount_(obj)));
            } else if (jdoGetmaxAmount_(obj) == null) {
                results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), null));
            } else {
                if (!((jdoGetmaxAmount_(this)).equals(jdoGetmaxAmount_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = maxAmount");
                    results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), jdoGetmaxAmount_(obj)));
                }
            }
        }
        if (jdoGetdonatedScheme_(this) != null || jdoGetdonatedScheme_(obj) != null) {
            if (jdoGetdonatedScheme_(this) == null) {
                results.addNestedResults("donatedScheme", new PrimitiveCompareResults(null, jdoGetdonatedScheme_(obj)));
            } else if (jdoGetdonatedScheme_(obj) == null) {
                results.addNestedResults("donatedScheme", new PrimitiveCompareResults(jdoGetdonatedScheme_(this), null));
            } else {
                if (!((jdoGetdonatedScheme_(this)).equals(jdoGetdonatedScheme_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.relation.DonatedToJdo - Diff = donatedScheme");
                    results.addNestedResults("donatedScheme", new PrimitiveCompareResults(jdoGetdonatedScheme_(this), jdoGetdonatedScheme_(obj)));
                }
            }
        }

        return results;
    }

/**
* Check if a Version JDO Object in the database with this guid exists
*/
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        BaseJdo result = null;
        // JDOQL filter: same guid and a version other than 0, so a record at version 0 does not
        // count. The method returns true when any matching record of this class exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        result =
            runQuerySingle(
                filter,
                paramDecl,
                paramList,
                DonatedToJdo.class,
                ctx.getPersistenceManager(),
                true);
        return (result != null);
    }
    /**
     * Turns a missing class into NoClassDefFoundError, so the static initializer fails with an
     * error rather than a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Called by the JDO implementation through the prototype registered in the static block. Flag
     * 1 makes the field accessors consult the state manager, and the key fields are filled from
     * the object id. The no-argument constructor also runs setAttrPrioCache.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        DonatedToJdo result = new DonatedToJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above, but without an object id to copy keys from.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        DonatedToJdo result = new DonatedToJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }  
    /**
     * Four own fields after the inherited ones. This must stay equal to the length of
     * jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 4 + RelationshipJdo.jdoGetManagedFieldCount();
    } 
    public void jdoReplaceField(int fieldNumber)
    {
        // Absolute field numbers count the inherited fields first. Subtracting their count gives 0
        // to 3 for this class, and a negative result belongs to a superclass. Example: with 20
        // inherited fields, field 22 is index 2, maxAmount_.
        int index = fieldNumber - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (index)
        {
            default:
                // Numbers past the fourth own field are rejected.
                throw new IllegalArgumentException();
            case 0: //donatedScheme_ (String field with null value)
                // The state manager supplies the new value, for example when the field is loaded.
                this.donatedScheme_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1: //fixedAmount_ (Long field with null value)
                this.fixedAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 2: //maxAmount_ (Long field with null value)
                this.maxAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 3: //minAmount_ (Long field with null value)
                this.minAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
        }
    } 
    /**
     * Replaces each listed field in array order; an empty array does nothing.
     */
    public void jdoReplaceFields(int[] arrayOfInt)
    {
        int i = 0;
        while (i < arrayOfInt.length)
        {
            jdoReplaceField(arrayOfInt[i]);
            i++;
        }
    } 
    public void jdoProvideField(int fieldNumber)
    {
        // Same numbering as jdoReplaceField, but here the current value is handed to the state
        // manager.
        int index = fieldNumber - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (index)
        {
            default:
                throw new IllegalArgumentException();
            case 0: //donatedScheme_ (String field with null value)
                jdoStateManager.providedStringField(this, fieldNumber, this.donatedScheme_);
                return;
            case 1: //fixedAmount_ (Long field with null value)
                jdoStateManager.providedObjectField(this, fieldNumber, this.fixedAmount_);
                return;
            case 2: //maxAmount_ (Long field with null value)
                jdoStateManager.providedObjectField(this, fieldNumber, this.maxAmount_);
                return;
            case 3: //minAmount_ (Long field with null value)
                jdoStateManager.providedObjectField(this, fieldNumber, this.minAmount_);
                return;
        }
    } 
    public void jdoProvideFields(int[] arrayOfInt)
    {
        // Provides each listed field in array order.
        int i = 0;
        while (i < arrayOfInt.length)
        {
            jdoProvideField(arrayOfInt[i]);
            i++;
        }
    } 
    protected void jdoCopyField(DonatedToJdo original, int fieldNumber)
    {
        // Copies directly between instance fields, bypassing the accessors. jdoCopyFields checks
        // the state managers before calling this.
        int index = fieldNumber - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoCopyField(original, fieldNumber);
            return;
        }
        switch (index)
        {
            default:
                throw new IllegalArgumentException();
            case 0: //donatedScheme_ (String field with null value)
                this.donatedScheme_ = original.donatedScheme_;
                return;
            case 1: //fixedAmount_ (Long field with null value)
                this.fixedAmount_ = original.fixedAmount_;
                return;
            case 2: //maxAmount_ (Long field with null value)
                this.maxAmount_ = original.maxAmount_;
                return;
            case 3: //minAmount_ (Long field with null value)
                this.minAmount_ = original.minAmount_;
                return;
        }
    } 
    public void jdoCopyFields(Object other, int[] arrayOfInt)
    {
        // The other object must be of this class, or the cast throws. It must share this object's
        // state manager, and that manager must not be null.
        DonatedToJdo jdo = (DonatedToJdo)other;
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        int i = 0;
        while (i < arrayOfInt.length)
        {
            jdoCopyField(jdo, arrayOfInt[i]);
            i++;
        }
    } 

    public static final String jdoGetdonatedScheme_(DonatedToJdo x)  //(String field with null value)
    {
      // Flags at or below zero, or no state manager, mean the field is read as stored.
      if (x.jdoFlags <= 0)
      {
          return x.donatedScheme_;
      }
      if (x.jdoStateManager == null)
      {
          return x.donatedScheme_;
      }
      int fieldIndex = jdoInheritedFieldCount + 0;
      // A loaded field is returned directly. Otherwise the state manager is asked for the value,
      // with the current one passed along.
      if (x.jdoStateManager.isLoaded(x, fieldIndex))
      {
          return x.donatedScheme_;
      }
      return (String)x.jdoStateManager.getStringField(x, fieldIndex, x.donatedScheme_);
    }

    public static final void jdoSetdonatedScheme_(DonatedToJdo x, String donatedScheme_)
    {
      // Direct writes happen only when the flags are exactly 0 or there is no state manager. Any
      // other flag value, including a negative one, sends the old and new values to the state
      // manager so it can track the change.
      if (x.jdoFlags == 0)
      {
        x.donatedScheme_ = donatedScheme_;
        return;
      }
      if (x.jdoStateManager == null)
      {
        x.donatedScheme_ = donatedScheme_;
        return;
      }
      x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 0, x.donatedScheme_, donatedScheme_);
    }
    
    /**
     * Same pattern as the donatedScheme reader, at offset 1 and through the object-field calls.
     */
    public static final Long jdoGetfixedAmount_(DonatedToJdo x)  //(Long field with null value)
    {
      if (x.jdoFlags <= 0)
      {
          return x.fixedAmount_;
      }
      if (x.jdoStateManager == null)
      {
          return x.fixedAmount_;
      }
      int fieldIndex = jdoInheritedFieldCount + 1;
      if (x.jdoStateManager.isLoaded(x, fieldIndex))
      {
          return x.fixedAmount_;
      }
      return (Long)x.jdoStateManager.getObjectField(x, fieldIndex, x.fixedAmount_);
    }

    /**
     * Same pattern as the donatedScheme writer, at offset 1.
     */
    public static final void jdoSetfixedAmount_(DonatedToJdo x, Long fixedAmount_)
    {
      if (x.jdoFlags == 0)
      {
        x.fixedAmount_ = fixedAmount_;
        return;
      }
      if (x.jdoStateManager == null)
      {
        x.fixedAmount_ = fixedAmount_;
        return;
      }
      x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 1, x.fixedAmount_, fixedAmount_);
    }
    
    /**
     * Same reader pattern, at offset 2.
     */
    public static final Long jdoGetmaxAmount_(DonatedToJdo x)  //(Long field with null value)
    {
      if (x.jdoFlags <= 0)
      {
          return x.maxAmount_;
      }
      if (x.jdoStateManager == null)
      {
          return x.maxAmount_;
      }
      int fieldIndex = jdoInheritedFieldCount + 2;
      if (x.jdoStateManager.isLoaded(x, fieldIndex))
      {
          return x.maxAmount_;
      }
      return (Long)x.jdoStateManager.getObjectField(x, fieldIndex, x.maxAmount_);
    }

    /**
     * Same writer pattern, at offset 2.
     */
    public static final void jdoSetmaxAmount_(DonatedToJdo x, Long maxAmount_)
    {
      if (x.jdoFlags == 0)
      {
        x.maxAmount_ = maxAmount_;
        return;
      }
      if (x.jdoStateManager == null)
      {
        x.maxAmount_ = maxAmount_;
        return;
      }
      x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 2, x.maxAmount_, maxAmount_);
    }
    
    /**
     * Same reader pattern, at offset 3.
     */
    public static final Long jdoGetminAmount_(DonatedToJdo x)  //(Long field with null value)
    {
      if (x.jdoFlags <= 0)
      {
          return x.minAmount_;
      }
      if (x.jdoStateManager == null)
      {
          return x.minAmount_;
      }
      int fieldIndex = jdoInheritedFieldCount + 3;
      if (x.jdoStateManager.isLoaded(x, fieldIndex))
      {
          return x.minAmount_;
      }
      return (Long)x.jdoStateManager.getObjectField(x, fieldIndex, x.minAmount_);
    }

    /**
     * Same writer pattern, at offset 3.
     */
    public static final void jdoSetminAmount_(DonatedToJdo x, Long minAmount_)
    {
      if (x.jdoFlags == 0)
      {
        x.minAmount_ = minAmount_;
        return;
      }
      if (x.jdoStateManager == null)
      {
        x.minAmount_ = minAmount_;
        return;
      }
      x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 3, x.minAmount_, minAmount_);
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
      // jdoPreSerialize runs first, so the state manager can make the fields available before
      // default serialization writes them.
      jdoPreSerialize();
      out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
      in.defaultReadObject();
    }
}
