package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence counterpart of ComputerSystemCluster. It turns an incoming model object into queued
 * updates on this instance.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, PersistenceCapable
{
	private static Logger log_;

	/**
	 * Queues updates for every attribute set on obj, subject to data source prioritization.
	 * Related objects are persisted recursively, and processedObjs guards against cycles. Only
	 * MissingKeyException and GuidExistsException escape, and an unset attribute is logged and
	 * skipped.
	 */
	public void updateJdoByObj(ComputerSystemCluster obj, List guidMap,
                                      TopologyActionContext ctx, Set processedObjs, 
                                      JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException
    ,GuidExistsException
	{
		// This map is filled with one entry per written attribute. It feeds buildAttrPrioString at
		// the end of the method, so an attribute that is written but not recorded here is left out
		// of attrPrios.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Appended on every call, even for an object that returns early. The prioritization checks
		// below look up attributes through this list.
		classNames.add("com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
		Guid mssGuid = ctx.getMssGuid();
		// This value stays in place when apc_ is null, and it is then recorded as the data source
		// for every attribute written below.
		int incomingDataSourceId=-99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_, every prioritization check below is skipped and every set attribute is
		// written.
		if(this.apc_ != null) {
			//this tells me the data source value that is represented by incoming mssguid
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			//this string tells me what information was set by a certain data source
			//in the database before any updates
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
	// Cycle guard. An object already handled in this pass returns at once and queues no updates.
	// The class name and the data source lookups above still run first.
	if (processedObjs.contains(obj))
		return;

	try {

		// Determine the BiDi format used for normalization.
		String bidiFormat = null;
		// Resolution order for the BiDi format. This object's own format wins. Then flag 2 takes
		// the incoming object's format, and flag 1 tries automatic detection. Flags 3 and 4
		// disable normalization. Any other flag, or no flag, falls through to the request context.
		boolean endLookup = false;	// flag to stop the bidiFormat lookup from ctx
		boolean bidiTransform = true;
		if (hasBidiFormat())
			bidiFormat = getBidiFormat();
		if (obj.hasBidiFlag ())
		{
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag==2)
			{
			// process using specified format
				endLookup = true;
				if (bidiFormat==null && obj.hasBidiFormat())
					bidiFormat = obj.getBidiFormat();
			}
			else if (bidiFlag==1)
			{
			// Detect & process
				endLookup = true;
				if (bidiFormat==null)
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
			else if (bidiFlag==3 || bidiFlag==4)
			{
			// No processing
				endLookup = true;
				bidiTransform = false;
			}
		}
		
		// Only reached when the flag did not decide. A context without a format disables
		// normalization. Otherwise the context format is used only if none was found earlier.
		if (!endLookup)
		{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null)
				bidiTransform = false;
			else if (bidiFormat == null)
			bidiFormat = ctxBidiFormat;
		}	

		// The resolved format is written back to the incoming object, or cleared if it fails
		// verification. The bidiFormat attribute written further down reads this value, not the
		// one the caller sent.
		if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		// Set new bidiFormat of the Object
			obj.setBidiFormat(bidiFormat);
		} else {
			obj.setBidiFormat(null);
		}
	
	//check for load balancer
	try {
		if (obj.hasLoadBalancer())
		{
			// Each string attribute follows the same pattern. It is purified with 192, normalized
			// if normalization is on, checked against the stored data source priority, and then
			// queued and recorded.
			String strVal = purifyString(obj.getLoadBalancer(), 192);
			if (bidiTransform)
			{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of loadBalancer");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"loadBalancer",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"loadBalancer");
			}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"loadBalancer", strVal));
				// Keys are lowercased, so "CDMSource" is recorded as "cdmsource" and "CICategory"
				// as "cicategory". Readers of this map must use lowercase names.
				String tmp = "loadBalancer";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	//check for managed system name
	try {
		if (obj.hasManagedSystemName())
		{
			String strVal = purifyString(obj.getManagedSystemName(), 192);
			if (bidiTransform)
			{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"managedSystemName");
			}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
				String tmp = "managedSystemName";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	// set object to processed!
	processedObjs.add(obj);
	try {		
		if (obj.hasComputerSystems())
		{
			ComputerSystem[] array = obj.getComputerSystems();
			List newSet = new Vector();
			// Null entries are logged and skipped, so the written set can be shorter than the
			// input array. A null array still queues an empty set when the write is allowed, which
			// replaces any stored members.
			if (array != null)
				{
				for (int i=0; i < array.length; i++)
					if (array[i] == null)
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystem" }));
					else {
						try {
						BaseJdo bj;
                                                bj = persistOther(array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
						// The result of persistOther must be a ComputerSystemJdo. Any other type
						// throws ClassCastException, which the outer catch turns into a
						// MissingKeyException.
						newSet.add((ComputerSystemJdo) bj);
								}
                catch (GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
					}
				}

			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"computerSystems");
			}
			if(shouldWrite) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "computerSystems", (ComputerSystem[]) newSet.toArray(new ComputerSystem[0]), false,
									Federates.class, false));
				String tmp = "computerSystems";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {
		if (obj.hasRoles())
		{
			Role[] array = obj.getRoles();
			List newSet = new Vector();
			if (array != null)
				{
				for (int i=0; i < array.length; i++)
					if (array[i] == null)
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
					else {
						try {
						BaseJdo bj;
                                                bj = persistOther(array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
						newSet.add((RoleJdo) bj);
								}
                catch (GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
					}
				}

			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"roles");
			}
			if(shouldWrite) {
				// Roles are linked through ControlsAccess, while computer systems use Federates.
				// The two calls also differ in their last boolean argument.
				updateMap.add(this,
					new JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false,
									ControlsAccess.class, true));
				String tmp = "roles";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasObjectType())
		{
			// Written unconditionally. objectType bypasses the prioritization check and is not
			// recorded in attrsThatWereSet.
			updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasExtendedAttributes())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"extendedAttributes");
			}
			byte[] newByte = new byte[1];
			if(shouldWrite) {
				// The queued update holds a clone, so later changes to the caller's byte array do
				// not alter what gets written.
				newByte = (byte[])obj.getExtendedAttributes().clone();
				updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
				String tmp = "extendedAttributes";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		//the BiDi flag is always stored as 3
		obj.setBidiFlag(3);
		try {
		if (obj.hasBidiFlag())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFlag");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
				String tmp = "bidiFlag";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasDescription())
		{
		// The description goes through purifyBlob instead of purifyString with the 192 used for
		// the other string attributes.
		String strVal = purifyBlob(obj.getDescription());
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of description");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"description", strVal));
				String tmp = "description";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		if (obj.hasCmdbSource())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
			}
			if(shouldWrite) {
				// The GUID is queued in its string form.
				updateMap.add(this, new JdoGuidUpdate(this,"cmdbSource",obj.getCmdbSource().toString(),null,false));
				String tmp = "cmdbSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasCDMSource())
		{
		String strVal = purifyString(obj.getCDMSource(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of CDMSource");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource", strVal));
				String tmp = "CDMSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		if (obj.hasAdminState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
				String tmp = "adminState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasSourceToken())
		{
		String strVal = purifyString(obj.getSourceToken(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of sourceToken");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken", strVal));
				String tmp = "sourceToken";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	if (obj.hasContextIp())
		{
		String strVal = purifyString(obj.getContextIp(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of contextIp");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp", strVal));
				String tmp = "contextIp";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	if (obj.hasLabel())
		{
		String strVal = purifyString(obj.getLabel(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of label");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"label", strVal));
				String tmp = "label";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}	
	try {		
	if (obj.hasBidiFormat())
		{
		String strVal = purifyString(obj.getBidiFormat(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of bidiFormat");
			// When normalization is on, the format string itself is normalized using the resolved
			// format.
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
				String tmp = "bidiFormat";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
                // Any exception here is only logged, so a timestamp failure does not abort the
                // update. Unlike the other entries, the key keeps its original case and the value
                // is the time in milliseconds as a String, not a data source id.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime",tmp);
                }
	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
		if (obj.hasConfigLastUpdate())
		{
		String strVal = purifyString(obj.getConfigLastUpdate(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of configLastUpdate");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"configLastUpdate", strVal));
				String tmp = "configLastUpdate";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasAssetTag())
		{
		String strVal = purifyString(obj.getAssetTag(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of assetTag");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag", strVal));
				String tmp = "assetTag";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		if (obj.hasLifecycleState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
				String tmp = "lifecycleState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasLastAuditTime())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
				String tmp = "lastAuditTime";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasAssetID())
		{
		String strVal = purifyString(obj.getAssetID(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of assetID");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID", strVal));
				String tmp = "assetID";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	if (obj.hasCICategory())
		{
		String strVal = purifyString(obj.getCICategory(), 192);
		if (bidiTransform)
		{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of CICategory");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
			}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory", strVal));
				String tmp = "CICategory";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}	
		try {
		if (obj.hasLastLifecycleStateTime())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
				String tmp = "lastLifecycleStateTime";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasPrimaryOwner())
		{
			BaseJdo bj = null;
                        try {
                          // The primary owner is persisted before the prioritization check. Its
                          // related updates are queued even when this cluster's primaryOwner link
                          // is then not written.
                          bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                        }
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner",bj,false,Owns.class,true));
				String tmp = "primaryOwner";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
                }
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasLastAuditState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
				String tmp = "lastAuditState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		// attrPrios is built only when both flags are set and apc_ exists. A null result writes
		// nothing. Any failure is logged with " attrPrios" appended to the message and swallowed,
		// so the rest of the update still goes through.
		if(recFeaturesEnabled && recAttrPrioEnabled) {
			String attrPriosTmp = null;
			if(this.apc_ != null) {
				attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
			}
			if(attrPriosTmp != null) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios",attrPriosTmp));
			}
		}
		} catch (Exception ex) {
			String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
			errorMsg = errorMsg + " attrPrios";
			log_.error(errorMsg, ex);
		}
	}
	catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException)
			throw (MissingKeyException)ex;
		else if (ex instanceof GuidExistsException)
			throw (GuidExistsException)ex;
		else
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
	}
}
