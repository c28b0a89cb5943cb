package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.HostedDependency;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.IMSDatabase;
import com.seldelor.platform.model.topology.sys.zOS.IMSProgram;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSTransaction;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Persistent form of an IMS subsystem. updateJdoByObj does not set fields directly; it stages
 * primitive, object and array updates from an incoming IMSSubsystem into a JdoUpdateMap, subject
 * to per-attribute prioritization.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem
{
	private static Logger log_;

    /**
     * Copies the attributes and child references of the given IMS subsystem into the
     * update map, honouring the attribute prioritization of the data sources.
     */
    public void updateJdoByObj(IMSSubsystem obj,
			                   List guidMap,
			                   TopologyActionContext ctx,
                               Set processedObjs,
			                   JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {

    	// Shared through updateMap. For each attribute written in this call it maps the lowercased
    	// attribute name to the id of the data source that supplied it. Attributes that obj does
    	// not have, or that prioritization rejects, get no entry.
    	HashMap attrsThatWereSet =  updateMap.getAttrsThatWereSet();
   // handle extra class names
    	ArrayList classNames = updateMap.getClassNames();
        // This append happens before the processedObjs check, so the name is added even when the
        // call returns early. The list is the same one passed to every checkPrioritization call
        // below and to the superclass.
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem");

        Guid mssGuid = ctx.getMssGuid();
        // Sentinel data source id used when apc_ is null. In that case the priority map stays
        // empty, every shouldWrite stays true, and each written attribute is recorded in
        // attrsThatWereSet with the value -99999.
        int incomingDataSourceId = -99999;
        // Stays empty when apc_ is null. checkPrioritization is never called in that case, so it
        // is never read.
        HashMap attrsAndDataSourcesInDb = new HashMap();


        //  first check to see if apc_ is null or not
        if (apc_ != null) {

        	// Data source id of the incoming data, derived from the guid held by the request
        	// context. checkPrioritization compares it with the source already recorded for each
        	// attribute.
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);


        	// Turns the stored priority string into the attribute-to-data-source map that
        	// checkPrioritization reads for every attribute below.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

        }      // end of if (apc_ != null)



   // skip objects that were already processed

        if (processedObjs.contains(obj))
        {
            // Already-handled objects return before any bidi work or persistence. The same set is
            // handed to every persistOther call below, so a child that refers back to an object
            // already in the set stops at this check.
            return;
        }

   try {
      // perform Bidi handling

      String bidiFormat = null;
      // Set once a bidi flag has decided the format, so the request-context format is no longer
      // consulted.
      boolean endLookup = false;
      // Transformation stays on unless flag 3 or 4, or a missing context format, turns it off.
      boolean bidiTransform = true;

      // see if this Jdo has a bidi format specified

      if (this.hasBidiFormat())
      {
      	// The format stored on this Jdo is the first candidate for every flag value.
      	bidiFormat = this.getBidiFormat();
      }


      // get the bidi flag from the incoming object

      if (obj.hasBidiFlag())
      {
     	  int bidiFlag = obj.getBidiFlag();

   	      // Only flag values 1 to 4 are handled. Any other value is treated like a missing flag
   	      // and falls through to the request-context lookup.
   	      if (bidiFlag == 2)
   	      {
   		     // the format of this Jdo wins over the one set in the object

   	         endLookup = true;


   	         // check if this Jdo had a format

   	         if (bidiFormat == null)
   	         {
   	        	 // nothing set for the container, get the format set in the resource
   	        	 if (obj.hasBidiFormat())
   	        	 {
   	        		 // Flag 2: the object's own format is used only when this Jdo has none, so the
   	        		 // Jdo's format wins whenever both exist.
   	        		 bidiFormat = obj.getBidiFormat();
   	        	 }
   	         }

   	      }
   	      else if (bidiFlag == 1)
   	      {
   	         endLookup = true;

   	         // Flag 1: automatic detection runs only when this Jdo has no format of its own.
   	         if (bidiFormat == null)
   	         {
   	        	 // no format known yet, so try to detect one from the object
   	        	 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
   	         }
   	      }
   	      else if (bidiFlag == 3 || bidiFlag == 4)
   	      {
   	    	  // these flags turn bidi alteration off

  	         endLookup = true;
   	         // Flags 3 and 4 keep whatever format this Jdo had. That format is still written back
   	         // to obj below, but no attribute is normalized.
   	         bidiTransform = false;
   	      }

      }


      // Reached with no flag, or with a flag outside 1 to 4. A format already stored on this Jdo
      // is kept over the context's format.
      if (!endLookup)
      {
   	     // no flag decided the format, fall back to the format of the request context

         String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

         // A null context format turns transformation off even when this Jdo has a format of its
         // own.
         if (ctxBidiFormat == null)
         {
            // the context bidi format was not set, so do not perform bidi alterations

         	bidiTransform = false;
         }
         else if (bidiFormat == null)
         {
        	 // nothing set in the container , use the context
        	 bidiFormat = ctxBidiFormat;
         }
      }


      // A missing format, or one the engine rejects, is cleared on obj. This write to obj happens
      // before any attribute is read.
      if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
      	obj.setBidiFormat(null);

      }
      else
      {
      	// obj itself is modified: the chosen format is stored on the incoming object, not only on
      	// this Jdo.
      	obj.setBidiFormat(bidiFormat);
      }

 // attribute zos
	            try {
	                if (obj.hasZos()) {
	                    BaseJdo bj = null;
	                    try {
	                        // The referenced object is persisted before prioritization is checked,
	                        // so it is stored even when shouldWrite turns out false and the
	                        // reference itself is not written. A result that is not a ZOSJdo
	                        // raises ClassCastException, which the outer catch turns into a
	                        // MissingKeyException.
	                        bj = (ZOSJdo) persistOther(obj.getZos()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        // Logged here and again by the outer catch, which then rethrows it
	                        // unchanged to the caller.
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	// A false result leaves the stored reference as it is and adds nothing
	                    	// to attrsThatWereSet. With apc_ null, every attribute present on obj
	                    	// is written.
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "zos");
	                    }


	                    if (shouldWrite) {

	                    // zos is written with HostedDependency as its relation type. sysplexgroup
	                    // and bindaddress pass null instead.
	                    updateMap.add(this, new JdoObjectUpdate(this, "zos", bj,
							false, HostedDependency.class,
							false));
	                    // remember that we set this field
	                    String tmp = "zos";
                        // Keys are stored in lower case, so "CQSGroupName" is recorded as
                        // "cqsgroupname" and "IMSSubsysType" as "imssubsystype". Lookups in
                        // attrsThatWereSet must use the lowercase form.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                // A missing attribute skips only this attribute, and processing continues with
	                // the next one. The same holds for every attribute block below.
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

 // attribute subsystemname
	            try {
	                if (obj.hasSubsystemname()) {
	                    // Every string attribute goes through purifyString with the same 192
	                    // argument, so bidi normalization always sees the purified value, never
	                    // the raw one.
	                    String strVal = purifyString(obj.getSubsystemname(),
							 192);
	                    // Skipped whenever transformation is off. Normalization receives the
	                    // attribute name, this class's name and the format chosen above.
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of subsystemname");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"subsystemname", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "subsystemname");
	                    }


	                    if (shouldWrite) {

	                    // The staged value is the purified string, normalized when transformation
	                    // is on. The field itself is changed only when the update map is applied.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "subsystemname",
								strVal));
	                    // remember that we set this field
	                    String tmp = "subsystemname";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// invoke the update by object logic super class
        		log_.debug("Prioritization: updateJdoByObj calling super update.");
        		// The superclass attributes are staged here, after zos and subsystemname and
        		// before the remaining IMS attributes, so moving this call changes the order in
        		// which updates enter the update map. The call sits inside the outer try, so its
        		// failures are converted by the catch below. When it runs, the class-name list
        		// already holds the IMS subsystem name, and it receives the same processedObjs
        		// set.
        		super.updateJdoByObj(
           			obj,
               		guidMap,
               		ctx,
                 	processedObjs,
                 	updateMap,
                 	stknGuidMap,
					attrPriosFromDb);

 // attribute imstransactions
 	            try {
	                if (obj.hasImstransactions()) {
	                    IMSTransaction[] array = obj.getImstransactions();
	                    // Children are collected in array order, and null entries are skipped with
	                    // a warning, so the written array holds only the non-null children. A null
	                    // array, an empty one or one holding only nulls still yields a zero-length
	                    // array update when shouldWrite is true.
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSTransaction"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                // Each child is persisted before prioritization is
		                                // decided, so children are stored even if the array
		                                // reference is not written back.
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                // The cast throws ClassCastException for any other Jdo type.
	                                // The later toArray into IMSTransaction[] needs every element
	                                // to be an IMSTransaction or it throws ArrayStoreException.
	                                // Both cases end in the outer catch as a MissingKeyException.
	                                newSet.add( (IMSTransactionJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                // Rethrown after logging. The outer catch logs it a second
	                                // time and passes it on unchanged, and every attribute after
	                                // this one is left unprocessed.
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imstransactions");
	                    }



	                    if (shouldWrite) {

	                        // Transactions, programs and databases are linked with the Contains
	                        // relation type. The two address-space lists pass null.
	                        updateMap.add(this, new JdoArrayUpdate(this, "imstransactions", newSet.toArray(new IMSTransaction[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imstransactions";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute CQSGroupName
	            try {
	                if (obj.hasCQSGroupName()) {
	                    String strVal = purifyString(obj.getCQSGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of CQSGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"CQSGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "CQSGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CQSGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "CQSGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute databasesChecksum
	            try {
	                if (obj.hasDatabasesChecksum()) {
	                    String strVal = purifyString(obj.getDatabasesChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of databasesChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"databasesChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "databasesChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "databasesChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "databasesChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute programsChecksum
	            try {
	                if (obj.hasProgramsChecksum()) {
	                    String strVal = purifyString(obj.getProgramsChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of programsChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"programsChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "programsChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "programsChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "programsChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IRLMGroupName
	            try {
	                if (obj.hasIRLMGroupName()) {
	                    String strVal = purifyString(obj.getIRLMGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of IRLMGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"IRLMGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IRLMGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IRLMGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "IRLMGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute transactionsChecksum
	            try {
	                if (obj.hasTransactionsChecksum()) {
	                    String strVal = purifyString(obj.getTransactionsChecksum(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of transactionsChecksum");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"transactionsChecksum", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "transactionsChecksum");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionsChecksum",
								strVal));
	                    // remember that we set this field
	                    String tmp = "transactionsChecksum";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute imsprogram
 	            try {
	                if (obj.hasImsprogram()) {
	                    IMSProgram[] array = obj.getImsprogram();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSProgram"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                // Same rules as for transactions, with IMSProgramJdo and
	                                // IMSProgram[].
	                                newSet.add( (IMSProgramJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imsprogram");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "imsprogram", newSet.toArray(new IMSProgram[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imsprogram";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute imsdatabase
 	            try {
	                if (obj.hasImsdatabase()) {
	                    IMSDatabase[] array = obj.getImsdatabase();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.IMSDatabase"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                // Same rules as for transactions, with IMSDatabaseJdo and
	                                // IMSDatabase[].
	                                newSet.add( (IMSDatabaseJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "imsdatabase");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "imsdatabase", newSet.toArray(new IMSDatabase[0]),
										false, Contains.class, false));

	                    // remember that we set this field
	                    String tmp = "imsdatabase";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IMSSubsysType
	            try {
	                if (obj.hasIMSSubsysType()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IMSSubsysType");
	                    }


	                    if (shouldWrite) {

	                    // Integer attributes are boxed and written as they are, with no
	                    // purifyString and no bidi normalization. The same applies to release,
	                    // majorVersion, level and modifier.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IMSSubsysType",
								new Integer(obj.getIMSSubsysType())));
	                    // remember that we set this field
	                    String tmp = "IMSSubsysType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute IMSPlexGroupName
	            try {
	                if (obj.hasIMSPlexGroupName()) {
	                    String strVal = purifyString(obj.getIMSPlexGroupName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of IMSPlexGroupName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"IMSPlexGroupName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "IMSPlexGroupName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "IMSPlexGroupName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "IMSPlexGroupName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute release
	            try {
	                if (obj.hasRelease()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "release");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release",
								new Integer(obj.getRelease())));
	                    // remember that we set this field
	                    String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute majorVersion
	            try {
	                if (obj.hasMajorVersion()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "majorVersion");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion",
								new Integer(obj.getMajorVersion())));
	                    // remember that we set this field
	                    String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute level
	            try {
	                if (obj.hasLevel()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "level");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level",
								new Integer(obj.getLevel())));
	                    // remember that we set this field
	                    String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute buildLevel
	            try {
	                if (obj.hasBuildLevel()) {
	                    String strVal = purifyString(obj.getBuildLevel(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of buildLevel");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"buildLevel", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "buildLevel");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel",
								strVal));
	                    // remember that we set this field
	                    String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute versionString
	            try {
	                if (obj.hasVersionString()) {
	                    String strVal = purifyString(obj.getVersionString(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of versionString");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"versionString", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "versionString");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString",
								strVal));
	                    // remember that we set this field
	                    String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute modifier
	            try {
	                if (obj.hasModifier()) {
	                  // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "modifier");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier",
								new Integer(obj.getModifier())));
	                    // remember that we set this field
	                    String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute addressspace
 	            try {
	                if (obj.hasAddressspace()) {
	                    AddressSpace[] array = obj.getAddressspace();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.AddressSpace"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                // Same rules as for transactions: the cast to AddressSpaceJdo
	                                // and the later toArray into AddressSpace[] must both succeed,
	                                // or the outer catch converts the failure.
	                                newSet.add( (AddressSpaceJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "addressspace");
	                    }


	                    if (shouldWrite) {

	                        // addressspace and addressspaces are separate attributes of the same
	                        // element type. Each has its own prioritization check and its own
	                        // attrsThatWereSet entry.
	                        updateMap.add(this, new JdoArrayUpdate(this, "addressspace", newSet.toArray(new AddressSpace[0]),
										false, null, false));

	                    // remember that we set this field
	                    String tmp = "addressspace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute sysplexgroup
	            try {
	                if (obj.hasSysplexgroup()) {
	                    BaseJdo bj = null;
	                    try {
	                        // Same order as zos: the group is persisted first, and a result that
	                        // is not a SysplexGroupJdo ends in the outer catch.
	                        bj = (SysplexGroupJdo) persistOther(obj.getSysplexgroup()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "sysplexgroup");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoObjectUpdate(this, "sysplexgroup", bj,
							false, null,
							false));
	                    // remember that we set this field
	                    String tmp = "sysplexgroup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute commandPrefixName
	            try {
	                if (obj.hasCommandPrefixName()) {
	                    String strVal = purifyString(obj.getCommandPrefixName(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of commandPrefixName");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"commandPrefixName", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "commandPrefixName");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "commandPrefixName",
								strVal));
	                    // remember that we set this field
	                    String tmp = "commandPrefixName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute addressspaces
 	            try {
	                if (obj.hasAddressspaces()) {
	                    AddressSpace[] array = obj.getAddressspaces();
	                    List newSet = new Vector();
	                    if (array != null) {
	                        for (int i = 0; i < array.length; i++) {
	                            if (array[i] == null) {
	                                log_.warning(TopomgrLocalizedMessages.
	                                    getFormattedString("Jdo.W.15",
	                                    new Object[] {
	                                         "com.seldelor.platform.model.topology.sys.zOS.AddressSpace"
	                                         }));
	                                continue;
	                            }
	                            else {
	                            	try {
		                                BaseJdo bj = persistOther(array[i]  ,guidMap, ctx,
									processedObjs, updateMap,
                                    stknGuidMap);

	                                newSet.add( (AddressSpaceJdo) bj);
	                            	}
	                            	catch (GuidExistsException ex) {
	                                log_.error(TopomgrLocalizedMessages.getString(
	                                    "Jdo.E.1"), ex);
	                                throw ex;
	                            	}
	                            }
	                        }
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "addressspaces");
	                    }


	                    if (shouldWrite) {

	                        updateMap.add(this, new JdoArrayUpdate(this, "addressspaces", newSet.toArray(new AddressSpace[0]),
										false, null, false));

	                    // remember that we set this field
	                    String tmp = "addressspaces";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute bindaddress
	            try {
	                if (obj.hasBindaddress()) {
	                    BaseJdo bj = null;
	                    try {
	                        // Same order as zos: the bind address is persisted before
	                        // prioritization, and a result that is not a BindAddressJdo ends in
	                        // the outer catch.
	                        bj = (BindAddressJdo) persistOther(obj.getBindaddress()  ,guidMap, ctx,
							processedObjs,
							updateMap,
                            stknGuidMap);

	                    }
	                    catch (GuidExistsException ex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "bindaddress");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoObjectUpdate(this, "bindaddress", bj,
							false, null,
							false));
	                    // remember that we set this field
	                    String tmp = "bindaddress";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

// attribute controllingAddressSpace
	            try {
	                if (obj.hasControllingAddressSpace()) {
	                    String strVal = purifyString(obj.getControllingAddressSpace(),
							 192);
	                    if (bidiTransform)
	                    {
	                    	log_.debug("BiDi Transf of controllingAddressSpace");
	                  		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"controllingAddressSpace", getClassName(), bidiFormat);
	                    }

	                    // check prioritization
	                    boolean shouldWrite = true;

	                    if (apc_ != null) {
	                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	                    			                                 attrsAndDataSourcesInDb,
	                    			                                 classNames,
	                    			                                 "controllingAddressSpace");
	                    }


	                    if (shouldWrite) {

	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "controllingAddressSpace",
								strVal));
	                    // remember that we set this field
	                    String tmp = "controllingAddressSpace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
	                    }
	                }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            }

		}
		catch (Exception ex) {
		 	// Every exception from the attribute handling ends up here, including failures from
		 	// the superclass call and runtime ones such as a failed cast, and it is logged again
		 	// with the generic message. MissingKeyException and GuidExistsException are rethrown
		 	// unchanged so callers can tell them apart. Anything else becomes a new
		 	// MissingKeyException that carries only the localized message, without the original
		 	// exception attached.
		 	log_.error(TopomgrLocalizedMessages.
		 		getString("Jdo.E.10"), ex);

		 	if (ex instanceof MissingKeyException)
		 	{
		 		throw (MissingKeyException)ex;
		 	}
		 	else if (ex instanceof GuidExistsException)
		 	{
		 		throw (GuidExistsException)ex;
		 	}
		 	else
		 	{
		 		throw new MissingKeyException(
                   TopomgrLocalizedMessages.getString("Jdo.E.3"));
		 	}
	    }

    }
}
