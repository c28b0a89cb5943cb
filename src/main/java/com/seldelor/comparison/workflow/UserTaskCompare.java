/*
 * Wraps a UserTask so the comparison framework can match and diff it. similarObject pairs two
 * wrappers by defId. compareObject leaves the field comparison to TaskCompare and returns its
 * results unchanged. A TwoDimensionalMap of wrapper pairs already met is passed along, so such a
 * pair is not compared a second time.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.UserTask;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UserTaskCompare extends TaskCompare  {
	private static Logger logger = LogFactory.getLogger(UserTaskCompare.class);
	/**
	 * The wrapped task, null until it is given to the constructor or to setOriginalObject; every
	 * method here reads it through getOriginalObject.
	 */
	private UserTask originalObject = null;

    public UserTaskCompare(UserTask originalObject) {
        this.originalObject = originalObject;
    }
	public UserTaskCompare() {
	}

	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any ModelObject that is not a UserTask; a null
		// argument is stored as null.
		this.originalObject = (UserTask) mo;
	}
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * True only when both sides have a defId and the two defIds match. A null argument gives
	 * false. If an exception is thrown, it is logged and the answer is
	 * false.
	 */
	public boolean similarObject(UserTaskCompare obj) {
    	if(obj == null) return false;
        boolean notSimilar = false;
        if (notSimilar == false) {
            try {
                // A null wrapped task on either side throws a NullPointerException here, and the
                // catch turns that into false.
                boolean left = ((UserTask)getOriginalObject()).hasDefId();
                boolean right = ((UserTask)obj.getOriginalObject()).hasDefId();
                // Only the flag is set here, so the defId comparison below still runs even when a
                // side has no defId, and it can still throw into the catch.
                if (left == false || right == false) {
                    notSimilar = true;
                }
                if (((UserTask)getOriginalObject()).getDefId() != ((UserTask)obj.getOriginalObject()).getDefId())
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
        // Each top-level call starts with an empty map, so pairs seen in an earlier comparison
        // never cut this one short.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap gets a new results object with nothing added to it, so the
        // comparison does not descend into that pair again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        else {
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
            UserTaskCompare obj;
            try {
                obj = (UserTaskCompare)o;
            }
            catch (Exception ex) {
                return results;
            }
            return results; 
        }
    }
}
