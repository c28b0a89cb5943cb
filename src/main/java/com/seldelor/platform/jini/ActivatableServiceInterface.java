package com.seldelor.platform.jini;

import java.rmi.RemoteException;

import net.jini.admin.Administrable;
import net.jini.admin.JoinAdmin;
import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

/**
 * The remote interface of every platform service (ActivatableService): the Jini admin API, ping
 * and lifecycle control, and runtime statistics, as ActivatableService_Stub implements it.
 * Administrable and JoinAdmin do not extend Remote, and RMI's proxies call only methods declared
 * in an interface that does, so their methods are declared again here.
 */
public interface ActivatableServiceInterface extends Administrable, JoinAdmin, Pingable, RuntimeStatistics
{
  public Object getAdmin() throws RemoteException;

  public Entry[] getLookupAttributes() throws RemoteException;

  public void addLookupAttributes(Entry[] attrSets) throws RemoteException;

  public void modifyLookupAttributes(Entry[] attrSetTemplates, Entry[] attrSets) throws RemoteException;

  public String[] getLookupGroups() throws RemoteException;

  public void addLookupGroups(String[] groups) throws RemoteException;

  public void removeLookupGroups(String[] groups) throws RemoteException;

  public void setLookupGroups(String[] groups) throws RemoteException;

  public LookupLocator[] getLookupLocators() throws RemoteException;

  public void addLookupLocators(LookupLocator[] locators) throws RemoteException;

  public void removeLookupLocators(LookupLocator[] locators) throws RemoteException;

  public void setLookupLocators(LookupLocator[] locators) throws RemoteException;
}
