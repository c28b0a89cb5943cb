package com.seldelor.proxy.common.exception;

import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Some objects of a delete request could not be deleted; one ExceptionDetail each.
 */
public class DeleteException extends UserException
{
    private List exceptionDetailList_ = new ArrayList();

    public DeleteException()
    {
        super(ProxyCommonLocalizedMessages.getString("DeleteException.E.0"));
    }

    public void addExceptionDetail(ExceptionDetail detail)
    {
        exceptionDetailList_.add(detail);
    }

    public List getExceptionDetailList()
    {
        return exceptionDetailList_;
    }

    /** The general message followed by one line for each object. */
    public String getMessage()
    {
        StringBuffer buf = new StringBuffer(super.getMessage());
        for (Iterator it = exceptionDetailList_.iterator(); it.hasNext();) {
            buf.append('\n').append(it.next());
        }
        return buf.toString();
    }
}
