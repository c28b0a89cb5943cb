package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.BindsAsPrimary;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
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
 * Persistent form of a BindAddress. Its update method copies each attribute that is set on an
 * incoming object into the update map, subject to data source prioritization, and recurses into
 * the related IP addresses and roles.
 */
public class BindAddressJdo extends BaseJdo
	implements PersistenceCapable, BindAddress
{
	private static Logger log_;

	/**
	 * Copies the attributes of a BindAddress into this persistent object,
	 * checking each attribute against the data source priorities and
	 * recording which attributes were set.
	 */
	public void updateJdoByObj(BindAddress obj, List guidMap, TopologyActionContext ctx,
              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // put all the attributes set on the object in a hash map
    HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();

    // retrieve the array list created in update map. this array list contains
    // a list of all the interfaces  "this" object is derived from
    ArrayList classNames =updateMap.getClassNames();

    // add to the array list , value for this object
    classNames.add("com.seldelor.platform.model.topology.net.BindAddress");

    // the managed system guid is resolved to a data source id by the prioritization controller.
    // prioritization controller remains null in non-prioritization requests.
    Guid mssGuid = ctx.getMssGuid();

    // default initial value used when no data source id is resolved
    int incomingDataSourceId=-99999;
    // to allow use of parseDataSourceInfo() in non-prioritization aware request, default fn result to an empty hash map
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // With no apc_, every shouldWrite below stays true, and the id recorded for each written
    // attribute stays at -99999.
    if(apc_ != null)
    {
      // The data source id and the stored priority map are resolved once and reused for every
      // attribute check below.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      // parse data source info in DB into a hash-map
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

		// The early return happens after the data source lookup above but before anything is
		// queued. A repeated object therefore adds no updates, though the class name was already
		// appended to classNames.
		if (processedObjs.contains(obj))
			return;

		try
		{
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (this.hasBidiFormat())
        bidiFormat = this.getBidiFormat();

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        // Flag 2 keeps this object's stored format and otherwise takes the incoming one. Flag 1
        // keeps the stored format and otherwise auto-detects one. Flags 3 and 4 switch off BiDi
        // normalization of strings. Any other flag value, or no flag at all, falls through to the
        // request context below.
        if (bidiFlag == 2)
        {
          endLookup = true;
          // bidiformat not yet set: take the bidiformat of the incoming object
          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
              bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          // bidiformat not yet set: enforce automatic detection for this object
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 || bidiFlag == 4)
        {
          endLookup = true;
          bidiTransform = false;
        }
      }

      // When the request context has no format, normalization is switched off. A format already
      // taken from this object is still kept, validated and stored.
      if (!endLookup)
      {
        // inherit bidi format from request context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else
        {
          if (bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
			}

      // bidiFormat may be a blank or invalid String; validate it before persisting anything
      // and set it to null if the check fails.

      if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }



			// Set all attributes of the class
			try
			{
				if (obj.hasPrimaryIpAddress())
				{
					BaseJdo bj = null;
					try
					{
						// The related object is persisted before the prioritization check. It is
						// stored even when the check later refuses to link it as primaryIpAddress.
						bj = (IpAddressJdo)persistOther(obj.getPrimaryIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}

					catch (GuidExistsException ex)
					{
						// GuidExistsException is not an AttributeNotSetException, so it passes the
						// per-attribute catch below and is rethrown by the outer catch. This
						// aborts the rest of the update, unlike a missing attribute, which only
						// skips this attribute.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryIpAddress");
          }

          if(shouldWrite)
          {
					  // The primary address is linked through a BindsAsPrimary relation, while
					  // ipAddress below uses BindsTo.
					  updateMap.add(this, new JdoObjectUpdate(this,
							  "primaryIpAddress",
							  bj,
							  false,
							  BindsAsPrimary.class,
							  false));
                // Attribute keys are stored lowercase; the check above and the update use the
                // mixed-case name.
                String tmp = "primaryIpAddress";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                // The map records which data source wrote the attribute. For example,
                // "primaryIpAddress" is stored under "primaryipaddress" with the incoming id, or
                // -99999 without apc_.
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
				if (obj.hasIpAddress())
				{
					BaseJdo bj = null;
					try
					{
						bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}

					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoObjectUpdate(this,
							  "ipAddress",
							  bj,
							  false,
							  BindsTo.class,
							  false));
                String tmp = "ipAddress";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
				if (obj.hasPortNumber())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portNumber");
          }

          if(shouldWrite)
          {
					  // The port is boxed here; only set attributes are written, so an unset port
					  // never overwrites a stored one.
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "portNumber",
							  new Integer(obj.getPortNumber())));
                String tmp = "portNumber";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
				if (obj.hasPath())
				{
					String strVal = null;
					// The value is purified before BiDi normalization runs, so normalization works
					// on the purified text.
					strVal = purifyString(obj.getPath(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of path");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "path", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "path");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "path",
							  strVal));
                String tmp = "path";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
			
			// From here on, a call reached through persistOther with this same obj returns at the
			// check above. The relations resolved earlier in this method (the two IP addresses)
			// run before this point.
			processedObjs.add(obj);
			
			try
			{
				if (obj.hasType())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "type",
							  new Integer(obj.getType())));
                String tmp = "type";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
				// Set 1:n relationship "roles"
			    Role[] array;
				if (obj.hasRoles())
				{
				  array = obj.getRoles();
				  List newSet = new Vector();
				  BaseJdo bj;
				  if (array != null)
				  {
				  	// Null roles are skipped with a warning. If every entry is null, or getRoles
				  	// returns null, an empty roles array is still queued when the check passes.
				  	for (int i=0; i<array.length; i++)
					{
				        if (array[i] == null)
				        {
				        	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
				        }
				        else
				        { 
				        	try
							{
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// Any BaseJdo that is not a RoleJdo makes this cast throw. The
								// outer catch turns that into a MissingKeyException.
								newSet.add((RoleJdo)bj);
							}

							catch (GuidExistsException ex)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
				        }
					}
				  }
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }

          if(shouldWrite)
          {
				    updateMap.add(this, new JdoArrayUpdate(this, 
						  "roles",
						  newSet.toArray(new Role[0]),
						  false,
						  ControlsAccess.class,
						  true));
              String tmp = "roles";
              // make sure attribute name is always lowercase in attrsThatWereSet hash map
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
             	attrsThatWereSet.put(tmp,tmpInt);
          }
		    }
		  }
		  catch (AttributeNotSetException ex1)
		  {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
	      }

			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = null;
					strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "managedSystemName", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "managedSystemName",
							  strVal));
                String tmp = "managedSystemName";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
				// objectType is written without a prioritization check
				if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType",
							obj.getObjectType()));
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

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }

          // create a dummy array
          byte[] newByte = new byte[1];

          if(shouldWrite)
          {
					  // persist a copy of the attributes
            newByte = (byte[]) obj.getExtendedAttributes().clone();
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "extendedAttributes",
							  newByte));
                String tmp = "extendedAttributes";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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

      // flag value 3 makes later updates skip the BiDi transformation
      obj.setBidiFlag(3);

			try
			{
				// After the setBidiFlag(3) call above, this branch can still be skipped by the
				// prioritization check, leaving the stored flag as it was.
				if (obj.hasBidiFlag())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "bidiFlag",
							  new Integer(obj.getBidiFlag())));
                String tmp = "bidiFlag";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
					String strVal = null;
					// The description goes through purifyBlob, not purifyString, and gets no 192
					// argument like the other strings.
					strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "description", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "description",
							  strVal));
                String tmp = "description";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }

          if(shouldWrite)
          {
					  // The source is passed as its string form. A hasCmdbSource result with a
					  // null value would throw here and reach the outer catch.
					  updateMap.add(this, new JdoGuidUpdate(this,
							  "cmdbSource",
							  obj.getCmdbSource().toString(),
							  null,
							  false));
                String tmp = "cmdbSource";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
					String strVal = null;
					strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "CDMSource", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "CDMSource",
							  strVal));
                String tmp = "CDMSource";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "adminState",
							  new Integer(obj.getAdminState())));
                String tmp = "adminState";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
					String strVal = null;
					strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "sourceToken", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "sourceToken",
							  strVal));
                String tmp = "sourceToken";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
					String strVal = null;
					strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "contextIp", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "contextIp",
							  strVal));
                String tmp = "contextIp";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
					String strVal = null;
					strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "label", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "label",
							  strVal));
                String tmp = "label";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
				// With normalization on, the format string is itself normalized using the format
				// it names.
				if (obj.hasBidiFormat())
				{
					String strVal = null;
					strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "bidiFormat", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "bidiFormat",
							  strVal));
                String tmp = "bidiFormat";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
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
			  boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp)
            {
			  // The timestamp is written only when the context asks for it, and it skips the
			  // prioritization check.
			  log_.info("Set lastModifiedTime to current time.");
			  long timeMillis = System.currentTimeMillis();
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
              Long tmpTime = new Long(timeMillis);
              String tmp = tmpTime.toString();
              // Unlike the other entries, this key keeps its mixed case, and its value is the time
              // as a String rather than a data source id.
              attrsThatWereSet.put("lastModifiedTime",tmp);
            }
			}
			catch (Exception ex) // catch blanket exceptions here and just log them
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

      try
      {
        // This must stay after all attribute blocks, because it builds the priority string from
        // the attrsThatWereSet entries they added. Nothing is queued when either flag is off, apc_
        // is null, or the builder returns null.
        if (recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;

          // data source prioritization info in string format
          if (apc_ != null)
          {
            attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                   attrsAndDataSourcesInDb,
                                                   attrsThatWereSet,
                                                   incomingDataSourceId);
          }

          if (attrPriosTmp != null)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                       "attrPrios",
                                                       attrPriosTmp));
          }
        }
      }

      catch (Exception ex)
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";

        // report exception
        log_.error(errorMsg, ex);
      }
		}
		catch (Exception ex)
		{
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
