/*
 * Bundles a model object, its admin info, two topology tree models and a free-form attribute map
 * into one Serializable value. Each part is set and read independently, with no checks. Java
 * serialization of an instance succeeds only if every non-null field value is itself serializable.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DefinitionStruct implements Serializable
{
  private ModelObject modelObject;
  private TopologyTreeModel leftTree;
  private TopologyTreeModel rightTree;
  private AdminInfo adminInfo;

  public void setAttributeMap(Map attributeMap)
  {
    this.attributeMap = attributeMap;
  }
  public Map getAttributeMap()
  {
    return attributeMap;
  }

  /**
   * Starts as an empty HashMap, so addAttribute works without setAttributeMap; replacing it with
   * null makes addAttribute and getAttribute throw NullPointerException.
   */
  private Map attributeMap = new HashMap();

  /**
   * A repeated key overwrites the earlier value; getAttribute returns null both for a missing key
   * and a stored null.
   */
  public void addAttribute(String key, Object object)
  {
    attributeMap.put(key, object);
  }
  public Object getAttribute(String key)
  {
    return attributeMap.get(key);
  }
  public AdminInfo getAdminInfo()
  {
    return adminInfo;
  }
  public void setAdminInfo(AdminInfo adminInfo)
  {
    this.adminInfo = adminInfo;
  }
  public TopologyTreeModel getRightTree()
  {
    return rightTree;
  }
  public void setRightTree(TopologyTreeModel rightTree)
  {
    this.rightTree = rightTree;
  }
  public TopologyTreeModel getLeftTree()
  {
    return leftTree;
  }
  public void setLeftTree(TopologyTreeModel leftTree)
  {
    this.leftTree = leftTree;
  }
  public ModelObject getModelObject()
  {
    return modelObject;
  }
  public void setModelObject(ModelObject modelObject)
  {
    this.modelObject = modelObject;
  }
}
