package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistence object for computer systems. Builds display names for computer
 * systems from their attributes and persists computer system records,
 * including merging and morphing existing records.
 */
public class ComputerSystemJdo
   extends BaseJdo
   implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.ComputerSystem
{

    //The log object for all instances.
    private static com.seldelor.platform.logger.Logger log_;

    /**
     * Returns a string describing the instances of this JDO/data object.  
     *
     * @return The string describing this JDO/data object.  
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        {
        	disabled = false;
        	if (hasFqdn())
        	{
        		// String concatenation turns a null value into the text "null", so str is never
        		// null after this line.
        		str = "" + getFqdn();
        	}
        	else 
        	{
        		attrNotSet = true;
        	}
        	if ((attrNotSet == false)&&(str != null)&&(!str.equals("")))
        	{
        		name += str;
        	}
        	else 
        	{
        		log_.debug("attribute fqdn not set");
        		// Fallback order: signature, then rule 1 (manufacturer, model, serial),
        		// systemBoardUUID, primaryMACAddress, host plus VMID, managedSystemName, and
        		// finally rule 6. Each rule defers to the next when its attribute is unset or
        		// empty.
        		name = generateDisplayNameWithNamingRule0();
        		// Only rule 6 can come back empty, and it does so exactly when VMID is unset,
        		// since that leaves attrNotSet true for every later attribute.
        		if ((name == null)||(name.equals(""))) 
        		{
        			log_.debug("name is null or empty str.  throw AttributeNotSetException");
        			throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        		}
        	}
        }
        // Every name, from fqdn or from a fallback rule, passes through purifyString with 192
        // before it is returned.
        return purifyString(name, 192);
    }

	/**
	 * private method for generating naming rule
	 * 0 uses ComputerSystem attibute signature to generate displayName
	 */

