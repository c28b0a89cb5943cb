// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core.client;

import com.j_spaces.core.EntryPacket;
import com.j_spaces.core.IJSpace;
import com.j_spaces.core.IJSpaceContainer;
import com.j_spaces.core.IStubHandler;
import com.j_spaces.core.SecurityContext;

import java.io.Serializable;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.jini.admin.Administrable;
import net.jini.core.entry.Entry;
import net.jini.core.entry.UnusableEntryException;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.entry.UnusableEntriesException;
import net.jini.id.ReferentUuid;
import net.jini.id.Uuid;
import net.jini.space.JavaSpace05;
import net.jini.space.MatchSet;

/**
 * A space created by SpaceFinder in this JVM. The JavaSpace calls, the calls on many entries and
 * the admin go to an outrigger space; the GigaSpaces modes, updates, security and class
 * administration have no outrigger counterpart and are refused. A copy (through the lookup service)
 * reaches the same outrigger space.
 */
class OutriggerSpace implements IJSpace, Serializable
{
  private static final long serialVersionUID = 1L;

  /** the longest that a take waits in the space at once, in ms */
  private static final long WAIT = 1000L;

  private final String name_;
  private final JavaSpace05 space_;

  /** the transaction manager of the JVM that made the space */
  final TransactionManager txnManager_;


  OutriggerSpace(String name, JavaSpace05 space, TransactionManager txnManager)
  {
    name_ = name;
    space_ = space;
    txnManager_ = txnManager;
  }


  private UnsupportedOperationException refused(String operation)
  {
    return new UnsupportedOperationException(operation + " has no outrigger counterpart in space " + name_);
  }


  public String getName()
  {
    return name_;
  }


  public Lease write(Entry entry, Transaction txn, long lease) throws TransactionException, RemoteException
  {
    return space_.write(entry, txn, lease);
  }


  public Entry read(Entry tmpl, Transaction txn, long timeout)
      throws UnusableEntryException, TransactionException, InterruptedException, RemoteException
  {
    return space_.read(tmpl, txn, timeout);
  }


  public Entry readIfExists(Entry tmpl, Transaction txn, long timeout)
      throws UnusableEntryException, TransactionException, InterruptedException, RemoteException
  {
    return space_.readIfExists(tmpl, txn, timeout);
  }


  /**
   * Waits in the space a second at a time, so that the take of a JVM that ends stops waiting there
   * within a second: the space would keep it, and take the next matching entry under that JVM's
   * transaction, out of sight of other takers until the transaction's lease ends.
   */
  public Entry take(Entry tmpl, Transaction txn, long timeout)
      throws UnusableEntryException, TransactionException, InterruptedException, RemoteException
  {
    for (long left = timeout; ; left -= WAIT)
    {
      Entry entry = space_.take(tmpl, txn, Math.min(left, WAIT));
      if (entry != null || left <= WAIT)
        return entry;
    }
  }


  public Entry takeIfExists(Entry tmpl, Transaction txn, long timeout)
      throws UnusableEntryException, TransactionException, InterruptedException, RemoteException
  {
    return space_.takeIfExists(tmpl, txn, timeout);
  }


  public EventRegistration notify(Entry tmpl, Transaction txn, RemoteEventListener listener, long lease, MarshalledObject handback)
      throws TransactionException, RemoteException
  {
    return space_.notify(tmpl, txn, listener, lease, handback);
  }


  public Entry snapshot(Entry entry) throws RemoteException
  {
    return space_.snapshot(entry);
  }


  public Lease[] writeMultiple(Entry[] entries, Transaction txn, long lease) throws TransactionException, RemoteException
  {
    List<?> leases = space_.write(Arrays.asList(entries), txn, Collections.nCopies(entries.length, Long.valueOf(lease)));
    return leases.toArray(new Lease[leases.size()]);
  }


  /**
   * Reads up to limit entries matching the template (null matches every entry).
   */
  public Entry[] readMultiple(Entry template, Transaction txn, int limit)
      throws TransactionException, UnusableEntryException, RemoteException
  {
    MatchSet matches = space_.contents(Collections.singleton(template), txn, Lease.ANY, limit);
    List<Entry> found = new ArrayList<Entry>();
    try
    {
      for (Entry entry = matches.next(); entry != null; entry = matches.next())
        found.add(entry);
    }
    finally
    {
      Lease lease = matches.getLease();
      if (lease != null)
      {
        try
        {
          lease.cancel();
        }
        catch (net.jini.core.lease.UnknownLeaseException e)
        {
          // the space ended the match set when it was read to the end
        }
      }
    }
    return found.toArray(new Entry[found.size()]);
  }


