package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.workflow.TaskRuntime;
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
 * JDO persistence object for task runtime objects.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, com.seldelor.platform.model.workflow.TaskRuntime {

	/**
	 * The log.
	 */
	private static Logger log_;

	/** 
	 * Sets values from attrs object into this jdo object, applying BiDi handling,
	 * prioritization checks and timestamp bookkeeping.
	 */
	public void updateJdoByObj(TaskRuntime inputObj,
			List mssGuidMap,
			TopologyActionContext context,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map objExistsInDB,
			String pAttrsAndDataSources) throws MissingKeyException, GuidExistsException {

		// Init 
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		         ArrayList classNames = updateMap.getClassNames();
		// The class name goes in before the processed check, so a repeated call for the same
		// object still appends it to the shared list.
		classNames.add("com.seldelor.platform.model.workflow.TaskRuntime");
		         Guid mssGuid = context.getMssGuid();
		         // Stays -99999 when apc_ is null, and that value is then recorded as the source
		         // id for every attribute written below.
		         int dataSourceId = -99999;
		         HashMap attrsAndDataSourcesInDb = new HashMap();
		// With no apc_, prioritization is skipped and every attribute present on the input is
		// written.
		if (apc_ != null) {
			dataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(pAttrsAndDataSources);
		}
		// If this object was already updatet in current session return.
		if (processedObjs.contains(inputObj)) {
			// Returns before any update is queued. Nested persistOther calls for nextTasks and
			// waitForTasks share processedObjs, so a task graph that loops back to this object
			// stops here.
			return;
		}
		try {
			// Determine the BiDi format: first from this object, then from the BiDi flag
			// of the incoming object, and finally from the request context.
			String bidiFormat = null;
			boolean doExit = false;
			boolean doBiDiTransf = true;
			// A format already stored on this object wins over anything the input or the request
			// context supplies.
			if (this.hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			if (inputObj.hasBidiFlag()) {
				int bidiFlag = inputObj.getBidiFlag();
				// Flag 2 keeps the stored format and otherwise takes the input's own format.
				// Either way the context format is never consulted.
				if (bidiFlag == 2) {
					doExit = true;
					if ((bidiFormat == null) && (inputObj.hasBidiFormat()))
						bidiFormat = inputObj.getBidiFormat();
				}
				else if (bidiFlag == 1) {
					doExit = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(inputObj);
				}
				else if ((bidiFlag == 3) || 
						(bidiFlag == 4)) {
					// Flags 3 and 4 turn off string normalization for this call. Since this method
					// stores flag 3 below, a resubmitted object carrying that flag is not
					// normalized again.
					doExit = true;
					doBiDiTransf = false;
				}
			}
			// Reached when the flag is absent or outside 1 to 4. With no context format,
			// normalization is turned off even if this object has a stored format.
			if (!doExit) {
				String contextBiDiFormat = context.getRequestContext().getBidiFormat();
				if (contextBiDiFormat == null)
					doBiDiTransf = false;
				else if (bidiFormat == null)
					bidiFormat = contextBiDiFormat;
			}
			// Only a format that passes verification is left on the input object. Otherwise the
			// input's format is cleared, which the bidiFormat attribute block below then reads.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				inputObj.setBidiFormat(bidiFormat);
			else
				inputObj.setBidiFormat(null);
			
			// Copy the simple attributes.
			//
			
			try {
			// Each attribute has its own try, so an AttributeNotSetException on one is logged and
			// the remaining attributes are still processed.
			if (inputObj.hasRuntimeId() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    // A false result skips both the queued update and the attrsThatWereSet entry,
				    // so the attribute keeps its existing value and source.
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "runtimeId");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "runtimeId", 
							new Long(inputObj.getRuntimeId())));
					String attrTmp = "runtimeId";
					// Keys in attrsThatWereSet are lowercased attribute names mapped to the
					// writing data source id. buildAttrPrioString consumes them at the end.
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasName() == true) {
				// All short string attributes go through purifyString with 192 as the limit,
				// before any BiDi normalization. Normalization therefore sees the purified value.
				String strVal = purifyString(inputObj.getName(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of name");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"name", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "name");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", 
							strVal));
					String attrTmp = "name";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}

			// Mark this object as processed in the current session.
			processedObjs.add(inputObj);

			
			//
			// Set the access flags of JDO object and create new objects if needed
			//
			
			try {
			if (inputObj.hasConfirmationRequired() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "confirmationRequired");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "confirmationRequired", 
							new Boolean(inputObj.getConfirmationRequired())));
					String attrTmp = "confirmationRequired";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasWorkflowId() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "workflowId");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "workflowId", 
							new Long(inputObj.getWorkflowId())));
					String attrTmp = "workflowId";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasFail() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "fail");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fail", 
							new Boolean(inputObj.getFail())));
					String attrTmp = "fail";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasDueTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "dueTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "dueTime", 
							new Long(inputObj.getDueTime())));
					String attrTmp = "dueTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasStartTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "startTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "startTime", 
							new Long(inputObj.getStartTime())));
					String attrTmp = "startTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasPermissionRequired() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "permissionRequired");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "permissionRequired", 
							new Boolean(inputObj.getPermissionRequired())));
					String attrTmp = "permissionRequired";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasErrorTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "errorTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "errorTime", 
							new Long(inputObj.getErrorTime())));
					String attrTmp = "errorTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasSimulation() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "simulation");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "simulation", 
							new Boolean(inputObj.getSimulation())));
					String attrTmp = "simulation";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasErrorCount() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "errorCount");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "errorCount", 
							new Integer(inputObj.getErrorCount())));
					String attrTmp = "errorCount";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasExpectedStartTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "expectedStartTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "expectedStartTime", 
							new Long(inputObj.getExpectedStartTime())));
					String attrTmp = "expectedStartTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			BaseJdo child = null;
			try {
			// This object was added to processedObjs just above, so recursion from the child or
			// from linked tasks back to it returns early instead of looping.
			if (inputObj.hasData() == true) {
				// Ensure that parent of associated object is set if exists. Otherwise, will be lost upon flush.
				if (inputObj.getData() != null) {
					try {
					    // The parent is set when it is unset or null. If hasParent throws, the
					    // parent is set anyway in the handler.
					    if (inputObj.getData().hasParent() == false || inputObj.getData().getParent() == null) {
					        inputObj.getData().setParent(inputObj);
					    }
					} catch (AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
						inputObj.getData().setParent(inputObj);
					}
				}
				try
				{
					// The child is persisted before the prioritization check. It is stored even
					// when the data reference itself is not written.
					child = (TaskRuntimeDataJdo) persistOther(inputObj.getData(), 
							mssGuidMap, 
							context,
							processedObjs,
							updateMap,
							objExistsInDB);
				}
				catch (GuidExistsException ee)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
					// Rethrown past the AttributeNotSetException handler. The outer catch then
					// passes it on unchanged.
					throw ee;
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "data");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoObjectUpdate(this, "data", 
							child, true, null, false));
					String attrTmp = "data";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasRollbackTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "rollbackTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "rollbackTime", 
							new Long(inputObj.getRollbackTime())));
					String attrTmp = "rollbackTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasStatus() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "status");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "status", 
							new Integer(inputObj.getStatus())));
					String attrTmp = "status";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasNextTasks() == true) {
				// A null array still reaches the write below as an empty array, clearing the
				// stored links when prioritization allows it.
				TaskRuntime[] array = inputObj.getNextTasks();
				List newSet = new Vector();
				if (array != null) {
					for (int i = 0; i < array.length; i++) {
						// Null elements are skipped with a warning, so the written array can be
						// shorter than the input.
						if (array[i] == null) {
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
						}
						else {
							try {
								BaseJdo elemJdo = persistOther(array[i],
										mssGuidMap,
										context,
										processedObjs,
										updateMap,
										objExistsInDB);
								// An element that does not persist as a TaskRuntimeJdo throws
								// ClassCastException. The outer catch turns that into
								// MissingKeyException.
								TaskRuntimeJdo elemJdoCast = (TaskRuntimeJdo) elemJdo;
								newSet.add(elemJdoCast);
						
							}
							catch (GuidExistsException ee)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
								throw ee;
							}
						}
					}
				}
				
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "nextTasks");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoArrayUpdate(this, "nextTasks", 
							(com.seldelor.platform.model.workflow.TaskRuntime[])newSet.toArray(new com.seldelor.platform.model.workflow.TaskRuntime[0]), false, null, false));
					
					String attrTmp = "nextTasks";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasAbortedTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "abortedTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "abortedTime", 
							new Long(inputObj.getAbortedTime())));
					String attrTmp = "abortedTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCompletionTime() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "completionTime");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "completionTime", 
							new Long(inputObj.getCompletionTime())));
					String attrTmp = "completionTime";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasWaitForTasks() == true) {
				// Same rules as nextTasks: a null array writes an empty one, and null elements are
				// dropped with a warning.
				TaskRuntime[] array = inputObj.getWaitForTasks();
				List newSet = new Vector();
				if (array != null) {
					for (int i = 0; i < array.length; i++) {
						if (array[i] == null) {
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
						}
						else {
							try {
								BaseJdo elemJdo = persistOther(array[i],
										mssGuidMap,
										context,
										processedObjs,
										updateMap,
										objExistsInDB);
								TaskRuntimeJdo elemJdoCast = (TaskRuntimeJdo) elemJdo;
								newSet.add(elemJdoCast);
						
							}
							catch (GuidExistsException ee)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ee);
								throw ee;
							}
						}
					}
				}
				
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "waitForTasks");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoArrayUpdate(this, "waitForTasks", 
							(com.seldelor.platform.model.workflow.TaskRuntime[])newSet.toArray(new com.seldelor.platform.model.workflow.TaskRuntime[0]), false, null, false));
					
					String attrTmp = "waitForTasks";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try
			{
				// objectType bypasses prioritization and is not recorded in attrsThatWereSet, so
				// it never contributes to attrPrios.
				if (inputObj.hasObjectType() == true) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", 
							inputObj.getObjectType()));
				}
			}
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasExtendedAttributes() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
				}
				byte[] newByte = new byte[1];
				if (writeAttribute) {
					// The clone keeps later changes to the input's array out of the queued update.
					// A null array throws NullPointerException, which the outer catch turns into
					// MissingKeyException.
					newByte = (byte[]) inputObj.getExtendedAttributes().clone();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", 
							newByte));
					String attrTmp = "extendedAttributes";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			
			// The stored BiDi flag is always set to 3.
			inputObj.setBidiFlag(3);
			try {
			// The flag was just set to 3, so this branch is always taken. Prioritization alone
			// decides whether 3 is stored.
			if (inputObj.hasBidiFlag() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
							new Integer(inputObj.getBidiFlag())));
					String attrTmp = "bidiFlag";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasDescription() == true) {
				// Description is purified as a blob with no length limit, unlike the 192 limit
				// used for the short strings.
				String strVal = purifyBlob(inputObj.getDescription());
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of description");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"description", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "description");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", 
							strVal));
					String attrTmp = "description";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCmdbSource() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
				}
				if (writeAttribute) {
					// Stored as the Guid's string form. A null Guid throws NullPointerException
					// and ends in MissingKeyException.
					updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", 
							inputObj.getCmdbSource().toString(),
							null, false));
					String attrTmp = "cmdbSource";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasCDMSource() == true) {
				String strVal = purifyString(inputObj.getCDMSource(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of CDMSource");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"CDMSource", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    // The prioritization key keeps its mixed case here. The attrsThatWereSet entry
				    // below is lowercased like the others.
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", 
							strVal));
					String attrTmp = "CDMSource";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasAdminState() == true) {
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
							new Integer(inputObj.getAdminState())));
					String attrTmp = "adminState";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasSourceToken() == true) {
				String strVal = purifyString(inputObj.getSourceToken(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of sourceToken");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"sourceToken", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", 
							strVal));
					String attrTmp = "sourceToken";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasContextIp() == true) {
				String strVal = purifyString(inputObj.getContextIp(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of contextIp");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"contextIp", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", 
							strVal));
					String attrTmp = "contextIp";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			if (inputObj.hasLabel() == true) {
				String strVal = purifyString(inputObj.getLabel(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of label");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"label", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "label");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", 
							strVal));
					String attrTmp = "label";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			try {
			// This reads the format chosen at the top of the method, not the value the caller
			// originally sent.
			if (inputObj.hasBidiFormat() == true) {
				String strVal = purifyString(inputObj.getBidiFormat(), 192);
				if (doBiDiTransf) {
					log_.debug("BiDi Transf of bidiFormat");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
							"bidiFormat", this.getClassName(), bidiFormat);
				}
				boolean writeAttribute = true;
				if (apc_ != null) {
				    writeAttribute = apc_.checkPrioritization(dataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
				}
				if (writeAttribute) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", 
							strVal));
					String attrTmp = "bidiFormat";
					attrTmp = attrTmp.toLowerCase();
					Integer dataSourceInt = new Integer(dataSourceId);
					attrsThatWereSet.put(attrTmp, dataSourceInt);
				}
			}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
		// lastModifiedTime is only set if the context asks for a timestamp update
		try {
			// A failure while stamping the time is only logged and does not stop the attrPrios
			// step.
			boolean setUpdateTimestamp = context.getUpdateTimestamp();
			if (setUpdateTimestamp) {
				log_.info("Set lastModifiedTime to current time.");
				long timeStamp = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this,
						"lastModifiedTime", timeStamp));
				Long timeStampLong = new Long(timeStamp);
				// Record the timestamp among the attributes that were set.
				String timestampTmp = timeStampLong.toString();
				// This entry keeps its mixed-case key and a String value, unlike the lowercased
				// keys with Integer source ids above.
				attrsThatWereSet.put("lastModifiedTime", timestampTmp);
			}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,e);
			}
			
			// Now update the attrPrios string entry in jdo obj 
			try {
			// attrPrios is rebuilt only when both flags are on and apc_ exists. It is built from
			// the attributes recorded in this call plus the sources already stored in the
			// database.
			if (recFeaturesEnabled && recAttrPrioEnabled) {
				String attrPriosTmp = null;
				if (apc_ != null) {
				    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,	dataSourceId);
				}
				if (attrPriosTmp != null) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",
							attrPriosTmp));
				}
			}
			} catch (Exception e) {
			    // A failure here is logged only. The attribute updates queued above still stand.
			    String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1") ;
			    errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, e);
			}
			
		} catch (Exception e) {
			// Updates already added to updateMap are not removed here. MissingKeyException and
			// GuidExistsException keep their type, and any other exception becomes a
			// MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10") , e);
			if (e instanceof MissingKeyException)
				throw (MissingKeyException)e;
			else if (e instanceof GuidExistsException)
				throw (GuidExistsException)e;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			
		}
		return;
	} // updateJdo

	

}
