package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an IpInterface. Changes are queued as updates in a JdoUpdateMap instead of
 * being written to fields directly.
 */
public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable,
		IpInterface
{
	private static Logger log_;

	/** Update a JDO from the public interface class. */
	public void updateJdoByObj(IpInterface obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
    		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
	{		
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.IpInterface");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays at -99999 when apc_ is null. It is still recorded in attrsThatWereSet
        // for every written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_, no prioritization takes place: every attribute present on the incoming
		// object is queued.
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		/** This jdo's guid has already been processed,
		 * so there's no need to reprocess it and risk
		 * getting stuck in a recursive update loop.
		 */
		if(processedObjs.contains(obj))
		{
			return;
		}
		/** Some strings in the DTO should be transformed into BiDi-optimized
		 *  format. This, however, might not be always the case and depends on
		 *  settings of the object and of the incoming request.
		 *  Here it is determined whether the attributes of the object
		 *  being updated need to be BiDi-transformed, and if so, in what
		 *  format.
		 */ 
		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			/* First, look at the current DO to figure out what BiDi formatter
			 * should be used with it (if any).
			 */
			if (hasBidiFormat()) bidiFormat = getBidiFormat();
			// BiDi format lookup order. A format already stored on this JDO always wins. Flag 2
			// falls back to the incoming object's format. Flag 1 falls back to automatic
			// detection. Flags 3 and 4 disable the transform. Any other or unset flag defers to
			// the request context.
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
				else if (bidiFlag == 3 ||
						 bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup)
			{
				// Next look at the BiDi format specified for the incoming request
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// The request carries no format, so nothing is transformed. If it does carry one,
				// it is used only when neither this JDO nor the flag supplied a format.
				if (ctxBidiFormat == null)
				{
					bidiTransform = false;
				}
				else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a verified format is kept on the incoming object. Anything else, including
			// null, is cleared, and the bidiFormat attribute written further down reflects that
			// result.
			if (bidiFormat != null &&
				BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				// Update the BiDi format of the current object for subsequent writes.
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				// Detected or configured BiDi format is unknown or illegal.
				obj.setBidiFormat(null);
			}
			try{
				if(obj.hasParent())
				{
					ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(
				        obj.getParent(), guidMap, ctx, updateMap);
					if(parentJdo != null)
					{
						// The link is queued on both sides: this interface gets its parent, and
						// the parent's ipInterfaces gains this interface. If the parent cannot be
						// found, neither is queued.
						updateMap.add(this, new JdoParentUpdate(this, "parent",
						   parentJdo, null, false));
						updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
		    	   		"ipInterfaces", this, Contains.class, false));
		    			/* Add a no-op update for each of the parent's
		    			 * children (peers to this jdo).
        			     */
        		        List xl = ComputerSystemJdo.jdoGetipInterfaces_(parentJdo);
        			    if(xl != null)
            			{
            		    	Iterator xlIter = xl.iterator();
            		    	while(xlIter.hasNext())
            		    	{
            		    		BaseJdo xlJdo = (BaseJdo)xlIter.next();
            		    		// Each existing peer interface of the parent gets a no-op update
            		    		// so it is part of this update map.
            		    		updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
            		    	}
           				    
            			}
					}
				}
			}catch(AttributeNotSetException ex){
				// A missing attribute only skips this block; the remaining attributes are still
				// processed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try{
			   if(obj.hasIpAddress())
			   {
				BaseJdo bj = null;
				try{
			      bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					// A GUID conflict from a related object aborts the whole update instead of
					// being skipped like a missing attribute.
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					// When another data source holds priority for this attribute, nothing is
					// queued and the attribute is not recorded as set.
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "ipAddress", bj, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
					//update attrsThatWereSet
					String tmp = "ipAddress";
					// Keys are recorded lowercased, e.g. "ipAddress" becomes "ipaddress". The
					// value is the incoming data source id.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasManagedSystemName())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getManagedSystemName(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of managedSystemName");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "managedSystemName", strVal));
					//update attrsThatWereSet
					String tmp = "managedSystemName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}

			// The object is marked processed only here, after ipAddress and managedSystemName are
			// handled. Recursive updates reached through l2Interface, ipNetwork or roles return at
			// the check above. The ipAddress persist runs before this mark.
			processedObjs.add(obj);
			try{
			   if(obj.hasL2Interface())
			   {
				BaseJdo bj = null;
				try{
			      bj = (L2InterfaceJdo)persistOther(obj.getL2Interface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Interface");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "l2Interface", bj, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
					//update attrsThatWereSet
					String tmp = "l2Interface";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasPortList())
			   {
				// Always purify strings coming from customers
				String strVal = purifyBlob(obj.getPortList());
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of portList");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "portList", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portList");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "portList", strVal));
					//update attrsThatWereSet
					String tmp = "portList";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasStatus())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "status");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "status", new Integer(obj.getStatus())));
					//update attrsThatWereSet
					String tmp = "status";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasIpNetwork())
			   {
				BaseJdo bj = null;
				try{
			      bj = (IpNetworkJdo)persistOther(obj.getIpNetwork(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipNetwork");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "ipNetwork", bj, false, com.seldelor.platform.model.topology.relation.Networks.class, true));
					//update attrsThatWereSet
					String tmp = "ipNetwork";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasRoles())
			   {
				com.seldelor.platform.model.topology.process.Role[] array =
					obj.getRoles();
				List newSet = new Vector();
				// Null elements are skipped with a warning. A null array yields an empty Role
				// array, which is still passed as the roles update.
				if (array != null){
					for (int i = 0; i < array.length; i++)
					{
						if (array[i] == null)
						{
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
						}
						else
						{
							try{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// persistOther is expected to return a RoleJdo here; any other
								// type raises ClassCastException, which the outer catch turns into
								// MissingKeyException.
								newSet.add((RoleJdo)bj);
							}catch(GuidExistsException ex){
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoArrayUpdate(this,
				    	"roles", newSet.toArray(new Role[0]), false,
				    	com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
					//update attrsThatWereSet
					String tmp = "roles";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   // objectType is queued without a prioritization check and is not recorded in
			   // attrsThatWereSet.
			   if(obj.hasObjectType())
			   {
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "objectType", obj.getObjectType()));
				 
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasExtendedAttributes())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
				}
				byte[] newByte = new byte[1];
				if(shouldWrite)
				{
					// The array is cloned, so later changes to the incoming object's array do not
					// alter the queued update.
					newByte = (byte[])obj.getExtendedAttributes().clone();
			        updateMap.add(this, new JdoPrimitiveUpdate(this,
				          "extendedAttributes", newByte));
					//update attrsThatWereSet
					String tmp = "extendedAttributes";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			/* Reset bidiFlag, as this flag only pertains to the incoming
			 * object, and not to the objects that currently are in the database.
			 */
			obj.setBidiFlag(3);
			// The flag is forced to 3 before it is written, so the stored object always says "no
			// BiDi transform" and later updates of it start from that. As a result, the
			// hasBidiFlag check below is always true here, and only prioritization can keep the
			// flag from being queued.
			try{
			   if(obj.hasBidiFlag())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "bidiFlag", new Integer(obj.getBidiFlag())));
					//update attrsThatWereSet
					String tmp = "bidiFlag";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasDescription())
			   {
				// Always purify strings coming from customers
				String strVal = purifyBlob(obj.getDescription());
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of description");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "description", strVal));
					//update attrsThatWereSet
					String tmp = "description";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			    if(obj.hasCmdbSource())
			    {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
				}
				if(shouldWrite)
				{

			        updateMap.add(this, new JdoGuidUpdate(this,
				          "cmdbSource", obj.getCmdbSource().toString(),
                          null, false));
					//update attrsThatWereSet
					String tmp = "cmdbSource";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasCDMSource())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getCDMSource(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of CDMSource");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "CDMSource", strVal));
					//update attrsThatWereSet
					String tmp = "CDMSource";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasAdminState())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "adminState", new Integer(obj.getAdminState())));
					//update attrsThatWereSet
					String tmp = "adminState";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasSourceToken())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getSourceToken(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of sourceToken");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "sourceToken", strVal));
					//update attrsThatWereSet
					String tmp = "sourceToken";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasContextIp())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getContextIp(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of contextIp");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "contextIp", strVal));
					//update attrsThatWereSet
					String tmp = "contextIp";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasLabel())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getLabel(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of label");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "label", strVal));
					//update attrsThatWereSet
					String tmp = "label";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   // The incoming value was replaced during the lookup above, so this writes the
			   // resolved format rather than the one the caller sent.
			   if (obj.hasBidiFormat())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getBidiFormat(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of bidiFormat");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "bidiFormat", strVal));
					//update attrsThatWereSet
					String tmp = "bidiFormat";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}

				try{
					// The timestamp is set only when the context asks for it; any failure here is
					// logged and does not stop the update.
					boolean updateTimestamp = ctx.getUpdateTimestamp();
				  	if (updateTimestamp)
					{
						log_.info("Set lastModifiedTime to current time.");
						long  timeMillis = System.currentTimeMillis();
						updateMap.add(this, new JdoPrimitiveUpdate
							(this, "lastModifiedTime", timeMillis));
							// Unlike the attribute entries, this key keeps its mixed case and its
							// value is a String of milliseconds, not a data source id.
							Long tmpTime=new Long(timeMillis);
							String tmp=tmpTime.toString();
						   	attrsThatWereSet.put("lastModifiedTime",tmp);
					}
				}catch (Exception ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}

				try{
					// This must stay after every attribute block, because buildAttrPrioString
					// needs the complete attrsThatWereSet. If it fails, the error is logged and no
					// attrPrios update is queued.
					if(recFeaturesEnabled && recAttrPrioEnabled)
					{
						
						String attrPriosTmp = null;
						if(apc_ != null)
						{ 
							 attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
	
						if(attrPriosTmp != null)
						{
							updateMap.add(this, new JdoPrimitiveUpdate
									(this, "attrPrios", attrPriosTmp));
						}
					}
				}catch(Exception ex){
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg = errorMsg + " attrPrios";
					log_.error(errorMsg, ex);
				}

		} catch (Exception ex){
			// Every failure except AttributeNotSetException ends here. MissingKeyException and
			// GuidExistsException are rethrown unchanged. Anything else, including a
			// ClassCastException from the persistOther casts, becomes a MissingKeyException, and
			// the cause is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}


}
