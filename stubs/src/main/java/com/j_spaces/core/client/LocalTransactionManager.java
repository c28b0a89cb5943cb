// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core.client;

import com.j_spaces.core.IJSpace;

import java.io.Serializable;
import java.rmi.RemoteException;

import net.jini.core.lease.LeaseDeniedException;
import net.jini.core.transaction.CannotAbortException;
import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.CannotJoinException;
import net.jini.core.transaction.TimeoutExpiredException;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.CrashCountException;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.core.transaction.server.TransactionParticipant;

/**
 * The transaction manager of a space. Every call is handed on to the mahalo transaction manager of
 * the JVM that made the space (started there on first use), as the local transaction manager lives
 * in its space: a transaction of a JVM that ends expires there. The space joins a transaction as
 * participant through this manager, so mahalo's calls to the participant are passed on naming this
 * manager: the one the space knows the transaction by. Copies of a manager are equal.
 */
public class LocalTransactionManager implements TransactionManager, Serializable
{
  private static final long serialVersionUID = 1L;

  private static TransactionManager mahalo_;

  private final TransactionManager mgr_;


  public LocalTransactionManager(IJSpace space) throws RemoteException
  {
    mgr_ = (space instanceof OutriggerSpace) ? ((OutriggerSpace) space).txnManager_ : getMahalo();
  }


  static synchronized TransactionManager getMahalo() throws RemoteException
  {
    if (mahalo_ == null)
    {
      try
      {
        mahalo_ = (TransactionManager) SpaceFinder.startRiverService("com.sun.jini.mahalo.TransientMahaloImpl", "com.sun.jini.mahalo");
      }
      catch (Exception e)
      {
        throw new RemoteException("Cannot start the transaction manager", e);
      }
    }
    return mahalo_;
  }


  public Created create(long lease) throws LeaseDeniedException, RemoteException
  {
    return mgr_.create(lease);
  }


  public void join(long id, TransactionParticipant part, long crashCount)
      throws UnknownTransactionException, CannotJoinException, CrashCountException, RemoteException
  {
    mgr_.join(id, new Participant(part, this), crashCount);
  }


  public int getState(long id) throws UnknownTransactionException, RemoteException
  {
    return mgr_.getState(id);
  }


  public void commit(long id) throws UnknownTransactionException, CannotCommitException, RemoteException
  {
    mgr_.commit(id);
  }


  public void commit(long id, long waitFor)
      throws UnknownTransactionException, CannotCommitException, TimeoutExpiredException, RemoteException
  {
    mgr_.commit(id, waitFor);
  }


  public void abort(long id) throws UnknownTransactionException, CannotAbortException, RemoteException
  {
    mgr_.abort(id);
  }


  public void abort(long id, long waitFor)
      throws UnknownTransactionException, CannotAbortException, TimeoutExpiredException, RemoteException
  {
    mgr_.abort(id, waitFor);
  }


  public boolean equals(Object other)
  {
    return other instanceof LocalTransactionManager && mgr_.equals(((LocalTransactionManager) other).mgr_);
  }


  public int hashCode()
  {
    return mgr_.hashCode();
  }


  /**
   * A participant as mahalo sees it: passes mahalo's calls on to the space, naming the manager the
   * space joined through.
   */
  private static class Participant implements TransactionParticipant, Serializable
  {
    private static final long serialVersionUID = 1L;

    private final TransactionParticipant part_;
    private final TransactionManager mgr_;


    Participant(TransactionParticipant part, TransactionManager mgr)
    {
      part_ = part;
      mgr_ = mgr;
    }


    public int prepare(TransactionManager mgr, long id) throws UnknownTransactionException, RemoteException
    {
      return part_.prepare(mgr_, id);
    }


    public void commit(TransactionManager mgr, long id) throws UnknownTransactionException, RemoteException
    {
      part_.commit(mgr_, id);
    }


    public void abort(TransactionManager mgr, long id) throws UnknownTransactionException, RemoteException
    {
      part_.abort(mgr_, id);
    }


    public int prepareAndCommit(TransactionManager mgr, long id) throws UnknownTransactionException, RemoteException
    {
      return part_.prepareAndCommit(mgr_, id);
    }


    public boolean equals(Object other)
    {
      return other instanceof Participant && part_.equals(((Participant) other).part_);
    }


    public int hashCode()
    {
      return part_.hashCode();
    }
  }
}
