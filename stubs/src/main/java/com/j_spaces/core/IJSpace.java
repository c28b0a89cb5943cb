// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core;

import com.j_spaces.core.client.AdminIterator;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;

import net.jini.core.entry.Entry;
import net.jini.core.entry.UnusableEntryException;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.id.Uuid;
import net.jini.space.JavaSpace;

/**
 * A space: a JavaSpace with operations on many entries at once, and the administration and mode
 * settings of a GigaSpaces space.
 */
public interface IJSpace extends JavaSpace
{
  String getName();

  void clean() throws RemoteException;

  Lease[] writeMultiple(Entry[] entries, Transaction txn, long lease) throws TransactionException, RemoteException;

  Entry[] readMultiple(Entry template, Transaction txn, int limit) throws TransactionException, UnusableEntryException, RemoteException;

  Entry[] takeMultiple(Entry template, Transaction txn, int limit) throws TransactionException, UnusableEntryException, RemoteException;

  int count(Entry template, Transaction txn) throws RemoteException, TransactionException, UnusableEntryException;

  void clear(Entry template, Transaction txn) throws RemoteException, TransactionException, UnusableEntryException;

  void ping() throws RemoteException;

  Object[] replace(Entry template, Entry newEntry, Transaction txn, long timeout) throws TransactionException, UnusableEntryException, RemoteException;

  Object[] update(Entry template, Entry newEntry, Transaction txn, long lease) throws TransactionException, UnusableEntryException, RemoteException;

  Entry update(Entry template, Entry newEntry, Transaction txn, long lease, long timeout) throws TransactionException, UnusableEntryException, RemoteException, InterruptedException;

  Entry update(Entry entry, Transaction txn, long lease, long timeout) throws TransactionException, UnusableEntryException, RemoteException, InterruptedException;

  Object[] updateMultiple(Entry[] entries, Transaction txn, long[] leases) throws UnusableEntryException, TransactionException, RemoteException;

  AdminIterator contents(Entry template, Transaction txn, int limit) throws TransactionException, UnusableEntryException, RemoteException;

  AdminIterator contents(Entry template, Transaction txn, int limit, boolean onlyUUIDs) throws TransactionException, UnusableEntryException, RemoteException;

  void setSecurityContext(SecurityContext context) throws SpaceSecurityException, RemoteException;

  boolean isSecured();

  Entry getEntryFromEntryPacket(EntryPacket packet) throws UnusableEntryException;

  Entry getEntryFromEntryPacket(EntryPacket packet, boolean useCodeBase) throws UnusableEntryException;

  boolean isEmbedded();

  void setOptimisticLocking(boolean enableOptimisticLocking);

  boolean isOptimisticLockingEnabled();

  EventRegistration notify(Entry tmpl, Transaction txn, RemoteEventListener listener, long lease, MarshalledObject handback, int notifyTypes) throws TransactionException, RemoteException;

  void dropClass(String className) throws RemoteException, DropClassException;

  void setFifo(boolean enableFifo);

  boolean isFifo();

  void setNOWriteLeaseMode(boolean enableNOWLM);

  boolean isNOWriteLeaseMode();

  IStubHandler getStubHandler();

  Uuid getReferentUuid();

  IJSpaceContainer getContainer();

  Object getAdmin() throws RemoteException;

  void setDefaultTransaction(Transaction txn);
}
