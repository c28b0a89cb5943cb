// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.io.Serializable;
import java.rmi.MarshalledObject;

/**
 * Describes an activatable object: its group, its class (with the codebase it loads from) and the
 * data handed to its (ActivationID, MarshalledObject) constructor.
 */
public final class ActivationDesc implements Serializable
{
  private final ActivationGroupID   groupID_;
  private final String              className_;
  private final String              location_;
  private final MarshalledObject<?> data_;


  /**
   * The restart mode asks rmid to re-create the object when rmid or its group restarts. Neither
   * outlives this JVM here, so there is nothing for it to act on.
   */
  public ActivationDesc(ActivationGroupID groupID,String className,String location,MarshalledObject<?> data,boolean restart)
  {
    groupID_=groupID;
    className_=className;
    location_=location;
    data_=data;
  }


  public ActivationGroupID getGroupID()
  {
    return groupID_;
  }


  public String getClassName()
  {
    return className_;
  }


  public String getLocation()
  {
    return location_;
  }


  public MarshalledObject<?> getData()
  {
    return data_;
  }
}
