package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * Base of the topology objects. The guid is read once, when the object is built, so the topology
 * can key its maps by it without handling AttributeNotSetException.
 */
public abstract class AbstractTopoObject implements TopoObject
{
  private String name_;
  private ModelObject object_;
  private Guid guid_;

  /**
   * Named after the model object's display name, or its guid when no display name is set.
   */
  protected AbstractTopoObject(ModelObject object)
  {
    this(null, object);
    name_ = defaultName(object);
  }

  protected AbstractTopoObject(String name, ModelObject object)
  {
    name_ = name;
    object_ = object;
    try {
      guid_ = object.getGuid();
    } catch (AttributeNotSetException e) {
      guid_ = null;
    }
  }

  private String defaultName(ModelObject object)
  {
    try {
      if (object.hasDisplayName())
        return object.getDisplayName();
    } catch (AttributeNotSetException e) {
    }
    return guid_ == null ? null : guid_.toString();
  }

  public Guid getGuid()
  {
    return guid_;
  }

  public String getName()
  {
    return name_;
  }

  public ModelObject getModelObject()
  {
    return object_;
  }
}
