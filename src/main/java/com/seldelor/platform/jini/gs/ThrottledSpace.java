/*
 * Forwards IJSpace calls to one wrapped space. A call that may hit a memory shortage runs in a
 * loop: on MemoryShortageException it pauses and tries again with no limit on attempts. The loop
 * ends when the call succeeds, when it throws any other exception, or when an interrupt arrives
 * during a pause. sleep gives a 10 s pause and nap a 500 ms pause, and each method uses one of
 * them. Setters, flags and identity getters pass straight through without a loop.
 */
package com.seldelor.platform.jini.gs;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.j_spaces.core.DropClassException;
import com.j_spaces.core.EntryPacket;
import com.j_spaces.core.IJSpace;
import com.j_spaces.core.IJSpaceContainer;
import com.j_spaces.core.IStubHandler;
import com.j_spaces.core.MemoryShortageException;
import com.j_spaces.core.SecurityContext;
import com.j_spaces.core.SpaceSecurityException;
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

/**
 * Wraps a space and retries operations after a pause whenever the space
 * reports a memory shortage.
 */
public class ThrottledSpace
    implements IJSpace
{
    private static final Logger LOG = 
        LogFactory.getLogger(ThrottledSpace.class);
    
    /**
     * Holds the wrapped space, which receives every retried and pass-through call; null is not
     * checked, so a null space fails with NullPointerException on the first forwarded call.
     */
    private IJSpace space_;
    
    /**
     * Package-private, so only classes in this package, such as ThrottledSpaceAccessor, can wrap a
     * space.
     */
    ThrottledSpace(IJSpace space)
    {
        space_ = space;
    }

    /**
     * 10 s back-off, used by writes, updates, replace, snapshot, dropClass and admin calls. An
     * interrupt ends the caller's retries: the shortage is thrown with the interrupt flag kept.
     */
    private void sleep()
    {
        try
        {
            LOG.debug("Throttling space operation, backing off for 10s");
            // Sleeps 10000 ms, so three shortages in a row hold a write for 30 s before its fourth
            // attempt.
            Thread.sleep(10000);
        }
        catch(InterruptedException ex)
        {
            Thread.currentThread().interrupt();
            // This throw compiles without a throws clause, so MemoryShortageException is
            // unchecked; it leaves the caller's loop because sleep runs inside the catch block,
            // outside the try that would catch it.
            throw new MemoryShortageException();
        }
    }
    
    /**
     * Half-second back-off for reads, takes, counts, clear, ping, contents, entry-packet
     * conversion and the five-argument notify; ten shortages in a row add 5 s, and an interrupt
     * ends the retries as in sleep.
     */
    private void nap()
    {
        try
        {
            LOG.debug("Throttling space operation");
            Thread.sleep(500);
        }
        catch(InterruptedException ex)
        {
            Thread.currentThread().interrupt();
            throw new MemoryShortageException();
        }
    }
    
    /**
     * Passes through with no retry loop, so a shortage raised here reaches the caller directly.
     */
    public String getName()
    {
        return space_.getName();
    }

    /**
     * The loop exits only through the break after success or through an exception; a
     * RemoteException is not retried.
     */
    public void clean()
        throws RemoteException
    {
        while(true)
        {
            try
            {
                space_.clean();
                break;
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * The same entries array, transaction and lease are passed again on each attempt.
     */
    public Lease[] writeMultiple(Entry[] entries, Transaction txn, long lease)
        throws TransactionException, RemoteException
    {
        while(true)
        {
            try
            {
                return space_.writeMultiple(entries, txn, lease);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * Reads use the short nap, so under a lasting shortage the space is polled about twice a
     * second.
     */
    public Entry[] readMultiple(Entry template, Transaction txn, int limit)
        throws TransactionException, UnusableEntryException,RemoteException
    {
        while(true)
        {
            try
            {
                return space_.readMultiple(template, txn, limit);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * The limit is passed unchanged on every attempt.
     */
    public Entry[] takeMultiple(Entry template, Transaction txn, int limit)
        throws TransactionException, UnusableEntryException,RemoteException
    {
        while(true)
        {
            try
            {
                return space_.takeMultiple(template, txn, limit);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }
    
    /**
     * Retried like reads; a TransactionException or UnusableEntryException ends the loop at once.
     */
    public int count(Entry template, Transaction txn)
        throws RemoteException, TransactionException, UnusableEntryException
    {
        while(true)
        {
            try
            {
                return space_.count(template, txn);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Although it removes entries, clear waits with nap rather than sleep.
     */
    public void clear(Entry template, Transaction txn)
        throws RemoteException, TransactionException, UnusableEntryException
    {
        while(true)
        {
            try
            {
                space_.clear(template, txn);
                break;
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Even this liveness check loops, so ping blocks for as long as the space keeps reporting a
     * shortage.
     */
    public void ping()
        throws RemoteException
    {
        while(true)
        {
            try
            {
                space_.ping();
                break;
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Each attempt passes the same timeout, so time spent in pauses is not deducted from it.
     */
    public Object[] replace(Entry template, Entry newEntry, Transaction txn, long timeout)
        throws TransactionException, UnusableEntryException,RemoteException
    {
        while(true)
        {
            try
            {
                return space_.replace(template, newEntry,  txn, timeout);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * Updates wait with the 10 s sleep; only a shortage is retried, and other exceptions leave at
     * once.
     */
    public Object[] update(Entry template, Entry newEntry, Transaction txn, long lease)
        throws TransactionException, UnusableEntryException,RemoteException
    {
        while(true)
        {
            try
            {
                return space_.update(template, newEntry,  txn, lease);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * An InterruptedException thrown by the space passes straight out; an interrupt during a
     * pause ends the retries with the shortage, the interrupt flag kept.
     */
    public net.jini.core.entry.Entry update(net.jini.core.entry.Entry template, net.jini.core.entry.Entry newEntry, 
			net.jini.core.transaction.Transaction txn, long lease, long timeout) 
		throws net.jini.core.transaction.TransactionException, 
			net.jini.core.entry.UnusableEntryException, java.rmi.RemoteException, 
			java.lang.InterruptedException
    {
        while(true)
        {
            try
            {
                return space_.update(template, newEntry, txn, lease, timeout);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * Uses the same retry as the template form, with the 10 s sleep.
     */
    public net.jini.core.entry.Entry update(net.jini.core.entry.Entry entry, 
			net.jini.core.transaction.Transaction txn, long lease, long timeout) 
		throws net.jini.core.transaction.TransactionException, 
			net.jini.core.entry.UnusableEntryException, java.rmi.RemoteException, 
			java.lang.InterruptedException
    {
        while(true)
        {
            try
            {
                return space_.update(entry, txn, lease, timeout);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }
    
    /**
     * The leases array is passed as given on every attempt, and it is not checked against entries
     * here.
     */
    public Object[] updateMultiple(Entry[] entries, Transaction txn, long[] leases)
        throws UnusableEntryException,TransactionException, RemoteException
    {
        while(true)
        {
            try
            {
                return space_.updateMultiple(entries, txn, leases);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }
    
    /**
     * The iterator is returned as the space made it; shortages during later iteration are outside
     * this loop.
     */
    public AdminIterator contents(Entry template, net.jini.core.transaction.Transaction txn, int limit)
        throws net.jini.core.transaction.TransactionException, net.jini.core.entry.UnusableEntryException, java.rmi.RemoteException
    {
        while(true)
        {
            try
            {
                return space_.contents(template, txn, limit);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    public AdminIterator contents(Entry template, Transaction txn, int limit, boolean onlyUUIDs)
        throws TransactionException, UnusableEntryException, RemoteException
    {

        while(true)
        {
            try
            {
                return space_.contents(template, txn, limit, onlyUUIDs);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Unlike the other setters, this one loops with the 10 s sleep; a SpaceSecurityException ends
     * the loop at once.
     */
    public void setSecurityContext(SecurityContext context)
        throws SpaceSecurityException, RemoteException
    {
        while(true)
        {
            try
            {
                space_.setSecurityContext(context);
                break;
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    public boolean isSecured()
    {
        return space_.isSecured();
    }

    /**
     * Both conversion overloads loop with nap; an UnusableEntryException ends the loop.
     */
    public Entry getEntryFromEntryPacket(EntryPacket packet)
        throws UnusableEntryException
    {
        while(true)
        {
            try
            {
                return space_.getEntryFromEntryPacket(packet);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    public Entry getEntryFromEntryPacket(EntryPacket packet, boolean useCodeBase)
        throws UnusableEntryException
    {
        while(true)
        {
            try
            {
                return space_.getEntryFromEntryPacket(packet, useCodeBase);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    public boolean isEmbedded()
    {
        return space_.isEmbedded();
    }

    public void setOptimisticLocking(boolean enableOptimisticLocking)
    {
        space_.setOptimisticLocking(enableOptimisticLocking);
    }

    public boolean isOptimisticLockingEnabled()
    {
        return space_.isOptimisticLockingEnabled();
    }

    /**
     * The write is re-sent as a new call after each pause; the Lease returned comes from the
     * successful attempt only.
     */
    public Lease write(Entry entry, Transaction txn, long lease)
        throws TransactionException, RemoteException
    {

        while(true)
        {
            try
            {
                return space_.write(entry,txn, lease);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * An InterruptedException from the space leaves at once. The full timeout is passed again on
     * each retry, so with a timeout of 1000 and two shortages, the read can block up to 1000 + 500
     * + 1000 + 500 + 1000 = 4000 ms.
     */
    public Entry read(Entry tmpl, Transaction txn, long timeout)
        throws UnusableEntryException, TransactionException, InterruptedException,
               RemoteException
    {

        while(true)
        {
            try
            {
                return space_.read(tmpl, txn, timeout);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Follows the same retry and timeout rule as read.
     */
    public Entry readIfExists(Entry tmpl, Transaction txn, long timeout)
        throws UnusableEntryException, TransactionException, InterruptedException,
               RemoteException
    {

        while(true)
        {
            try
            {
                return space_.readIfExists(tmpl, txn, timeout);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    public Entry take(Entry tmpl, Transaction txn, long timeout)
        throws UnusableEntryException, TransactionException, InterruptedException,
               RemoteException
    {

        while(true)
        {
            try
            {
                return space_.take(tmpl, txn, timeout);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * Follows the same pattern as take, with the short nap between attempts.
     */
    public Entry takeIfExists(Entry tmpl, Transaction txn, long timeout)
        throws UnusableEntryException, TransactionException, InterruptedException,
               RemoteException
    {
        while(true)
        {
            try
            {
                return space_.takeIfExists(tmpl, txn, timeout);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }


    /**
     * This notify waits with nap, while the overload with notifyTypes uses the 10 s sleep.
     */
    public EventRegistration notify(Entry tmpl, Transaction txn, RemoteEventListener listener,
                                long lease, MarshalledObject handback)
        throws TransactionException, RemoteException
    {

        while(true)
        {
            try
            {
                return space_.notify(tmpl, txn, listener, lease, handback);
            }
            catch(MemoryShortageException ex)
            {
                nap();
            }
        }
    }

    /**
     * The returned snapshot comes from the first attempt that completes without a shortage.
     */
    public Entry snapshot(Entry entry)
        throws RemoteException
    {

        while(true)
        {
            try
            {
                return space_.snapshot(entry);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * Registration is requested again after each pause, and only the EventRegistration of the
     * successful attempt is returned.
     */
    public EventRegistration notify(Entry tmpl, Transaction txn,
                                    RemoteEventListener listener, long lease,
                                    MarshalledObject handback,
                                    int notifyTypes)
        throws TransactionException, RemoteException
    {

        while(true)
        {
            try
            {
                return space_.notify(tmpl, txn, listener, lease, 
                                     handback, notifyTypes);
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }
    
    /**
     * A DropClassException ends the loop at once; only a shortage is retried.
     */
    public void dropClass(String className)
        throws RemoteException, DropClassException
    {
        while(true)
        {
            try
            {
                space_.dropClass(className);
                break;
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    /**
     * Like the other flags, this goes straight to the wrapped space with no loop, so a shortage it
     * raises reaches the caller.
     */
    public void setFifo(boolean enableFifo)
    {
        space_.setFifo(enableFifo);
    }

    public boolean isFifo()
    {
        return space_.isFifo();
    }
    
    public void setNOWriteLeaseMode(boolean enableNOWLM)
    {
        space_.setNOWriteLeaseMode(enableNOWLM);
    }

    public boolean isNOWriteLeaseMode()
    {
        return space_.isNOWriteLeaseMode();
    }
    
    /**
     * Identity and stub accessors return the wrapped space's own objects, so the wrapper and the
     * space share a referent UUID.
     */
    public IStubHandler getStubHandler()
    {
        return space_.getStubHandler();
    }

    public Uuid getReferentUuid()
    {
        return space_.getReferentUuid();
    }

    public IJSpaceContainer getContainer()
    {
        return space_.getContainer();
    }
    
    /**
     * Admin access waits the full 10 s after each shortage.
     */
    public Object getAdmin()
        throws RemoteException
    {
        while(true)
        {
            try
            {
                return space_.getAdmin();
            }
            catch(MemoryShortageException ex)
            {
                sleep();
            }
        }
    }

    public net.jini.core.entry.Entry update(net.jini.core.entry.Entry template, 
			net.jini.core.entry.Entry newEntry, net.jini.core.transaction.Transaction txn, 
			long lease, long timeout, boolean b) 
		throws net.jini.core.transaction.TransactionException, 
			net.jini.core.entry.UnusableEntryException, java.rmi.RemoteException, 
			java.lang.InterruptedException
    {
    	return null;
    }
 
	/**
	 * Passes through without a retry loop.
	 */
	public void setDefaultTransaction(Transaction txn)
	{
		space_. setDefaultTransaction(txn);
	}
}
