package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import javax.jdo.spi.JDOImplHelper;

public class RouterCompositeJdo extends CompositeJdo implements com.seldelor.platform.model.topology.process.composite.RouterComposite , javax.jdo.spi.PersistenceCapable {

	private static final long serialVersionUID = -364205840444017168L;

	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory
			.getLogger(RouterCompositeJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.RouterComposite";

    private static int jdoInheritedFieldCount;
    
    static {
        // Managed field numbers below this count belong to CompositeJdo. This class declares no
        // managed fields of its own (the three arrays below are empty), so every valid field
        // number is inherited.
        jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
    }
    
    private static String[] jdoFieldNames = new String[0];
    
    private static Class[] jdoFieldTypes = new Class[0];
    
    private static byte[] jdoFieldFlags = new byte[0];
    
    static Class compositeJdoClass;
    static Class routerCompositeJdoClass;
    
    private static Class jdoPersistenceCapableSuperclass;
    static {
        // loadClass turns ClassNotFoundException into NoClassDefFoundError, so a missing
        // superclass makes class initialization fail instead of registering null.
        jdoPersistenceCapableSuperclass = 
            compositeJdoClass != null ? compositeJdoClass :
            (compositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));
    }
    
    static {
        // Static initializers run in source order, so this block must stay after the one that sets
        // jdoPersistenceCapableSuperclass, or null would be registered as the superclass. The
        // prototype built by the no-argument constructor is what jdoNewInstance is later invoked
        // on.
        JDOImplHelper.registerClass(
            routerCompositeJdoClass != null ? routerCompositeJdoClass :
            (routerCompositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.composite.RouterCompositeJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
            new RouterCompositeJdo());
    }

    public String getClassName() {
		return "com.seldelor.platform.model.topology.process.composite.RouterComposite";
	}

	/**
	 * Creates a Jdo with the given GUID (or a newly generated one) in the given context
	 * 
	 * @param final com.seldelor.platform.model.Guid p_guid
	 * @param final com.seldelor.topomgr.context.TopologyActionContext ctx
	 */
	public RouterCompositeJdo(final com.seldelor.platform.model.Guid p_guid,
			final com.seldelor.topomgr.context.TopologyActionContext ctx) {

		// Exceptions here are logged and not rethrown, so the constructor always returns, possibly
		// with only some fields set.
		try {

			// A null GUID gets a freshly generated unique one.
			if (p_guid == null) {
				setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator
						.generateUniqueId()));
			} else {
				setGuid(p_guid);
			}
			// The primary key is derived from the GUID and context version, so setGuid must come
			// first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's name is recorded. No session, or a non-regular session,
			// records "system".
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At creation, last-modified user equals the creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/** Dummy constructor */
	public RouterCompositeJdo() {
		// Used for the registration prototype and by jdoNewInstance. Only the attribute priority
		// cache is set up; GUID, key and version stay unset.
		setAttrPrioCache();
	}

	public static java.util.Collection getAll(
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final boolean excludeSubclass) {

		final javax.jdo.PersistenceManager pm = ctx
				.getPersistenceManager();
		return getAll(RouterCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static java.util.Collection getAllWithRunId(
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final boolean excludeSubclass) {

		final javax.jdo.PersistenceManager pm = ctx
				.getPersistenceManager();
		return getAllWithRunId(RouterCompositeJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(
			final com.seldelor.topomgr.context.TopologyActionContext ctx) {

		gcJdo(RouterCompositeJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns all attributes for this CI
	 * 
	 * @return java.util.Map containing all attributes
	 */
	public java.util.Map getAllAttributes() {

		final java.util.Map attributes = super.getAllAttributes();

		return attributes;
	}

	/**
	 * @return java.lang.String
	 * @exception com.seldelor.platform.model.AttributeNotSetException
	 */
	public String generateDisplayName()
			throws com.seldelor.platform.model.AttributeNotSetException {

		log_.debug("generateDisplayName() start");
		// A non-empty compositeName is used as is. Otherwise the type-based fallback is tried, and
		// an empty fallback result throws AttributeNotSetException.
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// ----NAMING_RULE----
		if (hasCompositeName()) {
			str = "" + getCompositeName();
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
			name += str;
		} else {
			log_.debug("attribute compositeName not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException(
						"DisplayName cannot be generated.");
			}
		}
		// ----END NAMING_RULE----
		name = purifyString(name, 192);
		return name;
	}

	/**
	 * Returns the type string, or "" when type is unset or empty. The caller turns "" into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws com.seldelor.platform.model.AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasType()) {
			str = "" + getType();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute type is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
		disabled = true;
		if (hasRoot()) {
			str = "" + getRoot().getGuid();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute root is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
			log_.debug("attribute root not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * persists a RouterComposite Object to the database
	 * 
	 * @param final com.seldelor.platform.model.topology.process.composite.RouterComposite obj (The object to persist)
	 * @param final com.seldelor.topomgr.context.TopologyActionContext ctx
	 * @return A RouterCompositeJdo representation of the object persited.
	 */
	public static RouterCompositeJdo persistJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.RouterComposite, TopologyActionContext)");
		RouterCompositeJdo returnValue = null;
		// Delegates with a fresh, empty source-token map. Callers needing the token-to-GUID
		// mappings afterwards should pass their own map.
		returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.RouterComposite, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * persists a RouterComposite Object to the database
	 * 
	 * @param final com.seldelor.platform.model.topology.process.composite.RouterComposite obj (The object to persist)
	 * @param java.util.Map stknGuidMap (companion map aliasing sourceTokens with corresponding guids)
	 * @param final com.seldelor.topomgr.context.TopologyActionContext ctx
	 * @return A RouterCompositeJdo representation of the object persited
	 */
	public static RouterCompositeJdo persistJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			java.util.Map stknGuidMap,
			final com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.RouterComposite, Map, TopologyActionContext)");

		final com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper
				.getNamingUtility();

		java.util.Map dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
		// Any failure in guid computation, merging or correlation is logged and reported as
		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()) {
					// get master guids
					final java.util.List masterGuids = getGuidMasters(obj, guidMap);
					// Merging only happens with both reconciliation flags on and more than one
					// master. The durable master survives, and the others are merged into it
					// through updateMap.
					if ((masterGuids != null) && (masterGuids.size() > 1)) {
						// multiple masters found
						// merge should be supported
						final java.util.ArrayList masterJdos = new java.util.ArrayList();
						// get masters as jdo objects
						for (int i = 0; i < masterGuids.size(); i++) {
							final com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids
									.get(i);
							// get master from the persistenceManager as a BaseJdo object
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
									ctx));
						}
						// find durable master for merge
						final com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility
								.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						// remove from list of "other" masters - will be
						// "merged in" and deleted
						masterJdos.remove((Object) durableJdo);
						// set master in guid map as durable master
						final com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(guidMap, obj);
						final java.util.List guids = gResult.getGuidList();
						final com.seldelor.platform.model.Guid durableGuid = durableJdo
								.getGuid();
						// replace transient master guid with durable master
						guids.remove((Object) durableGuid);
						guids.add(0, durableGuid);
						// perform merge
						for (int i = 0; i < masterJdos.size(); i++) {
							final com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo) masterJdos
									.get(i);
							// Masters that could not be loaded come back as null and are skipped.
							if (transientJdo != null) {
								com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(
										durableJdo, transientJdo, updateMap, 0,
										ctx);
							}
						}
						}
					}
				}
			}
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Starts the recursive persist with an empty processed set, so nothing in this call is
		// treated as already handled.
		final RouterCompositeJdo jdo = persistJdo(obj, guidMap, ctx,
				new java.util.HashSet(), updateMap, stknGuidMap);

		// apply all updates collected in updateMap at once
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// update GUIDs
		if (props.getTopomgrGuidAliasing()) {
			// This connection comes from the persistence manager and is always closed in finally.
			// A failure to close is only logged, so it never hides the result or an exception from
			// updateGuids.
			final java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.RouterComposite, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * persists a RouterComposite Object to the database
	 * 
	 * @param final com.seldelor.platform.model.topology.process.composite.RouterComposite obj (The object to persist)
	 * @param final java.util.List guidMap (The list of guids to use in this persit)
	 * @param final com.seldelor.topomgr.context.TopologyActionContext ctx
	 * @param java.util.Set processedObjs The set of Objects that have already been processed
	 * @return A RouterCompositeJdo representation of the object persited
	 */
	public static RouterCompositeJdo persistJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final java.util.List guidMap,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final java.util.Set processedObjs,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
			java.util.Map stknGuidMap) throws java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			final com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
			// A new object without a top-level GUID cannot be keyed.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}
			final RouterCompositeJdo jdo = new RouterCompositeJdo(masterGuid,
					ctx);
			// Add source token map here
			try {
				// A source token maps straight to the GUID, and a later object with the same token
				// overwrites the entry. Objects without a token have their GUID added to a Set
				// kept under the key "". Readers of this map must expect a Set there and a Guid
				// everywhere else.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						@SuppressWarnings("unchecked")
						java.util.Set guidsAssociatedWithEmptyStkn = (java.util.Set) stknGuidMap
								.get("");
						guidsAssociatedWithEmptyStkn.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidsAssociatedWithEmptyStkn);
					} else {
						java.util.Set guidsAssociatedWithEmptyStkn = new java.util.HashSet();
						guidsAssociatedWithEmptyStkn.add(masterGuid);
						stknGuidMap.put("", guidsAssociatedWithEmptyStkn);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new jdo is added to updateMap before updateJdoByObj so that lookups scanning
			// updateMap, including the findJdo call after this branch, find it rather than
			// creating a second one.
			updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(
					jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else { // object exists
			// The existing jdo is recorded as a no-op update for the same reason: later updateMap
			// scans must see it even when nothing else changes.
			updateMap.add(existingJdo,
					new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo)); // Prioritization
			// Prioritization: capture prior priorities here in updateMap before they get clobbered
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null)
						log_
								.debug("Prioritization: attrPriosFromDb is: "
										+ attrPriosFromDb);
				}
			}
			// Add source tokens and their cooresponding guids here
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set guidsAssociatedWithEmptyStkn = (java.util.Set) stknGuidMap
								.get("");
						guidsAssociatedWithEmptyStkn
								.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidsAssociatedWithEmptyStkn);
					} else {
						java.util.Set guidsAssociatedWithEmptyStkn = new java.util.HashSet();
						guidsAssociatedWithEmptyStkn
								.add(existingJdo.getGuid());
						stknGuidMap.put("", guidsAssociatedWithEmptyStkn);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A deleted match is revived through a queued update rather than by changing the field
			// directly.
			if (existingJdo.getDeleted() == true) {
				updateMap
						.add(existingJdo,
								new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
										existingJdo, "deleted", new Boolean(
												false)));
			}

			// Lower numbers win. Example: stored priority 5 with request priority 3 queues an
			// update to 3. A request priority of 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				updateMap
						.add(
								existingJdo,
								new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
										existingJdo,
										"priority",
										new Integer(ctx.getRequestContext()
												.getPriority())));
			} // end if ctx.getRequestContext().getPriority() <
			// existingJdo.getPriority()

			if (RouterCompositeJdo.class.isAssignableFrom(existingJdo
					.getClass())) {
				// TODO: is there a need to copy relationship lists
				try {
					((RouterCompositeJdo) existingJdo).updateJdoByObj(obj,
							guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
					log_
							.error(TopomgrLocalizedMessages
									.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// runId is only rewritten when it differs from the request's, so unchanged objects
				// add no runId update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap
							.add(
									existingJdo,
									new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
											existingJdo,
											"runId",
											new Long(ctx
													.getRequestContext()
													.getRunId())));

			} else if (existingJdo.getClass().isAssignableFrom(
					RouterCompositeJdo.class)) {
				log_
						.debug("Need to morph - Object exists with super class "
								+ existingJdo.getClass());
				final RouterCompositeJdo jdo;
				try {
					jdo = new RouterCompositeJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_
							.error(TopomgrLocalizedMessages
									.getString("Jdo.E.3"), ex);
					throw new com.ibm.cdb.topomgr.MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
					log_
							.error(TopomgrLocalizedMessages
									.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_
							.error(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.19", new Object[] {
											existingJdo.getGuid().toString(),
											"RouterCompositeJdo",
											existingJdo.getClass().getName() }));
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_
							.error(TopomgrLocalizedMessages
									.getString("Jdo.E.3"), ex);
				}
			}
		}

		RouterCompositeJdo objToReturn = null;
		com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
		try {
			// This second lookup finds the jdo added to updateMap above, or the existing one. If
			// that jdo is of an unrelated class, the cast fails and the catch below reports
			// GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (RouterCompositeJdo) bjdo;

		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// getGuid is called first so that an unset GUID takes the AttributeNotSetException
				// path. That path only logs and leaves objToReturn null.
				bjdo.getGuid();
				throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		if (objToReturn == null || !(objToReturn instanceof RouterCompositeJdo)) {
			// The returned value is not used. The call is made for the errors that sameJdoTest
			// logs for each mismatching key, after which null is returned to the caller.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { "RouterCompositeJdo" }));
		}

		return objToReturn;
	}

	/**
	 * persists a RouterComposite Object to the database
	 * 
	 * @param final com.seldelor.platform.model.topology.process.composite.RouterComposite obj (The object to persist)
	 * @param final com.seldelor.topomgr.context.TopologyActionContext ctx
	 * @return A RouterCompositeJdo representation of the object persited.
	 */
	public static RouterCompositeJdo persistJdo3(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx, final java.util.Map stkmap)
			throws java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.RouterComposite, TopologyActionContext, Map");
		RouterCompositeJdo returnValue = null;
		returnValue = persistJdo(obj, stkmap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.RouterComposite, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * 
	 * @param obj
	 *            com.seldelor.platform.model.topology.process.composite.RouterComposite
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
	 */
	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx) {

		try {
			// Returns null when obj has no GUID or it is null, without touching the store.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} else {
				return null;
			}
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {

		final com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper
				.getNamingUtility();

		java.util.Map dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// A GUID computation failure is reported as "not found" rather than as an exception.
			return null;
		}

		final com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master with a top GUID present means a new object, so null is returned. With
		// neither GUID present, there is no key, and the lookup throws.
		if (masterGuid == null) {
			// all new parts must be nested
			if (getTopGuid(guidMap, obj) == null) {
				// new object must have top level guid
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * 
	 * @param obj
	 *            com.seldelor.platform.model.topology.process.composite.RouterComposite
	 * @param guidMap
	 *            java.util.List
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 * @param updateMap
	 *            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
	 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
	 */
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final java.util.List guidMap,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {

		final com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// check updated jdos
		final java.util.Set updatedJdos = updateMap.getJdos();
		for (final java.util.Iterator iter = updatedJdos.iterator(); iter
				.hasNext();) {
			final com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// check DB
		final com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing is stored yet, so null tells the caller to create the
		// object.
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * 
	 * @param obj
	 *            com.seldelor.platform.model.topology.process.composite.RouterComposite
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 * @param updateMap
	 *            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
	 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
	 */
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {

		com.ibm.cdb.topomgr.jdo.BaseJdo jdo;
		boolean missingKey = false;

		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			jdo = CompositeJdo
					.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			if (missingKey) {
				throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.process.composite.RouterComposite");
			}

		}
		return null;
	}

	/**
	 * 
	 * @param obj
	 *            com.seldelor.platform.model.topology.process.composite.RouterComposite
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 * @param updateMap
	 *            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
	 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
	 */
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		java.util.Map objKeys = null;
		try {
			// Keys are computed once for all candidates and cleared in finally, whether a match is
			// found or not.
			final java.util.Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);
			// search for jdo in updateMap
			for (final java.util.Iterator iter = updatedJdos.iterator(); iter
					.hasNext();) {
				final com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
				if (j instanceof RouterCompositeJdo) {
					if (((RouterCompositeJdo) j).sameJdo(obj, objKeys, ctx,
							updateMap)) {
						return j;
					}
				}

			}
			// search for jdo in DB
			final com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx,
					updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		final com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,
				ctx, updateMap);
		if (jdo != null)
			return jdo;
		return CompositeJdo
				.findJdoTest(obj, ctx, updateMap);
	}

	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {

		final java.util.Set updatedJdos = updateMap.getJdos();
		// search for jdo in updateMap
		for (final java.util.Iterator iter = updatedJdos.iterator(); iter
				.hasNext();) {
			final com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
			if (j instanceof com.seldelor.platform.model.topology.process.composite.RouterComposite) {
				if (((RouterCompositeJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		// search for jdo in DB
		final com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * 
	 * @param obj
	 *            com.seldelor.platform.model.topology.process.composite.RouterComposite being compared to this Jdo
	 * @param updateMap
	 *            JdoUpdateMap
	 * @return boolean
	 */
	public boolean sameJdo(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final java.util.Map objKeys,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		// Both keys must be present in objKeys and equal to the jdo's latest value.
		// findLatestValue lets a value pending in updateMap override the stored one. A missing key
		// counts as a mismatch.
		boolean notSame = false;

		// check type
		// Does the JDO object have the attribute
		if (!notSame) {
			if (objKeys.get("type") != null) {
				// get the value from the object being compared to
				String objVal = (String) objKeys.get("type");
				String jdoVal = (String) findLatestValue(
						(BaseJdo) this,
						"type",
						CompositeJdo
								.jdoGettype_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) { // not same
					notSame = true;
				}
			} else { // does not have attribute
				notSame = true;
			}
		}

		// check root
		// Does the JDO object have the attribute
		if (!notSame) {
			if (objKeys.get("root") != null) {
				// get the value from the object being compared to
				com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid) objKeys
						.get("root");

				// If this jdo has no root set, the comparison falls back to null unless updateMap
				// holds a pending root.
				com.seldelor.platform.model.Guid defaultVal = null;
				try {
					defaultVal = getRoot().getGuid();
					
				} catch (com.seldelor.platform.model.AttributeNotSetException e) {

				}
				com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(
						(BaseJdo) this, "root", defaultVal, updateMap);
				
				if (!objVal.equals(jdoVal)) { // not same
					notSame = true;
				}
			} else { // does not have attribute
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		return false;
	}

	public boolean sameJdoTest(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		// Unlike sameJdo, an attribute that obj does not set is not a mismatch, and only set
		// attributes are compared. Each mismatch is logged with a fresh exception so the log
		// carries a stack trace.
		boolean notSame = false;

		// check type
		// Does the JDO object have the attribute
		if (!notSame) {
			try {
				if (obj.hasType()) {
					// get the value from the object being compared to
					String objVal = purifyString(obj.getType(),
							192);

					String jdoVal = (String) findLatestValue(
							(BaseJdo) this,
							"type",
							CompositeJdo
									.jdoGettype_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) { // not same
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																		OBJECT_CLASS_NAME,
																		jdoVal,
																		objVal }),
										new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException npe) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.process.composite.RouterComposite",
								"type" }), new Exception());
				notSame = true;
			}
		}

		// check root
		// Does the JDO object have the attribute
		try {
			if (!notSame && obj.hasRoot()) {
				// get the value from the object being compared to
				com.seldelor.platform.model.Guid objVal = obj.getRoot()
						.getGuid();
				com.seldelor.platform.model.Guid defaultVal = null;
				try {
					defaultVal = getRoot().getGuid();
				} catch (com.seldelor.platform.model.AttributeNotSetException e) {

				}
				com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(
						(BaseJdo) this, "root", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) { // not same
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages.getFormattedString(
											"Jdo.E.8", new Object[] {
													OBJECT_CLASS_NAME,
													jdoVal, objVal }),
									new Exception());

				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException npe) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
							"com.seldelor.platform.model.topology.process.composite.RouterComposite",
							"root" }), new Exception());
			notSame = true;
		}
		if (!notSame)
			return true;
		return false;
	}

	public static java.util.Map getJdoKeys(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		// Keys are added only for attributes obj sets. On AttributeNotSetException the key is left
		// out, which sameJdo then treats as "not same".
		java.util.Map keys = new java.util.HashMap(13);
		/// check type
		// Does the JDO object have the attribute
		try {
			if (obj.hasType()) {
				// Type keys pass through the same purifyString(…, 192) used in sameJdoTest and
				// generateDisplayName, so both sides compare the same normalized form.
				keys.put("type", purifyString(obj.getType(),
						192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException npe) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
							"com.seldelor.platform.model.topology.process.composite.RouterComposite",
							"type" }), new Exception());
		}

		// check root
		// Does the JDO object have the attribute
		try {
			if (obj.hasRoot()) {
				keys.put("root", obj.getRoot().getGuid());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException npe) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npe);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
							"com.seldelor.platform.model.topology.process.composite.RouterComposite",
							"root" }), new Exception());
		}
		return keys;
	}

	/**
	 * Determines if certain attribute values of this classmatch another object
	 * of the same class (mainly used for merge)
	 * 
	 * @param obj
	 *            RouterCompositeJdo being compared to this Jdo
	 * @return boolean
	 */
	public boolean similarJdo(RouterCompositeJdo obj) {
		// Type and root must be non-null on both objects and equal for a match. A null argument or
		// an unset root GUID gives false.
		if (obj == null)
			return false;
		boolean notSimilar = false;

		// 1 attribute
		// Does this JDO object have the attribute
		if (!notSimilar) {
			if (CompositeJdo
					.jdoGettype_(this) == null
					|| CompositeJdo
							.jdoGettype_(obj) == null) {
				notSimilar = true;
			} else {
				if (!CompositeJdo
						.jdoGettype_(this).equals(
								CompositeJdo
										.jdoGettype_(obj))) {
					notSimilar = true;
				}
			}
		}
		// 2 attribute
		// Does this JDO object have the attribute
		if (!notSimilar) {
			try {
				if (CompositeJdo
						.jdoGetroot_(this) == null
						|| CompositeJdo
								.jdoGetroot_(obj) == null) {
					notSimilar = true;
				} else {
					if (!getRoot().getGuid().equals(obj.getRoot().getGuid())) {
						notSimilar = true;
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * updates this RouterCompositeJdo based on attributes of the
	 * RouterComposite object passed in, as well as previously created
	 * relationships
	 * 
	 * @param obj
	 *            The Object to persist
	 * @param guidMap
	 *            The list of guids to use in this persist
	 * @param ctx
	 *            The TopologyActionContext
	 * @param processedObjs
	 *            The set of Objects that have already been processed
	 * @param updateMap
	 * @param stknGuidMap
	 *            sourceToken-To-Guid mapping
	 * @param attrPriosFromDb
	 *            DB priorities, used for subsequent updateJdoByObj calls in
	 *            inheritance hierarchy
	 */
	public void updateJdoByObj(
			final com.seldelor.platform.model.topology.process.composite.RouterComposite obj,
			final java.util.List guidMap,
			final com.seldelor.topomgr.context.TopologyActionContext ctx,
			final java.util.Set processedObjs,
			final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
			java.util.Map stknGuidMap, String attrPriosFromDb)
			throws com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		updateMap.getAttrsThatWereSet();
		java.util.ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.process.composite.RouterComposite");

		ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		@SuppressWarnings("unused")
		java.util.Map idMap = new java.util.HashMap();

		// An object already in processedObjs is skipped. The class name is still appended to
		// updateMap's list before this check.
		if (processedObjs.contains(obj))
			return;

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// get the bidiformat from our own jdo
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				final int bidiFlag = obj.getBidiFlag();

				// first check to see the where the bidiFormat is configured:
				// 2 takes the composite's own format, 1 detects it automatically
				if (bidiFlag == 2) {
					endLookup = true;

					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;

					if (bidiFormat == null) {
						bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3)
						|| (bidiFlag == 4)) {
					// bidi transform will occur at a different level
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup) {
				final String ctxBidiFormat = ctx.getRequestContext()
						.getBidiFormat();

				if (ctxBidiFormat == null) {
					// not set
					bidiTransform = false;
				} else {
					// use the request's bidiformat only if the composite's is
					// not set
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// make sure that we have a good bidiformat value to use
			if ((bidiFormat == null)
					|| !com.seldelor.platform.model.util.BiDiEngine
							.verifyBiDiFormatValue(bidiFormat)) {
				// we can't use this bidiformat to do bidi transform at this
				// level
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			// always call the super class' update
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

		} catch (final Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException propagate unchanged. Every other
			// exception is rethrown as MissingKeyException, so callers only see the two declared
			// types.
			if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
				throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
			} else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
				throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
			} else {
				throw new com.ibm.cdb.topomgr.MissingKeyException(
						TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copies attribute values and relationships from "this" to the specified
	 * BaseJdo.
	 * 
	 * @param copyToJdo
	 *            BaseJdo
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo,
			com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof RouterCompositeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		RouterCompositeJdo jdo = (RouterCompositeJdo) copyToJdo;

	}

	/**
	 * A method that removes all the references owned by this Jdo object to
	 * other objects that own this object.
	 * 
	 * @return void
	 * @param TopologyActionContext
	 *            ctx
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);

	}

	/**
	 * A method that removes all the references owned by this Jdo object to
	 * other objects that own this object, taking removedGuidSet into account.
	 * 
	 * @param com.seldelor.topomgr.context.TopologyActionContext
	 *            ctx
	 * @param java.util.Set
	 *            removedGuidSet
	 */
	public void removeJdoRefs(
			com.seldelor.topomgr.context.TopologyActionContext ctx,
			java.util.Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * A method that deletes/removes all the references to other objects from
	 * this Jdo object.
	 * 
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 */
	public void deleteJdoRefs(
			com.seldelor.topomgr.context.TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);

	}

	/**
	 * A method that deletes/removes all the references to other objects from
	 * this Jdo object, taking removedGuidSet into account.
	 * 
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 * @param java.util.Set
	 *            removedGuidSet
	 */
	public void deleteJdoRefs(
			com.seldelor.topomgr.context.TopologyActionContext ctx,
			java.util.Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * Restores the deleted flag of the object.
	 * 
	 * @param ctx
	 *            com.seldelor.topomgr.context.TopologyActionContext
	 */
	public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		undelete();
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(
			com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep,
				new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Compares two jdo objects
	 * 
	 * @param o
	 *            do to compare to
	 * @param includeDynamic
	 *            include dynamic fields
	 * @param includeDeep
	 *            passed on to the superclass comparison
	 * @param refMap
	 *            accumulates set of compared and discrepant objects
	 * @return ObjectCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(
			com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic,
			boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// A pair already in refMap returns empty results. This stops recursion when references
		// form a cycle.
		if (refMap.get(this, o) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);
		try {
			RouterCompositeJdo obj = (RouterCompositeJdo) o;

			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	/**
	 * Compares two jdo objects
	 * 
	 * @param o
	 *            do to compare to
	 * @param includeDynamic
	 *            include dynamic fields
	 * @param includeDeep
	 *            passed on to the superclass comparison
	 * @return ObjectCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
			com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Compares relevant attributes that are used in merge processing
	 * 
	 * @param o
	 *            do to compare to
	 * @param refMap
	 *            accumulates set of compared and discrepant objects
	 * @return ObjectCompareResults containing discrepancies in input parms or
	 *         common attributes between the two JDOs.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
			com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic,
			boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// Same pair guard as compareJdo, for the merge comparison.
		if (refMap.get(this, o) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, o);

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
				includeDeep, refMap);
		try {
			RouterCompositeJdo obj = (RouterCompositeJdo) o;

			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	/**
	 * Returns whether this object exists in DB with a non-zero version.
	 * 
	 * @param ctx
	 * @return whether this object exists versioned in the DB.
	 */
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// Rows with version 0 do not count. Only a match on GUID with a non-zero version gives
		// true.
		String filter = "guid_ == guidParam && version_ != 0";

		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();
		paramList.add(CompositeJdo
				.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList,
				RouterCompositeJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Returns a new instance managed by the given state manager, with key
     * fields copied from the given object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid){
        // Key fields come from the object id, and the remaining fields are loaded on demand
        // through the state manager.
        RouterCompositeJdo instance = new RouterCompositeJdo();
        instance.jdoStateManager = sm;
        // A new instance starts with LOAD_REQUIRED, so field values are fetched through the state
        // manager before use.
        instance.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        instance.jdoCopyKeyFieldsFromObjectId(oid);
        return instance;
    }
                  
    /**
     * Returns a new instance managed by the given state manager.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm){
        RouterCompositeJdo instance = new RouterCompositeJdo();
        instance.jdoStateManager = sm;
        instance.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        return instance;
    }
           
    
    protected static int jdoGetManagedFieldCount(){
        // Adds no managed fields of its own, so the count equals the superclass count.
        return 0 + CompositeJdo.jdoGetManagedFieldCount();
    }
      
    public void jdoReplaceField(int fieldNumber){
        // A number below the inherited count goes to the superclass. Anything at or above it has
        // no field here and is rejected. Example: with 20 inherited fields, 19 is delegated and 20
        // throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }        
            
        throw new IllegalArgumentException();        
    }
    
    
    public void jdoReplaceFields(int[] argFieldNumbers){
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoReplaceField(argFieldNumbers[i]);
        } 
    }
    
    public void jdoProvideField(int fieldNumber){
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }        
            
        throw new IllegalArgumentException();        
    }
       
    public void jdoProvideFields(int[] argFieldNumbers){
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoProvideField(argFieldNumbers[i]);
        }
    }
     
    protected void jdoCopyField(RouterCompositeJdo obj, int fieldNumber){
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();        
    }
    
    public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
        RouterCompositeJdo objRouterCompositeJdo = (RouterCompositeJdo)obj;
        // Copying fields is only allowed between instances managed by the same state manager. The
        // cast above already throws ClassCastException for any other type.
        if (objRouterCompositeJdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        // Checked after the manager comparison, so two unmanaged instances pass the first test and
        // fail here.
        if(this.jdoStateManager == null){
            throw new IllegalStateException();
        }

        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoCopyField(objRouterCompositeJdo, argFieldNumbers[i]);
        }
    }


  	
  	private void writeObject ( java.io.ObjectOutputStream oos ) throws java.io.IOException {
  		// Lets the state manager load every managed field before default serialization writes
  		// them, so unloaded fields are not written as defaults.
  		jdoPreSerialize();
  		oos.defaultWriteObject();
  	}

  	
  	private void readObject( java.io.ObjectInputStream ois ) throws java.io.IOException, java.lang.ClassNotFoundException {
  		ois.defaultReadObject();
  	}

}
