package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of DirectoryAssistance. Each attribute lives in a field reached through the
 * jdoGet/jdoSet accessors, and null there means unset: each getter throws
 * AttributeNotSetException, and each hasX reports whether the field is non-null.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, PersistenceCapable 
{
	private static Logger log_;
	
	public void setDescription(java.lang.String description)
	{
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}

	@Override
	public Guid getCmdbSource()
		throws AttributeNotSetException
	{
		// The GUID is stored as a string. A value that does not parse is logged and reported as
		// not set, the same as a missing one.
		if (jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
			  new Object[] {jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

	@Override
	public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource)
	{
		// cmdbSource must not be null, since toString on null throws NullPointerException.
		jdoSetcmdbSource_(this, cmdbSource.toString());
	}

	public boolean hasCmdbSource()
	{
		return jdoGetcmdbSource_(this) != null;
	}

	@Override
	public Guid getGuid()
		throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
			  new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(com.seldelor.platform.model.Guid guid)
	{
		// guid must not be null, since toString on null throws NullPointerException.
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}

	@Override
	public java.lang.String getCDMSource()
		throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(java.lang.String CDMSource)
	{
		jdoSetCDMSource_(this, CDMSource);
	}

	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}

	public int getAdminState()
		throws AttributeNotSetException
	{
		// Stored boxed so that null can mean unset; the value is unboxed only after this check.
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int adminState)
	{
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}

	public java.lang.String getSourceToken()
		throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(java.lang.String sourceToken)
	{
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}

	public java.lang.String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetcontextIp_(this);
	}

	public void setContextIp(java.lang.String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}

	@Override
	public java.lang.String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(java.lang.String label)
	{
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}

	public java.lang.String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(java.lang.String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Limited to the context's version, read through the context's persistence manager.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(DirectoryAssistanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Limited to the context's version and to the run id of its request context.
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) 
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId (DirectoryAssistanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collection is limited to this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(DirectoryAssistanceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns attributes keyed by name and leaves out unset ones. deleted, version,
	 * lastModifiedBy, createdBy and lastModifiedTime are always put. A failing getter is logged,
	 * and only that entry is skipped.
	 */
	@Override
	public Map getAllAttributes()
	{
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(this.getDeleted()));

		m.put("version", new Long(this.getVersion()));
		try {
			if (this.hasNamingContext1())
				m.put("namingContext1", this.getNamingContext1());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDomainName())
				m.put("domainName", this.getDomainName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasParent())
				m.put("parent", this.getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasMakeThisDomainAvailableTo())
				m.put("makeThisDomainAvailableTo", new Integer(this.getMakeThisDomainAvailableTo()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasGroupAuthorization())
				m.put("groupAuthorization", new Integer(this.getGroupAuthorization()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasEnabled())
				m.put("enabled", new Integer(this.getEnabled()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDomainType())
				m.put("domainType", this.getDomainType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasReplicas())
				m.put("replicas", this.getReplicas());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasRoles())
				m.put("roles", this.getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasManagedSystemName())
				m.put("managedSystemName", this.getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasObjectType())
				m.put("objectType", this.getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDisplayName())
				m.put("displayName", this.getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasExtendedAttributes())
				m.put("extendedAttributes", this.getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasBidiFlag())
				m.put("bidiFlag", new Integer(this.getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		m.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if (this.hasDescription())
				m.put("description", this.getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasCmdbSource())
				m.put("cmdbSource", this.getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		m.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasGuid())
				m.put("guid", this.getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasCDMSource())
				m.put("CDMSource", this.getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasAdminState())
				m.put("adminState", new Integer(this.getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasSourceToken())
				m.put("sourceToken", this.getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasContextIp())
				m.put("contextIp", this.getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasLabel())
				m.put("label", this.getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasBidiFormat())
				m.put("bidiFormat", this.getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));

		return m;
	}

	/**
	 * Builds "parent:domainType:domainName" from the parent's display name, so parent "P", type
	 * "T" and name "D" give "P:T:D". A missing or empty part switches to naming rule 0, and an
	 * empty result from that throws AttributeNotSetException.
	 */
	@Override
	public String generateDisplayName()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		// start of naming rule 0
		log_.debug("temporary hack"); //$NON-NLS-1$
		boolean disabled = false;

		// call generateDisplayName() on parent
		disabled = false;
		// An AttributeNotSetException from the parent's own generateDisplayName is not caught
		// here, so it propagates instead of leading to the fallback.
		if (this.hasParent())
			str = "" + ((BaseJdo)this.getParent()).generateDisplayName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (!attrNotSet && str != null && !str.equals(""))
		{
			name = name + str;
		
			disabled = false;
			if (this.hasDomainType())
				str = "" + this.getDomainType(); //$NON-NLS-1$
			else
				attrNotSet = true;

			// append "key:delimiter"
			if (!attrNotSet && str != null && !str.equals(""))
			{
				name = name + ":" + str; //$NON-NLS-1$
			}
			else
			{
				log_.debug("attribute domainType not set"); //$NON-NLS-1$
				// This replaces the partly built name. attrNotSet stays true, so the domainName
				// step below also takes the fallback and rebuilds the name.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) //$NON-NLS-1$
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
			}

			disabled = false;
			if (this.hasDomainName())
				str = "" + this.getDomainName(); //$NON-NLS-1$
			else
				attrNotSet = true;

			// append "key:delimiter"
			if (!attrNotSet && str != null && !str.equals(""))
			{
				name = name + ":" + str; //$NON-NLS-1$
			}
			else
			{
				log_.debug("attribute domainName not set"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) //$NON-NLS-1$
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
			}
		}
		else
		{
			log_.debug("attribute parent not set"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) //$NON-NLS-1$
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}
		// end of naming rule 0
		return purifyString(name, 192);
	}

	/**
	 * Naming rule 0 builds the same parent:domainType:domainName chain. At the first missing or
	 * empty part it returns the naming rule 1 result instead of a partial name.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		java.lang.String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// call generateDisplayName() on parent
		disabled = false;
		if (this.hasParent())
			str = "" + ((BaseJdo)this.getParent()).generateDisplayName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute parent is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute parent not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			name = name + str;
		}

		disabled = false;
		if (this.hasDomainType())
			str = "" + this.getDomainType(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute domainType is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute domainType not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			// append "key:delimiter"
			name = name + ":" + str; //$NON-NLS-1$
		}

		disabled = false;
		if (this.hasDomainName())
			str = "" + this.getDomainName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute domainName is disabled and not set"); //$NON-NLS-1$
		else
		{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
			{
				log_.debug("attribute domainName not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name); //$NON-NLS-1$
				return name;
			}
			// append "key:delimiter"
			name = name + ":" + str; //$NON-NLS-1$
		}

		// end of naming rule 0
		return name;
	}

	/**
	 * Naming rule 1 returns managedSystemName. When that is unset or empty it returns the empty
	 * string, which generateDisplayName turns into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
		java.lang.String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (this.hasManagedSystemName())
			str = "" + this.getManagedSystemName(); //$NON-NLS-1$
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
		else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else
		{
			name = name + str;
		}

		// end of naming rule 1
		return name;
	}
	
	/**
	 * Same as the overload below, starting with an empty stknGuidMap.
	 */
	public static DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext)");   //$NON-NLS-1$
		DirectoryAssistanceJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext)");  //$NON-NLS-1$
		return returnValue;
	}

	/**
	 * Order matters here. GUID results and any merge are computed first, the object is persisted
	 * against them, the queued updates are written, and GUID aliases are updated last on a
	 * connection from the persistence manager.
	 */
	public static DirectoryAssistanceJdo persistJdo(
	  DirectoryAssistance obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, Map, TopologyActionContext)");   //$NON-NLS-1$

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation settings are on and the object resolves
			// to more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				
				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					Guid aMasterGuid = null;
					BaseJdo aJdo = null;
					BaseJdo durableJdo = null;
					ArrayList masterJdos = new ArrayList();
					
					for (int i = 0; i < masterGuids.size(); i++)				
					{
						aMasterGuid = (Guid)masterGuids.get(i);
						aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
						
						// Inserting by index keeps masterJdos in the same order as masterGuids.
						// Entries may be null; those are skipped when merging.
						masterJdos.add(i, aJdo);
					}

					durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					masterJdos.remove(durableJdo);
					
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 moves the durable GUID to the head of
					// the object's GUID list, or adds it there if it was absent.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						
						if (transientJdo != null)
						{
							// Each remaining master is merged into the durable one. The changes
							// are collected in updateMap and written by updatePersistentStore
							// below.
							MergeUtility.mergeCIs(durableJdo, transientJdo,
							  updateMap, 0, ctx);
						}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());

		}
		catch (java.lang.Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
		}

		// pass guidMap to the rest of persistJdo() methods
		DirectoryAssistanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// This runs after the object itself is persisted, so merge updates queued above are
		// written only once the object exists.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs"); //$NON-NLS-1$
		if (props.getTopomgrGuidAliasing()) {
			// The connection is closed in the finally block even if updateGuids fails; a failure
			// to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); } //$NON-NLS-1$
			}
		}

		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, Map, TopologyActionContext)");  //$NON-NLS-1$
		return jdo;
	}
}
