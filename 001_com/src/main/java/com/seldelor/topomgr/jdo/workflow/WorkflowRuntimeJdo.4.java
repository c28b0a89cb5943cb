package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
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
 * Persistence class for a WorkflowRuntime. updateJdoByObj does not write fields directly. It
 * queues one update per attribute in the JdoUpdateMap and records which attributes it wrote and
 * from which data source.
 */
public class WorkflowRuntimeJdo
  extends BaseJdo
  implements WorkflowRuntime, PersistenceCapable
{
  private static Logger log_;

  /**
   * 
   * Copy all the field values from a Topology object into this object.
   *
   */
  public void updateJdoByObj(WorkflowRuntime obj, 
                             List           guidMap, 
                             TopologyActionContext ctx,
                             Set			processedObjs,
                             JdoUpdateMap	updateMap,
                             Map 			stknGuidMap,
                             String			attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    // Only attributes the incoming object reports as set are queued, so unset attributes keep
    // their stored values. The caller's obj is modified here: its bidi format and bidi flag are
    // overwritten. Exceptions leave as MissingKeyException or GuidExistsException.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This class name is appended to the shared list on every call. The prioritization checks and
    // buildAttrPrioString below receive the whole list, not just this class.
    classNames.add("com.seldelor.platform.model.workflow.WorkflowRuntime");
      
    Guid mssGuid = ctx.getMssGuid();
    // This value stays as is when apc_ is null. It is then the value stored in attrsThatWereSet
    // for every attribute written.
    int incomingDataSourceId = -99999;
    // An empty map means no stored prioritization data is passed to the checks below.
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // These lookups run before the processedObjs check, so a repeated call still pays for them
    // before returning.
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }  
  
    // Stops endless recursion. persistOther passes processedObjs down to child objects, and a
    // child that leads back to this runtime returns here.
    if (processedObjs.contains(obj))
    {
      return;
    }
    
    try{      
    	boolean scenTwoChecked = false;
    	boolean bidiTransform = true;
    	String bidiFormat = null; 
    	
    	// A format already stored on this object beats any format from the incoming object,
    	// detection or the request context.
    	if (hasBidiFormat()) {
  			bidiFormat = getBidiFormat();
  		}
    	
    	//
    	// scenario 1: the object carries a bidi flag
    	//  2: normalize, using the object's bidi format if none is set yet
    	//  1: normalize, detecting the bidi format if none is set yet
    	//  3 or 4: no normalization
    	//
    	if (obj.hasBidiFlag()) {
    		int bidiFlag = obj.getBidiFlag();
    		
    		// Flag 2 takes the incoming object's own format, but only when nothing is stored yet.
    		if (bidiFlag == 2) {
    			scenTwoChecked = true;
    			if (bidiFormat==null && obj.hasBidiFormat()) {
    				bidiFormat = obj.getBidiFormat();
    			}
    		}
    		else if(bidiFlag == 1){
    			scenTwoChecked = true;
    			if (bidiFormat==null) {
    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    			}
    		}
    		else if(bidiFlag == 3 ||
    				bidiFlag == 4){
    			scenTwoChecked = true;
    			bidiTransform = false;
    		}
    	}
    	
    	// 
    	// scenario 2: no bidi flag decided the lookup
    	//    1. does the request context have a bidi format defined?
    	//    2. If yes, then do bidi normalization
    	//
    	if (scenTwoChecked == false) { 	
    		// Reached when the object has no bidi flag or an unrecognised one. getRequestContext()
    		// must not return null here.
    		String serverBidiFormat = ctx.getRequestContext().getBidiFormat();

    		if (serverBidiFormat!=null) {
    			if (bidiFormat == null) {
    				bidiFormat = serverBidiFormat;
    			}
    		}
    		else {
    			// Without a server format nothing is normalized. A stored bidiFormat is still kept
    			// and checked below.
    			bidiTransform = false;
    		}    		
    	}
    	
    	//
    	// verify the bidi format is valid and correct
    	//
    	if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
    		obj.setBidiFormat(bidiFormat);
    	}
    	else {
    		obj.setBidiFormat(null);
    	}
    
      try
      {
        if(obj.hasRuntimeId())
        {
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"runtimeId");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"runtimeId",new Long(obj.getRuntimeId())));
            // ATTR PRIO 
            String tmp="runtimeId";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        // A missing attribute is logged and skipped. The remaining attributes are still processed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasName())
        {
                            String strVal;
					// The same purify limit of 192 is applied to every short string attribute in
					// this method.
					strVal=purifyString(obj.getName(),192);					

					// Normalization runs after purification, so it sees the trimmed value, and it
					// runs even if prioritization later refuses the write.
					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"name");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
            // ATTR PRIO 
            String tmp="name";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
       
      // The object is marked processed after its scalar fields and before any child arrays recurse
      // through persistOther. Moving this below the array blocks would let a cycle back to this
      // object recurse without end.
      processedObjs.add(obj);
      		
		
      
      try
      {
        if(obj.hasTaskCount())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"taskCount");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"taskCount",new Integer(obj.getTaskCount())));
            // ATTR PRIO 
            String tmp="taskCount";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasTransitions())
        {
                      
          // Null elements are skipped with a warning, so the written array can be shorter than the
          // input. For example, [t1, null, t2] is written as two transitions. A null array writes
          // an empty one.
          Transition array[]=obj.getTransitions();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.Transition"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  // Each child is persisted first, sharing guidMap, processedObjs and updateMap
                  // with this call. A GuidExistsException is rethrown, which aborts the whole
                  // update rather than only this attribute.
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  // persistOther is expected to return a TransitionJdo. Any other result throws
                  // ClassCastException, which the outer handler turns into MissingKeyException.
                  newSet.add((TransitionJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         // Prioritization is checked only after the children were persisted. A refused write still
         // leaves the child updates in updateMap.
         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"transitions");
          }
          if(shouldWrite){
          
            updateMap.add(this,new JdoArrayUpdate(this,"transitions",(Transition []) newSet.toArray(new Transition[0]),false,null,false));
            // ATTR PRIO 
            String tmp="transitions";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStartTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"startTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"startTime",new Long(obj.getStartTime())));
            // ATTR PRIO 
            String tmp="startTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasDueTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"dueTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"dueTime",new Long(obj.getDueTime())));
            // ATTR PRIO 
            String tmp="dueTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasErrorTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"errorTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"errorTime",new Long(obj.getErrorTime())));
            // ATTR PRIO 
            String tmp="errorTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasSimulation())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"simulation");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"simulation",new Boolean(obj.getSimulation())));
            // ATTR PRIO 
            String tmp="simulation";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasTasks())
        {
                      
          // Same pattern as transitions. Null tasks are dropped with a warning, and a null array
          // writes an empty one.
          TaskRuntime array[]=obj.getTasks();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  // A GuidExistsException from a child task aborts the whole update, not just the
                  // tasks attribute.
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  newSet.add((TaskRuntimeJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"tasks");
          }
          if(shouldWrite){
          
            updateMap.add(this,new JdoArrayUpdate(this,"tasks",(TaskRuntime []) newSet.toArray(new TaskRuntime[0]),false,null,false));
            // ATTR PRIO 
            String tmp="tasks";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasErrorCount())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"errorCount");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"errorCount",new Integer(obj.getErrorCount())));
            // ATTR PRIO 
            String tmp="errorCount";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasRollbackTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"rollbackTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"rollbackTime",new Long(obj.getRollbackTime())));
            // ATTR PRIO 
            String tmp="rollbackTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStatus())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"status");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"status",new Integer(obj.getStatus())));
            // ATTR PRIO 
            String tmp="status";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStartTasks())
        {
                      
          // Same pattern again. Start tasks are persisted through persistOther even when the array
          // write is refused.
          TaskRuntime array[]=obj.getStartTasks();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  newSet.add((TaskRuntimeJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"startTasks");
          }
          if(shouldWrite){
          
            updateMap.add(this,new JdoArrayUpdate(this,"startTasks",(TaskRuntime []) newSet.toArray(new TaskRuntime[0]),false,null,false));
            // ATTR PRIO 
            String tmp="startTasks";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasAbortedTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"abortedTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"abortedTime",new Long(obj.getAbortedTime())));
            // ATTR PRIO 
            String tmp="abortedTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCompletionTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"completionTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"completionTime",new Long(obj.getCompletionTime())));
            // ATTR PRIO 
            String tmp="completionTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasObjectType())
        {
                     
          
         // objectType skips the prioritization check and is never recorded in attrsThatWereSet, so
         // it is always written when set.
         updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasExtendedAttributes())
        {
                    
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
          }
          byte [] newByte = (byte[])(new byte[1]);
          if(shouldWrite){
            // store a copy of the caller's byte array
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this,new JdoPrimitiveUpdate(this,"extendedAttributes",newByte));
            // ATTR PRIO 
            String tmp="extendedAttributes";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      // bidi flag 3: no further normalization
      obj.setBidiFlag(3);
      try
      {
        // This block stays after setBidiFlag so that it writes the flag just set rather than the
        // incoming one.
        if(obj.hasBidiFlag())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
            // ATTR PRIO 
            String tmp="bidiFlag";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasDescription())
        {
                                        
          String strVal;
					// purifyBlob is used instead of purifyString, so the 192 limit used elsewhere
					// is not applied to the description.
					strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
            // ATTR PRIO 
            String tmp="description";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCmdbSource())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
          }
          if(shouldWrite){
            // The guid is stored by its string form. A null cmdbSource throws and ends up as
            // MissingKeyException.
            updateMap.add(this,new JdoGuidUpdate(this,"cmdbSource",obj.getCmdbSource().toString(),null,false));
            // ATTR PRIO 
            String tmp="cmdbSource";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCDMSource())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getCDMSource(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
            // ATTR PRIO 
            String tmp="CDMSource";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasAdminState())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
            // ATTR PRIO 
            String tmp="adminState";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasSourceToken())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getSourceToken(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
            // ATTR PRIO 
            String tmp="sourceToken";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasContextIp())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getContextIp(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
            // ATTR PRIO 
            String tmp="contextIp";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasLabel())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getLabel(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
            // ATTR PRIO 
            String tmp="label";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasBidiFormat())
        {
                                        
          String strVal;
					// The format string itself goes through normalization when bidiTransform is
					// true, like any other string attribute.
					strVal=purifyString(obj.getBidiFormat(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
            // ATTR PRIO 
            String tmp="bidiFormat";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      /*
       * Update the lastModifiedTime parameter
       */
       try
       {
         // This block catches any Exception, so a failure here is logged and does not abort the
         // update.
         boolean updateTimestamp = ctx.getUpdateTimestamp();
         if (updateTimestamp) {

           log_.info("Set lastModifiedTime to current time.");
           
           long timeMillis = System.currentTimeMillis();

           // The timestamp is queued with no prioritization check.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
           // ATTR PRIO 
           
           Long tmpTime = new Long(timeMillis);
           String tmp = tmpTime.toString();
           // Unlike other entries, this key is not lower-cased and its value is the time as a
           // String, not a data source id. buildAttrPrioString receives this entry along with the
           // others.
           attrsThatWereSet.put("lastModifiedTime",tmp);
         }
       }catch (Exception ex)
       {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
      
      
      /*  
       * ATTR Prio Assignments 
       * SPECIAL CASE: SAVE ATTR PRIO ASSIGNMENTS
       */
      try {
        // Prioritization is saved only when both flags are on and apc_ exists. A null result
        // queues nothing, so the stored attrPrios stays as it was.
        if(recFeaturesEnabled && recAttrPrioEnabled){
          // save attribute prioritization
          String attrPriosTmp=null;
          if(apc_ != null){
            attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
          }
          if(attrPriosTmp != null){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"attrPrios",attrPriosTmp));
          }
        }
    	}catch (Exception ex) {
    		// A failure here is logged with the attribute name and otherwise ignored. The field
    		// updates queued above remain in updateMap.
    		String errorMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
    		errorMsg = errorMsg+" "+"attrPrios";
    		log_.error(errorMsg, ex);			
    	}
      
      
    }
    catch(Exception ex)
    {
      // The original exception is logged here because the MissingKeyException created below does
      // not carry it. Both declared exception types are rethrown unchanged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else if(ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

}
