package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {

	private static Logger	log_;

	/**
	 * The whole list is replaced, never merged. A null array throws a NullPointerException after
	 * the old list is already replaced by an empty one. Duplicates in the array are kept, unlike
	 * addVariables.
	 */
	public void setVariables(WebSphereVariable variables[]) {
		jdoSetvariables_(this, new Vector<WebSphereVariable>());
		for (int i = 0; i < variables.length; ++i)
			jdoGetvariables_(this).add(variables[i]);
	}

	public boolean hasVariables() {
		return jdoGetvariables_(this) != null;
	}

	/**
	 * Duplicates are found with contains(), that is by equals(). The result is true only when the
	 * list actually grew; a missing list is created first.
	 */
	public boolean addVariables(WebSphereVariable obj) {
		if (jdoGetvariables_(this) == null)
			jdoSetvariables_(this, new Vector<WebSphereVariable>());
		if (!jdoGetvariables_(this).contains(obj)) {
			jdoGetvariables_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Removing from an unset list first creates an empty one, so afterwards hasVariables() returns
	 * true and the call itself returns false. Unset and empty are then no longer told apart.
	 */
	public boolean removeVariables(WebSphereVariable obj) {
		if (jdoGetvariables_(this) == null)
			jdoSetvariables_(this, new Vector<WebSphereVariable>());
		if (jdoGetvariables_(this).contains(obj)) {
			jdoGetvariables_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * A null field means not set, so this throws instead of returning null. Call hasType() first
	 * to avoid the exception. The same pattern holds for the other scalar getters in this class.
	 */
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
		return jdoGettype_(this) != null;
	}

	public WebSphereCell getCell() throws AttributeNotSetException {
		if (jdoGetcell_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetcell_(this);
	}

	/**
	 * The stored field only holds the persistent type. Any other WebSphereCell implementation
	 * fails with a ClassCastException. A null cell clears the attribute.
	 */
	public void setCell(WebSphereCell cell) {
		jdoSetcell_(this, (WebSphereCellJdo)cell);
	}

	public boolean hasCell() {
		return jdoGetcell_(this) != null;
	}

	public ComputerSystem getAdminHost() throws AttributeNotSetException {
		if (jdoGetadminHost_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetadminHost_(this);
	}

	/**
	 * Only ComputerSystemJdo instances can be stored; another ComputerSystem implementation throws
	 * a ClassCastException here.
	 */
	public void setAdminHost(ComputerSystem adminHost) {
		jdoSetadminHost_(this, (ComputerSystemJdo)adminHost);
	}

	public boolean hasAdminHost() {
		return jdoGetadminHost_(this) != null;
	}

	public ComputerSystem getHost() throws AttributeNotSetException {
		if (jdoGethost_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGethost_(this);
	}

	public void setHost(ComputerSystem host) {
		jdoSethost_(this, (ComputerSystemJdo)host);
	}

	public boolean hasHost() {
		return jdoGethost_(this) != null;
	}

	/**
	 * Every call builds a fresh array from the stored list in iteration order, so changing the
	 * returned array does not change the node. An empty list gives a zero-length array; only a
	 * missing list throws.
	 */
	public J2EEResource[] getResources() throws AttributeNotSetException {
		if (jdoGetresources_(this) == null)
			throw new AttributeNotSetException();
		else {
			J2EEResource result[] = new J2EEResource[jdoGetresources_(this).size()];
			Iterator iter = jdoGetresources_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (J2EEResource)iter.next();
				++i;
			}
			return result;
		}
	}

	/**
	 * The list is replaced, not merged. A null array leaves an empty list and then throws.
	 * Duplicates in the array are kept.
	 */
	public void setResources(J2EEResource resources[]) {
		jdoSetresources_(this, new Vector<J2EEResource>());
		for (int i = 0; i < resources.length; ++i)
			jdoGetresources_(this).add(resources[i]);
	}

	public boolean hasResources() {
		return jdoGetresources_(this) != null;
	}

	/**
	 * The list is created on first use. Equal entries, by equals(), are not added twice, and true
	 * means the list grew.
	 */
	public boolean addResources(J2EEResource obj) {
		if (jdoGetresources_(this) == null)
			jdoSetresources_(this, new Vector<J2EEResource>());
		if (!jdoGetresources_(this).contains(obj)) {
			jdoGetresources_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Same as removeVariables: on an unset list this leaves an empty one behind, so hasResources()
	 * turns true and getResources() returns a zero-length array instead of throwing.
	 */
	public boolean removeResources(J2EEResource obj) {
		if (jdoGetresources_(this) == null)
			jdoSetresources_(this, new Vector<J2EEResource>());
		if (jdoGetresources_(this).contains(obj)) {
			jdoGetresources_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getDiscoveryProtocol() throws AttributeNotSetException {
		if (jdoGetdiscoveryProtocol_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetdiscoveryProtocol_(this);
	}

	public void setDiscoveryProtocol(String discoveryProtocol) {
		jdoSetdiscoveryProtocol_(this, discoveryProtocol);
	}

	public boolean hasDiscoveryProtocol() {
		return jdoGetdiscoveryProtocol_(this) != null;
	}

	public WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException {
		if (jdoGetlibraries_(this) == null)
			throw new AttributeNotSetException();
		else {
			WebSphereSharedLibrary result[] = new WebSphereSharedLibrary[jdoGetlibraries_(this).size()];
			Iterator iter = jdoGetlibraries_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (WebSphereSharedLibrary)iter.next();
				++i;
			}
			return result;
		}
	}

	public void setLibraries(WebSphereSharedLibrary libraries[]) {
		jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		for (int i = 0; i < libraries.length; ++i)
			jdoGetlibraries_(this).add(libraries[i]);
	}

	public boolean hasLibraries() {
		return jdoGetlibraries_(this) != null;
	}

	public boolean addLibraries(WebSphereSharedLibrary obj) {
		if (jdoGetlibraries_(this) == null)
			jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		if (!jdoGetlibraries_(this).contains(obj)) {
			jdoGetlibraries_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Same as removeVariables: an unset list becomes an empty one, so hasLibraries() turns true
	 * even though nothing was removed.
	 */
	public boolean removeLibraries(WebSphereSharedLibrary obj) {
		if (jdoGetlibraries_(this) == null)
			jdoSetlibraries_(this, new Vector<WebSphereSharedLibrary>());
		if (jdoGetlibraries_(this).contains(obj)) {
			jdoGetlibraries_(this).remove(obj);
			return true;
		}
		return false;
	}

	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null)
			throw new AttributeNotSetException();
		else {
			Role result[] = new Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				result[i] = (Role)iter.next();
				++i;
			}
			return result;
		}
	}

	public void setRoles(Role roles[]) {
		jdoSetroles_(this, new Vector<Role>());
		for (int i = 0; i < roles.length; ++i)
			jdoGetroles_(this).add(roles[i]);
	}

	public boolean hasRoles() {
		return jdoGetroles_(this) != null;
	}

	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null)
			jdoSetroles_(this, new Vector<Role>());
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Same as removeVariables: an unset list becomes an empty one, so hasRoles() turns true even
	 * though nothing was removed.
	 */
	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null)
			jdoSetroles_(this, new Vector<Role>());
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return jdoGetmanagedSystemName_(this) != null;
	}

	@Override
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetobjectType_(this);
	}

	@Override
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	@Override
	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null;
	}

	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes(byte extendedAttributes[]) {
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes() {
		return jdoGetextendedAttributes_(this) != null;
	}

	/**
	 * The value is kept as an Integer so that null can mean not set. Every int, including 0,
	 * counts as set.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		else
			return ((Integer)jdoGetbidiFlag_(this)).intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	public boolean hasBidiFlag() {
		return jdoGetbidiFlag_(this) != null;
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
		return jdoGetdescription_(this) != null;
	}

	/**
	 * The source is stored as a string and parsed on every read. A stored value that does not
	 * parse is logged and reported as not set, the same as a missing one.
	 */
	@Override
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)})
			);
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Only the string form is kept. A null guid fails here with a NullPointerException instead of
	 * clearing the attribute.
	 */
	@Override
	public void setCmdbSource(Guid guid) {
		jdoSetcmdbSource_(this, guid.toString());
	}

	public boolean hasCmdbSource() {
		return jdoGetcmdbSource_(this) != null;
	}

	/**
	 * The guid is stored as a string and parsed on every read. A malformed stored value is logged
	 * and then reported as not set, so callers see one failure type for both cases.
	 */
	@Override
	public Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Only the string form is kept. A null guid throws a NullPointerException here, so the
	 * attribute cannot be cleared through this setter.
	 */
	public void setGuid(Guid guid) {
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid() {
		return jdoGetguid_(this) != null;
	}

	@Override
	public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(String cdmSource) {
		jdoSetCDMSource_(this, cdmSource);
	}

	public boolean hasCDMSource() {
		return jdoGetCDMSource_(this) != null;
	}

	/**
	 * Boxed like bidiFlag: null means not set, and 0 is a real value.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		else
			return ((Integer)jdoGetadminState_(this)).intValue();
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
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
		return jdoGetsourceToken_(this) != null;
	}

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
		return jdoGetcontextIp_(this) != null;
	}

	@Override
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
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
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Returns the stored WebSphereNodeJdo objects for the context's version. With excludeSubclass
	 * set, subclass instances are left out.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also filtered by the run id of the current request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates collection of this type's objects for the context's version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value map of the node's attributes. An optional attribute appears only when
	 * its has-method reports it set. Its key then matches the attribute name used by the getter
	 * and setter.
	 */
	@Override
	public Map getAllAttributes() {
		Map attributes = new HashMap(13);
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put without a
		// has-check, so these keys are always present even when the value may be null.
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		// Each attribute sits in its own try block, so one failing read is logged and skipped
		// while the remaining attributes are still collected.
		try {
			if (hasConsoleContextPath())
				attributes.put("consoleContextPath", getConsoleContextPath());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasPrimarySAP())
				attributes.put("primarySAP", getPrimarySAP());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasConfigContents())
				attributes.put("configContents", getConfigContents());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasName())
				attributes.put("name", getName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasServers())
				attributes.put("servers", getServers());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasConfigFile())
				attributes.put("configFile", getConfigFile());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasRootDirectory())
				attributes.put("rootDirectory", getRootDirectory());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasNodeAgent())
				attributes.put("nodeAgent", getNodeAgent());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasVariables())
				attributes.put("variables", getVariables());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasType())
				attributes.put("type", getType());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasCell())
				attributes.put("cell", getCell());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasAdminHost())
				attributes.put("adminHost", getAdminHost());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasHost())
				attributes.put("host", getHost());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		// Collection attributes go in as arrays copied from the stored list, never as the live
		// list.
		try {
			if (hasResources())
				attributes.put("resources", getResources());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasDiscoveryProtocol())
				attributes.put("discoveryProtocol", getDiscoveryProtocol());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasLibraries())
				attributes.put("libraries", getLibraries());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasRoles())
				attributes.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasObjectType())
				attributes.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasDisplayName())
				attributes.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasExtendedAttributes())
				attributes.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		// Primitive values go into the map boxed, so readers must cast to Integer and not to int.
		try {
			if (hasBidiFlag())
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription())
				attributes.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasCmdbSource())
				attributes.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		attributes.put("createdBy", getCreatedBy());
		try {
			if (hasGuid())
				attributes.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasAdminState())
				attributes.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasContextIp())
				attributes.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasLabel())
				attributes.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		try {
			if (hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex
			);
		}
		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
		return attributes;
	}

	
}
