package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO-backed OracleDatabase. It builds an attribute map, derives a display name through a chain of
 * naming rules, and persists a model object with optional CI merging and GUID aliasing.
 */
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase {
    private static Logger log_;

    @Override
    public Map getAllAttributes() {
        // Only attributes whose has-check passes are added. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always present. Primitive values are boxed.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // Each attribute has its own try block. An AttributeNotSetException from one getter drops
        // only that entry and is logged; the rest of the map is still built.
        try {
            if(hasDataFiles())
                m.put("dataFiles", getDataFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBName())
                m.put("DBName", getDBName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasInitValues())
                m.put("initValues", getInitValues());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemaContent())
                m.put("schemaContent", getSchemaContent());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasTableSpaces())
                m.put("tableSpaces", getTableSpaces());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasRedoLogFiles())
                m.put("redoLogFiles", getRedoLogFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasControlFiles())
                m.put("controlFiles", getControlFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemasRawData())
                m.put("schemasRawData", getSchemasRawData());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDomainName())
                m.put("domainName", getDomainName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasParent())
                m.put("parent", getParent());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemas())
                m.put("schemas", getSchemas());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBLinks())
                m.put("DBLinks", getDBLinks());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBVersion())
                m.put("DBVersion", getDBVersion());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasName())
                m.put("name", getName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasRoles())
                m.put("roles", getRoles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasObjectType())
                m.put("objectType", getObjectType());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if(hasDescription())
                m.put("description", getDescription());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if(hasGuid())
                m.put("guid", getGuid());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasContextIp())
                m.put("contextIp", getContextIp());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLabel())
                m.put("label", getLabel());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if(hasConfigLastUpdate())
                m.put("configLastUpdate", getConfigLastUpdate());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAssetTag())
                m.put("assetTag", getAssetTag());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLifecycleState())
                m.put("lifecycleState", new Integer(getLifecycleState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastAuditTime())
                m.put("lastAuditTime", new Long(getLastAuditTime()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAssetID())
                m.put("assetID", getAssetID());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCICategory())
                m.put("CICategory", getCICategory());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastLifecycleStateTime())
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasPrimaryOwner())
                m.put("primaryOwner", getPrimaryOwner());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastAuditState())
                m.put("lastAuditState", new Integer(getLastAuditState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return m;
    }
    
    /**
     * Generate display name for this OracleDatabase from its name, or from the naming rules if the name attribute is not set.
     * @return String is an OracleDatabase display name.
     */		 
    @Override
    public String generateDisplayName() throws AttributeNotSetException { 
	log_.debug("generateDisplayName() start");
	String name = "";
	String str = "";
        boolean attrNotSet = false;
		
	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;

	// The plain name wins when it is set and non-empty. Otherwise the naming rules are tried in
	// order, rule 0, then 1, then 2.
	if (hasName()) {
            // Concatenating with "" always gives a non-null String. A set but null name becomes
            // the text "null", which counts as non-empty here.
            str = "" + getName();
        } else {
            attrNotSet = true;
            
        }

        if (!attrNotSet && (str != null) && (!str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // Rule 2 returns an empty string when nothing usable is set. That is turned into
            // AttributeNotSetException here, so callers never receive an empty display name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every generated name, from the plain name or from a naming rule, goes through
        // purifyString with a limit of 192.
        return purifyString(name, 192);
	         
    } 


	
	/**
	 * Rule 0 gives "<parent display name>:<name>". For example, parent "db01" and name "ORCL" give
	 * "db01:ORCL". If either part is missing or empty, the whole result comes from rule 1 instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";

        String str = "";
        boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasParent()) {
			// This calls the parent's own display-name logic. An AttributeNotSetException from the
			// parent propagates out of this method and does not fall through to rule 1.
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//parent is not set move to naming rule1
			log_.debug("attribute parent not set or null value");
                        name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
                        return name;
		} else {
			name += str;
		}

		disabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//name is not set move to naming rule1
			log_.debug("attribute name not set or null value");
                        // The parent part already built is discarded here, and rule 1 produces the
                        // whole name.
                        name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
                        return name;
		} else {
			name += ":" + str;
		}

		
		return name;
	}

	/**
	 * Rule 1 gives "<domainName>:<name>", for example "example.com:ORCL". A missing or empty part
	 * hands the whole name to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";

                String str = "";
                boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasDomainName()) {
			str = "" + getDomainName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute domainName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//domainName is not set move to naming rule2
			log_.debug("attribute domainName not set or null value");
                        name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
                        return name;
		} else {
			name += str;
		}

		disabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//name is not set move to naming rule2
			log_.debug("attribute name not set or null value");
                        // The domain part already built is discarded, and rule 2 produces the
                        // whole name.
                        name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
                        return name;
		} else {
			name += ":" + str;
		}

		
		return name;
	}

	/**
	 * Rule 2 is the last fallback and yields managedSystemName alone. If that is unset or empty it
	 * returns "", which generateDisplayName treats as failure.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";

            String str = "";
            boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//managedSystemName is not set
			log_.debug("attribute managedSystemName not set or null value");
                        log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}


		
		return name;
	}


/**
 * Persists the given OracleDatabase with an empty source token to GUID map.
 *
 * @param obj the object to persist
 * @param ctx supplied context
 * @return the persisted jdo
 */
    public static OracleDatabaseJdo persistJdo(OracleDatabase obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext)");
        OracleDatabaseJdo returnValue = null;

        // This overload uses a fresh empty source-token-to-GUID map, so no token mappings from a
        // caller are shared.
        returnValue = OracleDatabaseJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext)");
        return returnValue;
    }

    public static OracleDatabaseJdo persistJdo(OracleDatabase obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        /* Initialize the JdoUpdateMap. Places which need access to this map need to use this Map */
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // computeGuidResults fills dependencyMap and returns the GUID results for the
            // context's version. Both merging and correlation below work on this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // BEGIN CI merging for reconciliation
            if ((props.getReconciliationEnhancementsEnabled())
                    && (props.getReconciliationMergeEnabled())) {
                // Merging happens only when both reconciliation flags are on and the object
                // resolves to more than one master GUID. With zero or one master there is nothing
                // to merge.
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // One master is kept as the durable CI. It is taken out of the list so the
                    // merge loop below never merges it into itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 puts the durable GUID first and only
                    // once. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the remaining masters into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries in masterJdos are skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            // END CI merging for reconciliation

            
            // BEGIN Guid aliasing for CI close correlation
            if (props.getTopomgrGuidAliasing()) {
                // Correlate guids
                correlateGuids(guidMap, ctx.getVersion());
            }
            // END Guid aliasing for CI close correlation
            
        } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // This order is required: persist the object first, then flush the merge updates, then
        // write aliased GUIDs. All three share updateMap and stknGuidMap.
        OracleDatabaseJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        updatePersistentStore(updateMap,ctx,stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager. It is closed in finally
            // even if updateGuids fails. A failure on close is logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
                try { 
                    conn.close(); 
                } catch(Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, Map, TopologyActionContext)");

        return jdo;
    }
}
