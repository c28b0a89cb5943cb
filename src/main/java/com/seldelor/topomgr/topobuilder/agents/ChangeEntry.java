/*
 * Plain holder for one recorded change: record and object ids, change type, attribute name, old
 * and new values, run id, and parent ids and names as strings, all public fields set by the
 * constructor.
 */
package com.seldelor.topomgr.topobuilder.agents;

public class ChangeEntry
{
  public ChangeEntry(long id, long topObjId, int type, 
      String attrName, String oldVal, String newVal,
      long runId, String parentIds, String parentNames)
  {
    id_ = id;
    topObjId_ = topObjId;
    type_ = type;
    attrName_ = attrName;
    oldVal_ = oldVal;
    newVal_ = newVal;
    runId_ = runId;
    parentIds_ = parentIds;
    parentNames_ = parentNames;
  }
  
  public long id_;
  public long topObjId_;
  public int type_;
  public String attrName_;
  public String oldVal_;
  public String newVal_;
  public long runId_;
  public String parentIds_;
  public String parentNames_; 
}
