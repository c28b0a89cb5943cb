// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.io.Serializable;
import java.util.Properties;

/**
 * Identifies a group registered with the in-process activation system (by identity), and holds
 * the system properties that the group's objects are created with.
 */
public class ActivationGroupID implements Serializable
{
  final Properties properties_;


  ActivationGroupID(Properties properties)
  {
    properties_=properties;
  }
}
