package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Persistence object for an i5 operating system. It lets the inherited operating-system logic run
 * first, then queues updates for the i5-specific system values and for the profile and component
 * arrays.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo
	implements I5OperatingSystem, PersistenceCapable
{
	private static Logger log_;

	/**
	 * Update this Jdo instance using the corresponding object.
	 *
	 * @param obj the j2ee object to be persisted.
	 * @param guidMap the guidmap for this transaction.
	 * @param processedObjs a collection of all the objects that have been persisted for this mss.
	 */
	public void updateJdoByObj(I5OperatingSystem obj,
							   List guidMap,
							   TopologyActionContext ctx,
							   Set processedObjs,
							   JdoUpdateMap updateMap,
							   Map stknGuidMap,
							   String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
    	// Method flow: look up data-source priorities, stop if the object was already handled,
    	// settle the BiDi format, let the superclass copy inherited attributes, then queue one
    	// update per i5 attribute. Nothing is written directly; every change goes into updateMap.
    	// Each attribute queued is recorded in attrsThatWereSet under its lowercased name, with
    	// the incoming data source id.
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	ArrayList classNames= updateMap.getClassNames();
    	// The class name is appended before the processedObjs check below, so it is added on every
    	// call, including calls that return early. checkPrioritization receives this list for
    	// every attribute decision.
    	classNames.add("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");

    	Guid mssGuid = ctx.getMssGuid();
    	// Stays at -99999 when apc_ is null, and that value is then what gets recorded in
    	// attrsThatWereSet for every attribute written.
    	int incomingDataSourceId=-99999;
    	HashMap attrsAndDataSourcesInDb=new HashMap();

    	// With no apc_, prioritization is off: shouldWrite stays true in every block, so any
    	// attribute the incoming object carries is queued.
    	if(apc_!=null){
	    	// convert the guid to a data source id
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	// parse the previous save prios from the stored representation
	    	attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
    	}

		// An object already in processedObjs has been queued earlier in this transaction, and
		// returning here keeps its attributes from being queued a second time. The priority
		// lookups above have already run by then.
		if (processedObjs.contains(obj)) {
			return;
		}

    // Any exception raised past this point ends in the catch at the bottom, including those from
    // the superclass and from child persistence. That catch logs it and rethrows it as one of the
    // two declared exception types.
    try{
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true; //BiDIflag needs to be converted?
      // BiDi format lookup, in priority order. A format stored on this Jdo always wins. The
      // incoming object's flag can only fill in a missing format or switch transformation off. The
      // request context is consulted only when the flag gave no decision.
      if (hasBidiFormat()) { //priority 1 - Class attribute of this Jdo Object
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) { //priority 2 - attribute of the incoming object
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses the object's own format, but only when this Jdo has none. If neither has
        // one, bidiFormat stays null and the lookup still ends, so the request context is not
        // consulted.
        if (bidiFlag == 2) { //explicit flag -> explicit format!
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
        } else if (bidiFlag == 1) { //auto flag -> automatic detection
          endLookup = true;
          if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false; //no transformation needed in these cases!
        }
      }
      // Reached when the object has no flag, or a flag other than 1 to 4.
      if (!endLookup) { //priority 3 - format of the request context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // A null context format turns transformation off even if this Jdo has a stored format. The
        // stored format is still kept for the write-back.
        if (ctxBidiFormat == null) { //no BiDi Format -> no transformation needed!
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // A format that fails verification is not carried on the object; the incoming object is
      // given null instead. This happens before the super call, so the superclass receives the
      // object with the resolved format already set.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {  //No usable Bidi Format value
        obj.setBidiFormat(null);
      }
      
	log_.debug("Prioritization: updateJdoByObj calling super update.");
	// The superclass runs with the same arguments and the same updateMap, so inherited attributes
	// are queued before the i5 ones. Its MissingKeyException or GuidExistsException reaches the
	// outer catch and is rethrown unchanged.
	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        // Each attribute has its own try, so an AttributeNotSetException is only logged and the
        // remaining attributes are still processed. Any other exception skips all later
        // attributes. Every block below follows this pattern.
        try { // sysValQADLACTJ

                // Attributes the incoming object does not carry are skipped entirely. No update is
                // queued and nothing is recorded in attrsThatWereSet for them.
                if(obj.hasSysValQADLACTJ()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		// The decision takes the incoming data source id, the priorities parsed
                 		// from attrPriosFromDb, the class names and the attribute name. When it is
                 		// false, nothing is queued and nothing is recorded for this attribute.
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQADLACTJ");
			}
                        if (shouldWrite) {

                                // The primitive int is boxed because JdoPrimitiveUpdate receives
                                // the value as an object.
                                JdoPrimitiveUpdate qADLACTJ = new JdoPrimitiveUpdate(this,"sysValQADLACTJ",new Integer(obj.getSysValQADLACTJ()));
                                updateMap.add(this,qADLACTJ);

                                // The key is the attribute name in lower case. For example,
                                // "sysValQADLACTJ" is stored as "sysvalqadlactj", mapped to the
                                // incoming data source id (-99999 when apc_ is null).
                                String tmp = "sysValQADLACTJ";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Profiles are persisted as separate objects and linked to this one through a
        // ConfiguredUsing relation.
        try { // i5OSProfile (0:N Plural to Array)

                if(obj.hasProfiles()){
                        I5Profile[] array = obj.getProfiles();

                        // Only profiles that were persisted end up in this list. A null array
                        // leaves the list empty, and an empty array update is still queued if
                        // prioritization allows it.
                        List newSet = new Vector();
                        BaseJdo bj;
                        if(array != null){
                                for(int i=0; i<array.length; i++){
                                       // A null entry is skipped with a warning instead of failing
                                       // the whole array.
                                       if(array[i]==null) {
									        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								 		       new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile"}));
                                        }
                                        else {
                                        try {
                                               // Each profile is persisted before
                                               // checkPrioritization runs, so child objects are
                                               // queued even when the profiles relation itself is
                                               // not written. The cast assumes persistOther returns
                                               // an I5ProfileJdo. A ClassCastException would reach
                                               // the outer catch and become a MissingKeyException.
                                               bj = persistOther(array[i],guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                               newSet.add((I5ProfileJdo) bj);
                                        } catch (GuidExistsException ex) {
                                               // Logged here and rethrown, which abandons the
                                               // remaining profiles and every attribute after this
                                               // block.
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                               throw ex;
                                        }//catch
                                        } //Else
                                }//for
                        }//if
                        // Prioritization for the whole array is decided once, after all entries
                        // were persisted, under the single name "profiles".
                        boolean shouldWrite=true;
			if(apc_!=null){
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                					"profiles");
            		}
                        if (shouldWrite) {
                        	// toArray into an I5Profile array only succeeds if every persisted
                        	// element is also an I5Profile.
                        	JdoArrayUpdate array_update = new JdoArrayUpdate(this, "profiles", newSet.toArray(new I5Profile[0]), false, ConfiguredUsing.class, false);
                        	updateMap.add(this,array_update);

                        	String tmp = "profiles";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmp, tmpInt);
                        }
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQIPLSTS

                if(obj.hasSysValQIPLSTS()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQIPLSTS");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qIPLSTS = new JdoPrimitiveUpdate(this,"sysValQIPLSTS",new Integer(obj.getSysValQIPLSTS()));
                                updateMap.add(this,qIPLSTS);

                                String tmp = "sysValQIPLSTS";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDEXPITV

                if(obj.hasSysValQPWDEXPITV()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDEXPITV");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDEXPITV = new JdoPrimitiveUpdate(this,"sysValQPWDEXPITV",new Integer(obj.getSysValQPWDEXPITV()));
                                updateMap.add(this,qPWDEXPITV);

                                String tmp = "sysValQPWDEXPITV";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQCONSOLE

                if(obj.hasSysValQCONSOLE()){

                        // The string is purified before BiDi normalisation, so normalisation works
                        // on the purified value, and the value queued is the normalised one. Every
                        // string attribute below uses the same order.
                        String strVal = purifyString(obj.getSysValQCONSOLE(),192);
                        // Skipped when the flag was 3 or 4, or when no flag decided and the
                        // request context had no format.
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQCONSOLE");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQCONSOLE",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQCONSOLE");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qCONSOLE = new JdoPrimitiveUpdate(this,"sysValQCONSOLE",strVal);
                                updateMap.add(this,qCONSOLE);

                                String tmp = "sysValQCONSOLE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQCCSID

                if(obj.hasSysValQCCSID()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQCCSID");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qCCSID = new JdoPrimitiveUpdate(this,"sysValQCCSID",new Integer(obj.getSysValQCCSID()));
                                updateMap.add(this,qCCSID);

                                String tmp = "sysValQCCSID";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDLVL

                if(obj.hasSysValQPWDLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDLVL = new JdoPrimitiveUpdate(this,"sysValQPWDLVL",new Integer(obj.getSysValQPWDLVL()));
                                updateMap.add(this,qPWDLVL);

                                String tmp = "sysValQPWDLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDVLDPGM

                if(obj.hasSysValQPWDVLDPGM()){

                        String strVal = purifyString(obj.getSysValQPWDVLDPGM(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQPWDVLDPGM");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQPWDVLDPGM",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDVLDPGM");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDVLDPGM = new JdoPrimitiveUpdate(this,"sysValQPWDVLDPGM",strVal);
                                updateMap.add(this,qPWDVLDPGM);

                                String tmp = "sysValQPWDVLDPGM";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQABNORMSW

                if(obj.hasSysValQABNORMSW()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQABNORMSW");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qABNORMSW = new JdoPrimitiveUpdate(this,"sysValQABNORMSW",new Integer(obj.getSysValQABNORMSW()));
                                updateMap.add(this,qABNORMSW);

                                String tmp = "sysValQABNORMSW";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSECURITY

                if(obj.hasSysValQSECURITY()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSECURITY");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSECURITY = new JdoPrimitiveUpdate(this,"sysValQSECURITY",new Integer(obj.getSysValQSECURITY()));
                                updateMap.add(this,qSECURITY);

                                String tmp = "sysValQSECURITY";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQBASPOOL

                if(obj.hasSysValQBASPOOL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQBASPOOL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qBASPOOL = new JdoPrimitiveUpdate(this,"sysValQBASPOOL",new Integer(obj.getSysValQBASPOOL()));
                                updateMap.add(this,qBASPOOL);

                                String tmp = "sysValQBASPOOL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQIPLTYPE

                if(obj.hasSysValQIPLTYPE()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQIPLTYPE");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qIPLTYPE = new JdoPrimitiveUpdate(this,"sysValQIPLTYPE",new Integer(obj.getSysValQIPLTYPE()));
                                updateMap.add(this,qIPLTYPE);

                                String tmp = "sysValQIPLTYPE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSTRUPPGM

                if(obj.hasSysValQSTRUPPGM()){

                        String strVal = purifyString(obj.getSysValQSTRUPPGM(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSTRUPPGM");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSTRUPPGM",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSTRUPPGM");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSTRUPPGM = new JdoPrimitiveUpdate(this,"sysValQSTRUPPGM",strVal);
                                updateMap.add(this,qSTRUPPGM);

                                String tmp = "sysValQSTRUPPGM";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDYNPTYADJ

                if(obj.hasSysValQDYNPTYADJ()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDYNPTYADJ");
			}
                        if (shouldWrite) {

                                // Boolean-valued system values are boxed as Boolean rather than
                                // Integer, following the getter's return type.
                                JdoPrimitiveUpdate qDYNPTYADJ = new JdoPrimitiveUpdate(this,"sysValQDYNPTYADJ",new Boolean(obj.getSysValQDYNPTYADJ()));
                                updateMap.add(this,qDYNPTYADJ);

                                String tmp = "sysValQDYNPTYADJ";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDYNPTYSCD

                if(obj.hasSysValQDYNPTYSCD()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDYNPTYSCD");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qDYNPTYSCD = new JdoPrimitiveUpdate(this,"sysValQDYNPTYSCD",new Boolean(obj.getSysValQDYNPTYSCD()));
                                updateMap.add(this,qDYNPTYSCD);

                                String tmp = "sysValQDYNPTYSCD";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSPCENV

                if(obj.hasSysValQSPCENV()){

                        String strVal = purifyString(obj.getSysValQSPCENV(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSPCENV");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSPCENV",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSPCENV");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSPCENV = new JdoPrimitiveUpdate(this,"sysValQSPCENV",strVal);
                                updateMap.add(this,qSPCENV);

                                String tmp = "sysValQSPCENV";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMAXACTLVL

                if(obj.hasSysValQMAXACTLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMAXACTLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMAXACTLVL = new JdoPrimitiveUpdate(this,"sysValQMAXACTLVL",new Integer(obj.getSysValQMAXACTLVL()));
                                updateMap.add(this,qMAXACTLVL);

                                String tmp = "sysValQMAXACTLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQRMTSIGN

                if(obj.hasSysValQRMTSIGN()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQRMTSIGN");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qRMTSIGN = new JdoPrimitiveUpdate(this,"sysValQRMTSIGN",new Integer(obj.getSysValQRMTSIGN()));
                                updateMap.add(this,qRMTSIGN);

                                String tmp = "sysValQRMTSIGN";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSRLNBR

                if(obj.hasSysValQSRLNBR()){

                        String strVal = purifyString(obj.getSysValQSRLNBR(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSRLNBR");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSRLNBR",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSRLNBR");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSRLNBR = new JdoPrimitiveUpdate(this,"sysValQSRLNBR",strVal);
                                updateMap.add(this,qSRLNBR);

                                String tmp = "sysValQSRLNBR";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQRMTIPL

                if(obj.hasSysValQRMTIPL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQRMTIPL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qRMTIPL = new JdoPrimitiveUpdate(this,"sysValQRMTIPL",new Boolean(obj.getSysValQRMTIPL()));
                                updateMap.add(this,qRMTIPL);

                                String tmp = "sysValQRMTIPL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWRRSTIPL

                if(obj.hasSysValQPWRRSTIPL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWRRSTIPL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWRRSTIPL = new JdoPrimitiveUpdate(this,"sysValQPWRRSTIPL",new Boolean(obj.getSysValQPWRRSTIPL()));
                                updateMap.add(this,qPWRRSTIPL);

                                String tmp = "sysValQPWRRSTIPL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQLANGID

                if(obj.hasSysValQLANGID()){

                        String strVal = purifyString(obj.getSysValQLANGID(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQLANGID");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQLANGID",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQLANGID");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qLANGID = new JdoPrimitiveUpdate(this,"sysValQLANGID",strVal);
                                updateMap.add(this,qLANGID);

                                String tmp = "sysValQLANGID";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQACTJOB

                if(obj.hasSysValQACTJOB()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQACTJOB");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qACTJOB = new JdoPrimitiveUpdate(this,"sysValQACTJOB",new Integer(obj.getSysValQACTJOB()));
                                updateMap.add(this,qACTJOB);

                                String tmp = "sysValQACTJOB";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDEVRCYACN

                if(obj.hasSysValQDEVRCYACN()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDEVRCYACN");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qDEVRCYACN = new JdoPrimitiveUpdate(this,"sysValQDEVRCYACN",new Integer(obj.getSysValQDEVRCYACN()));
                                updateMap.add(this,qDEVRCYACN);

                                String tmp = "sysValQDEVRCYACN";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQAUDCTL

                if(obj.hasSysValQAUDCTL()){

                        String strVal = purifyString(obj.getSysValQAUDCTL(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQAUDCTL");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQAUDCTL",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQAUDCTL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qAUDCTL = new JdoPrimitiveUpdate(this,"sysValQAUDCTL",strVal);
                                updateMap.add(this,qAUDCTL);

                                String tmp = "sysValQAUDCTL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQLOCALE

                if(obj.hasSysValQLOCALE()){

                        String strVal = purifyString(obj.getSysValQLOCALE(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQLOCALE");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQLOCALE",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQLOCALE");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qLOCALE = new JdoPrimitiveUpdate(this,"sysValQLOCALE",strVal);
                                updateMap.add(this,qLOCALE);

                                String tmp = "sysValQLOCALE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMCHPOOL

                if(obj.hasSysValQMCHPOOL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMCHPOOL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMCHPOOL = new JdoPrimitiveUpdate(this,"sysValQMCHPOOL",new Integer(obj.getSysValQMCHPOOL()));
                                updateMap.add(this,qMCHPOOL);

                                String tmp = "sysValQMCHPOOL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQBASACTLVL

                if(obj.hasSysValQBASACTLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQBASACTLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qBASACTLVL = new JdoPrimitiveUpdate(this,"sysValQBASACTLVL",new Integer(obj.getSysValQBASACTLVL()));
                                updateMap.add(this,qBASACTLVL);

                                String tmp = "sysValQBASACTLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Components are persisted the same way as profiles, but linked through an InstalledOn
        // relation. The last JdoArrayUpdate argument is true here, where the profiles update
        // passes false.
        try { // i5OSComponent (0:N Plural to Array)

                if(obj.hasI5Components()){
                        I5OSSoftwareComponent[] array = obj.getI5Components();

                        List newSet = new Vector();
                        BaseJdo bj;
                        if(array != null){
                                for(int i=0; i<array.length; i++){
                                       if(array[i]==null) {
									        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								 		       new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent"}));
                                        }
                                        else {
                                        try {
                                               bj = persistOther(array[i],guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                               // Same cast assumption as for profiles: persistOther
                                               // must return an I5OSSoftwareComponentJdo, otherwise
                                               // the outer catch turns the failure into a
                                               // MissingKeyException.
                                               newSet.add((I5OSSoftwareComponentJdo) bj);
                                        } catch (GuidExistsException ex) {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                               throw ex;
                                        }//catch
                                        } //Else
                                }//for
                        }//if
                        boolean shouldWrite=true;
                        if(apc_!=null){
                    		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                    					"i5Components");
                		}
                        if (shouldWrite) {
                        	JdoArrayUpdate array_update = new JdoArrayUpdate(this, "i5Components", newSet.toArray(new I5OSSoftwareComponent[0]), false, InstalledOn.class, true);
                        	updateMap.add(this,array_update);

                        	// Recorded as "i5components" after lowercasing.
                        	String tmp = "i5Components";
                        	tmp = tmp.toLowerCase();
                        	Integer tmpInt = new Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmp, tmpInt);
                        }
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMAXJOB

                if(obj.hasSysValQMAXJOB()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMAXJOB");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMAXJOB = new JdoPrimitiveUpdate(this,"sysValQMAXJOB",new Integer(obj.getSysValQMAXJOB()));
                                updateMap.add(this,qMAXJOB);

                                String tmp = "sysValQMAXJOB";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQModel

                if(obj.hasSysValQModel()){

                        String strVal = purifyString(obj.getSysValQModel(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQModel");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQModel",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQModel");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qModel = new JdoPrimitiveUpdate(this,"sysValQModel",strVal);
                                updateMap.add(this,qModel);

                                String tmp = "sysValQModel";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

    } catch (Exception ex) {
         // Logged once here, whatever the origin. The two declared exceptions pass through as they
         // are. Anything else, such as a runtime exception, is replaced by a new
         // MissingKeyException carrying only a localized message, not the original exception.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
         if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
		return;
	}

}
