package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Service. Each attribute is held in a nullable field, and null means "not
 * set". Getters throw AttributeNotSetException on null, and the has methods test for null.
 */
public class ServiceJdo extends BaseJdo implements PersistenceCapable, Service
{
    private static Logger log_;

	public void setDescription(String newValue)
	{
		jdoSetdescription_((ServiceJdo) this, newValue);
	}


	public boolean hasDescription()
	{
		if (jdoGetdescription_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * The guid is stored as a string and parsed again on every call, so each call returns a new
	 * Guid object.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if (jdoGetguid_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(jdoGetguid_((ServiceJdo) this));
		}
		catch (GuidFormatException ex)
		{
			// A stored string that cannot be parsed is logged and then reported as unset, so
			// callers see the same exception as for a missing guid.
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
					new Object[] {jdoGetguid_((ServiceJdo) this)}));
			throw new AttributeNotSetException();
		}
	}


	/**
	 * Stores the string form of the guid. A null argument fails here with a NullPointerException.
	 */
	public void setGuid(Guid newValue)
	{
		jdoSetguid_((ServiceJdo) this, newValue.toString());
	}


	public boolean hasGuid()
	{
		if (jdoGetguid_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * Unboxes the stored Integer. The null check comes first because unboxing null would throw a
	 * NullPointerException instead of AttributeNotSetException.
	 */
	public int getAdminState() throws AttributeNotSetException
	{
		if (jdoGetadminState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetadminState_((ServiceJdo) this).intValue();
	}


	public void setAdminState(int newValue)
	{
		jdoSetadminState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasAdminState()
	{
		if (jdoGetadminState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getSourceToken() throws AttributeNotSetException
	{
		if (jdoGetsourceToken_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_((ServiceJdo) this);
	}


	public void setSourceToken(String newValue)
	{
		jdoSetsourceToken_((ServiceJdo) this, newValue);
	}


	public boolean hasSourceToken()
	{
		if (jdoGetsourceToken_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public long getLastLifecycleStateTime() throws AttributeNotSetException
	{
		if (jdoGetlastLifecycleStateTime_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastLifecycleStateTime_((ServiceJdo) this).longValue();
	}


	public void setLastLifecycleStateTime(long newValue)
	{
		jdoSetlastLifecycleStateTime_((ServiceJdo) this, new Long(newValue));
	}


	public boolean hasLastLifecycleStateTime()
	{
		if (jdoGetlastLifecycleStateTime_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public long getLastAuditTime() throws AttributeNotSetException
	{
		if (jdoGetlastAuditTime_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditTime_((ServiceJdo) this).longValue();
	}


	public void setLastAuditTime(long newValue)
	{
		jdoSetlastAuditTime_((ServiceJdo) this, new Long(newValue));
	}


	public boolean hasLastAuditTime()
	{
		if (jdoGetlastAuditTime_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public int getLifecycleState() throws AttributeNotSetException
	{
		if (jdoGetlifecycleState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlifecycleState_((ServiceJdo) this).intValue();
	}


	public void setLifecycleState(int newValue)
	{
		jdoSetlifecycleState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasLifecycleState()
	{
		if (jdoGetlifecycleState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public OrganizationalEntity getPrimaryOwner()
	throws AttributeNotSetException
	{
		if (jdoGetprimaryOwner_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return (OrganizationalEntity)jdoGetprimaryOwner_((ServiceJdo) this);
	}


	/**
	 * The cast means only OrganizationalEntityJdo instances or null can be stored. Any other
	 * OrganizationalEntity implementation fails with a ClassCastException.
	 */
	public void setPrimaryOwner(OrganizationalEntity newValue)
	{
		jdoSetprimaryOwner_((ServiceJdo) this, (OrganizationalEntityJdo) newValue);
	}


	public boolean hasPrimaryOwner()
	{
		if (jdoGetprimaryOwner_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getAssetID() throws AttributeNotSetException
	{
		if (jdoGetassetID_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetID_((ServiceJdo) this);
	}


	public void setAssetID(String newValue)
	{
		jdoSetassetID_((ServiceJdo) this, newValue);
	}


	public boolean hasAssetID()
	{
		if (jdoGetassetID_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getAssetTag() throws AttributeNotSetException
	{
		if (jdoGetassetTag_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetTag_((ServiceJdo) this);
	}


	public void setAssetTag(String newValue)
	{
		jdoSetassetTag_((ServiceJdo) this, newValue);
	}


	public boolean hasAssetTag()
	{
		if (jdoGetassetTag_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public String getCICategory() throws AttributeNotSetException
	{
		if (jdoGetCICategory_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCICategory_((ServiceJdo) this);
	}


	public void setCICategory(String newValue)
	{
		jdoSetCICategory_((ServiceJdo) this, newValue);
	}


	public boolean hasCICategory()
	{
		if (jdoGetCICategory_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	public int getLastAuditState() throws AttributeNotSetException
	{
		if (jdoGetlastAuditState_((ServiceJdo) this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditState_((ServiceJdo) this).intValue();
	}


	public void setLastAuditState(int newValue)
	{
		jdoSetlastAuditState_((ServiceJdo) this, new Integer(newValue));
	}


	public boolean hasLastAuditState()
	{
		if (jdoGetlastAuditState_((ServiceJdo) this) != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * Returns only objects of the context's version. excludeSubclass is passed through unchanged
	 * to BaseJdo.getAll.
	 */
	public static Collection getAll (TopologyActionContext ctx,
		boolean excludeSubclass)
	{
        PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll (ServiceJdo.class, 
			ctx.getVersion(), excludeSubclass, pm);
	}


	/**
	 * Same as getAll, but also limited to the run id of the current request.
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx,
		boolean excludeSubclass)
	{
        PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId (ServiceJdo.class, 
			ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}


	public static void gcJdo (TopologyActionContext ctx)
	{
		BaseJdo.gcJdo (ServiceJdo.class, ctx.getVersion(), ctx);
	}


	/**
	 * this method returns all non-empty attributes
	 * stored in this object.
	 * @return a map of all attribute name-value pairs.
	 */
	public Map getAllAttributes()
	{
		// Keys deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always
		// present, even when their value is null. Every other key is added only when its has
		// method is true. An AttributeNotSetException is logged and only drops that one key.
		Map m = new HashMap(13);

        m.put ("deleted", new Boolean (getDeleted())); 
        m.put ("version", new Long (getVersion())); 

		// cmdbSource is added without a has check, so its value may be null. A GuidFormatException
		// is logged and the key is left out.
		try {m.put("cmdbSource", getCmdbSource()); }
		catch (GuidFormatException ex) 
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasServiceAccessPoints())
			{
				m.put("serviceAccessPoints", getServiceAccessPoints());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasVendorName())
			{
				m.put("vendorName", getVendorName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimarySAP())
			{
				m.put("primarySAP", getPrimarySAP());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductVersion())
			{
				m.put("productVersion", getProductVersion());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasHost())
			{
				m.put("host", getHost());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductName())
			{
				m.put("productName", getProductName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasName())
			{
				m.put("name", getName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName())
			{
				m.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp())
			{
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType())
			{
				m.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat())
			{
				m.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource())
			{
				m.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel())
			{
				m.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag())
			{
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription())
			{
				m.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasGuid())
			{
				m.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState())
			{
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {
			if (hasSourceToken())
			{
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName())
			{
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasLastLifecycleStateTime())
			{
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditTime())
			{
				m.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLifecycleState())
			{
				m.put("lifecycleState", new Integer(getLifecycleState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimaryOwner())
			{
				m.put("primaryOwner", getPrimaryOwner());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetID())
			{
				m.put("assetID", getAssetID());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAssetTag())
			{
				m.put("assetTag", getAssetTag());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCICategory())
			{
				m.put("CICategory", getCICategory());
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastAuditState())
			{
				m.put("lastAuditState", new Integer(getLastAuditState()));
			}
		}
		catch (AttributeNotSetException ex)
		{ 
			this.log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}


	/**
	 * Builds the name from the host's and the primary SAP's own display names, joined by a colon.
	 * For example, host "h1" and SAP "s1" give "h1:s1".
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		String str = "";

		// use key attribute values to generate display name 
		if (getHost() != null)
		{
			str = "" + ((BaseJdo) getHost()).generateDisplayName();
		}
		name += str;

		if (getPrimarySAP() != null)
		{
			str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
		}
		// The colon is always added, so an object with neither host nor SAP gets ":".
		name += ":" + str;

		// The result goes through purifyString with a limit of 192.
		return purifyString (name, 192);
	}


	/**
	 * Persist ServiceJdo from the Service object.
	 * @param obj Service
	 * @param ctx TopologyActionContext
	 * @return ServiceJdo
	 * @throws AccessException
	 */
	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj, 
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// A fresh map is used, so the source-token-to-guid results collected during this call are
		// not visible to the caller.
		return persistJdo (obj, new HashMap (), ctx);
	}


	/**
	 * Top-level entry point. It computes guids for the whole object graph, persists the graph into
	 * an update map, writes the map, and then applies guid aliasing.
	 */
	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;
        ServiceJdo jdo = null;

        // Failures while computing or correlating guids are only logged. Persisting still goes
        // ahead with whatever guidMap holds, which may be null.
        try
		{
			// Generate master guid map of the object graph
			guidMap = namingUtil.computeGuidResults(
				obj, dependencyMap);

			// Correlate the guids when guid aliasing is enabled
			if (Props.getTopomgrGuidAliasing())
			{
				correlateGuids (guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Persist the object and neighbors
        JdoUpdateMap updateMap = new JdoUpdateMap();
		// The processed set starts empty here and is shared by the whole recursive persist of the
		// object graph.
		jdo = persistJdo (obj, guidMap, ctx, new HashSet (), 
            updateMap, stknGuidMap);

        // The store is written before the guids are updated, so updateGuids works on objects that
        // have already been persisted.
        updatePersistentStore (updateMap, ctx);

        // Update the guids now
		log_.debug("Updating GUIDs");

		// The aliasing flag is read again here rather than reused from the earlier check, so
		// correlateGuids and updateGuids each follow the setting as it reads at their own step.
		if (Props.getTopomgrGuidAliasing())
		{
			updateGuids (guidMap);
		}

		log_.debug("Updating GUIDs - done");

		// Return the top object
        return jdo;
	}


	/**
	 * Finds or creates the ServiceJdo for obj. All changes are queued in updateMap and nothing is
	 * written here. stknGuidMap is filled as a side effect.
	 */
	public static ServiceJdo persistJdo (
		com.seldelor.platform.model.topology.sys.Service obj, 
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
        JdoUpdateMap updateMap,
		Map stknGuidMap)

		throws AccessException, MissingKeyException
	{
		ctx.getAuditLog();
        ctx.getPersistenceManager();

		// find existing or create new
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Did not find existing object
			// Get the guid as generated in the guid-map
			Guid masterGuid = getTopGuid (guidMap, obj);
			// A new object needs the guid computed for it in the guid map. Without one it cannot
			// be keyed, so the call fails.
			if (masterGuid == null)
			{
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			ServiceJdo jdo = new ServiceJdo (masterGuid, ctx);

			try
			{
				// stknGuidMap mixes value types. A source token maps to a single Guid, while all
				// objects without a token collect their guids in one Set under the key "". The
				// same rule is applied again below for an existing object.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// The Set is changed in place. The remove and put that follow store the same
					// Set again.
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
            catch (AttributeNotSetException ex)
			{
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // add the Guid update into map
			updateMap.add (jdo, new JdoNewUpdate (jdo));
			log_.debug("Adding object " + jdo.toString()
				+ " to updateMap" + " with GUID " + masterGuid);

			// A newly created object has no stored values to protect, so overwrite is always true
			// here.
			jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, 
                updateMap, stknGuidMap, false, true);
		}
		else
		{
			// Add a dummy NoOp update to signify that the Jdo is persisted
            updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

			// Found matching object
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
            catch (AttributeNotSetException ex)
			{
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// overwrite if the object was deleted or the request priority
			// value is not greater than the stored one
			boolean overwrite = existingJdo.getDeleted() 
				|| ctx.getRequestContext().getPriority() 
				<= existingJdo.getPriority();

            //update deleted flag
            if (existingJdo.getDeleted())
            {
                // Finding a logically deleted object brings it back instead of creating a new one.
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "deleted", new Boolean (false)));
            }

            // update the priority 
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
                // A lower priority number takes precedence. With a stored priority of 5, a request
                // at 3 sets overwrite and lowers the stored value to 3. A request at 7 leaves both
                // the values and the priority alone, and a request at 5 overwrites but keeps 5.
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "priority", 
                    new Integer (ctx.getRequestContext().getPriority())));
            }

			// Same class or a subclass: the existing object is updated in place and keeps its
			// concrete class.
			if (ServiceJdo.class.isAssignableFrom(
				existingJdo.getClass()))
			{
				// existing jdo is a ServiceJdo or a subclass of it
				((ServiceJdo)existingJdo).updateJdoByObj (obj, 
					guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap, false, overwrite);

                // update the identifier runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The runId update is queued only in this branch.
                    updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                        existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
                }
			}
			else if (existingJdo.getClass().isAssignableFrom(ServiceJdo.class))
			{
				// existing jdo is of a super class - need to morph
				log_.debug("Need to morph - Object exists with super class "
					+ existingJdo.getClass());

				// Create the new jdo
                ServiceJdo jdo;
                // Morphing from a superclass keeps both the guid and the primary key, so the
                // identity of the object does not change.
                try
				{
					jdo = new ServiceJdo (existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// Copy attributes of the old jdo to the new jdo
				existingJdo.copyJdo (jdo, updateMap);
				// Attributes are copied to the new object before the morph is queued, so the new
				// object has all of the old object's values before obj's values are applied to it.
				morphJdo (existingJdo, jdo, updateMap);

				// Update the new jdo now
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				log_.debug("Want class ServiceJdo, got "
					+ existingJdo.getClass().getName());

				// Unrelated class: set the existing object to be logically deleted
                updateMap.add (existingJdo, new JdoPrimitiveUpdate (
                    existingJdo, "deleted", new Boolean (true)));

				// An unrelated class cannot be morphed. The old object is marked deleted, and a
				// new ServiceJdo reuses its guid.
				try
				{
					// Create a new jdo here 
					ServiceJdo jdo = new ServiceJdo (existingJdo.getGuid(), ctx);

					// Set all its relations and attributes
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
        }

		// return the jdo
        ServiceJdo objToReturn = (ServiceJdo)findJdo (obj, guidMap, ctx, updateMap);

		// A failed lookup is logged, and null is then returned to the caller.
		if ((objToReturn == null) || !(objToReturn instanceof ServiceJdo))
		{
            findJdoTest (obj, ctx, updateMap);
            log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6", new Object[] {"ServiceJdo"}));
		}

        return objToReturn;
	}
}
