/*
 * Builds a DOM document with a root "changes" element from an array of ChangeHistory records, then
 * serializes it on request. The constructor does all the building. In hierarchical mode each
 * record becomes a "change" element, with its causes nested recursively under a "causes" child. In
 * flattened mode only leaf records produce elements, appended side by side, with object names
 * along the path joined by "::". Both modes build elements through createChangeElement, and toXml
 * reads the document the constructor filled.
 */
package com.seldelor.reports.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.reports.data.ChangeHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ChangeXmlUtil 
{

	private static final Logger log_  = LogFactory.getLogger(ChangeXmlUtil.class);
	/**
	 * There is one document per instance, and every element the helpers create belongs to it and
	 * ends up under the root made in the constructor.
	 */
	private Document doc_ = new DocumentImpl();

	/**
	 * A null array yields only an empty "changes" root. The heirarchical flag chooses between
	 * nesting causes and flattening them to leaf elements.
	 */
	public ChangeXmlUtil(ChangeHistory[] changeArray, boolean heirarchical) throws XMLException
	{
		Element docItem = doc_.createElement("changes");
		doc_.appendChild(docItem);

		if (changeArray != null)
		{
			for (int i = 0;i < changeArray.length; i++)
			{
				Object nextObject = changeArray[i];
				log_.debug("Nextobject is of type " + nextObject.getClass().getName());
				ChangeHistory change_ = (ChangeHistory)nextObject;
				if (heirarchical)
				{
					log_.debug("Using hierarchical conversion");
					Element changeElement = convertChangeToElement(change_);
					docItem.appendChild(changeElement);
				}
				else
				{
					log_.debug("Using flattened conversion");
					List changeElements = this.convertChangeToFlattenedElement(change_);
					if (changeElements != null)
					{
						for
						(
							Iterator elementItr = changeElements.iterator();
							elementItr.hasNext();
						)
						{
							Element changeElement = (Element)elementItr.next();
							docItem.appendChild(changeElement);
						}
					}
				}
			}
		}
	}

	/**
	 * The method is recursive: each cause is converted the same way, so the nesting depth in the
	 * XML matches the depth of the cause tree. A "causes" child is added only when the list is
	 * non-null and non-empty. Each element carries its own record's Type, Id and Component.
	 */
	private Element convertChangeToElement(ChangeHistory change)
	{
		String className = change.getClassName();
		String objectId = String.valueOf(change.getObjectId());
		String objectName = change.getObjectName();
		Element changeItem_ = createChangeElement(className, objectId, objectName, change);

		List causes = change.getCauses();
		if ((causes != null) && (!causes.isEmpty()))
		{
			Iterator causeIterator = causes.iterator();
			Element causeList = doc_.createElement("causes");
			changeItem_.appendChild(causeList);
			while (causeIterator.hasNext())
			{
				ChangeHistory cause = (ChangeHistory)causeIterator.next();
				Element causeItem = convertChangeToElement(cause);
				causeList.appendChild(causeItem);
			}
		}
		return changeItem_;
	}

	private Element createChangeElement(String className, String objectId,
										String objectName, ChangeHistory change)
	{
		Element changeItem_ = doc_.createElement("change");
		changeItem_.setAttribute("Type", className);
		changeItem_.setAttribute("Id", objectId);
		changeItem_.setAttribute("Component", objectName);
		changeItem_.setAttribute("Change", change.getWhatHappened());
		// Two attributes are written from the same timestamp, a text form from the getTime()
		// result and a numeric form from calling getTime() on that result again.
		changeItem_.setAttribute("Date", String.valueOf(change.getWhen().getTime()));
		changeItem_.setAttribute("DateInMillSec", String.valueOf(change.getWhen().getTime().getTime()));
		changeItem_.setAttribute("Attribute", change.getAttributeName());


		// The old and new values go into CDATA sections after passing through
		// XMLUtils.chopInvalidXMLHexStrings.
		Element oldItem = doc_.createElement("Old_Value");
		oldItem.appendChild(doc_.createCDATASection(XMLUtils.chopInvalidXMLHexStrings(change.getOldValue())));
		changeItem_.appendChild(oldItem);


		Element newItem = doc_.createElement("New_Value");
		newItem.appendChild(doc_.createCDATASection(XMLUtils.chopInvalidXMLHexStrings(change.getNewValue())));
		changeItem_.appendChild(newItem);
		return changeItem_;
	}

	/**
	 * The top-level record's class name and id are captured here and passed unchanged to every
	 * leaf element produced beneath it.
	 */
	private List convertChangeToFlattenedElement(ChangeHistory change)
	{
		List changeList = new ArrayList(5);
		String className = change.getClassName();
		Guid objectId = change.getObjectId();
		String objectName = change.getObjectName();

		this.fillUpChangeList(change, className, objectId, objectName, changeList);

		return changeList;
	}

	/**
	 * Example: take a root with name A, Type T and Id 7 whose causes are B, a leaf, and C, where C
	 * has the leaf cause D. The result is two elements, with Component "A::B" and "A::C::D". Both
	 * carry Type T and Id 7 but each has its own leaf's change, dates and values. The root and C
	 * produce no element of their own.
	 */
	private void fillUpChangeList(ChangeHistory change, String className,
								  Guid objectId, String objectName, List changeList)
	{
		List causes = change.getCauses();
		if ((causes == null) || (causes.isEmpty()))
		{
			log_.debug("Hit a leaf node, so creating the change history");
			Element changeItem_ = this.createChangeElement(className, String.valueOf(objectId), objectName, change);
			changeList.add(changeItem_);
		}
		else
		{
			log_.debug("This is not a leaf node, need to traverse down");
		    for
			(
				Iterator causeIterator = causes.iterator();
				causeIterator.hasNext();
			)
			{
				ChangeHistory cause = (ChangeHistory)causeIterator.next();
				String moreObjectName = cause.getObjectName();
				String newObjectName = "";
				// A null or blank prefix is dropped, so a root without a name gives "B" rather
				// than a name with a leading separator.
				if (isEmpty(objectName))
					newObjectName = moreObjectName;
				else
					newObjectName = objectName + "::" + moreObjectName;

				this.fillUpChangeList(cause, className, objectId, newObjectName,changeList);
			}
		}
	}

	/**
	 * Returns true for null or for a string that is only whitespace.
	 */
	private boolean isEmpty(String strData) 
	{
		if (strData == null) 
			return true;
		else if ("".equals(strData.trim())) 
			return true;
		return false;
	}

	/**
	 * This can be called any number of times; each call serializes the document as the constructor
	 * left it.
	 */
	public String toXml() throws XMLException
	{
		XMLUtils xmlUtil = new XMLUtils( doc_ );
		return xmlUtil.toXml();
	}
}
