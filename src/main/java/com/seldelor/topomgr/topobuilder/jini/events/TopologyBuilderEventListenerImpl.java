package com.seldelor.topomgr.topobuilder.jini.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * TopologyBuilderEventListenerImpl is an instance of a remote class that remotely
 * receives TopologyBuilder events and forwards them to a local
 * TopologyBuilderEventListener.
 */
public class TopologyBuilderEventListenerImpl extends UnicastRemoteObject implements RemoteEventListener
{
	private static final Logger log_ = LogFactory.getLogger("TopologyBuilderEventListenerImpl");

	/**
	 * Limits the classes read from an event's registration object to
	 * TopologyBuilder events and the plain values they carry. notify applies it when reading
	 * the registration object. JDK 17's MarshalledObject.get takes no filter but applies the one of
	 * the stream that the MarshalledObject was read from, so notify reads it again through a stream
	 * with this filter, which lets the MarshalledObject itself pass.
	 */
	private static final ObjectInputFilter EVENT_FILTER = info ->
	{
		Class<?> c = info.serialClass();
		// A null class means only limits such as depth or array length are being checked;
		// UNDECIDED leaves that decision to any other filter in place.
		if (c == null)
		{
			return ObjectInputFilter.Status.UNDECIDED;
		}
		// Arrays are judged by their element type, so String[] or int[][] pass while Object[] is
		// rejected.
		while (c.isArray())
		{
			c = c.getComponentType();
		}
		if (c.isPrimitive() || c == String.class || c == MarshalledObject.class
			|| TopologyBuilderEvent.class.isAssignableFrom(c))
		{
			return ObjectInputFilter.Status.ALLOWED;
		}
		// Everything else, including wrappers such as Long, is refused; get then throws an
		// InvalidClassException, which notify logs as an IOException.
		return ObjectInputFilter.Status.REJECTED;
	};



	//------------------------------------------------------------------------
	// @see net.jini.core.event.RemoteEventListener#notify
	/** Notification handler */
	
	public void notify( RemoteEvent ev )
	throws UnknownEventException, RemoteException
	{
		try
		{
			log_.debug("TopologyBuilderEventListenerImpl.notify - Got notified by Remote Event generator.");
			MarshalledObject marshalledObject = ev.getRegistrationObject();
			// Only the registration object is read; the event id and sequence number of the
			// RemoteEvent are not used.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(marshalledObject);
			out.close();
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			in.setObjectInputFilter(EVENT_FILTER);
			Object obj = ((MarshalledObject) in.readObject()).get();
			// A null result or an object of any other type is dropped without logging.
			if (obj instanceof TopologyBuilderEvent)
			{
				dispatchEvent((TopologyBuilderEvent)obj);
			}
		}
		catch( IOException e )
		{
			log_.error( e.toString(), e );
		}
		catch( ClassNotFoundException e )
		{
			log_.error( e.toString(), e );
		}
	}

	//------------------------------------------------------------------------
	// dispatchEvent
	void dispatchEvent( TopologyBuilderEvent event )
	{
		if( event instanceof TopologyBuildCompletedEvent)
		{
			listener_.onBuildCompleted((TopologyBuildCompletedEvent)event);

		} else if( event instanceof TopologyBuildProgressEvent)
		{
			listener_.onBuildProgress((TopologyBuildProgressEvent)event);

		} else if( event instanceof TopologyBuildInfoEvent)
		{
			listener_.onBuildInfo((TopologyBuildInfoEvent)event);

		} else
		{
			// Reached for a plain TopologyBuilderEvent or any subclass without its own branch
			// above.
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEventListenerImpl.E.0", new Object[]{event}));
		}
	}

	/**
	 * The local listener that events are forwarded to.
	 */
	private TopologyBuilderEventListener listener_ = null;


	/**
	 * Creates a new TopologyBuilderEventListenerImpl object.
	 *
	 * @throws RemoteException
	 */
	public TopologyBuilderEventListenerImpl( TopologyBuilderEventListener listener )
	throws RemoteException
	{
		// Stored without a null check; dispatchEvent calls it for every recognized event.
		listener_ = listener;
	}
}
