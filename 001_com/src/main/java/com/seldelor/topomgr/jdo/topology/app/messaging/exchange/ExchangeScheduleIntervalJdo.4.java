package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of ExchangeScheduleInterval. Its fields are a public folder plus a start and an
 * end hour, minute, day of week and time zone. The key and comparison methods below cover exactly
 * these nine attributes, always in the same order.
 */
public class ExchangeScheduleIntervalJdo
	extends BaseJdo
	implements
		ExchangeScheduleInterval,
		PersistenceCapable
{

	/** Logger for this class. */
	private static Logger log_;

	/**
	* Compares the fields of the given model object with the latest values of
	* this JDO. Every difference or unset attribute is logged.
	*
	* @param obj		  The model object to be compared to this object.
	* @param ctx		  The topology action context.
	* @param updateMap	  The pending updates used to find the latest values.
	* @exception MissingKeyException   Thrown while looking up the public folder JDO.
	* @return boolean		  true indicates that 'this' and 'obj' have the same
	*							  values; false indicates they do not.
	*/
	public boolean sameJdoTest
		(
			ExchangeScheduleInterval obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap
		)
		throws MissingKeyException
	{
		// Every later check is guarded by !notSame, so the first difference stops the scan. Only
		// that one difference is logged, and the getters of later attributes are not called.
		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				// A MissingKeyException from findJdo is not caught here, so it ends the whole
				// comparison and reaches the caller. getJdoKeys instead logs the same exception
				// and carries on.
				if (obj.hasPublicFolder())
				{
					BaseJdo objVal = ExchangePublicFolderJdo.findJdo
						(obj.getPublicFolder(), ctx, updateMap);
					// The value read from this JDO comes through findLatestValue with the update
					// map, not straight from the stored field. A pending update to publicFolder is
					// therefore what gets compared.
					BaseJdo jdoVal = (BaseJdo) findLatestValue
						(this, "publicFolder", jdoGetpublicFolder_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						// The new Exception is never thrown. It only puts the caller's stack trace
						// into the log entry.
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] {
								"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
								jdoVal,
								objVal }),
							new Exception());
					}
				}
			}
			catch(AttributeNotSetException  ex)
			{
				// This runs when a getter or findJdo throws even though hasPublicFolder returned
				// true. Such a failure counts as a mismatch, just like a differing value.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
						"publicFolder" }), new Exception());
				notSame = true;
			}
		}

		try
		{
			if (!notSame && obj.hasEndHour())
			{
				int objVal = obj.getEndHour();
				Integer jdoRef = (Integer)
					findLatestValue(this, "endHour", jdoGetendHour_(this), updateMap);
				// An attribute unset on obj was skipped by the has check above. A null latest
				// value on this side counts as a difference. The int comparison is by value after
				// unboxing.
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endHour" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndTimeZone())
			{
				int objVal = obj.getEndTimeZone();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endTimeZone", jdoGetendTimeZone_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endTimeZone" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartTimeZone())
			{
				int objVal = obj.getStartTimeZone();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startTimeZone", jdoGetstartTimeZone_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startTimeZone" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartHour())
			{
				int objVal = obj.getStartHour();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startHour", jdoGetstartHour_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startHour" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndMinute())
			{
				int objVal = obj.getEndMinute();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endMinute", jdoGetendMinute_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endMinute" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndDayOfWeek())
			{
				int objVal = obj.getEndDayOfWeek();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endDayOfWeek", jdoGetendDayOfWeek_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endDayOfWeek" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartDayOfWeek())
			{
				int objVal = obj.getStartDayOfWeek();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startDayOfWeek", jdoGetstartDayOfWeek_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startDayOfWeek" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartMinute())
			{
				int objVal = obj.getStartMinute();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startMinute", jdoGetstartMinute_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startMinute" }), new Exception());
			notSame = true;
		}

		// The result is true only when no check set notSame. Attributes left unset on obj can
		// never make it false.
		if (!notSame)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Collects the natural key values of the given model object into a map,
	 * keyed by attribute name. Attributes that are not set are left out.
	 *
	 * @param	obj
	 *		The model object for this jdo object.
	 * @return
	 *		A map for the key column values.
	 */
	public static Map getJdoKeys
		(
			ExchangeScheduleInterval obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap
		)
	{
		// There are nine possible keys. A requested capacity of 13 becomes 16 buckets with a
		// resize threshold of 12 at the default load factor, so filling all nine never rehashes.
		Map keys = new HashMap(13);

		try
		{
			// The publicFolder entry holds the JDO found for the model's folder, not the model
			// object itself. Callers matching on this map compare against JDOs.
			if (obj.hasPublicFolder())
			{
				 keys.put
					("publicFolder",
					 ExchangePublicFolderJdo.findJdo
					 	(obj.getPublicFolder(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"publicFolder" }), new Exception());
		}
		catch (MissingKeyException  mkex)
		{
			// When the folder JDO cannot be found, the publicFolder key is left out and the
			// remaining attributes are still collected. The map then has fewer keys than the model
			// has set attributes.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if (obj.hasEndHour())
			{
				 // Each attribute sits in its own try block, so a failure on one attribute drops
				 // only that key and the others are still added.
				 keys.put("endHour", new Integer(obj.getEndHour()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endHour" }), new Exception());
		}

		try
		{
			if (obj.hasEndTimeZone())
			{
				 keys.put("endTimeZone", new Integer(obj.getEndTimeZone()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endTimeZone" }), new Exception());
		}

		try
		{
			if (obj.hasStartTimeZone())
			{
				 keys.put("startTimeZone", new Integer(obj.getStartTimeZone()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startTimeZone" }), new Exception());
		}

		try
		{
			if (obj.hasStartHour())
			{
				 keys.put("startHour", new Integer(obj.getStartHour()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startHour" }), new Exception());
		}

		try
		{
			if (obj.hasEndMinute())
			{
				 keys.put("endMinute", new Integer(obj.getEndMinute()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endMinute" }), new Exception());
		}

		try
		{
			if (obj.hasEndDayOfWeek())
			{
				 keys.put("endDayOfWeek", new Integer(obj.getEndDayOfWeek()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endDayOfWeek" }), new Exception());
		}

		try
		{
			if (obj.hasStartDayOfWeek())
			{
				 keys.put("startDayOfWeek", new Integer(obj.getStartDayOfWeek()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startDayOfWeek" }), new Exception());
		}

		try
		{
			if (obj.hasStartMinute())
			{
				 keys.put("startMinute", new Integer(obj.getStartMinute()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startMinute" }), new Exception());
		}


		// The map is empty when obj has none of the nine attributes set.
		return keys;
	}

	/**
	 * Compares the fields of this JDO to those of another JDO having
	 * the same type. A field that is null on either side counts as a difference.
	 *
	 * @param	obj
	 *		The JDO to be compared to this object.
	 * @return boolean
	 *		true indicates that 'this' and 'obj' have the same values;
	 *		false indicates they do not.
	 */
	public boolean similarJdo(ExchangeScheduleIntervalJdo obj)
	{
		// A null argument is never similar.
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar)
		{
			if (jdoGetpublicFolder_(this) != null
				 && jdoGetpublicFolder_(obj) != null)
			{
				// The public folder check delegates to the folder JDO's own similarJdo rather than
				// comparing references.
				if (!jdoGetpublicFolder_(this).similarJdo(jdoGetpublicFolder_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				// A null on either side, including both sides null, makes the JDOs not similar.
				// Two JDOs with an unset field are therefore never similar.
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendHour_(this) != null
				 && jdoGetendHour_(obj) != null)
			{
				// Integer.equals compares values. Using == here would compare references and could
				// fail for equal values outside the small cached range of boxed integers.
				if (!jdoGetendHour_(this).equals(jdoGetendHour_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendTimeZone_(this) != null
				 && jdoGetendTimeZone_(obj) != null)
			{
				if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartTimeZone_(this) != null
				 && jdoGetstartTimeZone_(obj) != null)
			{
				if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartHour_(this) != null
				 && jdoGetstartHour_(obj) != null)
			{
				if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendMinute_(this) != null
				 && jdoGetendMinute_(obj) != null)
			{
				if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendDayOfWeek_(this) != null
				 && jdoGetendDayOfWeek_(obj) != null)
			{
				if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartDayOfWeek_(this) != null
				 && jdoGetstartDayOfWeek_(obj) != null)
			{
				if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartMinute_(this) != null
				 && jdoGetstartMinute_(obj) != null)
			{
				if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		// The result is true only when all nine fields are non-null on both JDOs and equal.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
