// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.io.Serializable;
import java.util.Properties;

/**
 * Describes an activation group: the system properties of its JVM and the command that starts it.
 * In this JVM only the properties apply (see groupProperties).
 */
public final class ActivationGroupDesc implements Serializable
{
  private final Properties         overrides_;
  private final CommandEnvironment cmd_;


  public ActivationGroupDesc(Properties overrides,CommandEnvironment cmd)
  {
    overrides_=overrides;
    cmd_=cmd;
  }


  /**
   * The group's system properties: the -D options of the command environment, then the overrides
   * on top of them.
   */
  Properties groupProperties()
  {
    Properties props=new Properties();
    if (cmd_!=null)
    {
      String[] options=cmd_.getCommandOptions();
      for (int i=0;i<options.length;i++)
      {
        if (options[i].startsWith("-D"))
        {
          int eq=options[i].indexOf('=');
          if (eq<0)
            props.setProperty(options[i].substring(2),"");
          else
            props.setProperty(options[i].substring(2,eq),options[i].substring(eq+1));
        }
      }
    }
    if (overrides_!=null)
      props.putAll(overrides_);
    return props;
  }


  /**
   * The JVM command of a group. No JVM is started here, so the command path is not kept and only
   * the -D options are used (as properties); the class path and the other options must be given
   * to this JVM itself.
   */
  public static class CommandEnvironment implements Serializable
  {
    private final String[] options_;


    public CommandEnvironment(String cmdpath,String[] argv)
    {
      options_=(argv==null) ? new String[0] : argv.clone();
    }


    public String[] getCommandOptions()
    {
      return options_.clone();
    }
  }
}
