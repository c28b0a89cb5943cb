package com.seldelor.proxy.common.exception;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * Why one object of a batch could not be handled: the object, a code for the kind of failure and
 * a message.
 */
public class ExceptionDetail implements Serializable
{
    private ModelObject modelObject_;
    private int exceptionDetail_;
    private String message_;

    public ExceptionDetail(ModelObject modelObject, int exceptionDetail, String message)
    {
        modelObject_ = modelObject;
        exceptionDetail_ = exceptionDetail;
        message_ = message;
    }

    public int getExceptionDetail()
    {
        return exceptionDetail_;
    }

    /** "display name: message", or the message alone when the object has no display name. */
    public String toString()
    {
        try {
            return modelObject_.getDisplayName() + ": " + message_;
        } catch (Exception e) {
            return message_;
        }
    }
}
