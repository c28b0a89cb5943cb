// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.MarshalledObject;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClassLoader;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The activation system (rmid) and every activation group in one: objects are created in this
 * JVM, with their group's properties set as system properties while their
 * (ActivationID, MarshalledObject) constructor runs (the previous values are put back afterwards).
 * As with rmid's group JVMs, one object's activation waits only for that object: a constructor
 * that waits for another service does not hold up that service's activation.
 */
final class InProcessActivationSystem implements ActivationSystem
{
  static final InProcessActivationSystem INSTANCE=new InProcessActivationSystem();

  private final Map<ActivationID,ActivationDesc> descs_=new HashMap<ActivationID,ActivationDesc>();
  private final Map<ActivationID,Remote>         active_=new HashMap<ActivationID,Remote>();
  private final Map<ActivationID,Object>         locks_=new HashMap<ActivationID,Object>();


  public ActivationGroupID registerGroup(ActivationGroupDesc desc)
  {
    return new ActivationGroupID(desc.groupProperties());
  }


  public synchronized ActivationID registerObject(ActivationDesc desc)
  {
    ActivationID id=new ActivationID(this);
    descs_.put(id,desc);
    return id;
  }


  public synchronized void unregisterObject(ActivationID id) throws UnknownObjectException
  {
    if (descs_.remove(id)==null)
      throw new UnknownObjectException("object not registered");
    active_.remove(id);
    locks_.remove(id);
  }


  /**
   * Records obj, just exported, as the live object of id.
   */
  synchronized void activeObject(ActivationID id,Remote obj)
  {
    active_.put(id,obj);
  }


  /**
   * Returns the stub of the live object of id, creating the object when there is none.
   */
  Remote activate(ActivationID id) throws ActivationException,RemoteException
  {
    Object lock;
    synchronized (this)
    {
      lock=locks_.computeIfAbsent(id,key -> new Object());
    }
    synchronized (lock)
    {
      ActivationDesc desc;
      synchronized (this)
      {
        desc=descs_.get(id);
        if (desc==null)
          throw new UnknownObjectException("object not registered");
        if (active_.containsKey(id))
          return RemoteObject.toStub(active_.get(id));
      }
      create(id,desc);
      synchronized (this)
      {
        if (!active_.containsKey(id))
          throw new ActivationException(desc.getClassName()+" was created but did not export itself");
        return RemoteObject.toStub(active_.get(id));
      }
    }
  }


  private void create(ActivationID id,ActivationDesc desc) throws ActivationException
  {
    Properties props=desc.getGroupID().properties_;
    Map<String,String> previous=new HashMap<String,String>();
    for (String key : props.stringPropertyNames())
      previous.put(key,System.setProperty(key,props.getProperty(key)));
    try
    {
      Class<?> cls=RMIClassLoader.loadClass(desc.getLocation(),desc.getClassName());
      cls.getConstructor(ActivationID.class,MarshalledObject.class).newInstance(id,desc.getData());
    }
    catch (Exception e)
    {
      Throwable cause=(e instanceof InvocationTargetException) ? e.getCause() : e;
      // a constructor that failed after exporting leaves no live object behind
      Remote half;
      synchronized (this)
      {
        half=active_.remove(id);
      }
      if (half!=null)
      {
        try
        {
          UnicastRemoteObject.unexportObject(half,true);
        }
        catch (RemoteException ex)
        {
          cause.addSuppressed(ex);
        }
      }
      throw new ActivationException("cannot create "+desc.getClassName()+": "+cause,cause);
    }
    finally
    {
      for (Map.Entry<String,String> entry : previous.entrySet())
      {
        if (entry.getValue()==null)
          System.clearProperty(entry.getKey());
        else
          System.setProperty(entry.getKey(),entry.getValue());
      }
    }
  }


  /**
   * Returns a stub with the remote interfaces of the registered class that activates the object
   * on each call if it is not active, then forwards the call to it.
   */
  Remote newActivatableStub(final ActivationID id,ActivationDesc desc) throws ActivationException
  {
    final String name=desc.getClassName();
    Class<?> cls;
    try
    {
      cls=RMIClassLoader.loadClass(desc.getLocation(),name);
    }
    catch (Exception e)
    {
      throw new ActivationException("cannot load "+name+": "+e,e);
    }
    Set<Class<?>> remotes=new LinkedHashSet<Class<?>>();
    for (Class<?> c=cls;c!=null;c=c.getSuperclass())
      for (Class<?> i : c.getInterfaces())
        if (Remote.class.isAssignableFrom(i))
          remotes.add(i);

    return (Remote)Proxy.newProxyInstance(cls.getClassLoader(),remotes.toArray(new Class<?>[0]),new InvocationHandler()
    {
      public Object invoke(Object proxy,Method method,Object[] args) throws Throwable
      {
        if (method.getDeclaringClass()==Object.class)
        {
          if (method.getName().equals("equals"))
            return Boolean.valueOf(proxy==args[0]);
          if (method.getName().equals("hashCode"))
            return Integer.valueOf(System.identityHashCode(proxy));
          return "ActivatableStub["+name+"]";
        }
        Remote stub;
        try
        {
          stub=id.activate(false);
        }
        catch (ActivationException e)
        {
          throw new ActivateFailedException("activation of "+name+" failed",e);
        }
        try
        {
          return method.invoke(stub,args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    });
  }
}
