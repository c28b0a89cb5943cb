// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core.client;

import com.j_spaces.core.IJSpace;
import com.sun.jini.start.LifeCycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.jini.space.JavaSpace05;

/**
 * Finds spaces by URL. Only embedded spaces are served: "java://host/container/space?create"
 * starts a space of that name in this JVM (an outrigger space), "java://host/container/space" or
 * "...?open" returns the space of that name already created here.
 */
public class SpaceFinder
{
  private static final String EMBEDDED = "java://";

  private static final Map<String,IJSpace> spaces_ = new HashMap<String,IJSpace>();


  public static synchronized Object find(String url) throws FinderException
  {
    if (!url.startsWith(EMBEDDED))
      throw new FinderException("Only embedded spaces (" + EMBEDDED + ") can be found: " + url);
    int query = url.indexOf('?');
    String path = (query < 0) ? url : url.substring(0, query);
    String name = path.substring(path.lastIndexOf('/') + 1);
    IJSpace space = spaces_.get(name);
    if (space == null && query >= 0 && url.substring(query + 1).contains("create"))
    {
      try
      {
        space = new OutriggerSpace(name, (JavaSpace05) startRiverService(
            "com.sun.jini.outrigger.TransientOutriggerImpl", "com.sun.jini.outrigger"),
            LocalTransactionManager.getMahalo());
      }
      catch (Exception e)
      {
        throw new FinderException("Cannot create space " + name + ": " + e, e);
      }
      spaces_.put(name, space);
    }
    if (space == null)
      throw new FinderException("No space " + name + " in this JVM: " + url);
    return space;
  }


  /**
   * Starts a transient River service in this JVM, joining no lookup service, and returns its
   * service proxy.
   */
  static Object startRiverService(String implClass, String component) throws Exception
  {
    Constructor<?> constructor = Class.forName(implClass).getDeclaredConstructor(String[].class, LifeCycle.class);
    constructor.setAccessible(true);
    LifeCycle lifeCycle = new LifeCycle()
    {
      public boolean unregister(Object impl)
      {
        return true;
      }
    };
    Object impl = constructor.newInstance(new String[] {"-", component + ".initialLookupGroups=new String[] {}"}, lifeCycle);
    Method proxy = impl.getClass().getMethod("getServiceProxy");
    proxy.setAccessible(true);
    return proxy.invoke(impl);
  }
}
