package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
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
 * Persistence object for a CitrixLicensePool. Copies the attributes of a
 * CitrixLicensePool object into the update map, applying BiDi normalization
 * and attribute prioritization to each value.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool
{

	/**************************************************************************
	 * Declarations                                                           *
	 **************************************************************************/



	/**
	 * Logger
	 */
	private static Logger log_;


	/**
	 * Sets the JdoObjects from this objects data.
	 * 
	 * The bidiFormat is taken from this object if set; otherwise it depends on
	 * the bidiFlag of <code>obj</code>:
	 * 1. bidiFlag 2: the bidiFormat of <code>obj</code> is used.
	 * 2. bidiFlag 1: the bidiFormat is detected automatically.
	 * 3. bidiFlag 3 or 4: no BiDi transformation is done.
	 * 4. no bidiFlag: the bidiFormat of the request context is used.
	 *  
	 * 
	 * @param obj The object to update <code>this</code> with.
   * @param guidMap A mapping between objects (corrGuids which are SystemIds) 
   *                and Guids 
	 * @param ctx - Contains parameter(s) that constrain the behaviour of this function.
	 * @param processedObjs Set of CimObjectIds that were already processed
	 * @param updateMap JdoUpdateMap to be updated
	 * @param stknGuidMap Map between SystemId and Guid for STKNs.
   * @param attrPriosFromDb The current attribute priorities from the database.
   * @throws MissingKeyException
   * @throws GuidExistsException
	 */
	public void updateJdoByObj (
		CitrixLicensePool obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb
	)
		throws MissingKeyException, GuidExistsException
		
	{
        //try to get the attribute prioritization parameter
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // attrsThatWereSet and classNames belong to updateMap, so whatever is added to them here
        // is seen by later readers of the map. attrsThatWereSet also feeds the attrPrios string
        // built at the end.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then what every attrsThatWereSet entry
        // below records as the data source.
        int incomingDataSourceId = -99999;
        // Left empty when apc_ is null. It is read only by apc_ calls, which are all skipped in
        // that case.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Returns before any attribute is copied if obj was already handled in this pass. obj is
		// added to processedObjs after PLDFullName and before farm, licenses and roles are handed
		// to persistOther with the same set. A reference chain that leads back to obj therefore
		// ends here instead of recursing without end, so that add must stay above the first
		// persistOther call. classNames already holds this class name on this early return.
		if ( processedObjs.contains ( obj ) )
			return;
		try 
		{  
	        // Resolved in order: this object's own bidiFormat, then the one chosen by obj's
	        // bidiFlag, then the request context. A value already found is never replaced by a
	        // later source.
	        String bidiFormat = null;
            
            // Check for bidi format
            boolean endLookup         = false;
            // Cleared only for bidiFlag 3 or 4, or when no flag decides and the request context
            // has no bidiFormat. Every string attribute below reads it, so it must be settled
            // before the first one is copied.
            boolean bidiTransform     = true;
            
            // This object's own format takes precedence over anything obj or the context supplies.
            if( hasBidiFormat() )
                bidiFormat = getBidiFormat();
            
            // Check bidi flag
            if( obj.hasBidiFlag() )
            {
                int bidiFlag =  obj.getBidiFlag();
                // The flag is read from obj, not from this object. A flag value outside 1 to 4
                // leaves endLookup false and falls through to the request context, the same as a
                // missing flag.
                if( bidiFlag == 2 )
                {
                    endLookup = true;
                    // If neither this object nor obj has a format, bidiFormat stays null while
                    // bidiTransform stays true. Normalization below then runs with a null format.
                    if( bidiFormat == null && obj.hasBidiFormat() )
                        bidiFormat = obj.getBidiFormat();                    
                }
                else if( bidiFlag == 1 )
                {
                    // Automatic detection is tried only when this object has no format of its own.
                    endLookup = true;
                    if( bidiFormat == null )
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );  
                }
                else if( bidiFlag == 3 || bidiFlag == 4 ) // Option 3 & 4 don't do BiDi Transformation
                {
                    // A format taken from this object is kept and still stored in obj, although no
                    // value is transformed.
                    endLookup     = true;
                    bidiTransform = false;
                }
            }
            
            // Fall back to the bidi format of the request context
            if( !endLookup )
            {
                // Without a context format nothing is transformed, even when this object already
                // supplied bidiFormat. That format is still stored in obj below.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if( ctxBidiFormat == null )
                    bidiTransform = false;
                else
                {
                    // A format from this object wins over the context's.
                    if( bidiFormat == null )
                        bidiFormat = ctxBidiFormat;
                }
            }

            //Store the bidi format in obj if there is any 
            if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
                obj.setBidiFormat( bidiFormat );
            else
                obj.setBidiFormat( null );


      // obj's bidiFormat was just overwritten with the verified format or with null. The
      // bidiFormat attribute copied near the end therefore reflects this choice, not what the
      // caller passed in.
      try
      { 
        if ( obj.hasHostID() )
            { 
                // Every string attribute goes through purifyString with 192 before BiDi
                // normalization, and only description uses purifyBlob instead. Normalization
                // always sees the purified value, not the raw one.
                String strVal = purifyString ( obj.getHostID(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of hostID");
                    // Only string attributes are normalized. Int, boolean, byte array, object and
                    // Guid attributes skip this step.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"hostID",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    // With no apc_, every attribute present on obj is written. Otherwise apc_
                    // decides per attribute, from the incoming data source and the sources parsed
                    // from attrPriosFromDb.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "hostID");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "hostID", strVal));
                    String tmp = "hostID";
                    // attrsThatWereSet is keyed by the lower-cased attribute name, e.g. "hostID"
                    // becomes "hostid" and "PLDFullName" becomes "pldfullname". The value is the
                    // incoming data source id boxed as an Integer.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A missing attribute is only logged, and the remaining attributes are still copied.
            // Only AttributeNotSetException is caught here, so persistOther failures and runtime
            // errors reach the outer handler and stop the whole copy.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPLD() )
            { 
                String strVal = purifyString ( obj.getPLD(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of PLD");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"PLD",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "PLD");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "PLD", strVal));
                    String tmp = "PLD";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPLDFullName() )
            { 
                String strVal = purifyString ( obj.getPLDFullName(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of PLDFullName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"PLDFullName",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "PLDFullName");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "PLDFullName", strVal));
                    String tmp = "PLDFullName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }

			// store the object into the set of already covered ones
			processedObjs.add ( obj );
      try
      { 
        if ( obj.hasLicenseType() )
            { 
                String strVal = purifyString ( obj.getLicenseType(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of licenseType");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"licenseType",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "licenseType");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "licenseType", strVal));
                    String tmp = "licenseType";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPooledAvailable() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "pooledAvailable");
                  }
                  if (shouldWrite)
                  {
                      // Numeric attributes are boxed as Integer and written without purifying or
                      // BiDi normalization.
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "pooledAvailable", new Integer (obj.getPooledAvailable())));
                      String tmp = "pooledAvailable";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasVendorString() )
            { 
                String strVal = purifyString ( obj.getVendorString(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of vendorString");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"vendorString",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "vendorString");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "vendorString", strVal));
                    String tmp = "vendorString";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasUserBased() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "userBased");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "userBased", new Integer (obj.getUserBased())));
                      String tmp = "userBased";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasHostBased() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "hostBased");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "hostBased", new Integer (obj.getHostBased())));
                      String tmp = "hostBased";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasInUseCount() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "inUseCount");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "inUseCount", new Integer (obj.getInUseCount())));
                      String tmp = "inUseCount";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasOverdraft() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "overdraft");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "overdraft", new Integer (obj.getOverdraft())));
                      String tmp = "overdraft";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasDupGroup() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "dupGroup");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "dupGroup", new Integer (obj.getDupGroup())));
                      String tmp = "dupGroup";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasFarm() )
            { 
                // bj is assigned only by persistOther. Any exception from that call leaves this
                // block before the update is added.
                BaseJdo bj = null;
                try
                {
                    // The farm is persisted first, with the same processedObjs and updateMap, so
                    // its own updates enter the map before this reference to it. A result that is
                    // not a CitrixFarmJdo throws ClassCastException, which the outer handler turns
                    // into MissingKeyException.
                    bj=(CitrixFarmJdo)persistOther(obj.getFarm(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
                catch (GuidExistsException ex)
                {
                    // Logged here and rethrown. The outer handler logs it again and passes it on
                    // unchanged.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                } 
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "farm");
                }
                if (shouldWrite)
                {
                    // The farm reference is recorded with the Owns relation class.
                    updateMap.add (this,new JdoObjectUpdate (this, "farm", bj,
                        false, Owns.class, true));
                    String tmp = "farm";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasLicenses() )
            {
                // Null entries are warned about and skipped, so newSet can be shorter than the
                // array. A null array, or one holding only nulls, still yields an empty array
                // update when shouldWrite is true.
                CitrixLicense[] array = obj.getLicenses();
                List newSet = new Vector();
                if (array != null)
                {
                    for(int i=0;i<array.length;i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.W.15",
                                new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixLicense"} ));
                        }
                        else
                        {
                            try
                            {
                                BaseJdo bj=persistOther(array[i] , guidMap,ctx,
                                    processedObjs,updateMap, stknGuidMap);

                                // A persisted result that is not a CitrixLicenseJdo throws
                                // ClassCastException and ends the whole copy through the outer
                                // handler.
                                CitrixLicenseJdo item =(CitrixLicenseJdo)bj;

                                newSet.add(item);                  
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "licenses");
                }
                if (shouldWrite)
                {
                    // Licenses use the Federates relation and roles below use ControlsAccess.
                    // newSet is copied into a typed array in array order.
                    updateMap.add (this,
                        new JdoArrayUpdate (this, "licenses", newSet.toArray(
                            new CitrixLicense[0]), false,
                            Federates.class, false));
                    String tmp = "licenses";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasPlatforms() )
            { 
                String strVal = purifyString ( obj.getPlatforms(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of platforms");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"platforms",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "platforms");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "platforms", strVal));
                    String tmp = "platforms";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCount() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "count");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "count", new Integer (obj.getCount())));
                      String tmp = "count";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasFloatOk() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "floatOk");
                  }
                  if (shouldWrite)
                  {
                      // floatOk is boxed as Boolean, the one boolean attribute in this method.
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "floatOk", new Boolean (obj.getFloatOk())));
                      String tmp = "floatOk";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasRoles() )
            {
                // Handled like licenses: null roles are skipped with a warning, and each role is
                // persisted before the array update is added.
                Role[] array = obj.getRoles();
                List newSet = new Vector();
                if (array != null)
                {
                    for(int i=0;i<array.length;i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.W.15",
                                new Object[]{"com.seldelor.platform.model.topology.process.Role"} ));
                        }
                        else
                        {
                            try
                            {
                                BaseJdo bj=persistOther(array[i] , guidMap,ctx,
                                    processedObjs,updateMap, stknGuidMap);

                                RoleJdo item =(RoleJdo)bj;

                                newSet.add(item);                  
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "roles");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,
                        new JdoArrayUpdate (this, "roles", newSet.toArray(
                            new Role[0]), false,
                            ControlsAccess.class, true));
                    String tmp = "roles";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasManagedSystemName() )
            { 
                String strVal = purifyString ( obj.getManagedSystemName(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "managedSystemName");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "managedSystemName", strVal));
                    String tmp = "managedSystemName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        // objectType skips purifying, BiDi normalization and prioritization. It is not recorded in
        // attrsThatWereSet, so it never appears in the attrPrios string.
        if ( obj.hasObjectType() )
            updateMap.add (this,new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasExtendedAttributes() )
            {
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    // Prioritization is checked before the bytes are read, so a rejected value is
                    // never read from obj.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "extendedAttributes");
                }
                // This one-byte placeholder is replaced before use and never written.
                byte[] newByte = new byte[1];
                if (shouldWrite)
                {
                    // clone copies the array, so later changes to obj's array do not alter the
                    // queued update. A null array would throw NullPointerException here, which the
                    // outer handler turns into MissingKeyException.
                    newByte = (byte[])obj.getExtendedAttributes().clone();
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "extendedAttributes", newByte));
                    String tmp = "extendedAttributes";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
             // stored values are already transformed, so mark them as not to be transformed again
             obj.setBidiFlag( 3 );
            

            // obj's bidiFlag was just set to 3, so hasBidiFlag is true here and 3 is the value
            // stored. Later reads of the stored data will therefore skip BiDi transformation.
            // bidiTransform was settled at the top, so description and the attributes after it are
            // still normalized in this call. The flag is changed on the caller's obj.
            try
            {
                if( obj.hasBidiFlag() )
                {
                    //Attribute priotitization
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "bidiFlag");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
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
        if ( obj.hasDescription() )
            {
                // Description goes through purifyBlob instead of purifyString with a length of
                // 192.
                String strVal = purifyBlob(obj.getDescription());

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "description");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "description", strVal));
                    String tmp = "description";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCmdbSource() )
            {
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "cmdbSource");
                }

                if (shouldWrite)
                {
                    // cmdbSource is stored as the string form of its Guid, with no purifying or
                    // BiDi step.
                    updateMap.add (this,new JdoGuidUpdate (this,"cmdbSource",obj.getCmdbSource().toString(), null, false));
                    String tmp = "cmdbSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            } 
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasCDMSource() )
            { 
                String strVal = purifyString ( obj.getCDMSource(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "CDMSource");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "CDMSource", strVal));
                    String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasAdminState() )
      {
                  //Attribute priotitization
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "adminState");
                  }
                  if (shouldWrite)
                  {
                      updateMap.add (this,new JdoPrimitiveUpdate (this, "adminState", new Integer (obj.getAdminState())));
                      String tmp = "adminState";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
      }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasSourceToken() )
            { 
                String strVal = purifyString ( obj.getSourceToken(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "sourceToken");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "sourceToken", strVal));
                    String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasContextIp() )
            { 
                String strVal = purifyString ( obj.getContextIp(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "contextIp");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "contextIp", strVal));
                    String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasLabel() )
            { 
                String strVal = purifyString ( obj.getLabel(),192);

                if ( bidiTransform ) 
                {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
                }
                //Attribute priotitization
                boolean shouldWrite = true;
                if (apc_ != null)
                {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                        classNames, "label");
                }
                if (shouldWrite)
                {
                    updateMap.add (this,new JdoPrimitiveUpdate (this, "label", strVal));
                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
    
              try
              { 
                // This is the format chosen and verified at the top of the method, not necessarily
                // what the caller set on obj. When bidiTransform is true it is normalized like any
                // other string before being written.
                if ( obj.hasBidiFormat() )
                  { 
                    String strVal = purifyString ( obj.getBidiFormat(),192);
        
                    if ( bidiTransform ) 
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
                    }
                    //Attribute priotitization
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                          classNames, "bidiFormat");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add (this,new JdoPrimitiveUpdate (this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                  }
              }
              catch (AttributeNotSetException ex)
              {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              }

        try
        {
            // lastModifiedTime is written whenever the context asks for it, with no prioritization
            // check.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
                  
            if(updateTimestamp == true)
            {
                 log_.info("Set lastModifiedTime to current time.");
                 long timeMillis = System.currentTimeMillis();
                 // lastModifiedTime is not subject to attribute prioritization
                 updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                 Long tmpTime = new Long(timeMillis);
                 String tmp = tmpTime.toString();
                 // Unlike the other entries, this key keeps its mixed case. The value is the
                 // millisecond time as a String, not a data source id, e.g. 12345L is stored as
                 // "12345".
                 attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception ex)
        {
            // Any failure here, runtime ones included, is logged and the copy continues.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      try
      { 
        if ( obj.hasRelease() )
                  {
                      //Attribute priotitization
                      boolean shouldWrite = true;
                      if (apc_ != null)
                      {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                            classNames, "release");
                      }
                      if (shouldWrite)
                      {
                          updateMap.add (this,new JdoPrimitiveUpdate (this, "release", new Integer (obj.getRelease())));
                          String tmp = "release";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
          try
              { 
           
                if ( obj.hasMajorVersion() )
                  {
                      //Attribute priotitization
                      boolean shouldWrite = true;
                      if (apc_ != null)
                      {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                              classNames, "majorVersion");
                      }
                      if (shouldWrite)
                      {
                          updateMap.add (this,new JdoPrimitiveUpdate (this, "majorVersion", new Integer (obj.getMajorVersion())));
                          String tmp = "majorVersion";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex)
              {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              }
               try
               { 
           
                     if ( obj.hasLevel() )
                       {
                           //Attribute priotitization
                           boolean shouldWrite = true;
                           if (apc_ != null)
                           {
                               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                 classNames, "level");
                           }
                           if (shouldWrite)
                           {
                               updateMap.add (this,new JdoPrimitiveUpdate (this, "level", new Integer (obj.getLevel())));
                               String tmp = "level";
                               tmp = tmp.toLowerCase();
                               Integer tmpInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(tmp, tmpInt);
                           }
                     }
                   }
                   catch (AttributeNotSetException ex)
                   {
                       log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                   }
                  try
                  { 
                     if ( obj.hasBuildLevel() )
                         { 
                             String strVal = purifyString ( obj.getBuildLevel(),192);
        
                             if ( bidiTransform ) 
                             {
                                 log_.debug("BiDi Transf of buildLevel");
                                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"buildLevel",getClassName(),bidiFormat);
                             }
                             //Attribute priotitization
                             boolean shouldWrite = true;
                             if (apc_ != null)
                             {
                                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                   classNames, "buildLevel");
                             }
                             if (shouldWrite)
                             {
                                 updateMap.add (this,new JdoPrimitiveUpdate (this, "buildLevel", strVal));
                                 String tmp = "buildLevel";
                                 tmp = tmp.toLowerCase();
                                 Integer tmpInt = new Integer(incomingDataSourceId);
                                 attrsThatWereSet.put(tmp, tmpInt);
                             }
                         }
                     }
                     catch (AttributeNotSetException ex)
                     {
                         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                     }
                    try
                    { 
              
                           if ( obj.hasVersionString() )
                               { 
                                   String strVal = purifyString ( obj.getVersionString(),192);
           
                                   if ( bidiTransform ) 
                                   {
                                       log_.debug("BiDi Transf of versionString");
                                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"versionString",getClassName(),bidiFormat);
                                   }
                                   //Attribute priotitization
                                   boolean shouldWrite = true;
                                   if (apc_ != null)
                                   {
                                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                         classNames, "versionString");
                                   }
                                   if (shouldWrite)
                                   {
                                       updateMap.add (this,new JdoPrimitiveUpdate (this, "versionString", strVal));
                                       String tmp = "versionString";
                                       tmp = tmp.toLowerCase();
                                       Integer tmpInt = new Integer(incomingDataSourceId);
                                       attrsThatWereSet.put(tmp, tmpInt);
                                   }
                               }
                           }
                           catch (AttributeNotSetException ex)
                           {
                               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                           }
                         try
                         { 
                 
                              if ( obj.hasModifier() )
                                {
                                    //Attribute priotitization
                                    boolean shouldWrite = true;
                                    if (apc_ != null)
                                    {
                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                            classNames, "modifier");
                                    }
                                    if (shouldWrite)
                                    {
                                        updateMap.add (this,new JdoPrimitiveUpdate (this, "modifier", new Integer (obj.getModifier())));
                                        String tmp = "modifier";
                                        tmp = tmp.toLowerCase();
                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                        attrsThatWereSet.put(tmp, tmpInt);
                                    }
                              }
                          }
                          catch (AttributeNotSetException ex)
                          {
                              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                          }
                          
                          try
                          {
                              // Runs last because it reads attrsThatWereSet, which must already
                              // hold every attribute written above. attrPrios is added only when
                              // apc_ exists and returns a non-null string.
                              if (recFeaturesEnabled && recAttrPrioEnabled)
                              {
                                  String attrPriosTmp = null;
                                  if (apc_ != null)
                                  {
                                      attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                              attrsThatWereSet, incomingDataSourceId);
                                  }
                                  
                                  if (attrPriosTmp != null)
                                  {
                                      updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
                                  }
                              }
                          }
                          catch(Exception ex)
                          {
                              // A failure while building attrPrios is logged with the attribute
                              // name appended and does not stop the method. The attribute updates
                              // already in the map stay there.
                              String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                              errorMsg += " attrPrios";
                              log_.error (errorMsg, ex);
                          }
                          
		}
		catch ( Exception ex )
		{
			// MissingKeyException and GuidExistsException are rethrown unchanged. Any other
			// exception becomes a new MissingKeyException that carries only a message, and its
			// cause survives only in this log entry. That includes a ClassCastException from a
			// persistOther cast or a NullPointerException from a body. Updates already added to
			// updateMap are not removed here.
			log_.error ( 
				TopomgrLocalizedMessages.getString ( 
					"Jdo.E.10"
				), ex );
			if ( ex instanceof MissingKeyException )
				throw ( MissingKeyException ) ex;
			if ( ex instanceof GuidExistsException )
				throw ( GuidExistsException ) ex;
			throw new MissingKeyException ( 
				TopomgrLocalizedMessages.getString ( 
					"Jdo.E.3"
				)
			);
		}
	}



  }