	private String generateDisplayNameWithNamingRule0()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasSignature())
		{
			str = "" + getSignature();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute signature is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute signature not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 1 uses ComputerSystem attibute VMID, manufacturer, model and serialNumber to generate displayName
	 */

	private String generateDisplayNameWithNamingRule1()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// Here disabled is true, so VMID only acts as a gate and never enters the name. If VMID is
		// present the rule defers to rule 2; if it is absent the rule goes on with manufacturer,
		// model and serial.
		disabled = true;
		if (hasVMID())
		{
			disabledExist = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;
		if (hasManufacturer())
		{
			str = "" + getManufacturer();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute manufacturer not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			// The manufacturer is appended without a separator because name is still empty at this
			// point. Example: "Acme", "X1" and "123" give "Acme:X1:123".
			name += str;
		}
		disabled = false;
		if (hasModel())
		{
			str = "" + getModel();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute model is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute model not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		if (hasSerialNumber())
		{
			str = "" + getSerialNumber();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute serialNumber not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 2 uses ComputerSystem attibute systemBoardUUID to generate displayName
	 */

	private String generateDisplayNameWithNamingRule2()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasSystemBoardUUID())
		{
			str = "" + getSystemBoardUUID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute systemBoardUUID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute systemBoardUUID not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 3 uses ComputerSystem attibute primaryMACAddress to generate displayName
	 */

	private String generateDisplayNameWithNamingRule3()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasPrimaryMACAddress())
		{
			str = "" + getPrimaryMACAddress();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute primaryMACAddress is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute primaryMACAddress not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 4 uses ComputerSystem attibute hostSystem, vMID to generate displayName
	 */

	private String generateDisplayNameWithNamingRule4()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasHostSystem())
		{
			// The host's own generateDisplayName runs recursively, so an AttributeNotSetException
			// from the host propagates out of this whole chain instead of falling through to rule
			// 5. Example: host "esx01" and VMID "42" give "esx01:42".
			str = "" + ((BaseJdo) getHostSystem()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute hostSystem is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute hostSystem not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;
		if (hasVMID())
		{
			str = "" + getVMID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 5 uses ComputerSystem attibute managedSystemName to generate displayName
	 */

	private String generateDisplayNameWithNamingRule5()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule5() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName())
		{
			str = "" + getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule6();
			log_.debug("name5=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 6 uses ComputerSystem attibute VMID, manufacturer, model and serialNumber to generate displayName
	 */

	private String generateDisplayNameWithNamingRule6()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule6() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// Rule 6 is the last rule and has no fallback. A missing attribute is logged at info and
		// skipped, and because attrNotSet stays true, every later attribute is skipped as well.
		// Example: VMID "v1", manufacturer "M", no model and serial "S" give "v1:M".
		disabled = false;
		if (hasVMID())
		{
			str = "" + getVMID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += str;
		}
		disabled = false;
		if (hasManufacturer())
		{
			str = "" + getManufacturer();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute manufacturer not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		if (hasModel())
		{
			str = "" + getModel();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute model is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute model not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		if (hasSerialNumber())
		{
			str = "" + getSerialNumber();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute serialNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}

	/**
	 * Starts a fresh source-token map, which is discarded once the call returns.
	 */
	public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo persistJdo(com.seldelor.platform.model.topology
    .sys.ComputerSystem obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, "
            + "TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo returnValue = null;
        returnValue = ComputerSystemJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, "
            + "TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes GUIDs, optionally merges duplicate masters, persists the object and then writes all
     * queued updates. stknGuidMap is filled with source token to GUID entries.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo persistJdo(com.seldelor.platform.model
    .topology.sys.ComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, Map, "
            + "TopologyActionContext)");
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            //Call reconciliation
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Merging happens only when the object resolves to more than one stored master.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // The durable record is taken out of the list so the loop below merges only
                    // the other records into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);
                    // Find GuidResult from guidMap for the obj
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Remove durableGuid if present in gResult.getGuidList
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to index 0 of the object's GUID list, and its
                    // earlier position is dropped.
                    guids.remove(durableGuid);
                    // Add durableGuid as the first element in the guids.
                    guids.add(0, durableGuid);
                    // Merge each transient Jdo into the durable Jdo.
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Entries that came back null from getJdoByGuidInternal are skipped.
                            // Merge changes go into the same updateMap and are written together
                            // with the object.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            } // reconcilation
            if (props.getTopomgrGuidAliasing())
            {
                // GUIDs are correlated before the object is persisted, and updateGuids below
                // writes them only after the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in GUID computation, merging or correlation is logged and swallowed.
            // Persisting continues with whatever guidMap holds, which is null if
            // computeGuidResults itself failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        ComputerSystemJdo jdo = ComputerSystemJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing collected in updateMap reaches the store until this call, which runs after the
        // whole object graph, including merges, has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close it is logged and not rethrown.
            java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx
                .getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, Map, "
            + "TopologyActionContext)");
        return jdo;
    }

    /**
     * processedObjs and updateMap are shared with nested calls. This overload does not write
     * updateMap; the caller has to pass it to updatePersistentStore.
     */
    public static ComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.ComputerSystem obj, List
        guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {

        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = ComputerSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new record needs a top GUID. Without one, the error is logged and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]
                    { obj }));
                throw new MissingKeyException();
            }
            ComputerSystemJdo jdo = new ComputerSystemJdo(masterGuid, ctx);
            try
            {
                // If the token cannot be read, the error is logged and the GUID is simply not
                // recorded. Persisting still continues.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    // Objects without a source token share the empty-string key, whose value is a
                    // Set of GUIDs. Objects with a token map it to a single Guid.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new object is registered before updateJdoByObj runs, so it is already in
            // updateMap during the attribute update and the final lookup.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // The existing record is registered as a no-op first, so it is present in updateMap
            // even if no attribute changes. The steps below may queue an undelete, a better
            // priority (a lower value), a run id and attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios())
            {

                // The stored attribute priorities go to updateJdoByObj. For new records they stay
                // null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            //store object by source token
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            //Undelete if deleted
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            //Increase priority if context is better.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                    .getRequestContext().getPriority())));
            // This branch covers ComputerSystemJdo itself and its subclasses, which are updated in
            // place. The run id is refreshed only here, after a successful update.
            if (ComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ComputerSystemJdo jdo = (ComputerSystemJdo) existingJdo;
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //set runid
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                        .getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(ComputerSystemJdo.class))
            {

                // The stored object belongs to a superclass. A new ComputerSystemJdo takes over
                // its GUID and primary key, copyJdo and morphJdo carry its state across, and the
                // incoming attributes are then applied to the new object.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ComputerSystemJdo jdo = null;
                try {
                    jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A morph target whose key cannot be read is reported as MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            // Object  exists with a different class.
            {
                try
                {
                    // An unrelated stored class is only logged and left unchanged. The re-lookup
                    // below then fails its cast and ends in GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                        { existingJdo.getGuid().toString(), "ComputerSystemJdo", existingJdo.getClass().getName() }));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        ComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {

            // The object is looked up again after the updates so that a morphed replacement is
            // what gets returned, not the stale existingJdo.
            bjdo = ComputerSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ComputerSystemJdo) bjdo;

        }
        catch (ClassCastException ex)
        {

            // A failed cast means the stored record for these GUIDs is not a ComputerSystemJdo.
            // That case is reported as GuidExistsException carrying existingJdo. If reading the
            // GUID fails instead, the error is only logged and null is returned.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {

                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A missing result is logged after findJdoTest runs, and null is returned instead of an
        // exception being thrown.
        if (objToReturn == null || !(objToReturn instanceof ComputerSystemJdo))
        {

            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                { "ComputerSystemJdo" }));
        }
        return objToReturn;

    }

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static ComputerSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem, TopologyActionContext, Map");
		ComputerSystemJdo returnValue = null;
		returnValue = ComputerSystemJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem, TopologyActionContext, Map");
		return returnValue;
	}

}
