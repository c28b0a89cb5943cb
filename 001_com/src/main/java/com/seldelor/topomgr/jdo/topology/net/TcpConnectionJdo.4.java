package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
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
 * Persistent form of a TcpConnection. updateJdoByObj queues each change on the JdoUpdateMap rather
 * than setting fields directly.
 */
public class TcpConnectionJdo
 extends BaseJdo
 implements TcpConnection, PersistenceCapable
{
    private static Logger log_;

    /**
     * Copies the attributes of the given TCP connection into this object,
     * applying BiDi normalisation and data source prioritisation to each attribute.
     */
  
   public void updateJdoByObj (TcpConnection obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
   
        // initialize attribute prioritization
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The shared list from updateMap gains this class name on each call. checkPrioritization
		// and buildAttrPrioString both receive this list.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.TcpConnection");

		Guid mssGuid = ctx.getMssGuid();
		// This value stays when apc_ is null. Because shouldWrite then defaults to true, it is
		// still recorded as the data source for every attribute written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, every present attribute is written, since shouldWrite stays true.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Without apc_, this map stays empty and is only handed to apc_ calls, which are then
			// skipped.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // An object already handled in this pass is skipped before any change, so neither the
        // timestamp nor attrPrios is written again for it.
        if (processedObjs.contains(obj))
        {
            return;
        }
	try{
        	// -- update this with the values of obj
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		if (hasBidiFormat()) bidiFormat = getBidiFormat();
		// get bidiFormat from input
		if (obj.hasBidiFlag()) {
	    		int bidiFlag = obj.getBidiFlag();
	    		if (bidiFlag == 2) {
				endLookup = true;
				if ((bidiFormat == null) && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
	    		}
	    		else if (bidiFlag == 1) {
				endLookup = true;
				// Detection runs only when no format is stored. Its result is checked by
				// verifyBiDiFormatValue below like any other.
				if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    		}	
	    		else if ((bidiFlag == 3) || (bidiFlag == 4)){
				endLookup = true;
				// bidiFormat stays as stored. It is still verified and copied to obj below, but no
				// attribute is normalised.
				bidiTransform = false;
	    		}
		}
		// fall back to request context
		if (!endLookup) {
	    		// With no flag deciding, a request context without a format turns transformation
	    		// off. Otherwise the stored format is kept, and the context's format fills in only
	    		// when nothing is stored.
	    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    		if (ctxBidiFormat == null) bidiTransform = false;
	    		else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
	    		// otherwise keep the stored bidiFormat
		}
        	// This writes into the caller's object. obj leaves with the resolved format, or with
        	// null when none was found or the value fails verification. The bidiFormat attribute
        	// written near the end therefore stores this resolved value, not what the caller sent.
        	if ((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) obj.setBidiFormat(null);
		else obj.setBidiFormat(bidiFormat);

        try
        {
            if (obj.hasFromPort())
            {
                BaseJdo bj = null;
                try
                {
                    bj = (TcpPortJdo)persistOther (obj.getFromPort(),
                                                   guidMap,
                                                   ctx,
                                                   processedObjs,
                                                   updateMap,
                                                   stknGuidMap);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // Rethrowing ends the whole update through the outer handler. An
                    // AttributeNotSetException, by contrast, only skips this one attribute.
                    throw ex;
                }

				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									    attrsAndDataSourcesInDb,
									    classNames,
									    "fromPort");
				}

				if (shouldWrite) {
					updateMap.add(this,
						      new JdoObjectUpdate(this,
									  "fromPort",
									  bj,
									  false,
									  Connects.class,
									  false));
                
					String tmp = "fromPort";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					// Keys are stored lowercased, so "fromPort" is recorded as "fromport" and
					// "CDMSource" as "cdmsource"; the value is the incoming data source id. Only
					// attributes that pass prioritization get an entry.
					attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A missing attribute only logs; the remaining attributes are still processed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasToPort())
            {
                BaseJdo bj = null;
                try
                {
                    bj = (TcpPortJdo)persistOther (obj.getToPort(),
                                                   guidMap,
                                                   ctx,
                                                   processedObjs,
                                                   updateMap,
                                                   stknGuidMap);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"toPort");
				}

				if (shouldWrite) {
					updateMap.add(this,
						      new JdoObjectUpdate(this,
									  "toPort",
									  bj,
									  false,
									  Connects.class,
									  false));

					String tmp = "toPort";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Marking obj as processed here, after the two ports and before the endpoints and roles,
        // means any nested update reached through an endpoint or role that leads back to obj stops
        // at the processedObjs check instead of re-entering. The port updates run before obj is
        // marked.
        processedObjs.add(obj);

        try
        {
            if (obj.hasEndpoints())
            {
                TransportEndpoint [] array = obj.getEndpoints();
                // A null array, or one holding only null elements, still produces an update with
                // an empty array when shouldWrite holds. Null elements are skipped with a Jdo.W.15
                // warning naming the element class.
                List newSet = new Vector ();

                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array [i] == null)
                        {
                            log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.net.TransportEndpoint" }));
                            continue;
                        }
                    
                        try
                        {
                            BaseJdo bj = persistOther (array [i],
                                                       guidMap,
                                                       ctx,
                                                       processedObjs,
                                                       updateMap,
                                                       stknGuidMap);
                            newSet.add ((TransportEndpointJdo)bj);
                        }
                        catch (GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                    }
                }
                
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb,
									classNames,
									"endpoints");
				}

				if (shouldWrite) {
					updateMap.add(this,
						      new JdoArrayUpdate(this,
									 "endpoints",
									 newSet.toArray (new TransportEndpoint [0]),
									 false,
									 Networks.class,
									  false));

					String tmp = "endpoints";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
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
                Role [] array = obj.getRoles();
                List newSet = new Vector ();

                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array [i] == null)
                        {
                            log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.process.Role" }));
                            continue;
                        }
                    
                        try
                        {
                            BaseJdo bj = persistOther (array [i],
                                                       guidMap,
                                                       ctx,
                                                       processedObjs,
                                                       updateMap,
                                                       stknGuidMap);
                            newSet.add ((RoleJdo)bj);
                        }
                        catch (GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                    }
                }
                
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"roles");
				}

				if (shouldWrite) {
					updateMap.add(this,
						      new JdoArrayUpdate(this,
									 "roles",
									 newSet.toArray (new Role [0]),
									 false,
						      ControlsAccess.class,
						      true));

					String tmp = "roles";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasManagedSystemName())
		{
			// Purifying happens before BiDi normalisation, so the normalised output is queued as
			// is, without a second purify pass.
			String strVal = purifyString(obj.getManagedSystemName(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "managedSystemName", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"managedSystemName");
				}

				if (shouldWrite) {
				updateMap.add(this,
                                          new JdoPrimitiveUpdate(this,
                                                                 "managedSystemName",
                                                                 strVal));

				String tmp = "managedSystemName";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            // objectType bypasses prioritization and is never recorded in attrsThatWereSet, so
            // buildAttrPrioString does not see it.
            if (obj.hasObjectType())
                updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "objectType",
                                                       obj.getObjectType()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasExtendedAttributes())
            {
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"extendedAttributes");
				}
				byte[] newByte = new byte[1];
				if (shouldWrite) {
					// The clone keeps later changes to the caller's array out of the queued
					// update. A null from getExtendedAttributes throws here and ends the update
					// through the outer handler as a MissingKeyException.
					newByte = (byte[])obj.getExtendedAttributes().clone();
	                updateMap.add (this, new JdoPrimitiveUpdate (this, "extendedAttributes", newByte));

					String tmp = "extendedAttributes";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // flag 3: the stored values need no further BiDi transformation
        obj.setBidiFlag(3);

        try
        {
            // The value written here is the 3 set just above, subject to prioritization. A later
            // update carrying that flag takes the flag 3 branch of the lookup and skips BiDi
            // transformation.
            if (obj.hasBidiFlag())
			{
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"bidiFlag");
				}

				if (shouldWrite) {
				updateMap.add(this,
                            new JdoPrimitiveUpdate(this,
                                                   "bidiFlag",
                                                   new Integer(obj.getBidiFlag())));

				String tmp = "bidiFlag";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			// description goes through purifyBlob with no length argument, unlike the purifyString
			// fields, which pass 192.
			String strVal = purifyBlob(obj.getDescription());
			if (bidiTransform) {
				log_.debug("BiDi Transf of description");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "description", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"description");
				}

				if (shouldWrite) {
				updateMap.add (this,
	                               new JdoPrimitiveUpdate (this,
	                                                       "description",
	                                                       strVal));

				String tmp = "description";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"cmdbSource");
				}

				if (shouldWrite) {
				updateMap.add (this,
                               new JdoGuidUpdate (this,
                                                  "cmdbSource",
                                                  obj.getCmdbSource().toString(),
                                                  null,
                                                  false));

				String tmp = "cmdbSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			if (bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "CDMSource", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;
				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"CDMSource");
				}

				if (shouldWrite) {
				updateMap.add (this,
	                               new JdoPrimitiveUpdate (this,
	                                                       "CDMSource",
	                                                       strVal));

				String tmp = "CDMSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"adminState");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "adminState",
                                                       new Integer (obj.getAdminState())));

				String tmp = "adminState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			if (bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "sourceToken", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sourceToken");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "sourceToken",
                                                       strVal));

				String tmp = "sourceToken";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			if (bidiTransform) {
				log_.debug("BiDi Transf of contextIp");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "contextIp", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"contextIp");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "contextIp",
                                                       strVal));

				String tmp = "contextIp";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			if (bidiTransform) {
				log_.debug("BiDi Transf of label");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "label", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"label");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "label",
                                                       strVal));

				String tmp = "label";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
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
			// By now obj's format is the one resolved at the top of the method, or null. This
			// writes that resolved format, not the caller's original.
			String strVal = purifyString(obj.getBidiFormat(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "bidiFormat", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"bidiFormat");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "bidiFormat",
                                                       strVal));

				String tmp = "bidiFormat";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	// Set the lastModifiedTime attribute to the current time.
	try {
		boolean updateTimestamp = ctx.getUpdateTimestamp();

		// Any failure while queuing the timestamp is logged and ignored, so the other attribute
		// updates still go through.
		if (updateTimestamp == true) {
			log_.info("Set lastModifiedTime to current time.");

		    	long timeMillis = System.currentTimeMillis();
			updateMap.add(this,
			    	      new JdoPrimitiveUpdate(this,
								    		"lastModifiedTime",
                                                 		 timeMillis));

			Long tmpTime = new Long(timeMillis);
	
			String tmp = tmpTime.toString();
			// Unlike the other entries, this key keeps its mixed case and maps to the millisecond
			// time as a String, not to a data source id.
			attrsThatWereSet.put("lastModifiedTime",tmp);
	    	}
	} catch (Exception ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		// abandon trying to set timestamp
	}
	// FOR RECONCILIATION
	try {
		// attrPrios is written only when both reconciliation flags are on, apc_ is present and the
		// builder returns non-null. A failure here is logged with " attrPrios" appended and does
		// not abort the update.
		if (recFeaturesEnabled && recAttrPrioEnabled) {
			String attrPriosTmp = null;
			if (apc_ != null) attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
			if (attrPriosTmp != null) {
				updateMap.add (this, new JdoPrimitiveUpdate (this, "attrPrios", attrPriosTmp));
			}
		}       		
    	} catch (Exception ex) {
		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
		errorMsg += " attrPrios";
		log_.error(errorMsg, ex);	
    	}
    }
    catch (Exception ex)
       {
	log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
	if (ex instanceof MissingKeyException)
	    throw (MissingKeyException) ex;
	if (ex instanceof GuidExistsException)
	    throw (GuidExistsException) ex;
	throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
    }
    }
}
