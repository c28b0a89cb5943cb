package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * JDO-side counterpart of DominoDomain. updateJdoByObj does not assign fields directly; it queues
 * every change in the JdoUpdateMap.
 */
public class DominoDomainJdo extends BaseJdo implements PersistenceCapable, DominoDomain
{

	/* ---------- Members. ---------- */
	
	/** The logger. */
	private static Logger log_;

	/**
	 * Do the actual update work, by updating the JDO object based on data
	 * obtained from the Object object.
	 * 
	 * @param obj The source of data
	 * @param guidMap A list of objid and guid pairs
	 * @param ctx The Context that controls optional behaviours
	 * @param processedObjs A Set of all processed objects that were seen as part of this call
	 * @param updateMap The map collecting the updates and the attributes that were set
	 * @param stknGuidMap Mapping of STKNs and Guids
	 * @param attrPriosFromDb The attribute priorities stored in the DB
	 *
	 * @throws MissingKeyException
	 */
	public void updateJdoByObj(DominoDomain obj,
	                           List guidMap,
	                           TopologyActionContext ctx,
	                           Set processedObjs,
	                           JdoUpdateMap updateMap,
	                           Map stknGuidMap,
	                           String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException
	{
		// Maps each written attribute, lowercased, to the incoming data source id. The map feeds
		// buildAttrPrioString at the end.
		HashMap  attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
	    // The class name must be in the list before any checkPrioritization or buildAttrPrioString
	    // call, because both receive classNames.
	    classNames.add("com.seldelor.platform.model.topology.app.lotus.DominoDomain");
	   
		Guid mssGuid = ctx.getMssGuid(); // get the mgm sys guid
		// This stays -99999 when apc_ is null, and -99999 is then the id recorded in
		// attrsThatWereSet for every written attribute.
		int incomingDataSourceId = -99999;      
		HashMap  attrsAndDataSourcesInDb = new HashMap();
		
		// if the DB supports dataSource Prioritization
		if (apc_ != null)     
		{
			//convert that guid into an id
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			//build hashMap with attrName->dataSource info from DB
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		//-------------------------------------------------------------------
        // If this object is already processed, return here.
        //-------------------------------------------------------------------
		if (processedObjs.contains(obj))
		{
			// This returns before any update is queued, which ends recursion when associations
			// lead back to an object already handled. obj is added to processedObjs only after its
			// own attributes are queued, just before the association sections.
			return;
		}

		try
		{
			//-------------------------------------------------------------------
			// Bidi logic
			//
			//-------------------------------------------------------------------
			boolean noMoreLookup = false;
			// BiDi resolution. Flag 2 uses the stored format, else obj's own. Flag 1 uses the
			// stored format, else automatic detection. Flags 3 and 4 switch normalization off. Any
			// other or unset flag falls back to the request context, and with no context format
			// nothing is normalized.
			boolean bidi = true;

			// get the bidiFormat stored in this object
			String bidiFormat = null;
			// A format already stored on this object wins over obj's format, the detected one and
			// the context one.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					noMoreLookup = true;
					if (bidiFormat == null)
					{
						if (obj.hasBidiFormat())
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else
				{
					if (bidiFlag == 1)
					{
						noMoreLookup = true;
						if (bidiFormat == null)
						{
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					}
					else
					{
						if ((bidiFlag == 3) || (bidiFlag == 4))
						{
							noMoreLookup = true;
							bidi = false;
						}
					}
				}
			}

			if (noMoreLookup == false)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
				{
					bidi = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// Only a format that passes verifyBiDiFormatValue is kept on obj. Otherwise obj's
			// format is cleared, and that affects the bidiFormat section further down.
			if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

			//-------------------------------------------------------------------
			// Copy the attributes from obj to this and do transformations if needed.
			//-------------------------------------------------------------------
			try
			{
				if (obj.hasDomainNameInLowerCase())
				{
					String strVal = purifyString(obj.getDomainNameInLowerCase(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of domainNameInLowerCase");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"domainNameInLowerCase", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					// Without apc_ every attribute present on obj is written. With it, each
					// attribute is written only if checkPrioritization allows the incoming data
					// source to overwrite it.
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "domainNameInLowerCase");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainNameInLowerCase", strVal));
						// Keys are stored lowercased, e.g. "domainNameInLowerCase" becomes
						// "domainnameinlowercase" and "CDMSource" becomes "cdmsource".
						String tmp = "domainNameInLowerCase";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// Each attribute has its own catch, so one unset attribute is logged and the
				// remaining attributes are still copied.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of managedSystemName");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"managedSystemName", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDomainName())
				{
					String strVal = purifyString(obj.getDomainName(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of domainName");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"domainName", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "domainName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainName", strVal));
						String tmp = "domainName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//-------------------------------------------------------------------
			// Mark this is being processed, because we are now following
			// associations.
			//-------------------------------------------------------------------
			processedObjs.add(obj);

			//-------------------------------------------------------------------
			//  For each member in obj, convert to a jdo object. Put the jdo
			//  object in a new collection and add that collection to this.
			//-------------------------------------------------------------------
			try
			{
		   		// Children are persisted through persistOther after obj is marked processed, so a
		   		// child that refers back to this domain stops at the processedObjs check.
		   		if (obj.hasServers())
				{
					DominoServer[] array = obj.getServers();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							// Null entries are only warned about and left out, so the queued array
							// can be shorter than obj's array.
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.app.lotus.DominoServer"}));
							}
							else try
							{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// The cast expects persistOther to return a DominoServerJdo for a
								// DominoServer. Any other type ends in the outer catch as a
								// MissingKeyException.
								newSet.add((DominoServerJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								// A GuidExistsException from any child aborts the whole update;
								// the outer catch rethrows it unchanged.
								throw ex;
							}
						}
					}

					// When hasServers is true but the array is null, an empty array is still
					// queued for writing.
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "servers");
					}
					if (shouldWrite) {
						// Servers are linked with MemberOf; connections below use Contains and
						// roles use ControlsAccess. The boolean arguments differ per association
						// and must stay paired with their relation class.
						updateMap.add(this, new JdoArrayUpdate(this, "servers", 
								newSet.toArray(new DominoServer[0]), false, MemberOf.class, true));
						String tmp = "servers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
		   		if (obj.hasDominoConnections())
				{
					DominoConnection[] array = obj.getDominoConnections();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.app.lotus.DominoConnection"}));
							}
							else try
							{
								// set the parent relationship, so that a subsequent obj.getParent() returns a valid value
								try
								{
									// A parent that is already set and non-null is kept; only a
									// missing parent is replaced with this domain.
									if (!array[i].hasParent() || array[i].getParent() == null)
										array[i].setParent(obj);
								}
								catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// If hasParent claims a parent but reading it fails, the
									// parent is still set so persistOther sees a valid parent.
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((DominoConnectionJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "dominoConnections");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "dominoConnections", 
								newSet.toArray(new DominoConnection[0]), true, Contains.class, false));
						String tmp = "dominoConnections";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
		   		if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
										new Object [] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else try
							{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "roles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles", 
								newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			//-------------------------------------------------------------------
			// Copy the primitive data types members of obj to this.
			//-------------------------------------------------------------------

			try
			{
				// objectType skips the prioritization check and is not recorded in
				// attrsThatWereSet, so it never appears in attrPrios.
				if (obj.hasObjectType())
				{
					// for long and int types there is no need to worry about scrubbing
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasExtendedAttributes())
				{
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "extendedAttributes");
					}
					// The one-byte array is only a placeholder and is never queued. When writing,
					// the array is cloned so later changes to obj's array do not alter the queued
					// update.
					byte[] newByte = new byte[1];
					if (shouldWrite) {
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
						
					
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			// Forcing flag 3 onto the caller's obj means the bidiFlag queued below is always 3.
			// Under the rules above, 3 turns off normalization when this object is processed
			// again.
			obj.setBidiFlag(3);
			    
			try
			{
				if (obj.hasBidiFlag())
				{
					// for long and int types there is no need to worry about scrubbing
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "bidiFlag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
					
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDescription())
				{
					// Description goes through purifyBlob, which takes no length argument, unlike
					// the purifyString(…, 192) calls.
					String strVal = purifyBlob(obj.getDescription());
					if (bidi) {
						log_.debug("BiDi Transf of description");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"description", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// cmdbSource is queued as a guid string through JdoGuidUpdate and never
						// BiDi-normalized.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCDMSource())
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of CDMSource");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"CDMSource", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "adminState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasSourceToken())
				{
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of sourceToken");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"sourceToken", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasContextIp())
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of contextIp");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"contextIp", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasLabel())
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of label");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"label", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasBidiFormat())
				{
					// This reads the format set on obj by the resolution step above, not the raw
					// incoming value. When bidi is on, the format string is itself normalized
					// before being stored.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidi) {
						log_.debug("BiDi Transf of bidiFormat");

						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
								"bidiFormat", getClassName(), bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
									   classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				// lastModifiedTime is written whenever the context asks, with no prioritization
				// check.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp)
				{
					log_.info("Set lastModifiedTime to current time.");

					//------------------------------------------------------
					// currentTimeMillis represents the current time
					// expressed in milliseconds.
					//------------------------------------------------------

					long   timeMillis = System.currentTimeMillis();

					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike the other entries, this key is not lowercased and its value is the
					// timestamp as a String, e.g. "1700000000000", not a data source id.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// update the attributePriorities string
			
			try     	
			{
				// attrPrios is queued only when both flags are set and apc_ returns a string. With
				// apc_ null nothing is queued, and failures here are only logged.
				if (recFeaturesEnabled && recAttrPrioEnabled)     	
				{    
					String attrPriosTmp = null;
					if (apc_ != null)
					{
						// try to build the string representing attributePriorities
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
															attrsThatWereSet, incomingDataSourceId);
					} 	
 
					// if attributePriorities holds a new value,
					// then add that info to the updateMap
					if (attrPriosTmp != null)
					{               
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
				          
					}

				}

			}
			catch (Exception ex)
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		    return;	
	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else if (ex instanceof GuidExistsException) {
			throw (GuidExistsException) ex;
		}
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
}
}
