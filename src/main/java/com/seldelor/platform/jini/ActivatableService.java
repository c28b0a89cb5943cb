package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationException;
import java.rmi.activation.ActivationID;
import java.rmi.activation.UnknownObjectException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

public class ActivatableService implements ActivatableServiceInterface
{
  private final static Logger LOG = LogFactory.getLogger(ActivatableService.class);

  private transient ServiceSupport  support_;
  private ServiceData               data_;
  private ServiceType               type_;
  private ActivatableServiceInterface proxy_;
  private Remote                    wrapper_;
  private ActivationID              id_;


  public ActivatableService(final ActivationID id, final MarshalledObject params,int port) throws RemoteException,IOException,ClassNotFoundException
  {
    LogFactory.redirectStdOutErr();
    Object[] parms={getName()};
    LOG.warning(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.W.1",parms));

    id_=id;

    initServiceBeforeJoin();

    proxy_=(ActivatableServiceInterface)Activatable.exportObject(this,id,port);

    joinRegistry();
  }


  public ActivatableService(final ActivationID id, final MarshalledObject params) throws RemoteException,IOException,ClassNotFoundException
  {
    this(id,params,0);
  }


  public ActivatableService() throws RemoteException,ClassNotFoundException,IOException
  {
    Object[] parms={getName()};
    LOG.warning(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.W.2",parms));

    initServiceBeforeJoin();

    proxy_=(ActivatableServiceInterface)UnicastRemoteObject.exportObject(this);

    joinRegistry();
  }


  public ActivatableService(final Class serviceInterface,final int listeningPort) throws RemoteException,ClassNotFoundException,IOException
  {
    LogContext.delete("service");
    LogContext.create("service",getName());
    LOG.debug("JINI service started (non-activatable): "+getName());

    initServiceBeforeJoin();

    wrapper_=LogProxy.newInstance(serviceInterface,this,getName());

    if (listeningPort!=0)
    {
      // need to make sure this is clear before we export the object
      System.clearProperty("java.rmi.server.hostname");

      // a positive port uses the custom socket factories; a negative one is exported
      // on its absolute value with the default socket factories
      if (listeningPort>0)
      {
        proxy_=(ActivatableServiceInterface)UnicastRemoteObject.exportObject(
          wrapper_,
          listeningPort,
          new CustomSocketFactory(),
          new CustomServerSocketFactory());
      }
      else
      {
        proxy_=(ActivatableServiceInterface)UnicastRemoteObject.exportObject(wrapper_,-listeningPort);
      }
    }
    else
    {
      // no port specified - bind the hostname to localhost unless the
      // allowLocalHostOnly property is false
      if (Props.getAllowLocalHostOnly())
      {
        System.setProperty("java.rmi.server.hostname","localhost");
      }
      proxy_=(ActivatableServiceInterface)UnicastRemoteObject.exportObject(wrapper_,0);
    }

    joinRegistry();
  }


  public ActivatableService(final Class serviceInterface) throws RemoteException,ClassNotFoundException,IOException
  {
    this(serviceInterface,0);
  }


  private void joinRegistry() throws ClassNotFoundException,IOException
  {
    data_=ServiceData.read(Props.getHome()+"/etc/"+getName()+".ser");
    if (data_.getAttributes()==null)
    {
      type_=new ServiceType(getName(),getDescription(),null);
      Name  nameEntry=new Name(getName());
      data_.setAttributes(new Entry[]{nameEntry,type_});
    }

    data_.setGroups(new String[]{JiniEnv.getJiniGroup()});

    support_=new ServiceSupport(proxy_,data_);

    Object[] parms={getName()};
    LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.3",parms));
  }


  /* This method is invoked before joining the LUS to register the administered service.
   *  Sub-classes override this method with their own local initialization code.
   */
  protected void initServiceBeforeJoin()
  {
    // do nothing
  }


  protected String getName()
  {
    return System.getProperty("com.seldelor.servicename");
  }


  protected String getDescription()
  {
    return "Collation Service";
  }


  protected ActivatableServiceInterface getStub()
  {
    return proxy_;
  }


  protected Remote getWrapper()
  {
    return wrapper_;
  }

  //
  //  Administrable methods
  //

  public Object getAdmin() throws RemoteException
  {
    return this;
  }


  public void destroy() throws RemoteException
  {
    support_.terminate();
  }

  //
  //  JoinAdmin methods
  //

  public void addLookupAttributes(Entry[] attributes) throws RemoteException
  {
    // the attributes are fixed, so this request is ignored
  }


  public void addLookupGroups(String[] groups) throws RemoteException
  {
    // the groups should just be the default so we don't allow this to be altered
  }


  public void addLookupLocators(LookupLocator[] locators) throws RemoteException
  {
    // the locators should just be the default so we don't allow this to be altered
  }


  public Entry[] getLookupAttributes() throws RemoteException
  {
    return data_.getAttributes();
  }


  public String[] getLookupGroups() throws RemoteException
  {
    return data_.getGroups();
  }


  public LookupLocator[] getLookupLocators() throws RemoteException
  {
    return data_.getLocators();
  }


  public void modifyLookupAttributes(Entry[] toAdd,Entry[] toRemove) throws RemoteException
  {
    // the attributes are fixed, so this request is ignored
  }


  public void removeLookupGroups(String[] groups) throws RemoteException
  {
    // the groups should just be the default so we don't allow this to be altered
  }


  public void removeLookupLocators(LookupLocator[] locators) throws RemoteException
  {
    // the locators should just be the default so we don't allow this to be altered
  }


  public void setLookupGroups(String[] groups) throws RemoteException
  {
    // the groups should just be the default so we don't allow this to be altered
  }


  public void setLookupLocators(LookupLocator[] locators) throws RemoteException
  {
    // the locators should just be the default so we don't allow this to be altered
  }

  //
  // Pingable methods
  //

  public boolean ping() throws RemoteException
  {
    LOG.debug("Ping called");
    return true;
  }


  public void restart() throws RemoteException
  {
    LOG.debug("Restart called");
    destroy();
    exitShortly();
  }


  public void shutdown() throws RemoteException
  {
    LOG.debug("Shutdown called");
    destroy();
    try
    {
      Activatable.unregister(id_);
    }
    catch (UnknownObjectException e)
    {
      LOG.debug("Object unknown",e);
    }
    catch (RemoteException e)
    {
      LOG.debug("Cannot communicate with RMID");
    }
    catch (ActivationException e)
    {
      LOG.debug("Communication error while unregistering with RMID");
    }
    exitShortly();
  }


  private void exitShortly()
  {
    // exit shortly afterwards so this remote call can still return
    Thread byebye=new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          Thread.sleep(1000);
        }
        catch (InterruptedException ex)
        {
        }
        System.exit(0);
      }
    });
    byebye.setDaemon(true);
    byebye.start();
  }


  //
  //  RuntimeStatistics methods
  //

  public long getFreeMemory() throws RemoteException
  {
    return Runtime.getRuntime().freeMemory();
  }


  public long getMaxMemory() throws RemoteException
  {
    return Runtime.getRuntime().maxMemory();
  }


  public long getTotalMemory() throws RemoteException
  {
    return Runtime.getRuntime().totalMemory();
  }


  public int getAvailableProcessors() throws RemoteException
  {
    return Runtime.getRuntime().availableProcessors();
  }
}
