// Stand-in for ILOG JViews ilog.views.io.IlvReadFileException (graph rendering library): the data
// read does not have the expected form.
package ilog.views.io;

public class IlvReadFileException extends Exception {

    public IlvReadFileException(String message) {
        super(message);
    }
}
