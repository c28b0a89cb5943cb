// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

/**
 * Thrown for an ActivationID that the activation system does not (or no longer) know.
 */
public class UnknownObjectException extends ActivationException
{
  public UnknownObjectException(String s)
  {
    super(s);
  }
}
