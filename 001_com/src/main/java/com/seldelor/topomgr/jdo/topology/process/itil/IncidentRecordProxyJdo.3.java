package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent incident record proxy. Each optional attribute is held as a boxed field in which null
 * means unset. The has* methods test for null, and the get* methods throw AttributeNotSetException
 * rather than unboxing null.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {

	/** The Logger */
	private static Logger log_;

	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastLifecycleStateTime_(this).longValue();
	}

	public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
		jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
	}

	public boolean hasLastLifecycleStateTime() {
		return (jdoGetlastLifecycleStateTime_(this) != null);
	}

	public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		return (OrganizationalEntity) jdoGetprimaryOwner_(this);
	}

	public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
		// The cast accepts only OrganizationalEntityJdo instances; any other OrganizationalEntity
		// implementation fails with ClassCastException. A null owner passes the cast.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
	}

	public boolean hasPrimaryOwner() {
		return (jdoGetprimaryOwner_(this) != null);
	}

	public int getLastAuditState() throws AttributeNotSetException {
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditState_(this).intValue();
	}

	public void setLastAuditState(int lastAuditState) {
		jdoSetlastAuditState_(this, new Integer(lastAuditState));
	}

	public boolean hasLastAuditState() {
		return (jdoGetlastAuditState_(this) != null);
	}

	/**
	 * get all IncidentRecordProxies in version space
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only objects in the version taken from the context are returned.
		return getAll(IncidentRecordProxyJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * get all IncidentRecordProxies with the request's run id in version space
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Besides the version, results are filtered by the run id of the current request.
		return getAllWithRunId(IncidentRecordProxyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Collection is scoped to this class and the context's version.
		gcJdo(IncidentRecordProxyJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * getAllAttributes
	 * 
	 * @return All attribute values as a map
	 */
	@Override
	public Map getAllAttributes() {
		// Unset optional attributes are left out of the map rather than stored as null. deleted,
		// version, lastModifiedBy, createdBy and lastModifiedTime are always put. Primitive values
		// are boxed before insertion.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));

		m.put("version", new Long(getVersion()));

		// Each attribute has its own try, so one failing getter is logged and the remaining
		// attributes are still collected. Because the has* guard runs first, the catch is reached
		// only if a getter disagrees with its has* check.
		try {
			if (hasITSMIncidentHandle())
				m.put("ITSMIncidentHandle", getITSMIncidentHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasOpenDate())
				m.put("openDate", new Long(getOpenDate()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeign())
				m.put("foreign", getForeign());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDuplicateOf())
				m.put("duplicateOf", getDuplicateOf());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeignIncidentID())
				m.put("foreignIncidentID", getForeignIncidentID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasForeignIncidentHandle())
				m.put("foreignIncidentHandle", getForeignIncidentHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCloseDate())
				m.put("closeDate", new Long(getCloseDate()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasITSMIncidentID())
				m.put("ITSMIncidentID", getITSMIncidentID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasTitle())
				m.put("title", getTitle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedElements())
				m.put("managedElements", getManagedElements());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMSS())
				m.put("MSS", getMSS());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasExternalHandle())
				m.put("externalHandle", getExternalHandle());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasRoles())
				m.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasExtendedAttributes())
				m.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedBy", getLastModifiedBy());

		try {
			if (hasDescription())
				m.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCmdbSource())
				m.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("createdBy", getCreatedBy());

		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLabel())
				m.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasConfigLastUpdate())
				m.put("configLastUpdate", getConfigLastUpdate());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAssetTag())
				m.put("assetTag", getAssetTag());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLifecycleState())
				m.put("lifecycleState", new Integer(getLifecycleState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastAuditTime())
				m.put("lastAuditTime", new Long(getLastAuditTime()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAssetID())
				m.put("assetID", getAssetID());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCICategory())
				m.put("CICategory", getCICategory());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastLifecycleStateTime())
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPrimaryOwner())
				m.put("primaryOwner", getPrimaryOwner());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLastAuditState())
				m.put("lastAuditState", new Integer(getLastAuditState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	/**
	 * generate name suitable to display to a user
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		log_.debug("temporary hack");
		boolean disabled = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		if (this.hasITSMIncidentID()) {
			str += (this.getITSMIncidentID());
		} else {
			attrNotSet = true;
		}

		// A set, non-empty ITSMIncidentID alone names the record. The hierarchical naming rules
		// are consulted only when it is unset or empty.
		if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
			name += str;
		} else {
			log_.debug("attribute ITSMIncidentID not set");
			name = generateDisplayNameWithNamingRule0();
			// NamingRule0 already falls back to NamingRule1, so this throws only when neither rule
			// produced any text.
			if ((name == null) || (name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		return purifyString(name, 192);
	}

	/**
	 * generate name suitable to display to a user using NamingRule0
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		boolean disabled = false;
		boolean disabledExist = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		// The parent's name comes from the parent's own generateDisplayName, so naming recurses up
		// the parent chain. An AttributeNotSetException from any ancestor propagates out of here
		// instead of falling back to NamingRule1.
		if (this.hasParent()) {
			str += ((BaseJdo) this.getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute parent is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += str;
		}

		disabled = false;
		if (this.hasITSMIncidentID()) {
			str = "" + (this.getITSMIncidentID());
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute ITSMIncidentID is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute ITSMIncidentID not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * generate name suitable to display to a user using NamingRule1
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// get next hierarchical name
		//$jdo-genkit-Hook-display-name-exclude-status exclude_start$
		boolean disabled = false;
		boolean disabledExist = false;
		//$jdo-genkit-Hook-display-name-exclude-status exclude_end$

		disabled = false;
		if (this.hasForeign()) {
			// The foreign object's name is likewise built by its own generateDisplayName, and any
			// AttributeNotSetException it throws propagates to the caller.
			str += ((BaseJdo) this.getForeign()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		// Unlike NamingRule0, a missing part here is only logged and skipped. This rule can return
		// an empty string, which generateDisplayName turns into an AttributeNotSetException.
		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute foreign is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute foreign not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

		disabled = false;
		if (this.hasForeignIncidentID()) {
			str = "" + (this.getForeignIncidentID());
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			log_.debug("attribute foreignIncidentID is disabled and not set");
		} else if (((disabled) && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
			log_.debug("attribute foreignIncidentID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// Example: a foreign object named "Sys" with foreignIncidentID "7" gives "Sys:7".
			name += ":" + str;
		}
		return name;
	}

	/**************************************************************
	 * This creates a new object and/or updates an existing
	 * object based on the passed in object (obj).
	 * 
	 * @param obj
	 *            An instanceof object was used to copy the values
	 *            needed to create a new updatable object.
	 * @return Returns either a new instance or an updated existing
	 *         object.
	 **************************************************************/

	public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: " + "persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext)");
		IncidentRecordProxyJdo returnValue = null;

		// Every top-level call hands the shared persistJdo a new empty map, so no entries carry
		// over from one call to the next.
		returnValue = (IncidentRecordProxyJdo) persistJdo(obj, new java.util.HashMap(), ctx);

		log_.debug("EXIT:  " + "persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext)");
		return returnValue;
	}

}
