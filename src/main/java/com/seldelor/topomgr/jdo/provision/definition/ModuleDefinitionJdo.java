/*
 * Stores a ModuleDefinition model object as a JDO record and reads it back, acting both as the
 * model interface and as a PersistenceCapable object. Writes start at persistJdo, which computes
 * GUIDs through the naming utility and looks for a matching record, first among pending updates
 * and then in the store. It creates, reuses, morphs or replaces that record and queues field
 * changes into a JdoUpdateMap that is written in one pass, with child parameters, actions, package
 * definitions and constraints persisted recursively through persistOther. Model accessors reach
 * persistent fields through static jdoGet/jdoSet helpers that defer to an attached StateManager,
 * and compareJdo diffs two records field by field. The field tables, the static registration and
 * the replace, provide and copy switches share one field numbering that must stay aligned.
 */
package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.model.provision.definition.ContainerConstraint;
import com.seldelor.platform.model.provision.definition.HostConstraint;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.model.provision.definition.PackageDefinition;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Implements ModuleDefinition, so a record can be handed to callers as a model object. The store
 * identifies it by pk_, persistJdo and findJdo identify it by GUID, and sameJdo and similarJdo
 * match records on the name and defVersion pair.
 */
public class ModuleDefinitionJdo extends BaseJdo implements
        PersistenceCapable, ModuleDefinition {
	
	private static Logger log_ = LogFactory.getLogger(ModuleDefinitionJdo.class);
	
	/**
	 * Model interface name that goes into MissingKeyException messages and key-mismatch log
	 * entries; getClassName returns the same text.
	 */
	final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.provision.definition.ModuleDefinition";
	
	/**
	 * Public fields are the persistent state. Outside the JDO field-number methods, code should
	 * use the accessors, because the static jdoGet/jdoSet helpers send reads of unloaded fields
	 * and writes through the StateManager when one is attached.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Boxed, so an unset time is null. getAllAttributes and compareJdo use the Long as it is,
	 * while getLastModifiedTime unboxes it.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * The three lists hold child records (cast to ParameterJdo, ActionJdo and PackageDefinitionJdo
	 * in updateJdoByObj and compareJdo). A null list means unset and makes the has* test false,
	 * which differs from an empty list.
	 */
	public List parameters_;
	public String defVersion_;
	public ContainerConstraintJdo containerConstraint_;
	public HostConstraintJdo hostConstraint_;
	public String type_;
	public List actions_;
	public List packageDefinitions_;
	public String name_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	/**
	 * Integer rather than int so that null can mean unset; the int getters throw
	 * AttributeNotSetException before unboxing a null.
	 */
	public Integer bidiFlag_;
	public String description_;
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

	/**
	 * Reports the model interface name, not this class's name, matching OBJECT_CLASS_NAME.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.provision.definition.ModuleDefinition";
	}

	/**
	 * Builds a fresh record for the context's version. A supplied master GUID is reused, otherwise
	 * a new one is generated, and pk is built from the GUID and the context version, the same pair
	 * that getJdoByGuidInternal queries on.
	 */
	public ModuleDefinitionJdo(Guid masterGuid, TopologyActionContext ctx) {
		try {
			if (masterGuid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(masterGuid);
			// Must follow setGuid: constructPk reads the GUID back through getGuid, which throws
			// AttributeNotSetException while guid_ is still null.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// A null session context, or one that is not a regular user, is recorded with the
			// creator name "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// A new record starts with lastModifiedBy equal to createdBy and the current clock
			// time.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception e) {
			// Any failure, such as a context without a request context, is logged and construction
			// completes with only the fields set before the failure.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Used by jdoNewInstance and by the registration in the static block. It sets no fields and
	 * leaves jdoFlags at 0, so the accessors read and write the fields directly until a
	 * StateManager is attached.
	 */
	public ModuleDefinitionJdo() {
		super();
	}

	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	public String getPk() {
		return jdoGetpk_(this);
	}

	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/**
	 * Soft delete: the deleted flag changes and the record stays in the store, where restoreJdo or
	 * undelete can clear the flag again.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The flag is set before getGuid runs, so when the GUID is unset the exception leaves the
	 * record marked deleted but not added to removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long runId) {
		jdoSetrunId_(this, runId);
	}

	public int getPriority() {
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	/**
	 * Stored as a string and parsed on each call. An unset value gives null rather than
	 * AttributeNotSetException, and a malformed one is logged and rethrown to the caller.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (jdoGetcmdbSource_(this) == null)
			return null;
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			throw e;
		}
	}

	/**
	 * Stores guid.toString(), so a null argument throws NullPointerException.
	 */
	public void setCmdbSource(Guid guid) {
		jdoSetcmdbSource_(this, guid.toString());
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the stored Long, so a record whose time was never set throws NullPointerException
	 * here.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Generated lazily from name and defVersion on the first read and stored in the field. When
	 * the record is attached to a PersistenceManager, updatePersistentObjectJdoName also receives
	 * the GUID and the new name. It throws AttributeNotSetException when name or defVersion is
	 * missing, because generateDisplayName reads both.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			jdoSetdisplayName_(this, generateDisplayName());
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this)
						.jdoGetPersistenceManager(), getGuid(),
						jdoGetdisplayName_(this));
			}
		}
		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	public boolean hasDisplayName() {
		return (jdoGetdisplayName_(this) != null);
	}

	/**
	 * Copies the list into a new array in iteration order and casts each element to the model
	 * Parameter type. An empty list gives an empty array, and an unset list throws.
	 */
	public Parameter[] getParameters() throws AttributeNotSetException {

		if (jdoGetparameters_(this) == null)
			throw new AttributeNotSetException();

		Parameter r[] = new Parameter[jdoGetparameters_(this).size()];
		Iterator iter = jdoGetparameters_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.provision.definition.Parameter) iter.next();
			i++;
		}
		return r;
	}

	/**
	 * The old list is replaced by an empty Vector first, and the array's elements, nulls included,
	 * are then added in order. A null array throws NullPointerException after that replacement has
	 * already happened.
	 */
	public void setParameters(Parameter[] parameters) {
		jdoSetparameters_(this, new Vector());
		for (int i = 0; i < parameters.length; i++) {
			jdoGetparameters_(this).add(parameters[i]);
		}
	}

	public boolean hasParameters() {
		return (jdoGetparameters_(this) != null);
	}

	/**
	 * Creates the list on first use. An element already present by equals is not added again, and
	 * the call returns false for it.
	 */
	public boolean addParameters(Parameter obj) {
		if (jdoGetparameters_(this) == null)
			jdoSetparameters_(this, new Vector());
		if (!jdoGetparameters_(this).contains(obj)) {
			jdoGetparameters_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * On an unset list this creates an empty one before returning false, so hasParameters reports
	 * true afterwards.
	 */
	public boolean removeParameters(Parameter obj) {
		if (jdoGetparameters_(this) == null)
			jdoSetparameters_(this, new Vector());
		if (jdoGetparameters_(this).contains(obj)) {
			jdoGetparameters_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Like the other single-valued getters, an unset value throws AttributeNotSetException, so
	 * callers test hasDefVersion first.
	 */
	public String getDefVersion() throws AttributeNotSetException {
		if (jdoGetdefVersion_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetdefVersion_(this);
	}

	public void setDefVersion(String defVersion) {
		jdoSetdefVersion_(this, defVersion);
	}

	public boolean hasDefVersion() {
		return (jdoGetdefVersion_(this) != null);
	}

	public ContainerConstraint getContainerConstraint()
			throws AttributeNotSetException {
		if (jdoGetcontainerConstraint_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetcontainerConstraint_(this);
	}

	/**
	 * The argument must be a ContainerConstraintJdo; any other implementation of the interface
	 * fails the cast with ClassCastException. Passing null clears the reference.
	 */
	public void setContainerConstraint(ContainerConstraint containerConstraint) {
		jdoSetcontainerConstraint_(this, (com.seldelor.topomgr.jdo.provision.definition.ContainerConstraintJdo) containerConstraint);
	}

	public boolean hasContainerConstraint() {
		return (jdoGetcontainerConstraint_(this) != null);
	}

	public HostConstraint getHostConstraint() throws AttributeNotSetException {
		if (jdoGethostConstraint_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGethostConstraint_(this);
	}

	/**
	 * Same cast rule as setContainerConstraint: the argument must be a HostConstraintJdo or null.
	 */
	public void setHostConstraint(HostConstraint hostConstraint) {
		jdoSethostConstraint_(this, (com.seldelor.topomgr.jdo.provision.definition.HostConstraintJdo) hostConstraint);
	}

	public boolean hasHostConstraint() {
		return (jdoGethostConstraint_(this) != null);
	}

	public String getType() throws AttributeNotSetException {
		if (jdoGettype_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGettype_(this);
	}

	public void setType(String type) {
		jdoSettype_(this, type);
	}

	public boolean hasType() {
		return (jdoGettype_(this) != null);
	}

	/**
	 * Same array copy as getParameters, over the actions list.
	 */
	public Action[] getActions() throws AttributeNotSetException {

		if (jdoGetactions_(this) == null)
			throw new AttributeNotSetException();

		Action r[] = new Action[jdoGetactions_(this).size()];
		Iterator iter = jdoGetactions_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.provision.definition.Action) iter.next();
			i++;
		}
		return r;
	}

	public void setActions(Action[] actions) {
		jdoSetactions_(this, new Vector());
		for (int i = 0; i < actions.length; i++) {
			jdoGetactions_(this).add(actions[i]);
		}
	}

	public boolean hasActions() {
		return (jdoGetactions_(this) != null);
	}

	public boolean addActions(Action obj) {
		if (jdoGetactions_(this) == null)
			jdoSetactions_(this, new Vector());
		if (!jdoGetactions_(this).contains(obj)) {
			jdoGetactions_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Like removeParameters, an unset list is created empty before false is returned.
	 */
	public boolean removeActions(Action obj) {
		if (jdoGetactions_(this) == null)
			jdoSetactions_(this, new Vector());
		if (jdoGetactions_(this).contains(obj)) {
			jdoGetactions_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same array copy as getParameters, over the package definitions list.
	 */
	public PackageDefinition[] getPackageDefinitions()
			throws AttributeNotSetException {

		if (jdoGetpackageDefinitions_(this) == null)
			throw new AttributeNotSetException();

		PackageDefinition r[] = new PackageDefinition[jdoGetpackageDefinitions_(this).size()];
		Iterator iter = jdoGetpackageDefinitions_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.provision.definition.PackageDefinition) iter.next();
			i++;
		}
		return r;
	}

	public void setPackageDefinitions(PackageDefinition[] packageDefinitions) {
		jdoSetpackageDefinitions_(this, new Vector());
		for (int i = 0; i < packageDefinitions.length; i++) {
			jdoGetpackageDefinitions_(this).add(packageDefinitions[i]);
		}
	}

	public boolean hasPackageDefinitions() {
		return (jdoGetpackageDefinitions_(this) != null);
	}

	public boolean addPackageDefinitions(PackageDefinition obj) {
		if (jdoGetpackageDefinitions_(this) == null)
			jdoSetpackageDefinitions_(this, new Vector());
		if (!jdoGetpackageDefinitions_(this).contains(obj)) {
			jdoGetpackageDefinitions_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removePackageDefinitions(PackageDefinition obj) {
		if (jdoGetpackageDefinitions_(this) == null)
			jdoSetpackageDefinitions_(this, new Vector());
		if (jdoGetpackageDefinitions_(this).contains(obj)) {
			jdoGetpackageDefinitions_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * name and defVersion together are the lookup keys read by getJdoKeys, sameJdo, sameJdoTest
	 * and similarJdo, and they make up the generated display name.
	 */
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetname_(this);
	}

	public void setName(String name) {
		jdoSetname_(this, name);
	}

	public boolean hasName() {
		return (jdoGetname_(this) != null);
	}

	/**
	 * The constructor takes this value from the request context, and updateJdoByObj replaces it
	 * from obj only when it is null or overwrite is set.
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetcontextIp_(this);
	}

	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return (jdoGetcontextIp_(this) != null);
	}

	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetobjectType_(this);
	}

	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	public boolean hasObjectType() {
		return (jdoGetobjectType_(this) != null);
	}

	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat() {
		return (jdoGetbidiFormat_(this) != null);
	}

	public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetCDMSource_(this);
	}

	public void setCDMSource(String CDMSource) {
		jdoSetCDMSource_(this, CDMSource);
	}

	public boolean hasCDMSource() {
		return (jdoGetCDMSource_(this) != null);
	}

	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetlabel_(this);
	}

	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	public boolean hasLabel() {
		return (jdoGetlabel_(this) != null);
	}

	/**
	 * A null Integer is reported as AttributeNotSetException before unboxing, so the method never
	 * throws NullPointerException for an unset flag.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetbidiFlag_(this);
	}

	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this) != null);
	}

	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetdescription_(this);
	}

	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription() {
		return (jdoGetdescription_(this) != null);
	}

	/**
	 * guid_ holds the string form. A value that does not parse as a Guid is logged and reported as
	 * AttributeNotSetException, so callers cannot tell it apart from an unset GUID.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Stores guid.toString(), so a null argument throws NullPointerException.
	 */
	public void setGuid(Guid guid) {
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid() {
		return (jdoGetguid_(this) != null);
	}

	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetadminState_(this);
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return (jdoGetadminState_(this) != null);
	}

	public String getSourceToken() throws AttributeNotSetException {
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() {
		return (jdoGetsourceToken_(this) != null);
	}

	/**
	 * Delegates to the BaseJdo query with this class and the context version, passing
	 * excludeSubclass through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ModuleDefinitionJdo.class, ctx.getVersion(),
				excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but the query is also narrowed to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ModuleDefinitionJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates to BaseJdo.gcJdo for this class and the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ModuleDefinitionJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value map of this record. Attributes behind a has* test are left out when
	 * unset. deleted and version are always present, and cmdbSource, createdBy, lastModifiedTime
	 * and lastModifiedBy are put unconditionally and may map to null. List attributes appear as
	 * arrays, int attributes as Integer and the GUID as a Guid. A failure reading one attribute is
	 * logged and the others are still collected.
	 */
	public Map getAllAttributes() {
		// 13 is only the initial capacity; the map grows as up to 25 entries are added.
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		try {
			// A malformed cmdbSource is logged and left out of the map, while an unset one is
			// stored as a null value.
			m.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
		}

		try {
			if (hasParameters())
				m.put("parameters", getParameters());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasDefVersion())
				m.put("defVersion", getDefVersion());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasContainerConstraint())
				m.put("containerConstraint", getContainerConstraint());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasHostConstraint())
				m.put("hostConstraint", getHostConstraint());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasType())
				m.put("type", getType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasActions())
				m.put("actions", getActions());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasPackageDefinitions())
				m.put("packageDefinitions", getPackageDefinitions());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasName())
				m.put("name", getName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		m.put("createdBy", getCreatedBy());

		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasLabel())
				m.put("label", getLabel());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasDescription())
				m.put("description", getDescription());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// Put as the stored Long without unboxing, so a missing time maps to null instead of
		// throwing as getLastModifiedTime would.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try {
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Guarded by hasDisplayName, so building this map does not trigger the lazy generation and
		// the store update inside getDisplayName.
		try {
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		m.put("lastModifiedBy", getLastModifiedBy());
		return m;
	}

	/**
	 * Joins name and defVersion with a colon and passes the result to purifyString with limit 192.
	 * For name "web" and defVersion "2.1", the input to purifyString is "web:2.1". An unset name
	 * or defVersion propagates AttributeNotSetException.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";
		str = name + getName();
		name = str;
		str = "" + getDefVersion();
		name = purifyString(name + ":" + str, 192);
		return name;
	}

	/**
	 * Starts with a fresh source-token map that the caller does not see; persistJdo2 returns that
	 * map instead.
	 */
	public static ModuleDefinitionJdo persistJdo(ModuleDefinition obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Computes the GUID results for obj, collects every change into one JdoUpdateMap, then writes
	 * them all in one updatePersistentStore call. A failure in GUID computation or correlation is
	 * logged and reported as a MissingKeyException, so nothing is built from a null or partial
	 * guidMap.
	 */
	public static ModuleDefinitionJdo persistJdo(ModuleDefinition obj,
			Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
    		// Produces the GUID results that the lookup and creation steps consult through
    		// getTopGuid and getMasterGuid.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    		// With GUID aliasing enabled, the computed GUIDs are correlated before the lookup
    		// below reads guidMap.
    		if (Props.getTopomgrGuidAliasing())
    			correlateGuids(guidMap);
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Changes for obj and all of its children collect in this one map and reach the store in
		// the single updatePersistentStore call that follows.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		ModuleDefinitionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
				updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		// Runs after the store write. If updatePersistentStore throws, the exception propagates
		// and this GUID update does not run.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Resolves obj to a record and queues its changes without writing them. With no match, a new
	 * record is created under the top GUID. A matching record of this class is updated in place, a
	 * record of a superclass is morphed into this class, and a record of an unrelated class is
	 * marked deleted and replaced under the same GUID. The result is looked up again in updateMap,
	 * so the caller gets the instance that will be written.
	 */
	public static ModuleDefinitionJdo persistJdo(ModuleDefinition obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException,
			MissingKeyException {

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Pending records in updateMap are searched before the store, so an object met twice
		// during one persist resolves to the same record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {		
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// The new record takes its version, run id, priority and context IP from ctx through
			// the constructor.
			ModuleDefinitionJdo jdo = new ModuleDefinitionJdo(masterGuid, ctx);
			try {
                // stknGuidMap maps each source token to the record's GUID. Objects without a token
                // have their GUIDs gathered in a Set under the empty key, so the map holds both
                // Guid and Set values and readers must check the type.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // The existing Set is extended in place and then put back under the same key.
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
			// Registered before updateJdoByObj runs, so findJdo calls made while children are
			// persisted can find this record among updateMap's jdos.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);
			// overwrite is true for a new record, so each attribute obj has set is queued.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, true);
		} else {
			// JdoNoOpUpdate enlists the existing record in updateMap without a field change of its
			// own, so later lookups in this persist find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
			// overwrite decides whether fields already set on the record are replaced. A deleted
			// record is always overwritten; otherwise a request priority at or below the stored
			// one wins. With stored priority 5, request 3 overwrites and also lowers the stored
			// priority to 3, request 5 overwrites without changing it, and request 7 only fills
			// fields that are still null.
			boolean overwrite = (existingJdo.getDeleted() ||
					ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			// A matching record that was soft-deleted is revived by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));
			}
			
			// isAssignableFrom admits this class and its subclasses, and such a record keeps its
			// identity and is updated in place.
			if (ModuleDefinitionJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((ModuleDefinitionJdo) existingJdo).updateJdoByObj(obj, guidMap,
						ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// Queues the request's run id when the stored one differs.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else {
				// The stored record's class is a superclass of this one. A new ModuleDefinitionJdo
				// takes over its GUID and pk and receives its values through copyJdo. morphJdo is
				// then given both records before obj's values are applied to the new one.
				if (existingJdo.getClass().isAssignableFrom(ModuleDefinitionJdo.class)) {
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					ModuleDefinitionJdo jdo = null;
					try {
						jdo = new ModuleDefinitionJdo(existingJdo.getGuid(), ctx);
						// The constructor derived its own pk from this context's version; it is
						// replaced by the existing record's pk so that the morphed record keeps
						// the same key.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException e1) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
						throw new MissingKeyException();
					}
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, false, overwrite);					
				} else {
					// The class is unrelated to this one, so the old record is queued as deleted
					// and a fresh record of this class is built for the same GUID. Unlike the
					// morph path, no stored values are carried over, and the new record keeps the
					// pk the constructor derives.
					log_.debug("Want class " + "ModuleDefinitionJdo" + ", got " + existingJdo.getClass().getName());
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
					try {
						ModuleDefinitionJdo jdo = new ModuleDefinitionJdo(existingJdo.getGuid(), ctx);
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					} catch (AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					}
				}
			}
		}
		// Looked up again so the caller receives the record updateMap now holds for obj's top
		// GUID; after a morph or replacement this can differ from existingJdo.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		ModuleDefinitionJdo objToReturn = (foundJdo instanceof ModuleDefinitionJdo) ? (ModuleDefinitionJdo) foundJdo : null;
		if ((objToReturn == null) || (!(objToReturn instanceof ModuleDefinitionJdo))) {
			// The test lookup runs so that sameJdoTest logs which key differed, and null is then
			// returned to the caller.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ModuleDefinitionJdo"}));
		}
    	return objToReturn;	
	}
	
	/**
	 * Runs the full persist and returns the source-token map it filled instead of the record:
	 * tokens map to GUIDs, and GUIDs of token-less objects sit in a Set under the empty key.
	 */
	public static Map persistJdo2(ModuleDefinition obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
	    Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Looks up by the GUID carried on obj itself, resolved to its master through
	 * getJdoByGuid(Guid). A missing GUID, or one whose read fails, gives null.
	 */
	public static BaseJdo getJdoByGuid(ModuleDefinition obj,
			TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			else
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			return null;
		}
	}


	/**
	 * Computes obj's GUIDs and loads the stored record by master GUID. With no master GUID it
	 * returns null when a top GUID exists and throws MissingKeyException when neither exists.
	 * Naming or query failures are logged and give null.
	 */
	public static BaseJdo getJdo(ModuleDefinition obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}

		Guid guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			guid = getTopGuid(guidMap, obj);
			if (guid == null)
				throw new MissingKeyException();
			else
				return null;
		} else {
			try {
				return getJdoByGuidInternal(guid, ctx);
			} catch (Throwable e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
				return null;
			}
		}
	}


	/**
	 * Maps an alias GUID to its master through GuidAliasing before querying. An unknown GUID, or
	 * an exception during lookup, gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
			return null;
		}
	}


	/**
	 * Runs a single-result query on guid_ and version_, so only the record for the context's
	 * version matches. The version is written into the filter text while the GUID is bound as a
	 * String parameter; for version 4 the filter reads "guid_ == param1 && version_ == 4".
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			String filter = "guid_ == param1 && version_ == "
						+ ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = (BaseJdo) runQuerySingle(filter, paramDecl, paramList, ModuleDefinitionJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.provision.definition.ModuleDefinition found : " + guid);
				return result;
			}
			// Reached when no record of this class exists for the GUID and version; callers
			// receive null.
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo not found - " + filter);
			return null;
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
			return null;
		}
	}
	
	/**
	 * Finds obj's record by GUID: first among the pending records in updateMap on the top GUID,
	 * then in the store by the master GUID. Throws MissingKeyException when obj has no top GUID,
	 * and returns null when nothing pending matches and there is no master GUID.
	 */
	public static BaseJdo findJdo(ModuleDefinition obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending record whose GUID is unset is logged and skipped, and the search
				// continues with the next one.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object "
							+ obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}

		guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(guid, ctx);
		}
	}


	/**
	 * Key-based lookup without a precomputed guidMap. A MissingKeyException from the search is
	 * rethrown carrying OBJECT_CLASS_NAME, so the message names the model type.
	 */
	public static BaseJdo findJdo(ModuleDefinition obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		return null;
	}

	/**
	 * Pending records of this class are matched on name and defVersion through sameJdo before
	 * falling back to the GUID lookup in getJdo. The keys are computed once for the scan and
	 * cleared in the finally block, even when getJdo throws.
	 */
	public static BaseJdo findSpecificJdo(ModuleDefinition obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof ModuleDefinitionJdo)
					if (((ModuleDefinitionJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}


	/**
	 * Diagnostic counterpart of findJdo: sameJdoTest logs each key mismatch with a stack trace
	 * while it searches.
	 */
	public static BaseJdo findJdoTest(ModuleDefinition obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(ModuleDefinition obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof ModuleDefinition)
				if (((ModuleDefinitionJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}


	/**
	 * Matches when both keys, defVersion and name, are present in objKeys and equal this record's
	 * values as returned by findLatestValue for updateMap. A key missing from objKeys counts as a
	 * mismatch, so an obj lacking either key never matches a pending record by keys.
	 */
	public boolean sameJdo(ModuleDefinition obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("defVersion") != null) {
				String objVal = (String) objKeys.get("defVersion");
				String jdoVal = (String) findLatestValue(this, "defVersion",
						jdoGetdefVersion_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true; // Keys differ
			} else {
				notSame = true; // Keys differ
			}
		}
		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name",
						jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true; // Keys differ
			} else {
				notSame = true; // Keys differ
			}
		}


		if (!notSame)
			return true;
		return false;
	}


	/**
	 * Unlike sameJdo, a key that obj leaves unset is skipped rather than counted as a mismatch,
	 * and obj's values are purified here instead of coming from getJdoKeys. Each mismatch or read
	 * failure is logged with a new Exception, so the log carries a stack trace.
	 */
	public boolean sameJdoTest(ModuleDefinition obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasDefVersion()) {
					String objVal = purifyString(obj.getDefVersion(), 192);
					String jdoVal = (String) findLatestValue(this, "defVersion",
							jdoGetdefVersion_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true; // Keys differ
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "defVersion"}), new Exception());
				notSame = true; // Keys differ
			}
		}

		try {
			if (!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name",
						jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true; // Keys differ
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true; // Keys differ
		}


		if (!notSame)
			return true;
		return false;
	}


	/**
	 * Collects obj's defVersion and name, each passed through purifyString with limit 192, and
	 * leaves out unset ones. A read failure is logged and that key is left out, which sameJdo then
	 * treats as a mismatch.
	 */
	public static Map getJdoKeys(ModuleDefinition obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasDefVersion()) {
				String objVal = purifyString(obj.getDefVersion(), 192);
				keys.put("defVersion", objVal);
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "defVersion"}), new Exception());
		}

		try {
			if (obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				keys.put("name", objVal);
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}

		return keys;
	}

	/**
	 * Compares two records on their raw name and defVersion fields, without purifying. A null
	 * field on either side makes them not similar, so two records that both lack a name do not
	 * match.
	 */
	public boolean similarJdo(ModuleDefinitionJdo obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false; 
		if (!notSimilar) {
			if ((jdoGetdefVersion_(this) != null) && (jdoGetdefVersion_(obj) != null)) {
				if (!jdoGetdefVersion_(this).equals(jdoGetdefVersion_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar) {
			if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}


		if (!notSimilar)
			return true;
		return false;
	}


	/**
	 * Queues obj's values onto this record in updateMap, and with updateNow also writes them to
	 * the fields at once. An attribute is queued when obj has it and the stored value is null or
	 * overwrite is true; objectType is queued whenever obj has it. Child objects are persisted
	 * through persistOther before the list or reference to them is queued. An unexpected exception
	 * surfaces as MissingKeyException.
	 */
	public void updateJdoByObj(ModuleDefinition obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
			throws MissingKeyException {
		
		// processedObjs stops repeated visits within one persist; a second call for the same obj
		// does nothing.
		if (processedObjs.contains(obj))
			return;

		try {
			// bidiFormat comes from this record if set, else from the request, else a fixed
			// default. That choice and a bidiFlag of 3 are then written onto obj itself, so the
			// caller's object is changed.
			String bidiFormat = null;			
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();				
			}
			if (bidiFormat == null)
				bidiFormat = "ILYNN";
			// The request's flag, not obj's, decides below whether strings are transformed:
			// BiDiStringTransformation runs only when obj has a bidiFormat and this flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			try {
				if (obj.hasName()) {
					if ((jdoGetname_(this) == null) || overwrite) {
						// Strings pass through purifyString with limit 192 before any
						// transformation.
						String strVal = purifyString(obj.getName(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "name");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						// The change is queued in updateMap; with updateNow the field is also
						// written at once through the accessor.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name",
								strVal));
						if (updateNow) {
							jdoSetname_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasDefVersion()) {
					if ((jdoGetdefVersion_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getDefVersion(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "defVersion");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"defVersion", strVal));
						if (updateNow) {
							jdoSetdefVersion_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// Marked after name and defVersion are queued and before any child is persisted, so a
			// child that leads back to obj in the loops below returns at the top instead of
			// recursing again.
			processedObjs.add(obj);

			try {
				// Each non-null element is persisted or found through persistOther and its record
				// collected, while null elements are logged with a warning and dropped. Children
				// are persisted even when overwrite is false; only replacing the list depends on
				// it.
				if (obj.hasParameters()) {
					com.seldelor.platform.model.provision.definition.Parameter array[] = obj
							.getParameters();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.provision.definition.Parameter"}));
							} else {
								BaseJdo bj = persistOther(array[i], guidMap,
										ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((ParameterJdo) bj);
							}
						}
					}
					if (jdoGetparameters_(this) == null || overwrite) {
						// The collected records replace the whole list as an array; an obj with an
						// empty parameter array queues an empty list.
						updateMap.add(this, new JdoArrayUpdate(this,
								"parameters", newSet.toArray(new Parameter[0]),
								false, null, false));
						if (updateNow) {
							log_.debug("Updating Now " + "parameters");
							jdoSetparameters_(this, newSet);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasContainerConstraint()) {
					// The constraint is persisted whatever overwrite holds; only the reference
					// update depends on it.
					BaseJdo bj = (com.seldelor.topomgr.jdo.provision.definition.ContainerConstraintJdo) persistOther(
							obj.getContainerConstraint(), guidMap, ctx,
							processedObjs, updateMap, stknGuidMap);
					if (jdoGetcontainerConstraint_(this) == null || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"containerConstraint", bj, false, null, false));
						if (updateNow) {
							jdoSetcontainerConstraint_(this,
									(com.seldelor.topomgr.jdo.provision.definition.ContainerConstraintJdo) bj);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasHostConstraint()) {
					BaseJdo bj = (com.seldelor.topomgr.jdo.provision.definition.HostConstraintJdo) persistOther(
							obj.getHostConstraint(), guidMap, ctx,
							processedObjs, updateMap, stknGuidMap);
					if (jdoGethostConstraint_(this) == null || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"hostConstraint", bj, false, null, false));
						if (updateNow) {
							jdoSethostConstraint_(this,
									(com.seldelor.topomgr.jdo.provision.definition.HostConstraintJdo) bj);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasType()) {
					if ((jdoGettype_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getType(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "type");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
								strVal));
						if (updateNow) {
							jdoSettype_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// Same pattern as parameters, collecting ActionJdo records for the actions list.
				if (obj.hasActions()) {
					com.seldelor.platform.model.provision.definition.Action array[] = obj
							.getActions();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.provision.definition.Action"}));
							} else {
								BaseJdo bj = persistOther(array[i], guidMap,
										ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((ActionJdo) bj);
							}
						}
					}
					if (jdoGetactions_(this) == null || overwrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "actions",
								newSet.toArray(new Action[0]), false, null, false));
						if (updateNow) {
							log_.debug("Updating Now " + "actions");
							jdoSetactions_(this, newSet);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// Same pattern as parameters, collecting PackageDefinitionJdo records for the
				// package definitions list.
				if (obj.hasPackageDefinitions()) {
					com.seldelor.platform.model.provision.definition.PackageDefinition array[] = obj
							.getPackageDefinitions();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.provision.definition.PackageDefinition"}));
							} else {
								BaseJdo bj = persistOther(array[i], guidMap,
										ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((PackageDefinitionJdo) bj);
							}
						}
					}
					if (jdoGetpackageDefinitions_(this) == null || overwrite) {
						updateMap.add(this, new JdoArrayUpdate(this,
								"packageDefinitions", newSet
										.toArray(new PackageDefinition[0]),
								false, null, false));
						if (updateNow) {
							log_.debug("Updating Now "
									+ "packageDefinitions");
							jdoSetpackageDefinitions_(this, newSet);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasContextIp()) {
					if ((jdoGetcontextIp_(this) == null) || overwrite) {
						// obj's contextIp replaces the value the constructor took from the request
						// only when overwrite is set or the stored value is still null.
						String strVal = purifyString(obj.getContextIp(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"contextIp", strVal));
						if (updateNow) {
							jdoSetcontextIp_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// objectType is queued whenever obj has it, with no null-or-overwrite test,
			// purification or transformation, and a read failure here is dropped without logging.
			try {
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));
					if (updateNow) {
						jdoSetobjectType_(this, obj.getObjectType());
					}
				}
			} catch (AttributeNotSetException e) {
			}

			try {
				// obj.setBidiFormat at the start of this method supplies the value read here, so
				// this block is where the chosen format reaches the record.
				if (obj.hasBidiFormat()) {
					if ((jdoGetbidiFormat_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getBidiFormat(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFormat", strVal));
						if (updateNow) {
							jdoSetbidiFormat_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasCDMSource()) {
					if ((jdoGetCDMSource_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getCDMSource(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"CDMSource", strVal));
						if (updateNow) {
							jdoSetCDMSource_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasLabel()) {
					if ((jdoGetlabel_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getLabel(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label",
								strVal));
						if (updateNow) {
							jdoSetlabel_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// The value read from obj follows the obj.setBidiFlag(3) call at the start of this
				// method.
				if (obj.hasBidiFlag()) {
					if ((jdoGetbidiFlag_(this) == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFlag", new Integer(obj.getBidiFlag())));
						if (updateNow) {
							jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasDescription()) {
					if ((jdoGetdescription_(this) == null) || overwrite) {
						// Descriptions go through purifyBlob instead of purifyString, so the 192
						// limit used for the other strings is not passed.
						String strVal = purifyBlob(obj.getDescription());
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description",
								strVal));
						if (updateNow) {
							jdoSetdescription_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				if (obj.hasAdminState()) {
					if ((jdoGetadminState_(this) == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"adminState", new Integer(obj.getAdminState())));
						if (updateNow) {
							jdoSetadminState_(this, new Integer(obj
									.getAdminState()));
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// The stored sourceToken is separate from stknGuidMap, which persistJdo fills from
				// obj's token before this method runs.
				if (obj.hasSourceToken()) {
					if ((jdoGetsourceToken_(this) == null) || overwrite) {
						String strVal = purifyString(obj.getSourceToken(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"sourceToken", strVal));
						if (updateNow) {
							jdoSetsourceToken_(this, strVal);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

		} catch (Exception e) {
			// An exception from the steps above ends up as MissingKeyException; one that already
			// has that type is rethrown unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException)
				throw (MissingKeyException) e;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies this record's non-null fields onto o through the jdoSet accessors, so a null here
	 * leaves o's value as it was. pk_, version_, deleted_, runId_ and priority_ are not copied. A
	 * target of another class is logged and left untouched.
	 */
	public void copyJdo(BaseJdo o, JdoUpdateMap updateMap) {
		if (!(o instanceof ModuleDefinitionJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ModuleDefinitionJdo obj = (ModuleDefinitionJdo) o;
		try {

			if (jdoGetname_(this) != null) 
				jdoSetname_(obj, jdoGetname_(this));
			if (jdoGetdefVersion_(this) != null) 
				jdoSetdefVersion_(obj, jdoGetdefVersion_(this));
			if (jdoGetparameters_(this) != null) 
				jdoSetparameters_(obj, jdoGetparameters_(this));
			if (jdoGetcontainerConstraint_(this) != null) 
				jdoSetcontainerConstraint_(obj, jdoGetcontainerConstraint_(this));
			if (jdoGethostConstraint_(this) != null) 
				jdoSethostConstraint_(obj, jdoGethostConstraint_(this));
			if (jdoGettype_(this) != null) 
				jdoSettype_(obj, jdoGettype_(this));
			if (jdoGetactions_(this) != null) 
				jdoSetactions_(obj, jdoGetactions_(this));
			if (jdoGetpackageDefinitions_(this) != null) 
				jdoSetpackageDefinitions_(obj, jdoGetpackageDefinitions_(this));
			if (jdoGetcmdbSource_(this) != null) 
				jdoSetcmdbSource_(obj, jdoGetcmdbSource_(this));
			if (jdoGetcontextIp_(this) != null) 
				jdoSetcontextIp_(obj, jdoGetcontextIp_(this));
			if (jdoGetcreatedBy_(this) != null) 
				jdoSetcreatedBy_(obj, jdoGetcreatedBy_(this));
			if (jdoGetobjectType_(this) != null) 
				jdoSetobjectType_(obj, jdoGetobjectType_(this));
			if (jdoGetbidiFormat_(this) != null) 
				jdoSetbidiFormat_(obj, jdoGetbidiFormat_(this));
			if (jdoGetCDMSource_(this) != null) 
				jdoSetCDMSource_(obj, jdoGetCDMSource_(this));
			if (jdoGetlabel_(this) != null) 
				jdoSetlabel_(obj, jdoGetlabel_(this));
			if (jdoGetbidiFlag_(this) != null) 
				jdoSetbidiFlag_(obj, jdoGetbidiFlag_(this));
			if (jdoGetdescription_(this) != null) 
				jdoSetdescription_(obj, jdoGetdescription_(this));
			if (jdoGetguid_(this) != null) 
				jdoSetguid_(obj, jdoGetguid_(this));
			if (jdoGetadminState_(this) != null) 
				jdoSetadminState_(obj, jdoGetadminState_(this));
			if (jdoGetlastModifiedTime_(this) != null) 
				jdoSetlastModifiedTime_(obj, jdoGetlastModifiedTime_(this));
			if (jdoGetsourceToken_(this) != null) 
				jdoSetsourceToken_(obj, jdoGetsourceToken_(this));
			if (jdoGetdisplayName_(this) != null) 
				jdoSetdisplayName_(obj, jdoGetdisplayName_(this));
			if (jdoGetlastModifiedBy_(this) != null) 
				jdoSetlastModifiedBy_(obj, jdoGetlastModifiedBy_(this));
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * Empty: these four reference hooks change nothing on this record.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}

	/**
	 * Restoring clears the deleted flag and changes no other field.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}


	/**
	 * Starts a comparison with a fresh pair map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Diffs this record against o and returns nested results keyed by field name; equal fields add
	 * nothing. The pair goes into refMap before any child comparison, so a cycle back to it gets a
	 * new result with no nested entries. cmdbSource, contextIp, objectType, CDMSource,
	 * displayName, pk, version, deleted, runId and priority are not compared. includeDynamic and
	 * includeDeep are only handed on to child comparisons.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
		ModuleDefinitionJdo obj = null;
		try {
			// The cast failure is caught, so an o of another class gets back the still-empty
			// results already stored in refMap.
			obj = (ModuleDefinitionJdo) o;
		} catch (Exception e) {
			return results;
		}
		
		/* Composite parameters */
		
		{
			// List elements are paired by similarJdo. Each left element is compared in depth with
			// the first similar right element, and an unmatched one is reported as left-only. A
			// second pass reports right elements with no similar left element as right-only. Both
			// passes nest their scans, so two lists of 3 and 4 elements take up to 12 + 12 = 24
			// similarJdo calls.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left = (Collection) jdoGetparameters_(this);
			Collection right = (Collection) jdoGetparameters_(obj);
			// Two lists that are both null or empty add nothing.
			if ((left != null && left.size() != 0) ||
					(right != null && right.size() != 0)) {
				// Find left missing
				{
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							ParameterJdo jdoLeft = 
								(ParameterJdo) leftIter.next();
							boolean matchFound = false;
							matchParameterLeft: {
								if (right != null) {
									Iterator rightIter = right.iterator();
									while (rightIter.hasNext()) {
										ParameterJdo jdoRight = 
											(ParameterJdo) rightIter.next();
										if (jdoLeft.similarJdo(jdoRight)) {
											matchFound = true;
											ObjectCompareResults r = jdoLeft.compareJdo(
													jdoRight, includeDynamic,
													includeDeep, refMap);
											if (!r.isEmpty())
												arrayCmp.addNestedResultsMatch(r);
											break matchParameterLeft;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "parameters" + ", left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
										jdoLeft, null));
							}
						}
					}
				}

				// Find right missing
				{
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							ParameterJdo jdoRight = 
								(ParameterJdo) rightIter.next();
							boolean matchFound = false;
							matchParameterRight: {
								if (left != null) {
									Iterator leftIter = left.iterator();
									while (leftIter.hasNext()) {
										ParameterJdo jdoLeft = 
											(ParameterJdo) leftIter.next();
										// This pass only detects missing elements, because matched
										// pairs were already compared in depth in the left pass.
										if (jdoRight.similarJdo(jdoLeft)) {
											matchFound = true;
											break matchParameterRight;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "parameters" + ", right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(
										null, jdoRight));
							}
						}
					}
				}
			}

			if (!arrayCmp.isEmpty())
				results.addNestedResults(
						"parameters",
						arrayCmp);

		}
		
		/* Primitive defVersion */
		
		{
			// A null on one side reports the present value against null; two equal values add
			// nothing.
			if (jdoGetdefVersion_(this) != null || jdoGetdefVersion_(obj) != null) {
				if (jdoGetdefVersion_(this) == null)
					results.addNestedResults("defVersion",
							new PrimitiveCompareResults(null,
									jdoGetdefVersion_(obj)));
				else if (jdoGetdefVersion_(obj) == null)
					results.addNestedResults("defVersion",
							new PrimitiveCompareResults(jdoGetdefVersion_(this),
									null));
				else
					if (!jdoGetdefVersion_(this).equals(jdoGetdefVersion_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "defVersion");
						results.addNestedResults("defVersion",
								new PrimitiveCompareResults(jdoGetdefVersion_(this),
										jdoGetdefVersion_(obj)));
					}
			}
		}
		
		/* Composite containerConstraint */
		
		{
			// The last branch runs only when both sides are non-null, since one-sided nulls are
			// handled above; two nulls add nothing.
			if (jdoGetcontainerConstraint_(this) == null &&
					jdoGetcontainerConstraint_(obj) != null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "containerConstraint");
				results.addNestedResults("containerConstraint",
						new ObjectCompareResults(null,
								jdoGetcontainerConstraint_(obj)));
			} else if (jdoGetcontainerConstraint_(this) != null &&
					jdoGetcontainerConstraint_(obj) == null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "containerConstraint");
				results.addNestedResults("containerConstraint",
						new ObjectCompareResults(
								jdoGetcontainerConstraint_(this), null));
			} else if (jdoGetcontainerConstraint_(this) != null ||
					jdoGetcontainerConstraint_(obj) != null) {
				ObjectCompareResults r = jdoGetcontainerConstraint_(this).compareJdo(
						jdoGetcontainerConstraint_(obj), includeDynamic,
						includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("containerConstraint", r);
			}

		}
		
		/* Composite hostConstraint */
		
		{
			if (jdoGethostConstraint_(this) == null &&
					jdoGethostConstraint_(obj) != null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "hostConstraint");
				results.addNestedResults("hostConstraint",
						new ObjectCompareResults(null,
								jdoGethostConstraint_(obj)));
			} else if (jdoGethostConstraint_(this) != null &&
					jdoGethostConstraint_(obj) == null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "hostConstraint");
				results.addNestedResults("hostConstraint",
						new ObjectCompareResults(
								jdoGethostConstraint_(this), null));
			} else if (jdoGethostConstraint_(this) != null ||
					jdoGethostConstraint_(obj) != null) {
				ObjectCompareResults r = jdoGethostConstraint_(this).compareJdo(
						jdoGethostConstraint_(obj), includeDynamic,
						includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("hostConstraint", r);
			}

		}
		
		/* Primitive type */
		
		{
			if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
				if (jdoGettype_(this) == null)
					results.addNestedResults("type",
							new PrimitiveCompareResults(null,
									jdoGettype_(obj)));
				else if (jdoGettype_(obj) == null)
					results.addNestedResults("type",
							new PrimitiveCompareResults(jdoGettype_(this),
									null));
				else
					if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "type");
						results.addNestedResults("type",
								new PrimitiveCompareResults(jdoGettype_(this),
										jdoGettype_(obj)));
					}
			}
		}
		
		/* Composite actions */
		
		{
			// Same pairing scheme as parameters, over ActionJdo elements.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left = (Collection) jdoGetactions_(this);
			Collection right = (Collection) jdoGetactions_(obj);
			if ((left != null && left.size() != 0) ||
					(right != null && right.size() != 0)) {
				// Find left missing
				{
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							ActionJdo jdoLeft = 
								(ActionJdo) leftIter.next();
							boolean matchFound = false;
							matchActionLeft: {
								if (right != null) {
									Iterator rightIter = right.iterator();
									while (rightIter.hasNext()) {
										ActionJdo jdoRight = 
											(ActionJdo) rightIter.next();
										if (jdoLeft.similarJdo(jdoRight)) {
											matchFound = true;
											ObjectCompareResults r = jdoLeft.compareJdo(
													jdoRight, includeDynamic,
													includeDeep, refMap);
											if (!r.isEmpty())
												arrayCmp.addNestedResultsMatch(r);
											break matchActionLeft;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "actions" + ", left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
										jdoLeft, null));
							}
						}
					}
				}

				// Find right missing
				{
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							ActionJdo jdoRight = 
								(ActionJdo) rightIter.next();
							boolean matchFound = false;
							matchActionRight: {
								if (left != null) {
									Iterator leftIter = left.iterator();
									while (leftIter.hasNext()) {
										ActionJdo jdoLeft = 
											(ActionJdo) leftIter.next();
										if (jdoRight.similarJdo(jdoLeft)) {
											matchFound = true;
											break matchActionRight;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "actions" + ", right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(
										null, jdoRight));
							}
						}
					}
				}
			}

			if (!arrayCmp.isEmpty())
				results.addNestedResults(
						"actions",
						arrayCmp);

		}
		
		/* Composite packageDefinitions */
		
		{
			// Same pairing scheme as parameters, over PackageDefinitionJdo elements.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left = (Collection) jdoGetpackageDefinitions_(this);
			Collection right = (Collection) jdoGetpackageDefinitions_(obj);
			if ((left != null && left.size() != 0) ||
					(right != null && right.size() != 0)) {
				// Find left missing
				{
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							PackageDefinitionJdo jdoLeft = 
								(PackageDefinitionJdo) leftIter.next();
							boolean matchFound = false;
							matchPackageLeft: {
								if (right != null) {
									Iterator rightIter = right.iterator();
									while (rightIter.hasNext()) {
										PackageDefinitionJdo jdoRight = 
											(PackageDefinitionJdo) rightIter.next();
										if (jdoLeft.similarJdo(jdoRight)) {
											matchFound = true;
											ObjectCompareResults r = jdoLeft.compareJdo(
													jdoRight, includeDynamic,
													includeDeep, refMap);
											if (!r.isEmpty())
												arrayCmp.addNestedResultsMatch(r);
											break matchPackageLeft;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "packageDefinitions" + ", left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
										jdoLeft, null));
							}
						}
					}
				}

				// Find right missing
				{
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							PackageDefinitionJdo jdoRight = 
								(PackageDefinitionJdo) rightIter.next();
							boolean matchFound = false;
							matchPackageRight: {
								if (left != null) {
									Iterator leftIter = left.iterator();
									while (leftIter.hasNext()) {
										PackageDefinitionJdo jdoLeft = 
											(PackageDefinitionJdo) leftIter.next();
										if (jdoRight.similarJdo(jdoLeft)) {
											matchFound = true;
											break matchPackageRight;
										}
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "packageDefinitions" + ", right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(
										null, jdoRight));
							}
						}
					}
				}
			}

			if (!arrayCmp.isEmpty())
				results.addNestedResults(
						"packageDefinitions",
						arrayCmp);

		}
		
		/* Primitive name */
		
		{
			if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
				if (jdoGetname_(this) == null)
					results.addNestedResults("name",
							new PrimitiveCompareResults(null,
									jdoGetname_(obj)));
				else if (jdoGetname_(obj) == null)
					results.addNestedResults("name",
							new PrimitiveCompareResults(jdoGetname_(this),
									null));
				else
					if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "name");
						results.addNestedResults("name",
								new PrimitiveCompareResults(jdoGetname_(this),
										jdoGetname_(obj)));
					}
			}
		}
		
		
		/* Primitive createdBy */
		
		{
			if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
				if (jdoGetcreatedBy_(this) == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null,
									jdoGetcreatedBy_(obj)));
				else if (jdoGetcreatedBy_(obj) == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(jdoGetcreatedBy_(this),
									null));
				else
					if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(jdoGetcreatedBy_(this),
										jdoGetcreatedBy_(obj)));
					}
			}
		}
		
		/* Primitive bidiFormat */
		
		{
			if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
				if (jdoGetbidiFormat_(this) == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null,
									jdoGetbidiFormat_(obj)));
				else if (jdoGetbidiFormat_(obj) == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(jdoGetbidiFormat_(this),
									null));
				else
					if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(jdoGetbidiFormat_(this),
										jdoGetbidiFormat_(obj)));
					}
			}
		}
		
		
		/* Primitive label */
		
		{
			if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
				if (jdoGetlabel_(this) == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(null,
									jdoGetlabel_(obj)));
				else if (jdoGetlabel_(obj) == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(jdoGetlabel_(this),
									null));
				else
					if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(jdoGetlabel_(this),
										jdoGetlabel_(obj)));
					}
			}
		}
		
		/* Primitive bidiFlag */
		
		{
			if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
				if (jdoGetbidiFlag_(this) == null)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null,
									jdoGetbidiFlag_(obj)));
				else if (jdoGetbidiFlag_(obj) == null)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(jdoGetbidiFlag_(this),
									null));
				else
					if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "bidiFlag");
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(jdoGetbidiFlag_(this),
										jdoGetbidiFlag_(obj)));
					}
			}
		}
		
		/* Primitive description */
		
		{
			if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
				if (jdoGetdescription_(this) == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(null,
									jdoGetdescription_(obj)));
				else if (jdoGetdescription_(obj) == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(jdoGetdescription_(this),
									null));
				else
					if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(jdoGetdescription_(this),
										jdoGetdescription_(obj)));
					}
			}
		}
		
		/* Primitive guid */
		
		{
			// guid is compared like the other strings, so two records with different GUIDs report
			// a difference even when every other field matches.
			if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
				if (jdoGetguid_(this) == null)
					results.addNestedResults("guid",
							new PrimitiveCompareResults(null,
									jdoGetguid_(obj)));
				else if (jdoGetguid_(obj) == null)
					results.addNestedResults("guid",
							new PrimitiveCompareResults(jdoGetguid_(this),
									null));
				else
					if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "guid");
						results.addNestedResults("guid",
								new PrimitiveCompareResults(jdoGetguid_(this),
										jdoGetguid_(obj)));
					}
			}
		}
		
		/* Primitive adminState */
		
		{
			if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
				if (jdoGetadminState_(this) == null)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null,
									jdoGetadminState_(obj)));
				else if (jdoGetadminState_(obj) == null)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(jdoGetadminState_(this),
									null));
				else
					if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "adminState");
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(jdoGetadminState_(this),
										jdoGetadminState_(obj)));
					}
			}
		}
		
		/* Primitive lastModifiedTime */
		
		{
			// lastModifiedTime takes part in the comparison, so records written at different times
			// differ on it.
			if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
				if (jdoGetlastModifiedTime_(this) == null)
					results.addNestedResults("lastModifiedTime",
							new PrimitiveCompareResults(null,
									jdoGetlastModifiedTime_(obj)));
				else if (jdoGetlastModifiedTime_(obj) == null)
					results.addNestedResults("lastModifiedTime",
							new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
									null));
				else
					if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "lastModifiedTime");
						results.addNestedResults("lastModifiedTime",
								new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
										jdoGetlastModifiedTime_(obj)));
					}
			}
		}
		
		
		/* Primitive sourceToken */
		
		{
			if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
				if (jdoGetsourceToken_(this) == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null,
									jdoGetsourceToken_(obj)));
				else if (jdoGetsourceToken_(obj) == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(jdoGetsourceToken_(this),
									null));
				else
					if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(jdoGetsourceToken_(this),
										jdoGetsourceToken_(obj)));
					}
			}
		}
		

		/* Primitive lastModifiedBy */
		
		{
			if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
				if (jdoGetlastModifiedBy_(this) == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null,
									jdoGetlastModifiedBy_(obj)));
				else if (jdoGetlastModifiedBy_(obj) == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
									null));
				else
					if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
						log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
										jdoGetlastModifiedBy_(obj)));
					}
			}
		}
		
		return results;
	}

	/**
	 * Tests whether a record with this GUID exists under a version other than 0. The GUID is bound
	 * as a parameter, and the extra true argument is passed to runQuerySingle as it stands.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, ModuleDefinitionJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	/**
	 * 0, matching the null jdoPersistenceCapableSuperclass, so a field's absolute and relative
	 * numbers coincide; number 9, for example, is defVersion_.
	 */
	private static int jdoInheritedFieldCount = 0;
	/**
	 * Lazily filled Class caches, read while building jdoFieldTypes and in the static
	 * registration; each is loaded through class$ on first use.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$provision$definition$ContainerConstraintJdo;
	static Class class$Lcom$collation$topomgr$jdo$provision$definition$HostConstraintJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$provision$definition$ModuleDefinitionJdo;
	/**
	 * Field names in character-code order. A name's position is the field number used by
	 * jdoReplaceField, jdoProvideField, jdoCopyField and the accessors, and jdoFieldTypes and
	 * jdoFieldFlags list the same fields in the same order. Adding a field means updating these
	 * arrays, every switch and jdoGetManagedFieldCount together.
	 */
	private static String jdoFieldNames[] = { "CDMSource_", "actions_",
			"adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
			"containerConstraint_", "contextIp_", "createdBy_", "defVersion_",
			"deleted_", "description_", "displayName_", "guid_",
			"hostConstraint_", "label_", "lastModifiedBy_",
			"lastModifiedTime_", "name_", "objectType_",
			"packageDefinitions_", "parameters_", "pk_", "priority_", "runId_",
			"sourceToken_", "type_", "version_" };
	/**
	 * Types aligned with jdoFieldNames. Primitive fields use their TYPE class: Boolean.TYPE for
	 * deleted_, Integer.TYPE for priority_ and Long.TYPE for runId_ and version_.
	 */
	private static Class jdoFieldTypes[] = {
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
	        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
	        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Lcom$collation$topomgr$jdo$provision$definition$ContainerConstraintJdo != null ? class$Lcom$collation$topomgr$jdo$provision$definition$ContainerConstraintJdo : (class$Lcom$collation$topomgr$jdo$provision$definition$ContainerConstraintJdo = class$("com.seldelor.topomgr.jdo.provision.definition.ContainerConstraintJdo")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        Boolean.TYPE,
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Lcom$collation$topomgr$jdo$provision$definition$HostConstraintJdo != null ? class$Lcom$collation$topomgr$jdo$provision$definition$HostConstraintJdo : (class$Lcom$collation$topomgr$jdo$provision$definition$HostConstraintJdo = class$("com.seldelor.topomgr.jdo.provision.definition.HostConstraintJdo")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
	        class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),	        
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        Integer.TYPE,
	        Long.TYPE, 
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	    	Long.TYPE };
	/**
	 * One flag byte per field, aligned with jdoFieldNames and handed to JDOImplHelper at
	 * registration.
	 */
	private static byte jdoFieldFlags[] = { 21, 10, 21, 21, 21, 21, 26, 21, 21,
			21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 10, 10, 24, 21, 21,
			21, 21, 21 };
	/**
	 * Not assigned in this class, so registration passes null as the persistent superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so serialization drops the StateManager; a deserialized copy starts with no
	 * manager and its accessors use the fields directly.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Getters read fields directly when this is 0 or below, and setters write directly only when
	 * it is 0; otherwise both defer to an attached StateManager. jdoNewInstance sets 1, and
	 * jdoReplaceFlags takes the value from the StateManager.
	 */
	protected transient byte jdoFlags;

	/**
	 * Creates an instance managed by sm with jdoFlags 1 and takes its pk_ from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		ModuleDefinitionJdo result = new ModuleDefinitionJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same without an object id, so pk_ is left unset here.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		ModuleDefinitionJdo result = new ModuleDefinitionJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * 28 must equal the length of the field tables and the number of cases in the switches below.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 28;
	}

	/**
	 * Fetches one field's value from the StateManager by absolute number and stores it. Number 18,
	 * for example, subtracts jdoInheritedFieldCount 0, lands on case 18 and sets name_ through
	 * replacingStringField. A number outside 0 to 27 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		default:
			throw new IllegalArgumentException();
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 1:
			actions_ = (List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;

		case 2:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;

		case 3:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;

		case 4:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 5:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 6:
			containerConstraint_ = (ContainerConstraintJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			break;

		case 7:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 8:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 9:
			defVersion_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 10:
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 11:
			description_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 12:
			displayName_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 13:
			guid_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 14:
			hostConstraint_ = (HostConstraintJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			break;

		case 15:
			label_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 16:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			break;

		case 17:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;

		case 18:
			name_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 19:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 20:
			packageDefinitions_ = (List) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;

		case 21:
			parameters_ = (List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;

		case 22:
			pk_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 23:
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 24:
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 25:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;

		case 26:
			type_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;

		case 27:
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;
		}
	}

	/**
	 * Applies jdoReplaceField to each number in order.
	 */
	public void jdoReplaceFields(int fieldNumbers[]) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);

	}

	/**
	 * The reverse of jdoReplaceField: hands one field's current value to the StateManager through
	 * the provided*Field method that matches its type.
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		default:
			throw new IllegalArgumentException();
		case 0:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CDMSource_);
			break;

		case 1:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, actions_);
			break;

		case 2:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, adminState_);
			break;

		case 3:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, bidiFlag_);
			break;

		case 4:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, bidiFormat_);
			break;

		case 5:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, cmdbSource_);
			break;

		case 6:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, containerConstraint_);
			break;

		case 7:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, contextIp_);
			break;

		case 8:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, createdBy_);
			break;

		case 9:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, defVersion_);
			break;

		case 10:
			jdoStateManager.providedBooleanField(this, index
					+ jdoInheritedFieldCount, deleted_);
			break;

		case 11:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, description_);
			break;

		case 12:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, displayName_);
			break;

		case 13:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, guid_);
			break;

		case 14:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, hostConstraint_);
			break;

		case 15:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, label_);
			break;

		case 16:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, lastModifiedBy_);
			break;

		case 17:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastModifiedTime_);
			break;

		case 18:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, name_);
			break;

		case 19:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, objectType_);
			break;

		case 20:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, packageDefinitions_);
			break;

		case 21:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, parameters_);
			break;

		case 22:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, pk_);
			break;

		case 23:
			jdoStateManager.providedIntField(this, index
					+ jdoInheritedFieldCount, priority_);
			break;

		case 24:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, runId_);
			break;

		case 25:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, sourceToken_);
			break;

		case 26:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, type_);
			break;

		case 27:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, version_);
			break;
		}
	}

	public void jdoProvideFields(int fieldNumbers[]) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);

	}

	/**
	 * Copies one field straight from obj, bypassing the accessors; jdoCopyFields calls it.
	 */
	protected void jdoCopyField(ModuleDefinitionJdo obj, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		default:
			throw new IllegalArgumentException();
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;

		case 1:
			actions_ = obj.actions_;
			break;

		case 2:
			adminState_ = obj.adminState_;
			break;

		case 3:
			bidiFlag_ = obj.bidiFlag_;
			break;

		case 4:
			bidiFormat_ = obj.bidiFormat_;
			break;

		case 5:
			cmdbSource_ = obj.cmdbSource_;
			break;

		case 6:
			containerConstraint_ = obj.containerConstraint_;
			break;

		case 7:
			contextIp_ = obj.contextIp_;
			break;

		case 8:
			createdBy_ = obj.createdBy_;
			break;

		case 9:
			defVersion_ = obj.defVersion_;
			break;

		case 10:
			deleted_ = obj.deleted_;
			break;

		case 11:
			description_ = obj.description_;
			break;

		case 12:
			displayName_ = obj.displayName_;
			break;

		case 13:
			guid_ = obj.guid_;
			break;

		case 14:
			hostConstraint_ = obj.hostConstraint_;
			break;

		case 15:
			label_ = obj.label_;
			break;

		case 16:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;

		case 17:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;

		case 18:
			name_ = obj.name_;
			break;

		case 19:
			objectType_ = obj.objectType_;
			break;

		case 20:
			packageDefinitions_ = obj.packageDefinitions_;
			break;

		case 21:
			parameters_ = obj.parameters_;
			break;

		case 22:
			pk_ = obj.pk_;
			break;

		case 23:
			priority_ = obj.priority_;
			break;

		case 24:
			runId_ = obj.runId_;
			break;

		case 25:
			sourceToken_ = obj.sourceToken_;
			break;

		case 26:
			type_ = obj.type_;
			break;

		case 27:
			version_ = obj.version_;
			break;
		}
	}

	/**
	 * Both objects must share the same non-null StateManager: a different manager throws
	 * IllegalArgumentException, and no manager at all throws IllegalStateException.
	 */
	public void jdoCopyFields(Object obj, int fieldNumbers[]) {
		if (((ModuleDefinitionJdo) obj).jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField((ModuleDefinitionJdo) obj, fieldNumbers[i]);

	}

	/**
	 * This and the state queries below return null or false when no StateManager is attached, and
	 * otherwise defer to it.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	/**
	 * Called by writeObject before default serialization; it does nothing when the record has no
	 * StateManager.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * An attached manager decides its own replacement. Attaching the first one requires
	 * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed, and the method is
	 * synchronized so that two threads cannot attach managers at once.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager pm = System.getSecurityManager();
			if (pm != null)
				pm.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		}
	}

	/**
	 * pk_, at field number 22, is the one key field copied to and from the object id by these four
	 * methods.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier,
			Object oid) {
		((ModuleDefinitionJdoKey) oid).pk_ = supplier.fetchStringField(22 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((ModuleDefinitionJdoKey) oid).pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer,
			Object oid) {
		ModuleDefinitionJdoKey key = (ModuleDefinitionJdoKey) oid;
		consumer.storeStringField(22 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ModuleDefinitionJdoKey key = (ModuleDefinitionJdoKey) oid;
		pk_ = key.pk_;
	}

	/**
	 * Object ids are ModuleDefinitionJdoKey instances, built here from a string or left empty.
	 */
	public Object jdoNewObjectIdInstance(String str) {
		return new ModuleDefinitionJdoKey(str);
	}

	public Object jdoNewObjectIdInstance() {
		return new ModuleDefinitionJdoKey();
	}

	/**
	 * Read path shared by the scalar getters below: the field is returned directly when jdoFlags
	 * is 0 or less, when no StateManager is attached, or when the manager reports it loaded.
	 * Otherwise the StateManager is asked, and it receives the current field value.
	 */
	public static final String jdoGetCDMSource_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CDMSource_;
		if (obj.jdoStateManager == null)
			return obj.CDMSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.CDMSource_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 0, obj.CDMSource_);
	}

	/**
	 * Write path shared by the scalar setters below: with jdoFlags 0 or no StateManager the field
	 * is assigned directly; otherwise the StateManager is given the old and new values.
	 */
	public static final void jdoSetCDMSource_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.CDMSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.CDMSource_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0,
					obj.CDMSource_, val);
			return;
		}
	}

	/**
	 * List and reference fields skip the jdoFlags test, so with a StateManager attached an
	 * unloaded value is fetched from it whatever jdoFlags holds.
	 */
	public static final List jdoGetactions_(ModuleDefinitionJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.actions_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.actions_;
		else
			return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 1, obj.actions_);
	}

	/**
	 * Likewise, the list and reference setters go through the StateManager whenever one is
	 * attached.
	 */
	public static final void jdoSetactions_(ModuleDefinitionJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.actions_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1,
					obj.actions_, val);
			return;
		}
	}

	public static final Integer jdoGetadminState_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.adminState_;
		if (obj.jdoStateManager == null)
			return obj.adminState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.adminState_;
		else
			return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 2, obj.adminState_);
	}

	public static final void jdoSetadminState_(ModuleDefinitionJdo obj,
			Integer val) {
		if (obj.jdoFlags == 0)
		{
			obj.adminState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.adminState_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2,
					obj.adminState_, val);
			return;
		}
	}

	public static final Integer jdoGetbidiFlag_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		if (obj.jdoStateManager == null)
			return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.bidiFlag_;
		else
			return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 3, obj.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ModuleDefinitionJdo obj,
			Integer val) {
		if (obj.jdoFlags == 0)
		{
			obj.bidiFlag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3,
					obj.bidiFlag_, val);
			return;
		}
	}

	public static final String jdoGetbidiFormat_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		if (obj.jdoStateManager == null)
			return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.bidiFormat_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 4, obj.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.bidiFormat_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4,
					obj.bidiFormat_, val);
			return;
		}
	}

	public static final String jdoGetcmdbSource_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		if (obj.jdoStateManager == null)
			return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.cmdbSource_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 5, obj.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.cmdbSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5,
					obj.cmdbSource_, val);
			return;
		}
	}

	public static final ContainerConstraintJdo jdoGetcontainerConstraint_(
			ModuleDefinitionJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.containerConstraint_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.containerConstraint_;
		else
			return (ContainerConstraintJdo) obj.jdoStateManager.getObjectField(obj,
					jdoInheritedFieldCount + 6, obj.containerConstraint_);
	}

	public static final void jdoSetcontainerConstraint_(ModuleDefinitionJdo obj,
			ContainerConstraintJdo val) {
		if (obj.jdoStateManager == null) {
			obj.containerConstraint_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6,
					obj.containerConstraint_, val);
			return;
		}
	}

	public static final String jdoGetcontextIp_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		if (obj.jdoStateManager == null)
			return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.contextIp_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 7, obj.contextIp_);
	}

	public static final void jdoSetcontextIp_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.contextIp_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7,
					obj.contextIp_, val);
			return;
		}
	}

	public static final String jdoGetcreatedBy_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.createdBy_;
		if (obj.jdoStateManager == null)
			return obj.createdBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.createdBy_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 8, obj.createdBy_);
	}

	public static final void jdoSetcreatedBy_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.createdBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 8,
					obj.createdBy_, val);
			return;
		}
	}

	public static final String jdoGetdefVersion_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.defVersion_;
		if (obj.jdoStateManager == null)
			return obj.defVersion_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 9))
			return obj.defVersion_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 9, obj.defVersion_);
	}

	public static final void jdoSetdefVersion_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.defVersion_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.defVersion_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 9,
					obj.defVersion_, val);
			return;
		}
	}

	public static final boolean jdoGetdeleted_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deleted_;
		if (obj.jdoStateManager == null)
			return obj.deleted_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 10))
			return obj.deleted_;
		else
			return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount + 10,
					obj.deleted_);
	}

	public static final void jdoSetdeleted_(ModuleDefinitionJdo obj, boolean val) {
		if (obj.jdoFlags == 0)
		{
			obj.deleted_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
			return;
		} else {
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 10,
					obj.deleted_, val);
			return;
		}
	}

	public static final String jdoGetdescription_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.description_;
		if (obj.jdoStateManager == null)
			return obj.description_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 11))
			return obj.description_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 11, obj.description_);
	}

	public static final void jdoSetdescription_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.description_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.description_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11,
					obj.description_, val);
			return;
		}
	}

	public static final String jdoGetdisplayName_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.displayName_;
		if (obj.jdoStateManager == null)
			return obj.displayName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12))
			return obj.displayName_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 12, obj.displayName_);
	}

	public static final void jdoSetdisplayName_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.displayName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 12,
					obj.displayName_, val);
			return;
		}
	}

	public static final String jdoGetguid_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.guid_;
		if (obj.jdoStateManager == null)
			return obj.guid_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 13))
			return obj.guid_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 13, obj.guid_);
	}

	public static final void jdoSetguid_(ModuleDefinitionJdo obj, String val) {
		if (obj.jdoFlags == 0)
		{
			obj.guid_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.guid_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13,
					obj.guid_, val);
			return;
		}
	}

	public static final HostConstraintJdo jdoGethostConstraint_(
			ModuleDefinitionJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.hostConstraint_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 14))
			return obj.hostConstraint_;
		else
			return (HostConstraintJdo) obj.jdoStateManager.getObjectField(obj,
					jdoInheritedFieldCount + 14, obj.hostConstraint_);
	}

	public static final void jdoSethostConstraint_(ModuleDefinitionJdo obj,
			HostConstraintJdo val) {
		if (obj.jdoStateManager == null) {
			obj.hostConstraint_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14,
					obj.hostConstraint_, val);
			return;
		}
	}

	public static final String jdoGetlabel_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.label_;
		if (obj.jdoStateManager == null)
			return obj.label_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 15))
			return obj.label_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 15, obj.label_);
	}

	public static final void jdoSetlabel_(ModuleDefinitionJdo obj, String val) {
		if (obj.jdoFlags == 0)
		{
			obj.label_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.label_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15,
					obj.label_, val);
			return;
		}
	}

	public static final String jdoGetlastModifiedBy_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 16))
			return obj.lastModifiedBy_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 16, obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.lastModifiedBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16,
					obj.lastModifiedBy_, val);
			return;
		}
	}

	public static final Long jdoGetlastModifiedTime_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 17))
			return obj.lastModifiedTime_;
		else
			return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 17, obj.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(ModuleDefinitionJdo obj,
			Long val) {
		if (obj.jdoFlags == 0)
		{
			obj.lastModifiedTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17,
					obj.lastModifiedTime_, val);
			return;
		}
	}

	public static final String jdoGetname_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.name_;
		if (obj.jdoStateManager == null)
			return obj.name_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18))
			return obj.name_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 18, obj.name_);
	}

	public static final void jdoSetname_(ModuleDefinitionJdo obj, String val) {
		if (obj.jdoFlags == 0)
		{
			obj.name_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.name_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18,
					obj.name_, val);
			return;
		}
	}

	public static final String jdoGetobjectType_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.objectType_;
		if (obj.jdoStateManager == null)
			return obj.objectType_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 19))
			return obj.objectType_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 19, obj.objectType_);
	}

	public static final void jdoSetobjectType_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.objectType_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.objectType_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19,
					obj.objectType_, val);
			return;
		}
	}

	public static final List jdoGetpackageDefinitions_(ModuleDefinitionJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.packageDefinitions_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20))
			return obj.packageDefinitions_;
		else
			return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 20, obj.packageDefinitions_);
	}

	public static final void jdoSetpackageDefinitions_(ModuleDefinitionJdo obj,
			List val) {
		if (obj.jdoStateManager == null) {
			obj.packageDefinitions_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 20,
					obj.packageDefinitions_, val);
			return;
		}
	}

	public static final List jdoGetparameters_(ModuleDefinitionJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.parameters_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21))
			return obj.parameters_;
		else
			return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount
					+ 21, obj.parameters_);
	}

	public static final void jdoSetparameters_(ModuleDefinitionJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.parameters_ = val;
			return;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21,
					obj.parameters_, val);
			return;
		}
	}

	/**
	 * The key field is read straight from the field, with no StateManager involvement.
	 */
	public static final String jdoGetpk_(ModuleDefinitionJdo obj) {
		return obj.pk_;
	}

	/**
	 * Unlike the scalar setters, this one has no jdoFlags shortcut and defers to any attached
	 * StateManager.
	 */
	public static final void jdoSetpk_(ModuleDefinitionJdo obj, String val) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22,
					obj.pk_, val);
			return;
		}
	}

	public static final int jdoGetpriority_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.priority_;
		if (obj.jdoStateManager == null)
			return obj.priority_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
			return obj.priority_;
		else
			return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 23,
					obj.priority_);
	}

	public static final void jdoSetpriority_(ModuleDefinitionJdo obj, int val) {
		if (obj.jdoFlags == 0)
		{
			obj.priority_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.priority_ = val;
			return;
		} else {
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 23,
					obj.priority_, val);
			return;
		}
	}

	public static final long jdoGetrunId_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.runId_;
		if (obj.jdoStateManager == null)
			return obj.runId_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24))
			return obj.runId_;
		else
			return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 24,
					obj.runId_);
	}

	public static final void jdoSetrunId_(ModuleDefinitionJdo obj, long val) {
		if (obj.jdoFlags == 0)
		{
			obj.runId_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.runId_ = val;
			return;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 24,
					obj.runId_, val);
			return;
		}
	}

	public static final String jdoGetsourceToken_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.sourceToken_;
		if (obj.jdoStateManager == null)
			return obj.sourceToken_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25))
			return obj.sourceToken_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 25, obj.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ModuleDefinitionJdo obj,
			String val) {
		if (obj.jdoFlags == 0)
		{
			obj.sourceToken_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.sourceToken_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25,
					obj.sourceToken_, val);
			return;
		}
	}

	public static final String jdoGettype_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.type_;
		if (obj.jdoStateManager == null)
			return obj.type_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26))
			return obj.type_;
		else
			return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount
					+ 26, obj.type_);
	}

	public static final void jdoSettype_(ModuleDefinitionJdo obj, String val) {
		if (obj.jdoFlags == 0)
		{
			obj.type_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.type_ = val;
			return;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 26,
					obj.type_, val);
			return;
		}
	}

	/**
	 * version_ appears in the query filters of getJdoByGuidInternal and versionedJdoExists and is
	 * read here like the other scalars.
	 */
	public static final long jdoGetversion_(ModuleDefinitionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.version_;
		if (obj.jdoStateManager == null)
			return obj.version_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 27))
			return obj.version_;
		else
			return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 27,
					obj.version_);
	}

	public static final void jdoSetversion_(ModuleDefinitionJdo obj, long val) {
		if (obj.jdoFlags == 0)
		{
			obj.version_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.version_ = val;
			return;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 27,
					obj.version_, val);
			return;
		}
	}

	/**
	 * Loads a class by name for the Class caches; a missing class becomes NoClassDefFoundError.
	 */
	static Class class$(String name) {
	    try {
	        return Class.forName(name);
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    } 
	}	

	static {
		// Registers the field tables and a prototype instance with JDOImplHelper when the class is
		// loaded; the JDO runtime uses them to create instances and to map field numbers.
		JDOImplHelper
				.registerClass(
                    class$Lcom$collation$topomgr$jdo$provision$definition$ModuleDefinitionJdo != null ? class$Lcom$collation$topomgr$jdo$provision$definition$ModuleDefinitionJdo :
                            (class$Lcom$collation$topomgr$jdo$provision$definition$ModuleDefinitionJdo = class$("com.seldelor.topomgr.jdo.provision.definition.ModuleDefinitionJdo")),
                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass, new ModuleDefinitionJdo());
	}

	/**
	 * jdoPreSerialize gives an attached StateManager the chance to load the record's state before
	 * the default field serialization; the transient manager and flags are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Default deserialization; the result has no StateManager and jdoFlags 0, so its accessors use
	 * the fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
	}

	private static final long serialVersionUID = -7254024279346840323L;
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detached state is not recorded in this class, so the answer is false in every state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any key object is turned into its string form and built through the String-based form; a
	 * null argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo is entered through its three-argument form, which starts its own pair map, so
        // refMap here records only this top-level pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Transient as well, so Java serialization also drops the value.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
