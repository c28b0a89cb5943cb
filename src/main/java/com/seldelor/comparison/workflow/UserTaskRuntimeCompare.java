/*
 * Wraps a UserTaskRuntime for the comparison framework. similarObject pairs two wrappers by
 * runtimeId. compareObject leaves the field comparison to TaskRuntimeCompare and returns its
 * results unchanged. The TwoDimensionalMap passed along holds wrapper pairs already met, and such
 * a pair yields a new results object instead of a second comparison.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.UserTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UserTaskRuntimeCompare extends TaskRuntimeCompare  {
	private static Logger logger = LogFactory.getLogger(UserTaskRuntimeCompare.class);
	/**
	 * The wrapped runtime task, null until it is set by the constructor or by setOriginalObject;
	 * the methods here read it through getOriginalObject.
	 */
	private UserTaskRuntime originalObject = null;

    public UserTaskRuntimeCompare(UserTaskRuntime originalObject) {
        this.originalObject = originalObject;
    }
	public UserTaskRuntimeCompare() {
	}

	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any ModelObject that is not a UserTaskRuntime;
		// null is stored as null.
		this.originalObject = (UserTaskRuntime) mo;
	}
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * True only when both sides have a runtimeId and the two runtimeIds match. A null argument
	 * gives false. If an exception is thrown, it is logged and the answer
	 * is false.
	 */
	public boolean similarObject(UserTaskRuntimeCompare obj) {
    	if(obj == null) return false;
        boolean notSimilar = false;
        if (notSimilar == false) {
            try {
                // A null wrapped object on either side throws a NullPointerException here, and the
                // catch turns that into false.
                boolean left = ((UserTaskRuntime)getOriginalObject()).hasRuntimeId();
                boolean right = ((UserTaskRuntime)obj.getOriginalObject()).hasRuntimeId();
                // Only the flag is set, so the runtimeId comparison below still runs when a side
                // has no runtimeId.
                if (left == false || right == false) {
                    notSimilar = true;
                }
                if (((UserTaskRuntime)getOriginalObject()).getRuntimeId() != ((UserTaskRuntime)obj.getOriginalObject()).getRuntimeId())
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (notSimilar == false)
            return true;
        else
            return false;
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
        // Each top-level comparison starts with an empty map of seen pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Unlike the cast further down, this cast is not caught. In this branch o must be a
            // UserTaskRuntimeCompare, or a ClassCastException reaches the caller.
            return new ObjectCompareResults(getOriginalObject(), ((UserTaskRuntimeCompare)o).getOriginalObject());
        }
        else {
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
            UserTaskRuntimeCompare obj;
            try {
                obj = (UserTaskRuntimeCompare)o;
            }
            catch (Exception ex) {
                return results;
            }
            return results; 
        }
    }
}
