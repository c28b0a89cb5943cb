package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent fields are numbered by name in alphabetical order, not by declaration order:
 * bytesMaximum_ is offset 0 and stores_ is offset 13. Every switch and accessor below must keep
 * that same mapping.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer
{
	public Long bytesMaximum_;
	public List stores_;
	public Long messagesThresholdLow_;
	public WebLogicJMSStoreJdo pagingStore_;
	public List sessionPools_;
	public Long bytesThresholdHigh_;
	public Long messagesThresholdHigh_;
	public Boolean messagesPagingEnabled_;
	public Long bytesThresholdLow_;
	public List connectionFactories_;
	public Boolean bytesPagingEnabled_;
	public WebLogicJMSStoreJdo store_;
	public Long messagesMaximum_;
	public List destinations_;

	/**
	 * Number of fields inherited from the superclass.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so callers need not declare or catch
	 * it.
	 */
	static Class class$( String sClassName )
	{
		try
		{
			return( Class.forName( sClassName ) );
		}
		catch ( ClassNotFoundException e )
		{
			throw( new NoClassDefFoundError( e.getMessage() ) );
		}
	}

	/**
	 * The state manager and flags are set before the key fields are copied from oId. A flags value
	 * of 1 sends later reads of the Long and Boolean fields through the state manager.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm, Object oId )
	{
		WebLogicJMSServerJdo result = new WebLogicJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId( oId );
		return(result);
	}

	public PersistenceCapable jdoNewInstance( StateManager sm )
	{
		WebLogicJMSServerJdo result = new WebLogicJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return(result);
	}

	/**
	 * The 14 must match the number of cases in the switches below. Adding a persistent field
	 * without raising it shifts the numbering of any subclass.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return	14 + J2EEResourceJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Numbers below the inherited base go to the superclass. Offsets above 13 throw
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField( int fieldNumber )
	{
		// The offset is negative for inherited fields, which falls through to super.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				// The value comes from the state manager and is cast to the declared type, so a
				// value of another type throws ClassCastException here.
				this.bytesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 1:
				this.bytesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				this.bytesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 3:
				this.bytesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				this.connectionFactories_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 5:
				this.destinations_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 6:
				this.messagesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 7:
				this.messagesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 8:
				this.messagesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 9:
				this.messagesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 10:
				this.pagingStore_ = (WebLogicJMSStoreJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 11:
				this.sessionPools_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 12:
				this.store_ = (WebLogicJMSStoreJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 13:
				this.stores_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoReplaceField( fieldNumber );
	}

	/**
	 * Replace the fields with new values.
	 */
	public void jdoReplaceFields( int[] fNums )
	{
		for ( int i = 0; i < fNums.length; ++i )
			jdoReplaceField( fNums[i] );
	}

	/**
	 * Provide a field to the state manager.
	 */
	public void jdoProvideField( int fieldNumber )
	{
		// Uses the same offset mapping as jdoReplaceField. The two must stay in step, or a field
		// is provided under one number and replaced under another.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesMaximum_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesPagingEnabled_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesThresholdHigh_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesThresholdLow_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, this.connectionFactories_);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, fieldNumber, this.destinations_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesMaximum_);
				break;
			case 7:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesPagingEnabled_);
				break;
			case 8:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesThresholdHigh_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesThresholdLow_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, this.pagingStore_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, this.sessionPools_);
				break;
			case 12:
				jdoStateManager.providedObjectField(this, fieldNumber, this.store_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, this.stores_);
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoProvideField( fieldNumber );
	}

	/**
	 * Provide the fields to the state manager.
	 */
	public void jdoProvideFields( int[] fNums )
	{
		for ( int i = 0; i < fNums.length; ++i )
			jdoProvideField( fNums[i] );
	}

	/**
	 * Copy a single field from the <code>toO</code> parameter to this.
	 */
	protected void jdoCopyField( WebLogicJMSServerJdo toO, int fieldNumber )
	{
		// Only the reference is copied, so after a List field is copied both objects share the
		// same List instance.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				this.bytesMaximum_ = toO.bytesMaximum_;
				break;
			case 1:
				this.bytesPagingEnabled_ = toO.bytesPagingEnabled_;
				break;
			case 2:
				this.bytesThresholdHigh_ = toO.bytesThresholdHigh_;
				break;
			case 3:
				this.bytesThresholdLow_ = toO.bytesThresholdLow_;
				break;
			case 4:
				this.connectionFactories_ = toO.connectionFactories_;
				break;
			case 5:
				this.destinations_ = toO.destinations_;
				break;
			case 6:
				this.messagesMaximum_ = toO.messagesMaximum_;
				break;
			case 7:
				this.messagesPagingEnabled_ = toO.messagesPagingEnabled_;
				break;
			case 8:
				this.messagesThresholdHigh_ = toO.messagesThresholdHigh_;
				break;
			case 9:
				this.messagesThresholdLow_ = toO.messagesThresholdLow_;
				break;
			case 10:
				this.pagingStore_ = toO.pagingStore_;
				break;
			case 11:
				this.sessionPools_ = toO.sessionPools_;
				break;
			case 12:
				this.store_ = toO.store_;
				break;
			case 13:
				this.stores_ = toO.stores_;
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoCopyField( toO, fieldNumber );
	}

	/**
	 * Copy the fields from <code>fromO</code> parameter to this.
	 */
	public void jdoCopyFields( Object fromO, int[] fNums )
	{
		// fromO must be a WebLogicJMSServerJdo, or the cast throws ClassCastException. It must
		// also share this object's state manager, or IllegalArgumentException is thrown. The
		// sharing check runs first, so two unmanaged objects pass it and then fail on the null
		// check below.
		if ( ((WebLogicJMSServerJdo)fromO).jdoStateManager !=  this.jdoStateManager )
			throw( new IllegalArgumentException() );
		if ( this.jdoStateManager == null )
			throw( new IllegalStateException() );
		for ( int i = 0; i < fNums.length; ++i )
			this.jdoCopyField( (WebLogicJMSServerJdo)fromO, fNums[i] );
	}

	/**
	 * Reads the field directly when flags are zero or below, when the object is unmanaged, or when
	 * the field is already loaded. Otherwise the state manager supplies the value and receives the
	 * current one as a fallback.
	 */
	public static final Long jdoGetbytesMaximum_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesMaximum_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesMaximum_ );
		int i = jdoInheritedFieldCount + 0; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesMaximum_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesMaximum_ ) ); 
	}

	/**
	 * With flags 0 or no state manager the field is assigned directly. Otherwise this method does
	 * not write the field; the state manager gets the old and new values and decides what is
	 * stored.
	 */
	public static final void jdoSetbytesMaximum_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesMaximum_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesMaximum_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 0, toO.bytesMaximum_, val ); 
	}

	public static final Boolean jdoGetbytesPagingEnabled_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesPagingEnabled_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesPagingEnabled_ );
		int i = jdoInheritedFieldCount + 1; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesPagingEnabled_ );
		return( (Boolean) sm.getObjectField( fromO, i, fromO.bytesPagingEnabled_ ) ); 
	}

	public static final void jdoSetbytesPagingEnabled_( WebLogicJMSServerJdo toO, Boolean val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesPagingEnabled_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesPagingEnabled_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 1, toO.bytesPagingEnabled_, val ); 
	}

	public static final Long jdoGetbytesThresholdHigh_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesThresholdHigh_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesThresholdHigh_ );
		int i = jdoInheritedFieldCount + 2; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesThresholdHigh_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesThresholdHigh_ ) ); 
	}

	public static final void jdoSetbytesThresholdHigh_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesThresholdHigh_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesThresholdHigh_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 2, toO.bytesThresholdHigh_, val ); 
	}

	public static final Long jdoGetbytesThresholdLow_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesThresholdLow_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesThresholdLow_ );
		int i = jdoInheritedFieldCount + 3; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesThresholdLow_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesThresholdLow_ ) ); 
	}

	public static final void jdoSetbytesThresholdLow_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesThresholdLow_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesThresholdLow_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 3, toO.bytesThresholdLow_, val ); 
	}

	/**
	 * Unlike the Long and Boolean accessors, this one does not check jdoFlags. Whenever a state
	 * manager is present and the field is not loaded, the read goes through it.
	 */
	public static final List jdoGetconnectionFactories_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.connectionFactories_ );
		int i = jdoInheritedFieldCount + 4; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.connectionFactories_ );
		return( (List) sm.getObjectField( fromO, i, fromO.connectionFactories_ ) ); 
	}

	/**
	 * There is no flags check here either. A managed object always routes the write through the
	 * state manager, whatever jdoFlags holds.
	 */
	public static final void jdoSetconnectionFactories_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.connectionFactories_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 4, toO.connectionFactories_, val ); 
	}

	public static final List jdoGetdestinations_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.destinations_ );
		int i = jdoInheritedFieldCount + 5; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.destinations_ );
		return( (List) sm.getObjectField( fromO, i, fromO.destinations_ ) ); 
	}

	public static final void jdoSetdestinations_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.destinations_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 5, toO.destinations_, val ); 
	}

	public static final Long jdoGetmessagesMaximum_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesMaximum_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesMaximum_ );
		int i = jdoInheritedFieldCount + 6; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesMaximum_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesMaximum_ ) ); 
	}

	public static final void jdoSetmessagesMaximum_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesMaximum_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesMaximum_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 6, toO.messagesMaximum_, val ); 
	}

	public static final Boolean jdoGetmessagesPagingEnabled_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesPagingEnabled_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesPagingEnabled_ );
		int i = jdoInheritedFieldCount + 7; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesPagingEnabled_ );
		return( (Boolean) sm.getObjectField( fromO, i, fromO.messagesPagingEnabled_ ) ); 
	}

	public static final void jdoSetmessagesPagingEnabled_( WebLogicJMSServerJdo toO, Boolean val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesPagingEnabled_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesPagingEnabled_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 7, toO.messagesPagingEnabled_, val ); 
	}

	public static final Long jdoGetmessagesThresholdHigh_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesThresholdHigh_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesThresholdHigh_ );
		int i = jdoInheritedFieldCount + 8; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesThresholdHigh_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesThresholdHigh_ ) ); 
	}

	public static final void jdoSetmessagesThresholdHigh_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesThresholdHigh_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesThresholdHigh_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 8, toO.messagesThresholdHigh_, val ); 
	}

	public static final Long jdoGetmessagesThresholdLow_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesThresholdLow_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesThresholdLow_ );
		int i = jdoInheritedFieldCount + 9; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesThresholdLow_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesThresholdLow_ ) ); 
	}

	public static final void jdoSetmessagesThresholdLow_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesThresholdLow_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesThresholdLow_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 9, toO.messagesThresholdLow_, val ); 
	}

	/**
	 * The store reference follows the same path as the List fields: the state manager is consulted
	 * unless the object is unmanaged or the field is loaded.
	 */
	public static final WebLogicJMSStoreJdo jdoGetpagingStore_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.pagingStore_ );
		int i = jdoInheritedFieldCount + 10; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.pagingStore_ );
		return( (WebLogicJMSStoreJdo) sm.getObjectField( fromO, i, fromO.pagingStore_ ) ); 
	}

	public static final void jdoSetpagingStore_( WebLogicJMSServerJdo toO, WebLogicJMSStoreJdo val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.pagingStore_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 10, toO.pagingStore_, val ); 
	}

	public static final List jdoGetsessionPools_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.sessionPools_ );
		int i = jdoInheritedFieldCount + 11; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.sessionPools_ );
		return( (List) sm.getObjectField( fromO, i, fromO.sessionPools_ ) ); 
	}

	public static final void jdoSetsessionPools_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.sessionPools_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 11, toO.sessionPools_, val ); 
	}

	public static final WebLogicJMSStoreJdo jdoGetstore_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.store_ );
		int i = jdoInheritedFieldCount + 12; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.store_ );
		return( (WebLogicJMSStoreJdo) sm.getObjectField( fromO, i, fromO.store_ ) ); 
	}

	public static final void jdoSetstore_( WebLogicJMSServerJdo toO, WebLogicJMSStoreJdo val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.store_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 12, toO.store_, val ); 
	}

	public static final List jdoGetstores_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.stores_ );
		int i = jdoInheritedFieldCount + 13; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.stores_ );
		return( (List) sm.getObjectField( fromO, i, fromO.stores_ ) ); 
	}

	public static final void jdoSetstores_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.stores_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 13, toO.stores_, val ); 
	}

	/**
	 * jdoPreSerialize runs before defaultWriteObject so the state manager can load any fields not
	 * yet fetched. Without it, unloaded fields would be written with whatever the Java fields hold
	 * at that moment.
	 */
	private void writeObject( java.io.ObjectOutputStream out )
	throws java.io.IOException
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Only the default fields are restored. No state manager is attached here, so the accessors on
	 * the result read and write the fields directly.
	 */
	private void readObject( java.io.ObjectInputStream in )
	throws java.io.IOException, java.lang.ClassNotFoundException
	{
		in.defaultReadObject();
	}

}
