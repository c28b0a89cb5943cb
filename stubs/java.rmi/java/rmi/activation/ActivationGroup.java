// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

/**
 * Gives access to the activation system. There is no rmid to find: the system lives in this JVM
 * (java.rmi.activation.port is not read), and every group's objects are created in this JVM.
 */
public abstract class ActivationGroup
{
  public static ActivationSystem getSystem() throws ActivationException
  {
    return InProcessActivationSystem.INSTANCE;
  }
}
