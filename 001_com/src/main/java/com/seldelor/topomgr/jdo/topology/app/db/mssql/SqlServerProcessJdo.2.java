package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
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
 * JDO-backed SqlServerProcess. Each optional attribute is held as a nullable value, and null means
 * "not set". Getters throw AttributeNotSetException for an unset value, while has* methods test
 * without throwing.
 */
public class SqlServerProcessJdo
	extends BaseJdo
	implements PersistenceCapable, SqlServerProcess
{
	private static Logger log_;

/*===========================================================================*/
/* 'guid' field accessors.                                                   */
/*===========================================================================*/

	@Override
	public com.seldelor.platform.model.Guid getGuid()
	  throws AttributeNotSetException
	{

		// The GUID is stored as a string and parsed on every call, so each call returns a new
		// Guid.
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}


	public void setGuid(com.seldelor.platform.model.Guid guid)
	{
		// guid must not be null, because calling toString on it throws NullPointerException.
		jdoSetguid_(this, guid.toString());
	}


	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}


/*===========================================================================*/
/* 'CDMSource' field accessors.                                              */
/*===========================================================================*/

	@Override
	public String getCDMSource()
	  throws AttributeNotSetException
	
	{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}


	@Override
	public void setCDMSource(String CDMSource)
	
	{
		jdoSetCDMSource_(this, CDMSource);
	}


	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}


/*===========================================================================*/
/* 'adminState' field accessors.                                             */
/*===========================================================================*/

	
	public int getAdminState()
	  throws AttributeNotSetException
	
	{
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The stored Integer is auto-unboxed. The null check above keeps this from throwing
		// NullPointerException.
		return jdoGetadminState_(this);
	}


	
	public void setAdminState(int adminState)
	
	{
		// Boxing keeps 0 distinct from "not set", so hasAdminState is true after setAdminState(0).
		jdoSetadminState_(this, new Integer(adminState));
	}


	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}


/*===========================================================================*/
/* 'sourceToken' field accessors.                                            */
/*===========================================================================*/

	
	public String getSourceToken()
	  throws AttributeNotSetException
	
	{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_(this);
	}


	
	public void setSourceToken(String sourceToken)
	
	{
		jdoSetsourceToken_(this, sourceToken);
	}


	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}


/*===========================================================================*/
/* 'contextIp' field accessors.                                              */
/*===========================================================================*/

	
	public String getContextIp()
	  throws AttributeNotSetException
	
	{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}


	
	public void setContextIp(String contextIp)
	
	{
		jdoSetcontextIp_(this, contextIp);
	}


	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}


/*===========================================================================*/
/* 'label' field accessors.                                                  */
/*===========================================================================*/

	@Override
	public String getLabel()
	  throws AttributeNotSetException
	
	{
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}


	@Override
	public void setLabel(String label)
	
	{
		jdoSetlabel_(this, label);
	}


	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}


/*===========================================================================*/
/* 'bidiFormat' field accessors.                                             */
/*===========================================================================*/

	
	public String getBidiFormat()
	  throws AttributeNotSetException
	
	{
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}


	
	public void setBidiFormat(String bidiFormat)
	
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}


	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}


/*===========================================================================*/
/* Static utility methods                                                    */
/*===========================================================================*/

	public static Collection getAll(TopologyActionContext ctx, boolean readSubclassFields)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		// Only objects of the context's version are returned.
		return getAll(SqlServerProcessJdo.class, ctx.getVersion(), readSubclassFields, pm);
	}


	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean readSubclassFields)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		// Results are further restricted to the run id of the current request.
		return getAllWithRunId(SqlServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), readSubclassFields, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		// Scoped to this class and the context's version.
		gcJdo(SqlServerProcessJdo.class, ctx.getVersion(), ctx);
	}

