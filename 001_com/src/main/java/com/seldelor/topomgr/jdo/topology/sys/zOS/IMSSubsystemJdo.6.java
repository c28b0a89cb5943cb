package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent IMS subsystem. On top of the inherited app-server fields, it holds transactions,
 * programs, databases, address spaces, and IMS names, versions and checksums, all of which
 * compareJdo reports as differences.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem
{
	/**
	 * Used here only for debug lines that name the field which differs.
	 */
	private static Logger log_;

	/**
	 * Compares this subsystem field by field with object_ and returns a tree of differences keyed
	 * by field name. Left always means this object and right means object_. Fields that are equal
	 * on both sides, or null on both sides, add no entry. refMap_ is passed unchanged into every
	 * nested compareJdo call, so the whole comparison shares one map.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo object_, 
  			boolean compareDynamic_, boolean compareToDepth_, TwoDimensionalMap refMap_)
  	{
		// If this pair is already in refMap_, a bare result for the two objects is returned at
		// once, before the superclass or any field is looked at. This keeps a pair that is reached
		// again through a nested reference from being walked a second time.
		if (refMap_.get(this, object_) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(
				this, object_);
		}
  		
		com.seldelor.comparison.ObjectCompareResults retValue_;
		
		// Inherited fields are compared first. Every later entry is added to this same result,
		// which is also what is returned when object_ is not an IMSSubsystemJdo.
		retValue_ = super.compareJdo(object_,compareDynamic_,compareToDepth_,refMap_);
		
  		IMSSubsystemJdo cmp_ = null;
  		try
  		{
  			// If the cast fails, the exception is caught and only the inherited differences are
  			// returned, so comparing against another kind of object does not throw. A null object_
  			// passes the cast, leaving cmp_ null for the code below.
  			cmp_ = (IMSSubsystemJdo)object_;
  		}
  		catch(Exception e_)
  		{
  			return retValue_;
  		}
  		
		com.seldelor.comparison.ArrayCompareResults imstransactions_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimstransactions_ = jdoGetimstransactions_(this);
		Collection rightimstransactions_ = jdoGetimstransactions_(cmp_);
		// The collection is walked only when at least one side has elements. Null and empty are
		// treated alike, and if both sides are null or empty no key is added.
		if ((leftimstransactions_ != null && leftimstransactions_.size() != 0) ||
			(rightimstransactions_ != null && rightimstransactions_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			// In the first pass, each of this object's transactions is paired with the first right
			// transaction for which similarJdo holds. A matched pair is compared in depth, and an
			// unmatched one is recorded on the left side alone. Because this is a nested scan, the
			// cost grows with the product of the two sizes. Example: left {A, B}, right {A2, C},
			// with A similar only to A2. A is compared with A2, B is reported left only, and the
			// second pass reports C right only.
			if (leftimstransactions_ != null)
			{
				leftIterator_ = leftimstransactions_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSTransactionJdo left_ = (IMSTransactionJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimstransactions_ != null)
					{
						rightIterator_ = rightimstransactions_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSTransactionJdo right_ = (IMSTransactionJdo) rightIterator_.next();
							// Matching stops at the first similar item, and right items are never
							// marked as used. So if two left items are both similar to the same
							// right item, both match it and neither is reported missing.
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								// A matched pair with no differences leaves no trace in the
								// result; only a non-empty nested result is kept.
								if (!r.isEmpty())
								{
									imstransactions_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					// Recorded with this object's item and null on the other side.
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, left missing");
						imstransactions_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			// The second pass only looks for right items that have no similar left item. Matched
			// pairs were already compared in the first pass and are not compared again. Similarity
			// is tested here as right_.similarJdo(left_), the reverse of the first pass, so the
			// two passes agree only when similarJdo gives the same answer both ways.
			if (rightimstransactions_ != null)
			{
				rightIterator_ = rightimstransactions_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSTransactionJdo right_ = (IMSTransactionJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimstransactions_ != null)
					{
						leftIterator_ = leftimstransactions_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSTransactionJdo left_ = (IMSTransactionJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					// Recorded with null on this side and object_'s item on the other.
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, right missing");
						imstransactions_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		// The key is attached only when there was a nested difference or an unmatched item, so an
		// empty ArrayCompareResults is never added.
		if (!imstransactions_.isEmpty())
		{
			retValue_.addNestedResults("imstransactions",imstransactions_);
		}
		
		// Scalar fields all follow the same pattern. A value on one side and null on the other is
		// recorded as a PrimitiveCompareResults with null in the missing slot, and no debug line
		// is written. Two values are compared with equals and logged only when they are unequal.
		// Null on both sides adds nothing. Example: "A" here and null in object_ gives ("A", null)
		// under "CQSGroupName".
		if ( jdoGetCQSGroupName_(this) != null ||  jdoGetCQSGroupName_(cmp_) != null)
		{
			if( jdoGetCQSGroupName_(this) == null)
			{
				retValue_.addNestedResults("CQSGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetCQSGroupName_(cmp_)));
			}
			else if( jdoGetCQSGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("CQSGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetCQSGroupName_(this),null));
			}
			else  
			{
				// equals is called on this side's value, which the branches above guarantee is
				// non-null. Only the second value may be any object that equals accepts.
				if (!jdoGetCQSGroupName_(this).equals(jdoGetCQSGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = CQSGroupName");
					retValue_.addNestedResults("CQSGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCQSGroupName_(this), 
						 jdoGetCQSGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGetsubsystemname_(this) != null ||  jdoGetsubsystemname_(cmp_) != null)
		{
			if( jdoGetsubsystemname_(this) == null)
			{
				retValue_.addNestedResults("subsystemname", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetsubsystemname_(cmp_)));
			}
			else if( jdoGetsubsystemname_(cmp_) == null)
			{
				retValue_.addNestedResults("subsystemname",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsubsystemname_(this),null));
			}
			else  
			{
				if (!jdoGetsubsystemname_(this).equals(jdoGetsubsystemname_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = subsystemname");
					retValue_.addNestedResults("subsystemname",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsubsystemname_(this), 
						 jdoGetsubsystemname_(cmp_)));
				}
			}
		}

		if ( jdoGetdatabasesChecksum_(this) != null ||  jdoGetdatabasesChecksum_(cmp_) != null)
		{
			if( jdoGetdatabasesChecksum_(this) == null)
			{
				retValue_.addNestedResults("databasesChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetdatabasesChecksum_(cmp_)));
			}
			else if( jdoGetdatabasesChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("databasesChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdatabasesChecksum_(this),null));
			}
			else  
			{
				if (!jdoGetdatabasesChecksum_(this).equals(jdoGetdatabasesChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = databasesChecksum");
					retValue_.addNestedResults("databasesChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), 
						 jdoGetdatabasesChecksum_(cmp_)));
				}
			}
		}

		if ( jdoGetprogramsChecksum_(this) != null ||  jdoGetprogramsChecksum_(cmp_) != null)
		{
			if( jdoGetprogramsChecksum_(this) == null)
			{
				retValue_.addNestedResults("programsChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetprogramsChecksum_(cmp_)));
			}
			else if( jdoGetprogramsChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("programsChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetprogramsChecksum_(this),null));
			}
			else  
			{
				if (!jdoGetprogramsChecksum_(this).equals(jdoGetprogramsChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = programsChecksum");
					retValue_.addNestedResults("programsChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprogramsChecksum_(this), 
						 jdoGetprogramsChecksum_(cmp_)));
				}
			}
		}

		if ( jdoGetIRLMGroupName_(this) != null ||  jdoGetIRLMGroupName_(cmp_) != null)
		{
			if( jdoGetIRLMGroupName_(this) == null)
			{
				retValue_.addNestedResults("IRLMGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIRLMGroupName_(cmp_)));
			}
			else if( jdoGetIRLMGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("IRLMGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIRLMGroupName_(this),null));
			}
			else  
			{
				if (!jdoGetIRLMGroupName_(this).equals(jdoGetIRLMGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IRLMGroupName");
					retValue_.addNestedResults("IRLMGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIRLMGroupName_(this), 
						 jdoGetIRLMGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGettransactionsChecksum_(this) != null ||  jdoGettransactionsChecksum_(cmp_) != null)
		{
			if( jdoGettransactionsChecksum_(this) == null)
			{
				retValue_.addNestedResults("transactionsChecksum", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGettransactionsChecksum_(cmp_)));
			}
			else if( jdoGettransactionsChecksum_(cmp_) == null)
			{
				retValue_.addNestedResults("transactionsChecksum",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGettransactionsChecksum_(this),null));
			}
			else  
			{
				if (!jdoGettransactionsChecksum_(this).equals(jdoGettransactionsChecksum_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = transactionsChecksum");
					retValue_.addNestedResults("transactionsChecksum",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransactionsChecksum_(this), 
						 jdoGettransactionsChecksum_(cmp_)));
				}
			}
		}

		// Programs use the same two-pass matching as transactions, keyed "imsprogram". Entries are
		// IMSProgramJdo, and any other element type fails the cast.
		com.seldelor.comparison.ArrayCompareResults imsprogram_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimsprogram_ = jdoGetimsprogram_(this);
		Collection rightimsprogram_ = jdoGetimsprogram_(cmp_);
		if ((leftimsprogram_ != null && leftimsprogram_.size() != 0) ||
			(rightimsprogram_ != null && rightimsprogram_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftimsprogram_ != null)
			{
				leftIterator_ = leftimsprogram_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSProgramJdo left_ = (IMSProgramJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimsprogram_ != null)
					{
						rightIterator_ = rightimsprogram_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSProgramJdo right_ = (IMSProgramJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									imsprogram_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, left missing");
						imsprogram_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightimsprogram_ != null)
			{
				rightIterator_ = rightimsprogram_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSProgramJdo right_ = (IMSProgramJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimsprogram_ != null)
					{
						leftIterator_ = leftimsprogram_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSProgramJdo left_ = (IMSProgramJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, right missing");
						imsprogram_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!imsprogram_.isEmpty())
		{
			retValue_.addNestedResults("imsprogram",imsprogram_);
		}
		
		// Databases use the same two-pass matching, keyed "imsdatabase", with IMSDatabaseJdo
		// elements.
		com.seldelor.comparison.ArrayCompareResults imsdatabase_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftimsdatabase_ = jdoGetimsdatabase_(this);
		Collection rightimsdatabase_ = jdoGetimsdatabase_(cmp_);
		if ((leftimsdatabase_ != null && leftimsdatabase_.size() != 0) ||
			(rightimsdatabase_ != null && rightimsdatabase_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftimsdatabase_ != null)
			{
				leftIterator_ = leftimsdatabase_.iterator();
				while(leftIterator_.hasNext())
				{
					IMSDatabaseJdo left_ = (IMSDatabaseJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightimsdatabase_ != null)
					{
						rightIterator_ = rightimsdatabase_.iterator();
						while(rightIterator_.hasNext())
						{
							IMSDatabaseJdo right_ = (IMSDatabaseJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									imsdatabase_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, left missing");
						imsdatabase_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightimsdatabase_ != null)
			{
				rightIterator_ = rightimsdatabase_.iterator();
				while(rightIterator_.hasNext())
				{
					IMSDatabaseJdo right_ = (IMSDatabaseJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftimsdatabase_ != null)
					{
						leftIterator_ = leftimsdatabase_.iterator();
						while(leftIterator_.hasNext())
						{
							IMSDatabaseJdo left_ = (IMSDatabaseJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, right missing");
						imsdatabase_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!imsdatabase_.isEmpty())
		{
			retValue_.addNestedResults("imsdatabase",imsdatabase_);
		}
		
		if ( jdoGetIMSSubsysType_(this) != null ||  jdoGetIMSSubsysType_(cmp_) != null)
		{
			if( jdoGetIMSSubsysType_(this) == null)
			{
				retValue_.addNestedResults("IMSSubsysType", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIMSSubsysType_(cmp_)));
			}
			else if( jdoGetIMSSubsysType_(cmp_) == null)
			{
				retValue_.addNestedResults("IMSSubsysType",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIMSSubsysType_(this),null));
			}
			else  
			{
				if (!jdoGetIMSSubsysType_(this).equals(jdoGetIMSSubsysType_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSSubsysType");
					retValue_.addNestedResults("IMSSubsysType",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIMSSubsysType_(this), 
						 jdoGetIMSSubsysType_(cmp_)));
				}
			}
		}

		if ( jdoGetIMSPlexGroupName_(this) != null ||  jdoGetIMSPlexGroupName_(cmp_) != null)
		{
			if( jdoGetIMSPlexGroupName_(this) == null)
			{
				retValue_.addNestedResults("IMSPlexGroupName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetIMSPlexGroupName_(cmp_)));
			}
			else if( jdoGetIMSPlexGroupName_(cmp_) == null)
			{
				retValue_.addNestedResults("IMSPlexGroupName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetIMSPlexGroupName_(this),null));
			}
			else  
			{
				if (!jdoGetIMSPlexGroupName_(this).equals(jdoGetIMSPlexGroupName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSPlexGroupName");
					retValue_.addNestedResults("IMSPlexGroupName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), 
						 jdoGetIMSPlexGroupName_(cmp_)));
				}
			}
		}

		if ( jdoGetrelease_(this) != null ||  jdoGetrelease_(cmp_) != null)
		{
			if( jdoGetrelease_(this) == null)
			{
				retValue_.addNestedResults("release", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetrelease_(cmp_)));
			}
			else if( jdoGetrelease_(cmp_) == null)
			{
				retValue_.addNestedResults("release",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetrelease_(this),null));
			}
			else  
			{
				if (!jdoGetrelease_(this).equals(jdoGetrelease_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = release");
					retValue_.addNestedResults("release",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrelease_(this), 
						 jdoGetrelease_(cmp_)));
				}
			}
		}

		if ( jdoGetmajorVersion_(this) != null ||  jdoGetmajorVersion_(cmp_) != null)
		{
			if( jdoGetmajorVersion_(this) == null)
			{
				retValue_.addNestedResults("majorVersion", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetmajorVersion_(cmp_)));
			}
			else if( jdoGetmajorVersion_(cmp_) == null)
			{
				retValue_.addNestedResults("majorVersion",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmajorVersion_(this),null));
			}
			else  
			{
				if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = majorVersion");
					retValue_.addNestedResults("majorVersion",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmajorVersion_(this), 
						 jdoGetmajorVersion_(cmp_)));
				}
			}
		}

		if ( jdoGetlevel_(this) != null ||  jdoGetlevel_(cmp_) != null)
		{
			if( jdoGetlevel_(this) == null)
			{
				retValue_.addNestedResults("level", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetlevel_(cmp_)));
			}
			else if( jdoGetlevel_(cmp_) == null)
			{
				retValue_.addNestedResults("level",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlevel_(this),null));
			}
			else  
			{
				if (!jdoGetlevel_(this).equals(jdoGetlevel_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = level");
					retValue_.addNestedResults("level",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlevel_(this), 
						 jdoGetlevel_(cmp_)));
				}
			}
		}

		if ( jdoGetbuildLevel_(this) != null ||  jdoGetbuildLevel_(cmp_) != null)
		{
			if( jdoGetbuildLevel_(this) == null)
			{
				retValue_.addNestedResults("buildLevel", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetbuildLevel_(cmp_)));
			}
			else if( jdoGetbuildLevel_(cmp_) == null)
			{
				retValue_.addNestedResults("buildLevel",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbuildLevel_(this),null));
			}
			else  
			{
				if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = buildLevel");
					retValue_.addNestedResults("buildLevel",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbuildLevel_(this), 
						 jdoGetbuildLevel_(cmp_)));
				}
			}
		}

		if ( jdoGetversionString_(this) != null ||  jdoGetversionString_(cmp_) != null)
		{
			if( jdoGetversionString_(this) == null)
			{
				retValue_.addNestedResults("versionString", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetversionString_(cmp_)));
			}
			else if( jdoGetversionString_(cmp_) == null)
			{
				retValue_.addNestedResults("versionString",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetversionString_(this),null));
			}
			else  
			{
				if (!jdoGetversionString_(this).equals(jdoGetversionString_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = versionString");
					retValue_.addNestedResults("versionString",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetversionString_(this), 
						 jdoGetversionString_(cmp_)));
				}
			}
		}

		if ( jdoGetmodifier_(this) != null ||  jdoGetmodifier_(cmp_) != null)
		{
			if( jdoGetmodifier_(this) == null)
			{
				retValue_.addNestedResults("modifier", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetmodifier_(cmp_)));
			}
			else if( jdoGetmodifier_(cmp_) == null)
			{
				retValue_.addNestedResults("modifier",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmodifier_(this),null));
			}
			else  
			{
				if (!jdoGetmodifier_(this).equals(jdoGetmodifier_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = modifier");
					retValue_.addNestedResults("modifier",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmodifier_(this), 
						 jdoGetmodifier_(cmp_)));
				}
			}
		}

		// Address spaces are compared under "addressspace" here and again under "addressspaces"
		// below. The two collections are matched independently, so an unmatched item held in both
		// is reported under both keys.
		com.seldelor.comparison.ArrayCompareResults addressspace_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftaddressspace_ = jdoGetaddressspace_(this);
		Collection rightaddressspace_ = jdoGetaddressspace_(cmp_);
		if ((leftaddressspace_ != null && leftaddressspace_.size() != 0) ||
			(rightaddressspace_ != null && rightaddressspace_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftaddressspace_ != null)
			{
				leftIterator_ = leftaddressspace_.iterator();
				while(leftIterator_.hasNext())
				{
					AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightaddressspace_ != null)
					{
						rightIterator_ = rightaddressspace_.iterator();
						while(rightIterator_.hasNext())
						{
							AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									addressspace_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, left missing");
						addressspace_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightaddressspace_ != null)
			{
				rightIterator_ = rightaddressspace_.iterator();
				while(rightIterator_.hasNext())
				{
					AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftaddressspace_ != null)
					{
						leftIterator_ = leftaddressspace_.iterator();
						while(leftIterator_.hasNext())
						{
							AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, right missing");
						addressspace_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!addressspace_.isEmpty())
		{
			retValue_.addNestedResults("addressspace",addressspace_);
		}
		
		// Reference fields are compared as objects, not with equals. When only one side is set, an
		// ObjectCompareResults holding that object is recorded and a debug line is written.
		if ( jdoGetsysplexgroup_(this) == null &&  jdoGetsysplexgroup_(cmp_) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
			retValue_.addNestedResults("sysplexgroup",
				new com.seldelor.comparison.ObjectCompareResults(null, jdoGetsysplexgroup_(cmp_)));
		}
		else if ( jdoGetsysplexgroup_(this) != null &&  jdoGetsysplexgroup_(cmp_) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
			retValue_.addNestedResults("sysplexgroup",
				new com.seldelor.comparison.ObjectCompareResults( jdoGetsysplexgroup_(this),null));
		}
		else if ( jdoGetsysplexgroup_(this) != null ||  jdoGetsysplexgroup_(cmp_) != null)
		{
			// This branch is reached only when both sides are non-null. The one-sided cases are
			// handled above, and both-null fails the condition. The nested comparison shares
			// refMap_, and its result is kept only if it is not empty.
			com.seldelor.comparison.ObjectCompareResults r_ = 
				jdoGetsysplexgroup_(this).compareJdo( jdoGetsysplexgroup_(cmp_),
					compareDynamic_,compareToDepth_,refMap_);
			if (!r_.isEmpty())
			{
				retValue_.addNestedResults("sysplexgroup", r_);
			}
		}

		if ( jdoGetcommandPrefixName_(this) != null ||  jdoGetcommandPrefixName_(cmp_) != null)
		{
			if( jdoGetcommandPrefixName_(this) == null)
			{
				retValue_.addNestedResults("commandPrefixName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetcommandPrefixName_(cmp_)));
			}
			else if( jdoGetcommandPrefixName_(cmp_) == null)
			{
				retValue_.addNestedResults("commandPrefixName",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcommandPrefixName_(this),null));
			}
			else  
			{
				if (!jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = commandPrefixName");
					retValue_.addNestedResults("commandPrefixName",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcommandPrefixName_(this), 
						 jdoGetcommandPrefixName_(cmp_)));
				}
			}
		}

		// This is the second address space collection, matched the same way and keyed
		// "addressspaces".
		com.seldelor.comparison.ArrayCompareResults addressspaces_ =  
			new com.seldelor.comparison.ArrayCompareResults();
		Collection leftaddressspaces_ = jdoGetaddressspaces_(this);
		Collection rightaddressspaces_ = jdoGetaddressspaces_(cmp_);
		if ((leftaddressspaces_ != null && leftaddressspaces_.size() != 0) ||
			(rightaddressspaces_ != null && rightaddressspaces_.size() != 0))
		{
			Iterator leftIterator_, rightIterator_;
			if (leftaddressspaces_ != null)
			{
				leftIterator_ = leftaddressspaces_.iterator();
				while(leftIterator_.hasNext())
				{
					AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
					boolean matched_ = false;
					if (rightaddressspaces_ != null)
					{
						rightIterator_ = rightaddressspaces_.iterator();
						while(rightIterator_.hasNext())
						{
							AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
							if (left_.similarJdo(right_))
							{
								com.seldelor.comparison.ObjectCompareResults r =  
									left_.compareJdo(right_,compareDynamic_,compareToDepth_,refMap_);
								if (!r.isEmpty())
								{
									addressspaces_.addNestedResultsMatch(r);
								}
								matched_ = true;
								break;
							}
						}						
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, left missing");
						addressspaces_.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(
								left_, null));
					}
				}
			}
			if (rightaddressspaces_ != null)
			{
				rightIterator_ = rightaddressspaces_.iterator();
				while(rightIterator_.hasNext())
				{
					AddressSpaceJdo right_ = (AddressSpaceJdo) rightIterator_.next();
					boolean matched_ = false;
					if (leftaddressspaces_ != null)
					{
						leftIterator_ = leftaddressspaces_.iterator();
						while(leftIterator_.hasNext())
						{
							AddressSpaceJdo left_ = (AddressSpaceJdo) leftIterator_.next();
							if (right_.similarJdo(left_))
							{
								matched_ = true;
								break;
							}
						}
					}
					if (!matched_)
					{
						log_.debug(
							"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, right missing");
						addressspaces_.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(
								null,right_));
					}
				}
			}
		}
		if (!addressspaces_.isEmpty())
		{
			retValue_.addNestedResults("addressspaces",addressspaces_);
		}
		
		// bindaddress follows the same rules as sysplexgroup: one-sided values are recorded whole,
		// and two values are compared in depth.
		if ( jdoGetbindaddress_(this) == null &&  jdoGetbindaddress_(cmp_) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
			retValue_.addNestedResults("bindaddress",
				new com.seldelor.comparison.ObjectCompareResults(null, jdoGetbindaddress_(cmp_)));
		}
		else if ( jdoGetbindaddress_(this) != null &&  jdoGetbindaddress_(cmp_) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
			retValue_.addNestedResults("bindaddress",
				new com.seldelor.comparison.ObjectCompareResults( jdoGetbindaddress_(this),null));
		}
		else if ( jdoGetbindaddress_(this) != null ||  jdoGetbindaddress_(cmp_) != null)
		{
			// As with sysplexgroup, both sides are non-null here, so calling compareJdo on this
			// side's value cannot hit a null receiver.
			com.seldelor.comparison.ObjectCompareResults r_ = 
				jdoGetbindaddress_(this).compareJdo( jdoGetbindaddress_(cmp_),
					compareDynamic_,compareToDepth_,refMap_);
			if (!r_.isEmpty())
			{
				retValue_.addNestedResults("bindaddress", r_);
			}
		}

		// controllingAddressSpace is compared with equals like the other scalars, not in depth
		// through compareJdo like the reference fields above.
		if ( jdoGetcontrollingAddressSpace_(this) != null ||  jdoGetcontrollingAddressSpace_(cmp_) != null)
		{
			if( jdoGetcontrollingAddressSpace_(this) == null)
			{
				retValue_.addNestedResults("controllingAddressSpace", 
					new com.seldelor.comparison.PrimitiveCompareResults(null,  jdoGetcontrollingAddressSpace_(cmp_)));
			}
			else if( jdoGetcontrollingAddressSpace_(cmp_) == null)
			{
				retValue_.addNestedResults("controllingAddressSpace",
					new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this),null));
			}
			else  
			{
				if (!jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_ (cmp_)))
				{ 
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = controllingAddressSpace");
					retValue_.addNestedResults("controllingAddressSpace",
						 new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), 
						 jdoGetcontrollingAddressSpace_(cmp_)));
				}
			}
		}

  		// Returns the superclass result with this class's entries added, in the order the fields
  		// are compared above.
  		return retValue_;
  	}
	
	/**
	 * Starts a merge comparison with a new, empty TwoDimensionalMap on every call, so no entries
	 * carry over from an earlier call. It delegates to the four-argument compareJdoForMerge rather
	 * than to compareJdo.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo object_, 
  		boolean compareDynamic_, boolean compareToDepth_)
  	{
  		return compareJdoForMerge(object_,compareDynamic_,compareToDepth_,new TwoDimensionalMap());
  	}
}
