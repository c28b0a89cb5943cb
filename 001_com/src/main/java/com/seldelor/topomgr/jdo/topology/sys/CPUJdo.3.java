package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;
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
 * Persistent form of a CPU; getAllAttributes exposes its state as a name-to-value map, and
 * generateDisplayName derives its name from its parent or board.
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable {
	
	private static Logger log_;
	
	/**
	 * Returns the CPUJdo rows written under this request's run id at the context's version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();	
		return getAllWithRunId(CPUJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	

	/**
	 * Garbage collection is limited to the CPUJdo class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(CPUJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes() {
		// Only an initial capacity; the map grows to hold every attribute that is set.
		Map m = new HashMap(13);
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put; every
		// other key appears only when its has-check is true, so callers must handle absent keys.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		// Each attribute has its own try block, so one AttributeNotSetException is logged and
		// skipped without losing the rest of the map.
		try {
			if (hasCPUDiesInstalled()) {
				// Primitive values are boxed so they can be stored in the map.
				m.put("CPUDiesInstalled", new Integer(getCPUDiesInstalled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBoardParent()) {
				m.put("boardParent", getBoardParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManufacturer()) {
				m.put("manufacturer", getManufacturer());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUCoresInstalled()) {
				m.put("CPUCoresInstalled", new Integer(getCPUCoresInstalled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUDiesEnabled()) {
				m.put("CPUDiesEnabled", new Integer(getCPUDiesEnabled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUSpeed()) {
				m.put("CPUSpeed", new Long(getCPUSpeed()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUType()) {
				m.put("CPUType", getCPUType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasNumCPUs()) {
				m.put("numCPUs", new Integer(getNumCPUs()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCPUCoresEnabled()) {
				m.put("CPUCoresEnabled", new Integer(getCPUCoresEnabled()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasIdentifyingNumber()) {
				m.put("identifyingNumber", new Integer(getIdentifyingNumber()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCpuresourcepool()) {
				m.put("cpuresourcepool", getCpuresourcepool());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExternalCache()) {
				m.put("externalCache", new Integer(getExternalCache()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) {
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {
			if (hasRelease()) {
				m.put("release", new Integer(getRelease()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMajorVersion()) {
				m.put("majorVersion", new Integer(getMajorVersion()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLevel()) {
				m.put("level", new Integer(getLevel()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBuildLevel()) {
				m.put("buildLevel", getBuildLevel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasVersionString()) {
				m.put("versionString", getVersionString());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasModifier()) {
				m.put("modifier", new Integer(getModifier()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasConfigLastUpdate()) {
				m.put("configLastUpdate", getConfigLastUpdate());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetTag()) {
				m.put("assetTag", getAssetTag());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLifecycleState()) {
				m.put("lifecycleState", new Integer(getLifecycleState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditTime()) {
				m.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetID()) {
				m.put("assetID", getAssetID());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCICategory()) {
				m.put("CICategory", getCICategory());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastLifecycleStateTime()) {
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimaryOwner()) {
				m.put("primaryOwner", getPrimaryOwner());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditState()) {
				m.put("lastAuditState", new Integer(getLastAuditState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	@Override
	public String generateDisplayName() throws AttributeNotSetException
	{
		// The parent's display name wins; only when the parent is unset or gives an empty name do
		// the fallback rules run.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (hasParent()) {
			// Recursive: the parent builds its own name first, and an AttributeNotSetException it
			// throws propagates from here.
			str = str + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
		
		if (attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute parent not set");
			// When rule 0 and rule 1 both yield nothing, the name cannot be built and the caller
			// gets an exception instead of an empty name.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
		{
			name = name + str;
		}
		
		// The name, whichever rule produced it, passes through purifyString with a limit of 192.
		return purifyString(name, 192);
	}
	
	/**
	 * Repeats the parent check from generateDisplayName; since disabled stays false, an unset or
	 * empty parent always falls through to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasParent()) {
			str = str + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
		}
		else
		{
			name = name + str;
		}
		
		return name;
	}
	
	/**
	 * Builds "<boardParent name>:<identifyingNumber>", for example board "Board1" and number 2
	 * give "Board1:2". Failure to build a part is logged at info level, not thrown, so this can
	 * return "".
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasBoardParent()) {
			str = str + ((BaseJdo)getBoardParent()).generateDisplayName();
		}
		else {
			// attrNotSet is not cleared before the identifyingNumber check, so with no boardParent
			// the number is left out too and the result is "".
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute boardParent is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute boardParent not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name = name + str;
		}
		
		disabled = false;
		if (hasIdentifyingNumber()) {
			// Concatenating with "" turns the int into its decimal text, so str is never null or
			// empty here.
			str = "" + getIdentifyingNumber();
		}
		else {
			attrNotSet = true;
		}
		
		if (disabled && (!disabledExist))
		{
			log_.debug("attribute identifyingNumber is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
		{
			log_.debug("attribute identifyingNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			// The ":" separator is added even when the board part is empty, so a board with an
			// empty name and number 2 gives ":2".
			name = name + ":" + str;
		}
		
		return name;
	}
	
	/**
	 * Each call passes a new, empty map, so no entries carry over from one call to the next.
	 */
	public static CPUJdo persistJdo(CPU obj, 
			  	 TopologyActionContext ctx)
				   	      throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext)");
		CPUJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext)");
		return returnValue;
	}
	
}