/*===========================================================================*/
/* Accessor methods for all attributes.                                      */
/*===========================================================================*/

	@Override
	public Map getAllAttributes()
	{
		// Each optional attribute is added only when has* is true, so unset attributes are absent
		// from the map rather than mapped to null.
		Map m = new HashMap(13);

		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, with no
		// has* check.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			if (hasLoginName()) {
				m.put("loginName", getLoginName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMemUsage()) {
				m.put("memUsage", new Integer(getMemUsage()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasKpid()) {
				m.put("kpid", new Integer(getKpid()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCpu()) {
				m.put("cpu", new Integer(getCpu()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasStatus()) {
				m.put("status", getStatus());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSpid()) {
				m.put("spid", new Integer(getSpid()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasWaitTime()) {
				m.put("waitTime", new Integer(getWaitTime()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLastWaitType()) {
				m.put("lastWaitType", getLastWaitType());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmd()) {
				m.put("cmd", getCmd());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPhysicalIo()) {
				m.put("physicalIo", new Integer(getPhysicalIo()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) {
				m.put("cmdbSource", getCmdbSource());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));

		return m;
	}

	/**
	 * Generate display name of this object.
	 * Uses the spid when set, otherwise falls back to naming rule 0.
	 *
	 * @return Generated display name. 
	 * @throws AttributeNotSetException if name generation fails.
	 */
	@Override
	public String generateDisplayName()
	    throws AttributeNotSetException
	{
log_.debug("generateDisplayName() start");
		String name  = "";
		String tmpStr = "";
		boolean exhoFlag = false;
log_.debug("temporary hack");

		boolean skipFlag = false;
		skipFlag = false;

// spid:
if ( hasSpid() ) {
	// The int spid is appended as decimal text, so a set spid never gives an empty string. A spid
	// of 0 yields "0", and 53 yields "53".
	tmpStr +=  getSpid();
}
else{
	exhoFlag = true;
}

// check nc value
if ( exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ) {
	log_.debug("attribute spid not set");
	name = generateDisplayNameWithNamingRule0();
// Rule 1 returns "" when managedSystemName is unset, and that ends here as
// AttributeNotSetException.
if(name == null || name.equals("")){
	log_.debug("name is null or empty str.  throw AttributeNotSetException");
	throw new AttributeNotSetException("DisplayName cannot be generated.");
}
return purifyString(name, 192);

}

name += tmpStr; 
return purifyString(name, 192);

}


	// Naming rule 0: "<parent display name>:<spid>", falling back to naming rule 1.
	private String generateDisplayNameWithNamingRule0()
	    throws AttributeNotSetException
	{
log_.debug("generateDisplayNameWithNamingRule0() start");
		String name0  = "";
		String tmpStr = "";
		boolean exhoFlag = false;

		boolean skipFlag = false;
		skipFlag = false;

// parent:
if ( hasParent() ) {
	// This recurses into the parent's own naming rules. If the parent cannot name itself, its
	// AttributeNotSetException propagates out of this call.
	tmpStr +=  ((BaseJdo) getParent()).generateDisplayName();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute parent is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	log_.debug("attribute parent not set or null value");
	name0 = generateDisplayNameWithNamingRule1();
	log_.debug("name0=" + name0);
return name0;

}
else{
name0 += tmpStr; 
}
skipFlag = false;

// spid:
if ( hasSpid() ) {
	tmpStr =  "" + getSpid();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute spid is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	log_.debug("attribute spid not set or null value");
	name0 = generateDisplayNameWithNamingRule1();
	log_.debug("name0=" + name0);
return name0;

}
else{
name0 += ":" + tmpStr; 
}
return name0;

}


	// Naming rule 1: the managed system name.
	private String generateDisplayNameWithNamingRule1()
	    throws AttributeNotSetException
	{
log_.debug("generateDisplayNameWithNamingRule1() start");
		String name1  = "";
		String tmpStr = "";
		boolean exhoFlag = false;

		boolean skipFlag = false;
		skipFlag = false;

// managedSystemName:
if ( hasManagedSystemName() ) {
	tmpStr +=  getManagedSystemName();
}
else{
	exhoFlag = true;
}
// checkNc
if (skipFlag && !exhoFlag ){
	log_.debug("attribute managedSystemName is disabled and not set");
}
else if( (skipFlag && exhoFlag ) ||  exhoFlag  ||  tmpStr == null  ||  (tmpStr!= null && tmpStr.equals("")) ){
	log_.debug("attribute managedSystemName not set or null value");

	// Nothing is thrown here. The empty name1 is returned, and the caller decides whether that is
	// an error.
	log_.info("unexpected error: cannot generate displayName");
}
else{
name1 += tmpStr; 
}
return name1;

}

/*===========================================================================*/
/* Static JDO object creation method.                                        */
/*===========================================================================*/

	/**
	 * Synchronize the given API object to the data store.
	 * 
	 * @param obj The API object to synchronize.
	 * @param ctx The {@link TopologyActionContext} for the persistence operation.
	 * @return The persisted JDO object.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext)");

		SqlServerProcessJdo returnValue = null;

		// A fresh empty source-token map is used, so no mappings are shared with other persist
		// calls.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext)");

		return returnValue;
	}


	/**
	 * Synchronize the given API object to the data store.
	 * 
	 * @param obj The API object to synchronize.
	 * @param stknGuidMap A map of source tokens to GUIDs.
	 * @param ctx The {@link TopologyActionContext} for the persistence operation.
	 * @return The persisted JDO object.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{ 
			// dependencyMap is filled in by the naming utility while GUIDs are computed for obj.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging needs both reconciliation enhancements and merge enabled.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging only happens when more than one existing master GUID matches this
				// object. With one master or none, the GUID results are used as computed.
				if(masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting keeps the durable GUID in the list only once, and
					// always at index 0. With masters A, B and C where B is durable, the list
					// starts with B and still holds A and C once each.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// Every other master is merged into the durable one. Masters with no stored
					// object are skipped.
					for(int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if(transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}
			// GUID aliasing controls both the correlation here and the updateGuids step after
			// persistence.
			if(props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		// Persistence always goes ahead, even when GUID resolution above failed and guidMap is
		// still null. Merge updates gathered in updateMap are written only after this object is
		// persisted, and they share the same source-token map.
		SqlServerProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// A separate JDBC connection from the persistence manager is used for GUID updates and is
		// always closed afterwards.
		if(props.getTopomgrGuidAliasing()) {
			// The cast needs a Kodo persistence manager. Any other implementation throws
			// ClassCastException here.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{     	
				updateGuids(guidMap, conn); 
			}
			finally {
				// A failure to close is logged, not thrown, so it cannot hide an exception from
				// updateGuids.
				try {
					conn.close();
				}
				catch(Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, Map, TopologyActionContext)");

		return jdo;
	}

}
