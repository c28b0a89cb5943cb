package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
    Contains a list of objects that were discovered
    in a discovery operation.
  */
public class ListResult 
        extends AbstractResult
{
	private List list_;

    /**
        Default constructor.
      */
    public
    ListResult()
    {
        list_ = new ArrayList();
    }

    /**
        Constructor

        @param list      list of discovered objects
      */
    public
    ListResult(
        List list)
    {
        // Keeps the caller's list itself, so later changes by the caller show up in getList and
        // toString.
        list_ = list;
    }
    /**
        Constructor

        @param objects   array of discovered objects
      */
    public
    ListResult(
        ModelObject[] objects)
    {
        // Copies the array into a fresh ArrayList, so the list is growable and independent of the
        // array.
        list_ = new ArrayList();
        list_.addAll(Arrays.asList(objects));
    }

    /**
        Returns the list of model objects that were discovered.

        @return list of model objects
      */
    public List getList()
    {
        return list_;
    }

    /**
		Returns a string representation of the result.
        A Constant formatted string.
		
        @return a string representation of the result.
	  */
    public String toString()
    {
        // The message gets only the element count, e.g. a list of 3 objects passes 3.
        return InterMessageUtils.getFormattedResultUIString("ListResult.R.0",new Object[]{new Integer(list_.size())});
    }

}