  /**
   * Takes up to limit entries matching the template, without waiting for more.
   */
  public Entry[] takeMultiple(Entry template, Transaction txn, int limit)
      throws TransactionException, UnusableEntryException, RemoteException
  {
    try
    {
      List<?> taken = new ArrayList<Object>(space_.take(Collections.singleton(template), txn, JavaSpace05.NO_WAIT, limit));
      return taken.toArray(new Entry[taken.size()]);
    }
    catch (UnusableEntriesException e)
    {
      throw new UnusableEntryException(e);
    }
  }


  public int count(Entry template, Transaction txn) throws RemoteException, TransactionException, UnusableEntryException
  {
    return readMultiple(template, txn, Integer.MAX_VALUE).length;
  }


  /**
   * Takes every entry matching the template.
   */
  public void clear(Entry template, Transaction txn) throws RemoteException, TransactionException, UnusableEntryException
  {
    // the space hands out a bounded batch per take
    Entry[] taken;
    do
    {
      taken = takeMultiple(template, txn, Integer.MAX_VALUE);
    }
    while (taken.length > 0);
  }


  /**
   * Empties the space.
   */
  public void clean() throws RemoteException
  {
    try
    {
      clear(null, null);
    }
    catch (TransactionException e)
    {
      throw new RemoteException("Cannot clean space " + name_, e);
    }
    catch (UnusableEntryException e)
    {
      throw new RemoteException("Cannot clean space " + name_, e);
    }
  }


  /**
   * Asks the space server for its admin, so a space that does not answer throws.
   */
  public void ping() throws RemoteException
  {
    getAdmin();
  }


  public Object getAdmin() throws RemoteException
  {
    return ((Administrable) space_).getAdmin();
  }


  public Uuid getReferentUuid()
  {
    return ((ReferentUuid) space_).getReferentUuid();
  }


  /**
   * Spaces found here are created by SpaceFinder in this JVM.
   */
  public boolean isEmbedded()
  {
    return true;
  }


  public Object[] replace(Entry template, Entry newEntry, Transaction txn, long timeout)
  {
    throw refused("replace");
  }


  public Object[] update(Entry template, Entry newEntry, Transaction txn, long lease)
  {
    throw refused("update");
  }


  public Entry update(Entry template, Entry newEntry, Transaction txn, long lease, long timeout)
  {
    throw refused("update");
  }


  public Entry update(Entry entry, Transaction txn, long lease, long timeout)
  {
    throw refused("update");
  }


  public Object[] updateMultiple(Entry[] entries, Transaction txn, long[] leases)
  {
    throw refused("updateMultiple");
  }


  public AdminIterator contents(Entry template, Transaction txn, int limit)
  {
    throw refused("contents");
  }


  public AdminIterator contents(Entry template, Transaction txn, int limit, boolean onlyUUIDs)
  {
    throw refused("contents");
  }


  public EventRegistration notify(Entry tmpl, Transaction txn, RemoteEventListener listener, long lease, MarshalledObject handback, int notifyTypes)
  {
    throw refused("notify by notification types");
  }


  public void setSecurityContext(SecurityContext context)
  {
    throw refused("setSecurityContext");
  }


  public boolean isSecured()
  {
    throw refused("isSecured");
  }


  public Entry getEntryFromEntryPacket(EntryPacket packet)
  {
    throw refused("getEntryFromEntryPacket");
  }


  public Entry getEntryFromEntryPacket(EntryPacket packet, boolean useCodeBase)
  {
    throw refused("getEntryFromEntryPacket");
  }


  public void dropClass(String className)
  {
    throw refused("dropClass");
  }


  public void setOptimisticLocking(boolean enableOptimisticLocking)
  {
    throw refused("setOptimisticLocking");
  }


  public boolean isOptimisticLockingEnabled()
  {
    throw refused("isOptimisticLockingEnabled");
  }


  public void setFifo(boolean enableFifo)
  {
    throw refused("setFifo");
  }


  public boolean isFifo()
  {
    throw refused("isFifo");
  }


  public void setNOWriteLeaseMode(boolean enableNOWLM)
  {
    throw refused("setNOWriteLeaseMode");
  }


  public boolean isNOWriteLeaseMode()
  {
    throw refused("isNOWriteLeaseMode");
  }


  public IStubHandler getStubHandler()
  {
    throw refused("getStubHandler");
  }


  public IJSpaceContainer getContainer()
  {
    throw refused("getContainer");
  }


  public void setDefaultTransaction(Transaction txn)
  {
    throw refused("setDefaultTransaction");
  }
}
